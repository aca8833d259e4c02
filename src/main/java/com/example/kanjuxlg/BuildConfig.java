package com.example.kanjuxlg;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
