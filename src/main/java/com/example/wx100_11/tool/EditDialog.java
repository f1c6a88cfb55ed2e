/*
 * Inflates dialog_edit into this view, shows the given title and exposes the edit box and the two
 * action views as public fields. The caller attaches the click handlers and reads the text.
 */
package com.example.wx100_11.tool;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.wx100_11.R;

/**
 * Dialog body from dialog_edit: a title, an edit box and cancel/confirm views for the caller's
 * handlers.
 */
public class EditDialog extends FrameLayout {
    public EditText contentEt;
    public TextView cancelTv;
    public TextView confirmTv;

    public EditDialog(@NonNull Context context, String title) {
        super(context);
        // Passing this as the root attaches the layout's views as children, which the lookups
        // below depend on.
        LayoutInflater.from(context).inflate(R.layout.dialog_edit, this);
        ((TextView) findViewById(R.id.titleTv)).setText(title);
        contentEt = findViewById(R.id.contentEt);
        cancelTv = findViewById(R.id.cancelTv);
        confirmTv = findViewById(R.id.confirmTv);
    }
}
