/*
 * Shows and edits the properties of one external-data-collector subclient in a tabbed dialog, with
 * General, Security and Activity Control tabs (Security is left out for one OEM type). The
 * constructor reads the subclient data from its tree node, builds the panels and lays them out.
 * The General tab's inner binding panel holds the discovery criteria and the client-group chooser.
 * On OK, the panel's checks run first. If they pass, the edited values are written into the
 * subclient data, sent to the server through EdcGuiServer, and the security changes are saved
 * before the dialog closes. For NBU instances the wording switches from subclient to policy.
 */
package telnerex.ida.edc;

import telnerex.bizdata.CreateGroupFailedException;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.appgroup.AppGroupHierarchy;
import telnerex.bizdata.impl.ClientGroup;
import telnerex.bizdata.impl.DataService;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.clientgroup.GroupNode;
import telnerex.clientgroup.GroupPropertiesDialog;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.SubclientActivityControlPanel;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.binder.validation.CVValidationResultModel;
import telnerex.cte.component.CVComponentComboBox;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.GetServerListReq;
import telnerex.msgs.App.GetServerListResp;
import telnerex.msgs.App.ServerGroup;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.Ida.DiscoverCriteria;
import telnerex.msgs.Ida.EDCDiscoverProperties;
import telnerex.msgs.Ida.EDCSubClient;
import telnerex.msgs.Ida.EDCSupportedInstanceType;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Modal-style property dialog whose instance type comes from the parent EDCInstanceNode of the
 * subclient node, so the node must sit under such a parent.
 */
@SuppressWarnings("serial")
public class EdcSubClientPropertyDialog extends PDialog 
{
    /**
     * Subclient data taken from the node; OK writes the user's edits back into this object.
     */
    private EdcSubClientData m_subClientData;
    private EdcSubClientNode m_subClientNode;

    /**
     * Created by DiscoveryCriteriaPanel while the General tab is built, so it is null before
     * getGeneralPanel runs.
     */
    private JComboBox clientGroupCombo;
    private SubclientActivityControlPanel m_activityControlPanel;

    private DescriptionPanel descriptionPanel;
    private SecurityPanel securityPanel;
    private SecurityPanelNew securityPanelNew;
    /**
     * Tree of agent types for the instance type; its selection is both shown in the agent combo
     * and saved back as the selected agents.
     */
    private AppGroupHierarchy _agentsRoot;
    
    private JTextField subClientNameTf;
    /**
     * Binding panel for the discovery properties; it also owns the subclient-name and client-group
     * checks.
     */
    private DiscoveryCriteriaPanel discoverCriteriaPanel;
    /**
     * Rebuilt on every OK press and used only to report failed checks.
     */
    private CVValidationResultModel _validationModel;
    
	
    public EdcSubClientPropertyDialog(EdcSubClientNode subClientNode, boolean editable) 
    {
        super(subClientNode, BaseFrame.instance());
        m_subClientNode = subClientNode;
        m_subClientData = subClientNode.getSubClientData();
        
        // Saved agent selections are applied only when the list is non-empty, so an empty list
        // keeps the tree's default selection.
        _agentsRoot = EDCUtils.getAgents(getInstanceType(), getContext());
        List agentsSelected = m_subClientData.getSubClientProperties().getDiscoveryProperties().getAgentsSelected();
        if (agentsSelected.isEmpty() == false) _agentsRoot.setSelectedAppTypes(agentsSelected);
        
    	// initComponents must run first, because layoutComponents adds the security and activity
    	// panels it creates.
    	initComponents();
        layoutComponents();
        customizeTitle();
        setEditable(editable);
        setLocationRelativeTo(BaseFrame.instance());
    }

    private String getCustomizeSubClientErrorMsg()
    {
        if(getInstanceType() == EDCSupportedInstanceType.NBU)
            return EDCStringBank.MISSING_POLICY_NAME.getI18n();
        return EDCStringBank.MISSING_SUBCLIENT_NAME.getI18n();
    }
    
    private String customizeSubClient()
    {
        if(getInstanceType() == EDCSupportedInstanceType.NBU)
            return StringBank.POLICY_COLON_1.getI18n();
        return StringBank.SUBCLIENT2.getI18n();
    }
	
    private void customizeTitle()
    {
        if(getInstanceType() == EDCSupportedInstanceType.NBU)
            setTitle(EDCStringBank.EDCPolicyPropertyDialog);
        else
            setTitle(EDCStringBank.EDCSubClientPropertyDialog);
    }
    
    /**
     * On success the order is: write the model, send it to the server, save security, then close.
     * An IOException from the send is only logged, and the later steps still run.
     */
    public void okButtonActionPerformed(ActionEvent e)
    {
    	if(isUserInputValid())
    	{
    		updateModelWithUserInput();
    		try 
    		{
    			EdcGuiServer.instance(getContext()).setSubClientPropertyMessage(m_subClientData, m_subClientNode);
    		} catch (IOException ioe) {    		
    			Logger.instance().println(ioe.getMessage()); }

    		if(Utilities.isNewSecurityEnabled())
    			securityPanelNew.saveChanges(m_subClientNode.getEntity());
    		else
    			securityPanel.saveChanges();
    		
    		super.okButtonActionPerformed(e);
    	}
    	else
    		Utilities.showErrorMessage(_validationModel);
    }
    
    private boolean isUserInputValid()
    {
    	// A new model each call, so messages from an earlier failed attempt are not shown again.
    	_validationModel = new CVValidationResultModel();
    	if(discoverCriteriaPanel.isUserInputValid() == false)
    	{
    		// Messages are copied from the panel only when it reports failure.
    		_validationModel.addValidationMessages(discoverCriteriaPanel);
    		return false;
    	}
    	return true;
    }

    private void updateModelWithUserInput()
    {
        // Edits the subclient's existing EDCSubClient and discovery-properties objects in place.
        EDCSubClient subClientPlan = m_subClientData.getSubClientProperties();
    	EDCDiscoverProperties discoveryProperties = subClientPlan.getDiscoveryProperties();
        discoveryProperties.setAgentsSelected(_agentsRoot.getSelectedAppTypes());
        
        ClientGroupEntity clientGroupEntity = new ClientGroupEntity();
	    // The combo items are ServerGroup objects, including the blank first entry, so the cast
	    // holds for any choice; picking the blank entry stores its spaces-only name.
	    clientGroupEntity.setClientGroupName(((ServerGroup) clientGroupCombo.getSelectedItem()).getName());
	    clientGroupEntity.setClientGroupId(((ServerGroup) clientGroupCombo.getSelectedItem()).getId());

	    subClientPlan.setAssociatedClientGroup(clientGroupEntity);

        if(subClientNameTf.getText().equals(m_subClientData.getEntity().getSubclientName()) == false)
            m_subClientData.setNewName(true);
        
        m_subClientData.getEntity().setSubclientName(subClientNameTf.getText());
        
        // Stores the same discovery-properties object obtained above, which already has its agents
        // updated.
        subClientPlan.setDiscoveryProperties(discoveryProperties);
        
        // The entity is copied from the node's entity, taking its id and name, and tagged as a
        // subclient entity.
        SubClientEntity subClientEntity = new SubClientEntity();
        subClientEntity.setSubclientId(m_subClientNode.getEntity().getSubclientId());
        subClientEntity.setSubclientName(m_subClientNode.getEntity().getSubclientName());
        subClientEntity.set_type_(EntityType.SUBCLIENT_ENTITY);
        subClientPlan.setSubClientEntity(subClientEntity);
        
        m_subClientData.setActivityControll(m_activityControlPanel.getActivityControll());
        m_subClientData.setDescription(descriptionPanel.getDescription());
    }

    private void layoutComponents()
    {
        // The General tab comes first; the security tab is skipped when the OEM check is true.
        tabbedPane.add(StringBank.GENERAL.getI18n(), getGeneralPanel());
        
        if(!OEMType.isLittleQOem())
        {
            if(Utilities.isNewSecurityEnabled())
                tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanelNew);
            else
                tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanel);
        }
        tabbedPane.add(StringBank.ACTIVITY_CONTROL.getI18n(), m_activityControlPanel);
        pack();
    }
    
    private void initComponents()
    {
        // Only one of the two security panels is created, matching the isNewSecurityEnabled branch
        // in layoutComponents and okButtonActionPerformed.
        if(Utilities.isNewSecurityEnabled())
            securityPanelNew = new SecurityPanelNew(getContext(), m_subClientNode.getEntity(), this);
        else
            securityPanel = new SecurityPanel(m_subClientNode);

        m_activityControlPanel = new SubclientActivityControlPanel(m_subClientData.getEntity(), m_subClientData.getActivityControll());
    }

    private JPanel getGeneralPanel()
    {
        JPanel generalPanel = new JPanel(new GridBagLayout());

        LayoutUtils.addRow(generalPanel, new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()),
        		new JSLabel(m_subClientData.getEntity().getClientName()),true);        
        LayoutUtils.addRow(generalPanel, new JSLabel(StringBank.IDATAAGENT.getI18n()),
        		new JSLabel(m_subClientData.getEntity().getAppTypeIdNameItem().getName()),true);
        LayoutUtils.addRow(generalPanel, new JSLabel(StringBank.INSTANCE_NAME_1.getI18n()),
        		new JSLabel(m_subClientData.getEntity().getInstanceIdNameItem().getName()),true);
        // The name label reads "Policy" for NBU and "Subclient" otherwise. The field starts with
        // the subclient's current name.
        LayoutUtils.addRow(generalPanel, new JComponent[] { new JSLabel(customizeSubClient()), subClientNameTf = new JTextField(m_subClientData.getEntity().getSubclientIdNameItem().getName()) },true);
        subClientNameTf.setDocument(new ControlledDocument(128));
        
        discoverCriteriaPanel = new DiscoveryCriteriaPanel(m_subClientData.getSubClientProperties().getDiscoveryProperties());
        LayoutUtils.addRow(generalPanel, discoverCriteriaPanel);
        
        clientGroupCombo.setEditable(false);
        
        descriptionPanel = new DescriptionPanel(m_subClientData.getDescription());
        LayoutUtils.addRow(generalPanel, descriptionPanel);
        // The description panel takes up any spare space left at the bottom of the tab.
        LayoutUtils.fillRemaining(generalPanel, descriptionPanel);
        
        return generalPanel;
    }
	
    /**
     * Binds its controls to EDCDiscoverProperties fields by name: "criteria" for the radio buttons
     * and "namePatterns" for the pattern text.
     */
    private class DiscoveryCriteriaPanel extends BindingPanel implements EDCDiscoverProperties.Fields
    {
		public DiscoveryCriteriaPanel(EDCDiscoverProperties properties)
		{
			super(properties);
			createDiscoveryCriteriaPanel();
			setBorder(BorderFactory.createTitledBorder(EDCStringBank.discoverCriteria.getI18n()));
		}
		
		private void addAllDscoveryCriteriaPanel()
		{
			// All three criteria radio buttons share the "criteria" key, so they form one choice.
			// Each TogglePanel wraps the controls for one option.
			TogglePanel allClientsPanel = new TogglePanel(createRadioButton("criteria", DiscoverCriteria.ALL));
			LayoutUtils.addRow(allClientsPanel, new JSLabel(EDCStringBank.DiscoverAllClients.getI18n()));
			LayoutUtils.addRow(this,allClientsPanel);			
		}
		
		private void addAgentDiscoveryCriteriaPanel()
		{
			TogglePanel agentDiscoveryCriteria = new TogglePanel(createRadioButton("criteria", DiscoverCriteria.BY_AGENTS));
			agentDiscoveryCriteria.setLayout(new GridBagLayout());
			
			EntityTree tree = new EntityTree(_agentsRoot);
			tree.expandAll(true);
			
			CVComponentComboBox agentCombo = new CVComponentComboBox(tree);
			// A tiny preferred width keeps the agent tree's size from setting the row's width, so
			// the layout decides it.
			agentCombo.setPreferredSize(new Dimension(2,20));
			LayoutUtils.addRow(agentDiscoveryCriteria, new JSLabel(EDCStringBank.All_Clients_with_Agent_Types.getI18n()), agentCombo,true);
			LayoutUtils.addRow(this,agentDiscoveryCriteria,true);	
		}
		
		private void addClientNameDiscoveryCriteriaPanel()
		{
			TogglePanel nameDiscoveryCriteria = new TogglePanel(createRadioButton("criteria", DiscoverCriteria.BY_CLIENTNAME));
			nameDiscoveryCriteria.setLayout(new GridBagLayout());
			
			JTextField namePatternsTf = createTextField("namePatterns");
			namePatternsTf.setColumns(20);
			
			LayoutUtils.addRow(nameDiscoveryCriteria,namePatternsTf,true);
			LayoutUtils.fillRemaining(nameDiscoveryCriteria);
			LayoutUtils.addRow(this,nameDiscoveryCriteria,true);	
		}
		
		private void addClientGroupAssociationPanel()
		{
		    clientGroupCombo = new JComboBox();
		    // The renderer shows each ServerGroup by name and gives it a tooltip; any other value
		    // keeps the default text.
		    clientGroupCombo.setRenderer(new DefaultListCellRenderer() {
		        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		            Component c = super.getListCellRendererComponent(list,value,index,isSelected,cellHasFocus);
		            if (value instanceof ServerGroup) {
		                ServerGroup clientGroup = (ServerGroup) value;
		                setToolTipText(clientGroup.getName());
		                setText(clientGroup.getName());
		            }
		            return c;
		        }
		    });
		    
		    // Sizes the combo from this sample text instead of from the longest group name.
		    clientGroupCombo.setPrototypeDisplayValue("xxxx xxxxx xxxxx xxxxx");
		    clientGroupCombo.setEditable(false);

		    loadClientGroups();
		    
		    JButton createClientGroup = new JButton(EDCStringBank.createNewGroup.getI18n());
		    createClientGroup.addActionListener(new ActionListener() 
		    {
                public void actionPerformed(ActionEvent e) {
				
                    createClientGroup();                    					
				}
		    });
		    
		    LayoutUtils.fillHorizontal(clientGroupCombo);
		    LayoutUtils.addRow(this,new JComponent[] { new JSLabel(EDCStringBank.selectClientGroupForDiscoveredClients.getI18n()), 
				    clientGroupCombo, createClientGroup },false);
		    // Runs after loadClientGroups, so the stored association is selected on top of the
		    // freshly loaded list.
		    associateUserSelectedClientGroup();
		}
	    
	    private void associateUserSelectedClientGroup()
	    {
	        ClientGroupEntity associatedClientGroup = m_subClientData.getSubClientProperties().getAssociatedClientGroup();
	        // The selected item is a new ServerGroup carrying the stored id and name, not one of
	        // the loaded entries; the renderer still shows its name.
	        ServerGroup clientGroup = new ServerGroup();
	        clientGroup.setId(associatedClientGroup.getClientGroupId());
	        clientGroup.setName(associatedClientGroup.getClientGroupName());

	        clientGroupCombo.getModel().setSelectedItem(clientGroup);
	    }
		
		/**
		 * Discovery criteria controls are offered only for TSM and NBU; every other type gets just
		 * the client-group row.
		 */
		private boolean isDiscoveryCriteriaApplicable()
		{
			switch(getInstanceType())
			{
			case TSM: return true;
			case NBU: return true;
			default: return false;
			}
		}
		
		private void createDiscoveryCriteriaPanel()
		{
			if(isDiscoveryCriteriaApplicable())
			{
			    addAllDscoveryCriteriaPanel();
			    addAgentDiscoveryCriteriaPanel();
			    addClientNameDiscoveryCriteriaPanel();
			}
			// Added for every instance type, so clientGroupCombo always exists once this panel is
			// built.
			addClientGroupAssociationPanel();
		}
		
		private void loadClientGroups()
		{
		    // Clears the list first, so reloading after a group is created does not duplicate
		    // entries.
		    clientGroupCombo.removeAllItems();
		    try
		    {
		        // blank entry in combo box
		        ServerGroup dummyClientGroup = new ServerGroup();
		        // The spaces-only entry gives an empty first choice. When the server request fails
		        // or returns null, it is the only item.
		        dummyClientGroup.setName("      ");
		        clientGroupCombo.addItem(dummyClientGroup);
		        
		        GetServerListReq req = new GetServerListReq();
		        XMLServerObject xso = XMLServerObject.getInstance(getContext());
		        Object obj = xso.requestServer(req);

		        if(obj != null) 
		        {
		            GetServerListResp resp = (GetServerListResp) obj;
		            // The response's raw group list is cast to a typed list so each entry can be
		            // added directly.
		            for(ServerGroup clientGroup : (List<ServerGroup>) (List) resp.getGroups())
		            {
		                clientGroupCombo.addItem(clientGroup);
		            }
		        }
		    }
		    catch(RemoteException ex)
		    {
		        Utilities.showErrorMessage(EDCStringBank.unable_to_get_ClientGroups_from_Server.getI18n());
		    }

		    // Ends the busy cursor that createClientGroup starts before it reloads the list.
		    resetFullBusyCursor();
		}
		
		/**
         * Create a client group.
         */
        private void createClientGroup() 
        {
            // The busy cursor stays on until loadClientGroups resets it after a group is created.
            setFullBusyCursor();
            actionCreateGroup();
        }

        /**
         * Creates a client group.
         */
        private void actionCreateGroup() 
        {
            // A placeholder group with id 0 and an empty name gives GroupPropertiesDialog
            // something to edit.
            ClientGroup newClientGroup = new ClientGroup(0, UTF8String.emptyString);
            GroupNode groupNode = new GroupNode(getContext(), newClientGroup);
            
            GroupPropertiesDialog dlg = new GroupPropertiesDialog(BaseFrame.instance(), groupNode, true);
            dlg.setVisible(true);

            // Get the client group returned by the dialog.
            IClientGroup cgn = dlg.getClientGroup();
            
            // Return if the dialog gave no group.

            if (cgn == null) 
            {
                return;
            }
                
            // The group is created on the server only after the dialog returns one, using its
            // name, description and clients.
            IDataService ds = DataService.getInstance(getContext()).getDataService();

            // Create new group
            try 
            {
                IClientGroup cNode = ds.createGroup(cgn.getName(), cgn.getDescription(), cgn.getClients());
                // The list is reloaded before the new group is selected, so the new group appears
                // among the choices. It is selected by a fresh ServerGroup made from the created
                // group's id and name.
                loadClientGroups();
                ServerGroup clientGroup = new ServerGroup();
                clientGroup.setId(cNode.getId());
                clientGroup.setName(cNode.getName());
                clientGroupCombo.getModel().setSelectedItem(clientGroup);
                
            } catch (CreateGroupFailedException ex) {

                // The error message includes the requested group name and the exception message.
                String err = MessageFormat.format(
                        ClientgroupStringBank.Failed_to_create_client_group_2410012257_10112
                                .getI18n(), cgn.getName(), ex.getMessage());
                Utilities.showErrorMessage(err);               
            }
        }
        
        /**
         * Collects every error instead of stopping at the first. For example, an NBU subclient
         * with an empty name and BY_AGENTS chosen but no agent type or group selected gets two
         * errors and returns false.
         */
        public boolean isUserInputValid()
        {
        	createValidationResult();
        	boolean returnValue = true;
        	if(subClientNameTf.getText().length() == 0)
        	{
        		addError(getCustomizeSubClientErrorMsg());
        		// Focus goes to the name field, so the user lands on the first problem.
        		subClientNameTf.requestFocus();
        		returnValue = false;
        	}
        	
    		if(getInstanceType() == EDCSupportedInstanceType.NBU)
    		{
    		    // Reads the chosen criterion through the same "criteria" key the radio buttons
    		    // were bound to.
    		    DiscoverCriteria instanceType = (DiscoverCriteria) model.getModel("criteria").getValue();        		
    		    if(instanceType == DiscoverCriteria.BY_AGENTS)
    		    {
    		        // BY_AGENTS passes if either an app type or an app group is selected.
    		        if(_agentsRoot.getSelectedAppTypes().isEmpty() && _agentsRoot.getSelectedAppGroups().isEmpty())
    		        {
    		            addError(EDCStringBank.PLEASE_SELECT_AGENT_TYPE.getI18n());
    		            returnValue = false;
    		        }
    		    }
    		    else if(instanceType == DiscoverCriteria.BY_CLIENTNAME)
    		    {
    		        // A pattern made only of whitespace counts as missing.
    		        if(model.getModel("namePatterns").getValue().toString().trim().length() == 0)
    		        {
    		            addError(EDCStringBank.MISSING_DISCOVER_PATTERN.getI18n());
    		            returnValue = false;
    		        }
    		    }
    		}
    		return returnValue;
        }
    }
    
	@Override
	public void dispose() 
	{
		// Drops references to the dialog's panels. The discovery panel is disposed before the
		// dialog's own dispose runs.
		clientGroupCombo = null;
		subClientNameTf = null;
		m_activityControlPanel = null;
		descriptionPanel = null;
		securityPanel = null;
		securityPanelNew = null;
		discoverCriteriaPanel.dispose();
		discoverCriteriaPanel = null;
		_agentsRoot = null;
		_validationModel = null;
		super.dispose();
	}
    
    private EDCInstanceNode getParentNode()
    {
    	return (EDCInstanceNode) m_subClientNode.getParent();
    }
    
    private EDCSupportedInstanceType getInstanceType()
    {
        // The type is read each time from the parent instance node's EDC properties; it picks the
        // title, labels, checks and which criteria are offered.
        return getParentNode().getInstanceData().getEdcProperties().getType();
    }
}
