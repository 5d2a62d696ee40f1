/*
 * Data-free marker whose private constructor leaves the static instance as its only object.
 */
package cn.com.tordavia.whb.event;

public class AdvAutoChangeEvent {
	public final static AdvAutoChangeEvent instance = new AdvAutoChangeEvent();

	private AdvAutoChangeEvent() {
	}

}
