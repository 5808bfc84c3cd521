package app.containers;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;

import org.json.JSONObject;

import app.models.CashSessionParser;
import app.models.OdooClient;
import data.SessionRecord;

/**
 * Loads closed sessions and keeps those whose closing day equals date. The query asks for
 * limit=100, so sessions beyond that page are never checked.
 */
public final class LoadClosedSessions extends Q3.j_2 implements W3.e_2 {
    public Object scope;
    public final AppDependencies repository;
    public final LocalDate date;

    public LoadClosedSessions(AppDependencies repository, LocalDate date, O3.d_2 continuation) {
        this.repository = repository;
        this.date = date;
        super(2, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        g4.v_2 loadResult = (g4.v_2) obj;
        return ((LoadClosedSessions) i((O3.d_2) obj2, loadResult)).l(J3.o_2.a);
    }

    @Override
    public final O3.d_2 i(O3.d_2 continuation, Object scope) {
        // Each call builds a new instance that carries repository and date and takes the given
        // scope.
        LoadClosedSessions closedSessions = new LoadClosedSessions(repository, date, continuation);
        closedSessions.scope = scope;
        return closedSessions;
    }

    @Override
    public final Object l(Object obj) {
        f3.b_2.R(obj);
        g4.v_2 scope = (g4.v_2) this.scope;
        AppDependencies repository = this.repository;
        LocalDate date = this.date;
        Object result;
        try {
            OdooClient client = repository.client();
            // Obtiene las sesiones cerradas y filtra por fecha de cierre == `date`
            Iterable all = CashSessionParser.parseSessions(
                    (JSONObject) client.fetchCached("/api/pos/sessions?state=closed&limit=100", "sesiones_cerradas").data);
            X3.h_2.e(date, "dia");
            ArrayList filtered = new ArrayList();
            for (Object session : all) {
                LocalDateTime closed = ((SessionRecord) session).closedAt;
                // A session without closedAt gets a null day instead of throwing, so one such
                // record does not abort the loop.
                LocalDate closedDate = closed != null ? closed.toLocalDate() : null;
                boolean match = X3.h_2.a(closedDate, date);
                if (match) filtered.add(session);
            }
            result = filtered;
        } catch (Throwable e) {
            result = f3.b_2.r(e);
        }
        K3.u_2 empty = K3.u_2.g;
        // Any throwable from fetch, parse or filter is caught. A result of type J3.j_2 is then
        // replaced by K3.u_2.g.
        if (result instanceof J3.j_2) result = empty;
        return result;
    }
}
