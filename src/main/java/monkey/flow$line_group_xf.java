package monkey;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.nio.ByteBuffer;

// line-group-xf: a transducer from raw-stream's events to string lines
public final class flow$line_group_xf extends AFunction {
public static final Var defaultCharsetVar = RT.var("monkey.flow","default-charset");
public static final Var splitStrAtVar = RT.var("monkey.flow","split-str-at");
public static final Var makeBufVar = RT.var("monkey.flow.buffers","make-buf");
public static final Var clearVar = RT.var("monkey.flow.buffers","clear");
public static final Var putBufVar = RT.var("monkey.flow.buffers","put-buf");
public static final Var putBufSingleVar = RT.var("monkey.flow.buffers","put-buf-single");
public static final Var flipVar = RT.var("monkey.flow.buffers","flip");
public static final Var compactVar = RT.var("monkey.flow.buffers","compact");
public static final Var dupVar = RT.var("monkey.flow.buffers","dup");
public static final Var setPosVar = RT.var("monkey.flow.buffers","set-pos");
public static final Var strVar = RT.var("monkey.flow.buffers","->str");
public static final Var bufSizeVar = RT.var("monkey.flow.buffers","buf-size");
public static final Keyword byteKey = Keyword.intern("byte");
public static final Keyword bufKey = Keyword.intern("buf");
public static final Keyword offKey = Keyword.intern("off");
public static final Keyword lenKey = Keyword.intern("len");

public Object invoke(Object charset) {
	return new AFunction() {
		public Object invoke(Object rf) {
			return new LineRf((IFn)rf, charset);
		}
	};
}
public Object invoke() {
	return invoke(defaultCharsetVar.getRawRoot());
}

// The reducing function of line-group-xf and buffer-xf: collects the bytes of {:byte b} and
// {:buf bytes :off o :len n} events in a buffer, and on completion hands on what it still holds
abstract static class ByteRf extends AFunction {
	final IFn rf;
	final Object charset;
	Object buf;
	ByteRf(IFn rf, Object charset, Object buf) {
		this.rf = rf;
		this.charset = charset;
		this.buf = buf;
	}
	public Object invoke() {
		return rf.invoke();
	}
	public Object invoke(Object acc) {
		// An empty buffer emits nothing; a last line without a line end is emitted here.
		if(size() > 0) {
			acc = emit(acc);
			// Completion must get a plain accumulator, so a reduced one from this last string is
			// unwrapped.
			if(RT.isReduced(acc)) {
				acc = ((IDeref)acc).deref();
			}
		}
		return rf.invoke(acc);
	}
	long size() {
		return RT.longCast(bufSizeVar.invoke(buf));
	}
	void add(Object event) {
		Object b = RT.get(event, byteKey);
		// put-buf may return a larger buffer, so buf must take the result.
		buf = (b != null) ? putBufSingleVar.invoke(buf, b)
		                  : putBufVar.invoke(buf, RT.get(event, bufKey), RT.get(event, offKey), RT.get(event, lenKey));
	}
	// Hands all the buffer holds downstream as one string, and empties it
	Object emit(Object acc) {
		String s = (String)strVar.invoke(flipVar.invoke(buf), charset);
		clearVar.invoke(buf);
		return rf.invoke(acc, s);
	}
}

static final class LineRf extends ByteRf {
	LineRf(IFn rf, Object charset) {
		super(rf, charset, makeBufVar.invoke());
	}
	public Object invoke(Object acc, Object event) {
		int from = (int)size();
		add(event);
		// The bytes held before had no line end: look for the last one among those just added
		int end = (int)size();
		while(end > from && ((ByteBuffer)buf).get(end - 1) != '\n') {
			end--;
		}
		if(end == from) {
			return acc;
		}
		// Decode the complete lines only, and keep the bytes after them
		ByteBuffer lines = (ByteBuffer)dupVar.invoke(flipVar.invoke(buf));
		// end follows a line end, so text ends with one; in UTF-8 the byte 0x0A never occurs
		// inside another character.
		String text = (String)strVar.invoke(lines.limit(end), charset);
		// Only the duplicate's limit moved, so compact keeps the bytes past end: "ab\ncd" keeps
		// "cd".
		compactVar.invoke(setPosVar.invoke(buf, end));
		// Each pass takes one line; "\n\n" gives an empty line, and the last pass leaves "".
		for(int i = text.indexOf('\n'); i >= 0; i = text.indexOf('\n')) {
			Object parts = splitStrAtVar.invoke(text, i);
			acc = rf.invoke(acc, RT.nth(parts, 0));
			if(RT.isReduced(acc)) {
				// Emptied so that completion emits no leftover bytes once downstream is done.
				clearVar.invoke(buf);
				return acc;
			}
			text = (String)RT.nth(parts, 1);
		}
		return acc;
	}
}
}
