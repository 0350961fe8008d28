package com.ixsazo.ggzj.data

object HostConfig {
    /** Base URL with trailing "/"; system property "ggzj.host", read at every call. */
    val host: String
        get() = System.getProperty("ggzj.host", "http://127.0.0.1:8090/")
}
