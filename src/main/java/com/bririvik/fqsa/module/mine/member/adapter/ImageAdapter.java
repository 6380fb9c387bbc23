/*
 * Shows each Integer item as an image. Glide loads the item into the item_image row's ImageView,
 * and a click listener built from the item is attached to that view on every bind.
 */
package com.bririvik.fqsa.module.mine.member.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bririvik.fqsa.R;
import com.bririvik.fqsa.module.home.HomeClickListener;

public class ImageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public ImageAdapter() {
        // Every row inflates R.layout.item_image, and convert expects that layout to contain
        // R.id.imageView.
        super(R.layout.item_image);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Integer item) {
        Context context = mContext;
        // Glide treats an Integer passed to load as an Android resource id.
        Glide.with(context).load(item).into((ImageView) helper.getView(R.id.imageView));

        // A new listener replaces the old one on each bind, so a recycled view never keeps its
        // previous item's listener.
        helper.getView(R.id.imageView).setOnClickListener(new HomeClickListener(2, this, item));

    }
}
