/*
 * Adds a trace log panel with a recording sink to the running activity and adds one entry to it.
 * It then checks that the list shows the entry, that a click hands the entry to the sink, and that
 * a toolbar button empties the list.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The trace log panel over the running app's activity. */
@RunWith(RobolectricTestRunner.class)
public class TraceLogPanelTest {

    @Test
    public void panelListsEntriesHandsPickedOnesToItsSinkAndErasesThem() {
        RunningApp app = new RunningApp();
        List<TraceRecord> picked = new ArrayList<>();
        // The sink is a method reference that collects each record the panel hands over.
        TraceLogPanel panel = new TraceLogPanel(app.activity, picked::add);
        ((ViewGroup) app.activity.findViewById(android.R.id.content)).addView(panel);
        TraceRecord entry = new TraceRecord();
        entry.message = "shown";

        panel.addEntry(entry);
        RelativeLayout inner = (RelativeLayout) panel.getChildAt(0);
        // The list is the third child of the panel's inner layout.
        ListView list = (ListView) inner.getChildAt(2);
        assertEquals(1, list.getAdapter().getCount());
        assertSame(entry, list.getAdapter().getItem(0));
        // A row built with no view to reuse must show the entry's message.
        TextView row = (TextView) list.getAdapter().getView(0, null, list);
        assertTrue(row.getText().toString().contains("shown"));

        // A click at position 0 hands the first entry to the sink.
        list.performItemClick(null, 0, 0);
        assertEquals(List.of(entry), picked);

        // The toolbar is the first child of the inner layout.
        LinearLayout toolbar = (LinearLayout) inner.getChildAt(0);
        // Its second child is the button that erases the entries.
        toolbar.getChildAt(1).performClick();
        // The entry already reached the sink before the erase, and the list is now empty.
        assertEquals(0, list.getAdapter().getCount());
    }
}
