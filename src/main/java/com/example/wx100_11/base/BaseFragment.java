package com.example.wx100_11.base;

import android.view.View;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base of the app's fragments.
 */
public abstract class BaseFragment extends QMUIFragment {

    /**
     * Sets the title and the left back button, which pops this fragment. Calling it again keeps
     * one button.
     */
    protected void setTopbar(QMUITopBar topBar, String title) {
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popBackStack();
            }
        });
    }
}
