/*
 * Loads container listing data for the current filters as a coroutine body. Each start goes
 * through invoke, which makes a fresh copy via create with the same view model and filter states.
 * invokeSuspend then reads the three filters, builds a query path and a cache key, and fetches
 * JSON through the view model's ApiClient. The response is parsed into an ItemListing holding the
 * state, summary counts, per-key counters, items, scheduled items, warehouse and category lists
 * and an update stamp. The body makes no suspending call, so it finishes within one invokeSuspend
 * call.
 */
package app.containers;

import app.core.AppHelpers;
import app.models.CachedResponse;
import app.models.CargoCounts;
import app.models.ItemListing;
import app.remote2.ApiClient;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import kotlin.ResultKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.MutableState;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FetchContainersTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SalesViewModel api;
    /**
     * The three filter states are read once at the start of each run, so later changes only take
     * effect on the next run.
     */
    public final MutableState estadoFilter;
    public final MutableState almacenFilter;
    public final MutableState categoriaFilter;

    public FetchContainersTask(SalesViewModel api, MutableState estadoFilter, MutableState almacenFilter, MutableState categoriaFilter, Continuation continuation) {
        super(2, continuation);
        this.api = api;
        this.estadoFilter = estadoFilter;
        this.almacenFilter = almacenFilter;
        this.categoriaFilter = categoriaFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // A new instance is made per call so that each run has its own continuation, and
        // invokeSuspend is started with Unit as the resume value.
        return ((FetchContainersTask) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new FetchContainersTask(this.api, this.estadoFilter, this.almacenFilter, this.categoriaFilter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            String estado = (String) estadoFilter.getValue();
            String almacen = (String) almacenFilter.getValue();
            String categoria = (String) categoriaFilter.getValue();
            ApiClient client = this.api.api;
            // estado must be non-null or this throws. A null almacen or categoria just leaves out
            // its parameter.
            Intrinsics.checkNotNullParameter(estado, "estado");
            StringBuilder builder = new StringBuilder("/api/m/contenedores?estado=");
            builder.append(estado);
            if (almacen != null) {
                builder.append("&almacen=");
                // Example: estado "puerto", almacen "A 1" and categoria null give
                // "/api/m/contenedores?estado=puerto&almacen=A+1", because URLEncoder turns a
                // space into '+'.
                String encoded = URLEncoder.encode(almacen, "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
                builder.append(encoded);
            }
            if (categoria != null) {
                builder.append("&categoria=");
                String encoded = URLEncoder.encode(categoria, "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
                builder.append(encoded);
            }
            String path = builder.toString();
            Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
            // The cache key uses the raw, unencoded filter values with null as empty, so the same
            // example yields the key "lista_puerto_A 1_".
            CachedResponse response = client.fetchJson(path,
                    "lista_" + estado + "_" + (almacen == null ? "" : almacen) + "_" + (categoria == null ? "" : categoria));
            JSONObject json = (JSONObject) response.data;
            // resumen is required: getJSONObject throws JSONException when it is missing, and that
            // exception reaches the caller through sneakyThrow. conteos is optional.
            JSONObject resumen = json.getJSONObject("resumen");
            JSONObject conteos = json.optJSONObject("conteos");
            String estadoRespuesta = AppHelpers.optNonBlankString("estado", json);
            // When optNonBlankString returns null, the state falls back to "camino".
            String state = estadoRespuesta == null ? "camino" : estadoRespuesta;
            // optInt yields 0 for a missing or non-numeric count.
            int camino = resumen.optInt("camino");
            int puerto = resumen.optInt("puerto");
            int alerta = resumen.optInt("alerta");
            int recepcion = resumen.optInt("recepcion");
            CargoCounts counts = new CargoCounts(camino, puerto, alerta, recepcion);
            Iterator<String> keys;
            Map counters;
            // Each key of conteos maps to its optInt value, in the order keys() yields them. A
            // missing conteos gives an empty map.
            if (conteos != null && (keys = conteos.keys()) != null) {
                Sequence keySequence = SequencesKt.asSequence(keys);
                counters = new LinkedHashMap<>();
                for (Iterator it = keySequence.iterator(); it.hasNext();) {
                    Object key = it.next();
                    counters.put(key, conteos.optInt((String) key));
                }
            } else {
                counters = MapsKt.emptyMap();
            }
            JSONArray itemsArray = json.optJSONArray("items");
            // The same empty list stands in for both absent arrays.
            List empty = CollectionsKt.emptyList();
            List items;
            if (itemsArray == null) {
                items = empty;
            } else {
                // Indices run from 0 up to length minus one, and the list is presized to that
                // count. Every element must be a JSON object, or getJSONObject throws.
                IntRange range = RangesKt.until(0, itemsArray.length());
                int size = CollectionsKt.collectionSizeOrDefault(range, 10);
                ArrayList parsed = new ArrayList<>(size);
                items = parsed;
                IntIterator it = range.iterator();
                while (it.hasNext()) {
                    JSONObject itemJson = itemsArray.getJSONObject(it.nextInt());
                    Intrinsics.checkNotNullExpressionValue(itemJson, "getJSONObject(...)");
                    parsed.add(AppHelpers.parseContainerItem(itemJson));
                }
            }
            JSONArray scheduledArray = json.optJSONArray("programados");
            List scheduled;
            if (scheduledArray == null) {
                scheduled = empty;
            } else {
                IntRange range = RangesKt.until(0, scheduledArray.length());
                int size = CollectionsKt.collectionSizeOrDefault(range, 10);
                ArrayList parsed = new ArrayList<>(size);
                IntIterator it = range.iterator();
                while (it.hasNext()) {
                    JSONObject itemJson = scheduledArray.getJSONObject(it.nextInt());
                    Intrinsics.checkNotNullExpressionValue(itemJson, "getJSONObject(...)");
                    parsed.add(AppHelpers.parseContainerItem(itemJson));
                }
                scheduled = parsed;
            }
            List warehouses = AppHelpers.parseStringList(json.optJSONArray("almacenes"));
            List categories = AppHelpers.parseStringList(json.optJSONArray("categorias"));
            String updated = AppHelpers.optNonBlankString("actualizado", json);
            ItemListing listing = new ItemListing(state, counts, counters, items, scheduled, warehouses, categories, updated);
            // The response's time and fresh flag are kept, so callers can tell cached data from
            // fresh data.
            return new CachedResponse(response.time, listing, response.fresh);
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, propagates unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (encoding, JSON) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler accept the throw, so the original throwable is
        // rethrown as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...); the method never returns.
        throw (T) thrown;
    }
}
