/*
 * Builds an on-screen panel of trace entries as one RelativeLayout holding a title, a list and a
 * toolbar, anchored bottom-end in a FrameLayout parent. Records arrive through addEntry into the
 * list that backs the adapter, and tapping a row forwards that record to the ReportSink given at
 * construction. The toolbar drives minimize and restore, which animate the inner panel's width
 * between the last measured width and a fixed 80dp. This class's animator callbacks resize the
 * panel on each frame and set title and list visibility when the animation ends. Dragging the
 * toolbar moves the whole view vertically between 0 and its laid-out top.
 */
package com.dralatec.traceback.ads;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A draggable panel listing trace entries, with a toolbar to minimize it or clear the list.
 */
public final class TraceLogPanel extends RelativeLayout implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener, MinimizeListener {

    /**
     * Width reported by the last onSizeChanged; it is where minimizing starts and where restoring
     * ends.
     */
    private int fullWidth;
    /**
     * 80dp in pixels, rounded by adding 0.5 before truncating, e.g. density 2.0 gives 160.
     */
    private int minimizedWidth;
    private RelativeLayout panel;
    private TextView titleView;
    private TraceToolbar toolbar;
    private ListView listView;
    /**
     * Read when the animation ends to choose title and list visibility, and in onSizeChanged to
     * decide whether the panel follows the new width.
     */
    private boolean minimized;
    private TraceEntryAdapter adapter;
    /**
     * The list handed to the adapter; each change here is followed by notifyDataSetChanged so the
     * ListView redraws.
     */
    private List<TraceRecord> entries;
    // Branch-state counters
    private static int flowSeed;
    /**
     * Static, so they are shared by every instance and every method here; each update is some
     * offset taken modulo 128, so their values depend on the whole call history.
     */
    private static int flowState = 1;
    // Key used when decoding strings
    private static long decodeKey = -8134716599074421108L;

    /**
     * Builds the view tree once; sink receives each record tapped in the list.
     */
    public TraceLogPanel(Context context, final ReportSink sink) {
        super(context);

        // The panel container
        setTag(decode("").intern());
        // View.generateViewId exists only from API 17, so older releases fall back to the identity
        // hash; the BELOW rules further down need these IDs set first.
        setId(Build.VERSION.SDK_INT >= Build
                .VERSION_CODES.JELLY_BEAN_MR1 ? View.generateViewId
                () : hashCode());
        setClickable(true);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams
                        .WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        this.entries = new ArrayList<TraceRecord>(20);
        this.minimizedWidth = (int)(80 * getContext().getResources().getDisplayMetrics().density + 0.5f);

        // The title view
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams
                        .WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        int paddingInDp = 4;
        // 4dp in pixels, e.g. density 3.0 gives 12.5, truncated to 12.
        int paddingInPix = (int)(paddingInDp * getContext().getResources().getDisplayMetrics()
                .density + 0.5f);

        titleView = new TextView(getContext());
        titleView.setId(Build.VERSION.SDK_INT >= Build.VERSION_CODES
                .JELLY_BEAN_MR1 ? View.generateViewId() : titleView.hashCode());
        titleView.setLayoutParams(titleParams);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(paddingInPix, paddingInPix, paddingInPix, paddingInPix);
        titleView.setBackgroundColor(0xaa656565);
        titleView.setTextColor(0xffffffff);
        titleView.setShadowLayer(1, 0, 0, 0xff000000);
        titleView.setText(decode("").intern());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        // The ListView and it's adapter
        this.listView = new ListView(getContext());
        this.listView.setId(Build.VERSION.SDK_INT >= Build.VERSION_CODES
                .JELLY_BEAN_MR1 ? View.generateViewId() : listView.hashCode());
        // panelWidth here holds the screen height from the system display metrics, and the list
        // gets 30% of it, e.g. 1920 gives 576 pixels.
        int panelWidth = Resources.getSystem().getDisplayMetrics().heightPixels;
        double factor = .3;
        int panelHeight = (int) (panelWidth*factor);

        RelativeLayout.LayoutParams listViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                panelHeight);
        // Places the list under the title, which works only because the title's ID was set above.
        listViewParams.addRule(RelativeLayout.BELOW, titleView.getId());
        listView.setLayoutParams(listViewParams);

        adapter = new TraceEntryAdapter(getContext(), entries);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked position indexes entries directly, the same list the adapter was
                // built on.
                TraceRecord item = entries.get(i);
                sink.addEntry(item);
            }
        });

        // The toolbar
        this.toolbar = new TraceToolbar(getContext());
        toolbar.setId(Build.VERSION.SDK_INT >= Build.VERSION_CODES
                .JELLY_BEAN_MR1 ? View.generateViewId() : toolbar.hashCode());
        toolbar.setBackgroundColor(0xaa656565);

        RelativeLayout.LayoutParams toolbarParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int)(56 * getContext().getResources().getDisplayMetrics().density + 0.5f));
        // Stacks title, list and toolbar from top to bottom; RelativeLayout places children by
        // these rules, so the later addView order does not change the stacking.
        toolbarParams.addRule(BELOW, listView.getId());
        toolbar.setLayoutParams(toolbarParams);

        this.toolbar.setOnMinimizeListener(this);
        // Touches on the toolbar drag this whole view, not only the toolbar.
        this.toolbar.setOnTouchListener(new DragTouchListener());
        this.toolbar.setOnEraseButtonClicked(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                clearEntries();
            }
        });

        FrameLayout.LayoutParams panelParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams
                        .WRAP_CONTENT);
        panelParams.gravity = Gravity.BOTTOM | Gravity.END;
        // Takes width, height and margins from the FrameLayout params; RelativeLayout ignores
        // their gravity, so the rule added next does the anchoring.
        RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(panelParams);
        // ALIGN_PARENT_END exists from API 17; earlier releases align the panel to the parent's
        // bottom instead.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES
                .JELLY_BEAN_MR1) {
            l.addRule(ALIGN_PARENT_END);
        } else {
            l.addRule(ALIGN_PARENT_BOTTOM);
        }

        this.panel = new RelativeLayout(getContext());
        panel.setLayoutParams(l);
        panel.setBackgroundColor(0xee757575);
        panel.addView(toolbar);
        panel.addView(titleView);
        panel.addView(listView);
        panel.setSaveEnabled(true);
        addView(panel);

    }

    /**
     * Appends under the instance lock and refreshes the adapter; the list has no cap, since 20 was
     * only its initial capacity. As with any adapter change, this must run on the UI thread.
     */
    public final synchronized void addEntry(TraceRecord logEntry) {
        int i = flowSeed + 111;
        flowState = i % 128;
        int p = i % 2;
        entries.add(logEntry);
        adapter.notifyDataSetChanged();
        int j = flowState + 99;
        flowSeed = j % 128;
        if (j % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Empties the list and refreshes the adapter; the toolbar's erase button calls this.
     */
    public final synchronized void clearEntries() {
        int i = flowState + 51;
        flowSeed = i % 128;
        int p = i % 2;
        if (p != 0) {
            entries.clear();
            adapter.notifyDataSetChanged();
            ((TraceLogPanel) null).superHashCode();
        } else {
            entries.clear();
            adapter.notifyDataSetChanged();
        }
        int j = flowState + 55;
        flowSeed = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Both branches build the same 200 ms int animator, with this object listening both to each
     * frame and to its lifecycle. onAnimationUpdate therefore resizes the panel as the animation
     * runs, and onAnimationEnd settles visibility.
     */
    private void animateWidth(int from, int to) {
        int i = flowSeed + 77;
        flowState = i % 128;
        ValueAnimator a;
        if (i % 2 != 0) {
            a = ValueAnimator.ofInt(from, to);
        } else {
            a = ValueAnimator.ofInt(from, to);
        }
        a.addUpdateListener(this);
        a.addListener(this);
        a.setDuration(200);
        a.start();

    }

    @Override
    public final void onAnimationStart(Animator animation) {
        int i = flowSeed + 111;
        flowState = i % 128;
        int p = i % 2;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int i = flowState + 61;
        flowSeed = i % 128;
        int p = i % 2;
        int titleVisibility;
        if (!minimized) {
            titleVisibility = View.VISIBLE;
        } else {
            int j = flowSeed + 87;
            flowState = j % 128;
            titleVisibility = j % 2 == 0 ? 31 : View.GONE;
        }
        titleView.setVisibility(titleVisibility);
        int listVisibility = View.VISIBLE;
        if (minimized) {
            int k = flowState + 87;
            flowSeed = k % 128;
            listVisibility = k % 2 != 0 ? 26 : View.GONE;
        }
        listView.setVisibility(listVisibility);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        int i = flowState + 25;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        int i = flowState + 5;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            return;
        }
        int c = 27 / 0;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int i = flowState + 119;
        flowSeed = i % 128;
        int p = i % 2;
        // The value is an Integer because the animator was built with ofInt, and it becomes the
        // panel width directly, e.g. stepping from 1080 down to 160 while minimizing.
        int val = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams lp = panel.getLayoutParams();
        lp.width = val;
        panel.setLayoutParams(lp);
        updateViewLayout(panel, lp);
        // Passes the panel's x after the resize request on to the toolbar.
        toolbar.setPanelX(panel.getX());
        int j = flowSeed + 43;
        flowState = j % 128;
        int q = j % 2;
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        int i = flowState + 75;
        flowSeed = i % 128;
        int p = i % 2;
        super.onSizeChanged(w, h, oldw, oldh);
        fullWidth = w;
        if (!minimized) {
            int j = flowSeed + 117;
            flowState = j % 128;
            int q = j % 2;
            ViewGroup.LayoutParams lp = panel.getLayoutParams();
            lp.width = fullWidth;
            panel.setLayoutParams(lp);
            updateViewLayout(panel, lp);
        }
        // Posting defers the layout request until after the current layout pass, where a request
        // made during onSizeChanged may not take effect.
        post(new Runnable() {
            @Override
            public final void run() {
                requestLayout();
            }
        });
        int k = flowSeed + 1;
        flowState = k % 128;
        int r = k % 2;
    }

    @Override
    protected final void onConfigurationChanged(Configuration newConfig) {

        View listView = this.listView;
        int panelWidth = Resources.getSystem().getDisplayMetrics().heightPixels;
        double factor = .3;
        int panelHeight = (int) (panelWidth*factor);
        RelativeLayout.LayoutParams listViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                panelHeight);
        listViewParams.addRule(RelativeLayout.BELOW, titleView.getId());
        listView.setLayoutParams(listViewParams);


        super.onConfigurationChanged(newConfig);
        int i = flowSeed + 69;
        flowState = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public final void onMinimize() {
        int i = flowState + 55;
        flowSeed = i % 128;
        int visibility;
        if (i % 2 == 0) {
            minimized = true;
            titleView.setVisibility(View.GONE);
            visibility = View.GONE;
        } else {
            minimized = false;
            titleView.setVisibility(39);
            visibility = 113;
        }
        listView.setVisibility(visibility);
        animateWidth(fullWidth, minimizedWidth);
        int j = flowState + 55;
        flowSeed = j % 128;
        int p = j % 2;
    }

    @Override
    public final void onRestore() {
        int i = flowState + 51;
        flowSeed = i % 128;
        int p = i % 2;
        minimized = false;
        animateWidth(minimizedWidth, fullWidth);
        int j = flowSeed + 125;
        flowState = j % 128;
        if (j % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // XORs each character after the first with its index times the first character and the key
    private static String decode(String source) {
        Object data = source;
        if (source != null) {
            data = source.toCharArray();
            int i = flowState + 19;
            flowSeed = i % 128;
            int p = i % 2;
        }
        char[] chars = (char[]) data;
        char first = chars.length > 0 ? chars[0] : 0;
        // The output is one char shorter than the input, because the first char only seeds the
        // mask. For example, a 5-char input yields 4 chars, each XORed with its index times the
        // first char and with the low 16 bits of decodeKey.
        char[] result = new char[Math.max(0, chars.length - 1)];
        for (int i = 1; i < chars.length; i++) {
            int j = flowSeed + 79;
            flowState = j % 128;
            int p = j % 2;
            result[i - 1] = (char) (int) (chars[i] ^ i * first ^ decodeKey);
        }
        return new String(result);
    }

    /**
     * Drags the panel vertically by its toolbar, keeping y between 0 and the layout top read on
     * each event.
     */
    public final class DragTouchListener implements View.OnTouchListener {

        private TraceLogPanel owner;
        private float dY;
        private float lastY;
        private float minY;

        public DragTouchListener() {
            owner = TraceLogPanel.this;
            dY = 0f;
            lastY = 0f;
            minY = 0f;
        }

        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            TraceLogPanel owner = this.owner;
            // The lower drag limit comes from getTop on every event, which is where layout placed
            // the view rather than its translated y.
            minY = owner.getTop();
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    owner.getY();
                    // Keeps the offset between the view and the finger so the panel does not jump
                    // to the finger, e.g. view y 800 and touch 900 give -100.
                    dY = owner.getY() - event.getRawY();
                    lastY = event.getRawY();
                    this.owner.setPressed(true);
                    // Returning false lets the toolbar's own touch handling see the press as well.
                    return false;

                case MotionEvent.ACTION_UP:
                    this.owner.setPressed(false);
                    return true;

                case MotionEvent.ACTION_MOVE:
                    float pos = owner.getY();

                    // Already at or above the top while moving up, so any overshoot is clamped to
                    // 0 and the move is ignored.
                    if (pos <= 0f && lastY >= event.getRawY()) {
                        if (pos < 0) {
                            float zero = 0f;
                            owner.setY(zero);
                        }

                        return false;
                    }
                    float raw;
                    // Already at or below the layout top while moving down, so the view snaps back
                    // to minY and the move is ignored.
                    if (pos >= minY && lastY <= event.getRawY()) {
                        if (pos > minY) {
                            final TraceLogPanel owner1 = owner;
                            final float min = minY;
                            owner1.setY(min);
                        }

                        return false;
                    }

                    raw = event.getRawY();
                    // The new y follows the finger plus the saved offset, e.g. raw 850 with dY
                    // -100 gives 750.
                    owner.setY(raw + dY);

                    final TraceLogPanel owner1 = owner;
                    // Setting the same params again calls requestLayout.
                    owner1.setLayoutParams((FrameLayout.LayoutParams) owner1.getLayoutParams());

                    owner.invalidate();
                    return false;

                default:

                    return true;
            }
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
