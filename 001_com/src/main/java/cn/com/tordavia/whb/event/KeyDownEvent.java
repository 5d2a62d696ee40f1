/*
 * Mutable holder of one key-down flag; the constructor and the setter both write the field that
 * getKeyDown reads.
 */
package cn.com.tordavia.whb.event;

public class KeyDownEvent {
	
	private boolean key;
	public KeyDownEvent(boolean keyDown){
		this.key = keyDown;
	}
	public boolean getKeyDown(){
		return key;
	}
	
	public void setKeyDown(boolean key){
		this.key = key;
	}
}
