/*
 * Loads one container's detail from the API and parses it into an ItemDetail, running as a
 * coroutine body. The container number is URL-encoded into the request path, while the unencoded
 * number forms the cache key passed to ApiClient.fetchJson. Scalar fields, the timeline, the alert
 * list and the optional precita are read through AppHelpers. The result is a CachedResponse that
 * keeps the fetch's time and fresh flag but carries the parsed ItemDetail in place of the raw
 * JSON. Any failure, checked or not, propagates to the caller unchanged.
 */
package app.containers;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.remote2.ApiClient;
import app.models.ItemDetail;
import app.models.ContainerItem;
import app.models.CachedResponse;
import app.models.AppointmentInfo;
import app.models.ItemSummary;
import app.core.AppHelpers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

public final class ContainerFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SalesViewModel model;
   public final String containerNumber;

   public ContainerFetcher(SalesViewModel model, String containerNumber, Continuation continuation) {
      super(2, continuation);
      this.model = model;
      this.containerNumber = containerNumber;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Unlike the unit-returning lambdas, invoke passes on invokeSuspend's CachedResponse to the
      // caller.
      return ((ContainerFetcher)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ContainerFetcher(this.model, this.containerNumber, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         ResultKt.throwOnFailure(result);
         ApiClient apiClient = this.model.api;
         String numero = this.containerNumber;
         // A null number fails here with the name "cntr", before any request is made.
         Intrinsics.checkNotNullParameter(numero, "cntr");
         // Form encoding keeps the number inside one path segment; for example, "AB 12/3" becomes
         // "AB+12%2F3", while the cache key still uses "c_AB 12/3".
         String rutaEnc = URLEncoder.encode(numero, "UTF-8");
         Intrinsics.checkNotNullExpressionValue(rutaEnc, "encode(...)");
         CachedResponse resp = apiClient.fetchJson("/api/m/c/".concat(rutaEnc), "c_".concat(numero));
         // The cast assumes fetchJson returned a JSONObject; any other data type throws
         // ClassCastException out of this coroutine.
         JSONObject json = (JSONObject) resp.data;
         ContainerItem cntr = AppHelpers.parseContainerItem(json);
         String ci = AppHelpers.optNonBlankString("ci", json);
         String sello = AppHelpers.optNonBlankString("sello", json);
         String ref = AppHelpers.optNonBlankString("referencia", json);
         String bl = AppHelpers.optNonBlankString("bl", json);
         String buque = AppHelpers.optNonBlankString("buque", json);
         Double pagoCup = AppHelpers.optDoubleOrNull("pago_cup", json);
         Double combustible = AppHelpers.optDoubleOrNull("combustible", json);
         JSONArray timelineJson = json.optJSONArray("timeline");
         List timeline = CollectionsKt.emptyList();
         // Both lists start as the same empty list, so a response without "timeline" or
         // "alertas_detalle" yields empty lists rather than null.
         List alerts = timeline;
         if (timelineJson != null) {
            IntRange stepRange = RangesKt.until(0, timelineJson.length());
            // An IntRange is not a Collection, so the capacity is the default 10; it is only a
            // hint and the list grows as needed.
            ArrayList steps = new ArrayList(CollectionsKt.collectionSizeOrDefault(stepRange, 10));
            Iterator iterator = stepRange.iterator();

            while (iterator.hasNext()) {
               // getJSONObject throws if an element is not an object, and one bad step aborts the
               // whole fetch.
               JSONObject step = timelineJson.getJSONObject(((IntIterator) iterator).nextInt());
               Intrinsics.checkNotNullExpressionValue(step, "getJSONObject(...)");
               String etiqueta = AppHelpers.optNonBlankString("etiqueta", step);
               // A missing label becomes an empty string, so every ItemSummary has a non-null
               // label, while fecha and detalle can stay null.
               if (etiqueta == null) {
                  etiqueta = "";
               }
               String fecha = AppHelpers.optNonBlankString("fecha", step);
               // optBoolean yields false when "hecho" is absent, so an unmarked step counts as not
               // done.
               boolean hecho = step.optBoolean("hecho");
               String detalle = AppHelpers.optNonBlankString("detalle", step);
               steps.add(new ItemSummary(etiqueta, fecha, hecho, detalle));
            }

            timeline = steps;
         }

         JSONArray alertsJson = json.optJSONArray("alertas_detalle");
         if (alertsJson != null) {
            IntRange alertRange = RangesKt.until(0, alertsJson.length());
            ArrayList alertList = new ArrayList(CollectionsKt.collectionSizeOrDefault(alertRange, 10));
            Iterator alertIterator = alertRange.iterator();

            while (alertIterator.hasNext()) {
               JSONObject alertJson = alertsJson.getJSONObject(((IntIterator) alertIterator).nextInt());
               Intrinsics.checkNotNullExpressionValue(alertJson, "getJSONObject(...)");
               alertList.add(AppHelpers.parseAlert(alertJson));
            }

            alerts = alertList;
         }

         // precita stays null when the key is absent or not an object.
         JSONObject precitaJson = json.optJSONObject("precita");
         AppointmentInfo precita = null;
         if (precitaJson != null) {
            precita = AppHelpers.parseAppointment(precitaJson);
         }

         boolean constancia = json.optBoolean("constancia");
         ItemDetail detail = new ItemDetail(
            cntr,
            ci,
            sello,
            ref,
            bl,
            buque,
            pagoCup,
            combustible,
            timeline,
            alerts,
            precita,
            constancia
         );
         // Time and freshness come from the fetch, so callers can tell cached data from network
         // data after parsing.
         return new CachedResponse(resp.time, detail, resp.fresh);
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw statement only satisfies the compiler.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (e.g. from URLEncoder) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the cast does nothing at run time and the original throwable leaves as it
      // is.
      throw (T) thrown;
   }
}
