/*
 * Builds the restore-options form for a document, site-collection or database backup set and binds
 * its controls to the task's restore option messages. The constructor seeds the stored path list
 * and calls initUI, which uses the backup set type, client release checks and the offline mining
 * flags to decide which sub-panels to create and lay out. Listeners then keep the overwrite radio
 * buttons, component checkboxes, destination combos and sibling tabs consistent with one another,
 * mostly through the shared enableDisable helpers. validateUserInput checks the entered paths, and
 * updateCVTask writes the values that are not bound directly back into the task. Many control
 * fields exist only in some branches of initUI, so most helpers test them for null before use.
 */
package telnerex.schedule.restore.sharepointdoc;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.AbstractValueModel;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.CVTabbedPane;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.sharepointV2.SharePointDBMetaDataMap;
import telnerex.ida.sql.SqlStringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.ida.xChange.pb.XPBBackupSetNode;
import telnerex.msgs.App.SharepointBackupSetType;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.SharePointItem;
import telnerex.msgs.TMMsg.OfflineMiningRestoreOptions;
import telnerex.msgs.TMMsg.RestoreCommonOptions;
import telnerex.msgs.TMMsg.RestoreToDiskType;
import telnerex.msgs.TMMsg.RestoreType;
import telnerex.msgs.TMMsg.SP_DB_RESTORE_OPT;
import telnerex.msgs.TMMsg.SharePointDocRstOption;
import telnerex.msgs.TMMsg.SharePointDocRstOptionType;
import telnerex.msgs.TMMsg.SharePointMetaData;
import telnerex.msgs.TMMsg.SharePointMetaDataType;
import telnerex.msgs.TMMsg.SharePointRestoreDestination;
import telnerex.msgs.TMMsg.SharePointRstOption;
import telnerex.msgs.TMMsg.SharepointDBRestoreType;
import telnerex.msgs.TMMsg.SqlRecoverType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.schedule.restore.RestoreDestinationPanel;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.sharepointdoc.offlineMining.OfflineMiningRestoreDestinationPanel;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableColumnModel;

/**
 * Form panel bound to the task's SharePointRstOption message. Its control fields are shared
 * between initUI, the anonymous destination panel and the listener callbacks.
 */
public class SharePointDocRestoreOptionPanel extends BindingPanel implements SharePointRstOption.Fields
{
    /**
     * The task being built or edited. Every control reads from or writes to its restore options.
     */
    private CVTask task = null;
    /**
     * Application id of the restore source. It drives the GUIMessage type checks and is used to
     * find the agent node in the client tree.
     */
    private int appId = 0;
    private JTextField restoreSqlDBTOTf;
    private JScrollPane jobDetailsScrollpane = new JScrollPane();
    /**
     * Laid out only for EZ operations, and read by isckOverwriteSelected.
     */
    private JCheckBox ckOverwrite=new JCheckBox(IdaStringBank.Overwrite_All_Site_Collections.getI18n());
    /**
     * The four overwrite radio buttons are created in initOverwritePanel, so they stay null for
     * tasks that never build that panel. hideSkipandMerge uses skipRb, replaceRb and appendRb
     * without a null check, so it must only run once they exist.
     */
    private JRadioButton unconditionalOverwriteRb=null;
    private JRadioButton skipRb=null;
    private JRadioButton replaceRb=null;
    private JRadioButton appendRb=null;
    /**
     * Created only for offline mining from clients that fail the 10 release check. updateCVTask
     * tests it for null before pushing its data.
     */
    private telnerex.schedule.restore.sharepointdoc.SharePointDocRestoreOptionPanel.OfflineMining offlineMining;
    
    /**
     * Restore-to-disk format choices, created and bound to restoreToDiskType in
     * initRestoreToDiskPanel. They stay null when that panel is not built.
     */
    private JRadioButton restoreAsOriginalFiles=null;
    private JRadioButton restoreAsStagedFiles=null;
    
    /**
     * Assigned in initUI to an anonymous subclass that overrides the same-path, OOP tenant and XML
     * path hooks.
     */
    private RestoreDestinationPanel destPanel = null;
    /**
     * The next four fields hold the site-collection metadata. They are filled from the first
     * stored SharePointMetaData entry and read back in updateCVTask.
     */
    JTextField databaseNameTf = new JTextField();
    JTextField databaseServerNameTf = new JTextField();
    JTextField userNameTf = new JTextField();
    JTextField emailTf = new JTextField();
    /**
     * True only for an offline mining restore whose source client passes the 10 release check.
     */
    boolean offlineMining10Rel = false;
    /**
     * True only for an offline mining restore whose source client passes the 11 release check.
     * Together with the OFFICE365 backup set type, it also sets isMigration.
     */
    boolean offlineMining11Rel = false;
    /**
     * The three restore-to-disk fields are null unless initRestoreToDiskPanel ran, which happens
     * only for the document application outside migrations.
     */
    private JCheckBox restoreToDiskCB=null;
    private JTextField restoreToPathTF=null;
    private TogglePanel restoreToDiskPanel=null;
    /**
     * Created in every initUI call, but laid out only by getRestoreSqlDBToPanel for non-document
     * sets on clients below release 100.
     */
    private JCheckBox restoreSqlDBTOCb = null;
    /**
     * Created only in dbRestoreOption. Listeners that read it test it for null first.
     */
    private JCheckBox restoreDBwoWebChk=null;
    /**
     * The database component controls are created in dbRestoreOption, and restoreFarmSettings in
     * dbRestoreOptionForFarm. Outside those paths they are null.
     */
    private JRadioButton allRb=null;
    private JRadioButton newConfigurationRb=null;
    private JRadioButton sameConfigurationRb=null;
    private JRadioButton restoreIndividual=null;
    private JCheckBox  restoreWeb=null;
    private JCheckBox  restoreBlobs=null;
    private JRadioButton restoreFarmSettings=null;
    private JCheckBox   restoreDB=null;
    private JPanel restoreOptPanel =null;
    /**
     * Holds the overwrite radio buttons. Its titled border is swapped by
     * enableDisableForRestoreWorkFlow.
     */
    JPanel optPanel = new JPanel(new GridBagLayout());
    JCheckBox storeSiteCollectionChk = new JCheckBox(IdaStringBank.Store_Site_Collections_in_specified_Database.getI18n());
    JCheckBox addNewUserChk = new JCheckBox(IdaStringBank.Add_new_user_to_site.getI18n());
    JCheckBox restoreAllVersionsChk;
    /**
     * The two toggle panels are created only for site collections or offline mining from 10
     * clients. The offline restore-type listeners show and hide them.
     */
    TogglePanel storeSiteTogglePanel;
    TogglePanel userTooglePanel;
    /**
     * Built only when getFetchSqlDatabases is set. It lists the clients returned by
     * getRestoreClients, and its selection is copied into the RBS SQL destination in updateCVTask.
     */
    private JComboBox sqlDestinationCombo =null;
    JCheckBox restoreACLChk=null;
    JCheckBox restoreWorkFlowChk=null;
    JCheckBox siteRepRestore=null;
    /**
     * Set in initUI from the backup set type of the app group entity, and tested by most enable
     * helpers.
     */
    boolean isSharepointOffice365=false;
    /**
     * Copied from the stored SharePointDocRstOption. When true, the overwrite option panel is
     * hidden and user mapping is shown.
     */
    boolean isOnPremiseMigration = false;
    private TogglePanel userMappingPanel = null;
    private JCheckBox office365UserMapping = null;
    private JTextField userMappingFilePath = null;
    /**
     * The client whose id matches the task entity. enableDestinationClient resets the destination
     * combo to it. It may be null if the tree has no such client.
     */
    private ClientNode sourceClient = null;
    /**
     * Office365-type backup set combined with offline mining from an 11 client.
     */
    private boolean isMigration = false;

    public SharePointDocRestoreOptionPanel(CVTask task)
    {
        // The SharePointRstOption bean passed up is the one that createCheckBox and
        // createTextField in this panel bind against.
        super(task.getRestoreOptions().getSharePointRstOption());
        this.task = task;
        this.appId = task.getSourceAppId().getApplicationId();
        sourceClient = ClientsNode.instance(getContext()).getClientForId(task.getEntity().getClientId());
        // A new task starts with its path list as a copy of the selected source items. An edited
        // task keeps the stored paths, which getJobDiscription later splits on tabs.
        if(!task.isEditing())
        	task.getRestoreOptions().getSharePointRstOption().setPath(new ArrayList<>(task.getRestoreOptions().getFileOption().getSourceItem()));
        // initUI runs last because it reads task, appId and sourceClient.
        initUI();
    }

    private void initUI()
    {
    	// A task counts as a document restore if its stored flag says so or if the client tree
    	// holds a matching backup set node.
    	boolean isaSharePointDocument = task.getRestoreOptions().getSharePointRstOption().getSharePointDocument() || isaSharePointDocument();
    	boolean sharepointSiteCollec=isSharepointSiteCollection(task.getAppGroupContext().getEntity(), getContext());
    	isSharepointOffice365=isSharepointOffice365(task.getAppGroupContext().getEntity(), getContext());
    	// The offline mining flag is split by the source client's release. Pre-10 clients get the
    	// OfflineMining destination panel, 10 clients get the document/site-collection choice, and
    	// 11 clients can be migrations.
    	boolean offlineMiningPre10 = task.getRestoreOptions().getCommonOptions().getOfflineMiningRestore() && !ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(task.getSourceAppId().getClientId());
    	offlineMining10Rel = task.getRestoreOptions().getCommonOptions().getOfflineMiningRestore() && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(task.getSourceAppId().getClientId());
    	offlineMining11Rel = task.getRestoreOptions().getCommonOptions().getOfflineMiningRestore() && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId());
    	isMigration = isSharepointOffice365 && offlineMining11Rel;
        isOnPremiseMigration = task.getRestoreOptions().getSharePointDocRstOption().getIsOnPremiseMigration();
    	boolean is10OrMoreRecentClient = ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(task.getSourceAppId().getClientId());
 		// spDoc gates the out-of-place rule in which skip and replace are disabled. It holds only
 		// for document restores from 10 clients that are neither site collections nor offline
 		// mining.
 		spDoc = is10OrMoreRecentClient && isaSharePointDocument &&  !sharepointSiteCollec&&!task.getRestoreOptions().getCommonOptions().getOfflineMiningRestore();
 		isPseudoClient(); 		
 		destPanel = new RestoreDestinationPanel(task) {
    		 @Override
    		protected void restoreToSamePathAction()
    		{
    				// Clearing the same-path box lets the user pick a destination client. For
    				// these backup set types the path field itself stays read-only.
    				if (!restoreToSamePathChk.isSelected())
    				{
    					browseBtn.setEnabled(true);
    					getDestinationCombo().setEnabled(true);
    					if((isaSharePointDocument || sharepointSiteCollec||isSharepointOffice365 || offlineMining11Rel)){
    						destPanel.destPathField.setEditable(false);
    						destPanel.destPathField.setEnabled(false);
    					}
    					// An out-of-place document restore cannot skip or replace.
    					// hideSkipandMerge moves a skip or replace choice to append. Non-migration
    					// OFFICE365 sets are then forced to unconditional overwrite.
    					if(spDoc){
    						hideSkipandMerge();
    			             if(isSharepointOffice365 && !isOnPremiseMigration && !isMigration)
    			             {
    			                 unconditionalOverwriteRb.setSelected(true);
                                enableDestinationClient(restoreToDiskCB != null && restoreToDiskCB.isSelected());
    			             }
    					}
    					// Restore to disk is re-enabled only while site replication is off and an
    					// OOP tenant box exists and is unchecked.
    					if(restoreToDiskCB != null && (siteRepRestore == null || !siteRepRestore.isSelected())){
                        if (isOOPTenantRestore != null && !isOOPTenantRestore.isSelected()) {
                            restoreToDiskCB.setEnabled(true);
                        }

    					}
    				}
    				else{
    					// Returning to the same path clears the destination path list, so no
    					// out-of-place destination from earlier is saved.
    					task.getRestoreOptions().getDestination().setDestPath(null);
    					getDestinationCombo().setEnabled(false);
    					if(spDoc){
    						skipRb.setEnabled(true);
    						replaceRb.setEnabled(true);
    					}
    					if(isSharepointOffice365){
    					    unconditionalOverwriteRb.setEnabled(true);
    					}
    					// Turning skip and replace back on above would undo an ACL-only or
    					// workflow-only restriction, so the matching restriction is applied again.
    					// ACL-only takes priority when both boxes are checked.
    					boolean restoreAclSelected = restoreACLChk != null && restoreACLChk.isSelected();
    					boolean restoreWorkflowSelected = restoreWorkFlowChk != null && restoreWorkFlowChk.isSelected();
    					if (restoreAclSelected) {
    					    enableDisableForRestoreAcl(restoreAclSelected);
    					} else if (restoreWorkflowSelected) {
    					    enableDisableForRestoreWorkFlow(restoreWorkflowSelected);
    					}
                        // A same-path restore turns off OOP tenant restore and makes ACL-only
                        // selectable again, then applies its current state.
                        if (getIsOOPTenantRestore() != null) {
                            isOOPTenantRestore.setSelected(false);
                            if (restoreACLChk != null) {
                                restoreACLChk.setEnabled(true);
                                enableDisableForRestoreAcl(restoreACLChk.isSelected());
                            }
                        }
    				}    				
    		}

    	   @Override
           protected void oopTenantRestoreAction() {
            // With OOP tenant restore off, restore to disk, unconditional overwrite and skip are
            // all selectable. With it on, disk restore and skip are disabled, unconditional
            // overwrite is forced, and ACL-only is cleared and disabled.
            if (!isOOPTenantRestore.isSelected()) {
                if (restoreToDiskCB != null) {
                    restoreToDiskCB.setEnabled(true);
                }
                unconditionalOverwriteRb.setEnabled(true);
                skipRb.setEnabled(true);
            }
            else {
                if (restoreToDiskCB != null) {
                    restoreToDiskCB.setEnabled(false);
                }
                unconditionalOverwriteRb.setEnabled(true);
                unconditionalOverwriteRb.setSelected(true);
                skipRb.setEnabled(false);
                if (restoreACLChk != null) {
                    restoreACLChk.setSelected(false);
                    restoreACLChk.setEnabled(false);
                }
            }
           }

    	   @Override
    	    public void setXMLPaths(HashMap xmlPaths)
    	    {
    	    	// The first call adopts the passed map as the outer panel's xmlPaths, and later
    	    	// calls add to it. Entries therefore build up across browse selections, and
    	    	// updateCVTask looks up the chosen destination there.
    	    	if(SharePointDocRestoreOptionPanel.this.xmlPaths==null)
    	    		SharePointDocRestoreOptionPanel.this.xmlPaths=xmlPaths;
    	    	else
    	    		SharePointDocRestoreOptionPanel.this.xmlPaths.putAll(xmlPaths);
    	    }
         };
         // restoreToSamePathAction runs only when the box is toggled, so the read-only path field
         // is also set once right after construction.
         if(destPanel != null && (isaSharePointDocument || sharepointSiteCollec||isSharepointOffice365 || offlineMining11Rel)){
        	 destPanel.destPathField.setEditable(false);
        	 destPanel.destPathField.setEnabled(false);
         }
  // For a pseudo client with stored DB restore destinations, the destination combo is preset to
  // the spSource client of the first entry, and the stored list is then cleared.
  if(isPseudoClient() && task.getRestoreOptions().getSharePointDBRestoreOption().getSharepointDestination().size()>0){
	 ClientEntity spSource = task.getRestoreOptions().getSharePointDBRestoreOption()
                .getSharepointDestination().get(0).getSpSource();
	 if (spSource != null) {
        ClientNode cn = ClientsNode.instance(getContext()).getClientForId(spSource.getClientId());
        destPanel.getDestinationCombo().setSelectedItem(cn);
    	 }
         task.getRestoreOptions().getSharePointDBRestoreOption().setSharepointDestination(null);
         	}
		// When editing a document task, each stored destination path is XML for a SharePointItem.
		// Each is decoded and keyed in xmlPaths by the StringPath built from its content path, so
		// updateCVTask can encode the same item again on save. A path that fails to decode is
		// logged, and the loop moves on.
		if (is10OrMoreRecentClient & isaSharePointDocument) {
			if (task.isEditing()) {
		        List<String> destPath = task.getRestoreOptions().getDestination()
		                .getDestPath();
		        for (String dirPath : destPath) {
		            Object obj = null;
		            try {
		                obj = XMLDecoder.decode(dirPath);
		                if (obj instanceof SharePointItem) {
		                    SharePointItem sprt = (SharePointItem) obj;
		                    StringPath srcpath = StringPath.getStringPath(task.getEntity().getApplicationId(),
		                            sprt.getContentPath(), false);
		                    getXmlPaths().put(srcpath.toString(), sprt);
		                    if (destPanel != null) {
		                        destPanel.setSrcPath(srcpath);
		                    }

		                }}
			            catch (Exception ex) {
			                Logger.instance().println(
			                        "Unable to parse string into XML structure SharePointItem: " + obj);
			                ex.printStackTrace();
			         }
		        }
			}
		}
    	// Only pre-10 offline mining gets the separate destination panel. The 10 and 11 cases use
    	// destPanel instead.
    	if(offlineMiningPre10){
            offlineMining = new OfflineMining();
           
        }
    	if (!isaSharePointDocument && destPanel != null)
        {
            destPanel.hideDestinationInfo();
        }
    	restoreSqlDBTOCb = createCheckBox("restoreSqlDBTO");
         restoreSqlDBTOTf = createTextField("restoreSqlDBtoLocation");
         // The all-versions box needs a V2 document or data-migrator application, a 61 client, a
         // non-site-collection document, and a task not opened from the all-versions dialog.
         // Offline mining also needs the 10 release.
         if(GUIMessage.isSharePointV2DocOrDataMigratorIda(appId) && (!offlineMiningPre10 || offlineMining10Rel) && ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(task.getSourceAppId().getClientId()) && isaSharePointDocument &&  !sharepointSiteCollec && !task.getRestoreOptions().getSharePointRstOption().getFromAllversionsDialog()){
        	// The box is bound to allVersion on the common options rather than to this panel's
        	// bean.
        	PresentationModel allVersionModel=new PresentationModel(task.getRestoreOptions().getCommonOptions());
        	restoreAllVersionsChk = UIFactory.createCheckBox(allVersionModel.getModel("allVersion"), getLabel(task.getRestoreOptions().getCommonOptions().getClass().getSimpleName(),"allVersion"));
                // The box is created even when it is not laid out. Here it appears only for
                // clients below 100 or for offline mining from 10, and never for migrations.
                if((ClientsUtil.getInstance(getContext()).isLessThan100Client(task.getSourceAppId().getClientId()) || offlineMining10Rel) && !isMigration){
                LayoutUtils.addRow(this,restoreAllVersionsChk, true);
                }
                // The branch condition already requires the 61 check, so a new task always starts
                // with all versions selected.
                if(!task.isEditing()){
                	restoreAllVersionsChk.setSelected(ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(task.getSourceAppId().getClientId()));
                }
        }
         // Pre-10 offline mining shows only its own destination panel. Everything in the next
         // block is skipped for it.
         if (offlineMiningPre10 && isaSharePointDocument) {
        	 LayoutUtils.addRow(this, offlineMining.getPanel(), true);
         }
         if(!offlineMiningPre10){
        	  if(!task.getTask().getIsEZOperation() && !isaSharePointDocument)
                 LayoutUtils.addRow(this, getJobDetailsPanel(), true,true);
              if(task.getTask().getIsEZOperation()){
                 LayoutUtils.addRow(this, ckOverwrite,true);
              }
              // Client search type flags: 1 when restoring by job, then 4 is ORed in for search
              // and retrieve. For example, both give 1 | 4 = 5. 81 is passed as given.
              if(task.getRestoreOptions().getSharePointRstOption().getFetchSqlDatabases()){
            	  Integer cStype = new Integer(0);
                  if (RestoreTaskUtil.isRestoreByJob(task)) {
                      cStype = new Integer(1);
                  }
                  if (RestoreTaskUtil.isSearchAndRetrieve())
                      cStype = cStype | 4;
            	  Vector vClients = ClientsNode.instance(getContext()).getRestoreClients(81, task.getSourceAppId().getClientId(), cStype);
            	  sqlDestinationCombo = new JComboBox(new DefaultComboBoxModel(vClients));
            	  // The preselected client is the RBS SQL source for a new task and the saved SQL
            	  // destination for an edited one.
            	  ClientNode sqlClientNode = initSqlDestCboClient();
            	  if (sqlClientNode != null) {
            		  getSqlDestinationCombo().setSelectedItem(sqlClientNode);
            	  }
                  // The prototype value fixes the combo's width regardless of client name length.
                  sqlDestinationCombo.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX");
                  
                  JPanel sqloptPanel=new JPanel(new GridBagLayout());
                  LayoutUtils.addRowWithoutInsets(sqloptPanel, new JSLabel(IdaStringBank.Sql_Server_Client.getI18n() ), sqlDestinationCombo, true);
                  // The SQL client row is nested inside destPanel, and destPanel's client label is
                  // renamed so the two combos can be told apart.
                  if(destPanel != null){
                	  destPanel.setDestionatioLabel(IdaStringBank.SharePoint_Client.getI18n());
                	  LayoutUtils.addRow(destPanel, new JComponent[] { sqloptPanel }, 15, true,-10);
                  }
                  else
                	  LayoutUtils.addRow(this, new JComponent[] { sqloptPanel }, 15, true,-10);
              }
              if (destPanel != null)
                  LayoutUtils.addRow(this, destPanel, true);

              // Restore to disk is offered only for the document application outside migrations,
              // and then only for 10 document or site-collection sets, offline mining from 11, or
              // OFFICE365 sets.
              if (GUIMessage.isSharePointDoc(appId)  && !(isMigration || isOnPremiseMigration) ) {
              	if(RestoreTaskUtil.is10SharepointDocOrSiteCollection(task.getEntity(), task.getContext()) || offlineMining11Rel || isSharepointOffice365(task.getAppGroupContext().getEntity(), getContext())){                   
                  initRestoreToDiskPanel();
                  LayoutUtils.addRow(this, restoreToDiskPanel);
              	}
              }
              if (isMigration || isOnPremiseMigration) {
                  initOffice365UserMapping();
                  LayoutUtils.addRow(this, userMappingPanel);
              }
              if(offlineMining10Rel && !isMigration){
            	  JPanel restoreOfflinePanel=new JPanel(new GridBagLayout());
            	  initRestoreTypeForOffline(restoreOfflinePanel);
            	  LayoutUtils.addRow(this,restoreOfflinePanel);
              }
 		    // Non-document (database) sets: clients below 100 get the restore-SQL-DB-to panel;
 		    // others get the component options when SQL databases are fetched, or else the farm
 		    // option for clients at version 9 or later.
 		    if(!isaSharePointDocument){
 		    	if(ClientsUtil.getInstance(task.getContext()).isLessThan100Client(task.getSourceAppId().getClientId()))
 		    		LayoutUtils.addRow(this,getRestoreSqlDBToPanel(), true);
 		    	else if(!offlineMining10Rel){
 		    		if(task.getRestoreOptions().getSharePointRstOption().getFetchSqlDatabases())
 		    				dbRestoreOption(this);
 		    		else{
 		    			ClientNode clientTree = ClientsNode.instance(task.getContext()).getClientForId(task.getSourceAppId().getClientId());
 		                 if(clientTree!=null && clientTree.isEqualOrHigherThanVersion("9")) { 	        		 
 		        			 // Farm Settings
 		        			 if (Utilities.isSPFarmSettingsEnabled() && isFarmSelected()) {
 		        				 dbRestoreOptionForFarm(this);
 		        			 } 			                       
 		                 }
 		    		}
 		    	}
 		    	// The same/new configuration choice is skipped for 90 or upgraded clients.
 		    	if(!task.getRestoreOptions().getSharePointRstOption().getIs90OrUpgradedClient())
 		            initNewOrSameConifgPanelForSPDB(this);
 		    }
 		   else{
 		    	// Document sets get the overwrite panel unless the application is the data
 		    	// migrator or the task is a migration. The restore-state panel appears only for
 		    	// non-V2 applications.
 		    	if(!GUIMessage.isSharePointDataMigratorIda(appId) &&  !isMigration)
 			    	initOverwritePanel(this);
 		        if(!GUIMessage.isSharePointV2DocOrDataMigratorIda(appId))
 		            LayoutUtils.addRow(this, new RestoreOptionPanel(task), true);
 		    }
         }
         // The listener reacts only to clicks, so the enabled state is synced here with the
         // restore-to-disk value loaded from the task.
         if(restoreToDiskCB!=null){
             if(restoreToDiskCB.isSelected()){
                 enableDisableComponents(true);
                 if(isSharepointOffice365 && !isMigration){
                     enableDestinationClient(true);
                 }
             }else{
                 enableDisableComponents(false);
                 if(isSharepointOffice365 && !isMigration){
                     enableDestinationClient(false);
                 }
             }
           }
         // If the task opens already out of place, the skip and replace restriction applies from
         // the start.
         if(spDoc && destPanel != null  && !isRestoretoSamePath()){
        	 hideSkipandMerge();
         }
         // For non-migration OFFICE365 sets the destination client combo is usable only while
         // restore to disk is on.
         if(isSharepointOffice365 && !isMigration && !isOnPremiseMigration){
             enableDestinationClient(restoreToDiskCB != null && restoreToDiskCB.isSelected());
         }
	   	String databaseServer=IdaStringBank.Database_Server.getI18n();
         String database=StringBank.DATABASE_NAME_2.getI18n();
         // Site-collection restores can store the collection in another database and add a site
         // owner. Each group sits behind a toggle checkbox.
         if(sharepointSiteCollec  || offlineMining10Rel) {  		
        	JPanel spdb = new JPanel(new GridBagLayout());
            LayoutUtils.addRow(spdb, new JSLabel(databaseServer), databaseServerNameTf, true);
        	LayoutUtils.addRow(spdb, new JSLabel(database), databaseNameTf, true);
        	storeSiteTogglePanel = new TogglePanel(storeSiteCollectionChk,spdb);
        	LayoutUtils.addRow(this,storeSiteTogglePanel, true);
            
            JPanel userPanel=new JPanel(new GridBagLayout());
            LayoutUtils.addRow(userPanel,new JSLabel(IdaStringBank.Site_Owner_Login.getI18n()), userNameTf, true);
            LayoutUtils.addRow(userPanel,new JSLabel(IdaStringBank.Site_Owner_Email.getI18n()), emailTf, true);
            userTooglePanel=new TogglePanel(addNewUserChk,userPanel);
            LayoutUtils.addRow(this,userTooglePanel, true);
            
            // Only the first stored metadata entry is read. Each toggle is checked when either of
            // its fields is non-empty. For example, server "" with name "db1" checks
            // storeSiteCollectionChk.
            List<SharePointMetaData> list=task.getRestoreOptions().getSharePointDBRestoreOption().getSharePointMetaData();
            if(list.size()>0 ){
            	SharePointMetaData metadata=list.get(0);
            	databaseServerNameTf.setText(metadata.getNewDatabaseServerName());
            	databaseNameTf.setText(metadata.getNewDatabaseName());
            	storeSiteCollectionChk.setSelected(!databaseServerNameTf.getText().isEmpty() || !databaseNameTf.getText().isEmpty());
            	userNameTf.setText(metadata.getCredentials().getUserName());
            	emailTf.setText(metadata.getNewName());
            	addNewUserChk.setSelected(!userNameTf.getText().isEmpty() || !emailTf.getText().isEmpty() );
            }
            // The panel is widened by 200 pixels over its computed preferred width.
            int offset=200;
            setPreferredSize(new Dimension(getPreferredSize().width + offset, getPreferredSize().height));            
            OfflineMiningRestoreOptions offlineMining=task.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions();
            // The initial visibility follows the stored offline restore type, in the same way as
            // the item listeners in initRestoreTypeForOffline.
            if(offlineMining10Rel){
	    		if(offlineMining.getRestoreType()== RestoreType.SHAREPOINT_DOC){
                    storeSiteTogglePanel.setVisible(false);
                    userTooglePanel.setVisible(false);
                    if(restoreACLChk != null){
                    	restoreACLChk.setVisible(true);
                    }
        		}
        		else if(offlineMining.getRestoreType()== RestoreType.SHAREPOINT_SITECOLLECTION){
                    if(restoreAllVersionsChk != null){
                        restoreAllVersionsChk.setSelected(false);
                        restoreAllVersionsChk.setVisible(false);
                        if(restoreACLChk != null){
                        	restoreACLChk.setVisible(false);
                        }
                    }
        		}
	    	}
         }
         else if(isaSharePointDocument){
        	 // These client properties are read by the enclosing task dialog to size and scroll a
        	 // document panel.
        	 putClientProperty("taskDialogKeepPreferredHeight", true);
        	 putClientProperty("taskDialogIsScrollBarRequired", true);
         }
    }

    /**
     * Set once in initUI; see its use in the same-path and enable helpers.
     */
    boolean spDoc;

    /**
     * Maps path strings to SharePointItem objects. It is filled by the destination panel hook and
     * by the edit-mode decoding in initUI, and read by updateCVTask.
     */
    HashMap xmlPaths;

    /**
     * Finds the enclosing CVTabbedPane and enables or disables the tab with the given title. It
     * does nothing if the panel is not inside one or no tab has that title.
     */
    private void enableTabbedPane(String tabName, boolean enable)
    {
        CVTabbedPane dlg = (CVTabbedPane) SwingUtilities.getAncestorOfClass(CVTabbedPane.class, this);
		if (dlg != null) {
            int tabIndex = dlg.indexOfTab(tabName);
            if (tabIndex != -1)
                dlg.setEnabledAt(tabIndex,enable);
        }
    }
    
   /**
    * Enables or disables the destination client combo and resets its selection to the source
    * client each time. The OOP tenant box gets the opposite enabled state.
    */
   private void enableDestinationClient(boolean enable){
	   if(destPanel != null){
	       destPanel.getDestinationCombo().setEnabled(enable);
	       destPanel.getDestinationCombo().setSelectedItem(sourceClient);
	       if(destPanel.getIsOOPTenantRestore() != null) {
	          destPanel.getIsOOPTenantRestore().setEnabled(!enable);
	       }
	   }
   }

   /**
    * show true means restore to disk is on. Same-path restore is then cleared and disabled, and
    * the destination info, ACL, workflow, metadata toggles and all overwrite radios are disabled.
    * show false re-enables them, except that a selected OOP tenant restore keeps ACL and disk
    * disabled. Passing null would fail when the Boolean is unboxed.
    */
   private void enableDisableComponents(Boolean show){
       if(!show){           
           if (destPanel != null) {
               if (destPanel.restoreToSamePathChk != null) {
                   destPanel.restoreToSamePathChk.setEnabled(true);
                   if (!destPanel.restoreToSamePathChk.isSelected())
                           destPanel.enableDestinationInfo(true);
               }
           }
           if (restoreACLChk != null){
                restoreACLChk.setEnabled(true);
            }
           if(restoreWorkFlowChk != null){
               restoreWorkFlowChk.setEnabled(true);
           }
           if(destPanel != null && destPanel.getIsOOPTenantRestore() != null && destPanel.getIsOOPTenantRestore().isSelected()){
               if (restoreACLChk != null){
                   restoreACLChk.setEnabled(false);
                }
               if (restoreToDiskCB != null){
                   restoreToDiskCB.setEnabled(false);
                }
           }
           if (storeSiteCollectionChk != null){
               storeSiteCollectionChk.setEnabled(true);
            }
           if (addNewUserChk != null){
               addNewUserChk.setEnabled(true);
            }
           // The end of the re-enable branch applies the ACL-only restriction again, so a checked
           // ACL box still limits the overwrite choices.
           enableDisableForRestoreAcl(restoreACLChk != null && restoreACLChk.isSelected());
    
       }else{           
           if (destPanel != null) {
               if (destPanel.restoreToSamePathChk != null) {
                   destPanel.restoreToSamePathChk.setSelected(false);
                   destPanel.restoreToSamePathChk.setEnabled(false);                   
               }
               destPanel.enableDestinationInfo(false);               
           }
           if (restoreACLChk != null){
                restoreACLChk.setEnabled(false);
            }
           if(restoreWorkFlowChk != null){
               restoreWorkFlowChk.setEnabled(false);
           }
           if (storeSiteCollectionChk != null){
               storeSiteCollectionChk.setEnabled(false);
            }
           if (addNewUserChk != null){
               addNewUserChk.setEnabled(false);
            }
           if(unconditionalOverwriteRb != null){
               unconditionalOverwriteRb.setEnabled(false);
           }
           if(skipRb != null){
               skipRb.setEnabled(false);
           }
           if(replaceRb != null){
               replaceRb.setEnabled(false);
           }
           if(appendRb != null){
               appendRb.setEnabled(false);
           }     
       }
   }
   /**
    * Site replication allows only unconditional overwrite (forced) and skip, and disables ACL-only
    * and restore to disk. Turning it off re-enables all of them.
    */
   private void enableDisableForSiteRepRestore(boolean enable){
       if(enable){ 
           if(unconditionalOverwriteRb != null){
               unconditionalOverwriteRb.setSelected(true);
               unconditionalOverwriteRb.setEnabled(true);
           }
           if(skipRb != null){
               skipRb.setEnabled(true);
           }
           if(replaceRb != null){
               replaceRb.setEnabled(false);
           }
           if(appendRb != null){
               appendRb.setEnabled(false);
           }
           if(restoreACLChk != null){
               restoreACLChk.setEnabled(false);
           }
           if(restoreToDiskCB != null){
               restoreToDiskCB.setEnabled(false);
           }
       }else{           
           if(unconditionalOverwriteRb != null){
               unconditionalOverwriteRb.setEnabled(true);
           }
           if(skipRb != null){
               skipRb.setEnabled(true);
           }
           if(replaceRb != null){
               replaceRb.setEnabled(true);
           }
           if(appendRb != null){
               appendRb.setEnabled(true);
           }
           if(restoreACLChk != null){
               restoreACLChk.setEnabled(true);
           }
           if(restoreToDiskCB != null){
               restoreToDiskCB.setEnabled(true);
           }
       }
       // This runs after either branch, so an out-of-place document restore keeps skip and replace
       // disabled even after they were just enabled.
       if(spDoc && destPanel != null && !isRestoretoSamePath()){
           hideSkipandMerge();
       }
   }
   /**
    * ACL-only forces unconditional overwrite, disables the other three modes, and disables site
    * replication and workflow-only. Unchecking re-enables all of them, subject to the out-of-place
    * rule at the end.
    */
   private void enableDisableForRestoreAcl(boolean enable){
       if(enable){           
           if(unconditionalOverwriteRb != null){
               unconditionalOverwriteRb.setSelected(true);
               unconditionalOverwriteRb.setEnabled(true);
           }
           if(skipRb != null){
               skipRb.setEnabled(false);
           }
           if(replaceRb != null){
               replaceRb.setEnabled(false);
           }
           if(appendRb != null){
               appendRb.setEnabled(false);
           }
           if(siteRepRestore != null){
               siteRepRestore.setEnabled(false);
           }
           if(restoreWorkFlowChk != null){
               restoreWorkFlowChk.setEnabled(false);
           }
       }
       else{           
           if(unconditionalOverwriteRb != null){
               unconditionalOverwriteRb.setEnabled(true);
           }
           if(skipRb != null){
               skipRb.setEnabled(true);
           }
           if(replaceRb != null){
               replaceRb.setEnabled(true);
           }
           if(appendRb != null){
               appendRb.setEnabled(true);
           }
           if(siteRepRestore != null){
               siteRepRestore.setEnabled(true);
           }
           if(restoreWorkFlowChk != null){
               restoreWorkFlowChk.setEnabled(true);
           }
       }
       if(spDoc && destPanel != null && !isRestoretoSamePath()){
           hideSkipandMerge();
       }
   }
   
   /**
    * Workflow-only allows unconditional overwrite (forced) and skip, disables replace and append,
    * and disables site replication and ACL-only. The option panel's title also changes.
    */
   private void enableDisableForRestoreWorkFlow(boolean enable){
       if(enable){           
           if(unconditionalOverwriteRb != null){
               unconditionalOverwriteRb.setSelected(true);
               unconditionalOverwriteRb.setEnabled(true);
           }
           if(skipRb != null){
               skipRb.setEnabled(true);
           }
           if(replaceRb != null){
               replaceRb.setEnabled(false);
           }
           if(appendRb != null){
               appendRb.setEnabled(false);
           }
           if(siteRepRestore != null){
               siteRepRestore.setEnabled(false);
           }
           if(restoreACLChk != null){
               restoreACLChk.setEnabled(false);
           }
           optPanel.setBorder(BorderFactory.createTitledBorder(RestoreStringBank.Worklow_Alerts_exists.getI18n()));
       }
       else{           
           if(unconditionalOverwriteRb != null){
               unconditionalOverwriteRb.setEnabled(true);
           }
           if(skipRb != null){
               skipRb.setEnabled(true);
           }
           if(replaceRb != null){
               replaceRb.setEnabled(true);
           }
           if(appendRb != null){
               appendRb.setEnabled(true);
           }
           if(siteRepRestore != null){
               siteRepRestore.setEnabled(true);
           }
           if(restoreACLChk != null){
               restoreACLChk.setEnabled(true);
           }
           optPanel.setBorder(BorderFactory.createTitledBorder(RestoreStringBank.Document_SiteCollection_exists.getI18n()));
       }
       // The out-of-place rule here disables only replace, so skip stays available for
       // workflow-only restores.
       if(spDoc && destPanel != null && !isRestoretoSamePath()){
           replaceRb.setEnabled(false);
       }
   }
   
    /**
     * True only when SQL databases are fetched and the RBS feature flag is on.
     * getSQLSelectedClient depends on it.
     */
    public boolean  showSqloptions(){
    	if(task.getRestoreOptions().getSharePointRstOption().getFetchSqlDatabases() && Utilities.isSharepointRBSEnabled())
    			return true;
    return false;
    }
	/**
	 * All versions clears the browse view name. Otherwise the view is set to "VersionView".
	 */
	private void setVersionStringForSPDOC(PresentationModel allVersionModel) {
		if (((RestoreCommonOptions) allVersionModel.getBean()).getAllVersion())
			Utilities.setNull("browseViewName", task.getRestoreOptions().getBrowseOption());
		else
			task.getRestoreOptions().getBrowseOption().setBrowseViewName("VersionView");
	}
    


    private IContext getContext()
    {
        return this.task.getContext();
    }

    /**
     * Builds the tab-aligned text for the job details area: job type, source client, agent, then
     * the source paths, with the first path on the header line and each further path on its own
     * indented line.
     */
    private String getJobDiscription()
    {
        String jobInfo = StringBank.JOB_TYPE_1.getI18n() + "\t: ";
        jobInfo += StringBank.RESTORE.getI18n();

        CommNetTreeNode clientNode = ClientsNode.instance(getContext()).getChildOfId(task.getSourceAppId().getClientId());
        String clientNodeS = StringBank.SOURCE_CLIENT_1.getI18n() + "\t: " + clientNode.toString();
        CommNetTreeNode agentNode = clientNode.getChildOfId(appId);
        String agentNodeS = StringBank.IDATAAGENT.getI18n() + "\t: " + agentNode.toString();

        String srcPathS = StringBank.SOURCE_PATHS_1.getI18n() + "\t: ";
        List paths=null;
        // For edited tasks from 90 or upgraded clients, stored paths hold tab-separated fields,
        // and only the first field is shown. For example, "site\tmeta" becomes "site". If no path
        // yields a token, the raw paths are shown.
        if(task.isEditing() && task.getRestoreOptions().getSharePointRstOption().getIs90OrUpgradedClient()){
             paths = new ArrayList(task.getRestoreOptions().getSharePointRstOption().getPath());
             List accContextPaths=new ArrayList();
             Iterator itr=paths.iterator();
             // only the first tab-separated token of each stored path is shown
             String delimiter =new String(new char[]{'\t'});
             String token;
			while (itr.hasNext()) {
				StringTokenizer st = new StringTokenizer((String) itr.next(),
						delimiter);
				if (st.hasMoreElements()) {
					token = st.nextToken();
					accContextPaths.add(token);
				}
			}	
			if(accContextPaths.size()>0)
				paths=accContextPaths;
           	}
        else paths=task.getRestoreOptions().getFileOption().getSourceItem();
        if (paths != null) {
            if (paths.size() > 0) {
                srcPathS += paths.get(0).toString();
            }
            String otherPaths = "";
            if (paths.size() > 1) {
                for (int i = 1; i < paths.size(); i++) {
                    otherPaths += "\t\t  " + paths.get(i).toString() + "\n";
                }
            }
            jobInfo += "\n" + clientNodeS + "\n" + agentNodeS + "\n" + srcPathS + "\n" + otherPaths;
        }
        return jobInfo;
    }

    /**
     * The text area is disabled so the summary cannot be edited. The shared scroll pane is given a
     * preferred size of 280 by 120.
     */
    protected JPanel getJobDetailsPanel()
    {
        JPanel jobDetailPnl = new JPanel();
        jobDetailPnl.setLayout(new BorderLayout(0, 10));

        JSLabel jobLbl = new JSLabel(XChangeStringBank.Job_Details7.getI18n());

        jobDetailPnl.add(jobLbl, BorderLayout.NORTH);

        JTextArea jobTextAr = new JTextArea();
        jobTextAr.setEnabled(false);
        String sHtmlTextForRP = this.getJobDiscription();
        jobTextAr.setText(sHtmlTextForRP);

        this.jobDetailsScrollpane.getViewport().add(jobTextAr);
        this.jobDetailsScrollpane.setPreferredSize(new Dimension(280, 120));

        jobDetailPnl.add(jobDetailsScrollpane, BorderLayout.CENTER);

        return jobDetailPnl;
    }
    /**
     * The SQL restore location field is placed inside a toggle panel driven by restoreSqlDBTOCb.
     */
    private JPanel getRestoreSqlDBToPanel()
    {
        TogglePanel panel = new TogglePanel(restoreSqlDBTOCb);
        panel.setLayout(new GridBagLayout());
        Utils.addRow(panel,restoreSqlDBTOTf);
        return panel;
    }

    public boolean isckOverwriteSelected()
    {
        return ckOverwrite.isSelected();
    }

    /**
     * Delegates to destPanel, which must exist.
     */
    public boolean isRestoretoSamePath()
    {
        return destPanel.isRestoretoSamePath();
    }

    @Override
    public boolean isUserInputValid()
    {
        // Destination panel errors fail validation before the inherited checks run.
        if (destPanel != null && !destPanel.isUserInputValid())
        {
            return false;
        }

        return super.isUserInputValid();
    }

    @Override
    public void validateUserInput()
    {
    	// Only one of three checks runs: the restore-to-disk path, then the user-mapping path,
    	// then the destination and component checks. A single trailing backslash is trimmed first,
    	// so "D:\out\" is checked as "D:\out".
    	if (GUIMessage.isSharePointDoc(appId) && task.getRestoreOptions().getSharePointRstOption().getSpRestoreToDisk().getRestoreToDisk()) {
	    	FSTextField ftf=new FSTextField("\\", '\0');
	    	String t = task.getRestoreOptions().getSharePointRstOption().getSpRestoreToDisk().getRestoreToDiskPath();
			if (t.endsWith("\\")) {
				t = t.substring(0, t.length() - 1);
			}
			ftf.setText(t);
	      	if(ftf.getValidPath()==null)
	       	{
	           if (restoreToPathTF != null) {
	           	restoreToPathTF.requestFocus();
	           }
	           this.addError(SqlStringBank.RestoreToDiskPathValidation.getI18n());
	       	}
    	} else if(office365UserMapping!=null && office365UserMapping.isSelected()){
            FSTextField ftf=new FSTextField("\\", '\0');
            String t = task.getRestoreOptions().getSharePointDocRstOption().getUserMapping().getUserMappingFilePath();
            if (t.endsWith("\\")) {
                t = t.substring(0, t.length() - 1);
            }
            ftf.setText(t);
            if(ftf.getValidPath()==null)
            {
               if (restoreToPathTF != null) {
                   restoreToPathTF.requestFocus();
               }
               this.addError(SqlStringBank.User_Mapping_FilePath.getI18n());
            }
    	} else {
    		if (destPanel != null) {
    			// The destination panel writes its errors into this panel's validation result, so
    			// all errors are reported together.
    			destPanel.setValidationResult(getValidationResult());
    			destPanel.validateUserInput();
    		}
    		// With individual components selected and neither the web application nor the database
    		// checked, the restore is empty. For RBS backups on RBS-enabled systems, a checked
    		// blobs box is enough to pass.
    		if(restoreOptPanel!=null && restoreIndividual!=null && restoreIndividual.isSelected() && restoreWeb!=null && !restoreWeb.isSelected() && restoreDB!=null && !restoreDB.isSelected()){
    			if(Utilities.isSharepointRBSEnabled() && task.getRestoreOptions().getSharePointRstOption().getIsSharePointRBS()){
    				if(restoreBlobs!=null && !restoreBlobs.isSelected())
    					this.addError(RestoreStringBank.select_components_to_restore.getI18n());
    			}
    			else
    				this.addError(RestoreStringBank.select_components_to_restore.getI18n());
    		}
    	}
        super.validateUserInput();
    }

    @Override
    public void updateCVTask()
    {
    	// Values that are not bound directly are written to the task here. The pre-10 offline
    	// panel pushes its fields first.
    	if (task.getRestoreOptions().getCommonOptions().getOfflineMiningRestore() && offlineMining != null){
            offlineMining.updateData();
    	}
        boolean isDocument = task.getRestoreOptions().getSharePointRstOption().getSharePointDocument() || isaSharePointDocument();
    	boolean is10OrMoreRecentClient = ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(task.getSourceAppId().getClientId());
    	// For documents on 10 clients, the first destination path is used as a key into xmlPaths.
    	// If an item is mapped, the destination list is replaced by that single item encoded as
    	// XML. An unmapped key or an empty-string value leaves the list unchanged.
    	if(isDocument && is10OrMoreRecentClient){
    		List<String> strXmlList=new ArrayList<String>();
    		List<String> destPaths = task.getRestoreOptions().getDestination().getDestPath();    		
    		if (destPaths.size() > 0) {
    			String strxml = destPaths.get(0); 
    			Object obj = getXmlPaths().get(strxml);
    			try {
    				if(obj!=null && !obj.equals(UTF8String.emptyString))
    				{
    					strXmlList.add(XMLEncoder.encode(obj));
    					task.getRestoreOptions().getDestination().setDestPath(strXmlList);
    				}
    			} catch (Exception e) {
 					e.printStackTrace();
 				}
    		}
    	}
    	// Power restore is cleared on every save.
    	task.getRestoreOptions().getCommonOptions().setPowerRestore(false);
    	// New tasks have their source and filter StringPaths flattened to plain strings. On
    	// clients below 900 this happens only for documents. Non-document new tasks also set
    	// ErExSpdbPathRestore.
    	if(!task.isEditing()){
    		if(ClientsUtil.getInstance(task.getContext()).isLessThan900Client(task.getSourceAppId().getClientId())){
    			if(isaSharePointDocument()){
    				task.getRestoreOptions().getFileOption().setSourceItem(setConvertedPath(task.getRestoreOptions().getFileOption().getSourceItem()));
    				task.getRestoreOptions().getFileOption().setFilterItem(setConvertedPath(task.getRestoreOptions().getFileOption().getFilterItem()));
    			}    			
    		}
    		else{
    			task.getRestoreOptions().getFileOption().setSourceItem(setConvertedPath(task.getRestoreOptions().getFileOption().getSourceItem()));
    			task.getRestoreOptions().getFileOption().setFilterItem(setConvertedPath(task.getRestoreOptions().getFileOption().getFilterItem()));
    		}   
            if(! this.isaSharePointDocument()) {
               task.getRestoreOptions().getCommonOptions().setErExSpdbPathRestore(true);
            }
    	}
    	boolean dbSite = isSharepointSiteCollection(task.getAppGroupContext().getEntity(), getContext());
    	OfflineMiningRestoreOptions offlineMining=task.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions();
    	boolean offlineMiningDb=offlineMining10Rel && offlineMining.getRestoreType() == RestoreType.SHAREPOINT_SITECOLLECTION;
        // The metadata list is rebuilt from scratch. One entry is added only if a toggle is
        // checked. For example, only addNewUserChk checked gives an entry with credentials and new
        // name but no database fields.
        if(dbSite || offlineMiningDb){  
        	SharePointMetaData metaData = new SharePointMetaData();
            List<SharePointMetaData> list= task.getRestoreOptions().getSharePointDBRestoreOption().getSharePointMetaData();
            list.clear();
        	if(storeSiteCollectionChk.isSelected()){        		        		
        		metaData.setNewDatabaseServerName(databaseServerNameTf.getText());
            	metaData.setNewDatabaseName(databaseNameTf.getText());
        	}
        	UserPassword userPassword=new UserPassword();
        	if(addNewUserChk.isSelected()){
        		userPassword.setUserName(userNameTf.getText());
        		metaData.setCredentials(userPassword);
            	metaData.setNewName(emailTf.getText());
        	}
        	if(storeSiteCollectionChk.isSelected() || addNewUserChk.isSelected())
        		list.add(metaData);
        }
  // The selected SQL client's id and name are copied into the RBS SQL destination. A
  // non-ClientNode selection leaves it unchanged.
  if(task.getRestoreOptions().getSharePointRstOption().getFetchSqlDatabases() && sqlDestinationCombo != null){
  	
        Object o = sqlDestinationCombo.getSelectedItem();
		if (o != null && o instanceof ClientNode) {
			task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions().getSqlDestination()
					.getDestClient().setClientId(((ClientNode) o).getId());
			task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions().getSqlDestination()
					.getDestClient().setClientName(((ClientNode) o).getName());
        }
    }

    }
    /**
     * Rewrites the list in place and returns the same object. StringPaths become their path
     * strings, Strings are kept, and other values and nulls are dropped. For example, [StringPath
     * a, "b", null] becomes [a's path, "b"]. A null or empty list is returned as is.
     */
    private List setConvertedPath(List paths){
    	if(paths!=null && paths.size()>0){
    		List buff=new ArrayList(paths);
    		paths.clear();
    		int size=buff.size();
            for(int i=0;i<size;i++)
            {
            	Object spath=buff.get(i);
            	if(spath!=null && spath instanceof StringPath){
            		StringPath strPath=(StringPath)spath;
            		paths.add(strPath.getPath());}
            	else if(spath!=null && spath instanceof String){
            		paths.add((String)spath);
            	}            	
            }
    	}
    	return paths;
    }

    /**
     * Walks the client tree from source client to agent to backup set. Any backup set node of the
     * XPB class qualifies, whatever its backup set type, so callers exclude site collections
     * separately.
     */
    public boolean isaSharePointDocument()
    {
        CommNetTreeNode clientNode = ClientsNode.instance(getContext()).getChildOfId(task.getSourceAppId().getClientId());
        if (clientNode != null) {
            CommNetTreeNode agentNode = clientNode.getChildOfId(appId);
            if (agentNode != null) {
                CommNetTreeNode backupsetNode = agentNode.getChildOfId(task.getSourceAppId().getBackupsetId());
                if (backupsetNode != null && backupsetNode instanceof XPBBackupSetNode)
                    return true;
            }
        }
        return false;
    }


	/**
	 * Builds the ACL-only, workflow-only and site replication checkboxes and the four overwrite
	 * radio buttons, and adds only those that fit the client release and backup set type.
	 */
	private void initOverwritePanel(JPanel restorePanel) {
		optPanel.setBorder(BorderFactory.createTitledBorder(RestoreStringBank.When_Document_exists.getI18n()));

		ButtonGroup bG = new ButtonGroup();
		PresentationModel model = new PresentationModel(task.getRestoreOptions().getCommonOptions());
		String cName = model.getBean().getClass().getSimpleName();
		// Each checkbox is bound to a boolean on the common or document options, and its listener
		// applies the matching enable rules.
		restoreACLChk = UIFactory.createCheckBox(model.getModel("restoreACLs"),
				CommonStringBank.Restore_ACLs_Only.getI18n());
		restoreACLChk.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				if (restoreACLChk != null) {
					enableDisableForRestoreAcl(restoreACLChk.isSelected());
				}
			}
		});
        PresentationModel spdocModel = new PresentationModel(task.getRestoreOptions().getSharePointDocRstOption());
        restoreWorkFlowChk = UIFactory.createCheckBox(spdocModel.getModel("isWorkflowAlertsRestoreOnly"),
                CommonStringBank.Restore_Workflows_Only.getI18n());
        restoreWorkFlowChk.addActionListener(new ActionListener() {
            
            @Override
            public void actionPerformed(ActionEvent e) {
                if (restoreWorkFlowChk != null) {
                    enableDisableForRestoreWorkFlow(restoreWorkFlowChk.isSelected());
                }
                
            }
        });
        siteRepRestore = UIFactory.createCheckBox(model.getModel("siteReplicationrestore"),
                CommonStringBank.Restore_Site_Replication.getI18n());
        siteRepRestore.addActionListener(new ActionListener() {
            
            @Override
            public void actionPerformed(ActionEvent e) {
                enableDisableForSiteRepRestore(siteRepRestore.isSelected());
                
            }
        });
		// The four radio buttons share one ButtonGroup but are bound to separate boolean
		// properties, so selecting one clears the others in the model too.
		unconditionalOverwriteRb = UIFactory.createRadioButton(model.getModel("unconditionalOverwrite"), bG,
				getLabel(cName, "unconditionalOverwrite"));

		skipRb = UIFactory.createRadioButton(model.getModel("skip"), bG, getLabel(cName, "skip"));

		replaceRb = UIFactory.createRadioButton(model.getModel("replace"), bG,
				getLabel(cName, "replace"));

		appendRb = UIFactory.createRadioButton(model.getModel("append"), bG, getLabel(cName, "append"));
		
		boolean dbSP = BackupTaskUtil.isSharepointSiteCollection(task.getAppGroupContext().getEntity(), getContext());
		// A new task defaults to skip.
		if(!task.isEditing()){
		    skipRb.setSelected(true);
		}
		// ACL-only appears for 10 clients except site collections and on-premise migrations.
		// Workflow-only needs a version 18 client and an OFFICE365 set.
		if (ClientsUtil.getInstance(task.getContext()).is10OrMoreRecentClient(task.getSourceAppId().getClientId())) {
			 if(!dbSP && !isOnPremiseMigration ){
				 LayoutUtils.addRow(restorePanel,restoreACLChk,true);
			 }
			 ClientNode clientnode=ClientsNode.instance(task.getContext()).getClientForId(task.getSourceAppId().getClientId());			 
			 if( clientnode!=null && clientnode.isEqualOrHigherThanVersion("18") && isSharepointOffice365){
			     LayoutUtils.addRow(restorePanel,restoreWorkFlowChk,true);
			 }
		}
		 // Site replication needs an 11 source, no site collection or OFFICE365 set, and a
		 // destination client at version 6a or later.
		 if (ClientsUtil.getInstance(task.getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId()) && !dbSP && !isSharepointOffice365) {
		     ClientNode clientnode=ClientsNode.instance(task.getContext()).getClientForId(task.getRestoreOptions().getDestination().getDestClient().getClientId());
		     if(clientnode!=null && clientnode.isEqualOrHigherThanVersion("6a")){
                 LayoutUtils.addRow(restorePanel,siteRepRestore,true);
		     }
		 }
		LayoutUtils.addRow(optPanel, unconditionalOverwriteRb,true);
		LayoutUtils.addRow(optPanel, skipRb,true);
		if(dbSP){
			optPanel.setBorder(BorderFactory.createTitledBorder(RestoreStringBank.When_Site_Collec_exists.getI18n()));
		}
		else if(ClientsUtil.getInstance(task.getContext()).is10OrMoreRecentClient(task.getSourceAppId().getClientId())){
			 // Replace and append are laid out only for plain document restores, not for offline
			 // 10, OFFICE365 or migration cases. They are still created, so the helpers can
			 // disable them.
			 if(!offlineMining10Rel && !isSharepointOffice365 && !isMigration && !isOnPremiseMigration){
				LayoutUtils.addRow(optPanel, replaceRb,true);
				LayoutUtils.addRow(optPanel, appendRb,true);
			}
		}
		optPanel.setBorder(BorderFactory.createTitledBorder(RestoreStringBank.Document_SiteCollection_exists.getI18n()));
		// On-premise migrations build the radio buttons but do not lay out their panel.
		if (!isOnPremiseMigration)
			LayoutUtils.addRow(restorePanel, optPanel,true);
		
		unconditionalOverwriteRb.setMnemonic('U');
		skipRb.setMnemonic('S');
		replaceRb.setMnemonic('R');
		appendRb.setMnemonic('A');
	}

    /**
     * Wraps the destination panel used for offline mining from pre-10 clients. updateData requires
     * the panel, which is created only when the task's offline mining flag is set.
     */
    private class OfflineMining
    {
        private OfflineMiningRestoreDestinationPanel panel;

        public OfflineMining()
        {
            if (isOfflineMiningRestore())
            {
               initRemoteBrowseRestoreDestinationPanel();
            }
        }

        private void initRemoteBrowseRestoreDestinationPanel()
        {
            panel = new OfflineMiningRestoreDestinationPanel(task);
        }

        public boolean isOfflineMiningRestore()
        {
            return task.getRestoreOptions().getCommonOptions()
                    .getOfflineMiningRestore();
        }

        public OfflineMiningRestoreDestinationPanel getPanel()
        {
            return panel;
        }

        public void updateData()
        {
            panel.updateDataFromPanel();
        }
    }

    /**
     * Builds a CvEntity from the entity's client, application, instance and backup set ids and
     * names, with an empty zero item, and looks up its tree node. Returns true when the node is an
     * XPB backup set of type SITE_COLLECTION.
     */
    public static boolean isSharepointSiteCollection(GenericEntity entity, IContext context)
    {
        ClientsNode node = ClientsNode.instance(context);
        CvEntity cvEntity = new CvEntity(context,new IdNameItem(entity.getClientId(),entity.getClientName()),
                new IdNameItem(entity.getApplicationId(),entity.getAppName()),
                new IdNameItem(entity.getInstanceId(),entity.getInstanceName()),
                new IdNameItem(entity.getBackupsetId(),entity.getBackupsetName()),new IdNameItem(0,""));
        
        CommNetTreeNode treeNode = node.getTreeNodeOfAppIdItem(cvEntity);
        if (treeNode != null && treeNode instanceof XPBBackupSetNode)
        {
        	if( ((XPBBackupSetNode)treeNode).getBackupsetInfo().getSharepointBackupSet().getSharepointBackupSetType()==SharepointBackupSetType.SITE_COLLECTION
        			) return true;
        }
        return false;
    }
    
    /**
     * Same lookup as isSharepointSiteCollection, but tests for the OFFICE365 backup set type.
     */
    public static boolean isSharepointOffice365(GenericEntity entity, IContext context)
    {
        ClientsNode node = ClientsNode.instance(context);
        CvEntity cvEntity = new CvEntity(context,new IdNameItem(entity.getClientId(),entity.getClientName()),
                new IdNameItem(entity.getApplicationId(),entity.getAppName()),
                new IdNameItem(entity.getInstanceId(),entity.getInstanceName()),
                new IdNameItem(entity.getBackupsetId(),entity.getBackupsetName()),new IdNameItem(0,""));
        
        CommNetTreeNode treeNode = node.getTreeNodeOfAppIdItem(cvEntity);
        if (treeNode != null && treeNode instanceof XPBBackupSetNode)
        {
        	if( ((XPBBackupSetNode)treeNode).getBackupsetInfo().getSharepointBackupSet().getSharepointBackupSetType()==SharepointBackupSetType.OFFICE365
        			) return true;
        }
        return false;
    }
    /**
     * Two radio buttons bound to the offline restoreType. Their item listeners swap which controls
     * are shown.
     */
    public void initRestoreTypeForOffline(JPanel panel){
		OfflineMiningRestoreOptions offlineMining=task.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions();
		AbstractValueModel restoreModel=new PresentationModel(offlineMining).getModel("restoreType");
		final JRadioButton documentRb= UIFactory.createRadioButton(restoreModel,RestoreType.SHAREPOINT_DOC,EnumUtil.getI18n(RestoreType.SHAREPOINT_DOC));
		final JRadioButton siteCollectionRb= UIFactory.createRadioButton(restoreModel,RestoreType.SHAREPOINT_SITECOLLECTION,EnumUtil.getI18n(RestoreType.SHAREPOINT_SITECOLLECTION));
		panel.setBorder(BorderFactory.createTitledBorder(IdaStringBank.Type_of_Restore.getI18n()));
		// Document type: all versions is checked and shown, the database and site-owner panels are
		// hidden, and ACL, site replication and original-format restore are shown again.
		documentRb.addItemListener(new ItemListener()
        {

            public void itemStateChanged(ItemEvent e)
            {
                if (documentRb.isSelected())
                {
                	restoreAllVersionsChk.setSelected(true);
                	restoreAllVersionsChk.setVisible(true);
                    storeSiteTogglePanel.setVisible(false);
                    userTooglePanel.setVisible(false);
                    if(restoreACLChk != null){
                    	restoreACLChk.setVisible(true);
                    }
                    if(siteRepRestore != null){
                    	siteRepRestore.setVisible(true);
                    }
                    if(restoreAsOriginalFiles!=null){
                    	restoreAsOriginalFiles.setVisible(true);
                    }

                }
            }
        });
		// Site collection type: all versions is cleared and hidden, the database and owner panels
		// are shown, site replication is cleared and hidden, and staged files becomes the disk
		// format because original format is hidden.
		siteCollectionRb.addItemListener(new ItemListener()
        {

            public void itemStateChanged(ItemEvent e)
            {
                if (siteCollectionRb.isSelected())
                {
                	restoreAllVersionsChk.setSelected(false);
                	restoreAllVersionsChk.setVisible(false);
                    storeSiteTogglePanel.setVisible(true);
                    if(restoreACLChk != null){
                    	restoreACLChk.setVisible(false);
                    }
                    if(siteRepRestore != null){
                    	if(siteRepRestore.isSelected()){
                    		siteRepRestore.setSelected(false);
                    	}
                        siteRepRestore.setVisible(false);
                    }
                    userTooglePanel.setVisible(true);
                    if(restoreAsOriginalFiles!=null){
                    	 restoreAsOriginalFiles.setVisible(false);
                    }
                    if(restoreAsStagedFiles!=null){
                    	restoreAsStagedFiles.setSelected(true);
                    }
                }
            }
        });
		LayoutUtils.addRow(panel, documentRb);
		LayoutUtils.addRow(panel, siteCollectionRb);
		
	}
    /**
     * Adds the same or new configuration choice, bound to the DB restore option's restoreType.
     */
    public void initNewOrSameConifgPanelForSPDB(JPanel panel){
		AbstractValueModel dbRestoreModel = new PresentationModel(task.getRestoreOptions().getSharePointDBRestoreOption())
				.getModel("restoreType");
		newConfigurationRb = UIFactory.createRadioButton(
				dbRestoreModel,
				SharepointDBRestoreType.NewConfiguration,
				EnumUtil.getI18n(SharepointDBRestoreType.NewConfiguration));
		sameConfigurationRb = UIFactory.createRadioButton(
				dbRestoreModel,
				SharepointDBRestoreType.SameConfiguration,
				EnumUtil.getI18n(SharepointDBRestoreType.SameConfiguration));

		// A pseudo SQL availability-group source forces new configuration and disables same
		// configuration. Otherwise a task with no stored type starts with same configuration.
		boolean result=isPseudoMSSQLAG();
		if (result) {
			newConfigurationRb.setSelected(true);
			sameConfigurationRb.setEnabled(false);
		} else {
			if (task.getRestoreOptions().getSharePointDBRestoreOption().getRestoreType() == null)
				sameConfigurationRb.setSelected(true);
		}

		JPanel configChoicePanel = new JPanel(new GridBagLayout());
		configChoicePanel.setBorder(BorderFactory.createTitledBorder(IdaStringBank.Type_of_Restore.getI18n()));	
		LayoutUtils.addRow(configChoicePanel, sameConfigurationRb);
		LayoutUtils.addRow(configChoicePanel, newConfigurationRb);

		final  boolean isPseudoSharePointClient=isPseudoClient();
		
		// Same configuration locks both destination combos unless the source is a pseudo client,
		// recomputes the individual component option, and forces the SQL recover type to
		// STATE_RECOVER.
		sameConfigurationRb.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (sameConfigurationRb.isSelected() & !isPseudoSharePointClient) {
					enableDestinationCombo(false);
				}
 				if (restoreIndividual != null && restoreIndividual.isSelected())
					setDBIndividualRestoreComponents();
				if( task.getRestoreOptions()
                     .getSqlServerRstOption()
                     .getSqlRecoverType() != SqlRecoverType.STATE_RECOVER)
					task.getRestoreOptions()
                     .getSqlServerRstOption()
                     .setSqlRecoverType(
                             SqlRecoverType.STATE_RECOVER);
			} 



		});

		// Choosing new configuration shows a warning. A dialog result of 2 sets the model back to
		// SameConfiguration. Otherwise the combos are enabled and then narrowed by the
		// database-only box or by the component checkboxes.
		newConfigurationRb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (newConfigurationRb.isSelected()) {
                	 int result = Utilities.showOKCancelMessage(
                             ScheduleStringBank.SP_Config_Change_Warning.getI18n(),
                             StringBank.WARNING.getI18n(),
                             1);
                	 if (result == 2) {
                		 task.getRestoreOptions().getSharePointDBRestoreOption()
      					.setRestoreType(SharepointDBRestoreType.SameConfiguration);
                	 }
                	 else
                	 {
						
                    enableDestinationCombo(true);
                    if(restoreDBwoWebChk != null && restoreDBwoWebChk.isSelected() ){
                    	if(destPanel!=null)
                    	destPanel.enableDestinationCombo(false);
                    }
					if (allRb != null && allRb.isSelected())
						enableDestinationCombo(true);
					 else if (restoreIndividual != null && restoreIndividual.isSelected()) {
						setDBIndividualRestoreComponents();
						enableDestinationCombo(false);
						if (restoreDB != null && restoreDB.isSelected()) {
							if(sqlDestinationCombo != null)
							sqlDestinationCombo.setEnabled(true);
						}if (restoreWeb != null && restoreWeb.isSelected()){
							if(destPanel!=null)
							destPanel.enableDestinationCombo(true);
						}
                     }
                	 }
                } else {
					if (!isPseudoSharePointClient) {
						enableDestinationCombo(false);
					}
                }
         }
        });
  

 
        // The listeners fire only on changes, so the combo state for the initially selected
        // configuration is applied here once.
        if (sameConfigurationRb.isSelected() & !isPseudoSharePointClient) {
            enableDestinationCombo(false);
        }

        if(newConfigurationRb.isSelected()){
			if (restoreDBwoWebChk != null && restoreDBwoWebChk.isSelected()) {
				if (destPanel != null)
					destPanel.enableDestinationCombo(false);
			}
			if (allRb != null && allRb.isSelected()) {
				enableDestinationCombo(true);
				task.getRestoreOptions().getSharePointDBRestoreOption()
						.setRestoreDatabaseOption(SP_DB_RESTORE_OPT.RESTORE_ALL);
			} else {
				if (restoreIndividual != null && restoreIndividual.isSelected()) {
					if (restoreDB != null && restoreDB.isSelected() && restoreWeb != null
							&& restoreWeb.isSelected()) {
						enableDestinationCombo(true);
					} else {
						enableDestinationCombo(false);
						if (restoreDB != null && restoreDB.isSelected()) {
							if (sqlDestinationCombo != null)
								sqlDestinationCombo.setEnabled(true);
						}
						if (restoreWeb != null && restoreWeb.isSelected()) {
							if (destPanel != null)
								destPanel.enableDestinationCombo(true);
						}
					}

				}
				setDBIndividualRestoreComponents();
			}
			// For an availability-group source under new configuration, the SQL destination
			// selection is cleared.
			if (result && sqlDestinationCombo != null) {
				sqlDestinationCombo.setSelectedItem(null);
			}
		}

		LayoutUtils.addRow(panel, configChoicePanel);
    }
    
    /**
     * A zero source id or an unknown client gives false. The long id is cast to int for the tree
     * lookup.
     */
    public boolean isPseudoMSSQLAG() {
		long sqlClientId = task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions().getSqlSource()
				.getClientId();
		boolean isPseudoMSSQL = false;
		if (sqlClientId != 0 && ClientsNode.instance(getContext()).getClientForId((int) sqlClientId) != null) {
			isPseudoMSSQL = ClientsNode.instance(getContext()).getClientForId((int) sqlClientId).isPseudoMSSQLAG();
		}
		return isPseudoMSSQL;
    }
    /**
     * Applies the same enabled state to the destination client combo and the SQL client combo,
     * when they exist.
     */
    public void enableDestinationCombo(boolean enable){
    	if (destPanel != null)
            destPanel.enableDestinationCombo(enable);
        if (sqlDestinationCombo!=null)
           sqlDestinationCombo.setEnabled(enable);
    }
    
    /**
     * The farm radio button is created once and reused on later calls. Selecting it disables the
     * RBS, database, web and service application tabs and recomputes the restore option.
     */
    public void dbRestoreOptionForFarm(JPanel restoreDBOptPanel){
    	
    	if(restoreFarmSettings == null){
    		restoreFarmSettings=new JRadioButton(RestoreStringBank.Restore_farm_configuration_settings.getI18n());
    		restoreFarmSettings .addActionListener(new ActionListener() {
    			@Override
    			public void actionPerformed(ActionEvent e) {
    			enableOrDisableTabbedPane(!restoreFarmSettings.isSelected());
    			enableTabbedPane(IdaStringBank.ServiceApplicationProxy.getI18n(), !restoreFarmSettings.isSelected());
    			enableTabbedPane(IdaStringBank.ServiceApplication.getI18n(), !restoreFarmSettings.isSelected());
                setDBIndividualRestoreComponents();                    			
    			}
    		});
    	}
    	LayoutUtils.addRow(restoreDBOptPanel, restoreFarmSettings);
    }
    
    /**
     * Builds the database restore choices. When the source, destination and SQL destination
     * clients all pass the 11 check, it offers all, farm or individual components; otherwise it
     * offers the database-without-web box with optional RBS radio buttons.
     */
    public void dbRestoreOption(JPanel restoreDBOptPanel){
    
		AbstractValueModel model = new PresentationModel(task.getRestoreOptions().getSharePointDBRestoreOption())
				.getModel("restoreDatabaseOption");
		JRadioButton rbsDBRb = UIFactory.createRadioButton(
				model,
				SP_DB_RESTORE_OPT.RESTORE_SQL_FS,
				RestoreStringBank.Restore_Database_with_RBS.getI18n());

		JRadioButton dbOnlyRb = UIFactory.createRadioButton(
				model,
				SP_DB_RESTORE_OPT.RESTORE_SQL,
				RestoreStringBank.Restore_Database_wo_RBS.getI18n());
		 restoreDB=new JCheckBox(RestoreStringBank.Content_Database.getI18n());
		 restoreBlobs=new JCheckBox(RestoreStringBank.RBS_Blobs.getI18n());
		 restoreWeb=new JCheckBox(RestoreStringBank.Web_Application.getI18n());
		 restoreOptPanel=new JPanel(new GridBagLayout());
		 restoreOptPanel.setBorder(BorderFactory.createTitledBorder(StringBank.RESTORE_OPTIONS_1.getI18n()));
		 allRb=new JRadioButton(RestoreStringBank.Restore_All.getI18n());
		 restoreIndividual=new JRadioButton(RestoreStringBank.Restore_individual_components.getI18n());
		 ButtonGroup bgp=new ButtonGroup();
		 bgp.add(allRb);bgp.add(restoreIndividual);
		 // The two RBS radio buttons only switch the RBS_Store tab. Their bound model sets the
		 // restoreDatabaseOption.
		 dbOnlyRb.addActionListener(new ActionListener() {
			 @Override
			public void actionPerformed(ActionEvent e) {
				if(dbOnlyRb.isSelected()){
					enableTabbedPane(IdaStringBank.RBS_Store.getI18n(), false);
				}
			}	 
		 });
		 
		 rbsDBRb.addActionListener(new ActionListener() {
			 @Override
			public void actionPerformed(ActionEvent e) {
				if(rbsDBRb.isSelected()){
					enableTabbedPane(IdaStringBank.RBS_Store.getI18n(), true);
				}

			}	 
		 });
			 
		 restoreDBwoWebChk = new JCheckBox(RestoreStringBank.Restore_Database_wo_WebApp.getI18n());
		 // Database without the web application forces the database-only option and disables the
		 // RBS and web tabs. Unchecking re-enables both tabs, resets the option to RESTORE_ALL,
		 // and frees the destination combo unless a non-pseudo source is on same configuration.
		 restoreDBwoWebChk.addActionListener(new ActionListener() {

	            @Override
	            public void actionPerformed(ActionEvent e) {
	                if (restoreDBwoWebChk.isSelected()) {
	                	if(newConfigurationRb != null && newConfigurationRb.isSelected() && destPanel != null){
	                		destPanel.enableDestinationCombo(false);
	                		}
	                	dbOnlyRb.setSelected(true);	                	
	                	enableTabbedPane(IdaStringBank.RBS_Store.getI18n(), false);
	                	enableTabbedPane(IdaStringBank.Web_App.getI18n(), false);	                	
	                } else {

	            	  if(!isPseudoClient() && sameConfigurationRb != null && sameConfigurationRb.isSelected()){
	                	  
	                  }
	            	  else if(destPanel!=null)
	                destPanel.enableDestinationCombo(true);
	                  enableTabbedPane(IdaStringBank.Web_App.getI18n(), true);
	                  enableTabbedPane(IdaStringBank.RBS_Store.getI18n(), true);
	                  task.getRestoreOptions().getSharePointDBRestoreOption()
						.setRestoreDatabaseOption(SP_DB_RESTORE_OPT.RESTORE_ALL);
	                    
	                }
	            }
	        });

		 // Choosing individual components disables all component tabs and combos, then enables
		 // them again for each checked component.
		 restoreIndividual.addActionListener(new ActionListener() {
	            @Override
	            public void actionPerformed(ActionEvent e) {
						if (restoreIndividual.isSelected()) {
							enableOrDisableTabbedPane(false);
							enableDestinationCombo(false);
							// If neither the web application nor the blobs box is checked, the
							// database is checked, so at least one component is chosen.
							if ((restoreWeb!=null && !restoreWeb.isSelected()) && (restoreBlobs!=null && !restoreBlobs.isSelected())) {
								restoreDB.setSelected(true);
								if (newConfigurationRb.isSelected()) {
									if (sqlDestinationCombo != null)
										sqlDestinationCombo.setEnabled(true);
									if (destPanel != null)
										destPanel.enableDestinationCombo(false);
								}
								enableTabbedPane(IdaStringBank.RBS_Store.getI18n(), false);
								enableTabbedPane(IdaStringBank.Database.getI18n(), true);
								enableTabbedPane(IdaStringBank.Web_App.getI18n(), false);
							}
							if (restoreWeb!=null && restoreWeb.isSelected()) {

								if (newConfigurationRb.isSelected() ) {
									if (destPanel != null)
										destPanel.enableDestinationCombo(true);
								}
								enableTabbedPane(IdaStringBank.Web_App.getI18n(), true);
							}
							if (restoreBlobs!=null && restoreBlobs.isSelected()) {							
									enableTabbedPane(IdaStringBank.RBS_Store.getI18n(), true);
							}
							if (restoreDB!=null && restoreDB.isSelected()) {							
								enableTabbedPane(IdaStringBank.Database.getI18n(), true);
								if (newConfigurationRb.isSelected() ) {
									if (sqlDestinationCombo != null)
										sqlDestinationCombo.setEnabled(true);
								}
						   }

						setDBIndividualRestoreComponents();
					 }

	            }
	        });
		 // A task with no stored option defaults to RESTORE_ALL with the all button selected.
		 if(task.getRestoreOptions().getSharePointDBRestoreOption().getRestoreDatabaseOption() == null){
			 if(allRb != null)
		    allRb.setSelected(true);
         task.getRestoreOptions().getSharePointDBRestoreOption()
			.setRestoreDatabaseOption(SP_DB_RESTORE_OPT.RESTORE_ALL);
		}
		 // Restore all re-enables every component tab and, under new configuration, both combos.
		 allRb.addActionListener(new ActionListener() {
				
				 @Override
				public void actionPerformed(ActionEvent e) {
					if (allRb.isSelected()) {
						if(newConfigurationRb != null && newConfigurationRb.isSelected())
						enableDestinationCombo(true);
						enableOrDisableTabbedPane(true);
						task.getRestoreOptions().getSharePointDBRestoreOption()
								.setRestoreDatabaseOption(SP_DB_RESTORE_OPT.RESTORE_ALL);
					}
					else{
		            	  if(!isPseudoClient() && sameConfigurationRb != null && sameConfigurationRb.isSelected()){
		            		  
		            	  }
		            	  else if(destPanel!=null)
		                    destPanel.enableDestinationCombo(true);
			             }
				}
		 });

			   restoreBlobs.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
			                if (restoreBlobs.isSelected()) {
			                	enableTabbedPane(IdaStringBank.RBS_Store.getI18n(), true);
			                	setDBIndividualRestoreComponents();

			                } else {
			                	enableTabbedPane(IdaStringBank.RBS_Store.getI18n(), false);
			                	setDBIndividualRestoreComponents();
		                    }
					}
			   });

				 
				 restoreDB.addActionListener(new ActionListener() {

			            @Override
			            public void actionPerformed(ActionEvent e) {
			                if (restoreDB.isSelected()) {
			                	if(newConfigurationRb != null && newConfigurationRb.isSelected()){
				            		if(sqlDestinationCombo != null)
				            			sqlDestinationCombo.setEnabled(true);
				            	}
							enableTabbedPane(IdaStringBank.Database.getI18n(), true);
							setDBIndividualRestoreComponents();
		                    } else {
								enableTabbedPane(IdaStringBank.Database.getI18n(), false);
			            	if(sqlDestinationCombo != null)
			            		sqlDestinationCombo.setEnabled(false);
			            	setDBIndividualRestoreComponents();
		                }

	            }
	        });
				 
				 // Unlike the action listeners, this item listener also fires on programmatic
				 // setSelected, such as when the edit-mode switch below checks restoreWeb.
				 restoreWeb.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent e) {
			                if (restoreWeb.isSelected()) {
			                	if(newConfigurationRb != null && newConfigurationRb.isSelected() && destPanel != null){
			                		destPanel.enableDestinationCombo(true);
			                		}
			                	enableTabbedPane(IdaStringBank.Web_App.getI18n(), true);
			                	setDBIndividualRestoreComponents();
			                } else {
			                	enableTabbedPane(IdaStringBank.Web_App.getI18n(), false);
						        if(destPanel != null)
			                    destPanel.enableDestinationCombo(false);
			                    setDBIndividualRestoreComponents();
		                 }
					}
				 });

		if (ClientsUtil.getInstance(task.getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId())
				&& ClientsUtil.getInstance(task.getContext()).is11OrMoreRecentClient(
						task.getRestoreOptions().getDestination().getDestClient().getClientId())
				&& ClientsUtil.getInstance(task.getContext()).is11OrMoreRecentClient(	task.getRestoreOptions()
								.getSharePointDBRestoreOption().getRbsOptions().getSqlDestination().getDestClient().getClientId()
						)

		) {
			LayoutUtils.addRow(restoreOptPanel, allRb);
			if (Utilities.isSPFarmSettingsEnabled() && isFarmSelected()) {
				dbRestoreOptionForFarm(restoreOptPanel);
				// The farm button joins the all/individual ButtonGroup, so the three choices
				// exclude one another.
				bgp.add(restoreFarmSettings);
			}
				LayoutUtils.addRow(restoreOptPanel, restoreIndividual);
				// The component checkboxes sit in a toggle panel driven by restoreIndividual.
				TogglePanel compTogglePnl = new TogglePanel(restoreIndividual);
				LayoutUtils.addRow(compTogglePnl, new JComponent[] { restoreWeb }, 10, false);
				LayoutUtils.addRow(compTogglePnl, new JComponent[] { restoreDB }, 10, true);
				if (Utilities.isSharepointRBSEnabled()
								&& task.getRestoreOptions().getSharePointRstOption().getIsSharePointRBS())
					LayoutUtils.addRow(compTogglePnl, new JComponent[] { restoreBlobs }, 10, false);
				LayoutUtils.addRow(restoreOptPanel, new JComponent[] { compTogglePnl }, 5, true);

				LayoutUtils.addRow(restoreDBOptPanel, restoreOptPanel);
			}
			else {
			if (Utilities.isSharepointRBSEnabled()
					&& task.getRestoreOptions().getSharePointRstOption().getIsSharePointRBS()) {
				TogglePanel compTogglePnl = new TogglePanel(restoreDBwoWebChk);
				compTogglePnl.setLayout(new GridBagLayout());
				LayoutUtils.addRow(compTogglePnl, new JComponent[] { dbOnlyRb }, 10, true);
				LayoutUtils.addRow(compTogglePnl, new JComponent[] { rbsDBRb }, 10, false);
				LayoutUtils.addRow(restoreDBOptPanel, compTogglePnl);
			} else {
				LayoutUtils.addRow(restoreDBOptPanel, restoreDBwoWebChk);
			}
		}
		if (task.getRestoreOptions().getSharePointDBRestoreOption().getRestoreDatabaseOption() == null)
			task.getRestoreOptions().getSharePointDBRestoreOption()
				.setRestoreDatabaseOption(SP_DB_RESTORE_OPT.RESTORE_ALL);
		// When editing, the stored option is turned back into checkbox states. For example,
		// RESTORE_SQL_SPWEBAPP selects individual, database and web. Unlisted values select all.
		if (task.isEditing()) {
			if (ClientsUtil.getInstance(task.getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId())
					&& ClientsUtil.getInstance(task.getContext())
							.is11OrMoreRecentClient(task.getRestoreOptions().getDestination().getDestClient().getClientId())) {
				if (task.getRestoreOptions().getSharePointDBRestoreOption().getRestoreDatabaseOption() != null) {

					switch (task.getRestoreOptions().getSharePointDBRestoreOption().getRestoreDatabaseOption()) {
					case RESTORE_SQL_FS:
						restoreDB.setSelected(true);
						restoreBlobs.setSelected(true);
						restoreIndividual.setSelected(true);
						break;
					case RESTORE_SQL:
						restoreDB.setSelected(true);
						restoreIndividual.setSelected(true);
						break;
					case RESTORE_SPWEBAPP:
						restoreWeb.setSelected(true);
						restoreIndividual.setSelected(true);
						break;
					case RESTORE_FS:
						restoreIndividual.setSelected(true);
						restoreBlobs.setSelected(true);
						break;
					case RESTORE_SPWEBAPP_FS:
						restoreIndividual.setSelected(true);
						restoreWeb.setSelected(true);
						restoreBlobs.setSelected(true);
						break;
					case RESTORE_SQL_SPWEBAPP:
						restoreIndividual.setSelected(true);
						restoreDB.setSelected(true);
						restoreWeb.setSelected(true);
						break;
					case RESTORE_FARM_CONFIGONLY:
						restoreFarmSettings.setSelected(true);
						break;
					default:
						allRb.setSelected(true);
						break;
					}
				}

			} else if (task.getRestoreOptions().getSharePointDBRestoreOption().getRestoreDatabaseOption() != null) {
				if (task.getRestoreOptions().getSharePointDBRestoreOption().getRestoreDatabaseOption().getEnumValue() > 0) {
					restoreDBwoWebChk.setSelected(true);
				}
			}

		}
    }
    /**
     * An edited task uses its stored flag. A new task scans its source items for one whose
     * metadata group type is SPFarm, stores true on the first match, and returns true. An empty or
     * unmatched list gives false.
     */
    public boolean isFarmSelected(){
    	if(task.isEditing())
    		return task.getRestoreOptions().getSharePointRstOption().getIsFarmSelected();
    	else{	
    		List sharePointSrcItems=task.getRestoreOptions().getFileOption().getSourceItem();
    		for(Object srcObj : sharePointSrcItems){
    			HashMap hashMapofObjectTypeForSharepointDB=task.getHashMapofObjectTypeForSharepointDB(); 
    			SharePointDBMetaDataMap data=null;
                if(srcObj != null && hashMapofObjectTypeForSharepointDB.containsKey(srcObj)){
                	data=(SharePointDBMetaDataMap)hashMapofObjectTypeForSharepointDB.get(srcObj);
                	if(Integer.valueOf(data.getGroupType())==SharePointMetaDataType.SPFarm.getEnumValue()){
                		task.getRestoreOptions().getSharePointRstOption().setIsFarmSelected(true);
                		return true;
                	}
                }
    		}
    	}
    	return false;
    }
    
    /**
     * Maps the checked components to a restore option. Web+DB+blobs gives RESTORE_ALL, web+DB
     * gives SQL_SPWEBAPP, web+blobs gives SPWEBAPP_FS, web gives SPWEBAPP, DB+blobs gives SQL_FS,
     * DB gives SQL, and blobs gives FS. FetchSqlDatabases is true exactly when DB is checked. With
     * nothing checked both values stay unchanged.
     */
    public void setDBIndividualRestoreComponents(){
    	// The farm option is written first, so any checked component below overwrites it.
    	if(restoreFarmSettings !=null && restoreFarmSettings.isSelected()){
    		task.getRestoreOptions().getSharePointDBRestoreOption()
            .setRestoreDatabaseOption(SP_DB_RESTORE_OPT.RESTORE_FARM_CONFIGONLY);
    	}
    	if(restoreWeb!=null && restoreWeb.isSelected()){
           	if(restoreDB!=null && restoreDB.isSelected()){
           		if(restoreBlobs!=null && restoreBlobs.isSelected()){
           			task.getRestoreOptions().getSharePointDBRestoreOption()
           			.setRestoreDatabaseOption(SP_DB_RESTORE_OPT.RESTORE_ALL);
           			task.getRestoreOptions().getSharePointRstOption().setFetchSqlDatabases(true);
           		}
	            else{
	            	task.getRestoreOptions().getSharePointDBRestoreOption()
           			.setRestoreDatabaseOption(SP_DB_RESTORE_OPT.RESTORE_SQL_SPWEBAPP);
           			task.getRestoreOptions().getSharePointRstOption().setFetchSqlDatabases(true);
           		}
           	}
           	else{
           		if(restoreBlobs!=null && restoreBlobs.isSelected()){
           			task.getRestoreOptions().getSharePointDBRestoreOption()
           			.setRestoreDatabaseOption(SP_DB_RESTORE_OPT.RESTORE_SPWEBAPP_FS);
           			task.getRestoreOptions().getSharePointRstOption().setFetchSqlDatabases(false);
           		}
            else{
            	task.getRestoreOptions().getSharePointDBRestoreOption()
           			.setRestoreDatabaseOption(SP_DB_RESTORE_OPT.RESTORE_SPWEBAPP);
           			task.getRestoreOptions().getSharePointRstOption().setFetchSqlDatabases(false);
           		}
           	}        	
           }else{
        	if(restoreDB!=null && restoreDB.isSelected()){
        		if(restoreBlobs!=null && restoreBlobs.isSelected()){
        			task.getRestoreOptions().getSharePointDBRestoreOption()
               			.setRestoreDatabaseOption(SP_DB_RESTORE_OPT.RESTORE_SQL_FS);
        			task.getRestoreOptions().getSharePointRstOption().setFetchSqlDatabases(true);
        		}
	            else{
	            	task.getRestoreOptions().getSharePointDBRestoreOption()
               			.setRestoreDatabaseOption(SP_DB_RESTORE_OPT.RESTORE_SQL);
        			task.getRestoreOptions().getSharePointRstOption().setFetchSqlDatabases(true);
        		}
			}else{
				if(restoreBlobs!=null && restoreBlobs.isSelected()){
					task.getRestoreOptions().getSharePointDBRestoreOption()
               			.setRestoreDatabaseOption(SP_DB_RESTORE_OPT.RESTORE_FS);
        			task.getRestoreOptions().getSharePointRstOption().setFetchSqlDatabases(false);
        		}
			}
           }

    }
	/**
	 * Enables or disables the RBS store, database and web application tabs together.
	 */
	public void enableOrDisableTabbedPane(boolean enable)
	{
			enableTabbedPane(IdaStringBank.RBS_Store.getI18n(), enable);
			enableTabbedPane(IdaStringBank.Database.getI18n(), enable);
			enableTabbedPane(IdaStringBank.Web_App.getI18n(), enable);
	}       


    /**
     * Restore-state choice for document restores, laid out as a three-row grid of radio buttons
     * bound to sharePointDocRstOptionType.
     */
    public class RestoreOptionPanel extends BindingPanel implements SharePointDocRstOption.Fields
    {
        public RestoreOptionPanel(CVTask task)
        {
            super(task.getRestoreOptions().getSharePointDocRstOption());
            this.setLayout(new GridLayout(3, 1));
            initUI();
        }

        private void initUI()
        {
           this.setBorder(new TitledBorder(IdaStringBank.Restore_State.getI18n()));
            JRadioButton rbCreated = createRadioButton("sharePointDocRstOptionType", SharePointDocRstOptionType.RESTORE_IN_CREATED_STEATE);
            JRadioButton rbChecked = createRadioButton("sharePointDocRstOptionType", SharePointDocRstOptionType.RESTORE_IN_CHECKED_STATE);
            JRadioButton rbPublished = createRadioButton("sharePointDocRstOptionType", SharePointDocRstOptionType.RESTORE_IN_PUBLISHED_STATE);

            this.add(rbCreated);
            this.add(rbChecked);
            this.add(rbPublished);
            // The checked-state button is selected when the panel is built.
            rbChecked.setSelected(true);
            rbCreated.setMnemonic('T');
            rbChecked.setMnemonic('C');
            rbPublished.setMnemonic('O');
        }
    }

    /**
     * Builds the user-mapping toggle, with a path field bound to userMappingFilePath. The field is
     * stored in restoreToPathTF so validateUserInput can focus it.
     */
    private void initOffice365UserMapping()
    {
        PresentationModel model = new PresentationModel(task.getRestoreOptions().getSharePointDocRstOption().getUserMapping());
        AbstractValueModel userMappingModel = model.getModel("userMappingFilePath");
        restoreToPathTF = UIFactory.createTextField(userMappingModel, true);
        office365UserMapping = UIFactory.createCheckBox(model.getModel("office365UserMapping"),
                StringBank.office365_user_mapping.getI18n());
        if(isOnPremiseMigration){
            office365UserMapping.setText(StringBank.onPremise_user_mapping.getI18n());
        }
        userMappingPanel = new TogglePanel(office365UserMapping);
        userMappingPanel.setLayout(new GridBagLayout());
        // Browsing uses the destination client as its context when it is found, and allows files
        // as well as directories.
        JButton browseBtn = new JButton(new UIFactory.BrowseAction(restoreToPathTF, task.getContext())
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                ClientsNode cNode = ClientsNode.instance(task.getContext());
                ClientNode clientNode = cNode.getClientForId(task.getRestoreOptions().getDestination()
                        .getDestClient().getClientId());
                if (clientNode != null)
                    setContext(clientNode);
                setDirOnly(false);
                super.actionPerformed(e);
            }
        });
        LayoutUtils.fillHorizontal(restoreToPathTF);
        LayoutUtils.addRow(userMappingPanel, new JComponent[]{new JSLabel(StringBank.PATH_1.getI18n()), restoreToPathTF, browseBtn}, 0);
    }

    private void initRestoreToDiskPanel()
    {
    	PresentationModel spRestoreToModel= new PresentationModel(task.getRestoreOptions().getSharePointRstOption().getSpRestoreToDisk());
    	AbstractValueModel restoreToTypeModel=spRestoreToModel.getModel("restoreToDiskType");
    	restoreAsOriginalFiles=UIFactory.createRadioButton(restoreToTypeModel, RestoreToDiskType.RESTORE_AS_ORIGINAL_FILE_FORMAT, EnumUtil.getI18n(RestoreToDiskType.RESTORE_AS_ORIGINAL_FILE_FORMAT));
        restoreAsStagedFiles=UIFactory.createRadioButton(restoreToTypeModel, RestoreToDiskType.RESTORE_AS_STAGED_FILES, EnumUtil.getI18n(RestoreToDiskType.RESTORE_AS_STAGED_FILES));

        restoreToDiskCB = UIFactory.createCheckBox(spRestoreToModel.getModel("restoreToDisk"),
                StringBank.restore_to_disk.getI18n());
        // Turning on restore to disk forces the staged-files format, clears and disables site
        // replication, and disables the components that do not apply. Turning it off reverses
        // this.
        restoreToDiskCB.addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                if (restoreToDiskCB.isSelected())
                {
                    restoreAsStagedFiles.setSelected(true);
                    if(siteRepRestore != null){
                        siteRepRestore.setEnabled(false);
                        if(siteRepRestore.isSelected()){
                            siteRepRestore.setSelected(false);
                        }
                    }
                    enableDisableComponents(true);
                    if(isSharepointOffice365 && !isMigration){
                        enableDestinationClient(true);
                    }
                }else{
                    enableDisableComponents(false);
                    if(isSharepointOffice365 && !isMigration){
                        enableDestinationClient(false);
                    }
                    if(siteRepRestore != null){
                        siteRepRestore.setEnabled(true);
                    }
                    
                }
               
            }
        });

        restoreToPathTF = UIFactory.createTextField(spRestoreToModel.getModel("restoreToDiskPath"), true);
        restoreToDiskPanel = new TogglePanel(restoreToDiskCB);
        restoreToDiskPanel.setLayout(new GridBagLayout());
        // This browse dialog opens on the destination client and allows directories only.
        JButton browseBtn = new JButton(new UIFactory.BrowseAction(restoreToPathTF, task.getContext())
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                ClientNode clientNode = ClientsNode.instance(task.getContext()).getClientForId(task.getRestoreOptions().getDestination().getDestClient().getClientId());
                if (clientNode != null) {
                    setContext(clientNode);
                }
                setDirOnly(true);
                super.actionPerformed(e);
            }
        });
        LayoutUtils.addRow(restoreToDiskPanel, new JComponent[] { restoreAsStagedFiles }, 10, false);
        // Original-format restore is offered except for site collections and offline 11 restores
        // of the site-collection type.
        if(!isSharepointSiteCollection(task.getAppGroupContext().getEntity(), getContext()) && (!offlineMining11Rel || task.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().getRestoreType() != RestoreType.SHAREPOINT_SITECOLLECTION)){
            LayoutUtils.addRow(restoreToDiskPanel, new JComponent[] { restoreAsOriginalFiles }, 10, false);
        }
        LayoutUtils.fillHorizontal(restoreToPathTF);
        LayoutUtils.addRow(restoreToDiskPanel, new JComponent[]{new JSLabel(StringBank.PATH_1.getI18n()), restoreToPathTF, browseBtn}, 0);
        setVisibleInvisibleFields();
    }
    /**
     * The restore-to-disk panel is shown only when both the source and destination clients pass
     * the 10 release check.
     */
    public void setVisibleInvisibleFields()
    {           
        if (ClientsUtil.getInstance(task.getContext()).is10OrMoreRecentClient(task.getSourceAppId().getClientId())
        		&& ClientsUtil.getInstance(task.getContext()).is10OrMoreRecentClient(task.getRestoreOptions().getDestination().getDestClient().getClientId())) {
        	restoreToDiskPanel.setVisible(true);
        }else{
        	restoreToDiskPanel.setVisible(false);
        }
    }

    /**
     * Disables skip and replace and moves a skip or replace selection to append. For example, skip
     * selected becomes append selected.
     */
    public void hideSkipandMerge() {
        skipRb.setEnabled(false);
        replaceRb.setEnabled(false);
        if((skipRb.isSelected()) ||( replaceRb.isSelected())){
        	appendRb.setSelected(true);
        }
    }
    
    /**
     * Creates the map lazily, so callers never receive null.
     */
    public HashMap getXmlPaths()
    {
    	if(xmlPaths==null)
    	    return xmlPaths=new HashMap();
    	else
    	    return xmlPaths;
    }
    /**
     * Finds the combo entry whose id matches the RBS SQL source for a new task, or the saved SQL
     * destination for an edited one. Returns null if none matches. Each item is cast to
     * ClientNode.
     */
    public ClientNode initSqlDestCboClient() {
		ClientNode client = null;
		for (int i = 0; i < getSqlDestinationCombo().getItemCount(); i++) {
			ClientNode sqlclient = (ClientNode) getSqlDestinationCombo().getItemAt(i);
				if (!task.isEditing()
						&& sqlclient.getId() == task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions()
								.getSqlSource().getClientId()) {
					client = sqlclient;
					break;
				} else if (task.isEditing() && sqlclient
						.getId() == task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions()
								.getSqlDestination().getDestClient().getClientId()) {
					client = sqlclient;
					break;
				}
		}
		return client;

    }
    public JComboBox getSqlDestinationCombo() {
		return sqlDestinationCombo;
	}
	/**
	 * Returns the selected SQL client only when showSqloptions is true and the selection is a
	 * ClientNode. Otherwise it returns null.
	 */
	public ClientNode getSQLSelectedClient() {
		if (showSqloptions() && sqlDestinationCombo!=null) {
            Object o = sqlDestinationCombo.getSelectedItem();
			if (o != null && o instanceof ClientNode) {
				return (ClientNode) o;
			}
		}
		return null;
	}
	
	/**
	 * True when the source client is found in the tree and is a pseudo client.
	 */
	boolean isPseudoClient(){
		ClientNode clientForId = ClientsNode.instance(getContext())
				.getClientForId(task.getSourceAppId().getClientId());
		return clientForId != null && clientForId.isPseudoSharePoint();
	}
	 
	 /**
	  * Table editor for source-to-destination client pairs, backed directly by the given list of
	  * SharePointRestoreDestination.
	  */
	 public class SPDestiantionClientRestoreOptionsPanel extends JPanel{
		 private List<SharePointRestoreDestination> elementList;
		 private ArrayList tableElementList;
		 private int clientId;
		 private CVTask task;
		 boolean isSearchAdminDatabaseSelected=false;
		 JTextField searchServiceApplnTf=new JTextField(25);
		 SComboBox comboLib;
		 SortedComboBoxModel comboModelLib;
			private NTable rstTb;
		 public SPDestiantionClientRestoreOptionsPanel(CVTask task, List<SharePointRestoreDestination> elementList){
		   	 this.task = task;
		   	 this.elementList=elementList;
		   	 initPanel();
		    }
	     
		 private void initPanel(){
			 List<String> fieldList = new ArrayList<String>();
			 fieldList.add("spSource");
			 fieldList.add("spDestination");

			 Vector<SharePointRestoreDestination> table = new Vector<SharePointRestoreDestination>(elementList);
			 CVTableModel tableModel = new CVTableModel(SharePointRestoreDestination.class, fieldList, elementList) {
				 // The source column is fixed. Destinations can be edited only when the stored DB
				 // restore type is not SameConfiguration.
				 public boolean isCellEditable(int rowIndex, int colIndex) {
					 if (colIndex == 0)
						 return false;
					 else if (task.getRestoreOptions().getSharePointDBRestoreOption().getRestoreType() == SharepointDBRestoreType.SameConfiguration) {
						 return false;
					 } else
						 return true;
				 }

				 // A client picked from the combo is turned into a ClientEntity with its name and
				 // id before storing, so the row keeps the message type.
				 public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
					 if (aValue instanceof ClientNode) {
						 ClientEntity ce = new ClientEntity();
						 ce.setClientName(((ClientNode) aValue).getClientName());
						 ce.setClientId(((ClientNode) aValue).getId());
						 aValue = ce;
					 }
					 super.setValueAt(aValue, rowIndex, columnIndex);


				 }
			 };
			 rstTb = new NTable(tableModel);
			 comboModelLib = new SortedComboBoxModel(new Object[]{});
			 comboModelLib.addAll(getRestoreClients());
			 comboLib = new SComboBox(comboModelLib);
			 comboLib.setModel(comboModelLib);

			 rstTb.getTable().getColumn("spDestination").setCellEditor(new DefaultCellEditor(comboLib));
			 rstTb.setPreferredSize(new Dimension(400, 160));
			 rstTb.setMinimumSize(new Dimension(400, 160));
			 rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
			 setTableColumnSizes();
			 JPanel analyticsSearchAdminPanel = new JPanel(new GridBagLayout());
			 JPanel solrTablePanel = new JPanel(new GridBagLayout());
			 GridBagConstraints gbc = new GridBagConstraints();
			 gbc.gridwidth = GridBagConstraints.REMAINDER;
			 gbc.weightx = 1.0;
			 gbc.weighty = 1.0;
			 gbc.anchor = GridBagConstraints.WEST;
			 gbc.insets = new Insets(12,15,2,20);
			 gbc.fill = GridBagConstraints.BOTH;
			 solrTablePanel.add(rstTb, gbc);
			 gbc.fill = GridBagConstraints.NONE;
			 gbc.anchor = GridBagConstraints.EAST;
			 gbc.weighty =0.0;
			 gbc.insets = new Insets(2,10,12,20);
		
			 add (solrTablePanel, BorderLayout.CENTER);

	         GridBagConstraints gridBagCont1 = new GridBagConstraints();
	         gridBagCont1.gridwidth = GridBagConstraints.REMAINDER;
	         gridBagCont1.weightx = 1;
	         gbc.weighty = 1;                
			 gridBagCont1.fill = GridBagConstraints.BOTH;
			gridBagCont1.insets = new Insets(6, 15, 6, 20);
			 add (analyticsSearchAdminPanel, BorderLayout.SOUTH);
		 }

	     /**
	      * Uses the same search flags as the SQL combo: 1 for restore by job, with 4 ORed in for
	      * search and retrieve. The client list is requested for the source application id.
	      */
	     protected Vector getRestoreClients()
	      {
		    	  int cStype = 0;
	              if (RestoreTaskUtil.isRestoreByJob(task)) {
	                  cStype = 1;
	              }
	              if (RestoreTaskUtil.isSearchAndRetrieve())
	                  cStype = cStype | 4;
	              Vector<ClientNode> vClients = new Vector<ClientNode>();

	              vClients = ClientsNode.instance(getContext()).getRestoreClients(task.getSourceAppId().getApplicationId(), task.getSourceAppId().getClientId(), cStype);
	              return vClients;
	      }

	      private IContext getContext()
	      {
	          return task.getContext();
	      }
	   	 /**
	   	  * Every column gets a preferred width of 135 pixels, and automatic resizing fits the last
	   	  * column to the table.
	   	  */
	   	 private void setTableColumnSizes()
		  {
				 TableColumnModel columnModel = rstTb.getTable().getColumnModel();
		         int nColumns = columnModel.getColumnCount();		
		         for (int nCount=0; nCount<nColumns; nCount++) {
	                columnModel.getColumn(nCount).setPreferredWidth(135);
	         	}
		   	}
	      
		 	 
	 }

}
