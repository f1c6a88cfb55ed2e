/*
 * Fragment that shows a vertical list from FenSiAdapter, where tapping a row opens the group chat
 * screen for the name that row reports. onCreateView inflates the view, binds it and then sets it
 * up, in that order.
 */
package com.example.wx100_11.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_11.R;
import com.example.wx100_11.activity.GroupChatActivity;
import com.example.wx100_11.adapter.FenSiAdapter;
import com.example.wx100_11.base.BaseFragment;

public class CircleFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected View onCreateView() {
        View view = View.inflate(getActivity(), R.layout.fragment_circle, null);
        // Binding must run before initView, which uses recyclerView and would meet a null field
        // otherwise.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * 初始化界面
     */
    private void initView() {

        // A new adapter is made each time the view is created, so no list state carries over to a
        // rebuilt view.
        FenSiAdapter fenSiAdapter = new FenSiAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(fenSiAdapter);
        // The name from the click, not the position, decides which group chat opens.
        fenSiAdapter.setOnItemClikListener(new FenSiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String name) {
                //进入群聊页面
                GroupChatActivity.jump(getContext(), name);
            }
        });
    }
}
