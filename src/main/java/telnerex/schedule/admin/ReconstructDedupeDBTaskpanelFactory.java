/*
 * Supplies the tabs and panels of the Reconstruct Dedup DB task dialog: one general main tab, plus
 * startup, job retry, alert and reader MediaAgents advanced tabs. The general panel binds to the
 * task's reconstruct options and offers the stream limit, the full reconstruction choice and the
 * scalable resource allocation box. When MediaAgent group selection is not supported, it also
 * offers a tree combo of source MediaAgents. The factory validates the input and writes it back
 * through the panels kept from createPanel, so those tabs must be created first. The tree combo
 * and its node data turn a tri-state selection into the MediaAgent entities stored on the task.
 */
package telnerex.schedule.admin;

import telnerex.components.GenericTreeCombo;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.mediamanagement.dedup.DeDupService;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.EVGui.SubStore;
import telnerex.msgs.TMMsg.ReconstructDedupDBOptions;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.schedule.backup.BackupTaskPanelFactory;
import telnerex.schedule.backup.ReaderMediaAgentsPanel;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.StartupPanel;
import telnerex.treenode.TreenodeStringBank;

import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

/**
 * Factory which returns tabs related to 'Reconstruct Dedup DB'.
 * 
 */
public class ReconstructDedupeDBTaskpanelFactory extends TaskPanelFactory
{
	private Enum RECONSTRUT_DEDUP = AdminStringBank.ReconstructDeDupGeneral;		
	private DedupeGeneralPanel dedupeGeneralPanel;
	/**
	 * Read once when the factory is built. The general panel's layout and its updateCVTask both
	 * test this value, so the tree combo is created and read under the same condition.
	 */
	private boolean isShowMediaAgentGroupSelectionSupported = Utilities.isShowMediaAgentGroupSelectionSupported();
	private ReaderMediaAgentsPanel readerMediaAgentsPanel;
	
	/**
     * 
     * @param aTask -> a CVTask.
     */
    public ReconstructDedupeDBTaskpanelFactory(CVTask aTask)
    {                
        super(aTask);
    }    
    
    
    public List<Enum> getMainTabs() 
    {
		List<Enum> mainTabs = new ArrayList<Enum>(3);
		mainTabs.add(RECONSTRUT_DEDUP);				
		return mainTabs;
	}

	public List<Enum> getAdvancedTabs() 
    {		
        List<Enum> tabs = new ArrayList<Enum>(3);		
        tabs.add(START_UP);
		tabs.add(JOB_RETRY);	
        tabs.add(ALERT);
        tabs.add(BackupTaskPanelFactory.READER_MEDIAAGENTS);
        return tabs;
	}
	public String getMainTitle()
    {
        return TreenodeStringBank.ReConstruct_Dedup_DB_Title.getI18n();
    }  

    /**
     * Advanced panels receive the factory's trigger along with the task. The general panel is
     * rebuilt and replaces the kept one on each call, while the reader MediaAgents panel is built
     * once and reused, so it keeps its state across calls.
     */
    public JComponent createPanel(Enum tab)
	{
		if(tab == ALERT) 
		{
			return new AlertPanel(task, trigger, 55);
		}
		else if(tab == START_UP) 
		{
			return new StartupPanel(task, trigger);
		}
		else if(tab == JOB_RETRY) 
		{
			return new JobRetryPanel(task, trigger);
		}
		else if (tab == RECONSTRUT_DEDUP)
		{
        	dedupeGeneralPanel = new DedupeGeneralPanel(task.getJob().getOptions().getAdminOpts().getReconstructDedupDBOption());
        	return dedupeGeneralPanel;
        }
		else if (tab == BackupTaskPanelFactory.READER_MEDIAAGENTS)
		{
			if(readerMediaAgentsPanel == null)
			{
				readerMediaAgentsPanel = new ReaderMediaAgentsPanel(task, trigger);				
			}
			return readerMediaAgentsPanel;
		}
		return super.createPanel(tab);
	}

    public boolean isUserInputValid() 
	{
    	boolean isValid = true;
        // Needs the general tab to have been created; the general panel itself always reports
        // valid.
        if(!dedupeGeneralPanel.isUserInputValid())
        	isValid = false;
        
		return isValid;
	}
    public boolean isUserInputValidInAdvancedDialog() 
	{
    	boolean isValid = true;
        // Needs the reader MediaAgents tab to have been created through createPanel, or this
        // throws a NullPointerException.
        if(!readerMediaAgentsPanel.isUserInputValid())
        	isValid = false;    	
        return isValid;
	}
	/**
	 * Removes the 'Reader MediaAgents' tab when MediaAgent group selection is not supported
	 */
	public void enableDisableComponents()
	{
		// Unlike the field read at construction, this checks the setting again each time it runs.
		if(Utilities.isShowMediaAgentGroupSelectionSupported() == false)
		{
			// The tab is found by its localized title; indexOfTab yields -1 when no tab has that
			// title, and the check below then leaves the pane unchanged.
			int index = getAdvancedTabbedPane().indexOfTab(BackupStringBank.Reader_MediaAgents.getI18n());
			if(index >0)
				getAdvancedTabbedPane().remove(index);
		}
	}
	public void updateCVTaskWithUserInput() 
	{
		// Only the general panel writes its input back from this method.
		dedupeGeneralPanel.updateCVTask();
	}
	// General page class -- both full and partial
	private class DedupeGeneralPanel extends BindingPanel implements ReconstructDedupDBOptions.Fields
	{
		private JNumericTextField createNumericTF;
		private JSLabel streamsLabel = new JSLabel(getLabel("noOfStreams"));
		private MediaAgentsTreeCombo treeCombo;
		JSLabel warningReconLabel = new JSLabel(TreenodeStringBank.Reconstruct_Entire_DDB_Warning.getI18n());
		JCheckBox fullReconCheckBox = new JCheckBox(TreenodeStringBank.Reconstruct_Entire_DDB.getI18n());
		JCheckBox useScalableResourceAllocationCB;
		/**
		 * Construction order matters: the layout creates the stream field and the scalable
		 * allocation box that initDefaults uses. The listener is attached last, so the defaults
		 * are in place before changes are followed.
		 */
		public DedupeGeneralPanel(ReconstructDedupDBOptions options)
        {
            super(options);
            initAndLayoutUI();
            initDefaults();
            attachListeners();
        }
        private void attachListeners()
        {
            // Whenever allowMaximum changes, the stream count field and its label are enabled or
            // disabled to match.
            model.getModel("allowMaximum").addValueChangeListener(new PropertyChangeListener() {				
				public void propertyChange(PropertyChangeEvent evt) {					
					hideStreamsPanel(Boolean.TRUE.equals(evt.getNewValue()));
				}
			});
        }
        /**
         * A true argument disables the field and the label; updateCVTask stores the count only
         * when allowMaximum is false.
         */
        private void hideStreamsPanel(boolean show) {
        	this.createNumericTF.setEnabled(!show);
        	this.streamsLabel.setEnabled(!show);
		}

		private void initDefaults()
        {
            hideStreamsPanel(model.getModel("allowMaximum").booleanValue());
            // For a new task that is neither edited nor resubmitted, scalable resource allocation
            // is forced on and its box is hidden. Editing or resubmitting leaves the bound value
            // and the box visible.
            if ( !task.isEditing() && !task.isResubmitJob() ) {
                useScalableResourceAllocationCB.setSelected(true);
                useScalableResourceAllocationCB.setVisible(false);
            }
        }

        /**
         * Initialize and layout the UI components 
         */
        private void initAndLayoutUI()
        {
			if (!isShowMediaAgentGroupSelectionSupported)
				addMediaAgentsUI();
			addStreamsUI();
			addReconstructionOptionUI();            
			// Created after the other rows so that it lays out below them; the reference is kept
			// for initDefaults.
			useScalableResourceAllocationCB = createCheckBox("useScallableResourceManagement");
			LayoutUtils.addRow(this, useScalableResourceAllocationCB, false);
			LayoutUtils.fillRemaining(this);
        }
		private void addReconstructionOptionUI() {
			LayoutUtils.addRow(this,fullReconCheckBox, false);
			LayoutUtils.addRow(this, warningReconLabel);
		}
		private void addStreamsUI() 
		{
			DeviceNode device = getDeviceNode();
			LayoutUtils.addRow(this, createCheckBox("allowMaximum"));
			// Worked cases: a non-GDSP device reporting 30 streams gives a range of 1 to 30 and a
			// default of 30. One reporting 200 keeps the default of 50 with a limit of 200. A GDSP
			// device keeps the default of 50 and the limit of 400.
			int dfltStreams = 50;
			int maxStreams = 400;// default upper limit for streams
			
			// allowMaximum starts true, so initDefaults disables the count field from the start.
			model.getModel("allowMaximum").setValue(true);
			if (device != null && !device.isGDSP()) 
			{
				maxStreams = device.getNoOfStreams();
				if(dfltStreams > maxStreams)
					dfltStreams = maxStreams;
			}
			// When no device is found, the upper bound passed is 0 rather than 400.
			createNumericTF = UIFactory.createNumericTF(Integer.toString(dfltStreams),
					model.getModel("noOfStreams"), 1, (device != null) ? maxStreams : 0, null);
			// streams field is not editable
			createNumericTF.setEditable(false);
			LayoutUtils.addRow(this, streamsLabel, createNumericTF, false);
		}
		private void addMediaAgentsUI()
		{			
			List<IdDisplayNameNameItem> listOfMediaAgents = MediaAgentsNode.instance(getContext()).getListOfMediaAgentsWithDisplayName();
			
			List<GenericTreeCombo.TreeComboNodeData> maList = new ArrayList<GenericTreeCombo.TreeComboNodeData>();
			for(IdDisplayNameNameItem i: listOfMediaAgents)
			{
				// Each MediaAgent becomes a node carrying its display name and id, with a new
				// empty MediaAgentEntity as its object.
				maList.add(new MediaAgentsTreeComboNodeData(new MediaAgentEntity(), i.getDisplayName(), i.getId()));

			}
			treeCombo = new MediaAgentsTreeCombo(TreenodeStringBank.MediaAgents.getI18n(), maList, null, TreenodeStringBank.anyMediaAgent.getI18n());
			// The tooltip uses the overridden getTreeSelection, so an empty selection shows the
			// any-MediaAgent text.
			treeCombo.setToolTipText(treeCombo.getTreeSelection());
			treeCombo.setPreferredSize(new Dimension(150, 24));
			
			LayoutUtils.addRow(this, new JSLabel(StringBank.SELECT_SOURCE_MEDIAAGENT.getI18n()), treeCombo, true);
		}
        public void dispose()
        {
            createNumericTF = null;
            streamsLabel = null;
            super.dispose();
        }
		public boolean isUserInputValid() 
		{
			return true;
		}

		/*
         * This method is used to get the partition mediaAgent version. 
         */
        private int getPartitionMediaAgentVersion(int ddbServer) {
            // Walks the dedup sub-stores of the given DDB server in the first association's
            // CommCell and keeps the lowest client version; while the kept value is 0, the next
            // version replaces it. Versions 11 then 9 give 9, and no sub-stores give 0.
            int partitionMediaAgentVersion = 0;
            //get dedup subStores of the given ddbServer
            GenericEntity gEntity = (GenericEntity)task.getTaskInfo().getAssociations().get(0);            
            DeDupService dedupService = new DeDupService(getContext(), true);
            List<SubStore> subStores = dedupService.getDedupSubStores(gEntity.getCommCellId(), ddbServer);
            for(SubStore subStore: subStores){
                if( partitionMediaAgentVersion == 0) 	{
                	partitionMediaAgentVersion = subStore.getSubStoreClientVersion();
                } else if(partitionMediaAgentVersion > subStore.getSubStoreClientVersion())	{
                	partitionMediaAgentVersion = subStore.getSubStoreClientVersion();
                }
            }
            return partitionMediaAgentVersion;
        }
        /**
         * This method is used to get get MediaAgent version for the given MediaAgent id 
         * @param ddbServer MediaAgent id
         * @return MediaAgent's Version, if MediaAgent is invalid it returns 0
         */
        private int getreconstructMediaAgentVersion(int ddbServer) {
            int version = 0;
            // Ids of 0 or below give 0, and so does an id with no MediaAgent node.
            if(ddbServer > 0) {
                MediaAgentNode mNode = MediaAgentsNode.instance(getContext()).getMediaAgentForId(ddbServer);
                if(mNode == null){
                	return version;
                }
                version = mNode.getVersionID();
            }
            return version;
        }
        public IContext getContext() {
            return task.getContext();
        }
		@Override
		public void updateCVTask() 
		{
			// The tree combo is created only under this same condition. The MediaAgents are
			// written only when the task has at least one association.
			if (!isShowMediaAgentGroupSelectionSupported)
			{
				List<GenericEntity> assocLst = task.getTaskInfo().getAssociations();
				if(assocLst != null && assocLst.size() > 0)
				{
					task.getJob().getOptions().getAdminOpts().getReconstructDedupDBOption().setMediaAgents(treeCombo.selectedMAs());
				}
			}
			ReconstructDedupDBOptions opt = task.getJob().getOptions().getAdminOpts().getReconstructDedupDBOption();
			// Flags become 1 when reconstruction of the entire DDB is chosen and 0 otherwise;
			// submitDeDupTask sends these flags with the request.
			opt.setFlags(fullReconCheckBox.isSelected() ? 1 : 0);
			// The count typed in the field is stored only when the maximum is not allowed;
			// otherwise the option's count is left as it was.
			if (opt.getAllowMaximum() == false)
			{
				opt.setNoOfStreams(createNumericTF.getInt());
			}
			super.updateCVTask();
		}
		
	}
	public String getAdvancedTitle()
    {
        return TreenodeStringBank.Adv_Reconstruct_Dedup_DB_Title.getI18n();
    }

	public boolean isAdvancedSupported()
	{
		return true;
	}

	class MediaAgentsTreeCombo extends GenericTreeCombo
	{

		public MediaAgentsTreeCombo(String title, List<TreeComboNodeData> nodes,
								List<TreeComboNodeData> selectedNodes, String anyText)
		{
			super(title, nodes, selectedNodes, anyText);
		}
		public void populate(List<TreeComboNodeData> nodes,	List<TreeComboNodeData> selectedNodes)
		{
			// The root carries the any-MediaAgent entry with id 0. Every supplied node is added as
			// a direct child of the root, so the tree is one level deep.
			rootNode.data = new MediaAgentsTreeComboNodeData(new MediaAgentEntity(), TreenodeStringBank.anyMediaAgent.getI18n(), 0);				
			if(nodes != null)
			{
				TreeComboNode node = null;
				for (TreeComboNodeData nodeData : nodes)
				{
					node = new TreeComboNode(nodeData.id, nodeData.name);
					node.data = nodeData;
					rootNode.add(node);
				}
			}
		}
		public String getTreeSelection()
		{
			// An empty selection string is replaced by the any-MediaAgent text.
			String sel = super.getTreeSelection();
			if (sel.isEmpty())
				return TreenodeStringBank.anyMediaAgent.getI18n();
			
			return super.getTreeSelection();
		}
		public List<TreeComboNodeData> getSelected()
		{
			List<TreeComboNodeData> selList = new ArrayList<TreeComboNodeData>();

			// Returns null when the root is not selected. A root tri-state of 2 yields only the
			// root's any entry. Otherwise the method collects each selected child that has data,
			// which may be none.
			if(!rootNode.isNodeSelected())
			{
				return null;
			}

			if(rootNode.getTriState() == 2)
			{
				selList.add((TreeComboNodeData)rootNode.data);
				return selList;
			}

			Enumeration e = rootNode.children(); 
			for(; e.hasMoreElements(); )
			{
				TreeComboNode lNode = (TreeComboNode) e.nextElement();
				if(lNode.isNodeSelected() && lNode.data != null)
					selList.add((TreeComboNodeData)lNode.data);
			}
			
			return selList;
		}
		public List<MediaAgentEntity> selectedMAs() 
		{
			// Null from getSelected becomes one entity with id 0 and an empty name. A root-level
			// selection gives id 0 with the any-MediaAgent name. Otherwise there is one entity per
			// selected node, carrying that node's id and name.
			List<TreeComboNodeData> list = getSelected();
			List<MediaAgentEntity> selectedMAs = new ArrayList<MediaAgentEntity>();
			if(list == null)
			{
				// nothing selected means any MediaAgent
				MediaAgentEntity ent = new MediaAgentEntity();
				ent.setMediaAgentId(0);
				ent.setMediaAgentName("");				
				selectedMAs.add(ent);
			}
			else
			{
				for(TreeComboNodeData data: list)
				{					
					MediaAgentEntity ent = new MediaAgentEntity();
					ent.setMediaAgentId(data.id);
					ent.setMediaAgentName(data.name);
					selectedMAs.add(ent);
				}
			}				
			return selectedMAs;
		}
	}
		
	class MediaAgentsTreeComboNodeData extends GenericTreeCombo.TreeComboNodeData
	{
		public MediaAgentsTreeComboNodeData(Object object, String name, int id)
		{
			super(object, name, id);
		}
		public int compare(GenericTreeCombo.TreeComboNodeData data)
			{
			    // A null argument or null name gives -1. Otherwise the argument's name is compared
			    // with this node's name, ignoring case.
			    if(data == null || data.name == null)
			        return -1;
				return data.name.compareToIgnoreCase(this.name);
			}
			public boolean isEqual(Object object)
			{
				if(object instanceof GenericTreeCombo.TreeComboNodeData)
				{
					GenericTreeCombo.TreeComboNodeData data = (GenericTreeCombo.TreeComboNodeData)this.object;
					return (data.name != null && data.name.equalsIgnoreCase(this.name));
				}
				return false;
			}
			public int hashValue()
			{
				// The hash comes from the name, and -1 stands for a null name.
				return (this.name == null || this.name == null) ? -1 : this.name.hashCode();
			}
			public Object getPrimaryKey()
			{
				// The node id, boxed, serves as the primary key.
				return new Integer(this.id);
			}
	
	}
	private DeviceNode getDeviceNode()
    {      
        // Scans every device for the one whose id equals the task entity's storage policy id and
        // returns the first match. No match is logged and gives null, which addStreamsUI handles
        // as having no device.
        Vector<DeviceNode> devList = DevicesNode.instance(this.task.getContext()).getAllDevices();
        int spid = this.task.getEntity().getStoragePolicyId();
        DeviceNode node = null;
        for(int i = 0; i < devList.size(); i++)
        {
            node = (DeviceNode)devList.get(i);
            if(node.getId() == spid)
                return node;
        }
        Object[] obj = { "Unable to find the storage Policy with ID:" + this.task.getEntity().getStoragePolicyId() };
		Logger.instance().println(obj);
		return null;
    }
}
