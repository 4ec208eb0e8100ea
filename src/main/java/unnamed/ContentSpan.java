package unnamed;

/**
 * The span of a lane's or clip's content, from its start to its end.
 */
public interface ContentSpan {
    double getStart();

    double getEnd();
}
