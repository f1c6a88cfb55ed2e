// Stands in for QMUI 1.x's com.qmuiteam.qmui.widget.QMUITopBar (the members this app calls).
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class QMUITopBar extends RelativeLayout {

    private TextView title;
    private TextView back;

    public QMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Centred title. */
    public TextView setTitle(String text) {
        if (title == null) {
            title = new TextView(getContext());
            title.setTextSize(17);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(CENTER_IN_PARENT);
            addView(title, lp);
        }
        title.setText(text);
        return title;
    }

    /** The left back button; later calls return the same one. */
    public TextView addLeftBackImageButton() {
        if (back == null) {
            back = new TextView(getContext());
            back.setText("<");
            back.setTextSize(22);
            back.setGravity(Gravity.CENTER);
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            back.setPadding(pad, 0, pad, 0);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            lp.addRule(ALIGN_PARENT_LEFT);
            addView(back, lp);
        }
        return back;
    }
}
