/*
 * An empty interface for the fields a GraphNode keeps in the order they were added.
 */
package unnamed;

public interface GraphNodeField {
}
