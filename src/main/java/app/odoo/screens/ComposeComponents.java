/*
 * Building blocks for screens that follow containers through stages such as transit, port and
 * reception, plus low-level helpers: index checks, little-endian byte packing with a Poly1305 tag,
 * size packing, semantics lookup, name and time-window formatting, and a typeface-loading base.
 * Each composable opens a restart group and builds a dirty word of per-parameter change codes from
 * changed and defaults. It skips when every code says unchanged; otherwise it fills omitted
 * parameters and emits layout nodes, then registers a restart object. Text goes through styledText
 * and icons through sizedIcon, so callers repack their changed bits into those slots;
 * containerCard combines most of the others into one card.
 */
package app.odoo.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyListState;

import com.daltaren.contenedores.R;
import app.containers.TimeContent;
import app.containers.AppTheme;
import app.containers.TextFieldContent;
import app.containers.BooleanToggleAction;
import app.containers.LabeledFilterContent;
import app.containers.ChipButtonRestart;
import app.containers.CargoScreens;
import app.containers.AppColors;
import app.containers.ComposableSingletons;
import app.containers.ButtonContent;
import app.containers.ContainerCodeRestart;
import app.containers.ActionLambda;
import app.containers.CopyTextAction;
import app.containers.CopyableTextRestart;
import app.containers.DateFormatUtils;
import app.containers.DefaultValueProvider;
import app.containers.FilterChipRestart;
import app.containers.IconButtonRestart;
import app.containers.ActionButtonContent;
import app.containers.LegendItemRestart;
import app.containers.ListContent;
import app.containers.TextRowLambda;
import app.containers.ActionWrapper;
import app.containers.ComposeInvoker;
import app.containers.SummaryContent;
import app.containers.SpanishNumberFormatter;
import app.containers.StringAction;
import app.containers.StyledTextRestart;
import app.containers.TextTransforms;
import app.containers.ConfirmContent;

import app.models.AppointmentInfo;
import app.models.ContainerAlert;
import app.models.ContainerItem;
import app.models.ContainerCount;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.DensityKt;

import androidx.compose.ui.graphics.ColorKt;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.Log;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.platform.ClipboardManager;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.TextUnitKt;

import app.core.Bridges;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpecKt;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.geometry.Rect;
import java.util.Collection;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.draw.RotateKt;

// Typeface loading base together with shared helpers and Compose UI building blocks.
public abstract class ComposeComponents {
    public static Context appContext;
    public static Boolean cachedFlag;

    public ComposeComponents() {
    }

    /**
     * This compares array[offset .. offset + length) with other, element by element, using Intrinsics.areEqual.
     * Different sizes give false without any element being compared, and two empty ranges are
     * equal.
     */
    public static final boolean arrayRangeEquals(Object[] array, int offset, int length, List other) {
        int size = other.size();
        boolean result = false;
        if (length == size) {
            for (int index = 0; index < length; index++) {
                // Elements are matched by position, array[offset + i] against other.get(i), so
                // offset shifts only the array side. With offset 2, length 2 and other [x, y],
                // array[2] is compared with x and array[3] with y, and the first mismatch returns
                // false at once.
                if (!Intrinsics.areEqual(array[offset + index], other.get(index))) {
                    return result;
                }
            }
            return true;
        }
        return result;
    }

    /**
     * Renders array[offset .. offset + length) as "[a, b, c]", appending each element through
     * StringBuilder.append, so a null element appears as "null". An element that is the same
     * object as self is written as "(this Collection)" instead, which keeps a collection that
     * contains itself from recursing into its own toString. The capacity length * 3 + 2 is only an
     * initial size hint. For length 2 holding 1 and 2 the result is "[1, 2]".
     */
    public static final String arrayRangeToString(Object[] array, int offset, int length, Collection self) {
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                builder.append(", ");
            }
            Object element = array[offset + index];
            if (element == self) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        String text = builder.append("]").toString();
        return text;
    }

    /**
     * Wraps the colour in a solid-colour brush and hands it to Bridges.border with the same width
     * and shape. The parameter order differs from the call it makes: width and colour come first
     * and the modifier third.
     */
    public static final Modifier border(float width, long color, Modifier modifier, Shape shape) {
        Brush brush = Bridges.solidColor(color);
        return Bridges.border(modifier, width, brush, shape);
    }

    /**
     * Valid element indexes are 0 .. size - 1. With size 3, index 3 throws
     * IndexOutOfBoundsException with the message "index: 3, size: 3", and so does any negative
     * index; with size 0 every index is rejected.
     */
    public static final void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Position indexes may also equal size, the slot just past the last element where an insertion
     * can go. With size 3, index 3 passes here although it fails checkElementIndex, while 4 and -1
     * throw.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Bounds are checked before order, so a pair that is both out of range and reversed reports
     * the bounds problem. (-1, 5, 3) gives IndexOutOfBoundsException, while (2, 1, 3) passes the
     * bounds test and then throws IllegalArgumentException. fromIndex equal to toIndex is accepted
     * and describes an empty range.
     */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /**
     * Runs the same two checks in the same order as checkRangeIndexes. toIndex may equal size, so
     * (0, 3, 3) covers a whole three-element list and (3, 3, 3) an empty range at its end.
     */
    public static final void checkSubListRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    // Poly1305 one-time authenticator: 26-bit limb arithmetic, 16-byte tag.
    public static byte[] computePoly1305Mac(byte[] key, byte[] message) {
        // The 32 key bytes form two halves: bytes 0-15 give the multiplier r and bytes 16-31 the
        // value s added at the very end. Any other length is rejected before any work is done.
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        // r is read as five 26-bit limbs from overlapping little-endian words at byte offsets 0,
        // 3, 6, 9 and 12, shifted right by 0, 2, 4, 6 and 8 so that limb i starts at bit 26 * i.
        // For example, byte 3 starts at bit 24, so shifting right by 2 brings bit 26 to bit 0. The
        // masks cut each limb to 26 bits and also clear the bits of r that Poly1305 requires to be
        // clamped, which keeps the products below within a long.
        long r0 = readLittleEndianInt(0, key) & 0x3ffffffL;
        long r1 = readLittleEndianInt(3, key) >> 2 & 0x3ffff03L;
        long r2 = readLittleEndianInt(6, key) >> 4 & 0x3ffc0ffL;
        long r3 = readLittleEndianInt(9, key) >> 6 & 0x3f03fffL;
        long r4 = readLittleEndianInt(12, key) >> 8 & 0xfffffL;
        // Each sN is rN times 5. The modulus is 2^130 - 5, so 2^130 is congruent to 5, and a
        // product that lands at limb 5 or above is folded back into the low limbs by using rN * 5
        // in place of rN.
        long s1 = r1 * 5L;
        long s2 = r2 * 5L;
        long s3 = r3 * 5L;
        long s4 = r4 * 5L;
        // block holds one 16-byte chunk plus a 17th byte for the extra high bit that Poly1305 puts
        // on each chunk. h0..h4 are the running accumulator in the same 26-bit limb form, starting
        // at zero.
        byte[] block = new byte[17];
        long h1 = 0L;
        int offset = 0;
        long h2 = 0L;
        long h3 = 0L;
        long h4 = 0L;
        long h0 = 0L;
        // Chunks are processed in order, 16 bytes at a time, and only the last may be shorter. An
        // empty message skips the loop and leaves the accumulator at zero, so the tag is then
        // simply bytes 16-31 of the key.
        while (offset < message.length) {
            int blockLength = Math.min(16, message.length - offset);
            System.arraycopy(message, offset, block, 0, blockLength);
            // A 1 byte is written just after the data. For a full chunk it lands in block[16] and
            // becomes bit 128 of the chunk value. For a shorter chunk it lands inside the first 16
            // bytes, and the fill that follows clears everything after it, including block[16], so
            // bytes from the previous chunk never leak in.
            block[blockLength] = 1;
            if (blockLength != 16) {
                blockLength++;
                Arrays.fill(block, blockLength, 17, (byte) 0);
            }
            // The chunk is split into limbs exactly as r was, then added to the accumulator.
            // block[16] << 24 puts the appended 1 at bit 24 of limb 4, which is bit 128 overall (4
            // * 26 + 24).
            long t0 = h0 + (readLittleEndianInt(0, block) & 0x3ffffffL);
            long t1 = h1 + (readLittleEndianInt(3, block) >> 2 & 0x3ffffffL);
            long t2 = h2 + (readLittleEndianInt(6, block) >> 4 & 0x3ffffffL);
            long t3 = h3 + (readLittleEndianInt(9, block) >> 6 & 0x3ffffffL);
            long t4 = h4 + (readLittleEndianInt(12, block) >> 8 & 0x3ffffffL | block[16] << 24);
            // Schoolbook multiplication of the five-limb sum by r, reduced on the fly. Each di
            // collects the products whose limb indexes add up to i, and those that add up to i + 5
            // are taken through the sN terms. Each line after the first also adds the carry (the
            // bits above 26) of the previous di.
            long d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)));
            long d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 >> 26);
            long d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 >> 26);
            long d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 >> 26);
            long d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 >> 26);
            h4 = d4 & 0x3ffffffL;
            // The carry out of d4 stands for multiples of 2^130, so it is multiplied by 5 and
            // added back into limb 0, and the carry of that sum moves into h1. The limbs are left
            // only partly reduced, which the next round's arithmetic tolerates.
            long low = (d4 >> 26) * 5L + (d0 & 0x3ffffffL);
            h1 = (d1 & 0x3ffffffL) + (low >> 26);
            // offset advances by 16 even after a short final chunk, which ends the loop because
            // offset then reaches or passes message.length.
            offset += 16;
            h2 = d2 & 0x3ffffffL;
            h3 = d3 & 0x3ffffffL;
            h0 = low & 0x3ffffffL;
        }
        // After the last chunk, carries run once more through all five limbs, with the carry out
        // of limb 4 folded back into limb 0 times 5, so every limb except possibly limb1 fits in
        // 26 bits.
        long carry2 = h2 + (h1 >> 26);
        long limb2 = carry2 & 0x3ffffffL;
        long carry3 = h3 + (carry2 >> 26);
        long limb3 = carry3 & 0x3ffffffL;
        long carry4 = h4 + (carry3 >> 26);
        long limb4 = carry4 & 0x3ffffffL;
        long carry0 = (carry4 >> 26) * 5L + h0;
        long limb0 = carry0 & 0x3ffffffL;
        long limb1 = (h1 & 0x3ffffffL) + (carry0 >> 26);
        // g is h + 5 - 2^130, computed limb by limb: 5 is added at limb 0, carries move upward,
        // and 2^26 is subtracted from limb 4, which is 2^130 overall. If h is at least the modulus
        // 2^130 - 5, g is non-negative and is the reduced value; otherwise g4 comes out negative.
        long g0 = limb0 + 5L;
        long g1 = limb1 + (g0 >> 26);
        long g2 = limb2 + (g1 >> 26);
        long g3 = limb3 + (g2 >> 26);
        long g4 = limb4 + (g3 >> 26) - 67108864L;
        // selectMask is all ones when g4 is negative, which keeps h, and all zeros otherwise,
        // which keeps g. The choice is made with masks rather than an if, so no branch depends on
        // the accumulator value.
        long selectMask = g4 >> 63;
        long invertedMask = ~selectMask;
        long final1 = limb1 & selectMask | g1 & 0x3ffffffL & invertedMask;
        long final2 = limb2 & selectMask | g2 & 0x3ffffffL & invertedMask;
        long final3 = limb3 & selectMask | g3 & 0x3ffffffL & invertedMask;
        // The five 26-bit limbs are regrouped into four 32-bit words covering bits 0-31, 32-63,
        // 64-95 and 96-127. Each word is added to the matching little-endian word of s from key
        // bytes 16-31, and the carry of each sum (word >> 32) moves into the next. The carry out
        // of word3 is dropped by its mask, so the sum is taken mod 2^128.
        long word0 = readLittleEndianInt(16, key) + ((limb0 & selectMask | g0 & 0x3ffffffL & invertedMask | final1 << 26) & 0xffffffffL);
        long word1 = readLittleEndianInt(20, key) + ((final1 >> 6 | final2 << 20) & 0xffffffffL) + (word0 >> 32);
        long word2 = readLittleEndianInt(24, key) + ((final2 >> 12 | final3 << 14) & 0xffffffffL) + (word1 >> 32);
        long word3 = readLittleEndianInt(28, key) + (((g4 & invertedMask | limb4 & selectMask) << 8 | final3 >> 18) & 0xffffffffL) + (word2 >> 32) & 0xffffffffL;
        // The tag is the four words written little-endian, 16 bytes in all.
        byte[] tag = new byte[16];
        writeLittleEndianInt(tag, word0 & 0xffffffffL, 0);
        writeLittleEndianInt(tag, word1 & 0xffffffffL, 4);
        writeLittleEndianInt(tag, word2 & 0xffffffffL, 8);
        writeLittleEndianInt(tag, word3, 12);
        return tag;
    }

    /**
     * All four edges are inclusive. For a rect with left 0, top 0, right 10 and bottom 10, the
     * point (10, 10) is inside and (10.5, 5) is not; a rect whose left exceeds its right contains
     * no point.
     */
    public static final boolean rectContains(Rect rect, float x, float y) {
        float left = rect.getLeft();
        return x <= rect.getRight() && left <= x && y <= rect.getBottom() && rect.getTop() <= y;
    }

    /**
     * Builds the model through its no-argument constructor; the null passed to
     * getDeclaredConstructor and newInstance is an empty parameter list. A class without such a
     * constructor, an abstract class or an inaccessible constructor ends in a RuntimeException
     * that names the class and carries the cause.
     */
    public static ViewModel createViewModel(Class modelClass) {
        try {
            try {
                Object instance = modelClass.getDeclaredConstructor(null).newInstance(null);
                return (ViewModel) instance;
            } catch (NoSuchMethodException error) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, error);
            } catch (InstantiationException error) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, error);
            } catch (IllegalAccessException error) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, error);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static final boolean valuesEqual(int first, int second) {
        return first == second;
    }

    /**
     * Maps an error code to a string resource; a null context gives an empty string without
     * looking at the code. Codes 1, 10, 11 and 12 each have their own resource, and 7 and 9 share
     * one. Every other code is logged under the tag "BiometricUtils" and gets a general resource.
     */
    public static String biometricErrorMessage(Context context, int errorCode) {
        if (context == null) {
            return "";
        }
        if (errorCode != 1) {
            if (errorCode != 7) {
                switch (errorCode) {
                    // Case 9 breaks out of the switch and reaches the same return as code 7.
                    case 9:
                        break;
                    case 10:
                        return context.getString(2131689543);
                    case 11:
                        return context.getString(2131689542);
                    case 12:
                        return context.getString(2131689540);
                    default:
                        {
                            Log.e("BiometricUtils", "Unknown error code: " + errorCode);
                            return context.getString(2131689531);
                        }
                }
            }
            return context.getString(2131689541);
        }
        return context.getString(2131689539);
    }

    /**
     * This is a depth-first search from layoutNode.nodes.head for the first SemanticsModifierNode whose shouldMergeDescendantSemantics() is true. It
     * returns null when nothing qualifies, and also returns null at once when node.aggregateChildKindSet lacks bit 8
     * from the start.
     */
    public static final SemanticsModifierNode findMatchingNode(LayoutNode layoutNode) {
        // The walk starts at the head of the node chain. Bit 8 is the only kind tested throughout:
        // a node's own kindSet decides whether to search it, and its aggregateChildKindSet decides
        // whether the walk along the chain may continue.
        Modifier.Node node = (Modifier.Node) layoutNode.getNodes$ui_release().getHead$ui_release();
        int kindMask = node.getAggregateChildKindSet$ui_release() & 8;
        Modifier.Node found = null;
        if (kindMask != 0) {
            // The label lets a match found deep in the delegate search leave both loops at once
            // through break search.
            search: for (; node != null; node = node.getChild$ui_release()) {
                if ((node.getKindSet$ui_release() & 8) != 0) {
                    Modifier.Node current = node;
                    // The stack is allocated only when some node has two or more children with bit
                    // 8 in kindSet. It starts with room for 16 entries.
                    MutableVector stack = null;
                    while (current != null) {
                        if (current instanceof SemanticsModifierNode) {
                            if (((SemanticsModifierNode) current).getShouldMergeDescendantSemantics()) {
                                found = current;
                                break search;
                            }
                        } else if ((current.getKindSet$ui_release() & 8) != 0 && current instanceof DelegatingNode) {
                            Modifier.Node child = ((DelegatingNode) current).getDelegate$ui_release();
                            int count = 0;
                            for (; child != null; child = child.getChild$ui_release()) {
                                if ((child.getKindSet$ui_release() & 8) != 0) {
                                    // The first delegate with bit 8 becomes the next node to
                                    // visit. When a second one appears, the pending first is
                                    // pushed, followed by the second and every later match.
                                    // Popping takes the last one pushed, so with matching
                                    // delegates A, B and C the stack holds A, B, C and C is
                                    // visited first.
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableVector(new Modifier.Node[16], 0);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(child);
                                    }
                                }
                            }
                            // With exactly one child the search descends into it. With zero or
                            // several children the next node is taken from the stack via DelegatableNodeKt.pop.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // The most recently pushed node is popped; when the stack is missing or
                        // empty the inner walk ends and the outer walk moves along the chain.
                        current = stack == null || stack.isEmpty() ? null : (Modifier.Node) stack.removeAt(stack.getSize() - 1);
                    }
                }
                // The outer walk along child stops as soon as a node's aggregateChildKindSet no longer has bit 8.
                if ((node.getAggregateChildKindSet$ui_release() & 8) == 0) {
                    break;
                }
            }
        }
        return (SemanticsModifierNode) found;
    }

    // Returns "HH:MM-HH:MM" from the text, or null when absent or when both ends are 00:00.
    public static final String formatTimeRange(String text) {
        Regex pattern = new Regex("(\\d{2}:\\d{2})-(\\d{2}:\\d{2})");
        String result = null;
        if (text == null) {
            return null;
        }
        // find returns the first match anywhere in the text, so "Ventana 08:00-12:30 h" yields
        // "08:00-12:30". A second range later in the text is ignored, and the digits are not
        // checked to be a real time.
        MatchResult match = pattern.find(text, 0);
        if (match == null) {
            return null;
        }
        // Only the pair where both ends are "00:00" is dropped; "00:00-14:00" is returned as it
        // is.
        if (!Intrinsics.areEqual(match.getGroupValues().get(1), "00:00") || !Intrinsics.areEqual(match.getGroupValues().get(2), "00:00")) {
            Object start = match.getGroupValues().get(1);
            Object end = match.getGroupValues().get(2);
            result = start + "-" + end;
        }
        return result;
    }

    /**
     * Java bytes are signed, so the UTF-8 continuation bytes 0x80 .. 0xBF are -128 .. -65, and any
     * value above -65 is an ASCII byte or a lead byte. For example 0x41 (65) and 0xC3 (-61) give
     * true, while 0x80 (-128) gives false.
     */
    public static boolean isNotContinuationByte(byte value) {
        return value > -65;
    }

    /**
     * Reads four bytes at offset as an unsigned little-endian 32-bit value. & 0xff on each byte
     * stops sign extension, and the final & 0xffffffffL keeps a set top bit from making the long
     * negative: bytes 01 02 03 84 give 0x84030201, not a negative number. offset + 3 must lie
     * inside the array.
     */
    public static long readLittleEndianInt(int offset, byte[] bytes) {
        int low = bytes[offset] & 0xff | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16;
        return ((bytes[offset + 3] & 0xff) << 24 | low) & 0xffffffffL;
    }

    /**
     * Trims the name, splits it on runs of whitespace, passes each word through TextTransforms(2)
     * and joins the results with single spaces. The limit of -1 means no truncation, so the "..."
     * marker never appears.
     */
    public static final String formatFullName(String name) {
        String trimmed = StringsKt.trim(name).toString();
        Pattern pattern = Pattern.compile("\\s+");
        Matcher matcher = pattern.matcher(trimmed);
        List words;
        // With no whitespace left after trimming, the whole string is the single word; an empty or
        // all-blank name therefore becomes one empty word.
        if (!matcher.find()) {
            words = CollectionsKt.listOf(trimmed.toString());
        } else {
            ArrayList parts = new ArrayList<>(10);
            int start = 0;
            // Each match ends one word, and the text after the last match is added after the loop.
            // Because the text is already trimmed, "A   B\tC" yields exactly A, B and C, with no
            // empty words at the ends.
            do {
                parts.add(trimmed.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(trimmed.subSequence(start, trimmed.length()).toString());
            words = parts;
        }
        return CollectionsKt.joinToString(words, " ", "", "", -1, "...", new TextTransforms(2));
    }

    /**
     * The splitting is the same as in formatFullName. The words then go through CollectionsKt.take with 3,
     * and are joined after TextTransforms(4) is applied to each.
     */
    public static final String formatShortName(String name) {
        String trimmed = StringsKt.trim(name).toString();
        Pattern pattern = Pattern.compile("\\s+");
        Matcher matcher = pattern.matcher(trimmed);
        List words;
        if (!matcher.find()) {
            words = CollectionsKt.listOf(trimmed.toString());
        } else {
            ArrayList parts = new ArrayList<>(10);
            int start = 0;
            do {
                parts.add(trimmed.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(trimmed.subSequence(start, trimmed.length()).toString());
            words = parts;
        }
        // take keeps at most the first three words: "A B C D" keeps A, B and C, while a name with
        // fewer words keeps them all.
        return CollectionsKt.joinToString(CollectionsKt.take(words, 3), " ", "", "", -1, "...", new TextTransforms(4));
    }

    public static final void alertBanner(String text, long textColor, long background, Composer composer, int changed) {
        composer.startRestartGroup(932264794);
        int dirty;
        // changed carries three bits per parameter, starting at bit 1: text uses bits 1-3 (mask
        // 6), textColor bits 4-6 (mask 0x30) and background bits 7-9 (mask 0x180). When a slot is
        // still empty, the parameter is compared here, and 4, 32 or 256 is recorded when
        // composer.changed reports true; otherwise 2, 16 or 128 is recorded.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(textColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(background) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each of the three slots. 146 (0x92) means every slot
        // holds the 2/16/128 code and bit 0 is clear. Only then, and only if composer.getSkipping() also
        // holds, is the body skipped.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The chain applies full width first, then the background in the small theme shape,
            // then the padding, so the colour fills the area behind the padding as well.
            Modifier modifier = Bridges.padding(Bridges.background(SizeKt.fillMaxWidth(Modifier.Companion,
                    1.0F), background, AppTheme.shapeSmall), 9, 6);
            // This is the node emission every layout in this class repeats. A reusable node is
            // started, then created when the composer is inserting or reused otherwise. Its
            // measure policy, composition locals, compound key and modifier are written through
            // the updaters, the children are emitted, and endNode closes it. Every
            // startReusableNode must be matched by endNode on the same path.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key is remembered in the slot table, so it is pushed to the node only
            // on insertion or when it differs, not on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
            }
            Bridges.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // 0xc30 fills styledText's fontSize and weight slots with 6, so styledText does not
            // compare them again. dirty & 0xe passes on the text slot, and dirty << 3 & 0x380
            // moves the textColor slot into styledText's colour slot. defaults 240 leaves
            // monospace, maxLines, modifier and align to their defaults, so the banner text wraps
            // with no line limit.
            styledText(text, TextUnitKt.getSp(11.5), textColor, FontWeight.Companion.getSemiBold(), false, 0, null, null, composer,
                    dirty & 0xe | 0xc30 | dirty << 3 & 0x380, 240);
            composer.endNode();
        }
        // endRestartGroup returns null when the group cannot be restarted. Otherwise the
        // TimeContent handed to updateScope is built from the original arguments and changed, so
        // the banner can be recomposed on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TimeContent(text, textColor, background, changed));
        }
    }

    /**
     * Sets array[fromIndex .. toIndex) to null, dropping the references to those elements.
     * fromIndex at or above toIndex does nothing, and the indexes are not checked, so an index
     * past the array end throws ArrayIndexOutOfBoundsException.
     */
    public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
        for (; fromIndex < toIndex; fromIndex++) {
            array[fromIndex] = null;
        }
    }

    /**
     * Draws a padded full-width row with a back button or an 8-wide spacer, then the title, then
     * whatever actions draws in the row scope. In defaults, bit 2 means onBack was omitted and bit
     * 4 means actions was omitted.
     */
    public static final void topBar(String title, Function0 onBack, Function3 actions, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1529123862);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int backDefault = defaults & 2;
        Function0 backAction;
        if (backDefault != 0) {
            // An omitted argument gets a fixed code in its slot, so it never blocks skipping; its
            // actual default is filled in only when the body runs.
            dirty |= 0x30;
            backAction = onBack;
        } else if ((changed & 0x30) == 0) {
            backAction = onBack;
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        } else {
            backAction = onBack;
        }
        int actionsDefault = defaults & 4;
        Function3 trailing;
        if (actionsDefault != 0) {
            dirty |= 0x180;
            trailing = actions;
        } else if ((changed & 0x180) == 0) {
            trailing = actions;
            dirty |= composer.changedInstance(actions) ? 256 : 128;
        } else {
            trailing = actions;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied after the skip test: an omitted onBack becomes null, which
            // shows the spacer, and omitted actions become the shared
            // ComposableSingletons.cachedLambda.
            if (backDefault != 0) {
                backAction = null;
            }
            trailing = actionsDefault != 0 ? ComposableSingletons.cachedLambda : trailing;
            Modifier.Companion base = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
            float padding = 6;
            Modifier padded = Bridges.padding(fullWidth, padding, padding, padding, padding);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
            }
            Bridges.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The two branches open replace groups with different keys, so switching between back
            // button and spacer replaces that part of the slot table instead of misreading it. The
            // endReplaceGroup after the if closes whichever group was opened.
            if (backAction != null) {
                composer.startReplaceGroup(560011839);
                // dirty << 3 & 0x380 moves onBack's slot into badgeIconButton's onClick slot.
                // defaults 2 leaves badgeCount at 0, so no badge appears.
                badgeIconButton(R.drawable.ic_arrow_back, 0, backAction, composer, dirty << 3 & 0x380, 2);
            } else {
                composer.startReplaceGroup(560013547);
                SpacerKt.Spacer(Bridges.width(Modifier.Companion, 8), composer, 0);
            }
            composer.endReplaceGroup();
            // The title takes the remaining width through weight 1 with fill true, which keeps the
            // actions at the end, and maxLines 1 keeps it on one line. defaults 148 leaves colour,
            // monospace and align to their defaults, so the 0L colour becomes the theme's
            // textPrimary.
            styledText(title, TextUnitKt.getSp(17), 0L, FontWeight.Companion.getSemiBold(), false, 1,
                    Bridges.padding(RowScopeInstance.INSTANCE.weight(base, 1.0F, true), 4, 0.0F, 0.0F, 0.0F), null, composer,
                    dirty & 0xe | 0x30c30, 148);
            // The actions lambda gets the row scope first, with slot code 6, and its own changed
            // slot moved down from 0x380 to 0x70.
            trailing.invoke(rowScope, composer, 6 | dirty >> 3 & 0x70);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object gets the resolved backAction and trailing together with the
            // original changed and defaults.
            scope.updateScope(new ConfirmContent(title, backAction, trailing, changed, defaults, 1));
        }
    }

    /**
     * A clickable chip at least 34 high on surfaceVariant with a 1-wide border. It holds an
     * optional 16-size icon followed by a 6-wide gap, then semibold 12.5 sp text. In defaults, bit
     * 2 marks colour, bit 4 modifier and bit 8 icon as omitted.
     */
    public static final void chipButton(String text, long color, Modifier modifier, Integer icon, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-863857764);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // An omitted colour is recorded as unchanged without comparison, since its real value
            // is read from the theme further down.
            dirty |= (defaults & 2) == 0 && composer.changed(color) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier chipModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            chipModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            chipModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            chipModifier = modifier;
        }
        int iconDefault = defaults & 8;
        Integer chipIcon;
        if (iconDefault != 0) {
            dirty |= 0xc00;
            chipIcon = icon;
        } else if ((changed & 0xc00) == 0) {
            chipIcon = icon;
            dirty |= composer.changed(icon) ? 2048 : 1024;
        } else {
            chipIcon = icon;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // Five slots are checked here; 9362 (0x2492) is the unchanged code in each of them with
        // bit 0 clear.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Default values are computed inside a defaults group. On a restart (bit 0 of changed)
            // with defaults still valid, that group is skipped and the values already passed in
            // are kept. Either way an omitted colour has its slot bits cleared, because its value
            // came from the theme rather than from the caller.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if ((defaults & 2) != 0) {
                    color = ((AppColors) composer.consume(AppTheme.LocalAppColors)).textPrimary;
                    dirty &= ~0x70;
                }
                if (modifierDefault != 0) {
                    chipModifier = Modifier.Companion;
                }
                if (iconDefault != 0) {
                    chipIcon = null;
                }
            }
            composer.endDefaults();
            AppColors colors = (AppColors) composer.consume(AppTheme.LocalAppColors);
            // heightIn with NaN as the maximum sets only a minimum height of 34. The chain then
            // adds the background, the 1-wide border in the same shape, the click handler and
            // finally the inner padding.
            Modifier sized = Bridges.heightIn(chipModifier, 34, Float.NaN);
            long background = colors.surfaceVariant;
            RoundedCornerShape shape = AppTheme.shapeSmall;
            Modifier withBackground = Bridges.background(sized, background, shape);
            Modifier padded = Bridges.padding(Bridges.clickable(border(1, colors.border, withBackground, shape), onClick), 12, 0.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composer, 54);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
            }
            Bridges.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-1806749930);
            if (chipIcon != null) {
                // dirty >> 9 & 0xe moves the icon slot to sizedIcon's first slot, dirty & 0x70
                // reuses the colour slot as the tint slot, and 0x180 marks the fixed size 16.
                sizedIcon(chipIcon, color, 16, composer, dirty >> 9 & 0xe | 0x180 | dirty & 0x70, 0);
                SpacerKt.Spacer(Bridges.width(Modifier.Companion, 6), composer, 0);
            }
            composer.endReplaceGroup();
            styledText(text, TextUnitKt.getSp(12.5), color, FontWeight.Companion.getSemiBold(), false, 0, null, null, composer,
                    dirty & 0xe | 0xc30 | dirty << 3 & 0x380, 240);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipButtonRestart(text, color, chipModifier, chipIcon, onClick, changed, defaults));
        }
    }

    /**
     * A 42-size clickable box that centres the icon at sizedIcon's default size of 20 in
     * textSecondary. When badgeCount is above 0, it overlays a danger-coloured circle at the top
     * end holding the count. defaults bit 2 means badgeCount was omitted and becomes 0.
     */
    public static final void badgeIconButton(int icon, int badgeCount, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1954488926);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int badgeDefault = defaults & 2;
        if (badgeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(badgeCount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (badgeDefault != 0) {
                badgeCount = 0;
            }
            AppColors colors = (AppColors) composer.consume(AppTheme.LocalAppColors);
            Modifier.Companion base = Modifier.Companion;
            Modifier buttonModifier = Bridges.clickable(Bridges.size(base, 42), onClick);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.updaterSet(composer, boxPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.updaterSet(composer, locals, setLocals);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges.updaterSet(composer, materialized, setModifier);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // defaults 4 to sizedIcon leaves the size to its default of 20.
            sizedIcon(icon, colors.textSecondary, 0, composer, dirty & 0xe, 4);
            composer.startReplaceGroup(843530591);
            // The badge has its own replace group, so its appearing and disappearing leaves the
            // rest of the slot table aligned.
            if (badgeCount > 0) {
                Modifier aligned = Bridges.padding(boxScope.align(base, Alignment.Companion.getTopEnd()), 0.0F, 6, 5, 0.0F);
                float badgeSize = 16;
                // widthIn and heightIn with a NaN maximum set only minimums of 16, so the circle
                // can widen when the text is longer.
                Modifier sized = Bridges.widthIn(Bridges.heightIn(aligned, badgeSize,
                        Float.NaN), badgeSize, Float.NaN);
                RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
                Modifier badgeModifier = Bridges.padding(Bridges.background(sized, colors.danger, circle), 4,
                        0.0F);
                MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int badgeKey = composer.getCompoundKeyHash();
                CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Bridges.updaterSet(composer, badgePolicy, setPolicy);
                Bridges.updaterSet(composer, badgeLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeKey)) {
                    composer.updateRememberedValue(Integer.valueOf(badgeKey)); composer.apply(Integer.valueOf(badgeKey), setCompositeKey);
                }
                Bridges.updaterSet(composer, badgeMaterialized, setModifier);
                // Counts above 99 collapse to "99+": 7 shows "7" and 150 shows "99+". The text is
                // white, bold and 9.5 sp.
                styledText(badgeCount > 99 ? "99+" : String.valueOf(badgeCount), TextUnitKt.getSp(9.5), ColorKt.Color(0xFFFFFFFFL), FontWeight.Companion.getBold(), false, 0, null, null,
                        composer, 3504, 240);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextFieldContent(icon, badgeCount, onClick, changed, defaults));
        }
    }

    /**
     * The packed size holds width in the high 32 bits and height in the low 32, as sizeOf builds
     * it. amount is subtracted from each dimension and the result is clamped at zero, so a 10 by 4
     * size deflated by 5 becomes 5 by 0.
     */
    public static final long deflateSize(float amount, long size) {
        return sizeOf(Math.max(0.0F, Float.intBitsToFloat((int) (size >> 32)) - amount), Math.max(0.0F, Float.intBitsToFloat((int) size) - amount));
    }

    /**
     * A clickable bordered chip. selected switches the border (textSecondary instead of border),
     * the background (surfaceVariant instead of surface) and the text (textPrimary semibold
     * instead of textSecondary normal). defaults bit 4 means count was omitted and becomes null.
     */
    public static final void filterChip(String text, boolean selected, Integer count, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-581826036);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        int countDefault = defaults & 4;
        Integer chipCount;
        if (countDefault != 0) {
            dirty |= 0x180;
            chipCount = count;
        } else if ((changed & 0x180) == 0) {
            chipCount = count;
            dirty |= composer.changed(count) ? 256 : 128;
        } else {
            chipCount = count;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The null default for count is applied only after the skip test.
            chipCount = countDefault != 0 ? null : chipCount;
            AppColors colors = (AppColors) composer.consume(AppTheme.LocalAppColors);
            Modifier.Companion base = Modifier.Companion;
            float borderWidth = 1;
            long borderColor = selected ? colors.textSecondary : colors.border;
            RoundedCornerShape shape = AppTheme.shapeSmall;
            // The border is applied first, then the background in the same shape, then the click
            // handler, then the inner padding of 11 and 7.
            Modifier chipModifier = Bridges.padding(Bridges.clickable(Bridges.background(border(borderWidth,
                    borderColor, base, shape), selected ? colors.surfaceVariant : colors.surface, shape), onClick), 11, 7);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, chipModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
            }
            Bridges.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // dirty & 0xe | 0x30 passes the text slot and marks fontSize static. Colour and weight
            // depend on selected, so their slots stay empty and styledText compares them itself.
            styledText(text, TextUnitKt.getSp(12), selected ? colors.textPrimary : colors.textSecondary, selected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal(), false, 0, null,
                    null, composer, dirty & 0xe | 0x30, 240);
            composer.startReplaceGroup(1905937018);
            if (chipCount != null) {
                // The count follows two spaces in muted monospace 11 sp text, so 0 still shows "
                // 0"; only null hides it.
                styledText("  " + chipCount, TextUnitKt.getSp(11), colors.textMuted, null, true, 0, null, null, composer, 24624, 232);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilterChipRestart(text, selected, chipCount, onClick, changed, defaults));
        }
    }

    /**
     * Throws every time it is called and never returns.
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Shows a container code as copyable monospace text with a fixed label, on one line and in the
     * theme's textPrimary. defaults bit 4 means weight was omitted.
     */
    public static final void containerCode(String code, long fontSize, FontWeight weight, long color, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-126530473);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(code) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(fontSize) ? 32 : 16;
        }
        int weightDefault = defaults & 4;
        FontWeight codeWeight;
        if (weightDefault != 0) {
            dirty |= 0x180;
            codeWeight = weight;
        } else if ((changed & 0x180) == 0) {
            codeWeight = weight;
            dirty |= composer.changed(weight) ? 256 : 128;
        } else {
            codeWeight = weight;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            int finalDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                finalDirty = dirty & ~0x1c00;
            } else {
                // An omitted weight becomes FontWeight.Companion.getBold().
                codeWeight = weightDefault != 0 ? FontWeight.Companion.getBold() : codeWeight;
                color = ((AppColors) composer.consume(AppTheme.LocalAppColors)).textPrimary;
                finalDirty = dirty & ~0x1c00;
            }
            composer.endDefaults();
            // shifted moves the fontSize slot (0x30) to copyableText's fontSize slot (0xc00) and
            // the weight slot (0x180) to its weight slot (0x6000), while 0x180030 marks the label
            // and monospace as static. defaults 388 leaves copyValue, maxLines and modifier to
            // copyableText's defaults, so the code itself is copied and shown on one line.
            int shifted = finalDirty << 6;
            copyableText(code, "c\u00f3digo de contenedor", null, fontSize, codeWeight, color, true, 0, null, composer,
                    finalDirty & 0xe | 0x180030 | shifted & 0x1c00 | shifted & 0xe000, 388);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContainerCodeRestart(code, fontSize, codeWeight, color, changed, defaults));
        }
    }

    /**
     * Like throwIllegalArgument, but with IllegalStateException; it never returns normally.
     */
    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    // Text that copies its value to the clipboard when clicked.
    public static final void copyableText(String text, String label, String copyValue, long fontSize, FontWeight weight, long color,
            boolean monospace, int maxLines, Modifier modifier, Composer composer, int changed, int defaults) {
        // valueToCopy starts as text, so an omitted copyValue (defaults bit 4) copies exactly what
        // is shown. The other defaults bits are 0x10 weight, 0x20 colour, 0x40 monospace, 0x80
        // maxLines and 0x100 modifier.
        String valueToCopy = text;
        composer.startRestartGroup(-1407377749);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && composer.changed(copyValue) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(fontSize) ? 2048 : 1024;
        }
        int weightDefault = defaults & 0x10;
        if (weightDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(weight) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            int colorBits;
            if ((defaults & 0x20) == 0 && composer.changed(color)) {
                colorBits = 131072;
            } else {
                colorBits = 65536;
            }
            dirty |= colorBits;
        }
        int monospaceDefault = defaults & 0x40;
        if (monospaceDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(monospace) ? 1048576 : 524288;
        }
        int maxLinesDefault = defaults & 0x80;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(maxLines) ? 8388608 : 4194304;
        }
        int modifierDefault = defaults & 0x100;
        if (modifierDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(modifier) ? 67108864 : 33554432;
        }
        Modifier textModifier;
        FontWeight textWeight;
        // Nine slots are checked; 38347922 (0x2492492) is the unchanged code in each of them with
        // bit 0 clear.
        if ((dirty & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            valueToCopy = copyValue;
            textModifier = modifier;
            textWeight = weight;
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                valueToCopy = copyValue;
                textWeight = weight;
                textModifier = modifier;
            } else {
                // The resolved defaults are weight Normal, colour textPrimary, monospace false,
                // maxLines 1 and an empty modifier. Unlike styledText, where an omitted maxLines
                // allows any number of lines, here it means a single line.
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                } else {
                    valueToCopy = copyValue;
                }
                if (weightDefault != 0) {
                    textWeight = FontWeight.Companion.getNormal();
                } else {
                    textWeight = weight;
                }
                if ((defaults & 0x20) != 0) {
                    color = ((AppColors) composer.consume(AppTheme.LocalAppColors)).textPrimary;
                    dirty &= ~0x70000;
                }
                if (monospaceDefault != 0) {
                    monospace = false;
                }
                if (maxLinesDefault != 0) {
                    maxLines = 1;
                }
                if (modifierDefault != 0) {
                    textModifier = Modifier.Companion;
                } else {
                    textModifier = modifier;
                }
            }
            composer.endDefaults();
            // The clipboard, context and haptic feedback are read from composition locals, so the
            // copy action uses whatever the surrounding composition provides.
            ClipboardManager clipboard = (ClipboardManager) composer.consume(CompositionLocalsKt.getLocalClipboardManager());
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            HapticFeedback haptics = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            composer.startReplaceGroup(313551066);
            // The copy action is rebuilt when the clipboard, the value to copy, the haptics, the
            // context or the label changes, or when the slot still holds Composer.Companion.getEmpty(). Otherwise the
            // cached action is reused across recompositions.
            boolean invalid = composer.changedInstance(clipboard) | ((dirty & 0x380 ^ 0x180) > 256 && composer.changed(valueToCopy) || (dirty & 0x180) == 256)
                    | composer.changedInstance(haptics) | composer.changedInstance(context) | ((dirty & 0x70) == 32);
            Object cached = composer.rememberedValue();
            if (invalid || cached == Composer.Companion.getEmpty()) {
                // The same CopyTextAction, built from the clipboard, value to copy, haptics,
                // context and label, serves every click until one of the inputs checked above
                // changes.
                cached = new CopyTextAction(clipboard, valueToCopy, haptics, context, label);
                composer.updateRememberedValue(cached);
            }
            Function0 onCopy = (Function0) cached;
            composer.endReplaceGroup();
            // The resolved modifier is wrapped with onCopy, so the whole text area responds to a
            // click.
            Modifier clickable = Bridges.clickable(textModifier, onCopy);
            int shifted = dirty >> 6;
            // The changed word is repacked for styledText: the text, fontSize, colour, weight,
            // monospace and maxLines slots each move to styledText's slot for the same parameter.
            // The modifier slot is left empty because the clickable modifier is new on every call.
            // defaults 128 leaves only align to its default.
            styledText(text, fontSize, color, textWeight, monospace, maxLines, clickable, null, composer,
                    dirty >> 3 & 0x1c00 | (dirty & 0xe | shifted & 0x70 | dirty >> 9 & 0x380) | 0xe000 & shifted | 0x70000 & shifted, 128);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object gets the resolved valueToCopy, weight and modifier rather than
            // the raw arguments, together with the original changed and defaults.
            scope.updateScope(new CopyableTextRestart(text, label, valueToCopy, fontSize, textWeight, color, monospace, maxLines, textModifier, changed,
                    defaults));
        }
    }

    public static final void raiseIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    // Packs width and height float bits into one long.
    public static final long sizeOf(float width, float height) {
        // The raw float bits of width go to the high 32 bits and those of height to the low 32.
        // Height is masked with 0xffffffffL because a negative float has its sign bit set, and
        // widening it to long would otherwise fill the high half with ones. For width 2.0 and
        // height 1.0 the result is 0x400000003F800000.
        long widthBits = Float.floatToRawIntBits(width);
        long packed = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
        return packed;
    }

    /**
     * Writes the low 32 bits of value as four bytes, least significant first, into bytes[offset ..
     * offset + 3], ignoring any bits above 32. 0x04030201 becomes 01 02 03 04, the reverse of what
     * readLittleEndianInt reads.
     */
    public static void writeLittleEndianInt(byte[] bytes, long value, int offset) {
        int index = 0;
        while (index < 4) {
            bytes[offset + index] = (byte) (int) (0xffL & value);
            index++;
            value >>= 8;
        }
    }

    /**
     * A density of 1 with a font scale of 1, so one dp and one sp each equal one pixel.
     */
    public static Density unitDensity() {
        return DensityKt.Density(1.0F, 1.0F);
    }

    /**
     * Shows a progress block for an item whose etapa is "En recepción" or one of the finished
     * stages; any other etapa draws nothing.
     */
    public static final void receptionProgress(ContainerItem item, Composer composer, int changed) {
        composer.startRestartGroup(-1909976505);
        // Bit 8 of changed makes item be checked with composer.changedInstance instead of composer.changed when its
        // slot is empty. containerCard sets this bit when it calls in.
        if ((((changed & 6) == 0 ? (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(AppTheme.LocalAppColors);
            // Stage names are matched exactly, so any other spelling or case falls into the early
            // return below.
            String status = item.etapa;
            boolean receiving = status.equals("En recepci\u00f3n");
            // The finished stages are "Recepcionado", "Devuelto vacío" and "Cerrado"; for these
            // the bar is always full, whatever conteo holds.
            boolean finished = CollectionsKt.listOf(new String[]{"Recepcionado", "Devuelto vac\u00edo", "Cerrado"}).contains(status);
            if (!receiving && !finished) {
                // The early return still closes the restart group and registers the restart
                // object, because the group opened at the top must be closed on every path.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ActionLambda(item, changed, 0));
                }
                return;
            }
            String palletText = null;
            ContainerCount progress = item.conteo;
            // Finished stages show 100 in the success colour. An item in reception shows
            // conteo.porcentaje, which may be null, in the transit stage colour.
            Integer percent = finished ? Integer.valueOf(100) : progress != null ? progress.porcentaje : null;
            long barColor = finished ? colors.success : colors.stageTransit;
            Arrangement.HorizontalOrVertical spacing = Bridges.spacedBy(5);
            Modifier.Companion base = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.updaterSet(composer, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.updaterSet(composer, locals, setLocals);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges.updaterSet(composer, materialized, setModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, rowPolicy, setPolicy);
            Bridges.updaterSet(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                composer.updateRememberedValue(Integer.valueOf(rowKey)); composer.apply(Integer.valueOf(rowKey), setCompositeKey);
            }
            Bridges.updaterSet(composer, rowMaterialized, setModifier);
            String title = finished ? "Recepci\u00f3n terminada" : "Recepcionando";
            long titleSize = TextUnitKt.getSp(12.5);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            // The title takes the free width, and the percent, when present, follows in bold
            // monospace 13 sp.
            styledText(title, titleSize, barColor, titleWeight, false, 0, RowScopeInstance.INSTANCE.weight(base, 1.0F, true), null, composer, 3120, 176);
            composer.startReplaceGroup(-76220140);
            if (percent != null) {
                styledText(percent + "%", TextUnitKt.getSp(13), barColor, titleWeight, true, 0, null, null, composer, 27696, 224);
            }
            composer.endReplaceGroup();
            composer.endNode();
            Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
            float barHeight = 6;
            Modifier track = Bridges.height(fullWidth, barHeight);
            long trackColor = colors.surfaceVariant;
            RoundedCornerShape shape = AppTheme.shapeSmall;
            Modifier trackModifier = Bridges.background(track, trackColor, shape);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, trackModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, boxPolicy, setPolicy);
            Bridges.updaterSet(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                composer.updateRememberedValue(Integer.valueOf(boxKey)); composer.apply(Integer.valueOf(boxKey), setCompositeKey);
            }
            Bridges.updaterSet(composer, boxMaterialized, setModifier);
            composer.startReplaceGroup(-76213723);
            if (percent != null) {
                // The fill width is the percent clamped to 0 .. 100 and divided by 100: 42 fills
                // 0.42 of the track and 135 fills all of it. Without a percent the track stays
                // empty.
                BoxKt.Box(Bridges.background(Bridges.height(SizeKt.fillMaxWidth(base,
                        RangesKt.coerceIn(percent.intValue(), 0, 100) / 100.0F), barHeight), barColor, shape), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            String detail = "";
            // The detail line is built only while receiving; finished stages leave it empty, and
            // an empty detail is not drawn.
            if (receiving) {
                Double total;
                String countText;
                // The count part needs both contadas and a pedidas above zero, and reads
                // "<contadas> de <pedidas> contadas" with both numbers formatted by
                // SpanishNumberFormatter.formatNumber.
                if ((progress != null ? progress.contadas : null) != null && (total = progress.pedidas) != null && total > 0.0) {
                    countText = SpanishNumberFormatter.formatNumber(progress.contadas) + " de " + SpanishNumberFormatter.formatNumber(progress.pedidas) + " contadas";
                } else {
                    countText = null;
                }
                if (progress != null) {
                    Number pallets = progress.pallets;
                    if (pallets != null) {
                        // Only a positive pallet count is shown, with a plural s for anything but
                        // 1: 1 gives "1 pallet", 3 gives "3 pallets" and 0 gives nothing.
                        if ((pallets.intValue() > 0 ? 1 : 0) == 0) {
                            pallets = null;
                        }
                        if (pallets != null) {
                            int palletCount = pallets.intValue();
                            palletText = palletCount + " pallet" + (palletCount == 1 ? "" : "s");
                        }
                    }
                }
                // The parts that exist are joined with " · ", so a count text together with 2
                // pallets gives "<count text> · 2 pallets".
                String summary = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{countText, palletText}), " \u00b7 ", "", "", -1, "...", null);
                // With no parts, "Conteo en curso" is used only when there is also no percent;
                // with a percent the detail stays empty and is not drawn.
                if ((summary.length() == 0 ? 1 : 0) != 0) {
                    if (percent == null) {
                        detail = "Conteo en curso";
                    }
                    summary = detail;
                }
                detail = summary;
            }
            composer.startReplaceGroup(744628537);
            if ((detail.length() > 0 ? 1 : 0) != 0) {
                styledText(detail, TextUnitKt.getSp(11.5), colors.textMuted, null, false, 0, null, null, composer, 48, 248);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionLambda(item, changed, 1));
        }
    }

    /**
     * A small bordered row with a 6-size dot in color and the label after a space, in 11 sp medium
     * textSecondary. Skipping needs only the label and colour slots unchanged, which the mask 0x13
     * with value 18 tests.
     */
    public static final void legendItem(String label, long color, Composer composer, int changed) {
        composer.startRestartGroup(2026237832);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(color) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion base = Modifier.Companion;
            ProvidableCompositionLocal localColors = AppTheme.LocalAppColors;
            Modifier modifier = Bridges.padding(border(1, ((AppColors) composer.consume(localColors)).border, base,
                    AppTheme.shapeSmall), 7, 3);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
            }
            Bridges.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxKt.Box(Bridges.background(Bridges.size(base, 6), color, RoundedCornerShapeKt.getCircleShape()), composer,
                    0);
            styledText(" ".concat(label), TextUnitKt.getSp(11), ((AppColors) composer.consume(localColors)).textSecondary, FontWeight.Companion.getMedium(), false, 0, null, null,
                    composer, 3120, 240);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LegendItemRestart(changed, color, label));
        }
    }

    /**
     * Draws a drawable resource at a square size with the given tint and no content description.
     * defaults bit 4 means size was omitted and becomes 20.
     */
    public static final void sizedIcon(int icon, long tint, int size, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1248136174);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(tint) ? 32 : 16;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if (sizeDefault != 0) {
                size = 20;
            }
            composer.endDefaults();
            // painterResource gets the icon slot, dirty << 6 & 0x1c00 moves the tint slot into the
            // icon call's tint slot, and 0x30 marks the null description static.
            Bridges.icon(PainterResources_androidKt.painterResource(icon, composer, dirty & 0xe), null, Bridges.size(Modifier.Companion, size), tint, composer,
                    dirty << 6 & 0x1c00 | 0x30);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeInvoker(icon, tint, size, changed, defaults));
        }
    }

    /**
     * A two-column row: the label takes 0.42 of the width in muted 12.5 sp, and the value takes
     * 0.58 in medium 12.5 sp, either copyable or plain. defaults bit 4 means copyable was omitted
     * (false) and bit 8 that copyLabel was omitted (null).
     */
    public static final void infoRow(String label, String value, boolean copyable, String copyLabel, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1801896654);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        int copyableDefault = defaults & 4;
        if (copyableDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(copyable) ? 256 : 128;
        }
        int copyLabelDefault = defaults & 8;
        String labelForCopy;
        if (copyLabelDefault != 0) {
            dirty |= 0xc00;
            labelForCopy = copyLabel;
        } else if ((changed & 0xc00) == 0) {
            labelForCopy = copyLabel;
            dirty |= composer.changed(copyLabel) ? 2048 : 1024;
        } else {
            labelForCopy = copyLabel;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (copyableDefault != 0) {
                copyable = false;
            }
            if (copyLabelDefault != 0) {
                labelForCopy = null;
            }
            // A null value, or one for which StringsKt.isBlank holds, draws no row at all. Only the
            // restart object is recorded.
            if (value == null || StringsKt.isBlank(value)) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ActionButtonContent(label, value, copyable, labelForCopy, changed, defaults, 0));
                }
                return;
            }
            Modifier.Companion base = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
            // Top alignment keeps both columns lined up at their first lines when either of them
            // wraps.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fullWidth);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.updaterSet(composer, rowPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.updaterSet(composer, locals, setLocals);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges.updaterSet(composer, materialized, setModifier);
            styledText(label, TextUnitKt.getSp(12.5), ((AppColors) composer.consume(AppTheme.LocalAppColors)).textMuted, null, false, 0, RowScopeInstance.INSTANCE.weight(base, 0.42F, true),
                    null, composer, dirty & 0xe | 0x30, 184);
            Modifier valueModifier = RowScopeInstance.INSTANCE.weight(base, 0.58F, true);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, valueModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, boxPolicy, setPolicy);
            Bridges.updaterSet(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                composer.updateRememberedValue(Integer.valueOf(boxKey)); composer.apply(Integer.valueOf(boxKey), setCompositeKey);
            }
            Bridges.updaterSet(composer, boxMaterialized, setModifier);
            if (copyable) {
                composer.startReplaceGroup(-2054477933);
                String copyText;
                // Without a copyLabel, the label in lower case (Locale.ROOT) names what was
                // copied, so "Chofer" gives "chofer".
                if (labelForCopy == null) {
                    copyText = label.toLowerCase(Locale.ROOT);
                } else {
                    copyText = labelForCopy;
                }
                // defaults 356 leaves copyValue, colour, monospace and modifier to their defaults,
                // so the shown value is what gets copied, in textPrimary. maxLines is passed as
                // Integer.MAX_VALUE so long values wrap freely, and dirty >> 3 & 0xe moves the
                // value slot into the text slot.
                copyableText(value, copyText, null, TextUnitKt.getSp(12.5), FontWeight.Companion.getMedium(), 0L, false, Integer.MAX_VALUE, null, composer,
                        dirty >> 3 & 0xe | 0xc06c00, 356);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2054474500);
                // defaults 244 leaves colour, monospace, maxLines, modifier and align to their
                // defaults, so the plain value also wraps without a line limit.
                styledText(value, TextUnitKt.getSp(12.5), 0L, FontWeight.Companion.getMedium(), false, 0, null, null, composer, dirty >> 3 & 0xe | 0xc30, 244);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionButtonContent(label, value, copyable, labelForCopy, changed, defaults, 1));
        }
    }

    // Foundation's LazyColumn body specialised for the app's calls (state, reverseLayout, horizontalAlignment,
    // flingBehavior and userScrollEnabled always at their defaults): same parameters, same changed and defaults bits.
    public static final void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-740714857);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The state slot is never compared, and neither are reverseLayout, horizontalAlignment,
        // flingBehavior and userScrollEnabled. They get fixed codes whose low bits count as
        // unchanged, so only modifier, contentPadding, verticalArrangement and content can prevent
        // a skip.
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        int paddingDefault = defaults & 4;
        PaddingValues padding;
        if (paddingDefault != 0) {
            dirty |= 0x180;
            padding = contentPadding;
        } else {
            padding = contentPadding;
            if ((changed & 0x180) == 0) {
                dirty |= composer.changed(contentPadding) ? 256 : 128;
            }
        }
        int dirtyWithReverse = dirty | 0xc00;
        Arrangement.Vertical arrangement;
        if ((changed & 0x6000) == 0) {
            arrangement = verticalArrangement;
            dirtyWithReverse |= (defaults & 0x10) == 0 && composer.changed(verticalArrangement) ? 16384 : 8192;
        } else {
            arrangement = verticalArrangement;
        }
        // 0xc00000 fills userScrollEnabled's slot and 0x30000 horizontalAlignment's. When the
        // caller left flingBehavior's slot empty, 0x80000 is added for it.
        int dirtyWithFling = 0xc00000 | ((0x180000 & changed) == 0 ? 0xb0000 | dirtyWithReverse : 0x30000 | dirtyWithReverse);
        int dirtyAll = (0x6000000 & changed) == 0 ? dirtyWithFling | (composer.changedInstance(content) ? 67108864 : 33554432) : dirtyWithFling;
        LazyListState listState;
        Alignment.Horizontal alignment;
        FlingBehavior fling;
        if ((0x2492493 & dirtyAll) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            listState = state;
            alignment = horizontalAlignment;
            fling = flingBehavior;
        } else {
            composer.startDefaults();
            int finalDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // On a restart with valid defaults, the state slot, the verticalArrangement slot
                // when that argument was omitted, and the fling slot are cleared, and the
                // parameters are used as passed.
                finalDirty = ((defaults & 0x10) != 0 ? dirtyAll & ~0xe070 : dirtyAll & ~0x70) & ~0x380000;
                listState = state;
                alignment = horizontalAlignment;
                fling = flingBehavior;
            } else {
                Object empty = Composer.Companion.getEmpty();
                // rememberLazyListState(0, 0), inlined.
                Object[] inputs = new Object[0];
                Saver saver = LazyListState.Companion.getSaver();
                // The two changed(0) calls compare the first visible index and offset, both fixed
                // at 0, so after the first composition the factory is recreated only while its
                // slot is empty.
                boolean indexChanged = composer.changed(0) | composer.changed(0);
                Object cachedState = composer.rememberedValue();
                if (indexChanged || cachedState == empty) {
                    cachedState = (Function0<LazyListState>) () -> new LazyListState(0, 0);
                    composer.updateRememberedValue(cachedState);
                }
                // rememberSaveable restores the LazyListState through
                // LazyListState.Companion.getSaver() when saved state exists, and otherwise calls
                // the remembered factory, which starts at item 0 with offset 0.
                listState = (LazyListState) RememberSaveableKt.rememberSaveable(inputs, saver, (String) null, (Function0<LazyListState>) cachedState, composer, 0, 4);
                int updated = dirtyAll & ~0x70;
                if (paddingDefault != 0) {
                    float zero = 0;
                    // An omitted contentPadding becomes zero on all four sides.
                    padding = Bridges.paddingValues(zero, zero, zero, zero);
                }
                // An omitted verticalArrangement becomes Arrangement.Top, and its slot (0xe000) is cleared
                // together with the state slot (0x70).
                if ((defaults & 0x10) != 0) {
                    arrangement = Arrangement.INSTANCE.getTop();
                    updated = dirtyAll & ~0xe070;
                }
                Alignment.Horizontal start = Alignment.Companion.getStart();
                // ScrollableDefaults.flingBehavior(), inlined.
                Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                boolean densityChanged = composer.changed(density.getDensity());
                Object cachedDecay = composer.rememberedValue();
                // The decay spec depends on density, so it is rebuilt when density.getDensity() changes.
                // The fling behavior is in turn rebuilt whenever the decay animation object
                // changes.
                if (densityChanged || cachedDecay == empty) {
                    SplineBasedFloatDecayAnimationSpec decaySpec = new SplineBasedFloatDecayAnimationSpec(density);
                    DecayAnimationSpec created = DecayAnimationSpecKt.generateDecayAnimationSpec(decaySpec);
                    composer.updateRememberedValue(created);
                    cachedDecay = created;
                }
                DecayAnimationSpec decayAnimation = (DecayAnimationSpec) cachedDecay;
                boolean decayChanged = composer.changed(decayAnimation);
                Object cachedFling = composer.rememberedValue();
                if (decayChanged || cachedFling == empty) {
                    // DefaultFlingBehavior is built from the decay animation and the default
                    // scroll motion duration scale, and is kept until the decay animation changes.
                    cachedFling = new DefaultFlingBehavior(decayAnimation, ScrollableKt.getDefaultScrollMotionDurationScale());
                    composer.updateRememberedValue(cachedFling);
                }
                fling = (FlingBehavior) cachedFling;
                // The fling slot is cleared because the value now comes from remember rather than
                // from the caller.
                finalDirty = updated & ~0x380000;
                alignment = start;
                reverseLayout = false;
                userScrollEnabled = true;
            }
            composer.endDefaults();
            // The true after reverseLayout selects vertical orientation, with 0x6000 marking that
            // fixed argument. The changed words are repacked from lazyColumn's slots into
            // LazyList's parameter order.
            LazyListKt.LazyList(modifier, listState, padding, reverseLayout, true, fling, userScrollEnabled, 0, alignment, arrangement, null, null, content, composer,
                    finalDirty & 0xe | 0x6000 | finalDirty & 0x380 | finalDirty & 0x1c00 | finalDirty >> 3 & 0x380000 | finalDirty << 9 & 0xe000000
                    | finalDirty << 15 & 0x70000000, finalDirty >> 18 & 0x380, 3200);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(lazyColumnRestart(modifier, listState, padding, reverseLayout, arrangement, alignment, fling, userScrollEnabled, content, changed,
                    defaults));
        }
    }

    // LazyColumn's restart lambda (LazyDslKt$LazyColumn$1 is package-private): runs lazyColumn again with the same arguments.
    private static Function2<Composer, Integer, Unit> lazyColumnRestart(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            boolean reverseLayout, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1 content, int changed, int defaults) {
        return (restartComposer, restartChanged) -> {
            lazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, restartComposer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        };
    }

    /**
     * Shows a row of labelled dates chosen by the item's etapa, followed in some cases by the
     * etapa itself; when no entry applies, nothing is drawn.
     */
    public static final void containerDates(ContainerItem item, Composer composer, int changed) {
        composer.startRestartGroup(-1511040592);
        if ((((changed & 6) == 0 ? (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(AppTheme.LocalAppColors);
            String expectedArrival = item.llegadaPrevista;
            String status = item.etapa;
            String plannedDeparture = item.salidaPrevista;
            int planned;
            // The planned view applies when llegadaPrevista or salidaPrevista is set and the etapa
            // is one of the six listed; it shows "Sale" and "Llega" dates. A "Transferido" item
            // with a planned departure therefore gets planned dates rather than the transfer
            // entries below.
            if (expectedArrival == null && plannedDeparture == null || !CollectionsKt.listOf(new String[]{"Pedido", "Cita agendada", "Transferido",
                    "Disponible", "En puerto", "Liberado"}).contains(status)) {
                planned = 0;
            } else {
                planned = 1;
            }
            Pair arrivedEntry = null;
            String arrival = item.llegadaPrevista;
            List entries;
            build: {
                if (planned != 0) {
                    Pair departsEntry;
                    if (plannedDeparture != null) {
                        String formatted = DateFormatUtils.formatDate(plannedDeparture);
                        // When DateFormatUtils.formatDate returns null, the value is empty but the
                        // label is still drawn, so "Sale " appears on its own.
                        String text = formatted == null ? "" : formatted;
                        departsEntry = new Pair("Sale", text);
                    } else {
                        departsEntry = null;
                    }
                    Pair arrivesEntry;
                    if (arrival != null) {
                        String formatted = DateFormatUtils.formatDate(arrival);
                        String text = formatted == null ? "" : formatted;
                        arrivesEntry = new Pair("Llega", text);
                    } else {
                        arrivesEntry = null;
                    }
                    entries = ArraysKt.filterNotNull(new Pair[]{departsEntry, arrivesEntry});
                } else {
                    // A string switch: the hash selects the case and equals confirms it, so a
                    // different text that shares a hash fails equals and breaks to the fallback.
                    int hashCode = status.hashCode();
                    String eta = item.eta;
                    fallback: {
                        switch (hashCode) {
                            case -1067451931:
                                {
                                    // In reception only the arrival is shown, as "Llegó" with
                                    // llegada formatted by formatTimestamp.
                                    if (!status.equals("En recepci\u00f3n")) {
                                        break fallback;
                                    }
                                    String arrivedAt = item.llegada;
                                    if (arrivedAt != null) {
                                        String formatted = DateFormatUtils.formatTimestamp(arrivedAt);
                                        String text = formatted == null ? "" : formatted;
                                        arrivedEntry = new Pair("Lleg\u00f3", text);
                                    }
                                    if (arrivedEntry != null) {
                                        entries = CollectionsKt.listOf(arrivedEntry);
                                        break build;
                                    }
                                    // "En recepción" without arrivedAt uses CollectionsKt.emptyList() as its entry
                                    // list instead of a list containing null.
                                    entries = CollectionsKt.emptyList();
                                    break build;
                                }
                            // In transit, "Salió" comes from salida as a timestamp and "Llega"
                            // from llegadaPrevista as a date, and either may be missing.
                            case -930759181:
                                {
                                    if (!status.equals("En tr\u00e1nsito")) {
                                        break fallback;
                                    }
                                    String departedAt = item.salida;
                                    Pair departedEntry;
                                    if (departedAt != null) {
                                        String formatted = DateFormatUtils.formatTimestamp(departedAt);
                                        String text = formatted == null ? "" : formatted;
                                        departedEntry = new Pair("Sali\u00f3", text);
                                    } else {
                                        departedEntry = null;
                                    }
                                    Pair arrivesEntry;
                                    if (arrival != null) {
                                        String formatted = DateFormatUtils.formatDate(arrival);
                                        String text = formatted == null ? "" : formatted;
                                        arrivesEntry = new Pair("Llega", text);
                                    } else {
                                        arrivesEntry = null;
                                    }
                                    entries = ArraysKt.filterNotNull(new Pair[]{departedEntry, arrivesEntry});
                                    break build;
                                }
                            // Transferred items show an optional "ETA" date and always "Descarga"
                            // with "pendiente".
                            case -340919607:
                                {
                                    if (!status.equals("Transferido")) {
                                        break fallback;
                                    }
                                    Pair etaEntry;
                                    if (eta != null) {
                                        String formatted = DateFormatUtils.formatDate(eta);
                                        String text = formatted == null ? "" : formatted;
                                        etaEntry = new Pair("ETA", text);
                                    } else {
                                        etaEntry = null;
                                    }
                                    entries = ArraysKt.filterNotNull(new Pair[]{etaEntry, new Pair("Descarga", "pendiente")});
                                    break build;
                                }
                            // "En puerto" and "Liberado" break out of the switch rather than to
                            // the fallback label, so they go on to the unload and days-in-port
                            // entries after it.
                            case -71712092:
                                if (!status.equals("En puerto")) {
                                    break fallback;
                                }
                                break;
                            case 910630298:
                                if (!status.equals("Liberado")) {
                                    break fallback;
                                }
                                break;
                            // "Disponible" shows the formatted disponibleDesde, or "sí" when
                            // formatting returns null, and always "Cita" with "sin agendar".
                            case 1176364787:
                                if (status.equals("Disponible")) {
                                    String formatted = DateFormatUtils.formatTimestamp(item.disponibleDesde);
                                    String text = formatted == null ? "s\u00ed" : formatted;
                                    entries = ArraysKt.filterNotNull(new Pair[]{new Pair("Disponible", text),
                                            new Pair("Cita", "sin agendar")});
                                    break build;
                                }
                                break fallback;
                            default:
                                break fallback;
                        }
                        // Port-side entries are "Descarga" from descarga as a date and "En puerto"
                        // from diasPuerto.
                        String unloadDate = item.descarga;
                        Pair unloadEntry;
                        if (unloadDate != null) {
                            String formatted = DateFormatUtils.formatDate(unloadDate);
                            String text = formatted == null ? "" : formatted;
                            unloadEntry = new Pair("Descarga", text);
                        } else {
                            unloadEntry = null;
                        }
                        Number daysInPort = item.diasPuerto;
                        Pair portEntry;
                        if (daysInPort != null) {
                            // Days in port are a whole number: 5 shows "5 d".
                            String text = daysInPort.intValue() + " d";
                            portEntry = new Pair("En puerto", text);
                        } else {
                            portEntry = null;
                        }
                        entries = ArraysKt.filterNotNull(new Pair[]{unloadEntry, portEntry});
                        break build;
                    }
                    // The fallback covers any other etapa: "Recibido" from recepcion, and the ETA
                    // only when there is no recepcion. With both set, only "Recibido" appears.
                    String receivedAt = item.recepcion;
                    Pair receivedEntry;
                    if (receivedAt != null) {
                        String formatted = DateFormatUtils.formatDate(receivedAt);
                        String text = formatted == null ? "" : formatted;
                        receivedEntry = new Pair("Recibido", text);
                    } else {
                        receivedEntry = null;
                    }
                    Pair etaEntry;
                    if (eta != null) {
                        if ((receivedAt == null ? 1 : 0) == 0) {
                            eta = null;
                        }
                        if (eta != null) {
                            String formatted = DateFormatUtils.formatDate(eta);
                            String text = formatted == null ? "" : formatted;
                            etaEntry = new Pair("ETA", text);
                        } else {
                            etaEntry = null;
                        }
                    } else {
                        etaEntry = null;
                    }
                    entries = ArraysKt.filterNotNull(new Pair[]{receivedEntry, etaEntry});
                }
            }
            // No entries means no row; the restart group is closed and the restart object
            // registered before returning.
            if (entries.isEmpty()) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ActionLambda(item, changed, 2));
                }
                return;
            }
            Arrangement.HorizontalOrVertical spacing = Bridges.spacedBy(14);
            Modifier.Companion base = Modifier.Companion;
            Alignment.Vertical topAlign = Alignment.Companion.getTop();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, topAlign, composer, 6);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
            }
            Bridges.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-1778099731);
            // Each entry is its own row, holding the label plus a space in muted text and the
            // value in semibold, all inside one replace group.
            for (Pair entry : (List<Pair>) entries) {
                String label = (String) entry.getFirst();
                String value = (String) entry.getSecond();
                MeasurePolicy entryPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), topAlign, composer, 0);
                int entryKey = composer.getCompoundKeyHash();
                CompositionLocalMap entryLocals = composer.getCurrentCompositionLocalMap();
                Modifier entryMaterialized = ComposedModifierKt.materializeModifier(composer, base);
                Function0<ComposeUiNode> entryConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(entryConstructor);
                } else {
                    composer.useNode();
                }
                Bridges.updaterSet(composer, entryPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Bridges.updaterSet(composer, entryLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setEntryKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), entryKey)) {
                    composer.updateRememberedValue(Integer.valueOf(entryKey)); composer.apply(Integer.valueOf(entryKey), setEntryKey);
                }
                Bridges.updaterSet(composer, entryMaterialized, ComposeUiNode.Companion.getSetModifier());
                styledText(label + " ", TextUnitKt.getSp(12), colors.textMuted, null, false, 0, null, null, composer, 48, 248);
                long valueSize = TextUnitKt.getSp(12);
                FontWeight valueWeight = FontWeight.Companion.getSemiBold();
                long valueColor;
                // Only the "Llega" value turns danger-coloured, and only when retraso is set.
                if (Intrinsics.areEqual(label, "Llega") && item.retraso) {
                    valueColor = colors.danger;
                } else {
                    valueColor = colors.textPrimary;
                }
                styledText(value, valueSize, valueColor, valueWeight, false, 0, null, null, composer, 3120, 240);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // After the dates, the planned view always repeats the etapa in muted text. The other
            // views repeat it only for an etapa outside the five listed, so "En recepción" and
            // fallback etapas show it.
            if (planned != 0) {
                composer.startReplaceGroup(-1778091513);
                styledText(status, TextUnitKt.getSp(12), colors.textMuted, null, false, 0, null, null, composer, 48, 248);
                composer.endReplaceGroup();
            } else {
                if (!CollectionsKt.listOf(new String[]{"En tr\u00e1nsito", "En puerto", "Liberado", "Disponible", "Transferido"})
                        .contains(status)) {
                    composer.startReplaceGroup(-1778086777);
                    styledText(status, TextUnitKt.getSp(12), colors.textMuted, null, false, 0, null, null, composer, 48, 248);
                } else {
                    // The empty branch still opens a replace group with its own key, so both
                    // branches keep the slot table in step.
                    composer.startReplaceGroup(713923203);
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionLambda(item, changed, 3));
        }
    }

    /**
     * A clickable 34-size square in surfaceVariant with a 1-wide border in the small shape,
     * centring the icon at size 17 in tint.
     */
    public static final void squareIconButton(int icon, long tint, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1744490987);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(tint) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(AppTheme.LocalAppColors);
            Modifier sized = Bridges.size(Modifier.Companion, 34);
            long background = colors.surfaceVariant;
            RoundedCornerShape shape = AppTheme.shapeSmall;
            Modifier withBackground = Bridges.background(sized, background, shape);
            Modifier buttonModifier = Bridges.clickable(border(1, colors.border, withBackground, shape), onClick);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
            }
            Bridges.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // dirty & 0xe and dirty & 0x70 pass the icon and tint slots straight through, because
            // they sit in the same positions in sizedIcon, and 0x180 marks the fixed size.
            sizedIcon(icon, tint, 17, composer, dirty & 0xe | 0x180 | dirty & 0x70, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconButtonRestart(icon, tint, onClick, changed));
        }
    }

    /**
     * A bar with four fixed tabs of equal weight. Each tab shows an icon and label in primary when
     * its key equals active and in textMuted otherwise, and a tap calls onSelect with its key
     * through a StringAction.
     */
    public static final void bottomNavBar(String active, int alertCount, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(1855133728);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(alertCount) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onSelect) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(AppTheme.LocalAppColors);
            Modifier.Companion base = Modifier.Companion;
            // navigationBarsPadding comes after the background, so the bar colour also covers the
            // navigation bar inset.
            Modifier barModifier = Bridges.height(WindowInsetsPadding_androidKt.navigationBarsPadding(Bridges.background(SizeKt.fillMaxWidth(base,
                    1.0F), colors.surface, RectangleShapeKt.getRectangleShape())), 58);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, barModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
            }
            Bridges.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-1030494254);
            for (Triple tab : CollectionsKt.listOf(new Triple[]{new Triple("ventas", "Ventas", R.drawable.ic_sales),
                    new Triple("inicio", "Contenedores", R.drawable.ic_containers), new Triple("avisos", "Avisos", R.drawable.ic_bell),
                    new Triple("mas", "M\u00e1s", R.drawable.ic_more)})) {
                String key = (String) tab.getFirst();
                String title = (String) tab.getSecond();
                int iconRes = ((Number) tab.getThird()).intValue();
                boolean selected = key.equals(active);
                Modifier weighted = RowScopeInstance.INSTANCE.weight(base, 1.0F, true);
                composer.startReplaceGroup(-1838763384);
                // Each tab's click action is remembered in its own replace group and rebuilt only
                // when the tab key changes or onSelect's slot holds the changed code 256.
                boolean invalid = (dirtyAll & 0x380) == 256 | composer.changed(key);
                Object cached = composer.rememberedValue();
                if (invalid || cached == Composer.Companion.getEmpty()) {
                    cached = new StringAction(0, key, onSelect);
                    composer.updateRememberedValue(cached);
                }
                Function0 onClick = (Function0) cached;
                composer.endReplaceGroup();
                Modifier itemModifier = Bridges.padding(Bridges.clickable(weighted, onClick), 0.0F, 8, 0.0F, 0.0F);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                int itemKey = composer.getCompoundKeyHash();
                CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                Modifier itemMaterialized = ComposedModifierKt.materializeModifier(composer, itemModifier);
                Function0<ComposeUiNode> itemConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(itemConstructor);
                } else {
                    composer.useNode();
                }
                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Bridges.updaterSet(composer, columnPolicy, setPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Bridges.updaterSet(composer, itemLocals, setLocals);
                Function2 setItemKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), itemKey)) {
                    composer.updateRememberedValue(Integer.valueOf(itemKey)); composer.apply(Integer.valueOf(itemKey), setItemKey);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Bridges.updaterSet(composer, itemMaterialized, setModifier);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxKey = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(itemConstructor);
                } else {
                    composer.useNode();
                }
                Bridges.updaterSet(composer, boxPolicy, setPolicy);
                Bridges.updaterSet(composer, boxLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                    composer.updateRememberedValue(Integer.valueOf(boxKey)); composer.apply(Integer.valueOf(boxKey), setItemKey);
                }
                Bridges.updaterSet(composer, boxMaterialized, setModifier);
                BoxScope boxScope = BoxScopeInstance.INSTANCE;
                long labelColor = colors.textMuted;
                long selectedColor = colors.primary;
                sizedIcon(iconRes, selected ? selectedColor : labelColor, 21, composer, 384, 0);
                composer.startReplaceGroup(805025651);
                // Only the "avisos" tab gets a 7-size danger dot at its icon's top end, and only
                // while alertCount is above 0; the number itself is not shown.
                if (key.equals("avisos") && alertCount > 0) {
                    Modifier dot = Bridges.size(boxScope.align(base, Alignment.Companion.getTopEnd()), 7);
                    RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
                    BoxKt.Box(Bridges.background(dot, colors.danger, circle), composer, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
                long labelSize = TextUnitKt.getSp(10.5);
                if (selected) {
                    labelColor = selectedColor;
                }
                // 1575984 marks fontSize, weight and modifier as static, and defaults 176 leaves
                // monospace, maxLines and align to their defaults.
                styledText(title, labelSize, labelColor, FontWeight.Companion.getSemiBold(), false, 0,
                        Bridges.padding(base, 0.0F, 3, 0.0F, 0.0F), null, composer, 1575984, 176);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabeledFilterContent(active, alertCount, onSelect, changed));
        }
    }

    /**
     * A row of equally weighted tabs built from a list of key/title pairs, each with its title and
     * a 26 by 2.5 indicator below it, followed by a 1-high divider in the border colour. The tab
     * whose key equals selected uses textPrimary semibold and a primary indicator; the others use
     * textMuted medium and a transparent one.
     */
    public static final void tabRow(List tabs, String selected, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(493994415);
        int dirty;
        if ((changed & 6) == 0) {
            // tabs is compared by instance, so a new list with equal contents still counts as
            // changed.
            dirty = (composer.changedInstance(tabs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onSelect) ? 256 : 128) : dirty;
        // The skip test is written the other way round from the other widgets: the body runs
        // unless every slot is unchanged and skipping is allowed, and the else branch does the
        // skip.
        if ((dirtyAll & 0x93) != 146 || !composer.getSkipping()) {
            AppColors colors = (AppColors) composer.consume(AppTheme.LocalAppColors);
            Modifier.Companion base = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
            float horizontalPadding = 14;
            Modifier padded = Bridges.padding(fullWidth, horizontalPadding, 0.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
            }
            Bridges.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-1605367936);
            Iterator iterator = tabs.iterator();
            Shape rectangle;
            while (true) {
                boolean hasNext = iterator.hasNext();
                rectangle = RectangleShapeKt.getRectangleShape();
                if (!hasNext) {
                    break;
                }
                // Every element must be a Pair whose first and second are Strings. Any other element
                // fails with ClassCastException.
                Pair tab = (Pair) iterator.next();
                String key = (String) tab.getFirst();
                String title = (String) tab.getSecond();
                // Intrinsics.areEqual also accepts a null selected, which matches only a tab whose
                // key is null.
                boolean isSelected = Intrinsics.areEqual(key, selected);
                Modifier weighted = RowScopeInstance.INSTANCE.weight(base, 1.0F, true);
                composer.startReplaceGroup(1257495138);
                boolean invalid = (dirtyAll & 0x380) == 256 | composer.changed(key);
                Object cached = composer.rememberedValue();
                if (invalid || cached == Composer.Companion.getEmpty()) {
                    cached = new StringAction(1, key, onSelect);
                    composer.updateRememberedValue(cached);
                }
                Function0 onClick = (Function0) cached;
                composer.endReplaceGroup();
                Modifier clickable = Bridges.clickable(weighted, onClick);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                int tabKey = composer.getCompoundKeyHash();
                CompositionLocalMap tabLocals = composer.getCurrentCompositionLocalMap();
                Modifier tabMaterialized = ComposedModifierKt.materializeModifier(composer, clickable);
                Function0<ComposeUiNode> tabConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(tabConstructor);
                } else {
                    composer.useNode();
                }
                Bridges.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Bridges.updaterSet(composer, tabLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setTabKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), tabKey)) {
                    composer.updateRememberedValue(Integer.valueOf(tabKey)); composer.apply(Integer.valueOf(tabKey), setTabKey);
                }
                Bridges.updaterSet(composer, tabMaterialized, ComposeUiNode.Companion.getSetModifier());
                styledText(title, TextUnitKt.getSp(13.5), isSelected ? colors.textPrimary : colors.textMuted, isSelected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getMedium(), false, 0,
                        Bridges.padding(base, 0.0F, 10), null, composer, 1572912, 176);
                Modifier indicator = Bridges.height(Bridges.width(Modifier.Companion, 26),
                        (float) 2.5);
                long indicatorColor;
                if (isSelected) {
                    indicatorColor = colors.primary;
                } else {
                    // Color(0L) has alpha 0, so an unselected indicator keeps its space but is
                    // invisible, and titles do not move when the selection changes.
                    indicatorColor = ColorKt.Color(0L);
                }
                BoxKt.Box(Bridges.background(indicator, indicatorColor, rectangle), composer, 0);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The divider is emitted after the tab row's node is closed, so it is a sibling in the
            // caller's layout, inset by the same 14 as the row.
            BoxKt.Box(Bridges.background(Bridges.height(Bridges.padding(SizeKt.fillMaxWidth(base,
                    1.0F), horizontalPadding, 0.0F), 1), colors.border, rectangle), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListContent(tabs, selected, onSelect, changed, 0));
        }
    }

    /**
     * A full-width surface column with padding 12 and spacing 8, holding a fixed muted title in
     * upper case and then the caller's content. The title is a constant, so its slot differs only
     * on the first composition.
     */
    public static final void odooSection(ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-655485626);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed("Entrar en Odoo") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(content) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(AppTheme.LocalAppColors);
            Modifier sectionModifier = Bridges.padding(Bridges.background(SizeKt.fillMaxWidth(Modifier.Companion,
                    1.0F), colors.surface, AppTheme.shapeSmall), 12);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Bridges.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sectionModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
            }
            Bridges.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            String title = "Entrar en Odoo".toUpperCase(Locale.ROOT);
            long titleSize = TextUnitKt.getSp(10.5);
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            styledText(title, titleSize, colors.textMuted, titleWeight, false, 0, null, null, composer, 3120, 240);
            // content gets its own slot moved from 0x70 down to 0xe, its first slot, since it
            // takes no other parameters.
            content.invoke(composer, dirtyAll >> 3 & 0xe);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SummaryContent(content, changed, 1));
        }
    }

    /**
     * A titled section whose content receives an expanded flag, and, when collapsible, a chevron
     * in the header that changes it. The flag is stored with rememberSaveable keyed on the title,
     * so a new title starts again from the initial value.
     */
    public static final void collapsibleSection(String title, boolean collapsible, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1770500769);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(collapsible) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(content) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(AppTheme.LocalAppColors);
            Object[] inputs = {title};
            composer.startReplaceGroup(-900292131);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                // The initial-value factory is created once and kept; rememberSaveable calls it
                // only when it has no stored value.
                cached = new DefaultValueProvider(2);
                composer.updateRememberedValue(cached);
            }
            Function0 initialValue = (Function0) cached;
            composer.endReplaceGroup();
            MutableState expanded = RememberSaveableKt.<MutableState>rememberSaveable(inputs, (Saver<MutableState, ?>) null, (String) null, (Function0<MutableState>) initialValue, composer, 3072, 6);
            Modifier.Companion base = Modifier.Companion;
            Modifier animated = Bridges.animateContentSize(Bridges.background(SizeKt.fillMaxWidth(base,
                    1.0F), colors.surface, AppTheme.shapeSmall));
            float outerPadding = 12;
            float innerPadding = 6;
            Modifier padded = Bridges.padding(animated, outerPadding, innerPadding, innerPadding, outerPadding);
            float gap = 8;
            Arrangement.HorizontalOrVertical spacing = Bridges.spacedBy(gap);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composer, 6);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.updaterSet(composer, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.updaterSet(composer, locals, setLocals);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges.updaterSet(composer, materialized, setModifier);
            Modifier headerModifier = Bridges.heightIn(SizeKt.fillMaxWidth(base, 1.0F), 30,
                    Float.NaN);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int headerKey = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, headerPolicy, setPolicy);
            Bridges.updaterSet(composer, headerLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                composer.updateRememberedValue(Integer.valueOf(headerKey)); composer.apply(Integer.valueOf(headerKey), setCompositeKey);
            }
            Bridges.updaterSet(composer, headerMaterialized, setModifier);
            String upperTitle = title.toUpperCase(Locale.ROOT);
            long titleSize = TextUnitKt.getSp(10.5);
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            Modifier titleModifier = Bridges.padding(RowScopeInstance.INSTANCE.weight(base, 1.0F, true), 0.0F, 4, 0.0F, 0.0F);
            styledText(upperTitle, titleSize, colors.textMuted, titleWeight, false, 0, titleModifier, null, composer, 3120, 176);
            composer.startReplaceGroup(-1474956398);
            if (collapsible) {
                Modifier toggleSize = Bridges.size(base, 32);
                composer.startReplaceGroup(-1474954657);
                boolean stateChanged = composer.changed(expanded);
                Object cachedToggle = composer.rememberedValue();
                // The toggle action is rebuilt only when the state object itself changes, and it
                // is built from expanded.
                if (stateChanged || cachedToggle == empty) {
                    cachedToggle = new BooleanToggleAction(expanded, 1);
                    composer.updateRememberedValue(cachedToggle);
                }
                Function0 onToggle = (Function0) cachedToggle;
                composer.endReplaceGroup();
                Modifier toggleModifier = Bridges.clickable(toggleSize, onToggle);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int toggleKey = composer.getCompoundKeyHash();
                CompositionLocalMap toggleLocals = composer.getCurrentCompositionLocalMap();
                Modifier toggleMaterialized = ComposedModifierKt.materializeModifier(composer, toggleModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Bridges.updaterSet(composer, boxPolicy, setPolicy);
                Bridges.updaterSet(composer, toggleLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), toggleKey)) {
                    composer.updateRememberedValue(Integer.valueOf(toggleKey)); composer.apply(Integer.valueOf(toggleKey), setCompositeKey);
                }
                Bridges.updaterSet(composer, toggleMaterialized, setModifier);
                // The chevron turns 180 degrees while expanded, and its content description
                // switches between "Ocultar" and "Ver más" to match.
                Bridges.icon(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_right, composer, 0),
                        ((Boolean) expanded.getValue()).booleanValue() ? "Ocultar" : "Ver m\u00e1s",
                        RotateKt.rotate(Bridges.size(base, 18),
                        ((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F), colors.textSecondary, composer, 0);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            Modifier bodyModifier = Bridges.padding(base, 0.0F, 0.0F, innerPadding, 0.0F);
            MeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(Bridges.spacedBy(gap), start, composer, 6);
            int bodyKey = composer.getCompoundKeyHash();
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, bodyPolicy, setPolicy);
            Bridges.updaterSet(composer, bodyLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bodyKey)) {
                composer.updateRememberedValue(Integer.valueOf(bodyKey)); composer.apply(Integer.valueOf(bodyKey), setCompositeKey);
            }
            Bridges.updaterSet(composer, bodyMaterialized, setModifier);
            Boolean isExpanded = (Boolean) expanded.getValue();
            // content receives the current flag first and its own changed slot moved from 0x380 to
            // 0x70. The flag's slot is left at 0, so content compares it itself. Without
            // collapsible no toggle is drawn, and the flag keeps its stored or initial value.
            content.invoke(isExpanded, composer, dirtyAll >> 3 & 0x70);
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionWrapper(title, collapsible, content, changed, 1));
        }
    }

    /**
     * Finds the first SemanticsModifierNode in the layout node's chain by the same walk as
     * findMatchingNode and wraps it, together with the node's collapsed semantics configuration,
     * in a new SemanticsNode.
     */
    public static final SemanticsNode createNodeForLayout(LayoutNode layoutNode, boolean mergingEnabled) {
        Modifier.Node node = (Modifier.Node) layoutNode.getNodes$ui_release().getHead$ui_release();
        int kindMask = node.getAggregateChildKindSet$ui_release() & 8;
        Modifier.Node found = null;
        if (kindMask != 0) {
            search: for (; node != null; node = node.getChild$ui_release()) {
                if ((node.getKindSet$ui_release() & 8) != 0) {
                    Modifier.Node current = node;
                    MutableVector stack = null;
                    while (current != null) {
                        // Unlike findMatchingNode, this takes the first SemanticsModifierNode it reaches and does
                        // not check shouldMergeDescendantSemantics().
                        if (current instanceof SemanticsModifierNode) {
                            found = current;
                            break search;
                        }
                        if ((current.getKindSet$ui_release() & 8) != 0 && current instanceof DelegatingNode) {
                            Modifier.Node child = ((DelegatingNode) current).getDelegate$ui_release();
                            int count = 0;
                            for (; child != null; child = child.getChild$ui_release()) {
                                if ((child.getKindSet$ui_release() & 8) != 0) {
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableVector(new Modifier.Node[16], 0);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(child);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = stack == null || stack.isEmpty() ? null : (Modifier.Node) stack.removeAt(stack.getSize() - 1);
                    }
                }
                if ((node.getAggregateChildKindSet$ui_release() & 8) == 0) {
                    break;
                }
            }
        }
        Intrinsics.checkNotNull(found);
        // Because of the null check, a layout node with no SemanticsModifierNode in its chain cannot yield a SemanticsNode
        // here.
        Modifier.Node outerNode = found.getNode();
        SemanticsConfiguration configuration = layoutNode.getCollapsedSemantics$ui_release();
        // The collapsed configuration must also be present, or checkNotNull throws
        // NullPointerException.
        Intrinsics.checkNotNull(configuration);
        return new SemanticsNode(outerNode, mergingEnabled, layoutNode, configuration);
    }

    /**
     * Every text in these widgets is drawn here, with a TextStyle built from colour, fontSize,
     * weight and monospace. defaults bits are 4 colour, 8 weight, 0x10 monospace, 0x20 maxLines,
     * 0x40 modifier and 0x80 align. Omitted values become textPrimary, Normal, false,
     * Integer.MAX_VALUE, an empty modifier and null.
     */
    public static final void styledText(String text, long fontSize, long color, FontWeight weight, boolean monospace, int maxLines, Modifier modifier,
            TextAlign align, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1926009160);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(fontSize) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && composer.changed(color) ? 256 : 128;
        }
        int weightDefault = defaults & 8;
        if (weightDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(weight) ? 2048 : 1024;
        }
        int monospaceDefault = defaults & 0x10;
        if (monospaceDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(monospace) ? 16384 : 8192;
        }
        int maxLinesDefault = defaults & 0x20;
        if (maxLinesDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(maxLines) ? 131072 : 65536;
        }
        int modifierDefault = defaults & 0x40;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        int alignDefault = defaults & 0x80;
        if (alignDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(align) ? 8388608 : 4194304;
        }
        FontWeight textWeight;
        Modifier textModifier;
        TextAlign textAlign;
        // Eight slots are checked; 4793490 (0x492492) is the unchanged code in each of them with
        // bit 0 clear.
        if ((dirty & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            textWeight = weight;
            textModifier = modifier;
            textAlign = align;
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                textWeight = weight;
                textModifier = modifier;
                textAlign = align;
            } else {
                if ((defaults & 4) != 0) {
                    color = ((AppColors) composer.consume(AppTheme.LocalAppColors)).textPrimary;
                    dirty &= ~0x380;
                }
                if (weightDefault != 0) {
                    textWeight = FontWeight.Companion.getNormal();
                } else {
                    textWeight = weight;
                }
                monospace = monospaceDefault != 0 ? false : monospace;
                maxLines = maxLinesDefault != 0 ? Integer.MAX_VALUE : maxLines;
                textModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
                if (alignDefault != 0) {
                    textAlign = null;
                } else {
                    textAlign = align;
                }
            }
            composer.endDefaults();
            FontFamily fontFamily = monospace ? FontFamily.Companion.getMonospace() : FontFamily.Companion.getDefault();
            // An unspecified fontSize has no value to scale, so it is rejected before the line
            // height is derived. For 12 sp the line height comes out at 16.2 sp.
            if (Bridges.isUnspecified(fontSize)) {
                throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
            }
            // Line height is 1.35 times the font size, keeping the size's unit.
            long lineHeight = TextUnitKt.pack(0xff00000000L & fontSize, (float) (Bridges.textUnitValue(fontSize) * 1.35));
            // material3 Text with overflow Ellipsis; the colour travels in the style.
            Bridges.text(text, textModifier, textAlign, maxLines,
                    Bridges.textStyle(color, fontSize, textWeight, fontFamily, lineHeight), composer,
                    dirty & 0xe | dirty >> 15 & 0x70);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StyledTextRestart(text, fontSize, color, textWeight, monospace, maxLines, textModifier, textAlign, changed, defaults));
        }
    }

    /**
     * A clickable card for one item. It shows a header with a status dot or icon, the code, an
     * origin tag and an order reference, then the dates row, a pending pre-appointment line or
     * notice, and driver, plate and phone with two phone buttons. Reception progress, a products
     * line, the destination and alert banners follow. defaults bit 0x10 means icon was omitted and
     * becomes null.
     */
    public static final void containerCard(ContainerItem item, Function0 onClick, Function1 onCall, Function1 onWhatsapp, Integer icon, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(1113691630);
        int dirty;
        if ((changed & 6) == 0) {
            // As in receptionProgress, bit 8 of changed chooses composer.changedInstance over composer.changed for
            // item.
            dirty = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onCall) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onWhatsapp) ? 2048 : 1024;
        }
        int iconDefault = defaults & 0x10;
        Integer cardIcon;
        if (iconDefault != 0) {
            dirty |= 0x6000;
            cardIcon = icon;
        } else if ((changed & 0x6000) == 0) {
            cardIcon = icon;
            dirty |= composer.changed(icon) ? 16384 : 8192;
        } else {
            cardIcon = icon;
        }
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (iconDefault != 0) {
                cardIcon = null;
            }
            AppColors colors = (AppColors) composer.consume(AppTheme.LocalAppColors);
            boolean late = item.retraso;
            int critical;
            // The card counts as critical when retraso is set or any alert has severidad "crit",
            // and this only turns the header dot or icon danger-coloured. The search stops at the
            // first "crit" alert.
            if (!late) {
                List alerts = item.getAlertas();
                int hasCritical;
                found: {
                    none: {
                        if (!alerts.isEmpty()) {
                            Iterator iterator = alerts.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break none;
                                }
                            } while (!Intrinsics.areEqual(((ContainerAlert) iterator.next()).severidad, "crit"));
                            hasCritical = 1;
                            break found;
                        }
                    }
                    hasCritical = 0;
                }
                if (hasCritical == 0) {
                    critical = 0;
                } else {
                    critical = 1;
                }
            } else {
                critical = 1;
            }
            Modifier.Companion base = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
            long cardBackground = colors.surface;
            RoundedCornerShape shape = AppTheme.shapeSmall;
            // Background first, then the click handler, then padding 12, so the whole card
            // including its padding responds to clicks.
            Modifier cardModifier = Bridges.padding(Bridges.clickable(Bridges.background(fullWidth,
                    cardBackground, shape), onClick), 12);
            Arrangement.HorizontalOrVertical spacing = Bridges.spacedBy(7);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composer, 6);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.updaterSet(composer, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.updaterSet(composer, locals, setLocals);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges.updaterSet(composer, materialized, setModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal horizontalStart = Arrangement.INSTANCE.getStart();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(horizontalStart, centerVertically, composer, 48);
            int headerKey = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, headerPolicy, setPolicy);
            Bridges.updaterSet(composer, headerLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                composer.updateRememberedValue(Integer.valueOf(headerKey)); composer.apply(Integer.valueOf(headerKey), setCompositeKey);
            }
            Bridges.updaterSet(composer, headerMaterialized, setModifier);
            String status = item.etapa;
            long dangerColor = colors.danger;
            if (cardIcon != null) {
                composer.startReplaceGroup(-1225414478);
                // dirty >> 12 & 0xe moves the icon slot (0xe000) to sizedIcon's first slot. The
                // tint is computed here, so its slot is left empty and compared by sizedIcon.
                sizedIcon(cardIcon, critical != 0 ? dangerColor : AppTheme.stageColor(colors, status), 16, composer, dirty >> 12 & 0xe | 0x180, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1225411418);
                Modifier dot = Bridges.size(base, 8);
                long dotColor;
                if (critical != 0) {
                    dotColor = dangerColor;
                } else {
                    dotColor = AppTheme.stageColor(colors, status);
                }
                BoxKt.Box(Bridges.background(dot, dotColor, RoundedCornerShapeKt.getCircleShape()), composer, 0);
                composer.endReplaceGroup();
            }
            // The code box takes the remaining header width after its padding of 8, which pushes
            // the tag and order reference to the end.
            Modifier codeModifier = RowScopeInstance.INSTANCE.weight(Bridges.padding(base, 8, 0.0F, 0.0F, 0.0F), 1.0F, true);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int codeKey = composer.getCompoundKeyHash();
            CompositionLocalMap codeLocals = composer.getCurrentCompositionLocalMap();
            Modifier codeMaterialized = ComposedModifierKt.materializeModifier(composer, codeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, boxPolicy, setPolicy);
            Bridges.updaterSet(composer, codeLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), codeKey)) {
                composer.updateRememberedValue(Integer.valueOf(codeKey)); composer.apply(Integer.valueOf(codeKey), setCompositeKey);
            }
            Bridges.updaterSet(composer, codeMaterialized, setModifier);
            // defaults 12 marks weight as omitted (bit 4), so the null passed here is replaced by
            // FontWeight.Companion.getBold().
            containerCode(item.cntr, TextUnitKt.getSp(14), null, 0L, composer, 48, 12);
            composer.endNode();
            composer.startReplaceGroup(-1225404698);
            // The origin tag appears only for "directo" deliveries that have an origin code. A
            // code with no entry in CargoScreens.getImportCategories() is shown as it is.
            if (Intrinsics.areEqual(item.flujo, "directo")) {
                String originCode = item.categoria;
                if (originCode != null) {
                    String mapped = (String) CargoScreens.getImportCategories().get(originCode);
                    String tagText = mapped != null ? mapped : originCode;
                    long tagSize = TextUnitKt.getSp(9.5);
                    FontWeight tagWeight = FontWeight.Companion.getSemiBold();
                    Modifier tagSpacing = Bridges.padding(base, 0.0F, 0.0F, 6, 0.0F);
                    float tagBorder = 1;
                    Modifier tagModifier = Bridges.padding(border(tagBorder, colors.border, tagSpacing, shape), 5, tagBorder);
                    styledText(tagText, tagSize, colors.textSecondary, tagWeight, false, 0, tagModifier, null, composer, 3120, 176);
                }
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1225393830);
            String odooOrder = item.odooRef;
            if (odooOrder != null) {
                // The order reference is copyable monospace 11.5 sp semibold text in primary, on
                // one line because defaults 388 leaves maxLines to its default of 1.
                copyableText(odooOrder, "pedido de Odoo", null, TextUnitKt.getSp(11.5), FontWeight.Companion.getSemiBold(), colors.primary, true, 0, null, composer, 1600560, 388);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // itemChanged is shared by both child calls below, so containerDates and
            // receptionProgress agree with this card about whether the item changed.
            int itemChanged = 8 | dirty & 0xe;
            containerDates(item, composer, itemChanged);
            AppointmentInfo appointment = item.precita;
            AppointmentInfo pendingAppointment;
            // Only a precita whose estado is exactly "pendiente" is shown; any other estado
            // behaves as if there were none.
            if (appointment != null && Intrinsics.areEqual(appointment.estado, "pendiente")) {
                pendingAppointment = appointment;
            } else {
                pendingAppointment = null;
            }
            composer.startReplaceGroup(1611709441);
            if (pendingAppointment != null) {
                String date = pendingAppointment.fecha;
                String formattedDate = DateFormatUtils.formatDate(date);
                // The date falls back from formatted to raw to empty, and with an empty date the
                // trimmed prefix is just "Pre-cita".
                if (formattedDate == null) {
                    if (date == null) {
                        date = "";
                    }
                } else {
                    date = formattedDate;
                }
                String dateText = StringsKt.trim("Pre-cita ".concat(date)).toString();
                String timeText = formatTimeRange(pendingAppointment.ventana);
                String contact = pendingAppointment.transportista;
                // Missing parts drop out before joining: with a time window "08:00-12:00" and no
                // transportista, the line is "Pre-cita <date> · 08:00-12:00". The transportista is
                // shortened to its first three words.
                String appointmentLine = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{dateText, timeText, contact != null ? formatShortName(contact) : null}),
                        " \u00b7 ", "", "", -1, "...", null);
                long lineSize = TextUnitKt.getSp(12);
                FontWeight lineWeight = FontWeight.Companion.getSemiBold();
                styledText(appointmentLine, lineSize, colors.success, lineWeight, false, 0, null, null, composer, 3120, 240);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1611717669);
            // The notice appears only when no pending pre-appointment was shown and precitaLista
            // is set; it is a fixed text in the warning colour.
            if (pendingAppointment == null && item.precitaLista) {
                long noticeSize = TextUnitKt.getSp(12);
                FontWeight noticeWeight = FontWeight.Companion.getSemiBold();
                styledText("Coral ya permite hacer la pre-cita", noticeSize, colors.warning, noticeWeight, false, 0, null, null, composer, 3126, 240);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1611723991);
            Object empty = Composer.Companion.getEmpty();
            String plate = item.matricula;
            String driverName = item.chofer;
            // The driver block needs a chofer or a matricula. It holds a weighted column with the
            // name/plate row and the phone text, then the phone buttons outside that column.
            if (driverName != null || plate != null) {
                MeasurePolicy driverPolicy = RowKt.rowMeasurePolicy(horizontalStart, centerVertically, composer, 48);
                int driverKey = composer.getCompoundKeyHash();
                CompositionLocalMap driverLocals = composer.getCurrentCompositionLocalMap();
                Modifier driverMaterialized = ComposedModifierKt.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Bridges.updaterSet(composer, driverPolicy, setPolicy);
                Bridges.updaterSet(composer, driverLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), driverKey)) {
                    composer.updateRememberedValue(Integer.valueOf(driverKey)); composer.apply(Integer.valueOf(driverKey), setCompositeKey);
                }
                Bridges.updaterSet(composer, driverMaterialized, setModifier);
                Modifier detailsModifier = RowScopeInstance.INSTANCE.weight(base, 1.0F, true);
                MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                int detailsKey = composer.getCompoundKeyHash();
                CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
                Modifier detailsMaterialized = ComposedModifierKt.materializeModifier(composer, detailsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Bridges.updaterSet(composer, detailsPolicy, setPolicy);
                Bridges.updaterSet(composer, detailsLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), detailsKey)) {
                    composer.updateRememberedValue(Integer.valueOf(detailsKey)); composer.apply(Integer.valueOf(detailsKey), setCompositeKey);
                }
                Bridges.updaterSet(composer, detailsMaterialized, setModifier);
                MeasurePolicy namePolicy = RowKt.rowMeasurePolicy(horizontalStart, centerVertically, composer, 48);
                int nameKey = composer.getCompoundKeyHash();
                CompositionLocalMap nameLocals = composer.getCurrentCompositionLocalMap();
                Modifier nameMaterialized = ComposedModifierKt.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Bridges.updaterSet(composer, namePolicy, setPolicy);
                Bridges.updaterSet(composer, nameLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), nameKey)) {
                    composer.updateRememberedValue(Integer.valueOf(nameKey)); composer.apply(Integer.valueOf(nameKey), setCompositeKey);
                }
                Bridges.updaterSet(composer, nameMaterialized, setModifier);
                composer.startReplaceGroup(-74102204);
                if (driverName != null) {
                    // The name is shown shortened to three words, but the full name from
                    // formatFullName is what gets copied. defaults 480 leaves colour, monospace,
                    // maxLines and modifier to their defaults.
                    copyableText(formatShortName(driverName), "nombre del chofer", formatFullName(driverName), TextUnitKt.getSp(12.5), FontWeight.Companion.getMedium(), 0L, false, 0,
                            null, composer, 27696, 480);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-74097319);
                // The separator appears only when there are both a name and a plate.
                if (driverName != null && plate != null) {
                    styledText(" \u00b7 ", TextUnitKt.getSp(12.5), colors.textMuted, null, false, 0, null, null, composer, 54, 248);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-74093328);
                if (plate != null) {
                    // defaults 484 also omits copyValue, so the plate text itself is copied.
                    copyableText(plate, "chapa", null, TextUnitKt.getSp(12.5), FontWeight.Companion.getMedium(), 0L, false, 0, null, composer, 27696, 484);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.startReplaceGroup(2098950548);
                String phoneText = item.telefono;
                if (phoneText != null) {
                    // The phone text is copied as shown, and defaults 404 leaves its weight to the
                    // default Normal.
                    copyableText(phoneText, "tel\u00e9fono", null, TextUnitKt.getSp(11.5), null, colors.textMuted, true, 0, null, composer, 1575984, 404);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.startReplaceGroup(-1225347116);
                String phone = item.telefono;
                if (phone != null) {
                    float gap = 6;
                    SpacerKt.Spacer(Bridges.width(Modifier.Companion, gap), composer, 0);
                    composer.startReplaceGroup(2098958259);
                    // The call action is rebuilt when onCall's slot holds 256 or the phone
                    // changes. The second button's action follows the same rule with the fourth
                    // parameter's slot (0x1c00, value 2048).
                    boolean callChanged = (dirty & 0x380) == 256 | composer.changed(phone);
                    Object cachedCall = composer.rememberedValue();
                    if (callChanged || cachedCall == empty) {
                        cachedCall = new StringAction(2, phone, onCall);
                        composer.updateRememberedValue(cachedCall);
                    }
                    Function0 callAction = (Function0) cachedCall;
                    composer.endReplaceGroup();
                    // Passing 0 as changed makes squareIconButton compare icon, tint and action
                    // itself.
                    squareIconButton(R.drawable.ic_phone, colors.textPrimary, callAction, composer, 0);
                    SpacerKt.Spacer(Bridges.width(Modifier.Companion, gap), composer, 0);
                    composer.startReplaceGroup(2098962133);
                    boolean whatsappChanged = (dirty & 0x1c00) == 2048 | composer.changed(phone);
                    Object cachedWhatsapp = composer.rememberedValue();
                    if (whatsappChanged || cachedWhatsapp == empty) {
                        cachedWhatsapp = new StringAction(3, phone, onWhatsapp);
                        composer.updateRememberedValue(cachedWhatsapp);
                    }
                    Function0 whatsappAction = (Function0) cachedWhatsapp;
                    composer.endReplaceGroup();
                    squareIconButton(R.drawable.ic_message, colors.whatsapp, whatsappAction, composer, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            receptionProgress(item, composer, itemChanged);
            List tags = item.getProductos();
            composer.startReplaceGroup(1611760886);
            Object cachedTransform = composer.rememberedValue();
            // The tag transform is remembered once without keys, so the same TextTransforms
            // instance serves every recomposition.
            if (cachedTransform == empty) {
                cachedTransform = new TextTransforms(3);
                composer.updateRememberedValue(cachedTransform);
            }
            Function1 tagTransform = (Function1) cachedTransform;
            composer.endReplaceGroup();
            // Each entry of productos goes through the transform, and the results are joined with
            // " · " without truncation.
            String tagLine = CollectionsKt.joinToString(tags, " \u00b7 ", "", "", -1, "...", tagTransform);
            composer.startReplaceGroup(1611762840);
            // The line is drawn when there are products or a proveedor. Empty parts are dropped
            // before joining, so a missing proveedor leaves only the products and an empty product
            // list leaves only proveedor, and the line is capped at two lines.
            if ((tagLine.length() > 0 ? 1 : 0) != 0 || item.proveedor != null) {
                String notes = item.proveedor;
                Iterable parts = CollectionsKt.listOf(new String[]{tagLine, notes == null ? "" : notes});
                ArrayList nonEmptyParts = new ArrayList<>();
                for (Object part : parts) {
                    if ((((String) part).length() > 0 ? 1 : 0) != 0) {
                        nonEmptyParts.add(part);
                    }
                }
                styledText(CollectionsKt.joinToString(nonEmptyParts, " \u00b7 ", "", "", -1, "...", null), TextUnitKt.getSp(11.5), colors.textSecondary, null, false, 2, null,
                        null, composer, 196656, 216);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1611769081);
            String destination = item.almacen;
            if (destination != null) {
                // almacen is shown after an arrow in muted 11 sp text.
                styledText("\u2192 ".concat(destination), TextUnitKt.getSp(11), colors.textMuted, null, false, 0, null, null, composer, 48, 248);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1611773103);
            Iterable allAlerts = item.getAlertas();
            ArrayList visibleAlerts = new ArrayList<>();
            for (Object entry : allAlerts) {
                // Alerts of tipo "retraso_llegada" are left out here, and at most the first two
                // remaining alerts become banners. severidad "crit" selects the danger colours and
                // anything else the warning colours, and the banner text is mensaje, or etiqueta
                // when mensaje is null.
                if (!((ContainerAlert) entry).tipo.equals("retraso_llegada")) {
                    visibleAlerts.add(entry);
                }
            }
            for (ContainerAlert alert : (List<ContainerAlert>) CollectionsKt.take(visibleAlerts, 2)) {
                alertBanner(alert.mensaje != null ? alert.mensaje : alert.etiqueta, Intrinsics.areEqual(alert.severidad, "crit") ? dangerColor : colors.warning,
                        Intrinsics.areEqual(alert.severidad, "crit") ? colors.dangerBackground : colors.warningBackground, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1611777876);
            // The lateness banner depends only on retraso. With llegadaPrevista it names the
            // planned date; otherwise it uses the fixed text about a departure more than 24 h ago.
            if (late) {
                String expectedArrival = item.llegadaPrevista;
                alertBanner(expectedArrival != null ? "Pas\u00f3 la llegada prevista (" + DateFormatUtils.formatDate(expectedArrival) + ") y no ha llegado"
                        : "Sali\u00f3 hace m\u00e1s de 24 h y no ha llegado", colors.danger, colors.dangerBackground, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonContent(item, onClick, onCall, onWhatsapp, cardIcon, changed, defaults));
        }
    }

    /**
     * A header row with a 16-size icon in color, the title in upper-case bold 11 sp textSecondary,
     * and then the count after two spaces in muted monospace.
     */
    public static final void sectionHeader(int icon, String title, int count, long color, Composer composer, int changed) {
        composer.startRestartGroup(1259767785);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(count) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(color) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(AppTheme.LocalAppColors);
            Modifier.Companion base = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
            float edge = 2;
            Modifier padded = Bridges.padding(fullWidth, edge, 8, 0.0F, edge);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
            }
            Bridges.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // dirty >> 6 & 0x70 moves the colour slot (0x1c00) into sizedIcon's tint slot, and
            // 0x180 marks the fixed size 16.
            sizedIcon(icon, color, 16, composer, dirty & 0xe | 0x180 | dirty >> 6 & 0x70, 0);
            String upperTitle = title.toUpperCase(Locale.ROOT);
            styledText(upperTitle, TextUnitKt.getSp(11), colors.textSecondary, FontWeight.Companion.getBold(), false, 0,
                    Bridges.padding(base, 7, 0.0F, 0.0F, 0.0F), null, composer, 1575984, 176);
            styledText("  " + count, TextUnitKt.getSp(11), colors.textMuted, null, true, 0, null, null, composer, 24624, 232);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextRowLambda(icon, title, count, color, changed));
        }
    }

    /**
     * Composes one lazy-list item inside a SaveableStateProvider keyed by key, so state saved with
     * rememberSaveable inside the item is kept per key while the item leaves and re-enters
     * composition. stateHolder must be a SaveableStateHolder, or the cast fails.
     */
    public static final void lazyLayoutItem(LazyLayoutItemProvider itemProvider, Object stateHolder, int index, Object key, Composer composer, int changed) {
        composer.startRestartGroup(1439843069);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(stateHolder) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(index) ? 256 : 128;
        }
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changed(key) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ((SaveableStateHolder) stateHolder).SaveableStateProvider(key, (Function2) ComposableLambdaKt.rememberComposableLambda(980966366, true, (Function2) (itemComposer, itemChanged) -> lazyLayoutItemContent(itemProvider, index, key, (Composer) itemComposer, ((Number) itemChanged).intValue()), composer, 54), composer, 48);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda sets bit 0 of changed, which keeps the skip test from passing, so
            // the item body runs again.
            scope.updateScope((restartComposer, restartChanged) -> { lazyLayoutItem(itemProvider, stateHolder, index, key, restartComposer, changed | 1); return Unit.INSTANCE; });
        }
    }

    // The item body of SkippableItem: itemProvider.Item(index, key), skipped when unchanged.
    private static Unit lazyLayoutItemContent(LazyLayoutItemProvider itemProvider, int index, Object key, Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            itemProvider.Item(index, key, composer, 0);
        }
        return Unit.INSTANCE;
    }

    public abstract Typeface createTypefaceFromRequest(Context context, androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry entry, Resources resources, int style);

    public abstract Typeface createTypefaceFromFonts(Context context, androidx.core.provider.FontsContractCompat.FontInfo[] fonts, int style);

    // Copies the font resource to a temporary file and loads it from there; the file is always deleted.
    public Typeface loadTypefaceFromCache(Context context, Resources resources, int id, String path, int style) {
        // When getTempFile returns null, nothing is loaded and null is returned.
        File tempFile = TypefaceCompatUtil.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        copied: {
            Typeface typeface;
            try {
                // When the resource cannot be copied, the block is left, the file deleted and null
                // returned.
                if (!TypefaceCompatUtil.copyToFile(tempFile, resources, id)) {
                    break copied;
                }
                typeface = Typeface.createFromFile(tempFile.getPath());
            } catch (RuntimeException error) {
                tempFile.delete();
                return null;
            } catch (Throwable error) {
                tempFile.delete();
                throw error;
            }
            tempFile.delete();
            return typeface;
        }
        tempFile.delete();
        return null;
    }

    /**
     * Bit 1 of style asks for weight 700 instead of 400, and bit 2 asks for italic. Each font
     * scores twice its weight distance plus 1 for an italic mismatch, so any weight difference
     * outweighs the italic flag. For style 3, a 700 upright font scores 1 and a 600 italic font
     * 200, so the upright one wins. Ties keep the earlier font, and an empty array gives null.
     */
    public androidx.core.provider.FontsContractCompat.FontInfo selectBestFontMatch(int style, androidx.core.provider.FontsContractCompat.FontInfo[] fonts) {
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        androidx.core.provider.FontsContractCompat.FontInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (androidx.core.provider.FontsContractCompat.FontInfo font : fonts) {
            int score = Math.abs(font.getWeight() - targetWeight) * 2 + (font.isItalic() == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    public abstract void onError(Throwable error);

    public abstract void setBusy(boolean busy);

    public abstract void setReadOnly(boolean readOnly);

    public ComposeComponents(int kind) {}

    /**
     * The cast to the type variable T is unchecked and erased at run time, so any Throwable,
     * checked or not, is thrown without the compiler requiring a declaration. The RuntimeException
     * return type lets callers write throw sneakyThrow(e), although the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
