/*
 * Shows the instant-messaging conversation list and sends taps on it to the matching chat screen.
 * setConversation shows and fills the conversation layout only while IM is logged in. initData
 * logs into IM when the app user is signed in but IM is not, then refreshes the list and uploads
 * the avatar and nickname. It also schedules a prompt to enable push notifications when they are
 * off. binding is lateinit, so onCreateView must run before any method that touches the layout.
 */
package com.ixsazo.ggzj.ui.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.utils.LogUtil
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.ggzj.MyApplication
import com.ixsazo.ggzj.databinding.FragmentMessageCenterBinding
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.manager.MiPushManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.ui.common.GoodCustomerServiceActivity
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

class ChatListFragment : BaseFragment() {

    companion object {
        fun newInstance() = ChatListFragment().apply {
            arguments = Bundle()
        }
    }

    private lateinit var binding: FragmentMessageCenterBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentMessageCenterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        setConversation()
    }

    override fun initData() {
        // No login is attempted when the user is signed out or IM is already logged in. In both
        // cases the list's visibility depends on the setConversation call in initUI.
        if (UserManager.isLogin() && !IMManager.isLogin()) {
            IMManager.login(UserManager.userName, UserManager.userSig, object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    LogUtil.d("登录IM成功")
                    // setConversation hides the layout while IM is logged out, so it runs again
                    // here to show and fill it.
                    setConversation()
                    IMManager.updateSelfInfo(UserManager.userAvatar, UserManager.nickName)
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    Log.e("lxx", "登录IM失败errcode=$errCode errMsg = $errMsg")
                    // 用户签名过期
                    if (errCode == 6206) {
                        MyApplication.userSigExpired()
                    }
                }
            })
        }


        // 判断推送消息是否开启
        if (!MiPushManager.getInstance().isNotificationEnable(context)) {
            MyApplication.mainHandler.postDelayed({
                // Skipped when the fragment has left its activity within the half second.
                if (context != null) showPushDialog()
            }, 500)
        }

    }

    private fun setConversation() {
        if (IMManager.isLogin()) {
            binding.conversationLayout.visibility = View.VISIBLE
            setConversationList()
        } else {
            binding.conversationLayout.visibility = View.GONE
        }
    }

    /**
     * Each call runs initDefault again and replaces both click listeners. This lets the long-press
     * handler call it after a delete to refresh the list.
     */
    internal fun setConversationList() {
        binding.conversationLayout.initDefault()
        binding.conversationLayout.titleBar.visibility = View.GONE
        binding.conversationLayout.conversationList.setOnItemClickListener(object :
                ConversationListLayout.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, messageInfo: ConversationInfo?) {
                // Asserts that the clicked conversation is non-null; a null one throws before any
                // screen opens.
                messageInfo!!
                // Inside apply, id and chatName set the new ChatInfo's fields, and the navigation
                // calls run while it is being filled. Group chats pass only the id, and only a
                // single chat with someone other than the platform account passes the ChatInfo
                // itself (this).
                val chatInfo = ChatInfo().apply {
                    if (messageInfo.isGroup) {
                        // 群聊
                        type = 2
                        id = messageInfo.id
                        chatName = messageInfo.title
                        IMManager.startGroupConversation(context!!, id, null)
                    } else {
                        // 单聊
                        type = 1
                        id = messageInfo.id
                        chatName = messageInfo.title
                        // A single chat with the platform account opens the official customer
                        // service instead of GoodCustomerServiceActivity.
                        if (id == UserManager.platformAccount) {
                            IMManager.startOfficialCustomerService(context!!, id)
                        } else {
                            GoodCustomerServiceActivity.startActivity(context!!, this, null)
                        }
                    }
                }
            }
        })

        //长按删除会话
        binding.conversationLayout.conversationList.setOnItemLongClickListener { _, position, conversationInfo ->
            PopupHelper.showChooseDialog(context!!, "删除该会话") { i: Int, text: String ->
                binding.conversationLayout.deleteConversation(position, conversationInfo)
                setConversationList()
            }
        }
    }


    private fun showPushDialog() {
        // context!! throws if the fragment is detached; the delayed call in initData checks
        // context first. Confirming opens the push settings through MiPushManager.gotoSet.
        PopupHelper.showConfirmDialog(context!!,
                "提示",
                "您还没有开启消息推送提醒，建议您开启，开启后将获得广告之家及时的信息提醒和更优质的服务",
                "稍后开启",
                "去开启",
                onConfirm = {
                MiPushManager.getInstance().gotoSet(context)
            })
    }


}
