/*
 * Keeps a process-wide IM session flag plus the current user's avatar and nickname, and opens chat
 * screens. login posts the user name and signature to the server. Only a successful reply sets the
 * flag and installs the conversation source, whose load and delete turn server replies into the
 * kit's callbacks. Every failure reaches the caller as onError with module "IM" and the server's
 * code and message, whether the request failed or the reply had isSuccess false. The three chat
 * starters each build a ChatInfo and open GoodCustomerServiceActivity with it.
 */
package com.ixsazo.ggzj.manager

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.ggzj.data.HostConfig
import com.ixsazo.ggzj.data.common.Waiter
import com.ixsazo.ggzj.ui.common.GoodCustomerServiceActivity
import com.ixsazo.ggzj.utils.OkGoHelper
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

/**
 * IM session against the server replacement: login through im/login, conversations through
 * im/conversationList and im/conversation/delete/{id}.
 */
object IMManager {
    private const val LOGIN = "im/login"
    private const val CONVERSATION_LIST = "im/conversationList"
    private const val CONVERSATION_DELETE = "im/conversation/delete/"

    /**
     * Set only by a successful login and cleared only by logout, so a failed login leaves an
     * earlier true value in place.
     */
    private var loggedIn = false

    var selfAvatar: String? = null
    var selfNick: String? = null

    /**
     * id and title are nullable because the reply may omit them, and load maps a missing one to an
     * empty string.
     */
    private class ConversationRow(val id: String?, val title: String?, val isGroup: Boolean)

    private val source = object : ConversationManagerKit.Source {
        override fun load(cb: IUIKitCallBack) {
            OkGoHelper.getInstance().get(HostConfig.host + CONVERSATION_LIST, HashMap(), CONVERSATION_LIST,
                object : JsonCallback<ResponseData<List<ConversationRow>>>(object : TypeToken<ResponseData<List<ConversationRow>>>() {}) {
                    override fun onSuccess(data: ResponseData<List<ConversationRow>>) {
                        if (!data.isSuccess) {
                            cb.onError("IM", data.errcode, data.errmsg)
                            return
                        }
                        // A null result is treated as an empty list, so the callback always gets a
                        // list. For example, a row with id null and title "Shop" becomes a
                        // ConversationInfo with id "" and title "Shop".
                        val list = (data.result ?: emptyList()).map { row ->
                            ConversationInfo().apply {
                                id = row.id ?: ""
                                title = row.title ?: ""
                                isGroup = row.isGroup
                            }
                        }
                        cb.onSuccess(list)
                    }

                    override fun onError(errcode: Int, errmsg: String) {
                        cb.onError("IM", errcode, errmsg)
                    }
                })
        }

        override fun delete(id: String, cb: IUIKitCallBack) {
            OkGoHelper.getInstance().delete(HostConfig.host + CONVERSATION_DELETE + id, HashMap(), CONVERSATION_DELETE,
                object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {
                    override fun onSuccess(data: ResponseData<Any>) {
                        if (data.isSuccess) cb.onSuccess(null) else cb.onError("IM", data.errcode, data.errmsg)
                    }

                    override fun onError(errcode: Int, errmsg: String) {
                        cb.onError("IM", errcode, errmsg)
                    }
                })
        }
    }

    fun isLogin(): Boolean = loggedIn

    /** A bad or expired sig answers errcode 6206, passed on as cb.onError("IM", 6206, errmsg). */
    fun login(user: String?, sig: String?, cb: IUIKitCallBack) {
        val params = HashMap<String, Any?>()
        params["userName"] = user
        params["userSig"] = sig
        OkGoHelper.getInstance().postJson(HostConfig.host + LOGIN, params, LOGIN,
            object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {
                override fun onSuccess(data: ResponseData<Any>) {
                    if (data.isSuccess) {
                        loggedIn = true
                        // Installed only here, so the kit's conversation list is served by this
                        // object only from the first accepted login on.
                        ConversationManagerKit.getInstance().setSource(source)
                        cb.onSuccess(null)
                    } else {
                        cb.onError("IM", data.errcode, data.errmsg)
                    }
                }

                override fun onError(errcode: Int, errmsg: String) {
                    cb.onError("IM", errcode, errmsg)
                }
            })
    }

    /**
     * Uses the credentials held in UserManager and ignores the outcome. On failure isLogin keeps
     * its old value, so callers must check it rather than assume the session exists.
     */
    fun loginQuiet() {
        login(UserManager.userName, UserManager.userSig, object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {}

            override fun onError(module: String?, errCode: Int, errMsg: String?) {}
        })
    }

    fun logout() {
        loggedIn = false
        selfAvatar = null
        selfNick = null
    }

    fun updateSelfInfo(avatar: String?, nick: String?) {
        selfAvatar = avatar
        selfNick = nick
    }

    /**
     * Uses the group id as both the chat id and the shown name, with type 2, while the two
     * single-account starters below use type 1.
     */
    fun startGroupConversation(ctx: Context, groupId: String?, x: Any?) {
        val info = ChatInfo()
        info.type = 2
        info.id = groupId
        info.chatName = groupId
        GoodCustomerServiceActivity.startActivity(ctx, info, null)
    }

    fun startOfficialCustomerService(ctx: Context, id: String?) {
        val info = ChatInfo()
        info.type = 1
        info.id = id
        info.chatName = "官方客服"
        GoodCustomerServiceActivity.startActivity(ctx, info, null)
    }

    /** Lists the waiters by name; the picked one opens a single chat with its account (userName). */
    fun showMultiServiceDialog(ctx: Context, waiters: List<Waiter>, x: Any?) {
        // names is built in the same order as waiters, so the picked position indexes waiters
        // directly. A waiter without a nickname is listed under its userName, or as an empty
        // string if both are null.
        val names = waiters.map { it.nickname ?: it.userName ?: "" }.toTypedArray()
        PopupHelper.showCenterListDialog(ctx, "选择客服", names) { position, _ ->
            val waiter = waiters[position]
            val info = ChatInfo()
            info.type = 1
            // The chat target falls back from userName to id. For example, a waiter with userName
            // null and id "42" opens a chat with "42", while chatName stays the nickname, even
            // when that is null.
            info.id = waiter.userName ?: waiter.id
            info.chatName = waiter.nickname
            GoodCustomerServiceActivity.startActivity(ctx, info, null)
        }
    }
}
