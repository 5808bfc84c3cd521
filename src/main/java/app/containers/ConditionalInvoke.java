/*
 * Coroutine body that calls the callback once when enabled is true and does nothing when it is
 * false.
 */
package app.containers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalInvoke extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean enabled;
   public final Function0 callback;

   public ConditionalInvoke(boolean enabled, Function0 callback, Continuation continuation) {
      // Arity 2 means the CoroutineScope receiver plus the continuation, matching invoke's two
      // parameters.
      super(2, continuation);
      this.enabled = enabled;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object p1, Object continuation) {
      // The return value of invokeSuspend is dropped; invoke always returns unit.
      ConditionalInvoke next = (ConditionalInvoke)this.create((CoroutineScope)p1, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      next.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each run gets a fresh instance that carries the same flag and callback, bound to the new
      // completion.
      return new ConditionalInvoke(this.enabled, this.callback, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown here, before the callback can run.
      ResultKt.throwOnFailure(result);
      if (this.enabled) {
         this.callback.invoke();
      }

      return Unit.INSTANCE;
   }
}
