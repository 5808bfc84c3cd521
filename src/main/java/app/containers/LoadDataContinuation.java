package app.containers;

import base.Unit;
import continuations.Continuation;
import runtime.ComposeState;
import runtime.ComposeStateHolder;
import suspend.SuspendLambda;
import functions.CoroutineAction;
import results.ResultUtil;
import loading.LoadResult;
import concurrent.CoroutineScope;

/**
 * Two-argument suspend lambda that, once loading reports a result, starts a refresh with the
 * captured scope, view model and screen states.
 */
public final class LoadDataContinuation extends SuspendLambda implements CoroutineAction {
   public final CoroutineScope scope;
   public final SalesViewModel viewModel;
   public final ComposeState firstState;
   public final ComposeState secondState;
   public final ComposeState thirdState;
   public final ComposeState fourthState;
   public final ComposeState fifthState;
   public final ComposeState sixthState;
   public final ComposeStateHolder stateHolder;
   public final ComposeState seventhState;

   public LoadDataContinuation(CoroutineScope scope, SalesViewModel viewModel, ComposeState firstState, ComposeState secondState, ComposeState thirdState, ComposeState fourthState, ComposeState fifthState, ComposeState sixthState, ComposeStateHolder stateHolder, ComposeState seventhState, Continuation continuation) {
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
   public final Continuation create(Continuation continuation, Object value) {
      // Each call gets a fresh instance carrying the same captured states. The value argument is
      // not stored.
      return new LoadDataContinuation(this.scope, this.viewModel, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.stateHolder, this.seventhState, continuation);
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      LoadResult result = (LoadResult)arg1;
      LoadDataContinuation created = (LoadDataContinuation)this.create((Continuation)arg2, result);
      Unit unit = Unit.INSTANCE;
      // Runs the body directly, and its return value is discarded. The result passed in is used
      // only to cast the argument and is otherwise ignored.
      created.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // A failed resume value is rethrown here, so in that case the refresh is never launched.
      ResultUtil.throwOnFailure(value);
      CargoScreens.launchRefresh(this.scope, this.viewModel, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.stateHolder, this.seventhState);
      return Unit.INSTANCE;
   }
}
