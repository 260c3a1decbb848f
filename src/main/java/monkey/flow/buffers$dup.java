package monkey.flow;

import clojure.lang.AFunction;

import java.nio.ByteBuffer;

// dup: a duplicate that shares the bytes
public final class buffers$dup extends AFunction {
public Object invoke(Object buf) {
	// Position and limit are its own; the bytes are shared with buf.
	return ((ByteBuffer)buf).duplicate();
}
}
