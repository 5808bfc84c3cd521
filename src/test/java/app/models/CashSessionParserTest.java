/*
 * Feeds one hand-written day report through the session parser and checks that each section lands
 * in the model: the sales summary with categories, products, prices, sellers, payment methods and
 * cash movements, then the cash packages per user, then the closed and open session lists. The
 * fixture mixes complete records with sparse ones. So the assertions also pin down what the parser
 * puts in place of missing names, false balances, empty timestamps and odd config shapes.
 */
package app.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CashSessionParserTest {

    /**
     * Four top-level keys, one per section. The sparse records are the second category (only an id
     * and an amount), the last package (no total), the closed session (fractional seconds in
     * stop_at, a false end balance) and the open session (an object config_id, a one-element
     * user_id, an empty start_at).
     */
    private static final String DAY = "{"
            + "\"summary\":{\"date\":\"2026-12-15\",\"total_orders\":7,\"total_amount\":1530.5,"
            + "  \"categories\":[{\"category_id\":3,\"category_name\":\"Bebidas\",\"total_amount\":930.5,"
            + "    \"products\":[{\"product_id\":11,\"product_name\":\"Agua\",\"total_quantity\":12,\"total_amount\":240,"
            + "      \"prices\":[{\"price\":20,\"quantity\":12,\"subtotal\":240,"
            + "        \"employees\":[{\"employee_name\":\"Ana\",\"quantity_sold\":12}]}]}]},"
            + "    {\"category_id\":4,\"total_amount\":600}],"
            + "  \"payment_methods\":[{\"payment_method\":\"Efectivo\",\"payment_type\":\"cash\",\"amount\":1000,"
            + "    \"percentage\":65.3,\"order_count\":5}],"
            + "  \"cash_movements\":[{\"name\":\"Cambio\",\"amount\":-50}]},"
            + "\"cash_packages\":{\"date\":\"2026-12-15\",\"grand_total\":15.5,\"total_packages\":2,"
            + "  \"users\":[{\"user_name\":\"Ana\",\"packages\":[{\"total\":10},{\"total\":5.5},{}]}]},"
            + "\"sessions_closed\":[{\"id\":1,\"name\":\"POS/001\",\"state\":\"closed\",\"config_id\":[2,\"TPV-CENTRAL (ana)\"],"
            + "  \"user_id\":[5,\"Ana Pérez\"],\"start_at\":\"2026-12-15 08:00:00\",\"stop_at\":\"2026-12-15 16:30:00.250\","
            + "  \"cash_register_balance_start\":100,\"cash_register_balance_end_real\":false,"
            + "  \"total_payments_amount\":900,\"order_count\":4}],"
            + "\"sessions_open\":[{\"id\":2,\"state\":\"opened\",\"config_id\":{\"name\":\"(x)\"},\"user_id\":[6],"
            + "  \"start_at\":\"\"}]"
            + "}";

    @Test
    public void parsesADayWithClosedAndOpenSessions() throws Exception {
        // Parsed in one call through the parser's shared INSTANCE; every check below reads back
        // from the returned DailySales.
        DailySales day = CashSessionParser.INSTANCE.parseSessionReport(new JSONObject(DAY));

        OrderSummary summary = day.resumen;
        assertEquals(7, summary.totalOrders);
        assertEquals(1530.5, summary.totalAmount, 0);
        assertEquals("Bebidas", summary.categories.get(0).categoryName);
        // The second category has no category_name in the fixture, so this checks the label the
        // parser fills in instead.
        assertEquals("Sin categoría", summary.categories.get(1).categoryName);
        ProductSales agua = summary.categories.get(0).products.get(0);
        assertEquals("Ana", agua.prices.get(0).employees.get(0).nombre);
        // These are compared with equals against freshly built values, so a wrong field or sign,
        // such as on the negative movement amount, fails here.
        assertEquals(new PaymentMethod("Efectivo", "cash", 1000, 65.3, 5), summary.paymentMethods.get(0));
        assertEquals(new CashMovement("Cambio", -50), summary.cashMovements.get(0));

        // Three packages, one without a total; the fields land in the Java constructor's order.
        assertEquals(new DailyPackages(15.5, 2, "2026-12-15",
                java.util.List.of(new UserPackages("Ana", 3, 15.5))), day.paquetes);

        CashSession closed = (CashSession) day.cerradas.get(0);
        // config_id arrives as an id and label pair; the expected value shows the parser reduces
        // the label to a short display name instead of keeping it whole.
        assertEquals("Central", closed.configName);
        // user_id is also a pair, and the name comes from its second element.
        assertEquals("Ana Pérez", closed.userName);
        // stop_at is read as UTC and shown in the device zone. The expected time has zero
        // nanoseconds, so the fractional part in the fixture must be dropped for this to pass.
        assertEquals(LocalDateTime.of(2026, 12, 15, 16, 30).atOffset(ZoneOffset.UTC)
                .atZoneSameInstant(CashSessionParser.INSTANCE.getSystemZone()).toLocalDateTime(), closed.stopAt);
        assertEquals(100.0, closed.balanceStart, 0);
        // The fixture sends false for the real end balance, and the parser turns that into null
        // instead of a number.
        assertNull(closed.balanceEnd);
        assertEquals(4, closed.orderCount);

        CashSession open = (CashSession) day.abiertas.get(0);
        assertEquals("opened", open.state);
        // Here config_id is an object with a name field instead of a pair, and that name is kept
        // unchanged.
        assertEquals("(x)", open.configName);
        // user_id holds only the id, so there is no name to take and the field stays null.
        assertNull(open.userName);
        // An empty start_at yields null instead of a parse error.
        assertNull(open.startAt);
    }
}
