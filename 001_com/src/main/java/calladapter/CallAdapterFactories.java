/*
 * Supplies RxJava2CallAdapterFactory.create(), whose observables run the call on the subscribing
 * thread. That is why callers add subscribeOn(Schedulers.io()).
 */
package calladapter;

import retrofit2.CallAdapter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/** The call adapter every Retrofit service of the app is built with: RxJava 2 types. */
public final class CallAdapterFactories {
    private CallAdapterFactories() {
    }

    public static CallAdapter.Factory create() {
        return RxJava2CallAdapterFactory.create();
    }
}
