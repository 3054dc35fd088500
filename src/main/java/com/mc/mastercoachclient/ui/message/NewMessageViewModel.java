/*
 * Holds the message list for one coach and forwards outgoing text to the socket. Setting coachId
 * drives a switchMap that wraps ChatRepository's Realm query in a RealmListLiveData. That LiveData
 * is bound to a Realm the view model opens itself and closes in onCleared.
 */
package com.mc.mastercoachclient.ui.message;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.mc.mastercoachclient.livedata.RealmListLiveData;
import com.mc.mastercoachclient.model.chat.NewMessage;
import com.mc.mastercoachclient.repository.ChatRepository;
import com.mc.mastercoachclient.repository.SocketRepository;
import com.mc.mastercoachclient.ui.base.BaseViewModel;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class NewMessageViewModel extends BaseViewModel {
    private final SocketRepository socketRepository;
    private final Realm defaultRealm;
    private final MutableLiveData<String> coachId = new MutableLiveData<>();
    private final LiveData<List<NewMessage>> newMessages;

    @Inject
    public NewMessageViewModel(ChatRepository chatRepository, SocketRepository socketRepository, @Named("defaultRealmConfiguration") RealmConfiguration realmConfiguration) {
        this.socketRepository = socketRepository;
        // The Realm opens on the constructing thread and stays open for the view model's whole
        // life.
        defaultRealm = Realm.getInstance(realmConfiguration);
        // Each new coachId value swaps in a fresh live source for that coach. chatRepository is
        // captured only by this lambda, not stored as a field.
        newMessages = Transformations.switchMap(coachId, coachId -> new RealmListLiveData<>(defaultRealm, chatRepository.getMessageData(defaultRealm, coachId)));
    }

    public void setCoachId(String coachId) {
        this.coachId.setValue(coachId);
    }

    public LiveData<List<NewMessage>> getNewMessages() {
        return newMessages;
    }

    @Override
    protected void onCleared() {
        // Closes the Realm the LiveData sources read from, so no query result should be used after
        // this.
        defaultRealm.close();
    }

    void sendMessage(String coachId, String text) {
        // The local list is not changed here; new messages appear only through the Realm query
        // behind newMessages.
        socketRepository.send(coachId, text);
    }
}
