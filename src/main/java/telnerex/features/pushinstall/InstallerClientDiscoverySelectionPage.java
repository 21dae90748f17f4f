package telnerex.features.pushinstall;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.TMMsg.ClientDiscoveryType;
import telnerex.msgs.TMMsg.ClientInstallOption;
import telnerex.msgs.TMMsg.PushInstallMode;

import java.awt.BorderLayout;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Wizard page for picking how clients are found, by manual selection or auto-discovery, and for
 * the agentless SRM options.
 */
public class InstallerClientDiscoverySelectionPage extends InstallerWizardPage
{
	private ClientInstallOption clientInstallOption = null;
	/**
	 * True when an existing option is being edited; it stops the exclude-physical-agents default
	 * from overwriting the saved choice.
	 */
	private boolean editing = false;
	
	public InstallerClientDiscoverySelectionPage(PushInstallerWizardDialog parentDialog, ClientInstallOption installerClientOptions, PushInstallMode pushInstallMode, boolean editing)
	{
		super(parentDialog, pushInstallMode);
		this.clientInstallOption = installerClientOptions;
		this.editing = editing;
	}

	@Override
	public void createWizardContentPage()
	{
		JPanel page = getWizardContentPanel();
		page.setLayout(new BorderLayout());
		page.add(new ClientDiscoveryPanel(clientInstallOption) , BorderLayout.CENTER);
	}
	
	/**
	 * Binds its controls to the given ClientInstallOption, so both radio buttons write the same
	 * discoveryType field.
	 */
	private class ClientDiscoveryPanel extends BindingPanel implements ClientInstallOption.Fields
	{
		public ClientDiscoveryPanel(ClientInstallOption option)
		{
			super(option);
			initPanel();
		}
		
		private void initPanel()
		{
			LayoutUtils.addRow(this, createRadioButton("discoveryType", ClientDiscoveryType.MANUAL), true);
			
			String manualNote = FeatureStringBank.MANUAL_SELECT_NOTE.getI18n();
			String automaticNote = FeatureStringBank.AUTOMATIC_SELECT_NOTE.getI18n();
			
			// Agentless SRM mode shows its own wording for both notes.
			if(pushInstallMode == PushInstallMode.AGENTLESS_SRM)
			{
				manualNote = FeatureStringBank.AGENTLESS_MANUAL_SELECT_NOTE.getI18n();
				automaticNote = FeatureStringBank.AGENTLESS_AUTOMATIC_SELECT_NOTE.getI18n();
			}
			
			LabelLikeTextArea manual = new LabelLikeTextArea(manualNote);
			// deriveFont with an int argument sets the style rather than the size, since
			// deriveFont(int) is the style overload.
			manual.setFont(manual.getFont().deriveFont(9));
			LabelLikeTextArea automatic = new LabelLikeTextArea(automaticNote);
			automatic.setFont(automatic.getFont().deriveFont(9));
			LayoutUtils.addRow(this, new JComponent[] { manual }, 40, true, -2);
			LayoutUtils.addRow(this, createRadioButton("discoveryType", ClientDiscoveryType.AUTO_DISCOVER), true);
			LayoutUtils.addRow(this, new JComponent[] { automatic }, 40, true, -2);
			
			if(pushInstallMode == PushInstallMode.AGENTLESS_SRM)
			{
				JCheckBox box = createCheckBox("excludePhysicalSRMAgents");
				// For a new configuration the box starts checked; when editing, the bound value is
				// left as it is.
				if(!editing)
				{
					box.setSelected(true);
				}
				LayoutUtils.addRow(this, box, true);

				JCheckBox box2= createCheckBox("forceDCFailedClients");
				LayoutUtils.addRow(this, box2, true);
			}
			
			LayoutUtils.fillRemaining(this);
		}
	}


}
