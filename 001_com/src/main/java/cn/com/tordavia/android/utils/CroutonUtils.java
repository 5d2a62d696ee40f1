/*
 * Shows short text messages over an activity: show inflates a custom layout, puts the text into
 * its TextView, and wraps the view in a Crouton for that activity. It then attaches a callback
 * that only logs display and removal, applies the shared configuration and shows the crouton. The
 * showError overloads forward to show, one after resolving a string resource, and cancelAll
 * cancels all croutons.
 */
package cn.com.tordavia.android.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.com.tordavia.android.widget.crouton.Configuration;
import cn.com.tordavia.android.widget.crouton.Crouton;
import cn.com.tordavia.android.widget.crouton.LifecycleCallback;

import com.quavanix.ebook.R;

/**
 * 显示文本信息工具
 *
 */
public abstract class CroutonUtils {
	private static final String TAG = "CroutonUtils";
    private static final String ALERTS = "alerts";
    private static final String ERRORS = "errors";
    
    /**
     * Built once when the class loads and applied to every crouton that show creates, so each one
     * gets the same duration of 3000.
     */
    private static final Configuration config = new Configuration.Builder()
            .setDuration(3000)
            .build();

    public static void cancelAll(){
    	Crouton.cancelAllCroutons();
    }
    
    /**
     * 显示
     * @param activity
     * @param type
     * @param what
     */
    public static void show(Activity activity, String type, String what) {
    	// Inflated with a null parent, so the view is not attached to any layout here;
    	// Crouton.make receives it as the content.
    	View customView = LayoutInflater.from(activity).inflate(R.layout.crouton_custom_view, null);
        ((TextView)customView.findViewById(R.id.text_custom_crouton)).setText(what);
        Crouton crouton = Crouton.make(activity, customView);
        crouton.setLifecycleCallback(new LifecycleCallback() {
            @Override public void onDisplayed() {
                LogUtils.d(TAG, "crouton displayed");
            }
            @Override public void onRemoved() {
                LogUtils.d(TAG, "crouton removed");
            }
        });
        crouton.setConfiguration(config);
        crouton.show();
    }
    
    
    public static void showError(Activity activity, String what) {
        show(activity, ERRORS, what);
    }
	
    public static void showError(Activity activity, Integer resource) {
    	// The Integer is unboxed to an int resource id, so a null value throws
    	// NullPointerException before show is reached.
    	show(activity, ERRORS, activity.getResources().getString(resource).toString());
    }
    
}
