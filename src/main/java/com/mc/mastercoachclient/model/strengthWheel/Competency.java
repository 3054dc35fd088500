/*
 * One competency of a strength wheel. Three fields are mapped by Gson to camelCase JSON keys,
 * while position and color code use their snake_case field names as keys.
 */
package com.mc.mastercoachclient.model.strengthWheel;

import com.google.gson.annotations.SerializedName;

public class Competency {
    @SerializedName("competencyLevel")
    public String competency_lvl;
    @SerializedName("competencyName")
    public String competency_name;
    public String competency_position;
    public String color_code;
    @SerializedName("competencyId")
    public String competency_id;

    /**
     * The argument order differs from the field order: id, color, position, name, then level.
     */
    public Competency(String competency_id, String color_code, String competency_position, String competency_name, String competency_lvl) {
        this.competency_id = competency_id;
        this.color_code = color_code;
        this.competency_position = competency_position;
        this.competency_name = competency_name;
        this.competency_lvl = competency_lvl;
    }
}
