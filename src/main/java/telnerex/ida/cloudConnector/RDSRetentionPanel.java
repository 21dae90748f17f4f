/*
 * Edits retention overrides for an RDS subclient's snap copies: the primary snap copy of the
 * data-backup storage policy and at most one selective snap copy. initData resolves the storage
 * policy node. preInit builds the controls and loads that node's copies into the combo.
 * constructUI lays the controls out and seeds them from the model's copySettings list. Control
 * changes only set the modified flag; updateDataForSubmission then writes the override type and a
 * rebuilt CopySetting list into the SubClientInfo. loadCopies does nothing unless initData has
 * already set scStoragrPolicyNode, and primaryCopy, filled while populating, is shared by
 * submission and checkStoragePolicy.
 */
package telnerex.ida.cloudConnector;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.components.SelectiveCopyScheduleData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.GenericFactory;
import telnerex.ida.common.GenericPanel;
import telnerex.ida.common.GenericTabState;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.CopySetting;
import telnerex.msgs.App.RetentionOverrideSettings;
import telnerex.msgs.App.RetentionOverrideType;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class RDSRetentionPanel extends GenericPanel
{
	JCheckBox retentionCb;
	JComboBox<SelectiveCopyEntity> sCopyList;
	/**
	 * Backing model of sCopyList; populateCopies puts a placeholder entry with copy id 0 in first,
	 * so a real copy always sits at index 1 or later.
	 */
	SortedComboBoxModel m_sCopyList = new SortedComboBoxModel();
	JNumericTextField primarySnapRetentionNtf;
	JNumericTextField snapCopyRetentionNtf;
	StoragePolicyEntity storageDevice;
	ISCompositeData compositeData;
	/**
	 * Set by initData from the composite data's data-backup storage policy id; stays null if
	 * DevicesNode has no child with that id, which loadCopies and checkStoragePolicy both test
	 * for.
	 */
	DeviceNode scStoragrPolicyNode = null;
	JLabel copyCriteriaLb;
	JComboBox<String> primarySnapDaysJobs;
	JComboBox<String> snapCopyDaysJobs;
	
	/**
	 * Starts empty and is filled by populateCopies from the primary snap copy node; a copy id of 0
	 * or less means no primary snap copy was found, and it is always sent as the first CopySetting
	 * on submission.
	 */
	StoragePolicyCopyEntity primaryCopy = new StoragePolicyCopyEntity();
	JRadioButton primarySnapInfinite;
	JRadioButton primarySnapRetention;
	JRadioButton snapCopyInfinite;
	JRadioButton snapCopyRetention;
	/**
	 * True only while loadCopies waits for the policy's copies to arrive; while it is set,
	 * checkStoragePolicy refuses to turn the override on.
	 */
	boolean isLoading = false;
	int load_Child_Count = 0;
	JSLabel primaryCopynameVal = new JSLabel();
	/**
	 * Shared by the unit combos and numeric fields so that any edit in them just marks the panel
	 * modified.
	 */
	ActionListener fireUpdate;
	
	telnerex.treenode.CommNetTreeNode.CommNetTreeNodeStateChangeListener listener = null; 
	/**
	 * The cast fails with a ClassCastException unless the context data is a SubClientInfo; its RDS
	 * retention settings are what the panel model is built on.
	 */
	public RDSRetentionPanel(CACContext context, GenericFactory.Tab tab, Trigger trigger) 
	{
		super(context.getContext(), tab, ((telnerex.msgs.App.SubClientInfo)context.getContextData()).
				getCloudAppsSubClientProp().getRdsSubclient().getRdsRetention(), trigger);
		compositeData = (ISCompositeData) context.getCompositeData();
	}

	/**
	 * Combo entry for a non-primary snap copy, carrying the schedule name and the first/last full
	 * choice that feed the copy criteria label.
	 */
	private class SelectiveCopyEntity extends StoragePolicyCopyEntity
	{
		String retentionType;
		boolean firstfull;

		SelectiveCopyEntity(int id, String copyName)
		{
			this.copyId = id;
			this.copyName = copyName;
		}

		public String getRetentionType()
		{
			return retentionType;
		}

		public void setRetentionType(String retentionType)
		{
			this.retentionType = retentionType;
		}

		/**
		 * The placeholder (id 0) gets an empty label; otherwise, for example, firstfull false with
		 * type name T yields "Last full of T".
		 */
		public String getCopyLabel()
		{
			if (copyId == 0)
			{
				return "";
			}
			return (isFirstfull() ? "First full " : "Last full ") + "of " + getRetentionType();
		}

		public boolean isFirstfull()
		{
			return firstfull;
		}

		public void setFirstfull(boolean firstfull)
		{
			this.firstfull = firstfull;
		}
	}


	/**
	 * Must run before preInit for the copy list to fill. Any property change in the model also
	 * marks the panel modified through the listener added here.
	 */
	public void initData()
	{
		int libId = compositeData.getStorageDevicePanelData().getDataBackupStoragePolicy().getStoragePolicyId();
		scStoragrPolicyNode = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(libId);
		model.addPropertyChangeListener(e -> {
			fireDataChange(true);
		});
	}

	/**
	 * The override box starts checked for any stored override type other than NO_OVERRIDE, and
	 * copies are loaded here so the combo is full before constructUI selects from it.
	 */
	public void preInit()
	{
		fireUpdate = new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				fireDataChange(true);
			}
		};
		retentionCb = new JCheckBox(getLabel("overrideType"));
		RetentionOverrideType overrideType = (RetentionOverrideType) model.getValue("overrideType");
		retentionCb.setSelected(overrideType != RetentionOverrideType.NO_OVERRIDE);
		// Every toggle marks the panel modified; checking the box also runs checkStoragePolicy,
		// which may uncheck it again.
		retentionCb.addItemListener((ItemEvent i) -> {
			fireDataChange(true);
			if(i.getStateChange() == ItemEvent.SELECTED) {
				checkStoragePolicy();
			}
		});
		copyCriteriaLb = new JLabel();

		sCopyList = new JComboBox<>(m_sCopyList);
		// Sizes the combo from a long sample entry instead of from the loaded copy names; the
		// sample is never added to the model.
		sCopyList.setPrototypeDisplayValue(new SelectiveCopyEntity(0,"ABC DEF GHI JKL MNO PQR STU VWX YZ1 234 567"));
		sCopyList.addActionListener((ActionEvent e) -> {
			// Picking the placeholder clears the criteria label, since its label is empty.
			SelectiveCopyEntity copy = (SelectiveCopyEntity) sCopyList.getSelectedItem();						
			
			copyCriteriaLb.setText(copy.getCopyLabel());	
			fireDataChange(true);
			
		});
		loadCopies();
		// Index 0 is JOBS and index 1 is DAYS; constructUI selects by these indexes, while
		// submission compares the selected text against the JOBS string.
		Object[] objects = {StringBank.JOBS.getI18n(), StringBank.DAYS.getI18n()};
		
		primarySnapDaysJobs = new JComboBox<>(new DefaultComboBoxModel(objects));
		snapCopyDaysJobs = new JComboBox<>(new DefaultComboBoxModel(objects));
		primarySnapDaysJobs.addActionListener(fireUpdate);
		snapCopyDaysJobs.addActionListener(fireUpdate);
		// Both fields start at 1 and accept 1 to Integer.MAX_VALUE; isUserInputValid rejects the
		// panel if either holds an invalid value.
		primarySnapRetentionNtf = new JNumericTextField("1", new NumericDocument(1, Integer.MAX_VALUE),1);
		primarySnapRetentionNtf.addActionListener(fireUpdate);
		primarySnapRetentionNtf.setErrorPopupString(CloudConnectorStringBank.Invalid_value_entered_for_primary_snap.getI18n());
		
		snapCopyRetentionNtf = new JNumericTextField("1", new NumericDocument(1, Integer.MAX_VALUE),1);
		snapCopyRetentionNtf.addActionListener(fireUpdate);
		snapCopyRetentionNtf.setErrorPopupString(CloudConnectorStringBank.Invalid_value_entered_for_snap_copy.getI18n());
		// Each copy's Infinite/Retain pair has its own group, so exactly one choice holds per
		// copy, with Retain preselected.
		ButtonGroup bg = new ButtonGroup();
		primarySnapInfinite = new JRadioButton(StringBank.INFINITE.getI18n());
		primarySnapRetention = new JRadioButton(StringBank.RETAIN.getI18n());
		bg.add(primarySnapInfinite);
		bg.add(primarySnapRetention);
		primarySnapRetention.setSelected(true);
		ButtonGroup bg1 = new ButtonGroup();
		snapCopyInfinite = new JRadioButton(StringBank.INFINITE.getI18n());
		snapCopyRetention = new JRadioButton(StringBank.RETAIN.getI18n());
		bg1.add(snapCopyInfinite);
		bg1.add(snapCopyRetention);
		snapCopyRetention.setSelected(true);

	}

	public void constructUI()
	{
		TogglePanel mainpanel = new TogglePanel(retentionCb);
		mainpanel.setLayout(new GridBagLayout());
		
		JPanel primarySnapPnl = new JPanel(new GridBagLayout());
		primarySnapPnl.setBorder(BorderFactory.createTitledBorder(CloudConnectorStringBank.Primary_Snap.getI18n()));
		LayoutUtils.addRow(primarySnapPnl, new JLabel(StringBank.COPY_NAME_1.getI18n()), primaryCopynameVal);
		LayoutUtils.addRow(primarySnapPnl, primarySnapInfinite);
		LayoutUtils.addRow(primarySnapPnl, primarySnapRetention, primarySnapRetentionNtf, primarySnapDaysJobs, false);
		
		LayoutUtils.fillRemaining(primarySnapPnl);
		
		JPanel selectiveSnapPnl = new JPanel(new GridBagLayout());
		selectiveSnapPnl.setBorder(BorderFactory.createTitledBorder(CloudConnectorStringBank.Snap_Copy.getI18n()));
		LayoutUtils.addRow(selectiveSnapPnl, new JLabel(StringBank.COPY_NAME_1.getI18n()), sCopyList);
		LayoutUtils.addRow(selectiveSnapPnl, new JLabel(StringBank.COPY_CRITERIA.getI18n()), copyCriteriaLb);
		LayoutUtils.addRow(selectiveSnapPnl, snapCopyInfinite);
		LayoutUtils.addRow(selectiveSnapPnl, snapCopyRetention, snapCopyRetentionNtf, snapCopyDaysJobs, false);
		
		LayoutUtils.fillRemaining(selectiveSnapPnl);
		
		LayoutUtils.addRow(mainpanel, primarySnapPnl);
		LayoutUtils.addRow(mainpanel, selectiveSnapPnl);
		
		LayoutUtils.fillRemaining(mainpanel);
		
		LayoutUtils.addRow(this, mainpanel);
		LayoutUtils.fillRemaining(this);
		
		// Number field and unit combo are enabled only while Retain is selected. These listeners
		// are attached before seeding, so seeding Infinite below also fires them and marks the
		// panel modified.
		ItemListener primarySnapChange = new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent e)
			{	
				boolean selected = primarySnapRetention.isSelected();
				primarySnapRetentionNtf.setEnabled(selected);
				primarySnapDaysJobs.setEnabled(selected);
				fireDataChange(true);
			}
		};
		primarySnapInfinite.addItemListener(primarySnapChange);			
		primarySnapRetention.addItemListener(primarySnapChange);
		
		// A stored retentionDays of -1 means infinite, matching what submission writes. Otherwise
		// R_Flag picks the unit: for example, 130 & 128 = 128 selects Jobs with retentionJobs,
		// while 2 & 128 = 0 selects Days with retentionDays.
		CopySetting primarySnapCopySet = getPrimarySnapCopy();
		if (primarySnapCopySet != null)
		{
			if (primarySnapCopySet.getRetentionDays() == -1)
			{
				primarySnapInfinite.setSelected(true);
			}
			else
			{
				primarySnapRetention.setSelected(true);
				// flag 128: retention is counted in jobs rather than days
				if ((primarySnapCopySet.getR_Flag() & 128) == 128)
				{
					primarySnapDaysJobs.setSelectedIndex(0);
					primarySnapRetentionNtf.setInt(primarySnapCopySet.getRetentionJobs());
				}
				else
				{
					primarySnapDaysJobs.setSelectedIndex(1);
					primarySnapRetentionNtf.setInt(primarySnapCopySet.getRetentionDays());
				}
			}
		}
		
		ItemListener selectiveSnapChange = new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent e)
			{	
				boolean selected = snapCopyRetention.isSelected();
				snapCopyRetentionNtf.setEnabled(selected);
				snapCopyDaysJobs.setEnabled(selected);
				fireDataChange(true);
			}
		};
		snapCopyInfinite.addItemListener(selectiveSnapChange);			
		snapCopyRetention.addItemListener(selectiveSnapChange);
		// Seeds from the first non-primary CopySetting, using the same -1 and flag rules as the
		// primary copy.
		CopySetting selctiveSnapCopySet = getSelctiveSnapCopy();
		if (selctiveSnapCopySet != null)
		{
			if (selctiveSnapCopySet.getRetentionDays() == -1)
			{
				snapCopyInfinite.setSelected(true);
			}
			else
			{
				snapCopyRetention.setSelected(true);
				if ((selctiveSnapCopySet.getR_Flag() & 128) == 128)
				{
					snapCopyDaysJobs.setSelectedIndex(0);
					snapCopyRetentionNtf.setInt(selctiveSnapCopySet.getRetentionJobs());
				}
				else
				{
					snapCopyDaysJobs.setSelectedIndex(1);
					snapCopyRetentionNtf.setInt(selctiveSnapCopySet.getRetentionDays());
				}
			}
		}
		
		// Toggling the override box re-runs both enable rules and marks the panel modified.
		retentionCb.addItemListener(selectiveSnapChange);
		retentionCb.addItemListener(primarySnapChange);
	}

	/**
	 * Passing false clears the modified flag, so a later updateDataForSubmission writes nothing.
	 */
	public void fireDataChange(boolean update)
	{
		setIsModified(update);
	}

	public void stateChanged(String stateid, Object stateParam)
	{
	}

	public Object getUiState(String StID, Object stateContext)
	{
		return null;
	}

	public void postInit()
	{
	}

	public boolean isModified()
	{
		return isModified;
	}

	public void setIsModified(boolean isModified)
	{
		this.isModified = isModified;
	}

	public void releaseUIResources()
	{
		model.release();
	}

	public void releaseData()
	{
	}

	/**
	 * Skipped unless the panel is modified and info is a SubClientInfo. For Retain with Jobs the
	 * setting gets R_Flag 128, retentionJobs = value and retentionDays 1; with Days it gets R_Flag
	 * 0, retentionDays = value and retentionJobs 1; Infinite sets both counts and fullCycles to
	 * -1. For example, Retain 30 Days gives R_Flag 0, days 30, jobs 1.
	 */
	public void updateDataForSubmission(Object info)
	{
		if(isModified() && info instanceof telnerex.msgs.App.SubClientInfo)
		{
			RetentionOverrideSettings settings = ((telnerex.msgs.App.SubClientInfo)info).getCloudAppsSubClientProp().getRdsSubclient().getRdsRetention();
			
			if(retentionCb.isSelected())
			{
				settings.setOverrideType(RetentionOverrideType.OVERRIDE_EACH_COPY);
			}
			else
			{
				settings.setOverrideType(RetentionOverrideType.NO_OVERRIDE);
			}
			
			// The new list replaces the stored copySettings whole: the primary copy first, then
			// the selective copy if one is chosen.
			List<CopySetting> copySettingList = new ArrayList<>();
			CopySetting copySetting = new CopySetting();
			copySetting.setCopy(primaryCopy);
			if(primarySnapRetention.isSelected() == true)
			{
				if(primarySnapDaysJobs.getSelectedItem().equals(StringBank.JOBS.getI18n()))
				{
					copySetting.setR_Flag(128);
					copySetting.setRetentionJobs(primarySnapRetentionNtf.getIntValue());
					copySetting.setRetentionDays(1);
				}
				else
				{
					copySetting.setR_Flag(0);
					copySetting.setRetentionDays(primarySnapRetentionNtf.getIntValue());
					copySetting.setRetentionJobs(1);
				}
			}
			else
			{
				copySetting.setRetentionDays(-1);
				copySetting.setRetentionJobs(-1);
				copySetting.setR_Flag(0);
				copySetting.setFullCycles(-1);
			}
			copySetting.setArchiverRetDays(-1);
			copySettingList.add(copySetting);
			
			// Only a real copy adds a second setting; the placeholder's id 0 fails the > 0 test.
			if(sCopyList.getSelectedItem() != null && ((StoragePolicyCopyEntity)sCopyList.getSelectedItem()).getCopyId() > 0)
			{
				CopySetting scCopySetting = new CopySetting();
				scCopySetting.setCopy(((StoragePolicyCopyEntity)sCopyList.getSelectedItem()));
				if(snapCopyRetention.isSelected() == true)
				{
					if(snapCopyDaysJobs.getSelectedItem().equals(StringBank.JOBS.getI18n()))
					{
						scCopySetting.setR_Flag(128);
						scCopySetting.setRetentionJobs(snapCopyRetentionNtf.getIntValue());
						scCopySetting.setRetentionDays(1);
					}
					else
					{
						scCopySetting.setR_Flag(0);
						scCopySetting.setRetentionDays(snapCopyRetentionNtf.getIntValue());
						scCopySetting.setRetentionJobs(1);
					}
				}
				else
				{
					scCopySetting.setRetentionJobs(-1);
					scCopySetting.setRetentionDays(-1);
					scCopySetting.setR_Flag(0);
					scCopySetting.setFullCycles(-1);
				}
				scCopySetting.setArchiverRetDays(-1);
				copySettingList.add(scCopySetting);
			}
			settings.setCopySettings(copySettingList);
		}		
	}

	public GenericPanelData getData()
	{
		return null;
	}

	public GenericTabState.TabState getPanelState()
	{
		return null;
	}

	public void postInitPanel()
	{

	}
	
	
	/**
	 * When the node has no children yet, a node state listener is registered, the node is asked to
	 * load them, and the loop polls every 3 seconds until an "ADD" state from any node clears
	 * isLoading. The listener is then removed and the copies are populated.
	 */
	private void loadCopies()
	{
		if(scStoragrPolicyNode == null)
		{
			return;
		}
		if((scStoragrPolicyNode.getChildCount() == 0))
		{
			// wait until the storage policy node reports its copies as added
			listener = (CommNetTreeNode source, CommNetTreeNode src, String state) ->
			{
				if(state.equals("ADD"))
				{
					isLoading = false;
				}
			};
			CommNetTreeNode.addNodeStateChangeListener(listener);
			isLoading = true;
			BaseFrame.instance().resetFullBusyCursor();
			scStoragrPolicyNode.loadChildren();
			while(isLoading)
			{
				try 
				{
					Logger.instance().println("Loading storage policy copies............");
					Thread.sleep(3000);
				} 
				catch (InterruptedException e) 
				{
					Utilities.showErrorMessage(StringBank.Error_Occured.getI18n());
					e.printStackTrace();
				}
			}
			CommNetTreeNode.removeNodeStateChangeListener(listener);
		}
		populateCopies();
	}
	
	/**
	 * Returns with an empty combo when the policy node has no children.
	 */
	private void populateCopies()
	{
		if(scStoragrPolicyNode.getChildCount() == 0)
		{
			return;
		}
		
        // Placeholder at index 0 lets the user choose no selective snap copy.
        m_sCopyList.addElement(new SelectiveCopyEntity(0,""));
        List<CommNetTreeNode> copiesList = scStoragrPolicyNode.getChildrens();

        for (CommNetTreeNode node : copiesList)
        {
            CopyNode copyNode = (CopyNode) node;
            
            // Properties are refreshed before the snap, primary and schedule values are read from
            // the node.
            copyNode.updateProperties();
            // Only snap copies are used; the primary one fills primaryCopy and its name label
            // instead of becoming a combo entry.
            if (copyNode.isSnapCopy())
            {
            	if(copyNode.isPrimary())
                {
            		primaryCopy.setCopyId(copyNode.getId());
            		primaryCopy.setCopyName(copyNode.getName());
            		primaryCopy.setStoragePolicyId(scStoragrPolicyNode.getId());
            		primaryCopy.setStoragePolicyName(scStoragrPolicyNode.getName());
                	primaryCopynameVal.setText(copyNode.getName());
                	continue;
                }
                SelectiveCopyEntity copy = new SelectiveCopyEntity(copyNode.getId(), copyNode.getName());
                copy.setStoragePolicyId(scStoragrPolicyNode.getId());
                copy.setStoragePolicyName(scStoragrPolicyNode.getName());
                copy.setRetentionType(SelectiveCopyScheduleData.getFrequencyItem(getItemIndexToSelectInFrequencyRuleCombo(copyNode)).getName());
                // An entry is labelled last full when copy option 4096 or 8192 is set, and first
                // full otherwise.
                boolean isFirstFull = (copyNode.getCopyOption(4096) || copyNode.getCopyOption(8192));
                copy.setFirstfull(isFirstFull == false);
                m_sCopyList.addElement(copy);
            }
        }
        
		// Reselects the stored selective copy. The lookup uses a fresh entity with the stored id
		// and name; a result of -1 (not found) or 0 (the placeholder) leaves the selection
		// unchanged.
		CopySetting arSelectiveSnapCopy = getSelctiveSnapCopy();
		if(arSelectiveSnapCopy != null)
		{
			SelectiveCopyEntity spCpy = new SelectiveCopyEntity(arSelectiveSnapCopy.getCopy().getCopyId(), arSelectiveSnapCopy.getCopy().getCopyName());
			int cIndex = m_sCopyList.getIndexOf(spCpy);
			if(cIndex > 0)
				sCopyList.setSelectedIndex(cIndex);
		}        			        
	}

	// Maps the copy's selective schedule type and period to a frequency rule index; 7 is the fallback.
	public int getItemIndexToSelectInFrequencyRuleCombo(CopyNode selectedCopyNode)
	{
		// Types 10 and 3 are matched exactly before the bit tests, since 10 has bit 2 set and 3
		// has bits 1 and 2. For example, type 3 with period 1 gives 1, type 5 with period 1 gives
		// 0 through the bit-1 test, and type 4 with period 6 gives 5.
		if (selectedCopyNode.getSelectiveCopyScheduleType() == 10)
		{
			if (selectedCopyNode.getSelectiveCopyPeriod()==1)
			{
				return 8;
			}
			else
			{
				return 7;
			}
		} 
		else if (selectedCopyNode.getSelectiveCopyScheduleType() == 3)
		{
			if (selectedCopyNode.getSelectiveCopyPeriod()==1)
			{
				return 1;
			}
			else
			{
				return 7;
			}
		} 
		else if ((selectedCopyNode.getSelectiveCopyScheduleType() & 1) != 0)
		{
			if (selectedCopyNode.getSelectiveCopyPeriod()==1)
			{
				return 0;
			}
			else
			{
				return 7;
			}
		} 
		else if ((selectedCopyNode.getSelectiveCopyScheduleType() & 2) != 0)
		{
			if (selectedCopyNode.getSelectiveCopyPeriod()==1)
			{
				return 2;
			}
			else
			{
				return 7;
			}
		} 
		else if ((selectedCopyNode.getSelectiveCopyScheduleType() & 4) != 0)
		{
			int monthlyPeriod = selectedCopyNode.getSelectiveCopyPeriod();
			if (monthlyPeriod==1)
			{
				return 3;
			}
			else if (monthlyPeriod==3)
			{
				return 4;
			}
			else if (monthlyPeriod==6)
			{
				return 5;
			}
			else if (monthlyPeriod==12)
			{
				return 6;
			}
			else
			{
				return 7;
			}
		} else return 7;
	}
	
	/**
	 * Called when the override box is checked. Loading still in progress or a missing policy node
	 * unchecks the box after an error. A missing primary snap copy only shows an error naming the
	 * policy and leaves the box checked.
	 */
	private void checkStoragePolicy() {
		if(scStoragrPolicyNode == null)
		{
			initData();
		}
		if(isLoading)
		{
			Utilities.showErrorMessage(CloudConnectorStringBank.Select_Storage_Policy_Error.getI18n());
			retentionCb.setSelected(false);
			return;
		}
		if(scStoragrPolicyNode == null)
		{
			Utilities.showErrorMessage(CloudConnectorStringBank.Select_Storage_Policy_Error.getI18n());
			retentionCb.setSelected(false);
			return;
		}
		
		if(primaryCopy.getCopyId() <= 0)
		{
			Utilities.showErrorMessage(MessageFormat.format(CloudConnectorStringBank.Primary_Snap_Copy_Error.getI18n(), scStoragrPolicyNode.getName()));
			return;
		}
	}
	
	
	/**
	 * Returns the first setting flagged as primary from the model's copySettings, or null if none
	 * is flagged.
	 */
	private CopySetting getPrimarySnapCopy()
	{
		List<CopySetting> copyList = (List<CopySetting>) model.getModel("copySettings").getValue();
		
		for (CopySetting copySettings : copyList)
		{
			if(copySettings.getIsPrimaryCopy())
				return copySettings;
		}
		return null;
	}
	
	/**
	 * Returns the first setting not flagged as primary, or null, so only one selective copy is
	 * ever shown.
	 */
	private CopySetting getSelctiveSnapCopy()
	{
		List<CopySetting> copyList = (List<CopySetting>) model.getModel("copySettings").getValue();
		
		for (CopySetting copySettings : copyList)
		{
			if (copySettings.getIsPrimaryCopy() == false)
			{
				return copySettings;
			}
		}
		return null;
		
	}
	
	/**
	 * Both fields are checked even when their copy is set to Infinite.
	 */
	public boolean isUserInputValid()
	{
		if(primarySnapRetentionNtf.isInvalidValue())
			return false;
		
		if(snapCopyRetentionNtf.isInvalidValue())
			return false;
		return true;
	}
}
