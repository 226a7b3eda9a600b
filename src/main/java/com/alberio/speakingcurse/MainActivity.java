package com.alberio.speakingcurse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The launcher: one row per lesson list. Tapping a row sets selectedList to the value that list's
 * readText expects (11 for H12 ... 15 for H16), opens the list titled by the row, and finishes.
 */
@SuppressLint("NewApi")
public class MainActivity extends Activity implements AdapterView.OnItemClickListener {
	public static Integer selectedList = 0;
	ListView lv;
	String titles[] = { "Antonyms", "Situations", "Negation", "Plural",
			"More negation" };
	/**
	 * titles and lists must keep the same length and order, because onItemClick indexes both by
	 * the tapped position.
	 */
	Class<?> lists[] = { H12.class, H13.class, H14.class, H15.class, H16.class };

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_h1);
		ArrayAdapter<String> adp = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, titles);
		lv = (ListView) findViewById(R.id.listView1);
		lv.setAdapter(adp);
		lv.setOnItemClickListener(this);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// This is static, so the value outlives this activity; row 0 gives 11 and row 4 gives 15.
		selectedList = 11 + position;
		Intent in = new Intent(this, lists[position]);
		in.putExtra("str4", titles[position]);
		startActivity(in);
		// Finishing removes the menu from the back stack.
		finish();
	}

}
