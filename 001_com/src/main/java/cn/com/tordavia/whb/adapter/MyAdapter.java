/*
 * Renders each list entry's "ItemText" HTML string in a WebView row. Every holder registers its
 * WebView in a shared list when it is created. destroyWebView then stops and destroys all of them
 * when the owner is finished with the list.
 */
package cn.com.tordavia.whb.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.quavanix.ebook.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyAdapter extends RecyclerView.Adapter {


    private LayoutInflater inflater;
    private ArrayList<HashMap<String, Object>> listItem;
    /**
     * Grows by one WebView for each holder created; only destroyWebView walks it.
     */
    private List<WebView> list;
    private Context context;

    public MyAdapter(Context context, ArrayList<HashMap<String, Object>> listItem) {
        this.inflater = LayoutInflater.from(context);
        this.listItem = listItem;
        this.context = context;
        //防止回收的时候没有销毁,在当前页面的 webview
        list = new ArrayList<WebView>();
    }

    /**
     * For each recorded WebView, stops loading, clears history and cache (including disk), pauses
     * timers and destroys it; null entries are skipped.
     */
    public void destroyWebView() {
        for (WebView webView : list) {
            if (webView != null) {
                Log.i("AAAA", String.valueOf(webView.getTitle()));
                webView.stopLoading();
                webView.clearHistory();
                webView.clearCache(true);
                webView.pauseTimers();
                webView.destroy();
            }

        }
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    /**
     * Loads the entry's "ItemText" value as HTML, using a localhost base URL; the value must be a
     * String or the cast fails.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Viewholder) holder).web.loadDataWithBaseURL("http://localhost", (String) listItem.get(position).get("ItemText") , "text/html", "utf8", null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's XML layout params are not resolved against the
        // RecyclerView.
        return new Viewholder(inflater.inflate(R.layout.list_cell, null));
    }

    class Viewholder extends RecyclerView.ViewHolder {

        private WebView web;

        public Viewholder(View itemView) {
            super(itemView);
            web = (WebView) itemView.findViewById(R.id.web);
            // JavaScript is enabled before any content is loaded into this WebView.
            web.getSettings().setJavaScriptEnabled(true);
            list.add(web);
        }
    }
}
