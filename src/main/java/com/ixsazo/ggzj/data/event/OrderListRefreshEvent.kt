package com.ixsazo.ggzj.data.event

/**
 * Posted when a buyer order changed; every order list reloads.
 */
class OrderListRefreshEvent
