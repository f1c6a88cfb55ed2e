/*
 * Inflates dialog_texting into this FrameLayout and binds the title, content, disagree and agree
 * text views through ButterKnife; setTitle and setContentStr write into the first two, and callers
 * attach listeners to the other two.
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

public class TextDialog extends FrameLayout {
    @BindView(R.id.titleTv)
    public TextView titleTv;
    @BindView(R.id.contentTv)
    public TextView contentTv;
    @BindView(R.id.disagreeTv)
    public TextView disagreeTv;
    @BindView(R.id.agreeTv)
    public TextView agreeTv;

    public TextDialog(@NonNull Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_texting, this);
        // The setters below rely on this binding having filled the fields.
        ButterKnife.bind(this, view);
    }

    /**
     * Valid only after the constructor has bound titleTv.
     */
    public void setTitle(String title) {
        this.titleTv.setText(title);
    }

    public void setContentStr(String content) {
        this.contentTv.setText(content);
    }
}
