package app.input;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

import collections.CollectionUtils;
import intl.HintLocales;
import intl.LocaleItem;
import checks.Checks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class InputLocaleHelper {
   public static final InputLocaleHelper instance = new InputLocaleHelper();

   public final void applyHintLocales(EditorInfo editorInfo, HintLocales hintLocales) {
      // EMPTY clears the editor's hint locales to null instead of setting an empty list.
      if(Checks.areEqual(hintLocales, HintLocales.EMPTY)) {
         editorInfo.hintLocales = null;
      } else {
         ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(hintLocales));
         // Locales keep the order of the items, and LocaleList is built from an array of the
         // platform Locale of each item.
         for(LocaleItem item : (List<LocaleItem>)hintLocales.items) {
            list.add(item.platformLocale);
         }

         Locale[] locales = (Locale[])list.toArray(new Locale[0]);
         Locale[] localesCopy = Arrays.copyOf(locales, locales.length);
         editorInfo.hintLocales = new LocaleList(localesCopy);
      }
   }
}
