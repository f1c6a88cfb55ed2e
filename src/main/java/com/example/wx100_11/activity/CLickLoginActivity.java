/*
 * Runs the login screen: on start it shows a consent dialog whose text links to the user agreement
 * and privacy policy, and the same two documents also open from their own views through onClick.
 * Each document appears in a TextDialog wrapped in an AlertDialog, and every dialog button only
 * dismisses its dialog. Pressing login writes a phone value and a registration flag to shared
 * preferences, then starts MainActivity and finishes this activity.
 */
package com.example.wx100_11.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.wx100_11.R;
import com.example.wx100_11.dialog.PPDialog;
import com.example.wx100_11.dialog.TextDialog;

public class CLickLoginActivity extends AppCompatActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_click_login);
        // All three views route their clicks to this activity's onClick, which dispatches on the
        // view id.
        findViewById(R.id.loginBtn).setOnClickListener(this);
        findViewById(R.id.agreement).setOnClickListener(this);
        findViewById(R.id.privacy).setOnClickListener(this);
        // The consent dialog is built and shown on each onCreate.
        showPPUA();
    }

    private void saveUserData() {
        // GroupChatActivity.getPhone reads this same file and key to find the user's rows; apply()
        // updates memory at once and writes to disk later.
        SharedPreferences sharedPreferences = getSharedPreferences("userPhone", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("phone", "00000000000");
        editor.apply();
        // Registration recorded here; WelcomeActivity.next reads it to skip this screen.
        getSharedPreferences("register", Context.MODE_PRIVATE).edit().putInt("isRegister", 1).apply();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loginBtn:
                saveUserData();
                startActivity(new Intent(this, MainActivity.class));
                // Finishing removes the login screen from the back stack, so Back from
                // MainActivity does not return here.
                finish();
                break;
            case R.id.agreement:
                showUserAgreement();
                break;
            case R.id.privacy:
                showPrivacyPolicy();
                break;
            default:
        }
    }

    private void showPPUA() {
        // Each builder holds one link label; its click span and color span both cover index 0 to
        // its full length, so a 4-character label is tappable and tinted on all 4 characters.
        SpannableStringBuilder privacySb = new SpannableStringBuilder(getString(R.string.privacy_police));
        SpannableStringBuilder userAgreementSb = new SpannableStringBuilder(getString(R.string.user_agreement));
        ForegroundColorSpan privacySpan = new ForegroundColorSpan(getResources().getColor(R.color.theme));
        ForegroundColorSpan agreementSpan = new ForegroundColorSpan(getResources().getColor(R.color.theme));
        privacySb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showPrivacyPolicy();
            }
        }, 0, privacySb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreementSb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showUserAgreement();
            }
        }, 0, userAgreementSb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacySb.setSpan(privacySpan, 0, privacySb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreementSb.setSpan(agreementSpan, 0, userAgreementSb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        PPDialog ppDialog = new PPDialog(this);
        ppDialog.contentTv.setText(R.string.instructions);
        ppDialog.contentTv.append(userAgreementSb);
        ppDialog.contentTv.append(getString(R.string.and));
        ppDialog.contentTv.append(privacySb);
        ppDialog.contentTv.append(getString(R.string.instructions_2));
        // Without LinkMovementMethod the TextView would draw the ClickableSpans but never deliver
        // taps to them.
        ppDialog.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        // setCancelable(false) means Back and outside taps do not close the dialog; only the two
        // buttons below can.
        AlertDialog ppAlertDialog = new AlertDialog.Builder(this).setView(ppDialog).setCancelable(false).create();
        // The transparent window background removes the default dialog frame color, so only the
        // custom view's content is drawn.
        ppAlertDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
        ppDialog.dismissTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ppAlertDialog.dismiss();
            }
        });
        // Confirm and dismiss have the same effect here: both just close the dialog.
        ppDialog.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ppAlertDialog.dismiss();
            }
        });
        ppAlertDialog.show();
    }

    /**
     * Called both from the privacy view and from the privacy link inside the consent dialog, so it
     * can open on top of that still-open dialog.
     */
    private void showPrivacyPolicy() {
        TextDialog textDialog = new TextDialog(this);
        textDialog.setTitle(getString(R.string.privacy_police));
        textDialog.setContentStr(getResources().getString(R.string.privacyPolice));
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(textDialog)
                .setCancelable(false)
                .create();
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
        textDialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        textDialog.disagreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Mirrors showPrivacyPolicy with the user agreement title and text; both buttons only dismiss.
     */
    private void showUserAgreement() {
        TextDialog textDialog = new TextDialog(this);
        textDialog.setTitle(getString(R.string.user_agreement));
        textDialog.setContentStr(getResources().getString(R.string.userAgreement));
        AlertDialog userAgreementAlertDialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setView(textDialog)
                .create();
        userAgreementAlertDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
        textDialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userAgreementAlertDialog.dismiss();
            }
        });
        textDialog.disagreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userAgreementAlertDialog.dismiss();
            }
        });
        userAgreementAlertDialog.show();
    }
}
