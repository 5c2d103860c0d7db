/*
 * Runs a Unity-driven live wallpaper on top of GLWallpaperService. onCreate builds one LWPlayer
 * and one GLES20Unity renderer from the stored "gles_mode", and every engine from onCreateEngine
 * renders through them continuously. Visibility, offset, touch and shake events are forwarded as
 * strings to the "GameController" object via UnityPlayer.UnitySendMessage. The shared offset field
 * holds the last x offset sent, which onTouchEvent uses to emulate paging until the launcher
 * reports a fractional offset of its own. onDestroy unregisters the preference listener, hides the
 * toast and quits the player.
 */
package com.elrero.aquarium;

import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.mirage.livewallpaper.glLibrary.ConfigChooser;
import com.mirage.livewallpaper.glLibrary.ContextFactory;
import com.mirage.livewallpaper.glLibrary.GLES20Unity;
import com.mirage.livewallpaper.glLibrary.GLWallpaperService;
import com.elrero.common.AppGlobals;
import com.elrero.common.ShakeDetector;
import com.umeng.a.c;
import com.unity3d.player.UnityPlayer;

public class MyFish extends GLWallpaperService implements OnSharedPreferenceChangeListener{

	private LWPlayer player; 
	private GLES20Unity unityRenderer;
	/**
	 * Read by ContextFactory in the MyFishEngine constructor, so onCreate must load it from the
	 * player settings before any engine is built.
	 */
	private int glesMode = 2;
	private GestureDetector gestureDetector;
	private SwipeListener gestureListener;
	private SharedPreferences settings;

	/**
	 * Set once the launcher reports an intermediate x offset and never reset; from then on
	 * onTouchEvent stops synthesizing offsets.
	 */
	private boolean touched = false;
	
	private float previousX;
	private float downX;
	private float swipeDirection;
	/**
	 * Last x offset passed to sendOffset, whether from the launcher or from touch emulation; swipe
	 * math starts from it.
	 */
	private float offset;

	ShakeDetector shakeDetector = null;
	
	@Override
	public void onCreate() {
		Log.d("WS", "onCreate()");
		super.onCreate();
		
		// instantiating the java player
		player = new LWPlayer(this);		
		glesMode = player.getSettings().getInt("gles_mode", 2);
		
		// instantiating the renderer implementation
		unityRenderer = new GLES20Unity(player, glesMode);
		
		// instantiating the gesture listener
		gestureListener = new SwipeListener();
		
		settings = getSharedPreferences("MyFishLWSettings", MODE_PRIVATE);
		settings.registerOnSharedPreferenceChangeListener(this);
		if (shakeDetector == null) shakeDetector = new ShakeDetector(getApplicationContext());
		shakeDetector.setOnShakeListener(new ShakeListener());
	}
	
	@Override
	public void onDestroy() {
		Log.d("WS", "onDestroy()");
		settings.unregisterOnSharedPreferenceChangeListener(this);
		if (unityRenderer != null)
			unityRenderer.HideOpaqueToast();
		if(player != null) {			
			Log.d("WS", "Destroy Unity player...");
			player.quit();
		    player = null;
		}
		super.onDestroy();
	}
	
	@Override
	public Engine onCreateEngine() {
		// instantiating the wallpaper engine
		Engine engine = new MyFishEngine(this);
		// enabling touch events for the engine
		engine.setTouchEventsEnabled(true);
		return engine;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
		// The key is ignored; any change to these preferences flags the gesture listener for a
		// refresh.
		refreshGestureState();
	}

	private void refreshGestureState() {
		gestureListener.setNeedsRefresh(true);
	}
	
	class MyFishEngine extends GLEngine
	{	
		public MyFishEngine(GLWallpaperService s) {		
			super(s);
			
			// configuring the GL context, config chooser and renderer
			setEGLContextFactory(new ContextFactory(glesMode));
			setEGLConfigChooser(new ConfigChooser(5, 6, 5, 0, 16, 0));
			setRenderer(unityRenderer);
			setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
			
			// gestureDetector is a service field, so each new engine replaces the detector that
			// earlier engines feed.
			gestureDetector = new GestureDetector(s, gestureListener);
			refreshGestureState();
		}
			
		@Override
		public void onVisibilityChanged(boolean visible) {
			// Exits without resuming, messaging or calling super when told visible while
			// isVisible() still reports false.
			if(!isVisible() && visible)
				return;
			
			if(player != null) {
				if(visible) {
					player.resume();
					unityRenderer.PauseMediaVolume("401");
				} else
					player.pause();
			}

			UnityPlayer.UnitySendMessage("GameController", "onVisibilityChanged", Boolean.toString(visible));
			
			super.onVisibilityChanged(visible);
		}
		

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			// Only the preview engine gets the bottom toast; onDestroy hides it.
			if (isPreview())
				unityRenderer.CreateOpaqueToast(getApplicationContext(), Gravity.BOTTOM);

			if(player != null) {
				if(isVisible())
					player.resume();
				else
					player.pause();
			} 
			
			super.onSurfaceCreated(holder);
		}
		
		@Override
		public void onOffsetsChanged(float xOffset, float yOffset,
				float xOffsetStep, float yOffsetStep, int xPixelOffset,
				int yPixelOffset) 
		{
			super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep,
					xPixelOffset, yPixelOffset);
			
			// Offsets of 0, ±0.5 and ±1 are ignored; a value such as 0.25 shows the launcher pages
			// by itself, so touch emulation is switched off for good.
			if (!touched && xOffset != 0 && xOffset != -1 && xOffset != 1 && xOffset != 0.5f && xOffset != -0.5f) {
				touched = true;
			}

			sendOffset(xOffset, yOffset, xOffsetStep, yOffsetStep);
		}
		
		private void sendOffset(float xOffset, float yOffset,
				float xOffsetStep, float yOffsetStep) {
			offset = xOffset;
			UnityPlayer.UnitySendMessage("GameController", "onOffsetsChanged", Float.toString(xOffset));
		}
		
		
		@Override
		public void onTouchEvent(MotionEvent event) {
			// Stays 1 when the target exceeds 1, which clamps the upper bound.
			float _offset = 1f;
			if(player != null) {
				// sharing touch event data here
				UnityPlayer.UnitySendMessage("GameController", "onTouchEvent", (event.getX() + "-" + event.getY()));
			}
			
			gestureDetector.onTouchEvent(event);
			// The gesture detector sees every event; only the offset emulation is skipped once
			// touched is set.
			if (touched || event.getPointerCount() < 1)
				return;
			float _target;
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = event.getX(0);
				previousX = downX;
				return;
			case MotionEvent.ACTION_UP:
				// snapping to the nearest 0.25 step in the swipe direction
				swipeDirection = Math.signum(event.getX(0) - downX);
				if (swipeDirection > 0.0)
					_target = (float)(Math.floor(offset / 0.25f) * 0.25f);
				else
					_target = (float)(Math.ceil(offset / 0.25f) * 0.25f);
				break;
			case MotionEvent.ACTION_MOVE:
				// Each AppGlobals.swipeScale pixels dragged moves the offset by 0.25, opposite to
				// the finger; dragging right by one swipeScale from 0.5 yields 0.25.
				float _delta = (event.getX(0) - previousX) / AppGlobals.swipeScale;
				_target = offset - _delta * 0.25f;
				previousX = event.getX(0);
				break;
			default:
				return;
			}
			// clamping the offset to [0, 1], NaN becomes 0
			if (_target < 0f)
				_offset = 0f;
			else if (!(_target > 1f))
				_offset = Float.isNaN(_target) ? 0f : _target;
			// The 0.25 step matches the grid used for snapping.
			sendOffset(_offset, 0f, 0.25f, 0f);
		}
	}

	private class ShakeListener implements ShakeDetector.OnShakeListener
	{
		
		@Override
		public void onShake()
		{
			if (player!= null)
			{
				// Runs only while the player exists; passes "OnShake" with the player context to
				// c.a before notifying GameController.
				c.a(player.getContext(), "OnShake");
				UnityPlayer.UnitySendMessage("GameController", "onShake", "");
			}
		}

	}

}
