package com.ixsazo.ggzj.refund

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.idleMainUntil
import com.ixsazo.ggzj.lastToast
import com.ixsazo.ggzj.order.BuyerTest
import com.ixsazo.ggzj.order.RefreshEvents
import com.ixsazo.ggzj.order.answer
import com.ixsazo.ggzj.order.at
import com.ixsazo.ggzj.order.fileUri
import com.ixsazo.ggzj.launch
import com.ixsazo.ggzj.ui.mine.EvaluateGoodActivity
import com.ixsazo.ggzj.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.objs
import stubserver.s

@RunWith(RobolectricTestRunner::class)
class EvaluateGoodTest : BuyerTest() {
    private lateinit var act: EvaluateGoodActivity

    private fun open(sn: String) = orderInfo(sn).let { o -> act = launch { EvaluateGoodActivity.startActivity(it, o) } }
    private fun view(i: Int): View = act.findViewById<LinearLayout>(R.id.container).getChildAt(i)
    private fun write(i: Int, text: String) = view(i).findViewById<EditText>(R.id.contentEdit).setText(text)
    private fun publish() = act.findViewById<View>(R.id.tv_right).performClick()
    private fun comments() = server.state.arr("comments").objs()

    @Test fun evalForm_oneViewPerGoodAndSpec() {
        val items = server.state.order("O1008")!!.getAsJsonArray("orderItemList")
        items.add(items[0].asJsonObject.deepCopy().apply { addProperty("id", "O1008-3") })
        items[1].asJsonObject.addProperty("productDiyParam", "蓝底")
        open("O1008")
        assertEquals(2, act.findViewById<LinearLayout>(R.id.container).childCount)
        assertTrue(visibleTexts(view(0)).containsAll(listOf("KT板展板", "60x90cm", "商品描述", "服务描述", "物流描述")))
        assertTrue(visibleTexts(view(1)).contains("一寸8张(蓝底)"))
    }

    @Test fun evalForm_withoutOrderShowsError() {
        val intent = Intent(RuntimeEnvironment.getApplication(), EvaluateGoodActivity::class.java)
        act = Robolectric.buildActivity(EvaluateGoodActivity::class.java, intent).setup().get()
        assertEquals("数据出错", lastToast())
        assertTrue(act.isFinishing)
    }

    @Test fun evalPublish_requiresTextThenPosts() {
        val events = RefreshEvents()
        open("O1007")
        publish()
        assertEquals("请输入商品评价", lastToast())
        write(0, "印刷清晰")
        publish()
        idleMainUntil { act.isFinishing }
        assertEquals("评价成功" to 1, lastToast() to events.count)
        assertEquals(listOf("G5|印刷清晰|157g铜版纸|O1007"), comments().map { c -> listOf("productId", "content", "diyInfo", "orderSn").joinToString("|") { c.s(it)!! } })
        assertEquals("4", server.state.order("O1007")!!.s("status"))
    }

    @Test fun evalImages_publishedUrlsMatchPickedImages() {
        open("O1008")
        for (i in 0..1) {
            view(i).findViewById<RecyclerView>(R.id.imageRV).at(0).performClick()
            answer(act, Intent().setData(fileUri("img$i.png", "IMG$i")))
            write(i, "好")
        }
        val uploaded = act.javaClass.getDeclaredField("uploadImageMap").apply { isAccessible = true }.get(act) as Map<*, *>
        idleMainUntil { uploaded.size == 2 }
        publish()
        idleMainUntil { act.isFinishing }
        val pics = comments().map { c -> c.getAsJsonArray("pics").map { String(server.state.oss[it.asString.removePrefix(server.url + "oss/")]!!) } }
        assertEquals(listOf(listOf("IMG0"), listOf("IMG1")), pics)
    }
}
