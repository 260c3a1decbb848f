;; Writes a few lines through raw-stream and prints each line that line-group-xf makes of them.
(require '[monkey.flow :as flow]
         '[manifold.stream :as ms])

(let [s (ms/stream 10 (flow/line-group-xf))
      out (flow/raw-stream s)]
  (.write out (.getBytes "first line\nsecond " "UTF-8"))
  (.write out (.getBytes "line\nthird line" "UTF-8"))
  (.close out)
  (doseq [line (ms/stream->seq s)]
    (println line)))
