/*
 * Robolectric tests that drive the launcher and its lesson lists as a user would. The helpers tap
 * a row and catch the intent it starts, then build the next screen from that intent, so each test
 * follows the menu to a list and on to a lesson. The expected tables below mirror the app's own
 * arrays by index.
 */
package com.alberio.speakingcurse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * LISTS and MENU must keep the order of MainActivity's lists and titles arrays, since row i is
	 * checked against index i of each.
	 */
	static final Class<?>[] LISTS = { H12.class, H13.class, H14.class, H15.class, H16.class };
	static final String[] MENU = { "Antonyms", "Situations", "Negation", "Plural", "More negation" };
	/**
	 * Each row holds the first lesson's title and raw file, then the last lesson's; index 2k is a
	 * title and 2k+1 its file, so k=0 picks the first pair and k=1 the last.
	 */
	static final String[][] LESSONS = { { "Antonyms 1", "htwelve1", "Antonyms 10", "htwelve10" },
			{ "In the city", "hthirteen1", "At the cinema", "hthirteen10" },
			{ "Negation 1", "hfourteen1", "Negation 4", "hfourteen4" },
			{ "Plural 1", "hfifteen1", "Plural 6", "hfifteen6" },
			{ "Negation 1", "hsixteen1", "Negation 4", "hsixteen4" } };

	/**
	 * Returns the intent the click started, or null if the listener started nothing.
	 */
	static Intent tap(Activity activity, int row) {
		ListView lv = activity.findViewById(R.id.listView1);
		// The view is null because MainActivity's handler uses only the position.
		lv.performItemClick(null, row, row);
		return shadowOf(activity).getNextStartedActivity();
	}

	static Activity openList(int row) {
		Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent in = tap(menu, row);
		// The menu must open the class matching the row and close itself.
		assertEquals(LISTS[row].getName(), in.getComponent().getClassName());
		assertEquals(true, menu.isFinishing());
		return Robolectric.buildActivity(LISTS[row].asSubclass(Activity.class), in).setup().get();
	}

	@Test
	public void launcherShowsTheFiveLists() {
		Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView lv = menu.findViewById(R.id.listView1);
		assertEquals(MENU.length, lv.getCount());
		for (int i = 0; i < MENU.length; i++) {
			assertEquals(MENU[i], lv.getItemAtPosition(i));
		}
	}

	@Test
	public void eachRowOpensItsListTitledByTheRow() {
		for (int row = 0; row < MENU.length; row++) {
			Activity list = openList(row);
			assertEquals(MENU[row], list.getActionBar().getTitle());
			ListView lv = list.findViewById(R.id.listView1);
			assertEquals(LESSONS[row][0], lv.getItemAtPosition(0));
			assertEquals(LESSONS[row][2], lv.getItemAtPosition(lv.getCount() - 1));
		}
	}

	@Test
	public void firstAndLastLessonsShowTheirTitleAndFile() throws Exception {
		for (int row = 0; row < MENU.length; row++) {
			Activity list = openList(row);
			int last = ((ListView) list.findViewById(R.id.listView1)).getCount() - 1;
			for (int k = 0; k < 2; k++) {
				Intent in = tap(list, k == 0 ? 0 : last);
				Activity text = Robolectric.buildActivity(TextFiles.class, in).setup().get();
				// Read relative to the working directory, so tests must run from the module root;
				// row 2 with k=1 reads hfourteen4.txt.
				String file = new String(Files.readAllBytes(Paths.get("src/main/res/raw",
						LESSONS[row][2 * k + 1] + ".txt")), StandardCharsets.UTF_8);
				assertEquals(LESSONS[row][2 * k], text.getActionBar().getTitle());
				assertEquals(file, ((TextView) text.findViewById(R.id.textView1)).getText().toString());
			}
			// Unlike the menu, a list stays open after opening lessons.
			assertFalse(list.isFinishing());
		}
	}

	@Test
	public void backInAListReturnsToTheMenu() {
		Activity list = openList(0);
		// Back must start the menu again rather than just close the list.
		list.onBackPressed();
		assertEquals(MainActivity.class.getName(),
				shadowOf(list).getNextStartedActivity().getComponent().getClassName());
		assertEquals(true, list.isFinishing());
	}
}
