// Stand-in for the Unity engine's player (com.unity3d.player.UnityPlayer), which ships with Unity and
// no registry serves. It holds only what UnityPlayerNativeActivity calls: a plain view, empty
// settings, and calls that do no engine work and log their name, so what the activity forwards shows.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout
{
	private static final String TAG = "UnityPlayer";
	// Empty, so the activity's own defaults apply.
	private final Bundle settings = new Bundle();

	public UnityPlayer(Context context)
	{
		super(context);
	}

	public Bundle getSettings()
	{
		return settings;
	}

	public View getView()
	{
		return this;
	}

	public void init(int glesMode, boolean trueColor8888)
	{
		Log.i(TAG, "init");
	}

	public void pause()
	{
		Log.i(TAG, "pause");
	}

	public void resume()
	{
		Log.i(TAG, "resume");
	}

	public void quit()
	{
		Log.i(TAG, "quit");
	}

	public void configurationChanged(Configuration newConfig)
	{
		Log.i(TAG, "configurationChanged");
	}

	public void windowFocusChanged(boolean hasFocus)
	{
		Log.i(TAG, "windowFocusChanged");
	}

	@Override
	public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event)
	{
		Log.i(TAG, "onKeyMultiple");
		return true;
	}
}
