/*
 * Builds a shared static array that holds one instance each of ByteSourceTableFirst and
 * ByteSourceTableSecond.
 */
package unnamed;

final class ByteSourceTable {
    static final ByteSource[] sources = {new ByteSourceTableFirst(ByteSource.toBytes("")), new ByteSourceTableSecond(ByteSource.toBytes(""))};
}
