package monkey.flow;

import clojure.lang.AFn;
import clojure.lang.AReference;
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
import java.util.concurrent.Callable;

public class stream__init {
    static public Var const__0;
    static public AFn const__1;
    static public AFn const__3;
    static public AFn const__4;
    static public Var const__5;
    static public AFn const__13;
    static public Var const__14;
    static public AFn const__17;
    static public Var const__18;
    static public AFn const__21;

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("monkey.flow.stream__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__3);
        ((IFn) new stream$loading__6814__auto____156()).invoke();
        if (!((Symbol) const__1).equals(const__4)) {
            try { LockingTransaction.runInTransaction((Callable) new stream$fn__3203()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        Var initVar = const__5;
        initVar.setMeta((IPersistentMap) const__13);
        initVar.bindRoot(new stream$stream_init());
        Var writeVar = const__14;
        writeVar.setMeta((IPersistentMap) const__17);
        writeVar.bindRoot(new stream$stream_write());
        Var closeVar = const__18;
        closeVar.setMeta((IPersistentMap) const__21);
        closeVar.bindRoot(new stream$stream_close());
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)((IObj) Symbol.intern((String) null, "monkey.flow.stream")).withMeta(   (IPersistentMap) (RT.map(new Object[]{RT.keyword((String) null, "doc"), "Flow outputstream class"})));
        const__3 = (AFn) RT.map(new Object[]{RT.keyword((String) null, "doc"), "Flow outputstream class"});
        const__4 = (AFn) Symbol.intern((String) null, "clojure.core");
        const__5 = (Var)RT.var("monkey.flow.stream", "stream-init");
        const__13 = (AFn) RT.map(new Object[]{RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "sink"))})), RT.keyword((String) null, "line"), Integer.valueOf(14), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "monkey/flow/stream.clj"});
        const__14 = (Var)RT.var("monkey.flow.stream", "stream-write");
        const__17 = (AFn) RT.map(new Object[]{RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"), Symbol.intern((String) null, "b")), Tuple.create(Symbol.intern((String) null, "this"), ((IObj) Symbol.intern((String) null, "buf")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword((String) null, "tag"), Symbol.intern((String) null, "bytes")})), ((IObj) Symbol.intern((String) null, "off")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword((String) null, "tag"), Symbol.intern((String) null, "long")})), ((IObj) Symbol.intern((String) null, "len")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword((String) null, "tag"), Symbol.intern((String) null, "long")})))})), RT.keyword((String) null, "line"), Integer.valueOf(17), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "monkey/flow/stream.clj"});
        const__18 = (Var)RT.var("monkey.flow.stream", "stream-close");
        const__21 = (AFn) RT.map(new Object[]{RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "this"))})), RT.keyword((String) null, "line"), Integer.valueOf(29), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "monkey/flow/stream.clj"});
    }
}
