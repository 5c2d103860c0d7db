/*
 * Subclasses UnityPlayer and adds a fish-pack lookup. Each construction records itself in the
 * static currentPlayer and resets the shared newAlloc flag and the call counter that
 * UnityGetFishPackStatus advances.
 */
package com.elrero.aquarium;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class LWPlayer extends UnityPlayer {
	private static final String LOG_TAG = "LWPlayer";

	public static LWPlayer currentPlayer = null;

	public static boolean newAlloc = true;
	public static int count = 0;
	
	public LWPlayer(ContextWrapper contextwrapper) {
		super(contextwrapper);
		currentPlayer = this;
		newAlloc = true;
		count = 0;

	}
	
	/**
	 * Reads the same OCEAN key as LWPSettings and returns "1" when it is missing. count++ compares
	 * before incrementing, so calls 1 to 20 (count 0 to 19) set newAlloc true and call 21 onward
	 * set it false.
	 */
	public String UnityGetFishPackStatus(int fishPackID)
	{
			Context ctx = currentPlayer.getContext();			
		    SharedPreferences settings = ctx.getSharedPreferences("OCEAN", Context.MODE_PRIVATE);
		   String temp= settings.getString("com.elrero.aquarium.fishpack"+fishPackID, "");
		   if((temp == null) || (temp == ""))
		   {
			   temp = "1";
		   }
		   Log.d(LOG_TAG, "UnityGetFishPackStatus() " +fishPackID+ " - "+ temp);
		   // newAlloc stays set for the first 20 calls
		   if(count++ <20)
		   {
			   newAlloc = true;
		   }else{
			   newAlloc = false;
		   }
		   return temp;
	}

}
