package com.ixsazo.ggzj.ui

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.ui.home.ChatListFragment
import com.ixsazo.ggzj.ui.home.HomeFragmentV2
import com.ixsazo.ggzj.ui.mine.MineFragment

/**
 * The launcher: a bottom bar 首页 / 消息 / 我的 switching fragments in the container; starts on 我的.
 * A tab's fragment is added the first time the tab is chosen and only hidden afterwards; 消息's is
 * replaced when the signed-in user has changed since it was added (it signs in to IM as it is created).
 */
class MainActivity : AppCompatActivity() {
    private val tags = listOf("home", "message", "mine")
    private lateinit var tabs: List<TextView>
    private var chatUserToken: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tabs = listOf(findViewById(R.id.tab_home), findViewById(R.id.tab_message), findViewById(R.id.tab_mine))
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { selectTab(index) } }
        selectTab(2)
    }

    private fun selectTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        tags.forEachIndexed { i, tag ->
            var fragment = supportFragmentManager.findFragmentByTag(tag)
            if (i == 1 && i == index && fragment != null && chatUserToken != UserManager.token) {
                transaction.remove(fragment)
                fragment = null
            }
            if (i == index) {
                if (fragment == null) transaction.add(R.id.container, createFragment(i), tag) else transaction.show(fragment)
            } else if (fragment != null) {
                transaction.hide(fragment)
            }
            tabs[i].setTextColor(if (i == index) Color.parseColor("#E1251B") else Color.parseColor("#666666"))
        }
        transaction.commitNow()
    }

    private fun createFragment(index: Int): Fragment = when (index) {
        0 -> HomeFragmentV2()
        1 -> ChatListFragment.newInstance().also { chatUserToken = UserManager.token }
        else -> MineFragment()
    }
}
