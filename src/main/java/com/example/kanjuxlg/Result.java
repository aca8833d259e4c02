/*
 * Result screen that turns the age and smiling values passed in the Intent into a weighted score
 * and maps that score to one remote picture address. It starts a LoadImageRunnable on a new thread
 * with that address, mHandler and THREAD_1. mHandler treats the obj of a THREAD_1 message as a
 * Bitmap and puts it in the ImageView. The chosen address stays in the url field, so the share
 * button attaches the same picture to a one-key share dialog. onCreate must run before onClick,
 * because only onCreate sets url.
 */
package com.example.kanjuxlg;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

public class Result extends Activity implements View.OnClickListener
{
	/**
	 * Receives the Bitmap in mHandler. It is assigned in onCreate before the loader thread starts,
	 * so it is set by the time a message can arrive.
	 */
	private ImageView show;
	private ImageView yijianfenxiang;
	private String gender;
	private int age;
	private int smiling;

	/**
	 * Message codes for mHandler. Only THREAD_1 is passed to the loader and handled by mHandler.
	 */
	private static final int THREAD_1 = 1;
	private static final int THREAD_2 = 2;
	private static final int THREAD_3 = 3;

	/**
	 * Set once in onCreate from the score and read again by onClick for sharing. It stays null
	 * when the score matches no case.
	 */
	String url = null;

	/**
	 * Built while the Activity is constructed on the main thread. The no-argument Handler binds to
	 * that thread's Looper, so handleMessage runs where views may be changed.
	 */
	private Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch(msg.what)
			{
			// Its obj must be a Bitmap, or the cast throws.
			case THREAD_1:
				show.setImageBitmap((Bitmap)msg.obj);
				Toast.makeText(getBaseContext(), "他不是？换张图试试！", 5000).show();
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.result);

		show = findViewById(R.id.id_show);
		yijianfenxiang = findViewById(R.id.id_yijianfenxiang);
		yijianfenxiang.setOnClickListener(this);

		// As in Male, the launching Intent must have extras here. Missing int keys read as 0.
		Bundle bundle = this.getIntent().getExtras();
		gender = bundle.getString("gender");
		age = bundle.getInt("age");
		smiling = bundle.getInt("smiling");

		// weighted score picks the result picture
		int zonghe = (int)(0.3 * age + 0.7 * smiling);

		// The cast truncates toward zero. For example, age 22 and smiling 55 give 6.6 + 38.5 =
		// 45.1, which becomes 45 and picks case 45. Scores 1 to 38 use one folder, 39 to 64 a
		// second, 65 to 87 a third and 88 to 93 a fourth. Scores 95 to 99 reuse the first five
		// pictures of the first folder.
		switch(zonghe)
		{
		case 1:
			url = "http://203.0.113.12/nei/nei1.jpg";
			break;
		case 2:
			url = "http://203.0.113.12/nei/nei2.jpg";
			break;
		case 3:
			url = "http://203.0.113.12/nei/nei3.jpg";
			break;
		case 4:
			url = "http://203.0.113.12/nei/nei4.jpg";
			break;
		case 5:
			url = "http://203.0.113.12/nei/nei5.jpg";
			break;
		case 6:
			url = "http://203.0.113.12/nei/nei6.jpg";
			break;
		case 7:
			url = "http://203.0.113.12/nei/nei7.jpg";
			break;
		case 8:
			url = "http://203.0.113.12/nei/nei8.jpg";
			break;
		case 9:
			url = "http://203.0.113.12/nei/nei9.jpg";
			break;
		case 10:
			url = "http://203.0.113.12/nei/nei10.jpg";
			break;
		case 11:
			url = "http://203.0.113.12/nei/nei11.jpg";
			break;
		case 12:
			url = "http://203.0.113.12/nei/nei12.jpg";
			break;
		case 13:
			url = "http://203.0.113.12/nei/nei13.jpg";
			break;
		case 14:
			url = "http://203.0.113.12/nei/nei14.jpg";
			break;
		case 15:
			url = "http://203.0.113.12/nei/nei15.jpg";
			break;
		case 16:
			url = "http://203.0.113.12/nei/nei16.jpg";
			break;
		case 17:
			url = "http://203.0.113.12/nei/nei17.jpg";
			break;
		case 18:
			url = "http://203.0.113.12/nei/nei18.jpg";
			break;
		case 19:
			url = "http://203.0.113.12/nei/nei19.jpg";
			break;
		case 20:
			url = "http://203.0.113.12/nei/nei20.jpg";
			break;
		case 21:
			url = "http://203.0.113.12/nei/nei21.jpg";
			break;
		case 22:
			url = "http://203.0.113.12/nei/nei22.jpg";
			break;
		case 23:
			url = "http://203.0.113.12/nei/nei23.jpg";
			break;
		case 24:
			url = "http://203.0.113.12/nei/nei24.jpg";
			break;
		case 25:
			url = "http://203.0.113.12/nei/nei25.jpg";
			break;
		case 26:
			url = "http://203.0.113.12/nei/nei26.jpg";
			break;
		case 27:
			url = "http://203.0.113.12/nei/nei27.jpg";
			break;
		case 28:
			url = "http://203.0.113.12/nei/nei28.jpg";
			break;
		case 29:
			url = "http://203.0.113.12/nei/nei29.jpg";
			break;
		case 30:
			url = "http://203.0.113.12/nei/nei30.jpg";
			break;
		case 31:
			url = "http://203.0.113.12/nei/nei31.jpg";
			break;
		case 32:
			url = "http://203.0.113.12/nei/nei32.jpg";
			break;
		case 33:
			url = "http://203.0.113.12/nei/nei33.jpg";
			break;
		case 34:
			url = "http://203.0.113.12/nei/nei34.jpg";
			break;
		case 35:
			url = "http://203.0.113.12/nei/nei35.jpg";
			break;
		case 36:
			url = "http://203.0.113.12/nei/nei36.jpg";
			break;
		case 37:
			url = "http://203.0.113.12/nei/nei37.jpg";
			break;
		case 38:
			url = "http://203.0.113.12/nei/nei38.jpg";
			break;
		case 39:
			url = "http://203.0.113.12/han/han1.jpg";
			break;
		case 40:
			url = "http://203.0.113.12/han/han2.jpg";
			break;
		case 41:
			url = "http://203.0.113.12/han/han3.jpg";
			break;
		case 42:
			url = "http://203.0.113.12/han/han4.jpg";
			break;
		case 43:
			url = "http://203.0.113.12/han/han5.jpg";
			break;
		case 44:
			url = "http://203.0.113.12/han/han6.jpg";
			break;
		case 45:
			url = "http://203.0.113.12/han/han7.jpg";
			break;
		case 46:
			url = "http://203.0.113.12/han/han8.jpg";
			break;
		case 47:
			url = "http://203.0.113.12/han/han9.jpg";
			break;
		case 48:
			url = "http://203.0.113.12/han/han10.jpg";
			break;
		case 49:
			url = "http://203.0.113.12/han/han11.jpg";
			break;
		case 50:
			url = "http://203.0.113.12/han/han12.jpg";
			break;
		case 51:
			url = "http://203.0.113.12/han/han13.jpg";
			break;
		case 52:
			url = "http://203.0.113.12/han/han14.jpg";
			break;
		case 53:
			url = "http://203.0.113.12/han/han15.jpg";
			break;
		case 54:
			url = "http://203.0.113.12/han/han16.jpg";
			break;
		case 55:
			url = "http://203.0.113.12/han/han17.jpg";
			break;
		case 56:
			url = "http://203.0.113.12/han/han18.jpg";
			break;
		case 57:
			url = "http://203.0.113.12/han/han19.jpg";
			break;
		case 58:
			url = "http://203.0.113.12/han/han20.jpg";
			break;
		case 59:
			url = "http://203.0.113.12/han/han21.jpg";
			break;
		case 60:
			url = "http://203.0.113.12/han/han22.jpg";
			break;
		case 61:
			url = "http://203.0.113.12/han/han23.jpg";
			break;
		case 62:
			url = "http://203.0.113.12/han/han24.jpg";
			break;
		case 63:
			url = "http://203.0.113.12/han/han25.jpg";
			break;
		case 64:
			url = "http://203.0.113.12/han/han26.jpg";
			break;
		case 65:
			url = "http://203.0.113.12/gang/gang1.jpg";
			break;
		case 66:
			url = "http://203.0.113.12/gang/gang2.jpg";
			break;
		case 67:
			url = "http://203.0.113.12/gang/gang3.jpg";
			break;
		case 68:
			url = "http://203.0.113.12/gang/gang4.jpg";
			break;
		case 69:
			url = "http://203.0.113.12/gang/gang5.jpg";
			break;
		case 70:
			url = "http://203.0.113.12/gang/gang6.jpg";
			break;
		case 71:
			url = "http://203.0.113.12/gang/gang7.jpg";
			break;
		case 72:
			url = "http://203.0.113.12/gang/gang8.jpg";
			break;
		case 73:
			url = "http://203.0.113.12/gang/gang9.jpg";
			break;
		case 74:
			url = "http://203.0.113.12/gang/gang10.jpg";
			break;
		case 75:
			url = "http://203.0.113.12/gang/gang11.jpg";
			break;
		case 76:
			url = "http://203.0.113.12/gang/gang12.jpg";
			break;
		case 77:
			url = "http://203.0.113.12/gang/gang13.jpg";
			break;
		case 78:
			url = "http://203.0.113.12/gang/gang14.jpg";
			break;
		case 79:
			url = "http://203.0.113.12/gang/gang15.jpg";
			break;
		case 80:
			url = "http://203.0.113.12/gang/gang16.jpg";
			break;
		case 81:
			url = "http://203.0.113.12/gang/gang17.jpg";
			break;
		case 82:
			url = "http://203.0.113.12/gang/gang18.jpg";
			break;
		case 83:
			url = "http://203.0.113.12/gang/gang19.jpg";
			break;
		case 84:
			url = "http://203.0.113.12/gang/gang20.jpg";
			break;
		case 85:
			url = "http://203.0.113.12/gang/gang21.jpg";
			break;
		case 86:
			url = "http://203.0.113.12/gang/gang22.jpg";
			break;
		case 87:
			url = "http://203.0.113.12/gang/gang23.jpg";
			break;
		case 88:
			url = "http://203.0.113.12/fujia/ling1.jpg";
			break;
		case 89:
			url = "http://203.0.113.12/fujia/ling2.jpg";
			break;
		case 90:
			url = "http://203.0.113.12/fujia/ling3.jpg";
			break;
		case 91:
			url = "http://203.0.113.12/fujia/ling4.jpg";
			break;
		case 92:
			url = "http://203.0.113.12/fujia/ling5.jpg";
			break;
		case 93:
			url = "http://203.0.113.12/fujia/ling6.jpg";
			break;
		case 95:
			url = "http://203.0.113.12/nei/nei1.jpg";
			break;
		case 96:
			url = "http://203.0.113.12/nei/nei2.jpg";
			break;
		case 97:
			url = "http://203.0.113.12/nei/nei3.jpg";
			break;
		case 98:
			url = "http://203.0.113.12/nei/nei4.jpg";
			break;
		case 99:
			url = "http://203.0.113.12/nei/nei5.jpg";
			break;
			// Scores with no case, such as 0 or anything above 99, keep url at its initial null.
			// That value still goes to the loader and later to sharing.
			default:break;
		}

		// The load runs off the main thread. The runnable gets mHandler and THREAD_1, so its
		// message reaches the handler case above.
		new Thread(new LoadImageRunnable(mHandler, THREAD_1, url)).start();

	}

	@Override
	public void onClick(View v) 
	{
		switch(v.getId())
		{
		// Builds and shows a one-key share dialog whose image is the url chosen in onCreate. The
		// SDK is initialised on every click, before the OnekeyShare is created.
		case R.id.id_yijianfenxiang:
		{
			ShareSDK.initSDK(this);
			OnekeyShare oks = new OnekeyShare();
			//关闭sso授权
			oks.disableSSOWhenAuthorize(); 

			// title标题
			oks.setTitle("喏，这就是我老公！");
			// titleUrl是标题的网络链接
			oks.setTitleUrl("http://social.example/u/sample/home");
			// text是分享文本
			oks.setText("就是要他火！看一部韩剧换一个老公，你也测测吧！");
			// url是分享链接
			oks.setUrl("http://social.example/u/sample/home");
			// comment是对这条分享的评论
			oks.setComment("111111");
			// site是分享此内容的网站名称
			oks.setSite(getString(R.string.app_name));
			// siteUrl是分享此内容的网站地址
			oks.setSiteUrl("http://social.example/u/sample/home");
			// Shares the picture by its remote address, not the Bitmap in the ImageView. The two
			// match only because both come from url.
			oks.setImageUrl(url);

			// 启动分享GUI
			oks.show(this);
		}
		default:
			break;
		}
	}
}
