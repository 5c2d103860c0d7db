package com.elrero.aquarium;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChinaActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	// The home screen as the launcher opens it.
	private ActivityController<ChinaActivity> launch() {
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(ChinaActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(ChinaActivity.class, intent).setup();
	}

	private void activateMyFish() throws Exception {
		shadowOf(app).grantPermissions(Manifest.permission.SET_WALLPAPER_COMPONENT);
		WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, MyFish.class));
	}

	private String text(ChinaActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void homeScreenShowsHowToTextsAndWallpaperButton() throws Exception {
		ActivityController<ChinaActivity> controller = launch();
		ChinaActivity activity = controller.get();
		assertEquals(Html.fromHtml(app.getString(R.string.howto_continue)).toString(), text(activity, R.id.howtocontinue));
		assertEquals(Html.fromHtml(app.getString(R.string.howto_setting)).toString(), text(activity, R.id.howtosetting));
		assertEquals(Html.fromHtml(app.getString(R.string.howto_pack)).toString(), text(activity, R.id.howtopack));
		assertEquals(app.getString(R.string.SetWallpaper), text(activity, R.id.button2));

		activateMyFish();
		controller.pause().resume();
		assertEquals(app.getString(R.string.Wallpaper_Activated), text(activity, R.id.button2));
	}
}
