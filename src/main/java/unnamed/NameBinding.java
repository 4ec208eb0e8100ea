/*
 * Immutable holder of a name, its bound value, a label, a description and a key, all fixed at
 * construction.
 */
package unnamed;

class NameBinding {
   final String name;
   final BindingValue value;
   final String label;
   final String description;
   final String key;

   public NameBinding(String name, BindingValue value, String label, String description, String key) {
      this.name = name;
      this.value = value;
      this.label = label;
      this.description = description;
      this.key = key;
   }
}
