package app.containers;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Formats with Spanish (Spain) grouping and decimal symbols; the one instance is shared by every
 * caller.
 */
public abstract class SpanishNumberFormatter {
    public static final NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("es", "ES"));

    public static String formatNumber(Double number) {
        if (number == null) return "—";
        // Determine if it's an integer value
        Number value;
        // Whole values go through long so no fraction prints: 12345.0 gives "12.345", while 2.5
        // stays a double and gives "2,5".
        if (number % 1 == 0) {
            value = number.longValue(); // No decimals
        } else {
            value = number; // Keep as double with decimals
        }
        return numberFormat.format(value);
    }
}
