/*
 * Mutable holder of one key-down flag; the constructor and the setter both write the field that
 * getKeyDown reads.
 */
package cn.com.tordavia.whb.event;

public class CheckMusicEvent {
	private boolean key;
	public CheckMusicEvent(boolean keyDown){
		this.key = keyDown;
	}
	public boolean getKeyDown(){
		return key;
	}
	
	public void setKeyDown(boolean key){
		this.key = key;
	}
}
