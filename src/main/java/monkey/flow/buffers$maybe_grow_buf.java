package monkey.flow;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// maybe-grow-buf: the buffer itself when it has room for len more bytes, else a grown one
public final class buffers$maybe_grow_buf extends AFunction {
public static final Var remainingVar = RT.var("monkey.flow.buffers","remaining");
public static final Var growBufVar = RT.var("monkey.flow.buffers","grow-buf");
public Object invoke(Object buf, Object len) {
	// remaining is limit minus position, so the check holds only while buf is in write mode.
	return RT.longCast(remainingVar.invoke(buf)) < RT.longCast(len) ? growBufVar.invoke(buf, len) : buf;
}
}
