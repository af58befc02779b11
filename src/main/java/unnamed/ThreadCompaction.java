/*
 * Mixed static helpers, plus an instance whose behaviour depends on kind. The helpers compact a
 * sparse int-keyed array, attach suppressed exceptions, pick an image scale factor, move a text
 * cursor by whole emoji or character clusters, find a focused state at or below a focus event
 * node, push focus changes to event receivers around a focus target, and format stack traces.
 * refreshFocusEventNodes calls childFocusState for each receiver it reaches. An instance acts as a
 * value provider that reads one of several flag suppliers, as a corruption handler that rethrows,
 * and as a Shutdownable whose shutdown does nothing.
 */
package unnamed;

import android.text.Spanned;

import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.datastore.core.CorruptionException;

import coil.size.Scale;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.BreakIterator;

import kotlin.NoWhenBranchMatchedException;

@ClassMarker
public class ThreadCompaction implements ValueProvider, DataMigrationHandler, Shutdownable {
    public static final Object emptyMarker = new Object();
    /**
     * Sentinel stored in a value slot to mark a removed entry; compact recognises it by identity,
     * so no ordinary value can be confused with it.
     */
    public static final Object removedMarker = new Object();
    public static final CodeValue codeValue = new CodeValue(1008);
    /**
     * Selects which flag supplier get reads; it is fixed at construction.
     */
    public final int kind;

    public ThreadCompaction(int i) {
        this.kind = i;
    }

    // Drops entries marked as removed and packs the remaining keys and values to the front.
    public static final void compact(IntSparseArray array) {
        int size = array.size;
        int[] keys = array.keys;
        Object[] values = array.values;
        // kept counts the live entries found so far and is also the next slot to fill, so live
        // entries keep their original order.
        int kept = 0;
        for (int index = 0; index < size; index++) {
            Object value = values[index];
            if (value != removedMarker) {
                if (index != kept) {
                    keys[kept] = keys[index];
                    values[kept] = value;
                    // Clearing the old slot drops its reference. Example: values [a, R, c], with R
                    // the marker, keep a at slot 0, skip R, move c to slot 1 and clear slot 2,
                    // ending with size 2.
                    values[index] = null;
                }
                kept++;
            }
        }
        // No marker remains below the new size, so the garbage flag is cleared.
        array.garbage = false;
        array.size = kept;
    }

    public static void addSuppressed(Throwable e, Throwable exception) {
        RuntimeChecks.checkNotNullParameter(e, "<this>");
        RuntimeChecks.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed throws IllegalArgumentException when an exception would suppress
        // itself, so that case is skipped.
        if (e != exception) {
            PlatformSupport.implementation.addSuppressed(e, exception);
        }
    }

    public static final double computeSizeMultiplier(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scale) {
        double multiplier;
        // Each ratio is target size over source size. Example: source 200x100 into 100x100 gives
        // 0.5 and 1.0; ordinal 0 takes the larger, 1.0, so both target sides are covered, while
        // ordinal 1 takes the smaller, 0.5, so the image fits inside. A zero source side makes the
        // double ratio infinite or NaN.
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        int ordinal = scale.ordinal();
        if (ordinal == 0) {
            multiplier = Math.max(widthPercent, heightPercent);
        } else {
            if (ordinal != 1) {
                // Any other Scale constant has no branch here and throws.
                throw new NoWhenBranchMatchedException();
            }
            multiplier = Math.min(widthPercent, heightPercent);
        }
        return multiplier;
    }

    public static ObservableState createUnitState() {
        return androidx.compose.runtime.m.e(KotlinUnit.INSTANCE, StatePolicy.INSTANCE);
    }

    public static final int getNextCursorPosition(String str, int i) {
        boolean configured = androidx.emoji2.text.c.c();
        Integer num = null;
        androidx.emoji2.text.c emojiCompat;
        // The emoji path is used only when both checks on the emoji library pass; otherwise
        // emojiCompat stays null and only the BreakIterator fallback runs.
        if (!configured || (emojiCompat = androidx.emoji2.text.c.a()).b() != 1) {
            emojiCompat = null;
        }
        if (emojiCompat != null) {
            EmojiLookup lookup = emojiCompat.e.b;
            int spanEnd;
            search: {
                // An offset outside the string yields -1, which leads to the fallback.
                if (i >= 0 && i < str.length()) {
                    // A marker span already covering the character at i gives the answer directly:
                    // the cursor jumps to the end of that span.
                    if ((Object) str instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) str;
                        EmojiMarkerSpan[] spans = spanned.getSpans(i, i + 1, EmojiMarkerSpan.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break search;
                        }
                    }
                    // Without a span, the lookup processes a window of at most 16 chars on each
                    // side of i, clamped to the string, and the end of the result for offset i is
                    // used. Example: length 10 and i = 3 give the window 0 to 10.
                    spanEnd = lookup.process(str, Math.max(0, i - 16), Math.min(str.length(), i + 16), Integer.MAX_VALUE, true,
                            new EmojiLookup.OffsetCallback(i)).end;
                } else {
                    spanEnd = -1;
                }
            }
            // -1 means no emoji boundary was found, so num stays null and the fallback decides.
            if (spanEnd != -1) {
                num = spanEnd;
            }
        }
        if (num != null) {
            return num;
        }
        // Fallback: the next user-perceived character boundary after i, or BreakIterator.DONE when
        // there is none.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        return characterInstance.following(i);
    }

    public static final int getPreviousCursorPosition(String str, int i) {
        boolean configured = androidx.emoji2.text.c.c();
        Integer num = null;
        androidx.emoji2.text.c emojiCompat;
        if (!configured || (emojiCompat = androidx.emoji2.text.c.a()).b() != 1) {
            emojiCompat = null;
        }
        if (emojiCompat != null) {
            // The character examined is the one before the cursor; i = 0 is clamped, so index 0 is
            // examined.
            int offset = Math.max(0, i - 1);
            EmojiLookup lookup = emojiCompat.e.b;
            int spanStart;
            search: {
                if (offset >= 0 && offset < str.length()) {
                    if ((Object) str instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) str;
                        EmojiMarkerSpan[] spans = spanned.getSpans(offset, offset + 1, EmojiMarkerSpan.class);
                        if (spans.length > 0) {
                            // Moving backwards, the cursor jumps to the start of the span that
                            // covers that character.
                            spanStart = spanned.getSpanStart(spans[0]);
                            break search;
                        }
                    }
                    // Uses the same 16-char window as getNextCursorPosition, centred on offset,
                    // but takes the start of the result.
                    spanStart = lookup.process(str, Math.max(0, offset - 16), Math.min(str.length(), offset + 16), Integer.MAX_VALUE, true,
                            new EmojiLookup.OffsetCallback(offset)).start;
                } else {
                    spanStart = -1;
                }
            }
            if (spanStart != -1) {
                num = spanStart;
            }
        }
        if (num != null) {
            return num;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        // Fallback: the character boundary before i, or BreakIterator.DONE when there is none.
        return characterInstance.preceding(i);
    }

    // Returns the state of the first focused focus target found on the node itself or among its children.
    public static final FocusStateImpl childFocusState(FocusEventReceiver receiver) {
        // The first phase searches the receiver's own node and its delegates before looking below
        // it.
        androidx.compose.ui.c.c_2 node = receiver.getNode();
        ArrayVector stack = null;
        while (true) {
            int count = 0;
            if (node == null) {
                break;
            }
            if (node instanceof FocusTargetNode) {
                FocusStateImpl focusState = ((FocusTargetNode) node).s2();
                int ordinal = focusState.ordinal();
                // A state with ordinal 0, 1 or 2 counts as focused and is returned at once; any
                // other state lets the search continue.
                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                    return focusState;
                }
            } else if ((node.A & 0x400) != 0 && node instanceof NodeDelegator) {
                for (androidx.compose.ui.c.c_2 delegate = ((NodeDelegator) node).delegate; delegate != null; delegate = delegate.D) {
                    if ((delegate.A & 0x400) != 0) {
                        if (++count == 1) {
                            node = delegate;
                        } else {
                            if (stack == null) {
                                stack = new ArrayVector<>(new androidx.compose.ui.c.c_2[16]);
                            }
                            if (node != null) {
                                stack.add(node);
                                node = null;
                            }
                            stack.add(delegate);
                        }
                    }
                }
                // Exactly one match means the walk goes on with that delegate; otherwise the next
                // node comes from the stack.
                if (count == 1) {
                    continue;
                }
            }
            node = NodeTraversal.pop(stack);
        }
        // The downward search needs the node's K flag set and throws IllegalStateException
        // otherwise.
        if (!receiver.getNode().K) {
            throw new IllegalStateException("visitChildren called on an unattached node");
        }
        // The second phase is depth-first. It starts from the node's D link, or from what
        // NodeTraversal.addChildren supplies when D is null, and always takes the most recently
        // added branch.
        ArrayVector branches = new ArrayVector<>(new androidx.compose.ui.c.c_2[16]);
        androidx.compose.ui.c.c_2 child = receiver.getNode().D;
        if (child == null) {
            NodeTraversal.addChildren(branches, receiver.getNode());
        } else {
            branches.add(child);
        }
        while (branches.isNotEmpty()) {
            androidx.compose.ui.c.c_2 branch = (androidx.compose.ui.c.c_2) branches.removeAt(branches.size - 1);
            // When B lacks 0x400, the branch itself is not searched and its children are queued
            // instead.
            if ((branch.B & 0x400) == 0) {
                NodeTraversal.addChildren(branches, branch);
                continue;
            }
            // Along the D chain, only the first node with 0x400 in A is searched, with the same
            // delegate handling as the first phase. The break then ends that branch, so nothing
            // further along it or beneath it is queued.
            for (; branch != null; branch = branch.D) {
                if ((branch.A & 0x400) != 0) {
                    ArrayVector branchStack = null;
                    while (branch != null) {
                        if (branch instanceof FocusTargetNode) {
                            FocusStateImpl focusState = ((FocusTargetNode) branch).s2();
                            int ordinal = focusState.ordinal();
                            if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                return focusState;
                            }
                        } else if ((branch.A & 0x400) != 0 && branch instanceof NodeDelegator) {
                            androidx.compose.ui.c.c_2 delegate = ((NodeDelegator) branch).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.D) {
                                if ((delegate.A & 0x400) != 0) {
                                    if (++count == 1) {
                                        branch = delegate;
                                    } else {
                                        if (branchStack == null) {
                                            branchStack = new ArrayVector<>(new androidx.compose.ui.c.c_2[16]);
                                        }
                                        if (branch != null) {
                                            branchStack.add(branch);
                                            branch = null;
                                        }
                                        branchStack.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        branch = NodeTraversal.pop(branchStack);
                    }
                    break;
                }
            }
        }
        // Reached when no focused state is found on the node or below it.
        return FocusStateImpl.Inactive;
    }

    public static final void invalidate(ObservableState state) {
        // The same Unit value is written every time, so whether observers see a change depends on
        // the policy the state was created with, as in createUnitState.
        state.setValue(KotlinUnit.INSTANCE);
    }

    public static SequenceIterator sequenceIterator(SuspendBlock block) {
        SequenceIterator iterator = new SequenceIterator<>();
        iterator.nextStep = StringFormatUtils.createCoroutineFrom(iterator, iterator, block);
        return iterator;
    }

    // Walks up from the focus target and notifies every focus event receiver until the next focus target.
    public static final void refreshFocusEventNodes(FocusTargetNode focusTargetNode) {
        // The walk starts at the focus target's y node, which must have its K flag set.
        androidx.compose.ui.c.c_2 self = focusTargetNode.y;
        if (!self.K) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        LayoutNode layoutNode = NodeTraversal.requireLayoutNode(focusTargetNode);
        androidx.compose.ui.c.c_2 current = self;
        while (layoutNode != null) {
            // When the head's B bits have neither 0x400 nor 0x1000, the nodes of this layout node
            // are not searched and the walk moves straight on.
            if ((layoutNode.X.head.B & 0x1400) != 0) {
                // Within a layout node, the walk follows C links from the current node.
                for (; current != null; current = current.C) {
                    int kindSet = current.A;
                    if ((kindSet & 0x1400) != 0) {
                        // Any node other than the start node that carries 0x400 ends the whole
                        // walk, so receivers beyond the next focus target are not notified.
                        if (current != self && (kindSet & 0x400) != 0) {
                            return;
                        }
                        // Nodes with 0x1000, including the start node, are visited along with
                        // their matching delegates. This uses the same single-match shortcut and
                        // lazily created stack as childFocusState.
                        if ((kindSet & 0x1000) != 0) {
                            androidx.compose.ui.c.c_2 visited = current;
                            ArrayVector stack = null;
                            while (visited != null) {
                                if (visited instanceof FocusEventReceiver) {
                                    FocusEventReceiver receiver = (FocusEventReceiver) visited;
                                    // Each receiver is given the state that childFocusState finds
                                    // at or below it.
                                    receiver.onFocusEvent(childFocusState(receiver));
                                } else if ((visited.A & 0x1000) != 0 && visited instanceof NodeDelegator) {
                                    androidx.compose.ui.c.c_2 delegate = ((NodeDelegator) visited).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.D) {
                                        if ((delegate.A & 0x1000) != 0) {
                                            if (++count == 1) {
                                                visited = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new ArrayVector<>(new androidx.compose.ui.c.c_2[16]);
                                                }
                                                if (visited != null) {
                                                    stack.add(visited);
                                                    visited = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                visited = NodeTraversal.pop(stack);
                            }
                        }
                    }
                }
            }
            // The walk moves to the layout node returned by D() and resumes at the tail of its
            // chain; a null layout node or a null chain ends the walk.
            layoutNode = layoutNode.D();
            if (layoutNode != null) {
                ModifierChain chain = layoutNode.X;
                if (chain != null) {
                    current = chain.tail;
                    continue;
                }
            }
            current = null;
        }
    }

    public static String stackTraceToString(Exception exc) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        exc.printStackTrace(printWriter);
        // Flushing makes sure everything printed has reached the StringWriter before its text is
        // read.
        printWriter.flush();
        String string = stringWriter.toString();
        RuntimeChecks.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public static final char[] toCharArray(String str) {
        // Copies the string one char at a time; an empty string gives an empty array.
        int length = str.length();
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = str.charAt(i);
        }
        return chars;
    }

    @Override
    public Object get() {
        // Kinds 13 to 17 each pick a specific supplier; every other kind falls through to the
        // default supplier.
        switch (this.kind) {
            case 13:
                return ((PrimaryFlags) PrimaryFlagsHolder.supplier.get()).value();
            case 14:
                return ((SecondaryFlags) SecondaryFlagsHolder.supplier.get()).value();
            case 15:
                return ((SharedFlags) SharedFlagsHolder.supplier.get()).primaryValue();
            case 16:
                // The long is narrowed by a cast that keeps only the low 32 bits: 4294967297L
                // becomes 1.
                return (int) ((SharedFlags) SharedFlagsHolder.supplier.get()).longValue();
            case 17:
                return ((SharedFlags) SharedFlagsHolder.supplier.get()).secondaryValue();
            default:
                return ((DefaultFlags) DefaultFlagsHolder.supplier.get()).value();
        }
    }

    @Override
    public Object handleCorruption(CorruptionException corruptionException) {
        // The CorruptionException is rethrown unchanged, so no replacement value is ever returned
        // and the read fails.
        throw sneakyThrow(corruptionException);
    }

    @Override
    public boolean isEnabled() {
        // Reports enabled for every kind.
        return true;
    }

    @Override
    public void shutdown() {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast is unchecked and the original throwable propagates
        // as it is, checked or not. The RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
