/*
 * Pairs a favourite flag with a contentIds string. Both are set by the constructor, and each can
 * be replaced through its own setter.
 */
package cn.com.tordavia.whb.event;

public class NewsCollectionStatusEvent {
	private boolean isFaverateFlag;
	private String contentIds;
	
	public NewsCollectionStatusEvent(boolean isFaverateFlag,String contentIds){
		this.isFaverateFlag=isFaverateFlag;
		this.contentIds=contentIds;
	}
	public String getContentIds() {
		return contentIds;
	}
	
	public boolean getIsFaverateFlag(){
		return isFaverateFlag;
	}
	public void setContentIds(String contentIds) {
		this.contentIds = contentIds;
	}
	
	/**
	 * The setter is named setFaverateFlag while the getter is getIsFaverateFlag; both act on the
	 * same field.
	 */
	public void setFaverateFlag(boolean isFaverateFlag){
		this.isFaverateFlag=isFaverateFlag;
	}
	
}
