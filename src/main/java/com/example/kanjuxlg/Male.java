/*
 * Screen that reads gender, age and smiling values from the Intent that started it and waits for a
 * button press. The continue button sends the same three values unchanged to Result, and the back
 * button closes this screen.
 */
package com.example.kanjuxlg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class Male extends Activity implements View.OnClickListener
{
	private ImageButton fanhui;
	private ImageButton jixu;
	private String gender;
	private int age;
	private int smiling;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.male);

		fanhui = findViewById(R.id.id_fanhui);
		jixu = findViewById(R.id.id_jixu);

		fanhui.setOnClickListener(this);
		jixu.setOnClickListener(this);

		// The launching Intent must carry extras, since a null Bundle here would throw. A missing
		// int key reads as 0.
		Bundle bundle = this.getIntent().getExtras();
		gender = bundle.getString("gender");
		age = bundle.getInt("age");
		smiling = bundle.getInt("smiling");
	}

	@Override
	public void onClick(View v) 
	{
		switch(v.getId())
		{
		case R.id.id_fanhui:
			finish();
			break;
		case R.id.id_jixu:
		{
			Intent intent = new Intent();

			Bundle bundle = new Bundle();
			// Result reads these same keys, so renaming one here needs the same change there.
			bundle.putString("gender", gender);
			bundle.putInt("age", age);
			bundle.putInt("smiling", smiling);
			intent.putExtras(bundle);

			intent.setClass(Male.this, Result.class);
			startActivity(intent);
			break;
		}
		default:
			break;
		}
	}
}
