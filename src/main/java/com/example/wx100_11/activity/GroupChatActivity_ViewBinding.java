/*
 * Connects GroupChatActivity's five view fields to its layout and routes clicks on back and send
 * to onViewClicked; unbind undoes both. The one-argument constructor binds against the window's
 * decor view, so it must run after setContentView.
 */
package com.example.wx100_11.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.wx100_11.R;

public class GroupChatActivity_ViewBinding implements Unbinder {
    private GroupChatActivity target;

    private View backClickView;
    private View sendClickView;

    @UiThread
    public GroupChatActivity_ViewBinding(GroupChatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupChatActivity_ViewBinding(final GroupChatActivity target, View source) {
        this.target = target;

        target.chatEd = Utils.findRequiredViewAsType(source, R.id.chatEd, "field 'chatEd'", EditText.class);
        target.groupName = Utils.findRequiredViewAsType(source, R.id.groupName, "field 'groupName'", TextView.class);
        // back is both a field and a click target, so it is looked up once as a plain View, cast
        // for the field and kept in backClickView for unbind.
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
        backClickView = view;
        // The debouncing listener filters rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
        target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
        sendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // The list view has no click handler, so only its field is set.
        target.gRlv = Utils.findRequiredViewAsType(source, R.id.gRlv, "field 'gRlv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GroupChatActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chatEd = null;
        target.groupName = null;
        target.back = null;
        target.send = null;
        target.gRlv = null;

        // Removing the listeners drops their reference to the activity, so the views can no longer
        // reach it after unbind.
        backClickView.setOnClickListener(null);
        backClickView = null;
        sendClickView.setOnClickListener(null);
        sendClickView = null;
    }
}
