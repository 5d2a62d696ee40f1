/*
 * Callback that receives a SearchParamsBody through its single method.
 */
package com.quavanix.ebook.ui.search;

import com.quavanix.ebook.body.SearchParamsBody;

public interface SearchParamsListener {
    void onSearchParams(SearchParamsBody body);
}
