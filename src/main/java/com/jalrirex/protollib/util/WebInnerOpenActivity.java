package com.jalrirex.protollib.util;

import android.app.Activity;
import android.os.Bundle;

public class WebInnerOpenActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
