// Stands in for QMUI 1.x's com.qmuiteam.qmui.widget.QMUITabSegment (the members this app calls).
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/** One child TextView per tab: icon on top, text below. */
public class QMUITabSegment extends LinearLayout {

    private final List<Tab> tabs = new ArrayList<>();
    private int selectedColor = Color.BLUE;
    private int selectedIndex;
    private ViewPager viewPager;
    private OnTabClickListener listener;

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public static class Tab {
        final Drawable normal;
        final Drawable selected;
        final String text;

        public Tab(Drawable normal, Drawable selected, String text, boolean dynamicChangeIconColor) {
            this.normal = normal;
            this.selected = selected;
            this.text = text;
        }
    }

    public interface OnTabClickListener {
        void onTabClick(int index);
    }

    public void addTab(Tab tab) {
        tabs.add(tab);
    }

    public void reset() {
        tabs.clear();
        removeAllViews();
        selectedIndex = 0;
    }

    public void setDefaultSelectedColor(int color) {
        selectedColor = color;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    /** Builds the tab views again from the added tabs. */
    public void notifyDataChanged() {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            TextView view = new TextView(getContext());
            view.setText(tabs.get(i).text);
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                    if (viewPager != null) viewPager.setCurrentItem(index, false);
                    if (listener != null) listener.onTabClick(index);
                }
            });
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(selectedIndex);
    }

    /** Tabs follow the pager's page; the adapter's titles are not used (the app passes false). */
    public void setupWithViewPager(ViewPager pager, boolean useAdapterTitle) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int index) {
        selectedIndex = index;
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getChildCount(); i++) {
            TextView view = (TextView) getChildAt(i);
            Drawable icon = i == index ? tabs.get(i).selected : tabs.get(i).normal;
            icon.setBounds(0, 0, size, size);
            view.setCompoundDrawables(null, icon, null, null);
            view.setTextColor(i == index ? selectedColor : Color.GRAY);
            view.setSelected(i == index);
        }
    }
}
