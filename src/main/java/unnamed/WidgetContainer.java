/*
 * Keeps child ConstraintWidgets in a growable array, with childCount marking the used prefix.
 * addChildrenTo copies those children into a WidgetGroup and then runs GroupFinder.findGroup on
 * each of them.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;
import java.util.Arrays;

public class WidgetContainer extends ConstraintWidget {
  public ConstraintWidget[] children = new ConstraintWidget[4];
  public int childCount = 0;

  public final void addChild(ConstraintWidget widget) {
    // Null and the container itself are ignored. Duplicates are not checked, so adding one widget
    // twice stores it twice.
    if (widget == this || widget == null) {
      return;
    }
    int i = this.childCount;
    int i2 = i + 1;
    ConstraintWidget[] constraintWidgetArr = this.children;
    // Capacity doubles when full: starting from 4, the fifth add grows the array to 8 and copies
    // the existing entries.
    if (i2 > constraintWidgetArr.length) {
      this.children = (ConstraintWidget[]) Arrays.copyOf(constraintWidgetArr, constraintWidgetArr.length * 2);
    }
    ConstraintWidget[] constraintWidgetArr2 = this.children;
    int i3 = this.childCount;
    constraintWidgetArr2[i3] = widget;
    this.childCount = i3 + 1;
  }

  public final void addChildrenTo(int i, WidgetGroup group, ArrayList arrayList) {
    int i2;
    for (int i3 = 0; i3 < this.childCount; i3++) {
      ConstraintWidget constraintWidget2 = this.children[i3];
      ArrayList<ConstraintWidget> arrayList2 = group.widgets;
      // Children already in group.widgets are skipped, so this container adds no repeats to the
      // group's list.
      if (!arrayList2.contains(constraintWidget2)) {
        arrayList2.add(constraintWidget2);
      }
    }
    // The group search starts only after every child is in the group, and i and arrayList are
    // passed through unchanged.
    for (i2 = 0; i2 < this.childCount; i2++) {
      GroupFinder.findGroup(this.children[i2], i, arrayList, group);
    }
  }

  public void reset() {}
}
