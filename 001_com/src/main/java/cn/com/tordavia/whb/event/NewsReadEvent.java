/*
 * Immutable holder for a single int content id, fixed at construction.
 */
package cn.com.tordavia.whb.event;

public class NewsReadEvent {
	private int contentId;
	
	public NewsReadEvent(int contentId){
		this.contentId = contentId;
	}
	
	public int getContentId(){
		return contentId;
	}
}
