package unnamed;

public abstract class EmptyBuffers {

    /**
     * Built once, during class initialization.
     */
    public static final DiModule EMPTY;

    static {
        // The module is filled in by the factory before it is published.
        ComponentFactory scope = new ComponentFactory(16);
        DiModule module = new DiModule();
        scope.create(module);
        EMPTY = module;
    }

}
