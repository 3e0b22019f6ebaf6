package com.galvavex.game.android;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
