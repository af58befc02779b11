/*
 * Holds one lazy list measurement: the first visible offset, whether forward scrolling is
 * possible, the positioned visible items, spacing, padding, orientation and viewport end. Layout
 * size and the other MeasureResultInfo members are delegated to the measureResult passed in.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

internal class LazyListLayoutInfo(
  firstVisibleItem: MeasuredItem,
  firstVisibleOffset: Int,
  canScrollForward: Boolean,
  consumedScroll: Float,
  measureResult: MeasureResultInfo,
  reverseLayout: Boolean,
  density: Compose,
  itemsScope: ItemsScope,
  constraints: Int,
  measuredItemProvider: (Int) -> VisibleItemInfo,
  positionedItems: List<VisibleItemInfo>,
  mainAxisItemSpacing: Int,
  beforeContentPadding: Int,
  afterContentPadding: Int,
  orientation: Orientation,
  viewportStartOffset: Int,
  viewportEndOffset: Int
) : LazyListMeasuredResult, MeasureResultInfo by measureResult {

  /**
   * Only this offset and canScrollForward can change after construction; every other property is
   * fixed.
   */
  var firstVisibleOffset: Int = firstVisibleOffset

  var canScrollForward: Boolean = canScrollForward

  val reverseLayout: Boolean = reverseLayout
  val itemProvider: ItemsScope = itemsScope
  /**
   * Produces item info for any index on demand, while visibleItems is the fixed list built at
   * measure time.
   */
  val measuredItemProvider: (Int) -> VisibleItemInfo = measuredItemProvider
  override val visibleItems: List<VisibleItemInfo> = positionedItems
  override val mainAxisItemSpacing: Int = mainAxisItemSpacing
  override val beforeContentPadding: Int = beforeContentPadding
  override val afterContentPadding: Int = afterContentPadding
  override val orientation: Orientation = orientation
  override val viewportEndOffset: Int = viewportEndOffset
}
