/*
 * Holds a grid list of chosen image items plus at most one add placeholder, kept at the end while
 * there is room. Tapping the placeholder opens the system picker through a one-off launcher
 * registered on the hosting activity. The picked URIs become paths, and addImages inserts them
 * before the placeholder up to maxCount and passes the accepted ones to chooseAction. Deleting an
 * image brings the placeholder back once there is room.
 */
package com.ixsazo.ggzj.ui.common.adapter

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.common.SelectImageItem
import com.tencent.qcloud.tim.uikit.utils.FileUtil

/**
 * Image picker grid: chosen images (type 1) followed by an add placeholder (type 2) while fewer
 * than maxCount images are chosen. The placeholder opens the system picker.
 */
class SelectImageAdapter(data: MutableList<SelectImageItem>?, private val maxCount: Int) :
    BaseMultiItemQuickAdapter<SelectImageItem, BaseViewHolder>(data) {

    /**
     * true: the picker returns one image per visit instead of several.
     */
    var onePicturePerOnce = false

    /**
     * Does nothing until setChooseImageAction replaces it, so picks made before then only change
     * the grid.
     */
    private var chooseAction: (List<String>) -> Unit = {}

    init {
        addItemType(TYPE_IMAGE, R.layout.adapter_select_image)
        addItemType(TYPE_ADD, R.layout.adapter_select_image_add)
        // Initial data may already hold images. The placeholder is appended after them only when
        // there are fewer than maxCount, so with maxCount 0 there is never one.
        addPlaceholderIfRoom()
    }

    /**
     * Paths (or URLs) of the chosen images in grid order.
     */
    val localPaths: List<String>
        get() = data.filter { it.type == TYPE_IMAGE }.map { it.path }

    /**
     * action receives the paths added by one visit to the picker.
     */
    fun setChooseImageAction(action: (List<String>) -> Unit) {
        chooseAction = action
    }

    override fun convert(helper: BaseViewHolder, item: SelectImageItem) {
        if (item.type == TYPE_IMAGE) {
            GlideHelper.loadImage(mContext, helper.getView<ImageView>(R.id.imageView), item.path)
            helper.getView<ImageView>(R.id.deleteImage).setOnClickListener {
                // The item is found by identity, not by path, so of two items with the same path
                // the tapped one is removed. An index of -1 means it is already gone, and nothing
                // happens.
                val index = data.indexOfFirst { it === item }
                if (index >= 0) {
                    data.removeAt(index)
                    addPlaceholderIfRoom()
                    notifyDataSetChanged()
                }
            }
        } else {
            helper.itemView.setOnClickListener { chooseImages() }
        }
    }

    private fun addPlaceholderIfRoom() {
        // Adds at most one placeholder, always at the end. For example, with maxCount 3, three
        // images add none and two add one.
        if (data.none { it.type == TYPE_ADD } && data.count { it.type == TYPE_IMAGE } < maxCount) {
            data.add(SelectImageItem(TYPE_ADD, ""))
        }
    }

    /**
     * The hosts do not forward onActivityResult, so the result comes back through the hosting
     * activity's ActivityResultRegistry under a one-off key.
     */
    private fun chooseImages() {
        val activity = findActivity(mContext) ?: return
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            if (!onePicturePerOnce) putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        lateinit var launcher: ActivityResultLauncher<Intent>
        // The key joins this adapter's identity hash with a process-wide counter, so each visit
        // registers under a new key. The callback unregisters its own launcher first.
        launcher = activity.activityResultRegistry.register(
            "SelectImageAdapter#" + System.identityHashCode(this) + "#" + (requestCount++),
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher.unregister()
            val resultData = result.data
            if (result.resultCode == Activity.RESULT_OK && resultData != null) {
                val uris = ArrayList<Uri>()
                val clipData = resultData.clipData
                // Several picks arrive as clipData; a single pick arrives as data.
                if (clipData != null) {
                    for (i in 0 until clipData.itemCount) uris.add(clipData.getItemAt(i).uri)
                } else {
                    resultData.data?.let { uris.add(it) }
                }
                // URIs that FileUtil cannot turn into a non-empty path are dropped.
                addImages(uris.mapNotNull { FileUtil.getPathFromUri(it) }.filter { it.isNotEmpty() })
            }
        }
        launcher.launch(intent)
    }

    /**
     * New images go before the placeholder, never beyond maxCount; the placeholder goes at max.
     */
    private fun addImages(paths: List<String>) {
        val room = maxCount - data.count { it.type == TYPE_IMAGE }
        // For example, with maxCount 9, 7 images already chosen and 5 picked, room is 2 and the
        // first 2 are kept. When room is 0 or less, none are kept and the method returns.
        val newPaths = paths.take(if (room > 0) room else 0)
        if (newPaths.isEmpty()) return
        var index = data.indexOfFirst { it.type == TYPE_ADD }
        // With no placeholder present, the images are appended at the end.
        if (index < 0) index = data.size
        data.addAll(index, newPaths.map { SelectImageItem(TYPE_IMAGE, it) })
        // Reaching maxCount removes the placeholder, for example 7 + 2 = 9.
        if (data.count { it.type == TYPE_IMAGE } >= maxCount) data.removeAll { it.type == TYPE_ADD }
        notifyDataSetChanged()
        chooseAction(newPaths)
    }

    private fun findActivity(context: Context?): ComponentActivity? {
        var ctx = context
        // Unwraps ContextWrapper layers until it finds a ComponentActivity; without one,
        // chooseImages does nothing.
        while (ctx is ContextWrapper) {
            if (ctx is ComponentActivity) return ctx
            ctx = ctx.baseContext
        }
        return null
    }

    companion object {
        private const val TYPE_IMAGE = 1
        private const val TYPE_ADD = 2
        /**
         * Shared by every adapter instance and only ever incremented.
         */
        private var requestCount = 0
    }
}
