/*
 * Searches goods by keyword. Back in the title bar finishes the screen, and either the keyboard
 * action or the 搜索 text runs search. search sends the trimmed keyword for page 1 with 20 items and
 * replaces the list with the results. Only the first page is ever requested.
 */
package com.ixsazo.ggzj.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.GoodSearchInfo
import com.ixsazo.ggzj.databinding.LayoutTitleWhiteBinding
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.ui.home.adapter.HomeSearchAdapter
import com.ixsazo.ggzj.utils.reply
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.view.RVEmptyView

/**
 * 搜索: a keyword field; 搜索 (or the keyboard's search key) lists the matching goods (HomeSearchAdapter).
 */
class HomeSearchActivity : BaseActivity() {
    /**
     * Starts with no rows and no empty view, so the list is blank until the first search reply.
     */
    private val adapter = HomeSearchAdapter(mutableListOf())
    private lateinit var keywordEdit: EditText

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, HomeSearchActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_search)
    }

    override fun initUI() {
        LayoutTitleWhiteBinding.bind(findViewById(R.id.titleLayout)).bind("搜索", null, { finish() })
        keywordEdit = findViewById(R.id.keywordEdit)
        // Any editor action starts the search and returns true to consume it, whichever key fired
        // it.
        keywordEdit.setOnEditorActionListener { _, _, _ -> search(); true }
        findViewById<View>(R.id.searchText).setOnClickListener { search() }
        findViewById<RecyclerView>(R.id.recyclerView).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
    }

    override fun initData() {}

    private fun search() {
        // The trimmed keyword is sent even when it is empty; each new search replaces the previous
        // results instead of appending to them.
        GoodModel.searchGood(keywordEdit.text.toString().trim(), 1, 20, reply<PageInfo<GoodSearchInfo>> {
            // The empty view is set only when a reply arrives, so 没有找到相关商品 appears after a search
            // that matches nothing, not when the screen first opens.
            adapter.setEmptyView(RVEmptyView(this).apply { setEmptyText("没有找到相关商品") })
            adapter.setNewData(it.list)
        })
    }
}
