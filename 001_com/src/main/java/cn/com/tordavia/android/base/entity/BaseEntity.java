package cn.com.tordavia.android.base.entity;

import java.io.Serializable;

/**
 * 所有实体类的基类 ( 尽量不要带字段 )
 *
 */
public abstract class BaseEntity implements Serializable {

}
