/*
 * Lets the user switch eight fish packs on and off, and offers share, feedback, rate, more-apps
 * and day/night actions. Each pack's state is kept as "1" or "0" under its own key in the "OCEAN"
 * shared preferences. onCreate loads all eight through loadFishPackState and sets the check boxes.
 * It then wires two paths that both end in saveFishPackState: each box's change listener, and a
 * row click listener that flips the box. LWPlayer.UnityGetFishPackStatus reads the same keys, so
 * the key format and the enabled default have to agree in both places. The day and night buttons
 * send messages straight to the Unity object named TouchManager.
 */
package com.elrero.aquarium;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.elrero.common.AppUtils;
import com.umeng.message.g;
import com.unity3d.player.UnityPlayer;

public class LWPSettings extends Activity {

	private final String settingPageName = "SettingPage";
	
	private Context context;
	
	/**
	 * Box N and row N both stand for fish pack N, with IDs running from 1 to 8. The preference
	 * key, the event name and the listeners all use that same number.
	 */
	private CheckBox fishPackBox1, fishPackBox2, fishPackBox3, fishPackBox4,
				fishPackBox5, fishPackBox6, fishPackBox7, fishPackBox8;
	private View itemView1, itemView2, itemView3,  itemView4, itemView5, itemView6, itemView7, itemView8;
	
	/**
	 * Fetched once in onCreate and read by both the check box listeners and the row click
	 * listener.
	 */
	String activeText ;
	String inactiveText ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.setting);
		// Saved for the analytics calls in the click handlers and in saveFishPackState.
		context = this;
		
		activeText = this.getString(R.string.String_CB_FishPack_Active);
		inactiveText = this.getString(R.string.String_CB_FishPack_InActive);
		
		// A pack with no stored value loads as enabled, so on first launch all eight boxes start
		// checked.
		Boolean fishpackStatus_1 = loadFishPackState( 1);
		Boolean fishpackStatus_2 = loadFishPackState( 2);
		Boolean fishpackStatus_3 = loadFishPackState( 3);
		Boolean fishpackStatus_4 = loadFishPackState( 4);
		Boolean fishpackStatus_5 = loadFishPackState( 5);
		Boolean fishpackStatus_6 = loadFishPackState( 6);
		Boolean fishpackStatus_7 = loadFishPackState( 7);
		Boolean fishpackStatus_8 = loadFishPackState( 8);
		
		itemView1 = findViewById(R.id.item1);
		itemView2 = findViewById(R.id.item2);
		itemView3 = findViewById(R.id.item3);
		itemView4 = findViewById(R.id.item4);
		itemView5 = findViewById(R.id.item5);
		itemView6 = findViewById(R.id.item6);
		itemView7 = findViewById(R.id.item7);
		itemView8 = findViewById(R.id.item8);
		
		fishPackBox1 = findViewById(R.id.cb1);
		// The stored state is applied before the listener is attached, so restoring it neither
		// shows a toast nor writes the preference again.
		fishPackBox1.setChecked(fishpackStatus_1);
		fishPackBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		        // Any change shows the matching toast and saves the new state for pack 1, whether
		        // the box itself was tapped or the row listener set it. The boxes below follow the
		        // same pattern with their own ID.
		        if(isChecked){
		        	  Toast.makeText(LWPSettings.this, activeText, Toast.LENGTH_SHORT).show();
		        }else{
		        	  Toast.makeText(LWPSettings.this, inactiveText, Toast.LENGTH_SHORT).show();
		        }

		        
		        
		        saveFishPackState( 1, isChecked);
				
			}
		});
		
		
		
		fishPackBox2 = findViewById(R.id.cb2);
		fishPackBox2.setChecked(fishpackStatus_2);
		fishPackBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		        if(isChecked){
		        	  Toast.makeText(LWPSettings.this, activeText, Toast.LENGTH_SHORT).show();
		        }else{
		        	  Toast.makeText(LWPSettings.this, inactiveText, Toast.LENGTH_SHORT).show();
		        }
				
		        saveFishPackState( 2, isChecked);
			}
		});
		

		fishPackBox3 = findViewById(R.id.cb3);
		fishPackBox3.setChecked(fishpackStatus_3);
		fishPackBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		        if(isChecked){
		        	  Toast.makeText(LWPSettings.this, activeText, Toast.LENGTH_SHORT).show();
		        }else{
		        	  Toast.makeText(LWPSettings.this, inactiveText, Toast.LENGTH_SHORT).show();
		        }
			    
		        	saveFishPackState( 3, isChecked);
			}
		});	
		
		fishPackBox4 = findViewById(R.id.cb4);
		fishPackBox4.setChecked(fishpackStatus_4);
		fishPackBox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		        if(isChecked){
		        	  Toast.makeText(LWPSettings.this, activeText, Toast.LENGTH_SHORT).show();
		        }else{
		        	  Toast.makeText(LWPSettings.this, inactiveText, Toast.LENGTH_SHORT).show();
		        }
				
		        saveFishPackState( 4, isChecked);
			}
		});		
		
		fishPackBox5 = findViewById(R.id.cb5);
		fishPackBox5.setChecked(fishpackStatus_5);
		fishPackBox5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		        if(isChecked){
		        	  Toast.makeText(LWPSettings.this, activeText, Toast.LENGTH_SHORT).show();
		        }else{
		        	  Toast.makeText(LWPSettings.this, inactiveText, Toast.LENGTH_SHORT).show();
		        }
				
		        saveFishPackState( 5, isChecked);
			}
		});			

		fishPackBox6 = findViewById(R.id.cb6);
		fishPackBox6.setChecked(fishpackStatus_6);
		fishPackBox6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		        if(isChecked){
		        	  Toast.makeText(LWPSettings.this, activeText, Toast.LENGTH_SHORT).show();
		        }else{
		        	  Toast.makeText(LWPSettings.this, inactiveText, Toast.LENGTH_SHORT).show();
		        }
				
		        saveFishPackState( 6, isChecked);
			}
		});		
		
		
		fishPackBox7 = findViewById(R.id.cb7);
		fishPackBox7.setChecked(fishpackStatus_7);
		fishPackBox7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		        if(isChecked){
		        	  Toast.makeText(LWPSettings.this, activeText, Toast.LENGTH_SHORT).show();
		        }else{
		        	  Toast.makeText(LWPSettings.this, inactiveText, Toast.LENGTH_SHORT).show();
		        }
				
		        saveFishPackState( 7, isChecked);
			}
		});			

		fishPackBox8 = findViewById(R.id.cb8);
		fishPackBox8.setChecked(fishpackStatus_8);
		fishPackBox8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		        if(isChecked){
		        	  Toast.makeText(LWPSettings.this, activeText, Toast.LENGTH_SHORT).show();
		        }else{
		        	  Toast.makeText(LWPSettings.this, inactiveText, Toast.LENGTH_SHORT).show();
		        }
				
		        saveFishPackState( 8, isChecked);
			}
		});				
		
		
		// All eight rows share one listener, which tells them apart by view identity.
		itemView1.setOnClickListener(itemClickListener);
		itemView2.setOnClickListener(itemClickListener);   
		itemView3.setOnClickListener(itemClickListener);   
		itemView4.setOnClickListener(itemClickListener);   
		itemView5.setOnClickListener(itemClickListener);   
		itemView6.setOnClickListener(itemClickListener);   
		itemView7.setOnClickListener(itemClickListener);   
		itemView8.setOnClickListener(itemClickListener);   
		
	     // Kept in the field for onClickHelp, which would find it null if this had not run.
	     feedbackAgent = new com.umeng.fb.FeedbackAgent(this);
	     feedbackAgent.c();		

	    	g.a(this).h();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// The page name goes to the paired calls here and in onPause, in the same way the home
		// screen uses its own page name.
		com.umeng.a.c.a(settingPageName);
		com.umeng.a.c.b(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.c.b(settingPageName);
		com.umeng.a.c.a(this);
	}
	
	/**
	 * Back finishes the activity and returns true to consume the key; every other key gets the
	 * default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		if (keyCode== KeyEvent.KEYCODE_BACK) {
			finish();
			ret = true;
		}else {
			ret = super.onKeyDown(keyCode, event);
		}
		
		return ret;		
	}
	
	// Tapping a row toggles its check box and stores the new state
	private View.OnClickListener itemClickListener = new View.OnClickListener() {
		
		// Each branch looks up the row by ID and compares references. For example, tapping row 3
		// while box 3 is unchecked shows the active text, checks box 3 and saves pack 3 as "1".
		@Override
		public void onClick(View v) {
			if(v== findViewById(R.id.item1)){
			
				boolean isChecked = fishPackBox1.isChecked();
				if(!isChecked){
					   Toast.makeText(LWPSettings.this, activeText, Toast.LENGTH_SHORT).show();
			        }else{
			        	  Toast.makeText(LWPSettings.this, inactiveText, Toast.LENGTH_SHORT).show();
			        }
					 
		        // setChecked with a changed value also fires the box's own change listener. So one
		        // tap shows two toasts and stores the same value twice, and the other branches
		        // behave the same way.
		        fishPackBox1.setChecked(!isChecked);
		        saveFishPackState( 1, !isChecked);
		        
				
			}else if(v== findViewById(R.id.item2)){
				
				boolean isChecked = fishPackBox2.isChecked();
				if(!isChecked){
		        	  Toast.makeText(LWPSettings.this, activeText, Toast.LENGTH_SHORT).show();
		        }else{
		        	  Toast.makeText(LWPSettings.this, inactiveText, Toast.LENGTH_SHORT).show();
		        }
				 
		        fishPackBox2.setChecked(!isChecked);	        
		        saveFishPackState( 2, !isChecked);
				
			}else if(v== findViewById(R.id.item3)){
				boolean isChecked = fishPackBox3.isChecked();
				if(!isChecked){
		        	  Toast.makeText(LWPSettings.this, activeText, Toast.LENGTH_SHORT).show();
		        }else{
		        	  Toast.makeText(LWPSettings.this, inactiveText, Toast.LENGTH_SHORT).show();
		        }
				 
		        fishPackBox3.setChecked(!isChecked);	        
		        saveFishPackState( 3, !isChecked);
				
			}else if(v== findViewById(R.id.item4)){
				boolean isChecked = fishPackBox4.isChecked();
				if(!isChecked){
		        	  Toast.makeText(LWPSettings.this, activeText, Toast.LENGTH_SHORT).show();
		        }else{
		        	  Toast.makeText(LWPSettings.this, inactiveText, Toast.LENGTH_SHORT).show();
		        }
				 
		        fishPackBox4.setChecked(!isChecked);	        
		        saveFishPackState( 4, !isChecked);
				
			}else if(v== findViewById(R.id.item5)){
				boolean isChecked = fishPackBox5.isChecked();
				if(!isChecked){
		        	  Toast.makeText(LWPSettings.this, activeText, Toast.LENGTH_SHORT).show();
		        }else{
		        	  Toast.makeText(LWPSettings.this, inactiveText, Toast.LENGTH_SHORT).show();
		        }
				 
		        fishPackBox5.setChecked(!isChecked);	        
		        saveFishPackState( 5, !isChecked);
				
			}else if(v== findViewById(R.id.item6)){
				boolean isChecked = fishPackBox6.isChecked();
				if(!isChecked){
		        	  Toast.makeText(LWPSettings.this, activeText, Toast.LENGTH_SHORT).show();
		        }else{
		        	  Toast.makeText(LWPSettings.this, inactiveText, Toast.LENGTH_SHORT).show();
		        }
				 
		        fishPackBox6.setChecked(!isChecked);	        
		        saveFishPackState( 6, !isChecked);
				
			}else if(v== findViewById(R.id.item7)){
				boolean isChecked = fishPackBox7.isChecked();
				if(!isChecked){
		        	  Toast.makeText(LWPSettings.this, activeText, Toast.LENGTH_SHORT).show();
		        }else{
		        	  Toast.makeText(LWPSettings.this, inactiveText, Toast.LENGTH_SHORT).show();
		        }
				 
		        fishPackBox7.setChecked(!isChecked);	        
		        saveFishPackState( 7, !isChecked);
				
			}else if(v== findViewById(R.id.item8)){
				boolean isChecked = fishPackBox8.isChecked();
				if(!isChecked){
		        	  Toast.makeText(LWPSettings.this, activeText, Toast.LENGTH_SHORT).show();
		        }else{
		        	  Toast.makeText(LWPSettings.this, inactiveText, Toast.LENGTH_SHORT).show();
		        }
				 
		        fishPackBox8.setChecked(!isChecked);	        
		        saveFishPackState( 8, !isChecked);
				
			}			
			
			
			
			
		}
	};
   	com.umeng.fb.FeedbackAgent feedbackAgent;
   	

	/**
	 * The share text is the string resource followed directly by AppUtils.getAppLink, with no
	 * separator. It is sent as plain text with the literal subject "Share".
	 */
	public void onClickShare(View v) {
		   Log.i("Setting", "------------onClickShare------------- ");

		  com.umeng.a.c.a(context, "ClickShare");
		  
			String tweet =this.getString(R.string.shareText) + AppUtils.getAppLink(context);
			
			 Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
	         shareIntent.setType("text/plain");
	         shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Share");
	         shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, tweet);
	             shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	             // The chooser, titled with this activity's title, makes the system ask for a
	             // target app each time instead of using a default.
	             startActivity(Intent.createChooser(shareIntent, getTitle()));			
	}
	
	public void onClickHelp(View v) {
		   Log.i("Setting", "------------onClickHelp------------- ");
		    com.umeng.a.c.a(context, "ClickFeedback");
		    
		    
		   feedbackAgent.startFeedbackActivity();
	}	





	/**
	 * Unlike onClickMoreApps, there is no catch here. If the store app's asset browser is missing,
	 * startActivity throws ActivityNotFoundException.
	 */
	public void onClickRate(View v) {
		   Log.i("Setting", "------------onClickRate------------- ");

		  com.umeng.a.c.a(context, "ClickRate");
			// AppUtils.getRateLink supplies the URL. The intent is pinned to the store app's
			// component, so it does not open in a browser.
			String url = AppUtils.getRateLink(context);
			
			Uri uri = Uri.parse(url);
			Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);
			 rateIntent.setComponent(new ComponentName("com.android.vending",
				"com.android.vending.AssetBrowserActivity"));
			 rateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			 startActivity(rateIntent);			
	}
	
	/**
	 * Sends "1" to the onFeature1Activate method of the Unity object named TouchManager. Nothing
	 * is stored, so this screen does not restore the choice on the next launch.
	 */
	public void onClickDayMode(View v) {
		   Log.i("Setting", "------------onClickDayMode------------- ");
		   UnityPlayer.UnitySendMessage("TouchManager", "onFeature1Activate", "1");
	}

	/**
	 * Works like day mode but calls onFeature2Activate.
	 */
	public void onClickNightMode(View v) {
		   Log.i("Setting", "------------onClickDayMode------------- ");
		   UnityPlayer.UnitySendMessage("TouchManager", "onFeature2Activate", "1");
	}	
	
	/**
	 * Uses the same store lookup and web fallback as the home screen's more-apps button, logged
	 * under its own event name.
	 */
	public void onClickMoreApps(View v) {

	   com.umeng.a.c.a(context, "ClickSettingMoreApps");
	   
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

		
		
	   /**
	    * Writes "1" or "0" under com.elrero.aquarium.fishpack plus the ID; pack 4 turned off
	    * becomes key com.elrero.aquarium.fishpack4 with "0". commit writes synchronously and
	    * returns only after the write. An analytics event named EnableFishPack plus the ID then
	    * records the state.
	    */
	   private void saveFishPackState(int fishPackID, Boolean status)
	   {
		  SharedPreferences settings = getSharedPreferences("OCEAN", Context.MODE_PRIVATE);
		  SharedPreferences.Editor editor = settings.edit();
		  editor.putString("com.elrero.aquarium.fishpack"+ fishPackID, (status?"1":"0"));
		  editor.commit();
		  
	      // Every caller passes a primitive boolean, which autoboxes to a non-null Boolean, so
	      // toString yields "true" or "false".
	      com.umeng.a.c.a(context, "EnableFishPack"+fishPackID, status.toString());
	   }

	   /**
	    * Reads the same key format with an empty-string default. A missing key yields true, a
	    * stored "1" yields true, and a stored "0" yields false.
	    */
	   private Boolean loadFishPackState(int fishPackID)
	   {
		   SharedPreferences settings = getSharedPreferences("OCEAN", Context.MODE_PRIVATE);
		   String temp= settings.getString("com.elrero.aquarium.fishpack"+fishPackID, "");
		   Boolean ret = true;
		   Log.d("Setting", "GetFishPackStatus() " +fishPackID+ " - "+ temp);
		   
		   // packs without a stored value are enabled by default
		   if((temp != null) && (temp != ""))
		   {
				// Once a value is stored, only the exact string "1" counts as enabled.
				ret = temp.equals("1");
		   }
		   
		   return ret;
	   } 			
	
	   
}
