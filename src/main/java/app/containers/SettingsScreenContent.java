package app.containers;

import app.odoo.screens.ComposeComponents;
import app.remote2.TextUnits;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Three renderings share this class: mode 0 is the server address field, 1 is the update link, and
 * any other value gives the settings rows. The three-argument constructor always selects the rows.
 */
public final class SettingsScreenContent implements Function2 {
    public final int mode;
    public final AppColors colors;
    public final SalesViewModel settings;
    public final P.Y_2 servidorLocal;

    public SettingsScreenContent(SalesViewModel settings, P.Y_2 servidorLocal, AppColors colors) {
        this.mode = 2;
        this.settings = settings;
        this.servidorLocal = servidorLocal;
        this.colors = colors;
    }

    /**
     * Takes an explicit mode; the rows rendering uses it with mode 1 for the update link.
     */
    public SettingsScreenContent(AppColors colors, SalesViewModel settings, P.Y_2 servidorLocal, int mode) {
        this.mode = mode;
        this.colors = colors;
        this.settings = settings;
        this.servidorLocal = servidorLocal;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                {
                    // Text field for the local server address
                    P.p_2 composer = (P.p_2) p1;
                    // Skip rule: if the low two bits of p2 equal 2 (e.g. p2 = 2) and composer.y()
                    // is true, only composer.M() runs.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        b0.q_2 sized = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.l(150),
                                34);
                        AppColors colors = this.colors;
                        // Background and shape come from colors and AppTheme.shapeSmall. The field
                        // shows the current servidorLocal value.
                        b0.q_2 padded = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.a(sized,
                                colors.background, AppTheme.shapeSmall), 8, 0.0F, 2);
                        y0.D_2 measurePolicy = z.n_2.e(b0.b_2.j, false);
                        int keyHash = composer.P_3;
                        P.i0_2 localMap = composer.n();
                        b0.q_2 materialized = b0.a_2.d(composer, padded);
                        A0.k_2.a.getClass();
                        A0.i_2 constructor = A0.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.e0();
                        }
                        P.d_2.P(composer, A0.j_2.f, measurePolicy);
                        P.d_2.P(composer, A0.j_2.e, localMap);
                        A0.h_2 setKeyHash = A0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                            j3.i_2.i(keyHash, composer, keyHash, setKeyHash);
                        }
                        P.d_2.P(composer, A0.j_2.d, materialized);
                        P.Y_2 servidorLocal = this.servidorLocal;
                        String value = (String) servidorLocal.getValue();
                        Object defaultStyle = J0.G_2.d;
                        long fontSize = TextUnits.ofInt(13);
                        O0.m_2 fontFamily = O0.r_2.c;
                        long textColor = colors.textColor;
                        // Text and cursor both take colors.textColor, so a change to that color
                        // affects both together.
                        J0.G_2 textStyle = new J0.G_2(textColor, fontSize, null, fontFamily, 0L, 0, 0L, 16777180);
                        long cursorColor = colors.textColor;
                        i0.N_2 cursorBrush = new i0.N_2(cursorColor);
                        composer.R(-930667251);
                        SalesViewModel settings = this.settings;
                        boolean changed = composer.i(settings);
                        Object onValueChange = composer.H();
                        // The change handler is rebuilt only when settings changes or nothing is
                        // stored yet. It is PreferenceUpdateHandler mode 0, so every edit also
                        // writes "servidor_local".
                        if (changed || onValueChange == P.l_2.a) {
                            onValueChange = new PreferenceUpdateHandler(settings, servidorLocal, 0);
                            composer.b0(onValueChange);
                        }
                        Function1 onValueChangeAction = (Function1) onValueChange;
                        composer.q(false);
                        F.j_2.a(value, onValueChangeAction, null, false, false, textStyle, null, null, true, 0, 0, null, null, null,
                                cursorBrush, null, composer, 100663296, 0, 48860);
                        composer.q(true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Clickable "check for update" text
                    P.p_2 composer = (P.p_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        long fontSize = TextUnits.ofDouble(12.5);
                        AppColors colors = this.colors;
                        O0.k_2 fontWeight = O0.k_2.k;
                        b0.n_2 modifier = b0.n_2.a;
                        composer.R(988495857);
                        SalesViewModel settings = this.settings;
                        boolean changed = composer.i(settings);
                        Object onClick = composer.H();
                        // servidorLocal is captured only when the handler is rebuilt. A new state
                        // object alone does not replace the stored FilterActions, because changed
                        // reflects settings only.
                        if (changed || onClick == P.l_2.a) {
                            P.Y_2 servidorLocal = this.servidorLocal;
                            onClick = new FilterActions(settings, servidorLocal, 0);
                            composer.b0(onClick);
                        }
                        Function0 onClickAction = (Function0) onClick;
                        composer.q(false);
                        b0.q_2 clickableModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.c(modifier,
                                false, null, onClickAction, 7), 6);
                        // The text is drawn in colors.accentColor, and the click handler is
                        // attached through clickableModifier.
                        ComposeComponents.styledText("Buscar actualizaci\u00f3n", fontSize, colors.accentColor, fontWeight, false, 0,
                                clickableModifier, null, composer, 3126, 176);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    P.p_2 composer = (P.p_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        SalesViewModel settings = this.settings;
                        // The theme row's content comes from SettingsLambda in mode 1.
                        TextUnits.settingRow("Tema", null, X.f_2.b(1144817357, new SettingsLambda(settings, 1), composer),
                                composer, 390, 2);
                        P.Y_2 servidorLocal = this.servidorLocal;
                        String value = (String) servidorLocal.getValue();
                        AppColors colors = this.colors;
                        // The version row shows servidorLocal's value beside the fixed label. It
                        // nests this class in mode 1 as its content, so the update link shares the
                        // same settings and state.
                        TextUnits.settingRow("Versi\u00f3n 1.1.3", value, X.f_2.b(1246727926,
                                new SettingsScreenContent(colors, settings, servidorLocal, 1), composer), composer, 384, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
