/*
 * Runs the product-aisles screen against a database that TestDb fills before MainActivity starts.
 * It checks the rows for a product being added and for an existing one, and the aisle picker's
 * three outcomes: pick, cancel, and add a named aisle. The helpers find the current screen through
 * the nav host. They poll with TestDb.waitFor until loads and dialogs settle, and they read each
 * row as a "shop: aisle" string. The last test shows the picker by itself, with no checked-aisle
 * argument.
 */
package com.rallerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.rallerel.data.RallerelDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.AislePickerDialogFragment;
import unnamed.ProductAislesFragment;

@RunWith(RobolectricTestRunner.class)
public class ProductAislesTest {
    private MainActivity activity;

    @Before
    public void startWithData() {
        // The file is filled and closed before the activity is built, so the program's first load
        // reads this data.
        RallerelDatabase db = TestDb.open(RuntimeEnvironment.getApplication(), "rallerel.db");
        TestDb.fill(db);
        db.close();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Fragment screen() {
        // The screen is looked up on every call because navigating replaces the primary fragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The rows as "shop: aisle", once they read expected's count. */
    private List<String> rows(int expected) {
        // The wait ends only once the visible child count equals expected, so a caller can use
        // this to wait for a load.
        TestDb.waitFor(() -> ((RecyclerView) screen().getView()).getChildCount() == expected);
        RecyclerView list = (RecyclerView) screen().getView();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Joins a row's two lines with ": ", for example "Shop A: Bakery".
            rows.add(((TextView) row.findViewById(android.R.id.text1)).getText() + ": " + ((TextView) row.findViewById(android.R.id.text2)).getText());
        }
        return rows;
    }

    private AlertDialog openPicker(int row) {
        ((RecyclerView) screen().getView()).getChildAt(row).performClick();
        // The picker fragment and its dialog come up asynchronously, so the test waits for the
        // fragment, then for the dialog to be showing.
        TestDb.waitFor(() -> screen().getParentFragmentManager().findFragmentByTag("AislePickerDialogFragment") != null);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) screen().getParentFragmentManager().findFragmentByTag("AislePickerDialogFragment")).getDialog();
        TestDb.waitFor(dialog::isShowing);
        return dialog;
    }

    private static List<String> items(ListView list) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Entries are compared through toString, which the assertions expect to be aisle
            // names.
            items.add(list.getAdapter().getItem(i).toString());
        }
        return items;
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // A depth-first search that returns the first EditText under view, or null if there is
        // none. The name dialog's field has no id, so it is found this way.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void rowsShowEachShopsAisleForTheProduct() {
        // The start destination is a product being added: each shop's default aisle.
        assertEquals(List.of("Shop B: Default B", "Shop A: No aisle"), rows(2));
        // Navigating again with productId 1 reloads the rows for that product, and Shop A then
        // shows the aisle the product is placed in.
        Bundle args = new Bundle();
        args.putInt("productId", 1);
        Navigation.findNavController(activity, R.id.nav_host_fragment_container).navigate(R.id.nav_product_aisles, args);
        TestDb.waitFor(() -> rows(2).get(1).equals("Shop A: Bakery"));
        assertEquals(List.of("Shop B: Default B", "Shop A: Bakery"), rows(2));
    }

    @Test
    public void pickerPicksCancelsAndAddsAnAisle() {
        rows(2);
        AlertDialog picker = openPicker(1);
        assertEquals(List.of("No aisle", "Bakery"), items(picker.getListView()));
        // Shop A's row holds No aisle, the first entry, so position 0 is checked.
        assertEquals(0, picker.getListView().getCheckedItemPosition());
        // Clicking entry 1 sends Bakery back as a fragment result, and the row then shows it.
        picker.getListView().performItemClick(null, 1, 1);
        TestDb.waitFor(() -> rows(2).get(1).equals("Shop A: Bakery"));

        picker = openPicker(1);
        // The picker now checks the row's current aisle, Bakery at position 1.
        assertEquals(1, picker.getListView().getCheckedItemPosition());
        // Cancel only closes the picker; the row keeps Bakery.
        picker.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestDb.waitFor(() -> !screen().getParentFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AislePickerDialogFragment));
        assertEquals(List.of("Shop B: Default B", "Shop A: Bakery"), rows(2));

        // The positive button is the new-aisle request, which opens a second dialog that asks for
        // a name.
        openPicker(1).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestDb.waitFor(() -> ShadowDialog.getLatestDialog() != null && editText(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(name.getWindow().getDecorView()).setText("Frozen");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestDb.waitFor(() -> rows(2).get(1).equals("Shop A: Frozen"));
        // The new aisle is stored after the shop's other aisles, the removed one included.
        assertEquals(List.of("No aisle", "Bakery", "Frozen"), items(openPicker(1).getListView()));
    }

    @Test
    public void pickerWithoutArgumentShowsNothingChecked() {
        // Shown directly with only a requestKey, so it has no aisle list and no checked id.
        AislePickerDialogFragment picker = new AislePickerDialogFragment();
        Bundle args = new Bundle();
        args.putString("requestKey", "aislePickerRequest");
        picker.setArguments(args);
        picker.show(activity.getSupportFragmentManager(), "picker");
        TestDb.waitFor(() -> picker.getDialog() != null && picker.getDialog().isShowing());
        ListView list = ((AlertDialog) picker.getDialog()).getListView();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(ListView.INVALID_POSITION, list.getCheckedItemPosition());
        // Showing the picker over the activity leaves the product-aisles screen primary beneath
        // it.
        assertTrue(screen() instanceof ProductAislesFragment);
    }
}
