package unnamed;

/**
 * A clip as its views draw it: its data.
 */
public interface ClipModel {
    ClipData getData();
}
