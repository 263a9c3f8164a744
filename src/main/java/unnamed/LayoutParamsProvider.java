/*
 * Answers measurement questions (max width, density, font scale, layout direction and a float line
 * position) from one of two sources picked by kind. Kind 0 casts source to a NodeChain, and any
 * other kind casts it to a HostView. For kind 0, measureFloat searches the chain and then its
 * ancestors for a cached value of the query and converts a hit into this chain's coordinates.
 * Other kinds defer to the superclass.
 */
package unnamed;

public final class LayoutParamsProvider extends MeasurementSource {
    /**
     * 0 means source is a NodeChain and any other value means a HostView; a mismatched source
     * fails with ClassCastException on first use.
     */
    public final int kind;
    public final Object source;

    public LayoutParamsProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override // unnamed.MeasurementSource
    public final int getMaxWidth() {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                return ((NodeChain) obj).maxWidth();
            default:
                // Reads the width recorded in the root's measure pass rather than a value from the
                // view itself.
                return ((HostView) obj).getRoot().layoutState.measurePass.width;
        }
    }

    @Override // unnamed.MeasurementSource
    public final float getDensity() {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                return ((NodeChain) obj).getDensity();
            default:
                return ((HostView) obj).getDensity().getDensity();
        }
    }

    @Override // unnamed.MeasurementSource
    public final float getFontScale() {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                return ((NodeChain) obj).getFontScale();
            default:
                return ((HostView) obj).getDensity().getFontScale();
        }
    }

    @Override // unnamed.MeasurementSource
    public final LayoutDirection getLayoutDirection() {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                return ((NodeChain) obj).getLayoutDirection();
            default:
                return ((HostView) obj).getViewLayoutDirection();
        }
    }

    @Override // unnamed.MeasurementSource
    public float measureFloat(MeasureQuery measureQuery) {
        switch (this.kind) {
            case 0:
                // A query that carries its own override is answered by invoking it with this
                // provider and NaN as the fallback, and the chain is not searched.
                ValueOverride cached = measureQuery.cached;
                float f = Float.NaN;
                if (cached != null) {
                    f = ((Number) cached.invoke(this, Float.NaN)).floatValue();
                } else {
                    NodeChain nodeChain = (NodeChain) this.source;
                    // A detached chain is not searched, and the result stays NaN.
                    if (!nodeChain.detached) {
                        NodeChain nodeChain2 = nodeChain;
                        while (true) {
                            Slot slot = nodeChain2.lineCache;
                            int indexOf;
                            float f2;
                            // lineCache keeps parallel arrays, with queries in keys and their
                            // floats at the same index in values; a missing slot or key reads as
                            // NaN, meaning not found.
                            if (slot != null && (indexOf = ArrayUtil.indexOf((MeasureQuery[]) slot.keys, measureQuery)) >= 0) {
                                f2 = ((float[]) slot.values)[indexOf];
                            } else {
                                f2 = Float.NaN;
                            }
                            if (!Float.isNaN(f2)) {
                                // The chain that held the value records the asking chain's layout
                                // node for this query before the value is converted.
                                nodeChain2.recordLine(nodeChain.getLayoutNode(), measureQuery);
                                NodeCoordinates chainCoordinates = nodeChain2.getCoordinates();
                                NodeCoordinates ownCoordinates = nodeChain.getCoordinates();
                                // The point is packed as two float bit patterns, x in the high 32
                                // bits and y in the low 32, while getSize packs integer width and
                                // height the same way. Axis 0 puts the value in y with x at half
                                // the chain's width and returns the y half of positionOf's result;
                                // for example, width 200 and value 40 give the point (100, 40).
                                switch (measureQuery.axis) {
                                    case 0: {
                                        long halfWidth = Float.floatToRawIntBits((int) (chainCoordinates.getSize() >> 32) / 2.0f);
                                        return Float.intBitsToFloat((int) (ownCoordinates.positionOf(chainCoordinates,
                                                Float.floatToRawIntBits(f2) & 0xffffffffL | halfWidth << 32)
                                                & 0xffffffffL));
                                    }
                                    default: {
                                        // Other axes put the value in x with y at half the chain's
                                        // height and return the x half of the result.
                                        float halfHeight = (int) (chainCoordinates.getSize() & 0xffffffffL) / 2.0f;
                                        return Float.intBitsToFloat((int) (ownCoordinates.positionOf(chainCoordinates,
                                                (long) Float.floatToRawIntBits(f2) << 32
                                                | 0xffffffffL & Float.floatToRawIntBits(halfHeight)) >> 32));
                                    }
                                }
                            }
                            NodeChain parent = nodeChain2.getParentChain();
                            // At the root with no hit, the miss is still recorded there and NaN is
                            // returned.
                            if (parent == null) {
                                nodeChain2.recordLine(nodeChain.getLayoutNode(), measureQuery);
                                return f;
                            }
                            nodeChain2 = parent;
                        }
                    }
                }
                return f;
            default:
                return super.measureFloat(measureQuery);
        }
    }
}
