/*
 * openDefaultEditor stores the caller's callback, then starts the activity with an EditorHolder of
 * view ids and an InputCheckRule as extras. onCreate rebuilds the screen from those ids and passes
 * the content view to onAttached. Cancel reports onCancel and closes. Submit checks the length,
 * then the optional pattern, and reports onSubmit and closes only when both pass; otherwise it
 * shows a toast and stays open.
 */
package com.example.wx100_11.editBox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.wx100_11.R;

/**
 * Floating text editor. The callback cannot travel in an Intent, so it is kept in a static field
 * while the editor is open and cleared when it finishes.
 */
public class FloatEditorActivity extends AppCompatActivity implements View.OnClickListener {
    private static EditorCallback editorCallback;
    private EditorHolder holder;
    private InputCheckRule checkRule;
    private EditText etContent;

    public static void openDefaultEditor(Context context, EditorCallback callback, InputCheckRule checkRule) {
        // Must be set before startActivity, because onCreate calls into it; a second open before
        // the first closes replaces it.
        editorCallback = callback;
        Intent intent = new Intent(context, FloatEditorActivity.class);
        // The ids all come from float_editor, so that layout must contain all four views.
        intent.putExtra("holder", new EditorHolder(R.layout.float_editor, R.id.tv_cancel, R.id.tv_submit, R.id.et_content));
        intent.putExtra("rule", checkRule);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras come from openDefaultEditor; started any other way, holder and checkRule are
        // null and the next lines throw.
        holder = (EditorHolder) getIntent().getSerializableExtra("holder");
        checkRule = (InputCheckRule) getIntent().getSerializableExtra("rule");
        setContentView(holder.layoutResId);
        etContent = findViewById(holder.editTextId);
        findViewById(holder.cancelViewId).setOnClickListener(this);
        findViewById(holder.submitViewId).setOnClickListener(this);
        // Called only after the clicks are wired, so the callback sees a fully working editor.
        editorCallback.onAttached(findViewById(android.R.id.content));
    }

    @Override
    public void onClick(View v) {
        // Any click that is not cancel is handled as submit.
        if (v.getId() == holder.cancelViewId) {
            editorCallback.onCancel();
            finish();
            return;
        }
        // The length counts the raw, untrimmed text, spaces included, and both bounds are
        // inclusive: with min 2 and max 10, "ab" and ten characters pass, while "a" and eleven
        // characters are rejected.
        String content = etContent.getText().toString();
        // Outside the rule: warn and stay open.
        if (content.length() < checkRule.minLength || content.length() > checkRule.maxLength) {
            Toast.makeText(this, getString(R.string.editor_length_warn, checkRule.minLength, checkRule.maxLength), Toast.LENGTH_SHORT).show();
            return;
        }
        // String.matches needs the whole text to fit the pattern, and a null pattern skips this
        // check.
        if (checkRule.regxRule != null && !content.matches(checkRule.regxRule)) {
            Toast.makeText(this, checkRule.regxWarn, Toast.LENGTH_SHORT).show();
            return;
        }
        editorCallback.onSubmit(content);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Kept across a rotation, dropped when the editor closes.
        if (isFinishing()) {
            editorCallback = null;
        }
    }
}
