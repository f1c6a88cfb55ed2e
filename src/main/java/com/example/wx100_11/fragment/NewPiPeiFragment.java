/*
 * Runs the swipeable matching deck. initView loads up to 300 PipeiBean rows ordered by id,
 * shuffles them and shows them through a DeliverVoiceCardAdapter laid out by
 * SwipeCardLayoutManager. A SwipeCardCallBack attached through ItemTouchHelper handles drags, and
 * the like and unlike buttons drive that same callback. Its swipe listener moves the last entry to
 * the front of the list, so the list keeps its length, and a right swipe then opens a PersonInfo
 * page with the swiped person's name.
 */
package com.example.wx100_11.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_11.R;
import com.example.wx100_11.activity.MyApplication;
import com.example.wx100_11.adapter.DeliverVoiceCardAdapter;
import com.example.wx100_11.base.BaseFragment;
import com.example.wx100_11.db.GreenDaoManager;
import com.example.wx100_11.db.PipeiBean;
import com.example.wx100_11.greendao.db.PipeiBeanDao;
import com.example.wx100_11.tool.CardConfig;
import com.example.wx100_11.tool.SwipeCardCallBack;
import com.example.wx100_11.tool.SwipeCardLayoutManager;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewPiPeiFragment extends BaseFragment {

    /**
     * Passed to both the adapter and the swipe callback, and reordered in onSwiped.
     */
    private List<PipeiBean> arrayList = new ArrayList<>();
    //找到控件
    @BindView(R.id.recyclerview)RecyclerView recyclerView;
    @BindView(R.id.unlike)ImageView unlike;
    @BindView(R.id.like)ImageView like;
    @BindView(R.id.topBar)QMUITopBar topBar;

    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.new_fragment_pipei, null);
        ButterKnife.bind(this, view);
        topBar.setTitle(getString(R.string.match));
        initView();
        return view;
    }

    private void initView() {
        // Ordering by id fixes which 300 rows are taken; the shuffle then randomises their order
        // each time the view is built.
        arrayList =  GreenDaoManager.getINSTANCE().getDaoSession().getPipeiBeanDao()
                 .queryBuilder().offset(0).limit(300).orderAsc(PipeiBeanDao.Properties.Id).build().list();
         Collections.shuffle(arrayList);
        final DeliverVoiceCardAdapter adapter = new DeliverVoiceCardAdapter(getContext(), arrayList);
        SwipeCardLayoutManager layoutManager = new SwipeCardLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on every global layout pass, because the listener is never removed, and
                // only logs the measured height.
                Log.e("size", "recycle  onGlobalLayout: " + recyclerView.getMeasuredHeight());
            }
        });

        CardConfig.initConfig(MyApplication.getContext());

        final SwipeCardCallBack callback = new SwipeCardCallBack(arrayList, adapter, recyclerView);
//创建SwipeCardCallBack，并用于ItemTouchHelper，最后绑定到RecyclerView。
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerView);
        callback.setSwipeListener(new SwipeCardCallBack.OnSwipeListener() {
            @Override
            public void onSwiped(int pos, int direction, RecyclerView.ViewHolder holder) {
                PersonInfo fragment = new PersonInfo();
                Bundle bundle = new Bundle();
                // The name is read at pos before the list is rotated below, so it refers to the
                // entry at that position in the order before the swipe.
                bundle.putString("name",arrayList.get(pos).getName());
                fragment.setArguments(bundle);
                // The rotation keeps the size fixed: [A, B, C] becomes [C, A, B].
                PipeiBean pd = arrayList.get(arrayList.size() - 1);
                arrayList.remove(arrayList.size() - 1);
                arrayList.add(0,pd);
                adapter.notifyDataSetChanged();
                // The rotation and refresh happen for both directions; only a swipe other than
                // LEFT goes on to open the profile.
                if (direction == ItemTouchHelper.LEFT)
                    return;//如果向左滑动就不做任何事情
                startFragment(fragment);
            }

            @Override
            public void onSwipeTo(RecyclerView.ViewHolder holder,float x) {
                Log.e("CircleFragment","onSwipeTo: ");

            }

            @Override
            public void onSwipReject(RecyclerView.ViewHolder holder) {

            }
        });
        unlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Button taps go through the same callback object that handles drags.
                callback.setSwipeAnim();
                callback.toLeft(recyclerView);
            }
        });
        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.setSwipeAnim();
                callback.toRight(recyclerView);
            }
        });
    }

}
