/*
 * Completion callback that moves a finished job's outcome into an h_2 holder. invoke receives the
 * job's cause. A null cause reads the job state with r(), unwraps it and hands it to g_2.o.h for
 * the future node.k. A CancellationException cancels node.k, and any other throwable goes to
 * node.k.h. Every branch sets d to true, but a, b and c are cleared only when that call on node.k
 * returns true.
 */
package app.ads2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.CancellationException;

import m4.b0_2;
import m4.c0_2;
import m4.n0_2;
import m4.o0_2;

import q.g_2;
import q.h_2;
import q.i_2;
import q.j_2;

public final class JobCompletionHandler extends Lambda implements Function1 {
    /**
     * Holder that receives the outcome; when its b field is null, only d changes.
     */
    public final h_2 $this_invokeOnCompletion;
    public final b0_2 $this_with;

    public JobCompletionHandler(h_2 resultHolder, b0_2 job) {
        super(1);
        this.$this_invokeOnCompletion = resultHolder;
        this.$this_with = job;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument other than a Throwable or null fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        h_2 resultHolder = this.$this_invokeOnCompletion;
        if (th == null) {
            Object result = ((c0_2) this.$this_with).r();
            // A state of type n0_2 alongside a null cause fails fast instead of completing the
            // future.
            if (result instanceof n0_2) {
                throw new IllegalStateException("This job has not completed yet".toString());
            }
            // A k_2 state carries a throwable in its a field; that throwable is rethrown unchanged
            // through sneakyThrow, even when it is checked.
            if (result instanceof m4.k_2) {
                throw sneakyThrow(((m4.k_2) result).a);
            }
            // An o0_2 state is replaced by its inner a when that is non-null; otherwise the o0_2
            // itself stays as the value.
            o0_2 finishing = result instanceof o0_2 ? (o0_2) result : null;
            if (finishing != null) {
                n0_2 inner = finishing.a;
                if (inner != null) {
                    result = inner;
                }
            }
            resultHolder.d = true;
            j_2 node = resultHolder.b;
            if (node != null) {
                i_2 resultFuture = node.k;
                resultFuture.getClass();
                // A null result is handed to g_2.o.h as g_2.p, together with an expected null.
                Object value = result == null ? g_2.p : result;
                if (g_2.o.h(resultFuture, null, value)) {
                    g_2.c(resultFuture);
                    resultHolder.a = null;
                    resultHolder.b = null;
                    resultHolder.c = null;
                    return Unit.INSTANCE;
                }
            }
        } else if (th instanceof CancellationException) {
            resultHolder.d = true;
            j_2 node = resultHolder.b;
            if (node != null && node.k.cancel(true)) {
                resultHolder.a = null;
                resultHolder.b = null;
                resultHolder.c = null;
                return Unit.INSTANCE;
            }
        } else {
            resultHolder.d = true;
            j_2 node = resultHolder.b;
            if (node != null && node.k.h(th)) {
                resultHolder.a = null;
                resultHolder.b = null;
                resultHolder.c = null;
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
