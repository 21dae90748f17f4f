/*
 * Builds a Swing panel where the user moves clients and client groups between an available list
 * and a selected list of data access nodes, for IDA, subclient, restore, content indexing policy
 * and ISERIES_CLIENT views. The static factories and the constructors sort the source object into
 * a PanelType and work out a numeric application type. They then call getClientGroupsAndClients,
 * which fills the candidate list and loads the saved selection. handleRenameAndDeletion refreshes
 * that selection, and filterSelectedList then removes the selected items from the candidates. Only
 * after that does constructPanel build the widgets, so both lists must be ready before it runs.
 * isUserInputValid checks the selection by panel type, and getNumberOfStreams reports the reader
 * count chosen in the content indexing policy view.
 */
package telnerex.ida.common;

import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.impl.DataService;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.ContentIndexPolicy.CIPolicyDetails;
import telnerex.ida.common.ContentIndexPolicy.ConfigurationPolicyUtils;
import telnerex.ida.common.ContentIndexPolicy.PolicyOperation;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.msgs.App.BackupConfigurationNodes;
import telnerex.msgs.App.ClientAppType;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.DistributedClientReqType;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.IDAInfo;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.PackageEntity;
import telnerex.msgs.Ida.ConfigurationPolicyType;
import telnerex.msgs.Ida.DataAccessNodes;
import telnerex.msgs.Ida.IDAConfigurationPolicyType;
import telnerex.msgs.TMMsg.GetClientsForPackage;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.ConsoleSettingMap;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Holds only static factory methods and the nested SelectionPanel; each factory takes the node
 * list to bind from its source object.
 */
public class ClientAndClientGroupSelectionPanel {

    /**
     * isIdaAdd becomes runRenameDeleteHandler. When it is false, the saved selection is shown as
     * stored, without being matched against the current clients and groups.
     */
    public static SelectionPanel getIdaPanel(IDAInfo idaInfo, IContext context, boolean isIdaAdd) {
        return new SelectionPanel(idaInfo, context, idaInfo.getBackupConfiguration(), isIdaAdd);
    }
    
    /**
     * Binds the subclient's backup configuration node list; isSubclientAdd controls rename and
     * delete handling in the same way as isIdaAdd does for IDA panels.
     */
    public static SelectionPanel getSubclientPanel(ISCompositeData sCompositeData, IContext context, boolean isSubclientAdd) {
        return new SelectionPanel(sCompositeData, context, sCompositeData.getBackupConfigurationPanelData().getBackupConfigurationPanelData(), isSubclientAdd);
    }
    
	/**
	 * Passes the policy as the source, so the third constructor always takes its
	 * CONTENT_INDEXING_POLICY branch; runRenameDeleteHandler keeps its default of true.
	 */
	public static SelectionPanel getContentIndexingPolicyPanel(CIPolicyDetails ciPolicyDetails) {
		return new SelectionPanel(ciPolicyDetails, ciPolicyDetails.getContext(), ciPolicyDetails.getDataAccessNodes(), ciPolicyDetails.getOperationMode());
	}
    
    public static class SelectionPanel extends BindingPanel implements BackupConfigurationNodes.Fields, DataAccessNodes.Fields {
        private static final long serialVersionUID = -2001217524441931918L;
        
        /**
         * When false, handleRenameAndDeletion returns its input list unchanged; only the first
         * constructor sets it, from its boolean argument.
         */
        protected boolean runRenameDeleteHandler = true;
        
        /**
         * The constructor chooses the value from the source object's type, and it decides which
         * note, labels, candidate nodes and validation rules apply. NONE remains when the first
         * constructor gets a source of none of its three types.
         */
        private enum PanelType {
            NONE,
            IDA,
            SUBCLIENT,
            RESTORE,
            CONTENT_INDEXING_POLICY,
            ISERIES_CLIENT
        }
        
        private IDAInfo idaInfo;
        private ClientInfo clientInfo;
        private ISCompositeData sCompositeData;
        private IContext context;
        private PanelType panelType = PanelType.NONE;

        /**
         * A null value means the first and third constructors load no candidates. The values
         * compared in getClientGroupsAndClients and constructPanel pick the candidate source and
         * the labels, and -1 marks the content indexing policy.
         */
        private Integer appType;
        private int clientId;
        /**
         * Raw client entities for the current panel type, rebuilt on each
         * getClientGroupsAndClients call and then wrapped into GenericEntity items.
         */
        private List<ClientEntity> clientsList;
        /**
         * Candidate items for the available list; after filterSelectedList it holds only entries
         * that are not already selected.
         */
        private List<GenericEntity> clientGroupsAndClientsList;
        /**
         * Saved selection after handleRenameAndDeletion, copied into the selected list when the
         * panel is built.
         */
        private List<GenericEntity> finalSelectedBackupNodesList;
        /**
         * Shared by all panels to sort the available list by visible name.
         */
        public static ClientAndClientGroupComparator clientandClientGroupComapartor = new ClientAndClientGroupComparator();
        /**
         * Stays NONE unless the client behind clientId reports NUTANIX_AFS; it is passed to
         * Utilities.getDataAccessNodes for the appType 33 and 29 lookups.
         */
        private ClientAppType clientAppType;
        /**
         * Saved node selection for every panel type except the content indexing policy, which
         * reads dataAccessNodesForCI instead.
         */
        private BackupConfigurationNodes dataAccessNodes;
        /**
         * Read in createAutoDataReadersPanel for the stored stream count whenever the mode is not
         * CREATE.
         */
        private CIPolicyDetails ciPolicyDetails;
        private DataAccessNodes dataAccessNodesForCI;
        /**
         * Set only by the restore constructor; the restore branches read the destination client
         * and the source application from it.
         */
        private CVTask task;
        private PolicyOperation operationMode;
        

        private JPanel dataAccessNodesPanel;
        private CNFilterListSelectionPanel nodeSelectionPanel;
        private JLabel noteLb;
        /**
         * Stays null outside the content indexing policy view; getNumberOfStreams and
         * isUserInputValid check it for null before use.
         */
        private JNumericTextField numberOfStreamsNtf;
		private JPanel numberOfDataReadersPl;
		private JPanel numberOfDataReadersInputPl;
		private JRadioButton autoReaderRb;
        private JRadioButton numberOfReaderValueRb;
        
        /**
         * Handles ClientInfo, IDAInfo and ISCompositeData sources. Each branch replaces the
         * dataAccessNodes field with the node list taken from the source itself and records
         * appType and clientId. The super call binds the argument, while candidate loading uses
         * the field. For a ClientInfo source, appType is fixed at 38 and the panel is the
         * ISERIES_CLIENT kind.
         */
        public SelectionPanel(Object source, IContext context, BackupConfigurationNodes dataAccessNodes, boolean runRenameDeleteHandler) {
            super(dataAccessNodes);
            this.runRenameDeleteHandler = runRenameDeleteHandler;
            if(source instanceof ClientInfo) {
                clientInfo = (ClientInfo) source;
                this.dataAccessNodes = clientInfo.getPseudoClientInfo().getOpenVMSProperties().getProxyClients();
                appType = 38;
                clientId = clientInfo.getClient().getClientEntity().getClientId();
                panelType = PanelType.ISERIES_CLIENT;
            }
            if(source instanceof IDAInfo) {
                idaInfo = (IDAInfo) source;
                this.dataAccessNodes = idaInfo.getBackupConfiguration();
                appType = idaInfo.getIdaEntity().getApplicationId();
                clientId = idaInfo.getIdaEntity().getClientId();
                panelType = PanelType.IDA;
            }
            if(source instanceof ISCompositeData) {
                sCompositeData = (ISCompositeData) source;
                this.dataAccessNodes = sCompositeData.getBackupConfigurationPanelData().getBackupConfigurationPanelData();
                appType = sCompositeData.getApplicationId();
                clientId = sCompositeData.getClientId();
                panelType = PanelType.SUBCLIENT;
            }
            this.context = context;
            clientAppType = ClientAppType.NONE;
            // clientId stays 0 when no branch matched, so the client lookup is skipped and
            // clientAppType stays NONE.
            if (clientId > 0) {
				ClientNode client = (ClientNode) ClientsNode.instance(context).getClientForId(clientId);
				if (client != null && client.getClient() != null && client.getClient().getClientAppType() != null) {
					// Only NUTANIX_AFS is carried over; any other app type leaves NONE in place.
					if (client.getClient().getClientAppType() == ClientAppType.NUTANIX_AFS) {
						clientAppType = client.getClient().getClientAppType();
					}
				}
            }
            // appType is null when the source matched no branch; then no candidates load, and
            // constructPanel falls back to an empty list.
            if(appType != null) {
		        getClientGroupsAndClients(appType, this.dataAccessNodes);
            }
            constructPanel();
        }
        
        /**
         * Builds the restore view from the task's distributed apps restore options, binding their
         * backup configuration.
         */
        public SelectionPanel(CVTask task) {
            super(task.getRestoreOptions().getDistributedAppsRestoreOptions().getBackupConfiguration());
            this.context = task.getContext();
            this.task = task;
            dataAccessNodes = task.getRestoreOptions().getDistributedAppsRestoreOptions().getBackupConfiguration();
            panelType = PanelType.RESTORE;
            ClientType clientType = task.getRestoreOptions().getDistributedAppsRestoreOptions().getClientType();
            // Here appType only picks which candidate nodes load. For example, a non-NDMP client
            // whose destination instance is named Windows gets 33, and any other instance name
            // gets 29. A distributed IDA always gets 29. Otherwise the destination client's OS
            // decides: 33 for Windows, 29 for others.
            if(clientType == ClientType.NON_NDMP_CLIENT){
                appType = task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceName().equals("Windows") ? 33 : 29;
            } else if (clientType == ClientType.DISTRIBUTED_IDA) {
                appType = 29;
            } else {
                ClientNode client = (ClientNode) ClientsNode.instance(task.getContext()).getClientForId(task.getRestoreOptions().getDestination().getDestClient().getClientId());
                if(client != null) {
                    appType = client.isWindowsOS() ? 33 : 29;
                }
            }
            getClientGroupsAndClients(appType, dataAccessNodes);
            constructPanel();
        }

        /**
         * Content indexing policy view; appType -1 routes getClientGroupsAndClients to the nodes
         * eligible for the policy. A source that is not a CIPolicyDetails leaves appType null, so
         * no candidates load.
         */
        public SelectionPanel(Object source, IContext context, DataAccessNodes dataAccessNodesForCI, PolicyOperation operationMode) {
            super(dataAccessNodesForCI);
            if(source instanceof CIPolicyDetails) {
                ciPolicyDetails = (CIPolicyDetails)source;
                this.dataAccessNodesForCI = dataAccessNodesForCI;
                panelType = PanelType.CONTENT_INDEXING_POLICY;
                appType = -1;
                this.operationMode = operationMode;
            }
            this.context = context;
            if(appType != null){
               // The dataAccessNodes field is not set here, but the content indexing branch of
               // getClientGroupsAndClients reads dataAccessNodesForCI instead.
               getClientGroupsAndClients(appType, dataAccessNodes);
            }
            constructPanel();
        }
        
        /**
         * Lays out rows from top to bottom: an optional note or the reader-count box, then the
         * titled node selection panel, then a restore note. It reads clientGroupsAndClientsList
         * and finalSelectedBackupNodesList, so list loading must run first.
         */
        private void constructPanel() {
        	// appType 13 selects the proxy media agent wording for the note, the border title and
        	// the list labels.
        	boolean isMediaAgentType = (appType != null && appType == 13);
            switch(panelType){
                case SUBCLIENT:
                {
                    // A NAS client with an appType other than 13 gets the
                    // Override_Agent_Level_Nodes_and_First_Backup_Node_for_Snap note. The cast
                    // expects getChildOfId to return a ClientNode.
                    if (context != null && (clientId > 0) && (appType != 13) && ((ClientNode) ClientsNode.instance(context).getChildOfId(clientId)).isNasClient()) 
                    	noteLb = new JLabel(IdaStringBank.Override_Agent_Level_Nodes_and_First_Backup_Node_for_Snap.getI18n());
                    else if (isMediaAgentType)
                        noteLb = new JLabel(IdaStringBank.NAS_Agent_Level_Proxy_Note.getI18n());
                    else
                        noteLb = new JLabel(IdaStringBank.Override_Agent_Level_Nodes.getI18n());
                    LayoutUtils.addRow(this,noteLb);
                        
                }
                    break;
                case IDA:
                    // Unlike the subclient case, an IDA panel that is neither NAS nor appType 13
                    // shows no note row.
                    if (context != null && (clientId > 0) && (appType != 13) && ((ClientNode) ClientsNode.instance(context).getChildOfId(clientId)).isNasClient()) {
                    	noteLb = new JLabel(IdaStringBank.First_Backup_Node_for_Snap.getI18n());
                        LayoutUtils.addRow(this,noteLb);
                    } else if(isMediaAgentType) {
                        noteLb = new JLabel(IdaStringBank.NAS_Agent_Level_Proxy_Note.getI18n());
                        LayoutUtils.addRow(this,noteLb);
                    }
                    break;
                case CONTENT_INDEXING_POLICY:
                	// Must run before the two rows below, because it creates the radio buttons and
                	// the numeric field placed on them.
                	createAutoDataReadersPanel();
                	LayoutUtils.addRow(numberOfDataReadersInputPl, new JComponent[] { numberOfReaderValueRb, numberOfStreamsNtf, new JLabel(StringBank.Use_Data_Readers_2.getI18n()) }, 0, true);
                	LayoutUtils.addRowLeftAlign(numberOfDataReadersPl, autoReaderRb, numberOfDataReadersInputPl, GridBagConstraints.WEST, false, 0, 5);
                	LayoutUtils.addRow(this, numberOfDataReadersPl);
                	break;
                default:
                	break;
            }
            dataAccessNodesPanel = new JPanel(new BorderLayout());
            if(isMediaAgentType)
            	dataAccessNodesPanel.setBorder(BorderFactory.createTitledBorder(IdaStringBank.NAS_Proxy_Media_Agents.getI18n()));
            else if(panelType == PanelType.ISERIES_CLIENT)
            	dataAccessNodesPanel.setBorder(BorderFactory.createTitledBorder(IdaStringBank.Proxy_Access_nodes.getI18n()));
            else
            	dataAccessNodesPanel.setBorder(BorderFactory.createTitledBorder(IdaStringBank.Data_Access_nodes.getI18n()));
            
            DistributedClientUtils.MyCellRenderer clientAndClientGRoupRenderer = getGenericEntityRenderer();
            // Constructors that skipped loading leave the list null; an empty list is substituted
            // so the filter panel always gets one.
            if(clientGroupsAndClientsList == null) {
            	clientGroupsAndClientsList = new ArrayList<>();
            }
			// The content indexing policy takes the model named dataAccessNodes, and every other
			// type takes backupDataAccessNodes.
			if (panelType == PanelType.CONTENT_INDEXING_POLICY) {
				nodeSelectionPanel = UIFactory.createCNFilterDnDPanel(model.getModel("dataAccessNodes"), clientGroupsAndClientsList, false, true, clientAndClientGRoupRenderer);
			} else {
				nodeSelectionPanel = UIFactory.createCNFilterDnDPanel(model.getModel("backupDataAccessNodes"), clientGroupsAndClientsList, false, true,
						clientAndClientGRoupRenderer);
			}
            if (isMediaAgentType) {
                nodeSelectionPanel.availableLabel.setText(IdaStringBank.Available_Proxy_Media_Agents.getI18n());
                nodeSelectionPanel.selectedLabel.setText(IdaStringBank.Selected_Proxy_Media_Agents.getI18n());
            } else if(panelType == PanelType.ISERIES_CLIENT) {
            	nodeSelectionPanel.availableLabel.setText(IdaStringBank.Available_Proxies.getI18n());
            	nodeSelectionPanel.selectedLabel.setText(IdaStringBank.Selected_Proxies.getI18n());
            } else {
                nodeSelectionPanel.availableLabel.setText(IdaStringBank.Available_Nodes.getI18n());
                nodeSelectionPanel.selectedLabel.setText(IdaStringBank.Selected_Nodes.getI18n());
            }
            JSLabel jsLbl = new JSLabel();
            nodeSelectionPanel.availableLabel.setFont(new Font(jsLbl.getFont().getName(), Font.PLAIN, 11));
            nodeSelectionPanel.selectedLabel.setFont(new Font(jsLbl.getFont().getName(), Font.PLAIN, 11));
            nodeSelectionPanel.availableList.setCellRenderer(clientAndClientGRoupRenderer);
            nodeSelectionPanel.selectedList.setCellRenderer(clientAndClientGRoupRenderer);
            // Both lists are replaced with copies only when a saved selection exists.
            if (finalSelectedBackupNodesList != null && clientGroupsAndClientsList != null) {
                nodeSelectionPanel.clear();
                nodeSelectionPanel.setAvailableList(new Vector<>(clientGroupsAndClientsList));
                nodeSelectionPanel.setSelectedList(new Vector<>(finalSelectedBackupNodesList));

            }
            // Sorting with clientandClientGroupComapartor orders the available list by visible
            // name, ignoring case.
            nodeSelectionPanel.checkList();
            nodeSelectionPanel.setComparator(clientandClientGroupComapartor);
            nodeSelectionPanel.setSortAvailableList(true);
            nodeSelectionPanel.sort();
            nodeSelectionPanel.setPreferredSize(new Dimension(780, 350));

            
            
            dataAccessNodesPanel.add(nodeSelectionPanel);
            LayoutUtils.addRow(this, dataAccessNodesPanel,true, true);

            // Only restore panels add the multi-node restore note beneath the node lists.
            if (panelType == PanelType.RESTORE) {
				LayoutUtils.addRow(this, new JLabel(RestoreStringBank.MultiNode_Restore_Note.getI18n()));
			}
			LayoutUtils.fillRemaining(this);
        }
        
        /**
         * Creates two exclusive radio buttons and a numeric field limited to 1 through 9999,
         * starting at 1. The field is enabled only while the explicit-count button is selected.
         */
        private void createAutoDataReadersPanel() {
			numberOfDataReadersPl = new JPanel(new GridBagLayout());

			numberOfDataReadersPl.setBorder(BorderFactory.createTitledBorder(StringBank.LBL_NUM_OF_DATA_STREAMS.getI18n()));
			numberOfDataReadersInputPl = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));

			autoReaderRb = new JRadioButton(StringBank.Automatically_Use_Optimal_Number_Of_Data_Readers.getI18n());

			numberOfReaderValueRb = new JRadioButton(StringBank.Use_Data_Readers_1.getI18n());
			numberOfStreamsNtf = new JNumericTextField("1", new NumericDocument(1L, 9999L), 1);
			numberOfStreamsNtf.setErrorPopupString(FsdmStringBank.File_Content_Index_Please_enter_valid_value_for_Number_Of_Streams_Fields.getI18n());
			ButtonGroup bg1 = new ButtonGroup();
			bg1.add(autoReaderRb);
			bg1.add(numberOfReaderValueRb);
			// One listener on both buttons keeps the field's enabled state in step with whichever
			// button is selected.
			ItemListener itemListener = (ItemEvent e) -> numberOfStreamsNtf.setEnabled(numberOfReaderValueRb.isSelected());
			autoReaderRb.addItemListener(itemListener);
			numberOfReaderValueRb.addItemListener(itemListener);
			// In CREATE mode, auto is selected and the field keeps its default of 1. In other
			// modes, a stored count of 0 selects auto and puts 0 in the disabled field. For
			// example, a stored 4 selects the count button and shows 4.
			if (operationMode == PolicyOperation.CREATE) {
				autoReaderRb.setSelected(true);
			} else {
				if (ciPolicyDetails.getDataAccessNodes().getNumberOfStreams() == 0) {
					autoReaderRb.setSelected(true);
				} else {
					numberOfReaderValueRb.setSelected(true);;
				}
				numberOfStreamsNtf.setInt(ciPolicyDetails.getDataAccessNodes().getNumberOfStreams());
			}
        }
        
        /**
         * Rebuilds both candidate lists from scratch: client groups first unless excluded, then
         * clients from a source chosen by panel type and appType, each wrapped as a GenericEntity.
         * It then loads the saved selection, refreshes it, and removes the selected items from the
         * candidates.
         */
        private void getClientGroupsAndClients(int appType, BackupConfigurationNodes dataAccessNodes) {
            clientGroupsAndClientsList = new ArrayList<>();
            clientsList = new ArrayList<>();
        	// A restore to a distributed IDA client offers no client groups.
        	if(isClientGroupsApplicable()) {
                IClientGroup[] clientGroups = DataService.getInstance(context).getDataService().getAllGroups();
                if(clientGroups != null) {
                    for (IClientGroup clientgroup : clientGroups) {
                        GenericEntity genericEntity = new GenericEntity();
                        genericEntity.set_type_(EntityType.CLIENT_GROUP_ENTITY);
                        genericEntity.setClientGroupId(clientgroup.getId());
                        genericEntity.setClientGroupName(clientgroup.getName());
                        clientGroupsAndClientsList.add(genericEntity);
                    }
                }
        	}
        	// Panel type is checked before appType: restore passes appType on to
        	// DistributedClientUtils, and ISERIES_CLIENT looks clients up by installed package
        	// instead.
        	if(panelType == PanelType.RESTORE) {
				clientsList.addAll(DistributedClientUtils.getMultiNodeSelectionClients(context, appType));
			} else if (panelType == PanelType.ISERIES_CLIENT){
        	    // proxy package id; OpenVMS clients use a different package
        	    int packageId = 1137;
				if (clientInfo.getPseudoClientInfo().getClientType() == ClientType.OPEN_VMS_CLIENT) {
					packageId = 1138;	
				}
			    clientsList.addAll(getClientsWithPackageInstalled(context, packageId));
	        } else if(appType == -1) {
        		clientsList.addAll(ConfigurationPolicyUtils.getNodesEligibleForConfigurationPolicy(context, ConfigurationPolicyType.FILE_POLICY_TYPE, IDAConfigurationPolicyType.CONTENT_INDEXING));
            } else {
	            // appType 33 asks for WINFS data access nodes and 29 for UXFS ones, both narrowed
	            // by clientAppType; 13 asks for WINFS proxy media agent nodes. Any other appType
	            // adds no clients, which leaves only client groups.
	            if (appType == 33) {
					clientsList.addAll(Utilities.getDataAccessNodes(DistributedClusterType.WINFS, DistributedClientReqType.DATA_ACCESS_NODE, clientAppType));
	            } else if (appType == 29) {
					clientsList.addAll(Utilities.getDataAccessNodes(DistributedClusterType.UXFS, DistributedClientReqType.DATA_ACCESS_NODE, clientAppType));
	            } else if (appType == 13) {
					clientsList.addAll(DistributedClientUtils.getDistributedClients(DistributedClusterType.WINFS, DistributedClientReqType.PROXY_MA_NODE));
	            }
            }
            // Each client becomes a GenericEntity whose toString prefers a non-empty display name
            // over the client name. A null display name is stored as empty, so toString falls back
            // to the client name.
            for(ClientEntity client : clientsList){
                GenericEntity genericEntity = new GenericEntity(){
                    private static final long serialVersionUID = 5841986659377862681L;
        
                    @Override
                    public String toString()
                    {
                        if(this.displayName != null && !this.displayName.isEmpty())
                            return this.displayName;
                        else
                            return this.clientName;
                    }
                };
                genericEntity.set_type_(EntityType.CLIENT_ENTITY);
                genericEntity.setClientId(client.getClientId());
                genericEntity.setClientName(client.getClientName());
                genericEntity.setDisplayName(client.getDisplayName() != null ? client.getDisplayName() : "");
                clientGroupsAndClientsList.add(genericEntity);
            }
            // The saved selection comes from the content indexing policy for that panel, and from
            // the bound backup configuration otherwise.
            if (panelType == PanelType.CONTENT_INDEXING_POLICY) {
                finalSelectedBackupNodesList = handleRenameAndDeletion(dataAccessNodesForCI.getDataAccessNodes());
            } else {
                // In a restore, an empty saved list falls back to the source subclient's own
                // nodes, if the task's source application resolves to a subclient node. A null
                // saved list skips this fallback.
                if (panelType == PanelType.RESTORE && (dataAccessNodes.getBackupDataAccessNodes() != null && dataAccessNodes.getBackupDataAccessNodes().size() <= 0)) {
			        CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
			        if (node instanceof SubClientNode) {
			            SubClientNode subclientNode = (SubClientNode) node;
			            finalSelectedBackupNodesList = handleRenameAndDeletion(subclientNode.getBackupConfigNodes() != null ? subclientNode.getBackupConfigNodes().getBackupDataAccessNodes() : new ArrayList<GenericEntity>());
			        } else {
			        	finalSelectedBackupNodesList = handleRenameAndDeletion(dataAccessNodes.getBackupDataAccessNodes());
			        }
			    } else {
			    	finalSelectedBackupNodesList = handleRenameAndDeletion(dataAccessNodes.getBackupDataAccessNodes());
			    }
		    }
			// Runs after handleRenameAndDeletion, which needs the selected items still present
			// among the candidates. Removing them afterwards keeps any entity from appearing in
			// both lists.
			filterSelectedList(finalSelectedBackupNodesList);
			
			// For a restore with a WINDOWS client type, the destination client is removed from
			// both lists. Only CLIENT_ENTITY items with the destination id are dropped, so groups
			// stay.
			if( this.panelType == PanelType.RESTORE && task.getRestoreOptions().getDistributedAppsRestoreOptions().getClientType() == ClientType.WINDOWS) {
				final int destClientId = task.getRestoreOptions().getDestination().getDestClient().getClientId();
				clientGroupsAndClientsList = clientGroupsAndClientsList.stream().filter(x-> x.get_type_() != EntityType.CLIENT_ENTITY || x.getClientId() != destClientId).collect(Collectors.toList());
				finalSelectedBackupNodesList = finalSelectedBackupNodesList.stream().filter(x-> x.get_type_() != EntityType.CLIENT_ENTITY || x.getClientId() != destClientId).collect(Collectors.toList());
			}
        }
        
        private boolean isClientGroupsApplicable() {
	        if(panelType == PanelType.RESTORE && task.getRestoreOptions().getDistributedAppsRestoreOptions().getClientType() == ClientType.DISTRIBUTED_IDA) {
        		return false;
        	} else { 
				return true;
			}
        }

        @Override
        public boolean isUserInputValid() {
            if(panelType == PanelType.SUBCLIENT) {
                // A subclient with no selection still passes when the console setting
                // bNetworkShare_LANFree is true and the client is non-NDMP or NAS. Otherwise, it
                // fails only when its parent application node has an IDAInfo whose backup node
                // list is empty.
                if(getSelectedItemcount() > 0)
                   return true;
                ClientNode client = (ClientNode)ClientsNode.instance(context).getChildOfId(clientId);
                Boolean blansFree = (Boolean)ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).getConsoleKeyValue("bNetworkShare_LANFree");
                if (client != null && blansFree != null && blansFree == true
                        && ((client.getClientType() == ClientType.NON_NDMP_CLIENT) || client.getClient().isNasClient()))
                    return true;
                CommNetTreeNode node = sCompositeData.getGenericData().getSubClientNode().getApplicationNode();
				if (node != null && node instanceof ApplicationNode) {
					ApplicationNode appNode = (ApplicationNode) node;
					IDAInfo idaInfo = appNode.getIdaInfo();
					if (idaInfo != null && idaInfo.getBackupConfiguration().getBackupDataAccessNodes().size() <= 0) {
						return false;
					}
				}
				return true;
            } else if (panelType == PanelType.RESTORE && getSelectedItemcount() < 1) {
                Utilities.showErrorMessage(this,IdaStringBank.Data_Access_nodes_Error.getI18n());
                return false;
            } else if (panelType == PanelType.ISERIES_CLIENT && getSelectedItemcount() < 1) {
            	Utilities.showErrorMessage(this,IdaStringBank.Proxy_nodes_Error.getI18n());
            	return false;
            } else if(panelType == PanelType.CONTENT_INDEXING_POLICY) {
            	// The content indexing policy needs at least one node and, with an explicit count,
            	// at least one reader per selected node. For example, 3 selected nodes and a count
            	// of 2 fails with the streams error, while a count of 3 passes.
            	if(getSelectedItemcount() <= 0) {
                    Utilities.showErrorMessage(this, FsdmStringBank.File_Content_Index_Select_One_Data_Access_Node.getI18n());
                    return false;                    	
                }
                if (numberOfStreamsNtf != null && numberOfReaderValueRb !=null && numberOfReaderValueRb.isSelected() && getSelectedItemcount() > 0
			                    && numberOfStreamsNtf.getIntValue() < getSelectedItemcount()) {
                	Utilities.showErrorMessage(this, FsdmStringBank.File_Content_Index_Please_enter_valid_value_for_Number_Of_Streams_Fields.getI18n());
                    return false;
                }
                // An invalid typed value fails with no message from this method; the field carries
                // its own error popup text.
                if (numberOfStreamsNtf != null && numberOfReaderValueRb !=null && numberOfReaderValueRb.isSelected() && numberOfStreamsNtf.isInvalidValue()) {
			        return false;
			    }
			}
            return true;
        }
        
        /**
         * Counts the selected list; returns 0 before constructPanel has created the selection
         * panel.
         */
        public int getSelectedItemcount() {
            if(nodeSelectionPanel != null) {
                return nodeSelectionPanel.getSelectedList().size();
            }
            return 0;
        }

        /**
         * Returns 0 when automatic readers are chosen or when the panel has no reader box,
         * matching the way createAutoDataReadersPanel reads a stored 0 as automatic.
         */
        public int getNumberOfStreams() {
        	if (numberOfStreamsNtf != null && numberOfReaderValueRb != null && numberOfReaderValueRb.isSelected()) {
				return numberOfStreamsNtf.getIntValue();
			} else {
				return 0;
			}
        }

        
        /**
         * Refreshes a saved selection against the current candidates by id. Groups take their
         * current name, clients take their current name and display name, and entries whose id is
         * no longer offered are dropped. For example, a saved group id 7 gets today's name for 7,
         * and a saved client id 12 that is no longer offered disappears. The input is returned
         * unchanged when handling is off or there are no candidates.
         */
        public List<GenericEntity> handleRenameAndDeletion(List<GenericEntity> selectedBackupNodesList) {
            if (!runRenameDeleteHandler)
				return selectedBackupNodesList;

			final Map<Integer, String> clientGroupMap = new HashMap<>();
			final Map<Integer, GenericEntity> clientGroupEntityMap = new HashMap<>();
			if (clientGroupsAndClientsList == null || clientGroupsAndClientsList.size() <= 0)
				return selectedBackupNodesList;
			for (GenericEntity currentEntity : clientGroupsAndClientsList) {
				if (currentEntity.get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
					clientGroupMap.put(currentEntity.getClientGroupId(), currentEntity.getClientGroupName());
				} else if(currentEntity.get_type_() == EntityType.CLIENT_ENTITY) {
					clientGroupEntityMap.put(currentEntity.getClientId(), currentEntity);
				}
			}

			List<GenericEntity> updatedSelectedBackupNodesList = new ArrayList<>();
			for (GenericEntity currentGenericEntity : selectedBackupNodesList) {
                // A new entity for each entry; its toString shows clients by display name or else
                // client name, and anything else by the default GenericEntity text.
                GenericEntity genericEntity = new GenericEntity() {
								private static final long serialVersionUID = 15583765349318531L;

								@Override
                                public String toString()
                                {
                                    if(_type_ == EntityType.CLIENT_ENTITY) {
                                        if(this.displayName != null && !this.displayName.isEmpty())
                                            return this.displayName;
                                        else
                                            return this.clientName;
                                    } else {
										return super.toString();
									}
                                }
                            };
				
				if (currentGenericEntity.get_type_() == EntityType.CLIENT_GROUP_ENTITY && clientGroupMap.containsKey(currentGenericEntity.getClientGroupId())) {
					genericEntity.set_type_(EntityType.CLIENT_GROUP_ENTITY);
					genericEntity.setClientGroupId(currentGenericEntity.getClientGroupId());
					genericEntity.setClientGroupName(clientGroupMap.get(currentGenericEntity.getClientGroupId()));
					updatedSelectedBackupNodesList.add(genericEntity);
				} else if (currentGenericEntity.get_type_() == EntityType.CLIENT_ENTITY && clientGroupEntityMap.containsKey(currentGenericEntity.getClientId())){
					genericEntity.set_type_(EntityType.CLIENT_ENTITY);
					genericEntity.setClientId(currentGenericEntity.getClientId());
					genericEntity.setClientName(clientGroupEntityMap.get(currentGenericEntity.getClientId()).getClientName());
					genericEntity.setDisplayName(clientGroupEntityMap.get(currentGenericEntity.getClientId()).getDisplayName());
					updatedSelectedBackupNodesList.add(genericEntity);
				}
			}
			return updatedSelectedBackupNodesList;
		}
        
        /**
         * Keeps selected group ids and client ids in separate sets, so a group and a client
         * sharing a number are each matched only against their own kind. A null or empty selection
         * leaves the candidates unchanged.
         */
        public void filterSelectedList(List<GenericEntity> selectedBackupNodesList) {
            final Set<Integer> clientSet = new HashSet<>();
            final Set<Integer> clientGroupSet = new HashSet<>();
            if (selectedBackupNodesList == null || selectedBackupNodesList.size() <= 0) {
				return;
			}
            for (GenericEntity currentEntity : selectedBackupNodesList) {
                if (currentEntity.get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
                    clientGroupSet.add(currentEntity.getClientGroupId());
				} else if(currentEntity.get_type_() == EntityType.CLIENT_ENTITY) {
                    clientSet.add(currentEntity.getClientId());
				}
			}

            List<GenericEntity> tempList = new ArrayList<>();
            for (GenericEntity currentGenericEntity : clientGroupsAndClientsList) {
                    if (!((currentGenericEntity.get_type_() == EntityType.CLIENT_GROUP_ENTITY && clientGroupSet.contains(currentGenericEntity.getClientGroupId()))
                            || (currentGenericEntity.get_type_() == EntityType.CLIENT_ENTITY && clientSet.contains(currentGenericEntity.getClientId())))) {
				tempList.add(currentGenericEntity);
			}
            }
            // The list is cleared and refilled rather than reassigned, so the same list object is
            // kept.
            clientGroupsAndClientsList.clear();
            clientGroupsAndClientsList.addAll(tempList);
        }
        
        /**
         * Asks the server for the clients with the given package id installed. A RemoteException
         * is printed and, like a null reply or a null client list, yields an empty list.
         */
        public List<ClientEntity> getClientsWithPackageInstalled(IContext context, int packageID) {
            List<ClientEntity> clients = new ArrayList<>();
			GetClientsForPackage getClientsForPackageReq = new GetClientsForPackage();

			PackageEntity packageInfo = new PackageEntity();
			packageInfo.setPackageId(packageID);
			getClientsForPackageReq.setPackageInfo(packageInfo);

			GetClientsForPackage gcfp = null;
			try {
				gcfp = (GetClientsForPackage) XMLServerObject.getInstance(context).requestSPFromServer(getClientsForPackageReq);
			} catch (RemoteException e) {
				e.printStackTrace();
			}

			if (gcfp != null && gcfp.getClients() != null) {
			    clients = gcfp.getClients();
			}
			return clients;

        }

        /**
         * Shows client groups by group name in bold; every other value is handed to the base
         * renderer unchanged.
         */
        public static DistributedClientUtils.MyCellRenderer getGenericEntityRenderer() {
            DistributedClientUtils.MyCellRenderer clientAndClientGRoupRenderer = new DistributedClientUtils.MyCellRenderer() {
                @Override
                public Component getListCellRendererComponent(JList list, Object value,
                            int index, boolean isSelected, boolean cellHasFocus) {
                    JLabel lb = null;
                    if (value instanceof GenericEntity && ((GenericEntity) value).get_type_() != null
                                && ((GenericEntity) value).get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
                        lb = (JLabel) super.getListCellRendererComponent(list,
                                    ((GenericEntity) value).getClientGroupName(), index, isSelected,
                                    cellHasFocus);
                        Font f = lb.getFont();
                        lb.setFont(f.deriveFont(Font.BOLD));
                    } else {
                        lb = (JLabel) super.getListCellRendererComponent(list, value, index,
                                    isSelected, cellHasFocus);
                    }

                    return lb;
                }
            };
            return clientAndClientGRoupRenderer;
        }

        /**
         * Orders entities by visible name, ignoring case: the group name for groups, and for
         * clients the display name when getDisplayName(false) is non-null, else the client name.
         * Entities of other types compare as empty strings, and a null argument makes the pair
         * compare equal.
         */
        public static class ClientAndClientGroupComparator implements Comparator<GenericEntity> {
            @Override
            public int compare(GenericEntity o1, GenericEntity o2) {
                if (o1 != null && o2 != null) {
                    String clientGroupEntityName1 = "";
                    String clientGroupEntityName2 = "";


                    if (o1.get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
                        clientGroupEntityName1 = o1.getClientGroupName();
                    } else if (o1.get_type_() == EntityType.CLIENT_ENTITY) {
                        if (o1.getDisplayName(false) != null)
                            clientGroupEntityName1 = o1.getDisplayName();
                        else {
                            clientGroupEntityName1 = o1.getClientName();
                        }
                    }

                    if (o2.get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
                        clientGroupEntityName2 = o2.getClientGroupName();
                    } else if (o2.get_type_() == EntityType.CLIENT_ENTITY) {
                        if (o2.getDisplayName(false) != null)
                            clientGroupEntityName2 = o2.getDisplayName();
                        else {
                            clientGroupEntityName2 = o2.getClientName();
                        }
                    }

                    return clientGroupEntityName1.compareToIgnoreCase(clientGroupEntityName2);
                }
                return 0;
            }

        }
        
     }

}
