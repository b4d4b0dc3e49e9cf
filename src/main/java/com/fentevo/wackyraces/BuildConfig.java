package com.fentevo.wackyraces;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
