package com.example.kanjuxlg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/*
 * Example, not a test: starts the app in its host here, Robolectric, through the
 * launcher intent that the manifest declares, with the gender, age and smiling
 * given on the command line, and prints the screen that opens and the values
 * that it holds. The README says how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start() throws ClassNotFoundException
	{
		// The package must declare a launcher activity, or this intent is null and the putExtra
		// calls below fail.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.example.kanjuxlg");
		if (System.getProperty("gender") != null)
			launch.putExtra("gender", System.getProperty("gender"));
		if (System.getProperty("age") != null)
			launch.putExtra("age", Integer.getInteger("age"));
		if (System.getProperty("smiling") != null)
			launch.putExtra("smiling", Integer.getInteger("smiling"));

		Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity first = Robolectric.buildActivity(start, launch).setup().get();
		// The first screen only hands on and starts another, so the printed values are the ones
		// that second screen was given.
		Intent next = shadowOf(first).getNextStartedActivity();
		Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();

		Bundle held = screen.getIntent().getExtras();
		System.out.println(start.getSimpleName() + " started " + screen.getClass().getSimpleName()
				+ ": gender=" + held.getString("gender") + " age=" + held.getInt("age") + " smiling=" + held.getInt("smiling"));
	}
}
