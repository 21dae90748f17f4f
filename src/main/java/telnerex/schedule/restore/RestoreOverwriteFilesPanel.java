/*
 * Builds the overwrite options of a restore: an "overwrite files" check box with two radio buttons
 * bound to the "unconditionalOverwrite" property, and, for some agents, a check box to restore
 * only if the target exists. The controls are bound to the task's common restore options, and the
 * inner panel is bound to the destination options. initUI decides from the source application id
 * and the backup-set or subclient type which rows appear, and it sets initial values for new jobs.
 * A listener on the check box keeps the radio buttons and related flags consistent.
 * setComponentsEnabled lets a caller lock or unlock the whole group.
 */
package telnerex.schedule.restore;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.AbstractValueModel;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.OpenVMSStringPath;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.Disabler;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.nas.NasBackupSetNode;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.TMMsg.RestoreCommonOptions;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Panel to select if files while restoring having same name have to be overwritten or not.
 */

public class RestoreOverwriteFilesPanel extends BindingPanel
implements RestoreCommonOptions.Fields {

	private static final long serialVersionUID = 4623436643746234407L;
	private JCheckBox overwriteFileChk = null;
	private JRadioButton fileOnMedia;
    private JRadioButton unconditional;

	private JCheckBox restoreOnlyIfTargetExistsChk = null;

	/** Holds the CVTask */
	private CVTask task;

	public RestoreOverwriteFilesPanel (CVTask task, JPanel panelToAddIn)
	{
		// `model` is bound to the common restore options, so "overwriteFiles",
		// "unconditionalOverwrite" and the other names used here are properties of that message.
		super(task.getRestoreOptions().getCommonOptions());
		this.task = task;
		initUI(panelToAddIn);
	}

	// Unconditional overwrite is not offered when system root paths are restored for application 38 on OS type 118
	private Boolean isSupportUnconditionalOverwrite(int appTypeID) {
		if ((appTypeID == 38)
				&& (ClientsUtil.getInstance(task.getContext()).getClient(task.getSourceAppId().getClientId()).getOsType() == 118)) {
			if (task != null && task.getJob() != null) {
				List<?> srcObj = task.getJob().getOptions().getRestoreOptions().
						getFileOption().getSourceItem();
				List<String> exculdePaths = Arrays.asList("/", "/qsys.lib",
						"/qibm", "/qopensys");
				// Only OpenVMSStringPath items are compared, lower-cased, so "/QSYS.LIB" matches
				// "/qsys.lib" and hides the radio buttons.
				for (Object obj: srcObj) {
					if (obj instanceof OpenVMSStringPath) {
						if (exculdePaths.contains(((OpenVMSStringPath)obj).toString().toLowerCase()))
							return false;
					}
				}
			}
		}
		return true;
	}
	/**
	 *Initialize the UI Components of the panel
	 */
	private void initUI(JPanel panelToAddIn)
	{

		AbstractValueModel model1 = null;
		PresentationModel model2 = new PresentationModel(
				task.getRestoreOptions());
		model1 = model2.getModel("restoreACLsType");
		Disabler disabler = new Disabler(model1,true);


		//Create Check box for overwrite existing files
		overwriteFileChk = UIFactory.createCheckBox(
				model.getModel("overwriteFiles"),
				getLabel("overwriteFiles"));

		TogglePanel overwritePanel = new TogglePanel(overwriteFileChk);
        overwritePanel.setLayout(new GridBagLayout());

		// Both radio buttons are created against "unconditionalOverwrite", the first for the value
		// false and the second for true, so choosing one sets that property.
		fileOnMedia = createRadioButton("unconditionalOverwrite", false);
        unconditional = createRadioButton("unconditionalOverwrite", true);

		int appTypeID = getApplicationID();
		if (isSupportUnconditionalOverwrite(appTypeID)) {
            LayoutUtils.addRow(overwritePanel, fileOnMedia,unconditional, GridBagConstraints.WEST, false, 0, 1);
		}

		//Few Agents support Restore Only if target exists option.
		if (GUIMessage.isWindowsFileSystemIDA(appTypeID) || appTypeID == 58
				|| (appTypeID == 134
					&& (RestoreTaskUtil.getCloudInstanceType(task) == CloudAppsInstanceType.GOOGLE_DRIVE
						||  RestoreTaskUtil.getCloudInstanceType(task) == CloudAppsInstanceType.ONEDRIVE))
				|| GUIMessage.isUnixAppType(appTypeID)
				|| GUIMessage.isNetwareOrLinuxOesFileSystem(appTypeID)
				|| GUIMessage.isNetwareFSDataMigrator(appTypeID)
				|| isNASTurboBackupSet()
				|| task.getRestoreOptions().getCommonOptions().getRestoreToDisk()) {
            LayoutUtils.addRow(overwritePanel, null, new RestoreOnlyIfTargetExistsPanel(task), GridBagConstraints.WEST, true, 0, 5);
		}
        LayoutUtils.addRow(panelToAddIn, overwritePanel, true /* grabVertical space*/);

		// Only new jobs get these defaults. A resubmitted job keeps its stored values, and a Solr
		// index client restore starts with unconditional overwrite on.
		if (!task.isResubmitJob()) {
			model.getModel("doNotOverwriteFileOnDisk").setValue(false);
			if(RestoreTaskUtil.isSolrIndexClientRestore(task)) {
				model.getModel("unconditionalOverwrite").setValue(true);
            }
		}
		overwriteFileChk.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent evt) {
				if(overwriteFileChk.isSelected()){
					// This reads the radio state from before the reset below, so it tests the
					// selection the user had last.
					if((GUIMessage.isUnixAppType(getApplicationID()))&&(fileOnMedia.isSelected())){
						model.getModel("doNotOverwriteFileOnDisk").setValue(false);
					}
					// Ticking the box selects the file-on-media choice, except for FSDMA agents
					// and turbo subclients, which get unconditional overwrite. Either way
					// "restoreOnlyStubExists" is cleared.
					if (!GUIMessage.isFSDMA(getApplicationID()) && !isTurboSubClient()) {
						model.getModel("restoreOnlyStubExists").setValue(false);
                        fileOnMedia.setSelected(true);
                        unconditional.setSelected(false);
					} else {
						model.getModel("restoreOnlyStubExists").setValue(false);
						fileOnMedia.setSelected(false);
                        unconditional.setSelected(true);
					}
				}else{
					// Unticking turns unconditional overwrite off, and for Unix agents it sets
					// "doNotOverwriteFileOnDisk".
					if((GUIMessage.isUnixAppType(getApplicationID()))){
						model.getModel("doNotOverwriteFileOnDisk").setValue(true);
						}
                    model.getModel("unconditionalOverwrite").setValue(false);
                    unconditional.setSelected(false);
				}
			}
		});
	}

	private int getApplicationID() {
		return task.getSourceAppId().getApplicationId();
	}

	/**
	 * Returns true if the source item selected is a turbo Backupset
	 * @return true if backupset selected is NAS Turbo backupset
	 */
	private boolean isNASTurboBackupSet() {
		// The backup set is looked up from the source app id in the client tree. Any node that is
		// not a NasBackupSetNode counts as not turbo.
		CommNetTreeNode selectedBasNode = ClientsNode.instance(task.getContext()).getBackupSetNodeFromAppIdItem(task.getSourceAppId());
		if(selectedBasNode instanceof NasBackupSetNode) {
			return ((NasBackupSetNode) selectedBasNode).isNasTurboBackupset();
		}
		return false;
	}

	private boolean isTurboSubClient() {
		CommNetTreeNode selectedNode = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
		if (selectedNode != null && selectedNode instanceof SubClientNode) {
			SubClientNode vmNode = (SubClientNode) selectedNode;
			return vmNode.isTurboSubClient();
		}
		return false;
	}

	public JCheckBox getOverwriteFileChk() {
		return overwriteFileChk;
	}


	/**
	 * @return whether the file-on-media option is visible and selected.
	 */
	public boolean isFileOnMediaSelected () {
		// A hidden radio button counts as not selected whatever its state.
		return (fileOnMedia == null || (!fileOnMedia.isVisible())) ? false : fileOnMedia.isSelected();
	}

	public void setComponentsEnabled(boolean enable) {


		// Passing true locks and clears the overwrite controls and writes false to unconditional
		// overwrite in the task directly. Passing false unlocks them and ticks the check box,
		// which fires the listener above.
		if (enable) {
			overwriteFileChk.setEnabled(false);
			overwriteFileChk.setSelected(false);
			fileOnMedia.setEnabled(false);
            unconditional.setEnabled(false);
			task.getRestoreOptions().getCommonOptions().setUnconditionalOverwrite(false);
		} else {
			overwriteFileChk.setEnabled(true);
			fileOnMedia.setEnabled(true);
            unconditional.setEnabled(true);
			overwriteFileChk.setSelected(true);
		}

	}

    /**
	 * Panel for "Restore only if target exists" option
	 */
	private class RestoreOnlyIfTargetExistsPanel extends BindingPanel
	implements RestoreDestination.Fields {

		private static final long serialVersionUID = 3645155110677673187L;

		public RestoreOnlyIfTargetExistsPanel (CVTask task)
		{
			super(task.getRestoreOptions().getDestination());
			// A left-aligned FlowLayout with zero gaps lets the check box line up with the other
			// rows.
			super.setLayout(new FlowLayout (FlowLayout.LEFT, 0 ,0));
			restoreOnlyIfTargetExistsChk = createCheckBox("restoreOnlyIfTargetExists");
			add (restoreOnlyIfTargetExistsChk);
		}
	}
}
