/*
 * Drives a subclient's retention tab. initData reads the RetentionPanelData, picks default rules
 * for new subclients and works out the layout flags. preInit reads that data, so it depends on
 * initData, and creates controls that constructUI lays out. constructUI builds either the
 * reference-copy or cloud-connector layout or the main layout, and postInit then turns on change
 * reporting and applies subclient-policy locking. isUserInputValid checks the day fields and may
 * demand typed confirmation before updateCVTask copies the field values back into data.
 * releaseUIResources detaches the listeners and nulls the controls. The shared flag
 * data.fireUpdate gates every fireDataChange call made by this panel's listeners.
 */
package telnerex.ida.common.subclient.control;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.IClient;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.RetentionPanelData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.IFSDataHandler;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.wfs.WfsStringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.AfterArchivingRule;
import telnerex.msgs.App.DeleteArchiveJob;
import telnerex.msgs.App.FSSCRetentionRule;
import telnerex.msgs.App.PastExpiryDaysType;
import telnerex.msgs.App.UserDeletedStubRetention;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.net.GUIMessage;
import telnerex.treenode.TreenodeStringBank;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Listens to its own day fields and checkboxes; each action event marks the panel modified while
 * data.fireUpdate is true.
 */
public class RetentionPanel extends SubclientGenericPanel implements ActionListener{

	private static final long				serialVersionUID						= 5365966274966960431L;

	/**
	 * Retention model read and written by this panel; assigned only in initData and set to null in
	 * releaseUIResources, so preInit, constructUI and updateCVTask must run between those two.
	 */
	protected RetentionPanelData			data;
	protected boolean						isEditable;
	protected boolean						isSystemDeletionEnabled;
	/**
	 * When true, the system-deleted panel is not built and the stub radio buttons and field also
	 * decide deleteArchiveJob in updateCVTask.
	 */
	protected boolean                       isIndexingV2Enabled                     = false;
	/**
	 * Decided in initData; controls whether the stub and system-deleted panels exist at all, so
	 * their controls stay null when it is false.
	 */
	protected boolean						showDeletedStubsPanels;
	protected RItemtemListener				itemListener;
	/**
	 * The two Turbo0/Turbo1 fields and the neverRb/olderThanRb/olderThanRb1 buttons exist only in
	 * the reference-copy or cloud-connector layout.
	 */
	protected JNumericTextField				retainDataTfForTurbo0;
	protected JNumericTextField				retainDataTfForTurbo1;
	protected JRadioButton					neverRb;
	protected JRadioButton					olderThanRb;
	protected JRadioButton					olderThanRb1;
	protected JSLabel						daysBasedLblRcvTime;
	protected JSLabel						daysBsedLblCopyTime;

	protected JRadioButton					foreverRetainDataRb;
	protected JRadioButton					retainDataAfterRb;
	protected JRadioButton					deleteImmeRb;
	/**
	 * Created with the object, with a minimum of 1 day and a starting value of 730, so it is never
	 * null before releaseUIResources, even in layouts that never add it to the screen.
	 */
	protected JNumericTextField				retainDataTfForTurbo	= new JNumericTextField("730", new NumericDocument(1, Integer.MAX_VALUE), 1);
	protected JSLabel						days1ForTurbo;
	protected JRadioButton					foreverSystemDelRb;
	protected JRadioButton					retainDataAfterForSystemDelRb;
	protected JNumericTextField				retainDataTfForSystemDelTurbo;
	protected JRadioButton					retainStubAfterRb;
	protected JRadioButton					foreverRetainStubRb;
	protected JNumericTextField				retainStubTf;
	protected JPanel						stubRetentionPanel;
	protected JSLabel						daysForStubRetention;
	protected JSLabel						days1ForSystemDelTurbo;
	protected JNumericTextField				numberOfSynthFullVersion;
	protected JCheckBox						numberOfSynthFullVersionCB;
	/**
	 * Threshold for the stub and system-deleted day fields: a changed value below 730 needs typed
	 * confirmation in isUserInputValid, and 730 is also the value restored when the original is
	 * unusable.
	 */
	private final int						defaultRetentionDays			= 730;   
	private JCheckBox						honorArchiverRetenChk;
	/**
	 * Lazy cache for Utilities.isShowSubclientLevelDaysBasedRetention; loaded on the first
	 * applicable call, then reused.
	 */
	private boolean							isShowSubclientLevelDaysBasedRetentionLoaded = false;
	private Boolean							isShowSubclientLevelDaysBasedRetention                = false;
	/**
	 * Set only by the (Enum, ICContext, Trigger) constructor; while it is null, updateCVTask skips
	 * committing pending bindings.
	 */
	private Trigger     		trigger;
	
	// current subclient has its own retention rules or inherits them from the subclient policy
	private boolean							hasSubclientPolicy			= false;
	/**
	 * True only when a policy exists and the data asks to use its retention;
	 * disablePropsFromPolicy then disables the whole panel.
	 */
	private boolean							useSubclientPolicyRetention	= false;

	/**
	 * Constructor
	 */
	public RetentionPanel(Object target) {
		super(target);
	}

	public RetentionPanel(Enum panelName, Object target) {
		super(panelName, target);
	}

	/**
	 * Hands the trigger to the superclass only, so this class's trigger field stays null and
	 * updateCVTask skips the commit step.
	 */
	public RetentionPanel(ICContext controllerContext, Enum panelName, Trigger trigger) {
		super(controllerContext.getContext(), panelName, ((ISCompositeData) controllerContext.getCompositeData()).getRetentionPanelData(),
		        (ISCompositeData) controllerContext.getCompositeData(), trigger);
	}
	
	public RetentionPanel(Enum panelName, ICContext controllerContext, Trigger trigger) {
		super(controllerContext.getContext(), panelName, ((ISCompositeData) controllerContext.getCompositeData()).getRetentionPanelData(),
		        (ISCompositeData) controllerContext.getCompositeData(), trigger);
		// Kept so that updateCVTask can commit pending binding edits before reading the controls.
		this.trigger = trigger;
	}


	/**
	 * Inherited from GenericPanel.
	 */
	@Override
	public void initData() {
		// Reads this panel's data from the composite data, then derives the flags that the later
		// build and commit steps rely on.
		data = getCompositeData().getRetentionPanelData();

		hasSubclientPolicy = SubClientDataHelper.hasSubclientPolicy(this.compositeData.getGenericData().getSubClientNode());
		useSubclientPolicyRetention = hasSubclientPolicy && data.isUseSubclientPolicyRetention();
		boolean isPersonalWorkstation = false;
		// An unknown client (null) is treated as not being a personal workstation.
		IClient client = ClientsUtil.getInstance(getContext()).getClient(clientId);
		if (client != null) {
			isPersonalWorkstation = client.isPersonalWorkstation();
		}
		
		// New subclients without a stored rule get a default: NEVER when the VM management tab
		// applies, otherwise AFTER on a personal workstation and IMMEDIATELY elsewhere. Both the
		// rule and the actual rule are set, because the confirmation listeners compare against the
		// actual rule.
		if(SubClientDataHelper.isVMManagementTabApplicable(getContext(), this.compositeData.getGenericData().getSubClientNode(), getVirtaulServerInstanceInfo(), this.clientId, this.applicationId)){
			if (isNewSubClient()){
				if(data.getRetentionRule() == null){
					data.setRetentionRule(FSSCRetentionRule.NEVER);
					data.setActualRetentionRule(FSSCRetentionRule.NEVER);
				}
			}
		}
		else{
			if (isNewSubClient()){
				if (isPersonalWorkstation) {
					if (data.getRetentionRule() == null){ 
						data.setRetentionRule(FSSCRetentionRule.AFTER);
						data.setActualRetentionRule(FSSCRetentionRule.AFTER);
					}
				}
				else {
					if (data.getRetentionRule() == null){ 
						data.setRetentionRule(FSSCRetentionRule.IMMEDIATELY);
						data.setActualRetentionRule(FSSCRetentionRule.IMMEDIATELY);
					}
				}
			}
		}
		
		// Catch-all for a new subclient that still has no rule: it falls back to IMMEDIATELY.
		if (isNewSubClient()) {
			if (data.getRetentionRule() == null) {
				data.setRetentionRule(FSSCRetentionRule.IMMEDIATELY);
				data.setActualRetentionRule(FSSCRetentionRule.IMMEDIATELY);
			}
		}

		// Stub and system-deleted panels apply only to file-system agents with a supported rules
		// tab, and never to reference-copy or on-demand subclients.
		showDeletedStubsPanels = GUIMessage.isFileSystemIDA(applicationId) && SubClientDataHelper.isRulesTabSupported(this.compositeData.getGenericData().getSubClientNode(), getCompositeData())
		        && !isRefCopySubclient() && !(SubClientDataHelper.isOnDemand(this.compositeData.getGenericData().getSubClientNode()));
        
        if (this.compositeData.getGenericData().getSubClientNode() != null) 
        {
            // Read only when a subclient node exists; otherwise the flag keeps its false default.
            isIndexingV2Enabled = this.compositeData.getGenericData().getSubClientNode().getClientNode().getClient().isIndexingV2();
        }
		
		isEditable = this.compositeData.getGenericData().isEditable();
		// In indexing V2 this decides whether the single stub field is seeded from the
		// deleteArchiveJob values or from the user-deleted stub values.
		isSystemDeletionEnabled = getCompositeData().getRulesPanelData().geRulesInformation().getAfterArchivingRule() == AfterArchivingRule.DELETE_THE_FILE;
		// Both registrations are removed again in releaseUIResources; the view listener is keyed
		// by this panel's name.
		data.addDataChangeListener(this);
		this.compositeData.addViewListener(getPanelName().name(), this);
	}

	/**
	 * Inherited from GenericPanel.
	 */
	@Override
	public void preInit() {
		itemListener = new RItemtemListener();
		// Three separate label instances, because one Swing component can sit in only one parent
		// and each label goes into a different panel.
		days1ForTurbo = new JSLabel(StringBank.DAYS2.getI18n());
		days1ForSystemDelTurbo = new JSLabel(StringBank.DAYS2.getI18n());
		daysForStubRetention = new JSLabel(StringBank.DAYS2.getI18n());
		//Add a empty number to differentiate between retenton and synthfull
		numberOfSynthFullVersion = new JNumericTextField("0", new NumericDocument(1, Integer.MAX_VALUE), "  " + WfsStringBank.PREVIOUS_VERSIONS.getI18n());
		// The trailing space separates the checkbox text from the field placed after it in the
		// same row.
		numberOfSynthFullVersionCB = new JCheckBox(WfsStringBank.dialog_SubClientPropertyDialog_key185.getI18n() + " ");
		numberOfSynthFullVersion.setPreferredSize(new Dimension(180, 20));
		
		// A stored honor-archiver-retention setting locks the panel; constructUI repeats this lock
		// at its end when days-based retention applies.
		if (data.getHonorArchiverRet())
			Utilities.disableComponent(this, true);
		
		// Kept hidden here; constructUI decides its visibility through
		// isSubclientLevelDaysBasedRetentionApplicable.
		honorArchiverRetenChk = createCheckBox("honorArchiverRet");
		honorArchiverRetenChk.setText(FsdmStringBank.Honor_Archiver_Agent_Retention.getI18n());
		honorArchiverRetenChk.setVisible(false);
	}

	/**
	 * Inherited from GenericPanel.
	 */
	@Override
	public void postInit() {
		// Change reporting starts only after constructUI has filled in the controls; the listeners
		// call fireDataChange only while this flag is true.
		data.fireUpdate = true;
		disablePropsFromPolicy();

	}

	/**
	 * Inherited from GenericPanel.
	 */
	@Override
	public void constructUI() {
		// Reference-copy and cloud-connector subclients get only the cleanup layout and return
		// early, which leaves the main radio buttons, stub controls and synth-full panel unbuilt.
		// Later methods null-check these controls for that reason.
		if (isRefCopySubclient() || GUIMessage.isCloudConnectorAppType(applicationId)) {
			LayoutUtils.addRow(this, initRetainDataPanelForRefCopyClient());
			LayoutUtils.fillRemaining(this);
			return;
		}
		// All three buttons are created for the retentionRule property, each with its own rule
		// value.
		foreverRetainDataRb = createRadioButton("retentionRule", FSSCRetentionRule.NEVER);
		foreverRetainDataRb.setText(FsdmStringBank.Never.getI18n());
		retainDataAfterRb = createRadioButton("retentionRule", FSSCRetentionRule.AFTER);
		retainDataAfterRb.setText(CteStringBank.After.getI18n());
		deleteImmeRb = createRadioButton("retentionRule", FSSCRetentionRule.IMMEDIATELY);
		deleteImmeRb.setText(XChangeStringBank.Delete_Immediately.getI18n());

		// Without a stored rule, retain-forever is shown as chosen.
		if (data.getRetentionRule() == null) {
			foreverRetainDataRb.setSelected(true);
		}
		// Typing in these fields or toggling the checkbox reaches actionPerformed, which marks the
		// panel modified.
		retainDataTfForTurbo.addActionListener(this);
		numberOfSynthFullVersion.addActionListener(this);
		numberOfSynthFullVersionCB.addActionListener(this);
		deleteImmeRb.addItemListener(itemListener);
		foreverRetainDataRb.addItemListener(itemListener);
		retainDataAfterRb.addItemListener(itemListener);
		
		// File-system agents only get relabelled buttons; other agents get the confirmation
		// warnings added below.
		if (GUIMessage.isFileSystemIDA(applicationId)) {
			deleteImmeRb.setText(FsdmStringBank.Use_SP_retention.getI18n());
			retainDataAfterRb.setText(FsdmStringBank.Use_SP_retention_After.getI18n());
			foreverRetainDataRb.setText(FsdmStringBank.Retain_indefintely.getI18n());
		}
		else{
			retainDataAfterRb.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					// isForever is true when the actual rule is neither IMMEDIATELY nor AFTER, or
					// when the stored days are -1.
					boolean isForever = FSSCRetentionRule.IMMEDIATELY != data.getActualRetentionRule() && FSSCRetentionRule.AFTER !=  data.getActualRetentionRule();
					isForever |= data.getPastExpiryDays() == -1;
					boolean isArchiving = isArchivingSelected();
					
					// The warning is shown only for a turbo subclient coming from forever, or for
					// a non-turbo subclient with archiving on. Example: turbo with actual rule
					// NEVER warns; turbo with actual rule AFTER and 30 days returns here.
					if (!((compositeData.getGenericData().isTurboSubClient() || isArchiving) && (isForever || isArchiving && !compositeData.getGenericData().isTurboSubClient()))) {
						return;
					}
					String warningMessage;
					if (SubClientDataHelper.isVMManagementTabApplicable(getContext(), compositeData.getGenericData().getSubClientNode(), getVirtaulServerInstanceInfo(), clientId, applicationId)) {
						warningMessage = FsdmStringBank.VM_Forever_Changing_Warning.getI18n();
					}else {
						warningMessage = FsdmStringBank.Forever_Changing_Warning.getI18n();
					}
					// The message is filled with the current day count; a result of 2 moves the
					// selection back to retain-forever.
					int rtVal = Utilities.showConfirmMessage(MessageFormat.format(warningMessage, retainDataTfForTurbo.getInt()), StringBank.WARNING.getI18n(), 
							3, 2);
					if (rtVal == 2) foreverRetainDataRb.setSelected(true);
					
				}
			});
			
			deleteImmeRb.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					boolean isForever = FSSCRetentionRule.IMMEDIATELY != data.getActualRetentionRule() && FSSCRetentionRule.AFTER !=  data.getActualRetentionRule();
					boolean isPersonalWorkstation = false;
					IClient client = ClientsUtil.getInstance(getContext()).getClient(clientId);
					if (client != null) {
						isPersonalWorkstation = client.isPersonalWorkstation();
					}
					boolean isTurbo = compositeData.getGenericData().isTurboSubClient();
					// The archive path applies only to non-turbo subclients with archiving
					// enabled.
					boolean isArchive = isArchivingSelected() && !isTurbo;
					
					// Warns when archiving is on, or when a turbo subclient or personal
					// workstation is leaving a forever rule; all other cases return without a
					// prompt.
					if (!isArchive && !(isForever && (isTurbo || isPersonalWorkstation))) {
						return;
					}
					String warningMessage;
					if (SubClientDataHelper.isVMManagementTabApplicable(getContext(), compositeData.getGenericData().getSubClientNode(), getVirtaulServerInstanceInfo(), clientId, applicationId)) {
						warningMessage = FsdmStringBank.VM_Forever_Changing_Warning_2.getI18n();
					}else {
						warningMessage = FsdmStringBank.Forever_Changing_Warning_2.getI18n();
					}
					int rtVal = Utilities.showConfirmMessage(warningMessage, StringBank.WARNING.getI18n(), 
							3, 2);
					// Even after acceptance (0), the non-archive path also requires the typed
					// phrase; cancelling that prompt counts as a refusal (2).
					if (rtVal == 0 && !isArchive && !isDeleteImmeRbConfirmed()) {
						rtVal = 2;
					}
					if (rtVal == 2) {
						// On refusal the selection goes back to After when stored days are
						// positive, otherwise to retain-forever. Example: 90 stored days selects
						// After again.
						if (!isArchive && data.getPastExpiryDays() > 0) {
							retainDataAfterRb.setSelected(true);
						}
						else {
							foreverRetainDataRb.setSelected(true);
						}
					}										

				}
			});
		}

		// Restores the selection from the stored rule. AFTER with zero or negative days matches no
		// branch here, so the buttons keep their earlier state.
		int r_days = data.getPastExpiryDays();
		FSSCRetentionRule r_rule = data.getRetentionRule();

		// Evaluated before the stored selection is applied; selecting After below enables the
		// field again through the item listener.
		retainDataTfForTurbo.setEnabled(retainDataAfterRb.isSelected());
		if (r_rule == FSSCRetentionRule.AFTER & r_days > 0) {
			retainDataTfForTurbo.setInt(r_days);
			retainDataAfterRb.setSelected(true);
		}
		else if (r_rule == FSSCRetentionRule.IMMEDIATELY) {
			deleteImmeRb.setSelected(true);
		}
		else if (r_rule == FSSCRetentionRule.NEVER) {
			foreverRetainDataRb.setSelected(true);
		}
		
		retainDataTfForTurbo.setErrorPopupString(FsdmStringBank.Please_enter_valid_value_for_retention.getI18n());

		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();

		JPanel p = new JPanel(layout);
		retainDataTfForTurbo.setColumns(5);

		// Five cells form one row: delete-immediately, After, the days field, the days label and
		// retain-forever. Only the last one has weightx 1.0, so it takes the spare width.
		constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
		layout.setConstraints(deleteImmeRb, constraints);
		p.add(deleteImmeRb);

		constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
		layout.setConstraints(retainDataAfterRb, constraints);
		p.add(retainDataAfterRb);

		constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0));
		layout.setConstraints(retainDataTfForTurbo, constraints);
		p.add(retainDataTfForTurbo);

		constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0));
		layout.setConstraints(days1ForTurbo, constraints);
		p.add(days1ForTurbo);

		constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 0, 0));
		layout.setConstraints(foreverRetainDataRb, constraints);
		p.add(foreverRetainDataRb);
		// File-system agents replace the generic border title with a files-specific one chosen by
		// the indexing version.
		String sBorder = FsdmStringBank.Retention_Border.getI18n();
		if (GUIMessage.isFileSystemIDA(applicationId)) {
            if (isIndexingV2Enabled)
            {
                sBorder = FsdmStringBank.Retention_for_Files_Border_IndexingV2.getI18n();
            }
            else
            {
                sBorder = FsdmStringBank.Retention_for_Files_Border.getI18n();
            }
        }
		p.setBorder(BorderFactory.createTitledBorder(sBorder));
		
		// Honor archiver retention checkbox
		LayoutUtils.addRow(this, honorArchiverRetenChk);
		// Fires the UpdateRulesEnableArchiving view change at the rules tab, named through
		// SubClientFactory for this client.
		compositeData.fireViewChanged(SubClientFactory.getRulesTabName(getContext(), clientId).name(), "UpdateRulesEnableArchiving", null);
		honorArchiverRetenChk.addActionListener(this);
		honorArchiverRetenChk.setVisible(isSubclientLevelDaysBasedRetentionApplicable());
		LayoutUtils.addRow(this, p);
		// The stub panel is visible, and its data is marked for update, only while one-pass is
		// enabled; stateChanged keeps both in step later. The system-deleted panel is added only
		// without indexing V2.
		if (showDeletedStubsPanels) {
			stubRetentionPanel = getStubRetentionPanel();
			LayoutUtils.addRow(this, stubRetentionPanel);
			stubRetentionPanel.setVisible(compositeData.getGeneralPanelData().isEnableOnePass());
			data.putUpdateCondition("userDeletedStubRetention", compositeData.getGeneralPanelData().isEnableOnePass());
			if (!isIndexingV2Enabled)
			LayoutUtils.addRow(this, getDaysPanelNewLayoutFor10FS());
			data.putUpdateCondition("deleteArchiveJob", true);
		}
		
		if (GUIMessage.isFileSystemIDA(applicationId)) {
		    LayoutUtils.addRow(this, getSynthFullOptionPanel());
		}
		LayoutUtils.fillRemaining(this);

		// Any non-zero stored day count is shown, even when the rule is not AFTER. Example: rule
		// NEVER with 30 days shows 30 in a disabled field.
		if (data.getPastExpiryDays() != 0) {

			retainDataTfForTurbo.setInt(data.getPastExpiryDays());

		}

		// Seeds the stub and system-deleted controls from the stored options. Stub days of 0 are
		// accepted (the field minimum is 0), while system-deleted days must be above 0.
		if (showDeletedStubsPanels) {
			int systemDeleteRetDays = data.getDeleteArchiveJobAfterDays();
			int stubRetDays = data.getUserDeletedStubRetentionDays();
			DeleteArchiveJob systemDelOptn = data.getDeleteArchiveJob(); 
			UserDeletedStubRetention stubRetnOption = data.getUserDeletedStubRetention(); 
			// In indexing V2 the single stub panel shows deleteArchiveJob values when the rules
			// delete the file after archiving, and the user-deleted stub values otherwise.
			if (isIndexingV2Enabled)
			{
			    if (isSystemDeletionEnabled)
			    {
			        if (systemDelOptn == DeleteArchiveJob.AFTER && systemDeleteRetDays >= 0)
	                {
			            retainStubTf.setInt(systemDeleteRetDays);

	                    retainStubAfterRb.setSelected(true);
	                }
	                else if (systemDelOptn == DeleteArchiveJob.NEVER)
	                {
	                    foreverRetainStubRb.setSelected(true);
	                }
			    }
			    else
			    {
			        if (stubRetnOption == UserDeletedStubRetention.AFTER && stubRetDays >= 0)
	                {
	                    retainStubTf.setInt(stubRetDays);

	                    retainStubAfterRb.setSelected(true);
	                }
	                else if (stubRetnOption == UserDeletedStubRetention.NEVER)
	                {
	                    foreverRetainStubRb.setSelected(true);
	                }			        
			    }
			}
			else
			{
			    if (stubRetnOption == UserDeletedStubRetention.AFTER && stubRetDays >= 0)
                {
                    retainStubTf.setInt(stubRetDays);

                    retainStubAfterRb.setSelected(true);
                }
                else if (stubRetnOption == UserDeletedStubRetention.NEVER)
                {
                    foreverRetainStubRb.setSelected(true);
                }
	    		if (systemDelOptn == DeleteArchiveJob.AFTER && systemDeleteRetDays > 0) {
	    			retainDataTfForSystemDelTurbo.setInt(systemDeleteRetDays);
	    			retainDataAfterForSystemDelRb.setSelected(true);
	    		}
	    		else if (systemDelOptn == DeleteArchiveJob.NEVER) {
	    			foreverSystemDelRb.setSelected(true);
	    		}			    
			}

		}
		
		// Re-checked after the build; a stored honor setting disables both the checkbox and the
		// whole panel.
		if(isSubclientLevelDaysBasedRetentionApplicable()){
			honorArchiverRetenChk.setVisible(true);
			if(data.getHonorArchiverRet()){
				honorArchiverRetenChk.setEnabled(false);
				Utilities.disableComponent(this, true);
			}
		}
	}
	
	/**
	 * When the rules tab exists, it is first asked to push its archiving state; otherwise the
	 * stored rules data is read. With no rules data the result is false.
	 */
	private boolean isArchivingSelected(){
		boolean rt = false;  
		if (controllerServiceProvider.isTabCreated(SubClientFactory.getRulesTabName(getContext(), clientId), true)) {
			compositeData.fireViewChanged(SubClientFactory.getRulesTabName(getContext(), clientId).name(), "UpdateRulesEnableArchiving", null);
			rt = getCompositeData().getRulesPanelData().isEnableArchiving();
		}
		else if (getCompositeData().getRulesPanelData() != null){
			rt = getCompositeData().getRulesPanelData().isEnableArchiving();						
		}
		return rt;
	}

	/**
	 * A subclient counts as new when its node id is zero or negative.
	 */
	public boolean isNewSubClient() {
		return this.compositeData.getGenericData().getSubClientNode().getId() > 0 ? false : true;
	}

		
	/**
	 * A stored count of 0 means the option is off (field disabled, box unchecked); a positive
	 * count checks the box. Negative counts match neither branch and leave the controls as
	 * created.
	 */
	protected JPanel getSynthFullOptionPanel() {
		JPanel p = new JPanel(new GridBagLayout());
		numberOfSynthFullVersion.setInt(data.getNumberOfSynFullVersion());
		numberOfSynthFullVersion.setColumns(5);
		String sBorder = isIndexingV2Enabled ?
                FsdmStringBank.Retention_for_NVersions_Border.getI18n() :
                WfsStringBank.SYNTHFULL_VERSION.getI18n();        
		p.setBorder(BorderFactory.createTitledBorder(sBorder));
		Utils.addRowNoFillLeftAligned(p, numberOfSynthFullVersionCB, numberOfSynthFullVersion);
		if (data.getNumberOfSynFullVersion() == 0) {
			numberOfSynthFullVersion.setEnabled(false);
			numberOfSynthFullVersionCB.setEnabled(true);
		}
		else if (data.getNumberOfSynFullVersion() > 0) {
			numberOfSynthFullVersion.setEnabled(true);
			numberOfSynthFullVersionCB.setSelected(true);
		}
		
		// This second listener runs alongside the panel's own actionPerformed on the same
		// checkbox.
		numberOfSynthFullVersionCB.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				if (numberOfSynthFullVersionCB.isSelected()) {
					numberOfSynthFullVersion.setEnabled(true);
					// Checking the box with nothing stored starts the count at 1, the lowest value
					// the field allows.
					if (data.getNumberOfSynFullVersion() == 0) {
						numberOfSynthFullVersion.setInt(1);
					}
					else {
						numberOfSynthFullVersion.setInt(data.getNumberOfSynFullVersion());
					}
				}
				else {
					numberOfSynthFullVersion.setEnabled(false);
				}
				
				if (data.fireUpdate) {
					fireDataChange(true);
				}
			}
		});

		
		return p;
	}

	/**
	 * Builds the panel for system-deleted items: a field with a minimum of 1 day that starts at
	 * 730, plus After and retain-forever buttons bound to deleteArchiveJob. constructUI later
	 * applies the stored selection.
	 */
	public JPanel getDaysPanelNewLayoutFor10FS() {

		retainDataTfForSystemDelTurbo = new JNumericTextField("730", new NumericDocument(1, Integer.MAX_VALUE), 1);
		foreverSystemDelRb = createRadioButton("deleteArchiveJob", DeleteArchiveJob.NEVER);
		foreverSystemDelRb.setText(FsdmStringBank.Retain_indefintely.getI18n());
		retainDataAfterForSystemDelRb = createRadioButton("deleteArchiveJob", DeleteArchiveJob.AFTER);
		retainDataAfterForSystemDelRb.setText(FsdmStringBank.Use_SP_retention_After.getI18n());

		if (data.getDeleteArchiveJob() == null) {
			foreverSystemDelRb.setSelected(true);
		}

		retainDataTfForSystemDelTurbo.addActionListener(this);
		foreverSystemDelRb.addItemListener(itemListener);
		retainDataAfterForSystemDelRb.addItemListener(itemListener);

		// New subclients (id zero or negative) with no stored option default to retain-forever.
		if(compositeData.getGenericData().getSubClientNode()!=null && compositeData.getGenericData().getSubClientNode().getId()<=0)
		{
			if(data.getDeleteArchiveJob()== null)
				foreverSystemDelRb.setSelected(true);
		}
		// Evaluated before constructUI seeds the selection; the item listener updates it when
		// After is selected later.
		retainDataTfForSystemDelTurbo.setEnabled(retainDataAfterForSystemDelRb.isSelected());

		retainDataTfForSystemDelTurbo.setErrorPopupString(FsdmStringBank.Please_enter_valid_value_for_retention.getI18n());

		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();

		JPanel p = new JPanel(layout);
		retainDataTfForSystemDelTurbo.setColumns(5);

		constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 0, 0));
		layout.setConstraints(retainDataAfterForSystemDelRb, constraints);
		p.add(retainDataAfterForSystemDelRb);

		constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0));
		layout.setConstraints(retainDataTfForSystemDelTurbo, constraints);
		p.add(retainDataTfForSystemDelTurbo);

		constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0));
		layout.setConstraints(days1ForSystemDelTurbo, constraints);
		p.add(days1ForSystemDelTurbo);

		constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 0, 0));
		layout.setConstraints(foreverSystemDelRb, constraints);
		p.add(foreverSystemDelRb);

		p.setBorder(BorderFactory.createTitledBorder(FsdmStringBank.Retention_for_system_deleted.getI18n()));

		return p;

	}

	/**
	 * Builds the user-deleted stub panel. Unlike the system-deleted field, this one accepts 0
	 * days; its buttons are bound to userDeletedStubRetention.
	 */
	public JPanel getStubRetentionPanel() {

		foreverRetainStubRb = createRadioButton("userDeletedStubRetention", UserDeletedStubRetention.NEVER);
		foreverRetainStubRb.setText(FsdmStringBank.Retain_indefintely.getI18n());
		retainStubAfterRb = createRadioButton("userDeletedStubRetention", UserDeletedStubRetention.AFTER);
		retainStubAfterRb.setText(FsdmStringBank.Use_SP_retention_After.getI18n());

		// The minimum is 0 here, unlike the 1-day minimum of the other retention fields.
		retainStubTf = new JNumericTextField("730", new NumericDocument(0,Integer.MAX_VALUE), 1);
		retainStubTf.setErrorPopupString(FsdmStringBank.Please_enter_valid_value_for_retention.getI18n());
		retainStubTf.addActionListener(this);
		foreverRetainStubRb.addItemListener(itemListener);
		retainStubAfterRb.addItemListener(itemListener);

		retainStubTf.setEnabled(retainStubAfterRb.isSelected());

		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();

		JPanel p = new JPanel(layout);
		retainStubTf.setColumns(5);

		constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 0, 0));
		layout.setConstraints(retainStubAfterRb, constraints);
		p.add(retainStubAfterRb);

		constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0));
		layout.setConstraints(retainStubTf, constraints);
		p.add(retainStubTf);

		constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0));
		layout.setConstraints(daysForStubRetention, constraints);
		p.add(daysForStubRetention);

		constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 0, 0));
		layout.setConstraints(foreverRetainStubRb, constraints);
		p.add(foreverRetainStubRb);
        
        if (isIndexingV2Enabled)
        {
            p.setBorder(BorderFactory.createTitledBorder(FsdmStringBank.Retention_for_Stub_Border_IndexingV2.getI18n()));
        }
        else
        {
            p.setBorder(BorderFactory.createTitledBorder(FsdmStringBank.Retention_for_Stub_Border.getI18n()));
        }
       

		return p;

	}

	/**
	 * Cleanup layout for reference-copy and cloud-connector subclients: two day fields, each
	 * starting at 1825 and disabled, and three pastExpiryDaysType buttons. The stored type decides
	 * which field is enabled and receives the stored days; a null type selects Never.
	 */
	private JPanel initRetainDataPanelForRefCopyClient() {
		retainDataTfForTurbo0 = new JNumericTextField("1825", new NumericDocument(1, Integer.MAX_VALUE));
		retainDataTfForTurbo1 = new JNumericTextField("1825", new NumericDocument(1, Integer.MAX_VALUE));

		daysBasedLblRcvTime = new JSLabel(XChangeStringBank.Days_based_on_modified_time.getI18n());
		daysBsedLblCopyTime = new JSLabel(XChangeStringBank.Days_based_on_reference_copy_time.getI18n());

		neverRb = createRadioButton("pastExpiryDaysType", PastExpiryDaysType.NEVER);
		neverRb.setText(XChangeStringBank.Never.getI18n());
		olderThanRb = createRadioButton("pastExpiryDaysType", PastExpiryDaysType.OLDER_THAN_MODIFIED_TIME);
		olderThanRb.setText(XChangeStringBank.Cleanup_items_older_than.getI18n());
		olderThanRb1 = createRadioButton("pastExpiryDaysType", PastExpiryDaysType.OLDER_THAN_REF_COPY_TIME);
		olderThanRb1.setText(XChangeStringBank.Cleanup_items_older_than.getI18n());

		JPanel p = new JPanel(new GridBagLayout());
		
		retainDataTfForTurbo0.addActionListener(this);
		retainDataTfForTurbo1.addActionListener(this);
		retainDataTfForTurbo0.setEnabled(false);
		retainDataTfForTurbo1.setEnabled(false);
		olderThanRb1.addItemListener(itemListener);
		olderThanRb.addItemListener(itemListener);
		neverRb.addItemListener(itemListener);

		if (data.getPastExpiryDaysType() == null) {
			neverRb.setSelected(true);
		}
		else if (data.getPastExpiryDaysType() == PastExpiryDaysType.OLDER_THAN_MODIFIED_TIME) {
			retainDataTfForTurbo0.setEnabled(true);
			retainDataTfForTurbo0.setIntValue(data.getPastExpiryDays());
		}
		else if (data.getPastExpiryDaysType() == PastExpiryDaysType.OLDER_THAN_REF_COPY_TIME) {
			retainDataTfForTurbo1.setIntValue(data.getPastExpiryDays());
			retainDataTfForTurbo1.setEnabled(true);
		}
		else if (data.getPastExpiryDaysType() == PastExpiryDaysType.NEVER) {

		}

		// Each cleanup choice has its own row, indented by 15 so that the option buttons line up.
		LayoutUtils.addRow(p, neverRb, false);
		LayoutUtils.addRow(p, new JComponent[] { olderThanRb, retainDataTfForTurbo0, daysBasedLblRcvTime }, 15, false);
		LayoutUtils.addRow(p, new JComponent[] { olderThanRb1, retainDataTfForTurbo1, daysBsedLblCopyTime }, 15, false);
		LayoutUtils.addRow(p, new JComponent[] { new JSLabel(XChangeStringBank.Retention_Note_1.getI18n()) }, 15, false);
		p.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Retention_Border_Exchange.getI18n()));
		LayoutUtils.fillRemaining(p);
		return p;
	}

	/**
	 * when the subclient is associated with a subclient policy, then inherit its
	 * settings from policy and disable user inputs
	 */
	private void disablePropsFromPolicy() {
		// Inheriting from the policy disables everything. A policy that is not inherited locks
		// only the synth-full version count.
		if (useSubclientPolicyRetention) {
			Utilities.disableComponent(this, true);
		}
		else if (hasSubclientPolicy) {
			numberOfSynthFullVersion.setEnabled(false);
		}
	}
	/**
	 * shows a warning indicating that the retention will be changed and if the archive
	 * data will no longer be recoverable. 
	 * @return true if the user typed the confirmation text, false if the dialog was cancelled
	 */
    protected boolean isDeleteImmeRbConfirmed()
    {
        String msg = TreenodeStringBank.Archive_Retention_Change_Confirmation.getI18n();
        String conf = StringBank.Contains_archived_data_Recovery_of_primary_data_will_no_longer_be_possible.getI18n();
        msg = MessageFormat.format(msg, conf);
        String input = null;
        // Prompts again after each wrong entry. The phrase is compared trimmed and
        // case-insensitively, and cancelling (null) ends the loop with false.
        do
        {
            input = Utilities.showInputDialog(getContext(), BaseFrame.instance(), msg, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
                                              2, 0);
            if (input != null)
            {
                if (input.trim().equalsIgnoreCase(conf))
                {
                    // Logs the confirmed phrase before accepting it.
                    Logger.instance().println("Prune immediately confirmed by user : " + input);
                    return true;
                }
                Utilities.showErrorMessage(ComponentsStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
            }
        }
        while (input != null);
        return false;
    }
    
    private boolean isRefCopySubclient() {
    	return this.compositeData.getGenericData().isRefCopyBackup();
    }
    
    private VirtaulServerInstanceInfo getVirtaulServerInstanceInfo() {
    	  // Dereferences the subclient node without a null check, so callers need one to exist.
    	  return SubClientDataHelper.getVSInstanceInfo(applicationId, this.compositeData.getGenericData().getSubClientNode().getEntity());
    }
    
	/**
	 * Inherited from GenericPanel.
	 */
	@Override
	public boolean isModified() {

		// Reports the data's flag, which fireDataChange and setIsModified set.
		return data.isModified();
	}

	private boolean isRetentionTabApplicable()
	{
		// Applies to file-system or cloud-connector agents on a client that passes
		// is10OrMoreRecentClient, and never to DDB subclients.
		return ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)
				&& (GUIMessage.isFileSystemIDA(applicationId) 
						|| GUIMessage.isCloudConnectorAppType(applicationId))
				&& !this.compositeData.getGenericData().isDDBSubclient();
	}

	public boolean isSubclientLevelDaysBasedRetentionApplicable() {
		// Besides returning the answer, this enables the honor checkbox only when synth-full after
		// one-pass is off, so it needs honorArchiverRetenChk from preInit.
		if (GUIMessage.isFileSystemIDA(applicationId) && compositeData.getGeneralPanelData().getEnableOnePass()
				&& ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)
				&& SubClientDataHelper.isRulesTabSupported(this.compositeData.getGenericData().getSubClientNode(), getCompositeData())) {
			if (!isShowSubclientLevelDaysBasedRetentionLoaded) {
				isShowSubclientLevelDaysBasedRetention = Utilities.isShowSubclientLevelDaysBasedRetention();
				isShowSubclientLevelDaysBasedRetentionLoaded = true;
			}

			honorArchiverRetenChk.setEnabled(!getCompositeData().getRetentionPanelData().isSynthfullRunAfterOnePassEnabledOnSubclient());
			// The global setting is read once and cached; later calls reuse the cached Boolean.
			return isShowSubclientLevelDaysBasedRetention.booleanValue();
		}
		return false;
	}
	
	public boolean criteriaForShowOfArchiverRet(){
		
		// Returns true exactly when one-pass is enabled; the turbo check does not change the
		// outcome.
		if(compositeData.getGeneralPanelData().isEnableOnePass() && compositeData.getGenericData().isTurboSubClient()){
			return true;
		}
		else if(compositeData.getGeneralPanelData().isEnableOnePass())
			return true;
		else
			return false;
		
	}

	/**
	 * Inherited from GenericPanel.
	 */
	@Override
	public GenericTabState.TabState getPanelState() {

		// Get the status of the sub client properties page and decide if we have to
		// enable or disable the Retention Tab.
		if (isRetentionTabApplicable()) { 
			return GenericTabState.TabState.Visible;
		}
		else {
			return GenericTabState.TabState.VisibleAndDisabled;
		}
	}

	/**
	 * Inherited from GenericPanel.
	 */
	@Override
	public boolean isUserInputValid() {
		// Tabs that do not apply always pass validation.
		if(!isRetentionTabApplicable()) {
			return true;
		}
		createValidationResult();
		// The first group rejects any selected After option whose field holds an invalid value.
		// The system-deleted field counts only without indexing V2. A failure switches to this
		// tab.
		if (retainDataAfterRb != null 
		        && retainDataAfterRb.isSelected() 
		        && retainDataTfForTurbo != null
		        & retainDataTfForTurbo.isInvalidValue()
		        || 
		        retainStubAfterRb != null 
		        && retainStubAfterRb.isSelected() 
		        && retainStubTf != null
		        && retainStubTf.isInvalidValue()
		        || 
		        ! isIndexingV2Enabled
		        && retainDataAfterForSystemDelRb != null
		        && retainDataAfterForSystemDelRb.isSelected()
		        && retainDataTfForSystemDelTurbo != null
		        && retainDataTfForSystemDelTurbo.isInvalidValue()) 
		{
            selectTab(SubClientFactory.Retention, false);
			return false;
		} else if (retainStubTf != null
		        && (compositeData.getGenericData().isTurboSubClient() || compositeData.getGeneralPanelData().isEnableOnePass()) 
		        && (retainStubAfterRb != null && retainStubAfterRb.isSelected() && retainStubTf.getInt() < defaultRetentionDays) 
		            && (retainStubTf.getIntValue() != data.getUserDeletedStubRetentionDaysOrig()) //original retention days
                            || ( ((! isIndexingV2Enabled) && (retainDataAfterForSystemDelRb != null 
                                                             && retainDataAfterForSystemDelRb.isSelected() 
                                                             && retainDataTfForSystemDelTurbo.getIntValue() < defaultRetentionDays)) 
                                    && retainDataTfForSystemDelTurbo.getIntValue() != data.getDeleteArchiveJobAferDaysOrig())) 
        {
            boolean isConfirmed = showRetentionChangeConfirmation();
            if (!isConfirmed) {
                selectTab(SubClientFactory.Retention, false);
                // On refusal the stub field goes back to its original value, or to 730 when the
                // original is negative, and gets the focus.
                if ((compositeData.getGenericData().isTurboSubClient() || compositeData.getGeneralPanelData().isEnableOnePass())
                        && retainStubAfterRb != null && retainStubAfterRb.isSelected() && retainStubTf != null
                        && retainStubTf.getInt() < defaultRetentionDays
                        && retainStubTf.getIntValue() != data.getUserDeletedStubRetentionDaysOrig()) {
                    retainStubTf
                            .setIntValue(data.getUserDeletedStubRetentionDaysOrig() < 0 ? defaultRetentionDays
                                    : data.getUserDeletedStubRetentionDaysOrig());
                    retainStubTf.requestFocus();
                }

                if (!isIndexingV2Enabled && retainDataAfterForSystemDelRb != null && retainDataAfterForSystemDelRb.isSelected()
                        && retainDataTfForSystemDelTurbo.getIntValue() < defaultRetentionDays
                        && retainDataTfForSystemDelTurbo.getIntValue() != data.getDeleteArchiveJobAferDaysOrig()) {
                    // The system-deleted field goes back to its original value, or to 730 when the
                    // original is 0.
                    retainDataTfForSystemDelTurbo
                            .setIntValue(data.getDeleteArchiveJobAferDaysOrig() == 0 ? defaultRetentionDays
                                    : data.getDeleteArchiveJobAferDaysOrig());
                    retainDataTfForSystemDelTurbo.requestFocus();
                }
                return false;
            } else {
                // Confirmed values are recorded in data; with indexing V2 the stub field also
                // supplies the delete-archive-job confirmed days.
                if (isIndexingV2Enabled)
                {
                    data.setDeleteArchiveJobAferDaysConfirmed(retainStubTf.getIntValue());
                }
                else
                {
                    data.setDeleteArchiveJobAferDaysConfirmed(retainDataTfForSystemDelTurbo.getIntValue());
                }
				
				data.setUserDeletedStubRetentionDaysConfirmed(retainStubTf.getIntValue());
			}
		}
		return true;
	}

	/**
	 * Inherited from GenericPanel.
	 */
	@Override
	public void updateCVTask() {
		// Commits pending binding edits first, so the explicit writes below are the last ones
		// applied.
		if (trigger != null) {
			Bindings.commitImmediately();
			trigger.triggerCommit();
		}
		// Suspends this panel's change reporting while it copies control values into data; it is
		// turned back on at the end.
		data.fireUpdate = false;
		if (retainDataAfterRb != null && retainDataAfterRb.isSelected()) {
			data.setPastExpiryDays(retainDataTfForTurbo.getInt());
		}
		// An unchecked box stores 0, which getSynthFullOptionPanel reads back as off.
		if (numberOfSynthFullVersionCB.isSelected()) {
			data.setNumberOfSynFullVersion(numberOfSynthFullVersion.getInt());
		}
		else {
			data.setNumberOfSynFullVersion(0);
		}
		if (showDeletedStubsPanels) {
			// -2 means that no choice was read, so the stored day count is left alone; a forever
			// choice writes 0 days.
			int logDays = -2, rtvLogDays = -2;
			if (!isIndexingV2Enabled)
	        {
			    // Without indexing V2, anything other than retain-forever stores AFTER with the
			    // field's days.
			    if (foreverSystemDelRb != null && foreverSystemDelRb.isSelected()) {
	                data.setDeleteArchiveJob(DeleteArchiveJob.NEVER);
	                logDays = 0;
	            }
	
	            else if (retainDataTfForSystemDelTurbo != null) {
	                data.setDeleteArchiveJob(DeleteArchiveJob.AFTER);
	                logDays = retainDataTfForSystemDelTurbo.getInt();
	            }
	        }

			if (foreverRetainStubRb != null && foreverRetainStubRb.isSelected()) {
				data.setUserDeletedStubRetention(UserDeletedStubRetention.NEVER);
				rtvLogDays = 0;

				// With indexing V2 the stub choice also sets deleteArchiveJob. Example: After with
				// 45 stores AFTER and 45 for both the stub and the delete-archive-job values.
				if (isIndexingV2Enabled)
		        {
		            data.setDeleteArchiveJob(DeleteArchiveJob.NEVER);
		            logDays = 0;
		        }
			}
			else if (retainStubTf != null) {
				data.setUserDeletedStubRetention(UserDeletedStubRetention.AFTER);
				rtvLogDays = retainStubTf.getInt();

				if (isIndexingV2Enabled)
                {
                    data.setDeleteArchiveJob(DeleteArchiveJob.AFTER);
                    logDays = retainStubTf.getInt();
                }
			}

			if (logDays != -2)
				data.setDeleteArchiveJobAfterDays(logDays);

			if (rtvLogDays != -2) {
				data.setUserDeletedStubRetentionDays(rtvLogDays);
			}

		}
		// Cleanup layout only: the days come from the field that matches the chosen button, and
		// Never leaves the stored days unchanged.
		if (olderThanRb != null) {
			if (olderThanRb.isSelected()) {
				data.setPastExpiryDays(retainDataTfForTurbo0.getInt());
			}
			else if (olderThanRb1.isSelected()) {
				data.setPastExpiryDays(retainDataTfForTurbo1.getInt());
			}
		}
		data.fireUpdate = true;
	}

	/**
	 * Inherited from GenericPanel.
	 */
	@Override
	public void releaseUIResources() {
		// Detaches this panel from its controls; each paired group is checked through one member
		// because its members are created together.
		if (retainDataTfForTurbo != null) {
			retainDataTfForTurbo.removeActionListener(this);
		}
		if (numberOfSynthFullVersion != null) {
			numberOfSynthFullVersion.removeActionListener(this);
		}

		if (numberOfSynthFullVersionCB != null) {
			numberOfSynthFullVersionCB.removeActionListener(this);
		}
		// The view listener is removed while compositeData is still set, because it is nulled
		// straight after.
		if (this.compositeData != null) {
			this.compositeData.removeViewListener(getPanelName().name());
		}

		this.compositeData = null;

		if (itemListener != null) {
			if (deleteImmeRb != null) {
				deleteImmeRb.removeItemListener(itemListener);
				foreverRetainDataRb.removeItemListener(itemListener);
				retainDataAfterRb.removeItemListener(itemListener);
			}
			if (foreverSystemDelRb != null) {
				foreverSystemDelRb.removeItemListener(itemListener);
				retainDataAfterForSystemDelRb.removeItemListener(itemListener);
				retainDataTfForSystemDelTurbo.removeActionListener(this);
			}
			if (foreverRetainStubRb != null) {
				retainStubAfterRb.removeItemListener(itemListener);
				foreverRetainStubRb.removeItemListener(itemListener);
				retainStubTf.removeActionListener(this);
			}

			if (olderThanRb1 != null) {
				olderThanRb1.removeItemListener(itemListener);
				olderThanRb.removeItemListener(itemListener);
				neverRb.removeItemListener(itemListener);
			}
		}

		if (retainDataTfForTurbo0 != null) {
			retainDataTfForTurbo0.removeActionListener(this);
			retainDataTfForTurbo1.removeActionListener(this);
		}

		itemListener = null;
		foreverRetainDataRb = null;
		retainDataAfterRb = null;
		deleteImmeRb = null;
		retainDataTfForTurbo = null;
		foreverSystemDelRb = null;
		retainDataAfterForSystemDelRb = null;
		retainDataTfForSystemDelTurbo = null;
		days1ForSystemDelTurbo = null;
		daysForStubRetention = null;
		numberOfSynthFullVersion = null;
		numberOfSynthFullVersionCB = null;
		retainDataTfForTurbo0 = null;
		retainDataTfForTurbo1 = null;
		neverRb = null;
		olderThanRb = null;
		olderThanRb1 = null;
		daysBasedLblRcvTime = null;
		daysBsedLblCopyTime = null;

		// The data listener is removed before data is nulled, then the superclass disposes its own
		// resources.
		if (data != null) {
			data.removeDataChangeListener(this);
			data = null;
		}
		super.dispose();

	}

	/**
	 * Inherited from GenericPanel.
	 */
	@Override
	public void releaseData() {
		// Clears the model only if releaseUIResources has not already dropped it.
		if(data != null) {
			data.clear();
		}
	}

	/**
	 * Inherited from GenericPanel.
	 */
	@Override
	public void fireDataChange(boolean state) {
		// Only true has any effect; clearing the modified flag needs setIsModified.
		if (state) {
			isModified = true;
			data.setIsModified(state);
		}
	}

	/**
	 * Inherited from GenericPanel.
	 */
	@Override
	public GenericPanelData getData() {

		return data;
	}

	/**
	 * Inherited from GenericPanel.
	 */
	@Override
	public void updateDataForSubmission(Object obj) {
		// Unmodified data is not handed to the data handler.
		if (data.isModified()) {
			((IFSDataHandler) controllerServiceProvider.getDataHandler()).setRetentionPanelData(getCompositeData(), obj);
		}
	}

	/**
	 * Inherited from GenericPanel.
	 */
	@Override
	public void postInitPanel() {
	}

	/**
	 * Handles all changes
	 */
	public void actionPerformed(ActionEvent e) {

		// Ticking the honor checkbox asks for confirmation: a result of 1 unticks it, and any
		// other result disables the whole panel. Unticking it does not enable anything again.
		if (e.getSource() == honorArchiverRetenChk) {
			if (honorArchiverRetenChk.isSelected()) {
				int state = Utilities.showYesNoMessage(FsdmStringBank.Honor_Archiver_Agent_Retention_CONFIRM.getI18n(), StringBank.NOTE.getI18n(),
				        1);
				if (state == 1)
					honorArchiverRetenChk.setSelected(false);
				else
					Utilities.disableComponent(this, true);
			}
		}
		else {
			if (data.fireUpdate) {
				fireDataChange(true);
			}
		}
		// This also runs for the honor checkbox, so every event marks the panel modified while
		// fireUpdate is true.
		if (data.fireUpdate) {
			fireDataChange(true);
		}
	}

	public void stateChanged(String key, Object uiState) {
		// The key is matched case-insensitively, and uiState must be a Boolean. The checkbox is
		// shown only when that value is true and days-based retention applies; false also unticks
		// it.
		if ("HonorArchiverRetenChk".equalsIgnoreCase(key)) {
			if (honorArchiverRetenChk != null) {
				honorArchiverRetenChk.setVisible(((Boolean) uiState).booleanValue() && isSubclientLevelDaysBasedRetentionApplicable());
				// Deselect
				if (!((Boolean) uiState).booleanValue())
					honorArchiverRetenChk.setSelected(false);

				if (honorArchiverRetenChk.isSelected())
					Utilities.disableComponent(this, true);

			}

			// The stub panel's visibility and update condition follow the one-pass flag in the
			// general data, not uiState.
			if (stubRetentionPanel != null) {
				stubRetentionPanel.setVisible(compositeData.getGeneralPanelData().isEnableOnePass());
				data.putUpdateCondition("userDeletedStubRetention", compositeData.getGeneralPanelData().isEnableOnePass());
			}

		}
	}

	@Override
	public Object getUiState(String key, Object param) {

		// No UI state is exposed; every key returns null.
		return null;
	}

	@Override
	public void setIsModified(boolean isModified) {
		// Unlike fireDataChange, this can also clear the flag on both the panel and the data.
		this.isModified = isModified;
		data.setIsModified(isModified);
	}

	/**
	 * Item Listener
	 */
	private class RItemtemListener implements ItemListener {

		public void itemStateChanged(ItemEvent event) {

			// Acts only on selection events; each selected button enables or disables the day
			// field in its own group.
			if (event.getStateChange() == ItemEvent.SELECTED) {

				if (event.getSource() == deleteImmeRb || event.getSource() == foreverRetainDataRb) {
					retainDataTfForTurbo.setEnabled(false);
				}
				else if (event.getSource() == foreverRetainDataRb) {
					retainDataTfForTurbo.setEnabled(false);
				}
				else if (event.getSource() == retainDataAfterRb) {
					retainDataTfForTurbo.setEnabled(true);
				}
				else if (event.getSource() == foreverSystemDelRb) {
					retainDataTfForSystemDelTurbo.setEnabled(false);
				}
				else if (event.getSource() == retainDataAfterForSystemDelRb) {
					retainDataTfForSystemDelTurbo.setEnabled(true);
				}
				else if (event.getSource() == retainStubAfterRb) {
					retainStubTf.setEnabled(true);
				}
				else if (event.getSource() == foreverRetainStubRb) {
					retainStubTf.setEnabled(false);
				}
				// Kept as a separate chain so the cleanup-layout buttons are checked too; the null
				// guard covers layouts where those fields were never created.
				if (event.getSource() == olderThanRb1) {
					if (retainDataTfForTurbo1 != null) {
						retainDataTfForTurbo1.setEnabled(true);
						retainDataTfForTurbo0.setEnabled(false);
					}
				}
				else if (event.getSource() == olderThanRb) {
					if (retainDataTfForTurbo0 != null) {
						retainDataTfForTurbo1.setEnabled(false);
						retainDataTfForTurbo0.setEnabled(true);
					}
				}
				else if (event.getSource() == neverRb) {
					if (retainDataTfForTurbo0 != null) {
						retainDataTfForTurbo1.setEnabled(false);
						retainDataTfForTurbo0.setEnabled(false);
					}
				}
			}

		}
	}
    
    private boolean showRetentionChangeConfirmation()
    {
        // Same prompt loop as isDeleteImmeRbConfirmed, but with the ignore-recommendation phrase
        // and no logging.
        String msg = FsdmStringBank.Retention_Change_Confirmation.getI18n();
        String conf = FsdmStringBank.Ignore_recommendation.getI18n();
        msg = MessageFormat.format(msg, conf);
        String input = null;
        do
        {
            input = Utilities.showInputDialog(getContext(), BaseFrame.instance(), msg, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
                                              2, 0);
            if (input != null)
            {
                if (input.trim().equalsIgnoreCase(conf))
                {
                    return true;
                }
                Utilities.showErrorMessage(ComponentsStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
            }
        }
        while (input != null);
        return false;
    }

    private ISCompositeData getCompositeData() {
        // Casts the inherited composite data; it returns null after releaseUIResources.
        return (ISCompositeData) compositeData;
    }
}
