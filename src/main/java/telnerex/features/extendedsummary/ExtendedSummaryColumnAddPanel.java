/*
 * A JPanel that holds a private text field; initUI sets a BorderLayout and adds nothing to the
 * panel.
 */
package telnerex.features.extendedsummary;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class ExtendedSummaryColumnAddPanel extends JPanel {
	
	private JTextField columnName = new JTextField();
	
	public ExtendedSummaryColumnAddPanel() {
		super();
		initUI();
	}
	
	private void initUI() {
		setLayout(new BorderLayout());
		
	}
}
