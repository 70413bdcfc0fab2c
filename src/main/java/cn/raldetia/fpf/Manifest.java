/*
 * Holds the custom permission name string for JPush messages.
 */
package cn.raldetia.fpf;

public final class Manifest {
	
	public static final class permission {
		public static final String JPUSH_MESSAGE = "cn.raldetia.fpf.permission.JPUSH_MESSAGE";
	}
}
