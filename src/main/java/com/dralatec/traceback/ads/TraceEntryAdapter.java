package com.dralatec.traceback.ads;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Lists the trace log panel's entries, one line of text each.
 */
final class TraceEntryAdapter extends ArrayAdapter<TraceRecord> {
    TraceEntryAdapter(Context context, List<TraceRecord> entries) {
        // Each row shows the record's toString() in the platform's one-line list item.
        super(context, android.R.layout.simple_list_item_1, entries);
    }
}
