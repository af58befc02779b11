/*
 * Computes the extreme positions reachable from a constraint-layout dependency node by walking its
 * dependents recursively. minPosition and maxPosition mirror each other: each adds a dependent
 * node's offset f to the running offset, skips dependents on the same run, and on reaching the
 * run's i node (min) or h node (max) crosses to the opposite node by the run's j() length.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

import java.util.ArrayList;

public final class DependencyPositions {
    public WidgetRun firstRun;
    public ArrayList<WidgetRun> runs;

    public static long minPosition(final DependencyNode dependencyNode, final long offset) {
        final WidgetRun run = dependencyNode.d;
        // A run of type b ends the walk; the offset is returned unchanged.
        if (run instanceof androidx.constraintlayout.core.widgets.analyzer.b) {
            return offset;
        }
        final ArrayList dependencies = dependencyNode.k;
        long right = offset;
        for (int size = dependencies.size(), i = 0; i < size; ++i) {
            final Dependent dependent = (Dependent) dependencies.get(i);
            if (dependent instanceof DependencyNode) {
                final DependencyNode dependencyNode2 = (DependencyNode) dependent;
                // Dependents on the same run are left out; only nodes of other runs extend the
                // path.
                if (dependencyNode2.d != run) {
                    right = Math.min(right, minPosition(dependencyNode2, dependencyNode2.f + offset));
                }
            }
        }
        if (dependencyNode == run.i) {
            // From the i node the walk steps back by j() to the h node; offset 100 and j() 30 give
            // 70, and the result is the least of the dependents' minimum, h's own minimum from 70,
            // and 70 minus h.f.
            final long n = offset - run.j();
            final DependencyNode h = run.h;
            return Math.min(Math.min(right, minPosition(h, n)), n - h.f);
        }
        return right;
    }

    public static long maxPosition(final DependencyNode dependencyNode, final long offset) {
        final WidgetRun run = dependencyNode.d;
        if (run instanceof androidx.constraintlayout.core.widgets.analyzer.b) {
            return offset;
        }
        final ArrayList dependencies = dependencyNode.k;
        long right = offset;
        for (int size = dependencies.size(), i = 0; i < size; ++i) {
            final Dependent dependent = (Dependent) dependencies.get(i);
            if (dependent instanceof DependencyNode) {
                final DependencyNode dependencyNode2 = (DependencyNode) dependent;
                if (dependencyNode2.d != run) {
                    right = Math.max(right, maxPosition(dependencyNode2, dependencyNode2.f + offset));
                }
            }
        }
        if (dependencyNode == run.h) {
            // From the h node the walk steps forward by j() to the i node; the result is the
            // greatest of the dependents' maximum, i's maximum from n, and n minus i.f.
            final long n = offset + run.j();
            final DependencyNode i2 = run.i;
            return Math.max(Math.max(right, maxPosition(i2, n)), n - i2.f);
        }
        return right;
    }
}
