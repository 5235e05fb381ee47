/*
 * Confirmation dialog with a title and OK and cancel buttons that forwards both clicks to one
 * listener, which tells them apart by the clicked view.
 */
package com.jalrirex.czg.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalrirex.czg.R;
import com.evnoto.util.ObjTool;

/**
 * 退出提示
 */
public class ExitDialog extends Dialog implements View.OnClickListener{
	private MyEOnclickListener listener;
	Context context;
	private Button button_ok;
	private Button button_cancle;
	private TextView title;
	/**
	 * Default title, replaced only when the constructor gets a value that ObjTool.isNotNull
	 * accepts.
	 */
	private String titleStr = "是否退出?";

	/**
	 * Sets no listener, so SetListener must be called before either button is clicked, since
	 * onClick calls the listener directly.
	 */
	public ExitDialog(Context context) {
		super(context);
		this.context = context;
	}

	public ExitDialog(Context context, int theme, MyEOnclickListener listener) {
		super(context, theme);
		this.context = context;
		this.listener = listener;
	}
	
	/**
	 * 弹框带文字
	 */
	public ExitDialog(Context context, int theme, MyEOnclickListener listener ,String titleStr ) {
		super(context, theme);
		this.context = context;
		if(ObjTool.isNotNull(titleStr)){
			this.titleStr = titleStr; 
		}
		this.listener = listener;
	}
	public void SetListener(MyEOnclickListener listener) {
		this.listener = listener;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_exit_submit);
		init();

	}

	/**
	 * Must run after setContentView because the views are looked up in the inflated layout;
	 * onCreate keeps that order.
	 */
	public void init() {

		title = (TextView) findViewById(R.id.title);
		button_ok = (Button) findViewById(R.id.button_ok);
		button_cancle = (Button) findViewById(R.id.button_cancle);
		button_ok.setOnClickListener(this);
		button_cancle.setOnClickListener(this);
		title.setText(titleStr);
	}

	@Override
	public void onClick(View v) {
		// Passes the clicked view on so the listener can compare its id with R.id.button_ok or
		// R.id.button_cancle.
		listener.onClick(v);
	}

	public interface MyEOnclickListener {
		public void onClick(View v);
	}

	public interface ListenerThree {
		public void onClick(View v);
	}
	
	
}
