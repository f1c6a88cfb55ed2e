/*
 * Main screen with four child pages in a view pager, and a segment of four icon tabs that drives
 * the same pager. onCreateView inflates and binds the layout, finds the outermost parent activity,
 * and then initView builds the adapter, fills the tab segment and links the two. The adapter pages
 * and the tab list must stay in the same order and count, because tab n selects the page that
 * createFragment returns for position n.
 */
package com.example.wx100_11.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_11.R;
import com.example.wx100_11.activity.MyApplication;
import com.example.wx100_11.base.BaseFragment;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUIViewPager;

/**
 * 主页
 */

public class MainFragment extends BaseFragment {

    @BindView(R.id.viewpager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabSegment)
    QMUITabSegment tabSegment;

    private Activity activity;

    @Override
    protected View onCreateView() {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_main, null);
        ButterKnife.bind(this, view);

        activity = getActivity();
        // Walks up getParent until no parent is left, so activity ends as the outermost host, or
        // stays the fragment's own activity if it has no parent.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }

        initView();

        return view;
    }

    /**
     * 初始化界面
     */
    private void initView() {

        //设置FragmentPagerAdapter
        QMUIFragmentPagerAdapter adapter = new QMUIFragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public QMUIFragment createFragment(int position) {
                // Positions 0 to 2 map to their own pages, and 3 or any other position falls to
                // the default and gets MeFragment.
                switch (position) {
                    case 0:
                        return new NewPiPeiFragment();
                    case 1:
                        return new HuoDongView();
                    case 2:
                        return new CircleFragment();
                    default:
                        return new MeFragment();
                }
            }

            @Override
            public int getCount() {
                // This must equal the four tabs added below, since a larger count would add extra
                // MeFragment pages that have no tab.
                return 4;
            }
        };

        // Clears any old tabs first, so a rebuilt view does not stack a second set of four.
        tabSegment.reset();
        // Each tab takes a normal icon, a selected icon and then its title string.
        QMUITabSegment.Tab said = new QMUITabSegment.Tab(ContextCompat.getDrawable(MyApplication.getContext(), R.mipmap.main_n), ContextCompat.getDrawable(MyApplication.getContext(), R.mipmap.main_s), getString(R.string.said), false);
        QMUITabSegment.Tab play = new QMUITabSegment.Tab(ContextCompat.getDrawable(MyApplication.getContext(), R.mipmap.two_n), ContextCompat.getDrawable(MyApplication.getContext(), R.mipmap.two_s), getString(R.string.play), false);
        QMUITabSegment.Tab friend = new QMUITabSegment.Tab(ContextCompat.getDrawable(MyApplication.getContext(), R.mipmap.three_n), ContextCompat.getDrawable(MyApplication.getContext(), R.mipmap.three_s), getString(R.string.friend), false);
        QMUITabSegment.Tab person = new QMUITabSegment.Tab(ContextCompat.getDrawable(MyApplication.getContext(), R.mipmap.me_n), ContextCompat.getDrawable(MyApplication.getContext(), R.mipmap.me_s), getString(R.string.person), false);

        tabSegment.addTab(said);
        tabSegment.addTab(play);
        tabSegment.addTab(friend);
        tabSegment.addTab(person);
        tabSegment.setDefaultSelectedColor(ContextCompat.getColor(MyApplication.getContext(), R.color.theme));
        tabSegment.notifyDataChanged();

        viewPager.setAdapter(adapter);
        // Runs after setAdapter, so the segment links to a pager that already has its pages.
        tabSegment.setupWithViewPager(viewPager, false);

        tabSegment.setOnTabClickListener(new QMUITabSegment.OnTabClickListener() {
            @Override
            public void onTabClick(int index) {
            }
        });
    }

}
