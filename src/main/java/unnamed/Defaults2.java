/*
 * Holds the NONE constant of zero and calls Packing.pack(0, 0, 5) once when the class loads.
 */
package unnamed;

public abstract class Defaults2 {
    public static final int NONE = 0;

    static {
        Packing.pack(0, 0, 5);
    }

}
