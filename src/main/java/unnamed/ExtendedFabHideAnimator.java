/*
 * Drives the hide animation of an ExtendedFloatingActionButton from the hide motion spec. f()
 * starts a run: it cancels any animator held in the shared tracker's f, stores the new one, keeps
 * the button visible and sets its O to 1. e() ends the run by clearing the tracker and O, and
 * hides the button (visibility 8, GONE) only when d() did not cancel the run.
 */
package unnamed;

import android.animation.Animator;

import com.rallerel.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFabHideAnimator extends bl {
    public boolean cancelled;
    public final ExtendedFloatingActionButton button;

    public ExtendedFabHideAnimator(ExtendedFloatingActionButton button, py2 py) {
        super(button, py);
        this.button = button;
    }

    @Override
    public final int c() {
        return R.animator.mtrl_extended_fab_hide_motion_spec;
    }

    @Override
    public final void d() {
        super.d();
        this.cancelled = true;
    }

    @Override
    public final void e() {
        d.f = null;
        this.button.O = 0;
        if (this.cancelled) {
            return;
        }

        ExtendedFloatingActionButton fab = this.button;
        fab.setVisibility(8);
    }

    @Override
    public final void f(Animator animator) {
        py2 tracker = this.d;
        Animator current = (Animator) tracker.f;
        if (current != null) {
            current.cancel();
        }

        tracker.f = animator;
        this.cancelled = false;
        this.button.setVisibility(0);
        this.button.O = 1;
    }

    @Override
    public final void g() {
        this.button.setVisibility(8);
    }

    @Override
    public final boolean h() {
        al strategy = ExtendedFloatingActionButton.h0;
        ExtendedFloatingActionButton fab = this.button;
        // A visible button with O equal to 1 means this hide is already running; an invisible
        // button counts unless its O is 2.
        return fab.getVisibility() == 0 ? fab.O == 1 : fab.O != 2;
    }
}
