/*
 * Builds and drives a subclient's retention tab. A checkbox heads a toggle panel that holds a
 * retention-mode combo and subpanels for archive retention, deleted-item retention and older file
 * versions. The panel reads its defaults from the retention data, writes the user's choices back
 * to it and notifies related tabs. initData must run before preInit, which needs the data and the
 * derived default mode, and preInit before constructUI, which loads values and attaches the combo
 * listener; postInit then sets fireUpdate so listeners report changes. Changing the combo rebuilds
 * the three subpanels on the event thread, while stateChanged saves and later restores the archive
 * settings that were in place before IntelliSnap was turned on.
 */
package telnerex.ida.common.subclient.control;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.components.Period;
import telnerex.components.PeriodPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.Dialog2StringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.msgs.App.ArchiverRetentionMode;
import telnerex.msgs.App.BackupRetentionMode;
import telnerex.msgs.App.OlderFileVersionsMode;
import telnerex.msgs.Ida.RetentionType;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * Fields such as data, compositeData, clientId, applicationId and controllerServiceProvider are
 * not declared here, so they come from RetentionPanel or one of its supertypes.
 */
public class FSV2RetentionPanel extends RetentionPanel {
	
	private static final long serialVersionUID = -5424509952185819452L;
	
	/**
	 * The combo listener replaces all three subpanels whenever the mode changes, so code must read
	 * these fields at the time of use instead of keeping its own references.
	 */
	private BackupPanel 	backupPanel;
	protected ArchivePanel archivePanel;
	private FileVersionPanel olderFileVersionPanel;
	private JSLabel		   retentionModeLb;
	private SComboBox	   retentionModeCombobx;
	/**
	 * Heads retentionParentPanel. Its selection decides which subpanel controls are enabled, and
	 * updateCVTask writes it both to the retention data and to the general tab's enableOnePass.
	 */
	protected JCheckBox	   extendStoragePolicyRetentionChk;
	
	private JPanel		   retentionParentPanel;
	private JPanel		   modeSelectionPanel;

	private JSLabel		   jobBasedRetentionRecommendationNoteLb;
    private JSLabel		   jobBasedRetentionSyntheticFullNoteLb;
    private JSLabel		   jobBasedRetentionBackupOnlyArchiveCandidatesNoteLb;
	
	/**
	 * Set in initData. Together with isUseSubclientPolicyRetention it disables the whole retention
	 * panel and switches the period defaults to zero.
	 */
	protected boolean hasSubclientPolicy;
	
	/**
	 * Starts from the IntelliSnap panel data in initData and is updated by
	 * "retentionArchiveOption" events. While it is true, the combo is forced to object-based and
	 * disabled and the archive panel is locked.
	 */
	private boolean isIntelliSnapSelected = false;	
	//Used to compare whether the extend storage policy checkbox value has been changed or not
	//while saving the values.
	private boolean defaultExtendStoragePolicyRetentionValue;
	
	/**
	 * Snapshot of the archive checkbox, taken when IntelliSnap is turned on and restored once when
	 * it is turned off; null means there is nothing to restore.
	 */
	private Boolean archiveRetentionPriorToIntellisnap;
	/**
	 * Snapshot of the archive retain-for period in days, with -1 standing for "retain
	 * indefinitely"; null means there is nothing to restore. It is cleared after each restore.
	 */
	private Integer extendRetentionForNDaysPriorToIntellisnap;
	/**
	 * Derived once in initData. It picks the first subpanel layout and the mode passed to the
	 * first subpanel constructors.
	 */
	private RetentionType defaultRetentionType;
	//need to separately keep this attribute because if intellisnap is inabled and then again disabled
	//then this attribute is used to initialize previousSelectedRetentionType
	private RetentionType retentionPriorToIntellisnap;
	/**
	 * The last mode the combo listener acted on. A selection event for the same mode is ignored,
	 * so setting the combo programmatically to its current value does not rebuild the subpanels.
	 */
	private RetentionType previousSelectedRetentionType;
	/**
	 * Committed in updateCVTask, after Bindings.commitImmediately, before any UI value is copied
	 * into the data.
	 */
	protected Trigger trigger;
	
	/**
	 * Only the second constructor sets this. It blanks the job-based border title, changes how
	 * ArchivePanel.loadData picks the checkbox, and enables the retention-reduction warning.
	 */
	private boolean isFromFileArchiving;
    /**
     * When true, the job-based layout leaves out its second note label (the recommendation note or
     * the backup-only archive-candidates note).
     */
    private boolean isArchivingRulesTabNotAvailable;
    
	
	/**
	 * variable used to flag whether we already accepted the user warning displayed when user
	 * selects Job Based Sort Order.
	 */
    private boolean jobBasedRetentionSelectionChangeAccepted = false;

	
	public FSV2RetentionPanel(ICContext context, Enum panelTabName, Trigger trigger)
	{
		super(context, panelTabName, trigger); 
		this.trigger = trigger;
	}
	
	/**
	 * ArchivePanel reads isFromFileArchiving while it is being built, so this flag has to be set
	 * before preInit creates the subpanels.
	 */
	public FSV2RetentionPanel(ICContext context, Enum panelTabName, Trigger trigger, boolean isFromFileArchiving)
	{
		this(context, panelTabName, trigger); 
		this.trigger = trigger;
		this.isFromFileArchiving = isFromFileArchiving;
	}
	
	//Setting the composite data and other things.
	public void initData()
	{
		// Every later method reads and writes through this retention data object, so initData must
		// run before preInit and constructUI.
		data = ((ISCompositeData)compositeData).getRetentionPanelData();
		
		// New subclients keep the field's default false; a null stored value also counts as false.
		if(!isNewSubClient())
			defaultExtendStoragePolicyRetentionValue = 
				data.isExtendStoragePolicyRetentionEnableOnePassOrignalValue()==null ? false : data.isExtendStoragePolicyRetentionEnableOnePassOrignalValue().booleanValue();
		hasSubclientPolicy = SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData().getSubClientNode());
        
		isIntelliSnapSelected = ((ISCompositeData)compositeData).getIntelliSnapOperationsPanelData().getSnapOptionEnabled();
		
		// Example: stored ESP true, archiver true, backup false gives true, so saving job-based
		// mode again does not ask for the typed confirmation.
		if(!isNewSubClient() && data.isExtendStoragePolicyRetentionEnableOnePass() != null)
        	jobBasedRetentionSelectionChangeAccepted = data.isExtendStoragePolicyRetentionEnableOnePass() && data.isArchiverRetention() && !data.isBackupRetention();
        
		// Traced: stored ESP true with backup retention on gives OBJECT_BASED; stored ESP true
		// with backup off, or ESP false, gives DAYS_BASED. A null ESP value gives OBJECT_BASED
		// only for a new laptop subclient and DAYS_BASED for everything else.
		RetentionType type = data.isExtendStoragePolicyRetentionEnableOnePass() != null ? (data.isExtendStoragePolicyRetentionEnableOnePass().booleanValue() && data.isBackupRetention() ? RetentionType.OBJECT_BASED_RETENTION : RetentionType.DAYS_BASED_RETENTION) : isNewSubClient() && isLapTopClient() ? RetentionType.OBJECT_BASED_RETENTION : RetentionType.DAYS_BASED_RETENTION;
        defaultRetentionType = type;
        
        previousSelectedRetentionType = type;// set the default value
        retentionPriorToIntellisnap = type;// set the default value
        // Taken from the stored data so that loadData can restore it if IntelliSnap is switched
        // off before the user touches the checkbox.
        archiveRetentionPriorToIntellisnap = new Boolean(data.isArchiverRetention());
        
        // The note rows are hidden only when archiving rules are not shown for all FS subclients,
        // the application id is not 64 and the subclient supports V2 indexing. New subclients are
        // always flagged, while existing ones are flagged only when they have no subclient policy,
        // no rule-based archiving and archiving is disabled.
        if(!Utilities.showArchivingRulesForAllFSSubclients() && applicationId != 64 && SubClientDataHelper.isV2IndexingSupportedSubclient(((ISCompositeData)compositeData)))
        {
            if(isNewSubClient())
            {
                isArchivingRulesTabNotAvailable = true;
            }
            else
            {
                boolean hasSPPolicy = SubClientDataHelper.hasSubclientPolicy((SubClientNode)compositeData.getSubClientNode());
                boolean hasRuleBasedArchiving = ((ISCompositeData)compositeData).getRulesPanelData().geRulesInformation().getEnableArchivingWithRules();
                boolean isArchivingDisabled = compositeData.getGeneralPanelData().isArchivingDisabled();
                if(!hasSPPolicy && !hasRuleBasedArchiving && isArchivingDisabled)
                {
                   isArchivingRulesTabNotAvailable = true;
                }
            }
        }
        
		// Listeners are registered only after all derived fields are set, so notifications
		// arriving from now on see a complete state.
		data.addDataChangeListener(this);
		compositeData.addViewListener(getPanelName().name(), this);
	}
	
	
	/**
	 * Initializing required UI components.
	 */
	public void preInit()
	{
		// The checkbox must exist before the subpanels are built below, because their loadData
		// methods read its selection.
		extendStoragePolicyRetentionChk = new JCheckBox(StringBank.ExtendStoragePolicyRetention.getI18n());
		retentionModeLb 		= new JSLabel(StringBank.Retention_Mode.getI18n());
		retentionModeCombobx 	= new SComboBox(getRetentionModesComboModel());
		modeSelectionPanel      = new JPanel(new GridBagLayout());
		
	    jobBasedRetentionRecommendationNoteLb = new JSLabel(StringBank.Job_Based_Retention_Recommendation.getI18n());
        jobBasedRetentionSyntheticFullNoteLb = new JSLabel(FsdmStringBank.Job_Based_No_Synthetic_Full_Support_Note.getI18n());
        jobBasedRetentionBackupOnlyArchiveCandidatesNoteLb = new JSLabel(FsdmStringBank.Job_Based_Backup_Only_Archiving_Candidates_Note.getI18n());
		
        // Built with defaultRetentionType, so initData has to have run. Each constructor also
        // reads data and isIntelliSnapSelected to pick its initial selections.
        archivePanel = new ArchivePanel(defaultRetentionType);
        backupPanel = new BackupPanel(defaultRetentionType);
        olderFileVersionPanel = new FileVersionPanel(defaultRetentionType);
        data.putUpdateCondition("v2index", true);
	}
	
	public void postInit()
	{
		data.fireUpdate = true;
	}
	
	/**
	 * Adds one entry per RetentionType constant, each labelled with its I18n text. Selection
	 * elsewhere works by building an equal RetentionModeData, because equality is by label.
	 */
	private SortedComboBoxModel getRetentionModesComboModel()
	{
		SortedComboBoxModel comboModel = new SortedComboBoxModel();
		
		for(RetentionType type : RetentionType.values())
		{
			comboModel.addElement(new RetentionModeData(type, EnumUtil.getI18n(type)));
		}
		
		return comboModel;
	}

	public void constructUI()
	{
		//Retention mode panel.
		retentionParentPanel = new TogglePanel(extendStoragePolicyRetentionChk, 0)
		{
			private static final long serialVersionUID = 3472528662468456181L;
			
			@Override
			protected void setChildState(Container parent, boolean state)
			{
				super.setChildState(parent, state);
				SwingUtilities.invokeLater(() -> setChildComponentState());
			}
		};
			
		// Runs on each click of the checkbox (see parentPanelActionListener), in addition to the
		// toggle behaviour.
		extendStoragePolicyRetentionChk.addActionListener(parentPanelActionListener);
		
		// The combo item listener is attached only at the end of constructUI, so the combo
		// selections made while loading do not trigger a subpanel rebuild.
		loadInitialData();

		// Must follow loadInitialData, which may switch the archive radio buttons that the
		// restored IntelliSnap period values then override.
		loadPeriodPanelData();
    	
		updateRulesPanelState(false);
		
		retentionModeCombobx.setPreferredSize(new Dimension(200, 21));
		LayoutUtils.addRow(retentionParentPanel, retentionModeLb, retentionModeCombobx, false);
		
		// Uses the same layout as the combo listener's rebuild: object-based shows all three
		// subpanels, job-based shows the archive panel with note labels, and a null mode shows no
		// subpanels.
		if(defaultRetentionType != null)
		{
			if(defaultRetentionType == RetentionType.OBJECT_BASED_RETENTION)
			{
				LayoutUtils.addRow(modeSelectionPanel, archivePanel);
				LayoutUtils.addRow(modeSelectionPanel, backupPanel);
				LayoutUtils.addRow(modeSelectionPanel, olderFileVersionPanel);
			}
			else if(defaultRetentionType == RetentionType.DAYS_BASED_RETENTION)
			{
				LayoutUtils.addRow(modeSelectionPanel, archivePanel);
				LayoutUtils.addRow(modeSelectionPanel, jobBasedRetentionSyntheticFullNoteLb);
				if(!isArchivingRulesTabNotAvailable)
					LayoutUtils.addRow(modeSelectionPanel,isNewSubClient() ? jobBasedRetentionBackupOnlyArchiveCandidatesNoteLb : jobBasedRetentionRecommendationNoteLb);
			}
		}
		
		LayoutUtils.addRow(retentionParentPanel, modeSelectionPanel);
		LayoutUtils.addRow(this, retentionParentPanel);
		
				
		retentionModeCombobx.addItemListener(retentionModeCombobxItemListener);
		
		// Once disk cleanup has been modified on the general tab, the checkbox can no longer be
		// changed here.
		if(compositeData.getGeneralPanelData().getIsDiskCleanUpModified())
		{
			extendStoragePolicyRetentionChk.setEnabled(false);
		}
		
		// Queued so that it runs after the toggle panel's own enable pass has finished; otherwise
		// the toggle could re-enable controls that the subclient policy controls.
		if(hasSubclientPolicy && data.isUseSubclientPolicyRetention())
		{
			// disable since the retention is inherited from the subclient policy
			SwingUtilities.invokeLater(()-> Utilities.disableComponent(retentionParentPanel, true));
		}
		// The combo listener is already attached, so if the stored mode was job-based this
		// selection rebuilds the subpanels for object-based retention before the combo is locked.
		if(isIntelliSnapSelected)
		{ 
			retentionModeCombobx.setSelectedItem(new RetentionModeData(RetentionType.OBJECT_BASED_RETENTION, EnumUtil.getI18n(RetentionType.OBJECT_BASED_RETENTION)));
			retentionModeCombobx.setEnabled(false);
		}
	
		LayoutUtils.fillRemaining(this);
	}
	
	//Saving the data to the CVTask
	public void updateCVTask()
	{
		// Example: an existing subclient stored with ESP false or null whose checkbox is still
		// unchecked is marked unmodified and nothing is written, so the other retention fields
		// keep their stored values.
		if(!isNewSubClient())
		{
			boolean espSelectionSame = (data.isExtendStoragePolicyRetentionEnableOnePass() != null && data.isExtendStoragePolicyRetentionEnableOnePass().booleanValue() ? true : false) == extendStoragePolicyRetentionChk.isSelected()? true : false;
			boolean espUnchecked = !extendStoragePolicyRetentionChk.isSelected() ? true : false;
			
			if(espUnchecked && espSelectionSame)
			{
				data.setIsModified(false);
				return;
			}
		}
		
		// Pushes any pending bound edits into their models before the widget values below are
		// read.
		if(trigger != null) {
			Bindings.commitImmediately();
			trigger.triggerCommit();
		}
		
		// fireUpdate is off while writing, so the listeners that check it do not fire data changes
		// back while the values are copied.
		data.fireUpdate = false;
		data.setExtendStoragePolicyRetentionEnableOnePass(extendStoragePolicyRetentionChk.isSelected());
		
		//Setting enable one pass on general tab
		compositeData.getGeneralPanelData().fireUpdate = false;
		compositeData.getGeneralPanelData().setEnableOnePass(extendStoragePolicyRetentionChk.isSelected());
		compositeData.getGeneralPanelData().fireUpdate = true;
		
		//Comparing the values of the retetion mode pannel.
		if(retentionModeCombobx.getSelectedIndex() != -1)
		{
			switch(((RetentionModeData)retentionModeCombobx.getSelectedItem()).id)
			{
			
			case DAYS_BASED_RETENTION:
				//For Day based retention archiver retention is always on and backup retention always off
				data.setArchiverRetention(true);
				data.setBackupRetention(false);
				break;
				
			// In object-based mode backup retention is always on and archiver retention follows
			// the archive checkbox.
			case OBJECT_BASED_RETENTION: 
				data.setArchiverRetention(archivePanel.isArchiveRetentionSelected());
				data.setBackupRetention(true);
				break;
			}
		}
		
		// -1 records "keep deleted items indefinitely"; otherwise the period is written to both
		// the past-expiry and the keep-items fields.
		if(backupPanel.isAfterDeleteKeepItemsForSelected())
		{
			data.setPastExpiryDays(backupPanel.getPeriodValue());
			data.setAfterDeletionKeepItemsForNDays(backupPanel.getPeriodValue());
		}
		else
		{
			data.setPastExpiryDays(-1);
			data.setAfterDeletionKeepItemsForNDays(-1);
			
		}
		
		// Exactly one of the three older-version settings gets a value and the others are zeroed.
		// Example: with "keep versions" selected and 10 typed, keepVersions becomes 10 and the
		// day, week and month periods become 0.
		if(olderFileVersionPanel != null)
		{
			if(olderFileVersionPanel.isKeepVersionSelected())
			{
				data.setKeepVersions(olderFileVersionPanel.getNumberOfSynthFullVersion());
				data.setKeepOlderVersionsForNDays(0);
				data.setRetainPerDayPeriod(0);
				data.setRetainPerWeekPeriod(0);
				data.setRetainPerMonthPeriod(0);
			}
			else if(olderFileVersionPanel.isKeepSparseRetentionRbSelected())
			{
				data.setKeepVersions(0);
				data.setKeepOlderVersionsForNDays(0);
				data.setRetainPerDayPeriod(olderFileVersionPanel.getRetainPerDayPeriod());
				data.setRetainPerWeekPeriod(olderFileVersionPanel.getRetainPerWeekPeriod());
				data.setRetainPerMonthPeriod(olderFileVersionPanel.getRetainPerMonthPeriod());
			}
			else
			{
				data.setKeepVersions(0);
				data.setKeepOlderVersionsForNDays(olderFileVersionPanel.getPeriodValue());
				data.setRetainPerDayPeriod(0);
				data.setRetainPerWeekPeriod(0);
				data.setRetainPerMonthPeriod(0);
			}
		}
		
		// -1 records "retain indefinitely"; otherwise the archive period in days is stored.
		if(archivePanel.isExtendRetentionForRbSelected())
			data.setExtendRetentionForNDays(archivePanel.getPeriodValue());
		else
			data.setExtendRetentionForNDays(-1);
		
		data.fireUpdate = true;
	}
	
	@SuppressWarnings("deprecation")
	public boolean isUserInputValid()
	{
		// The checks run in a fixed order and the method stops at the first one that fails or is
		// cancelled. It starts with the confirmation for changing the checkbox, runs the mode,
		// period and IntelliSnap checks and the subpanel confirmations only while the checkbox is
		// selected, then checks the rules-tab combinations, and finally asks for the job-based
		// confirmation.
		createValidationResult();
		
		if(!isExtendStoragePolicyRetentionValueSelectionChangeAccepted())
			return false;
		
		if(extendStoragePolicyRetentionChk.isSelected())
		{
			boolean isRetentionModeSelectionFailed = false;
			
			// This failure and the period check below are both reported before the tab is selected
			// and false is returned, so the user can see both errors at once.
			if(retentionModeCombobx != null && retentionModeCombobx.getSelectedIndex() == -1)
			{
				Utilities.showErrorMessage(StringBank.Select_Retention_Mode_Error.getI18n());
				isRetentionModeSelectionFailed = true;
			}
			
			//the retention period must be positive when a retain-for period is selected
			if(retentionModeCombobx != null && archivePanel != null && retentionModeCombobx.getSelectedIndex() != -1 && (((RetentionModeData)retentionModeCombobx.getSelectedItem()).id == RetentionType.DAYS_BASED_RETENTION || archivePanel.isArchiveRetentionSelected()) && archivePanel.isExtendRetentionForRbSelected() && archivePanel.getPeriodValue() <= 0)
			{
				// Fills the template with the labels of the active mode. Example: job-based with
				// retain-for set to 0 days produces a message built from the "retain jobs for" and
				// "job based retention" strings.
				String message = MessageFormat.format(StringBank.ExtendRetentionValidationMessage.getI18n(), ((RetentionModeData)retentionModeCombobx.getSelectedItem()).id == RetentionType.DAYS_BASED_RETENTION ? StringBank.Job_Based_Retain_Jobs_For.getI18n() : StringBank.Retain_Objects_For.getI18n(), ((RetentionModeData)retentionModeCombobx.getSelectedItem()).id == RetentionType.DAYS_BASED_RETENTION ? StringBank.Job_Based_Retention.getI18n() : StringBank.Minimum_Retention_Based_On_File_Modification_Time.getI18n());
				addError(message);
				isRetentionModeSelectionFailed = true;
			}
			
			// Returns at once without selecting the retention tab, unlike the mode failures that
			// follow.
			if(isIntelliSnapSelected && !Utilities.isGlobalParamSet(getContext(), "FSSnapSCSynthFull"))
			{//validating extend storage policy retention check box value with IntelliSnap check box value
				String message = StringBank.ExtendStoragePolicyRetentionIntelliSnapMessage.getI18n();
				Utilities.showErrorMessage(message);
				return false;
			}
			
			if(isRetentionModeSelectionFailed)
			{
				selectTab(SubClientFactory.Retention, false);
				return false;
			}
			
			// Each subpanel confirmation may show a typed-text prompt; cancelling it stops
			// validation with false.
			if(archivePanel != null && !archivePanel.isArchiveSelectionChangeAccepted())
				return false;
			
			if(archivePanel != null && isFromFileArchiving && !archivePanel.archiveValueReductionChangeWarning())
				return false;
			
			if(backupPanel != null && !backupPanel.isRetainItemsSelectionChangeAccepted())
				return false;
			
			if(backupPanel != null && !backupPanel.isDeletdItemRetentionValid())
				return false;
		}
		
		// The rules checks below run even when the checkbox is unchecked.
		boolean isRulesTabCreated = controllerServiceProvider.isTabCreated(SubClientFactory.getRulesTabName(getContext(), clientId), true);
		
		//archiving with rules cannot be combined with IntelliSnap
		if(isRulesTabCreated && data.isDiskCleanUpEnableArchivingWithRulesSelected() && isIntelliSnapSelected)
		{
			String message = StringBank.DiskcleanUPIntelliSnapMessage.getI18n();
			addError(message);
			return false;
		}
		//If archiving rules are enabled the extend storage policy retention box must be selected.
		if(isRulesTabCreated && data.isDiskCleanUpEnableArchivingWithRulesSelected() && !extendStoragePolicyRetentionChk.isSelected())
		{
			String message = StringBank.DiskcleanUPExtendStoragePolicyMessage.getI18n();
			addError(message);
			return false;
		}
		
		// Confirmation is needed only when the job-based mode is selected and the checkbox is
		// selected.
		boolean isJobBasedRetentionSelected = (retentionModeCombobx != null && retentionModeCombobx.getSelectedIndex() != -1 && (((RetentionModeData)retentionModeCombobx.getSelectedItem()).id == RetentionType.DAYS_BASED_RETENTION));
		
		if(isJobBasedRetentionSelected && extendStoragePolicyRetentionChk.isSelected())
		{
			if(!jobBasedRetentionSelectionChangeAccepted)
			{
				String message = archivePanel != null && archivePanel.isExtendRetentionForRbSelected() ? FsdmStringBank.Job_Based_Number_Of_Days_Retention_Message.getI18n() : FsdmStringBank.Job_Based_Indefinite_Retention_Message.getI18n();
				String confirmationString = StringBank.CONFIRM.getI18n();
				// The prompt's year, month and day values stay 0 when "retain indefinitely" is
				// selected; otherwise they come from Period.getPeriod applied to the archive
				// period.
				int year = 0, month = 0, days = 0;
				if(archivePanel != null && archivePanel.isExtendRetentionForRbSelected())
				{
					Period period   = Period.getPeriod(archivePanel.getPeriodValue());
					year = period.years;
					month = period.months;
					days =  period.days;
				}
					
				message = MessageFormat.format(message, year, month, days, confirmationString);
				// Acceptance is kept in the field for the life of this panel, so the prompt
				// appears once until jobBasedRetentionSelectionChangeAccepted is reset.
				if(!showConfirmationMsg(message, confirmationString, getContext()))
				{
					jobBasedRetentionSelectionChangeAccepted = false;
					return false;
				}
				
				jobBasedRetentionSelectionChangeAccepted = true;
			}
		}
		
		return true;
	}
	
	public void releaseUIResources()
	{
		super.releaseUIResources();
		// Clears the listener field and the subpanel references, so none of this panel's methods
		// that use them may be called after release.
		stateChangeActionListener = null;
		backupPanel = null;
		archivePanel = null;
		olderFileVersionPanel = null;
	}
	
	public void stateChanged(String actionCommand, Object eventData)
	{
		// Rules-tab event whose payload is the rules selection as a Boolean; payloads of any other
		// type are ignored.
		if("selectRetentionSourceDiskKeepItemOption".equalsIgnoreCase(actionCommand))
		{
			if(eventData instanceof Boolean)
			{
				Boolean isRulesTabEnabled = (Boolean) eventData;
				
				// For a new laptop subclient, turning rules on forces deleted items to be kept
				// indefinitely, both in the data and in the backup panel; turning them off changes
				// only the modified flag.
				if(isLapTopClient() && isNewSubClient())
				{
					if(isRulesTabEnabled!= null)
					{
						data.setIsModified(true);
						
						if(isRulesTabEnabled.booleanValue() == true)
						{
							data.setBackupRetentionMode(BackupRetentionMode.AFTER_DELETION_KEEP_ITEMS_INDEFINITELY);
							backupPanel.setAfterDeleteKeepItemsIndefinitely(true);
						}
					}
				}
				
				if(isRulesTabEnabled!= null)
					data.setDiskCleanUpEnableArchivingWithRulesSelected(isRulesTabEnabled.booleanValue());
				
			}
		}
		else if("retentionArchiveOption".equalsIgnoreCase(actionCommand))
		{
			Boolean isIntelliSnapSelectedTemp = null;
			boolean isSetFromeProperties = false;
			
			if(eventData instanceof Boolean)
			{
				isIntelliSnapSelectedTemp = (Boolean) eventData;
				isSetFromeProperties = true;
			}
			else	if(eventData instanceof String)
			{
				isIntelliSnapSelectedTemp = Boolean.valueOf(((String)eventData).toString());
			}
			
			if(isIntelliSnapSelectedTemp!= null)
			{
				isIntelliSnapSelected = isIntelliSnapSelectedTemp.booleanValue();
				// When IntelliSnap is turned on, the current mode is recorded first (only for
				// Boolean events), together with the archive checkbox (object-based only) and the
				// period (-1 when indefinite). Then archive retention is cleared and object-based
				// mode is forced.
				if(isIntelliSnapSelected)
				{
					if(isSetFromeProperties)
						retentionPriorToIntellisnap = previousSelectedRetentionType;
					if(retentionPriorToIntellisnap == RetentionType.OBJECT_BASED_RETENTION)
						archiveRetentionPriorToIntellisnap = new Boolean(archivePanel.isArchiveRetentionSelected());
					// Example: with "retain for" set to 365 days, 365 is saved here, and turning
					// IntelliSnap off later selects retain-for again with Period.getPeriod(365).
					if(archivePanel != null && archivePanel.isExtendRetentionForRbSelected())
						extendRetentionForNDaysPriorToIntellisnap = new Integer(archivePanel.getPeriodValue());
					else
						extendRetentionForNDaysPriorToIntellisnap = new Integer(-1);
					
					data.setIsModified(true);
					
					
					if(archivePanel != null)
						archivePanel.setArchiveRetention(false);
					if(retentionModeCombobx != null)
						retentionModeCombobx.setSelectedItem(new RetentionModeData(RetentionType.OBJECT_BASED_RETENTION, EnumUtil.getI18n(RetentionType.OBJECT_BASED_RETENTION)));
				}
				else
				{//disabling Intellisnap for the same client where it was enabled
					
					// With no recorded mode, the combo selection is cleared and
					// previousSelectedRetentionType is set to null.
					if(retentionPriorToIntellisnap == null)
					{
						previousSelectedRetentionType = retentionPriorToIntellisnap;
						if(retentionModeCombobx != null)
							retentionModeCombobx.setSelectedIndex(-1);
					}
					else
					{
						if(retentionModeCombobx != null)
						{
							//select the combo box only when the snap option event came as a Boolean
							if(isSetFromeProperties)
								retentionModeCombobx.setSelectedItem(new RetentionModeData(retentionPriorToIntellisnap, EnumUtil.getI18n(retentionPriorToIntellisnap)));
						}
							
						// The archive restore applies only when the recorded mode was
						// object-based. Each snapshot is set to null after use, so a restore
						// happens once.
						if(retentionPriorToIntellisnap == RetentionType.OBJECT_BASED_RETENTION)
						{
							if(archiveRetentionPriorToIntellisnap != null)
							{
								if(archivePanel != null)
									archivePanel.setArchiveRetention(archiveRetentionPriorToIntellisnap);
								
								archiveRetentionPriorToIntellisnap = null;
							}
							
							//restore the archive retention period saved before IntelliSnap was enabled
							if(extendRetentionForNDaysPriorToIntellisnap != null)
							{
								if(extendRetentionForNDaysPriorToIntellisnap.intValue() == -1)
								{
									if(archivePanel != null)
										archivePanel.setExtendRetentionIndefinitelyRb(true);
									
								}
								else
								{
									if(archivePanel != null)
									{
										archivePanel.setExtendRetentionForRb(true);
										archivePanel.setPeriodValue(Period.getPeriod(extendRetentionForNDaysPriorToIntellisnap));
									}
								}
								
								extendRetentionForNDaysPriorToIntellisnap = null;
							}
						}
					}
				}
				
				//Enabling and disabling while ESP is selected.
				if(extendStoragePolicyRetentionChk.isSelected())
				{
					if(archivePanel != null)
						archivePanel.setcomponentState(isIntelliSnapSelected);
					if(retentionModeCombobx != null)
					{
						if(!isIntelliSnapSelected)
							retentionModeCombobx.setEnabled(true);
						else
						    retentionModeCombobx.setEnabled(false);
					}
					if(!archivePanel.isArchiveRetentionSelected())
                     {
                     	 archivePanel.setChildComponentState();
                     }
					else if(archivePanel != null)
					{
						// The argument is the inverse of "the period applies", matching what the
						// radio listener passes when retain-for is selected.
						if(archivePanel.isExtendRetentionForRbSelected())
							archivePanel.archivePeriodPanel.setComponentState(false);
						else
							archivePanel.archivePeriodPanel.setComponentState(true);
					}
				}
				
				// The rules tab stays disabled while IntelliSnap is on; otherwise it is enabled or
				// disabled with the checkbox.
				if(isIntelliSnapSelected)
					controllerServiceProvider.enableOrDisbaleMainTab(EnumUtil.getI18n(SubClientFactory.getRulesTabName(getContext(), clientId)), !isIntelliSnapSelected);
				else
					controllerServiceProvider.enableOrDisbaleMainTab(EnumUtil.getI18n(SubClientFactory.getRulesTabName(getContext(), clientId)), extendStoragePolicyRetentionChk.isSelected());
			}
		}
	}
	
	/**
	 * The flag meanings differ: archive and backup take true to mean the checkbox is cleared,
	 * while the file-version panel takes the checkbox selection itself.
	 */
	private void setChildComponentState()
	{
		if(archivePanel != null)
			archivePanel.setComponentStateFromParent(!extendStoragePolicyRetentionChk.isSelected());
		if(backupPanel != null)
			backupPanel.setComponentStateFromParent(!extendStoragePolicyRetentionChk.isSelected());
		if(olderFileVersionPanel != null)
			olderFileVersionPanel.setComponentStateFromParent(extendStoragePolicyRetentionChk.isSelected());
			
	}
	/**Action Listener for the controls in the panel
	 * */
	private ActionListener stateChangeActionListener =	e -> {
		if(data.fireUpdate)
		{
			fireDataChange(true);
		}
	};
	
	/**
	 * Returns early when the event has no selection or repeats the current mode, but only if a
	 * previous mode is known; with a null previous mode every event continues.
	 */
	private ItemListener retentionModeCombobxItemListener = e -> {
		
			if(previousSelectedRetentionType != null && (retentionModeCombobx.getSelectedIndex() == -1 || previousSelectedRetentionType == ((RetentionModeData)retentionModeCombobx.getSelectedItem()).id))
				return;
			
			// Updated right away, before the deferred rebuild, so further events for the same mode
			// are ignored.
			final RetentionType selectedRetentionMode = retentionModeCombobx.getSelectedIndex() == -1 ? null : ((RetentionModeData)retentionModeCombobx.getSelectedItem()).id;
			previousSelectedRetentionType = selectedRetentionMode;
			
			// flag is required to accept warning only once
			data.setRetainItemsSelectionChangeAccepted(false);
			data.setArchiveSelectionChangeAccepted(false);
			
			if(data.fireUpdate)
			{
				fireDataChange(true);
			}
			
			// rebuild the mode panels later on the event dispatch thread
			SwingUtilities.invokeLater(
					new Runnable() 
					{ 
					     @Override
		                 public void run() 
					     {
					    	
					    	 if(modeSelectionPanel != null)
					    	 {
					    		modeSelectionPanel.removeAll();
					    	
					    		// The new subpanels are built from data and the current checkbox
					    		// state, so edits made in the discarded subpanels are not carried
					    		// over.
					    		archivePanel = null;
					    		archivePanel = new ArchivePanel(selectedRetentionMode);
					    		backupPanel = null;
					    		backupPanel = new BackupPanel(selectedRetentionMode);
					    		olderFileVersionPanel = null;
					    		olderFileVersionPanel = new FileVersionPanel(selectedRetentionMode);
					    		loadPeriodPanelData();
					    		if(selectedRetentionMode != null)
					    		{
					    			if(selectedRetentionMode == RetentionType.OBJECT_BASED_RETENTION)
					    			{
					    				LayoutUtils.addRow(modeSelectionPanel, archivePanel);
					    				LayoutUtils.addRow(modeSelectionPanel, backupPanel);
					    				LayoutUtils.addRow(modeSelectionPanel, olderFileVersionPanel);
					    			}
					    			else if(selectedRetentionMode == RetentionType.DAYS_BASED_RETENTION)
					    			{
					    				LayoutUtils.addRow(modeSelectionPanel, archivePanel);
					    				LayoutUtils.addRow(modeSelectionPanel, jobBasedRetentionSyntheticFullNoteLb);
					    				if(!isArchivingRulesTabNotAvailable)
					    					LayoutUtils.addRow(modeSelectionPanel,isNewSubClient() ? jobBasedRetentionBackupOnlyArchiveCandidatesNoteLb : jobBasedRetentionRecommendationNoteLb);
					    			}
					    		}
					    		
					    		// the above init controls will fire the update messages so reset here
					    		if(isNewSubClient())
					     	    {
					     	    	selectBackupOnlyArchiveFilesOptionForNewSubclient();
					     	    }
					    		// These calls notify the content, advanced-options and
					    		// storage-device tabs about the new mode.
					    		selectAndGrayOutTrueUp();
					    		setFileArchivingSupportedStoragePolicy();
					    	}
			               
					    	 // Revalidate and repaint are needed because rows were removed and
					    	 // added after layout.
					    	 retentionParentPanel.revalidate();
					    	 retentionParentPanel.repaint();
		               }   
		          }); 
	};
	
	/**Action Listener for state change for the parent panel it self.
	 * */
	protected ActionListener parentPanelActionListener = e -> 
	{
		if(!extendStoragePolicyRetentionChk.isSelected() && controllerServiceProvider.isTabCreated(SubClientFactory.getRulesTabName(getContext(), clientId), true) && data.isDiskCleanUpEnableArchivingWithRulesSelected())
		{
			if(!extendStoragePolicyRetentionChk.isSelected())
			{
				Utilities.showErrorMessage(StringBank.DiskcleanUPExtendStoragePolicyMessage.getI18n());
				extendStoragePolicyRetentionChk.setSelected(true);
				return;
			}
		}
		
		if(data.fireUpdate)
			{
				fireDataChange(true);
			}
		
			// Default for a new, non-laptop subclient with no stored ESP value: archive retention
			// is set to "retain indefinitely".
			if(!isLapTopClient() && isNewSubClient() && data.isExtendStoragePolicyRetentionEnableOnePass() == null)
				archivePanel.setExtendRetentionIndefinitelyRb(true);
			
			updateRulesPanelState(false);
			
			
			if(isNewSubClient())
     	    {
     	    	selectBackupOnlyArchiveFilesOptionForNewSubclient();
     	    }
			
			selectAndGrayOutTrueUp();
			
			setFileArchivingSupportedStoragePolicy();
			
			// Checking the box re-enables the toggle panel's children, so the IntelliSnap lock on
			// the archive panel and combo is applied again.
			if(isIntelliSnapSelected)
			{
     			archivePanel.setcomponentState(isIntelliSnapSelected);
     			retentionModeCombobx.setEnabled(!isIntelliSnapSelected);
			}
			
			// The period panel is enabled only when retain-for is selected and either the archive
			// checkbox is selected or the mode is job-based. This reads the combo's selected item
			// without an index check.
			if(archivePanel.isExtendRetentionForRbSelected() && (archivePanel.isArchiveRetentionSelected() || ((RetentionModeData)retentionModeCombobx.getSelectedItem()).id == RetentionType.DAYS_BASED_RETENTION))
					archivePanel.archivePeriodPanel.setComponentState(false);
			else
				archivePanel.archivePeriodPanel.setComponentState(true);
			
			// Resets acceptance so that the next validation asks again about the checkbox change.
			data.setExtendStoragePolicyRetentionSelectionChangeAccepted(false);
		};
		
		/**Asks the user to type the confirmation text until it matches; returns false if the dialog is cancelled.
		 * */
		private boolean showConfirmationMsg(String msg, String msgToConfirm, IContext context)
		{
			String confirmationText = UTF8String.emptyString;
			// Loops until non-empty text matches; null (cancel) returns false. Matching trims the
			// input and ignores case, so with confirmation text "Confirm" the input " confirm " is
			// accepted, while a wrong entry shows an error and asks again.
			while(confirmationText.length() == 0)
			{
				confirmationText = Utilities.showInputDialog(context, BaseFrame.instance(),  msg, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);
				if(confirmationText == null)
					return false;
				if(confirmationText.length() == 0 || !confirmationText.trim().equalsIgnoreCase(msgToConfirm))
				{
					Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
					confirmationText = UTF8String.emptyString;
				}
			}
			
			return true;
		}
			
		/**Notifies the content tab about the job based retention and archiving rules selection for a new subclient.
		 */
		public void selectBackupOnlyArchiveFilesOptionForNewSubclient()
	 	{
			// True only when the job-based mode is selected; the content tab is told whether
			// job-based mode, rule-based archiving and the checkbox are all on.
			boolean isJobBasedRetentionSelected = (retentionModeCombobx != null && retentionModeCombobx.getSelectedIndex() != -1 && (((RetentionModeData)retentionModeCombobx.getSelectedItem()).id == RetentionType.DAYS_BASED_RETENTION));
		
			boolean selectArchiverAndDataBackupOnlyOption = (isJobBasedRetentionSelected && data.isDiskCleanUpEnableArchivingWithRulesSelected() && extendStoragePolicyRetentionChk.isSelected());
			compositeData.fireViewChanged(SubClientFactory.Content.name(), "ESPJobBasedWitharchiveRulesSelected", selectArchiverAndDataBackupOnlyOption);
 		
	 		// When that combined case does not hold, the content tab also receives the rules
	 		// selection for its archiving-candidates checkbox.
	 		if(!selectArchiverAndDataBackupOnlyOption)
	 			compositeData.fireViewChanged(SubClientFactory.Content.name(), "BkpFilesQualifyForArchivingCbEnable", data.isDiskCleanUpEnableArchivingWithRulesSelected());
	 		
	 		// Writes the panel into the data at once through updateCVTask, but only if the panel
	 		// is modified.
	 		commitMainPanelChanges();
	 	}
		
		/**Notifies the advanced options tab when stub pruning is selected together with
		 * object based retention.
		 */
		public void selectAndGrayOutTrueUp()
	 	{
			// True only when the object-based mode is selected; combined with stub-pruning rules,
			// this decides the advanced-options event value.
			boolean isJobBasedRetentionSelected = (retentionModeCombobx != null && retentionModeCombobx.getSelectedIndex() != -1 && (((RetentionModeData)retentionModeCombobx.getSelectedItem()).id == RetentionType.OBJECT_BASED_RETENTION));
		
			boolean selectTrueUp = (isJobBasedRetentionSelected && data.isDiskCleanUpStubPruningRulesSelected());
			compositeData.fireViewChanged(SubClientFactory.AdvancedOptions.name(), "StubPruningWithBackupRetentionSelected", selectTrueUp);
	 	}
		
		/**if day based retention is selected with ESP option enabled then this framework will be used for
		 * warning user for accelerated data archiving.
		 */
		public void setFileArchivingSupportedStoragePolicy()
	 	{
			boolean isJobBasedRetentionSelected = (retentionModeCombobx != null && retentionModeCombobx.getSelectedIndex() != -1 && (((RetentionModeData)retentionModeCombobx.getSelectedItem()).id == RetentionType.DAYS_BASED_RETENTION));
		
			// The storage-device tab receives true only when the job-based mode is selected and
			// the checkbox is selected.
			boolean setFileArchivingChangeWarningCB = (isJobBasedRetentionSelected && extendStoragePolicyRetentionChk.isSelected());
			compositeData.fireViewChanged(SubClientFactory.StorageDevice.name(), "FileArchivingSetWithSPChangeWarningEnabled", setFileArchivingChangeWarningCB);
	 	}
	/**
	 * Combo entry pairing a RetentionType with its display label. Equality and hashing use only
	 * the label, so a new instance built with the same I18n label selects the existing entry.
	 */
	private static class RetentionModeData
	{
		public RetentionType id;
		public String name;
		
		public RetentionModeData(RetentionType id, String name)
		{
			this.id = id;
			this.name = name;
		}
		
		public String toString()
		{
			// A null label shows as an empty string, so toString never returns null.
			if(name == null)
				return "";
			
			return name;
		}
		
		/**
		 * Hashes the label, the same key equals compares; an empty label falls back to the
		 * identity hash.
		 */
		public int hashCode() 
		{
			if(toString() == null || toString().isEmpty())
				return super.hashCode();
			
			return toString().hashCode();
		}
		
		public boolean equals(Object obj)
		{
			if(!(obj instanceof RetentionModeData))
				return false;
			
			RetentionModeData compareData = (RetentionModeData)obj;
			
			return toString().equals(compareData.toString());
		}
	}
	
	/**
	 * Archive retention controls: a checkbox, "retain for" and "retain indefinitely" radios, and a
	 * period panel. The constructor runs initComponents, constructUI, addListeners and then
	 * loadData, so the selections made in loadData already reach the listeners, which report
	 * changes only after fireUpdate is set.
	 */
	protected class ArchivePanel extends JPanel
	{
		private static final long serialVersionUID = 5750908669550438317L;
		
		private PeriodPanel archivePeriodPanel;
		private JCheckBox   archiveCb;
		private JRadioButton extendRetentionForRb;
		private JRadioButton extendRetentionIndefinitelyRb;
		private JPanel		 dateYearMonthPanel;
		private JPanel		 archivePanel;
		/**
		 * Stored archive setting for existing subclients; it is compared with the checkbox in
		 * isArchiveSelectionChangeAccepted.
		 */
		private boolean		 defaultArchiveValue;
		private RetentionType retentionMode;
		/**
		 * Set only through setDefaultArchiveDaysValue and otherwise 0.
		 * archiveValueReductionChangeWarning compares it with the current period.
		 */
		private int			 defaultArchiveDaysValue;
		
		public ArchivePanel(RetentionType retentionMode)
		{
			// A null mode, which comes from a cleared combo, is treated as job-based.
			this.retentionMode = retentionMode != null ? retentionMode : RetentionType.DAYS_BASED_RETENTION;
			initComponents();
			constructUI();
			addListeners();
			loadData();
		}
		
		private void initComponents()
		{
			archiveCb		 	= new JCheckBox(StringBank.Minimum_Retention_Based_On_File_Modification_Time.getI18n());
			archiveCb.setSelected(data.isArchiverRetention());
			dateYearMonthPanel  = new JPanel(new GridBagLayout());
			
			extendRetentionForRb = createRadioButton("archiverRetentionMode", ArchiverRetentionMode.EXTEND_RETENTION_FOR_N_DAYS);
			archivePeriodPanel 				  = new PeriodPanel();
			
			extendRetentionIndefinitelyRb = createRadioButton("archiverRetentionMode", ArchiverRetentionMode.EXTEND_RETENTION_INDEFINITELY);
			
			// In job-based mode the container is a plain titled panel and archiveCb is never added
			// to it. In object-based mode archiveCb heads a toggle panel.
			switch(retentionMode)
			{
				
			case DAYS_BASED_RETENTION:
				archivePanel        = new JPanel(new GridBagLayout());
				if(!isFromFileArchiving)
					archivePanel.setBorder(new TitledBorder(StringBank.Job_Based_Retention.getI18n()));
				else
					archivePanel.setBorder(new TitledBorder(""));
				
				extendRetentionForRb.setText(StringBank.Job_Based_Retain_Jobs_For.getI18n());
				extendRetentionIndefinitelyRb.setText(StringBank.Job_Based_Retain_Jobs_Indefinitely.getI18n());
				break;
				
			case OBJECT_BASED_RETENTION:
				// The override keeps the period panel enabled only when both retain-for and the
				// archive checkbox are selected, after the base toggle pass.
				archivePanel        = new TogglePanel(archiveCb)
				{
					private static final long serialVersionUID = 7740679529102206800L;

					@Override
					protected void setChildState(Container parentPane, boolean value) 
					{
						super.setChildState(parentPane, value);
						if(archivePeriodPanel != null && extendRetentionForRb != null)
						{
							if(extendRetentionForRb.isSelected() && archiveCb.isSelected())
								archivePeriodPanel.setComponentState(false);
							else
								archivePeriodPanel.setComponentState(true);
						}
					}
				};
				
				extendRetentionForRb.setText(StringBank.Retain_Objects_For.getI18n());
				extendRetentionIndefinitelyRb.setText(StringBank.Retain_Objects_Indefinitely.getI18n());
				break;
			}
		}
		
		private void constructUI()
		{
			setLayout(new BorderLayout(0,0));
			
			// Sets the general panel's "enableOnePass" and "v2index" update conditions to true
			// each time an archive panel is built.
			compositeData.getGeneralPanelData().putUpdateCondition("enableOnePass", true);
			compositeData.getGeneralPanelData().putUpdateCondition("v2index", true);
			
			dateYearMonthPanel.setLayout(new BoxLayout(dateYearMonthPanel, BoxLayout.X_AXIS));
			dateYearMonthPanel.add(extendRetentionForRb);
			dateYearMonthPanel.add(archivePeriodPanel);
			
			
			LayoutUtils.addRow(archivePanel, new JComponent[]{new JLabel(), dateYearMonthPanel}, 0, true);
			LayoutUtils.addRow(archivePanel, new JComponent[]{new JLabel(), extendRetentionIndefinitelyRb}, 0, true);
			
			add(archivePanel);
		}
		
		/**
		 * Shared by both radios: it enables the period panel only when "retain for" is selected.
		 */
		ItemListener itemListener = e ->
		{
				archivePeriodPanel.setComponentState(!extendRetentionForRb.isSelected());
				if(data.fireUpdate)
					fireDataChange(true);
		};
		
		private void addListeners()
		{
            // A checkbox change resets the accepted flag so the confirmation is asked again.
            // setChildComponentState here resolves to ArchivePanel's own method, which disables
            // the radios and the period panel.
            archiveCb.addItemListener(e -> {
            	data.setArchiveSelectionChangeAccepted(false);
                if(!extendStoragePolicyRetentionChk.isSelected())
                {
                	setChildComponentState();
                }
                
    			if(data.fireUpdate)
    				fireDataChange(true);
            });
				
			archivePeriodPanel.setListener(stateChangeActionListener);
			// Attaches the radio listener; loadInitialData later detaches and reattaches it around
			// its programmatic defaults.
			setListener(true);
		}
		
		private void loadData()
		{
			// Outside file archiving, job-based mode forces the checkbox on and IntelliSnap forces
			// it off. The panel is disabled when the outer checkbox is unchecked or IntelliSnap is
			// on.
			if(!isFromFileArchiving)
			{
				if(retentionMode == RetentionType.DAYS_BASED_RETENTION)
					setArchiveRetention(true);
				else if(retentionMode == RetentionType.OBJECT_BASED_RETENTION && isIntelliSnapSelected)
					setArchiveRetention(false);
				setcomponentState(!extendStoragePolicyRetentionChk.isSelected() || isIntelliSnapSelected);
				if(isArchiveRetentionSelected())
					setArchiveRetention(isIntelliSnapSelected ? false : true);
				// Restores the pre-IntelliSnap checkbox once, only in object-based mode with
				// IntelliSnap off, and then clears the snapshot.
				if(archiveRetentionPriorToIntellisnap != null && !isIntelliSnapSelected && retentionMode == RetentionType.OBJECT_BASED_RETENTION)
				{
					setArchiveRetention(archiveRetentionPriorToIntellisnap);
					//nullify the archiveRetentionPriorToIntellisnap temp data
					archiveRetentionPriorToIntellisnap = null;
				}
			}
			else
			{
				// Under file archiving, only job-based mode sets the checkbox: on for new
				// subclients, the stored value otherwise.
				if(retentionMode == RetentionType.DAYS_BASED_RETENTION)
					setArchiveRetention(isNewSubClient() ? true : data.isArchiverRetention());	
			}
			
			// With the checkbox off, ArchivePanel's own setChildComponentState disables the radios
			// and the period.
			if(!archiveCb.isSelected())
				setChildComponentState();
			
			// Same rule as the toggle override: the period is enabled only for retain-for, and in
			// object-based mode only while the checkbox is also selected.
			if(extendRetentionForRb.isSelected() && (retentionMode != RetentionType.OBJECT_BASED_RETENTION || archiveCb.isSelected()))
					archivePeriodPanel.setComponentState(false);
			else
				archivePeriodPanel.setComponentState(true);
			
			// set default value
			if(!isNewSubClient())
				defaultArchiveValue = data.getArchiveOriginalValue();
		}
		
		public void setPeriodValue(Period periodData)
		{
			archivePeriodPanel.setData(periodData);
		}
		
		public void setListener(boolean flag)
		{
			if(flag)
			{
				extendRetentionIndefinitelyRb.addItemListener(itemListener);
				extendRetentionForRb.addItemListener(itemListener);
			}
			else
			{
				extendRetentionIndefinitelyRb.removeItemListener(itemListener);
				extendRetentionForRb.removeItemListener(itemListener);
			}
		}
		
		public int getPeriodValue()
		{
			return archivePeriodPanel.getData();
		}
		
		public boolean isArchiveRetentionSelected()
		{
			return archiveCb.isSelected();
		}
		
		public void setArchiveRetention(boolean flag)
		{
			archiveCb.setSelected(flag);
		}
		
		public void setExtendRetentionIndefinitelyRb(boolean flag)
		{
			extendRetentionIndefinitelyRb.setSelected(flag);
		}
		
		public void setExtendRetentionForRb(boolean flag)
		{
			extendRetentionForRb.setSelected(flag);
		}
		
		public boolean isExtendRetentionForRbSelected()
		{
			return extendRetentionForRb.isSelected();
		}
		
		public boolean isExtendRetentionIndefinitelySelected()
		{
			return extendRetentionIndefinitelyRb.isSelected();
		}
		
		public void setDefaultArchiveDaysValue(int archiveDays)
		{
			defaultArchiveDaysValue = archiveDays;
		}
		
		public int getDefaultArchiveDaysValue()
		{
			return defaultArchiveDaysValue;
		}
		
		/**
		 * The argument means "disable", so true locks the whole archive panel, which is how the
		 * IntelliSnap lock is applied.
		 */
		public void setcomponentState(boolean isDisable)
		{
			Utilities.disableComponent(this, isDisable);
		}
		
		/**
		 * Disables the period panel and both radios but leaves the checkbox usable, so archive
		 * retention can be turned back on.
		 */
		public void setChildComponentState()
        {
       	 Utilities.disableComponent(archivePeriodPanel, true);
       	 extendRetentionForRb.setEnabled(false);
         extendRetentionIndefinitelyRb.setEnabled(false);
        }
		
		/**
		 * flag true means the outer checkbox is cleared. In that case the whole panel is disabled
		 * unless it is in object-based mode with the archive checkbox off; otherwise the period
		 * rule and the IntelliSnap lock are applied again.
		 */
		private void setComponentStateFromParent(boolean flag)
		{
			if(flag && (retentionMode != RetentionType.OBJECT_BASED_RETENTION || archiveCb.isSelected()))
			{
				Utilities.disableComponent(this, true);
			}
			else
			{
				if(!isArchiveRetentionSelected())
					setArchiveRetention(false);
				
				if(extendRetentionForRb.isSelected() && (retentionMode != RetentionType.OBJECT_BASED_RETENTION || archiveCb.isSelected()))
						archivePeriodPanel.setComponentState(false);
				else
					archivePeriodPanel.setComponentState(true);
				
				if(isIntelliSnapSelected)
					setcomponentState(isIntelliSnapSelected);
			}	
		}
		
		/**
		 * Prompts only for existing subclients whose stored archive setting was on and whose
		 * checkbox now differs. Once the user accepts, the flag in the data skips further prompts
		 * until the checkbox listener or a mode change resets it.
		 */
		public boolean isArchiveSelectionChangeAccepted()
		{
			if(!isNewSubClient() && defaultArchiveValue)
				if(defaultArchiveValue != archiveCb.isSelected())
				{
					if(data.isArchiveSelectionChangeAccepted())
						return true;
					
					selectTab(SubClientFactory.Retention, false);
					
					String acceptingString = new String(StringBank.IacceptTherisk.getI18n());
					
					Object aobj[];
			        // The first placeholder gets the mode's label and the second gets the exact
			        // phrase the user must type.
			        aobj = (new Object[] {
			        			retentionMode == RetentionType.DAYS_BASED_RETENTION ? StringBank.Job_Based_Retention.getI18n() : StringBank.Minimum_Retention_Based_On_File_Modification_Time.getI18n(),
			            		acceptingString
			            });
			        String message = MessageFormat.format(StringBank.ArchiveSelectionChangeConfirmMessage.getI18n(), aobj);
			        
			        if(!showConfirmationMsg(message, acceptingString, getContext()))
			        	return false;
			        
			        data.setArchiveSelectionChangeAccepted(true);
				}
			
			return true;
		}
		/*
		 * Warns the user once when the archive retention period is reduced.
		 */
		public boolean archiveValueReductionChangeWarning()
		{
			// Applies only under file archiving with "retain for" selected. Example: default 365
			// and period 180 warns; a negative default always warns.
			if(isFromFileArchiving && isExtendRetentionForRbSelected() && (defaultArchiveDaysValue < 0 || defaultArchiveDaysValue > getPeriodValue()))
			{
				// The first call shows the warning and returns false to stop this save; the
				// recorded flag lets the next attempt pass.
				if(data.isArchiveValueReductionChangeWarned())
					return true;
				
				selectTab(SubClientFactory.Retention, false);
				Utilities.showWarningMessage(FsdmStringBank.Archiveset_Subclient_Retetion_Time_Reduction_Warning.getI18n());
				data.setArchiveValueReductionChangeWarned(true);
				
				return false;
			}
				
			return true;
		}
	}
	
	/**
	 * Deleted-item retention: "keep for" and "keep indefinitely" radios with a period panel. It
	 * has the same constructor order as ArchivePanel, and the mode only changes what
	 * isDeletdItemRetentionValid and isRetainItemsSelectionChangeAccepted check.
	 */
	private class BackupPanel extends JPanel
	{
		private static final long serialVersionUID = 4537010863544672119L;
		
		private PeriodPanel backupPeriodPanel;
		private JRadioButton afterDeleteKeepItemsForRb;
		private JRadioButton afterDeleteKeepItemsIndefinitelyRb;
		private JPanel		 backupPanel;
		private JPanel		 dateYearMonthPanel;
		private boolean		 defaultRetainItemsValue;
		private RetentionType retentionMode;
		
		public BackupPanel(RetentionType retentionMode)
		{
			this.retentionMode = retentionMode != null ? retentionMode : RetentionType.DAYS_BASED_RETENTION;
			initComponents();
			constructUI();
			addListeners();
			loadData();
		}
		
		private void initComponents()
		{
			backupPanel = new JPanel(new GridBagLayout());
			backupPanel.setBorder(new TitledBorder(StringBank.Deleted_Item_Retention.getI18n()));
			dateYearMonthPanel = new JPanel();
			
			afterDeleteKeepItemsForRb 		  = createRadioButton("backupRetentionMode", BackupRetentionMode.AFTER_DELETION_KEEP_ITEMS_FOR_N_DAYS);
			backupPeriodPanel = new PeriodPanel();
			afterDeleteKeepItemsIndefinitelyRb = createRadioButton("backupRetentionMode", BackupRetentionMode.AFTER_DELETION_KEEP_ITEMS_INDEFINITELY);
		}
		
		
		private void constructUI()
		{
			setLayout(new BorderLayout(0,0));
			dateYearMonthPanel.setLayout(new BoxLayout(dateYearMonthPanel, BoxLayout.X_AXIS));
			afterDeleteKeepItemsForRb.setText(StringBank.Retain_Objects_For.getI18n());
			dateYearMonthPanel.add(afterDeleteKeepItemsForRb);
			dateYearMonthPanel.add(backupPeriodPanel);
			
			afterDeleteKeepItemsIndefinitelyRb.setText(StringBank.Retain_Objects_Indefinitely.getI18n());
			LayoutUtils.addRow(backupPanel, new JComponent[]{new JLabel(), dateYearMonthPanel}, 0, true);
			LayoutUtils.addRow(backupPanel, new JComponent[]{new JLabel(), afterDeleteKeepItemsIndefinitelyRb}, 0, true);
			
			add(backupPanel);
		}
		
		/**
		 * Shared by both radios: it enables the period panel only when "keep for" is selected.
		 */
		ItemListener itemListener = e ->
		{
				backupPeriodPanel.setComponentState(!afterDeleteKeepItemsForRb.isSelected());
				if(data.fireUpdate)
					fireDataChange(true);
		};
		
		private void addListeners()
		{
			backupPeriodPanel.setListener(stateChangeActionListener);
			setListener(true);
		}
		
		private void loadData()
		{
			// A null stored value counts as false, so no retain-items confirmation is asked.
			if(!isNewSubClient())
				defaultRetainItemsValue = data.getRetainItemsOrignalValue()==null ? false : data.getRetainItemsOrignalValue().booleanValue();
			
			if(afterDeleteKeepItemsForRb.isSelected())
				backupPeriodPanel.setComponentState(false);
			else
				backupPeriodPanel.setComponentState(true);
			
			// Passes the inverted outer checkbox, so an unchecked checkbox disables the whole
			// panel.
			setComponentStateFromParent(!extendStoragePolicyRetentionChk.isSelected());
			
		}
		
		public void setListener(boolean flag)
		{
			if(flag)
			{
				afterDeleteKeepItemsIndefinitelyRb.addItemListener(itemListener);
				afterDeleteKeepItemsForRb.addItemListener(itemListener);
			}
			else
			{
				afterDeleteKeepItemsIndefinitelyRb.removeItemListener(itemListener);
				afterDeleteKeepItemsForRb.removeItemListener(itemListener);
			}
		}
		
		/**
		 * true disables the whole panel; false re-applies the period rule from the "keep for"
		 * radio.
		 */
		private void setComponentStateFromParent(boolean flag)
		{
			if(flag)
			{
				Utilities.disableComponent(this, flag);
			}
			else if(backupPeriodPanel != null && afterDeleteKeepItemsForRb != null)
			{
				if(afterDeleteKeepItemsForRb.isSelected())
					backupPeriodPanel.setComponentState(false);
				else
					backupPeriodPanel.setComponentState(true);
			}
		
		}
		
		public void setPeriodValue(Period periodData)
		{
			backupPeriodPanel.setData(periodData);
		}
		
		public int getPeriodValue()
		{
			return backupPeriodPanel.getData();
		}
		
		public boolean isAfterDeleteKeepItemsForSelected()
		{
			return afterDeleteKeepItemsForRb.isSelected();
		}
		
		public void setAfterDeleteKeepItemsIndefinitely(boolean flag)
		{
			afterDeleteKeepItemsIndefinitelyRb.setSelected(flag);
		}
		
		public void setAfterDeleteKeepItemsFor(boolean flag)
		{
			afterDeleteKeepItemsForRb.setSelected(flag);
		}
		
		public boolean isAfterDeleteKeepItemsIndefinitelySelected()
		{
			return afterDeleteKeepItemsIndefinitelyRb.isSelected();
		}
		
		/**
		 * Inside the outer check the stored value is true, so the prompt appears only when this
		 * panel's mode is not object-based. Acceptance is recorded in the data until the combo
		 * listener resets it.
		 */
		public boolean isRetainItemsSelectionChangeAccepted()
		{
			if(!isNewSubClient() && defaultRetainItemsValue)
				if(defaultRetainItemsValue != ( retentionMode == RetentionType.OBJECT_BASED_RETENTION))
				{
					if(data.isRetainItemsSelectionChangeAccepted())
						return true;
					
					selectTab(SubClientFactory.Retention, false);
					
					String acceptingString = new String(StringBank.IacceptTherisk.getI18n());
					
					Object aobj[];
			        aobj = (new Object[] {
			            		acceptingString
			            });
			        String message = MessageFormat.format(StringBank.RetainItemsSelectionChangeConfirmMessage.getI18n(), aobj);
			        			        
			        if(!showConfirmationMsg(message, acceptingString, getContext()))
			        	return false;
			        
			        data.setRetainItemsSelectionChangeAccepted(true);
				}
				
			return true;
		}
		
		/*
		 * Asks for confirmation when deleted items are retained for less than 730 days
		 * with object based retention.
		 */
		public boolean isDeletdItemRetentionValid()
		{
			
			// Nothing records acceptance here, so the prompt is shown on every validation.
			// Example: 365 days in object-based mode prompts, while 730 does not.
			if(afterDeleteKeepItemsForRb != null && afterDeleteKeepItemsForRb.isSelected())
			   if(retentionMode == RetentionType.OBJECT_BASED_RETENTION && getPeriodValue() < 730)
			   {
					selectTab(SubClientFactory.Retention, false);
					
					String acceptingString = new String(Dialog2StringBank.lowerValue.getI18n());
					
					Object aobj[];
			        aobj = (new Object[] {
			            		acceptingString
			            });
			        String message = MessageFormat.format(Dialog2StringBank.DeletdItemRetentionValidationConfirmMessage.getI18n(), aobj);
			        			        
			        if(!showConfirmationMsg(message, acceptingString, getContext()))
			        	return false;
				}
				
			return true;
		}
	}
	
	/**
	 * Older file version retention with three radios: keep for a period, keep a number of
	 * versions, or keep sparse versions by rules. Rows are added only in object-based mode, and
	 * updateCVTask reads whichever radio is selected.
	 */
	private class FileVersionPanel extends JPanel
	{
		
		private static final long serialVersionUID = -2009578083965046723L;
		
		private PeriodPanel fileVersionsPeriodPanel;
		private JNumericTextField numberOfSynthFullVersion;
		private JRadioButton keepOlderVersionsRb;
		private JRadioButton keepRb;
		private JRadioButton keepSparseRetentionRb;
		private SparseRetentionPanel sparseRetentionPanel;
		private JPanel 	sparseRetentionHolderPanel;
		private JPanel dateYearMonthPanel;
		
		private RetentionType retentionMode;
		
		public FileVersionPanel(RetentionType retentionMode)
		{
			this.retentionMode = retentionMode != null ? retentionMode : RetentionType.DAYS_BASED_RETENTION;
			initComponents();
			constructUI();
			addListeners();
			loadData();
		}
		
		private void initComponents()
		{
			dateYearMonthPanel = new JPanel();
			
			keepOlderVersionsRb = createRadioButton("olderFileVersionsMode", OlderFileVersionsMode.KEEP_OLDER_VERSIONS_FOR_N_DAYS);
			fileVersionsPeriodPanel = new PeriodPanel();
			
			keepRb = createRadioButton("olderFileVersionsMode", OlderFileVersionsMode.KEEP_OLDER_VERSIONS);
			// Accepts 0 up to Integer.MAX_VALUE, so the int conversion in
			// getNumberOfSynthFullVersion cannot overflow.
			numberOfSynthFullVersion = new JNumericTextField("0", new NumericDocument(0L, 2147483647L), "  "+StringBank.Versions.getI18n());
			
			keepSparseRetentionRb = createRadioButton("olderFileVersionsMode", OlderFileVersionsMode.KEEP_SPARSE_VERSIONS);
			sparseRetentionPanel = new SparseRetentionPanel();
			// The sparse rules panel sits inside a toggle panel headed by its radio.
			sparseRetentionHolderPanel = new TogglePanel(keepSparseRetentionRb);
		}
		
		
		private void constructUI()
		{
			setLayout(new GridBagLayout());
			
			setBorder(BorderFactory.createTitledBorder(StringBank.File_Versions.getI18n()));
			dateYearMonthPanel.setLayout(new BoxLayout(dateYearMonthPanel, BoxLayout.X_AXIS));
			keepOlderVersionsRb.setText(StringBank.Retain_Objects_For.getI18n());
			dateYearMonthPanel.add(keepOlderVersionsRb);
			dateYearMonthPanel.add(fileVersionsPeriodPanel);
			
			keepRb.setText(StringBank.RETAIN.getI18n());
			numberOfSynthFullVersion.setPreferredSize(new Dimension(180, 20));
			
			if(retentionMode == RetentionType.OBJECT_BASED_RETENTION)
			{
				LayoutUtils.addRow(this, new JComponent[]{new JLabel(), dateYearMonthPanel}, 0, true);
				LayoutUtils.addRow(this, new JComponent[]{new JLabel(), keepRb, numberOfSynthFullVersion}, 0, false);
				
				keepSparseRetentionRb.setText(CommonStringBank.RETAIN_VERSIONS_WITH_RULES.getI18n());
				LayoutUtils.addRow(sparseRetentionHolderPanel, new JComponent[]{sparseRetentionPanel}, 15, true, 1);
				LayoutUtils.addRow(this, new JComponent[]{sparseRetentionHolderPanel}, 5, true);
			}
		}
		
		/**
		 * Shared by all three radios; setComponentState enables only the input that belongs to the
		 * selected radio.
		 */
		ItemListener itemListener = e ->
		{
				setComponentState();
				if(data.fireUpdate)
					fireDataChange(true);
			
		};
		
		private void addListeners()
		{
			fileVersionsPeriodPanel.setListener(stateChangeActionListener);
			numberOfSynthFullVersion.addActionListener(stateChangeActionListener);
			sparseRetentionPanel.setListener(stateChangeActionListener);
			setListener(true);
		}
		
		private void loadData()
		{
			// New subclients show 10 versions when the stored count is 0.
			if(isNewSubClient())
				numberOfSynthFullVersion.setIntValue(data.getKeepVersions() == 0 ? 10L : data.getKeepVersions());
			else
				numberOfSynthFullVersion.setIntValue(data.getKeepVersions());
			fileVersionsPeriodPanel.setComponentState(!keepOlderVersionsRb.isSelected());
			numberOfSynthFullVersion.setEnabled(keepRb.isSelected());
			
			if(!isNewSubClient())
				sparseRetentionPanel.setData(data.getRetainPerDayPeriod(), data.getRetainPerWeekPeriod(), data.getRetainPerMonthPeriod());
			
			sparseRetentionPanel.setComponentState(!keepSparseRetentionRb.isSelected());
			// A new subclient with no stored older-versions mode gets "keep for a period"
			// selected, the mode recorded in the data and the data marked modified.
			if(isNewSubClient() && data.getRetainOlderFileVersions() == null)
         	    {
				    data.setIsModified(true);	
         	    	keepOlderVersionsRb.setSelected(true);
         	    	data.setOlderFileVersionsMode(OlderFileVersionsMode.KEEP_OLDER_VERSIONS_FOR_N_DAYS);
         	    }
			// Unlike the other two panels, this one receives the checkbox selection itself, not
			// its inverse.
			setComponentStateFromParent(extendStoragePolicyRetentionChk.isSelected());
		}
		
		public void setListener(boolean flag)
		{
			if(flag)
			{
				keepOlderVersionsRb.addItemListener(itemListener);
				keepRb.addItemListener(itemListener);
				keepSparseRetentionRb.addItemListener(itemListener);
			}
			else
			{
				keepOlderVersionsRb.removeItemListener(itemListener);
				keepRb.removeItemListener(itemListener);
				keepSparseRetentionRb.removeItemListener(itemListener);
			}
		}
		
		private void setComponentState()
		{
			if(fileVersionsPeriodPanel != null)
			   fileVersionsPeriodPanel.setComponentState(!keepOlderVersionsRb.isSelected());
			numberOfSynthFullVersion.setEnabled(keepRb.isSelected());
			
			sparseRetentionPanel.setComponentState(!keepSparseRetentionRb.isSelected());
		}
		
		public void setPeriodValue(Period periodData)
		{
			fileVersionsPeriodPanel.setData(periodData);
		}
		
		public int getPeriodValue()
		{
			return fileVersionsPeriodPanel.getData();
		}
		
		public boolean isKeepVersionSelected()
		{
			return keepRb.isSelected();
		}
		
		public int getNumberOfSynthFullVersion()
		{
			return numberOfSynthFullVersion.getIntValue();
		}
		public boolean isKeepSparseRetentionRbSelected()
		{
			return keepSparseRetentionRb.isSelected();
		}
		
		public int getRetainPerDayPeriod()
		{
			return sparseRetentionPanel.getRetainPerDayPeriod();
		}
		
		public int getRetainPerWeekPeriod()
		{
			return sparseRetentionPanel.getRetainPerWeekPeriod();
		}
		
		public int getRetainPerMonthPeriod()
		{
			return sparseRetentionPanel.getRetainPerMonthPeriod();
		}
		
		/**
		 * flag false, meaning the outer checkbox is cleared, disables the whole panel and returns.
		 * Otherwise each input follows its radio.
		 */
		private void setComponentStateFromParent(boolean flag)
		{
			if(fileVersionsPeriodPanel != null)
			{	
				if(!flag)
				{
					Utilities.disableComponent(this, true);
					return;
				}
				else
					fileVersionsPeriodPanel.setComponentState(!keepOlderVersionsRb.isSelected());
			}
			
			numberOfSynthFullVersion.setEnabled(keepRb.isSelected() && flag);
			sparseRetentionPanel.setComponentState(!keepSparseRetentionRb.isSelected() || !flag);
		}
	}
	
	protected boolean isLapTopClient()
	{
		// An unknown client id gives a null client, which counts as not a laptop.
		IClient ic = ClientsUtil.getInstance(getContext()).getClient(clientId);
		return ic != null && ic.isPersonalWorkstation();
	}
	
	/**
	 * Three cases: existing subclients load the stored checkbox and the default mode; new
	 * subclients with a stored ESP value do the same. New subclients without one get defaults, and
	 * the archive radio listener is detached while the defaults are set.
	 */
	protected void loadInitialData()
	{
		boolean isLapTopClient = isLapTopClient();
	
		archivePanel.setArchiveRetention(data.isArchiverRetention());
		
		if(!isNewSubClient())
        {
			extendStoragePolicyRetentionChk.setSelected(data.isExtendStoragePolicyRetentionEnableOnePass() == null ? false : data.isExtendStoragePolicyRetentionEnableOnePass().booleanValue());
			
        	if(defaultRetentionType != null)
    			retentionModeCombobx.setSelectedItem(new RetentionModeData(defaultRetentionType, EnumUtil.getI18n(defaultRetentionType)));
        	else
        		retentionModeCombobx.setSelectedIndex(-1);
			// Set by hand because the combo listener is not attached yet during constructUI.
			previousSelectedRetentionType = defaultRetentionType != null ? defaultRetentionType : null;
        }
		else if(isLapTopClient)
		{
			if(data.isExtendStoragePolicyRetentionEnableOnePass() == null)
			{
				archivePanel.setListener(false);
				
				// Laptop defaults: archive retain-for, the checkbox on, backup retention on and
				// object-based mode, with these values written into the data and the general tab.
				data.setArchiverRetentionMode(ArchiverRetentionMode.EXTEND_RETENTION_FOR_N_DAYS);
				archivePanel.setExtendRetentionForRb(true);
				
				setInitialESPStateForLaptop();
				
				data.setBackupRetention(true);
				data.setIsModified(true);
				data.setExtendStoragePolicyRetentionEnableOnePass(extendStoragePolicyRetentionChk.isSelected());
				//Setting enable one pass on general tab
				compositeData.getGeneralPanelData().fireUpdate = false;
				compositeData.getGeneralPanelData().setEnableOnePass(extendStoragePolicyRetentionChk.isSelected());
				compositeData.getGeneralPanelData().fireUpdate = true;
				
				// With rule-based archiving on, deleted items are kept indefinitely; otherwise
				// they are kept for a period.
				if(((ISCompositeData)compositeData).getRulesPanelData().geRulesInformation().getEnableArchivingWithRules())
				{
					backupPanel.setAfterDeleteKeepItemsIndefinitely(true);	
					data.setBackupRetentionMode(BackupRetentionMode.AFTER_DELETION_KEEP_ITEMS_INDEFINITELY);
				}
				else
				{
					backupPanel.setAfterDeleteKeepItemsFor(true);
					data.setBackupRetentionMode(BackupRetentionMode.AFTER_DELETION_KEEP_ITEMS_FOR_N_DAYS);
				}
							
				retentionModeCombobx.setSelectedItem(new RetentionModeData(RetentionType.OBJECT_BASED_RETENTION, EnumUtil.getI18n(RetentionType.OBJECT_BASED_RETENTION)));
				previousSelectedRetentionType = RetentionType.OBJECT_BASED_RETENTION;
				
				archivePanel.setListener(true);
			}
			else if(data.isExtendStoragePolicyRetentionEnableOnePass() != null)
			{
				extendStoragePolicyRetentionChk.setSelected(data.isExtendStoragePolicyRetentionEnableOnePass());
				if(defaultRetentionType != null)
					retentionModeCombobx.setSelectedItem(new RetentionModeData(defaultRetentionType, EnumUtil.getI18n(defaultRetentionType)));
				else
					retentionModeCombobx.setSelectedIndex(-1);
				previousSelectedRetentionType = defaultRetentionType != null ? defaultRetentionType : null;
			}
		}
		else// for all other kinds of clients
		{
			if(data.isExtendStoragePolicyRetentionEnableOnePass() == null)
			{
				archivePanel.setListener(false);
				
				data.setIsModified(true);
				
				// Defaults for other new subclients: deleted items kept for a period, archive kept
				// indefinitely, job-based mode. The checkbox is left as it is.
				data.setBackupRetentionMode(BackupRetentionMode.AFTER_DELETION_KEEP_ITEMS_FOR_N_DAYS);
				data.setArchiverRetentionMode(ArchiverRetentionMode.EXTEND_RETENTION_INDEFINITELY);
				
				archivePanel.setExtendRetentionIndefinitelyRb(true);
				backupPanel.setAfterDeleteKeepItemsFor(true);
				
				retentionModeCombobx.setSelectedItem(new RetentionModeData(RetentionType.DAYS_BASED_RETENTION, EnumUtil.getI18n(RetentionType.DAYS_BASED_RETENTION)));
				previousSelectedRetentionType = RetentionType.DAYS_BASED_RETENTION;
				
				archivePanel.setListener(true);
			}
			else if(data.isExtendStoragePolicyRetentionEnableOnePass() != null)
			{
				extendStoragePolicyRetentionChk.setSelected(data.isExtendStoragePolicyRetentionEnableOnePass());
				if(defaultRetentionType != null)
					retentionModeCombobx.setSelectedItem(new RetentionModeData(defaultRetentionType, EnumUtil.getI18n(defaultRetentionType)));
				else
					retentionModeCombobx.setSelectedIndex(-1);
				previousSelectedRetentionType = defaultRetentionType != null ? defaultRetentionType : null;
			}
		}
	}
	
	/**
	 * Period values are always read from data, so after the combo rebuild the periods show the
	 * data values, not the edits made in the discarded subpanels.
	 */
	protected void loadPeriodPanelData()
	{

		Period afterdeletkeepitemsForNPeriod = null;
		boolean isGroupPolicyDefaultUsed = (hasSubclientPolicy && data.isUseSubclientPolicyRetention());
		int defaultXMonthRetentionForClientPolicy = 1825;
		int defaultAfterDeletKeepItemsForNdays = 730;
		// With subclient policy retention in use, both defaults become 0 days instead of 1825 and
		// 730.
		if(isGroupPolicyDefaultUsed)
			defaultAfterDeletKeepItemsForNdays = 0;
		
		if(isGroupPolicyDefaultUsed)
		{
			defaultXMonthRetentionForClientPolicy = 0;
		}
		
		// Example: a stored value of 0 or -1 gives 1825 days; a stored 90 is kept.
		int xmonths = data.getExtendRetentionForNDays() <= 0 ? defaultXMonthRetentionForClientPolicy : data.getExtendRetentionForNDays();
		Period numberOfMonthsOfJobPeriod = Period.getPeriod(xmonths);
		
		archivePanel.setPeriodValue(numberOfMonthsOfJobPeriod);
		// A pending pre-IntelliSnap period overrides the value just set, but only while
		// IntelliSnap is off, and it is then cleared.
		if(extendRetentionForNDaysPriorToIntellisnap != null && !isIntelliSnapSelected)
		{
			if(extendRetentionForNDaysPriorToIntellisnap.intValue() == -1)
				archivePanel.setExtendRetentionIndefinitelyRb(true);
			else
			{
				archivePanel.setExtendRetentionForRb(true);
				
				archivePanel.setPeriodValue(Period.getPeriod(extendRetentionForNDaysPriorToIntellisnap));
			}
			
			extendRetentionForNDaysPriorToIntellisnap = null;
		}
				
		if(compositeData.getIntelliSnapOperationsPanelData().getSnapOptionEnabled())
		{
			archivePanel.setcomponentState(compositeData.getIntelliSnapOperationsPanelData().getSnapOptionEnabled());
		}
			
		
		// Both branches resolve the same way: null or negative stored values fall back to the
		// default of 730, or 0 under the policy.
		afterdeletkeepitemsForNPeriod = Period.getPeriod(isGroupPolicyDefaultUsed ? (data.getAfterDeletionKeepItemsForNDays() == null ? defaultAfterDeletKeepItemsForNdays : (data.getAfterDeletionKeepItemsForNDays() < 0 ? defaultAfterDeletKeepItemsForNdays : data.getAfterDeletionKeepItemsForNDays())) : 
				(data.getAfterDeletionKeepItemsForNDays() == null ? defaultAfterDeletKeepItemsForNdays : (data.getAfterDeletionKeepItemsForNDays() < 0 ? defaultAfterDeletKeepItemsForNdays : data.getAfterDeletionKeepItemsForNDays())));
		backupPanel.setPeriodValue(afterdeletkeepitemsForNPeriod);
		
		// Under the policy, null or negative values give 0; otherwise null gives 30 days and any
		// other stored value passes through unchanged.
		Period keepOlderVersionsForNPeriod = Period.getPeriod(isGroupPolicyDefaultUsed ? (data.getKeepOlderVersionsForNDays() == null ? 0 : (data.getKeepOlderVersionsForNDays() < 0 ? 0 : data.getKeepOlderVersionsForNDays())) :(data.getKeepOlderVersionsForNDays() == null ? 30 : data.getKeepOlderVersionsForNDays()));
		olderFileVersionPanel.setPeriodValue(keepOlderVersionsForNPeriod);
	}
	
	protected void setInitialESPStateForLaptop()// sets initial esp state for laptop clients
	{
		// Acts only when the box is unchecked: a null stored ESP checks it, otherwise the stored
		// value is used.
		if(extendStoragePolicyRetentionChk != null && !extendStoragePolicyRetentionChk.isSelected())
		{
			
			if(data.isExtendStoragePolicyRetentionEnableOnePass() == null)
				extendStoragePolicyRetentionChk.setSelected(true);
			else
				extendStoragePolicyRetentionChk.setSelected(data.isExtendStoragePolicyRetentionEnableOnePass());
		}
	}
	
	protected void updateRulesPanelState(boolean isTabSelectionChange)
	{
		// Acts only for V2-indexing subclients whose rules tab exists.
		boolean isRulesTabCreated = controllerServiceProvider.isTabCreated(SubClientFactory.getRulesTabName(getContext(), clientId), true);
		if(SubClientDataHelper.isV2IndexingSupportedSubclient((ISCompositeData)compositeData) && isRulesTabCreated)
		{
			// For live changes the rules tab follows the UI: disabled under IntelliSnap, otherwise
			// enabled with the checkbox. On cancel (true) it follows the stored ESP value instead,
			// with null counted as false.
			if(!isTabSelectionChange)
			{
				if(isIntelliSnapSelected)
					controllerServiceProvider.enableOrDisbaleMainTab(EnumUtil.getI18n(SubClientFactory.getRulesTabName(getContext(), clientId)), !isIntelliSnapSelected);
				else
					controllerServiceProvider.enableOrDisbaleMainTab(EnumUtil.getI18n(SubClientFactory.getRulesTabName(getContext(), clientId)), extendStoragePolicyRetentionChk.isSelected());
			}
			else
			{
				boolean enabaleOnepassFromMP = data.isExtendStoragePolicyRetentionEnableOnePass() == null ? false : data.isExtendStoragePolicyRetentionEnableOnePass().booleanValue();
				controllerServiceProvider.enableOrDisbaleMainTab(EnumUtil.getI18n(SubClientFactory.getRulesTabName(getContext(), clientId)), enabaleOnepassFromMP);
			}
		}
	}
	
	/**
	 * This function resets enabled and disabled state of Archiving with archiving
	 * rules Tab to last saved state (loaded on opening the window) in case cancel operation is performed.
	 * 
	 * */
	@Override
	public void performAdvCancelOperation()
	{
		// If ESP is stored as on but no mode is selected, both the stored value and the checkbox
		// are turned off before the rules tab state is reset.
		if(data.isExtendStoragePolicyRetentionEnableOnePass() !=null && data.isExtendStoragePolicyRetentionEnableOnePass())
		{
			if(retentionModeCombobx != null && retentionModeCombobx.getSelectedIndex() == -1)
			{
				data.setExtendStoragePolicyRetentionEnableOnePass(new Boolean(false));
				extendStoragePolicyRetentionChk.setSelected(false);
			}
		}
		
		updateRulesPanelState(true);
	}
	
	public boolean isExtendStoragePolicyRetentionValueSelectionChangeAccepted()
	{
		// Prompts only for existing subclients stored with ESP on; since the default is true, any
		// difference means the box is now unchecked. parentPanelActionListener resets acceptance
		// on each click.
		if(!isNewSubClient() && defaultExtendStoragePolicyRetentionValue)
			if(defaultExtendStoragePolicyRetentionValue != extendStoragePolicyRetentionChk.isSelected())
			{
				if(data.isExtendStoragePolicyRetentionSelectionChangeAccepted())
					return true;
				
				selectTab(SubClientFactory.Retention, false);
				
				String acceptingString = new String(StringBank.IacceptTherisk.getI18n());
				
				Object aobj[];
		        aobj = (new Object[] {
		            		acceptingString
		            });
		        String message = MessageFormat.format(StringBank.ExtendStoragePolicyRetentionConfirmMessage.getI18n(), aobj);
		        
		        if(!showConfirmationMsg(message, acceptingString, getContext()))
		        	return false;
		        
		        data.setExtendStoragePolicyRetentionSelectionChangeAccepted(true);
			}
		
		return true;
	}
	
	@Override
	public void commitMainPanelChanges()
	{
		// Writes through updateCVTask only when the panel reports a modification.
		if(isModified())
			updateCVTask();
	}
	
	
	@Override
	public boolean isCommitMainPanelChangesRequired()
	{
		// Returns true unconditionally.
		return true;
	}
	
}
