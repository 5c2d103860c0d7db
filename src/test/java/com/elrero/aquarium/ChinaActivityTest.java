/*
 * Robolectric tests open ChinaActivity through the manifest's launcher intent and check it through
 * what it shows, the intents it starts, whether it finishes, and what the ad and analytics SDK
 * classes write to the log. The wallpaper is made active through WallpaperManager, so the screen's
 * "already active" checks see a real component.
 */
package com.elrero.aquarium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.elrero.aquarium.Helpers.click;
import static com.elrero.aquarium.Helpers.logged;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.Html;
import android.widget.TextView;

import org.apprate.core.AppRateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChinaActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	// The home screen as the launcher opens it.
	private ActivityController<ChinaActivity> launch() {
		// Checking the component first makes these tests fail if the manifest's launcher entry
		// stops naming ChinaActivity; setup then runs create, start and resume.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(ChinaActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(ChinaActivity.class, intent).setup();
	}

	private void activateMyFish() throws Exception {
		// The platform's setWallpaperComponent needs this permission, so it is granted before the
		// component is set.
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
		// The strings hold markup; fromHtml renders them so they compare with the text the view
		// shows.
		assertEquals(Html.fromHtml(app.getString(R.string.howto_continue)).toString(), text(activity, R.id.howtocontinue));
		assertEquals(Html.fromHtml(app.getString(R.string.howto_setting)).toString(), text(activity, R.id.howtosetting));
		assertEquals(Html.fromHtml(app.getString(R.string.howto_pack)).toString(), text(activity, R.id.howtopack));
		assertEquals(app.getString(R.string.SetWallpaper), text(activity, R.id.button2));

		activateMyFish();
		// The new label is checked only after a pause and resume, so the screen must read the
		// active wallpaper again when it returns to the front.
		controller.pause().resume();
		assertEquals(app.getString(R.string.Wallpaper_Activated), text(activity, R.id.button2));
	}

	@Test
	public void wallpaperButtonStartsLivePreviewAndCloses() {
		ChinaActivity activity = launch().get();
		activity.findViewById(R.id.button2).performClick();

		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.intent.getAction());
		// onActivityResult matches this same code, as onlyThePreviewsResultClosesTheScreen shows.
		assertEquals(10001, started.requestCode);
		assertEquals(new ComponentName(app, MyFish.class),
				started.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void wallpaperButtonStartsNothingWhenMyFishIsActive() throws Exception {
		activateMyFish();
		ChinaActivity activity = launch().get();
		activity.findViewById(R.id.button2).performClick();

		// When MyFish is already active, no intent at all is started, yet the screen still closes.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void onlyThePreviewsResultClosesTheScreen() {
		ChinaActivity activity = launch().get();
		// A result with any other request code is ignored. For the preview's code, even
		// RESULT_CANCELED closes the screen.
		shadowOf(activity).callOnActivityResult(1, Activity.RESULT_OK, null);
		assertFalse(activity.isFinishing());
		shadowOf(activity).callOnActivityResult(10001, Activity.RESULT_CANCELED, null);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void eachSettingsButtonOpensSettingsAndShowsAnAd() {
		// Each pair is the button's string resource name and the analytics event its click must
		// log.
		String[][] buttons = {{"Settings", "ClickSetting"}, {"FishPack", "ClickFishPack"}, {"JellyPack", "ClickJellyPack"}};
		for (String[] button : buttons) {
			// The log is cleared each round, so logged sees only this button's calls. It does not
			// check their order.
			ShadowLog.clear();
			ChinaActivity activity = launch().get();
			click(activity, button[0]);

			assertEquals(LWPSettings.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
			assertTrue(logged("UmengAnalytics", button[1]));
			assertTrue(logged("StartApp", "showAd()"));
			assertTrue(logged("StartApp", "loadAd()"));
		}
	}

	@Test
	public void moreAppsSearchesTheStoreOrElseTheWebOnBothScreens() {
		ChinaActivity activity = launch().get();
		click(activity, "MoreApps");
		Intent market = shadowOf(activity).getNextStartedActivity();
		// The first attempt is aimed explicitly at the store app's package.
		assertEquals(Uri.parse("market://search?q=pub:Sample+Studio"), market.getData());
		assertEquals("com.android.vending", market.getComponent().getPackageName());

		// No store app: only a browser can show the link.
		shadowOf(app).checkActivities(true);
		ComponentName browser = new ComponentName("org.example.browser", "Browser");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addDataScheme("http");
		// An implicit intent passed to startActivity resolves only against filters with
		// CATEGORY_DEFAULT, so the browser must declare it.
		web.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
		Uri webLink = Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Studio");
		click(activity, "MoreApps");
		assertEquals(webLink, shadowOf(activity).getNextStartedActivity().getData());

		// checkActivities is still on here, so this checks the settings screen's own fallback
		// path.
		LWPSettings settings = Robolectric.buildActivity(LWPSettings.class).setup().get();
		click(settings, "MoreApps");
		assertEquals(webLink, shadowOf(settings).getNextStartedActivity().getData());
	}

	@Test
	public void backClosesTheScreenUntilTheRatePromptIsDue() {
		// Each launch counts as one use across separate activity instances. Back closes the screen
		// on uses 1 and 2. On use 3 it shows the rate prompt instead and the screen stays open.
		for (int use = 1; use <= 3; use++) {
			ChinaActivity activity = launch().get();
			activity.onBackPressed();
			assertEquals(use == 3, AppRateHelper.popped);
			assertEquals(use < 3, activity.isFinishing());
		}
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
