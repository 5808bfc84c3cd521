package com.daltaren.contenedores.work;

import android.content.Context;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import app.models.CachedResponse;
import app.models.ItemRecord;
import app.prefs.PrefStore;
import app.remote2.ApiClient;
import app.sync.ContainerSync;
import java.util.List;
import kotlin.Pair;

/**
 * Trabajo periódico "avisos": con sesión, publica los avisos posteriores al último notificado y
 * adelanta la marca "ultimo_notificado". Sin sesión no hace nada.
 */
public final class AvisosWorker extends Worker {

    public AvisosWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        Context ctx = getApplicationContext();
        PrefStore prefs = new PrefStore(ctx, 1);
        if (prefs.serviceToken() == null) return Result.success();
        try {
            long since = prefs.prefs.getLong("ultimo_notificado", 0L);
            CachedResponse<Pair<List<ItemRecord>, Long>> answer = new ApiClient(ctx, 2).load(since);
            // A saved copy was already notified when it was fresh.
            if (!answer.fresh) return Result.retry();
            long last = since;
            for (ItemRecord aviso : answer.data.getFirst()) {
                ContainerSync.notifyItem(ctx, aviso, prefs);
                last = Math.max(last, aviso.id);
            }
            if (last > since) prefs.setLastNotified(last);
            return Result.success();
        } catch (Exception e) {
            return Result.retry();
        }
    }
}
