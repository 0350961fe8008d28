package com.ixsazo.ggzj.refund

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixsazo.ggzj.BUYER
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.idleMainUntil
import com.ixsazo.ggzj.lastToast
import com.ixsazo.ggzj.order.RefreshEvents
import com.ixsazo.ggzj.order.answer
import com.ixsazo.ggzj.order.at
import com.ixsazo.ggzj.order.fileUri
import com.ixsazo.ggzj.order.launch
import com.ixsazo.ggzj.order.orderInfo
import com.ixsazo.ggzj.signIn
import com.ixsazo.ggzj.startServer
import com.ixsazo.ggzj.ui.mine.EvaluateGoodActivity
import com.ixsazo.ggzj.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import stubserver.objs
import stubserver.s

@RunWith(RobolectricTestRunner::class)
class EvaluateGoodTest {
    private lateinit var server: StubServer

    @Before fun setUp() { server = startServer(); signIn(BUYER) }

    @After fun tearDown() = server.stop()

    private fun open(sn: String) = orderInfo(server, sn).let { o -> launch<EvaluateGoodActivity> { EvaluateGoodActivity.startActivity(it, o) } }
    private fun EvaluateGoodActivity.view(i: Int) = findViewById<LinearLayout>(R.id.container).getChildAt(i)
    private fun EvaluateGoodActivity.publish() = findViewById<View>(R.id.tv_right).performClick()
    private fun comments() = server.state.arr("comments").objs()

    @Test fun evalForm_oneViewPerGoodAndSpec() {
        val items = server.state.order("O1008")!!.getAsJsonArray("orderItemList")
        items.add(items[0].asJsonObject.deepCopy().apply { addProperty("id", "O1008-3") })
        items[1].asJsonObject.addProperty("productDiyParam", "蓝底")
        val act = open("O1008")
        assertEquals(2, act.findViewById<LinearLayout>(R.id.container).childCount)
        assertTrue(visibleTexts(act.view(0)).containsAll(listOf("KT板展板", "60x90cm", "商品描述", "服务描述", "物流描述")))
        assertTrue(visibleTexts(act.view(1)).contains("一寸8张(蓝底)"))
    }

    @Test fun evalForm_withoutOrderShowsError() {
        val app = RuntimeEnvironment.getApplication()
        val act = Robolectric.buildActivity(EvaluateGoodActivity::class.java, Intent(app, EvaluateGoodActivity::class.java)).setup().get()
        assertEquals("数据出错", lastToast())
        assertTrue(act.isFinishing)
    }

    @Test fun evalPublish_requiresTextThenPosts() {
        val events = RefreshEvents()
        val act = open("O1007")
        act.publish()
        assertEquals("请输入商品评价", lastToast())
        act.view(0).findViewById<EditText>(R.id.contentEdit).setText("印刷清晰")
        act.publish()
        idleMainUntil { act.isFinishing }
        assertEquals("评价成功", lastToast())
        assertEquals(1, events.count)
        assertEquals(listOf("G5|印刷清晰|157g铜版纸|O1007"), comments().map { listOf("productId", "content", "diyInfo", "orderSn").joinToString("|") { k -> it.s(k)!! } })
        assertEquals("4", server.state.order("O1007")!!.s("status"))
    }

    @Test fun evalImages_publishedUrlsMatchPickedImages() {
        val act = open("O1008")
        for (i in 0..1) {
            act.view(i).findViewById<RecyclerView>(R.id.imageRV).at(0).performClick()
            answer(act, Intent().setData(fileUri("img$i.png", "IMG$i")))
            act.view(i).findViewById<EditText>(R.id.contentEdit).setText("好")
        }
        idleMainUntil { server.state.oss.keys.count { it.startsWith("mall/upload/") } == 2 }
        act.publish()
        idleMainUntil { act.isFinishing }
        val pics = comments().map { c -> c.getAsJsonArray("pics").map { String(server.state.oss[it.asString.removePrefix(server.url + "oss/")]!!) } }
        assertEquals(listOf(listOf("IMG0"), listOf("IMG1")), pics)
    }
}
