// Stand-in for the app's backend server: sign-in, user, app version and OSS object store routes (LoginModel, CommonModel, OssManager).
package stubserver

import java.net.URLConnection
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID

/** Bytes served as the latest APK (files/app.apk). */
val APK: ByteArray = "PK\u0003\u0004 ggzj stub apk 3.9.0".toByteArray()

/** An 8x8 blue PNG served for seed images (oss/img/...) that were never uploaded. */
private val PNG: ByteArray = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGPQLfyEFTEMLQkA4cJkAcdH4toAAAAASUVORK5CYII=")

fun Router.commonRoutes() {
    post("login/passwordLogin", open = true) { req ->
        val user = req.state.users.objs().find { it.s("phone") == req.str("phone") && it.s("password") == req.str("password") }
            ?: fail("账号或密码错误")
        val token = UUID.randomUUID().toString().replace("-", "")
        req.state.tokens[token] = user.s("id")!!
        json("token" to token, "userInfo" to user.pick("id", "phone", "nickname", "avatar", "userName", "userSig", "platformAccount"))
    }
    get("login/sendSmsCode/{phone}", open = true) { req -> req.state.smsCodes[req.str("phone").orEmpty()] = "123456"; null }

    get("user/mineInfo") { req ->
        val shop = req.state.shopOf(req.user)
        json("shopId" to shop?.s("id").orEmpty(), "isAdmin" to req.user.s("isAdmin"), "shopType" to shop?.s("shopType"), "status" to shop?.s("auditStatus"))
    }
    get("user/realNameStatus") { req -> json("status" to req.user.s("realNameStatus")) }

    get("app/latestVersion", open = true) { req ->
        req.state.db.getAsJsonObject("appVersion")?.deepCopy()?.apply {
            addProperty("apkMd5", MessageDigest.getInstance("MD5").digest(APK).joinToString("") { "%02x".format(it) })
        }
    }
    get("files/app.apk", open = true) { Raw(APK, "application/vnd.android.package-archive") }

    // OSS: PUT stores the body under the key, the result is the object's URL; GET serves it back.
    put("oss/{key...}", open = true) { req ->
        val key = req.str("key").orEmpty().ifEmpty { fail("缺少文件名") }
        req.state.oss[key] = req.bytes
        req.url + "oss/" + key
    }
    get("oss/{key...}", open = true) { req ->
        val key = req.str("key").orEmpty()
        val bytes = req.state.oss[key] ?: PNG.takeIf { key.startsWith("img/") }
        if (bytes == null) Raw(ByteArray(0), status = 404)
        else Raw(bytes, URLConnection.guessContentTypeFromName(key) ?: "application/octet-stream")
    }
}
