package lazy;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Contiene un {@link DynamicProvidableCompositionLocal} estático con la política {@code SnapshotStateKt.structuralEqualityPolicy()},
 * cuyo valor por defecto lo da {@link NullSupplier} (siempre {@code null}).
 */
public abstract class DefaultStateHolder {
	/**
	 * Readers that have no provided value get null from NullSupplier.
	 */
	public static final DynamicProvidableCompositionLocal state = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), NullSupplier.INSTANCE);
}
