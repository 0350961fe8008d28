package com.ixsazo.ggzj.data.business

/**
 * A pricing rule of a spec (merchant/ruleList); flag as in SpecRule.
 */
data class GoodRuleInfo(
    var id: String? = null,
    var name: String? = null,
    var flag: String? = null,
)
