/*
 * Implements the ep drawing interface as a singleton in which each of its fifteen operations
 * throws UnsupportedOperationException without reading its arguments. Wherever it is held in place
 * of a working ep, any drawing call fails at once rather than doing nothing, and the exception
 * carries no message.
 */
package unnamed;

public final class UnsupportedCanvas implements ep {
    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final UnsupportedCanvas INSTANCE = new UnsupportedCanvas();

    @Override
    public final void a(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void b(float radius, long center, kb paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void c(gb image, long topLeftOffset, long size, long dstSize, kb paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void d(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void e(float sx, float sy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void f(sb path, kb paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void g() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void h(float left, float top, float right, float bottom, float radiusX, float radiusY, kb paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void i() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void j() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void k(vy1 textLayoutResult, kb paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void l(float left, float top, float right, float bottom, kb paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void m(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void n() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void o(sb path) {
        throw new UnsupportedOperationException();
    }
}
