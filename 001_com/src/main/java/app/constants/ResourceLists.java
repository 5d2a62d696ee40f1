/*
 * Static lookup tables built once in the static initializer: six title string resource IDs and
 * eight font-size lists of six float sizes each. The lists are public, mutable static fields, so a
 * change made by any caller is seen by every reader. Each size list is non-decreasing, and in
 * every list the first two entries are equal. Callers pick a list by level and an entry by index,
 * and every size list has the same length as titleIds.
 */
package app.constants;

import com.quavanix.ebook.R;

import java.util.ArrayList;

/**
 * 标题文本资源列表以及各级字号列表
 */
public final class ResourceLists {
    public static final ResourceLists INSTANCE;
    /**
     * Equals the number of size-level lists, eight.
     */
    public static final int DEFAULT_COUNT = 8;
    public static ArrayList sizesLevel7;
    public static ArrayList sizesLevel4;
    public static ArrayList titleIds;
    public static ArrayList sizesLevel2;
    public static ArrayList sizesLevel5;
    public static ArrayList sizesLevel3;
    public static ArrayList sizesLevel1;
    public static ArrayList sizesLevel6;
    public static ArrayList sizesLevel8;

    static {
        // The single instance is created before the lists are filled. The private constructor does
        // nothing, so this order does not affect the instance.
        ResourceLists resourcelists = new ResourceLists();
        INSTANCE = resourcelists;
        // Order matters here: callers that index this list get the resource at that position, and
        // its six entries line up with the six entries of each size list.
        titleIds = new ArrayList(6);
        titleIds.add(Integer.valueOf(R.string.o3));
        titleIds.add(Integer.valueOf(R.string.p3));
        titleIds.add(Integer.valueOf(R.string.s3));
        titleIds.add(Integer.valueOf(R.string.q3));
        titleIds.add(Integer.valueOf(R.string.r3));
        titleIds.add(Integer.valueOf(R.string.n3));
        // Levels 1 and 2 hold identical values but are separate lists, so editing one does not
        // change the other.
        sizesLevel1 = new ArrayList(6);
        sizesLevel1.add(Float.valueOf(14F));
        sizesLevel1.add(Float.valueOf(14F));
        sizesLevel1.add(Float.valueOf(16F));
        sizesLevel1.add(Float.valueOf(18F));
        sizesLevel1.add(Float.valueOf(20F));
        sizesLevel1.add(Float.valueOf(22F));
        sizesLevel2 = new ArrayList(6);
        sizesLevel2.add(Float.valueOf(14F));
        sizesLevel2.add(Float.valueOf(14F));
        sizesLevel2.add(Float.valueOf(16F));
        sizesLevel2.add(Float.valueOf(18F));
        sizesLevel2.add(Float.valueOf(20F));
        sizesLevel2.add(Float.valueOf(22F));
        sizesLevel3 = new ArrayList(6);
        // Level 3 is the smallest: 10 repeated, then steps of 2 up to 18.
        sizesLevel3.add(Float.valueOf(10F));
        sizesLevel3.add(Float.valueOf(10F));
        sizesLevel3.add(Float.valueOf(12F));
        sizesLevel3.add(Float.valueOf(14F));
        sizesLevel3.add(Float.valueOf(16F));
        sizesLevel3.add(Float.valueOf(18F));
        sizesLevel4 = new ArrayList(6);
        // Starts at 16, repeated three times, then rises in steps of 3 to 25.
        sizesLevel4.add(Float.valueOf(16F));
        sizesLevel4.add(Float.valueOf(16F));
        sizesLevel4.add(Float.valueOf(16F));
        sizesLevel4.add(Float.valueOf(19F));
        sizesLevel4.add(Float.valueOf(22F));
        sizesLevel4.add(Float.valueOf(25F));
        sizesLevel5 = new ArrayList(6);
        // Levels 5 and 6 hold identical values, 18 up to 27, in separate lists.
        sizesLevel5.add(Float.valueOf(18F));
        sizesLevel5.add(Float.valueOf(18F));
        sizesLevel5.add(Float.valueOf(18F));
        sizesLevel5.add(Float.valueOf(21F));
        sizesLevel5.add(Float.valueOf(24F));
        sizesLevel5.add(Float.valueOf(27F));
        sizesLevel6 = new ArrayList(6);
        sizesLevel6.add(Float.valueOf(18F));
        sizesLevel6.add(Float.valueOf(18F));
        sizesLevel6.add(Float.valueOf(18F));
        sizesLevel6.add(Float.valueOf(21F));
        sizesLevel6.add(Float.valueOf(24F));
        sizesLevel6.add(Float.valueOf(27F));
        sizesLevel7 = new ArrayList(6);
        // Level 7 rises in steps of 3 after 14 and 16; level 8 below rises in steps of 2 instead,
        // ending at 20 rather than 22.
        sizesLevel7.add(Float.valueOf(14F));
        sizesLevel7.add(Float.valueOf(14F));
        sizesLevel7.add(Float.valueOf(14F));
        sizesLevel7.add(Float.valueOf(16F));
        sizesLevel7.add(Float.valueOf(19F));
        sizesLevel7.add(Float.valueOf(22F));
        sizesLevel8 = new ArrayList(6);
        sizesLevel8.add(Float.valueOf(14F));
        sizesLevel8.add(Float.valueOf(14F));
        sizesLevel8.add(Float.valueOf(14F));
        sizesLevel8.add(Float.valueOf(16F));
        sizesLevel8.add(Float.valueOf(18F));
        sizesLevel8.add(Float.valueOf(20F));
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ResourceLists() {
    }

}
