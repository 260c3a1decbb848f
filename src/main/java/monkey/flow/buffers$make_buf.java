package monkey.flow;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.nio.ByteBuffer;

// make-buf: a new ByteBuffer of the given size, or of init-size
public final class buffers$make_buf extends AFunction {
public static final Var initSizeVar = RT.var("monkey.flow.buffers","init-size");
public Object invoke(Object size) {
	// A new heap buffer is in write mode; a negative size throws IllegalArgumentException.
	return ByteBuffer.allocate(RT.intCast(size));
}
public Object invoke() {
	return invoke(initSizeVar.getRawRoot());
}
}
