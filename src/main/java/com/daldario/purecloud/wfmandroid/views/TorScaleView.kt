/*
 * Draws a horizontal scale bar in Compose from a ScaleContextData, with a balance label and a
 * request label, each marked by a small triangular arrow. TorScaleView picks a layout by scale
 * type. ShowSingleScale stacks its parts top-down in a ConstraintLayout, with a striped fill laid
 * over a solid bar. ShowDoubleScale links its parts bottom-up, with a filled bar over an empty
 * track above a full-width striped bar. Both size the fill by the data's ratio and draw markers
 * with ScaleArrow and stripes with stripedBrush. They also put one content description on the
 * whole scale and clear the semantics of the balance and request texts.
 */
package com.daldario.purecloud.wfmandroid.views

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import unnamed.ScaleContextData
import unnamed.ScaleContextData.ScaleType
import unnamed.colorResource
import unnamed.painterResource
import unnamed.stringResource

val barCornerRadius = 4.dp
val labelFontSize = 14.sp
/**
 * Also the arrow unit: ScaleArrow draws in a 12dp canvas, so barHeight / 2 is half an arrow's
 * width, and shifting by it centers an arrow on a bar end.
 */
val barHeight = 12.dp

@Composable
fun ScaleArrow(rotation: Float, color: Color) {
    // rotate pivots about the canvas center, so 180 flips the triangle to point down within the
    // same 12dp box. Callers pass 180 above the bar and 0 below it, so both arrows point at the
    // bar.
    Canvas(modifier = Modifier.size(12.dp)) {
        // Triangle pointing up at rotation 0
        rotate(rotation) {
            // Apex at top middle, base along the bottom edge, filling the whole canvas.
            val path = Path().apply {
                moveTo(size.width / 2, 0f)
                lineTo(size.width, size.height)
                lineTo(0f, size.height)
                close()
            }
            drawPath(path, color)
        }
    }
}

@Composable
fun ShowDoubleScale(scaleContextData: ScaleContextData) {
    val description = stringResource(scaleContextData.contentDescription)
    // Only this outer node is spoken. The balance and request Texts clear their own semantics so
    // their words are not read twice.
    ConstraintLayout(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .semantics { contentDescription = description }
    ) {
        // Parts chain from the bottom up: each links its bottom to the top of the next, down to
        // iconLabelColumn on the parent's bottom.
        val (balanceColumn, upperArrow, emptyBar, filledBar, stripedBar, lowerArrow, requestColumn, iconLabelColumn) =
            createRefs()
        val scaleType = scaleContextData.scaleType

        Column(
            modifier = Modifier
                .constrainAs(balanceColumn) {
                    bottom.linkTo(upperArrow.top)
                    // Near the edges the label sticks to the parent instead of the arrow
                    if (scaleContextData.ratio < 0.1) {
                        start.linkTo(parent.start)
                    } else {
                        start.linkTo(upperArrow.start)
                    }
                    if (scaleContextData.ratio > 0.9) {
                        end.linkTo(parent.end)
                    } else {
                        end.linkTo(upperArrow.end)
                    }
                }
                .offset(
                    x = when {
                        // The shift follows the same edge cases. Ratio 0.05 moves the label 12dp
                        // from the parent start, 0.95 moves it only 1.5dp, and any ratio from 0.1
                        // to 0.9 moves it 6dp to match the arrow's own offset.
                        scaleContextData.ratio < 0.1 -> barHeight
                        scaleContextData.ratio > 0.9 -> barHeight / 8
                        else -> barHeight / 2
                    }
                )
        ) {
            Text(
                text = stringResource(scaleContextData.balanceLabel),
                modifier = Modifier
                    .wrapContentWidth()
                    .clearAndSetSemantics { },
                fontSize = labelFontSize
            )
        }

        // Ends at the filled bar's end and is shifted 6dp, half its width, so the tip sits where
        // the fill stops. For example, ratio 0.4 puts it at 40% of the width.
        Column(
            modifier = Modifier
                .constrainAs(upperArrow) {
                    bottom.linkTo(filledBar.top)
                    end.linkTo(filledBar.end)
                }
                .offset(x = barHeight / 2)
        ) {
            ScaleArrow(180f, colorResource(scaleType.primaryColor))
        }

        // emptyBar and filledBar share the same bottom link, so they overlap, and filledBar,
        // placed later, draws over this track. Only the top corners are rounded so the pair joins
        // the striped bar below as one rounded block.
        Box(
            modifier = Modifier
                .height(barHeight)
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = barCornerRadius, topEnd = barCornerRadius))
                .background(colorResource(ScaleType.DoubleScaleWithIcon.emptyBarColor))
                .constrainAs(emptyBar) {
                    bottom.linkTo(stripedBar.top)
                }
        )

        // The width is the ratio of the available width, so 0.4 fills 40%. Only topStart is
        // rounded so the fill's end stays square against the track.
        Box(
            modifier = Modifier
                .height(barHeight)
                .fillMaxWidth(scaleContextData.ratio.toFloat())
                .clip(RoundedCornerShape(topStart = barCornerRadius))
                .background(colorResource(scaleType.primaryColor))
                .constrainAs(filledBar) {
                    bottom.linkTo(stripedBar.top)
                }
        )

        // Resolved here because colorResource is composable and cannot be called inside the draw
        // lambda below.
        val secondaryColor = colorResource(scaleType.secondaryColor)
        val stripeColor = colorResource(scaleType.stripeColor)
        Box(
            modifier = Modifier
                .height(barHeight)
                .fillMaxWidth()
                .clip(RoundedCornerShape(bottomEnd = barCornerRadius, bottomStart = barCornerRadius))
                .drawWithCache {
                    // Built in the cache block, the brush is reused across draws until the size or
                    // captured values change.
                    val brush = stripedBrush(this, secondaryColor, stripeColor, 4.dp)
                    onDrawBehind { drawRect(brush) }
                }
                .constrainAs(stripedBar) {
                    bottom.linkTo(lowerArrow.top)
                }
        )

        // requestColumn ends at the parent's end, so this up-pointing arrow sits at the right edge
        // under the striped bar.
        Column(
            modifier = Modifier.constrainAs(lowerArrow) {
                bottom.linkTo(requestColumn.top)
                end.linkTo(requestColumn.end)
            }
        ) {
            ScaleArrow(0f, colorResource(scaleType.secondaryColor))
        }

        Column(
            modifier = Modifier.constrainAs(requestColumn) {
                bottom.linkTo(iconLabelColumn.top)
                end.linkTo(parent.end)
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only DoubleScaleWithIcon shows the icon, nudged 4dp toward the start above the
            // request text.
            if (scaleType == ScaleType.DoubleScaleWithIcon) {
                Image(
                    painter = painterResource(scaleType.icon),
                    contentDescription = stringResource(ScaleType.DoubleScaleWithIcon.iconContentDescription),
                    modifier = Modifier
                        .size(12.dp)
                        .offset(x = (-4).dp)
                )
            }
            Text(
                text = stringResource(scaleContextData.requestLabel),
                modifier = Modifier.clearAndSetSemantics { },
                fontSize = labelFontSize
            )
        }

        // Linked to both parent sides, this column is centered at the bottom. It stays empty
        // unless the type is DoubleScaleWithIcon.
        Column(
            modifier = Modifier.constrainAs(iconLabelColumn) {
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
                start.linkTo(parent.start)
            }
        ) {
            if (scaleType == ScaleType.DoubleScaleWithIcon) {
                Text(
                    text = stringResource(ScaleType.DoubleScaleWithIcon.iconLabel),
                    fontSize = labelFontSize
                )
            }
        }
    }
}

@Composable
fun ShowSingleScale(scaleContextData: ScaleContextData) {
    val description = stringResource(scaleContextData.contentDescription)
    ConstraintLayout(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .semantics { contentDescription = description }
    ) {
        // Parts chain top-down, from the balance label pinned to the parent's end, so the upper
        // arrow always marks the far end.
        val (balanceColumn, upperArrow, barBackground, stripedBar, lowerArrow, requestColumn) = createRefs()
        val scaleType = scaleContextData.scaleType

        Column(
            modifier = Modifier.constrainAs(balanceColumn) {
                end.linkTo(parent.end)
            }
        ) {
            Text(
                text = stringResource(scaleContextData.balanceLabel),
                modifier = Modifier
                    .testTag("balanceLabel")
                    .clearAndSetSemantics { },
                fontSize = labelFontSize
            )
        }

        Column(
            modifier = Modifier.constrainAs(upperArrow) {
                top.linkTo(balanceColumn.bottom)
                end.linkTo(balanceColumn.end)
            }
        ) {
            ScaleArrow(180f, colorResource(scaleType.primaryColor))
        }

        // 24dp, the same height as the double scale's two stacked 12dp bars.
        val scaleHeight = barHeight * 2
        Box(
            modifier = Modifier
                .height(scaleHeight)
                .fillMaxWidth()
                .clip(RoundedCornerShape(barCornerRadius))
                .background(colorResource(scaleType.primaryColor))
                .constrainAs(barBackground) {
                    top.linkTo(upperArrow.bottom)
                }
        )

        val secondaryColor = colorResource(scaleType.secondaryColor)
        val stripeColor = colorResource(scaleType.stripeColor)
        // It has the same top link as barBackground and is drawn after it, so stripes cover the
        // bar from the start up to the ratio and the solid primary color shows for the rest.
        Box(
            modifier = Modifier
                .height(scaleHeight)
                .fillMaxWidth(scaleContextData.ratio.toFloat())
                .clip(RoundedCornerShape(topStart = barCornerRadius, bottomStart = barCornerRadius))
                .drawWithCache {
                    val brush = stripedBrush(this, secondaryColor, stripeColor, 4.dp)
                    onDrawBehind { drawRect(brush) }
                }
                .constrainAs(stripedBar) {
                    top.linkTo(upperArrow.bottom)
                }
        )

        // Shifting by half the arrow width centers the lower arrow on the stripe's end. The
        // request label gets the same shift so it lines up with the arrow.
        val arrowOffset = barHeight / 2
        Column(
            modifier = Modifier
                .constrainAs(lowerArrow) {
                    top.linkTo(stripedBar.bottom)
                    end.linkTo(stripedBar.end)
                }
                .offset(x = arrowOffset)
        ) {
            ScaleArrow(0f, colorResource(scaleType.secondaryColor))
        }

        Column(
            modifier = Modifier
                .constrainAs(requestColumn) {
                    top.linkTo(lowerArrow.bottom)
                    // Near the edges the label sticks to the parent instead of the arrow
                    if (scaleContextData.ratio < 0.1) {
                        start.linkTo(parent.start)
                    } else {
                        start.linkTo(lowerArrow.start)
                    }
                    if (scaleContextData.ratio > 0.9) {
                        end.linkTo(parent.end)
                    } else {
                        end.linkTo(lowerArrow.end)
                    }
                }
                .offset(x = arrowOffset)
        ) {
            // softWrap false keeps the label on one line even when it is pinned near an edge. The
            // test tags let UI tests find the labels despite their cleared semantics.
            Text(
                text = stringResource(scaleContextData.requestLabel),
                modifier = Modifier
                    .testTag("requestLabel")
                    .wrapContentWidth()
                    .clearAndSetSemantics { },
                fontSize = labelFontSize,
                softWrap = false
            )
        }
    }
}

@Composable
fun TorScaleView(scaleContextData: ScaleContextData) {
    // Scale types not listed render nothing.
    when (scaleContextData.scaleType) {
        ScaleType.SingleScale, ScaleType.SingleScaleAlternate, ScaleType.Legend -> ShowSingleScale(scaleContextData)
        ScaleType.DoubleScaleWithIcon, ScaleType.DoubleScale -> ShowDoubleScale(scaleContextData)
        else -> Unit
    }
}

// Repeating diagonal stripes: stripeColor and baseColor alternate in bands of stripeWidth
fun stripedBrush(scope: CacheDrawScope, baseColor: Color, stripeColor: Color, stripeWidth: Dp): Brush {
    // dp to px, e.g. density 2 and 4dp gives 8px.
    val stripeWidthPx = scope.density * stripeWidth.value
    // The gap equals the stripe, so both colors take equal halves of each repeat.
    val gapWidthPx = stripeWidthPx / 1f
    val patternSize = stripeWidthPx + gapWidthPx
    // Both colors sit at the same stop, which gives a hard edge instead of a blend. With 8px
    // stripes, patternSize is 16px and stop is 0.5, so stripeColor fills the first half of each
    // repeat and baseColor the second.
    val stop = gapWidthPx / patternSize
    // The gradient runs at 45 degrees from the origin to (patternSize, patternSize), and Repeated
    // tiles it, so the bands are diagonal. Along that diagonal each band is half of 16√2, about
    // 11.3px, in the example.
    return Brush.linearGradient(
        stop to stripeColor,
        stop to baseColor,
        start = Offset(0f, 0f),
        end = Offset(patternSize, patternSize),
        tileMode = TileMode.Repeated
    )
}
