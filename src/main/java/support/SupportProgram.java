/*
 * A statement that a query binds into; its close throws no checked exception.
 */
package support;

import java.io.Closeable;

public interface SupportProgram extends Closeable {

    @Override
    void close();

}
