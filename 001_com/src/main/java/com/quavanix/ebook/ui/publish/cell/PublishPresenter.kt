/*
 * Drives the publish page: it wires the agreement toggle and submit button, passes each
 * PublishEvent to a picture cell and a video cell before handling it itself, and posts the
 * combined form as JSON to uploadActivity. initView must run first, because it disables submit,
 * starts the session and registers with EventBus. onDestroy undoes that registration and clears
 * pending requests.
 */
package com.quavanix.ebook.ui.publish.cell

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import app.cache.RxHelper
import app.click.Throttle
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.DefaultMapping
import com.quavanix.ebook.R
import com.quavanix.ebook.databinding.ActivityPublishBinding
import com.quavanix.ebook.lib.mediapicker.bean.ImageItem
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import json.JsonUtils
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import event.PublishEvent
import service.NetworkManager
import toast.ToastUtils

/**
 * 提交页面presenter，负责实现页面的基础功能
 * 实现interface的功能
 * 在页面中控制类的生命周期
 */
class PublishPresenter(
    var binding: ActivityPublishBinding // 视图绑定类
) : PublishEventBus {
    private val disposable = CompositeDisposable()

    /** 图片和视频两个单元，事件由本类分发给它们 */
    private val pictureCell by lazy { PublishPictureCell(binding) }
    private val videoCell by lazy { PublishVideoPresenter(binding) }
    /**
     * The cells are built on first access, normally from initView, and this list fixes the
     * dispatch order: picture first, then video.
     */
    private val cells: List<PublishEventBus> by lazy { listOf(pictureCell, videoCell) }

    /** 记录隐私政策选择 */
    private var agreed = true

    /** 切换当前隐私政策 */
    private fun togglePermission() {
        binding.apply {
            // The icon shows the state after the flip. Starting from agreed true, the first tap
            // shows unchecked and leaves agreed false.
            if (agreed) {
                permissionIcon.setImageResource(R.drawable.ic_permission_unchecked)
            } else {
                permissionIcon.setImageResource(R.drawable.ic_permission_checked)
            }
        }
        agreed = !agreed
        // The Toggle event makes onReceiveEvent recompute whether submit is enabled.
        PublishEventBus.postEvent(PublishEvent.Toggle)
    }


    override fun onPause() {
        cells.forEach { it.onPause() }
    }

    override fun onDestroy() {
        disposable.clear()
        // Pairs with the register call in initView so EventBus stops delivering events to a
        // destroyed page.
        EventBus.getDefault().unregister(this)
        cells.forEach { it.onDestroy() }
    }

    /** 是否已填写或选择了内容，返回时据此确认 */
    fun hasEdited(): Boolean {
        return binding.titleEdit.text.isNotEmpty() || binding.desc.text.isNotEmpty() ||
            PublishEventBus.isEnabled() || PublishEventBus.isVideoEnabled()
    }

    /** 图片选择的结果：已选视频时是视频的封面，否则是图片 */
    fun addImages(images: ArrayList<ImageItem>) {
        if (PublishEventBus.isVideoEnabled()) videoCell.onImagePicked(images) else pictureCell.onPicked(images)
    }

    /** 发布页的事件先交给各单元，再由本类处理 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishEvent(event: PublishEvent) {
        // Cells handle the event first, so their state is current when this presenter recomputes
        // the button or checks for pending uploads.
        cells.forEach { it.onReceiveEvent(event) }
        onReceiveEvent(event)
    }

    /** 接收到一个事件的响应 */
    override fun onReceiveEvent(event: PublishEvent) {
        when (event) {
            PublishEvent.Refresh, PublishEvent.Toggle ->
                binding.submit.isEnabled = isAgreed() && cells.all { it.isAgreed() }
            PublishEvent.Submit, PublishEvent.Dismiss -> {
                // A cell that still uploads shows its prompt and holds the submit back.
                if (!isAgreed() || cells.any { (it as CellCheckable).isChecked() }) return
                val param = ArrayMap<String, Any>()
                param["title"] = binding.titleEdit.text.toString()
                param["des"] = binding.desc.text.toString()
                param["author"] = binding.author.text.toString()
                // Each cell adds its own fields to the same map before the shared submit appends
                // contId and sends it, so this order matters.
                cells.forEach { it.submit(param) }
                submit(param)
            }
        }
    }

    /** 检查当前是否为同意的状态 */
    override fun isAgreed(): Boolean = agreed

    /** 绑定基础事件 */
    private fun bindListeners() {
        binding.apply {
            permissionIcon.setOnClickListener {
                togglePermission()
            }
            tvAgree.setOnClickListener {
                togglePermission()
            }
            submit.setOnClickListener {
                if (Throttle.isThrottled(it.id)) return@setOnClickListener
                PublishEventBus.postEvent(PublishEvent.Submit)
            }
        }
    }

    /** 数据提交，公共基础的提交操作 */
    override fun submit(param: ArrayMap<String, Any>) {
        // A missing contId extra yields 0, which is still sent.
        val contId = (binding.root.context as AppCompatActivity).intent.getLongExtra("contId", 0L)
        param["contId"] = contId
        val mediaType = MediaType.parse("application/json;charset=utf-8")
        val body = RequestBody.create(mediaType, json.JsonUtils.toJson(param)!!)
        NetworkManager.instance
            .create(PaperService::class.java)
            .uploadActivity(body)
            .map(DefaultMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<Any?>() {
                override fun doError(exception: ApiException) {
                    super.doError(exception)
                    // Falls back to a fixed failure text when the exception carries no message.
                    ToastUtils.show(exception.message ?: "提交失败请重试")
                }

                // On success the hosting activity finishes, closing the page.
                override fun doNext(o: Any?) {
                    ToastUtils.show("提交成功")
                    (binding.root.context as Activity).finish()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Tracking the subscription lets onDestroy clear it, so the callbacks are
                    // dropped if the page goes away mid-request.
                    addDisposable(d)
                }
            })
    }

    /** 基础的初始化操作 */
    override fun initView() {
        // Submit starts disabled even though agreed is true; it turns on only once a Refresh or
        // Toggle event finds everything agreed.
        disableSubmit()
        bindListeners()
        PublishEventBus.startSession()
        EventBus.getDefault().register(this)
        // Cells are initialised last, after this presenter is already registered to receive the
        // events they post.
        cells.forEach { it.initView() }
    }


    private fun addDisposable(disposable: Disposable): Disposable {
        this.disposable.add(disposable)
        return disposable
    }

    /** 初始化默认不允许点击提交按钮 */
    private fun disableSubmit() {
        binding.submit.isEnabled = false
    }
}
