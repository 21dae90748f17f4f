/*
 * Shows the client groups of the current context in a combo box and returns the selected one as a
 * client group entity. The constructor builds the label and a fixed-size combo box and lays out
 * the page. The combo box stays empty until populateClientGroupList fetches the groups from the
 * data service and installs a model holding a blank entry plus one item per group. getClientGroup
 * then reads the id and name back from the selected item.
 */
package telnerex.wizard;

import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.impl.DataService;
import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.IdNameItem;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Wizard page for choosing a client group.
 * Displays the available client groups in a combo box.
 */
public class AGCClientGroupChooserWP extends WizardPage implements CommCellAware
{
    /**
     * Created on the first populateClientGroupList call and reused afterwards; setCltGrpModel can
     * replace it.
     */
    SortedComboBoxModel cltGrpModel = null;
    
    /**
     * constructor for adding UI components 
     */
	public AGCClientGroupChooserWP(IContext context, Wizard parent)
	{  
	    super(parent);
        String strHeaderText = WizardStringBank.Please_select_a_ClientGroup.getI18n();

		this.clientGroupChooserLabel = new JSLabel( StringBank.CLIENT_GROUP.getI18n() );
		clientGroupChooserLabel.setDisplayedMnemonic('L');
		clientGroupChooser = new SComboBox();
		clientGroupChooserLabel.setLabelFor(clientGroupChooser);
		// Setting both preferred and minimum size to 250 by 24 keeps the combo box at that size
		// even when the page is narrow.
		clientGroupChooser.setPreferredSize(new Dimension(250, 24));
		clientGroupChooser.setMinimumSize(new Dimension(250, 24));

        helpUtil = new HelpUtility();
        
		helpUtil.setHeaderText(strHeaderText);
        addComponents();
	}

	/**
	 * getComponentsPanel displays components UI chooser.
	 */
    public JPanel getComponentsPanel()
    {
        JPanel panel = new JPanel(new GridBagLayout());
        Font font    = new Font("Frame", Font.BOLD | Font.ITALIC, 12);
        JLabel note  = new JLabel(WizardStringBank.ClientGroup_Note.getI18n());
        note.setFont(font);       
        LayoutUtils.addRow(panel, note);
        JPanel jpanel = new JPanel(new GridBagLayout());
        jpanel.setBorder(BorderFactory.createEmptyBorder(24, 24, 24, 24));  
        LayoutUtils.addRow(jpanel, clientGroupChooserLabel, clientGroupChooser, 18, false, 10, 75);
        LayoutUtils.addRow(panel, jpanel);
        LayoutUtils.fillRemainingRows(panel);
        return panel;
    }

    public void setFocus()
	{
        clientGroupChooser.requestFocus();
    }
    
    /**
     * getClientGroup() returns selected client group.
     */    
    public ClientGroupEntity getClientGroup()
    {
    	// Expects a selected IdNameItem, as installed by populateClientGroupList; choosing the
    	// blank entry gives an entity with id 0 and an empty name.
    	ClientGroupEntity cltentity = new ClientGroupEntity();
    	cltentity.setClientGroupId(((IdNameItem) clientGroupChooser.getSelectedItem()).getId());
    	cltentity.setClientGroupName(((IdNameItem) clientGroupChooser.getSelectedItem()).getName());
    	cltentity.set_type_(EntityType.CLIENT_GROUP_ENTITY);
    	return cltentity;
    }
    
    /**
	 * populateClientGroupList method populates elements into combo list of client group chooser.
	 */  
    public void populateClientGroupList()
    {
		SComboBox cmbBox = this.clientGroupChooser;
		// Items already in the combo box are cleared before the new model is installed.
		if (cmbBox.getItemCount() > 0)
			cmbBox.removeAllItems();
		BaseFrame.instance().setFullBusyCursor();
		BaseFrame.instance().setBusyCursor();
		
		if (cltGrpModel == null)
		{
			cltGrpModel = new SortedComboBoxModel();
		}

        IClientGroup[] cltGrps = DataService.getInstance(getContext()).getDataService().getAllGroups();
        // The blank item with id 0 goes in with the groups, giving the list an entry that names no
        // group.
        cltGrpModel.addElement(new IdNameItem(0, ""));
        
        for(int i=0 ;i<cltGrps.length ; i++ ){
        	IClientGroup clientGroup = cltGrps[i];
        	IdNameItem item = new IdNameItem(clientGroup.getId(), clientGroup.getName());
        	cltGrpModel.addElement(item);
        }
        // The model is attached only after it is filled.
        cmbBox.setModel(this.cltGrpModel);
    }
    
    public SortedComboBoxModel getCltGrpModel()
	{
		return cltGrpModel;
	}

	public void setCltGrpModel(SortedComboBoxModel cltGrpModel)
	{
		this.cltGrpModel = cltGrpModel;
	}
	
    SComboBox clientGroupChooser;
    JSLabel clientGroupChooserLabel;
}
