package translation;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuación de la función suspendida {@code AndroidContentCaptureManager.boundsUpdatesEventLoop}: guarda su
 * estado entre suspensiones y, al reanudarse, vuelve a llamarla.
 */
public final class TranslationContinuation extends ContinuationImpl {
	public TranslationContinuation(AndroidContentCaptureManager manager, ContinuationImpl completion) {
		super(completion);
		owner = manager;
	}

	public AndroidContentCaptureManager savedManager;

	public Object result;

	public ChannelIterator iterator;

	public final AndroidContentCaptureManager owner;

	public int label;

	@Override
	public final Object invokeSuspend(Object value) {
		this.result = value;
		// The sign bit of label is set and this same object is passed back, so boundsUpdatesEventLoop
		// continues with the saved state.
		this.label |= Integer.MIN_VALUE;
		return owner.boundsUpdatesEventLoop$ui_release(this);
	}
}
