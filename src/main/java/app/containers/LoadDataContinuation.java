/*
 * Wraps a data refresh as a coroutine body that, when run, hands its captured scope, view model
 * and screen state holders to CargoScreens.launchRefresh. create copies every captured field into
 * a new instance bound to the given continuation. invoke builds such an instance and runs it at
 * once, and invokeSuspend does the work. The body has no suspension point, so the whole call
 * finishes before invoke returns.
 */
package app.containers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

public final class LoadDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CoroutineScope scope;
   public final SalesViewModel viewModel;
   /**
    * These state holders are passed to launchRefresh as they are, so any writes it makes reach
    * every other holder of the same state objects.
    */
   public final MutableState loadingState;
   public final MutableState statusState;
   public final MutableState warehouseState;
   public final MutableState categoryState;
   public final MutableState listingState;
   public final MutableState onlineState;
   public final MutableLongState lastRefreshState;
   public final MutableState messageState;

   public LoadDataContinuation(CoroutineScope scope, SalesViewModel viewModel, MutableState loadingState, MutableState statusState, MutableState warehouseState, MutableState categoryState, MutableState listingState, MutableState onlineState, MutableLongState lastRefreshState, MutableState messageState, Continuation continuation) {
      // Arity 2 matches the Function2 form of invoke, which takes the scope and the continuation.
      super(2, continuation);
      this.scope = scope;
      this.viewModel = viewModel;
      this.loadingState = loadingState;
      this.statusState = statusState;
      this.warehouseState = warehouseState;
      this.categoryState = categoryState;
      this.listingState = listingState;
      this.onlineState = onlineState;
      this.lastRefreshState = lastRefreshState;
      this.messageState = messageState;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new LoadDataContinuation(this.scope, this.viewModel, this.loadingState, this.statusState, this.warehouseState, this.categoryState, this.listingState, this.onlineState, this.lastRefreshState, this.messageState, continuation);
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      CoroutineScope scope = (CoroutineScope)arg1;
      LoadDataContinuation created = (LoadDataContinuation)this.create(scope, (Continuation)arg2);
      Unit unit = Unit.INSTANCE;
      // Runs the body directly, and its return value is discarded. The scope passed in is only
      // cast and is otherwise ignored.
      created.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // If the resume value carries a failure, its exception is thrown here and no refresh starts.
      ResultKt.throwOnFailure(value);
      CargoScreens.launchRefresh(this.scope, this.viewModel, this.loadingState, this.statusState, this.warehouseState, this.categoryState, this.listingState, this.onlineState, this.lastRefreshState, this.messageState);
      return Unit.INSTANCE;
   }
}
