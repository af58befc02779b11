/*
 * Static helpers shared across the app: array fill, copy and range checks; ByteBuffer slicing and
 * copying; colour constants with L*-to-ARGB and sRGB linearization; layout-coordinate bounds and
 * clamping; argument checks and exception rethrowing. Instances also act as small providers. The
 * type passed to the constructor picks which flag source get() reads, while density, layout
 * direction, size and logger are fixed values. The static helpers keep no mutable state, so they
 * can be called in any order; the only instance state is the type field.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.view.inputmethod.ExtractedText;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.LayoutDirection;

import com.daldario.tempo.domain.entities.RunningLateDurationOptions;

import java.net.URLEncoder;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import org.slf4j.helpers.NOPLogger;

public class CoreUtils implements DrawCacheParams, LoggerSource, ValueSupplier {
    /**
     * Attribute id lists for vector, group, path and clip-path elements, this one and the next
     * three; each list starts with android.R.attr.name.
     */
    public static final int[] VECTOR_ATTRS = {android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] GROUP_ATTRS = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY};
    public static final int[] PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] CLIP_PATH_ATTRS = {android.R.attr.name, android.R.attr.pathData};
    /**
     * Maps XYZ to LMS; LMS_TO_XYZ below is its approximate inverse, e.g. row one of LMS_TO_XYZ
     * times column one here gives about 0.99998.
     */
    public static final float[][] XYZ_TO_LMS = {new float[]{0.401288f, 0.650173f, -0.051461f}, new float[]{-0.250268f, 1.204414f, 0.045854f}, new float[]{-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] LMS_TO_XYZ = {new float[]{1.8620678f, -1.0112547f, 0.14918678f}, new float[]{0.38752654f, 0.62144744f, -0.00897398f}, new float[]{-0.0158415f, -0.03412294f, 1.0499644f}};
    public static final float[] D65_WHITE_POINT = {95.047f, 100.0f, 108.883f};
    /**
     * Rows convert linear sRGB to XYZ; the middle row yields luminance Y, and 0.2126 + 0.7152 +
     * 0.0722 sums to 1.0, so white maps to Y = 1.
     */
    public static final float[][] RGB_TO_XYZ = {new float[]{0.41233894f, 0.35762063f, 0.18051042f}, new float[]{0.2126f, 0.7152f, 0.0722f}, new float[]{0.01932141f, 0.11916382f, 0.9503448f}};
    public static final FailureResult EMPTY_HOLDER = new FailureResult(null);
    /**
     * Shared instance with type 3, which get() serves through its default branch.
     */
    public static final CoreUtils DEFAULT_INSTANCE = new CoreUtils(3);
    public static final DensityAndFontScale UNIT_DENSITY = new DensityAndFontScale(1.0f, 1.0f);
    /**
     * Chooses the flag source read by get(); see the switch there.
     */
    public final int type;

    public CoreUtils(int type) {
        this.type = type;
    }

    /**
     * Fills [fromIndex, toIndex) with the same value reference; Arrays.fill throws on a reversed
     * or out-of-bounds range.
     */
    public static void fillWith(Object[] array, SlotValue value, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        Arrays.fill(array, fromIndex, toIndex, (Object) value);
    }

    /**
     * Filling always starts at index 0; bit 4 of mask replaces toIndex with the array length, so
     * mask 4 fills the whole array whatever toIndex holds.
     */
    public static void fillInts(int[] array, int value, int toIndex, int mask) {
        if ((mask & 4) != 0) {
            toIndex = array.length;
        }
        Arrays.fill(array, 0, toIndex, value);
    }

    public static void fillUnspecified(long[] values) {
        int length = values.length;
        Intrinsics.checkNotNullParameter(values, "<this>");
        Arrays.fill(values, 0, length, -9187201950435737472L);
    }

    public static void fill(Object[] array, SlotValue value) {
        fillWith(array, value, 0, array.length);
    }

    /**
     * Climbs getParentCoordinates() to the topmost coordinates. If that is a NodeCoordinator, it
     * follows its O field until null and returns the last one reached; otherwise it returns the
     * parent-chain root.
     */
    public static final Density findOuterCoordinator(Density coordinates) {
        Density root = coordinates;
        for (Density parent = root.getParentCoordinates(); parent != null; parent = parent.getParentCoordinates()) {
            root = parent;
        }
        if (!(root instanceof NodeCoordinator)) {
            return root;
        }
        NodeCoordinator layoutNodeWrapper = (NodeCoordinator) root;
        for (NodeCoordinator wrapper = layoutNodeWrapper.O; wrapper != null; wrapper = wrapper.O) {
            layoutNodeWrapper = wrapper;
        }
        return layoutNodeWrapper;
    }

    /**
     * Returns value unchanged only while getPending() is null; otherwise it throws instead of
     * returning.
     */
    public static final long validateLong(TextLayoutProvider provider, long value) {
        if (provider.getPending() != null) {
            throw null;
        }
        return value;
    }

    /**
     * Picks the label by ordinal, so it depends on the enum's declaration order: 0 is 15 minutes,
     * 1 is 30 minutes, 2 is one hour and 3 is other. Any further constant reaches the default and
     * throws NoWhenBranchMatchedException.
     */
    public static final ButtonLabel mapRunningLateDuration(RunningLateDurationOptions runningLateDurationOptions) {
        Intrinsics.checkNotNullParameter(runningLateDurationOptions, "<this>");
        switch (runningLateDurationOptions.ordinal()) {
            case 0:
                return LabelResolver.resolve(StringResourceHolder.lateRequestDurationOption15Minutes);
            case 1:
                return LabelResolver.resolve(StringResourceHolder.lateRequestDurationOption30Minutes);
            case 2:
                return LabelResolver.resolve(StringResourceHolder.lateRequestDurationOption1Hour);
            case 3:
                return LabelResolver.resolve(StringResourceHolder.lateRequestDurationOptionOther);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Form-encodes with UTF-8, e.g. "a b&c" becomes "a+b%26c"; any failure from URLEncoder is
     * rethrown as is, unchecked, through rethrowUnchecked.
     */
    public static final String urlEncode(String str) {
        try {
            String encoded = URLEncoder.encode(str, Utf8Charsets.INSTANCE.name());
            Intrinsics.checkNotNullExpressionValue(encoded, "encode(this, Charsets.UTF_8.name())");
            return encoded;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Converts an L* lightness to an ARGB colour. Inputs below 1 and above 99 return fixed
     * colours. Otherwise fy = (L* + 16) / 116 drives all three XYZ components, which are scaled by
     * the D65 white point and passed to Reflection.argbFromXyz. For L* = 50, fy ≈ 0.569 and Y ≈
     * 18.4.
     */
    public static int labToArgb(float f) {
        float yNormalized;
        float xNormalized;
        if (f < 1.0f) {
            return -16777216;
        }
        if (f > 99.0f) {
            return -1;
        }
        float fy = (f + 16.0f) / 116.0f;
        // Above L* = 8 the luminance is the cube of fy; at or below 8 it uses the linear segment
        // L* / 903.2963.
        if (f > 8.0f) {
            yNormalized = fy * fy * fy;
        } else {
            yNormalized = f / 903.2963f;
        }
        float fyCube = fy * fy * fy;
        // X and Z both follow fy: the cube when it exceeds 0.008856452, the linear form otherwise,
        // so they track Y's curve with no colour offset between them.
        boolean xyzIsNormalized = fyCube > 0.008856452f;
        float zNormalized = ((fy * 116.0f) - 16.0f) / 903.2963f;
        if (xyzIsNormalized) {
            xNormalized = fyCube;
        } else {
            xNormalized = zNormalized;
        }
        if (xyzIsNormalized) {
            zNormalized = fyCube;
        }
        float[] whitePoint = D65_WHITE_POINT;
        return Reflection.argbFromXyz(xNormalized * whitePoint[0], yNormalized * whitePoint[1], whitePoint[2] * zNormalized);
    }

    /**
     * ':' is the character right after '9', so this accepts exactly '0' through '9'.
     */
    public static final boolean isAsciiDigit(char c) {
        return '0' <= c && c < ':';
    }

    /**
     * Undoes sRGB gamma for one 0-255 channel and scales the result to 0-100. Up to 0.04045 the
     * mapping is linear (divided by 12.92); above that it uses the 2.4 power curve. For example,
     * 255 gives 100 and 0 gives 0.
     */
    public static float toLinearLuminance(int i) {
        float f = ((float) i) / 255.0f;
        if (f <= 0.04045f) {
            return 100.0f * (f / 12.92f);
        }
        return ((float) Math.pow((f + 0.055f) / 1.055f, 2.4f)) * 100.0f;
    }

    /**
     * Returns null when the value read from a_4.z is null. Otherwise the animation's state set is
     * all constants of that value's enum class, or just the value itself when the class has no
     * enum constants or the conversion yields null.
     */
    public static final TransitionAnimation createEnumTransition(Transition transition) {
        TransitionAnimation transitionAnimation;
        Object initialState = transition.a_4.z.getValue();
        if (initialState != null) {
            Object[] enumConstants = initialState.getClass().getEnumConstants();
            Set enumSet;
            if (enumConstants == null || (enumSet = kotlin.collections.c.w0(enumConstants)) == null) {
                enumSet = SetUtils.setOf(initialState);
            }
            if (transition.c == null) {
                Class klass = initialState.getClass();
                ReflectionHolder.factory.classOf(klass).getSimpleName();
            }
            transitionAnimation = new TransitionAnimation<>(transition, enumSet);
        } else {
            transitionAnimation = null;
        }
        return transitionAnimation;
    }

    /**
     * The result comes from Arrays.copyOf(first), so it has first's runtime array type; an element
     * of second that this type cannot hold makes arraycopy throw ArrayStoreException.
     */
    public static Object[] concatArrays(Object[] first, Object[] second) {
        Intrinsics.checkNotNullParameter(first, "<this>");
        int length = first.length;
        int length2 = second.length;
        Object[] copyOf = Arrays.copyOf(first, length + length2);
        System.arraycopy(second, 0, copyOf, length, length2);
        Intrinsics.checkNotNull(copyOf);
        return copyOf;
    }

    /**
     * Anonymous classes have an empty simple name, so the full class name is used for them. The
     * identity hash prints as lowercase hex padded to at least seven digits, e.g. 0x1a2b gives
     * "Name@0001a2b".
     */
    public static final String identityToString(Object obj) {
        String name;
        if (obj.getClass().isAnonymousClass()) {
            name = obj.getClass().getName();
        } else {
            name = obj.getClass().getSimpleName();
        }
        return name + "@" + String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(obj))}, 1));
    }

    public static final ByteBuffer sliceBuffer(ByteBuffer byteBuffer, int offset, int length) {
        Intrinsics.checkNotNullParameter(byteBuffer, "<this>");
        // Working on a duplicate leaves the caller's position and limit untouched, and offset is
        // an absolute index. The slice still shares content, so writes through it reach the
        // original buffer.
        ByteBuffer duplicate = byteBuffer.duplicate();
        Intrinsics.checkNotNullExpressionValue(duplicate, "myDuplicate$lambda$1");
        ((Buffer) duplicate).position(offset);
        ((Buffer) duplicate).limit(offset + length);
        ByteBuffer slice = duplicate.slice();
        Intrinsics.checkNotNullExpressionValue(slice, "mySlice$lambda$2");
        return slice;
    }

    /**
     * Rethrows only VM errors, ThreadDeath and linkage errors; every other throwable returns
     * normally so the caller can handle it.
     */
    public static void rethrowIfFatal(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw ((VirtualMachineError) th);
        }
        if (th instanceof ThreadDeath) {
            throw ((ThreadDeath) th);
        }
        if (th instanceof LinkageError) {
            throw ((LinkageError) th);
        }
    }

    /**
     * Reports the whole text at once: startOffset 0 with partialStartOffset -1, which
     * ExtractedText treats as full text rather than a partial change. Selection is stored as the
     * min and max of the packed range, so a backwards selection still gives start <= end.
     */
    public static final ExtractedText toExtractedText(TextFieldValue value) {
        ExtractedText extractedText = new ExtractedText();
        String text = value.a.y;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        long selection = value.b;
        extractedText.selectionStart = PackedTextRange.getMin(selection);
        extractedText.selectionEnd = PackedTextRange.getMax(selection);
        // single-line flag when the text holds no line break
        extractedText.flags = !kotlin.text.b.u(value.a.y, '\n') ? 1 : 0;
        return extractedText;
    }

    // relative luminance Y for L* = 50
    public static float midGrayLuminance() {
        // (50 + 16) / 116 ≈ 0.569, whose cube ≈ 0.1842, so the result is ≈ 18.42.
        return (float) Math.pow((50.0F + 16.0) / 116.0, 3.0) * 100.0F;
    }

    /**
     * Maps ordinal 0, 1 or 2 to 1, 2 or 3 by matching value - 1; any other ordinal, negative ones
     * included, falls through to 1.
     */
    public static int fromOrdinal(int ordinal) {
        int[] values = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int value = values[index];
            int valueOrdinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueOrdinal == ordinal) {
                return value;
            }
        }
        return 1;
    }

    public static NullableValue createEmpty() {
        return new NullableValue(null);
    }

    /**
     * Type 25 reads the client flag, 27 the service flag and 28 a composer snapshot; every other
     * type, including DEFAULT_INSTANCE's 3, reads the SDK flag.
     */
    @Override
    public Object get() {
        switch (this.type) {
            case 25:
                return ((ClientFlags) ClientFlagsProvider.INSTANCE.get()).readClientFlag();
            case 27:
                return ((ServiceFlags) ServiceFlagsProvider.INSTANCE.get()).readServiceFlag();
            case 28:
                return ((ComposerHolder) ComposerThreadLocal.INSTANCE.get()).snapshot();
            default:
                return ((SdkFlags) SdkFlagsProvider.INSTANCE.get()).readSdkFlag();
        }
    }

    /**
     * Ignores the name; every caller gets the same no-op logger.
     */
    @Override
    public NamedEntity getLogger(String str) {
        return NOPLogger.NOP_LOGGER;
    }

    /**
     * Fixed density and font scale of 1.0, regardless of device.
     */
    @Override
    public DensityScope getDensity() {
        return UNIT_DENSITY;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    // packed unspecified size
    @Override
    public long getSize() {
        return 9205357640488583168L;
    }

    /**
     * The cast to a type parameter is erased, so any throwable, checked ones included, is thrown
     * without being declared. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(e); the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * With start < end and not inverted: offset >= start gives offset - start, offset < end -
     * start gives offset, and anything else gives 0. Inverted checks those two cases in reverse
     * order. When start >= end the result is end - start if not inverted and 0 if inverted. For
     * example, start 3, end 8, offset 5, not inverted, gives 2.
     */
    public static final int computeOffsetDelta(int offset, int start, int end, boolean inverted) {
        int delta = 0;
        if (start < end) {
            if (!inverted ? start <= offset : end - start > offset) {
                if (inverted) {
                    return offset;
                }
                offset -= start;
                return offset;
            }
            if (inverted ? start <= offset : end - start > offset) {
                if (!inverted) {
                    return offset;
                }
                offset -= start;
                return offset;
            }
            if (!inverted) {
                return delta;
            }
        } else if (inverted) {
            return delta;
        }
        delta = end - start;
        return delta;
    }

    /**
     * Arrays.asList gives a fixed-size view backed by the array: add and remove throw, while set
     * and later writes to the array are visible both ways.
     */
    public static List asReadOnlyList(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "<this>");
        List asList = Arrays.asList(objArr);
        Intrinsics.checkNotNullExpressionValue(asList, "asList(...)");
        return asList;
    }

    /**
     * With no parent, the bounds start at the origin and take their size from the packed value:
     * width from the high 32 bits, height from the low 32 bits.
     */
    public static final BoundsRect getBoundsInParent(Density coordinates) {
        Density parent = coordinates.getParentCoordinates();
        if (parent != null) {
            return parent.localBoundingBoxOf(coordinates, true);
        }
        return new BoundsRect(0.0f, 0.0f, (float) ((int) (coordinates.getSize() >> 32)), (float) ((int) (coordinates.getSize() & 4294967295L)));
    }

    /**
     * Clamps the local bounds to the outermost coordinator's size, maps the four corners to root
     * and returns their min/max box, so rotated or scaled layouts still get an axis-aligned
     * rectangle.
     */
    public static final BoundsRect getBoundingRect(Density coordinates) {
        Density outerCoordinates = findOuterCoordinator(coordinates);
        float width = (float) ((int) (outerCoordinates.getSize() >> 32));
        float height = (float) ((int) (outerCoordinates.getSize() & 4294967295L));
        BoundsRect rectF = findOuterCoordinator(coordinates).localBoundingBoxOf(coordinates, true);
        // For example, outer size 100×50 and local bounds (-10, 5, 120, 40) clamp to left 0, top
        // 5, right 100, bottom 40.
        float left = rectF.left;
        if (left < 0.0f) {
            left = 0.0f;
        }
        if (left > width) {
            left = width;
        }
        float top = rectF.top;
        if (top < 0.0f) {
            top = 0.0f;
        }
        if (top > height) {
            top = height;
        }
        float right = rectF.right;
        if (right < 0.0f) {
            right = 0.0f;
        }
        // From here on, width and height are reused to hold the clamped right and bottom edges.
        if (!(right > width)) {
            width = right;
        }
        float bottom = 0.0f;
        if (!(rectF.bottom < 0.0f)) {
            bottom = rectF.bottom;
        }
        if (!(bottom > height)) {
            height = bottom;
        }
        // A rectangle with zero width or height after clamping returns BoundsRect.ZERO without any
        // mapping to root.
        if (left == width || top == height) {
            return BoundsRect.ZERO;
        }
        long topLeft = outerCoordinates.localToRoot(PacketIo.offsetOf(left, top));
        long topRight = outerCoordinates.localToRoot(PacketIo.offsetOf(width, top));
        long bottomRight = outerCoordinates.localToRoot(PacketIo.offsetOf(width, height));
        long bottomLeft = outerCoordinates.localToRoot(PacketIo.offsetOf(left, height));
        float topLeftX = PackedOffset.getX(topLeft);
        float topRightX = PackedOffset.getX(topRight);
        float bottomLeftX = PackedOffset.getX(bottomLeft);
        float bottomRightX = PackedOffset.getX(bottomRight);
        float min = Math.min(topLeftX, Math.min(topRightX, Math.min(bottomLeftX, bottomRightX)));
        float max = Math.max(topLeftX, Math.max(topRightX, Math.max(bottomLeftX, bottomRightX)));
        float topLeftY = PackedOffset.getY(topLeft);
        float topRightY = PackedOffset.getY(topRight);
        float bottomLeftY = PackedOffset.getY(bottomLeft);
        float bottomRightY = PackedOffset.getY(bottomRight);
        float min2 = Math.min(topLeftY, Math.min(topRightY, Math.min(bottomLeftY, bottomRightY)));
        float max2 = Math.max(topLeftY, Math.max(topRightY, Math.max(bottomLeftY, bottomRightY)));
        return new BoundsRect(min, min2, max, max2);
    }

    /**
     * Wraps both ends in one-dimensional vectors, lets the descriptor's evaluate combine them, and
     * unwraps the resulting float.
     */
    public static final float animateFloatValue(Describable animation, float start, float end) {
        FloatConverter converter = VectorConvertersKt.a;
        return ((FloatVector1D) animation.getDescriptor().evaluate(new FloatVector1D(start), new FloatVector1D(end))).value;
    }

    public static void checkArgument(String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    public static void checkNonNegative(int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Rejects zero and negatives; for example, 0 gives "Expected positive parallelism level, but
     * got 0".
     */
    public static final void checkParallelism(int i) {
        if (i < 1) {
            String message = TextConcat.withInt("Expected positive parallelism level, but got ", i);
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Clamps each axis independently; for example, offset (150, -5) in rect (0, 0, 100, 50) gives
     * (100, 0).
     */
    public static final long coerceOffsetInRect(long offset, BoundsRect rect) {
        float x;
        float y;
        if (PackedOffset.getX(offset) < rect.left) {
            x = rect.left;
        } else if (PackedOffset.getX(offset) > rect.right) {
            x = rect.right;
        } else {
            x = PackedOffset.getX(offset);
        }
        if (PackedOffset.getY(offset) < rect.top) {
            y = rect.top;
        } else if (PackedOffset.getY(offset) > rect.bottom) {
            y = rect.bottom;
        } else {
            y = PackedOffset.getY(offset);
        }
        return PacketIo.offsetOf(x, y);
    }

    /**
     * Copies endIndex - startIndex elements; the four copy helpers differ only in element type and
     * parameter order, and arraycopy throws on out-of-range indices.
     */
    public static void copyBytesInto(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyIntsInto(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyObjectsInto(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyCharsInto(char[] source, char[] destination, int destinationOffset, int startIndex, int endIndex) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /**
     * Bit 2 of mask sets destinationOffset to 0 and bit 8 copies up to source.length; the copy
     * always starts at source index 0.
     */
    public static void copyIntsInto$default(int destinationOffset, int endIndex, int mask, int[] source, int[] destination) {
        copyIntsInto((mask & 2) != 0 ? 0 : destinationOffset, 0, (mask & 8) != 0 ? source.length : endIndex, source, destination);
    }

    /**
     * Always writes at destination index 0; bit 4 resets startIndex to 0 and bit 8 extends
     * endIndex to source.length.
     */
    public static void copyObjectsInto$default(int startIndex, int endIndex, int mask, Object[] source, Object[] destination) {
        copyObjectsInto(0, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex, source, destination);
    }

    /**
     * Arrays.copyOfRange alone would accept a toIndex past the end and pad with zeros;
     * checkToIndex rejects that first with a message giving both numbers.
     */
    public static byte[] copyByteRange(byte[] bArr, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        checkToIndex(toIndex, bArr.length);
        byte[] copyOfRange = Arrays.copyOfRange(bArr, fromIndex, toIndex);
        Intrinsics.checkNotNullExpressionValue(copyOfRange, "copyOfRange(...)");
        return copyOfRange;
    }

    public static Object[] copyObjectRange(int fromIndex, int toIndex, Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "<this>");
        checkToIndex(toIndex, objArr.length);
        Object[] copyOfRange = Arrays.copyOfRange(objArr, fromIndex, toIndex);
        Intrinsics.checkNotNullExpressionValue(copyOfRange, "copyOfRange(...)");
        return copyOfRange;
    }

    /**
     * Only the upper bound is checked; a negative or reversed fromIndex is left for
     * Arrays.copyOfRange to reject.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException(DeviceHelpers.concatStringsWithInts("toIndex (", toIndex, ") is greater than size (", size, ")."));
        }
    }

    /**
     * Fills the rest of destination (its remaining() bytes) from source, starting at absolute
     * index offset and ignoring source's position. When both buffers are writable and
     * array-backed, it copies the backing arrays directly and advances destination by hand.
     * Otherwise it puts a bounded duplicate of source, which advances destination the same way. In
     * both paths source's position is unchanged.
     */
    public static final void copyBufferContents(ByteBuffer source, ByteBuffer destination, int offset) {
        Intrinsics.checkNotNullParameter(source, "$this$copyTo");
        int remaining = destination.remaining();
        if (source.hasArray() && !source.isReadOnly() && destination.hasArray() && !destination.isReadOnly()) {
            int dstOffset = destination.position();
            System.arraycopy(source.array(), source.arrayOffset() + offset, destination.array(), destination.arrayOffset() + dstOffset, remaining);
            ((Buffer) destination).position(dstOffset + remaining);
            return;
        }
        ByteBuffer duplicate = source.duplicate();
        ((Buffer) duplicate).limit(remaining + offset);
        ((Buffer) duplicate).position(offset);
        destination.put(duplicate);
    }

    /**
     * Copies all of source's remaining bytes into destination at absolute index offset and leaves
     * source consumed, with its position at its limit. The array path wraps source's backing
     * region as a big-endian slice for ByteBufferOps.copyTo. The other path puts into a slice of
     * destination, which leaves destination's own position unmoved.
     */
    public static final void copyBufferContentsTo(ByteBuffer source, ByteBuffer destination, int offset) {
        Intrinsics.checkNotNullParameter(source, "$this$copyTo");
        Intrinsics.checkNotNullParameter(destination, "destination");
        if (source.hasArray() && !source.isReadOnly()) {
            byte[] array = source.array();
            Intrinsics.checkNotNullExpressionValue(array, "array()");
            int sourceArrayOffset = source.arrayOffset();
            int arrayOffset = source.position() + sourceArrayOffset;
            int remaining = source.remaining();
            ByteBuffer order = ByteBuffer.wrap(array, arrayOffset, remaining).slice().order(ByteOrder.BIG_ENDIAN);
            Intrinsics.checkNotNullExpressionValue(order, "wrap(this, offset, lengt\u2026der(ByteOrder.BIG_ENDIAN)");
            ByteBuffer empty = ByteBufferOps.EMPTY;
            ByteBufferOps.copyTo(order, destination, 0, remaining, offset);
            ((Buffer) source).position(source.limit());
            return;
        }
        sliceBuffer(destination, offset, source.remaining()).put(source);
    }

    /**
     * Always throws; for example, name "size" and value 5000000000 give "Long value 5000000000 of
     * size doesn't fit into 32-bit integer".
     */
    public static final void throwIntOverflow(String name, long value) {
        throw new IllegalArgumentException("Long value " + value + " of " + name + " doesn't fit into 32-bit integer");
    }
}
