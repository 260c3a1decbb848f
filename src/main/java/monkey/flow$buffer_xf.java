package monkey;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

// buffer-xf: a transducer from raw-stream's events to strings of at least size bytes, emitted
// when the buffer is full, on a :monkey.flow/flush token and on completion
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
		super(rf, charset, flow$line_group_xf.makeBufVar.invoke(limit));
		this.limit = limit;
	}
	public Object invoke(Object acc, Object event) {
		if(event == flushKey) {
			return size() > 0 ? emit(acc) : acc;
		}
		add(event);
		return size() >= limit ? emit(acc) : acc;
	}
}
}
