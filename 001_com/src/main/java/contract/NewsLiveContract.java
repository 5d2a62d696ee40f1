package contract;

import textlive.TextLiveView;

/** The news live text screen. */
public interface NewsLiveContract extends TextLiveView {
}
