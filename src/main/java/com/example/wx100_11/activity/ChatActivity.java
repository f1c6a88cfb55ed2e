/*
 * Shows a one-to-one chat for the contact named in the fragment arguments: it loads that name's
 * stored ChatMsgData rows through GreenDao into a RecyclerView. Each non-blank send adds a row to
 * the list, the adapter and the database. ButterKnife must bind the views before initView runs,
 * since initView uses them.
 */
package com.example.wx100_11.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_11.R;
import com.example.wx100_11.adapter.ChatMsgAdapter;
import com.example.wx100_11.base.BaseFragment;
import com.example.wx100_11.db.ChatMsgData;
import com.example.wx100_11.db.GreenDaoManager;
import com.example.wx100_11.greendao.db.ChatMsgDataDao;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.List;

public class ChatActivity extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.edt)
    EditText editText;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    private String name;
    private List<ChatMsgData> list;
    private ChatMsgAdapter adapter;
    private int photo;

    private void initView() {
        Bundle bundle = getArguments();
        // The query and every new message both key on this name, so messages sent here appear
        // again when the same name is opened later.
        name = bundle.getString("name");
        photo = bundle.getInt("photo");
        list = GreenDaoManager.getINSTANCE().getDaoSession().getChatMsgDataDao()
                .queryBuilder().where(ChatMsgDataDao.Properties.Name.eq(name)).list();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new ChatMsgAdapter(list);
        recyclerView.setAdapter(adapter);
        setTopbar(topbar,getString(R.string.post_details));
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = editText.getText().toString();
                // The blank check trims, but the message is stored untrimmed, so "  hi " is saved
                // with its spaces.
                if (!"".equals(s.trim())) {
                    ChatMsgData data = new ChatMsgData();
                    data.setName(name);
                    data.setMsg(s);
                    data.setPhoto(photo);
                    list.add(data);
                    // The list shared with the adapter changes first, then notifyItemInserted at
                    // index size-1 animates only the new last row before the view scrolls to it.
                    adapter.notifyItemInserted(list.size() - 1);
                    recyclerView.scrollToPosition(list.size() - 1);
                    GreenDaoManager.getINSTANCE().getDaoSession().getChatMsgDataDao().insert(data);
                    editText.setText("");
                }
            }
        });
    }

    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.activity_chat, null);
        ButterKnife.bind(this,view);
        initView();
        // This runs after initView, so the title becomes the contact name and replaces the
        // post_details string set there.
        setTopbar(topbar,name);
        return view;
    }

}
