/*
 * Robolectric tests of LWPSettings: pack toggles and their storage in the OCEAN preferences, the
 * share, rate, help and day/night buttons, and the back key. Preferences start empty in each test,
 * so the stored values seen are the ones the screen wrote.
 */
package com.elrero.aquarium;

import static com.elrero.aquarium.Helpers.click;
import static com.elrero.aquarium.Helpers.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.CheckBox;

import com.elrero.common.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LWPSettingsTest {
	/**
	 * Ids in pack order: pack n is BOXES[n - 1].
	 */
	private static final int[] BOXES = {R.id.cb1, R.id.cb2, R.id.cb3, R.id.cb4, R.id.cb5, R.id.cb6, R.id.cb7, R.id.cb8};

	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences ocean = app.getSharedPreferences("OCEAN", Context.MODE_PRIVATE);

	private LWPSettings open() {
		return Robolectric.buildActivity(LWPSettings.class).setup().get();
	}

	private boolean checked(LWPSettings activity, int pack) {
		return ((CheckBox) activity.findViewById(BOXES[pack - 1])).isChecked();
	}

	@Test
	public void boxesAndRowsTurnFishPacksOffAndOn() {
		LWPSettings activity = open();
		// With nothing stored, every pack starts checked.
		for (int pack = 1; pack <= 8; pack++)
			assertTrue(checked(activity, pack));

		// The box itself and its row both toggle a pack. Here packs 3 and 5 go off, and each shows
		// the inactive toast.
		activity.findViewById(R.id.cb3).performClick();
		assertEquals(app.getString(R.string.String_CB_FishPack_InActive), ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.item5).performClick();
		assertEquals(app.getString(R.string.String_CB_FishPack_InActive), ShadowToast.getTextOfLatestToast());
		// Pack states are strings, "0" for off and "1" for on, under one key per pack number.
		assertEquals("0", ocean.getString("com.elrero.aquarium.fishpack3", null));
		assertEquals("0", ocean.getString("com.elrero.aquarium.fishpack5", null));

		// A fresh activity shows the states read back from the preferences, not from the previous
		// screen.
		LWPSettings reopened = open();
		for (int pack = 1; pack <= 8; pack++)
			assertEquals(pack != 3 && pack != 5, checked(reopened, pack));

		reopened.findViewById(R.id.item3).performClick();
		assertEquals(app.getString(R.string.String_CB_FishPack_Active), ShadowToast.getTextOfLatestToast());
		assertEquals("1", ocean.getString("com.elrero.aquarium.fishpack3", null));
		assertTrue(checked(reopened, 3));
	}

	@Test
	public void onlyAStoredOneReadsAsOn() {
		// Only the exact string "1" counts as on: "true" reads as off.
		ocean.edit().putString("com.elrero.aquarium.fishpack2", "true").putString("com.elrero.aquarium.fishpack4", "1").commit();
		LWPSettings activity = open();
		assertFalse(checked(activity, 2));
		assertTrue(checked(activity, 4));
	}

	@Test
	public void unityReadsThePackStatusTheSettingsStored() {
		open().findViewById(R.id.cb6).performClick();
		// Creating the service sets LWPlayer.currentPlayer. Pack 6 was turned off and reads "0",
		// while pack 7 was never stored and still reads "1".
		Robolectric.buildService(MyFish.class).create();
		assertEquals("0", LWPlayer.currentPlayer.UnityGetFishPackStatus(6));
		assertEquals("1", LWPlayer.currentPlayer.UnityGetFishPackStatus(7));
	}

	@Test
	public void shareOffersTheShareTextAndTheAppLink() {
		LWPSettings activity = open();
		click(activity, "Share");
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// The share text and the link are joined with nothing between them.
		assertEquals(app.getString(R.string.shareText) + AppUtils.getAppLink(app), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateOpensTheStoresRateLink() {
		LWPSettings activity = open();
		click(activity, "rateus");
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(Uri.parse(AppUtils.getRateLink(app)), rate.getData());
		// The rate intent is aimed at the store app's package and needs FLAG_ACTIVITY_NEW_TASK.
		assertEquals("com.android.vending", rate.getComponent().getPackageName());
		assertTrue((rate.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void helpOpensTheFeedbackConversation() {
		click(open(), "Help");
		assertTrue(logged("UmengFeedback", "startFeedbackActivity()"));
	}

	@Test
	public void dayAndNightModeAreSentToTheScene() {
		LWPSettings activity = open();
		click(activity, "DayMode");
		// Each mode goes to the TouchManager object with the message "1": day as
		// onFeature1Activate, night as onFeature2Activate.
		assertTrue(logged("UnityPlayer", "UnitySendMessage(TouchManager, onFeature1Activate, 1)"));
		click(activity, "NightMode");
		assertTrue(logged("UnityPlayer", "UnitySendMessage(TouchManager, onFeature2Activate, 1)"));
	}

	@Test
	public void backKeyClosesTheScreenAndOtherKeysGoOn() {
		LWPSettings activity = open();
		// Returning false for other keys lets the system go on handling them. The back key is
		// consumed and closes the screen.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertFalse(activity.isFinishing());
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(activity.isFinishing());
	}
}
