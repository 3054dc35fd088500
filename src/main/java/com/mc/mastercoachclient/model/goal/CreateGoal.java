/*
 * Holds the text and year for a new goal; empty() starts one with blank text and the device's
 * current calendar year.
 */
package com.mc.mastercoachclient.model.goal;

import java.util.Calendar;

public class CreateGoal {
    public String text;
    public int year;

    public CreateGoal(String text, int year) {
        this.text = text;
        this.year = year;
    }

    public static CreateGoal empty() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        return new CreateGoal("", year);
    }
}
