/*
 * Search bar whose text field and button both open the search page in CommonWebAct and log a
 * home-page search click; no text is typed or read here.
 */
package com.jalrirex.czg.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalrirex.czg.R;
import com.jalrirex.czg.base.ServerConfig;
import com.jalrirex.czg.ui.CommonWebAct;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.protollib.util.JSONHelper;
import com.jalrirex.protollib.util.MATool;

/**
 * 自定义的搜索框
 */
public class SearchView extends FrameLayout {
	private EditText edit;
	private ImageView btn_search;
	/**
	 * Holds only the most recent intent; each click creates a new one.
	 */
	private Intent intent;
	private Context mContext;

	/**
	 * Inflates no layout and sets no listeners, unlike the two-argument constructor; the
	 * three-argument constructor behaves the same way.
	 */
	public SearchView(Context context) {
		super(context);
		mContext = context;
	}

	public SearchView(final Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		LayoutInflater.from(context).inflate(R.layout.search_layout_column, this);
		edit = (EditText) findViewById(R.id.bianming_search_edit);
		// Tapping the field opens the web search page instead of starting an edit, passing
		// ServerConfig.url_search and type 1 just as the button does.
		edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				intent = new Intent(context, CommonWebAct.class);
				intent.putExtra("url", ServerConfig.url_search);
				intent.putExtra("type", 1);
				context.startActivity(intent);
				OnClickInfo onClickInfo = new OnClickInfo();
				onClickInfo.setLabel("搜索");
				// Logs with mContext while the activity is started with the captured context; both
				// hold the same constructor argument.
				MATool.getInstance().sendActionLog(mContext, "首页_搜索", "btn_click", JSONHelper.toJSON(onClickInfo));
			}
		});

		btn_search = (ImageView) findViewById(R.id.bianming_search_button);
		btn_search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				intent = new Intent(context, CommonWebAct.class);
				intent.putExtra("url",ServerConfig.url_search);
				intent.putExtra("type", 1);
				context.startActivity(intent);

				OnClickInfo onClickInfo = new OnClickInfo();
				onClickInfo.setLabel("搜索");
				MATool.getInstance().sendActionLog(mContext, "首页_搜索", "btn_click", JSONHelper.toJSON(onClickInfo));
			}
		});
	}

	public SearchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
	}

}
