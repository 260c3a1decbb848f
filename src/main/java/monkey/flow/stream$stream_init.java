package monkey.flow;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.Tuple;

// stream-init: no arguments for OutputStream's constructor, and the sink as the object's state
public final class stream$stream_init extends AFunction {
public Object invoke(Object sink) {
	// gen-class init: superclass constructor arguments first, then the state value.
	return Tuple.create(PersistentVector.EMPTY, sink);
}
}
