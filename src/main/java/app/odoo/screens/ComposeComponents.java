package app.odoo.screens;

import A.G_2;
import A.H_2;

import A0.E_2;
import A0.J_2;
import A0.f_2;
import A0.i_2;
import A0.n_2;
import A0.y0_2;

import A3.F_2;

import B.w_2;

import B0.s0_2;
import B0.v0_2;

import app.containers.AlertBannerRestart;
import app.containers.AppTheme;
import app.containers.BadgeButtonRestart;
import app.containers.BooleanToggleAction;
import app.containers.BottomNavRestart;
import app.containers.ChipButtonRestart;
import app.containers.CodeLabels;
import app.containers.ColorScheme;
import app.containers.ComposableSingletons;
import app.containers.ContainerCardRestart;
import app.containers.ContainerCodeRestart;
import app.containers.ContainerItemRestart;
import app.containers.CopyTextAction;
import app.containers.CopyableTextRestart;
import app.containers.DateFormatUtils;
import app.containers.DefaultValueProvider;
import app.containers.FilterChipRestart;
import app.containers.IconButtonRestart;
import app.containers.InfoRowRestart;
import app.containers.LegendItemRestart;
import app.containers.ListSelectorRestart;
import app.containers.SectionHeaderRestart;
import app.containers.SectionRestart;
import app.containers.SizedIconRestart;
import app.containers.SlotContentRestart;
import app.containers.SpanishNumberFormatter;
import app.containers.StringAction;
import app.containers.StyledTextRestart;
import app.containers.TextTransforms;
import app.containers.TopBarRestart;

import app.models.AppointmentInfo;
import app.models.ContainerAlert;
import app.models.ContainerItem;
import app.models.ReceptionProgress;

import K3.u_2;

import L.a1_2;

import P.M0_2;
import P.S_2;
import P.i0_2;
import P.l_2;
import P.m0_2;

import X3.h_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.Log;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;

import app.flow.p_2;
import app.flow.q_2;

import app.remote2.j_2;
import app.remote2.m_2;
import app.remote2.o_2;
import app.remote2.r_2;

import f4.e_2;

import h0.d_2;

import i0.K_2;
import i0.N_2;
import i0.g_2;
import i0.s_2;

import java.io.File;
import java.text.NumberFormat;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import r1.k_2;

import u.x_2;

import y0.D_2;

import z.T_2;
import z.X_2;
import z.Y_2;
import z.a0_2;

// Typeface loading base together with shared helpers and Compose UI building blocks.
public abstract class ComposeComponents implements k_2 {
    public static Context appContext;
    public static Boolean cachedFlag;
    public static g_2 sharedGraphics;
    public static i0.c_2 sharedGraphicsCache;
    public static k0.b_2 sharedDrawCache;

    public ComposeComponents() {
        new ConcurrentHashMap<>();
    }

    /**
     * This compares array[offset .. offset + length) with other, element by element, using h_2.a.
     * Different sizes give false without any element being compared, and two empty ranges are
     * equal.
     */
    public static final boolean arrayRangeEquals(Object[] array, int offset, int length, List other) {
        int size = other.size();
        boolean result = false;
        if (length == size) {
            for (int index = 0; index < length; index++) {
                if (!h_2.a(array[offset + index], other.get(index))) {
                    return result;
                }
            }
            return true;
        }
        return result;
    }

    public static final String arrayRangeToString(Object[] array, int offset, int length, K3.g_2 self) {
        // The output looks like "[a, b]". A capacity of length * 3 + 2 is only an initial size for
        // the builder.
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                builder.append(", ");
            }
            Object element = array[offset + index];
            // An element that is the collection itself prints as "(this Collection)". Appending it
            // would otherwise call the collection's own toString again without end.
            if (element == self) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        String text = builder.append("]").toString();
        return text;
    }

    public static final q_2 border(float width, long color, q_2 modifier, K_2 shape) {
        N_2 brush = new N_2(color);
        return modifier.e(new BorderModifierNodeElement(width, brush, shape));
    }

    /**
     * Valid element indexes run from 0 to size - 1.
     */
    public static final void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(E_2.g(index, size, "index: ", ", size: "));
        }
    }

    /**
     * Position indexes also allow size itself, for example as an insertion point at the end.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(E_2.g(index, size, "index: ", ", size: "));
        }
    }

    /**
     * Bounds are checked before order, so a range that is both out of bounds and reversed reports
     * IndexOutOfBoundsException. fromIndex == toIndex is a valid empty range.
     */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(E_2.g(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    public static final void checkSubListRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(E_2.g(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    // Poly1305 one-time authenticator: 26-bit limb arithmetic, 16-byte tag.
    public static byte[] computePoly1305Mac(byte[] key, byte[] message) {
        // The key is r in bytes 0..15 followed by s in bytes 16..31. Any other length is rejected
        // before a single byte is read, so a short key can never index past its end.
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        // r is split into five 26-bit limbs. Each read starts at the byte that holds the limb's
        // first bit and shifts off the extra low bits: limb 1 starts at bit 26 (byte 3, shift 2),
        // limb 2 at bit 52 (byte 6, shift 4), limb 3 at bit 78 (byte 9, shift 6) and limb 4 at bit
        // 104 (byte 12, shift 8). Besides cutting each limb to 26 bits, the masks clear the bits
        // that Poly1305 requires to be zero in r.
        long r0 = readLittleEndianInt(0, key) & 0x3ffffffL;
        long r1 = readLittleEndianInt(3, key) >> 2 & 0x3ffff03L;
        long r2 = readLittleEndianInt(6, key) >> 4 & 0x3ffc0ffL;
        long r3 = readLittleEndianInt(9, key) >> 6 & 0x3f03fffL;
        long r4 = readLittleEndianInt(12, key) >> 8 & 0xfffffL;
        // The modulus is 2^130 - 5, so 2^130 is congruent to 5. A partial product that lands five
        // limbs up (at 2^130 or above) is folded back into the low limbs by multiplying by 5, and
        // these precomputed multiples do that for every block.
        long s1 = r1 * 5L;
        long s2 = r2 * 5L;
        long s3 = r3 * 5L;
        long s4 = r4 * 5L;
        // The buffer is one byte longer than a block, so the 1 bit appended to a full 16-byte
        // block has room at block[16].
        byte[] block = new byte[17];
        long h1 = 0L;
        int offset = 0;
        long h2 = 0L;
        long h3 = 0L;
        long h4 = 0L;
        long h0 = 0L;
        // An empty message never enters the loop. h stays 0, and the tag is then just s taken from
        // the key.
        while (offset < message.length) {
            // Only the last block can be shorter than 16 bytes.
            int blockLength = Math.min(16, message.length - offset);
            System.arraycopy(message, offset, block, 0, blockLength);
            // A 1 byte right after the data marks the end of the block. For a full block it sits
            // in block[16] and reaches limb 4 through << 24, which adds 2^128 (104 + 24 = 128).
            block[blockLength] = 1;
            // In a short block everything after the marker is zeroed, including block[16]. Bytes
            // left over from the previous block therefore cannot leak in, and no 2^128 bit is
            // added.
            if (blockLength != 16) {
                blockLength++;
                Arrays.fill(block, blockLength, 17, (byte) 0);
            }
            // h is added to the block one limb at a time. Each limb of the block is read with the
            // same byte offsets and shifts as r, but with no clamping.
            long t0 = h0 + (readLittleEndianInt(0, block) & 0x3ffffffL);
            long t1 = h1 + (readLittleEndianInt(3, block) >> 2 & 0x3ffffffL);
            long t2 = h2 + (readLittleEndianInt(6, block) >> 4 & 0x3ffffffL);
            long t3 = h3 + (readLittleEndianInt(9, block) >> 6 & 0x3ffffffL);
            long t4 = h4 + (readLittleEndianInt(12, block) >> 8 & 0x3ffffffL | block[16] << 24);
            // This is a schoolbook product of the five limbs of h and r. Products at or above
            // 2^130 use the s multiples, and the carry from the previous limb is added before the
            // next one is masked.
            long d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)));
            long d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 >> 26);
            long d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 >> 26);
            long d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 >> 26);
            long d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 >> 26);
            h4 = d4 & 0x3ffffffL;
            // The carry out of limb 4 wraps to limb 0 multiplied by 5, and one more carry then
            // goes into limb 1. Between blocks h is only partly reduced, and limb 1 may still hold
            // slightly more than 26 bits.
            long low = (d4 >> 26) * 5L + (d0 & 0x3ffffffL);
            h1 = (d1 & 0x3ffffffL) + (low >> 26);
            offset += 16;
            h2 = d2 & 0x3ffffffL;
            h3 = d3 & 0x3ffffffL;
            h0 = low & 0x3ffffffL;
        }
        // After the last block, carries are passed through all limbs again so that each limb is
        // below 2^26 before the final comparison.
        long carry2 = h2 + (h1 >> 26);
        long limb2 = carry2 & 0x3ffffffL;
        long carry3 = h3 + (carry2 >> 26);
        long limb3 = carry3 & 0x3ffffffL;
        long carry4 = h4 + (carry3 >> 26);
        long limb4 = carry4 & 0x3ffffffL;
        long carry0 = (carry4 >> 26) * 5L + h0;
        long limb0 = carry0 & 0x3ffffffL;
        long limb1 = (h1 & 0x3ffffffL) + (carry0 >> 26);
        // g = h + 5 - 2^130. The 67108864 (2^26) taken from limb 4 is 2^130 at that limb's
        // position. g4 is negative exactly when h < 2^130 - 5, that is, when h is already fully
        // reduced.
        long g0 = limb0 + 5L;
        long g1 = limb1 + (g0 >> 26);
        long g2 = limb2 + (g1 >> 26);
        long g3 = limb3 + (g2 >> 26);
        long g4 = limb4 + (g3 >> 26) - 67108864L;
        // The arithmetic shift spreads the sign of g4 into a mask. All ones keeps h, and all zeros
        // takes g. The choice is made without a branch, so the timing does not depend on h.
        long selectMask = g4 >> 63;
        long invertedMask = ~selectMask;
        long final1 = limb1 & selectMask | g1 & 0x3ffffffL & invertedMask;
        long final2 = limb2 & selectMask | g2 & 0x3ffffffL & invertedMask;
        long final3 = limb3 & selectMask | g3 & 0x3ffffffL & invertedMask;
        // The 26-bit limbs are repacked into the 32-bit words 0..31, 32..63, 64..95 and 96..127. s
        // is added word by word, with each word's carry passed on through >> 32, and anything
        // above 2^128 is dropped by the final masks.
        long word0 = readLittleEndianInt(16, key) + ((limb0 & selectMask | g0 & 0x3ffffffL & invertedMask | final1 << 26) & 0xffffffffL);
        long word1 = readLittleEndianInt(20, key) + ((final1 >> 6 | final2 << 20) & 0xffffffffL) + (word0 >> 32);
        long word2 = readLittleEndianInt(24, key) + ((final2 >> 12 | final3 << 14) & 0xffffffffL) + (word1 >> 32);
        long word3 = readLittleEndianInt(28, key) + (((g4 & invertedMask | limb4 & selectMask) << 8 | final3 >> 18) & 0xffffffffL) + (word2 >> 32) & 0xffffffffL;
        // The 16-byte tag is written little-endian, four bytes per word.
        byte[] tag = new byte[16];
        writeLittleEndianInt(tag, word0 & 0xffffffffL, 0);
        writeLittleEndianInt(tag, word1 & 0xffffffffL, 4);
        writeLittleEndianInt(tag, word2 & 0xffffffffL, 8);
        writeLittleEndianInt(tag, word3, 12);
        return tag;
    }

    public static final boolean rectContains(d_2 rect, float x, float y) {
        float left = rect.a;
        return x <= rect.c && left <= x && y <= rect.d && rect.b <= y;
    }

    /**
     * The class needs an accessible no-argument constructor. When it is missing or not accessible,
     * or the class is abstract, a RuntimeException naming the class is thrown. Exceptions thrown
     * by the constructor itself are rethrown unchanged through sneakyThrow, as is a
     * ClassCastException when the class is not a ViewModel.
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

    public static final j_2 toEndpoints(o_2 value) {
        return new j_2(value.a_3, value.t);
    }

    /**
     * A null context yields an empty string. Codes 7 and 9 share one message, and unlisted codes
     * are logged and get a general message.
     */
    public static String biometricErrorMessage(Context context, int errorCode) {
        if (context == null) {
            return "";
        }
        if (errorCode != 1) {
            if (errorCode != 7) {
                switch (errorCode) {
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
     * This is a depth-first search from layoutNode.B.f for the first y0_2 whose Y() is true. It
     * returns null when nothing qualifies, and also returns null at once when node.j lacks bit 8
     * from the start.
     */
    public static final y0_2 findMatchingNode(J_2 layoutNode) {
        p_2 node = (p_2) layoutNode.B.f;
        int kindMask = node.j & 8;
        p_2 found = null;
        if (kindMask != 0) {
            search: for (; node != null; node = node.l) {
                if ((node.i & 8) != 0) {
                    p_2 current = node;
                    // The stack is allocated only when some node has two or more children with bit
                    // 8 in i. It starts with room for 16 entries.
                    R.d_2 stack = null;
                    while (current != null) {
                        if (current instanceof y0_2) {
                            if (((y0_2) current).Y()) {
                                found = current;
                                break search;
                            }
                        } else if ((current.i & 8) != 0 && current instanceof n_2) {
                            p_2 child = ((n_2) current).u_3;
                            int count = 0;
                            for (; child != null; child = child.l) {
                                if ((child.i & 8) != 0) {
                                    // A single qualifying child is followed directly, without
                                    // touching the stack. From the second qualifying child on, the
                                    // pending first child is pushed, followed by every later one.
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new R.d_2(new p_2[16]);
                                        }
                                        if (current != null) {
                                            stack.b(current);
                                            current = null;
                                        }
                                        stack.b(child);
                                    }
                                }
                            }
                            // With exactly one child the search descends into it. With zero or
                            // several children the next node is taken from the stack via f_2.f.
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = f_2.f(stack);
                    }
                }
                // The outer walk along l stops as soon as a node's j no longer has bit 8.
                if ((node.j & 8) == 0) {
                    break;
                }
            }
        }
        return (y0_2) found;
    }

    // Returns "HH:MM-HH:MM" from the text, or null when absent or when both ends are 00:00.
    public static final String formatTimeRange(String text) {
        // Each time must be exactly two digits, a colon and two digits, so "8:30-10:00" yields no
        // pair.
        e_2 pattern = new e_2("(\\d{2}:\\d{2})-(\\d{2}:\\d{2})");
        String result = null;
        if (text == null) {
            return null;
        }
        m_2 match = e_2.a(pattern, text);
        if (match == null) {
            return null;
        }
        // Only the pair 00:00-00:00 is treated as absent. "00:00-12:00" is returned as it is.
        if (!h_2.a(((f4.d_2) match.q()).get(1), "00:00") || !h_2.a(((f4.d_2) match.q()).get(2), "00:00")) {
            Object start = ((f4.d_2) match.q()).get(1);
            Object end = ((f4.d_2) match.q()).get(2);
            result = start + "-" + end;
        }
        return result;
    }

    /**
     * UTF-8 continuation bytes are 0x80..0xBF, which are -128..-65 as signed Java bytes. Anything
     * above -65 is therefore ASCII or a lead byte.
     */
    public static boolean isNotContinuationByte(byte value) {
        return value > -65;
    }

    /**
     * This reads four bytes little-endian as an unsigned 32-bit value. The int result turns
     * negative when the top byte is 0x80 or more, and the final mask brings it back into
     * 0..4294967295. offset + 3 must be a valid index.
     */
    public static long readLittleEndianInt(int offset, byte[] bytes) {
        int low = bytes[offset] & 0xff | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16;
        return ((bytes[offset + 3] & 0xff) << 24 | low) & 0xffffffffL;
    }

    /**
     * An alpha that is NaN or at least 1 leaves the color unchanged. A lower alpha is multiplied
     * with s_2.d(color), and the product is passed to s_2.b.
     */
    public static final long applyAlpha(float alpha, long color) {
        return !Float.isNaN(alpha) && !(alpha >= 1.0F) ? s_2.b(s_2.d(color) * alpha, color) : color;
    }

    /**
     * The name is trimmed and then split on runs of whitespace, so "  x   y " becomes the two
     * words x and y. TextTransforms(2) is applied to each word, and the words are joined with a
     * single space.
     */
    public static final String formatFullName(String name) {
        String trimmed = f4.f_2.p0(name).toString();
        Pattern pattern = Pattern.compile("\\s+");
        Matcher matcher = pattern.matcher(trimmed);
        List words;
        // Text with no whitespace at all becomes a one-word list.
        if (!matcher.find()) {
            words = T1.s_2.Q(trimmed.toString());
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
        return K3.m_2.t0(words, " ", null, null, new TextTransforms(2), 30);
    }

    /**
     * The splitting is the same as in formatFullName. The words then go through K3.m_2.z0 with 3,
     * and are joined after TextTransforms(4) is applied to each.
     */
    public static final String formatShortName(String name) {
        String trimmed = f4.f_2.p0(name).toString();
        Pattern pattern = Pattern.compile("\\s+");
        Matcher matcher = pattern.matcher(trimmed);
        List words;
        if (!matcher.find()) {
            words = T1.s_2.Q(trimmed.toString());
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
        return K3.m_2.t0(K3.m_2.z0(3, words), " ", null, null, new TextTransforms(4), 30);
    }

    public static final void alertBanner(String text, long textColor, long background, P.p_2 composer, int changed) {
        composer.T(932264794);
        int dirty;
        // changed carries three bits per parameter, starting at bit 1: text uses bits 1-3 (mask
        // 6), textColor bits 4-6 (mask 0x30) and background bits 7-9 (mask 0x180). When a slot is
        // still empty, the parameter is compared here, and 4, 32 or 256 is recorded when
        // composer.g or composer.f reports true; otherwise 2, 16 or 128 is recorded.
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(textColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(background) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each of the three slots. 146 (0x92) means every slot
        // holds the 2/16/128 code and bit 0 is clear. Only then, and only if composer.y() also
        // holds, is the body skipped.
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            q_2 modifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(b0.n_2.a,
                    1.0F), background, AppTheme.cardShape), 9, 6);
            D_2 boxPolicy = z.n_2.e(b0.b_2.g, false);
            int compositeKey = composer.P_3;
            i0_2 locals = composer.n();
            q_2 materialized = b0.a_2.d(composer, modifier);
            i_2 constructor = A0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            P.d_2.P(composer, A0.j_2.f, boxPolicy);
            P.d_2.P(composer, A0.j_2.e, locals);
            A0.h_2 setCompositeKey = A0.j_2.g;
            if (composer.O || !h_2.a(composer.H(), compositeKey)) {
                j3.i_2.i(compositeKey, composer, compositeKey, setCompositeKey);
            }
            P.d_2.P(composer, A0.j_2.d, materialized);
            // The text slot is passed on in place (dirty & 0xe), and the textColor bits are
            // shifted up one slot to match styledText's color position (<< 3 & 0x380).
            styledText(text, b2.f_2.q0(11.5), textColor, O0.k_2.k, false, 0, null, null, composer,
                    dirty & 0xe | 0xc30 | dirty << 3 & 0x380, 240);
            composer.q(true);
        }
        // This runs on both the skip path and the draw path. The restart object therefore always
        // receives the caller's original changed mask, not the dirty mask computed here.
        m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new AlertBannerRestart(text, textColor, background, changed);
        }
    }

    public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
        for (; fromIndex < toIndex; fromIndex++) {
            array[fromIndex] = null;
        }
    }

    public static final void topBar(String title, W3.a_2 onBack, W3.f_2 actions, P.p_2 composer, int changed, int defaults) {
        composer.T(1529123862);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults marks onBack as omitted, and bit 4 marks actions. An omitted parameter
        // gets both bits of its slot (0x30 or 0x180) instead of being compared.
        int backDefault = defaults & 2;
        W3.a_2 backAction;
        if (backDefault != 0) {
            dirty |= 0x30;
            backAction = onBack;
        } else if ((changed & 0x30) == 0) {
            backAction = onBack;
            dirty |= composer.i(onBack) ? 32 : 16;
        } else {
            backAction = onBack;
        }
        int actionsDefault = defaults & 4;
        W3.f_2 trailing;
        if (actionsDefault != 0) {
            dirty |= 0x180;
            trailing = actions;
        } else if ((changed & 0x180) == 0) {
            trailing = actions;
            dirty |= composer.i(actions) ? 256 : 128;
        } else {
            trailing = actions;
        }
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            // An omitted onBack becomes null, which replaces the back button with an 8-wide
            // spacer.
            if (backDefault != 0) {
                backAction = null;
            }
            trailing = actionsDefault != 0 ? ComposableSingletons.emptyRowContent : trailing;
            b0.n_2 base = b0.n_2.a;
            q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            float padding = 6;
            q_2 padded = androidx.compose.foundation.layout.b_2.g(fullWidth, padding, padding, padding, padding);
            b0.h_2 centerVertically = b0.b_2.q;
            Y_2 rowPolicy = X_2.b(z.j_2.a, centerVertically, composer, 48);
            int compositeKey = composer.P_3;
            i0_2 locals = composer.n();
            q_2 materialized = b0.a_2.d(composer, padded);
            i_2 constructor = A0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            P.d_2.P(composer, A0.j_2.f, rowPolicy);
            P.d_2.P(composer, A0.j_2.e, locals);
            A0.h_2 setCompositeKey = A0.j_2.g;
            if (composer.O || !h_2.a(composer.H(), compositeKey)) {
                j3.i_2.i(compositeKey, composer, compositeKey, setCompositeKey);
            }
            P.d_2.P(composer, A0.j_2.d, materialized);
            a0_2 rowScope = a0_2.a;
            if (backAction != null) {
                composer.R(560011839);
                badgeIconButton(2131230838, 0, backAction, composer, dirty << 3 & 0x380, 2);
            } else {
                composer.R(560013547);
                z.c_2.a(composer, androidx.compose.foundation.layout.c_2.l(8));
            }
            composer.q(false);
            styledText(title, b2.f_2.r0(17), 0L, O0.k_2.k, false, 1,
                    androidx.compose.foundation.layout.b_2.h(z.Z_2.a(base, 1.0F), 4, 0.0F, 0.0F, 0.0F, 14), null, composer,
                    dirty & 0xe | 0x30c30, 148);
            trailing.e(rowScope, composer, 6 | dirty >> 3 & 0x70);
            composer.q(true);
        }
        m0_2 scope = composer.s();
        if (scope != null) {
            // The restart object receives the resolved backAction and trailing rather than the raw
            // arguments.
            scope.d = new TopBarRestart(title, backAction, trailing, changed, defaults, 1);
        }
    }

    public static final void chipButton(String text, long color, q_2 modifier, Integer icon, W3.a_2 onClick, P.p_2 composer, int changed, int defaults) {
        composer.T(-863857764);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // An omitted color (bit 2 of defaults) is recorded as 16 without being compared, since
            // it is replaced by the theme color below.
            dirty |= (defaults & 2) == 0 && composer.f(color) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        q_2 chipModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            chipModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            chipModifier = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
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
            dirty |= composer.g(icon) ? 2048 : 1024;
        } else {
            chipIcon = icon;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onClick) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 and five slots, and 9362 (0x2492) means all five report the
        // unchanged code.
        if ((dirty & 0x2493) == 9362 && composer.y()) {
            composer.M();
        } else {
            composer.O();
            // Both branches clear the color slot (~0x70) when color was omitted, so the theme
            // color is passed on as an unknown value.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.M();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if ((defaults & 2) != 0) {
                    color = ((ColorScheme) composer.l(AppTheme.localColors)).textPrimary;
                    dirty &= ~0x70;
                }
                if (modifierDefault != 0) {
                    chipModifier = b0.n_2.a;
                }
                if (iconDefault != 0) {
                    chipIcon = null;
                }
            }
            composer.r();
            ColorScheme colors = (ColorScheme) composer.l(AppTheme.localColors);
            q_2 sized = androidx.compose.foundation.layout.c_2.e(chipModifier, 34, Float.NaN);
            long background = colors.fieldBackground;
            E.d_2 shape = AppTheme.cardShape;
            q_2 withBackground = androidx.compose.foundation.a_2.a(sized, background, shape);
            q_2 padded = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.c(border(1, colors.border, withBackground, shape),
                    false, null, onClick, 7), 12, 0.0F, 2);
            b0.h_2 centerVertically = b0.b_2.q;
            Y_2 rowPolicy = X_2.b(z.j_2.d, centerVertically, composer, 54);
            int compositeKey = composer.P_3;
            i0_2 locals = composer.n();
            q_2 materialized = b0.a_2.d(composer, padded);
            i_2 constructor = A0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            P.d_2.P(composer, A0.j_2.f, rowPolicy);
            P.d_2.P(composer, A0.j_2.e, locals);
            A0.h_2 setCompositeKey = A0.j_2.g;
            if (composer.O || !h_2.a(composer.H(), compositeKey)) {
                j3.i_2.i(compositeKey, composer, compositeKey, setCompositeKey);
            }
            P.d_2.P(composer, A0.j_2.d, materialized);
            composer.R(-1806749930);
            // Without an icon the row starts directly with the text. The 6-wide spacer only ever
            // follows an icon.
            if (chipIcon != null) {
                sizedIcon(chipIcon, color, 16, composer, dirty >> 9 & 0xe | 0x180 | dirty & 0x70, 0);
                z.c_2.a(composer, androidx.compose.foundation.layout.c_2.l(6));
            }
            composer.q(false);
            styledText(text, b2.f_2.q0(12.5), color, O0.k_2.k, false, 0, null, null, composer,
                    dirty & 0xe | 0xc30 | dirty << 3 & 0x380, 240);
            composer.q(true);
        }
        m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ChipButtonRestart(text, color, chipModifier, chipIcon, onClick, changed, defaults);
        }
    }

    public static final void badgeIconButton(int icon, int badgeCount, W3.a_2 onClick, P.p_2 composer, int changed, int defaults) {
        composer.T(-1954488926);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int badgeDefault = defaults & 2;
        if (badgeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.e(badgeCount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            // An omitted badgeCount becomes 0, which hides the badge.
            if (badgeDefault != 0) {
                badgeCount = 0;
            }
            ColorScheme colors = (ColorScheme) composer.l(AppTheme.localColors);
            b0.n_2 base = b0.n_2.a;
            q_2 buttonModifier = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.h(base, 42), false, null,
                    onClick, 7);
            b0.i_2 center = b0.b_2.k;
            D_2 boxPolicy = z.n_2.e(center, false);
            int compositeKey = composer.P_3;
            i0_2 locals = composer.n();
            q_2 materialized = b0.a_2.d(composer, buttonModifier);
            i_2 constructor = A0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            A0.h_2 setPolicy = A0.j_2.f;
            P.d_2.P(composer, setPolicy, boxPolicy);
            A0.h_2 setLocals = A0.j_2.e;
            P.d_2.P(composer, setLocals, locals);
            A0.h_2 setCompositeKey = A0.j_2.g;
            if (composer.O || !h_2.a(composer.H(), compositeKey)) {
                j3.i_2.i(compositeKey, composer, compositeKey, setCompositeKey);
            }
            A0.h_2 setModifier = A0.j_2.d;
            P.d_2.P(composer, setModifier, materialized);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            sizedIcon(icon, colors.textSecondary, 0, composer, dirty & 0xe, 4);
            composer.R(843530591);
            // The badge appears only for a positive count. 0 or a negative count draws no badge.
            if (badgeCount > 0) {
                q_2 aligned = androidx.compose.foundation.layout.b_2.h(boxScope.a(base, b0.b_2.i), 0.0F, 6, 5, 0.0F, 9);
                float badgeSize = 16;
                q_2 sized = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.c_2.e(aligned, badgeSize,
                        Float.NaN), badgeSize, 0.0F, 2);
                E.d_2 circle = E.e_2.a;
                q_2 badgeModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.a(sized, colors.danger, circle), 4,
                        0.0F, 2);
                D_2 badgePolicy = z.n_2.e(center, false);
                int badgeKey = composer.P_3;
                i0_2 badgeLocals = composer.n();
                q_2 badgeMaterialized = b0.a_2.d(composer, badgeModifier);
                composer.V();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.e0();
                }
                P.d_2.P(composer, setPolicy, badgePolicy);
                P.d_2.P(composer, setLocals, badgeLocals);
                if (composer.O || !h_2.a(composer.H(), badgeKey)) {
                    j3.i_2.i(badgeKey, composer, badgeKey, setCompositeKey);
                }
                P.d_2.P(composer, setModifier, badgeMaterialized);
                // Counts above 99 collapse: 100 and 150 both show "99+", while 99 shows "99".
                styledText(badgeCount > 99 ? "99+" : String.valueOf(badgeCount), b2.f_2.q0(9.5), s_2.c, O0.k_2.l, false, 0, null, null,
                        composer, 3504, 240);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new BadgeButtonRestart(icon, badgeCount, onClick, changed, defaults);
        }
    }

    /**
     * Both dimensions shrink by amount, and neither goes below 0. For example, 10 x 4 reduced by 6
     * gives 4 x 0.
     */
    public static final long deflateSize(float amount, long size) {
        return sizeOf(Math.max(0.0F, h0.a_2.b(size) - amount), Math.max(0.0F, h0.a_2.c(size) - amount));
    }

    public static final void filterChip(String text, boolean selected, Integer count, W3.a_2 onClick, P.p_2 composer, int changed, int defaults) {
        composer.T(-581826036);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(selected) ? 32 : 16;
        }
        int countDefault = defaults & 4;
        Integer chipCount;
        if (countDefault != 0) {
            dirty |= 0x180;
            chipCount = count;
        } else if ((changed & 0x180) == 0) {
            chipCount = count;
            dirty |= composer.g(count) ? 256 : 128;
        } else {
            chipCount = count;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.y()) {
            composer.M();
        } else {
            // An omitted count becomes null and the count text is skipped. A count of 0 is still
            // shown.
            chipCount = countDefault != 0 ? null : chipCount;
            ColorScheme colors = (ColorScheme) composer.l(AppTheme.localColors);
            b0.n_2 base = b0.n_2.a;
            float borderWidth = 1;
            // Being selected changes the border, background, text color and weight together.
            long borderColor = selected ? colors.textSecondary : colors.border;
            E.d_2 shape = AppTheme.cardShape;
            q_2 chipModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.c(androidx.compose.foundation.a_2.a(border(borderWidth,
                    borderColor, base, shape), selected ? colors.fieldBackground : colors.cardBackground, shape), false, null, onClick, 7), 11, 7);
            b0.h_2 centerVertically = b0.b_2.q;
            Y_2 rowPolicy = X_2.b(z.j_2.a, centerVertically, composer, 48);
            int compositeKey = composer.P_3;
            i0_2 locals = composer.n();
            q_2 materialized = b0.a_2.d(composer, chipModifier);
            i_2 constructor = A0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            P.d_2.P(composer, A0.j_2.f, rowPolicy);
            P.d_2.P(composer, A0.j_2.e, locals);
            A0.h_2 setCompositeKey = A0.j_2.g;
            if (composer.O || !h_2.a(composer.H(), compositeKey)) {
                j3.i_2.i(compositeKey, composer, compositeKey, setCompositeKey);
            }
            P.d_2.P(composer, A0.j_2.d, materialized);
            styledText(text, b2.f_2.r0(12), selected ? colors.textPrimary : colors.textSecondary, selected ? O0.k_2.k : O0.k_2.i, false, 0, null,
                    null, composer, dirty & 0xe | 0x30, 240);
            composer.R(1905937018);
            if (chipCount != null) {
                // Two leading spaces separate the count from the label in place of a spacer, so a
                // count of 7 shows "  7".
                styledText("  " + chipCount, b2.f_2.r0(11), colors.textMuted, null, true, 0, null, null, composer, 24624, 232);
            }
            composer.q(false);
            composer.q(true);
        }
        m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new FilterChipRestart(text, selected, chipCount, onClick, changed, defaults);
        }
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void containerCode(String code, long fontSize, O0.k_2 weight, long color, P.p_2 composer, int changed, int defaults) {
        composer.T(-126530473);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(code) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(fontSize) ? 32 : 16;
        }
        int weightDefault = defaults & 4;
        O0.k_2 codeWeight;
        if (weightDefault != 0) {
            dirty |= 0x180;
            codeWeight = weight;
        } else if ((changed & 0x180) == 0) {
            codeWeight = weight;
            dirty |= composer.g(weight) ? 256 : 128;
        } else {
            codeWeight = weight;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        if ((dirty & 0x493) == 1170 && composer.y()) {
            composer.M();
        } else {
            composer.O();
            int finalDirty;
            if ((changed & 1) != 0 && !composer.x()) {
                composer.M();
                finalDirty = dirty & ~0x1c00;
            } else {
                // An omitted weight becomes O0.k_2.l.
                codeWeight = weightDefault != 0 ? O0.k_2.l : codeWeight;
                color = ((ColorScheme) composer.l(AppTheme.localColors)).textPrimary;
                finalDirty = dirty & ~0x1c00;
            }
            composer.r();
            int shifted = finalDirty << 6;
            // The label names what is being copied. defaults 388 (0x184) omits copyValue, maxLines
            // and modifier, so the code text itself is copied and shown on one line.
            copyableText(code, "c\u00f3digo de contenedor", null, fontSize, codeWeight, color, true, 0, null, composer,
                    finalDirty & 0xe | 0x180030 | shifted & 0x1c00 | shifted & 0xe000, 388);
        }
        m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ContainerCodeRestart(code, fontSize, codeWeight, color, changed, defaults);
        }
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    // Text that copies its value to the clipboard when clicked.
    public static final void copyableText(String text, String label, String copyValue, long fontSize, O0.k_2 weight, long color,
            boolean monospace, int maxLines, q_2 modifier, P.p_2 composer, int changed, int defaults) {
        // valueToCopy starts as the shown text. It is replaced by copyValue only when copyValue is
        // not omitted (defaults bit 4), so a caller that passes copyValue explicitly overrides the
        // text.
        String valueToCopy = text;
        composer.T(-1407377749);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && composer.g(copyValue) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(fontSize) ? 2048 : 1024;
        }
        // Bits of defaults: 4 for copyValue, 0x10 for weight, 0x20 for color, 0x40 for monospace,
        // 0x80 for maxLines and 0x100 for modifier. Each omitted parameter has its slot forced to
        // both bits instead of being compared.
        int weightDefault = defaults & 0x10;
        if (weightDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(weight) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            int colorBits;
            if ((defaults & 0x20) == 0 && composer.f(color)) {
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
            dirty |= composer.h(monospace) ? 1048576 : 524288;
        }
        int maxLinesDefault = defaults & 0x80;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.e(maxLines) ? 8388608 : 4194304;
        }
        int modifierDefault = defaults & 0x100;
        if (modifierDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(modifier) ? 67108864 : 33554432;
        }
        q_2 textModifier;
        O0.k_2 textWeight;
        // 0x2492493 covers bit 0 and nine slots. 38347922 (0x2492492) means every slot reports the
        // unchanged code.
        if ((dirty & 0x2492493) == 38347922 && composer.y()) {
            composer.M();
            valueToCopy = copyValue;
            textModifier = modifier;
            textWeight = weight;
        } else {
            composer.O();
            boolean labelFlag = true;
            if ((changed & 1) != 0 && !composer.x()) {
                composer.M();
                if ((defaults & 4) != 0) {
                    // When color or copyValue was omitted, its slot is cleared so that later
                    // comparisons do not rely on the placeholder the caller passed.
                    dirty &= ~0x380;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                valueToCopy = copyValue;
                textWeight = weight;
                textModifier = modifier;
            } else {
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                } else {
                    valueToCopy = copyValue;
                }
                if (weightDefault != 0) {
                    textWeight = O0.k_2.i;
                } else {
                    textWeight = weight;
                }
                if ((defaults & 0x20) != 0) {
                    color = ((ColorScheme) composer.l(AppTheme.localColors)).textPrimary;
                    dirty &= ~0x70000;
                }
                if (monospaceDefault != 0) {
                    monospace = false;
                }
                if (maxLinesDefault != 0) {
                    // An omitted maxLines defaults to 1 here, not to styledText's
                    // Integer.MAX_VALUE. Callers that want wrapping pass a value explicitly, as
                    // infoRow does.
                    maxLines = 1;
                }
                if (modifierDefault != 0) {
                    textModifier = b0.n_2.a;
                } else {
                    textModifier = modifier;
                }
            }
            composer.r();
            s0_2 clipboard = (s0_2) composer.l(v0_2.d);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            q0.a_2 haptics = (q0.a_2) composer.l(v0_2.j);
            composer.R(313551066);
            // The copy action is rebuilt when the clipboard, the value to copy, the haptics, the
            // context or the label changes, or when the slot still holds l_2.a. Otherwise the
            // cached action is reused across recompositions.
            boolean invalid = composer.i(clipboard) | ((dirty & 0x380 ^ 0x180) > 256 && composer.g(valueToCopy) || (dirty & 0x180) == 256)
                    | composer.i(haptics) | composer.i(context) | ((dirty & 0x70) != 32 ? false : labelFlag);
            Object cached = composer.H();
            if (invalid || cached == l_2.a) {
                cached = new CopyTextAction(clipboard, valueToCopy, haptics, context, label);
                composer.b0(cached);
            }
            W3.a_2 onCopy = (W3.a_2) cached;
            composer.q(false);
            // Click handling is added to the caller's modifier, so a click anywhere on the text
            // triggers the copy.
            q_2 clickable = androidx.compose.foundation.a_2.c(textModifier, false, null, onCopy, 7);
            int shifted = dirty >> 6;
            // The slot bits are rearranged to styledText's parameter order. For example, fontSize
            // stays in its slot, while weight and monospace shift down by two slots (>> 6).
            styledText(text, fontSize, color, textWeight, monospace, maxLines, clickable, null, composer,
                    dirty >> 3 & 0x1c00 | (dirty & 0xe | shifted & 0x70 | dirty >> 9 & 0x380) | 0xe000 & shifted | 0x70000 & shifted, 128);
        }
        m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new CopyableTextRestart(text, label, valueToCopy, fontSize, textWeight, color, monospace, maxLines, textModifier, changed,
                    defaults);
        }
    }

    public static final void raiseIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    // Packs width and height float bits into one long.
    public static final long sizeOf(float width, float height) {
        // Width goes in the high 32 bits and height in the low 32 bits: 1.0f and 2.0f pack to
        // 0x3F80000040000000. Masking the height keeps a negative height's sign bits out of the
        // width half.
        long widthBits = Float.floatToRawIntBits(width);
        long packed = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
        int ignored = h0.a_2.b;
        return packed;
    }

    /**
     * Exactly the low four bytes of value are written, least significant first, and higher bits
     * are dropped: 0x100000102 writes 02 01 00 00.
     */
    public static void writeLittleEndianInt(byte[] bytes, long value, int offset) {
        int index = 0;
        while (index < 4) {
            bytes[offset + index] = (byte) (int) (0xffL & value);
            index++;
            value >>= 8;
        }
    }

    public static V0.c_2 unitDensity() {
        return new V0.c_2(1.0F, 1.0F);
    }

    public static final void receptionProgress(ContainerItem item, P.p_2 composer, int changed) {
        composer.T(-1909976505);
        // Bit 8 of changed makes item be checked with composer.i instead of composer.g when its
        // slot is empty. containerCard sets this bit when it calls in.
        if ((((changed & 6) == 0 ? (((changed & 8) == 0 ? composer.g(item) : composer.i(item)) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.y()) {
            composer.M();
        } else {
            ColorScheme colors = (ColorScheme) composer.l(AppTheme.localColors);
            String status = item.status;
            // Only a receiving status, or one of the three finished ones, draws anything. Every
            // other status returns early, after still recording a restart object.
            boolean receiving = status.equals("En recepci\u00f3n");
            boolean finished = K3.n_2.g0(new String[]{"Recepcionado", "Devuelto vac\u00edo", "Cerrado"}).contains(status);
            if (!receiving && !finished) {
                m0_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new ContainerItemRestart(item, changed, 0);
                }
                return;
            }
            String palletText = null;
            ReceptionProgress progress = item.receptionProgress;
            // A finished container always shows 100% and the success color, whatever progress
            // holds. While receiving, percent can be null, which hides both the percent text and
            // the fill of the bar.
            Integer percent = finished ? Integer.valueOf(100) : progress != null ? progress.percent : null;
            long barColor = finished ? colors.success : colors.inProgress;
            z.b_2 top = z.j_2.a;
            z.g_2 spacing = new z.g_2(5);
            b0.n_2 base = b0.n_2.a;
            z.s_2 columnPolicy = z.q_2.a(spacing, b0.b_2.s, composer, 6);
            int compositeKey = composer.P_3;
            i0_2 locals = composer.n();
            q_2 materialized = b0.a_2.d(composer, base);
            i_2 constructor = A0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            A0.h_2 setPolicy = A0.j_2.f;
            P.d_2.P(composer, setPolicy, columnPolicy);
            A0.h_2 setLocals = A0.j_2.e;
            P.d_2.P(composer, setLocals, locals);
            A0.h_2 setCompositeKey = A0.j_2.g;
            if (composer.O || !h_2.a(composer.H(), compositeKey)) {
                j3.i_2.i(compositeKey, composer, compositeKey, setCompositeKey);
            }
            A0.h_2 setModifier = A0.j_2.d;
            P.d_2.P(composer, setModifier, materialized);
            b0.h_2 centerVertically = b0.b_2.q;
            Y_2 rowPolicy = X_2.b(z.j_2.a, centerVertically, composer, 48);
            int rowKey = composer.P_3;
            i0_2 rowLocals = composer.n();
            q_2 rowMaterialized = b0.a_2.d(composer, base);
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            P.d_2.P(composer, setPolicy, rowPolicy);
            P.d_2.P(composer, setLocals, rowLocals);
            if (composer.O || !h_2.a(composer.H(), rowKey)) {
                j3.i_2.i(rowKey, composer, rowKey, setCompositeKey);
            }
            P.d_2.P(composer, setModifier, rowMaterialized);
            String title = finished ? "Recepci\u00f3n terminada" : "Recepcionando";
            long titleSize = b2.f_2.q0(12.5);
            O0.k_2 titleWeight = O0.k_2.l;
            styledText(title, titleSize, barColor, titleWeight, false, 0, z.Z_2.a(base, 1.0F), null, composer, 3120, 176);
            composer.R(-76220140);
            if (percent != null) {
                styledText(percent + "%", b2.f_2.r0(13), barColor, titleWeight, true, 0, null, null, composer, 27696, 224);
            }
            composer.q(false);
            composer.q(true);
            q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            float barHeight = 6;
            q_2 track = androidx.compose.foundation.layout.c_2.d(fullWidth, barHeight);
            long trackColor = colors.fieldBackground;
            E.d_2 shape = AppTheme.cardShape;
            q_2 trackModifier = androidx.compose.foundation.a_2.a(track, trackColor, shape);
            D_2 boxPolicy = z.n_2.e(b0.b_2.g, false);
            int boxKey = composer.P_3;
            i0_2 boxLocals = composer.n();
            q_2 boxMaterialized = b0.a_2.d(composer, trackModifier);
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            P.d_2.P(composer, setPolicy, boxPolicy);
            P.d_2.P(composer, setLocals, boxLocals);
            if (composer.O || !h_2.a(composer.H(), boxKey)) {
                j3.i_2.i(boxKey, composer, boxKey, setCompositeKey);
            }
            P.d_2.P(composer, setModifier, boxMaterialized);
            composer.R(-76213723);
            if (percent != null) {
                z.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(base,
                        a.a_2.o(percent, 0, 100) / 100.0F), barHeight), barColor, shape), composer, 0);
            }
            composer.q(false);
            composer.q(true);
            String detail = "";
            if (receiving) {
                Double total;
                String countText;
                // Counts are shown only when counted is set and total is positive, for example "12
                // de 40 contadas". A total of 0 or null hides them, which also avoids a
                // meaningless "x de 0".
                if ((progress != null ? progress.counted : null) != null && (total = progress.total) != null && total > 0.0) {
                    NumberFormat numberFormat = SpanishNumberFormatter.numberFormat;
                    countText = SpanishNumberFormatter.format(progress.counted) + " de " + SpanishNumberFormatter.format(progress.total) + " contadas";
                } else {
                    countText = null;
                }
                if (progress != null) {
                    Number pallets = progress.pallets;
                    if (pallets != null) {
                        // A pallet count of 0 or less is dropped. 1 reads "1 pallet" and 3 reads
                        // "3 pallets".
                        if ((pallets.intValue() > 0 ? 1 : 0) == 0) {
                            pallets = null;
                        }
                        if (pallets != null) {
                            int palletCount = pallets.intValue();
                            palletText = palletCount + " pallet" + (palletCount == 1 ? "" : "s");
                        }
                    }
                }
                String summary = K3.m_2.t0(K3.l_2.f0(new String[]{countText, palletText}), " \u00b7 ", null, null, null, 62);
                // When there is nothing to summarise, "Conteo en curso" appears only if there is
                // no percent either. With a percent the detail stays empty, and no detail line is
                // drawn.
                if ((summary.length() == 0 ? 1 : 0) != 0) {
                    if (percent == null) {
                        detail = "Conteo en curso";
                    }
                    summary = detail;
                }
                detail = summary;
            }
            composer.R(744628537);
            // Finished containers never get a detail line, because detail is filled only while
            // receiving.
            if ((detail.length() > 0 ? 1 : 0) != 0) {
                styledText(detail, b2.f_2.q0(11.5), colors.textMuted, null, false, 0, null, null, composer, 48, 248);
            }
            composer.q(false);
            composer.q(true);
        }
        m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ContainerItemRestart(item, changed, 1);
        }
    }

    public static final void legendItem(String label, long color, P.p_2 composer, int changed) {
        composer.T(2026237832);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.f(color) ? 32 : 16) : dirty) & 0x13) == 18 && composer.y()) {
            composer.M();
        } else {
            b0.n_2 base = b0.n_2.a;
            M0_2 localColors = AppTheme.localColors;
            q_2 modifier = androidx.compose.foundation.layout.b_2.e(border(1, ((ColorScheme) composer.l(localColors)).border, base,
                    AppTheme.cardShape), 7, 3);
            b0.h_2 centerVertically = b0.b_2.q;
            Y_2 rowPolicy = X_2.b(z.j_2.a, centerVertically, composer, 48);
            int compositeKey = composer.P_3;
            i0_2 locals = composer.n();
            q_2 materialized = b0.a_2.d(composer, modifier);
            i_2 constructor = A0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            P.d_2.P(composer, A0.j_2.f, rowPolicy);
            P.d_2.P(composer, A0.j_2.e, locals);
            A0.h_2 setCompositeKey = A0.j_2.g;
            if (composer.O || !h_2.a(composer.H(), compositeKey)) {
                j3.i_2.i(compositeKey, composer, compositeKey, setCompositeKey);
            }
            P.d_2.P(composer, A0.j_2.d, materialized);
            z.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.h(base, 6), color, E.e_2.a), composer,
                    0);
            // A leading space stands in for a gap between the 6-wide dot and the label.
            styledText(" ".concat(label), b2.f_2.r0(11), ((ColorScheme) composer.l(localColors)).textSecondary, O0.k_2.j, false, 0, null, null,
                    composer, 3120, 240);
            composer.q(true);
        }
        m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new LegendItemRestart(changed, color, label);
        }
    }

    public static final void sizedIcon(int icon, long tint, int size, P.p_2 composer, int changed, int defaults) {
        composer.T(1248136174);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(tint) ? 32 : 16;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.e(size) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            composer.O();
            if ((changed & 1) != 0 && !composer.x()) {
                composer.M();
            } else if (sizeDefault != 0) {
                // An omitted size means 20.
                size = 20;
            }
            composer.r();
            L.J_2.a(S1.z_2.K(icon, composer, dirty & 0xe), null, androidx.compose.foundation.layout.c_2.h(b0.n_2.a, size), tint, composer,
                    dirty << 6 & 0x1c00 | 0x30);
        }
        m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SizedIconRestart(icon, tint, size, changed, defaults);
        }
    }

    public static final void infoRow(String label, String value, boolean copyable, String copyLabel, P.p_2 composer, int changed, int defaults) {
        composer.T(-1801896654);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(value) ? 32 : 16;
        }
        // Bit 4 of defaults omits copyable (which becomes false), and bit 8 omits copyLabel (which
        // becomes null).
        int copyableDefault = defaults & 4;
        if (copyableDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(copyable) ? 256 : 128;
        }
        int copyLabelDefault = defaults & 8;
        String labelForCopy;
        if (copyLabelDefault != 0) {
            dirty |= 0xc00;
            labelForCopy = copyLabel;
        } else if ((changed & 0xc00) == 0) {
            labelForCopy = copyLabel;
            dirty |= composer.g(copyLabel) ? 2048 : 1024;
        } else {
            labelForCopy = copyLabel;
        }
        if ((dirty & 0x493) == 1170 && composer.y()) {
            composer.M();
        } else {
            if (copyableDefault != 0) {
                copyable = false;
            }
            if (copyLabelDefault != 0) {
                labelForCopy = null;
            }
            // A null value, or one for which f4.f_2.i0 holds, draws no row at all. Only the
            // restart object is recorded.
            if (value == null || f4.f_2.i0(value)) {
                m0_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new InfoRowRestart(label, value, copyable, labelForCopy, changed, defaults, 0);
                }
                return;
            }
            b0.n_2 base = b0.n_2.a;
            q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            Y_2 rowPolicy = X_2.b(z.j_2.a, b0.b_2.p, composer, 0);
            int compositeKey = composer.P_3;
            i0_2 locals = composer.n();
            q_2 materialized = b0.a_2.d(composer, fullWidth);
            i_2 constructor = A0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            A0.h_2 setPolicy = A0.j_2.f;
            P.d_2.P(composer, setPolicy, rowPolicy);
            A0.h_2 setLocals = A0.j_2.e;
            P.d_2.P(composer, setLocals, locals);
            A0.h_2 setCompositeKey = A0.j_2.g;
            if (composer.O || !h_2.a(composer.H(), compositeKey)) {
                j3.i_2.i(compositeKey, composer, compositeKey, setCompositeKey);
            }
            A0.h_2 setModifier = A0.j_2.d;
            P.d_2.P(composer, setModifier, materialized);
            styledText(label, b2.f_2.q0(12.5), ((ColorScheme) composer.l(AppTheme.localColors)).textMuted, null, false, 0, z.Z_2.a(base, 0.42F),
                    null, composer, dirty & 0xe | 0x30, 184);
            q_2 valueModifier = z.Z_2.a(base, 0.58F);
            D_2 boxPolicy = z.n_2.e(b0.b_2.g, false);
            int boxKey = composer.P_3;
            i0_2 boxLocals = composer.n();
            q_2 boxMaterialized = b0.a_2.d(composer, valueModifier);
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            P.d_2.P(composer, setPolicy, boxPolicy);
            P.d_2.P(composer, setLocals, boxLocals);
            if (composer.O || !h_2.a(composer.H(), boxKey)) {
                j3.i_2.i(boxKey, composer, boxKey, setCompositeKey);
            }
            P.d_2.P(composer, setModifier, boxMaterialized);
            if (copyable) {
                composer.R(-2054477933);
                String copyText;
                if (labelForCopy == null) {
                    // Without copyLabel, the copy label is the row label lowercased with
                    // Locale.ROOT.
                    copyText = label.toLowerCase(Locale.ROOT);
                } else {
                    copyText = labelForCopy;
                }
                // defaults 356 (0x164) omits copyValue, color, monospace and modifier.
                // Integer.MAX_VALUE lets long values wrap instead of using copyableText's one-line
                // default.
                copyableText(value, copyText, null, b2.f_2.q0(12.5), O0.k_2.j, 0L, false, Integer.MAX_VALUE, null, composer,
                        dirty >> 3 & 0xe | 0xc06c00, 356);
                composer.q(false);
            } else {
                composer.R(-2054474500);
                styledText(value, b2.f_2.q0(12.5), 0L, O0.k_2.j, false, 0, null, null, composer, dirty >> 3 & 0xe | 0xc30, 244);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
        }
        m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new InfoRowRestart(label, value, copyable, labelForCopy, changed, defaults, 1);
        }
    }

    public static final void lazyColumn(q_2 modifier, A.E_2 state, T_2 contentPadding, boolean reverseLayout, z.h_2 verticalArrangement,
            b0.c_2 horizontalAlignment, x.m_2 flingBehavior, boolean userScrollEnabled, W3.c_2 content, P.p_2 composer, int changed,
            int defaults) {
        composer.T(-740714857);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        int paddingDefault = defaults & 4;
        T_2 padding;
        if (paddingDefault != 0) {
            dirty |= 0x180;
            padding = contentPadding;
        } else {
            padding = contentPadding;
            if ((changed & 0x180) == 0) {
                dirty |= composer.g(contentPadding) ? 256 : 128;
            }
        }
        int dirtyWithReverse = dirty | 0xc00;
        z.h_2 arrangement;
        if ((changed & 0x6000) == 0) {
            arrangement = verticalArrangement;
            dirtyWithReverse |= (defaults & 0x10) == 0 && composer.g(verticalArrangement) ? 16384 : 8192;
        } else {
            arrangement = verticalArrangement;
        }
        int dirtyWithFling = 0xc00000 | ((0x180000 & changed) == 0 ? 0xb0000 | dirtyWithReverse : 0x30000 | dirtyWithReverse);
        int dirtyAll = (0x6000000 & changed) == 0 ? dirtyWithFling | (composer.i(content) ? 67108864 : 33554432) : dirtyWithFling;
        A.E_2 listState;
        b0.c_2 alignment;
        x.m_2 fling;
        if ((0x2492493 & dirtyAll) == 38347922 && composer.y()) {
            composer.M();
            listState = state;
            alignment = horizontalAlignment;
            fling = flingBehavior;
        } else {
            composer.O();
            int finalDirty;
            if ((changed & 1) != 0 && !composer.x()) {
                composer.M();
                finalDirty = ((defaults & 0x10) != 0 ? dirtyAll & ~0xe070 : dirtyAll & ~0x70) & ~0x380000;
                listState = state;
                alignment = horizontalAlignment;
                fling = flingBehavior;
            } else {
                S_2 empty = l_2.a;
                float ignoredValue = H_2.a;
                Object[] inputs = new Object[0];
                r_2 saver = A.E_2.w;
                boolean indexChanged = composer.e(0) | composer.e(0);
                Object cachedState = composer.H();
                if (indexChanged || cachedState == empty) {
                    cachedState = new G_2(0, 0);
                    composer.b0(cachedState);
                }
                listState = (A.E_2) Z3.a_2.Y(inputs, saver, (W3.a_2) cachedState, composer, 0, 4);
                int updated = dirtyAll & ~0x70;
                // An omitted contentPadding becomes zero on all four sides.
                if (paddingDefault != 0) {
                    float zero = 0;
                    padding = new T_2(zero, zero, zero, zero);
                }
                // An omitted verticalArrangement becomes z.j_2.c, and its slot (0xe000) is cleared
                // together with the state slot (0x70).
                if ((defaults & 0x10) != 0) {
                    arrangement = z.j_2.c;
                    updated = dirtyAll & ~0xe070;
                }
                b0.g_2 start = b0.b_2.s;
                float ignoredDefault = t.m_2.a;
                V0.b_2 density = (V0.b_2) composer.l(v0_2.f);
                boolean densityChanged = composer.d(density.b());
                Object cachedDecay = composer.H();
                // The decay spec depends on density, so it is rebuilt when density.b() changes.
                // The fling behavior is in turn rebuilt whenever the decay animation object
                // changes.
                if (densityChanged || cachedDecay == empty) {
                    k0.c_2 decaySpec = new k0.c_2(density);
                    x_2 created = new x_2(decaySpec);
                    composer.b0(created);
                    cachedDecay = created;
                }
                x_2 decayAnimation = (x_2) cachedDecay;
                boolean decayChanged = composer.g(decayAnimation);
                Object cachedFling = composer.H();
                if (decayChanged || cachedFling == empty) {
                    cachedFling = new x.m_2(decayAnimation);
                    composer.b0(cachedFling);
                }
                fling = (x.m_2) cachedFling;
                finalDirty = updated & ~0x380000;
                alignment = start;
                reverseLayout = false;
                userScrollEnabled = true;
            }
            composer.r();
            S1.z_2.d(modifier, listState, padding, reverseLayout, fling, userScrollEnabled, 0, alignment, arrangement, null, null, content, composer,
                    finalDirty & 0xe | 0x6000 | finalDirty & 0x380 | finalDirty & 0x1c00 | finalDirty >> 3 & 0x380000 | finalDirty << 9 & 0xe000000
                    | finalDirty << 15 & 0x70000000, finalDirty >> 18 & 0x380);
        }
        m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new A.b_2(modifier, listState, padding, reverseLayout, arrangement, alignment, fling, userScrollEnabled, content, changed,
                    defaults);
        }
    }

    public static final void containerDates(ContainerItem item, P.p_2 composer, int changed) {
        composer.T(-1511040592);
        if ((((changed & 6) == 0 ? (((changed & 8) == 0 ? composer.g(item) : composer.i(item)) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.y()) {
            composer.M();
        } else {
            ColorScheme colors = (ColorScheme) composer.l(AppTheme.localColors);
            String expectedArrival = item.expectedArrival;
            String status = item.status;
            String plannedDeparture = item.plannedDeparture;
            // The planned view applies only when the status is one of the six pre-arrival statuses
            // and at least one of expectedArrival and plannedDeparture is set.
            int planned;
            if (expectedArrival == null && plannedDeparture == null || !K3.n_2.g0(new String[]{"Pedido", "Cita agendada", "Transferido",
                    "Disponible", "En puerto", "Liberado"}).contains(status)) {
                planned = 0;
            } else {
                planned = 1;
            }
            J3.h_2 arrivedEntry = null;
            String arrival = item.expectedArrival;
            List entries;
            build: {
                if (planned != 0) {
                    J3.h_2 departsEntry;
                    if (plannedDeparture != null) {
                        String formatted = DateFormatUtils.formatDate(plannedDeparture);
                        // A date that cannot be formatted still produces its entry, shown with an
                        // empty value, so the label stays visible.
                        String text = formatted == null ? "" : formatted;
                        departsEntry = new J3.h_2("Sale", text);
                    } else {
                        departsEntry = null;
                    }
                    J3.h_2 arrivesEntry;
                    if (arrival != null) {
                        String formatted = DateFormatUtils.formatDate(arrival);
                        String text = formatted == null ? "" : formatted;
                        arrivesEntry = new J3.h_2("Llega", text);
                    } else {
                        arrivesEntry = null;
                    }
                    entries = K3.l_2.f0(new J3.h_2[]{departsEntry, arrivesEntry});
                } else {
                    // This branch is reached by statuses outside the planned set. It is also
                    // reached by "Transferido", "Disponible", "En puerto" and "Liberado" when they
                    // have neither date. The switch goes by hashCode, and each case checks equals
                    // again because different strings can share a hash.
                    int hashCode = status.hashCode();
                    String eta = item.eta;
                    fallback: {
                        switch (hashCode) {
                            case -1067451931:
                                {
                                    if (!status.equals("En recepci\u00f3n")) {
                                        break fallback;
                                    }
                                    String arrivedAt = item.arrivedAt;
                                    if (arrivedAt != null) {
                                        String formatted = DateFormatUtils.formatTimestamp(arrivedAt);
                                        String text = formatted == null ? "" : formatted;
                                        arrivedEntry = new J3.h_2("Lleg\u00f3", text);
                                    }
                                    if (arrivedEntry != null) {
                                        entries = T1.s_2.Q(arrivedEntry);
                                        break build;
                                    }
                                    // "En recepción" without arrivedAt uses u_2.g as its entry
                                    // list instead of a list containing null.
                                    entries = u_2.g;
                                    break build;
                                }
                            case -930759181:
                                {
                                    if (!status.equals("En tr\u00e1nsito")) {
                                        break fallback;
                                    }
                                    String departedAt = item.departedAt;
                                    J3.h_2 departedEntry;
                                    if (departedAt != null) {
                                        String formatted = DateFormatUtils.formatTimestamp(departedAt);
                                        String text = formatted == null ? "" : formatted;
                                        departedEntry = new J3.h_2("Sali\u00f3", text);
                                    } else {
                                        departedEntry = null;
                                    }
                                    J3.h_2 arrivesEntry;
                                    if (arrival != null) {
                                        String formatted = DateFormatUtils.formatDate(arrival);
                                        String text = formatted == null ? "" : formatted;
                                        arrivesEntry = new J3.h_2("Llega", text);
                                    } else {
                                        arrivesEntry = null;
                                    }
                                    entries = K3.l_2.f0(new J3.h_2[]{departedEntry, arrivesEntry});
                                    break build;
                                }
                            case -340919607:
                                {
                                    if (!status.equals("Transferido")) {
                                        break fallback;
                                    }
                                    J3.h_2 etaEntry;
                                    if (eta != null) {
                                        String formatted = DateFormatUtils.formatDate(eta);
                                        String text = formatted == null ? "" : formatted;
                                        etaEntry = new J3.h_2("ETA", text);
                                    } else {
                                        etaEntry = null;
                                    }
                                    // "Transferido" always lists "Descarga pendiente", even when
                                    // there is no ETA.
                                    entries = K3.l_2.f0(new J3.h_2[]{etaEntry, new J3.h_2("Descarga", "pendiente")});
                                    break build;
                                }
                            case -71712092:
                                if (!status.equals("En puerto")) {
                                    break fallback;
                                }
                                // "En puerto" and "Liberado" leave the switch and fall through to
                                // the unload and days-in-port entries below.
                                break;
                            case 910630298:
                                if (!status.equals("Liberado")) {
                                    break fallback;
                                }
                                break;
                            case 1176364787:
                                if (status.equals("Disponible")) {
                                    ZoneId zone = DateFormatUtils.zone;
                                    String formatted = DateFormatUtils.formatTimestamp(item.availableAt);
                                    // When formatTimestamp returns null, the value reads "sí"
                                    // rather than being left empty.
                                    String text = formatted == null ? "s\u00ed" : formatted;
                                    entries = K3.l_2.f0(new J3.h_2[]{new J3.h_2("Disponible", text),
                                            new J3.h_2("Cita", "sin agendar")});
                                    break build;
                                }
                                break fallback;
                            default:
                                break fallback;
                        }
                        String unloadDate = item.unloadDate;
                        J3.h_2 unloadEntry;
                        if (unloadDate != null) {
                            String formatted = DateFormatUtils.formatDate(unloadDate);
                            String text = formatted == null ? "" : formatted;
                            unloadEntry = new J3.h_2("Descarga", text);
                        } else {
                            unloadEntry = null;
                        }
                        Number daysInPort = item.daysInPort;
                        J3.h_2 portEntry;
                        if (daysInPort != null) {
                            // Days in port are cut to a whole number by intValue: 5.7 shows "5 d".
                            String text = daysInPort.intValue() + " d";
                            portEntry = new J3.h_2("En puerto", text);
                        } else {
                            portEntry = null;
                        }
                        entries = K3.l_2.f0(new J3.h_2[]{unloadEntry, portEntry});
                        break build;
                    }
                    // Any status not handled above shows the received date, plus the ETA only
                    // while nothing has been received.
                    String receivedAt = item.receivedAt;
                    J3.h_2 receivedEntry;
                    if (receivedAt != null) {
                        String formatted = DateFormatUtils.formatDate(receivedAt);
                        String text = formatted == null ? "" : formatted;
                        receivedEntry = new J3.h_2("Recibido", text);
                    } else {
                        receivedEntry = null;
                    }
                    J3.h_2 etaEntry;
                    if (eta != null) {
                        // A known receivedAt suppresses the ETA entry.
                        if ((receivedAt == null ? 1 : 0) == 0) {
                            eta = null;
                        }
                        if (eta != null) {
                            String formatted = DateFormatUtils.formatDate(eta);
                            String text = formatted == null ? "" : formatted;
                            etaEntry = new J3.h_2("ETA", text);
                        } else {
                            etaEntry = null;
                        }
                    } else {
                        etaEntry = null;
                    }
                    entries = K3.l_2.f0(new J3.h_2[]{receivedEntry, etaEntry});
                }
            }
            // With nothing to show, the method returns without drawing a row. The restart object
            // is still recorded, so a later change of item can draw it.
            if (entries.isEmpty()) {
                m0_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new ContainerItemRestart(item, changed, 2);
                }
                return;
            }
            z.b_2 start = z.j_2.a;
            z.g_2 spacing = new z.g_2(14);
            b0.n_2 base = b0.n_2.a;
            b0.h_2 topAlign = b0.b_2.p;
            Y_2 rowPolicy = X_2.b(spacing, topAlign, composer, 6);
            int compositeKey = composer.P_3;
            i0_2 locals = composer.n();
            q_2 materialized = b0.a_2.d(composer, base);
            i_2 constructor = A0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            P.d_2.P(composer, A0.j_2.f, rowPolicy);
            P.d_2.P(composer, A0.j_2.e, locals);
            A0.h_2 setCompositeKey = A0.j_2.g;
            if (composer.O || !h_2.a(composer.H(), compositeKey)) {
                j3.i_2.i(compositeKey, composer, compositeKey, setCompositeKey);
            }
            P.d_2.P(composer, A0.j_2.d, materialized);
            composer.R(-1778099731);
            for (J3.h_2 entry : (List<J3.h_2>) entries) {
                String label = (String) entry.g;
                String value = (String) entry.h;
                Y_2 entryPolicy = X_2.b(z.j_2.a, topAlign, composer, 0);
                int entryKey = composer.P_3;
                i0_2 entryLocals = composer.n();
                q_2 entryMaterialized = b0.a_2.d(composer, base);
                i_2 entryConstructor = A0.j_2.b;
                composer.V();
                if (composer.O) {
                    composer.m(entryConstructor);
                } else {
                    composer.e0();
                }
                P.d_2.P(composer, A0.j_2.f, entryPolicy);
                P.d_2.P(composer, A0.j_2.e, entryLocals);
                A0.h_2 setEntryKey = A0.j_2.g;
                if (composer.O || !h_2.a(composer.H(), entryKey)) {
                    j3.i_2.i(entryKey, composer, entryKey, setEntryKey);
                }
                P.d_2.P(composer, A0.j_2.d, entryMaterialized);
                styledText(label + " ", b2.f_2.r0(12), colors.textMuted, null, false, 0, null, null, composer, 48, 248);
                long valueSize = b2.f_2.r0(12);
                O0.k_2 valueWeight = O0.k_2.k;
                long valueColor;
                // Only the "Llega" value turns to the danger color, and only for late items.
                if (h_2.a(label, "Llega") && item.isLate) {
                    valueColor = colors.danger;
                } else {
                    valueColor = colors.textPrimary;
                }
                styledText(value, valueSize, valueColor, valueWeight, false, 0, null, null, composer, 3120, 240);
                composer.q(true);
            }
            composer.q(false);
            // Planned items always repeat the status text. Other items repeat it only when the
            // status is outside the five listed.
            if (planned != 0) {
                composer.R(-1778091513);
                styledText(status, b2.f_2.r0(12), colors.textMuted, null, false, 0, null, null, composer, 48, 248);
                composer.q(false);
            } else {
                if (!K3.n_2.g0(new String[]{"En tr\u00e1nsito", "En puerto", "Liberado", "Disponible", "Transferido"})
                        .contains(status)) {
                    composer.R(-1778086777);
                    styledText(status, b2.f_2.r0(12), colors.textMuted, null, false, 0, null, null, composer, 48, 248);
                } else {
                    composer.R(713923203);
                }
                composer.q(false);
            }
            composer.q(true);
        }
        m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ContainerItemRestart(item, changed, 3);
        }
    }

    public static final void squareIconButton(int icon, long tint, W3.a_2 onClick, P.p_2 composer, int changed) {
        composer.T(1744490987);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(tint) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            ColorScheme colors = (ColorScheme) composer.l(AppTheme.localColors);
            q_2 sized = androidx.compose.foundation.layout.c_2.h(b0.n_2.a, 34);
            long background = colors.fieldBackground;
            E.d_2 shape = AppTheme.cardShape;
            q_2 withBackground = androidx.compose.foundation.a_2.a(sized, background, shape);
            q_2 buttonModifier = androidx.compose.foundation.a_2.c(border(1, colors.border, withBackground, shape), false, null, onClick, 7);
            D_2 boxPolicy = z.n_2.e(b0.b_2.k, false);
            int compositeKey = composer.P_3;
            i0_2 locals = composer.n();
            q_2 materialized = b0.a_2.d(composer, buttonModifier);
            i_2 constructor = A0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            P.d_2.P(composer, A0.j_2.f, boxPolicy);
            P.d_2.P(composer, A0.j_2.e, locals);
            A0.h_2 setCompositeKey = A0.j_2.g;
            if (composer.O || !h_2.a(composer.H(), compositeKey)) {
                j3.i_2.i(compositeKey, composer, compositeKey, setCompositeKey);
            }
            P.d_2.P(composer, A0.j_2.d, materialized);
            // The size is given explicitly, so the icon is 17 inside a 34 box rather than
            // sizedIcon's default of 20.
            sizedIcon(icon, tint, 17, composer, dirty & 0xe | 0x180 | dirty & 0x70, 0);
            composer.q(true);
        }
        m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new IconButtonRestart(icon, tint, onClick, changed);
        }
    }

    public static final void bottomNavBar(String active, int alertCount, W3.c_2 onSelect, P.p_2 composer, int changed) {
        composer.T(1855133728);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(alertCount) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.i(onSelect) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            ColorScheme colors = (ColorScheme) composer.l(AppTheme.localColors);
            b0.n_2 base = b0.n_2.a;
            q_2 barModifier = androidx.compose.foundation.layout.c_2.d(z.c_2.h(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(base,
                    1.0F), colors.navBackground, i0.G_2.a)), 58);
            Y_2 rowPolicy = X_2.b(z.j_2.a, b0.b_2.p, composer, 0);
            int compositeKey = composer.P_3;
            i0_2 locals = composer.n();
            q_2 materialized = b0.a_2.d(composer, barModifier);
            i_2 constructor = A0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            P.d_2.P(composer, A0.j_2.f, rowPolicy);
            P.d_2.P(composer, A0.j_2.e, locals);
            A0.h_2 setCompositeKey = A0.j_2.g;
            if (composer.O || !h_2.a(composer.H(), compositeKey)) {
                j3.i_2.i(compositeKey, composer, compositeKey, setCompositeKey);
            }
            P.d_2.P(composer, A0.j_2.d, materialized);
            composer.R(-1030494254);
            // Tab keys are compared with active using equals. An active value that matches no key
            // leaves every tab unselected.
            for (J3.m_2 tab : (List<J3.m_2>) K3.n_2.g0(new J3.m_2[]{new J3.m_2("ventas", "Ventas", 2131230865),
                    new J3.m_2("inicio", "Contenedores", 2131230848), new J3.m_2("avisos", "Avisos", 2131230849),
                    new J3.m_2("mas", "M\u00e1s", 2131230858)})) {
                String key = (String) tab.g;
                String title = (String) tab.h;
                int iconRes = ((Number) tab.i).intValue();
                boolean selected = key.equals(active);
                q_2 weighted = z.Z_2.a(base, 1.0F);
                composer.R(-1838763384);
                // Each tab's click action is cached. It is rebuilt when its key changes or when
                // the onSelect slot holds the 256 code.
                boolean invalid = (dirtyAll & 0x380) == 256 | composer.g(key);
                Object cached = composer.H();
                if (invalid || cached == l_2.a) {
                    cached = new StringAction(0, key, onSelect);
                    composer.b0(cached);
                }
                W3.a_2 onClick = (W3.a_2) cached;
                composer.q(false);
                q_2 itemModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.c(weighted, false, null,
                        onClick, 7), 0.0F, 8, 0.0F, 0.0F, 13);
                b0.g_2 centerHorizontally = b0.b_2.t;
                z.s_2 columnPolicy = z.q_2.a(z.j_2.c, centerHorizontally, composer, 48);
                int itemKey = composer.P_3;
                i0_2 itemLocals = composer.n();
                q_2 itemMaterialized = b0.a_2.d(composer, itemModifier);
                i_2 itemConstructor = A0.j_2.b;
                composer.V();
                if (composer.O) {
                    composer.m(itemConstructor);
                } else {
                    composer.e0();
                }
                A0.h_2 setPolicy = A0.j_2.f;
                P.d_2.P(composer, setPolicy, columnPolicy);
                A0.h_2 setLocals = A0.j_2.e;
                P.d_2.P(composer, setLocals, itemLocals);
                A0.h_2 setItemKey = A0.j_2.g;
                if (composer.O || !h_2.a(composer.H(), itemKey)) {
                    j3.i_2.i(itemKey, composer, itemKey, setItemKey);
                }
                A0.h_2 setModifier = A0.j_2.d;
                P.d_2.P(composer, setModifier, itemMaterialized);
                D_2 boxPolicy = z.n_2.e(b0.b_2.g, false);
                int boxKey = composer.P_3;
                i0_2 boxLocals = composer.n();
                q_2 boxMaterialized = b0.a_2.d(composer, base);
                composer.V();
                if (composer.O) {
                    composer.m(itemConstructor);
                } else {
                    composer.e0();
                }
                P.d_2.P(composer, setPolicy, boxPolicy);
                P.d_2.P(composer, setLocals, boxLocals);
                if (composer.O || !h_2.a(composer.H(), boxKey)) {
                    j3.i_2.i(boxKey, composer, boxKey, setItemKey);
                }
                P.d_2.P(composer, setModifier, boxMaterialized);
                androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                long labelColor = colors.textMuted;
                long selectedColor = colors.navSelected;
                sizedIcon(iconRes, selected ? selectedColor : labelColor, 21, composer, 384, 0);
                composer.R(805025651);
                // Only the "avisos" tab gets a dot, and only for a positive alertCount. The count
                // itself is never drawn.
                if (key.equals("avisos") && alertCount > 0) {
                    q_2 dot = androidx.compose.foundation.layout.c_2.h(boxScope.a(base, b0.b_2.i), 7);
                    E.d_2 circle = E.e_2.a;
                    z.n_2.a(androidx.compose.foundation.a_2.a(dot, colors.danger, circle), composer, 0);
                }
                composer.q(false);
                composer.q(true);
                long labelSize = b2.f_2.q0(10.5);
                if (selected) {
                    labelColor = selectedColor;
                }
                styledText(title, labelSize, labelColor, O0.k_2.k, false, 0,
                        androidx.compose.foundation.layout.b_2.h(base, 0.0F, 3, 0.0F, 0.0F, 13), null, composer, 1575984, 176);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new BottomNavRestart(active, alertCount, onSelect, changed);
        }
    }

    public static J0.a_2 createParagraph(String text, J0.G_2 style, long constraints, V0.b_2 density, O0.d_2 fontResolver, u_2 spans,
            int maxLines, int defaults) {
        u_2 empty = u_2.g;
        // Bit 0x20 of defaults drops the given spans in favor of u_2.g.
        u_2 spanStyles = (defaults & 0x20) != 0 ? empty : spans;
        return new J0.a_2(new R0.c_2(text, style, spanStyles, empty, fontResolver, density), maxLines, false, constraints);
    }

    public static final void tabRow(List tabs, String selected, W3.c_2 onSelect, P.p_2 composer, int changed) {
        composer.T(493994415);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(tabs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.i(onSelect) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) != 146 || !composer.y()) {
            ColorScheme colors = (ColorScheme) composer.l(AppTheme.localColors);
            b0.n_2 base = b0.n_2.a;
            q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            float horizontalPadding = 14;
            q_2 padded = androidx.compose.foundation.layout.b_2.f(fullWidth, horizontalPadding, 0.0F, 2);
            Y_2 rowPolicy = X_2.b(z.j_2.a, b0.b_2.p, composer, 0);
            int compositeKey = composer.P_3;
            i0_2 locals = composer.n();
            q_2 materialized = b0.a_2.d(composer, padded);
            i_2 constructor = A0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            P.d_2.P(composer, A0.j_2.f, rowPolicy);
            P.d_2.P(composer, A0.j_2.e, locals);
            A0.h_2 setCompositeKey = A0.j_2.g;
            if (composer.O || !h_2.a(composer.H(), compositeKey)) {
                j3.i_2.i(compositeKey, composer, compositeKey, setCompositeKey);
            }
            P.d_2.P(composer, A0.j_2.d, materialized);
            composer.R(-1605367936);
            Iterator iterator = tabs.iterator();
            r3.d_2 rectangle;
            while (true) {
                boolean hasNext = iterator.hasNext();
                rectangle = i0.G_2.a;
                if (!hasNext) {
                    break;
                }
                // Every element must be a J3.h_2 whose g and h are Strings. Any other element
                // fails with ClassCastException.
                J3.h_2 tab = (J3.h_2) iterator.next();
                String key = (String) tab.g;
                String title = (String) tab.h;
                // selected may match no key at all, which leaves every tab unselected.
                boolean isSelected = h_2.a(key, selected);
                q_2 weighted = z.Z_2.a(base, 1.0F);
                composer.R(1257495138);
                boolean invalid = (dirtyAll & 0x380) == 256 | composer.g(key);
                Object cached = composer.H();
                if (invalid || cached == l_2.a) {
                    cached = new StringAction(1, key, onSelect);
                    composer.b0(cached);
                }
                W3.a_2 onClick = (W3.a_2) cached;
                composer.q(false);
                q_2 clickable = androidx.compose.foundation.a_2.c(weighted, false, null, onClick, 7);
                b0.g_2 centerHorizontally = b0.b_2.t;
                z.s_2 columnPolicy = z.q_2.a(z.j_2.c, centerHorizontally, composer, 48);
                int tabKey = composer.P_3;
                i0_2 tabLocals = composer.n();
                q_2 tabMaterialized = b0.a_2.d(composer, clickable);
                i_2 tabConstructor = A0.j_2.b;
                composer.V();
                if (composer.O) {
                    composer.m(tabConstructor);
                } else {
                    composer.e0();
                }
                P.d_2.P(composer, A0.j_2.f, columnPolicy);
                P.d_2.P(composer, A0.j_2.e, tabLocals);
                A0.h_2 setTabKey = A0.j_2.g;
                if (composer.O || !h_2.a(composer.H(), tabKey)) {
                    j3.i_2.i(tabKey, composer, tabKey, setTabKey);
                }
                P.d_2.P(composer, A0.j_2.d, tabMaterialized);
                styledText(title, b2.f_2.q0(13.5), isSelected ? colors.textPrimary : colors.textMuted, isSelected ? O0.k_2.k : O0.k_2.j, false, 0,
                        androidx.compose.foundation.layout.b_2.f(base, 0.0F, 10, 1), null, composer, 1572912, 176);
                // Every tab draws its 26 x 2.5 indicator so the tabs keep equal heights. Only the
                // selected tab gets the accent color.
                q_2 indicator = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.l(26),
                        (float) 2.5);
                long indicatorColor;
                if (isSelected) {
                    indicatorColor = colors.accent;
                } else {
                    indicatorColor = s_2.f;
                }
                z.n_2.a(androidx.compose.foundation.a_2.a(indicator, indicatorColor, rectangle), composer, 0);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
            // The divider under the tabs is inset by the same 14 as the row itself.
            z.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c(base,
                    1.0F), horizontalPadding, 0.0F, 2), 1), colors.border, rectangle), composer, 0);
        } else {
            composer.M();
        }
        m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ListSelectorRestart(tabs, selected, onSelect, changed, 0);
        }
    }

    public static final void odooSection(X.a_2 content, P.p_2 composer, int changed) {
        composer.T(-655485626);
        int dirty;
        if ((changed & 6) == 0) {
            // The title is a constant, yet it still takes the first slot, so content sits in the
            // second slot (0x30).
            dirty = (composer.g("Entrar en Odoo") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.i(content) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.y()) {
            composer.M();
        } else {
            ColorScheme colors = (ColorScheme) composer.l(AppTheme.localColors);
            q_2 sectionModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(b0.n_2.a,
                    1.0F), colors.cardBackground, AppTheme.cardShape), 12);
            z.b_2 top = z.j_2.a;
            z.s_2 columnPolicy = z.q_2.a(new z.g_2(8), b0.b_2.s, composer, 6);
            int compositeKey = composer.P_3;
            i0_2 locals = composer.n();
            q_2 materialized = b0.a_2.d(composer, sectionModifier);
            i_2 constructor = A0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            P.d_2.P(composer, A0.j_2.f, columnPolicy);
            P.d_2.P(composer, A0.j_2.e, locals);
            A0.h_2 setCompositeKey = A0.j_2.g;
            if (composer.O || !h_2.a(composer.H(), compositeKey)) {
                j3.i_2.i(compositeKey, composer, compositeKey, setCompositeKey);
            }
            P.d_2.P(composer, A0.j_2.d, materialized);
            // Locale.ROOT keeps the uppercasing independent of the device locale; under a Turkish
            // locale, for instance, i would become a dotted capital.
            String title = "Entrar en Odoo".toUpperCase(Locale.ROOT);
            long titleSize = b2.f_2.q0(10.5);
            O0.k_2 titleWeight = O0.k_2.k;
            styledText(title, titleSize, colors.textMuted, titleWeight, false, 0, null, null, composer, 3120, 240);
            // The content slot is shifted down from the second slot into the first before content
            // is called.
            content.g(composer, dirtyAll >> 3 & 0xe);
            composer.q(true);
        }
        m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SlotContentRestart(content, changed, 1);
        }
    }

    public static final void collapsibleSection(String title, boolean collapsible, X.a_2 content, P.p_2 composer, int changed) {
        composer.T(1770500769);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(collapsible) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.i(content) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            ColorScheme colors = (ColorScheme) composer.l(AppTheme.localColors);
            Object[] inputs = {title};
            composer.R(-900292131);
            Object cached = composer.H();
            S_2 empty = l_2.a;
            // The initial value provider has no inputs, so it is created once.
            if (cached == empty) {
                cached = new DefaultValueProvider(2);
                composer.b0(cached);
            }
            W3.a_2 initialValue = (W3.a_2) cached;
            composer.q(false);
            P.Y_2 expanded = (P.Y_2) Z3.a_2.Y(inputs, null, initialValue, composer, 3072, 6);
            b0.n_2 base = b0.n_2.a;
            q_2 animated = androidx.compose.animation.a_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(base,
                    1.0F), colors.cardBackground, AppTheme.cardShape));
            float outerPadding = 12;
            float innerPadding = 6;
            q_2 padded = androidx.compose.foundation.layout.b_2.g(animated, outerPadding, innerPadding, innerPadding, outerPadding);
            z.b_2 top = z.j_2.a;
            float gap = 8;
            z.g_2 spacing = new z.g_2(gap);
            b0.g_2 start = b0.b_2.s;
            z.s_2 columnPolicy = z.q_2.a(spacing, start, composer, 6);
            int compositeKey = composer.P_3;
            i0_2 locals = composer.n();
            q_2 materialized = b0.a_2.d(composer, padded);
            i_2 constructor = A0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            A0.h_2 setPolicy = A0.j_2.f;
            P.d_2.P(composer, setPolicy, columnPolicy);
            A0.h_2 setLocals = A0.j_2.e;
            P.d_2.P(composer, setLocals, locals);
            A0.h_2 setCompositeKey = A0.j_2.g;
            if (composer.O || !h_2.a(composer.H(), compositeKey)) {
                j3.i_2.i(compositeKey, composer, compositeKey, setCompositeKey);
            }
            A0.h_2 setModifier = A0.j_2.d;
            P.d_2.P(composer, setModifier, materialized);
            q_2 headerModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(base, 1.0F), 30,
                    Float.NaN);
            b0.h_2 centerVertically = b0.b_2.q;
            Y_2 headerPolicy = X_2.b(z.j_2.a, centerVertically, composer, 48);
            int headerKey = composer.P_3;
            i0_2 headerLocals = composer.n();
            q_2 headerMaterialized = b0.a_2.d(composer, headerModifier);
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            P.d_2.P(composer, setPolicy, headerPolicy);
            P.d_2.P(composer, setLocals, headerLocals);
            if (composer.O || !h_2.a(composer.H(), headerKey)) {
                j3.i_2.i(headerKey, composer, headerKey, setCompositeKey);
            }
            P.d_2.P(composer, setModifier, headerMaterialized);
            // This is the same root-locale uppercasing as in odooSection.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            long titleSize = b2.f_2.q0(10.5);
            O0.k_2 titleWeight = O0.k_2.k;
            q_2 titleModifier = androidx.compose.foundation.layout.b_2.h(z.Z_2.a(base, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13);
            styledText(upperTitle, titleSize, colors.textMuted, titleWeight, false, 0, titleModifier, null, composer, 3120, 176);
            composer.R(-1474956398);
            // Without collapsible there is no toggle, but content still receives the expanded
            // value.
            if (collapsible) {
                q_2 toggleSize = androidx.compose.foundation.layout.c_2.h(base, 32);
                composer.R(-1474954657);
                boolean stateChanged = composer.g(expanded);
                Object cachedToggle = composer.H();
                // The toggle is rebuilt only when the expanded state object itself changes.
                if (stateChanged || cachedToggle == empty) {
                    cachedToggle = new BooleanToggleAction(expanded, 1);
                    composer.b0(cachedToggle);
                }
                W3.a_2 onToggle = (W3.a_2) cachedToggle;
                composer.q(false);
                q_2 toggleModifier = androidx.compose.foundation.a_2.c(toggleSize, false, null, onToggle, 7);
                D_2 boxPolicy = z.n_2.e(b0.b_2.k, false);
                int toggleKey = composer.P_3;
                i0_2 toggleLocals = composer.n();
                q_2 toggleMaterialized = b0.a_2.d(composer, toggleModifier);
                composer.V();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.e0();
                }
                P.d_2.P(composer, setPolicy, boxPolicy);
                P.d_2.P(composer, setLocals, toggleLocals);
                if (composer.O || !h_2.a(composer.H(), toggleKey)) {
                    j3.i_2.i(toggleKey, composer, toggleKey, setCompositeKey);
                }
                P.d_2.P(composer, setModifier, toggleMaterialized);
                // The icon turns 180 degrees when expanded, and its description switches between
                // "Ocultar" and "Ver más".
                L.J_2.a(S1.z_2.K(2131230854, composer, 0),
                        ((Boolean) expanded.getValue()).booleanValue() ? "Ocultar" : "Ver m\u00e1s",
                        a.a_2.G(androidx.compose.foundation.layout.c_2.h(base, 18),
                        ((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F), colors.textSecondary, composer, 0);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
            q_2 bodyModifier = androidx.compose.foundation.layout.b_2.h(base, 0.0F, 0.0F, innerPadding, 0.0F, 11);
            z.s_2 bodyPolicy = z.q_2.a(new z.g_2(gap), start, composer, 6);
            int bodyKey = composer.P_3;
            i0_2 bodyLocals = composer.n();
            q_2 bodyMaterialized = b0.a_2.d(composer, bodyModifier);
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            P.d_2.P(composer, setPolicy, bodyPolicy);
            P.d_2.P(composer, setLocals, bodyLocals);
            if (composer.O || !h_2.a(composer.H(), bodyKey)) {
                j3.i_2.i(bodyKey, composer, bodyKey, setCompositeKey);
            }
            P.d_2.P(composer, setModifier, bodyMaterialized);
            Boolean isExpanded = (Boolean) expanded.getValue();
            content.e(isExpanded, composer, dirtyAll >> 3 & 0x70);
            composer.q(true);
            composer.q(true);
        }
        m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SectionRestart(title, collapsible, content, changed, 1);
        }
    }

    public static final H0.n_2 createNodeForLayout(J_2 layoutNode, boolean mergingEnabled) {
        p_2 node = (p_2) layoutNode.B.f;
        int kindMask = node.j & 8;
        p_2 found = null;
        if (kindMask != 0) {
            search: for (; node != null; node = node.l) {
                if ((node.i & 8) != 0) {
                    p_2 current = node;
                    R.d_2 stack = null;
                    while (current != null) {
                        // Unlike findMatchingNode, this takes the first y0_2 it reaches and does
                        // not check Y().
                        if (current instanceof y0_2) {
                            found = current;
                            break search;
                        }
                        if ((current.i & 8) != 0 && current instanceof n_2) {
                            p_2 child = ((n_2) current).u_3;
                            int count = 0;
                            for (; child != null; child = child.l) {
                                if ((child.i & 8) != 0) {
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new R.d_2(new p_2[16]);
                                        }
                                        if (current != null) {
                                            stack.b(current);
                                            current = null;
                                        }
                                        stack.b(child);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = f_2.f(stack);
                    }
                }
                if ((node.j & 8) == 0) {
                    break;
                }
            }
        }
        h_2.b(found);
        // Because of the cast, a layout node with no y0_2 in its chain cannot yield an H0.n_2
        // here.
        p_2 outerNode = ((p_2) (y0_2) found).g;
        H0.i_2 configuration = layoutNode.o();
        h_2.b(configuration);
        return new H0.n_2(outerNode, mergingEnabled, layoutNode, configuration);
    }

    public static final void styledText(String text, long fontSize, long color, O0.k_2 weight, boolean monospace, int maxLines, q_2 modifier,
            U0.g_2 align, P.p_2 composer, int changed, int defaults) {
        composer.T(-1926009160);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(fontSize) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && composer.f(color) ? 256 : 128;
        }
        // Bits of defaults: 4 for color, 8 for weight, 0x10 for monospace, 0x20 for maxLines, 0x40
        // for modifier and 0x80 for align. For omitted parameters, callers pass placeholders such
        // as 0L or null. For example, infoRow's defaults 244 (0xF4) replace its 0L color with
        // textPrimary.
        int weightDefault = defaults & 8;
        if (weightDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(weight) ? 2048 : 1024;
        }
        int monospaceDefault = defaults & 0x10;
        if (monospaceDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(monospace) ? 16384 : 8192;
        }
        int maxLinesDefault = defaults & 0x20;
        if (maxLinesDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.e(maxLines) ? 131072 : 65536;
        }
        int modifierDefault = defaults & 0x40;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.g(modifier) ? 1048576 : 524288;
        }
        int alignDefault = defaults & 0x80;
        if (alignDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(align) ? 8388608 : 4194304;
        }
        O0.k_2 textWeight;
        q_2 textModifier;
        U0.g_2 textAlign;
        // 0x492493 covers bit 0 and eight slots. 4793490 (0x492492) means all of them report the
        // unchanged code.
        if ((dirty & 0x492493) == 4793490 && composer.y()) {
            composer.M();
            textWeight = weight;
            textModifier = modifier;
            textAlign = align;
        } else {
            composer.O();
            if ((changed & 1) != 0 && !composer.x()) {
                composer.M();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                textWeight = weight;
                textModifier = modifier;
                textAlign = align;
            } else {
                if ((defaults & 4) != 0) {
                    color = ((ColorScheme) composer.l(AppTheme.localColors)).textPrimary;
                    dirty &= ~0x380;
                }
                if (weightDefault != 0) {
                    textWeight = O0.k_2.i;
                } else {
                    textWeight = weight;
                }
                monospace = monospaceDefault != 0 ? false : monospace;
                // An omitted maxLines means the number of lines is unlimited.
                maxLines = maxLinesDefault != 0 ? Integer.MAX_VALUE : maxLines;
                textModifier = modifierDefault != 0 ? b0.n_2.a : modifier;
                if (alignDefault != 0) {
                    textAlign = null;
                } else {
                    textAlign = align;
                }
            }
            composer.r();
            // monospace changes only the font family. Size, weight and line height are unaffected.
            O0.r_2 fontFamily = monospace ? O0.r_2.c : O0.r_2.a;
            // An unspecified font size has no unit to scale, so the line height below cannot be
            // computed. For example, a 12 sp font gives a 16.2 sp line.
            if (b2.f_2.v0(fontSize)) {
                throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
            }
            // Line height is 1.35 times the font size, keeping the size's unit.
            long lineHeight = b2.f_2.C0((float) (V0.m_2.c(fontSize) * 1.35), 0xff00000000L & fontSize);
            a1_2.b(text, textModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 2, false, maxLines, 0, null,
                    new J0.G_2(color, fontSize, textWeight, fontFamily, 0L, 0, lineHeight, 16646104), composer,
                    dirty & 0xe | dirty >> 15 & 0x70 | dirty << 6 & 0x70000000, dirty >> 6 & 0x1c00 | 0x30, 54780);
        }
        m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new StyledTextRestart(text, fontSize, color, textWeight, monospace, maxLines, textModifier, textAlign, changed, defaults);
        }
    }

    public static final void containerCard(ContainerItem item, W3.a_2 onClick, W3.c_2 onCall, W3.c_2 onWhatsapp, Integer icon, P.p_2 composer,
            int changed, int defaults) {
        composer.T(1113691630);
        int dirty;
        if ((changed & 6) == 0) {
            // As in receptionProgress, bit 8 of changed chooses composer.i over composer.g for
            // item.
            dirty = (((changed & 8) == 0 ? composer.g(item) : composer.i(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onCall) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onWhatsapp) ? 2048 : 1024;
        }
        int iconDefault = defaults & 0x10;
        Integer cardIcon;
        if (iconDefault != 0) {
            dirty |= 0x6000;
            cardIcon = icon;
        } else if ((changed & 0x6000) == 0) {
            cardIcon = icon;
            dirty |= composer.g(icon) ? 16384 : 8192;
        } else {
            cardIcon = icon;
        }
        if ((dirty & 0x2493) == 9362 && composer.y()) {
            composer.M();
        } else {
            if (iconDefault != 0) {
                cardIcon = null;
            }
            ColorScheme colors = (ColorScheme) composer.l(AppTheme.localColors);
            // A late item is critical without its alerts being examined. Otherwise one alert with
            // severity "crit" is enough to make it critical.
            boolean late = item.isLate;
            int critical;
            if (!late) {
                List alerts = item.alerts();
                int hasCritical;
                found: {
                    none: {
                        if (!alerts.isEmpty()) {
                            Iterator iterator = alerts.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break none;
                                }
                            } while (!h_2.a(((ContainerAlert) iterator.next()).severity, "crit"));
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
            b0.n_2 base = b0.n_2.a;
            q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            long cardBackground = colors.cardBackground;
            E.d_2 shape = AppTheme.cardShape;
            q_2 cardModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.c(androidx.compose.foundation.a_2.a(fullWidth,
                    cardBackground, shape), false, null, onClick, 7), 12);
            z.b_2 top = z.j_2.a;
            z.g_2 spacing = new z.g_2(7);
            b0.g_2 start = b0.b_2.s;
            z.s_2 columnPolicy = z.q_2.a(spacing, start, composer, 6);
            int compositeKey = composer.P_3;
            i0_2 locals = composer.n();
            q_2 materialized = b0.a_2.d(composer, cardModifier);
            i_2 constructor = A0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            A0.h_2 setPolicy = A0.j_2.f;
            P.d_2.P(composer, setPolicy, columnPolicy);
            A0.h_2 setLocals = A0.j_2.e;
            P.d_2.P(composer, setLocals, locals);
            A0.h_2 setCompositeKey = A0.j_2.g;
            if (composer.O || !h_2.a(composer.H(), compositeKey)) {
                j3.i_2.i(compositeKey, composer, compositeKey, setCompositeKey);
            }
            A0.h_2 setModifier = A0.j_2.d;
            P.d_2.P(composer, setModifier, materialized);
            b0.h_2 centerVertically = b0.b_2.q;
            z.b_2 horizontalStart = z.j_2.a;
            Y_2 headerPolicy = X_2.b(horizontalStart, centerVertically, composer, 48);
            int headerKey = composer.P_3;
            i0_2 headerLocals = composer.n();
            q_2 headerMaterialized = b0.a_2.d(composer, base);
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            P.d_2.P(composer, setPolicy, headerPolicy);
            P.d_2.P(composer, setLocals, headerLocals);
            if (composer.O || !h_2.a(composer.H(), headerKey)) {
                j3.i_2.i(headerKey, composer, headerKey, setCompositeKey);
            }
            P.d_2.P(composer, setModifier, headerMaterialized);
            String status = item.status;
            long dangerColor = colors.danger;
            if (cardIcon != null) {
                composer.R(-1225414478);
                // Critical overrides the status color in the same way for the given icon and for
                // the plain dot drawn when no icon is given.
                sizedIcon(cardIcon, critical != 0 ? dangerColor : AppTheme.statusColor(colors, status), 16, composer, dirty >> 12 & 0xe | 0x180, 0);
                composer.q(false);
            } else {
                composer.R(-1225411418);
                q_2 dot = androidx.compose.foundation.layout.c_2.h(base, 8);
                long dotColor;
                if (critical != 0) {
                    dotColor = dangerColor;
                } else {
                    dotColor = AppTheme.statusColor(colors, status);
                }
                z.n_2.a(androidx.compose.foundation.a_2.a(dot, dotColor, E.e_2.a), composer, 0);
                composer.q(false);
            }
            q_2 codeModifier = z.Z_2.a(androidx.compose.foundation.layout.b_2.h(base, 8, 0.0F, 0.0F, 0.0F, 14), 1.0F);
            D_2 boxPolicy = z.n_2.e(b0.b_2.g, false);
            int codeKey = composer.P_3;
            i0_2 codeLocals = composer.n();
            q_2 codeMaterialized = b0.a_2.d(composer, codeModifier);
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            P.d_2.P(composer, setPolicy, boxPolicy);
            P.d_2.P(composer, setLocals, codeLocals);
            if (composer.O || !h_2.a(composer.H(), codeKey)) {
                j3.i_2.i(codeKey, composer, codeKey, setCompositeKey);
            }
            P.d_2.P(composer, setModifier, codeMaterialized);
            // defaults 12 marks weight as omitted (bit 4), so the null passed here is replaced by
            // O0.k_2.l.
            containerCode(item.code, b2.f_2.r0(14), null, 0L, composer, 48, 12);
            composer.q(true);
            composer.R(-1225404698);
            // The origin tag appears only for "directo" deliveries that have an origin code. A
            // code with no entry in CodeLabels is shown as it is.
            if (h_2.a(item.deliveryType, "directo")) {
                String originCode = item.originCode;
                if (originCode != null) {
                    String mapped = (String) CodeLabels.labels().get(originCode);
                    String tagText = mapped != null ? mapped : originCode;
                    long tagSize = b2.f_2.q0(9.5);
                    O0.k_2 tagWeight = O0.k_2.k;
                    q_2 tagSpacing = androidx.compose.foundation.layout.b_2.h(base, 0.0F, 0.0F, 6, 0.0F, 11);
                    float tagBorder = 1;
                    q_2 tagModifier = androidx.compose.foundation.layout.b_2.e(border(tagBorder, colors.border, tagSpacing, shape), 5, tagBorder);
                    styledText(tagText, tagSize, colors.textSecondary, tagWeight, false, 0, tagModifier, null, composer, 3120, 176);
                }
            }
            composer.q(false);
            composer.R(-1225393830);
            String odooOrder = item.odooOrder;
            if (odooOrder != null) {
                copyableText(odooOrder, "pedido de Odoo", null, b2.f_2.q0(11.5), O0.k_2.k, colors.link, true, 0, null, composer, 1600560, 388);
            }
            composer.q(false);
            composer.q(true);
            // This passes bit 8 plus the item slot from this call's dirty mask. containerDates and
            // receptionProgress then reuse the result for item instead of comparing it again when
            // this call already did.
            int itemChanged = 8 | dirty & 0xe;
            containerDates(item, composer, itemChanged);
            AppointmentInfo appointment = item.appointment;
            AppointmentInfo pendingAppointment;
            // Only an appointment whose status is "pendiente" becomes the pre-appointment line.
            if (appointment != null && h_2.a(appointment.status, "pendiente")) {
                pendingAppointment = appointment;
            } else {
                pendingAppointment = null;
            }
            composer.R(1611709441);
            if (pendingAppointment != null) {
                ZoneId zone = DateFormatUtils.zone;
                String date = pendingAppointment.date;
                String formattedDate = DateFormatUtils.formatDate(date);
                // A date that cannot be formatted falls back to the raw string, and a null date
                // falls back to an empty string.
                if (formattedDate == null) {
                    if (date == null) {
                        date = "";
                    }
                } else {
                    date = formattedDate;
                }
                String dateText = f4.f_2.p0("Pre-cita ".concat(date)).toString();
                String timeText = formatTimeRange(pendingAppointment.timeRange);
                String contact = pendingAppointment.contactName;
                String appointmentLine = K3.m_2.t0(K3.l_2.f0(new String[]{dateText, timeText, contact != null ? formatShortName(contact) : null}),
                        " \u00b7 ", null, null, null, 62);
                long lineSize = b2.f_2.r0(12);
                O0.k_2 lineWeight = O0.k_2.k;
                styledText(appointmentLine, lineSize, colors.success, lineWeight, false, 0, null, null, composer, 3120, 240);
            }
            composer.q(false);
            composer.R(1611717669);
            // The pre-appointment notice appears only when no pending appointment is shown and the
            // item allows a pre-appointment.
            if (!h_2.a(appointment != null ? appointment.status : null, "pendiente") && item.preAppointmentAllowed) {
                long noticeSize = b2.f_2.r0(12);
                O0.k_2 noticeWeight = O0.k_2.k;
                styledText("Coral ya permite hacer la pre-cita", noticeSize, colors.warning, noticeWeight, false, 0, null, null, composer, 3126, 240);
            }
            composer.q(false);
            composer.R(1611723991);
            S_2 empty = l_2.a;
            String plate = item.plate;
            String driverName = item.driverName;
            // The driver row exists only when a name or a plate is known. The " · " separator
            // between them needs both.
            if (driverName != null || plate != null) {
                Y_2 driverPolicy = X_2.b(horizontalStart, centerVertically, composer, 48);
                int driverKey = composer.P_3;
                i0_2 driverLocals = composer.n();
                q_2 driverMaterialized = b0.a_2.d(composer, base);
                composer.V();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.e0();
                }
                P.d_2.P(composer, setPolicy, driverPolicy);
                P.d_2.P(composer, setLocals, driverLocals);
                if (composer.O || !h_2.a(composer.H(), driverKey)) {
                    j3.i_2.i(driverKey, composer, driverKey, setCompositeKey);
                }
                P.d_2.P(composer, setModifier, driverMaterialized);
                q_2 detailsModifier = z.Z_2.a(base, 1.0F);
                z.s_2 detailsPolicy = z.q_2.a(z.j_2.c, start, composer, 0);
                int detailsKey = composer.P_3;
                i0_2 detailsLocals = composer.n();
                q_2 detailsMaterialized = b0.a_2.d(composer, detailsModifier);
                composer.V();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.e0();
                }
                P.d_2.P(composer, setPolicy, detailsPolicy);
                P.d_2.P(composer, setLocals, detailsLocals);
                if (composer.O || !h_2.a(composer.H(), detailsKey)) {
                    j3.i_2.i(detailsKey, composer, detailsKey, setCompositeKey);
                }
                P.d_2.P(composer, setModifier, detailsMaterialized);
                Y_2 namePolicy = X_2.b(horizontalStart, centerVertically, composer, 48);
                int nameKey = composer.P_3;
                i0_2 nameLocals = composer.n();
                q_2 nameMaterialized = b0.a_2.d(composer, base);
                composer.V();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.e0();
                }
                P.d_2.P(composer, setPolicy, namePolicy);
                P.d_2.P(composer, setLocals, nameLocals);
                if (composer.O || !h_2.a(composer.H(), nameKey)) {
                    j3.i_2.i(nameKey, composer, nameKey, setCompositeKey);
                }
                P.d_2.P(composer, setModifier, nameMaterialized);
                composer.R(-74102204);
                if (driverName != null) {
                    // The copyable text shows the short form of the name but copies the full
                    // formatted name. defaults 480 (0x1E0) leaves bit 4 clear, so copyValue is
                    // used.
                    copyableText(formatShortName(driverName), "nombre del chofer", formatFullName(driverName), b2.f_2.q0(12.5), O0.k_2.j, 0L, false, 0,
                            null, composer, 27696, 480);
                }
                composer.q(false);
                composer.R(-74097319);
                if (driverName != null && plate != null) {
                    styledText(" \u00b7 ", b2.f_2.q0(12.5), colors.textMuted, null, false, 0, null, null, composer, 54, 248);
                }
                composer.q(false);
                composer.R(-74093328);
                if (plate != null) {
                    copyableText(plate, "chapa", null, b2.f_2.q0(12.5), O0.k_2.j, 0L, false, 0, null, composer, 27696, 484);
                }
                composer.q(false);
                composer.q(true);
                composer.R(2098950548);
                String phoneText = item.driverPhone;
                if (phoneText != null) {
                    copyableText(phoneText, "tel\u00e9fono", null, b2.f_2.q0(11.5), null, colors.textMuted, true, 0, null, composer, 1575984, 404);
                }
                composer.q(false);
                composer.q(true);
                composer.R(-1225347116);
                String phone = item.driverPhone;
                // The call and WhatsApp buttons need a phone number; without one only the phone
                // text is absent as well.
                if (phone != null) {
                    float gap = 6;
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.l(gap));
                    composer.R(2098958259);
                    // Each action is cached per phone number. It is rebuilt when the phone changes
                    // or when the onCall slot holds the 256 code, so the button always acts on the
                    // current number and callback.
                    boolean callChanged = (dirty & 0x380) == 256 | composer.g(phone);
                    Object cachedCall = composer.H();
                    if (callChanged || cachedCall == empty) {
                        cachedCall = new StringAction(2, phone, onCall);
                        composer.b0(cachedCall);
                    }
                    W3.a_2 callAction = (W3.a_2) cachedCall;
                    composer.q(false);
                    squareIconButton(2131230863, colors.textPrimary, callAction, composer, 0);
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.l(gap));
                    composer.R(2098962133);
                    // This is the same rule as the call action, with the onWhatsapp slot (bits
                    // 10-12, code 2048).
                    boolean whatsappChanged = (dirty & 0x1c00) == 2048 | composer.g(phone);
                    Object cachedWhatsapp = composer.H();
                    if (whatsappChanged || cachedWhatsapp == empty) {
                        cachedWhatsapp = new StringAction(3, phone, onWhatsapp);
                        composer.b0(cachedWhatsapp);
                    }
                    W3.a_2 whatsappAction = (W3.a_2) cachedWhatsapp;
                    composer.q(false);
                    squareIconButton(2131230851, colors.whatsapp, whatsappAction, composer, 0);
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            receptionProgress(item, composer, itemChanged);
            List tags = item.tags();
            composer.R(1611760886);
            Object cachedTransform = composer.H();
            // TextTransforms(3) has no inputs, so it is created once and kept in the slot.
            if (cachedTransform == empty) {
                cachedTransform = new TextTransforms(3);
                composer.b0(cachedTransform);
            }
            W3.c_2 tagTransform = (W3.c_2) cachedTransform;
            composer.q(false);
            String tagLine = K3.m_2.t0(tags, " \u00b7 ", null, null, tagTransform, 30);
            composer.R(1611762840);
            if ((tagLine.length() > 0 ? 1 : 0) != 0 || item.notes != null) {
                String notes = item.notes;
                Iterable parts = K3.n_2.g0(new String[]{tagLine, notes == null ? "" : notes});
                ArrayList nonEmptyParts = new ArrayList<>();
                // An empty tag line or missing notes are dropped, so the joined text never starts
                // or ends with " · ".
                for (Object part : parts) {
                    if ((((String) part).length() > 0 ? 1 : 0) != 0) {
                        nonEmptyParts.add(part);
                    }
                }
                styledText(K3.m_2.t0(nonEmptyParts, " \u00b7 ", null, null, null, 62), b2.f_2.q0(11.5), colors.textSecondary, null, false, 2, null,
                        null, composer, 196656, 216);
            }
            composer.q(false);
            composer.R(1611769081);
            String destination = item.destination;
            if (destination != null) {
                styledText("\u2192 ".concat(destination), b2.f_2.r0(11), colors.textMuted, null, false, 0, null, null, composer, 48, 248);
            }
            composer.q(false);
            composer.R(1611773103);
            Iterable allAlerts = item.alerts();
            ArrayList visibleAlerts = new ArrayList<>();
            for (Object entry : allAlerts) {
                // Alerts of type "retraso_llegada" are left out of this list. Lateness is reported
                // by the banner at the end of the card instead.
                if (!((ContainerAlert) entry).type.equals("retraso_llegada")) {
                    visibleAlerts.add(entry);
                }
            }
            for (ContainerAlert alert : (List<ContainerAlert>) K3.m_2.z0(2, visibleAlerts)) {
                // Severity "crit" uses the danger text and background pair. Any other severity
                // uses the warning pair.
                alertBanner(alert.message, h_2.a(alert.severity, "crit") ? dangerColor : colors.warning,
                        h_2.a(alert.severity, "crit") ? colors.dangerBackground : colors.warningBackground, composer, 0);
            }
            composer.q(false);
            composer.R(1611777876);
            if (late) {
                String expectedArrival = item.expectedArrival;
                // With an expected arrival, the message names its formatted date. Without one, the
                // 24 h message is used.
                alertBanner(expectedArrival != null ? E_2.j("Pas\u00f3 la llegada prevista (", DateFormatUtils.formatDate(expectedArrival), ") y no ha llegado")
                        : "Sali\u00f3 hace m\u00e1s de 24 h y no ha llegado", colors.danger, colors.dangerBackground, composer, 0);
            }
            composer.q(false);
            composer.q(true);
        }
        m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ContainerCardRestart(item, onClick, onCall, onWhatsapp, cardIcon, changed, defaults);
        }
    }

    public static final void sectionHeader(int icon, String title, int count, long color, P.p_2 composer, int changed) {
        composer.T(1259767785);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(count) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(color) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.y()) {
            composer.M();
        } else {
            ColorScheme colors = (ColorScheme) composer.l(AppTheme.localColors);
            b0.n_2 base = b0.n_2.a;
            q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            float edge = 2;
            q_2 padded = androidx.compose.foundation.layout.b_2.h(fullWidth, edge, 8, 0.0F, edge, 4);
            b0.h_2 centerVertically = b0.b_2.q;
            Y_2 rowPolicy = X_2.b(z.j_2.a, centerVertically, composer, 48);
            int compositeKey = composer.P_3;
            i0_2 locals = composer.n();
            q_2 materialized = b0.a_2.d(composer, padded);
            i_2 constructor = A0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            P.d_2.P(composer, A0.j_2.f, rowPolicy);
            P.d_2.P(composer, A0.j_2.e, locals);
            A0.h_2 setCompositeKey = A0.j_2.g;
            if (composer.O || !h_2.a(composer.H(), compositeKey)) {
                j3.i_2.i(compositeKey, composer, compositeKey, setCompositeKey);
            }
            P.d_2.P(composer, A0.j_2.d, materialized);
            sizedIcon(icon, color, 16, composer, dirty & 0xe | 0x180 | dirty >> 6 & 0x70, 0);
            String upperTitle = title.toUpperCase(Locale.ROOT);
            styledText(upperTitle, b2.f_2.r0(11), colors.textSecondary, O0.k_2.l, false, 0,
                    androidx.compose.foundation.layout.b_2.h(base, 7, 0.0F, 0.0F, 0.0F, 14), null, composer, 1575984, 176);
            // The count is drawn in monospace, with two spaces in front of it.
            styledText(j3.i_2.e("  ", count), b2.f_2.r0(11), colors.textMuted, null, true, 0, null, null, composer, 24624, 232);
            composer.q(true);
        }
        m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SectionHeaderRestart(icon, title, count, color, changed);
        }
    }

    public static final void lazyLayoutItem(A.k_2 itemProvider, Object stateHolder, int index, Object key, P.p_2 composer, int changed) {
        composer.T(1439843069);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(itemProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(stateHolder) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(index) ? 256 : 128;
        }
        if ((((changed & 0xc00) == 0 ? dirty | (composer.g(key) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.y()) {
            composer.M();
        } else {
            ((Y.d_2) stateHolder).e(key, X.f_2.b(980966366, new B.v_2(index, itemProvider, key), composer), composer, 48);
        }
        m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new w_2(itemProvider, stateHolder, index, key, changed);
        }
    }

    public abstract Typeface createTypefaceFromRequest(Context context, d1.f_2 entry, Resources resources, int style);

    public abstract Typeface createTypefaceFromFonts(Context context, j1.g_2[] fonts, int style);

    // Copies the font resource to a temporary file and loads it from there; the file is always deleted.
    public Typeface loadTypefaceFromCache(Context context, Resources resources, int id, String path, int style) {
        File tempFile = S1.z_2.A(context);
        // Without a temporary file, nothing is copied and null is returned.
        if (tempFile == null) {
            return null;
        }
        copied: {
            Typeface typeface;
            try {
                // A failed copy returns null, after the file has been deleted.
                if (!S1.z_2.p(tempFile, resources, id)) {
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

    public j1.g_2 selectBestFontMatch(int style, j1.g_2[] fonts) {
        new y2.f_2(10);
        // Style bit 1 selects a target weight of 700 instead of 400, and bit 2 asks for italic.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        j1.g_2 best = null;
        int bestScore = Integer.MAX_VALUE;
        for (j1.g_2 font : fonts) {
            // A weight difference counts double, while an italic mismatch costs only 1, so weight
            // dominates and italic only breaks ties. With a target of 700 italic, a 600 italic
            // font scores 200 and a 700 upright font scores 1, so the upright one wins.
            int score = Math.abs(font.c - targetWeight) * 2 + (font.d == italic ? 0 : 1);
            // The strict comparison keeps the earlier font when two scores are equal. An empty
            // array returns null.
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    public abstract void onError(Throwable error);

    public abstract void onLoaded(F_2 result);

    public abstract void setBusy(boolean busy);

    public abstract void setReadOnly(boolean readOnly);

    public ComposeComponents(int kind) {}

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
