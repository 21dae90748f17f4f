/*
 * A wizard page where the user picks libraries as source locations for a media movement policy,
 * using a drag-and-drop list of available and selected libraries plus a checkbox that sets an
 * extra policy option. The constructor reads the library list from the wizard's
 * MovementPolicyController and then loads the current selection from the shared
 * MediaMovementPolicyData. setComponentValues uses m_sourceLibraryList, which only
 * getComponentsPanel creates, so the panel must exist before it runs. Each time the page starts,
 * revalidateSourceLocationPanel locks or unlocks the list according to due-back days. next writes
 * the selection back into the policy data.
 */
package telnerex.mediamanagement.vaulttracker.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CXFilterDnDPanel;
import telnerex.net.IdIdNameItem;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaMovementPolicyData;
import telnerex.net.IdNameItem;
import telnerex.sys.LicenseType;
import telnerex.wizard.ControlWizardPage;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardController;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class PolicySourceLibraryWP extends ControlWizardPage {

	/**
	 * Policy data shared with the wizard's other pages; this page reads and replaces its source
	 * locations and policy options.
	 */
	MediaMovementPolicyData m_policyData = null;
	String strHeaderText = MediamanagementStringBank.Select_any_Libraries_from_which_to_move_media6.getI18n();
	String strFooterText = "";

	/**
	 * Library items from the controller; setComponentValues removes already-selected entries from
	 * this same Vector.
	 */
	Vector m_availableLibraries =  null;
	CXFilterDnDPanel m_sourceLibraryList = null;
	final JCheckBox m_vms = new JCheckBox(MediamanagementStringBank.components_MovementPolicyTaskPanel_key8.getI18n());

	MovementPolicyController policyController = null;

	/**
	 * @param parent Is the Wizard that uses this page
	 */
	public PolicySourceLibraryWP(Wizard parent, MediaMovementPolicyData mediaMovementPolicyData)
	{
		super(parent);

		policyController = (MovementPolicyController)parent.getWizardController();
		this.m_policyData = mediaMovementPolicyData;

		m_availableLibraries = policyController.getLibraryList();

		helpUtil.setHeaderText(strHeaderText);
		helpUtil.setFooterText(strFooterText);
		helpUtil.setFooterDimension(new Dimension(0,0));

		addComponents();
		setComponentValues();
	}

	public void setComponentValues()
	{
		// Only entries whose second id has bit 0x01 set are treated as libraries. For example, (7,
		// 1) has the bit set and moves to the selected side, while (3, 2) is skipped.
		Vector sLocations = m_policyData.getSourceLocations();
		Vector selectedLiberies = new Vector();

		for(int k=0; k<sLocations.size(); k++)
		{
			IdIdNameItem item = (IdIdNameItem)sLocations.get(k);
			int options = item.getSecondId();
			int ID = item.getFirstId();
			boolean isLib = (options&0x01)==1;

			if(isLib)
			{
				// A first id of -1 is the "all libraries" entry that updatePolicyData writes, so
				// the panel is put in add-all mode instead of listing it.
				if(ID==-1)
					m_sourceLibraryList.setAddAll(true);
				else
				{
					m_sourceLibraryList.setAddAll(false);

					// Removing the match keeps a selected library from also appearing in the
					// available list.
					int index = isPresentInList(m_availableLibraries, item);
					if(index!=-1)
						m_availableLibraries.removeElementAt(index);

					selectedLiberies.add(item);
				}
			}
		}
		m_sourceLibraryList.setSelectedList(selectedLiberies);
		m_sourceLibraryList.setAvailableList(m_availableLibraries);
	}

	/**
	 * Linear search that matches on both ids and ignores the name; returns the first matching
	 * index, or -1 when there is none or the list is empty.
	 */
	int isPresentInList(Vector list, IdIdNameItem item)
	{
		int index = -1;
		for(int k=0; k<list.size(); k++)
		{
			IdIdNameItem item1 = (IdIdNameItem)list.get(k);

			if(item.getFirstId()==item1.getFirstId() && item.getSecondId()==item1.getSecondId())
			{
				index = k;
				break;
			}
		}

		return index;
	}

	/**
	 * No minimum selection is required, so next always goes on to save the data.
	 */
	public boolean makeMin()
	{
		return true;
	}

	public void start(WizardController prev, WizardController next)
	{
		this.prev = prev;
		this.next = next;
		// Makes this page the wizard's active controller before the base start runs.
		wizard.setWizardController(this);
		super.start(prev, next);

		// Re-applied on every start because due-back days may have changed on another page.
		revalidateSourceLocationPanel();
	}

	public void revalidateSourceLocationPanel()
	{
		// With due-back days of zero or more, library selection is not allowed: the selection is
		// cleared, the list is locked, and the checkbox is unchecked and disabled.
		if(m_policyData.getDueBackDays() >= 0)
		{
			m_sourceLibraryList.setAllSelected(false, false);
			m_sourceLibraryList.setEditable(false);
			m_vms.setEnabled(false);
			m_vms.setSelected(false);
		}
		else
		{
			m_sourceLibraryList.setEnableAll(true);
			m_vms.setEnabled(true);
		}
	}

	public void updatePolicyData()
	{
		Vector sourceLibraries = new Vector();

		// Add-all mode is stored as a single (-1, 1, ALL) entry, which setComponentValues
		// recognises on reload.
		if(m_sourceLibraryList.isAllSelected())
			sourceLibraries.add(new IdIdNameItem(-1,1,StringBank.ALL.getI18n()));
		else
			sourceLibraries.addAll(m_sourceLibraryList.getSelectionList());

		Vector sLocations 	= m_policyData.getSourceLocations();

		Vector libVector 	= new Vector();

		if(sLocations != null)
		{
			for(int k=0; k<sLocations.size(); k++)
			{
				IdIdNameItem item = (IdIdNameItem)sLocations.get(k);

				int	   option = item.getSecondId();
				boolean isLib = (option&0x01)==1;

				if(isLib)
					libVector.add(item);
			}
		}

		// Strips the library entries (bit 0x01) out of the old source list before the new list
		// replaces it.
		sLocations.removeAll(libVector);

		m_policyData.setSourceLocations(sourceLibraries);

		int option = m_policyData.getPolicyOptions().getId();
		// Bit 0x04 is only ever ORed in here, never cleared; for example, options 1 with the box
		// checked becomes 5.
		if(m_vms.isSelected())	option |= 0x04;
		m_policyData.setPolicyOptions(new IdNameItem(option,m_policyData.getDescription()));

	}

	public JPanel getComponentsPanel()
	{
    	m_sourceLibraryList = new CXFilterDnDPanel(MediamanagementStringBank.Available_Libraries.getI18n(), MediamanagementStringBank.Selected_Libraries.getI18n(), true);
    	m_sourceLibraryList.setPreferredSize(new Dimension(350, 175));
    	m_sourceLibraryList.setMinimumSize(new Dimension(350, 175));
    	m_sourceLibraryList.setBorder(new TitledBorder(StringBank.LIBRARIES_1.getI18n()));
    	// The list starts in add-all mode; setComponentValues may switch it off.
    	m_sourceLibraryList.setAddAll(true);

    	JPanel panel = new JPanel(new GridBagLayout());
    	// The checkbox is added to the layout only when the license is not VaultTracker Lite.
    	if( !LicenseType.instance(getContext()).isVaultTrackerLiteLicense()) {
    		panel.add(m_vms,           Utilities.getConstraints(gridBagConstraints,-1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0 , 10, 0, 0)));
    	}
    	panel.add(m_sourceLibraryList, Utilities.getConstraints(gridBagConstraints,-1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 10, 0)));

    	return panel;
	}

	public void next()
	{
		if(!makeMin()) return;
		updatePolicyData();
		super.next();
	}

}
