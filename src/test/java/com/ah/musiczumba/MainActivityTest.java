/*
 * Drives MainActivity's three pages through Robolectric: which fragment each pager position holds,
 * the method tab cycling on taps, calorie results, stored scores and the date picker. The static
 * view and calculate helpers are shared with LeaderboardTest. calculate needs the calculator views
 * to exist, so callers first move the pager to page 1.
 */
package com.ah.musiczumba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit creates a new instance for each test method, so each test gets a freshly set-up
	 * activity and pager.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	private final ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);

	static View view(Activity activity, int id) {
		return (View) activity.findViewById(id);
	}

	/** Fills the calculator tab (page 1), checks the given radio buttons and taps Calculate. */
	static String calculate(Activity activity, String weight, String minutes, int... checked) {
		((EditText) view(activity, R.id.edtWeight)).setText(weight);
		((EditText) view(activity, R.id.edtMinutes)).setText(minutes);
		// Only the listed buttons get checked; checks from earlier calls on the same activity stay
		// in effect.
		for (int id : checked) {
			((RadioButton) view(activity, id)).setChecked(true);
		}
		view(activity, R.id.btnCalculate).performClick();
		// A blank result means the click produced no calculation.
		return ((TextView) view(activity, R.id.tvCalories)).getText().toString();
	}

	/**
	 * Moves the pager first so the page's view exists, then asks the adapter for the fragment held
	 * at that position.
	 */
	private Fragment page(int position) {
		pager.setCurrentItem(position);
		return (Fragment) pager.getAdapter().instantiateItem(pager, position);
	}

	@Test
	public void startShowsMusicPageThenTheOtherPages() {
		assertEquals(0, pager.getCurrentItem());
		Fragment music = page(0);
		assertTrue(music instanceof TabFragment1_Music);
		assertTrue(music.getView().isShown());
		assertTrue(page(1).getView().findViewById(R.id.btnCalculate) != null);
		assertTrue(page(2).getView().findViewById(R.id.layoutfragmenttab3) != null);
		assertEquals(2, pager.getCurrentItem());
		// Positions past the third page are rejected with IllegalArgumentException.
		assertThrows(IllegalArgumentException.class,
				() -> new ViewPagerAdapter(activity.getSupportFragmentManager()).getItem(3));
	}

	@Test
	public void methodTabCyclesOnEachTap() {
		page(2);
		ImageView image = (ImageView) view(activity, R.id.imgmethod);
		TextView text = (TextView) view(activity, R.id.tvmethod);
		assertEquals(activity.getString(R.string.method_1), text.getText().toString());
		// Each tap advances the text and the image together, wrapping from method 3 back to method
		// 1.
		int[][] steps = {{R.string.method_2, R.drawable.method_2}, {R.string.method_3, R.drawable.method_3},
				{R.string.method_1, R.drawable.method_1}};
		for (int[] step : steps) {
			view(activity, R.id.layoutfragmenttab3).performClick();
			assertEquals(activity.getString(step[0]), text.getText().toString());
			// Compares the drawable's source resource id, since the ImageView holds a Drawable
			// rather than an id.
			assertEquals(step[1], shadowOf(image.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void caloriesForEachUnitAndIntensity() {
		page(1);
		assertEquals("405", calculate(activity, "90", "30", R.id.rbk, R.id.rbHigh));
		assertEquals("305", calculate(activity, "90", "30", R.id.rbLow));
		assertEquals("351", calculate(activity, "90", "30", R.id.rbMedium));
		assertEquals("405", calculate(activity, "200", "30", R.id.rbp, R.id.rbHigh));
		// High intensity stays checked from the line above, so in kilograms 5 minutes gives 67
		// where 30 minutes gave 405.
		assertEquals("67", calculate(activity, "90", "5", R.id.rbk));
	}

	@Test
	public void blankWeightReusesThePreviousOneAndNoUnitDoesNothing() {
		page(1);
		// No unit is checked yet, so the click computes nothing and the result stays empty.
		assertEquals("", calculate(activity, "90", "30", R.id.rbHigh));
		assertEquals("405", calculate(activity, "90", "30", R.id.rbk));
		// A blank weight falls back to the previous 90 and gives 270 for 20 minutes. The result is
		// the same with "." or after switching to pounds, and the "Enter Weight" toast is checked
		// afterwards.
		assertEquals("270", calculate(activity, "", "20"));
		assertEquals("270", calculate(activity, ".", "20"));
		assertEquals("270", calculate(activity, ".", "20", R.id.rbp));
		assertTrue(ShadowToast.showedToast("Enter Weight"));
	}

	@Test
	public void scoresAreSeededThenAddedAndBestOnlyRaised() {
		page(1);
		SharedPreferences prefs = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
		calculate(activity, "90", "30", R.id.rbk, R.id.rbHigh);
		assertEquals("0", prefs.getString("bestscore", null));
		assertEquals("0", prefs.getString("totalscore", null));
		// These two runs give 270 and 135 (405 minus 270). totalscore adds them to reach 405,
		// while bestscore rises to 270 and stays there.
		calculate(activity, "200", "20", R.id.rbp);
		calculate(activity, "200", "10");
		assertEquals("270", prefs.getString("bestscore", null));
		assertEquals("405", prefs.getString("totalscore", null));
	}

	@Test
	public void datePickerShowsTheChosenDate() {
		page(1);
		view(activity, R.id.tvDate).performClick();
		assertTrue(ShadowToast.showedToast("date clicked"));
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		Calendar today = Calendar.getInstance();
		assertEquals(today.get(Calendar.YEAR), dialog.getDatePicker().getYear());
		assertEquals(today.get(Calendar.MONTH), dialog.getDatePicker().getMonth());
		assertEquals(today.get(Calendar.DAY_OF_MONTH), dialog.getDatePicker().getDayOfMonth());
		// DatePicker months count from 0, so month 5 is displayed as 6 in the day / month / year
		// text.
		dialog.updateDate(2026, 5, 20);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Drains queued main-looper work before tvDate is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("20 / 6 / 2026", ((TextView) view(activity, R.id.tvDate)).getText().toString());
	}
}
