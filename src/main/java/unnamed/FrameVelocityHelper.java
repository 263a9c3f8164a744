package unnamed;

import android.view.View;

// Silently does nothing where View.setFrameContentVelocity is not available.
public abstract class FrameVelocityHelper {

    public static void setFrameVelocity(View view, float velocity) {
            // Catching LinkageError also covers NoSuchMethodError, so platform versions without
            // this method leave the view unchanged.
            try {
                view.setFrameContentVelocity(velocity);
            } catch (LinkageError e) {
            }
        }
}
