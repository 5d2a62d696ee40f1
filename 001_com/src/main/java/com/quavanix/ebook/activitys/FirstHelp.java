/*
 * Adds only a static list of three help pictures, in array order; all else comes from Help.
 */
package com.quavanix.ebook.activitys;

import com.quavanix.ebook.R;

/**
 * The help pages shown once, at the first start (MainActivity.checkFirst): the help pictures in
 * turn, then the help text; swiping on past the text closes them. Help shows the same pages from
 * the menu.
 */
public class FirstHelp extends Help
{
	public static final int[] Helps = { R.drawable.help1, R.drawable.help2, R.drawable.help3 };
}
