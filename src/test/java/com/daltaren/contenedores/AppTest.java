/*
 * Checks what the application sets up on start: four notification channels with their importance
 * levels, and the unique periodic work named avisos.
 */
package com.daltaren.contenedores;

import static org.junit.Assert.assertEquals;

import android.app.NotificationManager;
import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Unlike the other tests, this one does not override the application, so the app's own Application
 * class starts and does its set-up before the test body.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startCreatesTheChannelsAndSchedulesTheAvisosWork() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel("urgentes").getImportance());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, nm.getNotificationChannel("avisos").getImportance());
        assertEquals(NotificationManager.IMPORTANCE_LOW, nm.getNotificationChannel("noche").getImportance());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, nm.getNotificationChannel("version").getImportance());

        // get waits at most five seconds for WorkManager's answer. Exactly one entry means the
        // work was enqueued once, not duplicated.
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("avisos").get(5, TimeUnit.SECONDS);
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        // The work repeats every fifteen minutes and runs only while a network is connected.
        assertEquals(TimeUnit.MINUTES.toMillis(15), work.get(0).getPeriodicityInfo().getRepeatIntervalMillis());
        assertEquals(NetworkType.CONNECTED, work.get(0).getConstraints().getRequiredNetworkType());
    }
}
