// Stand-in for Google Play Games, which no registry serves: submitted scores and unlocked
// achievements are kept in this process only. There is no server.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Games {

	public static final class Leaderboards {

		public static final Map<String, Long> scores = new HashMap<>();

		public static void submitScore(GoogleApiClient client, String id, long score) {
			scores.put(id, score);
		}

		public static Intent getLeaderboardIntent(GoogleApiClient client, String id) {
			return new Intent().putExtra("leaderboard_id", id);
		}
	}

	public static final class Achievements {

		public static final Set<String> unlocked = new HashSet<>();

		public static void unlock(GoogleApiClient client, String id) {
			unlocked.add(id);
		}
	}
}
