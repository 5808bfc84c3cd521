/*
 * Seven shared instances, one per kind, each supply the body of a lazy-list item or row that shows
 * a fixed empty-state message. invoke casts its first argument to a scope, null-checks it, and
 * then either skips or emits the message for its kind. Kind 2 takes a RowScope and emits nothing.
 * Kinds 5 and 6 show the same text. Every path returns Unit.INSTANCE.
 */
package app.containers;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;

public final class EmptyMessageContent implements Function3 {
    /**
     * The static instances use the values 0 to 6. Any other value takes the default branch, as
     * kind 6 does.
     */
    public final int kind;

    /**
     * Instances hold nothing but their kind, so one instance can serve every list that shows this
     * message.
     */
    public static final EmptyMessageContent noAlerts = new EmptyMessageContent(0);
    public static final EmptyMessageContent searchHint = new EmptyMessageContent(1);
    /**
     * Kind 2 draws nothing, so this instance only takes up a row slot.
     */
    public static final EmptyMessageContent noSessions = new EmptyMessageContent(2);
    public static final EmptyMessageContent noIncoming = new EmptyMessageContent(3);
    public static final EmptyMessageContent noPending = new EmptyMessageContent(4);
    public static final EmptyMessageContent noSales = new EmptyMessageContent(5);
    /**
     * Its output matches noSales: kind 6 falls into default, which shows the same text as case 5.
     */
    public static final EmptyMessageContent noSalesDefault = new EmptyMessageContent(6);

    public EmptyMessageContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // The scope is only null-checked. Nothing is drawn into it directly.
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // The mask 17 tests bits 0 and 4. Only the value 16 (bit 4 alone) lets
                // composer.getSkipping() decide to skip.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CargoScreens.InfoMessage("Aún no hay avisos. Llegan cuando un contenedor sale, llega, se libera o tiene una alerta.", composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CargoScreens.InfoMessage("Busca por contenedor, factura, proveedor, producto, chofer, chapa o pedido de Odoo.", composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Unlike the other kinds, this one expects a RowScope, and the parameter name used
                // in the null check differs too.
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "<this>");
                // There is no else branch. When the block is not skipped, nothing is emitted.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CargoScreens.InfoMessage("No hay contenedores en camino ni programados", composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CargoScreens.InfoMessage("No hay contenedores pendientes de recoger", composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CargoScreens.InfoMessage("Sin ventas ese día", composer, 6);
                }
                return Unit.INSTANCE;
            }
            // Covers kind 6 and any value outside 0 to 5.
            default: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CargoScreens.InfoMessage("Sin ventas ese día", composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
