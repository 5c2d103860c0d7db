/*
 * Runs the home screen of a live wallpaper app. onCreate inflates the main page, sets up analytics
 * and ads, and stores the screen width and the ad flag in AppGlobals. onResume then updates the
 * labels according to whether MyFish is the active wallpaper. The continue button goes through
 * requestLiveWallpaper to the system picker, and onActivityResult closes the screen once request
 * 10001 returns. The pack buttons lead to LWPSettings, and a back press only leaves when the
 * rating helper has not popped.
 */
package com.elrero.aquarium;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elrero.common.AppGlobals;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.umeng.message.g;

public class ChinaActivity extends Activity {
	private final String pageName = "HomePage";
	
	 private Context context;
	 boolean appRatePopped = false;
	 
	 private static Boolean fishPackFlag = false;
	 
		/**
		 * Created in onCreate. onResume, onPause, onBackPressed and onClickSetting all call into
		 * it, so none of them may run before onCreate has assigned it.
		 */
		private StartAppAd startAppAd;           // from StartApp Android Publish SDK
		
		@Override
	   protected void onCreate(Bundle savedInstanceState)
	   {

			context = this;
			
		   super.onCreate(savedInstanceState);

		   super.setContentView(R.layout.mainpage);

		   // Umeng configuration
		   com.umeng.a.c.b(false);
		   com.umeng.a.c.a(true);
		   com.umeng.a.c.c(this);
		   
		   com.umeng.a.c.a(1800000L);

		   // Read once per onCreate, so the static value holds the width in pixels for the
		   // orientation at that moment.
		   AppGlobals.screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		   
			// markAdPurchased sets AppGlobals.adPurchased to true with no condition, and it runs
			// before readAdFlag reads that flag.
			markAdPurchased();
			readAdFlag();


			g.a(this).a();
			g.a(this).h();
			
			showAd();

			
			// Start Ad
			StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
			startAppAd = new StartAppAd(this);
			StartAppAd.showSlider(this);
			StartAppAd.showSplash(this, savedInstanceState);
			
	}
	
    /**
     * The three help texts go through Html.fromHtml so markup in the string resources shows as
     * styling. button2 shows the activated label or the set-wallpaper label depending on
     * isWallpaperActive.
     */
    private void updateButtonLabels() {
    	((TextView)findViewById(R.id.howtocontinue)).setText(Html.fromHtml(getResources().getString(R.string.howto_continue)));   	
    	((TextView)findViewById(R.id.howtosetting)).setText(Html.fromHtml(getResources().getString(R.string.howto_setting)));
		((TextView)findViewById(R.id.howtopack)).setText(Html.fromHtml(getResources().getString(R.string.howto_pack)));    	
    	
    	// set wallpaper button, if it's already active, say active
    	if(isWallpaperActive())
    	{
    	   ((Button)findViewById(R.id.button2)).setText(getResources().getString(R.string.Wallpaper_Activated)); 
    	}else
    	{
    	   ((Button)findViewById(R.id.button2)).setText(getResources().getString(R.string.SetWallpaper)); 
    	}   
    	
    }
    
	private void showAd(){
		Log.d("iabv3", "ShowAd()");
	}

	@Override
	public void onResume()
	{
		super.onResume();
	   
		// Running this on every resume, not only in onCreate, lets the button text catch up when
		// the user returns from the wallpaper picker or from settings.
		updateButtonLabels();   
		
		  com.umeng.a.c.a(pageName);
		  com.umeng.a.c.b(context);
		  startAppAd.onResume();

	}

	   @Override
	    public void onDestroy ()
	    {
	        super.onDestroy();

	    }	

		    /**
		     * A new config is built, and the helper is re-initialized and attached, on every
		     * press. The press reaches the ad and the default handler, which closes the activity,
		     * only when the popped flag is false; otherwise the activity stays open.
		     */
		    @Override
		    public void onBackPressed() {
		        // Init AppRate config
		    	org.apprate.core.AppRateConfig appRateConfig = new org.apprate.core.AppRateConfig();
		    	org.apprate.core.AppRateHelper.setConfig(appRateConfig);
		        // Init AppRateHelper
		        org.apprate.core.AppRateHelper.init();
		        // Attach activity
		        org.apprate.core.AppRateHelper.attach(this);

		            
		            // Detect whenever a pop-up dialog is displayed

		            if(!org.apprate.core.AppRateHelper.popped)
		            {
		            	startAppAd.onBackPressed(); 
		            	super.onBackPressed();
		            }

		            Log.d("iabv3", "AppRate Poped : " + org.apprate.core.AppRateHelper.popped);


		    } 

    @Override
        public void onPause ()
        {
            super.onPause ();
            com.umeng.a.c.b(pageName);
     	   com.umeng.a.c.a(context);
     	  startAppAd.onPause();  
     	 	   
        }


	   /**
	    * The activity is finished right after the request, whether requestLiveWallpaper started
	    * the picker or returned at once because MyFish is already active.
	    */
	   public void onClickContinue(View v)
	   {
		   Log.d("LWP", "onClickContinue");
		   requestLiveWallpaper();
		   // close activity
		   ChinaActivity.this.finish();

		   
	   } 

		/**
		 * Compares the running live wallpaper's service class name with MyFish's full name.
		 * com.elrero.aquarium.MyFish gives true. Another live wallpaper gives false, and so does a
		 * static one, for which getWallpaperInfo returns null.
		 */
		private boolean isWallpaperActive() {
			WallpaperManager wpManager = (WallpaperManager) getSystemService(Context.WALLPAPER_SERVICE);
			WallpaperInfo wpInfo = wpManager.getWallpaperInfo();
			if (wpInfo != null){
			        if (wpInfo.getServiceName().equals(MyFish.class.getName())) {
			            return true;
			        }
			}else
			{
			    // No active wallpaper
				 return false;
			}
			
			return false;
		}	   
	   
		    public void requestLiveWallpaper() {
		    	
			   if(isWallpaperActive())
			   {
				   // skip if current one is ours  
			   }else
			   {
				   Intent intent = new Intent();
				   // From Jelly Bean on, the change intent names MyFish, so the system opens its
				   // preview directly. Older versions only get the generic chooser, where the user
				   // has to find it.
				   if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
				      intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
				      intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
				        new ComponentName(ChinaActivity.this, MyFish.class));  
				   } else {
				      intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);  
				   }
				   startActivityForResult(intent, 10001);  				   
			   }
		    }
		    
		    @Override
		    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		    	Log.d("iabv3", "onActivityResult() "+requestCode);
		        super.onActivityResult(requestCode, resultCode, data);
		    	  			    	
		        // Any result for the wallpaper request closes this screen, including a cancel,
		        // since resultCode is not checked.
		        if (requestCode == 10001) {
					   // close activity
					   ChinaActivity.this.finish();
		        }

		    } 
		    
		    
		   /**
		    * Opens the settings screen first, then shows an ad and loads the next one so it is
		    * ready for the following click.
		    */
		   public void onClickSetting(View v)
		   {
			   Log.d("LWP", "onClickSetting");

			   com.umeng.a.c.a(context, "ClickSetting");
			   
			   Intent intent = new Intent();
			   intent.setClass(ChinaActivity.this, LWPSettings.class);
			   ChinaActivity.this.startActivity(intent);
			   
		   	   // Ad 
		   	   
		   	   startAppAd.showAd();	  // show the ad
		   	   startAppAd.loadAd();	  // load the next ad
		   } 
		   
		   
		   /**
		    * Logs its own event, then reuses onClickSetting with a null view, which that method
		    * never reads.
		    */
		   public void onClickFishPack(View v)
		   {
			   Log.d("LWP", "onClickFishPack "+fishPackFlag);

			   com.umeng.a.c.a(context, "ClickFishPack");
			   
			   onClickSetting(null);
			   
		   }		   
		   
		   /**
		    * Tries the store app's asset browser by component first. If that activity is missing,
		    * the ActivityNotFoundException is caught and a developer web page opens instead.
		    */
		   public void onClickMoreApps(View v)
		   {
			   com.umeng.a.c.a(context, "ClickMoreApps");
		  		Intent intent;
		  		try {
		  	        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Studio"));
		  	        intent.setComponent(new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity"));
		  	        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		  	        startActivity(intent);
		  	    } catch ( android.content.ActivityNotFoundException anfe ) {
		  	        intent = new Intent( Intent.ACTION_VIEW, Uri.parse( "http://play.google.com/store/apps/developer?id=Sample+Studio" ) );
		  	        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		  	        startActivity(intent);
		  	    }
		   }		   
		   
		   public void onClickRemoveAd(View v)
		   {
		   }

		   public void onClickJellyPack(View v)
		   {

			   com.umeng.a.c.a(context, "ClickJellyPack");

			   Log.d("LWP", "onClickJellyPack "+fishPackFlag);
			   
			   onClickSetting(null);
			   
		   }
		   
		   private void markAdPurchased()
		   {

	   			AppGlobals.adPurchased = true;
	   			
	   			SharedPreferences settings = getSharedPreferences("OCEAN", Context.MODE_PRIVATE);
	   			SharedPreferences.Editor editor = settings.edit();
	   			editor.putString("AD_PURCHASE", "1");
	   						
		   }
		   
		   private void readAdFlag()
		   {
			   Resources res = getResources();
			   boolean adPurchased = AppGlobals.adPurchased;
		   }		   
}
