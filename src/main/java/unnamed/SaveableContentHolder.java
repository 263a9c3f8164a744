/*
 * Scopes saveable state per key during composition. SaveableContent remembers, for each key, a
 * registry restored from the saved map and exposes it to the content through two composition
 * locals. A dispose effect ties that registry to the key's lifetime. removeKey drops saved state
 * only for keys that usageTracker does not hold, and supportChecker decides which key types are
 * accepted.
 */
package unnamed;

import java.util.Map;

public final class SaveableContentHolder implements SaveableHolder {
    public static final StateSaver SAVER;

    static {
        SaveCallback saveCallback = new SaveCallback(18);
        ComponentFactory component = new ComponentFactory(18);
        SAVER = new StateSaver(21, saveCallback, component);
    }

    public final DispatchLambda supportChecker;
    public final Map registry;
    public SaveableRegistry pending;
    public final KeyedMap usageTracker;

    public SaveableContentHolder(Map map) {
        this.registry = map;
        long[] emptyGroup = ScatterDefaults.emptyGroup;
        this.usageTracker = new KeyedMap();
        this.supportChecker = new DispatchLambda(23, this);
    }

    @Override
    public final void SaveableContent(final Object key, ContentBlock content, ComposerCore composer, final int flags) {
        composer.startRestartGroup(533563200);

        int dirty;
        // Each argument has a two-bit slot in flags: key 6, content 48 and this 384. An empty slot
        // is filled by asking the composer, using 4, 32 or 256 for changed and 2, 16 or 128 for
        // unchanged.
        if ((flags & 6) == 0) {
            dirty = flags | (composer.changed(key) ? 4 : 2);
        } else {
            dirty = flags;
        }

        if ((flags & 48) == 0) {
            dirty |= composer.changed(content) ? 32 : 16;
        }

        if ((flags & 384) == 0) {
            dirty |= composer.changed(this) ? 256 : 128;
        }

        // 147 masks bit 0 plus the unchanged bits of all three slots, and only the value 146
        // (every argument unchanged) permits skipping. For example, flags 0 with nothing changed
        // give dirty 146, so the composer alone decides.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composer.startReusableContent(key);
            Object remembered = composer.rememberedValue();
            Marker empty = ComposerStatics.EMPTY;

            // The first composition for a key builds its registry holder, and later recompositions
            // reuse the remembered one.
            if (remembered == empty) {
                // A key the checker rejects fails through KeyErrors before any registry is built.
                if (!((Boolean) this.supportChecker.invoke(key)).booleanValue()) {
                    KeyErrors.failWithKey(key, " is not supported. On Android you can only use types which can be stored inside the Bundle.", "Type of the key ");
                    return;
                }

                // The key's saved map comes from registry and is null when nothing was saved for
                // it.
                Map map = (Map) this.registry.get(key);
                ProvidedLocal registryLocal = SaveableLocals.registryLocal;
                RestoredRegistry restoredRegistry = new RestoredRegistry(map, this.supportChecker);
                SavedStateRegistryHolder savedStateRegistryHolder = new SavedStateRegistryHolder(restoredRegistry);
                composer.updateRememberedValue(savedStateRegistryHolder);

                remembered = savedStateRegistryHolder;
            }
            SavedStateRegistryHolder registryHolder = (SavedStateRegistryHolder) remembered;

            // The content gets its own slot bits from dirty with 8 added, and both locals provide
            // the same holder.
            SharedHelpers.provideLocals(new LocalBinding[]{SaveableLocals.registryLocal.provide(registryHolder), OwnerLocals.ownerLocal.provide(registryHolder)}, content, composer, (dirty & 112) | 8);

            // The dispose effect is rebuilt whenever this holder, the key or the registry holder
            // changes, so it always uses the current three.
            boolean changed = composer.changed(this) | composer.changed(key) | composer.changed(registryHolder);
            Object effect = composer.rememberedValue();

            if (changed || effect == empty) {
                DisposeEffectLambda disposeEffect = new DisposeEffectLambda(this, key, registryHolder, 6);
                composer.updateRememberedValue(disposeEffect);
                effect = disposeEffect;
            }
            UnaryFunction disposable = (UnaryFunction) effect;
            Object unitValue = UnitValue.INSTANCE;
            Effects.disposableEffect(unitValue, disposable, composer);
            // leaves the reusable content started above
            if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                composer.reusingGroup = -1;
                composer.reusing = false;
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When the scope reruns this group, the restart lambda passes the original flags, not
            // dirty.
            RestartLambda restartLambda = new RestartLambda(this, key, content, flags, 5);
            scope.updater = restartLambda;
        }
    }

    @Override
    public final void removeKey(Object key) {
        // If usageTracker held the key, removing it from the tracker is all that happens;
        // otherwise the key's saved map is dropped from registry.
        if (this.usageTracker.remove(key) == null) {
            this.registry.remove(key);
        }
    }
}
