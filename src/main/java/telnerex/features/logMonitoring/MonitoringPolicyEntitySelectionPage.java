/*
 * Builds the wizard page where the clients of a log-monitoring policy are chosen.
 * createWizardContentPage first creates an EntitySelectionPanel, whose init decodes the policy's
 * templates, creates the applicableClients vector and builds a GroupedSelectionPanel tree. It then
 * creates a RemoteMonitoringPanel that receives that vector; Windows policies show both panels
 * stacked, and other OS types show only the entity panel. Two filters decide which clients appear,
 * both keyed on the policy's first monitoring type: the grouping filter in init handles ungrouped
 * nodes, and LMEntityTreeFilter handles tree entities. Tree selection and the Select All and Clear
 * All buttons copy the selection into the policy's association list, which validation requires to
 * be non-empty unless the remote panel is enabled.
 */
package telnerex.features.logMonitoring;

import telnerex.bizdata.CVEntityLoader;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.IdNameEntity;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.gsp.BaseGspGroupingFilter;
import telnerex.components.gsp.GroupedSelectionPanel;
import telnerex.components.gsp.GspGroupData;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.NodeType;
import telnerex.dialog.WizardDialog;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.TemplateEntity;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.LogMonitoring.OSType;
import telnerex.msgs.LogMonitoring.TemplatePlatformType;
import telnerex.msgs.LogMonitoring.TemplateXML;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.schedule.policy.PolicyEntityPanel;
import telnerex.schedule.policy.PolicyStringBank;
import telnerex.tree.DefaultEntityContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Holds page state shared by the inner panels and filters: template, templateXML and platformType
 * are set once in EntitySelectionPanel.init and read later by LMEntityTreeFilter each time the
 * tree asks whether a client fits.
 */
public class MonitoringPolicyEntitySelectionPage extends AbstractLMWizardPage   {
    IContext context;
    EntitySelectionPanel entitySelectionPanel;
    RemoteMonitoringPanel remoteMonitorPanel = null;
    LmEntityLoader lmEntityLoader = null;
    /**
     * First entry of the policy's template XML list; the TEXTLOGS branch of the tree filter reads
     * its target monitoring type.
     */
    LMTemplate template = null;
    /**
     * Decoded template. In the resource-monitoring path it ends as the last template decoded;
     * otherwise it is the first template, and it stays null if there is no template or decoding
     * fails.
     */
    TemplateXML templateXML = null;
    /**
     * Bitwise OR of the platform-type bits of every decoded template; filled only when resource
     * monitoring is enabled for a system-monitoring policy, and 0 otherwise.
     */
    int platformType = 0;

    /**
     * Clients offered to the remote monitoring panel. Init creates it with one item of id -1 and
     * an empty name, and the tree filter later appends qualifying Windows clients of Activity
     * Monitoring policies.
     */
    Vector<IdNameItem> applicableClients = null;

    public MonitoringPolicyEntitySelectionPage(WizardDialog dialog, MonitoringPolicy policy) {
        super(dialog, policy);
        // The cast ties this page to an LMWizardDialog; any other dialog type throws
        // ClassCastException here.
        this.context = ((LMWizardDialog)dialog).getContext();
    }

    public void createWizardContentPage() {
        // Must run before the remote panel is built, because the EntitySelectionPanel constructor
        // calls init, which assigns applicableClients; in the other order the remote panel would
        // receive null.
        entitySelectionPanel = new EntitySelectionPanel(getContext(), getPolicy());
        this.remoteMonitorPanel = new RemoteMonitoringPanel( getContext(), getPolicy(),applicableClients);
        // The remote panel is created for every OS type, so isUserInputValid and
        // updateWithUserInput can call it, but it is added to the page only for Windows policies.
        if(getPolicy().getOsType() == OSType.WINDOWS){
            JPanel jPanel = new JPanel();
            jPanel.setLayout(new GridBagLayout());
            Utils.addRow(jPanel, entitySelectionPanel, true, true);
            Utils.addRow(jPanel, remoteMonitorPanel, true, true);
            LayoutUtils.fillRemaining(this);
            getWizardContentPanel().add(jPanel);
        }else {
            getWizardContentPanel().add(entitySelectionPanel);
        }
    }

    protected String getTitleLabel() {
        // Only the first monitoring type picks the title; an empty type list throws
        // IndexOutOfBoundsException.
        if (getPolicy().getMonitoringTypes().get(0) == MonitoringType.UPLOADED_FILES){
            return LMStringBank.select_proxy_clients.getI18n();
        }else if (getPolicy().getMonitoringTypes().get(0) == MonitoringType.SNMP_MONITORING) {
            return LMStringBank.Traps_listener_clients.getI18n();
        }else {
            return LMStringBank.select_associations.getI18n();
        }
    }

    public boolean isUserInputValid() {
        // When the remote panel is enabled, its check alone decides, and the association check is
        // skipped.
        if (remoteMonitorPanel.isEnabled()) {
            return remoteMonitorPanel.isUserInputValid();
        }
        return entitySelectionPanel.isUserInputValid();
    }
    public IContext getContext() {
        return context;
    }

    /**
     * Panel bound to the policy bean that keeps the bean's association list equal to the tree
     * selection.
     */
    class EntitySelectionPanel extends BindingPanel implements MonitoringPolicy.Fields{

         IContext context;

        public GroupedSelectionPanel gsPanel;

        public EntitySelectionPanel(IContext context, MonitoringPolicy policy) {
            super(policy);
            this.context = context;
            init();
        }



        private void init() {
                       setLayout(new GridBagLayout());
            // Grouping filter for entities without a group. For client entities it keeps those
            // that fit the first monitoring type and returns them as a single group; for every
            // other entity type it returns null.
            BaseGspGroupingFilter filter = new BaseGspGroupingFilter(getContext()) {
                public List<GspGroupData> filterSortNonGroups(
                        EntityType type, List<EntityTreeNode> ungroupedEntities, List<EntityTreeNode> references) {
                    MonitoringType monitoringType = getPolicy().getMonitoringTypes().get(0);
                    if (EntityType.CLIENT_ENTITY.equals(type)) {
                        List<EntityTreeNode> filteredEntities = new ArrayList<EntityTreeNode>();
                        // Each id is looked up in the client tree. A client found there is kept or
                        // dropped by monitoring type, and an id not found there is kept whether or
                        // not it matches a media agent.
                        for (EntityTreeNode entityNode : ungroupedEntities) {
                            ClientNode clientNode = (ClientNode) (ClientsNode
                                            .instance(getContext()))
                                            .getChildOfId(entityNode.getId());
                            if (clientNode != null) {
                                // Logical clients are left out of the ungrouped list for every
                                // monitoring type.
                                if (clientNode.isLogicalClient()) {
                                    continue;
                                }
                                // EVENTLOGS keeps only Windows clients and SYSLOGS only Unix
                                // clients. TEXTLOGS, HYPERV_MONITORING, SNMP_MONITORING,
                                // DATABASE_DATASET and UPLOADED_FILES keep any non-logical client,
                                // and any other type, such as SYSTEM_MONITORING, keeps no found
                                // client here.
                                if (monitoringType == MonitoringType.EVENTLOGS 
                                            	&& GUIMessage.isWindowsOS(clientNode.getOSType()))
                                {
                                        	filteredEntities.add(entityNode);                                          	
                                }
                                else if (monitoringType == MonitoringType.SYSLOGS
                                        && GUIMessage.isUnixOS(clientNode
                                                        .getOSType()))
                                {
                                        	filteredEntities.add(entityNode);
                                }
                                else if (monitoringType == MonitoringType.TEXTLOGS)
                                {
                                      filteredEntities.add(entityNode);
                                }
                                else if (monitoringType == MonitoringType.HYPERV_MONITORING)
                                {
                                     filteredEntities.add(entityNode);
                                }
                                else if (monitoringType == MonitoringType.SNMP_MONITORING)
                                {
                                    filteredEntities.add(entityNode);
                                }else if (monitoringType == MonitoringType.DATABASE_DATASET)
                                {
                                    filteredEntities.add(entityNode);
                                }
                                else if (monitoringType == MonitoringType.UPLOADED_FILES)
                                { 
                                    filteredEntities.add(entityNode);                                      		
                                }
                            } else {
                                MediaAgentNode maNode = (MediaAgentNode) (MediaAgentsNode
                                                .instance(getContext()))
                                                .getChildOfId(entityNode.getId());
                                if ( maNode!=null) {
                                	filteredEntities.add(entityNode);
                                }else{
                                	filteredEntities.add(entityNode);
                                }
                            }
                        }

                        // References are appended without any monitoring-type filtering.
                        if (references != null && !references.isEmpty()) {
                            filteredEntities.addAll(references);
                        }

                        // All kept entities go into one group named after the client-computers
                        // entity.
                        List<GspGroupData> groups = new ArrayList<GspGroupData>();
                        groups.add(new GspGroupData(IdNameEntity.CLIENT_COMPUTERS.getClient()
                                        .getName(), filteredEntities, false));
                        return groups;
                    }
                    return null;
                }
            };
            // Rebuilt on each init. The id -1 item stays first, and the tree filter appends to
            // this same vector while the tree is being filtered.
            applicableClients = new Vector<IdNameItem>();
            applicableClients.add(new IdNameItem(-1, ""));

            // Throws if the policy has no template XML entries; this first entry is the one the
            // else branch decodes.
            template = getPolicy().getLMTemplatesXml().get(0) ; 
                              
            // When resource monitoring is switched on in the console settings for a
            // system-monitoring policy, every template is decoded and its platform bits are
            // merged, so a client qualifies if any template supports its OS.
            if((Boolean)Utilities.getConsoleSettingKeyValue("bEnableResourceMonitoring", Boolean.FALSE)
            		&& getPolicy().getMonitoringTypes().size() > 0
            		&& getPolicy().getMonitoringTypes().get(0) == MonitoringType.SYSTEM_MONITORING){
            	// The loop variable shadows the template field, which keeps the first entry.
            	for(LMTemplate template: getPolicy().getLMTemplatesXml()){
            		try {
            			if (template != null)
            				templateXML = (TemplateXML) XMLDecoder.decode(template.getLMTemplateXML());
            			} 
            		catch (Exception e) {
            			e.printStackTrace();
            			}
            		// OR with the running value merges bits. For example, templates carrying the
            		// WIN and LINUX bits give a platformType with both bits set, so Windows and
            		// Linux clients both pass getTemplatePlatformType. The first template just
            		// assigns, which gives the same result as OR with 0.
            		if (platformType != 0)
            			platformType = platformType | templateXML.getPlatformType();
            		else
            			platformType = (templateXML.getPlatformType());
            		}
            }else{
            	// Otherwise only the first template is decoded; a failure is printed, and
            	// templateXML stays null.
            	try {
                	if (template != null)
                	templateXML = (TemplateXML) XMLDecoder.decode(template.getLMTemplateXML());
                } catch (Exception e) {
                	e.printStackTrace();
                }
            }
            // The same list object is handed to TaskInfo and to GroupedSelectionPanel as the
            // starting selection.
            final List associations = ((MonitoringPolicy) getBindingModel().getBean())
                            .getAssociations();

            // The TaskInfo carries only the current associations and the monitoring policy type
            // into the DefaultEntityContext, which also takes the loader and the
            // LMEntityTreeFilter that decide which entities the tree lists.
            lmEntityLoader = new LmEntityLoader(context);
            TaskInfo task = new TaskInfo();
            task.setAssociations(associations);
            task.getTask().setPolicyType(PolicyType.MONITORING_POLICY);

            gsPanel = new GroupedSelectionPanel(
                            PolicyType.MONITORING_POLICY,
                            new DefaultEntityContext(task, lmEntityLoader,new LMEntityTreeFilter()),
                            filter, associations);

            // Windows pages stack the remote panel below the tree, so the tree gets a fixed
            // 250x150 minimum and preferred size.
            if(getPolicy().getOsType() == OSType.WINDOWS){
                gsPanel.setMinimumSize(new Dimension(250, 150));
                gsPanel.setPreferredSize(new Dimension(250, 150));
            }

            // keep the policy associations in sync with the tree selection
            gsPanel.addTreeStateChangeListener(new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    // Only the stateChange property triggers the copy. Clear followed by addAll
                    // replaces the associations wholesale, so deselected entries disappear as
                    // well.
                    if (evt.getPropertyName().equals("stateChange")) {
                        ((MonitoringPolicy) getBindingModel().getBean())
                                        .getAssociations().clear();
                        ((MonitoringPolicy) getBindingModel().getBean())
                                        .getAssociations().addAll(
                                                        gsPanel
                                                                        .getSelectedAssociations());
                    }
                }
            });

            Utils.addRow(this, gsPanel, true, true);
            JPanel jPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
            final JButton sellectAllBtn = new JButton(StringBank.SELECT_ALL_1.getI18n());
            final JButton clearAllBtn = new JButton(PolicyStringBank.Clear_All.getI18n());
            jPanel.add(sellectAllBtn);
            jPanel.add(clearAllBtn);
            Utils.addRow(this,jPanel, true, true);
            // Select All is disabled for SNMP monitoring, which leaves individual picks and Clear
            // All.
            if(getPolicy().getMonitoringTypes().get(0) == MonitoringType.SNMP_MONITORING){
            	sellectAllBtn.setEnabled(false);
            }else
            {
            	sellectAllBtn.setEnabled(true);
            }

                sellectAllBtn.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // setSelectAll changes the tree first, and then the bean is refilled from
                        // getSelectedAssociations, the same replacement the tree listener
                        // performs.
                        gsPanel.setSelectAll(true, null);
                        ((MonitoringPolicy) getBindingModel().getBean())
                                .getAssociations().clear();
                        ((MonitoringPolicy) getBindingModel().getBean())
                                .getAssociations().addAll(
                                        gsPanel.getSelectedAssociations());
                    }
                });

                clearAllBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Same replacement as Select All, done after unselecting everything in the
                    // tree.
                    gsPanel.setSelectAll(false, null);
                    ((MonitoringPolicy) getBindingModel().getBean())
                            .getAssociations().clear();
                    ((MonitoringPolicy) getBindingModel().getBean())
                            .getAssociations().addAll(
                            gsPanel.getSelectedAssociations());
                }
            });

        }

        public boolean isUserInputValid() {
            // Reads the bean rather than the tree, so it depends on the listeners above having
            // copied the selection; an empty list shows an error dialog and keeps the page from
            // validating.
            if(((MonitoringPolicy)getBindingModel().getBean()).getAssociations().isEmpty())
            {
                Utilities.showErrorMessage(AdminStringBank.You_Must_Select_At_Least_One_Client.getI18n());
                return false;
            }
            return true;
        }

    }

    /**
     * Entity loader whose client entities come from a capability-specific client list; other node
     * types fall back to CVEntityLoader.
     */
    public class LmEntityLoader extends  CVEntityLoader{
        IContext context;
        public LmEntityLoader(IContext context) {
            super(context);
            this.context=context;
        }
        
        protected Entity[] getEntities1(NodeType type, Entity parent,
                        IDataService service, int ds) {
            // clients are taken from the capability-specific client list
            if (type.getNodeType() == EntityType.CLIENT_ENTITY.getEnumValue()) {
                // This call and getDataService both pass the same constant 7.
                return createEntities(DataService.getInstance(getContext())
                                .getDataService().getCapSpecificClients(7), type, parent);
            } else {
                return super.getEntities1(type, parent, service, ds);
            }
        }

        /**
         * Each data-service instance is requested with the same constant 7 used for the client
         * list.
         */
        protected IDataService getDataService(int instance) {
            return DataService.getInstance(getContext()).getDataService(
                            7, instance);
        }

    }


    /**
     * Decides, for each tree entity, whether it may be listed for this policy; every non-client
     * entity passes.
     */
    public class LMEntityTreeFilter implements PolicyEntityPanel.IEntityTreeFilter {

        public LMEntityTreeFilter(){

        }


        public boolean isEntityApplicable(Entity entity) {

        	// Both lookups take the first list entry and throw on an empty list; the template name
        	// comes from getLMTemplates, not from the XML list decoded in init.
        	MonitoringType monitoringType = getPolicy().getMonitoringTypes().get(0);
        	String templateName = ((TemplateEntity)getPolicy().getLMTemplates().get(0)).getTemplateName();

        	 if(EntityType.CLIENT_ENTITY.getEnumValue() == entity.getNodeType().getNodeType()){

                 String displayName = null;
                 if (entity instanceof EntityImpl) {
                     displayName = ((EntityImpl) entity).getDisplayName();
                 }
                 // The display name is preferred for the lookup key, falling back to toString;
                 // this same item is what may be added to applicableClients.
                 IdNameItem item = new IdNameItem(entity.getId(),  (displayName == null) ? entity.toString() : displayName);
                 CommNetTreeNode clientNode = ((ClientsNode) ClientsNode
                         .instance(getContext())).getLogicalChild(item);

                 // A client missing from the logical tree, or one that is not a ClientNode, ends
                 // at return false.
                 if(clientNode != null && clientNode instanceof ClientNode){
                     ClientNode cNode = (ClientNode)clientNode;

                     // logical or deleted clients are only allowed for NAS activity monitoring
                     if(( cNode.isLogicalClient() || cNode.isMarkedForDelete())
                             && (monitoringType != MonitoringType.SYSTEM_MONITORING
                                     || !templateName.equalsIgnoreCase(LMStringBank.Activity_Monitoring.getI18n())
                                     || !cNode.isNAS_OS())){
                         // Example: a logical NAS client passes only when the type is
                         // SYSTEM_MONITORING and the template name equals the Activity Monitoring
                         // string ignoring case; a single mismatch rejects it.
                         return false;
                     }
                     // OS Specific client lists 
                     int os = cNode.getOSType();

                    // SNMP_MONITORING here requires Windows. Non-Windows SNMP clients and
                    // non-Windows EVENTLOGS clients fall through every branch to return false.
                    if ((monitoringType == MonitoringType.EVENTLOGS || monitoringType == MonitoringType.SNMP_MONITORING) && GUIMessage.isWindowsOS(os)){
                    		return true;
                    }
                     else if (monitoringType == MonitoringType.SYSLOGS
                                     && GUIMessage.isUnixOS(os)){
                    	    return true; 
                     }else if(monitoringType == MonitoringType.TEXTLOGS)
                     {
                    	 // TEXTLOGS allows any OS unless the first template targets event logs, in
                    	 // which case only Windows clients pass.
                    	 if(template != null && template.getTemplateForMonitoringType() == MonitoringType.EVENTLOGS){
                    		 if (GUIMessage.isWindowsOS(os))
                    			 return true;
                    		 else
                    			 return false;
                    	 }
                     	return true;
						
                     }else if (monitoringType == MonitoringType.HYPERV_MONITORING){
                    	 // Hyper-V monitoring needs a client flagged as a virtual server; other
                    	 // clients reach return false.
                    	 if(cNode.getClient().getVirtualServer()) 
                    	return true;
                     }                 
                     else if(monitoringType == MonitoringType.DATABASE_DATASET)
                     {
                            return true;                            
                     }
                     else if(monitoringType == MonitoringType.UPLOADED_FILES){
                    	 // Uploaded files are refused on Windows 2003, Unix and Mac clients and
                    	 // allowed on any other OS.
                    	 if( GUIMessage.isWindows2003OS(cNode.getOSType()) || GUIMessage.isUnixOS(cNode.getOSType()) || GUIMessage.isMacOs(cNode.getOSType()))
                    		 return false;
                    	 else
                    		 return true; 
                    		              		 
                     }                    	 
                     else if(monitoringType == MonitoringType.SYSTEM_MONITORING){
                    	 // Activity Monitoring chooses clients by the policy's OS type; any other
                    	 // system-monitoring template is matched by the template platform bits.
                    	 if(templateName.equalsIgnoreCase(LMStringBank.Activity_Monitoring.getI18n())){
                    		 if(getPolicy().getOsType() == OSType.WINDOWS){
                    			 if( GUIMessage.isWindowsOS(os)){
                        			 // Every Windows client passes. It is also recorded for the
                        			 // remote panel when it is not already listed and its version
                        			 // is above 16, or exactly 16 with isSPLevelhigherThan("15")
                        			 // true; a version-16 client failing that test passes here but
                        			 // is not recorded.
                        			 int versionID = ((ClientNode) cNode).getVersionID();
                        			 if(!applicableClients.contains(item)){
                        				 if( versionID > 16 || (versionID == 16 && ((ClientNode)cNode).isSPLevelhigherThan("15")))
                        					 applicableClients.add(item);
                        			 }
                        			 return true;
                        		 }
                        	 }else if (getPolicy().getOsType() == OSType.UNIX) {
                        		 
                        		 // Unix policies accept Linux and Mac clients, and NAS policies
                        		 // accept NAS clients.
                        		 if(GUIMessage.isLinuxOS(os) || GUIMessage.isMacOs(os)){
                        			 return true ;
                        		 }                    			 
                    		 }else if( getPolicy().getOsType() == OSType.NAS && GUIMessage.isNasOS(os)){
                    			 return true;
                    		 }                   	 
                    	 }
                    	 else{
	                    	// Check if resource monitoring is enabled in the console settings
	                    	 if((Boolean)Utilities.getConsoleSettingKeyValue("bEnableResourceMonitoring", Boolean.FALSE)){
	                    		// With resource monitoring on, the merged bits of all templates
	                    		// decide. Otherwise the first template's bits decide, and if no
	                    		// template was decoded the client falls through to false.
	                    		return getTemplatePlatformType(platformType, os);
	                    	 }else{
	                    		 if(templateXML != null)
	                    			return getTemplatePlatformType(templateXML.getPlatformType(), os);
	                    	 }
	                     }
                     }

                 }

                // Reached by every client that no branch accepted.
                return false;
            }
            return true;
        }
    }

    /**
     * Tests the client's OS family against the matching bit of the mask. For example, with
     * WIN|LINUX and a Linux client, the WIN test fails, and the client then passes because
     * isLinuxUnixOS is true and the LINUX bit is set. ALL is compared for equality rather than as
     * a bit, and only after every OS-family test has failed.
     */
    private boolean getTemplatePlatformType(int platformType, int os){

		if(GUIMessage.isWindowsOS(os) && (platformType & TemplatePlatformType.WIN.getEnumValue()) == TemplatePlatformType.WIN.getEnumValue()){
			return true;
		}
		else if(GUIMessage.isLinuxUnixOS(os) && (platformType & TemplatePlatformType.LINUX.getEnumValue()) == TemplatePlatformType.LINUX.getEnumValue()){
			return true;
		}else if(GUIMessage.isHPOS(os) && (platformType & TemplatePlatformType.HP.getEnumValue()) == TemplatePlatformType.HP.getEnumValue()){
			return true;
		}else if(GUIMessage.isSolarisOS(os) && (platformType & TemplatePlatformType.SOLARIS.getEnumValue()) == TemplatePlatformType.SOLARIS.getEnumValue()){
			return true;
		}else if(GUIMessage.isMacOs(os) && (platformType & TemplatePlatformType.MAC.getEnumValue()) == TemplatePlatformType.MAC.getEnumValue()){
			return true;
		}else if(GUIMessage.isAixOS(os) && (platformType & TemplatePlatformType.AIX.getEnumValue()) == TemplatePlatformType.AIX.getEnumValue()){
			return true;
		}
		else if(platformType == TemplatePlatformType.ALL.getEnumValue()){
			return true;
		}
		return false;
		}

    /**
     * Only the remote panel writes back here; the associations were already copied into the policy
     * by the selection listeners.
     */
    protected void updateWithUserInput() {
         this.remoteMonitorPanel.updatePolicy();
    }

    /**
     * Only the entity panel is disposed here; the remote panel is not.
     */
    public void dispose() {
        entitySelectionPanel.dispose();
    }

}
