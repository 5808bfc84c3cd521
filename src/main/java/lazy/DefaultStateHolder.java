package lazy;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/**
 * Contiene un {@link DynamicProvidableCompositionLocal} estático con la política {@code SnapshotStateKt.structuralEqualityPolicy()},
 * cuyo valor por defecto lo da {@link NullSupplier} (siempre {@code null}).
 */
public abstract class DefaultStateHolder {
	/**
	 * Readers that have no provided value get null from NullSupplier.
	 */
	public static final ProvidableCompositionLocal state = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), NullSupplier.INSTANCE);
}
