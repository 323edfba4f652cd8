/*
 * Robolectric tests that start UnityPlayerNativeActivity from the manifest's launcher intent, then
 * drive its static entry points, its banner and interstitial ads, sharing and its lifecycle.
 * launch() runs before each test and fills controller and activity, which every test reads.
 * Requests and dialog answers take effect on the main looper, so tests call tick() after them
 * before checking. The UnityPlayer used here logs each call it gets under the tag UnityPlayer,
 * which lets the lifecycle test read back what the activity forwarded and in what order.
 */
package com.soldavex.running;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerNativeActivityTest
{
	private ActivityController<UnityPlayerNativeActivity> controller;
	private UnityPlayerNativeActivity activity;

	/** Launches the app as Android does: the launcher intent from the manifest. */
	@Before
	public void launch()
	{
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.soldavex.running");
		// Fails here, before any setup, if the manifest's launcher entry does not name this
		// activity.
		assertEquals(UnityPlayerNativeActivity.class.getName(), launch.getComponent().getClassName());
		// setup() takes the activity through create, start, postCreate, resume and visible, so its
		// views are laid out before the tests measure them.
		controller = Robolectric.buildActivity(UnityPlayerNativeActivity.class, launch).setup();
		activity = controller.get();
	}

	/** Runs the request loop, which ticks every 10 ms. */
	private static void tick()
	{
		// 20 ms spans two 10 ms periods, so a queued request runs at least once whatever the
		// loop's phase.
		ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
	}

	@Test
	public void startShowsTheUnityViewFullScreenWithTheBannerAtTheBottom()
	{
		assertSame(activity, UnityPlayerNativeActivity.self);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertSame(activity.mUnityPlayer.getView(), content.getChildAt(0));
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

		LinearLayout overlay = (LinearLayout) content.getChildAt(1);
		// The mask drops the horizontal bits, so BOTTOM combined with, say, CENTER_HORIZONTAL
		// still passes.
		assertEquals(Gravity.BOTTOM, overlay.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
		AdView banner = activity.admob.adView;
		assertSame(overlay, banner.getParent());
		// A nonzero height shows layout ran; the banner here measures 50 dp times density, e.g.
		// 100 px at density 2.
		assertTrue(banner.getHeight() > 0);
		// A bottom edge equal to the overlay's height means the banner sits flush at the bottom.
		assertEquals(overlay.getHeight(), banner.getBottom());
	}

	@Test
	public void quitAsksOnceAndOkFinishes()
	{
		UnityPlayerNativeActivity.Quit();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("QUIT?", shadowOf(dialog).getMessage().toString());
		// A second Quit while the first dialog shows must not open another, so the shown count
		// stays 1.
		UnityPlayerNativeActivity.Quit();
		assertEquals(1, ShadowDialog.getShownDialogs().size());

		// Negative and back both cancel; isquit must end false so that a later Quit asks again,
		// which the fresh dialogs in the next steps confirm.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		tick();
		assertFalse(activity.isquit);

		UnityPlayerNativeActivity.Quit();
		Dialog second = ShadowDialog.getLatestDialog();
		assertNotSame(dialog, second);
		second.onBackPressed();
		tick();
		assertFalse(activity.isquit);

		UnityPlayerNativeActivity.Quit();
		AlertDialog third = (AlertDialog) ShadowDialog.getLatestDialog();
		assertNotSame(second, third);
		third.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		tick();
		// Only the positive button finishes the activity.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void reviewOpensTheAppsMarketPage()
	{
		UnityPlayerNativeActivity.Review();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("market://details?id=com.soldavex.running"), intent.getData());

		// With no app-store app installed, nothing opens and the game goes on.
		shadowOf(activity.getApplication()).checkActivities(true);
		UnityPlayerNativeActivity.Review();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void getShopDiaValueSetsTheFlag()
	{
		// ShopDiaValue is static and outlives a single test, so it is reset before checking.
		UnityPlayerNativeActivity.ShopDiaValue = 0;
		UnityPlayerNativeActivity.GetShopDiaValue();
		assertEquals(1, UnityPlayerNativeActivity.ShopDiaValue);
	}

	@Test
	public void lifecycleReachesTheUnityPlayerWithoutRecreating()
	{
		// Counts the lines launch() already logged, so only this test's calls are compared.
		int before = ShadowLog.getLogsForTag("UnityPlayer").size();
		controller.pause().resume();
		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// Robolectric recreates the activity on a configuration change unless the manifest lists
		// it in configChanges; the assertSame checks that it was handled in place and forwarded.
		controller.configurationChange(landscape);
		assertSame(activity, controller.get());
		controller.windowFocusChanged(false);
		// This constructor builds an ACTION_MULTIPLE event carrying the characters "ab", which
		// dispatch sends to onKeyMultiple; that returns true here.
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0)));
		controller.pause().stop().destroy();

		List<String> calls = new ArrayList<String>();
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("UnityPlayer");
		for (ShadowLog.LogItem item : logs.subList(before, logs.size()))
			calls.add(item.msg);
		// stop forwards nothing, and destroy forwards quit.
		assertEquals(List.of("pause", "resume", "configurationChanged", "windowFocusChanged", "onKeyMultiple",
				"pause", "quit"), calls);
	}

	@Test
	public void bannerShowsAndHidesAndOnlyTheLaterRequestRuns()
	{
		AdView banner = activity.admob.adView;
		UnityPlayerNativeActivity.HideAdmob();
		tick();
		assertEquals(View.INVISIBLE, banner.getVisibility());
		UnityPlayerNativeActivity.showAdmob();
		tick();
		assertEquals(View.VISIBLE, banner.getVisibility());

		// Both requests land in one tick; only the later HideAdmob runs, so the banner hides and
		// no interstitial dialog appears.
		UnityPlayerNativeActivity.showAdmobFull();
		UnityPlayerNativeActivity.HideAdmob();
		tick();
		assertEquals(View.INVISIBLE, banner.getVisibility());
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void interstitialLoadsAgainWhenClosedAndWhenALoadFails()
	{
		// The interstitial loaded during launch; its load answers on a later looper turn, which
		// this tick runs.
		UnityPlayerNativeActivity.showAdmobFull();
		tick();
		Dialog first = ShadowDialog.getLatestDialog();
		assertTrue(first.isShowing());
		// Dismissing reports onDismissScreen; the activity must then load again, and tick lets
		// that load answer, since each show uses up the loaded ad.
		first.dismiss();
		tick();

		UnityPlayerNativeActivity.showAdmobFull();
		tick();
		Dialog second = ShadowDialog.getLatestDialog();
		assertNotSame(first, second);
		assertTrue(second.isShowing());

		// Calling the listener by hand is the only way to fail a load here; the activity must
		// reload, or the next show would do nothing and leave second as the latest dialog.
		activity.admob.onFailedToReceiveAd(activity.admob.interstitial, ErrorCode.NO_FILL);
		tick();
		UnityPlayerNativeActivity.showAdmobFull();
		tick();
		assertNotSame(second, ShadowDialog.getLatestDialog());
	}

	@Test
	public void shareRunsInTheSameTickAsAnAdRequestAndSharesTheScoreImage()
	{
		// A share and an ad request in the same tick must both run, unlike two ad requests.
		UnityPlayerNativeActivity.FenXiang();
		UnityPlayerNativeActivity.HideAdmob();
		tick();
		assertEquals(View.INVISIBLE, activity.admob.adView.getVisibility());
		assertSharedScore();

		UnityPlayerNativeActivity.FenXiang_JieTu();
		tick();
		assertSharedScore();
	}

	private void assertSharedScore()
	{
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("来自#酷跑火柴人#", send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("image/png", send.getType());
		Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// The image is share.png in the cache dir; a nonempty file shows a bitmap was written as
		// PNG.
		assertTrue(new File(image.getPath()).length() > 0);
	}
}
