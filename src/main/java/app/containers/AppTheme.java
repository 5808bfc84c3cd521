/*
 * Builds the app's Compose theme from two fixed palettes and maps shipment stage labels to palette
 * colors. ApplyTheme asks isDarkTheme to resolve the theme string, picking "oscuro" or "claro"
 * directly or falling back to the system night mode. It then picks the matching AppColors, turns
 * it into a Material ColorScheme through Bridges, and wraps the content in MaterialTheme with
 * Shapes built from shapeSmall and shapeLarge. The content is handed to ThemedContent together
 * with the chosen AppColors. stageColor is a plain lookup that reads the palette fields and needs
 * no composer.
 */
package app.containers;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import common.ThemedContent;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.ui.graphics.ColorKt;
import app.core.Bridges;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalKt;
import kotlin.jvm.functions.Function2;

public abstract class AppTheme {
    /**
     * Light palette; the leading false is the isDark flag that ApplyTheme tests, and the remaining
     * arguments fill the AppColors fields by position.
     */
    public static final AppColors lightColors = new AppColors(false, ColorKt.Color(4294243574L), ColorKt.Color(4294967295L),
            ColorKt.Color(4293717231L), ColorKt.Color(4292664802L), ColorKt.Color(4293388268L), ColorKt.Color(4279637788L),
            ColorKt.Color(4283388508L), ColorKt.Color(4287007124L), ColorKt.Color(4284173270L), ColorKt.Color(4279739478L),
            ColorKt.Color(4279739478L), ColorKt.Color(4292998120L), ColorKt.Color(4290214175L), ColorKt.Color(4294504409L),
            ColorKt.Color(4292426314L), ColorKt.Color(4294697958L), ColorKt.Color(4284173270L), ColorKt.Color(4290214175L),
            ColorKt.Color(4279739478L), ColorKt.Color(4292436766L), ColorKt.Color(4285230712L), ColorKt.Color(4287254463L),
            ColorKt.Color(4279739478L));
    /**
     * Dark palette with isDark true; its arguments must stay in the same positional order as
     * lightColors, or fields such as primary and danger swap between themes.
     */
    public static final AppColors darkColors = new AppColors(true, ColorKt.Color(4279374616L), ColorKt.Color(4280032547L),
            ColorKt.Color(4280559149L), ColorKt.Color(4281085494L), ColorKt.Color(4280493355L), ColorKt.Color(4294112245L),
            ColorKt.Color(4289967807L), ColorKt.Color(4286612366L), ColorKt.Color(4285291751L), ColorKt.Color(4281257073L),
            ColorKt.Color(4281257073L), ColorKt.Color(4280166947L), ColorKt.Color(4293964841L), ColorKt.Color(4281149464L),
            ColorKt.Color(4294925420L), ColorKt.Color(4281212193L), ColorKt.Color(4288846846L), ColorKt.Color(4293964841L),
            ColorKt.Color(4281257073L), ColorKt.Color(4294942531L), ColorKt.Color(4287336089L), ColorKt.Color(4291403996L),
            ColorKt.Color(4281257073L));
    /**
     * A static composition local, so providing a new value recomposes the whole subtree below the
     * provider; the DefaultValueProvider factory is used only when no ancestor provides one.
     */
    public static final ProvidableCompositionLocal LocalAppColors;
    public static final RoundedCornerShape shapeSmall;
    public static final RoundedCornerShape shapeLarge;

    static {
        DefaultValueProvider defaults = new DefaultValueProvider(5);
        LocalAppColors = CompositionLocalKt.staticCompositionLocalOf(defaults);
        // The int overload of RoundedCornerShape takes a percentage of the shape's size, so small
        // shapes get 2% corners and large ones 3%.
        shapeSmall = RoundedCornerShapeKt.RoundedCornerShape(2);
        shapeLarge = RoundedCornerShapeKt.RoundedCornerShape(3);
    }

    /**
     * Composable entry point: tema picks the palette, content is composed inside the resulting
     * MaterialTheme, and composer and changed are the Compose call plumbing.
     */
    public static final void ApplyTheme(String tema, ComposableLambda content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(tema, "tema");
        composer.startRestartGroup(-457828814);
        // Bits of changed telling whether the arguments changed since the last composition.
        int dirty = changed;
        // Bits masked by 6 describe tema as known by the caller; when they are zero this compares
        // it itself and records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(tema) ? 4 : 2;
        }
        // Same scheme for content in the bits masked by 48: 32 means a new lambda instance, 16
        // means the same one.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // Example: tema unchanged (2) and content unchanged (16) give 18, so when composer.getSkipping()
        // holds only skipToGroupEnd() runs; tema changed gives 4|16=20, 20&19=16, and the theme is rebuilt.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            // isDarkTheme reads LocalConfiguration, so with a theme value other than "oscuro" or
            // "claro" this block reruns when the system night mode flips.
            boolean isDarkTheme = isDarkTheme(tema, composer);
            // The palette follows isDarkTheme; the dark scheme is spelled out, the light one comes
            // from lightColorScheme.
            AppColors colors = isDarkTheme ? darkColors : lightColors;
            androidx.compose.material3.ColorScheme materialColors;
            // colors.isDark always agrees with isDarkTheme here, because each palette's first
            // constructor argument matches the branch that selects it.
            if (colors.isDark) {
                // Both branches pass the same twelve fields in the same order, with textPrimary
                // twice and surface three times; a change to one call has to be mirrored in the
                // other.
                materialColors = Bridges.darkScheme(colors.primary, colors.background, colors.textPrimary,
                        colors.surface, colors.textPrimary, colors.surfaceVariant, colors.textSecondary, colors.danger,
                        colors.border, colors.surface, colors.surfaceVariant, colors.surface);
            } else {
                materialColors = Bridges.lightScheme(colors.primary, colors.background, colors.textPrimary, colors.surface,
                        colors.textPrimary, colors.surfaceVariant, colors.textSecondary, colors.danger, colors.border,
                        colors.surface, colors.surfaceVariant, colors.surface);
            }
            RoundedCornerShape small = shapeSmall;
            RoundedCornerShape large = shapeLarge;
            // Shapes takes extraSmall, small, medium, large and extraLarge in that order, so the
            // two smallest sizes get shapeSmall and the rest get shapeLarge; the null typography
            // with default mask 4 leaves Material's default typography.
            MaterialThemeKt.MaterialTheme(materialColors, new Shapes(small, small, large, large, large), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1613183266, true, new ThemedContent(colors, 2, content), composer, 54), composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        // A ThemeRecompose with the same three arguments is stored only when endRestartGroup() returns a scope.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeRecompose(tema, content, changed));
        }
    }

    /**
     * The label must match one of the ten strings exactly; a label with different case or spacing,
     * such as "cerrado", falls through to stageDefault.
     */
    public static final long stageColor(AppColors colors, String etapa) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        Intrinsics.checkNotNullParameter(etapa, "etapa");
        // Each case constant must be the String.hashCode of the literal compared below it, so
        // renaming a stage means changing both the constant and the string.
        switch (etapa.hashCode()) {
            case -1961444566:
                if (etapa.equals("Cerrado")) {
                    return colors.success;
                }
                // A different string with the same hash reaches this break and gets stageDefault.
                break;
            case -1067451931:
                if (etapa.equals("En recepci\u00f3n")) {
                    return colors.stageReception;
                }
                break;
            case -930759181:
                if (etapa.equals("En tr\u00e1nsito")) {
                    return colors.stageTransit;
                }
                break;
            case -846129076:
                if (etapa.equals("Recepcionado")) {
                    return colors.stageReception;
                }
                break;
            case -570484452:
                if (etapa.equals("Devuelto vac\u00edo")) {
                    return colors.success;
                }
                break;
            case -340919607:
                if (etapa.equals("Transferido")) {
                    return colors.stageWaiting;
                }
                break;
            case -71712092:
                if (etapa.equals("En puerto")) {
                    return colors.stageWaiting;
                }
                break;
            case 910630298:
                if (etapa.equals("Liberado")) {
                    return colors.stageReady;
                }
                break;
            case 1176364787:
                if (etapa.equals("Disponible")) {
                    return colors.stageWaiting;
                }
                break;
            case 2075433366:
                if (etapa.equals("Cita agendada")) {
                    return colors.stageReady;
                }
                break;
        }
        return colors.stageDefault;
    }

    /**
     * Composable helper: "oscuro" gives true and "claro" gives false without reading the
     * configuration.
     */
    public static final boolean isDarkTheme(String tema, Composer composer) {
        Intrinsics.checkNotNullParameter(tema, "tema");
        composer.startReplaceGroup(1437844684);
        boolean dark = tema.equals("oscuro");
        // Any value other than "oscuro" or "claro" follows the system night mode.
        if (!dark && !tema.equals("claro")) {
            // Masking with 48 keeps the night bits of uiMode, and 32 means night is on. Example: a
            // uiMode of 33 gives 33&48=32, which is dark; a uiMode of 17 gives 16, which is light.
            dark = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48) == 32;
        }
        composer.endReplaceGroup();
        return dark;
    }
}
