/*
 * Supplies share code with the current content's text, book metadata, article, item and name
 * holders.
 */
package com.quavanix.ebook.share;

import app.model.ArticleInfo;
import app.model.BookMeta;
import app.model.ItemInfo;
import app.model.NameHolder;
import app.model.TextHolder;

public interface ShareProxy {
    TextHolder getTextHolder();

    BookMeta getBookMeta();

    ArticleInfo getArticleInfo();

    ItemInfo getItemInfo();

    NameHolder getNameHolder();

}
