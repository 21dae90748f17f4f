/*
 * Modal dialog that asks for an access node address, given either as a DNS name or as an IP
 * address, plus a port. Choosing a radio button makes the matching field editable and enables OK.
 * On OK it joins the chosen address and the port into "address:port" in sResultString and sets
 * okButtonPressed. Callers read these two public fields after the dialog closes, and
 * okButtonPressed tells them whether a result was produced.
 */
package telnerex.cvmmInst.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.IPTextField;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.CvmmInstStringBank;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class AddCenteraAccessNodeDialog extends MMPropertyDialog implements ActionListener,
																			 CommCellAware
{
	/**
	 * Neither radio button starts selected, so the user must choose one before OK becomes usable.
	 */
	JRadioButton dnsRadioBox = new JRadioButton(CvmmInstStringBank.DNS.getI18n(), false);
	JRadioButton ipRadioBox = new JRadioButton(CvmmInstStringBank.IP.getI18n(), false);
	JTextField dnsTextField = new JTextField();
	IPTextField theIPTextField = new IPTextField();
	JNumericTextField portTextField = new JNumericTextField("0", new NumericDocument(0, 65335));
	
	public String sResultString = new String(); 
	public boolean okButtonPressed = false;
	private IContext context;

	public AddCenteraAccessNodeDialog(IContext context, JDialog parent)
	{
		super(context,parent, CvmmInstStringBank.Add_Access_Node.getI18n(), true);
		// Kept because getContext returns it; the superclass receives the same context.
		this.context = context;
		
		setResizable(false);
		contentPane.removeAll();
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		/* --------------------------------------------------
		 North
		 address and port fields
		 -------------------------------------------------- */
		JPanel theInfoPanel = new JPanel(new GridBagLayout());

		ButtonGroup theRadioButtonGroup = new ButtonGroup();
		theRadioButtonGroup.add(dnsRadioBox);
		theRadioButtonGroup.add(ipRadioBox);	
		dnsRadioBox.addActionListener(this);
		ipRadioBox.addActionListener(this);
		// OK stays disabled until actionPerformed sees a radio button event.
		okButton.setEnabled(false);

		dnsRadioBox.setPreferredSize(new Dimension (100, 24));
		// Each radio button or label takes one cell, and the field after it takes the rest of the
		// row (width 0), which gives three rows.
		theInfoPanel.add(dnsRadioBox, Utilities.getConstraints(gbc,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 5)));
		dnsTextField.setPreferredSize(new Dimension (200, 24));
		theInfoPanel.add(dnsTextField, Utilities.getConstraints(gbc,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 10)));
				
		ipRadioBox.setPreferredSize(new Dimension (100, 24));
		theInfoPanel.add(ipRadioBox, Utilities.getConstraints(gbc,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 5)));
		theIPTextField.setPreferredSize(new Dimension (200, 24));
		theInfoPanel.add(theIPTextField, Utilities.getConstraints(gbc,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 10)));

		JSLabel portLabel = new JSLabel(CvmmInstStringBank.Port7.getI18n());
		portLabel.setPreferredSize(new Dimension (100, 24));
		theInfoPanel.add(portLabel, Utilities.getConstraints(gbc,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 5)));
		portTextField.setPreferredSize(new Dimension (200, 24));
		theInfoPanel.add(portTextField, Utilities.getConstraints(gbc,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10)));
				

		contentPane.add(theInfoPanel, Utilities.getConstraints(gbc,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));

		// --------------------------------------------------
		// South
		// --------------------------------------------------
		JPanel theButtonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		theButtonPanel.add(okButton);
		theButtonPanel.add(cancelButton);
		theButtonPanel.add(helpButton);
		okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		contentPane.add(theButtonPanel, Utilities.getConstraints(gbc,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10)));

		okButton.setDefaultOn(true);
		// Both address fields stay read-only until a radio button is chosen.
		theIPTextField.setEditable(false);
		dnsTextField.setEditable(false);
		pack();

		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-AddAccessNode");
		setLocationRelativeTo(CVMMInstDialog.instance(getContext()));		

	}
	
	/**
	 * Builds the result string from the chosen address and the port
	 */
	public void okButtonActionPerformed(ActionEvent e)
	{
		// Cleared first, so a rejected IP entry leaves the result empty.
		sResultString = "";
		if(ipRadioBox.isSelected())
		{
			// An invalid IP shows an error and the dialog stays open.
			if(!theIPTextField.isValueValid())
			{
				Utilities.showErrorMessage(this, CvmmInstStringBank.Please_input_a_valid_IP_address18.getI18n());
				return;
			}
			else
				sResultString = theIPTextField.getText();
		}
		else
		{
			sResultString = dnsTextField.getText();
			// An empty DNS name only moves focus to the field, without a message; the text is not
			// trimmed, so spaces pass this check.
			if(sResultString.length()==0)
			{
				dnsTextField.requestFocus();
				return;
			}
		}
		// The port text is appended without any further check here.
		sResultString += ":" + portTextField.getText();
		// Set only when a result was built; nothing in this class sets it back to false.
		okButtonPressed = true;
		super.okButtonActionPerformed(e);
	}
	
	public boolean isOkButtonPressed()
	{
		return okButtonPressed;
	}

	
	/**
	 * filtering for radio boxes handling
	 */
	public void actionPerformed(ActionEvent e)
	{
		// The selected radio button's field becomes editable and the other one read-only, and OK
		// stays enabled from then on.
		if(e.getSource().equals(ipRadioBox) ||e.getSource().equals(dnsRadioBox))
		{
			theIPTextField.setEditable(e.getSource().equals(ipRadioBox));
			dnsTextField.setEditable(e.getSource().equals(dnsRadioBox));
			okButton.setEnabled(true);
		}
		else 
			super.actionPerformed(e);
	}

	@Override
	public IContext getContext() {
		return context;
	}
}
