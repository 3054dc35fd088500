/*
 * Gson-mapped strength wheel whose JSON keys differ from most field names, so "id" fills wheelId
 * and "name" fills wheelName. createWheel and toJson round-trip the whole object, and
 * getCompetenciesJson serializes only the competency list. The two array getters flatten that list
 * into name and score arrays.
 */
package com.mc.mastercoachclient.model.strengthWheel;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Wheel{
    @SerializedName("id")
    public String wheelId;
    @SerializedName("name")
    public String wheelName;
    @SerializedName("created")
    public String wheelCreatedDate;
    @SerializedName("logo")
    public String logo;
    @SerializedName("updated")
    public String updated;
    @SerializedName("competencies")
    public List<Competency> competencies;
    @SerializedName("colorCode")
    public String colorCode;
    @SerializedName("completed")
    public boolean completed;
    @SerializedName("thumbnail")
    public String thumbnail;

    public static Wheel createWheel(String json){
        Gson gson = new Gson();
        return gson.fromJson(json, Wheel.class);
    }

    public String toJson(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public String getCompetenciesJson(){
        Gson gson = new Gson();
        return gson.toJson(competencies);
    }

    /**
     * Keeps each non-empty name in list order, and TextUtils.isEmpty treats null and "" alike, so
     * names A, "", C give [A, C]. A null competencies list throws.
     */
    public String[] getCompetencyArray(){
        List<String> competencies = new ArrayList<>();
        for (Competency competency : this.competencies) {
            String competency_name = competency.competency_name;
            if(!TextUtils.isEmpty(competency_name)){
                competencies.add(competency_name);
            }
        }
        return competencies.toArray(new String[competencies.size()]);
    }

    /**
     * Filters levels the same way but on its own, so names A, B with levels "3", "" give [A, B]
     * and ["3"]. The two arrays line up by index only when every competency has both values.
     */
    public String[] getScoreArray(){
        List<String> scores = new ArrayList<>();
        for (Competency competency : competencies) {
            String competency_lvl = competency.competency_lvl;
            if(!TextUtils.isEmpty(competency_lvl)){
                scores.add(competency_lvl);
            }
        }
        return scores.toArray(new String[scores.size()]);
    }

}
