/*
 * Wizard page that lets the user pick client computers belonging to a given CommCell entity.
 * getRemoteClientlist asks the server for that CommCell's clients, and the result fills
 * clientListvec, which backs a list selection panel that shows each entity by client name. update
 * refills the same vector and pushes it back into the panel. update therefore works only after
 * getComponentsPanel has created the vector and panel, and setComm followed by update re-queries
 * for a different CommCell.
 */
package telnerex.wizard;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.msgs.App.GetRemoteClientsForRestoreReq;
import telnerex.msgs.App.GetRemoteClientsForRestoreResp;
import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.XMLServerObject;
import telnerex.newreports.ClientsAndClientGroupsListRenderer;
import telnerex.reports.ReportModifyListContentWP;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

@SuppressWarnings("unchecked")
class RemoteClientChooser extends WizardPage {
	
	String strHeaderText = null;
	JSLabel nameChooserLabel = null;
	SortedComboBoxModel clientListModel = null; 
	SComboBox clientList = null;
	CommCellEntity comm ;
	Vector clientListvec = null;
	ReportModifyListContentWP listSelectionPanel = null;
	
 	/**
 	 * Only changes which CommCell the next fetch uses. The list is not refreshed until update is
 	 * called.
 	 */
 	public void setComm(CommCellEntity commCellEntity) {
 		this.comm = commCellEntity;
	}
	
	public RemoteClientChooser(Wizard wizard ,CommCellEntity commCellEntity) {
		super(wizard);
		comm = commCellEntity;
		helpUtil = new HelpUtility();
		helpUtil.setHeaderText(WizardStringBank.Choose_Remote_Client.getI18n());		
		addComponents();
	}	
	
	
	@Override
	public JPanel getComponentsPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		
		// A new vector on every build. update later clears and refills this same instance.
		clientListvec = new Vector();		
		for(GenericEntity entity : getRemoteClientlist())
			clientListvec.addElement(entity);
		
		listSelectionPanel = new ReportModifyListContentWP(StringBank.CLIENT_COMPUTERS_1.getI18n(),
								null, clientListvec);
		
		class clientListRenderer extends ClientsAndClientGroupsListRenderer
		{
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,boolean cellHasFocus) 
			{
				Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				
				// Replaces the inherited text with the client name only for GenericEntity values
				// drawn into a JLabel. Anything else keeps the base renderer's output.
				if (value instanceof GenericEntity && c instanceof JLabel)
				{
					((JLabel)c).setText(((GenericEntity)value).getClientName());
				}
				return c;	
			}
		}
			
		listSelectionPanel.setListCellRenderer(new clientListRenderer());
		// Hiding "include all" and turning off exclude-all means the user has to pick clients one
		// at a time.
		listSelectionPanel.hideIncludeAllCheckBox();
		listSelectionPanel.setAllowExcludeAll(false);
		listSelectionPanel.setIsIncludeAllSelected(false);
		listSelectionPanel.setPreferredSize(new Dimension(375,225));
		
		LayoutUtils.addRow(panel,listSelectionPanel);
		LayoutUtils.fillRemaining(panel);
		
		return panel;
	}
	
	public List<GenericEntity> getRemoteClientlist(){
		
		GetRemoteClientsForRestoreResp clients = null;
		
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// With no CommCell set, no request is sent and an empty list comes back.
		if(comm != null){			
			try{
				GetRemoteClientsForRestoreReq req = new GetRemoteClientsForRestoreReq();
				req.setCommCell(comm);
				// Sends 0 for the existing-clients flag.
				req.setOnlyExistingClients(0);
				clients = (GetRemoteClientsForRestoreResp)XMLServerObject.getInstance(getContext()).requestServer(req);
			}catch(Exception e){
				e.printStackTrace();
			}
			setCursor(Cursor.getDefaultCursor());
		}
		
		return (clients != null) ? clients.getEntities() :
			new ArrayList<GenericEntity>();
	}
	
	boolean update(){
		clientListvec.removeAllElements();
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		for(GenericEntity entity : getRemoteClientlist())
			clientListvec.addElement(entity);
		setCursor(Cursor.getDefaultCursor());
		
		// Hands the refilled vector to the panel again so it redraws with the new contents.
		listSelectionPanel.setExcludeList(clientListvec);
		listSelectionPanel.revalidate();
		listSelectionPanel.repaint();
		
		// Returns false when the CommCell has no clients, so the caller can tell the list came
		// back empty.
		if(clientListvec.isEmpty()){
			return false;
		}
		return true ;
	}
}
