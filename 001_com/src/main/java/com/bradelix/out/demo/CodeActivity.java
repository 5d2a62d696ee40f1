/*
 * Shows the intent's type and data extras, joined by one space, as the only content of a plain
 * text view built in code.
 */
package com.bradelix.out.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class CodeActivity extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent intent = this.getIntent();
		String type = intent.getStringExtra("type");
		String data = intent.getStringExtra("data");
		
		TextView only = new TextView(this);
		only.setText(type + " " +data);
		
		this.setContentView(only);
		
	}

}
