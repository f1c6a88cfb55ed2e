/*
 * Shows one matched person's profile page. initView takes the "name" argument supplied by
 * NewPiPeiFragment, loads the PipeiBean rows with exactly that name and fills the photos, sex,
 * age, city, constellation and profile text from the first match. It also shows three labels drawn
 * at random from a fixed pool of twenty strings. The private-chat row opens ChatActivity through
 * startFragment with the person's name and head photo, and the report row shows a toast.
 */
package com.example.wx100_11.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.wx100_11.R;
import com.example.wx100_11.activity.ChatActivity;
import com.example.wx100_11.activity.MyApplication;
import com.example.wx100_11.base.BaseFragment;
import com.example.wx100_11.db.GreenDaoManager;
import com.example.wx100_11.db.PipeiBean;
import com.example.wx100_11.greendao.db.PipeiBeanDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PersonInfo extends BaseFragment {
    @BindView(R.id.photo)ImageView bg_photo;
    @BindView(R.id.head_photo)ImageView head_photo;
    @BindView(R.id.name)TextView name;
    @BindView(R.id.sex)TextView sex;
    @BindView(R.id.age)TextView age;
    @BindView(R.id.location)TextView city;
    @BindView(R.id.xz_text)TextView xz;
    @BindView(R.id.gq)TextView gq;
    @BindView(R.id.siliao)RelativeLayout siliao;
    @BindView(R.id.jubao)TextView jubao;
    @BindView(R.id.iv_sex)ImageView iv_sex;
    @BindView(R.id.layout_sex_and_age)RelativeLayout layout_sex_and_age;
    @BindView(R.id.bq1)TextView bq1;
    @BindView(R.id.bq2)TextView bq2;
    @BindView(R.id.bq3)TextView bq3;
    @BindView(R.id.tv_age)TextView tv_age;

    /**
     * Label pool filled in initView; RandNum's range matches its twenty entries.
     */
    private List<String> bqStr = new ArrayList<>();

    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.fragment_person_info, null);
        ButterKnife.bind(this,view);
        initView();
        return view;
    }
     private void initView(){
         // getArguments() holds a Bundle only when one was set before the page opened, as
         // NewPiPeiFragment.onSwiped does before calling startFragment.
         String get_name = getArguments().getString("name");
         // Matches on name alone: when several rows share a name only the first returned is shown,
         // and an empty result makes list.get(0) throw.
         final List<PipeiBean> list = GreenDaoManager.getINSTANCE().getDaoSession().getPipeiBeanDao()
                 .queryBuilder().where(PipeiBeanDao.Properties.Name.eq(get_name)).list();

         Glide.with(MyApplication.getContext()).load(list.get(0).getBgPhoto()).centerCrop().into(bg_photo);
         Glide.with(MyApplication.getContext()).load(list.get(0).getHeadPhoto()).centerCrop().into(head_photo);
         name.setText(list.get(0).getName());
         // Sex code 1 gives the male text, the first background colour and the boy icon; any other
         // value gives the female set.
         sex.setText(getString(list.get(0).getSex() == 1? R.string.male:R.string.female));
         iv_sex.setImageResource(list.get(0).getSex()==1?R.drawable.boy:R.drawable.girl);
         // The age appears twice, in the badge (tv_age) and in the detail row (age).
         tv_age.setText(list.get(0).getAge().toString());
         age.setText(list.get(0).getAge().toString());
         city.setText(list.get(0).getCity());
         xz.setText(list.get(0).getConstellation());
         gq.setText(list.get(0).getProfile());
         layout_sex_and_age.setBackgroundColor(Color.parseColor(list.get(0).getSex()==1?"#4C9DFF":"#FD85AD"));
         bqStr.add(getString(R.string.optimistic));
         bqStr.add(getString(R.string.appearance_level_online));
         bqStr.add(getString(R.string.empty));
         bqStr.add(getString(R.string.gossip));
         bqStr.add(getString(R.string.lonely));
         bqStr.add(getString(R.string.sad));
         bqStr.add(getString(R.string.decadent));
         bqStr.add(getString(R.string.rebellious));
         bqStr.add(getString(R.string.romantic));
         bqStr.add(getString(R.string.good));
         bqStr.add(getString(R.string.open));
         bqStr.add(getString(R.string.strong));
         bqStr.add(getString(R.string.landuo));
         bqStr.add(getString(R.string.lx));
         bqStr.add(getString(R.string.fresh));
         bqStr.add(getString(R.string.Fat_curtilage));
         bqStr.add(getString(R.string.freedom));
         bqStr.add(getString(R.string.low_key));
         bqStr.add(getString(R.string.quiet));
         bqStr.add(getString(R.string.personality));

         // Each label is an independent draw, so two or three can be the same, for example when
         // RandNum returns 4 twice.
         bq1.setText(bqStr.get(RandNum()));
         bq2.setText(bqStr.get(RandNum()));
         bq3.setText(bqStr.get(RandNum()));

         siliao.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 Bundle bundle = new Bundle();
                 bundle.putString("name",list.get(0).getName());
                 // The head photo is passed as the int that getHeadPhoto returns, the same value
                 // Glide loaded above.
                 bundle.putInt("photo", list.get(0).getHeadPhoto());
                 ChatActivity chatActivity = new ChatActivity();
                 chatActivity.setArguments(bundle);
                 // ChatActivity is used here as a fragment: it is constructed directly, given
                 // arguments and pushed with startFragment.
                 startFragment(chatActivity);
             }
         });

         jubao.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // Reporting only shows the report_succeed toast; the tap has no other effect.
                 Toast.makeText(getContext(),R.string.report_succeed,Toast.LENGTH_SHORT).show();
             }
         });
     }
    /**
     * 随机取一个标签的下标
     */
    private int RandNum() {
        // nextInt(20) yields 0 to 19 inclusive, exactly the indices of the twenty labels in bqStr,
        // so adding or removing a label means changing this bound.
        return new Random().nextInt(20);
    }
}
