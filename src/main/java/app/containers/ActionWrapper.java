package app.containers;

import app.core.AppHelpers;
import app.models.ItemRecord;
import app.models.OrderSummary;
import app.odoo.screens.ComposeComponents;
import app.results.ResultUtil;

/**
 * Kind selects the target and fixes the runtime types. Kind 0 takes an ItemRecord with W3.a_2,
 * kind 1 a String with X.a_2, kind 2 a String with W3.e_2, and any other kind an OrderSummary with
 * W3.c_2.
 */
public final class ActionWrapper implements W3.e_2 {
    public final int kind;
    public final Object value;
    public final boolean flag;
    public final J3.c_2 action;
    public final int changedFlags;

    public ActionWrapper(Object value, boolean flag, J3.c_2 action, int changedFlags, int kind) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    /**
     * This is the only constructor that yields kind 2, and its typed parameters match loginPrompt.
     */
    public ActionWrapper(boolean flag, String value, W3.e_2 action, int changedFlags) {
        this.kind = 2;
        this.flag = flag;
        this.value = value;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int kind = this.kind;
        P.p_2 composer = (P.p_2) obj;
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0: {
                num.intValue();
                // Every branch forces bit 0 of changedFlags on before P.d_2.S, as the other
                // re-invoke wrappers do.
                int changed = P.d_2.S(this.changedFlags | 1);
                W3.a_2 onClick = (W3.a_2) this.action;
                ResultUtil.itemRow((ItemRecord) this.value, this.flag, onClick, composer, changed);
                return J3.o_2.a;
            }
            case 1: {
                num.getClass();
                int changed = P.d_2.S(this.changedFlags | 1);
                String text = (String) this.value;
                X.a_2 content = (X.a_2) this.action;
                ComposeComponents.expandableSection(text, this.flag, content, composer, changed);
                return J3.o_2.a;
            }
            case 2: {
                num.intValue();
                int changed = P.d_2.S(this.changedFlags | 1);
                AppHelpers.loginPrompt(this.flag, (String) this.value, (W3.e_2) this.action, composer, changed);
                return J3.o_2.a;
            }
            default: {
                num.intValue();
                int changed = P.d_2.S(this.changedFlags | 1);
                AppHelpers.productSalesList((OrderSummary) this.value, this.flag, (W3.c_2) this.action, composer, changed);
                return J3.o_2.a;
            }
        }
    }
}
