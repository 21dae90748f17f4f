/*
 * A modal properties dialog for one deduplication database store: it fetches the store and its
 * parallel dedup configuration from the server, shows them on General, Settings and Audit tabs,
 * and writes edits back. The constructor loads data before building any tab, because both panels
 * read the loaded store, configuration and response. On OK, each panel copies its widget values
 * into the shared store and configuration objects, and one request object is then sent on a
 * background thread. Snapshots taken at load time let the settings panel compare edits with the
 * stored state.
 */
package telnerex.mediamanagement.dedup;

import telnerex.client.ClientNode;
import telnerex.commcell.CommcellStringBank;
import telnerex.commcell.TimeSelectionPanel;
import telnerex.components.ComponentsStringBank;
import telnerex.components.EntityAuditPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.ThreadPoolManager;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.DedupConfigTable;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.DDBEngines;
import telnerex.msgs.EVGui.EnableAfterDelay;
import telnerex.msgs.EVGui.ErrorInfo;
import telnerex.msgs.EVGui.IdxSIDBStore;
import telnerex.msgs.EVGui.ParallelDedupConfig;
import telnerex.msgs.EVGui.ParallelDedupConfigReq;
import telnerex.msgs.EVGui.ParallelDedupConfigResp;
import telnerex.msgs.EVGui.SIDBMAInfo;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DeDupEngineRootNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public class DeDupDatabasePropertiesDialog extends PDialog implements SaveasScriptListener
{
    /**
     * General tab; the constructor creates it after loading, and OK and script saves call its
     * updateChanges.
     */
    DeDupDatabasePropertiesPanel deDupDatabasePropertiesPanel        = null;
    /**
     * Supplies the commcell id, copy id and store id that both the load and the save requests are
     * keyed on.
     */
    private DDBEngines      ddbEngine                   = null;

    /**
     * Tree node of the store being edited; its entity feeds the audit tab and its parent is
     * refreshed after a save.
     */
    DeDupDatabaseNode       deDupDatabaseNode           = null;
    private EntityAuditPanel entityAuditPanel = null;
    private DDBSettingsPanel	settingsPanel = null;
    /**
     * Live store object from the load response; both panels write their edits into it and the save
     * request sends it.
     */
    private IdxSIDBStore sIDBStore = null;
    /**
     * Copy of the loaded store made in the constructor; the mark-and-sweep and pruning-log checks
     * and saveRequired compare against it, so it reflects the state before any edits.
     */
    private IdxSIDBStore origSIDBStore = null;

    /**
     * Commcell id sent instead of the engine's own when the engine reports 0.
     */
    private static final int TEMP_COMMCELL_ID = 2;

    //structures to support dedup configuration
    private ParallelDedupConfig origDedupConfig = null;
    /**
     * Configuration shared by reference with the access-path table until OK, when the table's
     * current config replaces it.
     */
    private ParallelDedupConfig dedupConfig = null;
    private ParallelDedupConfigResp configResp = null;
    /**
     * One request object reused for the initial load, for the save and for save-as-script, so each
     * use resets the fields it needs.
     */
    private ParallelDedupConfigReq req = new ParallelDedupConfigReq();

    /**
     * Loads the configuration first, then snapshots the store and builds the tabs; reordering
     * these steps would hand null data to the panels.
     */
    DeDupDatabasePropertiesDialog(IContext context, DDBEngines ddbEngine,DeDupDatabaseNode deDupDatabaseNode)
    {
        super(context, BaseFrame.instance(), MediamanagementStringBank.Deduplication_Database_Properties.getI18n(),true);
        this.ddbEngine = ddbEngine;
        this.deDupDatabaseNode = deDupDatabaseNode;
        loadDedupConfig();
        this.origSIDBStore = new IdxSIDBStore(sIDBStore);
        deDupDatabasePropertiesPanel = new  DeDupDatabasePropertiesPanel();
        deDupDatabasePropertiesPanel.initPanel(this);

        tabbedPane.addTab(StringBank.GENERAL.getI18n(), deDupDatabasePropertiesPanel);
        settingsPanel = new DDBSettingsPanel();
        settingsPanel.initPanel(this);
        tabbedPane.addTab(StringBank.SETTINGS.getI18n(), settingsPanel);
        
        // Marks the node's entity as a store entity with this store's id, so the audit panel
        // queries this store's history.
        CvEntity entity = deDupDatabaseNode.getEntity();
        entity.setSidbStoreId(deDupDatabaseNode.getId());
        entity.set_type_(EntityType.SIDB_STORE_ENTITY);
        entityAuditPanel = new EntityAuditPanel(getContext(), entity);
        addPanel(ComponentsStringBank.Audit, entityAuditPanel);
        
        // Audit data is fetched only the first time its tab is chosen, under a busy cursor; later
        // selections skip the call once isDataLoaded reports true.
        tabbedPane.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent ev) {
				int selectedIndex = tabbedPane.getSelectedIndex();
				if (selectedIndex >= 0) {
					if (tabbedPane.getTitleAt(selectedIndex).equalsIgnoreCase(ComponentsStringBank.Audit.getI18n()) && !entityAuditPanel.isDataLoaded()) {
						setBusyCursor();
						entityAuditPanel.loadDataFromServer();
						resetCursor();
					}
				}
			}
		});
        
        // Attaches an empty client entity to the request's script instruction before the request
        // is handed to the save-as-script button.
        ClientEntity entity1 = new ClientEntity();
        req.getProcessingInstructionInfo().getScript().setClient(entity1);
		setSaveAsScriptButton(req, this);


        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    //loads the dedup configuration of the store
    private void loadDedupConfig()
    {        
        // Example: an engine with commcell id 0 is sent as 2; an engine with id 5 is sent as 5.
        req.setCommCellId(ddbEngine.getCommcellId() == 0 ? TEMP_COMMCELL_ID : ddbEngine.getCommcellId());
        req.setCopyId(ddbEngine.getCopy().getId());
        req.getSIDBStore().setSIDBStoreId(ddbEngine.getStoreId());
        req.setOperation(8);

        XMLServerObject obj = XMLServerObject.getInstance(getContext());
        try 
        {
            Object result = (Object) obj.requestServer(req);
            boolean hasError = false;
            // A null result or another response type counts as an error; an error string of only
            // spaces is trimmed to empty and counts as success.
            if(result != null && result instanceof ParallelDedupConfigResp)
            {
                configResp = (ParallelDedupConfigResp) result;
                ErrorInfo error = configResp.getError();
                String errorString = error != null ? error.getErrorString() : null;
                hasError =  errorString != null && !errorString.trim().equals("")? true : false;      
            }
            else
            {
                hasError = true;
            }

            if(hasError)
            {
                Utilities.showErrorMessage(MediamanagementStringBank.Error_Loading_ParallelDedup.getI18n());
                return;
            }
        } 
        catch (RemoteException remoteException) 
        {
            remoteException.printStackTrace();
            return;
        }

        //only reached when the response carried no error
        sIDBStore  = configResp.getSIDBStore();
        dedupConfig = configResp.getDedupconfigItem(); //ref will be kept for ui
        // Deep copy, so later edits to dedupConfig through the table do not reach the original.
        origDedupConfig = cloneDedup(configResp.getDedupconfigItem());
    }

    /**
     * Deep-copies the configuration by writing it to a byte array with Java serialization and
     * reading it back. If either step throws, the stack trace is printed and the same reference is
     * returned, so the "copy" then shares state with the argument.
     */
    private ParallelDedupConfig cloneDedup(ParallelDedupConfig dedupConfig)
    {
        try 
        {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(dedupConfig);
            objectOutputStream.close();

            byte[] rawData = byteArrayOutputStream.toByteArray();

            ObjectInputStream objectInputStream = new ObjectInputStream(
                    new ByteArrayInputStream(rawData));
            ParallelDedupConfig clonedObject = (ParallelDedupConfig) objectInputStream
                    .readObject();

            objectInputStream.close();

            return clonedObject;
        } 
        catch (Exception e) 
        {
           e.printStackTrace();
           return dedupConfig;
        }
        
    }

    /**
     * Panels must push their widget values into sIDBStore and dedupConfig before saveChanges
     * builds the request.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent ev)
    {
        deDupDatabasePropertiesPanel.updateChanges();
        settingsPanel.updateChanges();
        // Clears the script processing instruction set up in the constructor; the save-as-script
        // path keeps it on the request.
        req.setProcessingInstructionInfo(null);
        saveChanges();
        super.okButtonActionPerformed(ev);
    }

    /**
     * Queues the save on the shared thread pool and returns true at once, so the result says
     * nothing about whether the server accepted the change. Server errors are shown in a message
     * box from the worker thread, and a RemoteException is only printed.
     */
    public boolean saveChanges() 
	{
        ThreadPoolManager.getSharedInstance().runJobInSharedInstance( new Runnable() 
        {
			public void run() 
            {
                // The same keys as the load are reset here because req is reused and may carry
                // other values from earlier use.
                req.setCommCellId(ddbEngine.getCommcellId() == 0 ? TEMP_COMMCELL_ID : ddbEngine.getCommcellId());
                req.setCopyId(ddbEngine.getCopy().getId());
                req.getSIDBStore().setSIDBStoreId(ddbEngine.getStoreId());
                req.setOperation(3);
                req.setSIDBStore(sIDBStore);

                //save the client configuration as well
                req.setDedupconfigItem(dedupConfig);

                XMLServerObject obj = XMLServerObject.getInstance(getContext());
                try 
                {
                    Object result = (Object) obj.requestServer(req);
					// Only a response whose error string is non-blank after trimming counts as a
					// failure; a null or blank error falls through to the refresh below.
					if(result != null && result instanceof ParallelDedupConfigResp && (((ParallelDedupConfigResp)result).getError() != null && ((ParallelDedupConfigResp)result).getError().getErrorString() != null && ((ParallelDedupConfigResp)result).getError().getErrorString().trim().length() != 0))
					{
                        Utilities.showErrorMessage(((ParallelDedupConfigResp)result).getError().getErrorString().trim(),StringBank.ERROR_MESSAGE.getI18n());
                        return;
                    }
                } 
                catch (RemoteException remoteException) 
                {
                    remoteException.printStackTrace();
                }

	  // After a success, or after a RemoteException, the parent copy node is refreshed when it is
	  // a DeDupStoragePolicyCopyNode; a server-reported error returns first and skips this step.
	  if(deDupDatabaseNode != null && deDupDatabaseNode.getParent() != null && deDupDatabaseNode.getParent() instanceof DeDupStoragePolicyCopyNode)
	  {
             ((DeDupStoragePolicyCopyNode)deDupDatabaseNode.getParent()).refresh(null);
	   }
            }
		});

        return true;
    }
    
    /**
     * Same steps as OK, but the request keeps its script processing instruction.
     */
    public void saveAsScriptAction() throws RemoteException {
    	deDupDatabasePropertiesPanel.updateChanges();
    	settingsPanel.updateChanges();
        saveChanges();
    }


    public boolean validateUserInput()
    {    
        return true;
    }

    /**
     * General tab: read-only store statistics, an editable store name and the table of access-path
     * nodes.
     */
    class DeDupDatabasePropertiesPanel extends JPanel
    {
		private static final long serialVersionUID = 1L;

		JLabel  DedupEngineNameLbl          = new JLabel(MediamanagementStringBank.Deduplication_Store_Name7.getI18n());
        JLabel  creationTimeLbl             = new JLabel(MediamanagementStringBank.Creationtime.getI18n());
        JLabel	versionLbl	                = new JLabel(StringBank.VERSION2.getI18n());
        JLabel  baselineSizeLbl             = new JLabel(MediamanagementStringBank.BaseLine_Size.getI18n());
        JLabel  numberOfPartitionsLbl       = new JLabel(MediamanagementStringBank.noOfPartitions.getI18n());
        JLabel  totalApplicationSizeLbl     = new JLabel(MediamanagementStringBank.totalAppSize.getI18n());
        JLabel  totalDataSizeOnDiskLbl      = new JLabel(MediamanagementStringBank.sizeOnMedia.getI18n());
        JLabel  deduplicationSavingsLbl     = new JLabel(MediamanagementStringBank.deDupSavingPercent.getI18n());
        JTextField  DedupEngineNameTxt      = null;
        JLabel   creationTimeVal            = null;
        JLabel   versionVal                 = null;
        JLabel   baselineSizeVal            = null;
        JLabel   numberOfPartitionsVal      = null;
        JLabel   totalApplicationSizeVal    = null;
        JLabel   totalDataSizeOnDiskVal     = null;
        JLabel   deduplicationSavingsVal    = null;
        JPanel   sidbTablePanel             = new JPanel(new GridBagLayout());         

        private DedupConfigTable dedupConfigTable;

        /**
         * Every value shown comes from sIDBStore, so this must run after a successful load.
         */
        void initPanel(DeDupDatabasePropertiesDialog parent)
        {
        	setLayout(new GridBagLayout());
        	setBorder(new TitledBorder(""));
            DedupEngineNameTxt                      = new JTextField(sIDBStore.getSIDBStoreName());
            creationTimeVal                         = new JLabel(Utilities.getDateString(sIDBStore.getCreatedTime()));
            // A DDB version of -1 is shown as N/A; any other value is shown as a number.
            versionVal                              = new JLabel(sIDBStore.getDdbVersion()==-1?StringBank.N_SLASH_A.getI18n():Integer.toString(sIDBStore.getDdbVersion()));
            // Example: the localized pattern gets the baseline size on disk and the baseline
            // application size, each formatted by getUnitDisplayString with the argument 1.
            String baselinesizestr = MessageFormat.format(MediamanagementStringBank.ApplicationBaselineSize.getI18n(),
            											  Utilities.getUnitDisplayString(new Long(sIDBStore.getBaseLineSizeBytes()),1),
            											  Utilities.getUnitDisplayString(new Long(sIDBStore.getBaseLineApplicationSizeBytes()),1));
            baselineSizeVal                         = new JSLabel(baselinesizestr);
            numberOfPartitionsVal                   = new JLabel(Integer.toString(sIDBStore.getNoOfPartitions()));
            totalApplicationSizeVal                 = new JSLabel(Utilities.getUnitDisplayString(new Long(sIDBStore.getInstancedDataSizeBytes()),1));
            totalDataSizeOnDiskVal                  = new JSLabel(Utilities.getUnitDisplayString(new Long(sIDBStore.getTotalBytesOnDisk()),1));
            // The savings value is shown as it comes, with "%" added, for example 42 becomes
            // "42%".
            deduplicationSavingsVal                 = new JLabel(sIDBStore.getDeDupSavingPercent()+"%");

            LayoutUtils.addRow(this, DedupEngineNameLbl, DedupEngineNameTxt,true);
            LayoutUtils.addRow(this, creationTimeLbl, creationTimeVal,true);
            LayoutUtils.addRow(this, versionLbl, versionVal,true);            
            LayoutUtils.addRow(this, baselineSizeLbl, baselineSizeVal,true);
            LayoutUtils.addRow(this, numberOfPartitionsLbl, numberOfPartitionsVal,true);
            LayoutUtils.addRow(this, totalApplicationSizeLbl, totalApplicationSizeVal,true);
            LayoutUtils.addRow(this, totalDataSizeOnDiskLbl, totalDataSizeOnDiskVal,true);
            LayoutUtils.addRow(this, deduplicationSavingsLbl, deduplicationSavingsVal,true);

            initSingleInsTablepanel();
            LayoutUtils.addRow(this, sidbTablePanel,true);

            LayoutUtils.fillRemaining(this);

            
        }

        /**
         * Copies the edited name into the store, then takes the table's current configuration as
         * the one to save.
         */
        public void updateChanges()
        {
            // The comparison ignores case, so renaming "Store1" to "STORE1" leaves the old name in
            // place.
            if(!sIDBStore.getSIDBStoreName().equalsIgnoreCase(DedupEngineNameTxt.getText()))
            {
                sIDBStore.setSIDBStoreName(DedupEngineNameTxt.getText());
            }
            
            //take over the client configuration changes from the table
            dedupConfig = dedupConfigTable.getPdConfig();
        }

        /**
         * Builds the titled access-path section: the dedup configuration table, a note about
         * moving partitions, and an empty label under them.
         */
        private void initSingleInsTablepanel()
        {
            GridBagConstraints gbc0 = new GridBagConstraints();

            GridBagLayout layout = new GridBagLayout();            

            sidbTablePanel.setBorder(new TitledBorder(" "+MediamanagementStringBank.Deduplication_Store_Access_Path.getI18n()+" "));

            //table of configured dedupe nodes
            gbc0 = Utilities.getConstraints(gbc0, -1, -1, 0, 1, 1.0, 1.0,
                    GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
                            5, 5, 5, 5));

            // The table gets the same dedupConfig reference the dialog holds, so edits made in it
            // show through getPdConfig.
            dedupConfigTable = new DedupConfigTable(dedupConfig, getContext(),false); 
            // Width 0 with height 80 lets the BOTH fill and weight 1.0 set the width while the
            // table keeps a fixed 80-pixel height hint.
            dedupConfigTable.setMinimumSize(new Dimension(0,80));
            dedupConfigTable.setPreferredSize(new Dimension(0,80));

            String moveStubsString = MediamanagementStringBank.Use_dedup_engine_Move_Partitions.getI18n();
            JLabel moveStubsLabel = new JLabel(moveStubsString);

                sidbTablePanel.add(dedupConfigTable,gbc0);
                sidbTablePanel.add(moveStubsLabel,gbc0);
                gbc0 = Utilities.getConstraints(gbc0, -1, -1, 1, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 0));

               

            JSLabel nologlabel = new JSLabel("");
            layout.setConstraints(nologlabel, Utilities.getConstraints(gbc0, -1, -1, 0, 1, 0.0, 1.0,
                    GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
                    
            sidbTablePanel.add(nologlabel);
        }
    }

    /**
     * Read-only table model whose column types are taken from the first row.
     */
    public class MyTableModel extends DefaultTableModel implements ListSelectionListener 
    {
        
		private static final long serialVersionUID = 1L;

        public MyTableModel(Vector data, Vector columnNames) 
        {
            super(data, columnNames);
        }

        public boolean isCellEditable(int row, int column) 
        {
            return false;
        }

        /**
         * Needs at least one row, since it reads row 0; a null cell in that row makes the column a
         * String column.
         */
        public Class getColumnClass(int column) 
        {
            Object val = ((Vector) dataVector.elementAt(0)).elementAt(column);
            if (val == null) 
            {
                return " ".getClass();
            } 
            else 
            {
                return val.getClass();
            }
        }

        /**
         * Selection events are received and ignored.
         */
        public void valueChanged(ListSelectionEvent event) {}
        
    	
    }

    /**
     * Settings tab: software compression, the archive-time cutoff, optional mark-and-sweep and
     * pruning-log switches, and a pruning enable time. The loaded flag words are kept locally and
     * rewritten on updateChanges, so bits the tab does not touch are kept.
     */
    class DDBSettingsPanel extends JPanel
    {
		private static final long serialVersionUID = 1L;
		/**
		 * Archive time as loaded, in text form, kept for saveRequired to compare against the
		 * field.
		 */
		private String eligibleObjArchiveTime = null;
        JNumericTextField oldestEligibleObjArchiveTimeField = new JNumericTextField("365",4,new NumericDocument(30L,12427L));
        JCheckBox eligibleObjArchiveTimeCB = new JCheckBox(MediamanagementStringBank.Do_not_Deduplicate_against_objects_older_than7.getI18n());
        JSLabel daysLabel = new JSLabel(MediamanagementStringBank.day3s4.getI18n());		
		private JCheckBox markSweepCb = new JCheckBox(MediamanagementStringBank.Enable_Mark_and_Sweep.getI18n());
		private JCheckBox pruningLogCb = new JCheckBox(MediamanagementStringBank.Enable_Pruning_log_Jourling.getI18n());
		private JSLabel markSweepLabel = new JSLabel(MediamanagementStringBank.Note_For_Mark_And_Sweep_And_Puning_log.getI18n());
		private TimeSelectionPanel enablePruningTimeSelectionPanel;
        private JCheckBox softwareCompCB = new JCheckBox(MediamanagementStringBank.Enable_Software_compression_with_Deduplication.getI18n());
        boolean softCompFlag = false;
        private int	sidbFlags = 0;
        private long extendedFlags = 0;
        private boolean markAndSweepFeatureEnabled = false;
        
        /**
         * Reads the flags from the load response, so a successful load is needed first.
         */
        void initPanel(DeDupDatabasePropertiesDialog parentObj)
        {
        	setLayout(new GridBagLayout());
        	setBorder(new TitledBorder(""));
        	sidbFlags = configResp.getSIDBStore().getFlags();
        	extendedFlags = configResp.getSIDBStore().getExtendedFlags();
        	markAndSweepFeatureEnabled = isMarkAndSweepFeatureEnabled();
        	oldestEligibleObjArchiveTimeField.setIntValue(configResp.getSIDBStore().getOldestEligibleObjArchiveTime());
        	// The archive time is cut to int before the text is built; the checkbox below is on
        	// only for values above 0, so a stored -1 shows unchecked with the field disabled.
        	eligibleObjArchiveTime = ""+(int)(configResp.getSIDBStore().getOldestEligibleObjArchiveTime());
        	eligibleObjArchiveTimeCB.setSelected(Integer.parseInt(eligibleObjArchiveTime) > 0);
        	eligibleObjArchiveTimeCB.addActionListener(new ActionListener()
        	{
				public void actionPerformed(ActionEvent ev) 
				{
					oldestEligibleObjArchiveTimeField.setEnabled(eligibleObjArchiveTimeCB.isSelected());
				}
        	});
        	// Sets the field's initial state to match; the listener above only runs on later
        	// clicks.
        	oldestEligibleObjArchiveTimeField.setEnabled(eligibleObjArchiveTimeCB.isSelected());
        	enableMemDBOption();
            //flag 2 holds the software compression setting
            softCompFlag = ((sidbFlags & 2) > 0)?true:false;
            softwareCompCB.setSelected(softCompFlag);

            markSweepCb.setSelected(isMarkSweepSet());
			pruningLogCb.setSelected(isPruningLogSet());

            LayoutUtils.addRow(this, softwareCompCB, true);
            LayoutUtils.addRow(this, eligibleObjArchiveTimeCB, oldestEligibleObjArchiveTimeField, daysLabel, true);
			
			// These rows appear only when the engine root node reports garbage collection support;
			// otherwise the two boxes still keep their loaded state and updateChanges still reads
			// them.
			if(markAndSweepFeatureEnabled)
			{
                LayoutUtils.addRow(this, markSweepCb,true);
				LayoutUtils.addRow(this, pruningLogCb,true);            
                LayoutUtils.addRow(this, new JComponent[]{markSweepLabel}, 40, 1);
				markSweepCb.setEnabled( markAndSweepEnabled());
				pruningLogCb.setEnabled( pruningLogJournalingEnabled());
				markSweepLabel.setEnabled(markSweepCb.isEnabled() || pruningLogCb.isEnabled());
				// Checking mark-and-sweep also checks pruning-log journaling; unchecking it leaves
				// pruning-log as it was.
				markSweepCb.addActionListener(new ActionListener()
					{
						public void actionPerformed(ActionEvent e) 
						{
							if(markSweepCb.isSelected())
							{
								pruningLogCb.setSelected(true);
							}
						}
					});
			}

			// Enable Pruning entry
			enablePruningTimeSelectionPanel = new TimeSelectionPanel(getContext(),DialogStringBank.Enable_Pruning.getI18n(),CommcellStringBank.Enable.getI18n(),DialogStringBank.Enable_Pruning.getI18n(), sIDBStore.getEnablePruningTime().getEnableTime(),sIDBStore.getEnablePruningTime().getEnableTimeZone() ,true );
			// The panel starts from the stored pruning time and zone and is checked when the
			// store's pruning-enabled flag is set.
			enablePruningTimeSelectionPanel.setSelected(isPruningEnabled());

			//the pruning option can only be changed for stores of commcell id 2
			boolean dedupEnginesExist = (sIDBStore.getCommCellId() != 2)? true: false;
			if(dedupEnginesExist)
	 		{
				enablePruningTimeSelectionPanel.setSelected(false);
				enablePruningTimeSelectionPanel.setEnabled(false);
	 		} 
			
			// Repacks the dialog when the panel reports a checkbox or text change, so the window
			// resizes to fit the panel.
			enablePruningTimeSelectionPanel.addPropertyChangeListener( new PropertyChangeListener()
			{
				public void propertyChange(PropertyChangeEvent evt) {
					if ( evt.getPropertyName().equals("Checkbox Changed") || evt.getPropertyName().equals("TextArea Changed")){
						parentObj.pack();
			}}});
			
			
			LayoutUtils.addRow(this, new JComponent[]{enablePruningTimeSelectionPanel}, 10, 0); 
			LayoutUtils.fillRemaining(this);
        }
        
		
		/**
		 * Bit 4 of the loaded extended flags; reading origSIDBStore ignores edits not yet saved.
		 */
		private boolean isMarkSweepSet()
        {
            return (origSIDBStore.getExtendedFlags() & 4L) > 0 ? true : false;
        }

        /**
         * Bit 8 of the loaded extended flags, read from the snapshot like the mark-and-sweep
         * check.
         */
        private boolean isPruningLogSet()
        {
            return (origSIDBStore.getExtendedFlags() & 8L) > 0 ? true : false;
        }

        /**
         * False once the store has a first backup time; otherwise true unless any media agent
         * client is unknown or has a version id below 16. A null configuration or an empty list
         * gives true.
         */
        private boolean enableMemDBOption()
        {
            if(sIDBStore.getFirstBackupTime() > 0)
                return false;
            else
            {
                if(dedupConfig != null)
                {
                    List<SIDBMAInfo> maInfoList = dedupConfig.getMaInfoList();
                    for(SIDBMAInfo maInfo : maInfoList)
                    {
                        ClientNode node = (ClientNode)ClientsNode.instance(getContext()).getClientForId(maInfo.getClientInfo().getId());
                        if((node==null)||(node.getVersionID() < 16))
                            return false;
                    }
                }
                return true;
            }
        }

        /**
         * False when the feature is off at the root node, or when any media agent client is
         * unknown or on a service pack below 14. With no configuration it depends only on the
         * feature.
         */
        private boolean markAndSweepSupported()
		{	
			if(!markAndSweepFeatureEnabled)
				return false;
			if(dedupConfig != null)
			{
	     	    List<SIDBMAInfo> maInfoList = dedupConfig.getMaInfoList();
				for(SIDBMAInfo maInfo : maInfoList)
				{
					ClientNode node = (ClientNode)ClientsNode.instance(getContext()).getClientForId(maInfo.getClientInfo().getId());
					if((node==null)||(Utilities.getServicePackNumber(getContext(), node.getId()) < 14))
						return false;
				}
			}
			
			return true;
		}
		
		/**
		 * A store that already has mark-and-sweep set and has been backed up is locked; otherwise
		 * the box is enabled only when every media agent supports it.
		 */
		private boolean markAndSweepEnabled()
		{
			if(isMarkSweepSet() && sIDBStore.getFirstBackupTime() > 0)
				return false;
			else				
			{
				return markAndSweepSupported();
			}
		}

		/**
		 * Same lock rule for pruning-log journaling, based on bit 8.
		 */
		private boolean pruningLogJournalingEnabled()
		{
			if(isPruningLogSet() && sIDBStore.getFirstBackupTime() > 0)
				return false;
			else
			{				
				return markAndSweepSupported();
			}		
		}	
		private boolean isPruningEnabled() 
		{
			return Utilities.isFlagSet(sidbFlags,DeDupDatabaseNode.IDX_SIDBSTORE_FLAGS_PRUNING_ENABLED); 
		}
        
        /**
         * Writes the tab's values into sIDBStore, starting from the loaded flag words so other
         * bits are kept.
         */
        public void updateChanges()
        {
            if( softwareCompCB.isSelected() )  {
            	sidbFlags = sidbFlags | 2;
            }
            else {
            	sidbFlags = sidbFlags & ~2;
            }
			
			// A default panel turns the pruning flag on only when it was off; a non-default panel
			// turns it off; a default panel with pruning already on leaves the flag as loaded.
			if(enablePruningTimeSelectionPanel.isDefault() && !isPruningEnabled()) {
				sidbFlags = sidbFlags | DeDupDatabaseNode.IDX_SIDBSTORE_FLAGS_PRUNING_ENABLED;
				sIDBStore.setEnablePruningTime(null); } 
			else if (!enablePruningTimeSelectionPanel.isDefault()) { 
				sidbFlags = sidbFlags & ~DeDupDatabaseNode.IDX_SIDBSTORE_FLAGS_PRUNING_ENABLED; } 
			// A time and zone that both equal the stored ones are sent as no pruning time;
			// anything else is sent as a new delay, with time and zone cut to int.
			if(enablePruningTimeSelectionPanel.getTime() == sIDBStore.getEnablePruningTime().getEnableTime() && enablePruningTimeSelectionPanel.getTimeZoneId() == sIDBStore.getEnablePruningTime().getEnableTimeZone() )
				sIDBStore.setEnablePruningTime(null);
			else 
			{ 
				EnableAfterDelay delay = new EnableAfterDelay();
				delay.setEnableTime((int)enablePruningTimeSelectionPanel.getTime());
				delay.setEnableTimeZone((int)enablePruningTimeSelectionPanel.getTimeZoneId());
				
				sIDBStore.setEnablePruningTime(delay); }
			// An unchecked box saves -1, which reloads as unchecked because only values above 0
			// check it.
			if(eligibleObjArchiveTimeCB.isSelected())
			{
				sIDBStore.setOldestEligibleObjArchiveTime((long)oldestEligibleObjArchiveTimeField.getLong());
			}
			else
			{
				sIDBStore.setOldestEligibleObjArchiveTime(-1L);
			}
			sIDBStore.setFlags(sidbFlags);

            // Bits 4 and 8 follow the checkboxes, even when those rows are hidden.
            if(markSweepCb.isSelected()) extendedFlags |= 4L;
			else extendedFlags &= ~4L;

			if(pruningLogCb.isSelected()) extendedFlags |= 8L;
			else extendedFlags &= ~8L;
			
            sIDBStore.setExtendedFlags(extendedFlags);
        }
        /**
         * True when the flags or extended flags differ from the snapshot, or when the archive
         * field text differs from the loaded value, ignoring case and the loaded value's
         * surrounding spaces.
         */
        public boolean saveRequired()
        {			
			return (origSIDBStore.getFlags() != sIDBStore.getFlags() || origSIDBStore.getExtendedFlags() != sIDBStore.getExtendedFlags()) || !eligibleObjArchiveTime.trim().equalsIgnoreCase(oldestEligibleObjArchiveTimeField.getText());
        }
    }

    /**
     * Walks up from the store node to the nearest DeDupEngineRootNode and returns its
     * garbage-collection availability. It returns false when no such ancestor exists, including
     * when the node is null.
     */
    public boolean isMarkAndSweepFeatureEnabled()
    {
        boolean result = false;
    	CommNetTreeNode tracerNode = deDupDatabaseNode;
    	while((tracerNode != null) && !(tracerNode instanceof DeDupEngineRootNode))
    		tracerNode = tracerNode.getParentNode();
    	
    	if((tracerNode != null) && (tracerNode instanceof DeDupEngineRootNode))
    	{
    		if(((DeDupEngineRootNode)tracerNode).isDDBGarbageCollectionAvailable())
    			result = true;
    	}

        return (result);
    }
}
