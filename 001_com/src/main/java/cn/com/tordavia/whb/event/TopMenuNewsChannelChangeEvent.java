/*
 * Immutable holder for one top flag, set only through the constructor.
 */
package cn.com.tordavia.whb.event;

public class TopMenuNewsChannelChangeEvent {
	
	private boolean top;

	public TopMenuNewsChannelChangeEvent(boolean top) {
		this.top = top;
	}
	
	public boolean isTop(){
		return top;
	}
}
