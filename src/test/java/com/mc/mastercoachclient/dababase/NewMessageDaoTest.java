/*
 * Runs NewMessageDao.loadMessageOfCoach against a real Realm opened with the app's default
 * configuration. It seeds four messages between client 42 and coaches 3 and 9 and expects only
 * coach 3's two, oldest first. The NewMessage table is emptied before and after, so rows from
 * other runs cannot change the result.
 */
package com.mc.mastercoachclient.dababase;

import com.mc.mastercoachclient.di.DatabaseModule;
import com.mc.mastercoachclient.di.DatabaseModule_ProvideDefaultRealmConfigurationFactory;
import com.mc.mastercoachclient.model.chat.NewMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.stream.Collectors;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;

/** NewMessageDao.loadMessageOfCoach on the app's Realm configuration. */
@RunWith(RobolectricTestRunner.class)
public class NewMessageDaoTest {

    @Test
    public void loadsThisCoachsMessagesBothWaysOldestFirst() {
        Realm realm = Realm.getInstance(
                DatabaseModule_ProvideDefaultRealmConfigurationFactory.proxyProvideDefaultRealmConfiguration(new DatabaseModule()));
        realm.beginTransaction();
        // Clearing first keeps the expected list exact even when the Realm file still holds rows
        // from an earlier run.
        realm.delete(NewMessage.class);
        realm.copyToRealmOrUpdate(Arrays.asList(
                message("from-coach", "coach.3", "client.42", "2024-03-05T10:00:00.000Z"),
                message("to-other-coach", "client.42", "coach.9", "2024-03-05T11:00:00.000Z"),
                message("from-other-coach", "coach.9", "client.42", "2024-03-05T08:00:00.000Z"),
                message("to-coach", "client.42", "coach.3", "2024-03-05T09:00:00.000Z")));
        realm.commitTransaction();

        // Only rows with coach.3 as sender or receiver qualify. Sorted by createdAt, to-coach at
        // 09:00 comes before from-coach at 10:00, and coach.9's rows at 08:00 and 11:00 are
        // dropped.
        assertEquals(Arrays.asList("to-coach", "from-coach"), new NewMessageDao().loadMessageOfCoach(realm, "3")
                .stream().map(m -> m.id).collect(Collectors.toList()));

        realm.beginTransaction();
        realm.delete(NewMessage.class);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Builds an unmanaged message with only id, both parties and timestamp set; the ids must
     * differ, since copyToRealmOrUpdate would merge rows sharing a primary key.
     */
    private static NewMessage message(String id, String senderId, String receiverId, String createdAt) {
        NewMessage message = new NewMessage();
        message.id = id;
        message.senderId = senderId;
        message.receiverId = receiverId;
        message.createdAt = createdAt;
        return message;
    }
}
