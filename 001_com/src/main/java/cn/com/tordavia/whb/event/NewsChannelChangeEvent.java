/*
 * Immutable holder for one channel string passed in at construction and returned unchanged by the
 * only getter.
 */
package cn.com.tordavia.whb.event;

public class NewsChannelChangeEvent {
	private String channelGSON;

	public NewsChannelChangeEvent(String channelGSON) {
		this.channelGSON = channelGSON;
	}
	
	public String getChannelGSON(){
		return channelGSON;
	}
}
