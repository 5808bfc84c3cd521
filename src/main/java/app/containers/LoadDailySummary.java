package app.containers;

import org.json.JSONObject;

import app.models.CachedResponse;
import app.models.CashSessionParser;
import app.models.OdooClient;
import app.models.OrderSummary;

/**
 * There is no try/catch, so fetch or parse failures reach the caller. The scope passed to i is
 * dropped.
 */
public final class LoadDailySummary extends Q3.j_2 implements W3.e_2 {
    public final AppDependencies repository;
    public final String date;

    public LoadDailySummary(AppDependencies repository, String date, O3.d_2 continuation) {
        this.repository = repository;
        this.date = date;
        super(2, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        g4.v_2 loadResult = (g4.v_2) obj;
        return ((LoadDailySummary) i((O3.d_2) obj2, loadResult)).l(J3.o_2.a);
    }

    @Override
    public final O3.d_2 i(O3.d_2 continuation, Object obj) {
        return new LoadDailySummary(repository, date, continuation);
    }

    @Override
    public final Object l(Object obj) {
        f3.b_2.R(obj);
        // Obtiene el resumen de ventas del día
        OdooClient client = repository.client();
        String date = this.date;
        // The cache key is "resumen_" plus date. It stays separate from the "paquetes_" key used
        // for the same day's package report.
        CachedResponse cached = client.fetchCached("/api/pos/sales/daily-summary?date=".concat(date), "resumen_".concat(date));
        OrderSummary resumen = CashSessionParser.parseSummary((JSONObject) cached.data);
        boolean fresh = cached.fresh;
        long time = cached.time;
        return new CachedResponse(time, resumen, fresh);
    }
}
