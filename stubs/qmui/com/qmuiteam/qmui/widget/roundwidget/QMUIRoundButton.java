// Stands in for QMUI 1.x's com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton: a button with a
// rounded solid background.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class QMUIRoundButton extends AppCompatButton {

    public QMUIRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFF7286F9);
        bg.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(bg);
    }
}
