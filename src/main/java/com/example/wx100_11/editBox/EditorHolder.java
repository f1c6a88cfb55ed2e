/*
 * Serializable bundle of the layout resource and the cancel, submit and text-input view ids that
 * an editor is built from.
 */
package com.example.wx100_11.editBox;

import androidx.annotation.LayoutRes;

import java.io.Serializable;

public class EditorHolder implements Serializable {
    @LayoutRes int layoutResId;
    int submitViewId;
    int cancelViewId;
    int editTextId;

    /**
     * The arguments take the cancel id before the submit id, the reverse of the field order, so
     * callers must follow the parameter list.
     */
    public EditorHolder(int layoutResId, int cancelViewId, int submitViewId, int editTextId) {
        this.layoutResId = layoutResId;
        this.submitViewId = submitViewId;
        this.cancelViewId = cancelViewId;
        this.editTextId = editTextId;
    }
}
