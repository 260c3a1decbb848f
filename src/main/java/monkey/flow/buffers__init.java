/*
 * Defines the monkey.flow.buffers namespace when the class initializes, in two steps. First,
 * __init0 fills the public static fields with the in-ns var, the namespace symbols, and each
 * target var with its metadata map. Then load runs with the compiler's namespace and loader pushed
 * as thread bindings. It switches into the namespace, sets the namespace's doc metadata, runs the
 * loading function and registers the lib. Finally it gives each var its metadata and then its root
 * value. The statics are the only state passed between the two steps, so load depends on __init0
 * having run first.
 */
package monkey.flow;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class buffers__init {
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn nsMeta;
public static AFn clojureCoreSym;
public static Var initSizeVar;
public static AFn initSizeMeta;
/**
 * Root value for init-size, held as an Object because the var stores a boxed Long.
 */
public static Object initSizeValue;
public static Var makeBufVar;
public static AFn makeBufMeta;
public static Var clearVar;
public static AFn clearMeta;
public static Var growBufVar;
public static AFn growBufMeta;
public static Var remainingVar;
public static AFn remainingMeta;
public static Var maybeGrowBufVar;
public static AFn maybeGrowBufMeta;
public static Var putBufVar;
public static AFn putBufMeta;
public static Var putBufSingleVar;
public static AFn putBufSingleMeta;
public static Var flipVar;
public static AFn flipMeta;
public static Var compactVar;
public static AFn compactMeta;
public static Var dupVar;
public static AFn dupMeta;
public static Var setPosVar;
public static AFn setPosMeta;
public static Var strVar;
public static AFn strMeta;
public static Var bufSizeVar;
public static AFn bufSizeMeta;
static {
	// This must come first, because load reads every field set here and would hit nulls otherwise.
	__init0();
	// Binds the compiler's current namespace and class loader for this thread, using this class's
	// loader. The finally block pops them even when load throws, so the thread's bindings stay
	// balanced.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("monkey.flow.buffers__init").getClassLoader());
	try {
		load();
	}
	finally {
		Var.popThreadBindings();
	}
}
public static void __init0(){
	// RT.var resolves the var, creating it in the named namespace if needed.
	inNsVar = ((Var)(RT.var("clojure.core","in-ns")));
	// The namespace symbol carries the doc map as its own metadata. The same map is kept
	// separately in nsMeta, which load uses to reset the namespace's metadata.
	nsSymbol = ((AFn)(((IObj)(Symbol.intern(null,"monkey.flow.buffers"))).withMeta((IPersistentMap)(RT.map(RT.keyword(null,"doc"),"ByteBuffer wrapper code")))));
	nsMeta = ((AFn)(RT.map(RT.keyword(null,"doc"),"ByteBuffer wrapper code")));
	clojureCoreSym = ((AFn)(Symbol.intern(null,"clojure.core")));
	// Interned here but left without a root until load binds one, so reading it earlier fails as
	// unbound.
	initSizeVar = ((Var)(RT.var("monkey.flow.buffers","init-size")));
	// Metadata records the source line, column and file plus an optional doc, which tools such as
	// doc and source read back.
	initSizeMeta = ((AFn)(RT.map(RT.keyword(null,"line"),5,
		                         RT.keyword(null,"column"),1,
		                         RT.keyword(null,"file"),"monkey/flow/buffers.clj",
		                         RT.keyword(null,"doc"),"Default initial buffer size")));
	
	// 64L * 1024L is 65536, boxed to a Long, so init-size reads as a long rather than an int.
	initSizeValue = 64L * 1024L;
	makeBufVar = ((Var)(RT.var("monkey.flow.buffers","make-buf")));
	// The arglists entry advertises two arities, (size) and (), as tuples of symbols; it describes
	// the function for display and does not constrain calls.
	makeBufMeta = ((AFn)(RT.map(RT.keyword(null,"arglists"),
		                        PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"size")),Tuple.create())),
		                        RT.keyword(null,"doc"),
		                        "Creates a new `ByteBuffer` of given or default initial size.",
		                        RT.keyword(null,"line"),7,
		                        RT.keyword(null,"column"),1,
		                        RT.keyword(null,"file"),"monkey/flow/buffers.clj")));
	clearVar = ((Var)(RT.var("monkey.flow.buffers","clear")));
	clearMeta = ((AFn)(RT.map(RT.keyword(null,"arglists"),
		                      PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"buf")))),
		                      RT.keyword(null,"line"),14,
		                      RT.keyword(null,"column"),1,
		                      RT.keyword(null,"file"),"monkey/flow/buffers.clj")));
	growBufVar = ((Var)(RT.var("monkey.flow.buffers","grow-buf")));
	growBufMeta = ((AFn)(RT.map(RT.keyword(null,"arglists"),
		                        PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"buf"),Symbol.intern(null,"len")))),
		                        RT.keyword(null,"doc"),
		                        "Grows buffer so it can store at least `len` additional bytes",
		                        RT.keyword(null,"line"),17,
		                        RT.keyword(null,"column"),1,
		                        RT.keyword(null,"file"),"monkey/flow/buffers.clj")));
	remainingVar = ((Var)(RT.var("monkey.flow.buffers","remaining")));
	remainingMeta = ((AFn)(RT.map(RT.keyword(null,"arglists"),
		                          PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"buf")))),
		                          RT.keyword(null,"line"),24,
		                          RT.keyword(null,"column"),1,
		                          RT.keyword(null,"file"),"monkey/flow/buffers.clj")));
	maybeGrowBufVar = ((Var)(RT.var("monkey.flow.buffers","maybe-grow-buf")));
	// The :private true entry keeps maybe-grow-buf out of the namespace's public mappings, so
	// other namespaces cannot refer to it by plain name.
	maybeGrowBufMeta = ((AFn)(RT.map(RT.keyword(null,"private"),Boolean.TRUE,
		                             RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"buf"),Symbol.intern(null,"len")))),
		                             RT.keyword(null,"line"),27,
		                             RT.keyword(null,"column"),1,
		                             RT.keyword(null,"file"),"monkey/flow/buffers.clj")));
	
	putBufVar = ((Var)(RT.var("monkey.flow.buffers","put-buf")));
	// Two arities are advertised: (buf data off len) and (buf data).
	putBufMeta = ((AFn)(RT.map(RT.keyword(null,"arglists"),
		                       PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"buf"),Symbol.intern(null,"data"),
		                                                                        Symbol.intern(null,"off"),Symbol.intern(null,"len")),
		                                                           Tuple.create(Symbol.intern(null,"buf"),
		                                                                        Symbol.intern(null,"data")))),
		                       RT.keyword(null,"doc"),
		                       "Writes data to the buffer.  Expands buffer if necessary.",
		                       RT.keyword(null,"line"),31,
		                       RT.keyword(null,"column"),1,
		                       RT.keyword(null,"file"),"monkey/flow/buffers.clj")));
	
	putBufSingleVar = ((Var)(RT.var("monkey.flow.buffers","put-buf-single")));
	putBufSingleMeta = ((AFn)(RT.map(RT.keyword(null,"arglists"),
		                             PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"buf"),Symbol.intern(null,"b")))),
		                             RT.keyword(null,"doc"),
		                             "Writes a single byte to the buffer",
		                             RT.keyword(null,"line"),40,
		                             RT.keyword(null,"column"),1,
		                             RT.keyword(null,"file"),"monkey/flow/buffers.clj")));
	
	flipVar = ((Var)(RT.var("monkey.flow.buffers","flip")));
	flipMeta = ((AFn)(RT.map(RT.keyword(null,"arglists"),
		                     PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"buf")))),
		                     RT.keyword(null,"doc"),
		                     "Resets the position to zero and the limit to current position.  Use this before reading\n   back the bytes in the buffer.",
		                     RT.keyword(null,"line"),47,
		                     RT.keyword(null,"column"),1,
		                     RT.keyword(null,"file"),"monkey/flow/buffers.clj")));
	
	compactVar = ((Var)(RT.var("monkey.flow.buffers","compact")));
	compactMeta = ((AFn)(RT.map(RT.keyword(null,"arglists"),
		                        PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"buf")))),
		                        RT.keyword(null,"doc"),
		                        "Discards any data before the current position, then sets the position to the current\n   limit.",
		                        RT.keyword(null,"line"),53,
		                        RT.keyword(null,"column"),1,
		                        RT.keyword(null,"file"),"monkey/flow/buffers.clj")));
	
	dupVar = ((Var)(RT.var("monkey.flow.buffers","dup")));
	dupMeta = ((AFn)(RT.map(RT.keyword(null,"arglists"),
		                    PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"buf")))),
		                    RT.keyword(null,"doc"),
		                    "Duplicates this buffer, without actually copying the data",
		                    RT.keyword(null,"line"),59,
		                    RT.keyword(null,"column"),1,
		                    RT.keyword(null,"file"),"monkey/flow/buffers.clj")));
	setPosVar = ((Var)(RT.var("monkey.flow.buffers","set-pos")));
	setPosMeta = ((AFn)(RT.map(RT.keyword(null,"arglists"),
		                       PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"buf"),Symbol.intern(null,"p")))),
		                       RT.keyword(null,"doc"),
		                       "Sets this buffer's new position",
		                       RT.keyword(null,"line"),64,
		                       RT.keyword(null,"column"),1,
		                       RT.keyword(null,"file"),"monkey/flow/buffers.clj")));
	// The var's name is ->str, while the field names drop the arrow.
	strVar = ((Var)(RT.var("monkey.flow.buffers","->str")));
	strMeta = ((AFn)(RT.map(RT.keyword(null,"arglists"),
		                    PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"buf"),Symbol.intern(null,"charset")))),
		                    RT.keyword(null,"doc"),
		                    "Returns a string from this buffer's bytes using given charset. between the\n   current buffer position and it's limit.",
		                    RT.keyword(null,"line"),69,
		                    RT.keyword(null,"column"),1,
		                    RT.keyword(null,"file"),"monkey/flow/buffers.clj")));
	
	bufSizeVar = ((Var)(RT.var("monkey.flow.buffers","buf-size")));
	bufSizeMeta = ((AFn)(RT.map(RT.keyword(null,"arglists"),
		                        PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"buf")))),
		                        RT.keyword(null,"doc"),
		                        "The number of bytes used in this buffer",
		                        RT.keyword(null,"line"),75,
		                        RT.keyword(null,"column"),1,
		                        RT.keyword(null,"file"),"monkey/flow/buffers.clj")));
	
}
/**
 * Order matters here: the namespace must exist and be current before its metadata is reset and its
 * vars are bound.
 */
public static void load() {
	((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);

	// Namespace.find returns the namespace that in-ns just created or selected, and resetMeta
	// replaces its metadata rather than merging into it.
	Namespace.find((Symbol)(nsSymbol)).resetMeta((IPersistentMap)(nsMeta));

	// Runs the namespace's loading function before any var in this class gets a root.
	new buffers$loading().invoke();

	if(!nsSymbol.equals(clojureCoreSym)) {
		// Adds the namespace to the loaded-libs set inside an STM transaction, so require treats
		// it as loaded. Checked exceptions escape unchecked through sneakyThrow.
		try { LockingTransaction.runInTransaction(new buffers$add_to_loaded_libs()); } catch(Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
	}

	{
		Var initSize = initSizeVar;
		// Metadata is set before bindRoot, so the var already carries its docs once it has a
		// value; the same two-step pattern repeats for each var below.
		initSize.setMeta((IPersistentMap)(initSizeMeta));
		initSize.bindRoot(initSizeValue);
	}
	{
		Var makeBuf = makeBufVar;
		makeBuf.setMeta((IPersistentMap)(makeBufMeta));
		// Each root is a function object created once at load. Callers go through the var, so
		// rebinding the root later replaces the behaviour for all of them.
		makeBuf.bindRoot(new buffers$make_buf());
	}
	{
		Var clear = clearVar;
		clear.setMeta((IPersistentMap)(clearMeta));
		clear.bindRoot(new buffers$clear());
	}
	{
		Var growBuf = growBufVar;
		growBuf.setMeta((IPersistentMap)(growBufMeta));
		growBuf.bindRoot(new buffers$grow_buf());
	}
	{
		Var remaining = remainingVar;
		remaining.setMeta((IPersistentMap)(remainingMeta));
		remaining.bindRoot(new buffers$remaining());
	}
	{
		Var maybeGrowBuf = maybeGrowBufVar;
		maybeGrowBuf.setMeta((IPersistentMap)(maybeGrowBufMeta));
		// Bound the same way as the public vars; only its :private metadata differs.
		maybeGrowBuf.bindRoot(new buffers$maybe_grow_buf());
	}

	{
		Var putBuf = putBufVar;
		putBuf.setMeta((IPersistentMap)(putBufMeta));
		putBuf.bindRoot(new buffers$put_buf());
	}

	{
		Var putBufSingle = putBufSingleVar;
		putBufSingle.setMeta((IPersistentMap)(putBufSingleMeta));
		putBufSingle.bindRoot(new buffers$put_buf_single());
	}
	{
		Var flip = flipVar;
		flip.setMeta((IPersistentMap)(flipMeta));
		flip.bindRoot(new buffers$flip());
	}

	{
		Var compact = compactVar;
		compact.setMeta((IPersistentMap)(compactMeta));
		compact.bindRoot(new buffers$compact());
	}
	{
		Var dup = dupVar;
		dup.setMeta((IPersistentMap)(dupMeta));
		dup.bindRoot(new buffers$dup());
	}

	{
		Var setPos = setPosVar;
		setPos.setMeta((IPersistentMap)(setPosMeta));
		setPos.bindRoot(new buffers$set_pos());
	}

	{
		Var toStr = strVar;
		toStr.setMeta((IPersistentMap)(strMeta));
		// The function class name spells the ->str arrow as __GT_, following Clojure's name
		// munging.
		toStr.bindRoot(new buffers$__GT_str());
	}

	{
		Var bufSize = bufSizeVar;
		bufSize.setMeta((IPersistentMap)(bufSizeMeta));
		// This is the last binding; after it, every var resolved in __init0 other than in-ns has
		// both metadata and a root value.
		bufSize.bindRoot(new buffers$buf_size());
	}

}
}
