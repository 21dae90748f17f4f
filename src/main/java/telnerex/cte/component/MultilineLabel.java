package telnerex.cte.component;

/**
 * This is a wrapper class around the JIDE MultilineLabel.
 *
 */
public class MultilineLabel extends com.jidesoft.swing.MultilineLabel {

	/**
	 * Passes the text straight to the JIDE label.
	 */
	public MultilineLabel(String name) {
		super(name);
	}
}
