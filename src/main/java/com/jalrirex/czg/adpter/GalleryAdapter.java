/*
 * Feeds advert images to a Gallery as an endless strip. It reports Integer.MAX_VALUE items and
 * maps each position back into the advert list by remainder, so scrolling repeats the list. len
 * caches the list size at construction and stays 0 for a null list. Each item view is a plain
 * full-size ImageView that keeps its holder in its tag, and the image is loaded by URL through the
 * shared ImageLoader.
 */
package com.jalrirex.czg.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.jalrirex.czg.base.ImgTool;
import com.jalrirex.czg.model.AdvertBean;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evnoto.util.ObjTool;

import java.util.List;

public class GalleryAdapter extends BaseAdapter {
	private List<AdvertBean> list;
	private Context context;
	private int len;
	public GalleryAdapter(List<AdvertBean> list, Context context) {
		this.list = list;
		this.context = context;
		if (ObjTool.isNotNull(this.list)) {
			len = list.size();
		}
	}

	@Override
	public int getCount() {
		// Not the real size; positions past the list wrap around in the methods below.
		return Integer.MAX_VALUE;
	}

	@Override
	public AdvertBean getItem(int position) {
		// Wraps the position, e.g. len 4 and position 10 gives 10 % 4 = 2, the third advert.
		if (position >= len) {
			position = position % len;
		}
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		if (position >= len) {
			position = position % len;
		}
		return position;
	}

	@Override
	public View getView(int cPosition, View convertView, ViewGroup parent) {
		int position = 0;
		if (cPosition >= len) {
			position = cPosition % len;
		}else{
			position = cPosition ;
		}
		GalleryViewHolder viewHolder;
		// A new ImageView is made only when no recycled view is passed in; recycled views carry
		// their holder in the tag.
		if (convertView == null) {
			viewHolder = new GalleryViewHolder();
			convertView = new ImageView(context);
			viewHolder.imageView = (ImageView) convertView;
			viewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			viewHolder.imageView.setLayoutParams(new Gallery.LayoutParams(
					Gallery.LayoutParams.MATCH_PARENT, Gallery.LayoutParams.MATCH_PARENT));
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (GalleryViewHolder) convertView.getTag();
		}
		String imgUrl = list.get(position).getPicName();
		ImageLoader.getInstance().displayImage(imgUrl, viewHolder.imageView, ImgTool.options_home_top);
		return convertView;
	}

	class GalleryViewHolder {
		ImageView imageView; // 取自于广告的bitmap
	}
}
