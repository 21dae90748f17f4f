/*
 * Places the export advanced options panel in a property dialog and positions it over the owning
 * export dialog. OK first runs the panel's own validation; only when that passes does the panel
 * commit its values and the base class's OK handling run.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.ExportMediaAdvancedOptionsPanel;
import telnerex.components.MovementPolicyLocationsList;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * This class creates the advanced options dialog for the Export Media Dialog.
 * It creates an Export Media Advanced Options panel, and adds it to the 
 * center of a Property2 dialog.
 */
public class ExportMediaAdvancedOptionsDialog extends PropertyDialog2
{
	ExportMediaAdvancedOptionsPanel m_advancedPanel = null;

	public ExportMediaAdvancedOptionsDialog ( IContext context, JDialog ownerDialog,
		MovementPolicyLocationsList storagePolicies,
		ExportMediaDialog.VaultTrackerOptionsData vtOptionsData)
	{
		super (context);
		// The panel gets this dialog as its owner, plus the storage policies and the VaultTracker
		// options data from the export dialog.
		m_advancedPanel = new ExportMediaAdvancedOptionsPanel(this, storagePolicies, vtOptionsData);
		JPanel centerPanel = getCenterPanel();
		centerPanel.setLayout(new BorderLayout());
		centerPanel.add(m_advancedPanel, BorderLayout.CENTER);

		setTitle (StringBank.ADVANCED_OPTIONS2.getI18n());
		createHelpBroker (Utilities.MAINHELPMODULE);
		setCurrentID ("english-en-us-main-nt-NO_TOCHEADINGS.txt-AdvancedExportOptions");
		pack ();
		// Called after pack, so the final size is used when placing the dialog relative to its
		// owner.
		setLocationRelativeTo (ownerDialog);

	}

	public void okButtonActionPerformed (ActionEvent event)
	{
		// If validation fails the dialog stays open and nothing is committed.
		if(!m_advancedPanel.makeMin())
			return;
		// The panel commits before the base OK handler runs.
		m_advancedPanel.okButtonActionPerformed();
		super.okButtonActionPerformed(event);
	}

	public void cancelButtonActionPerformed(ActionEvent event)
	{
		// Only delegates to the base class; the panel is not asked to commit anything.
		super.cancelButtonActionPerformed(event);
	}
}
