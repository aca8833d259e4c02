/*
 * Fetches the picture at the url on whichever thread runs it, decodes it into a bitmap and posts
 * it to the handler as a message whose code is what; an IOException sends nothing.
 */
package com.example.kanjuxlg;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import android.graphics.BitmapFactory;
import android.os.Handler;

public class LoadImageRunnable implements Runnable
{
	private Handler handler;
	private int what;
	private String url;

	public LoadImageRunnable(Handler handler, int what, String url)
	{
		this.handler = handler;
		this.what = what;
		this.url = url;
	}

	@Override
	public void run()
	{
		try
		{
			// no url, a refused connection or a 404 throws here, and nothing is sent
			InputStream in = new URL(url).openStream();
			// BitmapFactory gives null for bytes it cannot decode, and that null is still posted.
			handler.obtainMessage(what, BitmapFactory.decodeStream(in)).sendToTarget();
			in.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
