;; Stand-in for the manifold library (not served by any registry reached here): the part of
;; manifold.stream that monkey.flow, its example and its tests call, on an unbounded queue.
(ns manifold.stream
  (:import [java.util.concurrent LinkedBlockingQueue]
           [manifold.stream.core IEventSink]))

(def ^:private end (Object.))

(defn- enqueue
  ([^LinkedBlockingQueue q] q)
  ([^LinkedBlockingQueue q x] (.put q x) q))

(deftype Stream [^LinkedBlockingQueue queue rf ^:volatile-mutable closed]
  IEventSink
  (put [this x]
    (locking this
      (and (not closed)
           (do (when (reduced? (rf queue x)) (.close this))
               true))))
  (close [this]
    (locking this
      (when-not closed
        (set! closed true)
        (rf queue)
        (.put queue end)))))

(defn stream
  "A stream; values put on it pass through `xform`, when given."
  ([] (stream 0))
  ([buffer-size] (stream buffer-size nil))
  ([buffer-size xform]
   (Stream. (LinkedBlockingQueue.) (if xform (xform enqueue) enqueue) false)))

(defn put!
  "Puts `x` on the sink; the result derefs to true when it was accepted, false once closed."
  [^IEventSink sink x]
  (doto (promise) (deliver (.put sink x))))

(defn close!
  "Closes the sink: what its transducer still holds comes out, then the end."
  [^IEventSink sink]
  (.close sink))

(defn stream->seq
  "A lazy seq of what comes out of the stream, ending once it is closed and drained."
  [^Stream s]
  (lazy-seq
    (let [^LinkedBlockingQueue q (.queue s)
          x (.take q)]
      (if (identical? x end)
        (do (.put q end) nil)
        (cons x (stream->seq s))))))
