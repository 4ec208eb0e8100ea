package unnamed;

/**
 * Takes points one by one and writes them out on flush.
 */
public interface EventSink {
   void add(Event event);

   void flush();

   default void accept(Event event) {
      add(event);
   }
}
