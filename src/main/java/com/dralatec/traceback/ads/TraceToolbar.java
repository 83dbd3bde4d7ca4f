/*
 * Lays out a row of two image buttons, minimize and erase. The minimize button keeps its own
 * minimized flag and flips it on every click, then tells the registered listener which state it
 * has entered. The erase button's click handler is supplied from outside, and its visibility
 * follows the panel's x position handed in through setPanelX.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.TelnoVel.RedHerring.R;

/**
 * The trace log panel's toolbar: a button that minimizes or restores the panel and one that
 * erases its entries.
 */
final class TraceToolbar extends LinearLayout {
    private final ImageButton minimizeButton;
    private final ImageButton eraseButton;
    private MinimizeListener minimizeListener;
    /**
     * Starts false, so the first click calls onMinimize. It is flipped even when no listener is
     * set, so a listener set later starts from whatever state earlier clicks left.
     */
    private boolean minimized;

    TraceToolbar(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        minimizeButton = new ImageButton(context);
        minimizeButton.setImageResource(R.drawable.trace_minimize);
        minimizeButton.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                minimized = !minimized;
                if (minimizeListener != null) {
                    if (minimized) {
                        minimizeListener.onMinimize();
                    } else {
                        minimizeListener.onRestore();
                    }
                }
            }
        });
        eraseButton = new ImageButton(context);
        eraseButton.setImageResource(R.drawable.trace_erase);
        addView(minimizeButton);
        addView(eraseButton);
    }

    void setOnMinimizeListener(MinimizeListener listener) {
        this.minimizeListener = listener;
    }

    void setOnEraseButtonClicked(OnClickListener listener) {
        eraseButton.setOnClickListener(listener);
    }

    // The erase button shows only while the panel stands at its full width.
    void setPanelX(float panelX) {
        // Any x above zero, such as 12.5, hides the erase button; zero or a negative x shows it.
        eraseButton.setVisibility(panelX > 0f ? GONE : VISIBLE);
    }
}
