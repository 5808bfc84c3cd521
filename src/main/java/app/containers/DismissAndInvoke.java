package app.containers;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A menu entry's click: closes the menu (menuExpanded = false), then runs the entry's action.
 * index is the entry's place in the menu.
 */
public final class DismissAndInvoke implements Function0 {
    public final Function0 action;
    public final MutableState menuExpanded;
    public final int index;

    public DismissAndInvoke(Function0 action, MutableState menuExpanded, int index) {
        this.action = action;
        this.menuExpanded = menuExpanded;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        this.menuExpanded.setValue(Boolean.FALSE);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
