/*
 * Shows a banner ad at the bottom of the screen and a full-screen interstitial ad over the
 * activity held in UnityPlayerNativeActivity.self, so that field must be set before an Admob is
 * built. The constructor builds the banner and starts its first load. initAdmobChaping must run
 * before _showAdmobFull, because interstitial stays null until then. The object is the
 * interstitial's listener, so a new interstitial request goes out after each dismissal or failed
 * load.
 */
package com.soldavex.running;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

@SuppressLint("NewApi")
public class Admob implements AdListener
{
	  /**
	   * Created in setupAds, so it is non-null once the constructor returns.
	   */
	  AdView adView;  
	  protected InterstitialAd interstitial;
	  
	  public void initAdmobChaping()
	  {
		    interstitial  = new InterstitialAd(UnityPlayerNativeActivity.self, "YOUR_ADMOB_PUBLISHER_ID");
		    interstitial.setAdListener(this);
		    // Only the first request is made here; onDismissScreen and onFailedToReceiveAd make
		    // every later one.
		    interstitial.loadAd(new AdRequest());
	  }
	  
	  public Admob()
	  {
		  setupAds();	    
	  }
	  
	  public void _showAdmob()
	  {
		    adView.setVisibility(View.VISIBLE);
	  }
	  public void _HideAdmob()
	  {
		    // INVISIBLE hides the banner but, unlike GONE, keeps its space in the layout.
		    adView.setVisibility(View.INVISIBLE);
	  }  
	  public void  _showAdmobFull()
	  {
		  interstitial.show();
	  }


	  @Override
	  public void onDismissScreen(Ad ad)
	  {
	    Log.d("MY_TEST_LOG", "onDismissScreen");
	            
	    // Loads the next interstitial as soon as the shown one closes, so a later _showAdmobFull
	    // has an ad to show.
	    interstitial.loadAd(new AdRequest());
	  }

	  @Override
	  public void onLeaveApplication(Ad ad)
	  {
	    Log.d("MY_TEST_LOG", "onLeaveApplication");
	  }

	  @Override
	  public void onPresentScreen(Ad ad)
	  {
	    Log.d("MY_TEST_LOG", "onPresentScreen");
	  }

	  @Override
	  public void onReceiveAd(Ad ad)
	  {
	    Log.d("MY_TEST_LOG", "Did Receive Ad");
	  }

	  @Override
	  public void onFailedToReceiveAd(Ad ad, ErrorCode errorCode)
	  {
		    Log.d("MY_TEST_LOG", "failed to receive ad (" + errorCode + ")");	    
		    // Only the interstitial has this listener, so a failure here is an interstitial one
		    // and the request is sent again at once.
		    interstitial.loadAd(new AdRequest());
	  }
	  
	  private void setupAds() {  
		    // The vertical layout fills the window and has bottom gravity, so the banner sits at
		    // the bottom edge.
		    LinearLayout layout = new LinearLayout(UnityPlayerNativeActivity.self);  
		    layout.setOrientation(LinearLayout.VERTICAL);  
		    layout.setGravity(Gravity.BOTTOM);  
		    // addContentView puts the layout on top of the view already set by setContentView
		    // instead of replacing it.
		    UnityPlayerNativeActivity.self.addContentView(layout,  
		     new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));  
		      
		    adView = new AdView(UnityPlayerNativeActivity.self, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");  
		    layout.addView(adView,new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));  
		    adView.loadAd(new AdRequest());  
		     
	}
}
