package lazy;

import runtime.FunctionBase;

import functions.ClickAction;

/**
 * Una función sin argumentos que siempre devuelve {@code null}.
 *
 * Implementa la interfaz {@link ClickAction} y se proporciona una única
 * instancia accesible mediante {@code INSTANCE}.
 */
public final class NullSupplier extends FunctionBase implements ClickAction {

	public NullSupplier(int param) {
		super(param);
	}

	/**
	 * Shared instance. invoke always returns null.
	 */
	public static final NullSupplier INSTANCE = new NullSupplier(0);

	@Override
	public Object invoke() { return null; }

}
