/*
 * Shows four negation lessons and, when one is tapped, reads its raw text and opens TextFiles with
 * the title and text. onItemClick sets the static lesson and lessonTitle and then calls readText.
 * readText chooses an hfourteen resource only when MainActivity.selectedList is 13, and it reads
 * the whole stream into a string. sendData sends the fields lessonTitle and lessonText, so the
 * call order matters.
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
public class H14 extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * Static, so the chosen row index persists across instances; readText reads it, so it must be
	 * set before each read.
	 */
	public static Integer lesson = 0;
	ListView lv;
	String lessonTitle, lessonText, listTitle;
	InputStream inputStream;
	/**
	 * Four rows, 0..3, matching the four branches in onItemClick and readText.
	 */
	String titles[] = { "Negation 1", "Negation 2", "Negation 3", "Negation 4" };

	/**
	 * After the default finish, a new MainActivity is started, so back always shows the main
	 * screen.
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
		// The layout must contain the ListView with id listView1.
		setContentView(R.layout.activity_h1);
		ArrayAdapter<String> adp = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, titles);
		lv = (ListView) findViewById(R.id.listView1);
		lv.setAdapter(adp);
		lv.setOnItemClickListener(this);
		lv.setFastScrollEnabled(true);
		lv.setSelected(true);

		// Extras carrying "str4" are required; if the intent has none, getExtras returns null and
		// this throws.
		listTitle = getIntent().getExtras().getString("str4");
		getActionBar().setTitle(listTitle);

		getActionBar().setIcon(
				new ColorDrawable(getResources().getColor(
						android.R.color.transparent)));
		lv.setSelected(true);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Row position is both the titles index and the resource selector, so row 2 pairs "Negation
		// 3" with hfourteen3.
		if (position == 0) {
			// Written before readText, which selects the resource from this static.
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
			// Positions above 3 match nothing, so a tap there opens no lesson.
			lesson = 3;
			lessonTitle = titles[lesson];
			lessonText = readText();
			sendData(lessonTitle, lessonText);
		}
	}

	/**
	 * Both parameters go unused; the bundle is filled from the fields lessonTitle and lessonText.
	 */
	private void sendData(String name, String text) {

		// The title is stored under "str1" and the text under "str2".
		Bundle b = new Bundle();
		b.putString("str1", lessonTitle);
		b.putString("str2", lessonText);
		Intent in = new Intent(this, TextFiles.class);
		in.putExtras(b);
		// This list stays open beneath TextFiles.
		startActivity(in);
	}

	private String readText() {
		// Reads only when MainActivity.selectedList is 13 and lesson is 0..3; otherwise inputStream
		// keeps its previous value, null on the first call.
		if ((MainActivity.selectedList == 13) && (lesson == 0)) {
			inputStream = getResources().openRawResource(R.raw.hfourteen1);
		} else if ((MainActivity.selectedList == 13) && (lesson == 1)) {
			inputStream = getResources().openRawResource(R.raw.hfourteen2);
		} else if ((MainActivity.selectedList == 13) && (lesson == 2)) {
			inputStream = getResources().openRawResource(R.raw.hfourteen3);
		} else if ((MainActivity.selectedList == 13) && (lesson == 3)) {
			inputStream = getResources().openRawResource(R.raw.hfourteen4);
		
		} 

	    // The loop copies byte by byte until read returns -1; a 500-byte file takes 501 reads.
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
	 
	        // Only printed, so a failed read still returns the bytes gathered so far.
	        e.printStackTrace();
	    }
	    // Decoded with the platform default charset.
	    return byteArrayOutputStream.toString();
	}

}
