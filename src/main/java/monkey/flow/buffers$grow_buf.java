package monkey.flow;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.nio.ByteBuffer;

// grow-buf: a larger buffer with room for len more bytes, holding those written so far
public final class buffers$grow_buf extends AFunction {
public Object invoke(Object buf, Object len) {
	ByteBuffer b = (ByteBuffer)buf;
	// At least doubles: capacity 4, position 0, len 10 gives 10; capacity 10, position 10, len 1
	// gives 20.
	return ByteBuffer.allocate(Math.max(2 * b.capacity(), b.position() + RT.intCast(len))).put(b.duplicate().flip());
}
}
