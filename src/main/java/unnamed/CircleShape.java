/*
 * Builds one rounded corner as a quarter circle swept from 180 to 270 degrees. The arc is added
 * both to the builder's path operations and, after a connecting shadow, to its shadow operations.
 */
package unnamed;

public final class CircleShape extends Shape {

    @Override
    public final void buildCorner(PathBuilder builder, float outerCornerRadius, float halfOfInnerSize) {
        // The radius scales half the inner size: halfOfInnerSize 40 with outerCornerRadius 0.5
        // gives 20.
        float radius = halfOfInnerSize * outerCornerRadius;

        builder.reset(radius, 180f, 90f);

        float diameter = radius * 2f;
        ArcOperation bound = new ArcOperation(
                0f, 0f,
                diameter, diameter);
        bound.startAngle = 180f;
        bound.sweepAngle = 90f;

        builder.operations.add(bound);
        ArcShadowOperation arc = new ArcShadowOperation(bound);

        builder.addConnectingShadow(180f);
        builder.shadowOperations.add(arc);

        builder.endShadowAngle = 270f;
        float center = (0f + diameter) * 0.5f;
        float halfSize = (diameter - 0f) / 2f;
        // The end point is the top of the arc. cos 270° is about 0 and sin 270° is -1, which puts
        // it at (radius, 0) inside the diameter-sized box.
        builder.endX = (float) Math.cos(Math.toRadians(270.0)) * halfSize + center;
        builder.endY = halfSize * (float) Math.sin(Math.toRadians(270.0)) + center;
    }
}
