/*
 * Copies Compose hint locales onto an EditorInfo as an Android LocaleList through one shared
 * instance.
 */
package app.input;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

public final class InputLocaleHelper {
   public static final InputLocaleHelper instance = new InputLocaleHelper();

   public final void applyHintLocales(EditorInfo editorInfo, androidx.compose.ui.text.intl.LocaleList hintLocales) {
      // An empty list clears hintLocales to null rather than setting an empty LocaleList.
      if(Intrinsics.areEqual(hintLocales, androidx.compose.ui.text.intl.LocaleList.Companion.getEmpty())) {
         editorInfo.hintLocales = null;
      } else {
         // The capacity is the list's size when it is a Collection, or 10 otherwise, and each
         // Compose locale maps to its platform Locale in order.
         ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hintLocales, 10));
         for(androidx.compose.ui.text.intl.Locale item : hintLocales.getLocaleList()) {
            list.add(item.getPlatformLocale());
         }

         Locale[] locales = (Locale[])list.toArray(new Locale[0]);
         editorInfo.hintLocales = new LocaleList(locales);
      }
   }
}
