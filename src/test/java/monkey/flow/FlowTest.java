/*
 * Drives monkey.flow through Clojure's Java API: OutputStream writes become {:byte} or {:buf :off
 * :len} events on a manifold stream, and line-group-xf or buffer-xf, set as the stream's
 * transducer, turn them into strings. Each test writes, closes the OutputStream to end the stream,
 * then drains it with stream->seq. A stream buffer of ten keeps the waiting puts from blocking
 * before anything drains.
 */
package monkey.flow;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.stream.Collectors;
import manifold.stream.core.IEventSink;
import org.junit.jupiter.api.Test;

class FlowTest {
	static final IFn require = Clojure.var("clojure.core", "require");
	static final IFn stream = Clojure.var("manifold.stream", "stream");
	static final IFn streamToSeq = Clojure.var("manifold.stream", "stream->seq");
	static final Object flush = Keyword.intern("monkey.flow", "flush");

	static {
		require.invoke(Clojure.read("manifold.stream"));
	}

	static IFn flow(String name) {
		require.invoke(Clojure.read("monkey.flow"));
		return Clojure.var("monkey.flow", name);
	}

	static byte[] bytes(String s) {
		return s.getBytes(UTF_8);
	}

	static OutputStream rawStream(Object s) {
		return (OutputStream) flow("raw-stream").invoke(s);
	}

	static List<?> drain(Object s) {
		return (List<?>) streamToSeq.invoke(s);
	}

	// What each raw event holds, as text
	static List<String> texts(Object s) {
		return drain(s).stream().map(e -> {
			Object b = RT.get(e, Keyword.intern("byte"));
			return b != null ? String.valueOf((char) ((Number) b).intValue())
					: new String((byte[]) RT.get(e, Keyword.intern("buf")), RT.intCast(RT.get(e, Keyword.intern("off"))),
							RT.intCast(RT.get(e, Keyword.intern("len"))), UTF_8);
		}).collect(Collectors.toList());
	}

	@Test
	void rawStreamPutsEachWriteOnTheStreamThenCloses() throws IOException {
		Object s = stream.invoke(10L);
		OutputStream out = rawStream(s);
		out.write(65);
		out.write(bytes("xabcx"), 1, 3);
		out.write(bytes("hi"));
		out.close();
		assertEquals(List.of("A", "abc", "hi"), texts(s));
		// raw-stream casts its first argument to IEventSink, so a string fails with
		// ClassCastException.
		assertThrows(ClassCastException.class, () -> rawStream("not a stream"));
	}

	@Test
	void flowOutputStreamWorksFromJava() throws IOException {
		Object s = stream.invoke(10L);
		try (OutputStream out = new FlowOutputStream((IEventSink) s)) {
			out.write(bytes("ok"));
		}
		assertEquals(List.of("ok"), texts(s));
	}

	@Test
	void lineGroupXfGivesWholeLinesInTheCharset() throws IOException {
		Object s = stream.invoke(10L, flow("line-group-xf").invoke());
		try (OutputStream out = rawStream(s)) {
			out.write(bytes("alpha\nbe"));
			// Offset 2 and length 7 skip XX; with the kept be, this completes beta and then an
			// empty line, and gam waits in the buffer.
			out.write(bytes("XXta\n\ngam"), 2, 7);
			// The two bytes of é arrive as separate {:byte} events, and no line end follows either
			// of them, so they are decoded together.
			for (byte b : bytes("é")) {
				out.write(b);
			}
			out.write(bytes("\n"));
			// There is no line end here, so last is handed on only at completion, on close.
			out.write(bytes("last"));
		}
		assertEquals(List.of("alpha", "beta", "", "gamé", "last"), drain(s));

		Object iso = stream.invoke(10L, flow("line-group-xf").invoke(ISO_8859_1));
		try (OutputStream out = rawStream(iso)) {
			out.write(0xE9);
			out.write(bytes("\n"));
		}
		assertEquals(List.of("é"), drain(iso));
	}

	@Test
	void lineGroupXfStopsWhenDownstreamIsDone() {
		// halt-when fails if it is handed anything after it has halted
		Object xf = Clojure.var("clojure.core", "comp").invoke(flow("line-group-xf").invoke(),
				Clojure.var("clojure.core", "halt-when").invoke(Clojure.read("#{\"b\"}")));
		// a passes and b halts; LineRf must not send c, and because it clears its buffer,
		// completion does not send the kept d either.
		Object events = RT.vector(RT.map(Keyword.intern("buf"), bytes("a\nb\nc\nd"), Keyword.intern("off"), 0L,
				Keyword.intern("len"), 7L));
		assertEquals("b", Clojure.var("clojure.core", "transduce").invoke(xf, Clojure.var("clojure.core", "conj"),
				RT.vector(), events));
	}

	@Test
	void bufferXfEmitsWhenFullOnFlushAndOnClose() throws IOException {
		Object s = stream.invoke(10L, flow("buffer-xf").invoke(10L));
		IFn put = Clojure.var("manifold.stream", "put!");
		try (OutputStream out = rawStream(s)) {
			out.write(bytes("hello "));
			out.write(bytes("world!"));
			// The write before took the buffer to 12 bytes, past 10, so hello world! went as one
			// string and this flush finds it empty.
			put.invoke(s, flush);
			out.write(bytes("abc"));
			put.invoke(s, flush);
			// xyz stays under ten bytes and no flush follows it, so only close sends it.
			out.write(bytes("xyz"));
		}
		assertEquals(List.of("hello world!", "abc", "xyz"), drain(s));

		Object iso = stream.invoke(10L, flow("buffer-xf").invoke(100L, ISO_8859_1));
		try (OutputStream out = rawStream(iso)) {
			out.write(0xE9);
		}
		assertEquals(List.of("é"), drain(iso));

		// The buffer fills in the middle of é
		Object utf8 = stream.invoke(10L, flow("buffer-xf").invoke(2L));
		try (OutputStream out = rawStream(utf8)) {
			for (byte b : bytes("aé")) {
				// a and the first byte of é reach size 2; emitChars sends a and keeps the split
				// byte, and the second byte then completes é.
				out.write(b);
			}
		}
		assertEquals(List.of("a", "é"), drain(utf8));
	}
}
