package app.containers;

import android.graphics.Bitmap;

import app.models.ItemDetail;
import base.Unit;
import functions.ClickAction;
import functions.CoroutineAction;
import functions.Function1;
import runtime.Composer;
import runtime.ComposerUpdater;

/**
 * A restart lambda that calls renderConstancia again with every captured argument.
 */
public final class ScreenContent implements CoroutineAction {
    public final ItemDetail $model;
    public final String $title;
    public final boolean $posting;
    public final Bitmap $imageResource;
    public final String $count;
    public final ClickAction $onAction;
    public final Function1 $onClick;
    public final Function1 $onSelect;
    public final Function1 $onBack;
    public final Function1 $onRefresh;
    public final int $$changed;

    public ScreenContent(ItemDetail model, String title, boolean posting, Bitmap bitmap, String str, ClickAction onAction, Function1 onClick, Function1 onSelect, Function1 onBack, Function1 onRefresh, int changed) {
        this.$model = model;
        this.$title = title;
        this.$posting = posting;
        this.$imageResource = bitmap;
        this.$count = str;
        this.$onAction = onAction;
        this.$onClick = onClick;
        this.$onSelect = onSelect;
        this.$onBack = onBack;
        this.$onRefresh = onRefresh;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The captured flags are passed with bit 0 set. For example, 0 becomes 1.
        ConstanciaComposables.renderConstancia(this.$model, this.$title, this.$posting, this.$imageResource, this.$count, this.$onAction, this.$onClick, this.$onSelect, this.$onBack, this.$onRefresh, (Composer) obj, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
