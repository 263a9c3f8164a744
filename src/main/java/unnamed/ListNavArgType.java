/*
 * A navigation argument type for a list of enum values, where each single element is parsed by an
 * enum parser built from the class passed in. A raw string parses into a one-element list, and a
 * repeated value is combined with the list already held. Lists are written to a Bundle as a
 * serializable ArrayList and read back only when the stored object is a List. Serialization turns
 * each element into its enum toString form.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ListNavArgType extends NavArgType {

  public final EnumArgParser elementType;

  public ListNavArgType(Class type) {
    super(true);
    this.elementType = new EnumArgParser(type);
  }

  @Override
  public final Object get(String key, Bundle bundle) {
    // These getClass calls only force a NullPointerException when the bundle or key is null.
    bundle.getClass();
    key.getClass();
    Object value = bundle.get(key);
    if (value instanceof List) {
      return (List) value;
    }
    return null;
  }

  @Override
  public final String getTypeName() {
    // Named after the element class, e.g. a class named pkg.Color gives List<pkg.Color>.
    return "List<" + this.elementType.type.getName() + ">";
  }

  @Override
  public final Object parseValue(String rawValue) {
    rawValue.getClass();
    Object result = Lists.listOf(this.elementType.parse(rawValue));
    return result;
  }

  @Override
  public final Object fromBundleValue(Object parcelableOrSerializable, String key) {
    List list = (List) parcelableOrSerializable;
    if (list != null) {
      // Here the key argument carries the raw string. Its parsed element becomes a one-element
      // list, which is joined to the existing list, or returned alone when no list exists yet.
      return ListOps.plus(list, Lists.listOf(this.elementType.parse(key)));
    }
    return Lists.listOf(this.elementType.parse(key));
  }

  @Override
  public final List serializeValue(Object value) {
    List list = (List) value;
    if (list != null) {
      // Presized from the list, with 10 passed as the fallback size. Each element is cast to Enum,
      // so a non-enum element throws ClassCastException.
      ArrayList result = new ArrayList(IterableOps.sizeOrDefault(list, 10));
      for (Object item : list) {
        result.add(((Enum) item).toString());
      }
      return result;
    }
    // A null list serializes to the shared empty list rather than to null.
    return EmptyListHolder.INSTANCE;
  }

  @Override
  public final void putValue(Bundle bundle, String key, Object value) {
    final List list = (List) value;
    key.getClass();

    // The list is copied into a new ArrayList before storing, and a null list stores null under
    // the key.
    bundle.putSerializable(
        key,
        (java.io.Serializable)
            (list != null ? new ArrayList(list) : null));
  }

  @Override
  public final Object defaultValue() {
    return EmptyListHolder.INSTANCE;
  }

  @Override
  public final boolean equals(Object other) {
    boolean isEqual;
    if (this == other) {
      isEqual = true;
    } else if (!(other instanceof ListNavArgType)) {
      isEqual = false;
    } else {
      EnumArgParser otherElementType = ((ListNavArgType) other).elementType;
      isEqual = Checks.areEqual(this.elementType, otherElementType);
    }

    return isEqual;
  }

  @Override
  public final int hashCode() {
    // Hashes only the parser's typeKey, while equals compares the parser objects themselves.
    return this.elementType.typeKey.hashCode();
  }
}
