package monkey.flow;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;
import clojure.lang.Var;

// Adds monkey.flow.stream to *loaded-libs*, in the transaction its loader opens, so a second require does not load it again
public final class stream$add_to_loaded_libs extends AFunction {
public static final Var loadedLibsVar = RT.var("clojure.core","*loaded-libs*");
public static final Var conjVar = RT.var("clojure.core","conj");
public Object invoke() {
	// commute needs a running transaction and throws IllegalStateException without one, such as
	// the one the loader opens.
	return ((Ref)loadedLibsVar.get()).commute((IFn)conjVar.getRawRoot(),RT.list(Symbol.intern("monkey.flow.stream")));
}
}
