/*
 * Robolectric tests of the MyFish wallpaper service and its engine. The engine's work is seen
 * through the UnityPlayer log lines, which record every life cycle call and scene message. Engine
 * state that the system's wallpaper connection would set is filled in by reflection: the reported
 * visibility and the preview flag. Swipe tests depend on AppGlobals.swipeScale of 400 px per 0.25
 * step.
 */
package com.elrero.aquarium;

import static com.elrero.aquarium.Helpers.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.mirage.livewallpaper.glLibrary.GLWallpaperService;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;

import sun.misc.Unsafe;

@RunWith(RobolectricTestRunner.class)
public class MyFishTest {
	private final Application app = RuntimeEnvironment.getApplication();

	// The system's part: it records the visibility it reports before it calls the engine.
	private static void reportVisibility(WallpaperService.Engine engine, boolean visible) {
		// Engine.isVisible returns mReportedVisible, so this makes isVisible agree with the
		// visibility passed to the callback.
		ReflectionHelpers.setField(engine, "mReportedVisible", visible);
		engine.onVisibilityChanged(visible);
	}

	// The system's part: the engine attached to a wallpaper connection, preview or not.
	private static void attach(WallpaperService.Engine engine, boolean preview) throws Exception {
		Field unsafe = Unsafe.class.getDeclaredField("theUnsafe");
		unsafe.setAccessible(true);
		// allocateInstance builds the wrapper without running its constructor, which would need a
		// live connection to the system.
		Object connection = ((Unsafe) unsafe.get(null)).allocateInstance(
				Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper"));
		ReflectionHelpers.setField(connection, "mIsPreview", preview);
		// Engine.isPreview reads mIsPreview from this object, so without it isPreview cannot be
		// called.
		ReflectionHelpers.setField(engine, "mIWallpaperEngine", connection);
	}

	private static void touch(WallpaperService.Engine engine, int action, float x) {
		// The y coordinate is always 300, and down time and event time are both 0.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, action, x, 300, 0));
	}

	// The last offset sent to the scene.
	private static float sentOffset() {
		// Only the last onOffsetsChanged line counts. If none was sent, sent stays null and the
		// parse throws.
		String sent = null;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer"))
			if (item.msg.contains("onOffsetsChanged"))
				sent = item.msg;
		// A line ends like "onOffsetsChanged, 0.6)". The text after the last space, minus the
		// closing parenthesis, is the number.
		return Float.parseFloat(sent.substring(sent.lastIndexOf(' ') + 1, sent.length() - 1));
	}

	@Test
	public void serviceRunsThePlayerWhileTheWallpaperIsVisible() {
		// The player keeps its settings under the "UnityPlayer" preferences, so writing gles_mode
		// 3 there must reach the context factory below.
		new UnityPlayer(app).getSettings().edit().putInt("gles_mode", 3).commit();
		ServiceController<MyFish> controller = Robolectric.buildService(MyFish.class).create();
		assertSame(controller.get(), LWPlayer.currentPlayer.getContext());

		GLWallpaperService.GLEngine engine = (GLWallpaperService.GLEngine) controller.get().onCreateEngine();
		int windowFlags = ReflectionHelpers.getField(engine, "mWindowFlags");
		// setTouchEventsEnabled(true) clears FLAG_NOT_TOUCHABLE in the engine's window flags, so a
		// clear bit means the engine asked for touches.
		assertEquals(0, windowFlags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		assertEquals(3, engine.contextFactory.glesMode);
		assertNotNull(engine.configChooser);
		assertNotNull(engine.renderer);
		assertEquals(GLSurfaceView.RENDERMODE_CONTINUOUSLY, engine.renderMode);

		reportVisibility(engine, true);
		assertTrue(logged("UnityPlayer", "resume()"));
		assertTrue(logged("UnityPlayer", "UnitySendMessage(GameController, onVisibilityChanged, true)"));
		reportVisibility(engine, false);
		assertTrue(logged("UnityPlayer", "pause()"));
		assertTrue(logged("UnityPlayer", "UnitySendMessage(GameController, onVisibilityChanged, false)"));

		controller.destroy();
		assertTrue(logged("UnityPlayer", "quit()"));
	}

	@Test
	public void visibilityReportsThePlayerMustNotFollow() throws Exception {
		ServiceController<MyFish> controller = Robolectric.buildService(MyFish.class).create();
		WallpaperService.Engine engine = controller.get().onCreateEngine();
		// Attached but not marked visible: a call saying visible while isVisible is false must
		// send nothing, so the engine goes by isVisible, not by the argument.
		attach(engine, false);
		ShadowLog.clear();
		engine.onVisibilityChanged(true);
		assertTrue(ShadowLog.getLogsForTag("UnityPlayer").isEmpty());

		controller.destroy();
		ShadowLog.clear();
		// After the service is destroyed and the player has quit, a visible report and a new
		// surface must not resume it.
		reportVisibility(engine, true);
		engine.onSurfaceCreated(null);
		assertFalse(logged("UnityPlayer", "resume()"));
	}

	@Test
	public void onlyAPreviewSurfaceShowsTheRenderersToast() throws Exception {
		WallpaperService.Engine engine = Robolectric.buildService(MyFish.class).create().get().onCreateEngine();
		attach(engine, false);
		engine.onSurfaceCreated(null);
		assertFalse(logged("GLES20Unity", "CreateOpaqueToast"));
		// The same engine is attached again as a preview, so only the preview flag differs between
		// the two surface creations.
		attach(engine, true);
		engine.onSurfaceCreated(null);
		assertTrue(logged("GLES20Unity", "CreateOpaqueToast"));
	}

	@Test
	public void launcherOffsetsReachTheSceneAndSwipesMakeThemOnlyWhileItDoesNotScroll() {
		WallpaperService.Engine engine = Robolectric.buildService(MyFish.class).create().get().onCreateEngine();
		// The arguments are xOffset 0.5, yOffset 0 and xOffsetStep 0.25; the x offset is forwarded
		// as is.
		engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, 0, 0);
		assertTrue(logged("UnityPlayer", "UnitySendMessage(GameController, onOffsetsChanged, 0.5)"));
		// 160 px to the left moves the offset 0.1 to the right; the release snaps it leftwards.
		touch(engine, MotionEvent.ACTION_DOWN, 400);
		touch(engine, MotionEvent.ACTION_MOVE, 240);
		assertEquals(0.6f, sentOffset(), 1e-6f);
		// 160 px left moves the offset by 160 / 400 × 0.25 = 0.1. The release then goes to the
		// next 0.25 step in the drag's direction, here from 0.6 up to 0.75.
		touch(engine, MotionEvent.ACTION_UP, 240);
		assertEquals(0.75f, sentOffset(), 0f);

		touch(engine, MotionEvent.ACTION_DOWN, 0);
		// 240 px right moves it by 0.15, from 0.75 down to 0.6. The rightward release then steps
		// down to 0.5.
		touch(engine, MotionEvent.ACTION_MOVE, 240);
		assertEquals(0.6f, sentOffset(), 1e-6f);
		touch(engine, MotionEvent.ACTION_UP, 240);
		assertEquals(0.5f, sentOffset(), 0f);

		touch(engine, MotionEvent.ACTION_DOWN, 0);
		// Large drags are clamped: 2000 px left would give far above 1, and 2000 px right far
		// below 0.
		touch(engine, MotionEvent.ACTION_MOVE, -2000);
		assertEquals(1f, sentOffset(), 0f);
		touch(engine, MotionEvent.ACTION_MOVE, 2000);
		assertEquals(0f, sentOffset(), 0f);

		// After the launcher itself reports 0.3, a 400 px drag sends no new offset, so the last
		// one sent stays at the launcher's 0.3.
		engine.onOffsetsChanged(0.3f, 0, 0.25f, 0, 0, 0);
		touch(engine, MotionEvent.ACTION_DOWN, 400);
		touch(engine, MotionEvent.ACTION_MOVE, 0);
		assertEquals(0.3f, sentOffset(), 0f);
	}

	@Test
	public void touchesReachTheScene() {
		WallpaperService.Engine engine = Robolectric.buildService(MyFish.class).create().get().onCreateEngine();
		touch(engine, MotionEvent.ACTION_DOWN, 120);
		// Touch positions go to the scene as "x-y", with both coordinates formatted as floats.
		assertTrue(logged("UnityPlayer", "UnitySendMessage(GameController, onTouchEvent, 120.0-300.0)"));
	}

	@Test
	public void aShakeReachesTheSceneOncePerInterval() {
		SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// The sensor must exist before the service is created, because the shake detector looks up
		// the accelerometer when it is constructed.
		shadowOf(sensors).addSensor(accelerometer);
		Robolectric.buildService(MyFish.class).create();
		ShadowLog.clear();

		// About 1.04 g, under the 2.7 g threshold, so nothing is sent.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0, 3, 9.8f}).build());
		assertTrue(ShadowLog.getLogsForTag("UnityPlayer").isEmpty());

		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {20, 5, 25}).build());
		// Robolectric's clock does not advance between the two events, so the second one, also
		// about 3.30 g, falls inside the 500 ms interval.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {-20, 5, 25}).build());
		assertEquals(1, ShadowLog.getLogsForTag("UnityPlayer").size());
		assertTrue(logged("UnityPlayer", "UnitySendMessage(GameController, onShake, )"));
		assertTrue(logged("UmengAnalytics", "OnShake"));

		// Robolectric's SystemClock.sleep advances the fake clock at once, so this passes the
		// interval without waiting.
		SystemClock.sleep(600);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {20, 5, 25}).build());
		// The log was not cleared, so 2 means one more scene message; the analytics line has its
		// own tag and does not count.
		assertEquals(2, ShadowLog.getLogsForTag("UnityPlayer").size());
	}
}
