package app.containers;

import org.json.JSONObject;

import app.models.CachedResponse;
import app.models.CashSessionParser;
import app.models.DailyPackages;
import app.models.OdooClient;

/**
 * Fetches the daily cash-package report for date. It is cached under "paquetes_" plus date, so
 * each day has its own cache entry.
 */
public final class LoadDailyPackageReport extends Q3.j_2 implements W3.e_2 {
    public Object scope;
    public final AppDependencies repository;
    public final String date;

    public LoadDailyPackageReport(AppDependencies repository, String date, O3.d_2 continuation) {
        this.repository = repository;
        this.date = date;
        super(2, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        g4.v_2 loadResult = (g4.v_2) obj;
        return ((LoadDailyPackageReport) i((O3.d_2) obj2, loadResult)).l(J3.o_2.a);
    }

    @Override
    public final O3.d_2 i(O3.d_2 continuation, Object scope) {
        LoadDailyPackageReport report = new LoadDailyPackageReport(repository, date, continuation);
        report.scope = scope;
        return report;
    }

    @Override
    public final Object l(Object obj) {
        f3.b_2.R(obj);
        g4.v_2 scope = (g4.v_2) this.scope;
        AppDependencies repository = this.repository;
        String date = this.date;
        Object result;
        try {
            OdooClient client = repository.client();
            // date is appended as given to both the query and the cache key. A null date makes
            // concat throw inside the try.
            CachedResponse cached = client.fetchCached("/api/cash-packages/daily-report?date=".concat(date), "paquetes_".concat(date));
            DailyPackages reporte = CashSessionParser.parseCashPackages((JSONObject) cached.data);
            boolean fresh = cached.fresh;
            long time = cached.time;
            // Rewraps the parsed report and keeps the cached time and fresh flag.
            result = new CachedResponse(time, reporte, fresh);
        } catch (Throwable e) {
            result = f3.b_2.r(e);
        }
        Object resultOrNull = result;
        // A result of type J3.j_2 is returned as null, so the caller must handle null rather than
        // an exception.
        return resultOrNull instanceof J3.j_2 ? null : resultOrNull;
    }
}
