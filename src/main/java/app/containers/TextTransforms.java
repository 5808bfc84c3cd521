package app.containers;

import app.models.OrderLine;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

/**
 * The word and item transforms that ComposeComponents joins with CollectionsKt.joinToString.
 * kind 2: a word of a full name, capitalised ("PEDRO" -> "Pedro").
 * kind 3: a product of the card's tag line as "nombre cantidad unidad".
 * kind 4: a word of a short name: capitalised, except the Spanish particles (de, del, la, las,
 * los, y), which stay lower case.
 */
public final class TextTransforms implements Function1 {
    public final int kind;

    public TextTransforms(int kind) {
        this.kind = kind;
    }

    private static String capitalize(String word) {
        if (word.isEmpty()) {
            return word;
        }
        String lower = word.toLowerCase(Locale.ROOT);
        return lower.substring(0, 1).toUpperCase(Locale.ROOT) + lower.substring(1);
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 2:
                return capitalize(String.valueOf(arg));
            case 3: {
                if (!(arg instanceof OrderLine)) {
                    return String.valueOf(arg);
                }
                OrderLine line = (OrderLine) arg;
                StringBuilder text = new StringBuilder(line.nombre);
                if (line.cantidad != null) {
                    text.append(' ').append(SpanishNumberFormatter.formatNumber(line.cantidad));
                }
                if (line.unidad != null) {
                    text.append(' ').append(line.unidad);
                }
                return text.toString();
            }
            default: {
                String word = String.valueOf(arg);
                String lower = word.toLowerCase(Locale.ROOT);
                switch (lower) {
                    case "de":
                    case "del":
                    case "la":
                    case "las":
                    case "los":
                    case "y":
                        return lower;
                    default:
                        return capitalize(word);
                }
            }
        }
    }
}
