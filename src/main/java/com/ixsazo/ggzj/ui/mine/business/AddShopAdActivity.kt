/*
 * Lets a shop edit its ad images in a four-column grid of at most 9 entries. On start it fetches
 * the current ads and loads each URL into the grid, followed by an add placeholder while there is
 * room. On submit, entries starting with "http" count as already hosted and the rest go to the OSS
 * upload presenter. The combined list then goes to the add-ad presenter, and success shows a toast
 * and closes the screen.
 */
package com.ixsazo.ggzj.ui.mine.business

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.business.AddShopAdContract
import com.ixsazo.ggzj.contract.business.GetShopAdListContract
import com.ixsazo.ggzj.contract.common.OssUploadContract
import com.ixsazo.ggzj.data.business.ShopAdInfo
import com.ixsazo.ggzj.data.common.SelectImageItem
import com.ixsazo.ggzj.databinding.ActivityAddShopAdBinding
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.presenter.business.AddShopAdPresenter
import com.ixsazo.ggzj.presenter.business.GetShopAdListPresenter
import com.ixsazo.ggzj.presenter.common.OssUploadPresenter
import com.ixsazo.ggzj.ui.common.adapter.SelectImageAdapter
import com.ixsazo.ggzj.utils.bind

class AddShopAdActivity : BaseActivity(), OssUploadContract.View,AddShopAdContract.View,
    GetShopAdListContract.View {

    private lateinit var binding:ActivityAddShopAdBinding
    private lateinit var adapter:SelectImageAdapter
    private lateinit var ossPresenter: OssUploadPresenter
    private lateinit var addAdPresenter: AddShopAdPresenter
    private lateinit var adListPresenter: GetShopAdListPresenter

    companion object{
        fun startActivity(context: Context){
            val intent = Intent(context,AddShopAdActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddShopAdBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.titleLayout.bind("店铺广告", backClick = {
            finish()
        })

        binding.recyclerView.layoutManager = GridLayoutManager(this,4)

        // The 9 here matches the cap that showAdList checks before it appends the placeholder.
        adapter = SelectImageAdapter(null,9)

        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        ossPresenter = OssUploadPresenter(this,CommonModel)

        addAdPresenter = AddShopAdPresenter(this,BusinessModel)

        adListPresenter = GetShopAdListPresenter(this,BusinessModel)

        addPresenter(adListPresenter)
        addPresenter(addAdPresenter)
        addPresenter(ossPresenter)

        // The reply arrives in showAdList, which fills the adapter built in initUI, so that
        // adapter must already exist.
        adListPresenter.getShopAdList()

        binding.submitButton.setOnClickListener {
            if(adapter.localPaths.isEmpty()){
                showError("请选择图片")
            }else{
                submit()
            }
        }
    }

    private fun submit(){
        val localPaths = adapter.localPaths

        val newPaths = localPaths.filter {
            !it.startsWith("http")
        }

        // With nothing new, the existing URLs are submitted directly and no upload is made.
        if(newPaths.isEmpty()){
            doSubmit(localPaths)
        }else{
            ossPresenter.uploadFiles(newPaths)
        }
    }

    private fun doSubmit(list: List<String>){
        addAdPresenter.addShopAd(list)
    }

    override fun showUploadSuccess(list: List<String>) {
        val finalPaths = ArrayList<String>()

        val localPaths = adapter.localPaths

        // Re-reads the adapter when the callback runs, so the remote URLs reflect the grid's
        // current state.
        val oldPaths = localPaths.filter {
            it.startsWith("http")
        }

        finalPaths.addAll(oldPaths)
        finalPaths.addAll(list)

        doSubmit(finalPaths)
    }

    override fun showMultiTypeUploadSuccess(resultMap: HashMap<String, List<String>>) {

    }

    override fun showAddSuccess() {
        ToastUtils.showShort("提交成功")
        finish()
    }

    override fun showAdList(list: List<ShopAdInfo>) {
        // Drops whatever sits at index 0 before appending the fetched entries; an empty adapter
        // loses nothing.
        if(adapter.data.size > 0){
            adapter.remove(0)
        }

        // item type 1: image, type 2: add-image placeholder
        for(item in list){
            adapter.addData(SelectImageItem(1,item.url?:""))
        }

        // The placeholder is added only while there are fewer than 9 entries; at 9 or more the
        // grid shows no add slot.
        if(adapter.data.size < 9){
            adapter.addData(SelectImageItem(2,""))
        }
    }
}
