/*
 * Shows the aisles of one product. It reads the product id from the arguments into a view model
 * shared at activity scope and listens for two fragment results from the parent manager. It
 * inflates a RecyclerView as its root and, once the view exists, sets an adapter and collects into
 * it on the view lifecycle scope. On resume it may launch a refresh on the view model's own scope.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallerel.MainActivity;

import edgeui.EdgeToEdgeFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ProductAislesFragment extends Fragment
implements EdgeToEdgeFragment {

  /**
   * Deferred because requireActivity throws during construction, before the fragment is attached.
   */
  public final Lazy<ProductAislesViewModel> viewModel;
  public RecyclerBinding binding;

  public ProductAislesFragment() {
    // The view model is created lazily on the first getViewModel call, in the activity's scope.
    viewModel = LazyKt.lazy(() -> new ViewModelProvider(requireActivity(), new ProductAislesViewModel.Factory(((MainActivity) requireActivity()).getDataManager())).get(ProductAislesViewModel.class));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing entry leaves the id at -1, but requireArguments throws when no arguments bundle
    // was set at all.
    getViewModel().productId = requireArguments().getInt("productId", -1);
    // Both listeners are bound to this fragment's lifecycle, and the two differ only in the
    // integer passed to ResultListener.
    getParentFragmentManager().setFragmentResultListener("aislePickerRequest", this, new ResultListener(this, 0));
    getParentFragmentManager().setFragmentResultListener("addAisleRequest", this, new ResultListener(this, 1));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(com.rallerel.R.layout.fragment_product_aisles, container, false);
    // Inflating without attaching returns the layout's root, which is cast below, so that root
    // must be a RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    RecyclerView recyclerView = (RecyclerView) rootView;
    this.binding = new RecyclerBinding(recyclerView, recyclerView);
    EdgeToEdgeFragment.applyWindowInsets(this, recyclerView, true, null, false, true);
    return binding.root;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Once the binding is cleared, any binding access before the next onCreateView fails.
    this.binding = null;
  }

  @Override
  public final void onResume() {
    super.onResume();
    ProductAislesViewModel viewModel = getViewModel();
    // The refresh is launched on the view model's scope, not on this fragment's view lifecycle.
    if (viewModel.autoRefresh) {
      BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTask(viewModel));
    }

    // Relies on the binding set in onCreateView, which stays non-null until onDestroyView clears
    // it.
    binding.root.requestLayout();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    ProductAisleAdapter adapter = new ProductAisleAdapter(new ProductAisleClickListener(this));
    RecyclerView recyclerView = binding.list;
    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    recyclerView.setAdapter(adapter);
    // Collection runs on the view lifecycle scope, so it ends with the view, and each recreated
    // view starts a new collector with a new adapter.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT, new CollectBlock(this, adapter));
  }

  /**
   * The first call runs the lazy lookup, which requires the fragment to be attached to a
   * MainActivity, or requireActivity or the cast throws.
   */
  public final ProductAislesViewModel getViewModel() {
    return viewModel.getValue();
  }
}
