package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives the lines of a span a fixed height, splitting the height difference
 * between top and bottom by a ratio.
 */
public final class RatioLineHeightSpan implements LineHeightSpan {

    public final float height; // required line height in pixels
    public final int spanEnd; // end position of connected span
    public final boolean alignTop; // keep the font ascent on the first line
    public final boolean alignBottom; // keep the font descent on the last line
    public final float topRatio; // how the height difference is split, or -1 to derive it from the font
    public final int mode; // adjustment mode: 0, 1 or 2

    public int firstAscent;
    public int firstAscentDelta;

    public int lastDescent;
    public int lastDescentDelta;

    public int restAscent;
    public int restDescent;

    public RatioLineHeightSpan(float height, int end, boolean alignTop, boolean alignBottom,
                               float topRatio, int mode) {
        this.height = height;
        this.spanEnd = end;
        this.alignTop = alignTop;
        this.alignBottom = alignBottom;
        this.topRatio = topRatio;
        this.mode = mode;

        // Integer.MIN_VALUE marks the metrics as not yet computed; only firstAscent is tested.
        this.firstAscent = Integer.MIN_VALUE;
        this.restAscent = Integer.MIN_VALUE;
        this.restDescent = Integer.MIN_VALUE;
        this.lastDescent = Integer.MIN_VALUE;

        // Accepts exactly -1 or a value in [0, 1]. NaN fails both comparisons and is rejected.
        if (!(topRatio >= 0 && topRatio <= 1) && topRatio != -1)
            Intrinsics.throwIllegalArgument("topRatio should be in [0..1] range or -1");
    }

    @Override
    public void chooseHeight(
            CharSequence text,
            int start,
            int end,
            int spanStartV,
            int lineHeight,
            Paint.FontMetricsInt fm
    ) {
        int spanHeight = fm.descent - fm.ascent;
        // Empty or inverted font metrics leave fm unchanged.
        if (spanHeight <= 0) return;

        boolean isFirst = start == 0; // is it first line
        boolean isLast = end == this.spanEnd; // is it last line

        // a single line that keeps both font edges needs no change unless mode is 2
        boolean isSingle = isFirst && isLast && alignTop && alignBottom;

        if (isSingle && mode != 2) return;

        if (firstAscent == Integer.MIN_VALUE) {
            // metrics are computed once and reused for every line
            int height = (int) Math.ceil(this.height);
            int delta = height - spanHeight;

            if (mode == 1 && delta <= 0) {
                firstAscent = restAscent = fm.ascent;
                lastDescent = restDescent = fm.descent;
                firstAscentDelta = lastDescentDelta = 0;
            } else {
                float topRatio = this.topRatio;
                if (topRatio == -1) {
                    // derive the ratio from the font's own share of ascent
                    topRatio = Math.abs((float) fm.ascent) / (fm.descent - fm.ascent);
                }

                // part of the height difference applied below the baseline
                int halfShift = (int) (delta <= 0
                        ? Math.ceil(topRatio * delta)
                        : Math.ceil((1 - topRatio) * delta));

                // Example: a height of 22 over a 16-high font gives delta 6. With ratio 0.75 the
                // shift is ceil(0.25 * 6) = 2, so the descent goes from 4 to 6 and the ascent from
                // -12 to -16.
                restDescent = fm.descent + halfShift;
                restAscent = restDescent - height;
                if (mode == 0 || delta >= 0) {
                    firstAscent = alignTop ? fm.ascent : restAscent;
                    lastDescent = alignBottom ? fm.descent : restDescent;
                    firstAscentDelta = fm.ascent - firstAscent;
                    lastDescentDelta = lastDescent - fm.descent;
                } else if (mode == 2) {
                    firstAscent = alignTop
                            ? Math.max(fm.ascent, restAscent)
                            : Math.min(fm.ascent, restAscent);
                    lastDescent = alignBottom
                            ? Math.min(fm.descent, restDescent)
                            : Math.max(fm.descent, restDescent);
                    firstAscentDelta = lastDescentDelta = 0;
                }
            }
        }
        // A line that is both first and last takes firstAscent and lastDescent together.
        fm.ascent = isFirst ? firstAscent : restAscent;
        fm.descent = isLast ? lastDescent : restDescent;
    }
}
