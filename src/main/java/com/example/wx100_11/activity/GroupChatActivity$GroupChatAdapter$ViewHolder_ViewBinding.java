/*
 * Fills the text and image fields of a group-chat row holder from the row view and sets them to
 * null on unbind; the ViewHolder constructor triggers it through ButterKnife.bind.
 */
package com.example.wx100_11.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wx100_11.R;

public class GroupChatActivity$GroupChatAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GroupChatActivity.GroupChatAdapter.ViewHolder target;

    @UiThread
    public GroupChatActivity$GroupChatAdapter$ViewHolder_ViewBinding(GroupChatActivity.GroupChatAdapter.ViewHolder target, View source) {
        this.target = target;

        // Either lookup throws if the row layout lacks that id or holds a different view type.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    }

    @Override
    public void unbind() {
        GroupChatActivity.GroupChatAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.head = null;
    }
}
