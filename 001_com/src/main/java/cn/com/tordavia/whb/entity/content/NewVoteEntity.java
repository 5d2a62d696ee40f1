/*
 * Vote list response: BaseApiEntity carries code and message, and this class adds a login
 * indicator, a count and a list of SingleVoteEntity items.
 */
package cn.com.tordavia.whb.entity.content;

import cn.com.tordavia.android.base.entity.BaseApiEntity;

import java.util.List;

public class NewVoteEntity extends BaseApiEntity{
    /**
     * Integer wrappers rather than int, so isLogin and count stay null when absent, and unboxing
     * them unchecked throws NullPointerException.
     */
    private Integer isLogin;
    private Integer count;
    private List<SingleVoteEntity> list;

	public NewVoteEntity() {
		super();
	}

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(Integer isLogin) {
        this.isLogin = isLogin;
    }

    public List<SingleVoteEntity> getList() {
        return list;
    }

    public void setList(List<SingleVoteEntity> list) {
        this.list = list;
    }

    public NewVoteEntity(Integer code, String msg) {
		super(code, msg);
	}
}
