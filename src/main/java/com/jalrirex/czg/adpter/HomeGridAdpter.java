/*
 * Supplies advert tiles to a grid and sizes each image from the screen width according to type.
 * Type 0 gives a three-column tile, and any other type gives a full-width banner. Tapping a tile
 * opens the advert's URL in CommonWebAct and sends a "content_view" log describing that advert
 * with a view time taken from SpServerTimeUtil. A null list becomes a new empty list, so datalist
 * is never null. A non-null caller list is kept, not copied, so addDatas and clearDatas change it
 * in place; both notify the grid to redraw.
 */
package com.jalrirex.czg.adpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrirex.czg.R;
import com.jalrirex.czg.base.CustomApplication;
import com.jalrirex.czg.base.ImgTool;
import com.jalrirex.czg.model.AdvertBean;
import com.jalrirex.czg.ui.CommonWebAct;
import com.jalrirex.czg.utils.DPUtil;
import com.jalrirex.czg.utils.SpServerTimeUtil;
import com.jalrirex.protollib.model.ContentView;
import com.jalrirex.protollib.util.JSONHelper;
import com.jalrirex.protollib.util.LogUtils;
import com.jalrirex.protollib.util.MATool;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evnoto.util.ObjTool;
import com.evnoto.util.StringTool;

import java.util.ArrayList;
import java.util.List;

public class HomeGridAdpter extends BaseAdapter {

	private Context mContext = null;
	private LayoutInflater inflater = null;
	private List<AdvertBean> datalist = null;
	/**
	 * 0 selects the three-column tile layout; any other value selects the full-width banner
	 * layout.
	 */
	private int type = 0;
	
	public HomeGridAdpter(Context context, List<AdvertBean> list,int type) {
		if (ObjTool.isNotNull(list)) {
			datalist = list;
		}else{
			datalist = new ArrayList<AdvertBean>();
		}
		this.type = type;
		mContext = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		if(datalist == null){
			return 0;
		}else{
			LogUtils.e("size=="+datalist.size());
			return datalist.size();
		}
	}

	@Override
	public Object getItem(int position) {
		return datalist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.gridview_item_home, null);
			holder = new Holder();
			holder.img = (ImageView)convertView.findViewById(R.id.img_grid);
			convertView.setTag(holder);
		}else{
			holder = (Holder) convertView.getTag();
		}
		AdvertBean model = datalist.get(position);
		if (type == 0) {
			// Each of three columns gets a third of the screen width minus 3dp. For example, a
			// 1080px screen with 3dp = 9px gives (1080-9)/3 = 357px wide and 357*28/25 = 399px
			// tall, with integer division.
			int w = (CustomApplication.getScreenWidth()-DPUtil.dip2px(mContext, 3f))/3;
			holder.img.setLayoutParams(new LinearLayout.LayoutParams(w, w*28/25));
			holder.img.setScaleType(ImageView.ScaleType.CENTER_CROP);
			ImageLoader.getInstance().displayImage(model.getPicName(), holder.img,ImgTool.options_home_midle1);
		}else{
			int w = CustomApplication.getScreenWidth();
			// The banner height is 6/25 of the width, so a 1080px screen gives 1080*6/25 = 259px.
			holder.img.setLayoutParams(new LinearLayout.LayoutParams(w, w*6/25));
			holder.img.setScaleType(ImageView.ScaleType.CENTER_CROP);
			ImageLoader.getInstance().displayImage(model.getPicName(), holder.img,ImgTool.options_home_midle2);
		}
		// The listener is set again on every bind, so a recycled view opens the item at its
		// current position, which the anonymous class captures through the final parameter.
		holder.img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext,CommonWebAct.class);
        		intent.putExtra("type",1);
        		intent.putExtra("url", datalist.get(position).getUrl());
        		mContext.startActivity(intent);
				
        		//内容点击统计 
        		ContentView entity = new ContentView();
        		entity.setCat_id(datalist.get(position).getGroup_id());
        		entity.setContent_id(datalist.get(position).getID());
        		entity.setContent_title(datalist.get(position).getName());
        		entity.setContent_type(datalist.get(position).getType());
        		// is_push is fixed at "0" for taps made here.
        		entity.setIs_push("0");
        		// The view time is SpServerTimeUtil's time turned into a string and converted by
        		// StringTool.toUnixTime.
        		entity.setView_time(StringTool.toUnixTime(SpServerTimeUtil.getSystemTime()+""));
        		MATool.getInstance().sendActionLog(mContext, "内容点击", "content_view", JSONHelper.toJSON(entity));
			}
		});
		return convertView;
	}
	
	private class Holder {
		TextView tv = null;
		ImageView img = null;
	};
	
	public void addDatas(List<AdvertBean> dataList){
		// A null list is skipped, but the grid is still notified.
		if (dataList != null) {
			datalist.addAll(dataList);
		}
		notifyDataSetChanged();
	}
	public void clearDatas(){
		datalist.clear();
		notifyDataSetChanged();
	}
}
