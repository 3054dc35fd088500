/*
 * Gson model of a dashboard action, with id, message, points and timestamps read from JSON. Its
 * transient fields, which Gson skips, hold cached date strings and header bookkeeping set by
 * callers. The two getters parse created as UTC once, convert it to the default zone and cache the
 * result, so later edits to created are not reflected.
 */
package com.mc.mastercoachclient.model.dashboard;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ActionDashboard {
    @SerializedName("id")
    public String actionDashboardId;
    @SerializedName("message")
    public String actionDashboardMessage;
    @SerializedName("points")
    public String actionDashboardPoint;
    @SerializedName("created")
    public String created;
    @SerializedName("updated")
    public String updated;
    public transient String createdForSort;
    public transient String createdForDisplay;

    public transient int header;
    public transient int headerIndex;

    public ActionDashboard(){
        this.createdForSort = null;
        this.createdForDisplay = null;
    }

    void setActionDashboardId(String actionDashboardId) {
        this.actionDashboardId = actionDashboardId;
    }

    void setActionDashboardMessage(String actionDashboardMessage) {
        this.actionDashboardMessage = actionDashboardMessage;
    }

    void setActionDashboardPoint(String actionDashboardPoint) {
        this.actionDashboardPoint = actionDashboardPoint;
    }

    public void setHeader(int header) {
        this.header = header;
    }

    public void setHeaderIndex(int headerIndex) {
        this.headerIndex = headerIndex;
    }

    /**
     * A created value not matching yyyy-MM-dd HH:mm:ss makes parseDateTime throw
     * IllegalArgumentException. The shown day is the local day, e.g. 23:30 UTC in a zone at UTC+2
     * shows the following day. Month names follow the default locale.
     */
    public String getCreatedDateForDisplay(){
        if(this.createdForDisplay == null){
            DateTimeFormatter formatterUTC = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC();
            DateTime dt = formatterUTC.parseDateTime(created);
            DateTimeFormatter formatterLocal = DateTimeFormat.forPattern("dd MMMM yyyy");
            String formatedGlobal = formatterLocal.print(dt.getMillis());
            DateTime localDateTime = formatterLocal.parseDateTime(formatedGlobal);
            this.createdForDisplay = formatterLocal.print(localDateTime);
        }
        return this.createdForDisplay;
    }

    public String getCreatedForSort(){
        if(this.createdForSort == null){
            DateTimeFormatter formatterUTC = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC();
            DateTime dt = formatterUTC.parseDateTime(created);
            // The format is zero-padded and runs from the largest unit down, so these strings sort
            // chronologically as text. Seconds are dropped, so entries within the same minute
            // compare equal.
            DateTimeFormatter formatterLocal = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm");
            String formatedGlobal = formatterLocal.print(dt.getMillis());
            DateTime localDateTime = formatterLocal.parseDateTime(formatedGlobal);
            this.createdForSort = formatterLocal.print(localDateTime);
        }
        return this.createdForSort;
    }
}
