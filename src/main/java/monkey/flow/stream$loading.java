package monkey.flow;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The ns form of monkey.flow.stream: refers clojure.core and requires manifold.stream
public final class stream$loading extends AFunction {
public static final Var referVar = RT.var("clojure.core","refer");
public static final Var requireVar = RT.var("clojure.core","require");
public Object invoke() {
	referVar.invoke(Symbol.intern("clojure.core"));
	// stream-write and stream-close call put! and close!, bound only once manifold.stream loads.
	return requireVar.invoke(Symbol.intern("manifold.stream"));
}
}
