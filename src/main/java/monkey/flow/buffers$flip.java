package monkey.flow;

import clojure.lang.AFunction;

import java.nio.ByteBuffer;

// flip: position to zero, limit to the old position, to read back what was written
public final class buffers$flip extends AFunction {
public Object invoke(Object buf) {
	// Returns the same buffer, so reading from the result moves buf's position.
	return ((ByteBuffer)buf).flip();
}
}
