/*
 * Integer ids for data-binding variables; InnerBrLookup in DataBinderMapperImpl maps the same
 * numbers 0 to 12 back to these names, so the two must stay in step.
 */
package com.mc.mastercoachclient;

public class BR {
  public static final int _all = 0;

  public static final int backIcon = 1;

  public static final int competency = 2;

  public static final int dashboard = 3;

  public static final int goal = 4;

  public static final int name = 5;

  public static final int notification = 6;

  public static final int question = 7;

  public static final int title = 8;

  public static final int txtEnd = 9;

  public static final int txtHome = 10;

  public static final int wheel = 11;

  public static final int year = 12;
}
