package monkey.flow;

import clojure.lang.AFunction;

import java.nio.ByteBuffer;

// clear: empties the buffer for writing; returns it
public final class buffers$clear extends AFunction {
public Object invoke(Object buf) {
	// Only resets position and limit; old bytes stay until overwritten.
	return ((ByteBuffer)buf).clear();
}
}
