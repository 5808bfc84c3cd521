package lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Una función sin argumentos que siempre devuelve {@code null}.
 *
 * Implementa la interfaz {@link Function0} y se proporciona una única
 * instancia accesible mediante {@code INSTANCE}.
 */
public final class NullSupplier extends Lambda implements Function0 {

	public NullSupplier(int arity) {
		super(arity);
	}

	/**
	 * Shared instance. invoke always returns null.
	 */
	public static final NullSupplier INSTANCE = new NullSupplier(0);

	@Override
	public Object invoke() { return null; }

}
