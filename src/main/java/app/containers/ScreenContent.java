package app.containers;

import android.graphics.Bitmap;

import app.models.ItemDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * A restart lambda that calls renderConstancia again with every captured argument.
 */
public final class ScreenContent implements Function2 {
    public final ItemDetail $model;
    public final String $title;
    public final boolean $posting;
    public final Bitmap $imageResource;
    public final String $count;
    public final Function0 $onAction;
    public final Function1 $onClick;
    public final Function1 $onSelect;
    public final Function1 $onBack;
    public final Function1 $onRefresh;
    public final int $$changed;

    public ScreenContent(ItemDetail model, String title, boolean posting, Bitmap bitmap, String str, Function0 onAction, Function1 onClick, Function1 onSelect, Function1 onBack, Function1 onRefresh, int changed) {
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
        ConstanciaComposables.renderConstancia(this.$model, this.$title, this.$posting, this.$imageResource, this.$count, this.$onAction, this.$onClick, this.$onSelect, this.$onBack, this.$onRefresh, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
