package com.ixsazo.ggzj.data.common

/**
 * One page of a list reply: the rows and the total row count on the server.
 */
data class PageInfo<T>(
    var list: MutableList<T> = mutableListOf(),
    var total: Int = 0,
)
