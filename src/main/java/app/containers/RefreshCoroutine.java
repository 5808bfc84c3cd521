/*
 * Suspend lambda that, once run, logs the view model's Odoo client out and completes with Unit. It
 * carries only the view model, and create copies that reference into each new instance.
 */
package app.containers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SalesViewModel viewModel;

   public RefreshCoroutine(SalesViewModel viewModel, Continuation completion) {
      // Arity 2 matches the scope and the continuation that invoke receives.
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope) p1;
      RefreshCoroutine coroutine = (RefreshCoroutine) this.create(scope, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      // invoke discards what invokeSuspend returns and gives back Unit. The body calls logout as a
      // plain call, with no suspension point.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new RefreshCoroutine(this.viewModel, completion);
   }

   /**
    * The body only calls logout on the view model's OdooClient. invoke builds a fresh instance through
    * create before running it.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed value holds a failure, before any call is made on the client.
      ResultKt.throwOnFailure(result);
      this.viewModel.getOdooClient().logout();
      return Unit.INSTANCE;
   }
}
