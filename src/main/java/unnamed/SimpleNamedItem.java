/*
 * A named item with no behavior beyond its name.
 */
package unnamed;

class SimpleNamedItem extends NamedItem {

   SimpleNamedItem(String name) {
      super(name);
   }
}
