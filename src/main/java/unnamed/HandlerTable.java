/*
 * Keeps at most one handler per priority from 0 to 100, plus an array whose first size entries
 * list the occupied priorities in ascending order. Unused slots hold 999, which sorts after every
 * valid priority.
 */
package unnamed;

import java.util.Arrays;

public final class HandlerTable {
    public static final int SIZE = 101;

    public final int[] priorities;
    public final PriorityHandler[] handlers;
    public int size;

    public HandlerTable() {
        priorities = new int[SIZE];
        handlers = new PriorityHandler[SIZE];
        Arrays.fill(priorities, 999);
        Arrays.fill(handlers, null);
        size = 0;
    }

    /**
     * Priority must be 0 to 100 or the array access throws. Worked case: priorities [3,5,7] and
     * setting 5 again; the loop leaves [3,7], the new 5 goes into slot 2, and the sort restores
     * [3,5,7] with size 3.
     */
    public final void setHandler(int priority, PriorityHandler handler) {
        if (handlers[priority] != null) {
            handlers[priority] = null;
            // Drop the old priority entry and shift the following ones down.
            int index, offset;
            for (index = offset = 0; index < size; index++) {
                if (priority == priorities[index]) {
                    priorities[index] = 999;
                    offset++;
                }
                if (index != offset) {
                    priorities[index] = priorities[offset];
                }
                offset++;
            }

            size--;
        }

        handlers[priority] = handler;
        priorities[size++] = priority;
        Arrays.sort(priorities);
    }
}
