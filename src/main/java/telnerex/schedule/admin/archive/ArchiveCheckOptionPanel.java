/*
 * Builds the options panel for a verification task, bound to the task's ArchiveCheckOption, and
 * writes the user's choices back into the task. The constructor's initUI picks one of two layouts.
 * When a DDB verification level is already stored or the policy is of the data verification type,
 * it shows verification level buttons, an optional defragmentation slider and a run-incremental
 * box; otherwise it shows CopyIDPanel for choosing a storage policy copy. Global parameters
 * fetched from the server decide which optional controls appear, and MediaAgent versions found in
 * the tree decide whether run incremental is offered. isValidUserInput stores the copy choice,
 * stream count and MediaAgent, and updateCVTask stores the backup level and defragmentation
 * percentage.
 */
package telnerex.schedule.admin.archive;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.adapter.ComboBoxAdapter;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.ConverterFactory;

import telnerex.components.StringBank;
import telnerex.cte.binder.ValueModelUtil;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.Enabler;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.dedup.DeDupDatabaseNode;
import telnerex.mediamanagement.dedup.DeDupStoragePolicyCopyNode;
import telnerex.mediamanagement.dedup.DeDupStoreNode;
import telnerex.mediamanagement.dedup.SealedNode;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.msgs.MediaManager.MMConfigsParamReq;
import telnerex.msgs.MediaManager.MMConfigsParamResp;
import telnerex.msgs.TMMsg.ArchiveCheckOption;
import telnerex.msgs.TMMsg.AuxcopyOption;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.DDBVerificationLevel;
import telnerex.msgs.TMMsg.JobsToVerifyType;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.schedule.backup.AuxCopyPanel;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.treenode.DeDupEngineRootNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/**
 * Also listens to the defragmentation radio button itself, through itemStateChanged, so that
 * defragmentation and run incremental are never chosen together.
 */
public class ArchiveCheckOptionPanel extends BindingPanel
  implements ArchiveCheckOption.Fields, ItemListener
{
  /**
   * Task being created or edited; every option read and written by this panel and its inner panels
   * goes through it.
   */
  private CVTask task = null;

  private JRadioButton allCopiesRadioButton;
  private JRadioButton selectCopyRadioButton;

  private JRadioButton newlyAvailableJobsRB;
  private JRadioButton expiredJobsRB;
  private JRadioButton bothNewAndExpiredRB;

  /**
   * Created only by CopyIDPanel, so it stays null in DDB mode; code that can run in that mode has
   * to check it for null.
   */
  private JComboBox policyCopyComboBox;
  private JCheckBox useScalableResourceCB;
  private SelectionInList policyList = null;
  private JCheckBox runIncCB = new JCheckBox(AdminStringBank.RunIncrementalVerification.getI18n());
  /**
   * Copy id last picked in the combo box, or -1 when nothing is picked; the combo listener
   * compares against it to spot a change of copy.
   */
  private int copyId = -1;
  /**
   * Kept as a field because isValidUserInput casts it back to AuxStreamPanel to read the maximum
   * streams choice.
   */
  JPanel numberofStreamsToUseInParallelPanel;
  /**
   * Its updateCVTask is called from isValidUserInput, not from this panel's updateCVTask.
   */
  ArchGroupMediaAgentPanel mediaAgentPanel = null;
  private JRadioButton quickDDBVerificationRB;
  private JRadioButton ddbVerificationRB;
  private JRadioButton ddbAndDataVerificationRB;
  private JRadioButton ddbDefragmentationRB;
  /**
   * True in DDB mode; set once in initUI and then used to pick the layout and to decide what
   * isValidUserInput and updateCVTask write.
   */
  private boolean fromDDBStore = false;
  /**
   * Result of the MMCONFIGS_ENABLE_DDB_DEFRAGMENTATION parameter; when false, ddbDefragmentationRB
   * is never created and stays null.
   */
  private boolean isDDBDeFragSet = false;
  private JLabel defragNote = new JLabel(MediamanagementStringBank.DefragNote.getI18n());
  /**
   * Horizontal slider with levels 1 to 4, starting at 3; a level maps to a percentage as 100 minus
   * 20 times the level, so 1 gives 80 and 4 gives 20.
   */
  private JSlider defragLevel = new JSlider(0, 1, 4, 3);
  private JLabel defragLevelLB = new JLabel(MediamanagementStringBank.DefragLevel.getI18n());
  /**
   * Both version flags are set by initiateDDBVersions when the MediaAgent found has a version id
   * above 15; they stay false when a node can't be found.
   */
  private boolean isddbMAVersionAbove10;
  private boolean isDataMoverMAVersionAbove10;
  private boolean fromSealedStore;

  /**
   * Binds the panel to the task's ArchiveCheckOption, so the buttons created with property names
   * read and write that object.
   */
  public ArchiveCheckOptionPanel(CVTask task)
  {
    super(task.getJob().getOptions().getAdminOpts().getArchiveCheckOption());
    this.task = task;

    initUI();
  }

  protected void initUI()
  {
    setLayout(new GridBagLayout());

    createChildComponents();

    // Both copy buttons are bound to the allCopies property, one with the value true and one with
    // false.
    allCopiesRadioButton = createRadioButton(
      "allCopies",
      true);

    selectCopyRadioButton = createRadioButton(
      "allCopies",
      false);

    allCopiesRadioButton.setMnemonic('A');
    selectCopyRadioButton.setMnemonic('P');
    numberofStreamsToUseInParallelPanel = getNumberofStreamsToUseInParallelPanel();
    JPanel jobsToVerifyPanel = getJobsToVerifyPanel();
    mediaAgentPanel = new ArchGroupMediaAgentPanel(task);
    // DDB mode is chosen when a verification level is already stored or the policy type is data
    // verification; only then are MediaAgent versions looked up.
    if(task.getJob().getOptions().getAdminOpts().getArchiveCheckOption().getDdbVerificationLevel(false) != null || task.getTask().getPolicyType() == PolicyType.DATA_VERIFICATION)
    {
        fromDDBStore = true;
        initiateDDBVersions();
    }
    JPanel panel = new JPanel(new GridBagLayout());
    panel.setBorder(new TitledBorder(MediamanagementStringBank.dataVerificationOptions.getI18n()));
    // These three buttons, and the defragmentation button below, share the ddbVerificationLevel
    // property, each with its own enum value.
    quickDDBVerificationRB = createRadioButton("ddbVerificationLevel",DDBVerificationLevel.QUICK_DDB_VERIFICATION);
    ddbVerificationRB = createRadioButton("ddbVerificationLevel",DDBVerificationLevel.DDB_VERIFICATION);
    ddbAndDataVerificationRB = createRadioButton("ddbVerificationLevel",DDBVerificationLevel.DDB_AND_DATA_VERIFICATION);
    ddbAndDataVerificationRB.setText(AdminStringBank.DDB_AND_DATA_VERIFICATION.getI18n());
    
    // Must run before isDv2Simplified and isUseScalableResourceForDDBDVJobAllowed are read below,
    // because the same server request sets those two flags.
    isDDBDeFragSet = isGlobalParamForDDBDeFragSet();
    if(isDDBDeFragSet){
    	defragLevel.setMajorTickSpacing(1);
    	defragLevel.setMinorTickSpacing(1);
    	defragLevel.setPaintTicks(true);
    	defragLevel.setPaintLabels(true);
    	Font font = new Font("Serif", Font.ITALIC, 10);
    	defragLevel.setFont(font);
    	ddbDefragmentationRB = createRadioButton("ddbVerificationLevel",DDBVerificationLevel.DDB_DEFRAGMENTATION);
    	ddbDefragmentationRB.addItemListener(this);//keeps run incremental and defragmentation mutually exclusive
        // Slider, label and note start enabled only if defragmentation is already the stored
        // level; itemStateChanged keeps them in step afterwards.
        defragLevelLB.setEnabled(ddbDefragmentationRB.isSelected());
        defragLevel.setEnabled(ddbDefragmentationRB.isSelected());
        defragNote.setEnabled(ddbDefragmentationRB.isSelected());
    }
    // The simplified flag is on unless the global parameter turns it off; then the quick button
    // gets the QUICK_DDB_VERIFICATION text instead of its bound label.
    if(isDv2Simplified()){
    	quickDDBVerificationRB.setText(AdminStringBank.QUICK_DDB_VERIFICATION.getI18n());
    }
    // Bound to the aux copy option's useScallableResourceManagement property; always created, but
    // only added to the panel, hidden, in the jobs-to-verify block below.
    useScalableResourceCB = UIFactory.createCheckBox(
            new PresentationModel(task.getBackupOpts().getMediaOpt().getAuxcopyJobOption()).getModel("useScallableResourceManagement"),
                    getLabel(AuxcopyOption.class.getSimpleName(),"useScallableResourceManagement"));   
    LayoutUtils.addRowLeftAlign(panel, null, ddbVerificationRB, GridBagConstraints.WEST, false, 0, 0);
    LayoutUtils.addRowLeftAlign(panel, null, quickDDBVerificationRB, GridBagConstraints.WEST, false, 0, 0);
    LayoutUtils.addRowLeftAlign(panel, null, ddbAndDataVerificationRB, GridBagConstraints.WEST, false, 0, 0);    
    if(isDDBDeFragSet){
	    LayoutUtils.addRowLeftAlign(panel, null, ddbDefragmentationRB, GridBagConstraints.WEST, false, 0, 0);
	    LayoutUtils.addRow(panel, defragLevelLB, defragLevel, GridBagConstraints.EAST, GridBagConstraints.WEST, 40, 215, 0, true);
	    LayoutUtils.addRowLeftAlign(panel, null, defragNote, GridBagConstraints.WEST, false, 0, 10);    	
    }
    LayoutUtils.addRow(this, mediaAgentPanel);
    if(fromDDBStore)//if from ddb archive check option, then panel to choose run incremental
    {
    	// A new task defaults to DDB and data verification and, when allowed, run incremental; an
    	// edited task restores run incremental from whether the stored backup level is
    	// INCREMENTAL.
    	if(task.isEditing() == false)
    	{
    		ddbAndDataVerificationRB.setSelected(true);
    		if(isRunIncrementalApplicable())
    			runIncCB.setSelected(true);
    	}
    	else 
    	{
	    	boolean selected = task.getJob().getOptions().getAdminOpts().getArchiveCheckOption().getBackupLevel() == BackupLevel.INCREMENTAL;
	    	runIncCB.setSelected(selected);
    	}
    	// When not applicable the box is left off the panel, but its selection from above still
    	// decides INCREMENTAL or FULL in updateCVTask.
    	if(isRunIncrementalApplicable()) LayoutUtils.addRow(this, runIncCB, false);
    	LayoutUtils.addRow(this, panel);//verification or defragmentation options
    	// Restores the slider from a stored percentage, the inverse of updateCVTask: 40 gives (100
    	// - 40) / 20 = 3. A stored 0 leaves the default level 3.
    	if(task.getJob().getOptions().getAdminOpts().getArchiveCheckOption().getDefragmentationPercentage() != 0 && isDDBDeFragSet)
    		defragLevel.setValue((100 - task.getJob().getOptions().getAdminOpts().getArchiveCheckOption().getDefragmentationPercentage()) / 20);
    }
    else LayoutUtils.addRow(this, new CopyIDPanel(task));//copy selection for copy verification
    LayoutUtils.addRow(this, numberofStreamsToUseInParallelPanel);
    //jobs to verify and the hidden scalable resource option
    if(fromDDBStore == false || isUseScalableResourceForDDBDVJobAllowed())
    {
    	LayoutUtils.addRow(this, jobsToVerifyPanel);
    	// Present only outside DDB mode, where CopyIDPanel built it; it starts disabled.
    	if(policyCopyComboBox != null)
    	{
    		policyCopyComboBox.setEnabled(false);
    	}
    	LayoutUtils.addRow(this, useScalableResourceCB);
    	useScalableResourceCB.setVisible(false);
    	// When this bit of the archive group flags is set, the hidden box is forced on and locked.
    	if((task.getArchiveGroupFlags() & (int)0x04000000) == (int)0x04000000){
    		useScalableResourceCB.setEnabled(false);
    		useScalableResourceCB.setSelected(true);
    	}
    }
	// A description box bound to the job's jobDescription fills the space left at the bottom.
	LayoutUtils.fillRemaining(this,
			UIFactory.createDescriptionUI(ValueModelUtil.createValueModel(task
					.getJob().getOptions().getCommonOpts(),
					"jobDescription")));
  }
  
	/**
	 * Depends on the version flags set by initiateDDBVersions, which runs only in DDB mode; for
	 * any other policy type, a MediaAgent that can't be found makes this false.
	 */
	private boolean isRunIncrementalApplicable() {
		// data verification policies always allow run incremental
		if (task.getTask().getPolicyType() == PolicyType.DATA_VERIFICATION) {
			return true;
		}
		// otherwise both the data mover and the DDB MediaAgent must be
		// recent enough
		if (isddbMAVersionAbove10 && isDataMoverMAVersionAbove10) {
			return true;
		}
		return false;
	}
 
  /**
   * Walks from the dedup engine root to the policy copy node named by the task entity's copy id,
   * then to the DDB whose store id matches the first association. The data mover MediaAgent comes
   * from the DDB node's entity and the DDB MediaAgent from its first partition. Each flag is true
   * only when that MediaAgent's version id is above 15.
   */
  private void initiateDDBVersions()
  {
	  // Data verification policies skip the lookup, since isRunIncrementalApplicable allows run
	  // incremental for them anyway.
	  if(task.getTask().getPolicyType() == PolicyType.DATA_VERIFICATION)
		  return;
	  DeDupEngineRootNode rootNode = DeDupEngineRootNode.instance(getContext());
	  DeDupStoragePolicyCopyNode ddbNode = (DeDupStoragePolicyCopyNode)rootNode.getChildOfId(task.getEntity().getCopyId());
	  List<GenericEntity> associations = task.getTaskInfo().getAssociations();
	  if(ddbNode != null && associations.size() > 0){
		  // Children are loaded on demand; without this the store lookup below would find nothing
		  // on a fresh node.
		  if(ddbNode.getChildCount() == 0)
                  ddbNode.populate();
		  int ddbStoreId = associations.get(0).getSidbStoreId();
		  DeDupDatabaseNode ddb = (DeDupDatabaseNode)ddbNode.getChildOfId(ddbStoreId);
		  if(ddb == null && ddbStoreId > 0)//look for the store among sealed DDBs
		  {
			  // Only the first SealedNode child is searched; the loop stops there whether or not
			  // the store is in it.
			  for(int i=0; i< ddbNode.getChildCount(); i++)
			  {
				  if(ddbNode.getChildAt(i) instanceof SealedNode)
				  {
					  SealedNode sealedNode = (SealedNode)ddbNode.getChildAt(i);
					  ddb = (DeDupDatabaseNode)sealedNode.getChildOfId(ddbStoreId);
					  fromSealedStore = true;
					  break;
				  }
			  }
		  }
		  if(ddb != null){
			  GenericEntity dataMoverMA = ddb.getNodeEntity();
			  // A client id of 0 or less means no data mover is known, so that flag stays false.
			  if(dataMoverMA.getClientId() > 0){
				  MediaAgentsNode agtsNode = MediaAgentsNode.instance(getContext());
				  MediaAgentNode maNode = agtsNode.getMediaAgentForId(dataMoverMA.getClientId());
				  if(maNode != null)
				  {
					  isDataMoverMAVersionAbove10 = (maNode.getVersionID() > 15 ? true : false); 
				  }
			  }
			  // Loads the partitions before reading the first one, whose substore names the DDB
			  // MediaAgent.
			  ddb.populate();
			  if(ddb.getChildCount() > 0){				 
				  DeDupStoreNode ddbPartition = (DeDupStoreNode)ddb.getChildAt(0);//first ddb partition
				  if(ddbPartition != null){
					  MediaAgentsNode agtsNode = MediaAgentsNode.instance(getContext());
					  MediaAgentNode maNode = agtsNode.getMediaAgentForId(ddbPartition.getSubStore().getMediaAgent().getId());
					  if(maNode != null)
					  {
						  isddbMAVersionAbove10 = (maNode.getVersionID() > 15 ? true : false); 
					  }
				  }
			  }
		  }
		  
	  }	  
  }

  /**
   * The three jobs-to-verify buttons share the jobsToVerify property, one enum value each; they
   * are made first so getJobsToVerifyPanel can place them.
   */
  private void createChildComponents() {

    newlyAvailableJobsRB = createRadioButton(
      "jobsToVerify",
      JobsToVerifyType.NEWLY_AVAILABLE);

    expiredJobsRB = createRadioButton(
      "jobsToVerify",
      JobsToVerifyType.VERIFICATION_EXP);

    bothNewAndExpiredRB = createRadioButton(
      "jobsToVerify",
      JobsToVerifyType.BOTH_NEWLY_AVAILABLE_AND_VERIFICATION_EXP);
  }

  /**
   * Reuses the aux copy stream panel for this task, under its own titled border.
   */
  private JPanel getNumberofStreamsToUseInParallelPanel() {
      JPanel panel = new AuxCopyPanel.AuxStreamPanel(task);
      panel.setBorder(new TitledBorder(AdminStringBank.NoOfStreamstobeUsedinParallel.getI18n()));
    return panel;
  }

  private JPanel getJobsToVerifyPanel()
  {
    // Two-by-two grid: three buttons, with an empty label filling the fourth cell.
    JPanel panel = new JPanel(new GridLayout(2, 2, 20, 0));

    panel.add(newlyAvailableJobsRB);
    panel.add(expiredJobsRB);
    panel.add(bothNewAndExpiredRB);
    panel.add(new JSLabel());
    panel.setBorder(new TitledBorder(AdminStringBank.JobsToVerify.getI18n()));

    return panel;
  }

  public boolean isAllCopiesSelected()
  {
    return allCopiesRadioButton.isSelected();
  }

  public boolean isSelectCopySelected()
  {
    return selectCopyRadioButton.isSelected();
  }

  /**
   * Wires the copy controls. It is called from CopyIDPanel's constructor after that panel's
   * initUI, because policyCopyComboBox doesn't exist until then.
   */
  private void initListeners()
  {
    allCopiesRadioButton.addItemListener(new ItemListener()
    {
      // Choosing all copies clears the combo and turns the first association back into a plain
      // storage policy entity with copy id 0 and no copy name.
      public void itemStateChanged(ItemEvent ie)
      {
        policyCopyComboBox.setSelectedItem(null);
        List<GenericEntity> associations = task.getTaskInfo().getAssociations();
        GenericEntity entity = associations.get(0);
        entity.setCopyId(0);
        entity.setCopyName(null);
        entity.set_type_(EntityType.STORAGE_POLICY_ENTITY);
        task.getTaskInfo().setAssociations(associations);
      }
    });

    policyCopyComboBox.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Switching to a different copy drops any media chosen for verification, so a media list
        // from the earlier copy isn't kept; a null selection resets copyId to -1.
        IdNameItem selected = (IdNameItem)policyCopyComboBox.getSelectedItem();
        if (selected != null)
        {
          if (selected.getId() != copyId)
          {
            if (task.getJob().getOptions().getAdminOpts().getArchiveCheckOption().getMediaToVerify() != null
              && task.getJob().getOptions().getAdminOpts().getArchiveCheckOption().getMediaToVerify().size() > 0)
            {
              task.getJob().getOptions().getAdminOpts().getArchiveCheckOption().setMediaToVerify(null);
            }
            copyId = selected.getId();
          }
        }
        else copyId = -1;
      }
    });
  }

  /**
   * Lists the selectable copies of the storage policy named by the first association, using policy
   * id 0 when there are no associations. A copy is skipped if it is inactive, is a snap copy, has
   * copy option 524288 set or has no display string. The rest are sorted by display text ignoring
   * case, so "b" and "A" come out as A, b.
   */
  private ArrayList<telnerex.net.IdNameItem> getPolicies()
  {
    int spId = 0;
	ArrayList<telnerex.net.IdNameItem> policyItems = new ArrayList<telnerex.net.IdNameItem>();
	List<GenericEntity> associations = task.getTaskInfo().getAssociations();
	if (!associations.isEmpty() && (associations.size() >= 1)) {
	  spId = associations.get(0).getStoragePolicyId();
	}	
	DevicesNode devicesNode = DevicesNode.instance(getContext());
	DeviceNode device = (DeviceNode)devicesNode.getChildOfId(spId);
	// A policy node with no loaded copies is reloaded once before the scan.
	if (device.getLogicalChildCount() <= 0) {
	  device.repopulate();
	}
	for (int i = 0; i < device.getLogicalChildCount(); i++)
	{
	  CopyNode currentCopy = (CopyNode)device.getLogicalChildAt(i);
	  if (!(currentCopy.isActive()))
		  continue; 
	  if(currentCopy.isSnapCopy())
		  continue;
	  if ((currentCopy.getCopyOption(524288)))
		  continue;
	  if (currentCopy.toString() == null) {
		  continue;
	  }
        policyItems.add(currentCopy.getIdNameItem());
	}
	Collections.sort(policyItems, new Comparator(){
		public int compare(Object o1, Object o2)
        {
          return o1.toString().compareToIgnoreCase(o2.toString());
        } });
	return policyItems;
  }

  /**
   * Returns false with an error only when a specific copy is asked for but none is picked.
   * Otherwise it writes the picked copy into the first association, records 0 streams when the
   * maximum option is chosen and stores the MediaAgent choice, then returns true.
   */
  public boolean isValidUserInput() {
	    createValidationResult();
	    // Copy checks apply only to copy verification; in DDB mode the combo doesn't exist.
	    if (!fromDDBStore) {
	      if (this.isEmptySelectaCopy()) {
	        addError(StringBank.PLEASE_SELECT_COPY_ITEM_1.getI18n());
	        return false;
	      }
	      if (!allCopiesRadioButton.isSelected()) {
		        List<GenericEntity> associations = task.getTaskInfo().getAssociations();
		        GenericEntity entity = associations.get(0);

		        // The empty check above ensures an item is selected here, so the toString call
		        // below gets a non-null item.
		        if (policyCopyComboBox.getSelectedItem() instanceof telnerex.net.IdNameItem)
		          entity.setCopyId(((telnerex.net.IdNameItem)policyCopyComboBox.getSelectedItem()).getId());
		        entity.setCopyName(policyCopyComboBox.getSelectedItem().toString());
		        entity.set_type_(EntityType.STORAGE_POLICY_COPY_ENTITY);
		        task.getTaskInfo().setAssociations(associations);
		      } else {
		        // With all copies chosen, the combo gets an empty model, which drops its list and
		        // its selection.
		        policyCopyComboBox.setModel(new ComboBoxAdapter(new SelectionInList()));
		      }	      
	    }

    if (((AuxCopyPanel.AuxStreamPanel)numberofStreamsToUseInParallelPanel).maxStream.isSelected())  {
      task.getBackupOpts().getMediaOpt().getAuxcopyJobOption().setMaxNumberOfStreams(0);
    }
    mediaAgentPanel.updateCVTask();
    
    return true;
  }

  /**
   * In DDB mode this writes the defragmentation percentage and INCREMENTAL or FULL; otherwise it
   * clears the backup level. Run incremental counts only while enabled, so choosing
   * defragmentation, which disables it, stores FULL. The entity's client is then reset to 0 with
   * an empty name before the superclass's updateCVTask runs.
   */
  public void updateCVTask()
  {
	  if(fromDDBStore){
		  if(ddbDefragmentationRB != null && ddbDefragmentationRB.isSelected() && isDDBDeFragSet){
			  // Level to percentage: level 3 gives 100 - 3 * 2 * 10 = 40, level 1 gives 80 and
			  // level 4 gives 20.
			  int percentage = 100 - (defragLevel.getValue() * 2 * 10);
			  task.getJob().getOptions().getAdminOpts().getArchiveCheckOption().setDefragmentationPercentage(percentage);
		  }
		  if(runIncCB.isEnabled() && runIncCB.isSelected())
		  {
			  task.getJob().getOptions().getAdminOpts().getArchiveCheckOption().setBackupLevel(BackupLevel.INCREMENTAL);
		  }
		  else
			  task.getJob().getOptions().getAdminOpts().getArchiveCheckOption().setBackupLevel(BackupLevel.FULL);
	  }
	  else
	  {
		  task.getJob().getOptions().getAdminOpts().getArchiveCheckOption().setBackupLevel(null);
	  }
    task.getEntity().setClientId(0);
    task.getEntity().setClientName("");

    super.updateCVTask();
  }

  /**
   * True when a specific copy is asked for but the combo has nothing picked; it reads the combo,
   * so it only works outside DDB mode.
   */
  public boolean isEmptySelectaCopy()
  {
    return ((!allCopiesRadioButton.isSelected()) && policyCopyComboBox.getSelectedItem() == null);
  }

  /**
   * Context used to reach the tree node singletons and the server.
   */
  public IContext getContext() {
    return task.getContext();
  }
  //set from the MMS2_RUN_DV2_SIMPLIFIED global parameter
  boolean dv2Simplified = true;
  public boolean isDv2Simplified(){
	  return dv2Simplified;
  }
  public void setDv2Simplified(boolean flag){
	  dv2Simplified = flag;
  }
  //whether jobs to verify and scalable resource options are shown for DDB verification jobs
  boolean allowUseScalableResourceForDDBDVJob = false;
  public boolean isUseScalableResourceForDDBDVJobAllowed(){
	  return allowUseScalableResourceForDDBDVJob;
  }
  public void setAllowUseScalableResourceForDDBDVJob(boolean flag){
	  allowUseScalableResourceForDDBDVJob = flag;
  }
  //reads the defragmentation, DV2 simplified and scalable resource global parameters
  private boolean isGlobalParamForDDBDeFragSet(){
	  // Sends one request naming three parameters. If the request throws or the response has a
	  // non-zero error code, all three keep their defaults: defragmentation off, simplified on,
	  // scalable resource off.
	  boolean enableFrag = false;
	  MMConfigsParamReq globalParamNameCriteraReq= new MMConfigsParamReq();
	  globalParamNameCriteraReq.getParamReqList().add("MMCONFIGS_ENABLE_DDB_DEFRAGMENTATION");
	  globalParamNameCriteraReq.getParamReqList().add("MMS2_RUN_DV2_SIMPLIFIED");
	  globalParamNameCriteraReq.getParamReqList().add("MMS2_ALLOW_USE_SCALABLE_RESOURCE_FOR_DDB_DV_JOB");
	  MMConfigsParamResp globalParamNameCriteraResp = null;
	try {
		globalParamNameCriteraResp = (MMConfigsParamResp)XMLServerObject.getInstance(getContext()).requestServer(globalParamNameCriteraReq);
	} catch (RemoteException e) {
		e.printStackTrace();
	}
	  if(globalParamNameCriteraResp != null && globalParamNameCriteraResp.getError().getErrorCode() == 0){
		  // Defragmentation is enabled only by a value of exactly 1; the other two flags turn on
		  // for any positive value.
		  for(MMConfigsParam param : (List<MMConfigsParam>)(List)globalParamNameCriteraResp.getParamRespList()){
			  if(param.getName().equals("MMCONFIGS_ENABLE_DDB_DEFRAGMENTATION"))
				  enableFrag = param.getValue() == 1 ? true: false;
			  if(param.getName().equals("MMS2_RUN_DV2_SIMPLIFIED"))
				  this.setDv2Simplified(param.getValue() > 0? true : false );
			  if(param.getName().equals("MMS2_ALLOW_USE_SCALABLE_RESOURCE_FOR_DDB_DV_JOB"))
				  this.setAllowUseScalableResourceForDDBDVJob(param.getValue() > 0? true : false );
		  }
	  }
	  return enableFrag;
  }
  
  /**
   * Lets the user pick the source MediaAgent, bound to the aux copy option's MediaAgent entity.
   */
  public class ArchGroupMediaAgentPanel extends BindingPanel
    implements GenericEntity.Fields
  {
      public JComboBox maCombo= new JComboBox();
      private CVTask task;

    public ArchGroupMediaAgentPanel(CVTask task)
    {
      super(task.getBackupOpts().getMediaOpt().getAuxcopyJobOption().getMediaAgent());
      this.task=task;
      setLayout( new FlowLayout(FlowLayout.LEFT));
      
      initUI();
    }

    private void initUI()
    {
     // Puts an "any MediaAgent" entry with id 0 at index 0 of the list from the MediaAgents node;
     // updateCVTask relies on that position.
     List aux_mediaagentsList=MediaAgentsNode.instance( getContext() ).getListOfMediaAgents();
     aux_mediaagentsList.add(0, new IdNameItem( 0, BackupStringBank.ANY_MEDIAAGENT.getI18n()) );
      // The converter ties the combo selection to the bound entity's mediaAgentId.
      SelectionInList selectionInList1=new SelectionInList(aux_mediaagentsList,
                        UIFactory.createIdNameItemConverter(model.getModel("mediaAgentId"),aux_mediaagentsList));
      LayoutUtils.addRow(this, new JSLabel(StringBank.SELECT_SOURCE_MEDIAAGENT.getI18n()), 
                         maCombo=UIFactory.createComboBox(selectionInList1), true);
      maCombo.setPreferredSize(new Dimension(150, 24 ));
      maCombo.setMinimumSize(new Dimension(150, 24 ));
      
    }
    
    public IContext getContext()
    {
     return this.task.getContext();
    }
    
    @Override
    public void updateCVTask()
    {
      // Index 0, which is the "any" entry, or no selection saves id 0 with an empty name;
      // otherwise the item's id and display text are saved. A new entity replaces the stored one
      // on every call.
      String maName="";
      int maId=0;
      if( maCombo.getSelectedItem() != null && maCombo.getSelectedIndex() !=0  )
      {
        maName=((maCombo.getSelectedItem().toString()));
        maId=((telnerex.net.IdNameItem)maCombo.getSelectedItem()).getId();
      }
      MediaAgentEntity mediaAgentEntity= new MediaAgentEntity();
      mediaAgentEntity.setMediaAgentId(maId);
      mediaAgentEntity.setMediaAgentName(maName);
      mediaAgentEntity.set_type_(EntityType.MEDIAAGENT_ENTITY);
      this.task.getBackupOpts().getMediaOpt().getAuxcopyJobOption().setMediaAgent(mediaAgentEntity);
      super.updateCVTask();
    }
        
  }

  /**
   * Copy selection controls for copy verification. It binds to the first association when editing
   * a task that has one, and to the task entity otherwise; its constructor fills the outer
   * policyList and policyCopyComboBox and then wires them.
   */
  public class CopyIDPanel extends BindingPanel
    implements GenericEntity.Fields
  {
    public CopyIDPanel(CVTask task)
    {
      super(task.isEditing() ? (task.getTaskInfo().getAssociations() != null && task.getTaskInfo().getAssociations().size() > 0) ? task.getTaskInfo().getAssociations().get(0) : task.getEntity() : task.getEntity());

      setLayout(new GridBagLayout());

      initUI();
      initListeners();

      // The combo's enabled state is driven by a negated view of allCopies, so it follows whether
      // a specific copy is chosen.
      PresentationModel optionModel = new PresentationModel(task.getJob().getOptions().getAdminOpts().getArchiveCheckOption());
      Enabler enabler1 = new Enabler(ConverterFactory.createBooleanNegator(optionModel.getModel("allCopies")));
      enabler1.enable(policyCopyComboBox);
    }

    private void initUI()
    {
      ArrayList<telnerex.net.IdNameItem> entries = getPolicies();
      Vector<telnerex.net.IdNameItem> values = new Vector<telnerex.net.IdNameItem>(entries);
      // Sorted combo model of the policy's copies; the converter maps the choice to the bound
      // entity's copyId.
      policyList = new SelectionInList(
        new SortedComboBoxModel(values, true),
        UIFactory.createIdNameItemConverter(
          model.getModel("copyId"),
          values
        )
      );

      policyCopyComboBox = UIFactory.createComboBox(policyList);

      List<GenericEntity> associations = task.getTaskInfo().getAssociations();
      // The radio state follows the stored association: a positive copy id selects a specific
      // copy, and 0 or less selects all copies. With no associations, the outer defaults remain.
      // The local copyId here is separate from the outer field.
      if (!associations.isEmpty() && (associations.size() >= 1))
      {
        int copyId = associations.get(0).getCopyId();
        if (copyId > 0)
          selectCopyRadioButton.setSelected(true);
        else {
          allCopiesRadioButton.setSelected(true);
        }
      }

      LayoutUtils.addRow(
        this,
        allCopiesRadioButton);

      LayoutUtils.addRow(
        this,
        selectCopyRadioButton,
        policyCopyComboBox,
        true);

      LayoutUtils.fillRemaining(this);
      task.getEntity().addPropertyChangeListener("storagePolicyId", new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent paramAnonymousPropertyChangeEvent) {
          ArchiveCheckOptionPanel.this.getPolicies();
        }
      });
      setBorder(new TitledBorder(AdminStringBank.CopySelection.getI18n()));
    }
  }

@Override
public void itemStateChanged(ItemEvent e) {
	if(isDDBDeFragSet && e.getSource() == ddbDefragmentationRB){
		//defrag controls are enabled only while the defrag option is selected, and run incremental only while it is not
        defragLevelLB.setEnabled(ddbDefragmentationRB.isSelected());
        defragLevel.setEnabled(ddbDefragmentationRB.isSelected());
        defragNote.setEnabled(ddbDefragmentationRB.isSelected());
        // Turning defragmentation off checks run incremental again, whatever its state was before.
        runIncCB.setSelected(!ddbDefragmentationRB.isSelected());
        runIncCB.setEnabled(!ddbDefragmentationRB.isSelected());
	}
}

//To check if scalable resource is selected or not
public boolean isScalableResourceSelected() {
	return useScalableResourceCB !=null ? useScalableResourceCB.isSelected(): false;
}
}
