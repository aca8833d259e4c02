/*
 * Robolectric tests of the path from the launcher through MainActivity to Male and from Male on to
 * Result. launch runs MainActivity, checks that it finished and started Male, then builds Male
 * from that very intent. next clicks Male's id_jixu view and returns the intent it started for
 * Result, which the tests then inspect.
 */
package com.example.kanjuxlg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	private Male launch(Intent launch)
	{
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertTrue(main.isFinishing());
		// Robolectric records started activities instead of running them, so the intent is taken
		// from the shadow and built by hand.
		Intent toMale = shadowOf(main).getNextStartedActivity();
		assertEquals(Male.class.getName(), toMale.getComponent().getClassName());
		return Robolectric.buildActivity(Male.class, toMale).setup().get();
	}

	private Intent next(Male male)
	{
		male.findViewById(R.id.id_jixu).performClick();
		Intent toResult = shadowOf(male).getNextStartedActivity();
		assertEquals(Result.class.getName(), toResult.getComponent().getClassName());
		return toResult;
	}

	@Test
	public void launcherOpensMaleThatGoesOnToResultOrBack()
	{
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.example.kanjuxlg");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		// 20 and 50 must come out unchanged on the intent for Result.
		Male male = launch(launch.putExtra("gender", "male").putExtra("age", 20).putExtra("smiling", 50));

		Intent toResult = next(male);
		assertEquals("male", toResult.getStringExtra("gender"));
		assertEquals(20, toResult.getIntExtra("age", -1));
		assertEquals(50, toResult.getIntExtra("smiling", -1));

		// Clicking id_fanhui finishes Male without starting anything the test checks.
		male.findViewById(R.id.id_fanhui).performClick();
		assertTrue(male.isFinishing());
	}

	@Test
	public void bareStartHandsOnNoGenderAndZeros()
	{
		// An intent with no extras gives a null gender and zeros; the -1 defaults tell a stored 0
		// from an absent value.
		Intent toResult = next(launch(new Intent()));
		assertNull(toResult.getStringExtra("gender"));
		assertEquals(0, toResult.getIntExtra("age", -1));
		assertEquals(0, toResult.getIntExtra("smiling", -1));
	}
}
