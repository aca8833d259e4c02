/*
 * Launch screen that hands the launch values on to Male and then removes itself.
 */
package com.example.kanjuxlg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MainActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// the values that Male reads come with the launch
		Intent start = this.getIntent();
		Intent intent = new Intent();

		Bundle bundle = new Bundle();
		bundle.putString("gender", start.getStringExtra("gender"));
		// Missing extras arrive as a null gender and zeros, as AppTest's bare start checks.
		bundle.putInt("age", start.getIntExtra("age", 0));
		bundle.putInt("smiling", start.getIntExtra("smiling", 0));
		intent.putExtras(bundle);

		intent.setClass(MainActivity.this, Male.class);
		startActivity(intent);
		// Finishing here keeps back from Male from returning to this screen.
		finish();
	}
}
