/*
 * Wizard page that lets the user choose one of the registered CommCells. getComponentsPanel
 * fetches the list with a CN2GetRegCommcellsReq and hands it to a SetupMonitorSelectCommCellPanel,
 * which supplies the selection control that this page lays out.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.msgs.EVGui.CN2GetRegCommcellsReq;
import telnerex.msgs.EVGui.CN2GetRegCommcellsResp;
import telnerex.net.XMLServerObject;
import telnerex.schedule.admin.ccm.SetupMonitorSelectCommCellPanel;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

class RemoteCommCellChooser extends WizardPage {
	
	JSLabel JLabel1 = new JSLabel();
	JSLabel JLabel2 = new JSLabel();
	private IContext            context = CommCellAware.ASSIGNED;
	SetupMonitorSelectCommCellPanel selectPanel;
	SortedComboBoxModel commcellListModel = null; 
	SComboBox commcellListComboBox = null;
	
	public RemoteCommCellChooser(Wizard wizard) {
		super(wizard);
		helpUtil = new HelpUtility();
		helpUtil.setHeaderText(WizardStringBank.Choose_Remote_Commcell.getI18n());		
		addComponents();
	}	
	
	@Override
	public JPanel getComponentsPanel() {
		// The CommCell list is fetched once, while this panel is being built.
		selectPanel = new SetupMonitorSelectCommCellPanel(getContext(), getCommCellList(), null);
		selectPanel.getCommCellLst().setPreferredSize(new Dimension(150,20));
	
		JPanel panel = new JPanel(new GridBagLayout());
		
		LayoutUtils.addRow(panel,new JComponent[]{ selectPanel }, 100, 100);	
		

		LayoutUtils.fillRemaining(panel);
		
		return panel;
	}
	
	public List<CN2CommcellInfo> getCommCellList(){
		CN2GetRegCommcellsResp clients = null;
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try{
			// A failed request is printed and leaves clients null, which yields an empty list. The
			// cursor is reset after the try block either way.
			clients = (CN2GetRegCommcellsResp)XMLServerObject.getInstance(getContext()).requestServer(new CN2GetRegCommcellsReq());
		}catch(Exception e){
			e.printStackTrace();
		}
		setCursor(Cursor.getDefaultCursor());
		return (clients != null)? clients.getCommcellsList() :
				new ArrayList<CN2CommcellInfo>();
	}
}
