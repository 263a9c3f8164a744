/*
 * Observer that, once a non-null value arrives, sets the fragment's view as the dialog's content
 * view. This happens only if the fragment shows a dialog, a dialog exists and the view has no
 * parent yet.
 */
package unnamed;

import android.util.Log;
import android.view.View;

public final class DialogContentSetter implements ValueObserver {
   public final DialogFragment fragment;

   public DialogContentSetter(DialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      // A non-null value that is not an OwnerProvider makes this cast throw ClassCastException;
      // null returns before the fragment is touched.
      if ((OwnerProvider)value == null) {
         return;
      } else {
         DialogFragment fragment = this.fragment;
         if (fragment.showsDialog) {
            View view = fragment.getView();
            if (view.getParent() == null) {
               if (fragment.dialog != null) {
                  if (FragmentManager.isLoggable(3)) {
                     Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + fragment.dialog);
                  }

                  fragment.dialog.setContentView(view);
               }
            } else {
               // A view that already sits in a parent cannot become dialog content, so this case
               // goes to Errors.illegalState.
               Errors.illegalState("DialogFragment can not be attached to a container view");
            }
         }
      }
   }
}
