/*
 * Tests the shop-ad editor, whose grid lists saved ad images followed by one add cell. Each test
 * starts with the two seeded ads loaded, may delete cells, adds local files through a faked
 * content picker, and submits. Results are read back from the stub server's saved ad list and its
 * object store, so uploads and ordering are checked on the server side.
 */
package com.ixsazo.ggzj.shop

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixsazo.ggzj.MERCHANT
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.idleFor
import com.ixsazo.ggzj.idleMainUntil
import com.ixsazo.ggzj.lastToast
import com.ixsazo.ggzj.signIn
import com.ixsazo.ggzj.ui.common.adapter.SelectImageAdapter
import com.ixsazo.ggzj.ui.mine.business.AddShopAdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.objs
import stubserver.s
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AddShopAdTest : ShopBase() {
    private lateinit var a: AddShopAdActivity
    private val rv get() = a.findViewById<RecyclerView>(R.id.recyclerView)
    private val adapter get() = rv.adapter as SelectImageAdapter
    private fun ad(i: Int) = server.url + "oss/img/shop-ad$i.png"
    /**
     * Gives the URLs of the ads as the server stores them, in saved order.
     */
    private fun saved() = server.state.arr("shopAds").objs().map { it.s("url") }

    @Before
    fun open() {
        signIn(MERCHANT)
        AddShopAdActivity.startActivity(caller)
        a = launch(AddShopAdActivity::class.java).get()
        // Three items means both saved ads and the add cell have been bound.
        idleMainUntil { adapter.data.size == 3 }
    }

    private fun cell(i: Int): View {
        // A short idle lets the list lay out so the holder lookup below is not null.
        idleFor(50)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun pick(vararg names: String): List<File> {
        val files = names.map { File(a.cacheDir, "ad$it.png").apply { writeText("image $it") } }
        // The add cell sits last, after the images.
        cell(adapter.data.size - 1).performClick()
        val req = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, req.intent.action)
        // The first file seeds the clip and the rest are added as items, matching a multi-select
        // result.
        val clip = ClipData.newRawUri("", Uri.fromFile(files[0])).apply { files.drop(1).forEach { addItem(ClipData.Item(Uri.fromFile(it))) } }
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        return files
    }

    private fun submit() = a.findViewById<View>(R.id.submitButton).performClick()

    @Test
    fun shopAdList_showsSavedAdsThenAddCell() {
        assertEquals(listOf(ad(1), ad(2)), adapter.localPaths)
        assertEquals(listOf(1, 1, 2), adapter.data.map { it.type })
    }

    @Test
    fun shopAdSubmit_uploadsNewImages_existingUrlsFirst() {
        cell(0).findViewById<View>(R.id.deleteImage).performClick()
        val files = pick("A", "B")
        assertEquals(listOf(ad(2)) + files.map { it.path }, adapter.localPaths)
        submit()
        idleMainUntil { a.isFinishing }
        assertEquals("提交成功", lastToast())
        val urls = saved()
        assertEquals(ad(2), urls[0])
        // Uploaded URLs follow the kept one. Each maps back to an object key after the oss/
        // prefix, and that key's bytes hold the file's text in pick order.
        assertEquals(listOf("image A", "image B"), urls.drop(1).map { String(server.state.oss[it!!.removePrefix(server.url + "oss/")]!!) })
    }

    @Test
    fun shopAdSubmit_onlyExistingUrls_postsWithoutUpload() {
        val stored = server.state.oss.size
        cell(0).findViewById<View>(R.id.deleteImage).performClick()
        submit()
        idleMainUntil { a.isFinishing }
        assertEquals(listOf(ad(2)), saved())
        // An unchanged object count shows that submitting only existing URLs uploads nothing.
        assertEquals(stored, server.state.oss.size)
    }

    @Test
    fun shopAdSubmit_noImage_asksToChoose() {
        // Deleting index 0 twice removes both ads, because the second ad shifts into the first
        // slot.
        repeat(2) { cell(0).findViewById<View>(R.id.deleteImage).performClick() }
        submit()
        assertEquals("请选择图片", lastToast())
        assertFalse(a.isFinishing)
    }

    @Test
    fun shopAdSubmit_uploadFailure_showsErrorAndKeepsAds() {
        // Deleting the picked file leaves a path that cannot be read, which makes the upload fail.
        pick("C").forEach { it.delete() }
        submit()
        idleMainUntil { lastToast() == "上传失败" }
        assertFalse(a.isFinishing)
        assertEquals(listOf(ad(1), ad(2)), saved())
    }
}
