/*
 * Carries the text of semantics nodes through Android view translation, both ways. sendRequests
 * looks up each requested id in the manager's current semantics nodes and passes the consumer one
 * request per node that has text, keyed by the view's autofill id and the node id.
 * dispatchResponses does nothing below API 31; otherwise it runs applyResponses on the main
 * thread. applyResponses looks the nodes up by the same int id and hands each translated text to
 * that node's text-substitution action.
 */
package translation;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;

import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsNode;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.util.ListUtilsKt;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.Looper;
import android.util.LongSparseArray;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import java.util.List;
import java.util.function.Consumer;
import kotlin.jvm.functions.Function1;
import java.util.Collections;

/**
 * Gestiona la traducción de vistas (API 31+) de los nodos semánticos: envía las
 * solicitudes con el texto de cada nodo y aplica las respuestas traducidas.
 * También despacha la aplicación de las respuestas al hilo principal. La vista del gestor
 * (su AndroidComposeView, que javac no puede leer) se pasa aparte.
 *
 * Uso típico:
 * <ul>
 *   <li>Aplicar traducciones a los nodos traducibles</li>
 *   <li>Enviar solicitudes de traducción y procesar las respuestas</li>
 * </ul>
 */
public final class TranslationUtil {

	/* ---------- propiedades ---------- */

	public static final TranslationUtil INSTANCE;

	/* ---------- inicializadores ---------- */

	static {
		final TranslationUtil instance = new TranslationUtil();
		INSTANCE = instance;
	}

	/* ---------- métodos ---------- */

	public void sendRequests(AndroidContentCaptureManager manager, View view,
					  long[] ids,
					  int[] formats,
					  Consumer<ViewTranslationRequest> consumer) {
		int count = ids.length;

		SemanticsNodeWithAdjustedBounds entry;
		for (int index = 0; index < count; ++index) {
			long id = ids[index];
			// The node map is keyed by int id, so the long id is narrowed; ids absent from the
			// current map produce no request.
			entry = (SemanticsNodeWithAdjustedBounds) manager.getCurrentSemanticsNodes$ui_release().get((int) id);
			if (entry != null) {
				SemanticsNode node = entry.getSemanticsNode();
				if (node != null) {
					ViewTranslationRequest.Builder builder =
							new ViewTranslationRequest.Builder(
									view.getAutofillId(),
									node.getId()
							);
					final SemanticsPropertyKey textKey = SemanticsProperties.INSTANCE.getText();
					// The unmerged config holds only the node's own Text property, not text merged
					// from its children; a node without it sends nothing.
					Object value = SemanticsConfigurationKt.getOrNull(node.getUnmergedConfig$ui_release(), textKey);
					List texts = (List) value;
					if (texts != null) {
						// Separator "\n", empty prefix and postfix, and limit -1 (no truncation,
						// so "..." is never used); for example ["Hola", "Mundo"] becomes
						// "Hola\nMundo".
						String joined = ListUtilsKt.fastJoinToString(texts, "\n", "", "", -1, "...", null);
						if (joined != null) {
							// The request value goes under "android:text", the same key that
							// applyResponses reads back.
							builder.setValue("android:text", TranslationRequestValue.forText(new AnnotatedString(joined, Collections.emptyList(), Collections.emptyList())));
							consumer.accept(builder.build());
						}
					}
				}
			}
		}

	}

	public static void applyResponses(AndroidContentCaptureManager manager, LongSparseArray responses) {
		int index = 0;

		// Iterates by position; keyAt gives the node id that the request was built with.
		for (; index < responses.size(); ++index) {
			long key = responses.keyAt(index);
			ViewTranslationResponse response;
			if ((response = (ViewTranslationResponse) responses.get(key)) != null) {
				TranslationResponseValue translated;
				if ((translated = response.getValue("android:text")) != null) {
					CharSequence text;
					if ((text = translated.getText()) != null) {
						SemanticsNodeWithAdjustedBounds entry = (SemanticsNodeWithAdjustedBounds) manager.getCurrentSemanticsNodes$ui_release().get((int) key);
						if (entry != null) {
							SemanticsNode node = entry.getSemanticsNode();
							if (node != null) {
								final SemanticsPropertyKey substituteKey = SemanticsActions.INSTANCE.getSetTextSubstitution();
								// A node without the SetTextSubstitution action ignores its
								// translation.
								Object value = SemanticsConfigurationKt.getOrNull(node.getUnmergedConfig$ui_release(), substituteKey);
								AccessibilityAction action;
								if ((action = (AccessibilityAction) value) != null) {
									Function1 callback;
									if ((callback = (Function1) action.getAction()) != null) {
										// Only the plain translated string is passed on; the new
										// AnnotatedString has no span or paragraph styles.
										callback.invoke(
														new AnnotatedString(
																text.toString(),
																Collections.emptyList(),
																Collections.emptyList()
														)
												);
									}
								}
							}
						}
					}
				}
			}
		}
	}

	public void dispatchResponses(AndroidContentCaptureManager manager, View view, LongSparseArray<ViewTranslationResponse> responses) {
		// The view translation classes exist only from API 31 (S), so earlier versions return
		// before touching them.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
			return;
		}

		if (!Intrinsics.areEqual(Looper.getMainLooper().getThread(), Thread.currentThread())) {
			// Off the main thread, the work is posted to the view's queue and runs later on the
			// main thread; on it, responses apply at once.
			view.post(() -> applyResponses(manager, responses));
		} else {
			applyResponses(manager, responses);
		}
	}

}
