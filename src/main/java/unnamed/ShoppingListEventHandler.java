/*
 * Collects values for a ShoppingListFragment, and kind chooses what it handles. Kind 0 takes a
 * ShoppingListEvent and turns it into one UI action: an error snackbar anchored on the activity's
 * FAB, a loyalty card display, a move to the add or edit screens or to a shopping list, or an
 * aisle, copy or note dialog. Any other kind takes a list; when that list is not empty, it opens
 * the aisle picker for the current selection and then clears the request that asked for it.
 */
package unnamed;

import android.os.Bundle;

import com.rallerel.R;
import com.rallerel.domain.FilterType;
import com.rallerel.ui.bundles.AddEditLocationBundle;
import com.rallerel.ui.bundles.AddEditProductBundle;
import com.rallerel.ui.shoppinglist.ShoppingListFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public final class ShoppingListEventHandler implements ng0 {
    public final int kind;
    public final ShoppingListFragment fragment;

    public ShoppingListEventHandler(ShoppingListFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object p0, fz p1) {
        // gu2.a is returned for every event handled here, including NONE; only an event that
        // matches no branch yields null.
        gu2 result = gu2.a;
        ShoppingListFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                ShoppingListEvent event = (ShoppingListEvent)p0;
                FabHandler fabHandler = fragment.fabHandler;
                AppNavigator navigator = fragment.navigator;
                // NONE is matched through rv0.c and does nothing.
                if (rv0.c(event, ShoppingListEvents.NONE)) {
                    return result;
                }

                if (event instanceof ErrorEvent) {
                    ErrorEvent errorEvent = (ErrorEvent) event;
                    RallerelExceptionCode code = errorEvent.code;
                    String message = errorEvent.message;
                    // The snackbar is anchored on the FAB that FabHandlerImpl finds in this
                    // activity, so fabHandler must be a FabHandlerImpl or the cast throws
                    // ClassCastException.
                    ef activity = fragment.Y();
                    FabHandlerImpl handler = (FabHandlerImpl) fabHandler;
                    // getClass() here and further down only forces a NullPointerException when the
                    // reference is null.
                    handler.getClass();
                    fragment.displayErrorSnackBar(code, message, handler.getFab(activity));
                    return result;
                }

                if (event instanceof LoyaltyCardEvent) {
                    LoyaltyCard loyaltyCard = ((LoyaltyCardEvent)event).loyaltyCard;
                    LoyaltyCardProvider provider = fragment.loyaltyCardProvider;

                    // Provider failures show the unavailable notice, Rallerel errors keep their
                    // own code, and anything else is reported as GENERIC_EXCEPTION. Exception must
                    // stay the last catch, or the narrower clauses become unreachable and do not
                    // compile.
                    try {
                        // A missing card throws RallerelGenericException with
                        // LOYALTY_CARD_NOT_FOUND_EXCEPTION, and one of the catches below turns it
                        // into a snackbar.
                        if (loyaltyCard == null) {
                            throw new RallerelGenericException(RallerelExceptionCode.LOYALTY_CARD_NOT_FOUND_EXCEPTION, null, null);
                        }

                        provider.displayLoyaltyCard(fragment.a0(), loyaltyCard);
                        return result;
                    } catch (LoyaltyCardProviderException e) {
                        provider.showProviderUnavailable(fragment.a0());
                        return result;
                    } catch (RallerelException e) {
                        String message = e.getMessage();
                        ef activity = fragment.Y();
                        FabHandlerImpl handler = (FabHandlerImpl) fabHandler;
                        handler.getClass();
                        FloatingActionButton button = handler.getFab(activity);
                        // The exception's own code is shown with its message, and that message may
                        // be null.
                        fragment.displayErrorSnackBar(e.exceptionCode, message, button);
                        return result;
                    } catch (Exception e) {
                        String message = e.getMessage();
                        ef activity = fragment.Y();
                        FabHandlerImpl handler = (FabHandlerImpl) fabHandler;
                        handler.getClass();
                        FloatingActionButton button = handler.getFab(activity);
                        fragment.displayErrorSnackBar(RallerelExceptionCode.GENERIC_EXCEPTION, message, button);
                        return result;
                    }
                }

                if (event instanceof EditShopEvent) {
                    int shopId = ((EditShopEvent)event).shopId;
                    AppNavigatorImpl navigatorImpl = (AppNavigatorImpl) navigator;
                    navigatorImpl.getClass();
                    LocationType locationType = LocationType.SHOP;
                    LocationEditMode editMode = LocationEditMode.EDIT;
                    // Opens nav_add_shop in EDIT mode for shopId. The AddEditLocationBundle is
                    // stored under the key addEditLocation, and the same key is needed to read it
                    // back.
                    navigatorImpl.navigate(R.id.nav_add_shop, fk2.r("addEditLocation", new AddEditLocationBundle(shopId, null, locationType, editMode, 2, null)));
                    return result;
                }

                if (event instanceof EditProductEvent) {
                    int productId = ((EditProductEvent)event).productId;
                    AppNavigatorImpl navigatorImpl = (AppNavigatorImpl) navigator;
                    fk2 controller = navigatorImpl.navController;
                    ProductEditMode editMode = ProductEditMode.EDIT;
                    // Opens nav_add_product in EDIT mode for productId. Compared with the ADD call
                    // below, the name, stock flag and aisle are all null here.
                    navigatorImpl.navigate(R.id.nav_add_product, fk2.r("addEditProduct", new AddEditProductBundle(productId, editMode, null, null, null, 12, null)));
                    return result;
                }

                if (event instanceof EditAisleEvent) {
                    EditAisleEvent editAisle = (EditAisleEvent) event;
                    // All three aisle dialogs go through showAisleDialog; EDIT passes the real
                    // aisle id, and both add modes pass -1 in its place.
                    fragment.showAisleDialog(editAisle.aisleId, editAisle.locationId, AisleDialogMode.EDIT);
                    return result;
                }

                if (event instanceof AddAislesEvent) {
                    fragment.showAisleDialog(-1, ((AddAislesEvent)event).locationId, AisleDialogMode.ADD_MULTIPLE);
                    return result;
                }

                if (event instanceof AddAisleEvent) {
                    fragment.showAisleDialog(-1, ((AddAisleEvent)event).locationId, AisleDialogMode.ADD_SINGLE);
                    return result;
                }

                if (event instanceof CopyEntityEvent) {
                    CopyEntityEvent copyEvent = (CopyEntityEvent) event;
                    CopyEntityType entityType = copyEvent.entityType;
                    String name = copyEvent.name;
                    Object[] titleArgs = new Object[]{name};
                    // The title fills copy_entity_title with the name, and the suggested name adds
                    // the platform copy string in parentheses, so on an English device "Milk"
                    // becomes "Milk (Copy)".
                    String copyTitle = fragment.z(R.string.copy_entity_title, titleArgs);
                    copyTitle.getClass();
                    String defaultName = name + " (" + fragment.y(android.R.string.copy) + ")";
                    String nameHint = fragment.y(R.string.new_product_name);
                    nameHint.getClass();
                    CopyEntityDialogFragment copyDialog = new CopyEntityDialogFragment();
                    Bundle arguments = new Bundle();
                    CopyEntityDialogArgs dialogArgs = new CopyEntityDialogArgs(entityType, copyTitle, defaultName, nameHint);
                    arguments.putParcelable("copyEntity", dialogArgs);
                    copyDialog.e0(arguments);
                    // The callback receives the fragment and the source name, and it is attached
                    // before i0 shows the dialog.
                    copyDialog.copyCallback = new SwitchingCallback(14, fragment, name);
                    copyDialog.i0(fragment.t(), "copyDialog");
                    return result;
                }

                if (event instanceof ShowNoteEvent) {
                    NotedItem noted = ((ShowNoteEvent)event).noted;
                    NoteDialogFragment noteDialog = new NoteDialogFragment();
                    NoteDialogArgs dialogArgs = new NoteDialogArgs(noted);
                    Bundle arguments = new Bundle();
                    arguments.putParcelable("noteDialog", dialogArgs);
                    noteDialog.e0(arguments);
                    noteDialog.i0(fragment.t(), "noteDialog");
                    // Once the note dialog is shown, any active action mode has its a() called;
                    // without an action mode nothing more happens.
                    z2 actionMode = fragment.actionMode;
                    if (actionMode != null) {
                        actionMode.a();
                    }

                    return result;
                }

                if (event instanceof ShowShoppingListEvent) {
                    ShowShoppingListEvent showList = (ShowShoppingListEvent) event;
                    int locationId = showList.locationId;
                    FilterType filterType = showList.filterType;
                    ((AppNavigatorImpl) navigator).navigateToShoppingList(locationId, filterType);
                    return result;
                }

                if (event instanceof AddProductEvent) {
                    AddProductEvent addProduct = (AddProductEvent) event;
                    FilterType filterType = addProduct.filterType;
                    String productName = addProduct.name;
                    Integer aisleId = addProduct.aisleId;
                    AppNavigatorImpl navigatorImpl = (AppNavigatorImpl) navigator;
                    navigatorImpl.getClass();
                    // filterType and productName must be non-null, or getClass() throws
                    // NullPointerException; aisleId is an Integer and may be null.
                    filterType.getClass();
                    productName.getClass();
                    // inStock is true only for the IN_STOCK filter. The new product opens in ADD
                    // mode with id 0 and takes the event's name and aisle.
                    Boolean inStock = filterType == FilterType.IN_STOCK;
                    ProductEditMode editMode = ProductEditMode.ADD;
                    navigatorImpl.navigate(R.id.nav_add_product, fk2.r("addEditProduct", new AddEditProductBundle(0, editMode, productName, inStock, aisleId, 1, null)));
                    return result;
                }

                // DEFAULT_NAVIGATION goes to the navigator's default destination; any other event
                // falls through to ni.d() and returns null.
                if (rv0.c(event, ShoppingListEvents.DEFAULT_NAVIGATION)) {
                    ((AppNavigatorImpl) navigator).navigateDefault();
                    return result;
                } else {
                    ni.d();
                    return null;
                }
            default:
                List items = (List) p0;
                // An empty list opens nothing and leaves the picker request untouched.
                if (!items.isEmpty()) {
                    ShoppingListItem firstSelected = (ShoppingListItem)js.T0(fragment.getViewModel().getSelectedItems());
                    // The picker starts on the aisle of the item js.T0 picks from the selection,
                    // or on -1 when T0 returns null.
                    int currentAisleId = firstSelected != null ? firstSelected.getAisleId() : -1;
                    z2 actionMode = fragment.actionMode;
                    // If there is no action mode, or it has no title, String.valueOf makes the
                    // picker title the text "null".
                    String title = String.valueOf(actionMode != null ? actionMode.f() : null);
                    AislePickerDialogFragment aislePickerDialog = new AislePickerDialogFragment();
                    AislePickerArgs pickerArgs = new AislePickerArgs(title, items, currentAisleId);
                    Bundle arguments = new Bundle();
                    arguments.putParcelable("aislePicker", pickerArgs);
                    arguments.putString("requestKey", "shoppingListAislePickerRequest");
                    aislePickerDialog.e0(arguments);
                    aislePickerDialog.i0(fragment.t(), "AislePickerDialogFragment");
                    hj2 pickerRequest = fragment.getViewModel().aislePickerRequest;
                    pickerRequest.getClass();
                    // The request has been shown, so clear it
                    pickerRequest.k(null, tc0.e);
                }

                return result;
        }
    }
}
