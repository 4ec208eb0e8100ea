package unnamed;

/**
 * A drag that moves or stretches points: who it belongs to, the editor it runs in and what it
 * selects.
 */
public interface Rescaler {
   Owner getOwner();

   Editor getEditContext();

   Selectable getSelectable();
}
