/*
 * Hosts MainFragment in the qmuidemo container and sets a translucent status bar in light mode. It
 * shows an update dialog when the init response's back state is 1 and clears the myCache folder
 * under the cache directory on every resume.
 */
package com.example.wx100_11.activity;

import android.os.Bundle;

import com.example.wx100_11.R;
import com.example.wx100_11.base.BaseActivity;
import com.example.wx100_11.fragment.MainFragment;
import com.example.wx100_11.tool.AppUtil;
import com.example.wx100_11.tool.DeleteDir;
import com.example.wx100_11.update.UpdateDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class MainActivity extends BaseActivity {

    @Override
    protected int getContextViewId() {
        return R.id.qmuidemo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // On recreation the fragment manager restores MainFragment itself, so adding it only when
        // savedInstanceState is null avoids two copies.
        if (savedInstanceState == null) {
            MainFragment mainFragment = new MainFragment();
            getSupportFragmentManager().beginTransaction().add(getContextViewId(), mainFragment, mainFragment.getClass().getSimpleName()).addToBackStack(mainFragment.getClass().getSimpleName()).commit();
        }
        // Show the update dialog when the init data asks for it
        if (AppUtil.getInitDataResponse().getBackState()==1) {
            new UpdateDialog(MainActivity.this).showDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any exception while deleting is printed and swallowed, so a deletion error does not stop
        // onResume.
        try {
            DeleteDir deleteDir = new DeleteDir();
            deleteDir.deleteDirectory(getCacheDir()+"/myCache");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
