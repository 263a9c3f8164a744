/*
 * Composable body that, when the composer lets it run, keeps one remembered effect block tied to
 * the observed state, key and content, and launches that block in the scope. It also registers the
 * key with the scope's target in the content's store. It then hands a remembered DisposableHolder
 * to the effect lambda. When the composer decides not to run, the whole group is skipped.
 */
package unnamed;

public final class ComposeLambdaBlock extends ArityLambda implements TriFunction {

    public final ObservedState state;
    public final Object key;
    public final ContentState content;
    public final ContentLambda effect;

    public ComposeLambdaBlock(ObservedState state, Object key, ContentState content, ContentLambda effect) {
        super(3);
        this.state = state;
        this.key = key;
        this.content = content;
        this.effect = effect;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Scope scope = (Scope) object;
        ComposerHandle composer = (ComposerHandle) object2;
        int value = ((Number) object3).intValue();

        // fold the scope's change state into the flags when the caller left it open
        if ((value & 6) == 0) {
            // Sets bit 4 when the composer reports that the scope changed and bit 2 otherwise,
            // asking with changedInstance when bit 8 is set and with changed when it is clear.
            value |= ((value & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }
        if (composer.shouldExecute(value & 1, (value & 0x13) != 18)) {
            ObservedState state = this.state;
            boolean changed = composer.changed(state);
            Object key = this.key;
            boolean changed2 = changed | composer.changedInstance(key);
            ContentState content = this.content;
            boolean changed3 = changed2 | composer.changedInstance(content);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;

            // The effect block is rebuilt whenever any of the three inputs differs from the last
            // run, or when nothing has been stored yet.
            if (changed3 || rememberedValue == empty) {
                rememberedValue = new EffectLambda(state, key, content, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Effects.produceEffect(scope, (EffectBlock) rememberedValue, composer);

            KeyedStore store = content.store;
            scope.getClass();
            store.register(key, ((ScopeImpl) scope).target);
            Object rememberedValue2 = composer.rememberedValue();
            // A new holder is made only when the slot reads as EMPTY; otherwise the stored holder
            // returned by the composer is passed on to the effect.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new DisposableHolder();
                composer.updateRememberedValue(rememberedValue2);
            }

            DisposableHolder disposable = (DisposableHolder) rememberedValue2;
            effect.run(disposable, key, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
