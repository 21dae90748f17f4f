/*
 * Builds a Swing dialog for viewing and editing one workflow's properties: general flags and
 * description, an optional Configuration tab, and a Security tab shown only to the master user or
 * the workflow's creator. The constructor looks the workflow up again through WorkflowContext,
 * seeds the checkboxes from its flag bits, then builds each tab. The configuration path runs from
 * getConfigPane through setConfigPanel, and resetConfigPanel after an approve or deny; these share
 * configSchema, configurationXml, configEditor and skipConfigChange. The OK handler saves the
 * properties first, then the security changes, then the configuration if it changed, and closes
 * the dialog last.
 */
package telnerex.workflow.properties;

import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.Utilities;
import telnerex.cte.common.schema.util.SchemaEncoder;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.features.security.share.Capability;
import telnerex.features.security.share.CapabilityNode;
import telnerex.features.security.share.SharingPanel;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Workflow.InputForm;
import telnerex.msgs.Workflow.PendingAuthorization;
import telnerex.msgs.Workflow.SchemaWrapper;
import telnerex.msgs.Workflow.SetConfigurationSettings;
import telnerex.msgs.Workflow.SetWorkflowProperties;
import telnerex.msgs.Workflow.WorkflowContainer;
import telnerex.msgs.Workflow.WorkflowDeployment;
import telnerex.msgs.Workflow.WorkflowFlags;
import telnerex.schedule.workflow.WorkflowDeploymentInputsHelper;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.workflow.Util;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.context.WorkflowContext;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.jdom2.Element;

public class WorkflowProperties extends PDialog{

	/**
	 * Capability ids given to the legacy SharingPanel, with WORKFLOW_TYPE as the CapabilityNode
	 * type; they are used only in the non-roles branch of the constructor.
	 */
	public static int CAP_VIEW = 31;
	public static int CAP_EDIT = 112;
	public static int CAP_EXEC = 113;
	public static int CAP_DELETE = 114;
	public static int CAP_MANAGE_OPS = 16;
	public static int WORKFLOW_TYPE = 14033;
	public static int CAP_CHANGE_SECURITY = 107;
	
	/**
	 * The checkbox states are read back in okButtonActionPerformed and sent as 1 or 0 flags.
	 */
	private JCheckBox autoDeploy;
	private JCheckBox workflowDisabled;
	private JCheckBox hiddenCheckbox;
	private JCheckBox workflowRestricted;
	private DescriptionPanel descriptionPanel = new DescriptionPanel();
	/**
	 * Stays null unless a Configuration tab was built; each call to setConfigPanel replaces it, so
	 * the OK handler always reads the editor currently on screen.
	 */
	private WorkflowDeploymentInputsHelper configEditor;
	
	
	/**
	 * The workflow as returned by WorkflowContext for the entity passed in; only the argument's
	 * entity is used, and every later read goes through this field.
	 */
	private WorkflowContainer container;
	private SharingPanel securityPanel;
	/**
	 * Set at the start of the OK handler, so it stays true even when a save below fails.
	 */
	private boolean okClicked = false;
	
	private SecurityPanelNew securityPanelNew = null;
	
	/**
	 * True while a pending configuration request is shown, which stops the OK handler from saving
	 * the configuration; resetConfigPanel clears it after an approve or deny.
	 */
	private boolean skipConfigChange = false;
    /**
     * Baseline configuration XML: the pending request's settings, or the workflow's stored
     * settings when they are non-empty, otherwise null. The OK handler compares the editor's
     * output against it to detect changes.
     */
    private String configurationXml = null;
    private JPanel  configurationPanel;
    private SchemaWrapper configSchema;
    
	public WorkflowProperties(WorkflowContainer wfCont,IContext context) throws Exception
	{
		super(context);
		
		// The dialog is built from this fresh container, not from wfCont, so it shows what
		// WorkflowContext currently holds.
		this.container = WorkflowContext.getInstance().getWorkflow(wfCont.getEntity());
		
		descriptionPanel.setDescription(this.container.getDescription());
	
		autoDeploy = new JCheckBox();
		autoDeploy.setText(WorkflowStringBank.AutoDeployOnNewEngine.getI18n());
		autoDeploy.setHorizontalAlignment(SwingConstants.RIGHT);
		// A flag counts as set only when all of its bits are present in getFlags(). For example,
		// flags holding AUTODEPLOY and DISABLED tick those two boxes and leave Hidden clear.
		autoDeploy.setSelected((this.container.getFlags() & WorkflowFlags.AUTODEPLOY.getEnumValue()) == WorkflowFlags.AUTODEPLOY.getEnumValue());
		
		workflowDisabled = new JCheckBox();
		workflowDisabled.setText(WorkflowStringBank.Disabled.getI18n());
		workflowDisabled.setHorizontalAlignment(SwingConstants.RIGHT);
		workflowDisabled.setSelected((this.container.getFlags() & WorkflowFlags.DISABLED.getEnumValue()) == WorkflowFlags.DISABLED.getEnumValue());
		
		hiddenCheckbox = new JCheckBox();
		hiddenCheckbox.setText(WorkflowStringBank.Hidden.getI18n());
		hiddenCheckbox.setHorizontalAlignment(SwingConstants.RIGHT);
		hiddenCheckbox.setSelected((this.container.getFlags() & WorkflowFlags.HIDDEN.getEnumValue()) == WorkflowFlags.HIDDEN.getEnumValue());
		
		workflowRestricted = new JCheckBox();
		workflowRestricted.setText(WorkflowStringBank.Restricted.getI18n());
		workflowRestricted.setHorizontalAlignment(SwingConstants.RIGHT);
		// Only the value 1 ticks the box; any other value leaves it clear.
		workflowRestricted.setSelected(this.container.getRestricted() == 1);
		
		JPanel generalPane = getGeneralPane();
		tabbedPane.addTab(WorkflowStringBank.General.getI18n(),generalPane);
		
		// getConfigPane returns null when there is no usable deployment schema or when decoding
		// fails, and then no tab is added.
		configurationPanel = getConfigPane();
		if(configurationPanel != null  ) {
			tabbedPane.addTab(WorkflowStringBank.Configuration.getI18n(),configurationPanel);
		}
		
		// The Security tab appears only for the master user or the creator. The sharing model
		// decides which of the two panel fields is filled, and the other stays null.
		if(RuntimeContext.instance().isMasterUser() || CommCellRuntimeContext.instance(context).getUserEntity().getUserId() == this.container.getCreator().getUserId() )
		{
			if( Utilities.isRolesEnabledForSharingModel() )
			{
				GenericEntity ge = new GenericEntity();
				ge.set_type_(EntityType.WORKFLOW_ENTITY);
				ge.setWorkflowId(this.container.getEntity().getWorkflowId());
				ge.setWorkflowName(this.container.getEntity().getWorkflowName());
				
				securityPanelNew = new SecurityPanelNew(context,ge,this);
				tabbedPane.addTab(WorkflowStringBank.Security.getI18n(), securityPanelNew);
				
			}
			else
			{
				CapabilityNode node = new CapabilityNode(WORKFLOW_TYPE,this.container.getEntity().getWorkflowId());
				
				List<Capability> capList = new ArrayList<Capability>();
				capList.add(new Capability(CAP_VIEW,WorkflowStringBank.View.getI18n()));
				capList.add(new Capability(CAP_EDIT,WorkflowStringBank.edit_workflow.getI18n()));
				capList.add(new Capability(CAP_EXEC,WorkflowStringBank.ExecuteWorkflow.getI18n()));
				capList.add(new Capability(CAP_MANAGE_OPS,WorkflowStringBank.JobManagement.getI18n()));
				capList.add(new Capability(CAP_DELETE,WorkflowStringBank.delete_workflow.getI18n()));
				capList.add(new Capability(CAP_CHANGE_SECURITY,WorkflowStringBank.change_Security.getI18n())); // Adding change Security caps
				
				securityPanel = new SharingPanel(context,this,this.container.getCreator(),node,capList);
				tabbedPane.addTab(WorkflowStringBank.Security.getI18n(), securityPanel);
			}
		}
		
		this.setTitle(this.container.getEntity().getWorkflowName() + " "+ WorkflowStringBank.Properties.getI18n());
		this.setMinimumResizableSize(this, 500, 500);
		pack();
		this.setLocationRelativeTo(BaseFrame.getInstance());
	}
	
	/**
	 * Returns the first authorization whose action equals the exact string "Modify Configuration",
	 * or null when none matches.
	 */
	private PendingAuthorization getConfigAuth()  {
	    for(PendingAuthorization paz : container.getAuthorizations()) {
	        if(paz.getAction().equals("Modify Configuration")) {
	            return paz;
	        }
	    }
	    return null;
	}
	private JPanel getConfigPane()  {
	    // Picks the deployment with the highest deploy id. Because the maximum starts at 0, ids of
	    // 0 or below are never chosen. For ids 3, 7 and 5 it picks 7, and on a tie the first one
	    // found wins.
	    int maxDeployId = 0;
	    WorkflowDeployment latestDeploy = null;
	    for(WorkflowDeployment d : container.getDeployments()) {
	        if(d.getDeployId()> maxDeployId) {
	            maxDeployId = d.getDeployId();
	            latestDeploy = d;
	        }
	    }
	    // No tab is built when there is no deployment or its input schema string is empty.
	    if(latestDeploy == null || latestDeploy.getInputSchema().length() == 0) {
	        return null;
	    }
	    String schemaXml = latestDeploy.getInputSchema();
	    try {
	        // A decode failure is printed and the tab is left out instead of stopping the dialog.
	        configSchema = (SchemaWrapper)XMLDecoder.decode(schemaXml, new SchemaWrapper());
	    }catch(Exception e) {
	        e.printStackTrace();
	        return null;
	    }
	    // see if anything to config
	    if(configSchema.getSchema().getChildren().size() == 0) {
	        return null;
	    }
	    // create configuration panel
	    JPanel configPanel = new JPanel(new GridBagLayout());
        
	    
	    PendingAuthorization paz = getConfigAuth();
	    if(paz != null) {
	        // show pending configuration changes awaiting approval
	        try {
	            // Set before decoding the request, so the OK handler will not overwrite a
	            // configuration that is waiting for approval.
	            skipConfigChange = true;
	            SetConfigurationSettings ss = (SetConfigurationSettings)XMLDecoder.decode(paz.getXmlReq(), new SetConfigurationSettings());
	            // A final copy is needed so the anonymous Approve and Deny actions can capture the
	            // authorization.
	            final PendingAuthorization pmaz = paz;
	            JPanel approvePanel = new JPanel();
	            approvePanel.setBackground(Color.yellow);
	            JLabel label = new JLabel();
	            label.setText("Pending configuration changes by [" + paz.getUser().getUserName() + "]");
	            approvePanel.add(label,"West");
	            JButton approveButton = new JButton(new AbstractAction(WorkflowStringBank.Approve.getI18n()) {
	                public void actionPerformed(ActionEvent evt) {
	                    try {
	                        // send approve rpc
	                        WorkflowContext.getInstance().approveConfiguration(pmaz.getAuthId());
	                        // After a successful call, the panel is rebuilt without the banner, in
	                        // the mode used when nothing is pending, and saving is enabled again.
	                        // On failure the error is shown and the panel is left as it was.
	                        resetConfigPanel();
	                    }catch(Exception e) {
	                        e.printStackTrace();
	                        Utilities.showErrorMessage(e.getMessage());
	                    }
	                }
	            });
	            approveButton.setText(WorkflowStringBank.Approve.getI18n());
	            JButton denyButton = new JButton(new AbstractAction(WorkflowStringBank.Deny.getI18n()) {
	                public void actionPerformed(ActionEvent evt) {
	                    try {
	                        // send deny rpc
	                        WorkflowContext.getInstance().rejectAuthorization(pmaz.getAuthId());
	                        resetConfigPanel();
	                    }catch(Exception e) {
	                        e.printStackTrace();
	                        Utilities.showErrorMessage(e.getMessage());
	                    }
	                    
	                }
	            });
	            denyButton.setText(WorkflowStringBank.Deny.getI18n());
	                
	                
	           
	            approvePanel.add(approveButton);
	            approvePanel.add(denyButton);
	            LayoutUtils.addRow(configPanel,approvePanel);
	            // Makes the request's settings the baseline, so the editor shows the proposed
	            // values.
	            configurationXml = ss.getConfigSettings();
	        }catch(Exception e) {
	            e.printStackTrace();
	            return null;
	        }
	    }else {
	        // When there is no pending request and the stored settings are empty, configurationXml
	        // stays null, and the editor starts from the schema definition alone.
	        if(container.getConfigSettings().length() > 0) {
	            configurationXml = container.getConfigSettings();
	        }
	    }
	    setConfigPanel(configPanel,paz);
	    return configPanel;
	}
	/**
	 * Order matters: clear the old components, rebuild into the same panel, then revalidate and
	 * repaint so Swing lays out and draws the new contents.
	 */
	private void resetConfigPanel()  {
	    configurationPanel.removeAll();
	    setConfigPanel(configurationPanel,null);
	    configurationPanel.revalidate();
	    configurationPanel.repaint();
	    skipConfigChange = false;
	}
	private void setConfigPanel(JPanel configPanel,PendingAuthorization paz )  {
	    // The code handles a null result from either parse. Without stored XML the definition's
	    // own values are used, and without a definition an empty "configuration" element is used.
	    Element configXML = Util.parseXml(configurationXml);
	    Element inform = Util.parseXml(configSchema.getXmlDefinition());
	    if(inform == null) {
	        inform = new Element("configuration");
	    }
	    if(configXML != null) {
	        // For each top-level schema entry, stored elements with that name replace the
	        // definition's children of the same name; names missing from the stored XML keep their
	        // defaults. For example, with schema entries a and b and stored XML holding two a
	        // elements, the definition's a children are removed, both stored a elements are
	        // appended, and b is left unchanged.
	        for(XMLSchema ss : configSchema.getSchema().getChildren()) {
	            List<Element>schemaEntries = configXML.getChildren(ss.getName());
	            if(schemaEntries != null && schemaEntries.size() > 0) {
	                inform.removeChildren(ss.getName());
	                for(Element e : schemaEntries) {
	                    // The clone is needed because a JDOM element attached to configXML cannot
	                    // be added to another parent.
	                    Element clone = (Element)e.clone();
	                    inform.addContent(clone);
	                }
	            }
	        }
	    }
	    // The form comes from the schema together with the merged values. The editor is told
	    // whether an authorization is pending, and its component fills the rest of the panel below
	    // any banner.
	    InputForm wizForm = SchemaEncoder.encodeForm(configSchema.getSchema(),inform);
	    configEditor = new WorkflowDeploymentInputsHelper(getContext(),wizForm,inform);
	    LayoutUtils.fillRemaining(configPanel,configEditor.getUIComponent(paz != null));
	}
	/**
	 * Lays out label and value rows with GridBagLayout; a gridwidth of REMAINDER ends each row,
	 * and weightx 1 lets the value column take the extra width.
	 */
	private JPanel getGeneralPane() 
	{
		
		JPanel contentPane = new JPanel();
		contentPane.setLayout(new GridBagLayout());
		
		JSLabel comboLabel = null;
		
		GridBagConstraints gbconstraints;
		
		/*********************** Workflow :Label and Workflow Name Value *********************/
		comboLabel = new JSLabel(WorkflowStringBank.Workflow.getI18n() + ":");
		
		gbconstraints = new GridBagConstraints();
	    gbconstraints.anchor = GridBagConstraints.WEST;
	    gbconstraints.insets = new java.awt.Insets(20, 20, 0, 10);
		contentPane.add(comboLabel, gbconstraints);
		
		JSLabel comboValue = new JSLabel(this.container.getEntity().getWorkflowName());
		gbconstraints = new GridBagConstraints();
	    gbconstraints.gridwidth = GridBagConstraints.REMAINDER;
	    gbconstraints.weightx = 1;
	    gbconstraints.anchor = GridBagConstraints.WEST;
	    gbconstraints.fill = GridBagConstraints.HORIZONTAL;
	    gbconstraints.insets = new java.awt.Insets(20, 10, 0, 20);
		contentPane.add(comboValue,gbconstraints);
		
		/*********************** Version :Label and version Value *********************/
		comboLabel = new JSLabel(WorkflowStringBank.Version.getI18n()+":");
		gbconstraints = new GridBagConstraints();
		gbconstraints.anchor = GridBagConstraints.WEST;
		gbconstraints.insets = new java.awt.Insets(15, 20, 0, 10);
		contentPane.add(comboLabel, gbconstraints);
		
		comboValue = new JSLabel(String.valueOf(this.container.getVersion()));
		gbconstraints = new GridBagConstraints();
	    gbconstraints.gridwidth = GridBagConstraints.REMAINDER;
	    gbconstraints.weightx = 1;
	    gbconstraints.anchor = GridBagConstraints.WEST;
	    gbconstraints.fill = GridBagConstraints.HORIZONTAL;
	    gbconstraints.insets = new java.awt.Insets(15, 10, 0, 20);
		contentPane.add(comboValue,gbconstraints);
		
		/*********************** Owner :Label and owner Value *********************/
		comboLabel = new JSLabel(WorkflowStringBank.Owner.getI18n()+":");
		gbconstraints = new GridBagConstraints();
		gbconstraints.anchor = GridBagConstraints.WEST;
		gbconstraints.insets = new java.awt.Insets(15, 20, 0, 10);
		contentPane.add(comboLabel, gbconstraints);
		
		comboValue = new JSLabel(String.valueOf(this.container.getCreator().getUserName()));
		gbconstraints = new GridBagConstraints();
	    gbconstraints.gridwidth = GridBagConstraints.REMAINDER;
	    gbconstraints.weightx = 1;
	    gbconstraints.anchor = GridBagConstraints.WEST;
	    gbconstraints.fill = GridBagConstraints.HORIZONTAL;
	    gbconstraints.insets = new java.awt.Insets(15, 10, 0, 20);
		contentPane.add(comboValue,gbconstraints);
		
		/*********************** Auto Deploy *********************/
		gbconstraints = new GridBagConstraints();
		gbconstraints.anchor = GridBagConstraints.WEST;
		gbconstraints.insets = new java.awt.Insets(15, 20, 0, 20);
		gbconstraints.gridwidth = GridBagConstraints.REMAINDER;
		contentPane.add(autoDeploy, gbconstraints);
		
		/*********************** Workflow Disabled *********************/
		gbconstraints = new GridBagConstraints();
		gbconstraints.anchor = GridBagConstraints.WEST;
		gbconstraints.insets = new java.awt.Insets(15, 20, 0, 20);
		gbconstraints.gridwidth = GridBagConstraints.REMAINDER;
		contentPane.add(workflowDisabled, gbconstraints);
		/** Workflow Restricted*/
		gbconstraints = new GridBagConstraints();
		gbconstraints.anchor = GridBagConstraints.WEST;
		gbconstraints.insets = new java.awt.Insets(15, 20, 0, 20);
		gbconstraints.gridwidth = GridBagConstraints.REMAINDER;
		contentPane.add(workflowRestricted, gbconstraints);
		
		// The Hidden checkbox is shown only when this setting allows it, but the OK handler still
		// sends its state. When it is not shown, that state is the initial flag value.
		if(Utilities.isAllowHiddenWorkflowsEditable())
		{
		/*********************** Workflow Hidden *********************/
		gbconstraints = new GridBagConstraints();
		gbconstraints.anchor = GridBagConstraints.WEST;
		gbconstraints.insets = new java.awt.Insets(15, 20, 0, 20);
		gbconstraints.gridwidth = GridBagConstraints.REMAINDER;
		contentPane.add(hiddenCheckbox, gbconstraints);
		}
		/********************** Description :Label and description panel ***************************/
		LayoutUtils.addRow(contentPane, new JLabel(" "));
		LayoutUtils.addRow(contentPane, descriptionPanel,true,true);
		
		// A trailing filler row that spans the full width with zero vertical weight.
		comboLabel = new JSLabel(" ");
		gbconstraints = new GridBagConstraints();
	    gbconstraints.gridwidth = GridBagConstraints.REMAINDER;
	    gbconstraints.weightx = 1;
	    gbconstraints.weighty = 0;
	    gbconstraints.fill = GridBagConstraints.BOTH;
	    gbconstraints.insets = new java.awt.Insets(1, 1, 1, 1);
		contentPane.add(comboLabel,gbconstraints);
		/* ********************** end of description panel *****************/
		
		JPanel subPanel = new JPanel(new BorderLayout());
		subPanel.add(contentPane);
		
		return subPanel;
	}
	@Override
	public void okButtonActionPerformed(ActionEvent evt)
	{
		okClicked = true;
		SetWorkflowProperties swp = new SetWorkflowProperties();
		swp.getWorkflow().setWorkflowName(this.container.getEntity().getWorkflowName());
		swp.getWorkflow().setWorkflowId(this.container.getEntity().getWorkflowId());
		swp.setDescription(descriptionPanel.getTextArea().getText());
		swp.setAutoDeploy(this.autoDeploy.isSelected() ? 1 : 0);
		swp.setDisabled(this.workflowDisabled.isSelected() ? 1 : 0);
		swp.setHidden(this.hiddenCheckbox.isSelected() ? 1 : 0);
		swp.setRestricted(this.workflowRestricted.isSelected() ? 1 : 0);
		// A failed save is printed and shown, but the handler goes on to the security and
		// configuration saves and still closes the dialog.
		try {
			WorkflowContext.getInstance().setWorkflowProperties(swp);
		} 
		
		catch (Exception e) 
		{
			e.printStackTrace();
			Utilities.showErrorMessage(e.getMessage());
		}
		
		// The same sharing-model check as in the constructor selects which panel to save. The null
		// checks cover users who were not given the Security tab.
		if( Utilities.isRolesEnabledForSharingModel() )
		{
			GenericEntity ge = new GenericEntity();
			ge.set_type_(EntityType.WORKFLOW_ENTITY);
			ge.setWorkflowId(this.container.getEntity().getWorkflowId());
			ge.setWorkflowName(this.container.getEntity().getWorkflowName());
			
			// the security tab exists only for the master user or the workflow owner
			if(securityPanelNew != null)
			{
				securityPanelNew.saveChanges(ge);
			}
		}
		else
		{
			try {
				if(securityPanel != null)
				{
					this.securityPanel.updateServer();	
				}
			} catch (Exception e) {
				e.printStackTrace();
				Utilities.showErrorMessage(e.getMessage());
			}
		}
		
		// Nothing is saved when there is no Configuration tab, or while a pending request is
		// displayed.
		if(configEditor != null && !skipConfigChange  ) {
		    // only save if something changes
		    String xmlConfig = configEditor.getXml("configuration");
		    if(xmlConfig.equals(configurationXml) == false) {
		        try {
		            WorkflowContext.getInstance().saveConfiguration(this.container.getEntity(), xmlConfig);
		        }catch(Exception e) {
		            e.printStackTrace();
		            Utilities.showErrorMessage(e.getMessage());
		        }
		    }else {
		        System.out.println("Skip saving config XML since no changes are detected");
		    }
		}
		
		
		// Called only after every save attempt, whether or not one failed.
		super.okButtonActionPerformed(evt);
		
	}	
	
	/**
	 * Lets callers tell OK from cancel after the dialog closes; it reports true even when a save
	 * failed.
	 */
	public boolean isOkClicked()
	{
		return okClicked;
	}

}
