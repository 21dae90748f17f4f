/*
 * Wizard page that asks whether an added CommCell should be mapped to a client group, and to which
 * one. The constructor stores the task, the CommCell info and the GRC properties, then calls
 * addComponents. That method puts a header on top and a SetupClientGroupAssociationPanel built
 * from those three values in the center. The two getters forward to that panel.
 */
package telnerex.wizard;

import telnerex.msgs.App.GetGRCCommCellPropsResp;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.ccm.SetupClientGroupAssociationPanel;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class ClientGroupAssociationWP extends WizardPage2 {
	private final CVTask task;
	private SetupClientGroupAssociationPanel setClientGroupNamePolicy = null;
	/**
	 * The constructor argument replaces this default before addComponents reads it.
	 */
	private CN2CommcellInfo cn2CCInfoNew = new CN2CommcellInfo();
	private GetGRCCommCellPropsResp grcCommcellPropLst = null;

	public ClientGroupAssociationWP(Wizard wiz, CVTask task,
			CN2CommcellInfo cc, GetGRCCommCellPropsResp grcInfo) {
		super(wiz);
		this.task = task;
		this.cn2CCInfoNew = cc;
		this.grcCommcellPropLst = grcInfo;
		addComponents();
	}

	@Override
	public void addComponents() {
		JPanel headerPanel = SetupMonitoringAddCommCellWizardController
				.getHeaderPanel(WizardStringBank.CN2Specify_client_group_wizard
						.getI18n());
		this.setLayout(new BorderLayout());
		this.add(headerPanel, BorderLayout.NORTH);
		this.setClientGroupNamePolicy = new SetupClientGroupAssociationPanel(
				this.task, this.cn2CCInfoNew, this.grcCommcellPropLst);
		this.add(this.setClientGroupNamePolicy, BorderLayout.CENTER);
	}

	public boolean getIsMaptoClientGroup() {
		return this.setClientGroupNamePolicy.getIsMaptoClientGroup();
	}

	public String getClientGroupNameToMap() {
		return this.setClientGroupNamePolicy.getClientGroupNameToMap();
	}
}
