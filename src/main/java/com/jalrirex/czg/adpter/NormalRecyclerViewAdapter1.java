/*
 * Lists home page sections, and each row holds a nested GridView filled by a new HomeGridAdpter
 * built from the section's cons list. Ad type "0" gives a one-column grid of full-width banners
 * (adapter type 1). Any other value, null included, gives a three-column tile grid (adapter type
 * 0). The row's top ImageView is sized as a banner but is set to GONE in both cases. Rows are
 * appended with addDatas and removed with clearDatas, and the adapter owns its list.
 */
package com.jalrirex.czg.adpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrirex.czg.R;
import com.jalrirex.czg.base.CustomApplication;
import com.jalrirex.czg.model.HomeDataInfo;
import com.jalrirex.czg.ui.CommonWebAct;
import com.jalrirex.protollib.util.ObjTool;

import java.util.ArrayList;
import java.util.List;

public class NormalRecyclerViewAdapter1 extends BaseAdapter {
    List<HomeDataInfo> dataList = new ArrayList<HomeDataInfo>();
    private final Context context;
    public NormalRecyclerViewAdapter1(Context context) {
        this.context = context;
    }
    @Override
    public int getCount() {
        return dataList.size();
    }
    @Override
    public Object getItem(int position) {
        return position;
    }
    @Override
    public long getItemId(int position) {
        return 0;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeDataInfo model = dataList.get(position);
        MyViewHolder viewHolder ;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_data,null);
            viewHolder = new MyViewHolder();
            viewHolder.imgView = (ImageView)convertView.findViewById(R.id.img);
            viewHolder.gridView = (GridView)convertView.findViewById(R.id.gridview);
            // Sized only when the row view is created; recycled rows keep this banner size of the
            // screen width by 6/25 of it.
            viewHolder.imgView.setLayoutParams(new LinearLayout.LayoutParams(CustomApplication.getScreenWidth(), CustomApplication.getScreenWidth()*6/25));
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (MyViewHolder) convertView.getTag();
        }
        if ("0".equals(model.getAd_type())) {
            viewHolder.imgView.setVisibility(View.GONE);
            viewHolder.gridView.setVisibility(View.VISIBLE);
            viewHolder.gridView.setNumColumns(1);
            // A new inner adapter is made on every bind, so a recycled row always shows the
            // current section's items.
            viewHolder.gridView.setAdapter(new HomeGridAdpter(context, model.getCons(),1));
        }else{
            viewHolder.imgView.setVisibility(View.GONE);
            viewHolder.gridView.setVisibility(View.VISIBLE);
            viewHolder.gridView.setNumColumns(3);
            viewHolder.gridView.setAdapter(new HomeGridAdpter(context, model.getCons(),0));
        }
        viewHolder.imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,CommonWebAct.class);
        		intent.putExtra("type",1);
        		intent.putExtra("url","");
        		context.startActivity(intent);
            }
        });
        return convertView;
    }
    static class MyViewHolder {
        public TextView tvNameLeft ;
        ImageView imgView = null;
        GridView gridView = null;
    }
    
    public void addDatas(List<HomeDataInfo> rows){
    	// Rows that ObjTool.isNotNull rejects are ignored with no redraw; otherwise they are
    	// appended after the existing rows.
    	if(ObjTool.isNotNull(rows)){
    		dataList.addAll(rows);
    		notifyDataSetChanged();
    	}
    }
    
    public void clearDatas(){
    	dataList.clear();
    	notifyDataSetChanged();
    }
}
