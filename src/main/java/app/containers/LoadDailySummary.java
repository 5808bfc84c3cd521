/*
 * Coroutine body that fetches the sales summary for one date, parses it into an OrderSummary and
 * returns it in a new CachedResponse with the fetched time and fresh flag. invoke makes a copy
 * through create and runs it once with Unit.
 */
package app.containers;

import org.json.JSONObject;

import app.models.CachedResponse;
import app.models.CashSessionParser;
import app.models.OdooClient;
import app.models.OrderSummary;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * There is no try/catch, so fetch or parse failures reach the caller. The scope passed to invoke is
 * dropped.
 */
public final class LoadDailySummary extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SalesViewModel repository;
    public final String date;

    public LoadDailySummary(SalesViewModel repository, String date, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.date = date;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((LoadDailySummary) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Unlike the closed-sessions and package loaders, this class has no scope field to fill.
        return new LoadDailySummary(repository, date, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Runs straight through with no suspension point, so it either returns the response or
        // throws.
        ResultKt.throwOnFailure(obj);
        // Obtiene el resumen de ventas del día
        OdooClient client = repository.getOdooClient();
        String date = this.date;
        // For example, date "D" yields cache key "resumen_D", and the URL ends in "date=D". A null
        // date makes concat throw, and that exception reaches the caller.
        CachedResponse cached = client.fetchCached("/api/pos/sales/daily-summary?date=".concat(date), "resumen_".concat(date));
        OrderSummary resumen = CashSessionParser.INSTANCE.parseSummary((JSONObject) cached.data);
        return new CachedResponse(cached.time, resumen, cached.fresh);
    }
}
