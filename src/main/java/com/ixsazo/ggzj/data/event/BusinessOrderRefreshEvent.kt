package com.ixsazo.ggzj.data.event

/**
 * Posted when a merchant order changed; every merchant order list reloads.
 */
class BusinessOrderRefreshEvent
