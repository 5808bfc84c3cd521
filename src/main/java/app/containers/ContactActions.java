/*
 * One Kotlin Function1 serves as four contact callbacks, chosen by the variant fixed at
 * construction. Each call runs one switch branch and returns Unit. The dialer and link branches
 * first reduce the string to the characters their URI needs, then start an activity from the
 * stored context. Any Throwable thrown while building the URI or starting the activity is caught
 * and wrapped in a Result failure that is never returned, so the caller sees Unit either way.
 */
package app.containers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.daltaren.contenedores.work.PushService;

import app.models.ContainerItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;


/**
 * Variant 0 shares the loaded constancia file, variant 1 opens the dialer, variant 2 opens a wa.me
 * link, and any other variant registers the string as the push token.
 */
public final class ContactActions implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own branches, and every other value
     * falls to the push-token branch.
     */
    public final int variant;
    public final Context context;

    public ContactActions(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = 0;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (variant) {
            case 0: {
                ContainerItem item = (ContainerItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                String id = item.cntr;
                // The bytes are looked up by container id, and when nothing is cached for that id
                // the call does nothing.
                byte[] bytes = ConstanciaComposables.pdfCache.get(id);
                if (bytes != null) {
                    ConstanciaComposables.shareConstancia(context, id, item.proveedor, bytes);
                }
                return unit;
            }
            case 1: {
                String phone = (String) obj;
                Intrinsics.checkNotNullParameter(phone, "t");
                Intrinsics.checkNotNullParameter(context, "ctx");
                try {
                    // Keep only digits and '+' for the dialer.
                    StringBuilder builder = new StringBuilder();
                    int length = phone.length();
                    // For example "+53 5555-1234" becomes "+5355551234", giving the URI
                    // "tel:+5355551234".
                    for (; i < length; i++) {
                        char ch = phone.charAt(i);
                        if (Character.isDigit(ch) || ch == '+') {
                            builder.append(ch);
                        }
                    }
                    String digits = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                    Uri uri = Uri.parse("tel:" + digits);
                    context.startActivity(new Intent("android.intent.action.DIAL", uri));
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                return unit;
            }
            case 2: {
                String phone = (String) obj;
                Intrinsics.checkNotNullParameter(phone, "t");
                Intrinsics.checkNotNullParameter(context, "ctx");
                try {
                    StringBuilder builder = new StringBuilder();
                    int length = phone.length();
                    // Only digits survive here, so a leading '+' is dropped: "+53 5555 1234"
                    // becomes "5355551234".
                    for (; i < length; i++) {
                        char ch = phone.charAt(i);
                        if (Character.isDigit(ch)) {
                            builder.append(ch);
                        }
                    }
                    String digits = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                    // Eight-digit local numbers get the country prefix.
                    Uri uri = Uri.parse("https://wa.me/" + (digits.length() == 8 ? "53".concat(digits) : digits));
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                return unit;
            }
            default: {
                String value = (String) obj;
                // The argument is cast to String without a null check and passed on as the token.
                PushService.registerPushToken(context, value);
                return unit;
            }
        }
    }
}
