/*
 * Runs a deliver callback on a given executor once a completion result arrives, unless cancel has
 * cleared the callback first. Only a successful, non-cancelled result is handed on; any other
 * result is dropped without touching the executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CompletionListener<TResult> implements OnCompleteListener<TResult>
{
	/**
	 * Guards the listener field; cancel and the queued task both take this lock, so a cancel that
	 * gets it before the task runs stops delivery.
	 */
	private final Object lock;
	private ExecutorTask listener;
	private Executor executor;

	public CompletionListener(Executor executor, ExecutorTask task)
	{
		this.lock = new Object();
		this.listener = task;
		this.executor = executor;
	}

	public static Object getLock(CompletionListener listener) {
		return listener.lock;
	}

	public static ExecutorTask getListener(CompletionListener listener) {
		return listener.listener;
	}

	@Override
	public final void cancel()
	{
		synchronized (this.lock)
		{
			this.listener = null;
			return;
		}
	}

	@Override
	public final void onComplete(final CompletionResult<TResult> result)
	{
		if (result.isSuccessful() && (!result.isCancelled()))
		{
			this.executor.execute(new Runnable()
			{
				@Override
				public final void run()
				{
					synchronized (CompletionListener.getLock(CompletionListener.this))
					{
						// Re-checked under the lock because cancel may run between execute and
						// run.
						if (CompletionListener.getListener(CompletionListener.this) != null) {
							CompletionListener.getListener(CompletionListener.this).deliver(result.getResult());
						}
						return;
					}
				}
			});
		}
	}
}
