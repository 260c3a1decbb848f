/*
 * Makes clojure.core's public vars usable unqualified in monkey.flow.buffers; unlike monkey.flow's
 * loader, it requires no other namespace.
 */
package monkey.flow;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The ns form of monkey.flow.buffers: refers clojure.core
public final class buffers$loading extends AFunction {
public static final Var referVar = RT.var("clojure.core","refer");
public Object invoke() {
	return referVar.invoke(Symbol.intern("clojure.core"));
}
}
