package com.fentevo.wackyraces;

/**
 * As a final static String, the key is inlined into callers at compile time, so changing it
 * requires recompiling them.
 */
public class AppProperties {
	//********************************************************
	//   You have to set this BASE_64_KEY to access Commerce in standalone androids.
	//*******************************************************
	public final static String BASE_64_KEY = "YOUR_BASE_64_PUBLIC_KEY";
}
