/*
 * Builds, on each call to a(), an array of elementCount element descriptors, each named from
 * serialName and the matching entry of descriptor.e, all of kind gk2.f and with no child
 * descriptors. A blank name hands an error message to ni.s, and if ni.s returns, a() returns null
 * instead of a partly filled array.
 */
package unnamed;

public final class DescriptorFactory implements gm0 {
    public final int elementCount;
    public final String serialName;
    public final rd0 descriptor;

    public DescriptorFactory(int elementCount, String serialName, rd0 descriptor) {
        this.elementCount = elementCount;
        this.serialName = serialName;
        this.descriptor = descriptor;
    }

    @Override
    public final Object a() {
        int elementCount = this.elementCount;
        v92[] descriptors = new v92[elementCount];

        for (int index = 0; index < elementCount; ++index) {
            // Names are joined with a dot, so serialName "Color" with entry "RED" gives
            // "Color.RED"; descriptor.e must hold at least elementCount entries.
            String descriptorName = serialName + "." + descriptor.e[index];
            gk2 kind = gk2.f;
            v92[] serialDescriptors = new v92[0];
            if (!wj2.U(descriptorName)) {
                if (kind != gk2.c) {
                    jr builder = new jr(descriptorName);
                    descriptors[index] = new x92(descriptorName, kind, builder.b.size(), gj.d0(serialDescriptors), builder);
                } else {
                    ni.s("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    descriptors = null;
                    break;
                }
            } else {
                ni.s("Blank serial names are prohibited");
                descriptors = null;
                break;
            }
        }

        return descriptors;
    }
}
