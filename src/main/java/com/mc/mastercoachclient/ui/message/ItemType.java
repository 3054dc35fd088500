/*
 * Pairs a list-row view type with its payload, so the message list can mix date-header rows and
 * chat-bubble rows in one sequence.
 */
package com.mc.mastercoachclient.ui.message;

public class ItemType {
    public static final int HEADER_ITEM = 1;
    public static final int CHILD_ITEM = 2;
    public static final int USER_ITEM = 3;
    public static final int COACH_ITEM = 4;

    public int type;
    public Object data;

    public ItemType(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
