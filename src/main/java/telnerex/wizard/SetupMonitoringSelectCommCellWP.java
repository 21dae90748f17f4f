/*
 * Builds a wizard page for choosing a registered CommCell to monitor. A header and a blank footer
 * from SetupMonitoringAddCommCellWizardController frame a selection panel built from the context,
 * the registration list and the property response passed in. The constructor stores all three
 * before addComponent runs, because the panel is built from them. The selected item and the
 * register-new choice are read back from that panel, so addComponent must have run before they are
 * read.
 */
package telnerex.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.GetGRCCommCellPropsResp;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.net.IdNameItem;
import telnerex.schedule.admin.ccm.SetupMonitorSelectCommCellPanel;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.List;

import javax.swing.JPanel;

public class SetupMonitoringSelectCommCellWP extends WizardPage2
{
	private final List<CN2CommcellInfo> cn2RegCCMaps;
	private SetupMonitorSelectCommCellPanel selectCCPanel;
	private final IContext context;
	private GetGRCCommCellPropsResp grcCommcellPropLst = null;
	
	public SetupMonitoringSelectCommCellWP(Wizard wizard, IContext context ,List<CN2CommcellInfo> cn2RegCCMaps , GetGRCCommCellPropsResp grcCommcellPropLst)
	{
		super(wizard);
		this.cn2RegCCMaps = cn2RegCCMaps;
		this.context = context;
		this.grcCommcellPropLst = grcCommcellPropLst;
		addComponent();
	}
	
	public void addComponent()
	{
		JPanel headerPanel = SetupMonitoringAddCommCellWizardController.getHeaderPanel(WizardStringBank.CN2RegCommCellToMonitor.getI18n());
		JPanel footerPanel = SetupMonitoringAddCommCellWizardController.getFooterPanel(" ");
		selectCCPanel = new SetupMonitorSelectCommCellPanel(context, cn2RegCCMaps, grcCommcellPropLst);
		setLayout(new BorderLayout());
		add(headerPanel, BorderLayout.NORTH);
		add(footerPanel, BorderLayout.SOUTH);
		// setSize only gives an initial 350 by 300; BorderLayout resizes the center component to
		// whatever space the header and footer leave.
		selectCCPanel.setSize(new Dimension(350, 300));
		add(selectCCPanel, BorderLayout.CENTER);
	}
	
	/**
	 * Clients come from the ClientsNode instance for this page's context, not from the
	 * registration list given to the constructor.
	 */
	public List<IdNameItem> getAllClientIdNames() {
		return ClientsNode.instance(getContext()).getAllClients();
	}

	public boolean isRegisterNewCommCell()
	{
		return selectCCPanel.isRegisterNewCommCell();
	}
	
	public CN2CommcellInfo getSelectCommcellItem()
	{
		return selectCCPanel.getSelectCommcellItem();
	}
}
