/*
 * Base type for wizard page panels, each supplying the title its page shows.
 */
package telnerex.ida.filerepl.wizard;

import java.awt.LayoutManager;

import javax.swing.JPanel;

public abstract class AbstractWizardPanel extends JPanel {

	public AbstractWizardPanel(LayoutManager lm) {
		super(lm);
	}
	
	public abstract String getTitle();

}
