/*
 * Shows a group chat named by the groupNameStr extra that jump puts into the Intent. On create it
 * binds views, looks up the user rows whose phone matches the one stored at login, and attaches an
 * adapter over an in-memory list of sent texts. Sending appends trimmed, non-blank text to that
 * list and refreshes it; each row shows the text beside the head photo of the first matched user.
 * Messages live only in chatRecord, so they are lost when the activity is destroyed.
 */
package com.example.wx100_11.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.wx100_11.R;
import com.example.wx100_11.db.GreenDaoManager;
import com.example.wx100_11.db.UserInfoData;
import com.example.wx100_11.greendao.db.UserInfoDataDao;
import com.example.wx100_11.tool.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupChatActivity extends AppCompatActivity {
    @BindView(R.id.chatEd)
    EditText chatEd;
    @BindView(R.id.groupName)
    TextView groupName;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.gRlv)
    RecyclerView gRlv;
    /**
     * The adapter reads this list directly in getItemCount and onBindViewHolder, so every change
     * must be followed by a notify call.
     */
    List<String> chatRecord = new ArrayList<>();
    GroupChatAdapter adapter;
    List<UserInfoData> data;


    private String groupNameStr;

    /**
     * Building the Intent here keeps the extra key the same as the one onCreate reads.
     */
    public static void jump(Context context, String groupNameStr) {
        Intent intent = new Intent(context, GroupChatActivity.class);
        intent.putExtra("groupNameStr", groupNameStr);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gropu_chat);
        ButterKnife.bind(this);
        groupNameStr = getIntent().getStringExtra("groupNameStr");
        groupName.setText(groupNameStr);
        // Filters on the phone from getPhone, which is an empty string when no login has stored
        // one.
        data = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder()
                .where(UserInfoDataDao.Properties.Phone.eq(getPhone())).list();

        adapter = new GroupChatAdapter();
        gRlv.setLayoutManager(new LinearLayoutManager(this));
        gRlv.setAdapter(adapter);
    }

    @OnClick({R.id.back, R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.send:
                // Trimming first means input of only spaces counts as blank and shows the emppp
                // toast instead of adding a row.
                if (StringUtil.isBlank(chatEd.getText().toString().trim())) {
                    Toast.makeText(this, R.string.emppp, Toast.LENGTH_SHORT).show();
                    return;
                }
                chatRecord.add(chatEd.getText().toString().trim());
                // notifyDataSetChanged rebinds every row, not just the new last one.
                adapter.notifyDataSetChanged();

                break;
            default:
        }
    }

    /**
     * Reads the phone number saved at login.
     */
    private String getPhone() {
        SharedPreferences sharedPreferences = MyApplication.getContext().getSharedPreferences("userPhone", Context.MODE_PRIVATE);
        // Falls back to an empty string when the key was never written.
        return sharedPreferences.getString("phone", "");
    }

    class GroupChatAdapter extends RecyclerView.Adapter<GroupChatAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gropu_chat, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.content.setText(chatRecord.get(position));
            // Every row loads the same photo, from index 0 of data, and Glide applies a circle
            // crop to it.
            Glide.with(MyApplication.getContext()).load(data.get(0).getHead_photo()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.head);
        }

        @Override
        public int getItemCount() {
            return chatRecord.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.head)
            ImageView head;
            @BindView(R.id.content)
            TextView content;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Fills head and content through the ViewHolder binding class, which ButterKnife
                // finds by name.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
