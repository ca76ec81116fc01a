/*
 * Builds the launcher screen from activity_main. The pager gets a ViewPagerAdapter over the
 * support fragment manager, and tapping btnLeaderboard starts the leaderboard activity with an
 * explicit intent.
 */
package com.ah.musiczumba;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.actionbarsherlock.app.SherlockFragmentActivity;

/**
 * Launcher screen: the three tab pages, and a button that opens the leaderboard.
 */
public class MainActivity extends SherlockFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		((ViewPager) findViewById(R.id.pager)).setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
		findViewById(R.id.btnLeaderboard).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// MainActivity.this supplies the Context, because a plain this here would be the
				// anonymous listener.
				startActivity(new Intent(MainActivity.this, leaderboard.class));
			}
		});
	}
}
