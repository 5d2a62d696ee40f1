/*
 * Extends the picture share presenter with share option NORMAL_QR and an optional cover share
 * listener that runs after printing.
 */
package videoshare;

import android.content.Context;

import app.share3.SharePicPresenter;

import com.quavanix.ebook.share.listener.ShareListener;
import com.quavanix.ebook.sharesdk.ShareOption;

/**
 * Share of a content (a video, or a live room) whose dialog also offers its QR cover: the poster
 * button closes this dialog and hands the content to the cover share listener, which opens the
 * QR cover share.
 */
public class VideoContentShareWithQr extends SharePicPresenter {

    public interface CoverShareListener {
        void onCoverShare(Object content);
    }

    /**
     * Null until set; without it, print() does only the base class's work.
     */
    private CoverShareListener coverShareListener;

    public VideoContentShareWithQr(Context context, Object content, ShareListener listener) {
        super(context, content, listener);
    }

    public VideoContentShareWithQr setOnCoverShareListener(CoverShareListener listener) {
        // Replaces any earlier listener and returns this, so the call can be chained after the
        // constructor.
        this.coverShareListener = listener;
        return this;
    }

    @Override
    protected ShareOption createShareOption() {
        return ShareOption.NORMAL_QR;
    }

    @Override
    public void print() {
        // The base print runs first; the listener then receives the base class's shareData.
        super.print();
        if (coverShareListener != null) coverShareListener.onCoverShare(shareData);
    }
}
