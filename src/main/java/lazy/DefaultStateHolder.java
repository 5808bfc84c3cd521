package lazy;

import compose.DynamicLocal;
import compose.EqualityPolicy;

/**
 * Contiene un {@link DynamicLocal} estático con la política {@code EqualityPolicy.INSTANCE},
 * cuyo valor por defecto lo da {@link NullSupplier} (siempre {@code null}).
 */
public abstract class DefaultStateHolder {
	/**
	 * Readers that have no provided value get null from NullSupplier.
	 */
	public static final DynamicLocal state = new DynamicLocal(EqualityPolicy.INSTANCE, NullSupplier.INSTANCE);
}
