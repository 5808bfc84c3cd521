package com.daltaren.contenedores;

import androidx.work.NetworkType;

import kotlin.collections.CollectionsKt;

import androidx.work.PeriodicWorkRequest;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.Configuration;
import androidx.work.Constraints;

import androidx.work.WorkManager;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.daltaren.contenedores.work.AvisosWorker;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

// Creates the notification channels and schedules the periodic alerts worker.
public final class App extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        NotificationManager nm = getSystemService(NotificationManager.class);
        // Urgentes: delays and expired pre-appointments
        nm.createNotificationChannel(new NotificationChannel("urgentes",
                "Urgentes (retrasos, pre-cita vencida)",
                NotificationManager.IMPORTANCE_HIGH));
        nm.createNotificationChannel(new NotificationChannel("avisos",
                "Avisos de contenedores",
                NotificationManager.IMPORTANCE_DEFAULT));
        // Night alerts: low importance so they never make a sound/pop (silent).
        nm.createNotificationChannel(new NotificationChannel("noche",
                "Avisos en silencio (noche)",
                NotificationManager.IMPORTANCE_LOW));
        nm.createNotificationChannel(new NotificationChannel("version",
                "Actualizaciones de la app",
                NotificationManager.IMPORTANCE_DEFAULT));

        // Periodic "avisos" work every 15 minutes; interval and flex are clamped to the allowed minimums.
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(AvisosWorker.class, 15L, TimeUnit.MINUTES);
        Set set = CollectionsKt.toSet(new LinkedHashSet<>());
        Constraints constraints = new Constraints(NetworkType.CONNECTED, false, false, false, false, -1L, -1L, set);
        builder.setConstraints(constraints);
        PeriodicWorkRequest request = builder.build();
        // WorkManager is initialised here, once per process (as its startup provider would do), not
        // by a startup provider.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(this, new Configuration.Builder().build());
        }
        WorkManager workManager = WorkManager.getInstance(this);
        workManager.enqueueUniquePeriodicWork("avisos", ExistingPeriodicWorkPolicy.KEEP, request);
    }
}
