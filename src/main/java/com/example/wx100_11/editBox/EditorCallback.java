/*
 * Interface for an editor's events: the submitted text, a cancel, and the container the editor is
 * attached to.
 */
package com.example.wx100_11.editBox;

import android.view.ViewGroup;

public interface EditorCallback {
    void onSubmit(String data);
    void onCancel();
    void onAttached(ViewGroup viewGroup);
}
