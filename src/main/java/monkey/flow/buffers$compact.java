package monkey.flow;

import clojure.lang.AFunction;

import java.nio.ByteBuffer;

// compact: discards the bytes before the position and keeps the rest for more writing
public final class buffers$compact extends AFunction {
public Object invoke(Object buf) {
	// Bytes between position and limit move to index zero; writing continues after them.
	return ((ByteBuffer)buf).compact();
}
}
