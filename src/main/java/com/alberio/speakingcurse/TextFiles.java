package com.alberio.speakingcurse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows one lesson: its title (extra str1) in the action bar and its text (extra str2) in a
 * scrolling view.
 */
@SuppressLint("NewApi")
public class TextFiles extends Activity {
	TextView tv;
	String lessonTitle, lessonText;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_text_files);
		// Both extras are read with no fallback: an intent carrying no extras makes getExtras()
		// return null, and onCreate throws.
		lessonTitle = getIntent().getExtras().getString("str1");
		lessonText = getIntent().getExtras().getString("str2");
		getActionBar().setTitle(lessonTitle);
		tv = (TextView) findViewById(R.id.textView1);
		tv.setText(lessonText);
	}

}
