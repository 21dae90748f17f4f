package telnerex.features.vmProvisioning;

import telnerex.components.LinkPanel;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.WizardDialog;
import telnerex.frame.BaseFrame;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class VMProvisioningWizardDialog extends WizardDialog
{
	private static final long serialVersionUID = 7062820538977330948L;

	// description = dialog title
	public VMProvisioningWizardDialog(Frame parent, String description)
	{
		// Not modal, 400 by 375 in size.
		super(parent, description, false, 400, 375,false); //Modified Size of the Policy Creation Page

		VMProvisioningWizardPage.mtc();
	}

	// description = dialog title
	public VMProvisioningWizardDialog(IContext context, Frame parent, String description)
	{
		this (parent, description);
		this.context = context;

		VMProvisioningWizardPage.mtc();
	}

	/**
	 * Creates a Wizard dialog performing the steps required by the steps in wizardController.
	 */
	public VMProvisioningWizardDialog (BaseFrame parent, String title, boolean modal, int width, int height)
	{
		super(parent, title, modal, width, height);
		VMProvisioningWizardPage.mtc();
	}

	protected void setSplitPaneDividerLocation(int width)
	{
		super.setSplitPaneDividerLocation(width);
	}

	public void actionPerformed (final ActionEvent e)
	{
		VMProvisioningWizardPage.mtc();
		// The handling is deferred to the event queue so that it runs after the current event
		// finishes.
		SwingUtilities.invokeLater(
			new Runnable()
			{
				public void run()
				{
					policyActionPerformed(e);
				}
			} );
	}//end actionPerformed (event)

	private void policyActionPerformed (final ActionEvent e)
	{

		VMProvisioningWizardPage.mtc();
		if (e.getSource() == finishButton)
		{
			// Records the finish press in the superclass.
			super.buttonPressed = 4;
			// Finish steps through every remaining page, checking each one, and stops at the first
			// page that fails.
			while(wizardController.hasNext())
			{
				// A page blocks here only when it is both invalid and does not allow finishing;
				// otherwise the policy page check below still applies.
				if ( !(wizardController.getCurrentPage().checkValid()) && !(wizardController.getCurrentPage().isFinishAllowed()))
				{
					JOptionPane.showMessageDialog(this, EMPTY_FILLED_MSG);
					if (nextButton.isEnabled() && wizardController.hasNext())
						nextButton.requestFocus();
					else if (finishButton.isEnabled() && !wizardController.hasNext())
						finishButton.requestFocus();
					return;
				}
				else if (wizardController.getCurrentPage() instanceof VMProvisioningWizardPage) // if the current page is a policy page.
				{
					if (!((VMProvisioningWizardPage)wizardController.getCurrentPage()).checkValid()) // if the current page contents are not valid
						return;
				}
				super.wizardController.nextPage();
				updateState();
			}//end while

			// The last page is checked and then deactivated before finish(), so it can store its
			// values first.
			if (wizardController.getCurrentPage() instanceof VMProvisioningWizardPage)
			{
				if (((VMProvisioningWizardPage)wizardController.getCurrentPage()).checkValid() == false)
					return;
				else
					wizardController.getCurrentPage().deactivated();
			}

			updateState();
			if (wizardController.getCurrentPage() instanceof VMProvisioningWizardPage)
			{
				((VMProvisioningWizardPage)wizardController.getCurrentPage()).finish();
			}
			super.finishButtonActionPerfomed(e);
		}
		else
			super.actionPerformed(e);
	}//end private void policyActionPerformed (final ActionEvent e)

	/* * sets the Early Release link in the button panel */
	public void setEarlyRelease ()
	{
		// The button row is rebuilt with the early release link placed ahead of the standard
		// buttons.
		buttonPanel.removeAll();
		Utilities.addRow
		(	buttonPanel,
			new JComponent[] {	LinkPanel.getEarlyReleaseLinkPanel(),
								backButton, nextButton, finishButton, cancelButton,
								helpButton},
			false
        );
    }

   	public IContext getContext()
   	{
   		return this.context;
   	}

   	// +------------
	// | FIELDS
	// +------------
	private IContext context;


	protected HashMap<String, String> clientvCenterList;

	// Method to set the map of vCenters by data center name
	protected void setvCenter(HashMap<String, String> vCenterforDataCenter){
		clientvCenterList = vCenterforDataCenter;

	}


	// Method to get the vCenter for the given data center name
	// from the internal map
	protected String getvCenter(String datacentername)
	{

		// Returns null for a null name, a map that was never set, or a name with no entry.
		if(datacentername != null && getvCenter() != null)
			if(getvCenter().containsKey(datacentername))
				return getvCenter().get(datacentername);
		return null;

	}

	// returns the current map of vCenters by data center name
	protected HashMap<String, String> getvCenter()
	{
		return clientvCenterList;
	}
	/**
	 * Message displayed when some/all required fields are empty
	 */
	private static final String EMPTY_FILLED_MSG = CteStringBank.cte_component_wizard_WizardDialog_key1.getI18n();

}
