/*
 * Runs one journal write on the target Session, using the stored offset and length; an IOException
 * is handed to the session's fail method instead of being thrown from runOnce, which returns -1
 * either way.
 */
package unnamed;

import java.io.IOException;

public final class OffsetWriteTask extends Task {
    public final Session target;
    public final int length;
    public final long offset;

    public OffsetWriteTask(String tag, Session target, int length, long offset) {
        super(tag, true);
        this.target = target;
        this.length = length;
        this.offset = offset;
    }

    @Override
    public final long runOnce() {
        Session target = this.target;
        try {
            Journal journal = target.journal;
            journal.write(this.offset, this.length);
        } catch (IOException io) {
            target.fail(io);
        }
        return -1L;
    }
}
