/*
 * Injected wrapper that forwards message queries to NewMessageDao and returns live Realm results
 * for one coach.
 */
package com.mc.mastercoachclient.repository;

import com.mc.mastercoachclient.dababase.NewMessageDao;
import com.mc.mastercoachclient.model.chat.NewMessage;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

public class ChatRepository  {

    private final NewMessageDao newMessageDao;

    @Inject
    ChatRepository(NewMessageDao newMessageDao){
        this.newMessageDao = newMessageDao;
    }
    
    /**
     * The caller supplies the Realm and must keep it open for as long as the returned results are
     * read.
     */
    public RealmResults<NewMessage> getMessageData(Realm r, String coachId) {
        return newMessageDao.loadMessageOfCoach(r, coachId);
    }
}
