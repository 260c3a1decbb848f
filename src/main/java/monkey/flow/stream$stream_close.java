/*
 * Closing a FlowOutputStream closes the manifold sink held in its state, ending the stream for its
 * readers.
 */
package monkey.flow;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// stream-close: closes the sink
public final class stream$stream_close extends AFunction {
public static final Var closeVar = RT.var("manifold.stream","close!");
public Object invoke(Object self) {
	return closeVar.invoke(((FlowOutputStream)self).state);
}
}
