// Stands in for afinal (net.tsz.afinal), which the Maven registry does not serve.
package net.tsz.afinal.http;

/** What a request reports, on the main thread. */
public abstract class AjaxCallBack<T> {
    public void onStart() {
    }

    public void onLoading(long count, long current) {
    }

    public void onSuccess(T t) {
    }

    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
