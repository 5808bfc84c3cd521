package app.containers;

import app.models.ItemRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.results.ResultUtil;
import kotlin.ResultKt;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class SelectableItemList extends Lambda implements Function4 {
    public final List items;
    public final Function1 isSelected;
    public final Function1 onItemClick;

    public SelectableItemList(List list, Function1 function1, Function1 function12) {
        super(4);
        this.items = list;
        this.isSelected = function1;
        this.onItemClick = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Mask 6 unset means the scope's change state is not yet known. The scope is compared, and
        // 4 (changed) or 2 (same) is recorded.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        // Likewise for the index: 32 means changed and 16 means same.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // 147 is 128, 16, 2 and 1 combined. The item is skipped only when the masked flags equal
        // 146 and the composer allows skipping.
        if ((intValue2 & 147) != 146 || !composer.getSkipping()) {
            // intValue must be a valid index into items.
            ItemRecord itemRecord = (ItemRecord) this.items.get(intValue);
            composer.startReplaceGroup(-224915697);
            boolean zBooleanValue = ((Boolean) this.isSelected.invoke(itemRecord.id)).booleanValue();
            composer.startReplaceGroup(1239671760);
            Function1 onItemClick = this.onItemClick;
            boolean zChanged = composer.changed(onItemClick) | composer.changed(itemRecord);
            Object rememberedValue = composer.rememberedValue();
            // The click handler is rebuilt only when the callback or the record changes. Otherwise
            // the row gets the same instance as in the last composition.
            if (zChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ToggleSelection(onItemClick, 0, itemRecord);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            ResultUtil.itemRow(itemRecord, zBooleanValue, (Function0) rememberedValue, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
