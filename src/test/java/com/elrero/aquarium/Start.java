/*
 * Started as a test so Robolectric supplies the manifest, resources and shadows, but it asserts
 * nothing and fails only on an exception. It streams every log call to standard output, so each
 * call of the SDK classes appears there in order.
 */
package com.elrero.aquarium;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app the way Android does (run with: mvn -q test -Dtest=Start): the launcher intent
 * from the manifest opens its activity, and the wallpaper service is created with its engine.
 * It prints what the home screen shows and the log, where the stand-ins' calls appear.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		// Log lines print as they are written, including those from setup and service creation
		// below.
		ShadowLog.stream = System.out;
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class is loaded by the name the manifest gives, so whatever activity the launcher
		// entry names is the one started.
		Class<? extends Activity> home = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(home, launch).setup().get();

		System.out.println("== Home screen (" + home.getSimpleName() + ")");
		for (int id : new int[] {R.id.howtocontinue, R.id.howtosetting, R.id.howtopack, R.id.button2})
			System.out.println(((TextView) activity.findViewById(id)).getText());

		System.out.println("== Live wallpaper service");
		// One touch at (120, 300) makes the engine send its onTouchEvent message, so the printed
		// log shows a scene message.
		Robolectric.buildService(MyFish.class).create().get().onCreateEngine()
				.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 120, 300, 0));
	}
}
