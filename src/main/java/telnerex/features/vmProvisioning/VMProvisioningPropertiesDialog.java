package telnerex.features.vmProvisioning;

import telnerex.commcell.SecurityPanel;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.Ida.VMAllocationPolicy;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

/**
 * Read-only properties dialog that shows the policy summary as HTML on a General tab.
 */
public class VMProvisioningPropertiesDialog extends PDialog
{
	private static final long serialVersionUID = 1L;

	SecurityPanel securityPanel;

	/***********
	 *CONSTRUCTOR
	 ***********/
	public VMProvisioningPropertiesDialog(final IContext context, VMAllocationPolicy policy)
	{
		super (context, BaseFrame.instance(), FeatureStringBank.Provisioning_Policy_Properties.getI18n(),
		       true // modal
		);

		// Set Dimensions to be diff from parent
		Rectangle rect = this.getBounds();
		// Offsets the dialog from the position the parent placed it at and fixes the size at 400
		// by 600.
		this.setBounds (rect.x  - 200, rect.y - 300, 400, 600);

		// *******   adding General Tab to Dialog   ***********/

		String htmlText = FeatureStringBank.could_not_load_summary.getI18n();
		// If conversion throws, the pane shows the could-not-load text set just above instead of
		// failing to open.
		try
		{
			htmlText = VMProvisioningWizardPage.convertToHTML(policy);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		JEditorPane htmlPane = new JEditorPane("text/html", htmlText);
		htmlPane.setEditable(false);
		// Caret at 0 keeps the scroll view at the top of the summary.
		htmlPane.setCaretPosition(0);

		JScrollPane htmlView = new JScrollPane(htmlPane);
		tabbedPane.add(StringBank.GENERAL, htmlView);

	}
	// end constructor

	public void itemStateChanged (ItemEvent evt)
	{
		if (evt.getStateChange() == ItemEvent.SELECTED || evt.getStateChange() == ItemEvent.DESELECTED)
		{

		}
	}

	// +------------
	// | OVERRIDDEN FUNCTIONS
	// +------------

	public void acceptChanges()
	{
		super.acceptChanges();
	}

	public boolean acceptChanges (Component comp)
	{
		boolean bAccept = super.acceptChanges(comp);
		return bAccept;
	}// end acceptChanges(comp)

	/**
	 * overrides PDialog to save the changes before closing
	 */
	public void okButtonActionPerformed (ActionEvent event)
	{
		// A false result keeps the dialog open; saveChanges always returns true, so OK always
		// closes.
		if (!saveChanges())
			return;
		super.okButtonActionPerformed (event);
	}

	public void dispose()
	{
		try
		{
			// Tabs are removed before the superclass disposes; an exception here is printed and
			// disposal still goes ahead.
			tabbedPane.removeAll();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		super.dispose();
	}

	/** overrides PDialog for cancel button */
	public void cancelButtonActionPerformed(ActionEvent event)
	{
		super.cancelButtonActionPerformed(event);
	}//end cancelButtonActionPerformed(event)

	/**
	 * Ignores the add and remove-from-list commands; all others go to PDialog.
	 */
	public void actionPerformed (ActionEvent event)
	{
		String objectName = event.getActionCommand ();
		// These two commands are swallowed, so they never reach PDialog.
		if ( objectName.equals(StringBank.ADD.getI18n()) ||
		     objectName.equals(MediamanagementStringBank.Remove_from_list.getI18n()) )
		{

		}
		else
		{
			super.actionPerformed(event);
		}

	}//end actionPerformed (event)

	/** Saves the changes; nothing on this dialog is editable, so always succeeds.
	 */
	public boolean saveChanges()
	{
		boolean returnVal = true;

		return returnVal;
	}//end saveChanges()
}
