/*
 * Public mutable state and substate codes with a verifiable flag that defaults to true.
 */
package telnerex.ida.filerepl;

public class StateSubState
{
	/**
	 * One shared instance: its public fields can be changed, and every user of DEFAULT sees the
	 * change.
	 */
	public static final StateSubState DEFAULT = new StateSubState();

	public int state;
	public int substate;
	public boolean isVerifiable = true;
}
