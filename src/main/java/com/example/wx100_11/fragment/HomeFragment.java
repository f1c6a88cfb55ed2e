/*
 * Inflates fragment_home with no parent, and lets ButterKnife fill the two annotated fields from
 * it before returning it as the fragment's view.
 */
package com.example.wx100_11.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_11.R;
import com.example.wx100_11.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 首页: a top bar over an empty list; the navigation never opens it.
 */
public class HomeFragment extends BaseFragment {
    @BindView(R.id.topBar)
    QMUITopBar topBar;
    /**
     * This layout id is the lowercase recyclerview, unlike the recyclerView id used by the other
     * bindings.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @Override
    protected View onCreateView() {
        View view = View.inflate(getActivity(), R.layout.fragment_home, null);
        // Must come before any use of the fields, which are null until bound.
        ButterKnife.bind(this, view);
        return view;
    }
}
