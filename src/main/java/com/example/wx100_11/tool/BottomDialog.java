package com.example.wx100_11.tool;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.example.wx100_11.R;
import com.example.wx100_11.activity.CLickLoginActivity;

/**
 * Settings sheet at the bottom of the screen: log out or cancel.
 */
public class BottomDialog extends Dialog implements View.OnClickListener {

    public BottomDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bottom);
        Window window = getWindow();
        // A plain background has no insets, so the sheet spans the full width.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.logoutTv).setOnClickListener(this);
        findViewById(R.id.cancelTv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.logoutTv) {
            // Without isRegister WelcomeActivity routes to the login screen next time.
            getContext().getSharedPreferences("register", Context.MODE_PRIVATE).edit().remove("isRegister").apply();
            Intent intent = new Intent(getContext(), CLickLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getContext().startActivity(intent);
        }
        dismiss();
    }
}
