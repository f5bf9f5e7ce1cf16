/*
 * Fills a shared map from a cursor and turns the map's entries to a rotation. apply walks the
 * remaining rows and groups them by the long in column 0, adding a Row built from columns 1 and 2
 * to that key's set. It creates the set on first sight and returns null, so its only effect is on
 * the map. applyRotation reads the same map with rotation keys and target values.
 */
package app.dispatch;

import android.database.Cursor;
import android.graphics.RectF;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import core.RotationInfo;
import core.RowMapper;

import encoding.ColumnSchema;

import geometry.Rects;

import storage.CursorFunction;
import storage.Database;
import storage.Row;

public final class CursorMapper implements RowMapper, CursorFunction {
    public final Map entries;

    public CursorMapper(HashMap hashMap) {
        this.entries = hashMap;
    }

    @Override
    public final Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        ColumnSchema columnSchema = Database.schema;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Long key = Long.valueOf(id);
            Set set = (Set) this.entries.get(key);
            if (set == null) {
                set = new HashSet();
                this.entries.put(key, set);
            }
            set.add(new Row(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public final void applyRotation(RotationInfo rotationInfo) {
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            // Degrees 0 with offset 90 gives -90. Mirroring flips this to 90; otherwise ((-90 %
            // 360) + 360) % 360 gives 270, and the result always lands in 0–359.
            int rotation = rotationInfo.degrees - ((Rotation) entry.getKey()).offset;
            if (((Rotation) entry.getKey()).mirrored) {
                rotation = -rotation;
            }
            RectF rect = Rects.EMPTY;
            ((RotationTarget) entry.getValue()).setRotation(((rotation % 360) + 360) % 360, -1);
        }
    }
}
