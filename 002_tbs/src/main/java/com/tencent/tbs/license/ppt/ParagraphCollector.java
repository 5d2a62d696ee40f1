/*
 * Looks a run up in a paragraph and then in each parent paragraph in turn, returning the first one
 * that holds it.
 */
package com.tencent.tbs.license.ppt;

import java.util.ArrayList;
import java.util.List;

/** Finds runs in a paragraph and the parent paragraphs it continues into (as TextParagraph.collectChildren walks them). */
public class ParagraphCollector {
    private final TextParagraph root;

    public ParagraphCollector(TextParagraph root) {
        this.root = root;
    }

    /** The paragraph holding the run, searched from the given paragraph (the root when null) up its parents. */
    public TextParagraph findParagraph(TextRun run, TextParagraph from) {
        // Paragraphs already checked; the walk stops if the parent chain leads back to one of
        // them, so a loop of parents cannot make it run forever.
        List<TextParagraph> seen = new ArrayList<TextParagraph>();
        for (TextParagraph p = from != null ? from : root; p != null && !seen.contains(p);
                p = p.getParentParagraph()) {
            if (p.getRuns().contains(run))
                return p;
            seen.add(p);
        }
        // Null when neither the starting paragraph nor any parent holds the run.
        return null;
    }
}
