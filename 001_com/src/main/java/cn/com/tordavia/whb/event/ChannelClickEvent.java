/*
 * Immutable holder for one channel name, set at construction and returned unchanged, null
 * included.
 */
package cn.com.tordavia.whb.event;

public class ChannelClickEvent {
	
	private String channelName;
	
	public ChannelClickEvent(String channelName){
		this.channelName = channelName;
	}
	
	public String getChannelName(){
		return channelName;
	}
}
