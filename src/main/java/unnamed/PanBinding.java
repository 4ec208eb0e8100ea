/*
 * Describes a pan parameter binding: kind, control kind and parameter are fixed pan constants, and
 * source, target and law all return that same parameter info. Instances come from create, which
 * binds the context, resolves the parent, then completes setup; with assertions enabled, an
 * incomplete binding fails there.
 */
package unnamed;

public class PanBinding extends BindingBase implements ParameterBinding {
	static final boolean ASSERTIONS_DISABLED = !PanBinding.class.desiredAssertionStatus();

	public static PanBinding create(ParentContext context) {
		PanBinding binding = new PanBinding();
		binding.init(context);
		binding.complete();
		if (!ASSERTIONS_DISABLED && !Assert.isTrue(binding.isComplete())) {
			throw new AssertionError();
		} else {
			return binding;
		}
	}

	protected PanBinding() {
	}

	protected final void init(ParentContext context) {
		super.bind(context);
		this.resolveParent();
	}

	@Override
	public BindingKind getKind() {
		return BindingKind.PAN;
	}

	@Override
	public ParameterInfo getParameter() {
		return ParameterInfos.PAN;
	}

	@Override
	public ControlKind getControlKind() {
		return ControlKind.PAN;
	}

	@Override
	public SourceInfo getSource() {
		return this.getParameter();
	}

	@Override
	public TargetInfo getTarget() {
		return this.getParameter();
	}

	@Override
	public Clip getLaw() {
		return this.getParameter();
	}
}
