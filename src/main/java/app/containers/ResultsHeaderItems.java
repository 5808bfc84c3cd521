/*
 * Header items for a lazy list of containers, with caseId choosing a result count line or one of
 * three section headers. Only the size of containers is read, never its elements. Each case skips
 * its group when the changed flags show nothing new and the composer is skipping.
 */
package app.containers;

import app.core.Bridges;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import app.odoo.screens.ComposeComponents;
import com.daltaren.contenedores.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import java.util.List;

public final class ResultsHeaderItems implements Function3 {
    /**
     * 0 gives the count line, 1 gives "Atrasados", 2 gives "En camino", and any other value gives
     * "Programados".
     */
    public final int caseId;
    public final List containers;
    /** The AppColors that every header takes its color from. */
    public final AppColors colors;

    public ResultsHeaderItems(List containers, AppColors colors, int caseId) {
        this.caseId = caseId;
        this.containers = containers;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int changed;
        switch (this.caseId) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Builds the count text with a plural "s" for every size except 1: 0 gives "0
                    // resultados", 1 gives "1 resultado", and 3 gives "3 resultados".
                    List list = this.containers;
                    StringBuilder sb = new StringBuilder();
                    sb.append(list.size());
                    sb.append(" resultado");
                    sb.append(list.size() != 1 ? "s" : "");
                    // The count is drawn at 11.5 sp in textPrimary, not in a section color.
                    ComposeComponents.styledText(sb.toString(), TextUnitKt.getSp(11.5d), this.colors.textPrimary, null, false, 0, Bridges.padding(Modifier.Companion, 4, 0.0f, 0.0f, 0.0f), null, composer, 1572912, 0xb8);
                }
                break;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((changed & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // sectionHeader receives the icon, the label, the count and the section color,
                    // in that order.
                    ComposeComponents.sectionHeader(R.drawable.ic_clock, "Atrasados", this.containers.size(), this.colors.danger, composer2, 48);
                }
                break;
            case 2:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((changed & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Transit containers get the stageTransit color and the truck icon.
                    ComposeComponents.sectionHeader(R.drawable.ic_truck, "En camino", this.containers.size(), this.colors.stageTransit, composer3, 48);
                }
                break;
            default:
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope4, "$this$item");
                if ((changed & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The default case covers any caseId other than 0, 1 and 2, with the clipboard
                    // icon and the scheduled color.
                    ComposeComponents.sectionHeader(R.drawable.ic_clipboard, "Programados", this.containers.size(), this.colors.scheduled, composer4, 48);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
