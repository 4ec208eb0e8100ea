/*
 * Layered list built through the static create factory, which runs init, then complete, then
 * asserts consistency. init passes its arguments to the base and rebuilds. For a Link whose source
 * is a Source, collectChildren queries that source in the direction opposite to the reversed flag,
 * drops hidden items and returns an unmodifiable list; any other address yields null.
 * applyChildren copies the parent link's value, offset and index onto each child's link.
 */
package unnamed;

import com.drarovan.flt.document.core.master.Invariants;
import com.drarovan.ramona.core.CoreContainer;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class LayeredDeviceList
    extends LayeredBase
    implements Layered
{

  public static LayeredDeviceList create (Builder parent, List addresses, CoreContainer origin, boolean reversed, Options options)
  {
    LayeredDeviceList that = new LayeredDeviceList();
    that.init(parent, addresses, origin, reversed, options);
    that.complete();
    assert Invariants.require(that.isConsistent());
    return that;
  }

  protected LayeredDeviceList ()
  {
  }

  protected final void init (Builder parent, List addresses, CoreContainer origin, boolean reversed, Options options)
  {
    super.create(parent, addresses, origin, reversed, options);
    rebuild();
  }

  @Override
  protected List collectChildren (Address address)
  {
    if (address instanceof Link) {
      Link link = (Link)address;
      if (link.getSource() instanceof Source source) {
        return source.query(!isReversed(),Filters.defaults()).filter(Predicate.not(Item::isHidden)).collect(Collectors.toUnmodifiableList());
      }
    }
    return null;
  }

  @Override
  protected void applyChildren (Address address, List list)
  {
    // Null means collectChildren found no Source, so there is nothing to copy.
    if (list == null) return;

    Link parentLink = (Link)address;

    for (Address child : (List<Address>)list) {
      Link childLink = ((Cell)child).getLink();
      childLink.setValue(parentLink.getValue());
      childLink.setOffset(parentLink.getOffset());
      childLink.setIndex(parentLink.getIndex());
    }

  }

}
