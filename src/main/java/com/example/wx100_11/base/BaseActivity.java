package com.example.wx100_11.base;

import com.qmuiteam.qmui.arch.QMUIFragmentActivity;

/**
 * Base of activities that host QMUI fragments.
 */
public abstract class BaseActivity extends QMUIFragmentActivity {
}
