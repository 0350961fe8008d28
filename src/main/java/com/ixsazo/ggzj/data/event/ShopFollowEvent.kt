package com.ixsazo.ggzj.data.event

/**
 * Posted when the user follows (true) or unfollows (false) a shop elsewhere.
 */
class ShopFollowEvent(val isFollowShop: Boolean)
