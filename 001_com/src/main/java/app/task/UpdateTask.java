package app.task;

import web.WebController;

/**
 * Runnable that, when run, calls WebJsBridge.handleAppletInfo with null; the constructor ignores
 * the host it is given.
 */
public final class UpdateTask implements Runnable {

    public UpdateTask(WebController host) {

    }

    @Override
    public final void run() {
       WebJsBridge.handleAppletInfo(null);
    }
}
