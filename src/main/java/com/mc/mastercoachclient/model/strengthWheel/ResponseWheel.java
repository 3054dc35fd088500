/*
 * Reply envelope for wheel calls, with status and message plus a url, a single wheel id and a list
 * of wheels.
 */
package com.mc.mastercoachclient.model.strengthWheel;

import java.util.List;

public class ResponseWheel {
    public int status;
    public String message;

    public String url;
    public String wheelId;
    public List<Wheel> wheels;
}
