/*
 * Resolves the activity the manifest marks as the launcher and runs it through Robolectric's full
 * setup lifecycle. It then draws the whole window into a bitmap of the same size and saves it as a
 * PNG. NATIVE graphics mode is what makes that drawing produce real pixels.
 */
package com.ah.musiczumba;

import static org.robolectric.annotation.GraphicsMode.Mode.NATIVE;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone's launcher would, with Robolectric as its host, and writes the
 * screen to target/screen.png. Run with: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(NATIVE)
public class Launcher {

	@Test
	public void launch() throws Exception {
		// This is null when no launcher activity is declared, and the next step then throws a
		// NullPointerException.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ah.musiczumba");
		Class<? extends Activity> main = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		View screen = Robolectric.buildActivity(main, intent).setup().get().getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The target directory must already exist, or FileOutputStream throws
		// FileNotFoundException.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
