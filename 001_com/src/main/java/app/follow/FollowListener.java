package app.follow;

// 关注状态变更的观察者

public interface FollowListener {
    /**
     * 关注状态的变更
     */
    void onFollowChanged(String userId, String followStatus , boolean showUnfollowTip);

    /**
     * 登陆等等状态的变更
     *
     * @param loginStatus 是true,即登陆了，false，即登出了
     */
    void onLoginStateChanged(boolean loginStatus);
}
