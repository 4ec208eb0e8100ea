/*
 * Declares no members of its own; its whole contract comes from ParameterOwnerBase.
 */
package unnamed;

public interface ParameterOwner extends ParameterOwnerBase {
}
