/*
 * One click listener shared by several shop controls, with kind choosing the action. Kind 0
 * launches a purchase, 1 clears the filter, and 2 and 3 copy a switch's checked state into the
 * view model's UI state. Any other kind toggles the stored extra-options visibility. Each branch
 * reads its views and state from the fragment at click time, not at construction.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.rallerel.ui.shop.ShopFragment;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class ShopClickListener implements View.OnClickListener {
    public final int kind;
    public final ShopFragment fragment;

    public ShopClickListener(ShopFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ShopFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                PurchaseHelper helper = fragment.purchaseHelper;
                // Purchase failures raised as PurchaseException are shown by the helper itself;
                // any other exception becomes a generic error on the fragment, carrying its
                // message.
                try {
                    // lets the checked PurchaseException be caught below
                    if (false) {
                        throw (PurchaseException) null;
                    }
                    Context context = fragment.a0();
                    ((PurchaseHelperImpl) helper).launch(context);
                } catch (PurchaseException ex) {
                    helper.showError(fragment.a0());
                } catch (Exception ex) {
                    fragment.showError(ErrorType.GENERIC_EXCEPTION, ex.getMessage());
                }
                return;
            }
            case 1:
                fragment.getViewModel().setFilter(null);
                return;
            case 2: {
                ShopBindings binding = fragment.binding;
                binding.getClass();
                // The getClass call dereferences the binding, so a null binding throws
                // NullPointerException before any view is read.
                CompoundButton switchView = (MaterialSwitch) binding.firstSwitch;
                ShopViewModel viewModel = fragment.getViewModel();
                boolean checked = switchView.isChecked();
                // The state is rewritten only when it differs from the switch, so a click that
                // leaves them matching emits no update; the second switch below follows the same
                // rule.
                if (((ShopUiState) viewModel.uiState.getValue()).firstChecked != checked) {
                    MutableValueFlow mutableState = viewModel.mutableUiState;
                    mutableState.updateState(null, ShopUiState.copy((ShopUiState) mutableState.getValue(), null, checked, false, null, null, 29));
                }
                return;
            }
            case 3: {
                ShopBindings binding2 = fragment.binding;
                binding2.getClass();
                CompoundButton switchView2 = (MaterialSwitch) binding2.secondSwitch;
                ShopViewModel viewModel2 = fragment.getViewModel();
                boolean checked = switchView2.isChecked();
                if (((ShopUiState) viewModel2.uiState.getValue()).secondChecked != checked) {
                    MutableValueFlow mutableState2 = viewModel2.mutableUiState;
                    mutableState2.updateState(null, ShopUiState.copy((ShopUiState) mutableState2.getValue(), null, false, checked, null, null, 27));
                }
                return;
            }
            default: {
                ShopBindings binding3 = fragment.binding;
                binding3.getClass();
                LinearLayout extraCardOps = (LinearLayout) binding3.extraOptions;
                // The stored preference is the opposite of what is shown now; for example, a
                // visible panel stores false.
                boolean isExpanded = extraCardOps.getVisibility() == View.VISIBLE;
                SharedPreferences sharedPref = ((ShopPreferences) fragment.prefsHolder).prefs;
                sharedPref.getClass();
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putBoolean("show_shop_extra_options", !isExpanded);
                // apply puts the change into the in-memory preferences at once and writes it to
                // disk in the background, and then the fragment refreshes the panel.
                editor.apply();
                fragment.updateExtraOptions();
            }
        }
    }
}
