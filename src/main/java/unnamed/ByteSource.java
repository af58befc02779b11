/*
 * Closeable byte source that reads into an Okio Buffer and exposes a Timeout.
 */
package unnamed;

import java.io.Closeable;
import okio.Buffer;
import okio.Timeout;

public interface ByteSource extends Closeable {
   long read(Buffer sink, long byteCount);

   Timeout timeout();
}
