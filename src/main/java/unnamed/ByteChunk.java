/*
 * Holds an integer id, a byte array and a boolean flag in final fields.
 */
package unnamed;

public final class ByteChunk {
    public final int id;
    public final byte[] data;
    public final boolean flag;

    public ByteChunk(int id, byte[] data, boolean flag) {
        this.id = id;
        this.data = data;
        this.flag = flag;
    }
}
