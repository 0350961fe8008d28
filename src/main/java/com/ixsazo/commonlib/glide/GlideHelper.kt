package com.ixsazo.commonlib.glide

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object GlideHelper {
    fun loadImage(context: Context, imageView: ImageView, url: String?) {
        // Glide refuses to start a load for a destroyed activity.
        if (context is Activity && context.isDestroyed) return
        Glide.with(context).load(url).into(imageView)
    }
}
