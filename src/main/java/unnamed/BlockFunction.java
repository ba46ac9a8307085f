package unnamed;

/**
 * One step over a block of state. process and transform name the same operation: each
 * implementation overrides one of them, and the other hands on to it.
 */
public interface BlockFunction {

    default void process(byte[] input, byte[] output) {
        transform(input, output);
    }

    default void transform(byte[] input, byte[] output) {
        process(input, output);
    }
}
