/*
 * Produces one of two objects for a view-model host, chosen by flags. Flag 0 builds a state
 * snapshot and registers it with the host's registry before returning it.
 */
package unnamed;

public final class FactoryProvider implements Producer {
    public final int flags;
    public final ModelHost viewModel;

    public FactoryProvider(ModelHost viewModel, int flags) {
        this.flags = flags;
        this.viewModel = viewModel;
    }

    @Override
    public final Object create() {
        return switch (this.flags) {
            case 0 -> {
                StateSnapshot snapshot = new StateSnapshot();
                ModelHost viewModel = this.viewModel;
                viewModel.registry().register(snapshot);
                yield snapshot;
            }
            // Any other flag value returns a lazy wrapper around a lambda bound to the host.
            default -> {
                ModelHost viewModel2 = this.viewModel;
                yield new LazyWrapper(new ModeLambda(8, viewModel2));
            }
        };
    }
}
