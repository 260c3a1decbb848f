/*
 * Adapts OutputStream to functions held in vars of the monkey.flow.stream namespace. Each
 * overridden method reads its var at call time and, when it is bound, invokes that function with
 * this stream plus the call's arguments. When it is unbound, the method falls back to OutputStream
 * or Object behaviour, except write(int), which throws instead. The static initializer interns
 * every var before loading the namespace, and the constructor requires stream-init and keeps part
 * of its result as state. Checked exceptions thrown by delegates escape through rethrow, although
 * no override declares them.
 */
package monkey.flow;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.OutputStream;

import manifold.stream.core.IEventSink;

public class FlowOutputStream extends OutputStream {
	/**
	 * Each var is created unbound if absent, and isBound() stays false until the namespace defines
	 * it, which is what selects the fallback paths below.
	 */
	private final static Var init__var;
	private final static Var flush__var;
	private final static Var write__var;
	private final static Var clone__var;
	private final static Var toString__var;
	private final static Var close__var;
	private final static Var hashCode__var;
	private final static Var equals__var;
	private final static Var write_int__var;
	private final static Var write_byte_array_int_int__var;
	private final static Var write_byte_array__var;
	/**
	 * Set once by the constructor and never changed here; it is public so delegate functions,
	 * which receive this, can reach per-stream data.
	 */
	public final Object state;
	// Throws any throwable unchecked, so checked exceptions pass through undeclared
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T{
		// The cast is erased, so the throwable is thrown as is; the RuntimeException return type
		// lets callers write throw rethrow(t), so each catch block ends the method.
		throw (T)t;
	}
	public FlowOutputStream(IEventSink sink) {
		super();
		// With stream-init unbound no instance can be built, since state would have no value.
		Object initFn = (init__var.isBound() ? init__var.get() : null);
		if(initFn == null) {
			throw new UnsupportedOperationException("monkey.flow.stream/stream-init not defined");
		}
		// The init function returns [superclass-args state]
		Object initResult = ((IFn)initFn).invoke(sink);
		RT.nth(initResult, 0);
		Object initState = RT.nth(initResult, 1);
		this.state = initState;
	}
	public void flush() {
		try {
			// An unbound stream-flush falls back to OutputStream.flush, which does nothing.
			Object lookup = (flush__var.isBound() ? flush__var.get() : null);
			Object fn = lookup;
			if(fn != null) {
				((IFn)fn).invoke(this);
			}
			else 
			{
				super.flush();
			}
		}
		catch(Throwable t){
			throw rethrow(t);
		}

	}
	/**
	 * The delegate gets the full int boxed, with no masking to the low eight bits here, so 0x1FF
	 * arrives as 511.
	 */
	public void write(int b) {
		try {
			// Prefer the arity-specific implementation, then the generic one
			Object lookup = (write_int__var.isBound() ? write_int__var.get() : null);
			Object fn = lookup;
			if(fn == null) {
				// The generic stream-write receives (this, Integer) here, (this, bytes) from
				// write(byte[]) and four arguments from write(byte[],int,int), so it must tell
				// these calls apart by argument count and type.
				lookup = (write__var.isBound() ? write__var.get() : null);
				fn = lookup;
				if(fn == null) {
					// The superclass method is abstract
					throw new AbstractMethodError();
				}
				else 
				{
					((IFn)fn).invoke(this,Integer.valueOf(b));
				}

			}
			else 
			{
				((IFn)fn).invoke(this,Integer.valueOf(b));
			}

		}
		catch(Throwable t){
			throw rethrow(t);
		}

	}
	public Object clone() {
		try {
			Object lookup = (clone__var.isBound() ? clone__var.get() : null);
			Object fn = lookup;
			if(fn != null) {
				return ((IFn)fn).invoke(this);
			}
			else 
			{
				// OutputStream does not implement Cloneable, so Object.clone throws
				// CloneNotSupportedException on this path, and rethrow passes it on unchecked.
				return super.clone();
			}
		}
		catch(Throwable t){
			throw rethrow(t);
		}

	}
	public String toString() {
		Object lookup = (toString__var.isBound() ? toString__var.get() : null);
		Object fn = lookup;
		if(fn != null) {
			// This call is not wrapped in try, so a non-String result fails with
			// ClassCastException.
			return (String)(((IFn)fn).invoke(this));
		}
		else 
		{
			return super.toString();
		}

	}
	public void write(byte[] bytes, int off, int len) {
		try {
			Object lookup = (write_byte_array_int_int__var.isBound() ? write_byte_array_int_int__var.get() : null);
			Object fn = lookup;
			if(fn == null) {
				lookup = (write__var.isBound() ? write__var.get() : null);
				fn = lookup;
				if(fn == null) {
					// OutputStream's default checks the bounds and then calls write(int) once per
					// byte, so with len 3 the write(int) dispatch runs three times.
					super.write(bytes, off, len);
				}
				else 
				{
					((IFn)fn).invoke(this,bytes,Integer.valueOf(off),Integer.valueOf(len));
				}

			}
			else 
			{
				((IFn)fn).invoke(this,bytes,Integer.valueOf(off),Integer.valueOf(len));
			}

		}
		catch(Throwable t){
			throw rethrow(t);
		}

	}
	public void close() {
		try {
			Object lookup = (close__var.isBound() ? close__var.get() : null);
			Object fn = lookup;
			if(fn != null) {
				((IFn)fn).invoke(this);
			}
			else 
			{
				super.close();
			}
		}
		catch(Throwable t){
			throw rethrow(t);
		}

	}
	public void write(byte[] bytes) {
		try {
			Object lookup = (write_byte_array__var.isBound() ? write_byte_array__var.get() : null);
			Object fn = lookup;
			if(fn == null) {
				lookup = (write__var.isBound() ? write__var.get() : null);
				fn = lookup;
				if(fn == null) {
					// OutputStream.write(byte[]) calls write(bytes, 0, bytes.length), which goes
					// back through the overridden three-argument method and its own lookups.
					super.write(bytes);
				}
				else 
				{
					((IFn)fn).invoke(this,bytes);
				}

			}
			else 
			{
				((IFn)fn).invoke(this,bytes);
			}

		}
		catch(Throwable t){
			throw rethrow(t);
		}

	}
	public int hashCode() {
		Object lookup = (hashCode__var.isBound() ? hashCode__var.get() : null);
		Object fn = lookup;
		if(fn != null) {
			// Any Number is accepted and narrowed, so a Long of 4294967301 (2^32 + 5) yields 5.
			return ((Number)(((IFn)fn).invoke(this))).intValue();
		}
		else 
		{
			return super.hashCode();
		}

	}
	public boolean equals(Object other) {
		Object lookup = (equals__var.isBound() ? equals__var.get() : null);
		Object fn = lookup;
		if(fn != null) {
			// The delegate must return a Boolean; null or any other type throws.
			return ((Boolean)(((IFn)fn).invoke(this,other))).booleanValue();
		}
		else 
		{
			return super.equals(other);
		}

	}
	static {
		// The vars are interned before the namespace loads, so the instance methods always find
		// Var objects even when a definition is absent.
		init__var = (Var)(Var.internPrivate("monkey.flow.stream",
			                                "stream-init"));
		
		flush__var = (Var)(Var.internPrivate("monkey.flow.stream",
			                                 "stream-flush"));
		
		write__var = (Var)(Var.internPrivate("monkey.flow.stream",
			                                 "stream-write"));
		
		clone__var = (Var)(Var.internPrivate("monkey.flow.stream",
			                                 "stream-clone"));
		
		toString__var = (Var)(Var.internPrivate("monkey.flow.stream",
			                                    "stream-toString"));
		
		close__var = (Var)(Var.internPrivate("monkey.flow.stream",
			                                 "stream-close"));
		
		hashCode__var = (Var)(Var.internPrivate("monkey.flow.stream",
			                                    "stream-hashCode"));
		
		equals__var = (Var)(Var.internPrivate("monkey.flow.stream",
			                                  "stream-equals"));
		
		write_int__var = (Var)(Var.internPrivate("monkey.flow.stream",
			                                     "stream-write-int"));
		
		write_byte_array_int_int__var = (Var)(Var.internPrivate("monkey.flow.stream",
			                                                    "stream-write-byte<>-int-int"));
		
		write_byte_array__var = (Var)(Var.internPrivate("monkey.flow.stream",
			                                            "stream-write-byte<>"));
		
		// Loads the namespace resource with this class's loader; a failure is rethrown unchecked
		// and aborts class initialization.
		try { Util.loadWithClass("/monkey/flow/stream",FlowOutputStream.class); } catch(Exception e) { throw rethrow(e); }
	}
}
