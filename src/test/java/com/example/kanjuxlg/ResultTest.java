/*
 * Robolectric tests of Result against a local HTTP server. Before each test a blank 30 by 40 JPEG
 * is written to han/han3.jpg in a temporary folder, and PictureHost serves that folder and becomes
 * this JVM's HTTP proxy, so the picture urls that Result builds reach it. Each path the server is
 * asked for lands in host.asked, which the tests compare. After each test the server stops.
 */
package com.example.kanjuxlg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import picturehost.PictureHost;

@RunWith(RobolectricTestRunner.class)
public class ResultTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private PictureHost host;

	@Before
	public void startHost() throws IOException
	{
		// The odd size lets the test tell the decoded bitmap came from this file.
		ImageIO.write(new BufferedImage(30, 40, BufferedImage.TYPE_INT_RGB), "jpg", new File(folder.newFolder("han"), "han3.jpg"));
		host = new PictureHost(folder.getRoot());
		// Must run before Result is opened, since the loader's connection reads the proxy settings
		// when it opens.
		host.setAsProxy();
	}

	@After
	public void stopHost()
	{
		host.stop();
	}

	// as Male opens it
	private Result open(int age, int smiling)
	{
		Bundle bundle = new Bundle();
		bundle.putString("gender", "male");
		bundle.putInt("age", age);
		bundle.putInt("smiling", smiling);
		return Robolectric.buildActivity(Result.class, new Intent().putExtras(bundle)).setup().get();
	}

	// the picture shown once the loader is done, or null after two seconds
	private BitmapDrawable shown(Result result) throws InterruptedException
	{
		ImageView show = result.findViewById(R.id.id_show);
		// At most 40 rounds of 50 ms, two seconds in all.
		for (int i = 0; i < 40 && show.getDrawable() == null; i++)
		{
			Thread.sleep(50);
			// Idling the main looper delivers the message the loader posted from its own thread,
			// which is what puts the drawable in place.
			shadowOf(Looper.getMainLooper()).idle();
		}
		return (BitmapDrawable)show.getDrawable();
	}

	@Test
	public void showsThePictureThatTheScorePicks() throws InterruptedException
	{
		Bitmap picture = shown(open(20, 50)).getBitmap();
		// Age 20 with smiling 50 asks for exactly one picture, /han/han3.jpg.
		assertEquals("[/han/han3.jpg]", host.asked.toString());
		assertEquals(30, picture.getWidth());
		assertEquals(40, picture.getHeight());
		assertEquals("他不是？换张图试试！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void showsNoPictureForAScoreWithoutOneOrAPictureTheHostLacks() throws InterruptedException
	{
		// Age 0 with smiling 135 asks the host for nothing and leaves the screen open.
		Result none = open(0, 135);
		assertNull(shown(none));
		assertTrue(host.asked.isEmpty());
		assertFalse(none.isFinishing());

		Result missing = open(0, 10);
		assertNull(shown(missing));
		// This path is absent, so the host answers 404 and no picture is shown.
		assertEquals("[/nei/nei7.jpg]", host.asked.toString());
		assertFalse(missing.isFinishing());
		// Counts across both opens: neither shows a toast, unlike the score in the first test.
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void shareHandsTitleTextAndPictureToTheShareSheet()
	{
		Result result = open(20, 50);
		result.findViewById(R.id.id_yijianfenxiang).performClick();
		Intent chooser = shadowOf(result).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the SEND intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("喏，这就是我老公！", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The text ends with a newline and the url of the same picture this score shows.
		assertEquals("就是要他火！看一部韩剧换一个老公，你也测测吧！ http://social.example/u/sample/home\nhttp://203.0.113.12/han/han3.jpg",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
