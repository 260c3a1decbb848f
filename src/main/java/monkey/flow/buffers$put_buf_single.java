package monkey.flow;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.nio.ByteBuffer;

// put-buf-single: writes one byte, as OutputStream.write(int) gives it, growing the buffer when needed
public final class buffers$put_buf_single extends AFunction {
public static final Var maybeGrowBufVar = RT.var("monkey.flow.buffers","maybe-grow-buf");
public Object invoke(Object buf, Object b) {
	// byteValue keeps the low eight bits, so 233 and -23 write the same byte.
	return ((ByteBuffer)maybeGrowBufVar.invoke(buf, 1L)).put(((Number)b).byteValue());
}
}
