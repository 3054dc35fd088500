package com.mc.mastercoachclient.dababase;

import com.mc.mastercoachclient.model.chat.NewMessage;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

public class NewMessageDao {

    @Inject
    public NewMessageDao() {
    }

    /**
     * Messages this client exchanged with the coach (sent by or to "coach.<coachId>"), oldest
     * first. The results are live and tied to realm.
     */
    public RealmResults<NewMessage> loadMessageOfCoach(Realm realm, String coachId) {
        String coach = String.format("coach.%s", coachId);
        return realm.where(NewMessage.class)
                .equalTo("senderId", coach)
                .or()
                .equalTo("receiverId", coach)
                .sort("createdAt")
                .findAll();
    }
}
