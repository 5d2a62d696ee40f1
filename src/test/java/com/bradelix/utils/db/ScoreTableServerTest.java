package com.bradelix.utils.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The AR data store keeps the scores it is given, in its SQLite table, across new store objects. */
@RunWith(RobolectricTestRunner.class)
public class ScoreTableServerTest {

    @Test
    public void keepsWhatItIsGivenAcrossAReopen() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Score score = new Score();
        score.setImageId("cover-7");
        score.setScore(42);
        score.setFrequency(3);
        score.setLastRecoTime("1000");
        new ScoreTableServer(context).insert(score);

        Score read = new ScoreTableServer(context).select("cover-7");
        assertEquals("cover-7", read.getImageId());
        assertEquals(42, read.getScore());
        assertEquals(3, read.getFrequency());
        assertNull(new ScoreTableServer(context).select("other").getImageId());
    }
}
