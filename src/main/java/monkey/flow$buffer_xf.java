package monkey;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;

// buffer-xf: a transducer from raw-stream's events to strings, emitted when the buffer holds size
// bytes (less the bytes of a character split at its end), on a :monkey.flow/flush token and on completion
public final class flow$buffer_xf extends AFunction {
public static final Keyword flushKey = Keyword.intern("monkey.flow", "flush");

public Object invoke(Object size, Object charset) {
	return new AFunction() {
		public Object invoke(Object rf) {
			return new BufferRf((IFn)rf, RT.longCast(size), charset);
		}
	};
}
public Object invoke(Object size) {
	return invoke(size, flow$line_group_xf.defaultCharsetVar.getRawRoot());
}

static final class BufferRf extends flow$line_group_xf.ByteRf {
	final long limit;
	BufferRf(IFn rf, long limit, Object charset) {
		// Starts at limit bytes; put-buf grows it when one write holds more.
		super(rf, charset, flow$line_group_xf.makeBufVar.invoke(limit));
		this.limit = limit;
	}
	public Object invoke(Object acc, Object event) {
		if(event == flushKey) {
			// No empty string on a flush with nothing held.
			return size() > 0 ? emit(acc) : acc;
		}
		add(event);
		return size() >= limit ? emitChars(acc) : acc;
	}
	// Hands on the whole characters the buffer holds, and keeps the bytes of one split at its end
	Object emitChars(Object acc) {
		ByteBuffer bytes = (ByteBuffer)flow$line_group_xf.flipVar.invoke(buf);
		// With endOfInput false, a split character at the end stays unread; flip returned buf
		// itself, so buf's position stops before it.
		CharBuffer chars = CharBuffer.allocate(bytes.remaining());
		((Charset)charset).newDecoder().onMalformedInput(CodingErrorAction.REPLACE)
		                  .onUnmappableCharacter(CodingErrorAction.REPLACE).decode(bytes, chars, false);
		// Example: limit 2 and "aé" give "a", and the first byte of é is kept; the next byte
		// brings "é".
		flow$line_group_xf.compactVar.invoke(buf);
		return chars.flip().hasRemaining() ? rf.invoke(acc, chars.toString()) : acc;
	}
}
}
