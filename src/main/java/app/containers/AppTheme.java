package app.containers;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import common.ThemedContent;

public abstract class AppTheme {
    /**
     * Both palettes take the same argument positions; the first argument is false for light and
     * true for dark.
     */
    public static final AppColors lightColors = new AppColors(false, i0.G_2.d(4294243574L), i0.G_2.d(4294967295L),
            i0.G_2.d(4293717231L), i0.G_2.d(4292664802L), i0.G_2.d(4293388268L), i0.G_2.d(4279637788L),
            i0.G_2.d(4283388508L), i0.G_2.d(4287007124L), i0.G_2.d(4284173270L), i0.G_2.d(4279739478L),
            i0.G_2.d(4279739478L), i0.G_2.d(4292998120L), i0.G_2.d(4290214175L), i0.G_2.d(4294504409L),
            i0.G_2.d(4292426314L), i0.G_2.d(4294697958L), i0.G_2.d(4284173270L), i0.G_2.d(4290214175L),
            i0.G_2.d(4279739478L), i0.G_2.d(4292436766L), i0.G_2.d(4285230712L), i0.G_2.d(4287254463L),
            i0.G_2.d(4279739478L));
    public static final AppColors darkColors = new AppColors(true, i0.G_2.d(4279374616L), i0.G_2.d(4280032547L),
            i0.G_2.d(4280559149L), i0.G_2.d(4281085494L), i0.G_2.d(4280493355L), i0.G_2.d(4294112245L),
            i0.G_2.d(4289967807L), i0.G_2.d(4286612366L), i0.G_2.d(4285291751L), i0.G_2.d(4281257073L),
            i0.G_2.d(4281257073L), i0.G_2.d(4280166947L), i0.G_2.d(4293964841L), i0.G_2.d(4281149464L),
            i0.G_2.d(4294925420L), i0.G_2.d(4281212193L), i0.G_2.d(4288846846L), i0.G_2.d(4293964841L),
            i0.G_2.d(4281257073L), i0.G_2.d(4294942531L), i0.G_2.d(4287336089L), i0.G_2.d(4291403996L),
            i0.G_2.d(4281257073L));
    public static final P.M0_2 LocalAppColors;
    public static final E.d_2 shapeSmall;
    public static final E.d_2 shapeLarge;

    static {
        CompositionDefaults defaults = new CompositionDefaults(5);
        LocalAppColors = new P.M0_2(defaults);
        shapeSmall = E.e_2.a(2);
        shapeLarge = E.e_2.a(3);
    }

    public static final void ApplyTheme(String tema, X.a_2 content, P.p_2 composer, int i) {
        X3.h_2.e(tema, "tema");
        composer.T(-457828814);
        // Bits of i telling whether the arguments changed since the last composition.
        int changed = i;
        // Low bits clear means the change state is computed here: 4 if tema changed, else 2;
        // likewise 32 or 16 for content.
        if ((i & 6) == 0) {
            changed |= composer.g(tema) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            changed |= composer.i(content) ? 32 : 16;
        }
        // Example: tema unchanged (2) and content unchanged (16) give 18, so when composer.y()
        // holds only M() runs; tema changed gives 4|16=20, 20&19=16, and the theme is rebuilt.
        if ((changed & 19) != 18 || !composer.y()) {
            boolean isDarkTheme = isDarkTheme(tema, composer);
            // The palette follows isDarkTheme; the dark scheme is spelled out, the light one comes
            // from L.A_2.d.
            AppColors colors = isDarkTheme ? darkColors : lightColors;
            L.y_2 materialColors;
            if (colors.isDark) {
                P.M0_2 colorSchemeLocal = L.A_2.a;
                materialColors = new L.y_2(colors.primary, O.a_2.g, O.a_2.n, O.a_2.h, O.a_2.c, O.a_2.p, O.a_2.i,
                        O.a_2.q, O.a_2.j, O.a_2.v, O.a_2.k, O.a_2.w, O.a_2.l, colors.background, colors.textPrimary,
                        colors.surface, colors.textPrimary, colors.surfaceVariant, colors.textSecondary, colors.primary,
                        O.a_2.d, O.a_2.b, colors.danger, O.a_2.e, O.a_2.a, O.a_2.f, colors.border, O.a_2.m, O.a_2.o,
                        O.a_2.r, O.a_2.u, colors.surface, colors.surfaceVariant, O.a_2.s, colors.surface, O.a_2.t);
            } else {
                materialColors = L.A_2.d(colors.primary, colors.background, colors.textPrimary, colors.surface,
                        colors.textPrimary, colors.surfaceVariant, colors.textSecondary, colors.danger, colors.border,
                        colors.surface, colors.surfaceVariant, colors.surface, 1001922558, 13);
            }
            E.d_2 small = shapeSmall;
            E.d_2 large = shapeLarge;
            // The small shape fills the first two slots and the large shape the last three.
            L.L_2.a(materialColors, new L.M0_2(small, small, large, large, large), null, X.f_2.b(-1613183266, new ThemedContent(colors, 2, content), composer), composer, 3120);
        } else {
            composer.M();
        }
        // A ThemeRecompose with the same three arguments is stored only when s() returns a scope.
        P.m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ThemeRecompose(tema, content, i);
        }
    }

    public static final long stageColor(AppColors colors, String etapa) {
        X3.h_2.e(colors, "<this>");
        X3.h_2.e(etapa, "etapa");
        // Matching is exact and case-sensitive: a hash match still needs equals, and any other
        // text, e.g. "cerrado", gets stageDefault.
        switch (etapa.hashCode()) {
            // Several stages share a color: "Cerrado" and "Devuelto vacío" use success;
            // "Transferido", "En puerto" and "Disponible" use stageWaiting.
            case -1961444566:
                if (etapa.equals("Cerrado")) {
                    return colors.success;
                }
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

    public static final boolean isDarkTheme(String tema, P.p_2 composer) {
        X3.h_2.e(tema, "tema");
        composer.R(1437844684);
        boolean dark = tema.equals("oscuro");
        // Any value other than "oscuro" or "claro" follows the system night mode.
        if (!dark && !tema.equals("claro")) {
            // uiMode & 48 keeps the night bits and 32 means night on, so a uiMode of 33 yields
            // dark.
            dark = (((Configuration) composer.l(AndroidCompositionLocals_androidKt.a)).uiMode & 48) == 32;
        }
        composer.q(false);
        return dark;
    }
}
