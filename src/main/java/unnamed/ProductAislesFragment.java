package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ProductAislesFragment extends BaseFragment
implements InsetAware {

  public final LazyRef viewModel;
  public RecyclerBinding binding;

  public ProductAislesFragment() {
    // The view model is created lazily on the first getViewModel call.
    TaggedSupplier factoryProducer = new TaggedSupplier(15, this);
    viewModel = new LazyRef(factoryProducer);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both result listeners come from the parent manager and are registered once per fragment in
    // onCreate. Selectors 0 and 1 tell them apart.
    parentManager().setResultListener("aislePickerRequest", this, new ResultListener(this, 0));
    this.parentManager().setResultListener("addAisleRequest", this, new ResultListener(this, 1));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    inflater.getClass();
    View rootView = inflater.inflate(com.rallerel.R.layout.fragment_product_aisles, container, false);
    // A null inflation result fails here instead of at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    RecyclerView recyclerView = (RecyclerView) rootView;
    this.binding = new RecyclerBinding(0, recyclerView, recyclerView);
    InsetAware.applyInsets(this, recyclerView, true, null, false, true);
    RecyclerBinding binding = this.binding;
    binding.getClass();
    return (RecyclerView) binding.root;
  }

  @Override
  public final void onDestroyView() {
    called = true;
    // Once the binding is cleared, any binding access before the next onCreateView fails at
    // getClass.
    this.binding = null;
  }

  @Override
  public final void onResume() {
    called = true;
    PageRepository repository = this.getViewModel();
    // A refresh is launched on every resume, but only when autoRefresh is set.
    if (repository.autoRefresh) {
      Coroutines.launch(repository.scope, null, new ModeTask(repository, null, 9), 3);
    }

    // The binding must exist here, which holds while the view is alive.
    RecyclerBinding binding = this.binding;
    binding.getClass();
    ((RecyclerView) binding.root).requestLayout();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    view.getClass();
    ProductAisleAdapter adapter = new ProductAisleAdapter(new ModeCallback(17, this));
    RecyclerBinding binding = this.binding;
    binding.getClass();

    RecyclerView recyclerView = (RecyclerView) binding.list;
    recyclerView.getContext();
    recyclerView.setLayoutManager(new LinearLayoutManager(0));
    recyclerView.setAdapter(adapter);
    // Collection runs in the view owner's scope rather than the fragment's, so it follows the
    // view.
    Coroutines.launch(AndroidExt.lifecycleScope(this.viewOwner()), null, new CollectBlock(this,
            adapter, null, 1), 3);
  }

  public final PageRepository getViewModel() {
    return (PageRepository) this.viewModel.getValue();
  }
}
