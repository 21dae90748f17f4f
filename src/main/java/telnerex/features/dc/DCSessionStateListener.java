package telnerex.features.dc;

/**
 * Receives state changes of the DC session.
 */
public interface DCSessionStateListener {
	/**
	 * Update the state of the DCSessionComm
	 * 
	 * 
	 * @param state
	 *            of this DCSession
	 */
	public void updateState(int state);
}
