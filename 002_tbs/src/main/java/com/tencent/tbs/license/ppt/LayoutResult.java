package com.tencent.tbs.license.ppt;

/** What a node gives when asked for a layout item (TextParagraph gives none). */
public class LayoutResult {
}
