package com.Belrenor.RZXY.mi;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
