/*
 * Gson-mapped goal record. toJson serializes the whole object and create parses such JSON back
 * into a Goal, each with a new Gson per call.
 */
package com.mc.mastercoachclient.model.goal;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class Goal {
    /**
     * percentCompleted and isLinked start at 0 and false, and Gson leaves a field at that starting
     * value when its key is absent from the JSON.
     */
    @SerializedName("percentCompleted")
    public int percentCompleted = 0;
    @SerializedName("isLinked")
    public boolean isLinked = false;
    @SerializedName("id")
    public int id;
    @SerializedName("updated")
    public String updated;
    @SerializedName("created")
    public String created;
    @SerializedName("year")
    public int year;
    @SerializedName("content")
    public String content;

    public String toJson(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public static Goal create(String goalJson){
        Gson gson = new Gson();
        return gson.fromJson(goalJson, Goal.class);
    }
}
