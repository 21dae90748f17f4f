/*
 * Builds a wizard page that shows the caller's option checkboxes in a titled panel below two fixed
 * header labels, using absolute positions because the page has a null layout.
 */
package telnerex.newreports;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Backup Options Window Panel.
 *
 */
public class ReportBkpOptionsWP extends WizardPage{

	/**
	 * Constructor.
	 * @param wizard Parent wizard
	 * @param options Checkboxes to display
	 * @param header Header text
	 * @param title Title of the options border
	 */
	public ReportBkpOptionsWP(Wizard wizard, 
                                            JCheckBox[] options,
                                            String header,
                                            String title)
	{
		super( wizard);
		GridBagConstraints g = new GridBagConstraints();
		// With a null layout each child needs explicit bounds, which the labels and mainPanel are
		// given below.
		setLayout(null);
		
		JPanel mainPanel = new JPanel ( new GridBagLayout());

		int leftM = 30;
		Insets insets = new Insets( 0 , leftM, 5, 10);
		// Every supplied checkbox is added in array order with the same insets; the caller owns
		// the boxes and reads their state.
		for ( int i=0;i<options.length;i++)
                        mainPanel.add(options[i], Utilities.getConstraints(g, GridBagConstraints.RELATIVE,-1 , 0, 1, 1.0, 0.0, GridBagConstraints.WEST , GridBagConstraints.NONE, new Insets(5, leftM, 5, 10)));
		
		mainPanel.add(new JSLabel(" ") , Utilities.getConstraints(g, -1, 5, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE));
                
		
		mainPanel.setBorder(new TitledBorder(title));
		
		JSLabel headerLbl = new JSLabel(NewreportsStringBank.Which_report_options_would_you_like.getI18n());
		JSLabel headerLbl2 = new JSLabel(NewreportsStringBank.to_appear_on_the_report9.getI18n());
		headerLbl.setFont( TITLE_FONT );
		headerLbl.setBounds( 18, 24, 360, 24 );
		add(headerLbl);
		headerLbl2.setBounds( 18, 48, 360, 24 );
		headerLbl2.setFont( TITLE_FONT );
		add(headerLbl2);		
		add( mainPanel );

		// The panel height grows 36 pixels per option plus 27; for example, three options give 3 *
		// 36 + 27 = 135.
		mainPanel.setBounds(45,  95, 250, (options.length*36 + 27));
	}

}
