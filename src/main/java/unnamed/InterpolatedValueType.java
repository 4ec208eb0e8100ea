/*
 * Singleton value type that adds one boolean field, is_interpolated, to the inherited schema
 * fields and reads its values from a Clip. getValue casts the element to Clip and switches on the
 * field id. Id 3690, the same id the parameter is created with, returns the clip's interpolated
 * value; any other id goes to the superclass.
 */
package unnamed;

import com.drarovan.flt.document.core.master.Invariants;
import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.type.TypeSystem;
import java.util.List;

public class InterpolatedValueType
    extends ValueType
{
  public final static InterpolatedValueType INSTANCE = new InterpolatedValueType();

  private InterpolatedValueType ()
  {
    super("value_type", 54);
  }

  protected InterpolatedValueType (String name, int id)
  {
    super(name, id);
  }

  @Override
  public void defineFields ()
  {
    addFields(getSchema().getValues());
  }

  @Override
  protected void addFields (List fields)
  {
    super.addFields(fields);

    addField(getIsInterpolatedParam(), fields);
  }

  @Override
  public void reset ()
  {
    super.reset();

  }

  @Override
  public Class getType ()
  {
    return Clip.class;
  }

  @Override
  public String getName ()
  {
    return "value";
  }

  /**
   * Created on the first call and reused after that; its owner is always INSTANCE, even when
   * called on a subclass instance.
   */
  public Parameter getIsInterpolatedParam ()
  {
    if (isInterpolatedParam == null) {
      isInterpolatedParam = new Parameter("is_interpolated", 3690, INSTANCE, TypeSystem.getBooleanType(), new ParameterOption[0], false);
      isInterpolatedParam.set("not_engine", Boolean.TRUE);
    }
    assert Invariants.require(isInterpolatedParam != null);

    return isInterpolatedParam;
  }

  public Object getInterpolatedValue (Clip obj, int fieldID, List path)
  {
    assert Invariants.require(obj != null);
    // A field id of zero is rejected by assertion.
    assert Invariants.require(fieldID != 0);

    switch (fieldID) {
      case 3690: {
        return obj.getInterpolated();
      }
      default:
        return super.getValue(obj, fieldID, path);
    }
  }

  @Override
  public Object getValue (Element obj, int fieldID, List path)
  {
    // An element that is not a Clip throws ClassCastException here, before the field switch.
    return getInterpolatedValue((Clip)obj, fieldID, path);
  }

  private static Parameter isInterpolatedParam = null;

}
