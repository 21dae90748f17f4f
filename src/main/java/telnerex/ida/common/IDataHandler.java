/*
 * Holds a mode (Retrieve, SaveAs or ok) and can be cleared.
 */
package telnerex.ida.common;

public interface IDataHandler {


	public static enum Mode {
		Retrieve, SaveAs,ok;
	}

	public Mode getMode();
	public void setMode(Mode mode);

	void clear();
}
