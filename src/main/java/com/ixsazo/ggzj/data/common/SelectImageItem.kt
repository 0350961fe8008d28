package com.ixsazo.ggzj.data.common

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A cell of the image picker grid: type 1 = image at path, type 2 = the add placeholder.
 */
data class SelectImageItem(var type: Int, var path: String) : MultiItemEntity {
    override fun getItemType(): Int {
        return type
    }
}
