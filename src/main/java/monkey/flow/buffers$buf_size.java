package monkey.flow;

import clojure.lang.AFunction;

import java.nio.ByteBuffer;

// buf-size: the number of bytes written so far
public final class buffers$buf_size extends AFunction {
public Object invoke(Object buf) {
	// Counts written bytes only in write mode; after flip the position is zero.
	return (long)((ByteBuffer)buf).position();
}
}
