package app.containers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

/**
 * Two-argument suspend lambda that, once loading reports a result, starts a refresh with the
 * captured scope, view model and screen states.
 */
public final class LoadDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CoroutineScope scope;
   public final SalesViewModel viewModel;
   public final MutableState firstState;
   public final MutableState secondState;
   public final MutableState thirdState;
   public final MutableState fourthState;
   public final MutableState fifthState;
   public final MutableState sixthState;
   public final MutableLongState stateHolder;
   public final MutableState seventhState;

   public LoadDataContinuation(CoroutineScope scope, SalesViewModel viewModel, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableLongState stateHolder, MutableState seventhState, Continuation continuation) {
      super(2, continuation);
      this.scope = scope;
      this.viewModel = viewModel;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.fourthState = fourthState;
      this.fifthState = fifthState;
      this.sixthState = sixthState;
      this.stateHolder = stateHolder;
      this.seventhState = seventhState;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each call gets a fresh instance carrying the same captured states. The value argument is
      // not stored.
      return new LoadDataContinuation(this.scope, this.viewModel, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.stateHolder, this.seventhState, continuation);
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      CoroutineScope result = (CoroutineScope)arg1;
      LoadDataContinuation created = (LoadDataContinuation)this.create(result, (Continuation)arg2);
      Unit unit = Unit.INSTANCE;
      // Runs the body directly, and its return value is discarded. The result passed in is used
      // only to cast the argument and is otherwise ignored.
      created.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // A failed resume value is rethrown here, so in that case the refresh is never launched.
      ResultKt.throwOnFailure(value);
      CargoScreens.launchRefresh(this.scope, this.viewModel, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.stateHolder, this.seventhState);
      return Unit.INSTANCE;
   }
}
