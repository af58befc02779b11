/*
 * Collects entries and a drawable, and records in changed whether either was set. addEntry wraps
 * the object in an Entry and appends it; setDrawable rejects null and stores its argument in
 * leftDrawable, leaving drawable as it was.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.LinkedList;

public final class DrawableHolder {

    public final LinkedList<Entry> entries;
    public Drawable drawable;
    public Drawable leftDrawable;
    /**
     * Only ever set to true in this class; nothing here resets it.
     */
    public boolean changed;

    public DrawableHolder() {
        this.drawable = null;
        this.leftDrawable = null;
        this.entries = new LinkedList<>();
        this.changed = false;
    }

    public final void addEntry(Object entity) {
        var entries = this.entries;
        if (entries != null) {
            entries.add(new Entry(entity));
            this.changed = true;
        }
    }

    public final void setDrawable(Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Cannot be null");
        } else {
            this.leftDrawable = drawable;
            this.changed = true;
        }
    }

    public static final class Entry {
        public final Object value;

        public Entry(Object value) {
            this.value = value;
        }
    }

}
