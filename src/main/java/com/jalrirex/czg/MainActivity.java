/*
 * Hosts five tab pages in a TabHost and drives them from a radio group: checking a button shows
 * the tab with the matching tag and logs a navigation click. The starting tab comes from the
 * launching intent's "flag" extra. Other screens can switch tabs later by sending a local
 * "main_change" broadcast whose "action" extra names the target. The receiver registered in
 * onCreate is unregistered in onDestroy, and the static isEnter flag is true only between those
 * two calls. The back key is intercepted to ask for confirmation before the whole process exits.
 */
package com.jalrirex.czg;

import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TabHost;

import com.jalrirex.czg.ui.category.CategoryAct;
import com.jalrirex.czg.ui.home.HomeAct;
import com.jalrirex.czg.ui.shake.ShakeAct;
import com.jalrirex.czg.ui.shoppingcart.ShoppigCartAct;
import com.jalrirex.czg.ui.user.UserCenterAct;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.protollib.util.JSONHelper;
import com.jalrirex.protollib.util.MATool;

import me.drakeet.materialdialog.MaterialDialog;

public class MainActivity extends TabActivity implements RadioGroup.OnCheckedChangeListener {
	/**
	 * Tags of the five tabs. initView adds them in this order, so TAB0 is tab index 0 through TAB4
	 * at index 4, which setCurrentTab(flag) relies on.
	 */
	public static final String TAB0 = "home";
	public static final String TAB1 = "category";
	public static final String TAB2 = "shake";
	public static final String TAB3 = "shoppingcart";
	public static final String TAB4 = "user";
	
	private RadioGroup mRadioGroup;
	private TabHost mTabHost;
	private FrameLayout tabcontent;
	private RadioButton mRadioBtn0;
	private RadioButton mRadioBtn1;
	private RadioButton mRadioBtn2;
	private RadioButton mRadioBtn3;
	private RadioButton mRadioBtn4;
	private RadioButton mRadioBtn5;
	private int flag;
	private RelativeLayout layout_raidos;
	private BroadcastReceiver mBroadcastReceiver;
	/**
	 * Public and static so it can be read without an instance; set in onCreate and cleared in
	 * onDestroy.
	 */
	public static boolean isEnter = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		flag = getIntent().getIntExtra("flag", 0);
		isEnter = true;
		initView();
		
		checkUpdata();
		// Registered after initView because onReceive dereferences the radio buttons that initView
		// looks up.
		registerMyReceiver();
	}

	/**
     * 注册一个广播 处理其他界面跳转到MainActivity
     */
	private void registerMyReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("main_change");
		mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Maps the action extra to a radio button. setChecked fires onCheckedChanged,
                // which does the actual tab switch and logging; unknown or missing actions are
                // ignored.
                String action=intent.getStringExtra("action");
                if("main".equals(action)){
                	mRadioBtn0.setChecked(true);
                }else if("category".equals(action)){
                	mRadioBtn1.setChecked(true);
                }else if("shake".equals(action)){
                	mRadioBtn2.setChecked(true);
                }else if("cart".equals(action)){
                	mRadioBtn3.setChecked(true);
                }else if("me".equals(action)){
                	mRadioBtn4.setChecked(true);
                }
            }
		};
        // Local broadcasts reach only receivers in this process, and onDestroy unregisters this
        // same receiver instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, filter);
	}

	private void initView() {
		layout_raidos = (RelativeLayout)findViewById(R.id.layout_raidos);
		mRadioGroup = (RadioGroup) findViewById(R.id.main_radio);
		mRadioBtn0 = (RadioButton) findViewById(R.id.radio_button0);
		mRadioBtn1 = (RadioButton) findViewById(R.id.radio_button1);
		mRadioBtn2 = (RadioButton) findViewById(R.id.radio_button2);
		mRadioBtn3 = (RadioButton) findViewById(R.id.radio_button3);
		mRadioBtn4 = (RadioButton) findViewById(R.id.radio_button4);
		tabcontent = (FrameLayout) findViewById(android.R.id.tabcontent);
		mTabHost = getTabHost();
		mTabHost.addTab(mTabHost.newTabSpec(TAB0).setIndicator(TAB0).setContent(new Intent(this, HomeAct.class)));
		mTabHost.addTab(mTabHost.newTabSpec(TAB1).setIndicator(TAB1).setContent(new Intent(this, CategoryAct.class)));
		mTabHost.addTab(mTabHost.newTabSpec(TAB2).setIndicator(TAB2).setContent(new Intent(this, ShakeAct.class)));
		mTabHost.addTab(mTabHost.newTabSpec(TAB3).setIndicator(TAB3).setContent(new Intent(this, ShoppigCartAct.class)));
		mTabHost.addTab(mTabHost.newTabSpec(TAB4).setIndicator(TAB4).setContent(new Intent(this, UserCenterAct.class)));
		// The listener is attached before the initial check below, so checking button 1 or 2 runs
		// onCheckedChanged and logs that selection too.
		mRadioGroup.setOnCheckedChangeListener(this);
		// Only flags 1 and 2 move the radio selection. For example, flag 2 checks radio_button2
		// and the next line shows tab index 2, the shake tab; other flags set the tab index but
		// leave the radio selection unchanged.
		if (flag==1) {
			mRadioBtn1.setChecked(true);
		}else if(flag==2){
			mRadioBtn2.setChecked(true);
		}
		mTabHost.setCurrentTab(flag);
	}

	private void checkUpdata() {
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		OnClickInfo info = new OnClickInfo();
		switch (checkedId) {
		// Each case re-checks its button, shows the tab with the matching tag, and sends a
		// "nav_click" log whose JSON holds that tab's label. Ids other than the five buttons do
		// nothing.
		case R.id.radio_button0:
			mRadioBtn0.setChecked(true);
			mTabHost.setCurrentTabByTag(TAB0);
			info.setLabel("首页");
			MATool.getInstance().sendActionLog(MainActivity.this, "导航", "nav_click", JSONHelper.toJSON(info));
			break;
		case R.id.radio_button1:
			mRadioBtn1.setChecked(true);
			mTabHost.setCurrentTabByTag(TAB1);
			info.setLabel("分类");
			MATool.getInstance().sendActionLog(MainActivity.this, "导航", "nav_click", JSONHelper.toJSON(info));
			break;
		case R.id.radio_button2:
			mRadioBtn2.setChecked(true);
			mTabHost.setCurrentTabByTag(TAB2);
			info.setLabel("摇一摇");
			MATool.getInstance().sendActionLog(MainActivity.this, "导航", "nav_click", JSONHelper.toJSON(info));
			break;
		case R.id.radio_button3:
			mRadioBtn3.setChecked(true);
			mTabHost.setCurrentTabByTag(TAB3);
			info.setLabel("购物车");
			MATool.getInstance().sendActionLog(MainActivity.this, "导航", "nav_click", JSONHelper.toJSON(info));
			break;
		case R.id.radio_button4:
			mRadioBtn4.setChecked(true);
			mTabHost.setCurrentTabByTag(TAB4);
			info.setLabel("我的");
			MATool.getInstance().sendActionLog(MainActivity.this, "导航", "nav_click", JSONHelper.toJSON(info));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only a back-key ACTION_DOWN is consumed. It opens the exit dialog and returns false
		// without calling super, so that event skips the default handling, while every other event
		// goes to super.
		boolean isContinue = true;
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_BACK: // 返回
				showExitDialog();
				isContinue = false;
				break;
			}
		}
		return isContinue ? super.dispatchKeyEvent(event) : false;
	}
	/**
	 * 退出
	 */
	private void showExitDialog() {
		final MaterialDialog dialog = new MaterialDialog(this);
		dialog.setTitle("温馨提示");
		dialog.setMessage("确定要退出"+getResources().getString(R.string.app_name)+"吗?");
		dialog.setPositiveButton("确定", new View.OnClickListener() {
			public void onClick(View v) {
				// Finishes this activity and then ends the whole process with exit status 0.
				finish();
				System.exit(0);
			}
		});

		dialog.setNegativeButton("取消", new View.OnClickListener() {
			public void onClick(View v) {
				// Cancel only closes the dialog, and the current tab stays as it was.
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		isEnter = false;
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
	}
}
