/*
 * Checks that reference search follows fields across a cycle without looping and reports one hit
 * per matching value. It also checks that a chance condition passes only when its drawn number is
 * strictly below the chance.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import org.junit.jupiter.api.Test;

class GraphAndConditionTest {
   @Test
   void referenceFinderFindsEveryFieldPointingAtTheTargetThroughACycle() {
      GraphNode root = new GraphNode();
      GraphNode middle = new GraphNode();
      GraphNode target = new GraphNode();
      SingleValueField toMiddle = new SingleValueField(new NodeValue(middle));
      ListValueField fromMiddle = new ListValueField(List.of(new NodeValue(target), new NodeValue(root), new NodeValue(target)));
      SingleValueField back = new SingleValueField(new NodeValue(root));
      root.addField(toMiddle);
      middle.addField(fromMiddle);
      target.addField(back);

      // The list field holds target twice and is reported twice. Its value pointing back to root
      // closes the cycle root, middle, root.
      assertEquals(List.of(fromMiddle, fromMiddle), ReferenceFinder.findReferences(root, target));
      assertEquals(List.of(back, fromMiddle), ReferenceFinder.findReferences(target, root));
      assertEquals(List.of(), ReferenceFinder.findReferences(null, target));
   }

   @Test
   void chanceConditionPassesOnlyBelowTheChance() {
      assertTrue(new ChanceCondition(() -> 0.3, 0.5).test());
      // A draw equal to the chance fails, so a chance of 0.0 never passes.
      assertFalse(new ChanceCondition(() -> 0.5, 0.5).test());
      assertFalse(new ChanceCondition(() -> 0.0, 0.0).test());
   }
}
