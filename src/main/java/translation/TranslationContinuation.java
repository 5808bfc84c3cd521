package translation;

import channels.ChannelCursor;
import coroutines.ContinuationBase;

/**
 * Continuación de la función suspendida {@code CaptureManager.processUpdates}: guarda su
 * estado entre suspensiones y, al reanudarse, vuelve a llamarla.
 */
public final class TranslationContinuation extends ContinuationBase {
	public TranslationContinuation(CaptureManager manager, ContinuationBase completion) {
		owner = manager;
		super(completion);
	}

	public CaptureManager savedManager;

	public Object result;

	public ChannelCursor continuation;

	public final CaptureManager owner;

	public int label;

	@Override
	public final Object invokeSuspend(Object value) {
		this.result = value;
		// The sign bit of label is set and this same object is passed back, so processUpdates
		// continues with the saved state.
		this.label |= Integer.MIN_VALUE;
		return owner.processUpdates(this);
	}
}
