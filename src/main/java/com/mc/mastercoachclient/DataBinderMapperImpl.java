/*
 * Maps this app's layout resources to their binding implementation classes for the Android data
 * binding library. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the root view's tag against an
 * expected string before building the matching binding. Two further tables run the other way: tag
 * strings to layout ids in InnerLayoutIdLookup, and variable ids to names in InnerBrLookup.
 * Layouts missing from the tables give null or 0, and collectDependencies names the library's base
 * adapters mapper.
 */
package com.mc.mastercoachclient;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.mastercoachclient.databinding.ActivityChangePasswordBindingImpl;
import com.mc.mastercoachclient.databinding.ActivityDashboardBindingImpl;
import com.mc.mastercoachclient.databinding.ActivityGoalBindingImpl;
import com.mc.mastercoachclient.databinding.ActivityLoginBindingImpl;
import com.mc.mastercoachclient.databinding.ActivityMainBindingImpl;
import com.mc.mastercoachclient.databinding.ActivityMessageBindingImpl;
import com.mc.mastercoachclient.databinding.ActivityNotificationsBindingImpl;
import com.mc.mastercoachclient.databinding.ActivityRateMyselfBindingImpl;
import com.mc.mastercoachclient.databinding.ActivityShowWheelBindingImpl;
import com.mc.mastercoachclient.databinding.ActivityStrengthsWheelBindingImpl;
import com.mc.mastercoachclient.databinding.LayoutToolbarBindingImpl;
import com.mc.mastercoachclient.databinding.ListItemDashboardBindingImpl;
import com.mc.mastercoachclient.databinding.ListItemGoalBindingImpl;
import com.mc.mastercoachclient.databinding.ListItemHeaderDashboardBindingImpl;
import com.mc.mastercoachclient.databinding.ListItemHeaderGoalBindingImpl;
import com.mc.mastercoachclient.databinding.ListItemMessageDateBindingImpl;
import com.mc.mastercoachclient.databinding.ListItemMessageItemCoachBindingImpl;
import com.mc.mastercoachclient.databinding.ListItemMessageItemUserBindingImpl;
import com.mc.mastercoachclient.databinding.ListItemNotificationBindingImpl;
import com.mc.mastercoachclient.databinding.ListItemRateMySelfBindingImpl;
import com.mc.mastercoachclient.databinding.ListItemWheelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One instance serves every listed layout; adding a layout needs a new local constant, an entry in
 * both layout tables and a new switch case, or getDataBinder returns null for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because 0 is what SparseIntArray.get returns for a missing key, so 0
   * has to mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 2;

  private static final int LAYOUT_ACTIVITYGOAL = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMESSAGE = 6;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 7;

  private static final int LAYOUT_ACTIVITYRATEMYSELF = 8;

  private static final int LAYOUT_ACTIVITYSHOWWHEEL = 9;

  private static final int LAYOUT_ACTIVITYSTRENGTHSWHEEL = 10;

  private static final int LAYOUT_LAYOUTTOOLBAR = 11;

  private static final int LAYOUT_LISTITEMDASHBOARD = 12;

  private static final int LAYOUT_LISTITEMGOAL = 13;

  private static final int LAYOUT_LISTITEMHEADERDASHBOARD = 14;

  private static final int LAYOUT_LISTITEMHEADERGOAL = 15;

  private static final int LAYOUT_LISTITEMMESSAGEDATE = 16;

  private static final int LAYOUT_LISTITEMMESSAGEITEMCOACH = 17;

  private static final int LAYOUT_LISTITEMMESSAGEITEMUSER = 18;

  private static final int LAYOUT_LISTITEMNOTIFICATION = 19;

  private static final int LAYOUT_LISTITEMRATEMYSELF = 20;

  private static final int LAYOUT_LISTITEMWHEEL = 21;

  /**
   * Capacity 21 matches the 21 layouts put in below; keys are R.layout ids and values are the
   * LAYOUT_ constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Filled once when the class loads, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goal, LAYOUT_ACTIVITYGOAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_myself, LAYOUT_ACTIVITYRATEMYSELF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_wheel, LAYOUT_ACTIVITYSHOWWHEEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strengths_wheel, LAYOUT_ACTIVITYSTRENGTHSWHEEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_dashboard, LAYOUT_LISTITEMDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_goal, LAYOUT_LISTITEMGOAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_header_dashboard, LAYOUT_LISTITEMHEADERDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_header_goal, LAYOUT_LISTITEMHEADERGOAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_date, LAYOUT_LISTITEMMESSAGEDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_item_coach, LAYOUT_LISTITEMMESSAGEITEMCOACH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_item_user, LAYOUT_LISTITEMMESSAGEITEMUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_notification, LAYOUT_LISTITEMNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_rate_my_self, LAYOUT_LISTITEMRATEMYSELF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_wheel, LAYOUT_LISTITEMWHEEL);
  }

  /**
   * Binds a single inflated root view. Example: for R.layout.activity_goal the lookup gives 3,
   * case LAYOUT_ACTIVITYGOAL needs the tag to equal layout/activity_goal_0, and an
   * ActivityGoalBindingImpl over the view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0, which skips the whole block and returns null instead
    // of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a known layout whose root view has no tag fails at
      // once with a RuntimeException rather than reaching the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case falls through: each one either returns a new binding or throws, and every local
      // number from 1 to 21 has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          // Calling equals on the literal accepts any tag object and simply fails to match unless
          // it is exactly this string.
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          // A tag that is present but different, such as the tag of another layout, is reported
          // with the received value in the message.
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        // Same shape as the case above: an exact tag match builds the dashboard binding, and
        // anything else throws.
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOAL: {
          if ("layout/activity_goal_0".equals(tag)) {
            return new ActivityGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATEMYSELF: {
          if ("layout/activity_rate_myself_0".equals(tag)) {
            return new ActivityRateMyselfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rate_myself is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWWHEEL: {
          if ("layout/activity_show_wheel_0".equals(tag)) {
            return new ActivityShowWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTRENGTHSWHEEL: {
          if ("layout/activity_strengths_wheel_0".equals(tag)) {
            return new ActivityStrengthsWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_strengths_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDASHBOARD: {
          if ("layout/list_item_dashboard_0".equals(tag)) {
            return new ListItemDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGOAL: {
          if ("layout/list_item_goal_0".equals(tag)) {
            return new ListItemGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHEADERDASHBOARD: {
          if ("layout/list_item_header_dashboard_0".equals(tag)) {
            return new ListItemHeaderDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_header_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHEADERGOAL: {
          if ("layout/list_item_header_goal_0".equals(tag)) {
            return new ListItemHeaderGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_header_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMESSAGEDATE: {
          if ("layout/list_item_message_date_0".equals(tag)) {
            return new ListItemMessageDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_message_date is invalid. Received: " + tag);
        }
        // Coach and user message items have separate layouts, tags and binding classes, so each
        // needs its own case.
        case  LAYOUT_LISTITEMMESSAGEITEMCOACH: {
          if ("layout/list_item_message_item_coach_0".equals(tag)) {
            return new ListItemMessageItemCoachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_message_item_coach is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMESSAGEITEMUSER: {
          if ("layout/list_item_message_item_user_0".equals(tag)) {
            return new ListItemMessageItemUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_message_item_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNOTIFICATION: {
          if ("layout/list_item_notification_0".equals(tag)) {
            return new ListItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRATEMYSELF: {
          if ("layout/list_item_rate_my_self_0".equals(tag)) {
            return new ListItemRateMySelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_rate_my_self is invalid. Received: " + tag);
        }
        // Last case; no default is needed because every value stored in INTERNAL_LAYOUT_ID_LOOKUP
        // has a case above.
        case  LAYOUT_LISTITEMWHEEL: {
          if ("layout/list_item_wheel_0".equals(tag)) {
            return new ListItemWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_wheel is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this mapper; null signals that it has no
    // binding for that id.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. For an id in the table it only checks
   * that the first view has a tag, and then returns null, so no binding object is built here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
      throw new RuntimeException("view must have a tag");
      }
    }
    // Known ids whose first view has a tag also end here, so the result is null whether or not the
    // id is in the table.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag such as layout/activity_login_0 into
   * R.layout.activity_login, or into 0 when the tag is null or not listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null without touching the map; an unlisted string also ends as 0, through the
    // null result below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, since unboxing null would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a BR id, for example 8 becomes title; ids outside 0 to 12 give
   * null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the data binding library's base adapters mapper, declared
   * as this mapper's only dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is made on each call; nothing is cached in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when convertBrIdToString first touches it,
   * by Java's rule that a class initialises on first use.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 12 must match the BR constants of the same names; capacity 13 gives one slot per
     * entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backIcon");
      sKeys.put(2, "competency");
      sKeys.put(3, "dashboard");
      sKeys.put(4, "goal");
      sKeys.put(5, "name");
      sKeys.put(6, "notification");
      sKeys.put(7, "question");
      sKeys.put(8, "title");
      sKeys.put(9, "txtEnd");
      sKeys.put(10, "txtHome");
      sKeys.put(11, "wheel");
      sKeys.put(12, "year");
    }
  }

  /**
   * Like InnerBrLookup, built on first use, here by getLayoutId; keys are the exact tag strings
   * getDataBinder checks and values are the R.layout ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key must equal the literal compared in the matching switch case, or getLayoutId and
      // getDataBinder would disagree about which layout a tag belongs to.
      sKeys.put("layout/activity_change_password_0", com.mc.mastercoachclient.R.layout.activity_change_password);
      sKeys.put("layout/activity_dashboard_0", com.mc.mastercoachclient.R.layout.activity_dashboard);
      sKeys.put("layout/activity_goal_0", com.mc.mastercoachclient.R.layout.activity_goal);
      sKeys.put("layout/activity_login_0", com.mc.mastercoachclient.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.mc.mastercoachclient.R.layout.activity_main);
      sKeys.put("layout/activity_message_0", com.mc.mastercoachclient.R.layout.activity_message);
      sKeys.put("layout/activity_notifications_0", com.mc.mastercoachclient.R.layout.activity_notifications);
      sKeys.put("layout/activity_rate_myself_0", com.mc.mastercoachclient.R.layout.activity_rate_myself);
      sKeys.put("layout/activity_show_wheel_0", com.mc.mastercoachclient.R.layout.activity_show_wheel);
      sKeys.put("layout/activity_strengths_wheel_0", com.mc.mastercoachclient.R.layout.activity_strengths_wheel);
      sKeys.put("layout/layout_toolbar_0", com.mc.mastercoachclient.R.layout.layout_toolbar);
      sKeys.put("layout/list_item_dashboard_0", com.mc.mastercoachclient.R.layout.list_item_dashboard);
      sKeys.put("layout/list_item_goal_0", com.mc.mastercoachclient.R.layout.list_item_goal);
      sKeys.put("layout/list_item_header_dashboard_0", com.mc.mastercoachclient.R.layout.list_item_header_dashboard);
      sKeys.put("layout/list_item_header_goal_0", com.mc.mastercoachclient.R.layout.list_item_header_goal);
      sKeys.put("layout/list_item_message_date_0", com.mc.mastercoachclient.R.layout.list_item_message_date);
      sKeys.put("layout/list_item_message_item_coach_0", com.mc.mastercoachclient.R.layout.list_item_message_item_coach);
      sKeys.put("layout/list_item_message_item_user_0", com.mc.mastercoachclient.R.layout.list_item_message_item_user);
      sKeys.put("layout/list_item_notification_0", com.mc.mastercoachclient.R.layout.list_item_notification);
      sKeys.put("layout/list_item_rate_my_self_0", com.mc.mastercoachclient.R.layout.list_item_rate_my_self);
      sKeys.put("layout/list_item_wheel_0", com.mc.mastercoachclient.R.layout.list_item_wheel);
    }
  }
}
