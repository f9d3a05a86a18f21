package com.valroto.CrossLine.bbx;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
