package monkey;

import clojure.lang.RestFn;

import manifold.stream.core.IEventSink;
import monkey.flow.FlowOutputStream;

// raw-stream [s & opts]: an OutputStream that pushes all the bytes written to it to the stream s
public final class flow$raw_stream extends RestFn {
public int getRequiredArity() {
	return 1;
}
public Object doInvoke(Object s, Object opts) {
	// An s that is not an IEventSink throws ClassCastException here.
	return new FlowOutputStream((IEventSink)s);
}
}
