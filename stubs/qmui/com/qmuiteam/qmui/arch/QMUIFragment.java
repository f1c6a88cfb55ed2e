// Stands in for QMUI 1.x's com.qmuiteam.qmui.arch.QMUIFragment (the members this app calls).
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class QMUIFragment extends Fragment {

    protected abstract View onCreateView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView();
    }

    /** Shows the fragment in the activity's container, on the activity's back stack. */
    public void startFragment(QMUIFragment fragment) {
        QMUIFragmentActivity activity = (QMUIFragmentActivity) getActivity();
        String tag = fragment.getClass().getSimpleName();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(activity.getContextViewId(), fragment, tag).addToBackStack(tag).commit();
    }

    /** Like Back: pops the top fragment, or finishes at the last one. */
    public void popBackStack() {
        getActivity().onBackPressed();
    }
}
