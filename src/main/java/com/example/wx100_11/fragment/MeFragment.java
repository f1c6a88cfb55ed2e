/*
 * Shows and edits the signed-in user's profile. initView loads the UserInfoData rows whose phone
 * matches the one saved in SharedPreferences and fills the header from the first match. It also
 * wires click handlers for the label, city, settings, agreement, privacy and feedback rows. Label
 * and city edits open FloatEditorActivity, which reports back through this fragment's
 * EditorCallback methods; the shared inputType field records which row opened the editor, so
 * onSubmit knows which column to change. onSubmit then updates that same cached row in memory, on
 * screen and in the database, while the other rows only open dialogs.
 */
package com.example.wx100_11.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.wx100_11.R;
import com.example.wx100_11.activity.MyApplication;
import com.example.wx100_11.base.BaseFragment;
import com.example.wx100_11.db.GreenDaoManager;
import com.example.wx100_11.db.UserInfoData;
import com.example.wx100_11.dialog.TextDialog;
import com.example.wx100_11.editBox.EditorCallback;
import com.example.wx100_11.editBox.FloatEditorActivity;
import com.example.wx100_11.editBox.InputCheckRule;
import com.example.wx100_11.greendao.db.UserInfoDataDao;
import com.example.wx100_11.tool.BottomDialog;
import com.example.wx100_11.tool.EditDialog;

import java.util.List;

public class MeFragment extends BaseFragment implements EditorCallback {
    /**
     * Selects the field the next onSubmit edits: 0 for the personal label, any other value (1 is
     * used) for the city; a click handler sets it just before the editor opens.
     */
    private int inputType=0;
    /**
     * Query result from initView; every later read and write uses only element 0, so onSubmit
     * changes and saves that same entity object.
     */
    private List<UserInfoData> data;
    @BindView(R.id.head_photo)ImageView head_photo;
    @BindView(R.id.name)TextView name;
    @BindView(R.id.tv_age)TextView tv_age;
    @BindView(R.id.iv_sex)ImageView iv_sex;
    @BindView(R.id.layout_sex_and_age)RelativeLayout layout_sex_and_age;
    @BindView(R.id.setting)RelativeLayout setting;
    @BindView(R.id.city)RelativeLayout city;
    @BindView(R.id.bq)RelativeLayout bq;
    @BindView(R.id.city_text)TextView city_text;
    @BindView(R.id.bq_text)TextView bq_text;
    @BindView(R.id.agreement)RelativeLayout agreement;
    @BindView(R.id.privacy)RelativeLayout privacy;
    @BindView(R.id.one)LinearLayout one;
    @BindView(R.id.feedback)RelativeLayout feedback;

    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.fragment_me, null);
        // Binding must follow inflation and come before initView, because initView reads the bound
        // view fields straight away.
        ButterKnife.bind(this,view);
        initView();
        return view;
    }

    private void initView() {
        // Expects at least one row for the stored phone, since every use below reads data.get(0),
        // which throws on an empty result.
        data = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao()
                .queryBuilder().where(UserInfoDataDao.Properties.Phone.eq(getPhone())).list();
        name.setVisibility(View.VISIBLE);
        Glide.with(MyApplication.getContext()).load(data.get(0).getHead_photo())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(head_photo);
        name.setText(data.get(0).getName());
        tv_age.setText(data.get(0).getAge());
        city_text.setText(data.get(0).getCity());
        // The label line is the Individual_labels string followed directly by the stored value;
        // onSubmit rebuilds it the same way after an edit.
        bq_text.setText(getString(R.string.Individual_labels)+data.get(0).getBq());
        // Sex code 1 selects the first colour and the boy icon; every other value, 0 included,
        // selects the second colour and the girl icon.
        layout_sex_and_age.setBackgroundColor(Color.parseColor(data.get(0).getSex()==1?"#4C9DFF":"#FD85AD"));
        iv_sex.setImageResource(data.get(0).getSex()==1?R.drawable.boy:R.drawable.girl);
        //个性标签
        bq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Has to be set before the editor opens, because the submitted text only arrives
                // later in onSubmit, which reads this flag to pick the column.
                inputType = 0;
                FloatEditorActivity.openDefaultEditor(getContext(), MeFragment.this, new InputCheckRule(20, 1));
            }
        });
        //所在城市
        city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputType = 1;
                FloatEditorActivity.openDefaultEditor(getContext(), MeFragment.this, new InputCheckRule(10, 1));
            }
        });
        //设置
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomDialog dialog=new BottomDialog(getContext());
                dialog.show();
            }
        });
        //用户协议
        agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showUserAgreement();
            }
        });
        //隐私政策
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPrivacyPolicy();
            }
        });
        //意见反馈
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditDialog feedBack=new EditDialog(getContext(),getString(R.string.feedback));
                // show() returns the dialog, which the two button handlers below need in order to
                // dismiss it.
                AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setView(feedBack).show();
                alertDialog.getWindow().setBackgroundDrawableResource(R.color.t);
                feedBack.cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                feedBack.confirmTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Text that is empty after trimming, such as three spaces, shows the
                        // enter_ed prompt and leaves the dialog open; any other text shows the
                        // feedback_have toast and closes it.
                        if(feedBack.contentEt.getText().toString().trim().equals(""))
                        {
                            Toast.makeText(getContext(),R.string.enter_ed,Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(getContext(),R.string.feedback_have,Toast.LENGTH_SHORT).show();
                            alertDialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    /**
     * Reads the value under key "phone" in the private "userPhone" preferences, falling back to an
     * empty string when nothing is stored; initView queries with whatever this returns.
     */
    private String getPhone(){
        SharedPreferences preferences = MyApplication.getContext().getSharedPreferences("userPhone",
                Context.MODE_PRIVATE);
        return preferences.getString("phone","");
    }
    @Override
    public void onAttached(ViewGroup container) { }

    @Override
    public void onSubmit(String content) {
        if(inputType == 0)
        {
            data.get(0).setBq(content.trim());
            bq_text.setText(getString(R.string.Individual_labels)+data.get(0).getBq());
        }else{
            data.get(0).setCity(content.trim());
            city_text.setText(data.get(0).getCity());
        }
        GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().update(data.get(0));
    }

    @Override
    public void onCancel() { }

    //隐私政策方法
    private void showPrivacyPolicy() {
        TextDialog dialog = new TextDialog(getContext());
        dialog.setTitle(getString(R.string.privacy_police));
        dialog.setContentStr(getResources().getString(R.string.privacyPolice));
        // setCancelable(false) stops back presses and outside taps from closing it, so only the
        // agree and disagree buttons close it, and both do nothing but dismiss.
        AlertDialog pp_alert = new AlertDialog.Builder(getContext())
                .setView(dialog).setCancelable(false).create();
        pp_alert.getWindow().setBackgroundDrawableResource(R.color.transparency);
        dialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pp_alert.dismiss();
            }
        });
        dialog.disagreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pp_alert.dismiss();
            }
        });
        pp_alert.show();
    }

    //用户协议方法
    private void showUserAgreement() {
        TextDialog dialog = new TextDialog(getContext());
        dialog.setTitle(getString(R.string.user_agreement));
        dialog.setContentStr(getResources().getString(R.string.userAgreement));
        // Built the same way as showPrivacyPolicy but with the agreement title and text; again
        // only the two buttons close it.
        AlertDialog su_alert = new AlertDialog.Builder(getContext())
                .setCancelable(false).setView(dialog).create();
        su_alert.getWindow().setBackgroundDrawableResource(R.color.transparency);
        dialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                su_alert.dismiss();
            }
        });
        dialog.disagreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                su_alert.dismiss();
            }
        });
        su_alert.show();
    }
}
