/*
 * Caches a subclass's createBytes result behind a weak reference, reusing it until the garbage
 * collector clears it and rebuilding it on demand.
 */
package unnamed;

import java.lang.ref.WeakReference;

abstract class ByteCache extends StringBytes {

    /**
     * A shared reference to null, so the first getBytes call always builds the bytes.
     */
    private static final WeakReference<byte[]> EMPTY_REF = new WeakReference<byte[]>(null);
    private WeakReference<byte[]> cache = EMPTY_REF;

    ByteCache(byte[] bytes) {
        super(bytes);
    }

    // Rebuilds the bytes whenever the weakly held copy has been collected.
    @Override
    byte[] getBytes() {
        // Locking makes the check-then-rebuild step atomic per instance.
        synchronized (this) {
            byte[] bytes = cache.get();

            if (bytes == null) {
                bytes = createBytes();
                cache = new WeakReference<byte[]>(bytes);
            }
            return bytes;
        }
    }

    protected abstract byte[] createBytes();
}
