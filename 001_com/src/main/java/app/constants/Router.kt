/*
 * Turns content records into screen navigation: ads, cards, boot ads, deep-link bodies, push
 * messages, work items and scan results each become an ArrayMap of arguments keyed by
 * "key_cont_id", "link", "key_forward_type" and similar. navigateByForwardType then picks a screen
 * opener from the integer forward type. Most openers build an ARouter postcard by path string and
 * call navigation(). Others start an Intent from AppContext.currentActivity(), so they do nothing
 * when no activity is current. Link and push entry points first check App's welcome state, so data
 * that arrives before the app is ready goes through the welcome screen rather than straight to a
 * detail page.
 */
package app.constants

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.bratetia.player.video.PPVideoView
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.quavanix.ebook.App
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseActivity
import com.quavanix.ebook.base.BaseFragment
import com.quavanix.ebook.bean.AdInfo
import com.quavanix.ebook.bean.ListContObject
import com.quavanix.ebook.bean.UserInfo
import com.quavanix.ebook.bean.reprot.ReportObject
import com.quavanix.ebook.body.BootAdBody
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.DailySignBody
import com.quavanix.ebook.body.DraftRegulationBody
import com.quavanix.ebook.body.FulfillingDutiesBody
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.body.NodeBody
import com.quavanix.ebook.body.ScanResultBody
import com.quavanix.ebook.body.SearchWordBody
import com.quavanix.ebook.body.UserBody
import com.quavanix.ebook.body.WorkForwardBody
import com.quavanix.ebook.lib.mediapicker.ui.ImagePickerActivity
import com.quavanix.ebook.lib.mediapicker.ui.VideoPickerActivity
import com.quavanix.ebook.lib.push.PushBody
import com.quavanix.ebook.ui.pelrorix.LinkBody
import com.quavanix.ebook.ui.pelrorix.PelrorixActivity
import com.quavanix.ebook.ui.post.preview.ImagePreviewFragment
import com.quavanix.ebook.ui.post.video.nom.VideoNormActivity
import com.quavanix.ebook.ui.upgrade.UpgradeAppFragment
import account.AccountHelper
import account.AccountNavigator
import app.click.Throttle
import app.AppContext
import app.util2.PermissionUtils
import config.AppConfig
import app.util.StringUtils
import app.comment.DialogHelper
import java.io.Serializable
import log.Logger
import me.yokeyword.fragmentation.SupportFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import video.VideoShareLauncher
import app.lifecycle.ActivityStack
import toast.ToastUtils
import user.UserManager
import service.AdClickTypes

/**
 * aRouter路由跳转
 */
object Router {

    @JvmStatic
    fun handleListContObject(`object`: ListContObject) {
    }

    /**
     * 路由广告
     */
    @JvmStatic
    fun routeAd(ad: AdInfo?) {
        ad ?: return
        try {
            // An ad that carries a ListContObject is converted into a CardBody and routed as a
            // card. forwardType.toInt() throws for a non-numeric string; the catch below absorbs
            // it and nothing is opened.
            val listContObject = ad.listContObject
            if (null != listContObject) {
                val cardBody = CardBody().apply {
                    contId = StringUtils.parseLongOrZero(listContObject.contId)
                    forwardType = listContObject.forwardType.toInt()
                    link = listContObject.link
                }
                routeCard(cardBody)
                return
            }
            prepareContObject(ad.click, ad.linkType, ad.webLink)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun prepareContObject(
        contId: String?,
        forwardType: String?,
        link: String?,
    ) {
        val item = ListContObject()
        item.forwordType = forwardType
        item.contId = contId
        item.link = link
        item.cid = ""
        item.isOutForword = "0"
        item.toComment = false
        item.userInfo = UserInfo().apply {
            userId = contId
        }
    }

    /**
     * 路由内容
     */
    @JvmStatic
    fun routeCard(contObject: CardBody?, extra: Map<String, Any?>? = null) {
        // The arguments built here go to navigateByForwardType, and only the branch for the card's
        // forwardType reads them. Keys that branch ignores are lost, except for types 5 and 11,
        // which forward every entry to the vertical video screen.
        contObject ?: return
        val arguments = ArrayMap<String, Any?>()
        arguments["key_cont_id"] = contObject.contId
        // contId 为 0 时改用 interactionId
        if (0L == contObject.contId) {
            arguments["key_cont_id"] = contObject.interactionId
        }
        // "link" is put only when the link is non-null, so branches that read it get null from a
        // missing key either way.
        if (null != contObject.link) {
            arguments["link"] = contObject.link!!
        }
        // Both the node id and the whole NodeBody are passed. Forward types 4, 10, 8 and 32 read
        // "key_node_id"; type 1 reads "key_node_object" to pick the home tab's node.
        if (null != contObject.nodeInfo) {
            arguments["key_node_id"] = contObject.nodeInfo!!.nodeId
            arguments["key_node_object"] = contObject.nodeInfo!!
        }
        arguments["key_forward_type"] = contObject.forwardType
        // extra is applied last, so any of its keys that match computed ones (for example
        // "key_cont_id") replace them.
        if (extra != null) {
            arguments.putAll(extra)
        }
        navigateByForwardType(contObject.forwardType, arguments)
    }

    /**
     * 路由起草委员提案
     */
    @JvmStatic
    fun routeDraftRegulation(body: DraftRegulationBody?) {
        body ?: return
        // The proposal's id is used as the content id. The branch for its forward type decides
        // whether that id is checked for zero.
        val arguments = ArrayMap<String, Any?>()
        arguments["key_cont_id"] = body.id
        if (null != body.link) {
            arguments["link"] = body.link!!
        }
        arguments["key_forward_type"] = body.forwardType
        navigateByForwardType(body.forwardType, arguments)
    }

    /**
     * 路由封面
     */
    @JvmStatic
    fun routeBootAd(bootAd: BootAdBody?) {
        // The boot ad's link is stored even when null. Any exception thrown while dispatching,
        // such as a non-numeric content id parsed inside navigateByForwardType, is caught and
        // printed, so a bad boot ad never stops startup.
        bootAd ?: return
        try {
            val arguments = ArrayMap<String, Any?>()
            arguments["key_cont_id"] = bootAd.contId
            arguments["link"] = bootAd.link
            navigateByForwardType(bootAd.forwardType, arguments)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 路由推送通知
     */
    fun routePush(push: PushBody?) {
        // The order of checks matters. If the welcome screen still has to be injected, the push is
        // stored on the existing splash activity. If the welcome screen has to be launched, it is
        // started with the push attached. Only when neither holds does the push open its detail
        // directly.
        if (App.needInjectWelcome()) {
            setPushToSplash(push)
        } else if (App.needApplyWelcome()) {
            openWelcomeByPush(push)
        } else {
            switchPushToDetail(push)
        }
    }

    /**
     * 路由工作ID
     */
    fun routeWorkForward(work: WorkForwardBody?) {
        // No content id is set. Forward type 36 reads "key_app_id" to launch the WeChat mini
        // program named by wechatAppId.
        work ?: return
        val arguments = ArrayMap<String, Any?>()
        if (null != work.link) {
            arguments["link"] = work.link!!
        }
        arguments["key_forward_type"] = work.forwardType
        arguments["key_app_id"] = work.wechatAppId
        navigateByForwardType(work.forwardType, arguments)
    }

    /**
     * 路由扫码结果
     */
    @JvmStatic
    fun routeScanResult(result: ScanResultBody?) {
        // The scan's forwardId becomes the content id. For type 37 it must be non-zero, or
        // checkContId shows a toast and the scan is not opened.
        result ?: return
        val arguments = ArrayMap<String, Any?>()
        arguments["key_cont_id"] = result.forwardId
        if (null != result.url) {
            arguments["link"] = result.url!!
        }
        arguments["key_forward_type"] = result.forwardType
        navigateByForwardType(result.forwardType, arguments)
    }

    /**
     * 路由签到
     */
    fun routeDailyDetail(body: DailySignBody?) {
        // A null body or dateInfo is passed as a null parcelable; the detail activity receives no
        // date data in that case.
        ARouter.getInstance()
            .build("/daily/DailyDetailActivity")
            .withParcelable("key_cont_data", body?.dateInfo)
            .navigation()
    }

    /**
     * 【韧带】路由
     */
    @JvmStatic
    fun routeLink(linkData: LinkBody) {
        // Same three-way decision as routePush, applied to deep-link data: stash it on the splash
        // activity, launch the welcome screen with it, or open its detail now.
        if (App.needInjectWelcome()) {
            setLinkToSplash(linkData)
        } else if (App.needApplyWelcome()) {
            openWelcomeByLink(linkData)
        } else {
            switchLinkToDetail(linkData)
        }
    }

    /**
     * 韧带数据按跳转类型路由，类型须为数字
     */
    fun routeLinkBody(body: LinkBody?) {
        // The forward type must be non-empty and digits only. Example: "6" routes as an external
        // link; "", "-1" or "6a" show the "PE" toast, and a null body shows the "NE" toast.
        body?.let {
            if (!it.forwardType.isNullOrEmpty() && TextUtils.isDigitsOnly(it.forwardType)) {
                navigateByForwardType(
                    it.forwardType!!.toInt(),
                    ArrayMap<String, Any?>().apply {
                        put("link", it.link)
                        put("key_cont_id", it.contId)
                    }
                )
            } else {
                ToastUtils.showToast("跳转失败，请稍后重试（PE）")
            }
        } ?: ToastUtils.showToast("跳转失败，请稍后重试（NE）")
    }

    /**
     * 【跳转详情】根据韧带来查看详情
     *
     * @param linkData      - 详情信息
     * @param cid           - 未使用
     */
    @JvmStatic
    fun switchLinkToDetail(linkData: LinkBody?, cid: String? = "") {
        // Returns silently for null data. Every exception inside is caught and printed, so a
        // malformed link never reaches the caller.
        linkData ?: return
        Logger.ShareLogger.log("switchLinkToAllPage", linkData.toString())
        try {
            /**
             * 根据【类型】跳转到不同的【内容详情】中
             */
            val contObjectId: Long = StringUtils.parseLongOrZero(linkData.contId)
            var contId: Long = contObjectId
            // contId 为 0 时改用 cid
            if (0L == contId) {
                contId = StringUtils.parseLongOrZero(linkData.cid)
            }
            val arguments = ArrayMap<String, Any?>()
            arguments["key_cont_id"] = contId
            arguments["link"] = linkData.link
            // "key_out_forward" is read by none of the shown branches. It only reaches a screen
            // when the type is 5 or 11, which forward every argument.
            arguments["key_out_forward"] = linkData.isOutForward
            // A null forward type shows a toast. A non-numeric one throws NumberFormatException in
            // toInt, which the catch below absorbs.
            linkData.forwardType?.let { forwardTypeString ->
                val forwardType: Int = forwardTypeString.toInt()
                navigateByForwardType(forwardType, arguments)
            } ?: let {
                ToastUtils.showToast("未知跳转，请稍后重试")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 【跳转详情】
     *
     * @param type          - 详情类型具体跳转到哪个界面
     * @param arguments     - 跳转参数
     */
    fun navigateByForwardType(type: Int, arguments: ArrayMap<String, Any?>) {
        // Dispatches on the integer forward type. Values without a branch, for example 2 or 99,
        // fall to the upgrade dialog.
        Logger.ShareLogger.log("switchToDetailPage, forwardType:$type ,arguments:$arguments")
        // Content ids may arrive as Long or String, so each branch reads them with
        // toString().toLong(). A missing key gives 0; a non-numeric string throws. routeAd,
        // routeBootAd, switchLinkToDetail and switchPushToDetail catch such exceptions.
        when (type) {
            //首页
            1 -> {
                openMainTab(body = arguments["key_node_object"] as NodeBody?)
            }
            //外部应用打开
            39 -> {
                openExternalUrl(arguments[EXTRA_LINK]?.toString())
            }
            //活动详情
            13 -> {
                // Activity details need a non-zero id: checkContId returns true for 0, shows a
                // toast, and the branch returns without navigating.
                val contId: Long = arguments["key_cont_id"]?.toString()?.toLong() ?: 0L
                if (checkContId(contId)) return
                openActDetail(contId)
            }
            //作品展示
            14 -> {
                // Unlike types 13, 31 and 37, a 0 id is passed through to the works screen
                // unchecked.
                val contId: Long = arguments["key_cont_id"]?.toString()?.toLong() ?: 0L
                ARouter.getInstance().build("/personal/WorksShowActivity")
                    .withLong("key_cont_id", contId)
                    .navigation()
            }
            //个人主页
            3 -> {
                val contId: Long = arguments["key_cont_id"]?.toString()?.toLong() ?: 0L
                openPersonalHome(contId)
            }
            //新闻内容
            4, 10 -> {
                // A missing node id becomes 0. openNewsNorm itself rejects a 0 content id.
                val contId: Long = arguments["key_cont_id"]?.toString()?.toLong() ?: 0L
                val nodeId: Long = arguments["key_node_id"]?.toString()?.toLong() ?: 0L
                openNewsNorm(contId, nodeId)
            }
            //竖屏视频
            5, 11 -> {
                // The whole map is forwarded through fillPostcard, so every key set by the caller
                // reaches the vertical video screen.
                openVerticalVideo(arguments)
            }
            //外链
            6 -> {
                val linkWeb: String? = arguments[EXTRA_LINK]?.toString()
                val contId: Long = arguments["key_cont_id"]?.toString()?.toLong() ?: 0L
                // Links containing "shrd" open in PelrorixActivity. All others, including null or
                // empty links, go to openWeb, which returns early when the link is empty.
                if (!linkWeb.isNullOrEmpty() && linkWeb.contains("shrd")) {
                    openPelrorix(linkWeb)
                } else {
                    //第三方带事件传入，方便统计
                    val adInfo = AdInfo().apply { click = linkWeb }
                    // A missing content id is passed as the string "0", and the numeric forward
                    // type as its decimal string, for example "6".
                    openWeb(adInfo, contId.toString(), type.toString())
                }
            }
            //图片轮播图
            7 -> {
                val contId: Long = arguments["key_cont_id"]?.toString()?.toLong() ?: 0L
                openImageAtlas(contId)
            }
            //直播
            8, 32 -> {
                val contId: Long = arguments["key_cont_id"]?.toString()?.toLong() ?: 0L
                val nodeId: Long = arguments["key_node_id"]?.toString()?.toLong() ?: 0L
                openVideoLive(contId, nodeId)
            }
            //话题（专题）详情
            9 -> {
                val contId: Long = arguments["key_cont_id"]?.toString()?.toLong() ?: 0L
                openSubjectDetail(contId)
            }
            // 内嵌H5
            30 -> {
                val linkWeb: String? = arguments[EXTRA_LINK]?.toString()
                val contId: Long = arguments["key_cont_id"]?.toString()?.toLong() ?: 0L
                // 这里不做域名判断，内嵌外链都走，第三方带事件传入，方便统计
                val adInfo = AdInfo().apply { click = linkWeb }
                // Unlike type 6, every link goes to the in-app web screen, whatever its content.
                openWeb(adInfo, contId.toString(), type.toString())
            }
            //市民直通车
            31 -> {
                val contId: Long = arguments["key_cont_id"]?.toString()?.toLong() ?: 0L
                if (checkContId(contId)) return
                openCitizensCall(contId)
            }
            //起草委员提案
            33 -> {
                // The arguments are ignored; the proposal screen opens without an id.
                openDraftRegulation()
            }
            34 -> {
                // Opens the main screen with its tab key set to "YST" and no node object.
                openMainTab("YST")
            }
            //水印投稿
            35 -> {
                val linkWeb: String? = arguments[EXTRA_LINK]?.toString()
                // Returns without navigating when the link is missing or empty.
                openWatermarkWeb(linkWeb)
            }
            // 直接打开小程序
            36 -> {
                val appId: String? = arguments["key_app_id"]?.toString()
                // Only the app id is passed. With a null path, the request carries no page path.
                launchMiniProgram(appId, null)
            }
            //扫一扫
            37 -> {
                val contId: Long = arguments["key_cont_id"]?.toString()?.toLong() ?: 0L
                // The camera permission is requested only for a non-zero id.
                if (checkContId(contId)) return
                requestCameraAndScan(contId)
            }
            //其它类型 提示更新
            else -> {
                // Any forward type not listed above shows the upgrade dialog, provided the current
                // activity is a FragmentActivity.
                showUpgradeDialog()
            }
        }
    }

    /**
     * Returns true when the id is invalid (exactly 0), so callers read a true result as "stop
     * here". Negative ids pass.
     */
    private fun checkContId(contId: Long): Boolean {
        Logger.ShareLogger.log("checkContId ,contId:$contId")
        val contIdInvalid: Boolean = 0L == contId
        if (contIdInvalid) {
            ToastUtils.showToast("数据格式错误(" + contId + ")")
        }
        return contIdInvalid
    }

    /**
     * 活动详情
     */
    fun openActDetail(contId: Long) {
        // The id is passed unchecked. Zero checks are done by the forward type 13 branch before
        // calling here.
        ARouter.getInstance()
            .build("/post/ActDetailActivity")
            .withLong("key_cont_id", contId)
            .navigation()
    }

    /**
     * 【直播】
     * @param contId 内容ID
     */
    fun openVideoLive(contId: Long, nodeId: Long) {
        ARouter.getInstance()
            .build("/post/VideoLiveActivity")
            .withLong("key_cont_id", contId)
            .withLong("key_node_id", nodeId)
            .navigation()
    }

    /**
     * 内容详情
     */
    fun openNewsNorm(contId: Long, nodeId: Long) {
        // Rejects a 0 id with a toast before building the postcard, so every path that opens news
        // goes through this check.
        if (checkContId(contId)) return
        ARouter.getInstance()
            .build("/post/NewsNormActivity")
            .withLong("key_cont_id", contId)
            .withLong("key_node_id", nodeId)
            .navigation()
    }

    /**
     * 视频详情
     */
    @JvmStatic
    fun openVideoNorm(
        contObject: ListContObject,
        activity: Activity?,
        videoView: PPVideoView?,
        tag: String?,
        flowDataShow: Boolean,
    ) {
        // Starts the video detail with an explicit Intent instead of ARouter, so
        // VideoShareLauncher can pair the launch with the playing videoView and the thumb tag.
        // contObject.contId must be numeric, or toLong throws.
        val intent = Intent(activity, VideoNormActivity::class.java)
        intent.putExtra("key_cont_id", contObject.contId.toLong())
        intent.putExtra("key_report_object", ReportObject.parseListContObject(contObject))
        intent.putExtra("key_video_progress", contObject.progress)
        intent.putExtra("key_to_comment", contObject.toComment)
        intent.putExtra("KEY_FLOW_DATA_SHOW", flowDataShow)
        VideoShareLauncher.from(activity).setVideoView(videoView).setThumb(tag).start(intent)
    }

    /**
     * 竖屏视频列表
     */
    private fun openVerticalVideo(arguments: Map<String, Any?>?) {
        // The postcard is built first and filled from the map, then navigated. Entries added after
        // fillPostcard would not be sent.
        val router = ARouter.getInstance().build("/verticalvideo/VerticalVideoActivity")
        fillPostcard(arguments, router)
        router.navigation()
    }

    /**
     * Copies map entries onto the postcard by runtime type. A null map does nothing, and null
     * values (other than for the content id) match no check and are skipped.
     */
    private fun fillPostcard(arguments: Map<String, Any?>?, router: Postcard) {
        arguments ?: return
        arguments.forEach {
            router.apply {
                // cont id must be long type
                if (it.key == "key_cont_id") {
                    it.value?.let { v -> withLong(it.key, v.toString().toLong()) }
                    return@forEach
                }
                // 基本类型
                if (it.value is Long) withLong(it.key, it.value as Long)
                if (it.value is Int) withInt(it.key, it.value as Int)
                if (it.value is Double) withDouble(it.key, it.value as Double)
                if (it.value is Float) withFloat(it.key, it.value as Float)
                if (it.value is Boolean) withBoolean(it.key, it.value as Boolean)
                if (it.value is String) withString(it.key, it.value as String)
                // Serializable
                if (it.value is Serializable) withSerializable(it.key, it.value as Serializable)
                // Parcelable
                if (it.value is Parcelable) withParcelable(it.key, it.value as Parcelable)
            }
        }
    }

    fun openMain() {
        ARouter.getInstance()
            .build("/main/MainActivity")
            .navigation()
    }

    /**
     * 首页并切换到指定页签
     */
    fun openMainTab(tabKey: String = "NEWS", body: NodeBody? = null) {
        // The switch flag tells the main screen to change tabs. The tab key defaults to "NEWS",
        // and the node object may be null.
        ARouter.getInstance()
            .build("/main/MainActivity")
            .withBoolean("key_main_tab_switch", true)
            .withString("key_main_tab_pos", tabKey)
            .withParcelable("key_node_object", body)
            .navigation()
    }

    /**
     * 个人主页
     */
    fun openPersonalHome(userId: Long) {
        // A 0 user id shows a toast and does not navigate.
        if (checkContId(userId)) return
        ARouter.getInstance()
            .build("/mine/PersonalHomeActivity")
            .withLong("key_user_id", userId)
            .navigation()
    }

    /**
     * 个人主页（用户信息）
     */
    @JvmStatic
    fun openPersonalHomeByUser(userInfo: UserInfo?) {
        if (userInfo != null) {
            // userId is converted with toLong, so a non-numeric id throws here. A null userInfo is
            // ignored.
            openPersonalHome(userInfo.userId.toLong())
        }
    }

    /**
     * 个人主页（userId 为 0 时不跳转）
     */
    fun openUserHome(userInfo: UserBody?) {
        // Unlike openPersonalHome, a 0 user id is skipped silently, with no toast.
        if (userInfo != null && 0L != userInfo.userId) {
            ARouter.getInstance()
                .build("/mine/PersonalHomeActivity")
                .withLong("key_user_id", userInfo.userId)
                .navigation()
        }
    }

    /**
     * 外链（由外部应用打开）
     */
    fun openExternalUrl(linkWeb: String?) {
        // Null or empty links are ignored. FLAG_ACTIVITY_NEW_TASK is set because the link opens in
        // another app. If no app can handle the link, the exception is caught and logged. Nothing
        // starts when no activity is current.
        if (linkWeb.isNullOrEmpty()) return
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkWeb))
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppContext.currentActivity()?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.ShareLogger.log("navSupportApp ,e:" + e.message)
        }
    }

    /**
     * 专题详情
     */
    fun openSubjectDetail(contId: Long) {
        ARouter.getInstance()
            .build("/post/SubjectDetailActivity")
            .withLong("key_cont_id", contId)
            .navigation()
    }

    /**
     * 扫一扫拍照权限
     */
    fun requestCameraAndScan(contId: Long) {
        // With a current activity, the camera permission is requested and the scanner opens once
        // it is granted. Without one, the scanner opens directly with no request.
        AppContext.currentActivity()?.let {
            val rxPermissions = RxPermissions(it)
            rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe { granted ->
                    if (!granted) {
                        // On denial, the confirm dialog appears only when
                        // PermissionUtils.hasPermission still reports the permission; otherwise
                        // nothing happens.
                        if (PermissionUtils.hasPermission(it, Manifest.permission.CAMERA)) {
                            DialogHelper.showFourthConfirmDialog(it)
                        }
                    } else {
                        openWorkScan(contId)
                    }
                }
        } ?: let {
            openWorkScan(contId)
        }
    }


    /**
     * 水印投稿
     */
    fun openWatermarkWeb(linkWeb: String?, type: String? = null) {
        // Null or empty links are ignored. The type may be null and is passed through as-is.
        if (linkWeb.isNullOrEmpty()) return
        ARouter.getInstance()
            .build("/strd/mine/WatermarkWebActivity")
            .withString(EXTRA_LINK, linkWeb)
            .withString("key_object_type", type)
            .navigation()
    }

    /**
     * 打开微信小程序
     */
    @JvmStatic
    fun launchMiniProgram(miniId: String?, pathUrl: String?) {
        // The installed WeChat's supported API level is compared with a fixed minimum. Below it, a
        // toast is shown and no request is sent.
        val iwxapi = WXAPIFactory.createWXAPI(AppContext.appContext(), "YOUR_WECHAT_APP_ID")
        if (iwxapi.wxAppSupportAPI >= 620757000) {
            val req = WXLaunchMiniProgram.Req()
            req.userName = miniId // 填小程序原始id
            req.path = pathUrl // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            iwxapi.sendReq(req)
        } else {
            ToastUtils.showResToast(R.string.wechat_version_not_supported)
        }
    }

    /**
     * Pelrorix 页面
     */
    fun openPelrorix(linkWeb: String?) {
        // The intent targets PelrorixActivity explicitly and carries the link as its data URI. It
        // is started only if a current activity exists.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(linkWeb),
            AppContext.currentActivity(),
            PelrorixActivity::class.java
        )
        AppContext.currentActivity()?.startActivity(intent)
    }

    /**
     * 内嵌H5
     *
     * @param adInfo 点击目标内容
     */
    fun openWeb(
        adInfo: AdInfo,
        contId: String? = null,
        forwardType: String? = null,
        toComment: Boolean = false,
        reportObject: ReportObject? = null,
    ) {
        // Empty or null URLs are ignored.
        if (TextUtils.isEmpty(adInfo.click)) return
        // 重复点击时不跳转
        if (Throttle.isThrottled(adInfo.click)) return
        // The AdInfo travels as a Parcelable, and the content id and forward type as strings,
        // which may be null.
        ARouter.getInstance().build("/web/WebActivity")
            .withParcelable("key_ad_info", adInfo)
            .withString("key_cont_id", contId)
            .withString("key_forward_type", forwardType)
            .withBoolean("key_to_comment", toComment)
            .withParcelable("key_report_object", reportObject)
            .navigation()
    }

    /**
     * 用户须知
     */
    @JvmStatic
    fun openUserInstruction(contId: String?, forwardType: String?, toComment: Boolean) {
        // The URL comes from AdClickTypes. AppConfig.useAppWebView picks between the in-app
        // WebView activity and the system WebView variant.
        val adInfo = AdInfo().apply { click = AdClickTypes.PRIVACY_ONE_URL }
        if (!TextUtils.isEmpty(adInfo.click)) {
            ARouter.getInstance()
                .build(if (AppConfig.useAppWebView()) "/web/UserInstructionActivity" else "/web/UserInstructionSysWebActivity")
                .withParcelable("key_ad_info", adInfo)
                .withString("key_cont_id", contId)
                .withString("key_forward_type", forwardType)
                .withBoolean("key_to_comment", toComment)
                .navigation()
        }
    }

    /**
     * 隐私政策
     */
    @JvmStatic
    fun openPrivacyPolicy(fromGuide: Boolean, contId: String?, forwardType: String?, toComment: Boolean) {
        // Same WebView choice as openUserInstruction. fromGuide is also passed so the policy
        // screen knows it was opened from the guide.
        val adInfo = AdInfo().apply { click = AdClickTypes.PRIVACY_TWO_URL }
        if (!TextUtils.isEmpty(adInfo.click)) {
            ARouter.getInstance()
                .build(if (AppConfig.useAppWebView()) "/web/PrivacyPolicyActivity" else "/web/PrivacyPolicySysWebActivity")
                .withParcelable("key_ad_info", adInfo)
                .withBoolean("key_from_guide", fromGuide)
                .withString("key_cont_id", contId)
                .withString("key_forward_type", forwardType)
                .withBoolean("key_to_comment", toComment)
                .navigation()
        }
    }

    /**
     * 工作通知
     */
    fun openWorkNotice(type: String) {
        ARouter.getInstance()
            .build("/strd/mine/WorkNoticeActivity")
            .withString("key_object_type", type)
            .navigation()
    }

    /**
     * WebView链接处理
     */
    fun openAdUrl(url: String?) {
        // Routes through openWeb with all optional arguments at their defaults, so empty URLs and
        // throttling are handled there.
        openWeb(AdInfo().apply { click = url })
    }

    /**
     * 设置->关于我们
     */
    fun openAbout() {
        ARouter.getInstance()
            .build("/mine/AboutActivity")
            .navigation()
    }

    fun openMyAct() {
        ARouter.getInstance()
            .build("/min/MyActActivity")
            .navigation()
    }

    /**
     * 我的-个人信息
     */
    fun openUserInfo() {
        ARouter.getInstance()
            .build("/ui/mine/UserInfoActivity")
            .navigation()
    }

    /**
     * 设置->隐私设置
     */
    fun openPrivacySetting() {
        ARouter.getInstance()
            .build("/mine/privacysetting/PrivacySettingActivity")
            .navigation()
    }

    /**
     * 设置->历史浏览
     */
    fun openHistory() {
        ARouter.getInstance()
            .build("/mine/history/HistoryActivity")
            .navigation()
    }

    /**
     * 设置->账号安全
     */
    fun openAccountSecurity() {
        ARouter.getInstance()
            .build("/mine/accountsecurity/AccountSecurityActivity")
            .navigation()
    }

    /**
     * 身份验证
     */
    fun openIdentityVerify(myCodeType: String?) {
        ARouter.getInstance()
            .build("/post/IdentityVerifyActivity")
            .withString("key_my_code_type", myCodeType)
            .navigation()
    }

    /**
     * 设置->字体和显示
     */
    fun openFontSetting() {
        ARouter.getInstance()
            .build("/mine/fontsetting/FontSettingActivity")
            .navigation()
    }

    /**
     * 设置->申请注销
     */
    @JvmStatic
    fun openCancellationVerify() {
        ARouter.getInstance()
            .build("/post/CancellationIdentityVerifyActivity")
            .navigation()
    }

    /**
     * 登录->手机号码登录
     */
    @JvmStatic
    fun openPhoneLogin(phoneNumber: String?) {
        ARouter.getInstance()
            .build("/post/PhoneLoginAndRegisterActivity")
            .withString("key_phone_number", phoneNumber)
            .navigation()
    }

    /**
     * 登录->手机号码登录|账号密码登录
     */
    fun openAccountPasswordLogin(phoneNumber: String?) {
        ARouter.getInstance()
            .build("/post/AccountPasswordLoginActivity")
            .withString("key_phone_number", phoneNumber)
            .navigation()
    }

    /**
     * 登录->绑定手机号
     */
    @JvmStatic
    fun openBindPhone(myCodeType: String?, oneKeyLoginSource: String?, threePartyLoginType: String?, isGoToNewPassword: Boolean, userInfo: UserInfo?) {
        ARouter.getInstance()
            .build("/post/BindPhoneActivity")
            .withString("key_my_code_type", myCodeType)
            .withString("key_set_nick_name_source", oneKeyLoginSource)
            .withString("key_three_party_login", threePartyLoginType)
            .withParcelable("key_user_info", userInfo)
            .withBoolean("key_go_to_new_password", isGoToNewPassword)
            .navigation()
    }

    /**
     * 登录->设置密码
     */
    @JvmStatic
    fun openSetPassword(codeType: Int) {
        // Code type 1 opens the first-time password screen; every other value opens the reset
        // screen. Both receive the code type.
        if (codeType == 1) {
            ARouter.getInstance()
                .build("/post/SetFirstNewPasswordActivity")
                .withInt("key_my_code_type", codeType)
                .navigation()
        } else {
            ARouter.getInstance()
                .build("/post/SetNewPasswordActivity")
                .withInt("key_my_code_type", codeType)
                .navigation()
        }
    }

    /**
     * 登录->设置昵称
     */
    @JvmStatic
    fun openSetNickName(oneKeyLoginSource: String?, defaultNickName: String?) {
        if (TextUtils.equals(oneKeyLoginSource, "2")) {
        } else if (TextUtils.equals(oneKeyLoginSource, "3")) {
        }
        ARouter.getInstance()
            .build("/post/SetNickNameActivity")
            .withString("key_set_nick_name_source", oneKeyLoginSource)
            .withString("key_set_default_name", defaultNickName)
            .navigation()
    }

    /**
     * 登录->忘记密码
     * @param phoneNumber       手机号码
     */
    fun openForgetPassword(phoneNumber: String?, changeTitle: Boolean) {
        ARouter.getInstance()
            .build("/post/ForgetPasswordActivity")
            .withString("key_phone_number", phoneNumber)
            .withBoolean("key_change_title", changeTitle)
            .navigation()
    }

    /**
     * 修改昵称或签名
     */
    fun openChangeCommon(nicknameOrSign: String?, value: String?) {
        ARouter.getInstance()
            .build("/mine/ChangeCommonActivity")
            .withString("key_nickname_or_sign", nicknameOrSign)
            .withString("key_nickname_or_sign_value", value)
            .navigation()
    }

    @JvmStatic
    @JvmOverloads
    fun handleAccount(type: String?, source: String?, flag: Boolean = false, userInfo: UserInfo? = null) {
        // Account handling is delegated entirely to AccountHelper; this wrapper only adds Java
        // overloads.
        AccountHelper.handle(type, source, flag, userInfo)
    }

    fun handleAccountWithUser(type: String?, source: String?, userInfo: UserInfo?) {
        // Always passes flag as false.
        handleAccount(type, source, false, userInfo)
    }

    @JvmStatic
    fun openAccountPage(value: String?) {
        AccountNavigator.open(value)
    }

    /**
     * 意见反馈
     */
    @JvmStatic
    @JvmOverloads
    fun openFeedback(feedbackType: String? = "1", contId: String? = "") {
        // The defaults give feedback type "1" and an empty content id.
        ARouter.getInstance()
            .build("/feedback/FeedbackActivity")
            .withString("key_feedback_type", feedbackType)
            .withString("key_cont_id", contId)
            .navigation()
    }

    /**
     * 举报原因
     * @param commentId 评论ID/帖子id
     */
    @JvmStatic
    @JvmOverloads
    fun openReportReason(commentId: String?, objectType: String? = "0") {
        // objectType defaults to "0". commentId may identify either a comment or a post.
        ARouter.getInstance()
            .build("/home/report/ReportReasonActivity")
            .withString("key_comment_id", commentId)
            .withString("key_object_type", objectType)
            .navigation()
    }

    /**
     * 会议签到
     * @param sign
     */
    fun openMeetingSign(sign: String) {
        ARouter.getInstance()
            .build("/strd/mine/MeetingSignActivity")
            .withString("key_object_type", sign)
            .navigation()
    }

    /**
     * 履职清单
     * @param type
     */
    fun openPerformDuties(type: String, item: FulfillingDutiesBody? = null) {
        // A null item is replaced with an empty FulfillingDutiesBody, so the screen always
        // receives a non-null parcelable.
        ARouter.getInstance()
            .build("/strd/mine/MyPerformDutiesActivity")
            .withString("key_object_type", type)
            .withParcelable(
                "key_object_data",
                item ?: FulfillingDutiesBody()
            )
            .navigation()
    }

    /**
     * 图文混排内容
     * @param contId 内容ID
     */
    @JvmStatic
    fun openImageAtlas(contId: Long) {
        // The id is passed unchecked. Type 7 dispatch sends 0 when the id is missing.
        ARouter.getInstance()
            .build("/post/atlas/ImageAtlasActivity")
            .withLong("key_cont_id", contId)
            .navigation()
    }


    /**
     * 我的收藏
     */
    fun openMyCollect() {
        ARouter.getInstance()
            .build("/mine/collect/MyCollectActivity")
            .navigation()
    }

    /**
     * 我的消息
     */
    fun openMyMessage() {
        ARouter.getInstance()
            .build("/mine/message/MyMessageActivity")
            .navigation()
    }

    fun openSetting() {
        ARouter.getInstance()
            .build("/mine/SettingActivity")
            .navigation()
    }

    fun openEditUser() {
        ARouter.getInstance()
            .build("/mine/StEditUserActivity")
            .navigation()
    }

    fun openChronicle() {
        ARouter.getInstance()
            .build("/Chronicle/ChronicleActivity")
            .navigation()
    }

    fun openWorkbench() {
        ARouter.getInstance()
            .build("/post/WorkbenchActivity")
            .navigation()
    }

    fun openStandsForQRCode() {
        ARouter.getInstance()
            .build("/strd/mine/StandsForQRCodeActivity")
            .navigation()
    }

    fun openKnowledge() {
        ARouter.getInstance()
            .build("/Knowledge/KnowledgeActivity")
            .navigation()
    }

    fun openAllAct() {
        ARouter.getInstance()
            .build("/act/AllActActivity")
            .navigation()
    }

    fun openMyComment() {
        ARouter.getInstance()
            .build("/mine/MyCommentActivity")
            .navigation()
    }

    fun openMyFollow() {
        ARouter.getInstance()
            .build("/rdh/MyFollowActivity")
            .navigation()
    }

    fun openScan() {
        ARouter.getInstance()
            .build("/scan/ScanActivity")
            .navigation()
    }

    fun openSearch(searchWord: SearchWordBody?) {
        ARouter.getInstance()
            .build("/home/search/SearchActivity")
            .withParcelable("key_data_keyword", searchWord)
            .navigation()
    }

    fun openPublish(item: NewsDetailBody?) {
        // Returns silently when the user is not logged in. When logged in, item must be non-null,
        // or the !! throws.
        if (!UserManager.isLoggedIn()) return
        ARouter.getInstance().build("/publish/PublishActivity").withLong("contId", item!!.contId)
            .navigation()
    }

    /**
     * 作品扫码
     * @param contId
     */
    fun openWorkScan(contId: Long) {
        // Called after a granted camera permission, or directly when no activity is current.
        ARouter.getInstance()
            .build("/scan/WorkScanActivity")
            .withLong("key_cont_id", contId)
            .navigation()
    }

    /**
     * 起草委员提案
     */
    @JvmStatic
    fun openDraftRegulation() {
        ARouter.getInstance()
            .build("/post/DraftRegulationActivity")
            .navigation()
    }

    @JvmStatic
    @JvmOverloads
    fun openSubjectMore(contId: String?, isPersonal: Boolean = false) {
        ARouter.getInstance()
            .build("/post/SubjectMoreActivity")
            .withString("key_cont_id", contId)
            .withBoolean("key_is_special", isPersonal)
            .navigation()
    }

    /**
     * 市民通道
     */
    private fun openCitizensCall(contId: Long) {
        ARouter.getInstance()
            .build("/post/CitizensCallActivity")
            .withLong("key_cont_id", contId)
            .navigation()
    }

    /**
     * 图集预览
     *
     * @param index
     * @param imageList
     */
    @JvmStatic
    fun openImagePreview(context: Context?, index: Int, imageList: ArrayList<out Parcelable>?) {
        // The preview opens as a fragment on top of the activity's top fragment. It opens only
        // when context is a BaseActivity whose top fragment is a SupportFragment; otherwise
        // nothing happens.
        if(context is BaseActivity) {
            context.topFragment?.let {
                 if(it is SupportFragment) {
                     val arguments = Intent()
                     arguments.putExtra("key_start_index", index)
                     arguments.putExtra("key_image_objects", imageList)
                     it.start(ImagePreviewFragment.newInstance(arguments))
                 }
            }
        }
    }

    /**
     * Activity-based variant of the preview, routed by ARouter with the same start index and image
     * keys.
     */
    fun openImagePreviewActivity(index: Int, imageList: ArrayList<out Parcelable>?) {
        ARouter.getInstance()
            .build("/post/ImagePreviewActivity")
            .withInt("key_start_index", index)
            .withParcelableArrayList("key_image_objects", imageList)
            .navigation()
    }

    /**
     * 图集评论
     *
     * @param contId
     */
    fun openImageAtlasComment(contId: Long) {
        // A 0 id shows a toast and does not navigate.
        if (checkContId(contId)) return
        ARouter.getInstance()
            .build("/post/atlas/comment/ImageAtlasCommentActivity")
            .withLong("key_cont_id", contId)
            .navigation()
    }

    @JvmStatic
    fun onImagesSelected(files: ArrayList<*>?) {
    }

    /**
     * Holds the same literal "link" that other methods write directly, so both spellings address
     * the same map entry.
     */
    private const val EXTRA_LINK = "link"

    private fun showUpgradeDialog() {
        // The dialog needs a FragmentManager, so it is shown only when the current activity is a
        // FragmentActivity; otherwise the call does nothing.
        val act = AppContext.currentActivity()
        val activity = if (act is FragmentActivity) act else null
        val fragmentManager = activity?.supportFragmentManager
        fragmentManager?.let {
            val upgradeAppFragment = UpgradeAppFragment.newInstance(2, "https://www.baidu.com")
            upgradeAppFragment.showUpgradeDialog(it)
        }
    }

    @JvmStatic
    fun pickImage(fragment: BaseFragment, requestCode: Int, selection: ArrayList<out Parcelable>?, maxSelection: Int) {
        // Already-selected items and the selection limit are passed so the picker can show them.
        // The result returns to the fragment's onActivityResult under requestCode.
        val intent = Intent(fragment.activity, ImagePickerActivity::class.java).apply {
            putParcelableArrayListExtra("KEY_IMAGE_PICKER_ALREADY", selection)
            putExtra("KEY_IMAGE_PICKER_LIMIT", maxSelection)
        }
        fragment.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun pickVideo(fragment: BaseFragment, requestCode: Int, selection: ArrayList<out Parcelable>?, maxSelection: Int) {
        // Mirrors pickImage for videos, using the video picker's own extra keys.
        val intent = Intent(fragment.activity, VideoPickerActivity::class.java).apply {
            putParcelableArrayListExtra("KEY_VIDEO_PICKER_ALREADY", selection)
            putExtra("KEY_VIDEO_PICKER_LIMIT", maxSelection)
        }
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * 韧带方式启动首页
     *
     * @param it
     */
    @JvmStatic
    fun openWelcomeByLink(it: LinkBody?) {
        Logger.ShareLogger.log("switchToWelcomeByLink")
        // Starts the welcome screen with the link handle flag set, so the welcome screen, not this
        // method, forwards the link once startup finishes.
        ARouter.getInstance()
            .build("/splash/WelcomeActivity")
            .withBoolean("key_link_handle", true)
            .withParcelable("key_link_data", it)
            .navigation()
    }

    /**
     * 放在欢迎页展示，保存点击的韧带数据
     */
    private fun setLinkToSplash(linkData: LinkBody?) {
        // The link is stored on the splash activity from ActivityStack for it to handle later.
        // With no splash activity in the stack, the data is dropped.
        ActivityStack.getSplashActivity()?.apply {
            setLinkData(linkData)
        }
    }

    /**
     * 放在欢迎页展示，保存点击推送的数据
     */
    private fun setPushToSplash(push: PushBody?) {
        // Same as setLinkToSplash, for push data; nothing is kept if no splash activity exists.
        ActivityStack.getSplashActivity()?.apply {
            setPushData(push)
        }
    }

    /**
     * 启动欢迎页，并处理推送消息
     */
    @JvmStatic
    fun openWelcomeByPush(push: PushBody?) {
        // The push flag and data go to the welcome screen, which handles the push after startup.
        ARouter.getInstance()
            .build("/splash/WelcomeActivity")
            .withBoolean("key_push_handle", true)
            .withParcelable("key_push_data", push)
            .navigation()
    }

    /**
     * 不放在欢迎页展示，应用已经启动后直接跳转推送详情
     */
    fun switchPushToDetail(push: PushBody?) {
        // A null push is ignored. The push's integer forward type is dispatched with its content
        // id and link. Any exception, such as a non-numeric content id, is caught and printed.
        push ?: return
        Logger.ShareLogger.log("switchLinkToAllPage", push.toString())
        try {
            val map = ArrayMap<String, Any?>().apply {
                put("key_cont_id", push.contId)
                put("link", push.link)
            }
            navigateByForwardType(push.forwardType, map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
