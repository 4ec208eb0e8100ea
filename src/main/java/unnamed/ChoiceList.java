package unnamed;

/**
 * A parameter that takes one of a list of choices.
 */
public interface ChoiceList {
    int getChoiceCount();

    Choice getChoice(int index);
}
