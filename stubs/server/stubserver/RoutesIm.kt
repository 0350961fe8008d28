// Stand-in for the IM service (Tencent IM): sign-in by the sig issued at app sign-in, the user's conversations, deletion.
package stubserver

import com.google.gson.JsonArray

fun Router.imRoutes() {
    post("im/login", open = true) { req ->
        val user = req.state.users.find("userName", req.str("userName"))
        if (user == null || user.s("userSig") != req.str("userSig")) fail("userSig已过期", 6206)
        null
    }
    get("im/conversationList") { req -> req.state.obj("conversations").getAsJsonArray(req.user.s("id")) ?: JsonArray() }
    delete("im/conversation/delete/{id}") { req ->
        req.state.obj("conversations").getAsJsonArray(req.user.s("id"))?.removeWhere { it.s("id") == req.str("id") }
        null
    }
}
