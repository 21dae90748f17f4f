/*
 * Shows a dialog for redirecting Oracle restore data, built around an ORedirectPanel for the given
 * restore task. The constructor creates the enable checkbox, the target text field and the browse
 * button, hands them to the panel, and lays them out in one row above the panel. Callers read the
 * result through getRedirectItems.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.oracle.ORedirectPanel;
import telnerex.wizard.OracleRstTask;

import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ORedirectDialog extends PropertyDialog2
{
	ORedirectPanel panel = null;

	/**
	 * Returns an empty Vector when no panel exists; otherwise it returns whatever the panel
	 * returns.
	 */
	public Vector getRedirectItems()
	{
		Vector buf = new Vector();
		if (panel != null)
		{
			buf = panel.getRedirectItems();
		}
		return buf;
	}	

	public ORedirectDialog(OracleRstTask task)
	{
		super((IContext)task.getContext(), (Dialog)Utilities.getModalDialogWithCurrentFocus());
		setTitle(DialogStringBank.Redirect_Restore_Data.getI18n());
		setDisposeOnClose(false);
	
		JCheckBox enaCb = new JCheckBox();
		JTextField redirTxt = new JTextField();
		JButton browseButton = new JButton(StringBank.BROWSE.getI18n());
		// The panel gets references to the three controls, but the controls are placed in this
		// dialog's own grid row, not inside the panel.
		panel = new ORedirectPanel(task, enaCb, redirTxt, browseButton);
	
		JPanel cPanel = getCenterPanel();
		cPanel.setLayout(new GridBagLayout());
		
		GridBagConstraints gbc;
	
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(5,12,2,0);		
		cPanel.add(enaCb, gbc);		
	
		gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5,5,2,0);
		cPanel.add(redirTxt, gbc);

		gbc = new GridBagConstraints();
		gbc.insets = new Insets(5,5,2,12);
	
		// REMAINDER ends the first row here, so the panel added next starts its own row.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.EAST;
		cPanel.add(browseButton, gbc);
	
	
		gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		// BOTH fill with weights of 1.0 lets the panel take up any extra width and height when the
		// dialog is resized.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.insets = new Insets(5,12,5,12);
		cPanel.add(panel, gbc);
	
		pack();
		setLocationRelativeTo(BaseFrame.instance());
		
		//Context sensitive help
		int moduleID = 22;
		// The help module title and its file-name extension both come from the same module id, so
		// the topic id below matches that module.
		String helpModule = Utilities.getHelpModuleTitle( moduleID );
		String helpModuleStr = Utilities.getHelpModuleExtension(moduleID);
		createHelpBroker( helpModule );
		this.setCurrentID("english-en-us-"+helpModuleStr+"-NO_TOCHEADINGS.txt-RedirectRestoreDataDialog");
	}

}
