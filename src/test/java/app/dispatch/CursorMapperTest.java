/*
 * Checks CursorMapper in two roles: folding cursor rows into a caller-owned map from id to a set
 * of rows, and pushing a rotation out to every target held in its map. Both tests build the mapper
 * over a plain HashMap and read the results straight from that map, so the map is the only shared
 * state.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.database.MatrixCursor;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import core.RotationInfo;
import storage.Row;

@RunWith(RobolectricTestRunner.class)
public class CursorMapperTest {
    /**
     * Every cursor has the fixed columns id, a and b, so each row array must give its values in
     * that order.
     */
    private static MatrixCursor cursor(Object[]... rows) {
        MatrixCursor c = new MatrixCursor(new String[] {"id", "a", "b"});
        for (Object[] row : rows) {
            c.addRow(row);
        }
        return c;
    }

    @Test
    public void groupsRowsById() {
        HashMap<Object, Object> map = new HashMap<>();
        CursorMapper m = new CursorMapper(map);
        // The two identical rows for id 1 collapse into one Row because map values are sets. The
        // int id 1 is found under 1L, so keys are stored as longs. apply itself returns null.
        assertNull(m.apply(cursor(new Object[] {1, "x", "y"}, new Object[] {1, "x", "y"}, new Object[] {2, "p", "q"})));
        assertEquals(new HashSet<>(Arrays.asList(new Row("x", "y"))), map.get(1L));
        assertEquals(new HashSet<>(Arrays.asList(new Row("p", "q"))), map.get(2L));
        m.apply(cursor(new Object[] {1, "z", null}));
        // A later call adds (z, null) to id 1's existing set. An empty cursor adds nothing, so the
        // map still holds two ids.
        m.apply(cursor());
        assertEquals(2, map.size());
        assertEquals(new HashSet<>(Arrays.asList(new Row("x", "y"), new Row("z", null))), map.get(1L));
    }

    @Test
    public void appliesRotationPerTarget() {
        RotationTarget t1 = new RotationTarget();
        RotationTarget t2 = new RotationTarget();
        HashMap<Object, Object> map = new HashMap<>();
        map.put(new Rotation(270, false), t1);
        map.put(new Rotation(0, true), t2);
        new CursorMapper(map).applyRotation(new RotationInfo(90));
        // With an input of 90, t1 (270, false) ends at 180 and t2 (0, true) ends at 270, and both
        // hints end at -1.
        assertEquals(Arrays.asList(180, -1, 270, -1), Arrays.asList(t1.rotation, t1.hint, t2.rotation, t2.hint));
    }
}
