/*
 * Full-width popup with three buttons inflated from popup_select_pic: the caller's listener
 * receives taps on local_img_btn and photo_btn, while cancel_btn only dismisses it.
 */
package com.jalrirex.czg.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jalrirex.czg.R;

/**
 * 图片选择弹窗: 相册、拍照、取消
 */
public class PopupWindowSelectPic extends PopupWindow {

    public PopupWindowSelectPic(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_select_pic, null);
        // Both buttons share one listener, which must tell them apart by view id.
        view.findViewById(R.id.local_img_btn).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.photo_btn).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }
}
