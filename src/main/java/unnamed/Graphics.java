package unnamed;

/**
 * What a lane view draws: a lane's model.
 */
public interface Graphics {
}
