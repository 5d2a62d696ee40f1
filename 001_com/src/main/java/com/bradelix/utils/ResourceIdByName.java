/*
 * Reads a resource number by reflection from the nested R class, falling back to 0 and a log line
 * when the class or field is missing.
 */
package com.bradelix.utils;

import java.lang.reflect.Field;

/**
 * Finds a resource number by its type and name in the app's R class (packageName.R$type), so
 * the AR engine can use the host app's layouts and views.
 */
public final class ResourceIdByName {
	private ResourceIdByName() {
	}

	/** @return the resource number, or 0 when the app has no such resource */
	public static int getResourseIdByName(String packageName, String className, String name) {
		try {
			Class<?> r = Class.forName(packageName + ".R$" + className);
			Field f = r.getField(name);
			// R fields are static, so get takes null as the receiver.
			return f.getInt(null);
		} catch (ReflectiveOperationException e) {
			SystemOut.println("no resource " + className + "/" + name + " in " + packageName);
			return 0;
		}
	}
}
