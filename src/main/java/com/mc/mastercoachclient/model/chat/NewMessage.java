/*
 * Realm-stored chat message with id as primary key; sender, receiver, type and timestamps are
 * plain strings.
 */
package com.mc.mastercoachclient.model.chat;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NewMessage extends RealmObject{

    @PrimaryKey
    public String id;
    public String senderId;
    public String receiverId;
    public String content;
    public String type;
    public String createdAt;
    public String updatedAt;

}
