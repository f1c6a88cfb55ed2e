/*
 * Inflates the dialog_ppua layout into this FrameLayout and binds its three text views through
 * ButterKnife, so callers can set the content text and attach listeners to the dismiss and confirm
 * views directly.
 */
package com.example.wx100_11.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_11.R;

public class PPDialog extends FrameLayout {
    @BindView(R.id.contentTv)
    public TextView contentTv;
    @BindView(R.id.dismissTv)
    public TextView dismissTv;
    @BindView(R.id.confirmTv)
    public TextView confirmTv;

    public PPDialog(@NonNull Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_ppua, this);
        // Must come after the inflate above, because the id lookups need the inflated views to
        // exist.
        ButterKnife.bind(this, view);
    }
}
