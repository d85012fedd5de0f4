package com.ixlarel.postermaker.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Text entry for the editor: done hands the text to PostCreaterActivity.setPoetryText, which adds
 * it to the live editor as a text sticker.
 */
public class AddTextEditor extends Activity implements View.OnClickListener {
    private EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addtext);
        editText = (EditText) findViewById(R.id.edittext);
        findViewById(R.id.done).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String text = editText.getText().toString();
        // Whitespace-only input counts as empty: the toast shows and this screen stays open, so
        // nothing reaches the editor.
        if (text.trim().isEmpty()) {
            Toast.makeText(this, "Please Enter Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // The text goes to the editor through a static call, so only then is this screen finished.
        PostCreaterActivity.setPoetryText(text);
        finish();
    }
}
