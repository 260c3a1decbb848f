package monkey.flow;

import clojure.lang.AFunction;

import java.nio.ByteBuffer;

// remaining: the room left in the buffer
public final class buffers$remaining extends AFunction {
public Object invoke(Object buf) {
	// After clear, limit is capacity, so this is the free room.
	return (long)((ByteBuffer)buf).remaining();
}
}
