/*
 * Hosts the Unity player in a native activity and bridges static calls from the game to ad, share,
 * review and quit features. The static ad and share setters only store a code in GUANGGAO or
 * FenXiang. runnable_call, started in onCreate and reposted every 10 ms, reads each code, resets
 * it to 0 and calls admob or umFenXiang. The static self field, set in onCreate, is how Admob,
 * UMFenXiang, Quit and Review reach the activity, so none of them work before onCreate. Pause,
 * resume, destroy, focus, configuration and multiple-key events are forwarded to mUnityPlayer.
 */
package com.soldavex.running;

import android.app.AlertDialog;
import android.app.NativeActivity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.umeng.analytics.MobclickAgent;
import com.unity3d.player.UnityPlayer;

//Unity Activity
public class UnityPlayerNativeActivity extends NativeActivity 
{
	// UNITY窗口
	public UnityPlayer mUnityPlayer; 
	 public static UnityPlayerNativeActivity self = null;
	 
	 /**
	  * A Handler made without a looper binds to the constructing thread's looper, here the main
	  * one, so runnable_call may touch views.
	  */
	 private Handler handler_call = new Handler();
	 private Runnable runnable_call = new Runnable(){
	        
	        @Override
	        public void run() {	            
	        	// Code 1 comes from FenXiang() and 2 from FenXiang_JieTu(). Resetting to 0 before
	        	// the call makes each request run once.
	        	if(FenXiang == 1)
	        	{	        		
	        		FenXiang = 0;	        		
	        		umFenXiang._FenXiang(true);
	        	}
	        	else if(FenXiang == 2)
	        	{
	        		FenXiang = 0;        		
	        		umFenXiang._FenXiang(false);
	        	}
	        	
	        	// Only the latest code survives a tick: showAdmob then HideAdmob within 10 ms
	        	// leaves 2, so only the hide runs.
	        	if(GUANGGAO == 1)
	        	{
	        		GUANGGAO = 0;
	        		admob._showAdmob();
	        	}
	        	else if(GUANGGAO == 2)
	        	{    	
	        		GUANGGAO = 0;
	        		admob._HideAdmob();
	        	}
	        	else if(GUANGGAO == 3)
	        	{
	        		GUANGGAO = 0;
	        		admob._showAdmobFull();
	        	}
	        	
	            // Reposting itself keeps the polling alive until onDestroy removes the callback.
	            handler_call.postDelayed(this, 10);	            
	        }

	    };
	 
	/**
	 * Written by the static setters below and read and cleared by runnable_call.
	 */
	public static int GUANGGAO = 0;
	public static int ShopDiaValue = 0;
	public static int  FenXiang = 0;
	
	public static void showAdmob() { GUANGGAO = 1;	}
	public static void HideAdmob() {GUANGGAO = 2;}
	public static void showAdmobFull() {GUANGGAO = 3;}
	public static void GetShopDiaValue() { ShopDiaValue = 1;   }
	
	public static void FenXiang() { FenXiang = 1;}
	
	public static void FenXiang_JieTu(){FenXiang = 2;}
	
	
	
	// Setup activity layout
	protected void onCreate (Bundle savedInstanceState) 
	{
		// Window features must be requested before any content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		getWindow().takeSurface(null);
		setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);
		getWindow().setFormat(PixelFormat.RGB_565);

		mUnityPlayer = new UnityPlayer(this);
		// Fullscreen is the default when the player settings have no hide_status_bar entry.
		if (mUnityPlayer.getSettings ().getBoolean ("hide_status_bar", true))
			getWindow ().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);

		int glesMode = mUnityPlayer.getSettings().getInt("gles_mode", 1);
		boolean trueColor8888 = false;		
		
		mUnityPlayer.init(glesMode, trueColor8888);

		// Must precede new Admob() and new UMFenXiang(), whose constructors read self.
		self = this;	
		View playerView = mUnityPlayer.getView();
		setContentView(playerView);
		playerView.requestFocus();		
		// Built after setContentView, so the banner layout added through addContentView sits above
		// the player view.
		admob  = new Admob();
		admob.initAdmobChaping();
		umFenXiang = new UMFenXiang();
		
		// Started only after admob and umFenXiang exist, because the runnable dereferences both.
		handler_call.postDelayed(runnable_call, 10);
		
	}
	
	public  Admob admob;	
	public   UMFenXiang umFenXiang;
	protected void onDestroy ()
		{			
			// Removing the callback first stops the poll from reaching ads or sharing while the
			// player shuts down.
			handler_call.removeCallbacks(runnable_call);
			mUnityPlayer.quit();
			super.onDestroy();			
		}

		// onPause()/onResume() must be sent to UnityPlayer to enable
			// pause and resource recreation on resume.
			protected void onStart() { super.onStart();}
			protected void onStop() {super.onStop();}
			
		protected void onPause()
		{
		    super.onPause();		     
		    // The page name must match the one passed to onPageStart in onResume.
		    MobclickAgent.onPageEnd("SplashScreen"); 
		    MobclickAgent.onPause(this);
		    mUnityPlayer.pause();
		}
		protected void onResume()
		{
		    super.onResume();
		    
		    MobclickAgent.onPageStart("SplashScreen"); 
		    MobclickAgent.onResume(this);
		    mUnityPlayer.resume();
		}
		
		public void onConfigurationChanged(Configuration newConfig)
		{
			super.onConfigurationChanged(newConfig);
			mUnityPlayer.configurationChanged(newConfig);
			if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) 
			{   
                // 横屏   
            } 
			else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) 
			{   
                // 竖屏   
            } 
			else 
			{   
                // 未知   
            } 
	    }
		
		// Notification that the window focus changed. 
		public void onWindowFocusChanged(boolean hasFocus)
		{
			super.onWindowFocusChanged(hasFocus);
			mUnityPlayer.windowFocusChanged(hasFocus);
		}
		
		// Forward multiple-key events to the Unity player.
		public boolean dispatchKeyEvent(KeyEvent event) 
	    {
		// Only ACTION_MULTIPLE events go to the player; all others take the default path.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.onKeyMultiple(event.getKeyCode(), event.getRepeatCount(), event);
		return super.dispatchKeyEvent(event);
	}
	
	
		public static void openRank() {}
		public static void submitScore(int s) {}
		public boolean isquit  = false;
	   
	  
		  
	   /**
	    * Only the positive button finishes the activity. Any other button resets isquit so Quit
	    * can open the dialog again.
	    */
	   DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() 
	 	 {  
	          @Override  
	          public void onClick(DialogInterface dialog, int which)
	          {  
	              switch(which)
	              {  
	                  case AlertDialog.BUTTON_POSITIVE:		                	   
	                	   self.finish();
	                       break;
	                  case AlertDialog.BUTTON_NEGATIVE:	                	 
	                	   self.isquit = false;
	                       break;
	                  default:
	               	     self.isquit = false;
	                       break;
	               
	              }  
	          }  
	      }; 
	      
		  /**
		   * isquit keeps a second dialog from opening while one is already showing. The flag is
		   * set here, before the UI runnable, so a second call in the meantime is refused too.
		   */
		  public static void Quit()
		  {	
			  
			  if(!self.isquit)
			  {
				  self.isquit = true;
				  self.runOnUiThread(new Runnable(){  
				
				        public void run()
				        {  
				        	AlertDialog exitDialog = new AlertDialog.Builder(self).create();    
				        	exitDialog.setTitle("tips");    
				        	exitDialog.setMessage("QUIT?");   
				        	exitDialog.setButton("ok", self.listener); 
				        	exitDialog.setButton2("cancle", self.listener); 
				        	// Back or a touch outside cancels without a button click, so isquit is
				        	// reset here as well.
				        	exitDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
				        	{
					        	  public void onCancel(DialogInterface dialog) 
					        	  {   						  
					        		    self.isquit = false;  						        		
					        	  }								    	
				        	});				        	
				        	exitDialog.show();
				        }  
				    });		
			  }
			
		  }
		  
		  
		 public static void Review()	
		 {			 
			 // The market intent is started from the UI thread through runOnUiThread.
			 self.runOnUiThread(new Runnable(){ 
					
			        public void run()
			        {  
	        	        // When no installed app handles the market scheme, there is nothing to open.
					    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + self.getPackageName()));
					    try { self.startActivity(intent); }
					    catch (ActivityNotFoundException e) {}
				    }  
				    });	
		 }
}
