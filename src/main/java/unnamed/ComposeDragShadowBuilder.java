/*
 * Draws a drag-and-drop shadow with a Compose-style draw lambda and reports the shadow's size to
 * the Android drag system. onDrawShadow points a fresh draw scope's parameters at the platform
 * canvas, runs the content lambda, then puts the earlier parameters back. onProvideShadowMetrics
 * sizes the shadow from the packed size and places the touch point at its centre.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import androidx.compose.ui.unit.LayoutDirection;

public final class ComposeDragShadowBuilder extends View.DragShadowBuilder {
  public final DensityAndFontScale density;
  /**
   * Packed width and height, read back with PackedSize.
   */
  public final long size;
  public final Transformer<ScreenCallbacks2, KotlinUnit> content;

  public ComposeDragShadowBuilder(
      DensityAndFontScale density,
      long size,
      Transformer content) {
    this.density = density;
    this.size = size;
    this.content = content;
  }

  @Override
  public final void onDrawShadow(Canvas canvas) {
    var drawScopeHolder = new DrawScopeHolder();
    // Layout direction is fixed to left-to-right for the shadow.
    var layoutDirection = LayoutDirection.Ltr;
    var canvas1 = CanvasWrappers.wrap(canvas);
    // Point the draw scope at the shadow canvas while drawing, then restore the previous parameters.
    var drawParams = drawScopeHolder.drawParams;
    DensityProvider previousDensity = drawParams.density;
    LayoutDirection previousLayoutDirection = drawParams.layoutDirection;
    DrawCanvas previousCanvas = drawParams.canvas;
    long previousSize = drawParams.size;
    drawParams.density = density;
    drawParams.layoutDirection = layoutDirection;
    drawParams.canvas = canvas1;
    drawParams.size = size;
    // Save and restore keep any transform or clip set by the content from outliving this draw.
    canvas1.save();
    content.transform(drawScopeHolder);
    canvas1.restore();
    drawParams.density = previousDensity;
    drawParams.layoutDirection = previousLayoutDirection;
    drawParams.canvas = previousCanvas;
    drawParams.size = previousSize;
  }

  @Override
  public final void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
    // Width is turned into dp by dividing by density, then back into whole pixels by dpToPxInt.
    int sizeX = density.dpToPxInt(PackedSize.getWidth(size) / density.getDensity());
    int sizeY = density.dpToPxInt(PackedSize.getHeight(size) / density.getDensity());
    outShadowSize.set(sizeX, sizeY);
    // The shadow is held at its centre; a 200 by 100 shadow gets the touch point (100, 50).
    outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2);
  }
}
