package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Records that the running SDK keeps in its Keeva store. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    @Test
    public void recordsAreWrittenToKeevaAndQueriedByTheirHiddenPattern() throws Exception {
        RunningApp app = new RunningApp();
        // Keys are the prefix "record." plus the record id, which the assertion below reads back.
        RecordManager records = new RecordManager("ads", "record.", app.sdk.keevaStorage);
        JsonHolder record = new JsonHolder(new JSONObject().put("ad", 1));
        boolean[] saved = {false};

        // Saving finishes through the callback, and waitFor polls the flag that callback sets.
        records.saveRecord(record, () -> saved[0] = true);
        RunningApp.waitFor(() -> saved[0]);
        // The stored value must contain the record's own id.
        assertTrue(app.sdk.keevaStorage.getValue("record." + record.getId()).contains(record.getId()));

        // Count and load query the store with the prefix and a hidden pattern, "" here: the query
        // is then the bare prefix, which no stored key equals.
        List<Integer> counts = new ArrayList<>();
        records.countRecords(counts::add);
        RunningApp.waitFor(() -> !counts.isEmpty());
        assertEquals(List.of(0), counts);

        List<List<JsonHolder>> loaded = new ArrayList<>();
        // Asks for at most 10 records; when none match, the callback gets an empty list, not null.
        records.loadRecords(10, loaded::add);
        RunningApp.waitFor(() -> !loaded.isEmpty());
        assertEquals(0, loaded.get(0).size());
    }
}
