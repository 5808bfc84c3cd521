package com.daltaren.contenedores;

import workbuilder.WorkRequestBuilder;

import collections.CollectionUtils;

import work.PeriodicRequest;
import work.PeriodicRequestBuilder;
import work.WorkConstraints;
import work.WorkLogger;

import util.FileUtil;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import app.remote2.WorkSpecEntry;

import com.daltaren.contenedores.work.AvisosWorker;

import workimpl.WorkChain;
import workimpl.WorkManagerCore;

import java.util.Collections;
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
        TimeUnit unit = TimeUnit.MINUTES;
        WorkRequestBuilder builder = new PeriodicRequestBuilder(AvisosWorker.class, 1);
        WorkSpecEntry spec = (WorkSpecEntry) builder.workSpec;
        long intervalMillis = unit.toMillis(15L);
        String tag = WorkSpecEntry.TAG;
        if (intervalMillis < 900000L) {
            WorkLogger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        long interval = FileUtil.atLeast(intervalMillis, 900000L);
        long flex = FileUtil.atLeast(intervalMillis, 900000L);
        if (interval < 900000L) {
            WorkLogger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        spec.intervalDuration = FileUtil.atLeast(interval, 900000L);
        if (flex < 300000L) {
            WorkLogger.get().warning(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }
        if (flex > spec.intervalDuration) {
            WorkLogger.get().warning(tag, "Flex duration greater than interval duration; Changed to " + interval);
        }
        spec.flexDuration = FileUtil.clamp(flex, 300000L, spec.intervalDuration);
        Set set = CollectionUtils.toSet(new LinkedHashSet<>());
        WorkConstraints constraints = new WorkConstraints(2, false, false, false, false, -1L, -1L, set);
        ((WorkSpecEntry) builder.workSpec).constraints = constraints;
        PeriodicRequest request = (PeriodicRequest) builder.build();
        WorkManagerCore workManager = WorkManagerCore.getInstance(this);
        new WorkChain(workManager, "avisos", 2, Collections.singletonList(request)).enqueue();
    }
}
