package app.containers;

import app.models.CashSession;
import app.models.ContainerItem;
import app.models.ItemRecord;
import app.models.SelectableOption;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The item functions of the app's lazy lists, picked by kind. Kind 0 is an aviso's id; 1 to 7 and 9
 * a container's number; 10 a category's id; 11 and 12 a cash session's id. Kind 8 is not a key: it
 * answers whether a container's pre-cita has expired.
 */
public final class ItemKeys extends Lambda implements Function1 {
    public final int kind;

    public ItemKeys(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 0:
                return ((ItemRecord) item).id;
            case 8:
                return ((ContainerItem) item).precitaVencida;
            case 10:
                return ((SelectableOption) item).categoryId;
            case 11:
            case 12:
                return ((CashSession) item).id;
            default:
                return ((ContainerItem) item).cntr;
        }
    }
}
