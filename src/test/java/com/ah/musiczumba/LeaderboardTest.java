/*
 * Checks the leaderboard screen: fresh preferences seeded to "0", buttons swapping with sign-in
 * state, and a calculator score reaching Games.Leaderboards only after sign-in. It reuses the view
 * and calculate helpers from MainActivityTest. It opens the leaderboard from the intent that
 * MainActivity's button actually started.
 */
package com.ah.musiczumba;

import static com.ah.musiczumba.MainActivityTest.calculate;
import static com.ah.musiczumba.MainActivityTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.android.gms.games.Games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

	/**
	 * Signed in means the sign-in button is GONE and the sign-out, show-leaderboard and submit
	 * buttons are VISIBLE; signed out is the exact reverse.
	 */
	private static void assertSignedIn(Activity screen, boolean signedIn) {
		assertEquals(signedIn ? View.GONE : View.VISIBLE, view(screen, R.id.sign_in_button).getVisibility());
		for (int id : new int[] {R.id.sign_out_button, R.id.show_leaderboard, R.id.score_submit}) {
			assertEquals(signedIn ? View.VISIBLE : View.GONE, view(screen, id).getVisibility());
		}
	}

	@Test
	public void firstStartSeedsScoresAndSignInSwitchesButtons() {
		leaderboard screen = Robolectric.buildActivity(leaderboard.class).setup().get();
		SharedPreferences prefs = screen.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
		assertEquals("0", prefs.getString("bestscore", null));
		assertEquals("0", prefs.getString("totalscore", null));
		assertSignedIn(screen, false);
		view(screen, R.id.sign_in_button).performClick();
		assertSignedIn(screen, true);
		view(screen, R.id.sign_out_button).performClick();
		assertSignedIn(screen, false);
	}

	@Test
	public void calculatorTotalIsSubmittedAndLeaderboardShown() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((ViewPager) view(main, R.id.pager)).setCurrentItem(1);
		// After the first run both stored scores are still "0". The second run reuses the checked
		// kilograms and high intensity and yields 405, which is the value later submitted.
		calculate(main, "90", "30", R.id.rbk, R.id.rbHigh);
		calculate(main, "90", "30");
		view(main, R.id.btnLeaderboard).performClick();
		leaderboard screen = Robolectric.buildActivity(leaderboard.class, shadowOf(main).getNextStartedActivity())
				.setup().get();
		String id = screen.getString(R.string.leaderboard_id);
		// Submitting while signed out stores nothing under the leaderboard id.
		view(screen, R.id.score_submit).performClick();
		assertNull(Games.Leaderboards.scores.get(id));
		view(screen, R.id.sign_in_button).performClick();
		view(screen, R.id.score_submit).performClick();
		// After sign-in, one submit stores 405, unlocks the achievement and shows the confirmation
		// toast.
		assertEquals(Long.valueOf(405), Games.Leaderboards.scores.get(id));
		assertTrue(Games.Achievements.unlocked.contains(screen.getString(R.string.achievement_id)));
		assertEquals("your Score 405 submitted..", ShadowToast.getTextOfLatestToast());
		view(screen, R.id.show_leaderboard).performClick();
		// The leaderboard opens through startActivityForResult with request code 2, and its intent
		// carries the leaderboard id as an extra.
		IntentForResult shown = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(2, shown.requestCode);
		assertEquals(id, shown.intent.getStringExtra("leaderboard_id"));
	}
}
