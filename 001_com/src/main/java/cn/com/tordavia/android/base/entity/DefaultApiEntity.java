/*
 * A final BaseApiEntity with no fields of its own, built empty or from a code and message.
 */
package cn.com.tordavia.android.base.entity;

public final class DefaultApiEntity extends BaseApiEntity {
	public DefaultApiEntity(Integer code, String message) {
		super(code, message);
	}

	public DefaultApiEntity() {
		super();
	}
}
