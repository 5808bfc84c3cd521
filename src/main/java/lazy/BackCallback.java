package lazy;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import androidx.activity.OnBackPressedCallback;

/**
 * Un {@link OnBackPressedCallback} que delega el manejo de la pulsación de
 * retroceso en una función lambda.
 *
 * La lógica de manejo (qué hacer cuando se pulsa "atrás") se
 * obtiene de un {@link State} que contiene una {@link Function0}.
 */
public final class BackCallback extends OnBackPressedCallback {
	public final State handler;

	public BackCallback(State handler, boolean isEnabled) {
		super(isEnabled);
		this.handler = handler;
	}

	@Override
	public void handleOnBackPressed() {
		// Read on each press, so later changes to the state take effect. A null value throws.
		Function0 onBack =
				(Function0) handler.getValue();
		onBack.invoke();
	}

}
