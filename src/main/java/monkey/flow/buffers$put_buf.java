package monkey.flow;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.nio.ByteBuffer;

// put-buf: writes len bytes of data from off, growing the buffer when needed; returns the buffer to go on with
public final class buffers$put_buf extends AFunction {
public static final Var maybeGrowBufVar = RT.var("monkey.flow.buffers","maybe-grow-buf");
public Object invoke(Object buf, Object data, Object off, Object len) {
	// The result may be a new buffer, without which these bytes are lost; off and len outside data
	// throw IndexOutOfBoundsException.
	return ((ByteBuffer)maybeGrowBufVar.invoke(buf, len)).put((byte[])data, RT.intCast(off), RT.intCast(len));
}
public Object invoke(Object buf, Object data) {
	return invoke(buf, data, 0, ((byte[])data).length);
}
}
