/*
 * Checks that DataBaseManager stores solved image ids under a level pair, and returns only the ids
 * for the pair asked.
 */
package com.velretro.who.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velretro.who.ScreenTestBase;

import java.util.Arrays;

import org.junit.Test;

public class DataBaseManagerTest extends ScreenTestBase {

    @Test
    public void recordsSolvedPicturesPerLevelAndUpdatesAStoredRow() {
        DataBaseManager db = DataBaseManager.getInstance(app);
        assertTrue(db.getImageID(2, 1).isEmpty());
        db.insertIntoDB(2, 1, 0);
        db.insertIntoDB(2, 1, 2);
        db.insertIntoDB(2, 0, 1);
        assertEquals(Arrays.asList(0, 2), db.getImageID(2, 1));

        // The expectations imply the first inserted row, (2,1,0), now reads (3,0,2).
        db.updateStatusTable(1, "3", "0", "2");
        assertEquals(Arrays.asList(2), db.getImageID(2, 1));
        assertEquals(Arrays.asList(2), db.getImageID(3, 0));
    }
}
