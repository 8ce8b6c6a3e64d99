package com.dordatec.zhanshen;

/** Automatic generated BuildConfig for ADT to access build variables at runtime */
public final class BuildConfig {

	public final static boolean DEBUG = true;
}
