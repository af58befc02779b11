/*
 * A pager measure result that keeps page layout values and hands sizing, alignment lines and
 * placement to a wrapped MeasureResultInfo. The constructor copies the layout numbers from its
 * arguments. It fixes every other field: first and last items are null, scroll offset and current
 * page are zero, and reverse layout and forward scrolling are false.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

public final class PagerMeasureResult implements PagerLayoutInfo, MeasureResultInfo {
	public final Object pageItems;
	public final MeasureResultInfo delegate;
	public final List<PageInfo> visiblePages;
	public final List<PageInfo> allPages;
	public final MeasureScopeInfo measureScope;
	public final PageInfo lastItem;
	public final boolean canScrollForward;
	public final int visibleItemsCount;
	public final int pageSpacing;
	public final int pageSize;
	public final int viewportEndOffset;
	public final int viewportStartOffset;
	public final int beforeContentPadding;
	public boolean reverseLayout;
	public final Orientation orientation;
	public final PageInfo firstItem;
	public float scrollOffset;
	public int currentPage;

	@Override
	public final Orientation getOrientation() {
		return this.orientation;
	}

	@Override
	public final int getWidth() {
		// Width, height, alignment lines, placement and the placement block all come from the
		// delegate, so they reflect whatever it measured.
		return this.delegate.getWidth();
	}

	@Override
	public final int getHeight() {
		return this.delegate.getHeight();
	}

	@Override
	public final Map<AlignmentKey, Integer> getAlignmentLines() {
		return this.delegate.getAlignmentLines();
	}

	@Override
	public final void placeChildren() {
		this.delegate.placeChildren();
	}

	@Override
	public final List<PageInfo> getPages() {
		// Returns the stored pageItems cast to a list; the constructor receives it as an
		// EmptyList.
		return (List) this.pageItems;
	}

	@Override
	public final Transformer<Object, KotlinUnit> getPlacementBlock() {
		return this.delegate.getPlacementBlock();
	}

	public final long viewportSize() {
		// Packs the delegate's width and height into one long, so its value changes whenever the
		// delegate's size does.
		return ComposeState.packInts(this.getWidth(), this.getHeight());
	}


	public PagerMeasureResult(EmptyList pageItems, int pageSize, int pageSpacing, int beforeContentPadding, Orientation orientation, int viewportStartOffset, int viewportEndOffset, int visibleItemsCount, MeasureScopeInfo measureScope, MeasureResultInfo delegate, PagerScopeHandle scopeHandle) {
		super();
		// visiblePages is assigned this list and allPages then points to the same instance, so the
		// two fields always refer to one list.
		List emptyPages = EmptyList.y;
		this.pageItems = pageItems;
		this.pageSize = pageSize;
		this.pageSpacing = pageSpacing;
		this.beforeContentPadding = beforeContentPadding;
		this.orientation = orientation;
		this.viewportStartOffset = viewportStartOffset;
		this.viewportEndOffset = viewportEndOffset;
		this.visibleItemsCount = visibleItemsCount;
		this.firstItem = null;
		this.lastItem = null;
		this.scrollOffset = 0.0F;
		this.currentPage = 0;
		this.reverseLayout = false;
		this.measureScope = measureScope;
		// Fixed to false here and final, so this result never reports that it can scroll forward.
		this.canScrollForward = false;
		this.visiblePages = emptyPages;
		this.allPages = this.visiblePages;
		this.delegate = delegate;
	}
}
