package unnamed;

/**
 * What a processor asks of the visit after a range.
 */
public enum ProcessResult {
   CONTINUE
}
