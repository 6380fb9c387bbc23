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

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import key.CacheKey;

import request.ImageOptions;

import signature.ResourceSignature;
import signature.StringKey;
import signature.VersionSignature;

/**
 * Binds Integer items. Each item goes both to the image request and to the click listener.
 */
public class ImageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public ImageAdapter() {
        super(R.layout.item_image);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Integer item) {
        Context context = mContext;
        RequestManager requestManager = Glide.c(context).f(context);
        RequestBuilder<Drawable> builder = new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context);
        RequestBuilder<Drawable> loaded = builder.z(item);

        // Version key of the app, cached per package name
        Context builderContext = builder.N;
        String packageName = builderContext.getPackageName();
        ConcurrentHashMap keys = VersionSignature.PACKAGE_KEYS;
        CacheKey versionKey = (CacheKey) keys.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                builderContext.getPackageName();
                packageInfo = null;
            }
            // If the package lookup fails, a random UUID serves as the version. Because it is
            // stored below, it stays the same for the rest of the process.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            StringKey newKey = new StringKey(version);
            // putIfAbsent keeps the first key stored for this package, so concurrent binds all end
            // up with one shared key.
            versionKey = (CacheKey) keys.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // Night mode bits of the current configuration
        int nightMode = builderContext.getResources().getConfiguration().uiMode & 0x30;
        // Night mode and the version key go into the signature together. A theme switch or a new
        // versionCode then gives a different signature.
        ResourceSignature signature = new ResourceSignature(nightMode, versionKey);

        loaded.u((ImageOptions) new ImageOptions().signature(signature))
                .into((ImageView) helper.getView(R.id.imageView));

        // A new listener is attached on every bind, so a recycled view never keeps an older item.
        helper.getView(R.id.imageView).setOnClickListener(new HomeClickListener(2, this, item));

    }
}
