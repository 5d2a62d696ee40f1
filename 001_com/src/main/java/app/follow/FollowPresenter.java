/*
 * Tracks follow relationships locally, sends follow and unfollow requests, and notifies weakly
 * held FollowListener observers as state changes. A request first marks the user pending and
 * notifies. Its result then updates followedIds, fansIds or cancelledIds, may show a toast, posts
 * the attend count on EventBus, and finally clears the pending mark and notifies again. An error
 * or disposal also clears the pending mark. In isFollowed() and isFan(), the local ID lists
 * override the server's isOrder state, and logout clears all of them.
 */
package app.follow;

import android.text.TextUtils;

import app.cache.RxHelper;
import app.event.TextHolder;
import app.util.ClipboardUtil;
import app.util.UserUtils;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseFragment;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.bean.OrderResult;
import com.quavanix.ebook.bean.UserInfo;
import com.quavanix.ebook.network.PaperService;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import log.Logger;

import service.NetworkManager;

import toast.ToastUtils;

import user.UserManager;

public abstract class FollowPresenter implements UserManager.NotificationListener {

     /**
      * Holds WeakReference wrappers, so a listener can be garbage-collected without calling
      * removeListener. Cleared wrappers stay in the list until removeListener runs.
      */
     protected List listeners;
     /**
      * Every mark method inserts at index 0, so these lists are newest first. cancelledIds records
      * local unfollows, which override a server follow state.
      */
     protected ArrayList cancelledIds;
     protected ArrayList pendingIds;
     protected ArrayList fansIds;
     protected ArrayList followedIds;

    public FollowPresenter() {
        this.followedIds = new ArrayList();
        this.fansIds = new ArrayList();
        this.cancelledIds = new ArrayList();
        this.pendingIds = new ArrayList();
        this.listeners = new ArrayList();
    }

    /**
     * 记录请求中的用户ID并通知观察者
     * @param userId
     */
     protected void addPending(final String userId) {
        // Duplicates are allowed: two requests for the same user add two entries.
        // removePendingAndNotify removes every copy.
        this.pendingIds.add(userId);
        this.notifyListeners(userId);
    }

    /**
     * 请求相应的接口
     * @param userId 用户ID
     * @param osAction "1"表示关注，"2"表示取关
     */
    public Observable requestFollow(final String userId,
                                    final String osAction, boolean showUnfollowTip) {
        // Pending is marked before the request is built, so listeners see the pending state at
        // once.
        addPending(userId);

        // doOnError and doOnDispose both clear the pending mark, so a failed or cancelled request
        // does not leave the user marked pending.
        return this.buildFollowRequest(userId, osAction)
                .delay(0L, TimeUnit.MILLISECONDS)
                .compose(RxHelper.ioToMainTransform())
                .doOnNext(callback -> handleFollowResult(userId, osAction, showUnfollowTip, (OrderResult) callback))
                .doOnError(callback -> handleFollowError(userId, (Throwable) callback))
                .doOnDispose(() -> handleFollowDispose(userId));
    }

    public Observable toggleFollow(final UserInfo userInfo,
                                   final ListContObject followBtnText, boolean showUnfollowTip) {
        if(userInfo == null) {
            // A null user yields an empty Observable, with no request and no pending mark.
            return Observable.empty();
        } else {
            final String ownerId = userInfo.getUserId();
            final boolean isFollowed = this.isFollowed(userInfo);
            final boolean isFan = this.isFan(userInfo);
            // Unfollow ("2") is chosen when the user is already followed or is a fan, by local or
            // server state; otherwise follow ("1").
            final String osAction = isFollowed || isFan ? "2" : "1";

            return this.requestFollow(ownerId, osAction, showUnfollowTip);
        }
    }

    public void addListener(final FollowListener listener) {
        this.listeners.add(new WeakReference(listener));
    }

    public void removeListener(final FollowListener listener) {
        Iterator iter = this.listeners.listIterator();

        while(iter.hasNext()) {
            Reference wr = (Reference)iter.next();
            // Removes entries for this listener and any whose referent was collected; all other
            // entries are kept.
            if(wr.get() != null && wr.get() != listener) {
                continue;
            }

            iter.remove();
        }

    }

    public void markFollowed(final String userId) {
        boolean active = false;

        String item;
        // The loop scans the whole list and sets active if any entry equals userId. The add below
        // then keeps followedIds free of duplicates.
        for(Iterator iter = this.followedIds.iterator(); iter.hasNext(); active = active || TextUtils.equals(item, userId)) {
            item = (String)iter.next();
        }

        if(!active) {
            this.followedIds.add(0, userId);
        }

        // A new follow cancels an earlier local unfollow, so cancelledIds no longer makes
        // isFollowed() return false for this user.
        Iterator cancelledIds = this.cancelledIds.iterator();

        while(cancelledIds.hasNext()) {
            if(TextUtils.equals(userId, (String)cancelledIds.next())) {
                cancelledIds.remove();
            }
        }

    }

    public void markFan(final String userId) {
        boolean active = false;

        String item;
        for(Iterator iter = this.fansIds.iterator(); iter.hasNext(); active = active || TextUtils.equals(item, userId)) {
            item = (String)iter.next();
        }

        if(!active) {
            this.fansIds.add(0, userId);
        }

        // Being a fan removes the user from followedIds, so the two local states exclude each
        // other.
        Iterator followedIds = this.followedIds.iterator();

        while(followedIds.hasNext()) {
            if(TextUtils.equals(userId, (String)followedIds.next())) {
                followedIds.remove();
            }
        }
    }

    public void markUnfollowed(String userId) {
        boolean active = false;

        String item;
        // Records the user in cancelledIds once, then removes it from both followedIds and fansIds
        // below.
        for(Iterator followedIds = this.cancelledIds.iterator(); followedIds.hasNext(); active = active || TextUtils.equals(item, userId)) {
            item = (String)followedIds.next();
        }

        if(!active) {
            this.cancelledIds.add(0, userId);
        }

        Iterator fansIds = this.followedIds.iterator();

        while(fansIds.hasNext()) {
            if(TextUtils.equals(userId, (String)fansIds.next())) {
                fansIds.remove();
            }
        }

        fansIds = this.fansIds.iterator();

        while(fansIds.hasNext()) {
            if(TextUtils.equals(userId, (String)fansIds.next())) {
                fansIds.remove();
            }
        }
    }

    public boolean isFollowed(final UserInfo userInfo) {
        // A server fan state always wins. Otherwise followedIds is checked before cancelledIds,
        // and only when neither list holds the ID does the server's isOrder decide. For example, a
        // server state of followed with the ID in cancelledIds gives false.
        if(UserUtils.isFanState(userInfo.getIsOrder())) {
            return false;
        } else {
            for(Iterator iter = this.followedIds.iterator(); iter.hasNext(); ) {
                String followedId = (String)iter.next();
                if(TextUtils.equals(followedId, userInfo.getUserId())) {
                    return true;
                }
            }

            for(Iterator iter = this.cancelledIds.iterator(); iter.hasNext(); ) {
                String cancelledId = (String)iter.next();
                if(TextUtils.equals(cancelledId, userInfo.getUserId())) {
                    return false;
                }
            }

            return UserUtils.isFollowState(userInfo.getIsOrder());
        }
    }

    public boolean isFan(final UserInfo userInfo) {
        // Mirrors isFollowed with the roles swapped: a server follow state forces false, and
        // cancelledIds also overrides a server fan state.
        if(UserUtils.isFollowState(userInfo.getIsOrder())) {
            return false;
        } else {
            for(Iterator iter = this.fansIds.iterator(); iter.hasNext(); ) {
                String followerId = (String)iter.next();
                if(TextUtils.equals(followerId, userInfo.getUserId())) {
                    return true;
                }
            }

            for(Iterator iter = this.cancelledIds.iterator(); iter.hasNext(); ) {
                String cancelledId = (String)iter.next();
                if(TextUtils.equals(cancelledId, userInfo.getUserId())) {
                    return false;
                }
            }

            return UserUtils.isFanState(userInfo.getIsOrder());
        }
    }

    /**
     * True only between addPending and removePendingAndNotify for this user.
     */
    public boolean isPending(final UserInfo userInfo) {
        for(Iterator iter = this.pendingIds.iterator(); iter.hasNext(); ) {
            String pendingId = (String)iter.next();
            if(TextUtils.equals(pendingId, userInfo.getUserId())) {
                return true;
            }
        }

        return false;
    }

    // 在addPending中被调用
    public void notifyListeners(final String userId) {
        // An empty operation string signals a state change that carries no server result, such as
        // a request starting.
        this.dispatchFollowChange(userId, "");
    }

    // 未添加到Activity的Fragment不通知
    public void dispatchFollowChange(final String userId, String followOperation) {
        // Collected listeners are skipped but not removed. A fragment not added to an Activity is
        // skipped and logged. showUnfollowTip is always passed as true.
        Iterator iter = this.listeners.iterator();

        while(iter.hasNext()) {
            Reference wr = (Reference)iter.next();
            if(wr.get() != null) {
                if(wr.get() instanceof BaseFragment) {
                    if(((BaseFragment)wr.get()).isAdded()) {
                        ((FollowListener)wr.get()).onFollowChanged(userId, followOperation , true);
                        continue;
                    }
                    Logger.log("fragment not attach to activity");
                    continue;
                }

                ((FollowListener)wr.get()).onFollowChanged(userId, followOperation , true);
            }
        }
    }

    protected void finishPending(final String userId) {
        this.removePendingAndNotify(userId, "");
    }


    private void handleFollowDispose(final String userId) {
        this.finishPending(userId);
    }

    /**
     * 登出时清空本地记录的关注状态
     *
     * @param loginState
     */
    @Override
    public void userStateChange(final boolean loginState) {
        // Login only notifies. Logout first clears all four ID lists, so isFollowed() and isFan()
        // fall back to the server state, and then notifies.
        Reference wr;
        Iterator iter;
        if(loginState) {
            iter = this.listeners.iterator();

            while(iter.hasNext()) {
                wr = (Reference)iter.next();
                if(wr.get() != null) {
                    ((FollowListener)wr.get()).onLoginStateChanged(loginState);
                }
            }
        } else {
            this.followedIds.clear();
            this.fansIds.clear();
            this.cancelledIds.clear();
            this.pendingIds.clear();
            iter = this.listeners.iterator();

            while(iter.hasNext()) {
                wr = (Reference)iter.next();
                if(wr.get() != null) {
                    ((FollowListener)wr.get()).onLoginStateChanged(loginState);
                }
            }
        }

    }

    /**
     * Removes every copy of userId before notifying, so isPending() is already false inside the
     * listener callbacks.
     */
    protected void removePendingAndNotify(String userId, String osAction) {
        Iterator iter = this.pendingIds.iterator();

        while(iter.hasNext()) {
            if(TextUtils.equals(userId, (String)iter.next())) {
                iter.remove();
            }
        }

        this.dispatchFollowChange(userId, osAction);
    }

    /**
     * Shows nothing when logged out. Action "1" picks one message, and any other action picks the
     * other.
     */
    protected void showFollowError(String osAction) {
        if(UserManager.isLoggedIn()) {
            if(TextUtils.equals(osAction, "1")) {
                ToastUtils.show(R.string.g2);
            } else {
                ToastUtils.show(R.string.e2);
            }
        }
    }

    /**
     * Called by handleFollowResult after a successful order. It shows one of two messages by
     * action, and only while logged in.
     */
    protected void showUnfollowError(String osAction) {
        if(UserManager.isLoggedIn()) {
            if(TextUtils.equals(osAction, "1")) {
                ToastUtils.show(R.string.f2);
            } else {
                ToastUtils.show(R.string.d2);
            }
        }
    }

    /**
     * followType holds the user ID. Local state changes only while logged in, so a result arriving
     * after logout does not refill the cleared lists.
     */
    protected void applyFollowState(String followType, String osAction) {
        if(UserManager.isLoggedIn()) {
            if(TextUtils.equals(osAction, "1")) {
                this.markFollowed(followType);
            } else {
                this.markUnfollowed(followType);
            }
        }

    }

    /**
     * Actions "1" and "2" differ only in the cancel flag. Any other action yields an empty
     * Observable and makes no network call.
     */
    protected Observable buildFollowRequest(String userId, String osAction) {
        if(TextUtils.equals(osAction, "1")) {
            Map params = new HashMap(2);
            params.put("followUserId", userId);
            params.put("cancel", Boolean.valueOf(false));
            return NetworkManager.getInstance().getService(PaperService.class)
                    .followUser(params)
                    .compose(RxHelper.ioToMainTransform());
        } else if(TextUtils.equals(osAction, "2")) {
            Map params = new HashMap(2);
            params.put("followUserId", userId);
            params.put("cancel", Boolean.valueOf(true));
            return NetworkManager.getInstance().getService(PaperService.class)
                    .followUser(params)
                    .compose(RxHelper.ioToMainTransform());
        } else {
            return Observable.empty();
        }
    }

    private void handleFollowError(final String userId, final Throwable accessToken) {
        finishPending(userId);
    }

    /**
     * accessToken holds the osAction from requestFollow. The branches are checked in order: server
     * fan state, order success, a server description, and otherwise a generic error toast.
     */
    private void handleFollowResult(final String userId, final String accessToken,
                                    final boolean unFollowTips, final OrderResult orderResult) {
        final String isOrder = orderResult.getIsOrder();

        // A fan result marks the user as a fan whatever action was requested, and posts the new
        // attend count.
        if (UserUtils.isFanState(isOrder)) {

            markFan(userId);
            EventBus.getDefault().post(new TextHolder(orderResult.getAttendCount()));
        } else if(UserUtils.isOrderSuccess(orderResult)) {

            applyFollowState(userId, accessToken);
            // With unFollowTips set, the toast is skipped while ClipboardUtil reports tips
            // suppressed. Without it, the toast shows whenever the user is logged in.
            if(unFollowTips) {
                if(!ClipboardUtil.isTipSuppressed()) {
                    showUnfollowError(accessToken);
                }
            } else {
                showUnfollowError(accessToken);
            }

            EventBus.getDefault().post(new TextHolder(orderResult.getAttendCount()));
        } else if(!TextUtils.isEmpty(orderResult.getDesc())) {
            if(UserManager.isLoggedIn()) {
                ToastUtils.showText(orderResult.getDesc());
            }
        } else {
            showFollowError(accessToken);
        }

        // Listeners receive the server's isOrder as the operation, unlike the empty string sent on
        // start, error or disposal.
        removePendingAndNotify(userId, isOrder);
    }
}
