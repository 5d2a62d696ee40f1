/*
 * Three callbacks, one for each connection state: mobile data, Wi-Fi, or none.
 */
package listener;

/** Told by NetStateDispatcher when the network changes. */
public interface NetChangeListener {
    void onMobileConnect();

    void onWifiConnect();

    void onNetAllDisconnect();
}
