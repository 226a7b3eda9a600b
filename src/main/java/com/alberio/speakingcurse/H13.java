/*
 * Lists ten everyday-situation lessons and, on a tap, reads the chosen lesson's raw text and hands
 * it, together with its title, to TextFiles. onItemClick writes the row into the static lesson and
 * the title into lessonTitle, and then calls readText. readText matches lesson together with
 * MainActivity.selectedList to one of the hthirteen resources and returns its full contents.
 * sendData then builds the intent from the fields, not from its parameters, so both fields must be
 * filled before it runs. Back always leads to a newly started MainActivity.
 */
package com.alberio.speakingcurse;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

@SuppressLint("NewApi")
public class H13 extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * Static, so the chosen row index persists across instances; readText reads it rather than
	 * taking a parameter, so it must be set before each read.
	 */
	public static Integer lesson = 0;
	ListView lv;
	String lessonTitle, lessonText, listTitle;
	InputStream inputStream;
	/**
	 * Ten entries, giving rows 0..9; row 2 shows "In the hotel – Arrival" and reads hthirteen3.
	 */
	String titles[] = { "In the city", "In nature", "In the hotel – Arrival", "In the hotel – Complaints",
			"On the train", "At the airport", "Public transportation", "In the taxi",
			"At the zoo", "At the cinema" };

	/**
	 * The default back handling finishes this screen, and MainActivity is then started explicitly,
	 * so leaving always shows the main screen.
	 */
	public void onBackPressed() {
		super.onBackPressed();
		Intent in = new Intent(this, MainActivity.class);
		startActivity(in);
		finish();
	}

	@SuppressLint("NewApi")
	@TargetApi(11)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This reuses the same layout as the other lesson lists; it must provide the ListView with
		// id listView1.
		setContentView(R.layout.activity_h1);
		ArrayAdapter<String> adp = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, titles);
		lv = (ListView) findViewById(R.id.listView1);
		lv.setAdapter(adp);
		lv.setOnItemClickListener(this);
		lv.setFastScrollEnabled(true);
		lv.setSelected(true);

		// The caller must supply extras with a "str4" string for the action bar title. Without
		// extras, getExtras returns null and this call throws.
		listTitle = getIntent().getExtras().getString("str4");
		// This depends on the theme providing an action bar, since getActionBar returns null
		// otherwise.
		getActionBar().setTitle(listTitle);

		// A transparent drawable replaces the icon, so no app icon is drawn beside the title.
		getActionBar().setIcon(
				new ColorDrawable(getResources().getColor(
						android.R.color.transparent)));
		lv.setSelected(true);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Row position doubles as both the titles index and the resource selector; titles order
		// must match hthirteen1..hthirteen10, e.g. row 5 shows "At the airport" with hthirteen6.
		if (position == 0) {
			// The static must be written before readText, because that method picks the resource
			// from it.
			lesson = 0;
			lessonTitle = titles[lesson];
			lessonText = readText();
			sendData(lessonTitle, lessonText);
		} else if (position == 1) {
			lesson = 1;
			lessonTitle = titles[lesson];
			lessonText = readText();
			sendData(lessonTitle, lessonText);
		} else if (position == 2) {
			lesson = 2;
			lessonTitle = titles[lesson];
			lessonText = readText();
			sendData(lessonTitle, lessonText);
		} else if (position == 3) {
			lesson = 3;
			lessonTitle = titles[lesson];
			lessonText = readText();
			sendData(lessonTitle, lessonText);
		} else if (position == 4) {
			lesson = 4;
			lessonTitle = titles[lesson];
			lessonText = readText();
			sendData(lessonTitle, lessonText);
		} else if (position == 5) {
			lesson = 5;
			lessonTitle = titles[lesson];
			lessonText = readText();
			sendData(lessonTitle, lessonText);
		} else if (position == 6) {
			lesson = 6;
			lessonTitle = titles[lesson];
			lessonText = readText();
			sendData(lessonTitle, lessonText);
		} else if (position == 7) {
			lesson = 7;
			lessonTitle = titles[lesson];
			lessonText = readText();
			sendData(lessonTitle, lessonText);
		} else if (position == 8) {
			lesson = 8;
			lessonTitle = titles[lesson];
			lessonText = readText();
			sendData(lessonTitle, lessonText);
		} else if (position == 9) {
			// Any position outside 0..9 falls through every branch and nothing opens.
			lesson = 9;
			lessonTitle = titles[lesson];
			lessonText = readText();
			sendData(lessonTitle, lessonText);
		} 
	}

	/**
	 * Both parameters go unused; the bundle is filled from the fields lessonTitle and lessonText, so
	 * those must be assigned before the call.
	 */
	private void sendData(String name, String text) {

		// The title travels under "str1" and the text under "str2".
		Bundle b = new Bundle();
		b.putString("str1", lessonTitle);
		b.putString("str2", lessonText);
		Intent in = new Intent(this, TextFiles.class);
		in.putExtras(b);
		// Started on top of this list without finishing it, so the list remains beneath TextFiles.
		startActivity(in);
	}

	private String readText() {
		// Reads only when MainActivity.selectedList is 12 and lesson is 0..9; otherwise inputStream
		// keeps its previous value, which is null on the first call and throws below.
		if ((MainActivity.selectedList == 12) && (lesson == 0)) {
			inputStream = getResources().openRawResource(R.raw.hthirteen1);
		} else if ((MainActivity.selectedList == 12) && (lesson == 1)) {
			inputStream = getResources().openRawResource(R.raw.hthirteen2);
		} else if ((MainActivity.selectedList == 12) && (lesson == 2)) {
			inputStream = getResources().openRawResource(R.raw.hthirteen3);
		} else if ((MainActivity.selectedList == 12) && (lesson == 3)) {
			inputStream = getResources().openRawResource(R.raw.hthirteen4);
		} else if ((MainActivity.selectedList == 12) && (lesson == 4)) {
			inputStream = getResources().openRawResource(R.raw.hthirteen5);
		} else if ((MainActivity.selectedList == 12) && (lesson == 5)) {
			inputStream = getResources().openRawResource(R.raw.hthirteen6);
		} else if ((MainActivity.selectedList == 12) && (lesson == 6)) {
			inputStream = getResources().openRawResource(R.raw.hthirteen7);
		} else if ((MainActivity.selectedList == 12) && (lesson == 7)) {
			inputStream = getResources().openRawResource(R.raw.hthirteen8);
		} else if ((MainActivity.selectedList == 12) && (lesson == 8)) {
			inputStream = getResources().openRawResource(R.raw.hthirteen9);
		} else if ((MainActivity.selectedList == 12) && (lesson == 9)) {
			inputStream = getResources().openRawResource(R.raw.hthirteen10);
		
	
	}

	    // Reads one byte at a time until read gives -1; for example, a 900-byte file produces 900
	    // writes and 901 reads.
	    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
	    int i;
	    try {
	        i = inputStream.read();
	        while (i != -1)
	        {
	            byteArrayOutputStream.write(i);
	            i = inputStream.read();
	        }
	        inputStream.close();
	    } catch (IOException e) {
	 
	        // The error is only printed; whatever was read before it is still decoded and
	        // returned.
	        e.printStackTrace();
	    }
	    // The bytes are turned into a String using the platform default charset.
	    return byteArrayOutputStream.toString();
	}

}
