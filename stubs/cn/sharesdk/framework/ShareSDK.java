/*
 * Stand-in for ShareSDK (cn.sharesdk.framework), the social sign-in and sharing
 * service that Result calls. It is not served here and is not rebuilt: there is
 * nothing to set up, so initSDK does nothing.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK
{
	public static void initSDK(Context context)
	{
	}
}
