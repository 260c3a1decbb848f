package monkey.flow;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.nio.ByteBuffer;

// set-pos: sets the position; returns the buffer
public final class buffers$set_pos extends AFunction {
public Object invoke(Object buf, Object p) {
	// A position past the limit or below zero throws IllegalArgumentException.
	return ((ByteBuffer)buf).position(RT.intCast(p));
}
}
