/*
 * Renders one row of a selectable list for each index Compose asks for. It reads the ItemRecord at
 * that index, asks isSelected about the record's id, and draws avisoRow with a remembered click
 * callback. That callback is a ToggleSelection in variant 0, which passes the record to
 * onItemClick.
 */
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

    public SelectableItemList(List items, Function1 isSelected, Function1 onItemClick) {
        super(4);
        this.items = items;
        this.isSelected = isSelected;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope scope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // When the caller left the scope bits unset, composer.changed decides them: 4 means
        // changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            // The same applies to the index: 32 when it changed, 16 when not.
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Under mask 147, the value 146 means both inputs were reported unchanged and no
        // recomposition was forced. Only then, and when the composer allows skipping, is the row
        // skipped.
        if ((changed & 147) != 146 || !composer.getSkipping()) {
            // index must be a valid index into items.
            ItemRecord itemRecord = (ItemRecord) this.items.get(index);
            composer.startReplaceGroup(-224915697);
            boolean selected = ((Boolean) this.isSelected.invoke(itemRecord.id)).booleanValue();
            composer.startReplaceGroup(1239671760);
            Function1 onItemClick = this.onItemClick;
            // The callback is rebuilt only when onItemClick or the record changes. The single |
            // keeps both changed calls running so their slots stay aligned.
            boolean callbackChanged = composer.changed(onItemClick) | composer.changed(itemRecord);
            Object rememberedValue = composer.rememberedValue();
            if (callbackChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ToggleSelection(onItemClick, 0, itemRecord);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            ResultUtil.avisoRow(itemRecord, selected, (Function0) rememberedValue, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
