/*
 * Shows a banner of adverts with a row of dot indicators and a caption, advancing one item at a
 * time on a handler timer. setData either fills the gallery or hides the whole view. fillGallery
 * attaches the adapter, starts the timer and wires the touch, selection and click listeners. A
 * touch down stops the timer and lifting or cancelling restarts it, so the banner doesn't move
 * under the finger. Selecting an item lights its dot and shows its name. Clicking an item opens
 * its URL in CommonWebAct and sends a slide-click log.
 */
package com.jalrirex.czg.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrirex.czg.R;
import com.jalrirex.czg.adpter.GalleryAdapter;
import com.jalrirex.czg.base.ImgTool;
import com.jalrirex.czg.model.AdvertBean;
import com.jalrirex.czg.ui.CommonWebAct;
import com.jalrirex.czg.utils.SpServerTimeUtil;
import com.jalrirex.protollib.model.SlideClick;
import com.jalrirex.protollib.util.JSONHelper;
import com.jalrirex.protollib.util.MATool;
import com.evnoto.util.BitmapUtil;
import com.evnoto.util.ObjTool;
import com.evnoto.util.PhoneUtil;
import com.evnoto.util.StringTool;

import java.util.List;

/**
 * 自动切换图片 ，首页顶部
 */
public class AutoSwitchGallery extends BaseFrameLayout{
	TopGallery topGallery;
	GalleryAdapter adapter;
	List<AdvertBean > topGalleryList;
	/**
	 * Index into topGalleryList set by selection callbacks; doSwitch overwrites it with the raw
	 * gallery position before advancing.
	 */
	int currentSelectedIndex;
	/**
	 * Message code for the timer; stopSwitchGallery removes messages with this code.
	 */
	final int H_WHAT_SWITCH_GALLERY = 0x21;
	private TextView topItemTitle;
	private LinearLayout lytopNews;
	/**
	 * Dot drawables for the current item and for the others, loaded once in init.
	 */
	private Drawable dSelected, dUnselected;
	private String pageName;
	private Context mContext;

	public AutoSwitchGallery(Context context) {
		super(context);
		init(context);
	}

	public AutoSwitchGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public AutoSwitchGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	
	private void init(Context context){
		mContext = context;
		
		View view = LayoutInflater.from(context).inflate(R.layout.widget_auto_gallery, this);
		topGallery = (TopGallery) view.findViewById(R.id.top_gallery);
		// Gives the gallery container the full screen width and a 15:8 shape. For example, a
		// 1080-pixel-wide screen gets a height of 1080*8/15 = 576 pixels. Multiplying before the
		// integer division keeps precision.
		view.findViewById(R.id.tg_rl).setLayoutParams(new FrameLayout.LayoutParams(PhoneUtil.getDMWidth(context),  (PhoneUtil.getDMWidth(context)*8/15)  ));
		lytopNews = (LinearLayout)view.findViewById(R.id.ly_desc_ll);
		topItemTitle = (TextView) view.findViewById(R.id.desc_titl_tv);

		if(dSelected==null)dSelected = BitmapUtil.getDrawable(context, R.drawable.icon_ima_on);
		if(dUnselected==null)dUnselected = BitmapUtil.getDrawable(context, R.drawable.icon_ima_off);
	}
	public void setData(List<AdvertBean> topGalleryList, String pageName, String wCat) {
		this.pageName = pageName;
		// wCat is the field declared in BaseFrameLayout. When ObjTool.isNotNull rejects the list,
		// the view is hidden and the adapter detached. The timer isn't stopped then, but doSwitch
		// does nothing while the list is null.
		this.wCat = wCat;
		if (ObjTool.isNotNull(topGalleryList)) {
			this.setVisibility(VISIBLE);
			this.topGalleryList = topGalleryList;
			fillGallery();
		} else {
			
			this.topGalleryList = null;
			this.setVisibility(GONE);
			topGallery.setAdapter(null);
		}

	}
	
	private void fillGallery() {
		adapter = new GalleryAdapter(topGalleryList,mContext);
		topGallery.setAdapter(adapter);
		goSwitchGallery();
		// Returning false lets the gallery still handle the touch for scrolling and clicks; this
		// listener only pauses and resumes the timer.
		topGallery.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN: {

					stopSwitchGallery();
					System.out.println("MotionEvent.ACTION_DOWN");
					break;
				}
				case MotionEvent.ACTION_MOVE:
					break;
				case MotionEvent.ACTION_UP:

					System.out.println("++++++MotionEvent.ACTION_UP");
					goSwitchGallery();
					break;
				case MotionEvent.ACTION_CANCEL:

					goSwitchGallery();
					System.out.println("++++++MotionEvent.ACTION_CANCEL");
					break;
				default:
					break;
				}
				return false;
			}
		});

		// Dots are rebuilt only when their count differs from the list size. Refilling with a list
		// of the same length keeps the existing dots and their highlight.
		if (lytopNews.getChildCount() != topGalleryList.size()) {
			lytopNews.removeAllViews();
			for (int i = 0; i < topGalleryList.size(); i++) {
				ImageView im = new ImageView(mContext);
				// Dot size and margins are raw pixels.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
				params.leftMargin = 8;
				params.topMargin = 10;
				if (i == 0)
					im.setImageDrawable(dSelected);
				else
					im.setImageDrawable(dUnselected);
				lytopNews.addView(im, params);
			}
		}
		topGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				// The modulo maps a gallery position back into the list; for example, position 7
				// with 5 adverts selects item 2.
				int i = pos % topGalleryList.size();
				currentSelectedIndex = i;

				int count = lytopNews.getChildCount();
				for (int j = 0; j < count; j++) {
					ImageView im = (ImageView) lytopNews.getChildAt(j);
					if (j == i)
						im.setImageDrawable(dSelected);
					else
						im.setImageDrawable(dUnselected);
				}
				topItemTitle.setText(topGalleryList.get(i).getName() + "");
				Runtime.getRuntime().gc();
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}

		});
		
		topGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int pos, long id) {
				Intent intent = new Intent(context, CommonWebAct.class);
				intent.putExtra("type", 1);
				// Items are looked up through the adapter by raw position, and that same position
				// is logged as the list number.
				intent.putExtra("url", adapter.getItem(pos).getUrl());
				context.startActivity(intent);

				SlideClick slideClick = new SlideClick();
				slideClick.setListnumber(pos+"");
				// mLabel is the label inherited from BaseFrameLayout, an empty string by default.
				slideClick.setLocal(mLabel);
				slideClick.setCat_id(adapter.getItem(pos).getGroup_id());
				slideClick.setContent_id(adapter.getItem(pos).getID());
				slideClick.setContent_title(adapter.getItem(pos).getName());
				slideClick.setContent_type(adapter.getItem(pos).getType());
				slideClick.setIs_push("0");
				slideClick.setView_time(StringTool.toUnixTime(SpServerTimeUtil.getSystemTime()+""));
				MATool.getInstance().sendActionLog(context, "内容（幻灯）点击量", "slide_click", JSONHelper.toJSON(slideClick));
			}
		});
	}
	
	/**
	 * 图片轮询
	 */
	private Handler galleryHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case H_WHAT_SWITCH_GALLERY:
				doSwitch();
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Clearing before posting keeps at most one pending switch, so repeated calls such as each
	 * ACTION_UP restart the delay instead of stacking timers.
	 */
	public void goSwitchGallery() {
		stopSwitchGallery();
		galleryHandler.sendMessageDelayed(galleryHandler.obtainMessage(H_WHAT_SWITCH_GALLERY), ImgTool.SWITCH_GALLERY_INTEVAL);
	}

	public void stopSwitchGallery() {
		galleryHandler.removeMessages(H_WHAT_SWITCH_GALLERY);
	}
	
	private void doSwitch() {
		if (ObjTool.isNotNull(topGalleryList)) {
			
			// Advances from the gallery's own current position rather than the modulo index. It
			// then re-arms the timer, so switching repeats every ImgTool.SWITCH_GALLERY_INTEVAL
			// until stopped or the list is cleared.
			currentSelectedIndex = topGallery.getSelectedItemPosition();
			currentSelectedIndex = currentSelectedIndex + 1;
			topGallery.setSelection(currentSelectedIndex);
			
			goSwitchGallery();
		}
	}
	
}
