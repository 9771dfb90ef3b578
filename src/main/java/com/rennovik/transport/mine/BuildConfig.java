package com.rennovik.transport.mine;

/** The module's build constants (an Android build generates this class; the Maven build is a release build). */
public final class BuildConfig {
  public static final boolean DEBUG = false;
}
