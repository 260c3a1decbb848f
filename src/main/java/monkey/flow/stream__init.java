/*
 * Sets up the Clojure namespace monkey.flow.stream when this class is first initialized. __init0
 * fills the static fields with vars, symbols and metadata maps. load then uses them to switch into
 * the namespace, set its doc metadata, and bind function objects as the roots of stream-init,
 * stream-write and stream-close. Because load reads those fields, __init0 must run first, and the
 * static initializer calls them in that order.
 */
package monkey.flow;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class stream__init {
    static public Var inNsVar;
    static public AFn nsSymbol;
    static public AFn nsMeta;
    static public AFn clojureCoreSym;
    static public Var streamInitVar;
    static public AFn streamInitMeta;
    static public Var streamWriteVar;
    static public AFn streamWriteMeta;
    static public Var streamCloseVar;
    static public AFn streamCloseMeta;

    static {
        __init0();
        // Pushes thread bindings for the current namespace and this class's loader, so the in-ns
        // call inside load changes only this thread's binding. The finally block pops them even if
        // load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("monkey.flow.stream__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
        Namespace.find((Symbol) nsSymbol).resetMeta((IPersistentMap) nsMeta);
        new stream$loading().invoke();
        // Skips the registration step when the namespace symbol equals clojure.core. Symbol
        // equality compares only namespace and name, so the doc map attached to nsSymbol does not
        // affect the check.
        if (!nsSymbol.equals(clojureCoreSym)) {
            // Any checked exception from the transaction is rethrown as is through sneakyThrow,
            // not wrapped.
            try { LockingTransaction.runInTransaction(new stream$add_to_loaded_libs()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        // Each var gets its metadata before its root is bound, so the arglists are already present
        // once the var holds a function.
        streamInitVar.setMeta((IPersistentMap) streamInitMeta);
        streamInitVar.bindRoot(new stream$stream_init());
        streamWriteVar.setMeta((IPersistentMap) streamWriteMeta);
        streamWriteVar.bindRoot(new stream$stream_write());
        streamCloseVar.setMeta((IPersistentMap) streamCloseMeta);
        streamCloseVar.bindRoot(new stream$stream_close());
    }

    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        // The same doc map is attached here to the symbol and, separately through nsMeta, to the
        // namespace object in load.
        nsSymbol = (AFn) Symbol.intern(null, "monkey.flow.stream").withMeta(RT.map(RT.keyword(null, "doc"), "Flow outputstream class"));
        nsMeta = (AFn) RT.map(RT.keyword(null, "doc"), "Flow outputstream class");
        clojureCoreSym = Symbol.intern(null, "clojure.core");
        streamInitVar = RT.var("monkey.flow.stream", "stream-init");
        streamInitMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "sink")))), RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "monkey/flow/stream.clj");
        streamWriteVar = RT.var("monkey.flow.stream", "stream-write");
        // stream-write has two arglists: a single-value form (this b) and an array form (this buf
        // off len), with buf hinted as bytes and off and len as long.
        streamWriteMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "b")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "buf").withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "bytes"))), Symbol.intern(null, "off").withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "long"))), Symbol.intern(null, "len").withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "long")))))), RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "monkey/flow/stream.clj");
        streamCloseVar = RT.var("monkey.flow.stream", "stream-close");
        streamCloseMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this")))), RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "monkey/flow/stream.clj");
    }
}
