/*
 * Coroutine body that fetches the daily cash-package report for one date string. It parses the
 * JSON into DailyPackages and returns it in a new CachedResponse that keeps the fetched time and
 * fresh flag. invoke builds a fresh copy through create and runs it once with Unit, and the body
 * has no suspension point.
 */
package app.containers;

import org.json.JSONObject;

import app.models.CachedResponse;
import app.models.CashSessionParser;
import app.models.DailyPackages;
import app.models.OdooClient;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadDailyPackageReport extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final SalesViewModel repository;
    /**
     * Used as given in both the URL and the cache key. If it is null, concat throws, and the call
     * ends with a null result.
     */
    public final String date;

    public LoadDailyPackageReport(SalesViewModel repository, String date, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.date = date;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((LoadDailyPackageReport) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        LoadDailyPackageReport report = new LoadDailyPackageReport(repository, date, continuation);
        report.scope = scope;
        return report;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SalesViewModel repository = this.repository;
        String date = this.date;
        Object result;
        // The try covers the client lookup, the fetch, the cast to JSONObject and the parse, so a
        // failure in any of them becomes the null result.
        try {
            OdooClient client = repository.getOdooClient();
            // The URL and the cache key both come from the same date text. For example, date "D"
            // gives cache key "paquetes_D", so repeated calls with an identical string share one
            // cache entry.
            CachedResponse cached = client.fetchCached("/api/cash-packages/daily-report?date=".concat(date), "paquetes_".concat(date));
            DailyPackages report = CashSessionParser.INSTANCE.parseCashPackages((JSONObject) cached.data);
            // The raw JSONObject is not kept. The new response's data is the parsed report, while
            // time and fresh are copied from the cached response.
            result = new CachedResponse(cached.time, report, cached.fresh);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // A result of type Result.Failure is returned as null, so the caller must handle null rather than
        // an exception.
        return result instanceof Result.Failure ? null : result;
    }
}
