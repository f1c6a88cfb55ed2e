/*
 * Fragment that inflates the matching layout, binds its top bar and sets the bar's title from a
 * string resource.
 */
package com.example.wx100_11.fragment;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_11.R;
import com.example.wx100_11.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 匹配页面
 */

public class MatchingFragment extends BaseFragment {
    @BindView(R.id.topBar)
    QMUITopBar topBar;

    @Override
    protected View onCreateView() {
        View view = View.inflate(getActivity(), R.layout.fragment_matching, null);
        ButterKnife.bind(this, view);
        // This must follow bind, as topBar is null until then.
        topBar.setTitle(getString(R.string.match));
        return view;
    }
}
