package unnamed;

public interface Gesture
{
}
