/*
 * Lists the follow actions, each with a fixed integer index and a string key, plus a type id and
 * type name shared by every constant. Indices 0 to 20 follow declaration order. Each constant can
 * be given a binding once, after class loading.
 */
package unnamed;

import com.drarovan.ramona.core.Keyed;

public enum FollowAction
    implements Keyed
{
  STOP(
    0,
    "stop"),
  RETURN_TO_ARRANGEMENT(
    1,
    "return_to_arrangement"),
  RETURN_TO_PREVIOUS_CLIP(
    2,
    "return_to_previous_clip"),
  PLAY_NEXT(
    3,
    "play_next"),
  PLAY_PREVIOUS(
    4,
    "play_previous"),
  PLAY_FIRST(
    5,
    "play_first"),
  PLAY_LAST(
    6,
    "play_last"),
  PLAY_RANDOM(
    7,
    "play_random"),
  PLAY_OTHER(
    8,
    "play_other"),
  ROUND_ROBIN(
    9,
    "round_robin"),
  PLAY_FIRST_IN_BLOCK(
    10,
    "play_first_in_block"),
  PLAY_LAST_IN_BLOCK(
    11,
    "play_last_in_block"),
  PLAY_RANDOM_IN_BLOCK(
    12,
    "play_random_in_block"),
  PLAY_OTHER_IN_BLOCK(
    13,
    "play_other_in_block"),
  ROUND_ROBIN_IN_BLOCK(
    14,
    "round_robin_in_block"),
  PLAY_FIRST_IN_PREVIOUS_BLOCK(
    15,
    "play_first_in_previous_block"),
  PLAY_RANDOM_IN_PREVIOUS_BLOCK(
    16,
    "play_random_in_previous_block"),
  PLAY_FIRST_IN_NEXT_BLOCK(
    17,
    "play_first_in_next_block"),
  PLAY_RANDOM_IN_NEXT_BLOCK(
    18,
    "play_random_in_next_block"),
  PLAY_FIRST_IN_OTHER_BLOCK(
    19,
    "play_first_in_other_block"),
  PLAY_RANDOM_IN_OTHER_BLOCK(
    20,
    "play_random_in_other_block");

  /**
   * The asserts only reject a null or empty key; duplicate indices or keys are not checked, so a
   * new constant must pick unused values by hand.
   */
  FollowAction (int index, String key)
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
    return 955;
  }

  @Override
  public String getTypeName ()
  {
    return "float_core.follow_action";
  }

  @Override
  public Binding getBinding ()
  {
    return binding;
  }

  /**
   * Write-once: asserts the argument is non-null and no binding is set yet; with assertions off, a
   * later call replaces the earlier binding without notice.
   */
  public void setBinding (Binding binding)
  {
    assert binding != null;
    assert this.binding == null;
    this.binding = binding;
  }

  private final int index;

  private final String key;

  /**
   * Mutable state on an enum constant, so it is shared by everyone who uses that constant.
   */
  private Binding binding;


}
