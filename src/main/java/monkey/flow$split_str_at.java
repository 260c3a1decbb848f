package monkey;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Tuple;

// split-str-at: the parts of s before idx and after the character at idx
public final class flow$split_str_at extends AFunction {
public Object invoke(Object s, Object idx) {
	String str = (String)s;
	int i = RT.intCast(idx);
	// idx must index a character; at the last one the second part is "".
	return Tuple.create(str.substring(0, i), str.substring(i + 1));
}
}
