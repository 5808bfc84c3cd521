package app.containers;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

/**
 * The app's one date helper. Dates are shown in Spanish, short, in the device's zone.
 *
 * Input strings are ISO dates: "yyyy-MM-dd", "yyyy-MM-dd HH:mm[:ss]" or the same with 'T'.
 * The server sends its timestamps with a space and in UTC (as CashSessionParser.parseDateTime
 * reads them), so those are moved to the device's zone; a 'T' form is a LocalDateTime already
 * in the device's zone (LocalDateTime.toString()) and is kept as it is. Every format method
 * returns null when its input is null, blank or cannot be parsed.
 */
public final class DateFormatUtils {
    public static final Locale SPANISH = new Locale("es", "ES");

    /** The device's zone. */
    public static final ZoneId zone = ZoneId.systemDefault();

    /** "lun. 14 dic." in Spanish; callers drop the dots. */
    public static final DateTimeFormatter day = DateTimeFormatter.ofPattern("EEE d MMM", SPANISH);

    /** "HH:mm". */
    public static final DateTimeFormatter time = DateTimeFormatter.ofPattern("HH:mm", SPANISH);

    private static final DateTimeFormatter shortDate = DateTimeFormatter.ofPattern("d MMM", SPANISH);
    private static final DateTimeFormatter shortDateYear = DateTimeFormatter.ofPattern("d MMM yyyy", SPANISH);

    private DateFormatUtils() {
    }

    /** A parsed input: the local date-time, and whether the input carried a time of day. */
    private static final class Parsed {
        final LocalDateTime value;
        final boolean hasTime;

        Parsed(LocalDateTime value, boolean hasTime) {
            this.value = value;
            this.hasTime = hasTime;
        }
    }

    private static Parsed parse(String iso) {
        if (iso == null) {
            return null;
        }
        String s = iso.trim();
        if (s.isEmpty()) {
            return null;
        }
        try {
            if (s.length() <= 10) {
                return new Parsed(LocalDate.parse(s).atStartOfDay(), false);
            }
            boolean utc = s.charAt(10) == ' ';
            String normalized = s.replace(' ', 'T');
            if (normalized.length() > 19) {
                normalized = normalized.substring(0, 19);
            }
            LocalDateTime value = LocalDateTime.parse(normalized);
            if (utc) {
                value = value.atOffset(ZoneOffset.UTC).atZoneSameInstant(zone).toLocalDateTime();
            }
            return new Parsed(value, true);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String clean(String s) {
        return s.replace(".", "");
    }

    private static String dateText(LocalDate date) {
        LocalDate today = LocalDate.now(zone);
        return clean(date.format(date.getYear() == today.getYear() ? shortDate : shortDateYear));
    }

    /** "14 dic", with the year when it is not this year. */
    public static String formatDate(String iso) {
        Parsed p = parse(iso);
        return p == null ? null : dateText(p.value.toLocalDate());
    }

    /** "14 dic 10:30"; a date without time gives the date alone. */
    public static String formatTimestamp(String iso) {
        Parsed p = parse(iso);
        if (p == null) {
            return null;
        }
        String date = dateText(p.value.toLocalDate());
        return p.hasTime ? date + " " + p.value.format(time) : date;
    }

    /** The date and time of a timeline entry or an appointment: as formatTimestamp. */
    public static String format(String iso) {
        return formatTimestamp(iso);
    }

    /** The day of a group of items: "lun 14 dic". */
    public static String formatDay(String iso) {
        Parsed p = parse(iso);
        return p == null ? null : clean(p.value.toLocalDate().format(day));
    }

    /** "hoy", "ayer", "mañana" or "lun 14 dic", followed by " HH:mm" when the input has a time. */
    public static String formatDayLabel(String iso) {
        Parsed p = parse(iso);
        if (p == null) {
            return null;
        }
        LocalDate date = p.value.toLocalDate();
        long between = ChronoUnit.DAYS.between(date, LocalDate.now(zone));
        String label;
        if (between == 0) {
            label = "hoy";
        } else if (between == 1) {
            label = "ayer";
        } else if (between == -1) {
            label = "ma\u00f1ana";
        } else {
            label = clean(date.format(day));
        }
        return p.hasTime ? label + " " + p.value.format(time) : label;
    }

    /** The server's update stamp as "HH:mm" (with the date when it is not today). */
    public static String formatUpdated(String iso) {
        Parsed p = parse(iso);
        if (p == null) {
            return null;
        }
        if (p.value.toLocalDate().equals(LocalDate.now(zone))) {
            return p.value.format(time);
        }
        return dateText(p.value.toLocalDate()) + " " + p.value.format(time);
    }

    /** An epoch-millis moment as "HH:mm" (with the date when it is not today). */
    public static String stamp(long epochMillis) {
        ZonedDateTime at = Instant.ofEpochMilli(epochMillis).atZone(zone);
        if (at.toLocalDate().equals(LocalDate.now(zone))) {
            return at.format(time);
        }
        return dateText(at.toLocalDate()) + " " + at.format(time);
    }

    /** The age of data fetched at epochMillis: "hace N min" within the hour, else as stamp. */
    public static String formatElapsed(long epochMillis) {
        long minutes = (System.currentTimeMillis() - epochMillis) / 60000L;
        if (minutes < 1 && minutes >= 0) {
            return "hace menos de 1 min";
        }
        if (minutes >= 1 && minutes < 60) {
            return "hace " + minutes + " min";
        }
        return stamp(epochMillis);
    }
}
