/*
 * Flow stage that subscribes to the source flow with a ShoppingListFilterFlow wrapped around the
 * downstream collector, passing along the target, mapper and key set. Mode 0 treats the target as
 * an AisleTarget and tags the wrapper with 0; every other mode treats it as a ProductTarget and
 * tags it with 3.
 */
package unnamed;

import java.util.Set;

public final class FlowCollector implements FlowEmitter {
   public final Mapper mapper;
   public final int mode;
   public final Set keys;
   public final Flow source;
   public final TargetType target;

   public FlowCollector(Flow source, TargetType target, Mapper mapper, Set keys, int mode) {
      this.mode = mode;
      this.source = source;
      this.target = target;
      this.mapper = mapper;
      this.keys = keys;
   }

   @Override
   public final Object collect(CollectorScope collector, Continuation continuation) {
      int mode = this.mode;
      Object unit = Unit.INSTANCE;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      TargetType target = this.target;
      Flow source = this.source;
      switch (mode) {
      case 0:
         AisleTarget aisleTarget = (AisleTarget)target;
         Set aisleKeys = this.keys;
         Mapper aisleMapper = this.mapper;
         Object aisleResult = source.collect(new ShoppingListFilterFlow(collector, aisleTarget, aisleMapper, aisleKeys, 0), continuation);
         // COROUTINE_SUSPENDED is handed back untouched so the caller suspends too; any other
         // result means collection ended and Unit is returned.
         if (aisleResult == suspended) {
            return aisleResult;
         }
         break;
      default:
         // A target whose class does not match the mode throws ClassCastException here.
         ProductTarget productTarget = (ProductTarget)target;
         Set productKeys = this.keys;
         Mapper productMapper = this.mapper;
         Object productResult = source.collect(new ShoppingListFilterFlow(collector, productTarget, productMapper, productKeys, 3), continuation);
         if (productResult == suspended) {
            return productResult;
         }
      }

      return unit;
   }
}
