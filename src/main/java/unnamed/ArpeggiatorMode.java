/*
 * Lists the arpeggiator modes, each pairing a fixed integer index with a string key, and reports
 * one type id and type name for the whole enum. Each constant can be given a binding once, after
 * construction.
 */
package unnamed;

import com.drarovan.ramona.core.Keyed;

public enum ArpeggiatorMode
    implements Keyed
{
  ALL(0, "all"),
  UP(1, "up"),
  DOWN(2, "down"),
  UP_DOWN(3, "up_down"),
  UP_THEN_DOWN(4, "up_then_down"),
  DOWN_UP(5, "down_up"),
  DOWN_THEN_UP(6, "down_then_up"),
  RANDOM(7, "random"),
  FLOW(8, "flow"),
  CONVERGE_UP(9, "converge_up"),
  CONVERGE_DOWN(10, "converge_down"),
  DIVERGE_UP(11, "diverge_up"),
  DIVERGE_DOWN(12, "diverge_down"),
  THUMB_UP(13, "thumb_up"),
  THUMB_DOWN(14, "thumb_down"),
  PINKY_UP(15, "pinky_up"),
  PINKY_DOWN(16, "pinky_down");

  /**
   * Indices run from 0 to 16 and match declaration order.
   */
  ArpeggiatorMode (int index, String key)
  {
    assert key != null;
    assert !key.isEmpty();

    this.index = index;
    this.key = key;
  }

  @Override
  public int getIndex ()
  {
    return index;
  }

  @Override
  public String getKey ()
  {
    return key;
  }

  @Override
  public int getTypeId ()
  {
    return 3519;
  }

  @Override
  public String getTypeName ()
  {
    return "float_core.arpeggiator_mode";
  }

  @Override
  public Binding getBinding ()
  {
    return binding;
  }

  /**
   * Asserts the binding is non-null and not yet set, so a second call fails when assertions are
   * on; the binding lives on a shared constant, so every user sees it.
   */
  public void setBinding (Binding binding)
  {
    assert binding != null;
    assert this.binding == null;
    this.binding = binding;
  }

  private final int index;

  private final String key;

  private Binding binding;

}
