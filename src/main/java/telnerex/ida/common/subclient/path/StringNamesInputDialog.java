/*
 * Collects several names, one per line, in a scrollable text area. The constructor swaps the
 * inherited OK button for its own okBtn and builds the label and scroll pane. On OK the text is
 * split into lines: lines over 1024 characters are echoed back for correction, and otherwise the
 * dialog hides. getValidNames shows the dialog and returns the names collected in validNames.
 */
package telnerex.ida.common.subclient.path;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.PDialog;
import telnerex.ida.common.CommonStringBank;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class StringNamesInputDialog extends PDialog {

    private static final long serialVersionUID = -1963392073808773258L;
    protected Component caller = null;
	private String retName = null;
	private JTextArea textArea = null;
	private JSLabel headerLabel = new JSLabel();
	private Vector<String> validNames = new Vector<String>();
	private JButton okBtn = new JButton(StringBank.OK.getI18n());
	private Vector<String> invalidNames = new Vector<String>();

	public StringNamesInputDialog(String title, String labelText, EventObject event) {
		super(CommCellAware.ASSIGNED);

		setTitle(title);
        validNames.clear();
        // The inherited okButton is detached and replaced by okBtn, which routes its clicks to
        // okButtonActionPerformed.
        okButton.setDefaultCapable(false);
        okButton.setActionCommand("OkAction");
        buttonPane.remove(okButton);
        buttonPane.remove(helpButton);
        okBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				okButtonActionPerformed(e);
			}
		});
		buttonPane.add(okBtn);
		// Container.add first removes a component from its current parent, so re-adding
		// cancelButton places it after okBtn.
		buttonPane.add(cancelButton);
        
		textArea = new JTextArea();
		textArea.setColumns(1024);

		JScrollPane scPane = new JScrollPane(textArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		scPane.setMinimumSize(new Dimension(300,120));
		// The visible area comes from these scroll pane sizes rather than the 1024 columns; long
		// lines scroll horizontally.
		scPane.setPreferredSize(new Dimension(375, 120));

		headerLabel.setText(labelText);

		JPanel tempPanel = new JPanel();
		tempPanel.setLayout(new GridBagLayout());

		LayoutUtils.addRow(tempPanel, headerLabel, true);
		LayoutUtils.addRow(tempPanel, scPane, true);

		add(tempPanel);
		pack();
		try {
			// The source of a null event or a non-Component source throws, and the exception is
			// ignored, leaving caller null.
			caller = (Component)event.getSource();
		} catch (Exception e){}
	}

	public void okButtonActionPerformed(ActionEvent e) {

		// Splits on "\n" only; StringTokenizer skips empty tokens, so "a\n\nb" yields "a" and "b".
		// Lines are not trimmed.
		StringTokenizer tokenizer = new StringTokenizer(textArea.getText(), "\n");
		while(tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken();
			if (token.length() > 1024 ) {
				invalidNames.add(token);
			} else {
				validNames.add(token);
			}
		}
		// Names accepted so far stay in validNames. Only the over-long lines are put back in the
		// text area under a correction header, and invalidNames is emptied for the next attempt.
		if (invalidNames.size() > 0) {
			String errStr = "";
			for (int i=0; i<invalidNames.size(); i++) {
				errStr = errStr + invalidNames.get(i) + "\n";
			}
			headerLabel.setText(CommonStringBank.Please_correct_the_following_filters7.getI18n());
			textArea.setText(errStr);
			invalidNames.clear();
			return;
		}
		// The dialog is hidden through the superclass and disposed only when the inherited
		// disposable flag is set.
		super.setVisible(false);
		if (disposable)
            dispose();
	}


	public Vector<String> getValidNames() {
		// Returns the same Vector instance that okButtonActionPerformed fills, once
		// setVisible(true) returns.
		setVisible(true);
		return validNames;
	}

	public String getName() {
		return retName;
	}
}
