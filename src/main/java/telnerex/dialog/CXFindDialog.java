/*
 * Runs a non-modal Find dialog that passes the typed pattern and the match-case choice to a
 * FindNextInterface each time Find Next is pressed. The dialog is kept rather than disposed on
 * close, so the same instance can be shown again with its last pattern. When the search reports no
 * match, an information message naming the pattern appears, and focus returns to the search box
 * for the next try.
 */
package telnerex.dialog;

import telnerex.components.FindNextInterface;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class CXFindDialog extends PropertyDialog
{
	JTextField searchTextField  = new JTextField();
	JCheckBox  matchCase        = new JCheckBox(DialogStringBank.Match_case.getI18n());
	FindNextInterface findNext;

	
	public CXFindDialog(IContext context, String title, FindNextInterface findNext, Component location)
	{
		super(context);
		setModal(false);
		setDisposeOnClose(false);
		this.setTitle(title);
		this.findNext = findNext;
		
		setContentPane(contentPane);
	    contentPane.setLayout(new GridBagLayout());
	    GridBagConstraints gc = new GridBagConstraints();
	    
	    JPanel buttonPn = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
	    buttonPn.add(m_gridBtPanel);
	    m_gridBtPanel.add(okButton);
	    m_gridBtPanel.add(cancelButton);
	    m_gridBtPanel.add(helpButton);

		JSLabel findLabel = new JSLabel(DialogStringBank.Find_what7.getI18n());
	    contentPane.add(findLabel,
	                Utilities.getConstraints(gc, 0, 0, 1, 1, 1.0, 0.0,
	                   GridBagConstraints.WEST, GridBagConstraints.NONE,
	                   new Insets(10, 20, 5, 5)));

	    // Both preferred and minimum size are set, so the box keeps 180 by 24 even when the dialog
	    // has less room than it asks for.
	    Dimension textSize = new Dimension(180, 24);
	    searchTextField.setPreferredSize(textSize);
	    searchTextField.setMinimumSize(textSize);
	    

	    contentPane.add(searchTextField, Utilities.getConstraints(gc, 1, 0, 0, 1, 1.0, 0.0,
	    		GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
	    		new Insets(10,0,5,20)));

	    contentPane.add(matchCase, Utilities.getConstraints(gc, 0, -1, 0, 1, 1.0, 0.0,
	    		GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 20, 12, 250)));

	    contentPane.add(buttonPn, Utilities.getConstraints(gc, 0, -1, 0, 0, 1.0,
	            1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
	            new Insets(0, 5, 5, 5)));

	    // Through setLabelFor, the label's mnemonic N moves focus to the search box, while F on
	    // the OK button starts a search.
	    findLabel.setDisplayedMnemonic('N');
	    findLabel.setLabelFor(searchTextField);
	    
	    // The inherited OK and Cancel buttons are relabelled Find Next and Close; Cancel keeps the
	    // parent's handling, and only OK is handled below.
	    okButton.setText(StringBank.FILTERS_NEXT_1.getI18n());
	    okButton.setMnemonic('F');
	    cancelButton.setText(StringBank.CLOSE.getI18n());
	    
	    if (location != null)
	    	setLocationRelativeTo(location);
	    pack();
	    createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-FindPatternFromDescription");
	}


	public void okButtonActionPerformed(ActionEvent e)
	{
		String sPattern = searchTextField.getText();
		Object[] objs = new Object[] {sPattern};
		// The pattern is passed unchanged, empty text included; a false result means nothing
		// further was found.
		if (!findNext.findNext(sPattern, matchCase.isSelected()))
		{
	        Utilities.showInfoMessage(MessageFormat.format(DialogStringBank.Cannot_find_1100121.getI18n(), objs),
	        		getTitle());
		}
		searchTextField.requestFocus();
	}
}
