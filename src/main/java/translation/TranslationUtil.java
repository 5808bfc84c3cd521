package translation;

import common.DispatchRunnable;

import platform.SemanticsNodeEntry;
import platform.TranslationApi;

import semantics.NodeAction;
import semantics.NodeActions;
import semantics.NodeProperties;
import semantics.PropertyKey;
import semantics.SemanticNode;

import richtext.StyledText;

import util.ContainerSync;

import runtime.Checks;

import functions.InputAction;

import android.os.Build;
import android.os.Looper;
import android.util.LongSparseArray;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import java.util.List;
import java.util.function.Consumer;

/**
 * Gestiona la traducción de vistas (API 31+) de los nodos semánticos: envía las
 * solicitudes con el texto de cada nodo y aplica las respuestas traducidas.
 * También despacha la aplicación de las respuestas al hilo principal.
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

	public void sendRequests(CaptureManager manager,
					  long[] ids,
					  int[] formats,
					  Consumer<ViewTranslationRequest> consumer) {
		long[] idList = ids;
		int count = ids.length;

		SemanticsNodeEntry entry;
		// index advances at the end of the body, also when the entry or node is missing.
		for (int index = 0; index < count; idList = idList) {
			long id = idList[index];
			entry = (SemanticsNodeEntry) manager.getCurrentNodes().get((int) id);
			if (entry != null) {
				SemanticNode node = entry.node;
				if (node != null) {
					TranslationApi.prepareBuilder();
					ViewTranslationRequest.Builder builder =
							TranslationApi.newBuilder(
									manager.view.getAutofillId(),
									node.id
							);
					final PropertyKey textKey = NodeProperties.TEXT;
					Object value = node.config.values.get(textKey);
					if (value == null) {
						value = null;
					}
					List texts = (List) value;
					// Nodes without TEXT send no request. Several text segments are joined with
					// "\n" into a single request per node.
					if (texts != null) {
						String joined = ContainerSync.join("\n", texts);
						if (joined != null) {
							TranslationApi.setTextValue(builder, TranslationRequestValue.forText(new StyledText(joined, (List) null, 6)));
							consumer.accept(builder.build());
						}
					}
				}
			}

			++index;
		}

	}

	/**
	 * Responses without text, or for nodes that are gone or have no SUBSTITUTE_TEXT action, are
	 * skipped without notice.
	 */
	public static void applyResponses(CaptureManager manager, LongSparseArray responses) {
		int index = 0;

		for (; index < responses.size(); ++index) {
			int keyAt = index;
			long key = responses.keyAt(keyAt);
			ViewTranslationResponse response;
			if ((response = (ViewTranslationResponse) responses.get(key)) != null) {
				TranslationResponseValue translated;
				if ((translated = TranslationApi.getTextValue(response)) != null) {
					CharSequence text;
					if ((text = translated.getText()) != null) {
						SemanticsNodeEntry entry = (SemanticsNodeEntry) manager.getCurrentNodes().get((int) key);
						if (entry != null) {
							SemanticNode node = entry.node;
							if (node != null) {
								final PropertyKey substituteKey = NodeActions.SUBSTITUTE_TEXT;
								Object value = node.config.values.get(substituteKey);
								value = value == null ? null : value;
								NodeAction action;
								if ((action = (NodeAction) value) != null) {
									InputAction callback;
									if ((callback = (InputAction) action.action) != null) {
										// The Boolean result is ignored, so a refused substitution
										// is not retried.
										Boolean handled =
												(Boolean) callback.invoke(
														new StyledText(
																text.toString(),
																(List) null,
																6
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

	public void dispatchResponses(CaptureManager manager, LongSparseArray<ViewTranslationResponse> responses) {
		// The view translation classes need API 31, so older devices do nothing.
		if (Build.VERSION.SDK_INT < 31) {
			return;
		}

		// Off the main thread, the work is posted to the view's queue. On the main thread it is
		// applied immediately.
		if (!Checks.areEqual(Looper.getMainLooper().getThread(), Thread.currentThread())) {
			manager.view.post(new DispatchRunnable(manager, 9, responses));
		} else {
			applyResponses(manager, responses);
		}
	}

}
