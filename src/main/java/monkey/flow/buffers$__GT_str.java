package monkey.flow;

import clojure.lang.AFunction;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

// ->str: the bytes between position and limit, decoded with the charset
public final class buffers$__GT_str extends AFunction {
public Object invoke(Object buf, Object charset) {
	// Decodes a duplicate, so buf's position stays; malformed bytes become replacement characters.
	return ((Charset)charset).decode(((ByteBuffer)buf).duplicate()).toString();
}
}
