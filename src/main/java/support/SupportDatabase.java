/*
 * A database handle that its holder must close when done.
 */
package support;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
}
