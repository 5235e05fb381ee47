/*
 * Declares the custom permission string the app uses for push messages.
 */
package com.jalrirex.czg;

public final class Manifest {
  public static final class permission {
    /**
     * 极光推送
     */
    public static final String JPUSH_MESSAGE="com.jalrirex.czg.permission.JPUSH_MESSAGE";
  }
}
