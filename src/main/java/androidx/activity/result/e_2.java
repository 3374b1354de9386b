/*
 * Pairs a c_2 key with the callback given to the constructor, both held in final fields.
 */
package androidx.activity.result;

import callback.ResultCallback;
import callback.ResultHandler;

public final class e_2 {
    public final c_2 a;
    public final ResultHandler b;


    public e_2(c_2 key, ResultCallback callback) {
        this.a = key;
        this.b = callback;
    }
}
