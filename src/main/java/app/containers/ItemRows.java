/*
 * Draws the container at a given index of containers as a containerCard, for a lazy list's indexed
 * items. Each call works out whether scope and index changed and skips when neither did. Otherwise
 * it remembers a click action built from onOpen and the container, rebuilt only when either of
 * them changes. onCall and onWhatsapp go to the card as they are.
 */
package app.containers;

import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.models.ContainerItem;
import app.odoo.screens.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

/**
 * Indexed item content over containers: one card per container, without a section icon (the
 * sectioned form with an icon is ContainerListItem). kind only tells the lists apart.
 */
public final class ItemRows extends Lambda implements Function4 {
    public final List containers;
    public final Function1 onOpen;
    public final Function1 onCall;
    public final Function1 onWhatsapp;
    public final int kind;

    public ItemRows(List containers, Function1 onOpen, Function1 onCall, Function1 onWhatsapp, int kind) {
        super(4);
        this.containers = containers;
        this.onOpen = onOpen;
        this.onCall = onCall;
        this.onWhatsapp = onWhatsapp;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int flags;
        LazyItemScope scope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // The scope bits are worked out only when the caller left them unknown (0): 4 means
        // changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            flags = changed | (composer.changed(scope) ? 4 : 2);
        } else {
            flags = changed;
        }
        // The index bits follow the same rule: 32 means changed, 16 means unchanged.
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // Skips only when flags & 147 equals 146: scope unchanged (2), index unchanged (16), bit
        // 128 set by the caller and force bit 1 clear. For example, 146 skips, while 162 (index
        // changed) gives 130 and runs.
        if ((flags & 147) != 146 || !composer.getSkipping()) {
            ContainerItem containerItem = (ContainerItem) this.containers.get(index);
            composer.startReplaceGroup(-1151542311);
            Function1 onOpen = this.onOpen;
            // Uses | rather than || so that both checks run on every pass, since each one records
            // its input in the slot table.
            boolean inputsChanged = composer.changed(onOpen) | composer.changedInstance(containerItem);
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new StringValueAction(onOpen, containerItem, this.kind);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            ComposeComponents.containerCard(containerItem, onClick, this.onCall, this.onWhatsapp, null, composer, 8, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
