/*
 * Supplies the body of a pull-to-refresh box. When Compose does not skip, it lays out a full-size
 * lazy column with even padding and spacing and fills it from an AvisosListContent built from the
 * four captured values. That builder is remembered in a replace group and is rebuilt only on first
 * composition or when one of the values changes.
 */
package app.containers;

import androidx.compose.foundation.lazy.LazyDslKt;

import app.odoo.screens.ComposeComponents;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import app.core.Bridges;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import androidx.compose.runtime.Composer;

public final class PullToRefreshContent implements Function3 {
    public final List listItems;
    public final boolean refreshing;
    public final Function1 isUnread;
    public final Function1 onOpen;

    public PullToRefreshContent(List listItems, boolean refreshing, Function1 isUnread, Function1 onOpen) {
        this.listItems = listItems;
        this.refreshing = refreshing;
        this.isUnread = isUnread;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final BoxScope scope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        final int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$PullToRefreshBox");
        // Skips only when the flags under mask 17 equal 16 and the composer allows skipping.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The same 12 is used on all four sides, and items are spaced by 6.
            float padding = 12;
            PaddingValues contentPadding = Bridges.paddingValues(padding, padding, padding, padding);
            Arrangement.HorizontalOrVertical verticalArrangement = Bridges.spacedBy(6);
            composer.startReplaceGroup(-1783925344);
            final List listItems = this.listItems;
            final boolean refreshing = this.refreshing;
            final Function1 isUnread = this.isUnread;
            final Function1 onOpen = this.onOpen;
            // The single | rather than || makes every changed call run on each pass. Each call
            // reads and stores its own slot, so skipping one would shift the later slots.
            boolean inputsChanged = composer.changedInstance(listItems) | composer.changed(refreshing) | composer.changed(isUnread) | composer.changed(onOpen);
            Object cached = composer.rememberedValue();
            // On first composition the slot holds Composer.Empty, so the builder is created even
            // when no input changed.
            if (inputsChanged || cached == Composer.Companion.getEmpty()) {
                cached = new AvisosListContent(listItems, refreshing, isUnread, onOpen);
                composer.updateRememberedValue(cached);
            }
            Function1 listContent = (Function1) cached;
            composer.endReplaceGroup();
            LazyDslKt.LazyColumn(modifier, null, contentPadding, false, verticalArrangement, null, null, false, listContent, composer, 24966, 234);
        }
        return Unit.INSTANCE;
    }
}
