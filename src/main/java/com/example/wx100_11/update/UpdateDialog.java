/*
 * Builds and shows an update prompt from the saved init response. The positive button opens the
 * response's static URL with a view intent. forceState decides whether the user may put the update
 * off.
 */
package com.example.wx100_11.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.example.wx100_11.R;
import com.example.wx100_11.enity.InitDataResponse;
import com.example.wx100_11.tool.AppUtil;

public class UpdateDialog {
    private final Activity activity;

    public UpdateDialog(Activity activity) {
        this.activity = activity;
    }

    // forceState 1: no later button and not cancelable
    public void showDialog() {
        // The click listener reads the URL from this same response object when the button is
        // pressed.
        final InitDataResponse data = AppUtil.getInitDataResponse();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.update_title)
                .setMessage(R.string.update_message)
                .setPositiveButton(R.string.update_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getStaticUrl())));
                    }
                });
        // Any forceState other than 1 adds a later button. Its listener is null, so it only
        // dismisses the dialog.
        if (data.getForceState() == 1) {
            builder.setCancelable(false);
        } else {
            builder.setNegativeButton(R.string.update_later, null);
        }
        builder.show();
    }
}
