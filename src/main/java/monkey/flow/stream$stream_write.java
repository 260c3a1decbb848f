package monkey.flow;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// stream-write: puts {:byte b}, or {:buf buf :off off :len len}, on the sink and waits until it is accepted
public final class stream$stream_write extends AFunction {
public static final Var putVar = RT.var("manifold.stream","put!");
public static final Var derefVar = RT.var("clojure.core","deref");
public static final Keyword byteKey = Keyword.intern("byte");
public static final Keyword bufKey = Keyword.intern("buf");
public static final Keyword offKey = Keyword.intern("off");
public static final Keyword lenKey = Keyword.intern("len");
public Object invoke(Object self, Object b) {
	// write(byte[]) falls back to this arity with the whole array
	if(b instanceof byte[]) {
		return invoke(self, b, 0L, (long)((byte[])b).length);
	}
	// b is the int from write(int); put-buf-single keeps its low eight bits.
	return put(self, RT.map(byteKey, b));
}
public Object invoke(Object self, Object buf, Object off, Object len) {
	// off and len go as longs, the shape that add in line-group-xf passes to put-buf.
	return put(self, RT.map(bufKey, buf, offKey, RT.longCast(off), lenKey, RT.longCast(len)));
}
static Object put(Object self, Object event) {
	// deref blocks the writer until put! is accepted, so a full stream holds back writes.
	return derefVar.invoke(putVar.invoke(((FlowOutputStream)self).state, event));
}
}
