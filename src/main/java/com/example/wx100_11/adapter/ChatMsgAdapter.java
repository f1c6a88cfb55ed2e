/*
 * Shows chat messages in a RecyclerView, one row per ChatMsgData entry, with only the message text
 * placed in each row's TextView. The adapter holds the caller's list by reference rather than
 * copying it, so after changing that list the caller must call a notify method for the rows to
 * refresh.
 */
package com.example.wx100_11.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wx100_11.R;
import com.example.wx100_11.activity.MyApplication;
import com.example.wx100_11.db.ChatMsgData;

import java.util.List;

public class ChatMsgAdapter extends RecyclerView.Adapter<ChatMsgAdapter.ChatMsgHolder> {

    private List<ChatMsgData> msgList;

    class ChatMsgHolder extends RecyclerView.ViewHolder {
        TextView msg;

        ChatMsgHolder(View view) {
            super(view);
            msg = view.findViewById(R.id.msg);
        }
    }

    public ChatMsgAdapter(List<ChatMsgData> msgList) {
        this.msgList = msgList;
    }

    @NonNull
    @Override
    public ChatMsgHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through the application context from MyApplication, not the parent's context;
        // passing false leaves it to RecyclerView to attach the row.
        View view = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.recyclerview_chat_item, parent, false);
        return new ChatMsgAdapter.ChatMsgHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatMsgHolder holder, int position) {
        holder.msg.setText(msgList.get(position).getMsg());
    }

    @Override
    public int getItemCount() {
        return msgList.size();
    }
}
