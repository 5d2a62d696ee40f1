/*
 * Abstract callback whose subclasses receive one result of type T through onComplete.
 */
package com.mob.tools.utils;

import com.mob.tools.proguard.PublicMemberKeeper;

public abstract class InnerCallback<T extends Object> implements PublicMemberKeeper {
	
	public abstract void onComplete(T t);
}
