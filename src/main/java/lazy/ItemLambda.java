package lazy;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.core.AppHelpers;
import app.models.CashSession;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

/**
 * Indexed item content of a LazyColumn over a list. Kind 1 (the only one in use) draws the till
 * session at the index with AppHelpers.CashSessionCard.
 */
public final class ItemLambda extends Lambda implements Function4 {
    public final int kind;
    public final List items;

    public ItemLambda(int kind, List items) {
        super(4);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope scope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int flags = changed;
        // The same change bits as the other item lambdas: 4/2 for the scope, 32/16 for the index.
        if ((changed & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        if ((flags & 147) != 146 || !composer.getSkipping()) {
            CashSession session = (CashSession) this.items.get(index);
            composer.startReplaceGroup(-1410213472);
            AppHelpers.CashSessionCard(session, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
