/*
 * Checks from Java that put-buf and put-buf-single grow a too-small buffer and keep every byte.
 */
package monkey.flow;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import org.junit.jupiter.api.Test;

class BuffersTest {
	static IFn b(String name) {
		Clojure.var("clojure.core", "require").invoke(Clojure.read("monkey.flow.buffers"));
		return Clojure.var("monkey.flow.buffers", name);
	}

	@Test
	void putBufGrowsTheBufferAndKeepsEveryByte() {
		Object buf = b("make-buf").invoke(4L);
		// With room for four, grow-buf makes max(2*4, 0+10) = 10 bytes here, and put-buf-single
		// then grows it to max(20, 11) = 20.
		buf = b("put-buf").invoke(buf, "0123456789".getBytes(UTF_8));
		buf = b("put-buf-single").invoke(buf, 65L);
		assertEquals(11L, b("buf-size").invoke(buf));
		assertEquals("0123456789A", b("->str").invoke(b("flip").invoke(buf), UTF_8));
	}
}
