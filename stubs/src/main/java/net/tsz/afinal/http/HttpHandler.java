// Stands in for afinal (net.tsz.afinal), which the Maven registry does not serve.
package net.tsz.afinal.http;

/** A running request, which can be stopped. */
public class HttpHandler<T> {
    private volatile boolean stopped;
    private volatile Thread worker;

    public void setWorker(Thread worker) {
        this.worker = worker;
    }

    public boolean isStop() {
        return stopped;
    }

    public void stop() {
        stopped = true;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        stopped = true;
        Thread w = worker;
        if (mayInterruptIfRunning && w != null) w.interrupt();
        // This stub always returns true, even after the download has finished; afinal's
        // AsyncTask-style cancel gives false in that case.
        return true;
    }
}
