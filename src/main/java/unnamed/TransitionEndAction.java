/*
 * Runs when an action bar show or hide transition ends, with type choosing the cleanup. Type 0
 * resets content and container translation when content animations are on, hides the container
 * with visibility 8 (View.GONE), clears its transitioning flag and the current animation, delivers
 * any deferred action mode destroy, then requests insets for the overlay layout. Any other type
 * only clears the current animation and requests a new layout of the container.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class TransitionEndAction extends AnimationListenerAdapter {
    public final ActionBarImpl owner;
    public final int type;

    public TransitionEndAction(ActionBarImpl actionBar, int n) {
        super(0);
        this.type = n;
        this.owner = actionBar;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ActionBarImpl actionBar = this.owner;
                View view;
                // Translation is reset only when content animations are on and a content view
                // exists.
                if (actionBar.contentAnimations && (view = actionBar.contentView) != null) {
                    view.setTranslationY(0.0f);
                    this.owner.containerView.setTranslationY(0.0f);
                }
                this.owner.containerView.setVisibility(8);
                this.owner.containerView.setTransitioning(false);
                this.owner.currentShowAnim = null;
                ActionModeCallback callback = this.owner.deferredDestroyCallback;
                if (callback != null) {
                    // The deferred destroy is delivered once, and both deferred fields are cleared
                    // so it cannot fire again.
                    callback.onDestroyActionMode(this.owner.deferredDestroyMode);
                    this.owner.deferredDestroyMode = null;
                    this.owner.deferredDestroyCallback = null;
                }
                if ((view = this.owner.overlayLayout) != null) {
                    WeakHashMap viewProperties = ViewCompatHelper.viewProperties;
                    view.requestApplyInsets();
                }
                break;
            }
            default: {
                this.owner.currentShowAnim = null;
                this.owner.containerView.requestLayout();
            }
        }
    }
}
