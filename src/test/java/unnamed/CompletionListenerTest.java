/*
 * Checks that CompletionListener forwards a result only when it is successful and not cancelled,
 * and that it stops forwarding after cancel. Runnable::run delivers on the calling thread, so the
 * list can be checked right after each onComplete.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CompletionListenerTest {

    /**
     * Builds a fixed CompletionResult from two flags and a value.
     */
    static <T> CompletionResult<T> result(boolean successful, boolean cancelled, T value) {
        return new CompletionResult<T>() {
            public boolean isSuccessful() {
                return successful;
            }

            public boolean isCancelled() {
                return cancelled;
            }

            public T getResult() {
                return value;
            }
        };
    }

    @Test
    public void deliversOnSuccessOnly() {
        List<Object> delivered = new ArrayList<>();
        CompletionListener<String> listener = new CompletionListener<>(Runnable::run, delivered::add);
        listener.onComplete(result(false, false, "failed"));
        listener.onComplete(result(true, true, "cancelled"));
        listener.onComplete(result(true, false, "ok"));
        // Of the three results, only "ok" is both successful and not cancelled.
        assertEquals(List.of("ok"), delivered);

        listener.cancel();
        listener.onComplete(result(true, false, "late"));
        assertEquals(List.of("ok"), delivered);
    }
}
