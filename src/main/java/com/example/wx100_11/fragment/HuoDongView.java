/*
 * Fragment that reads up to 100 HuoDongBean rows from the greenDAO session, sorted by ascending
 * Id, and shows them through HDAdapter in a vertical list. The rows are read once, synchronously,
 * when the view is created, so later changes are not shown until the view is rebuilt.
 */
package com.example.wx100_11.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_11.R;
import com.example.wx100_11.activity.MyApplication;
import com.example.wx100_11.adapter.HDAdapter;
import com.example.wx100_11.base.BaseFragment;
import com.example.wx100_11.db.GreenDaoManager;
import com.example.wx100_11.db.HuoDongBean;
import com.example.wx100_11.greendao.db.HuoDongBeanDao;

import java.util.List;

public class HuoDongView extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<HuoDongBean> list;

    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.view_huodong, null);
        ButterKnife.bind(this, view);

        initView();

        return view;
    }

    private void initView() {

        // Starts at row 0 and stops at 100, so with 150 stored rows only the first 100 by
        // ascending Id appear.
        list = GreenDaoManager.getINSTANCE().getDaoSession().getHuoDongBeanDao()
                .queryBuilder()
                .offset(0)
                .limit(100)
                .orderAsc(HuoDongBeanDao.Properties.Id)//按照ID升序排列
                .build().list();
        HDAdapter hdAdapter = new HDAdapter(list);
        // The layout manager takes the application context rather than the fragment's own.
        LinearLayoutManager manager = new LinearLayoutManager(MyApplication.getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(hdAdapter);
    }
}
