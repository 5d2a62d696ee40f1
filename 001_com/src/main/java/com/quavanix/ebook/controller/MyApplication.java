/*
 * Returns the FinalDb for the database file quavanix.db, obtained from FinalDb.create with the
 * given context.
 */
package com.quavanix.ebook.controller;

import android.content.Context;

import net.tsz.afinal.FinalDb;

/** The older screens' store: the issues, their pages and articles, and the collected articles. */
public class MyApplication {
    public static FinalDb getFinalDb(Context context) {
        return FinalDb.create(context, "quavanix.db");
    }
}
