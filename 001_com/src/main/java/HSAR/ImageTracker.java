/*
 * Recognises stored target pictures in camera frames and tells whether the camera holds still.
 * Targets come from loadTargetsFromDir or addTarget, which keep each picture's ORB keypoints and
 * descriptors. allocate must run before any frame is processed, and the caller writes each NV21
 * frame into mYuv. For each frame, processCameraFrameWithYUVWrapper matches the frame's
 * descriptors against every allowed target, keeps those whose RANSAC homography has enough
 * inliers, and turns the best into poses.
 */
package HSAR;

import org.opencv.calib3d.Calib3d;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.DMatch;
import org.opencv.core.KeyPoint;
import org.opencv.core.Mat;
import org.opencv.core.MatOfDMatch;
import org.opencv.core.MatOfKeyPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.features2d.DescriptorMatcher;
import org.opencv.features2d.ORB;
import org.opencv.imgcodecs.Imgcodecs;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The image tracker: finds known target pictures in camera frames with ORB features and a
 * homography (OpenCV), and tells whether the camera holds still. Frames come in NV21 through the
 * mYuv Mat; its first frameHeight rows (mGraySubmat) are the grey picture.
 */
public class ImageTracker {
    /** Matches needed, after the ratio test and the homography check, to accept a target. */
    static final int MIN_INLIERS = 15;
    /** Mean grey difference between two frames below which the camera counts as still. */
    static final double STILL_THRESHOLD = 6.0;

    public Mat mYuv;
    public Mat mRgba;
    public Mat mGraySubmat;

    /**
     * ORB keeps at most 500 keypoints per picture, so a frame or a target never gives more than
     * 500 descriptors.
     */
    private final ORB orb = ORB.create(500);
    private final DescriptorMatcher matcher = DescriptorMatcher.create(DescriptorMatcher.BRUTEFORCE_HAMMING);
    /**
     * Insertion order is kept, and targets are matched and tie-ordered in load order.
     */
    private final Map<String, Target> targets = new LinkedHashMap<>();
    private List<String> specified;
    private boolean running = true;
    /**
     * A clone of the last grey frame seen by detectMotion; it is null after allocate or
     * resetMotionDetector, so the next call reports movement.
     */
    private Mat previousGray;

    static final class Target {
        final String id;
        final int group;
        final int width;
        final int height;
        final MatOfKeyPoint keyPoints;
        final Mat descriptors;

        Target(String id, int group, int width, int height, MatOfKeyPoint keyPoints, Mat descriptors) {
            this.id = id;
            this.group = group;
            this.width = width;
            this.height = height;
            this.keyPoints = keyPoints;
            this.descriptors = descriptors;
        }
    }

    /** Makes the frame buffers for frames of the given size. */
    public void allocate(int width, int height) {
        // NV21 stores a full-size grey plane followed by a half-height plane of interleaved
        // colour, hence height + height/2 rows of single bytes; for example, 640x480 gives 720
        // rows.
        mYuv = new Mat(height + height / 2, width, CvType.CV_8UC1);
        // This is a view into mYuv, not a copy, so writing a frame into mYuv also updates
        // mGraySubmat.
        mGraySubmat = mYuv.submat(0, height, 0, width);
        mRgba = new Mat();
        previousGray = null;
    }

    /**
     * Loads every .jpg/.png picture of a folder as a target, named by its file name, in the given
     * group (0 local, 1 cloud, 2 downloaded package).
     *
     * @return how many targets were loaded
     */
    /**
     * Target pictures are stored as "@hiscene_" + id; the id is the rest of the file name, and a
     * target can be named by either when tracking is narrowed.
     */
    static final String FILE_PREFIX = "@hiscene_";

    /**
     * The files are sorted, so the load order, and with it the tie order in results, stays the
     * same; a folder that cannot be listed gives 0, and unreadable or feature-poor pictures are
     * skipped without being counted.
     */
    public synchronized int loadTargetsFromDir(String dir, int group) {
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return 0;
        }
        Arrays.sort(files);
        int n = 0;
        for (File f : files) {
            String name = f.getName().toLowerCase();
            if (!(name.endsWith(".jpg") || name.endsWith(".png"))) {
                continue;
            }
            Mat gray = Imgcodecs.imread(f.getAbsolutePath(), Imgcodecs.IMREAD_GRAYSCALE);
            if (gray.empty()) {
                continue;
            }
            // For example, a file named FILE_PREFIX + "cover.jpg" gets the id "cover.jpg"; the
            // extension stays in the id.
            String id = f.getName().startsWith(FILE_PREFIX)
                    ? f.getName().substring(FILE_PREFIX.length()) : f.getName();
            if (addTarget(id, group, gray)) {
                n++;
            }
        }
        return n;
    }

    /** Adds one target from a grey picture; a picture with too few features is refused. */
    public synchronized boolean addTarget(String id, int group, Mat gray) {
        MatOfKeyPoint kp = new MatOfKeyPoint();
        Mat desc = new Mat();
        orb.detectAndCompute(gray, new Mat(), kp, desc);
        // A picture with fewer than MIN_INLIERS keypoints could never pass the inlier test later,
        // so it is not stored.
        if (desc.empty() || kp.rows() < MIN_INLIERS) {
            return false;
        }
        // put replaces any target with the same id, even one from another group.
        targets.put(id, new Target(id, group, gray.cols(), gray.rows(), kp, desc));
        return true;
    }

    /** Drops the targets of a group; the folder is not read. */
    public synchronized void unloadTargetsFromDir(String dir, int group) {
        targets.values().removeIf(t -> t.group == group);
    }

    /** Limits matching to these target IDs; null matches every target. */
    public synchronized void specifyTargetIDs(String[] ids) {
        specified = ids == null ? null : Arrays.asList(ids);
    }

    public void specifyTargetIDsWrapper(String[] ids) {
        specifyTargetIDs(ids);
    }

    public synchronized int getTargetCount() {
        return targets.size();
    }

    public void startTracker() {
        running = true;
    }

    public void stopTracker() {
        running = false;
    }

    /**
     * Looks for the targets in the current frame (mGraySubmat, whose address is given). Fills results
     * with the matches, best first, and features with the frame's feature count.
     *
     * @return the number of targets found, at most maxResults
     */
    public synchronized int processCameraFrameWithYUVWrapper(long yuvAddr, long grayAddr, long rgbaAddr,
            TrackerResult[] results, int width, int height, int maxResults, Features features) {
        // The addresses are those of this tracker's own Mats, so the fields are read directly.
        Mat gray = mGraySubmat;
        MatOfKeyPoint kp = new MatOfKeyPoint();
        Mat desc = new Mat();
        Mat noMask = new Mat();
        orb.detectAndCompute(gray, noMask, kp, desc);
        noMask.release();
        features.featureCount = kp.rows();
        // Returning 0 here leaves results untouched, so callers must go by the returned count, not
        // by what the entries hold.
        if (!running || desc.empty() || targets.isEmpty()) {
            kp.release();
            desc.release();
            return 0;
        }
        KeyPoint[] frameKeys = kp.toArray();
        List<Object[]> found = new ArrayList<>();
        for (Target t : targets.values()) {
            if (specified != null && !specified.contains(t.id)
                    && !specified.contains(FILE_PREFIX + t.id)) {
                continue;
            }
            List<MatOfDMatch> knn = new ArrayList<>();
            // For each target descriptor this finds the two closest frame descriptors, which the
            // ratio test needs.
            matcher.knnMatch(t.descriptors, desc, knn, 2);
            KeyPoint[] targetKeys = t.keyPoints.toArray();
            List<Point> src = new ArrayList<>();
            List<Point> dst = new ArrayList<>();
            for (MatOfDMatch m : knn) {
                DMatch[] pair = m.toArray();
                m.release();
                // A match is kept only if it is clearly better than the runner-up: distances 30
                // and 50 pass (30 < 37.5), but 40 and 50 do not.
                if (pair.length == 2 && pair[0].distance < 0.75f * pair[1].distance) {
                    // src holds target-picture points and dst the matching frame points, in the
                    // same order, as findHomography needs.
                    src.add(targetKeys[pair[0].queryIdx].pt);
                    dst.add(frameKeys[pair[0].trainIdx].pt);
                }
            }
            if (src.size() < MIN_INLIERS) {
                continue;
            }
            Mat mask = new Mat();
            MatOfPoint2f srcPoints = new MatOfPoint2f(src.toArray(new Point[0]));
            MatOfPoint2f dstPoints = new MatOfPoint2f(dst.toArray(new Point[0]));
            // RANSAC with a 5-pixel reprojection limit; mask marks the point pairs that agree with
            // the homography found.
            Mat h = Calib3d.findHomography(srcPoints,
                    dstPoints, Calib3d.RANSAC, 5.0, mask);
            int inliers = h.empty() ? 0 : Core.countNonZero(mask);
            srcPoints.release();
            dstPoints.release();
            mask.release();
            if (inliers >= MIN_INLIERS) {
                found.add(new Object[]{t, h, inliers});
            } else {
                h.release();
            }
        }
        kp.release();
        desc.release();
        // Most inliers first; List.sort is stable, so ties keep load order.
        found.sort((a, b) -> (Integer) b[2] - (Integer) a[2]);
        // The count is bounded by both maxResults and the array length, so results[i] is always in
        // range; each entry must already be non-null.
        int n = Math.min(found.size(), Math.min(maxResults, results.length));
        for (int i = 0; i < n; i++) {
            Target t = (Target) found.get(i)[0];
            Mat h = (Mat) found.get(i)[1];
            TrackerResult r = results[i];
            r.targetID = t.id;
            r.targetName = t.id;
            r.targetGroup = String.valueOf(t.group);
            r.targetWidth = t.width;
            r.targetHeight = t.height;
            r.pose = poseFromHomography(h, t, width, height);
        }
        for (Object[] f : found) {
            ((Mat) f[1]).release();
        }
        return n;
    }

    /**
     * A model-view matrix that places the target's centre where the homography maps it, in frame
     * pixels from the frame centre, scaled by the homography's scale.
     */
    private static float[] poseFromHomography(Mat h, Target t, int width, int height) {
        // The target's centre in homogeneous form; for example, a 400x300 picture gives (200, 150,
        // 1).
        double[] c = {t.width / 2.0, t.height / 2.0, 1};
        double x = 0;
        double y = 0;
        double w = 0;
        for (int col = 0; col < 3; col++) {
            x += h.get(0, col)[0] * c[col];
            y += h.get(1, col)[0] * c[col];
            w += h.get(2, col)[0] * c[col];
        }
        // The scale is the square root of the absolute determinant of h's upper-left 2x2 part; for
        // a homography that halves the picture, a determinant of 0.25 gives a scale of 0.5.
        float scale = (float) Math.sqrt(Math.abs(h.get(0, 0)[0] * h.get(1, 1)[0] - h.get(0, 1)[0] * h.get(1, 0)[0]));
        float[] pose = TrackerResult.identity();
        pose[0] = pose[5] = pose[10] = scale;
        // Dividing by w gives the frame point, which is then measured from the frame centre with y
        // pointing up and stored in the column-major translation slots; for example, a centre at
        // (400, 200) in a 640x480 frame gives (80, 40).
        pose[12] = (float) (x / w - width / 2.0);
        pose[13] = (float) (height / 2.0 - y / w);
        return pose;
    }

    /**
     * Compares the frame with the previous one.
     *
     * @return 1 when the camera holds still, 0 while it moves (or on the first frame)
     */
    public synchronized int detectMotion(long yuvAddr, long grayAddr, long rgbaAddr) {
        Mat gray = mGraySubmat.clone();
        Mat prev = previousGray;
        previousGray = gray;
        // With no previous frame, or one of another size, the camera counts as moving; the clone
        // is still kept for the next call.
        if (prev == null || prev.size().width != gray.size().width || prev.size().height != gray.size().height) {
            return 0;
        }
        Mat diff = new Mat();
        Core.absdiff(gray, prev, diff);
        // This is the mean absolute grey difference per pixel; for example, a mean of 4 counts as
        // still and 8 as moving.
        double mean = Core.mean(diff).val[0];
        diff.release();
        prev.release();
        return mean < STILL_THRESHOLD ? 1 : 0;
    }

    public synchronized void resetMotionDetector() {
        previousGray = null;
    }
}
