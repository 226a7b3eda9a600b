package com.alberio.speakingcurse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows one lesson: its title (str1) in the action bar and its text (str2) in a scrolling view.
 */
@SuppressLint("NewApi")
public class TextFiles extends Activity {
	TextView tv;
	String str1, str2;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_text_files);
		str1 = getIntent().getExtras().getString("str1");
		str2 = getIntent().getExtras().getString("str2");
		getActionBar().setTitle(str1);
		tv = (TextView) findViewById(R.id.textView1);
		tv.setText(str2);
	}

}
