package app.containers;

import app.models.ContainerItem;
import app.models.ItemDetail;
import app.models.ItemSummary;
import app.odoo.screens.ComposeComponents;

import java.time.ZoneId;
import java.util.Set;

/**
 * Draws one row per timeline entry of screen; entries show only when expanded or when their index
 * is in highlightedIndices.
 */
public final class ItemListRenderer implements W3.f_2 {
    public final ItemDetail screen;
    public final Set highlightedIndices;
    public final ContenedoresUiState colors;
    public final int primaryIndex;
    public final ContainerItem options;

    public ItemListRenderer(ItemDetail screen, Set highlightedIndices, ContenedoresUiState colors, int primaryIndex, ContainerItem options) {
        this.screen = screen;
        this.highlightedIndices = highlightedIndices;
        this.colors = colors;
        this.primaryIndex = primaryIndex;
        this.options = options;
    }

    /**
     * When both bits of 6 are clear in changed, bit 4 or bit 2 is added from composer.h(expanded).
     * The body is skipped only when (dirty & 19) is 18 and composer.y() holds: changed 16 with bit
     * 2 added gives 18 and may skip, while bit 4 gives 20 and always draws.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        boolean expanded = ((Boolean) obj).booleanValue();
        P.p_2 composer = (P.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.h(expanded) ? 4 : 2;
        }
        if ((dirty & 19) == 18 && composer.y()) {
            composer.M();
            return J3.o_2.a;
        }
        Iterable items = (Iterable) this.screen.timeline;
        int index = 0;
        for (Object obj4 : items) {
            int itemIndex = index + 1;
            // The counter goes negative only after int overflow; that path ends in an exception.
            if (index < 0) {
                K3.n_2.i0();
                throw null;
            }
            ItemSummary item = (ItemSummary) obj4;
            // Every item opens with composer.R and closes with the composer.q(false) at the loop
            // end, even when hidden.
            composer.R(1268268622);
            // Indices are boxed as Integer, so the set matches only Integer entries.
            if (expanded || this.highlightedIndices.contains(Integer.valueOf(index))) {
                z.b_2 columnAlignment = z.j_2.a;
                b0.h_2 alignment = b0.b_2.p;
                b0.n_2 modifier = b0.n_2.a;
                z.Y_2 columnPolicy = z.X_2.b(columnAlignment, alignment, composer, 48);
                int compositeKey = composer.P_3;
                P.i0_2 compositionContext = composer.n();
                b0.q_2 modifierChain = b0.a_2.d(composer, modifier);
                A0.k_2.a.getClass();
                A0.i_2 factory = A0.j_2.b;
                composer.V();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.e0();
                }
                A0.h_2 setMeasurePolicy = A0.j_2.f;
                P.d_2.P(composer, setMeasurePolicy, columnPolicy);
                A0.h_2 setCompositionContext = A0.j_2.e;
                P.d_2.P(composer, setCompositionContext, compositionContext);
                A0.h_2 setCompositeKey = A0.j_2.g;
                if (composer.O || !X3.h_2.a(composer.H(), compositeKey)) {
                    j3.i_2.i(compositeKey, composer, compositeKey, setCompositeKey);
                }
                A0.h_2 setModifier = A0.j_2.d;
                P.d_2.P(composer, setModifier, modifierChain);
                b0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(modifier, 0.0f, 4, 0.0f, 0.0f, 13);
                // The same 10 sizes the marker and pads the text column from it.
                float padding = 10;
                paddedModifier = androidx.compose.foundation.layout.c_2.h(paddedModifier, padding);
                ContenedoresUiState contenedoresUiState = this.colors;
                // Primary row: warningColor when retraso is set, otherwise the status color.
                // Completed rows get a filled secondaryColor marker; the rest get a 1.5 outline.
                b0.q_2 backgroundModifier = index == this.primaryIndex
                    ? androidx.compose.foundation.a_2.a(paddedModifier, this.options.retraso ? contenedoresUiState.warningColor : ContainerStyles.statusColor(contenedoresUiState, this.options.status), E.e_2.a)
                    : item.completed
                    ? androidx.compose.foundation.a_2.a(paddedModifier, contenedoresUiState.secondaryColor, E.e_2.a)
                    : ComposeComponents.border((float) 1.5, contenedoresUiState.outlineColor, paddedModifier, E.e_2.a);
                z.n_2.a(backgroundModifier, composer, 0);
                b0.q_2 columnModifier = z.Z_2.a(modifier, 1.0f);
                b0.q_2 modifierPadded = androidx.compose.foundation.layout.b_2.h(columnModifier, padding, 0.0f, 0.0f, 0.0f, 14);
                z.s_2 columnPolicy2 = z.q_2.a(z.j_2.c, b0.b_2.s, composer, 0);
                int compositeKey2 = composer.P_3;
                P.i0_2 compositionContext2 = composer.n();
                b0.q_2 modifierChain2 = b0.a_2.d(composer, modifierPadded);
                composer.V();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.e0();
                }
                P.d_2.P(composer, setMeasurePolicy, columnPolicy2);
                P.d_2.P(composer, setCompositionContext, compositionContext2);
                if (composer.O || !X3.h_2.a(composer.H(), compositeKey2)) {
                    j3.i_2.i(compositeKey2, composer, compositeKey2, setCompositeKey);
                }
                P.d_2.P(composer, setModifier, modifierChain2);
                String name = item.title;
                long fontSize = b2.f_2.r0(13);
                O0.k_2 fontStyle = index == this.primaryIndex ? O0.k_2.l : O0.k_2.i;
                boolean bold = item.completed;
                // Completed items use textColor for the title and accentColor for the date; others
                // are muted with secondaryColor.
                long color = bold ? contenedoresUiState.textColor : contenedoresUiState.secondaryColor;
                ComposeComponents.text(name, fontSize, color, fontStyle, false, 0, null, null, composer, 48, 240);
                composer.R(-1114219055);
                String status = item.detail;
                if (status != null) {
                    long smallSize = b2.f_2.r0(11);
                    long mutedColor = contenedoresUiState.secondaryColor;
                    ComposeComponents.text(status, smallSize, mutedColor, null, false, 2, null, null, composer, 196656, 216);
                }
                composer.q(false);
                composer.q(true);
                ZoneId zone = DateFormats.zone;
                String formatted = DateFormats.format(item.date);
                // An unformattable date shows "—", the same placeholder SpanishNumberFormatter
                // uses for null.
                if (formatted == null) {
                    formatted = "—";
                }
                double dateSize = 11.5;
                long dateFontSize = b2.f_2.q0(dateSize);
                long dateColor = bold ? contenedoresUiState.accentColor : contenedoresUiState.secondaryColor;
                ComposeComponents.text(formatted, dateFontSize, dateColor, null, false, 0, null, null, composer, 48, 248);
                composer.q(true);
            }
            composer.q(false);
            index = itemIndex;
        }
        return J3.o_2.a;
    }
}
