/*
 * Pairs a row kind, HEADER_ITEM or CHILD_ITEM, with an untyped payload the consumer must cast.
 */
package com.mc.mastercoachclient.model.common;

public class ListItemType {
    public static final int HEADER_ITEM = 1;
    public static final int CHILD_ITEM = 2;
    public int type;
    public Object data;

    public ListItemType() {}

    public ListItemType(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
