/*
 * Gson model for a bulk goal-creation reply, holding the "created" integer array.
 */
package com.mc.mastercoachclient.model.goal;

import com.google.gson.annotations.SerializedName;

public class BulkCreateGoalsResult {
    @SerializedName("created")
    public int[] created;
}
