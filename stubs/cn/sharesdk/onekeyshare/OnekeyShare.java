/*
 * Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare), its share
 * screen. show() does the sharing that a phone does by itself: it hands the
 * title, the text with its link and the picture's url to Android's share sheet.
 * No sign-in, no network; what only ShareSDK's own screen used is kept nowhere.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;

public class OnekeyShare
{
	private String title;
	private String text;
	private String url;
	private String imageUrl;

	public void disableSSOWhenAuthorize()
	{
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public void setTitleUrl(String titleUrl)
	{
	}

	public void setText(String text)
	{
		this.text = text;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public void setComment(String comment)
	{
	}

	public void setSite(String site)
	{
	}

	public void setSiteUrl(String siteUrl)
	{
	}

	public void setImageUrl(String imageUrl)
	{
		this.imageUrl = imageUrl;
	}

	public void show(Context context)
	{
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, title);
		send.putExtra(Intent.EXTRA_TEXT, text + " " + url + (imageUrl == null ? "" : "\n" + imageUrl));
		context.startActivity(Intent.createChooser(send, title));
	}
}
