/*
 * Coroutine body that fetches closed cash sessions and keeps those whose close time falls on a
 * given day. invoke builds a fresh copy through create, storing the scope, then runs invokeSuspend
 * once with Unit. invokeSuspend asks the repository's client for up to 100 closed sessions through
 * its cache, parses them with CashSessionParser and filters by the local date of stopAt. It has no
 * suspension point, and it returns either the filtered list or an empty list.
 */
package app.containers;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;

import org.json.JSONObject;

import app.models.CashSessionParser;
import app.models.OdooClient;
import app.models.CashSession;
import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LoadClosedSessions extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create on the copy that runs; invokeSuspend never reads it.
     */
    public Object scope;
    public final SalesViewModel repository;
    public final LocalDate date;

    public LoadClosedSessions(SalesViewModel repository, LocalDate date, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.date = date;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((LoadClosedSessions) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        LoadClosedSessions closedSessions = new LoadClosedSessions(repository, date, continuation);
        closedSessions.scope = scope;
        return closedSessions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows only if the resumed value is a failure, and invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        SalesViewModel repository = this.repository;
        LocalDate date = this.date;
        Object result;
        try {
            OdooClient client = repository.getOdooClient();
            // Obtiene las sesiones cerradas y filtra por fecha de cierre == `date`
            Iterable all = CashSessionParser.INSTANCE.parseSessions(
                    (JSONObject) client.fetchCached("/api/pos/sessions?state=closed&limit=100", "sesiones_cerradas").data);
            // A null date throws here. This happens inside the try, so the caller gets an empty
            // list rather than an error. The check runs after the fetch, so the request has
            // already been made.
            Intrinsics.checkNotNullParameter(date, "dia");
            ArrayList filtered = new ArrayList();
            for (Object session : all) {
                LocalDateTime closed = ((CashSession) session).stopAt;
                // A session without stopAt gets a null day instead of throwing, so one such
                // record does not abort the loop.
                LocalDate closedDate = closed != null ? closed.toLocalDate() : null;
                // toLocalDate drops the time without any zone conversion, so a session stopping
                // late in the evening of day D matches date D. areEqual accepts null, so a null
                // closedDate simply fails to match.
                boolean match = Intrinsics.areEqual(closedDate, date);
                if (match) filtered.add(session);
            }
            result = filtered;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        List empty = CollectionsKt.emptyList();
        // Any throwable from fetch, parse or filter is caught. A result of type Result.Failure is then
        // replaced by CollectionsKt.emptyList().
        if (result instanceof Result.Failure) result = empty;
        // On success this is the ArrayList of matches in the parser's order; it is never a Result
        // object.
        return result;
    }
}
