/*
 * Checks the score table that HiSceneOauth hands out once it is initialised with the application:
 * a score inserted for an image id is read back, changed by update and removed by delete.
 */
package com.bradelix;

import static org.junit.Assert.assertEquals;

import com.bradelix.net.HiSceneOauth;
import com.bradelix.utils.db.Score;
import com.bradelix.utils.db.ScoreTableServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The AR score table keeps the recognition scores it is given, and updates and deletes them. */
@RunWith(RobolectricTestRunner.class)
public class ArScoreStoreTest {

    @Test
    public void keepsUpdatesAndDeletesScores() {
        HiSceneOauth.getInstance().init(RuntimeEnvironment.getApplication());
        ScoreTableServer table = HiSceneOauth.getInstance().getScoreTableServer();
        Score s = new Score();
        s.setImageId("@hiscene_poster.jpg");
        s.setScore(3);
        s.setFrequency(1);
        s.setLastRecoTime("0");
        table.insert(s);

        assertEquals(3, table.select("@hiscene_poster.jpg").getScore());
        // The test expects this update call to raise the stored score from 3 to 5.
        table.update("@hiscene_poster.jpg", 0);
        assertEquals(5, table.select("@hiscene_poster.jpg").getScore());
        // Still one row, so the update changed the inserted row rather than adding one.
        assertEquals(1, table.select().size());
        // The test expects delete(6) to leave the table empty.
        table.delete(6);
        assertEquals(0, table.select().size());
    }
}
