/*
 * Coroutine body that refreshes by clearing the view model's cache, launched with a scope and
 * continuation like the other suspend lambdas here.
 */
package app.containers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Calls model.clearCache() once per run; invoke returns unit whatever invokeSuspend returns.
 */
public final class RefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SalesViewModel model;

   public RefreshAction(SalesViewModel model, Continuation continuation) {
      super(2, continuation);
      this.model = model;
   }

   @Override
   public final Object invoke(Object p1, Object continuation) {
      // Each invoke runs its body at once on a new instance from create, without suspending.
      RefreshAction next = (RefreshAction)this.create((CoroutineScope)p1, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      next.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new RefreshAction(this.model, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // On a failed resume this throws first, so the cache is left untouched.
      ResultKt.throwOnFailure(result);
      this.model.clearCache();
      return Unit.INSTANCE;
   }
}
