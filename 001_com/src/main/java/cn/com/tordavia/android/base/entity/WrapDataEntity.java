/*
 * Wraps one entity together with a sequence number and a flag. Both are boxed, so they stay null
 * until set; the adapter assigns them.
 */
package cn.com.tordavia.android.base.entity;

/**
 * 用于包装实体的容器类
 */
public class WrapDataEntity<T extends BaseEntity> extends BaseEntity {
	private T data;
	private Integer sn;
	private Boolean flag;

	public WrapDataEntity(T data) {
		super();
		this.data = data;
	}

	public T getData() {
		return data;
	}

	public Boolean getFlag() {
		return flag;
	}

	public Integer getSn() {
		return sn;
	}

	public void setData(T data) {
		this.data = data;
	}

	public void setFlag(Boolean flag) {
		this.flag = flag;
	}

	public void setSn(Integer sn) {
		this.sn = sn;
	}

}
