package lazy;

import compose.ComposeState;

import functions.ClickAction;

import activity.BackHandlerBase;

/**
 * Un {@link BackHandlerBase} que delega el manejo de la pulsación de
 * retroceso en una función lambda.
 *
 * La lógica de manejo (qué hacer cuando se pulsa "atrás") se
 * obtiene de un {@link ComposeState} que contiene una {@link ClickAction}.
 */
public final class BackCallback extends BackHandlerBase {
	public final ComposeState lazyHandler;

	public BackCallback(ComposeState handler, boolean isEnabled) {
		lazyHandler = handler;
		super(isEnabled);
	}

	@Override
	public void handleOnBackPressed() {
		// Read on each press, so later changes to the state take effect. A null value throws.
		ClickAction lambda =
				(ClickAction) lazyHandler.getValue();
		lambda.invoke();
	}

}
