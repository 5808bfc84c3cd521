package app.containers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import org.junit.Test;

/** The one date helper: parsing, the Spanish short forms and null for what cannot be parsed. */
public class DateFormatUtilsTest {

    @Test
    public void unparseableInputGivesNull() {
        assertNull(DateFormatUtils.formatDate(null));
        assertNull(DateFormatUtils.formatDate("  "));
        assertNull(DateFormatUtils.formatTimestamp("mañana"));
        assertNull(DateFormatUtils.format("2026-13-40"));
        assertNull(DateFormatUtils.formatDay("x"));
        assertNull(DateFormatUtils.formatDayLabel("2026-02-30 10:00:00"));
        assertNull(DateFormatUtils.formatUpdated(""));
    }

    @Test
    public void serverStampsAreUtcAndLocalDateTimesAreKept() {
        LocalDateTime utc = LocalDateTime.of(2020, 3, 5, 14, 7, 9);
        String local = utc.atOffset(ZoneOffset.UTC).atZoneSameInstant(DateFormatUtils.zone)
                .toLocalDateTime().format(DateTimeFormatter.ofPattern("HH:mm"));
        // A space form comes from the server in UTC; fractional seconds are dropped.
        String shown = DateFormatUtils.formatTimestamp("2020-03-05 14:07:09.500");
        assertEquals(local, shown.substring(shown.lastIndexOf(' ') + 1));
        // A 'T' form is a LocalDateTime already in the device's zone.
        assertEquals("5 mar 2020 14:07", DateFormatUtils.formatTimestamp("2020-03-05T14:07"));
        // A date alone has no time and no zone shift.
        assertEquals("5 mar 2020", DateFormatUtils.formatDate("2020-03-05"));
        assertEquals("5 mar 2020", DateFormatUtils.formatTimestamp("2020-03-05"));
        assertEquals("jue 5 mar", DateFormatUtils.formatDay("2020-03-05"));
    }

    @Test
    public void dayLabelsAreRelativeToToday() {
        LocalDate today = LocalDate.now(DateFormatUtils.zone);
        assertEquals("hoy", DateFormatUtils.formatDayLabel(today.toString()));
        assertEquals("ayer 09:30", DateFormatUtils.formatDayLabel(today.minusDays(1) + "T09:30"));
        assertEquals("ma\u00f1ana", DateFormatUtils.formatDayLabel(today.plusDays(1).toString()));
        LocalDate older = today.minusDays(10);
        assertEquals(older.format(DateFormatUtils.day).replace(".", ""), DateFormatUtils.formatDayLabel(older.toString()));
        // Within this year the year is left out.
        LocalDate thisYear = LocalDate.of(today.getYear(), 1, 1);
        assertEquals("1 ene", DateFormatUtils.formatDate(thisYear.toString()));
    }

    @Test
    public void elapsedTimeReadsInMinutesWithinTheHour() {
        long now = System.currentTimeMillis();
        assertEquals("hace 5 min", DateFormatUtils.formatElapsed(now - 5 * 60_000L - 1_000L));
        assertEquals("hace menos de 1 min", DateFormatUtils.formatElapsed(now));
        long twoHoursAgo = now - 2 * 3_600_000L;
        assertEquals(DateFormatUtils.stamp(twoHoursAgo), DateFormatUtils.formatElapsed(twoHoursAgo));
    }
}
