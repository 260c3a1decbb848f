/*
 * Defines the monkey.flow namespace when the class initializes, in two steps. First, __init0
 * resolves the in-ns var, two symbols, and five target vars with their metadata into public
 * statics. Then load runs under pushed compiler namespace and loader bindings. It enters the
 * namespace, runs its loading function, registers the lib, and binds each var's metadata and root.
 * Four roots are function objects, while default-charset is bound to the UTF-8 Charset itself.
 */
package monkey;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class flow__init {
public static Var inNsVar;
public static AFn monkeyFlowSym;
public static AFn clojureCoreSym;
public static Var rawStreamVar;
public static AFn rawStreamMeta;
public static Var defaultCharsetVar;
public static AFn defaultCharsetMeta;
public static Var splitStrAtVar;
public static AFn splitStrAtMeta;
public static Var lineGroupXfVar;
public static AFn lineGroupXfMeta;
public static Var bufferXfVar;
public static AFn bufferXfMeta;
static {
	// __init0 must finish before load reads the statics. The finally block pops the bindings
	// pushed on the next line even if load fails.
	__init0();
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("monkey.flow__init").getClassLoader());
	try {
		load();
	}
	finally {
		Var.popThreadBindings();
	}
}
public static void __init0(){
	inNsVar = ((Var)(RT.var("clojure.core","in-ns")));
	monkeyFlowSym = ((AFn)(Symbol.intern(null,"monkey.flow")));
	clojureCoreSym = ((AFn)(Symbol.intern(null,"clojure.core")));
	rawStreamVar = ((Var)(RT.var("monkey.flow","raw-stream")));
	// The arglist (s & [opts]) advertises one required argument plus an optional trailing opts
	// value taken by destructuring.
	rawStreamMeta = ((AFn)(RT.map(RT.keyword(null,"arglists"),
		                          PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"s"),Symbol.intern(null,"&"),
		                                                                           Tuple.create(Symbol.intern(null,"opts"))))),
		                          RT.keyword(null,"doc"),
		                          "Creates an `OutputStream` that pushes all the bytes written to it to a manifold stream.\n   Depending on the write method, the stream will receive either a map containing a single\n   `:byte`, or a `:buf` with an `:off` and `:len`.  It's up to downstream processors to\n   convert it further into a more usable format if need be.",
		                          RT.keyword(null,"line"),9,
		                          RT.keyword(null,"column"),1,
		                          RT.keyword(null,"file"),"monkey/flow.clj")));
	defaultCharsetVar = ((Var)(RT.var("monkey.flow","default-charset")));
	// This var has no doc entry, only its source position.
	defaultCharsetMeta = ((AFn)(RT.map(RT.keyword(null,"line"),17,
		                               RT.keyword(null,"column"),1,
		                               RT.keyword(null,"file"),"monkey/flow.clj")));

	splitStrAtVar = ((Var)(RT.var("monkey.flow","split-str-at")));
	// The :private true entry hides split-str-at from plain name lookup in other namespaces.
	splitStrAtMeta = ((AFn)(RT.map(RT.keyword(null,"private"),Boolean.TRUE,
		                           RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"s"),Symbol.intern(null,"idx")))),
		                           RT.keyword(null,"line"),19,
		                           RT.keyword(null,"column"),1,
		                           RT.keyword(null,"file"),"monkey/flow.clj")));
	
	lineGroupXfVar = ((Var)(RT.var("monkey.flow","line-group-xf")));
	// The arglists record a Charset type tag on the charset parameter, and a second arity that
	// takes no arguments.
	lineGroupXfMeta = ((AFn)(RT.map(RT.keyword(null,"arglists"),
		                            PersistentList.create(Arrays.asList(Tuple.create(((IObj)(Symbol.intern(null,"charset"))).withMeta((IPersistentMap)(RT.map(RT.keyword(null,"tag"),
		                                                                                                                     Symbol.intern(null,"java.nio.charset.Charset"))))),
		                                                                             Tuple.create())),
		                            RT.keyword(null,"doc"),
		                            "Transducer that consumes raw bytes or buffers and transforms them into string lines.",
		                            RT.keyword(null,"line"),23,
		                            RT.keyword(null,"column"),1,
		                            RT.keyword(null,"file"),"monkey/flow.clj")));
	
	bufferXfVar = ((Var)(RT.var("monkey.flow","buffer-xf")));
	// Two arities are advertised: (size charset) and (size).
	bufferXfMeta = ((AFn)(RT.map(RT.keyword(null,"arglists"),
		                         PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"size"),Symbol.intern(null,"charset")),Tuple.create(Symbol.intern(null,"size")))),
		                         RT.keyword(null,"doc"),
		                         "Transducer that consumes raw bytes or buffers and emits them as a string, when an\n   internal buffer is full, or when the stream is closed.  When a `::flush` token is\n   received, the buffer is also emitted.",
		                         RT.keyword(null,"line"),66,
		                         RT.keyword(null,"column"),1,
		                         RT.keyword(null,"file"),"monkey/flow.clj")));
	
}
/**
 * Enters the namespace through the raw root of in-ns, before any var here is bound.
 */
public static void load() {
	((IFn)(inNsVar.getRawRoot())).invoke(monkeyFlowSym);

	new flow$loading().invoke();

	if(!monkeyFlowSym.equals(clojureCoreSym)) {
		// Records monkey.flow as loaded inside an STM transaction; failures are rethrown unchecked
		// through sneakyThrow.
		try { LockingTransaction.runInTransaction(new flow$add_to_loaded_libs()); } catch(Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
	}

	{
		Var rawStream = rawStreamVar;
		// Metadata is set first and the root second, as for each var below.
		rawStream.setMeta((IPersistentMap)(rawStreamMeta));
		rawStream.bindRoot(new flow$raw_stream());
	}
	{
		Var defaultCharset = defaultCharsetVar;
		defaultCharset.setMeta((IPersistentMap)(defaultCharsetMeta));
		// The root is the Charset constant itself, not a function, so readers use the var's value
		// directly.
		defaultCharset.bindRoot(StandardCharsets.UTF_8);
	}
	{
		Var splitStrAt = splitStrAtVar;
		splitStrAt.setMeta((IPersistentMap)(splitStrAtMeta));
		splitStrAt.bindRoot(new flow$split_str_at());
	}
	{
		Var lineGroupXf = lineGroupXfVar;
		lineGroupXf.setMeta((IPersistentMap)(lineGroupXfMeta));
		lineGroupXf.bindRoot(new flow$line_group_xf());
	}
	{
		Var bufferXf = bufferXfVar;
		bufferXf.setMeta((IPersistentMap)(bufferXfMeta));
		// After this binding, every var resolved in __init0 apart from in-ns has a root.
		bufferXf.bindRoot(new flow$buffer_xf());
	}
}
}
