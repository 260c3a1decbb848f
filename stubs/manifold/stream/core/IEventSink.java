// Stand-in for the manifold library (not served by any registry reached here): the sink side
// of a stream, with only what stubs/manifold/stream.clj calls on it.
package manifold.stream.core;

public interface IEventSink {
	/** Offers a value; false once the sink is closed. */
	boolean put(Object x);

	/** Marks the end of the stream; later puts are refused. */
	void close();
}
