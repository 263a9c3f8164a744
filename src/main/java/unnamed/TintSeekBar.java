/*
 * A SeekBar that draws tick marks through a TickMarkHelper, which reads its attributes at
 * construction and keeps the tick drawable's state in step with the bar.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.rallerel.R;

public final class TintSeekBar extends SeekBar {

    public final TickMarkHelper tickHelper;

    public TintSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);
        ThemeCheck.check(this, getContext());
        TickMarkHelper tintManager = new TickMarkHelper((SeekBar) this);
        this.tickHelper = tintManager;
        tintManager.loadFromAttributes(attrs, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        TickMarkHelper helper = this.tickHelper;
        Drawable tickMark = helper.tickMark;
        if (tickMark != null) {
            View view = helper.view;
            // The tick mark takes the bar's drawable state, and the view is invalidated only when
            // the drawable reports that its appearance changed.
            if (tickMark.isStateful() && tickMark.setState(view.getDrawableState())) {
                view.invalidateDrawable(tickMark);
            }
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.tickHelper.tickMark;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Tick marks are drawn after the bar's own content, so they appear on top of the track and
        // thumb.
        this.tickHelper.drawTickMarks(canvas);
    }
}
