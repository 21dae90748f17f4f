/*
 * Lets the user either associate every imported client with one client group or with none.
 * addComponent loads the non-smart client groups of the task's context into a sorted combo box and
 * wires both radio buttons to actionPerformed. It then restores the saved choice from the stored
 * property list. The combo is editable, so callers of getClientGroupNameToMap may get either a
 * listed group's name or free text. The clientGroups field is filled by getClientGroupList and
 * later searched by setSelectedClientGroup, so it must be loaded first.
 */
package telnerex.schedule.admin.ccm;

import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.impl.DataService;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.App.GRCCommCellProp;
import telnerex.msgs.App.GRCCommcellPropType;
import telnerex.msgs.App.GetGRCCommCellPropsResp;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.schedule.CVTask;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class SetupClientGroupAssociationPanel  extends JPanel
                                               implements ActionListener {
		        
    private final CVTask task;                 
    private JRadioButton useCG;               
    private JRadioButton doNotUseCG;
    private SComboBox clientGroupCombo;
    
    /**
     * Saved properties; getPropertyValueByPropId searches this list and needs it to be non-null.
     */
    private GetGRCCommCellPropsResp grcCommcellPropLst = null;
    private List<ClientGroupEntity> clientGroups;
    
    /**
     * cn2Info is accepted but not kept; the panel's state comes only from the task and the
     * property list.
     */
    public SetupClientGroupAssociationPanel(CVTask task, CN2CommcellInfo cn2Info, GetGRCCommCellPropsResp grcCommcellPropLst) {
        this.task = task;
        setLayout(new GridBagLayout());
        this.grcCommcellPropLst = grcCommcellPropLst;
        addComponent();
    }

    private void addComponent() {

		useCG = new JRadioButton(MediamanagementStringBank.CN2UseTheFollowingClientGroup.getI18n());
		doNotUseCG = new JRadioButton(MediamanagementStringBank.CN2DoNotAssociateToAnyClientGroup.getI18n());
		clientGroupCombo = new SComboBox();
		ButtonGroup bg=new ButtonGroup();  
        
        JPanel TempPanel = new JPanel(new GridBagLayout());
        TempPanel.setBorder(new TitledBorder(MediamanagementStringBank.CN2PLeaseSelectTheClientGroupToWhichAllImportedClientsWillBeAssociated.getI18n()));
       	
        bg.add(useCG);
        bg.add(doNotUseCG); 
		
        // The prototype value fixes the combo's width to the width of this string, so it stays the
        // same whatever group names are loaded.
        clientGroupCombo.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXX");  
        
		LayoutUtils.addRow(TempPanel,useCG);
		LayoutUtils.addRow(TempPanel, new JComponent[] { new JLabel(MediamanagementStringBank.CN2ClientGroup.getI18n()),clientGroupCombo}, 35, false, 0);
		LayoutUtils.addRow(TempPanel,doNotUseCG);
    
		LayoutUtils.addRow(this, TempPanel, true);
		
		clientGroups = getClientGroupList();

        clientGroupCombo.setRenderer(new SetupClientGroupAssociationPanel.ClientGroupListRenderer());
	    // The groups are wrapped in a sorted model, and the renderer shows each entity's group
	    // name in the list.
	    clientGroupCombo.setModel(new SortedComboBoxModel(new Vector<ClientGroupEntity>(clientGroups)));
	    
	    useCG.addActionListener(this);
        doNotUseCG.addActionListener(this);
        
        // A missing GRC_IS_USE_CLIENT_GROUP comes back as 0 and so selects "do not associate". A
        // stored 1 enables the combo and selects the saved group. The numeric value's text must
        // parse as an int.
        if  (Integer.parseInt( getPropertyValueByPropId(GRCCommcellPropType.GRC_IS_USE_CLIENT_GROUP).toString()) > 0 ) {
    		 useCG.setSelected(true);
    		 clientGroupCombo.setEnabled(true);
    		 clientGroupCombo.setEditable(true);
    		 doNotUseCG.setSelected(false);
    		 // This must run after clientGroups is loaded, because the lookup searches that list.
    		 setSelectedClientGroup((String)getPropertyValueByPropId(GRCCommcellPropType.GRC_USE_CLIENT_GROUP));

    	} else {
    		useCG.setSelected(false);
    		clientGroupCombo.setEnabled(false);
    		clientGroupCombo.setEditable(false);
    		doNotUseCG.setSelected(true);    		
    	}
    }
    
    /**
     * Both buttons enable and make editable the combo only while "use client group" is selected.
     */
    @Override
    public void actionPerformed(ActionEvent ae) {
    	if (ae.getSource() == useCG) {
    		clientGroupCombo.setEnabled(useCG.isSelected());
    		clientGroupCombo.setEditable(useCG.isSelected());

    	} else if (ae.getSource() == doNotUseCG) {
    		clientGroupCombo.setEditable(!doNotUseCG.isSelected());
    		clientGroupCombo.setEnabled(!doNotUseCG.isSelected());
    	}
    	
    }
	
	/**
	 * Searches the property list for the first entry with this id. Flag and count ids return the
	 * numeric value, with both a null value and a missing entry becoming 0, so callers can parse
	 * the result without a null check. All other ids return the string value, or "" when it is
	 * null or missing.
	 */
	public Object getPropertyValueByPropId(GRCCommcellPropType propId){
    	GRCCommCellProp grcCommcellPropElem;
    	boolean createComponentOfNumType = false;
    	Object retValue = null;
    	
    	if (propId == GRCCommcellPropType.GRC_IS_LIVE_CONFIG || propId ==  GRCCommcellPropType.GRC_IS_USE_SUFFIX || propId == GRCCommcellPropType.GRC_IS_USE_CLIENT_GROUP ||
    		propId == GRCCommcellPropType.GRC_IS_PERFORM_COMPLETE_EXPORT || propId == GRCCommcellPropType.GRC_IS_USE_DEFAULT_DATA_COLLECTION || 
    		propId == GRCCommcellPropType.GRC_PERFORM_EXPORT_FROM_LAST_DAYS || propId == GRCCommcellPropType.GRC_IS_CURRENTLY_OFFLINE ||
    		propId == GRCCommcellPropType.GRC_PERFORM_EXPORT_FROM_LAST_MONTHS) {
    		createComponentOfNumType = true;
    	}
    	
	    	for ( int i=0 ; i<grcCommcellPropLst.getGrcCommcellPropList().size() ; i++)  {
	    		grcCommcellPropElem    = ((List<GRCCommCellProp>) (List) grcCommcellPropLst.getGrcCommcellPropList()).get(i);
	    		
		    	if (grcCommcellPropElem.getPropId() == propId ) {
		    		if (createComponentOfNumType) {
		    			retValue = grcCommcellPropElem.getNumVal();
		    			if (retValue == null) {
		    				retValue = 0;
		    			}
		    		} else {
		    			retValue = grcCommcellPropElem.getStringVal();
		    			if (retValue == null) {
		    				retValue = "";
		    			}
		    		}
					break;
				}
			}

    	
	    	if (retValue == null) {
	    		if (createComponentOfNumType) {
	    			retValue = 0;
	    		} else {
	    			retValue = "";
	    		}
	    	}
    	
	    	return retValue;
    
	}
	
	public boolean getIsMaptoClientGroup() {
		return useCG.isSelected();
	}	

	/**
	 * The selected item is a ClientGroupEntity when picked from the list, or a String when typed
	 * into the editable combo or restored for a group that no longer exists.
	 */
	public String getClientGroupNameToMap() {
		if (clientGroupCombo.getSelectedItem() instanceof ClientGroupEntity) {
			return ((ClientGroupEntity) clientGroupCombo.getSelectedItem()).getClientGroupName();
		} else {
			return (String)clientGroupCombo.getSelectedItem();
		}
	}
		
    /**
     * Replaces the clientGroups field with a new list and returns it. Smart groups are skipped.
     * Each kept group becomes a ClientGroupEntity carrying its id and its toString text as the
     * name. The order follows getAllGroups, and an empty result gives an empty list.
     */
    public List<ClientGroupEntity> getClientGroupList() {
		
		clientGroups = new  ArrayList();	
		IClientGroup[] iclientGroups = null;		
		iclientGroups = DataService.getInstance(this.task.getContext()).getDataService().getAllGroups();
		ClientGroupEntity clientGroup = null;
	
		for (IClientGroup iClientGroup : iclientGroups )
		{
			if (false == iClientGroup.isSmartGroup()) {
				clientGroup = new ClientGroupEntity();
				clientGroup.set_type_(EntityType.CLIENT_GROUP_ENTITY);
				clientGroup.setClientGroupId(iClientGroup.getId());
				clientGroup.setClientGroupName(iClientGroup.toString());
				
				clientGroups.add(clientGroup);
			}
		}
		
		return clientGroups;
		
	}
	
    /**
     * The default renderer draws the cell first; only entity values then get their label text
     * replaced by the group name, while typed Strings show as they are.
     */
    static class ClientGroupListRenderer extends DefaultListCellRenderer {
        public Component getListCellRendererComponent(JList list, Object value, int index,
                                                      boolean isSelected, boolean hasFocus) {
            Component component = super.getListCellRendererComponent(list, value, index, isSelected, hasFocus);
            if ((value instanceof ClientGroupEntity) && (component instanceof JLabel)) {
                ((JLabel) component).setText(((ClientGroupEntity) value).getClientGroupName());
            }
            return component;
        }
    }
    
    /**
     * Matches by exact, case-sensitive name and selects the first entity found.
     */
    private void setSelectedClientGroup(String selectedClientGroupName) {
        // If this client group is not in the list of client groups, the name itself is selected
        boolean isClientGroupPresent = false;
        for(ClientGroupEntity clientGroup : clientGroups) {
        	if(clientGroup.getClientGroupName().equals(selectedClientGroupName)) {
                clientGroupCombo.setSelectedItem(clientGroup);
                isClientGroupPresent = true;
                break;
            }
        }
        if(!isClientGroupPresent) {
        	clientGroupCombo.setSelectedItem(selectedClientGroupName);
        }
    }

}
