package app.containers;

import app.odoo.screens.ComposeComponents;
import app.remote2.TextUnits;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws one of two bodies chosen by mode: 0 draws the connection-mode options and any other value
 * draws a switch. The type held in selected follows the mode: a String for 0, a Boolean otherwise.
 */
public final class ServerSettingsContent implements Function2 {
    public final int mode;
    public final SalesViewModel settings;
    public final P.Y_2 selected;

    public ServerSettingsContent(SalesViewModel settings, P.Y_2 selected, int mode) {
        this.mode = mode;
        this.settings = settings;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        P.S_2 empty = P.l_2.a;
        SalesViewModel settings = this.settings;
        P.Y_2 selected = this.selected;
        switch (this.mode) {
            case 0:
                {
                    // Column of connection mode options
                    P.p_2 composer = (P.p_2) p1;
                    // When the low two bits of p2 equal 2 (for example p2 = 6, since 6 & 3 = 2)
                    // and composer.y() is true, only composer.M() runs and nothing is drawn.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        z.b_2 arrangement = z.j_2.a;
                        z.g_2 spacing = new z.g_2(5);
                        b0.n_2 modifier = b0.n_2.a;
                        z.Y_2 measurePolicy = z.X_2.b(spacing, b0.b_2.p, composer, 6);
                        int keyHash = composer.P_3;
                        P.i0_2 localMap = composer.n();
                        b0.q_2 materialized = b0.a_2.d(composer, modifier);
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
                        composer.R(-930687755);
                        // Options appear in this order. The first item of each pair is compared
                        // with selected and handed to SelectOptionAction; the second is only the
                        // shown label.
                        for (Pair option : (List<Pair>) K3.n_2.g0(new Pair[]{new Pair("auto", "Autom\u00e1tica"),
                                new Pair("local", "Local"), new Pair("remoto", "Remota")})) {
                            String key = (String) option.getFirst();
                            String label = (String) option.getSecond();
                            // A null or unmatched selected value leaves every option unmarked.
                            boolean isSelected = Intrinsics.areEqual((String) selected.getValue(), key);
                            composer.R(1919911314);
                            boolean changed = composer.g(key) | composer.i(settings);
                            Object onClick = composer.H();
                            // The stored click handler is replaced only when key or settings
                            // reports a change, or when nothing has been stored yet. Otherwise the
                            // earlier instance is reused.
                            if (changed || onClick == empty) {
                                onClick = new SelectOptionAction(key, settings, selected, 0);
                                composer.b0(onClick);
                            }
                            Function0 onClickAction = (Function0) onClick;
                            composer.q(false);
                            ComposeComponents.statusLabel(label, isSelected, null, onClickAction, composer, 0, 4);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    return unit;
                }
            default:
                {
                    // Switch bound to the boolean state
                    P.p_2 composer = (P.p_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        // Unboxing throws NullPointerException if the state holds null.
                        boolean checked = (Boolean) selected.getValue();
                        composer.R(988468964);
                        boolean changed = composer.i(settings);
                        Object onChange = composer.H();
                        if (changed || onChange == empty) {
                            // Mode 1 of PreferenceUpdateHandler writes the new value both into
                            // selected and under "silencio_noche".
                            onChange = new PreferenceUpdateHandler(settings, selected, 1);
                            composer.b0(onChange);
                        }
                        Function1 onChangeAction = (Function1) onChange;
                        composer.q(false);
                        TextUnits.switchControl(checked, onChangeAction, composer, 0);
                    }
                    return unit;
                }
        }
    }
}
