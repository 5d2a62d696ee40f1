/*
 * Carries a list-style API response. Besides the inherited BaseApiEntity fields it has a typed
 * dataList, a single contentRotation item, a top NewsEntity, two WhbEntity lists (origins and
 * recommendOrigins) and an OriginInfo holder. It has only plain accessors, and every field stays
 * null until it is set.
 */
package cn.com.tordavia.android.base.entity;

import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.entity.WhbEntity;

import java.util.ArrayList;

public class BaseApiListEntity<T extends BaseEntity> extends BaseApiEntity {
	/**
	 * An inner, non-static class, so each OriginInfo needs an enclosing BaseApiListEntity
	 * instance.
	 */
	public class OriginInfo {
		private int isNull;

		public int getIsNull() {
			return isNull;
		}

		public void setIsNull(int isNull) {
			this.isNull = isNull;
		}

	}
	private ArrayList<WhbEntity> recommendOrigins;
	private ArrayList<WhbEntity> origins;
	private NewsEntity top;
	private OriginInfo originInfo;
	private ArrayList<T> dataList;
	private T contentRotation;
	
	public BaseApiListEntity() {
		super();
	}

	public T getContentRotation() {
		return contentRotation;
	}

	public ArrayList<T> getDataList() {
		return dataList;
	}

	public OriginInfo getOriginInfo() {
		return originInfo;
	}

	public ArrayList<WhbEntity> getOrigins() {
		return origins;
	}

	public ArrayList<WhbEntity> getRecommendOrigins() {
		return recommendOrigins;
	}

	public NewsEntity getTop() {
		return top;
	}

	public void setContentRotation(T contentRotation) {
		this.contentRotation = contentRotation;
	}

	public void setDataList(ArrayList<T> dataList) {
		this.dataList = dataList;
	}

	public void setOriginInfo(OriginInfo originInfo) {
		this.originInfo = originInfo;
	}

	public void setOrigins(ArrayList<WhbEntity> origins) {
		this.origins = origins;
	}

	public void setRecommendOrigins(ArrayList<WhbEntity> recommendOrigins) {
		this.recommendOrigins = recommendOrigins;
	}

	public void setTop(NewsEntity top) {
		this.top = top;
	}

	public BaseApiListEntity(Integer code, String message) {
		super(code, message);
	}

}
