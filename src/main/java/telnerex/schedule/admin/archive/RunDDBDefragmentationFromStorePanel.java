/*
 * Builds the general options form for a deduplication database defragmentation job run from a
 * store, loads its controls from the task's archive-check options and writes them back. The
 * constructor first asks the server whether scalable resources are allowed and reads the
 * media-agent-group flag, and only then lays out the form, because initUI and the nested media
 * agent panel both read these values. A server query on the store's flags disables the
 * defragmentation controls for MCSS/Cloud libraries. isValidUserInput requires at least one
 * operation to be chosen, and together with updateCVTask it copies the form state into the task's
 * archive-check, auxiliary copy and entity objects.
 */
package telnerex.schedule.admin.archive;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.list.SelectionInList;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.ValueModelUtil;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.EVGui.DefragFlagsReq;
import telnerex.msgs.EVGui.DefragFlagsResp;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.msgs.MediaManager.MMConfigsParamReq;
import telnerex.msgs.MediaManager.MMConfigsParamResp;
import telnerex.msgs.TMMsg.ArchiveCheckOption;
import telnerex.msgs.TMMsg.AuxcopyOption;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.schedule.backup.AuxCopyPanel;
import telnerex.schedule.backup.BackupStringBank;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class RunDDBDefragmentationFromStorePanel extends BindingPanel implements
		ArchiveCheckOption.Fields {
	private CVTask task = null;
	private JPanel numberofStreamsToUseInParallelPanel;
	private ArchGroupMediaAgentPanel mediaAgentPanel = null;
	private JLabel defragNote = new JLabel(MediamanagementStringBank.DefragNote
			.getI18n());
	/**
	 * Horizontal slider (orientation 0) with levels 1 to 4, starting at 3. Each level stands for
	 * 20 percentage points, as mapped in initUI and updateCVTask.
	 */
	private JSlider defragLevel = new JSlider(0, 1, 4, 3);
	private JLabel defragLevelLB = new JLabel(MediamanagementStringBank.DefragLevel
			.getI18n());
	private JCheckBox enableOCLChkBox = new JCheckBox(
			MediamanagementStringBank.enableOCL.getI18n());
	private JCheckBox defragChkBox = new JCheckBox(
			MediamanagementStringBank.defrag.getI18n());
	private JCheckBox fullOCLChkBox = new JCheckBox(
			MediamanagementStringBank.fullOCL.getI18n());
	/**
	 * Created in initUI and bound to the auxiliary copy option's useScallableResourceManagement
	 * property. It is null until then, which isScalableResourceSelected guards against.
	 */
	private JCheckBox useScalableResourceCB;
	/**
	 * Set by loadMMConfig from the server setting before initUI reads it. It stays false when the
	 * query fails.
	 */
	boolean allowUseScalableResourceForDDBDVJob = false;
	/**
	 * When true, the nested media agent panel shows no combo box and isValidUserInput writes no
	 * media agent.
	 */
	private boolean isShowMediaAgentGroupSelectionSupported;

	public RunDDBDefragmentationFromStorePanel(CVTask task) {
		super(task.getJob().getOptions().getAdminOpts()
				.getArchiveCheckOption());
		this.task = task;
		// Must run before initUI, since the scalable resource check box is laid out only when this
		// query has set the allow flag.
		loadMMConfig();
		// Read before initUI because ArchGroupMediaAgentPanel, built there, uses it to decide
		// whether to show the media agent combo box.
		this.isShowMediaAgentGroupSelectionSupported = Utilities
				.isShowMediaAgentGroupSelectionSupported();
		initUI();
	}

	protected void initUI() {
		setLayout(new GridBagLayout());

		defragLevel.setMajorTickSpacing(1);
		defragLevel.setMinorTickSpacing(1);
		defragLevel.setPaintTicks(true);
		defragLevel.setPaintLabels(true);

		Font labelFont = new Font("Serif", Font.ITALIC, 10);
		defragLevel.setFont(labelFont);
		// A stored percentage of 0 leaves the slider at its default level 3. Otherwise the level
		// is (100 - percentage) / 20, so 40 gives 3 and 80 gives 1, the inverse of updateCVTask.
		// Integer division truncates, so 50 gives 2, and results outside 1..4 are clamped by the
		// slider's range model.
		if (task.getJob().getOptions().getAdminOpts().getArchiveCheckOption()
				.getDefragmentationPercentage() != 0) {
			defragLevel
			.setValue((100 - task.getJob().getOptions().getAdminOpts()
							.getArchiveCheckOption()
							.getDefragmentationPercentage())
							/ 20);
		}
		numberofStreamsToUseInParallelPanel = getNumberofStreamsToUseInParallelPanel();
		mediaAgentPanel = new ArchGroupMediaAgentPanel(task);
		enableOCLChkBox.setSelected(task.getJob().getOptions().getAdminOpts()
				.getArchiveCheckOption().getOcl());
		// Full OCL is restored only when OCL is on; otherwise it is cleared and disabled here. The
		// listener that keeps the two boxes in step is added later, so it does not fire for these
		// initial settings.
		if (enableOCLChkBox.isSelected()) {
			fullOCLChkBox.setSelected(task.getJob().getOptions()
					.getAdminOpts().getArchiveCheckOption()
					.getFullOCL());
		} else {
			fullOCLChkBox.setSelected(false);
			fullOCLChkBox.setEnabled(false);
		}

		JPanel defragPanel = new JPanel(new GridBagLayout());

		defragPanel.setBorder(new TitledBorder(MediamanagementStringBank.defragmentationOptions.getI18n()));
		defragPanel.add(defragChkBox, Utilities.getConstraints(
				new GridBagConstraints(), -1, -1, 0, 1, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						10, 10, 3, 0)));

		LayoutUtils
				.addRow(defragPanel, defragLevelLB, defragLevel,
						GridBagConstraints.WEST, false, 20, 10, 32);
		defragPanel.add(defragNote, Utilities.getConstraints(
				new GridBagConstraints(), -1, -1, 0, 1, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						10, 32, 3, 0)));
		defragPanel.add(enableOCLChkBox, Utilities.getConstraints(
				new GridBagConstraints(), -1, -1, 0, 1, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						10, 10, 3, 0)));
		// The full-OCL box is laid out only when exhaustive orphan chunk listing is supported, but
		// isValidUserInput and updateCVTask still read its state.
		if (Utilities.isShowExhaustiveOrphanChunkListingSupported()) {
		defragPanel.add(fullOCLChkBox, Utilities.getConstraints(
				new GridBagConstraints(), -1, -1, 0, 1, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						0, 25, 3, 0)));
		}
		LayoutUtils.fillRemaining(defragPanel);
		LayoutUtils.addRow(this, mediaAgentPanel);
		LayoutUtils.addRow(this, defragPanel);
		LayoutUtils.addRow(this, numberofStreamsToUseInParallelPanel);

		// The check box is bound through a PresentationModel to the auxiliary copy option's
		// useScallableResourceManagement property. When the server allows scalable resources for
		// this job, the box is added, forced to selected and hidden, so the user cannot clear it.
		// Otherwise it is never shown, but isScalableResourceSelected still reads it.
		PresentationModel pmAuxCopy = new PresentationModel(task
				.getBackupOpts().getMediaOpt().getAuxcopyJobOption());
		useScalableResourceCB = UIFactory.createCheckBox(pmAuxCopy.getModel("useScallableResourceManagement"), getLabel(AuxcopyOption.class.getSimpleName(), "useScallableResourceManagement"));
		if(isUseScalableResourceForDDBDVJobAllowed()){
			LayoutUtils.addRow(this, useScalableResourceCB);
			useScalableResourceCB.setSelected(true);
			useScalableResourceCB.setVisible(false);
		}

		LayoutUtils
				.fillRemaining(
						this,
						UIFactory
								.createDescriptionUI(ValueModelUtil.createValueModel(
										task.getJob().getOptions()
												.getCommonOpts(),
										"jobDescription")));
		// This listener only toggles whether full OCL can be changed. A selected full-OCL box
		// stays selected, and updateCVTask stores false for it when OCL is off.
		enableOCLChkBox.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				fullOCLChkBox.setEnabled(enableOCLChkBox.isSelected());

			}
		});
		// Registered before the store check below, so the setSelected calls there fire it whenever
		// they change the selection, and the level controls follow.
		defragChkBox.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				defragLevelLB.setEnabled(defragChkBox.isSelected());
				defragLevel.setEnabled(defragChkBox.isSelected());
				defragNote.setEnabled(defragChkBox.isSelected());

			}
		});
		// The store's sidbStoreId is passed as the id. On an MCSS/Cloud library, defragmentation
		// is unselected and all its controls are disabled; otherwise the saved runDefrag flag is
		// restored.
		if (isMCSSCloudLibrary(task.getEntity().getSidbStoreId())) {
			defragChkBox.setSelected(false);
			defragChkBox.setEnabled(false);
			defragNote.setEnabled(false);
			defragLevel.setEnabled(false);
			defragLevelLB.setEnabled(false);
		} else {
			defragChkBox.setSelected(task.getJob().getOptions().getAdminOpts()
					.getArchiveCheckOption().getRunDefrag());
			defragChkBox.setEnabled(true);
		}
	}

	/**
	 * Reuses the auxiliary copy stream panel inside a titled border. isValidUserInput casts the
	 * field back to AuxStreamPanel to read its maxStream choice.
	 */
	private JPanel getNumberofStreamsToUseInParallelPanel() {

		AuxCopyPanel.AuxStreamPanel freezeNumPanel = new AuxCopyPanel.AuxStreamPanel(task);
		freezeNumPanel.setBorder(new TitledBorder(AdminStringBank.NoOfStreamstobeUsedinParallel.getI18n()));
		return freezeNumPanel;
	}

	/*
	 * Asks the server whether the library behind the given store is of
	 * MCSS/Cloud type (bit 0 of the defrag flags).
	 */
	private boolean isMCSSCloudLibrary(int libraryId) {
		DefragFlagsReq req = new DefragFlagsReq();
		DefragFlagsResp response = new DefragFlagsResp();
		req.setStoreId(libraryId);
		boolean isMSSCCloud = false;
		try {
			Object obj = XMLServerObject.getInstance(getContext())
					.requestServer(req);
			// Any other reply type, or a RemoteException (after its message is shown), leaves the
			// result false, so the defragmentation controls stay usable. Only bit 0 of the flags
			// is tested: flags 3 gives true, flags 2 gives false.
			if (obj instanceof DefragFlagsResp) {
				response = (DefragFlagsResp) obj;
				if (response != null) {
					isMSSCCloud = (response.getFlags() & 0x01) == 1;
				}
			}
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
		}
		return isMSSCCloud;
	}

	public boolean isValidUserInput() {
		createValidationResult();
		// With the maximum-streams choice selected, 0 is written as the stream count. This is done
		// during validation, before any check can fail.
		if (((AuxCopyPanel.AuxStreamPanel) numberofStreamsToUseInParallelPanel).maxStream
				.isSelected()) {
			task.getBackupOpts().getMediaOpt().getAuxcopyJobOption()
					.setMaxNumberOfStreams(0);
		}
		// At least one of OCL, full OCL or defragmentation must be selected. Otherwise an error is
		// shown, and the task keeps only the stream count written above.
		if (!enableOCLChkBox.isSelected() && !fullOCLChkBox.isSelected()
				&& !defragChkBox.isSelected()) {
			Utilities.showErrorMessage(MediamanagementStringBank.verificationOfDDBDefragmenationError
					.getI18n());
			return false;
		}
		// The media agent choice is copied into the task here only when the combo box exists,
		// which is when group selection is not supported.
		if (!isShowMediaAgentGroupSelectionSupported) {
			mediaAgentPanel.updateCVTask();
		}
		return true;
	}

	@Override
	public void updateCVTask() {
		// Inverse of the mapping in initUI: level 1 gives 80, 2 gives 60, 3 gives 40 and 4 gives
		// 20 percent.
		int value = 100 - (defragLevel.getValue() * 2 * 10);
		task.getJob().getOptions().getAdminOpts().getArchiveCheckOption()
				.setDefragmentationPercentage(value);
		task.getJob().getOptions().getAdminOpts().getArchiveCheckOption()
				.setBackupLevel(BackupLevel.FULL);
		task.getJob().getOptions().getAdminOpts().getArchiveCheckOption()
				.setRunDefrag(defragChkBox.isSelected());
		task.getJob().getOptions().getAdminOpts().getArchiveCheckOption()
				.setOcl(enableOCLChkBox.isSelected());
		// Full OCL is stored only together with OCL, so a full-OCL box left selected while OCL is
		// off is saved as false.
		if (enableOCLChkBox.isSelected()){
			task.getJob().getOptions().getAdminOpts().getArchiveCheckOption()
					.setFullOCL(fullOCLChkBox.isSelected());
		}else{
			task.getJob().getOptions().getAdminOpts().getArchiveCheckOption()
					.setFullOCL(false);
		}

		// The entity's client is reset to id 0 and an empty name before the superclass commits the
		// bound values.
		task.getEntity().setClientId(0);
		task.getEntity().setClientName("");
		super.updateCVTask();
	}

	/**
	 * Non-static inner class: it reads the outer panel's isShowMediaAgentGroupSelectionSupported,
	 * and it is bound to the media agent entity of the auxiliary copy option.
	 */
	public class ArchGroupMediaAgentPanel extends BindingPanel implements
			GenericEntity.Fields {
		public JComboBox maCombo = new JComboBox();

		private CVTask task;

		public ArchGroupMediaAgentPanel(CVTask task) {
			super(task.getBackupOpts().getMediaOpt().getAuxcopyJobOption()
					.getMediaAgent());
			// Set before initUI because initUI calls getContext, which reads this task.
			this.task = task;
			setLayout(new FlowLayout(FlowLayout.LEFT));
			initUI();
		}

		private void initUI() {
			if (!isShowMediaAgentGroupSelectionSupported) {
				List mas = MediaAgentsNode.instance(getContext())
						.getListOfMediaAgents();
				// An any-media-agent entry with id 0 is inserted at index 0 of the list from
				// MediaAgentsNode. The combo selection is mapped to mediaAgentId through the
				// id-name converter.
				mas.add(0, new IdNameItem(0, BackupStringBank.ANY_MEDIAAGENT
						.getI18n()));
				SelectionInList acl = new SelectionInList(mas, UIFactory
						.createIdNameItemConverter(model
								.getModel("mediaAgentId"), mas));
				JSLabel sourceMALabel = new JSLabel(
						StringBank.SELECT_SOURCE_MEDIAAGENT.getI18n());
				LayoutUtils.addRow(this, sourceMALabel, maCombo = UIFactory
						.createComboBox(acl), true);
				Dimension dim = new Dimension(150, 24);
				maCombo.setPreferredSize(dim);
				maCombo.setMinimumSize(dim);
			}
		}

		@Override
		public void updateCVTask() {
			if (!isShowMediaAgentGroupSelectionSupported) {
				String maName = "";
				int maId = 0;
				// Index 0 is the inserted any entry, so both it and an empty selection are stored
				// as id 0 with an empty name.
				if ((maCombo.getSelectedItem() == null)
						|| (maCombo.getSelectedIndex() == 0)) {
					maName = "";
					maId = 0;
				} else {
					maName = maCombo.getSelectedItem().toString();
					maId = ((telnerex.net.IdNameItem) maCombo.getSelectedItem()).getId();
				}

				// A new MediaAgentEntity of type MEDIAAGENT_ENTITY replaces the one on the
				// auxiliary copy option, and then the superclass commits.
				MediaAgentEntity maEntity = new MediaAgentEntity();
				maEntity.setMediaAgentId(maId);
				maEntity.setMediaAgentName(maName);
				maEntity.set_type_(EntityType.MEDIAAGENT_ENTITY);
				task.getBackupOpts().getMediaOpt().getAuxcopyJobOption()
						.setMediaAgent(maEntity);
				super.updateCVTask();
			}
		}

		
		public IContext getContext() {
			return task.getContext();
		}
	}
	
	/**
	 * Supplies the context for the server requests in loadMMConfig and isMCSSCloudLibrary. It
	 * needs task to be set, which the constructor does first.
	 */
	public IContext getContext(){
	 return task.getContext();
	}
	
	public boolean isUseScalableResourceForDDBDVJobAllowed() {
		return allowUseScalableResourceForDDBDVJob;
	}

	public void setAllowUseScalableResourceForDDBDVJob(
			boolean allowUseScalableResourceForDDBDVJob) {
		this.allowUseScalableResourceForDDBDVJob = allowUseScalableResourceForDDBDVJob;
	}
	/**
	 * Asks the server for the MMS2_ALLOW_USE_SCALABLE_RESOURCE_FOR_DDB_DV_JOB setting, and a value
	 * above 0 allows scalable resources. On a RemoteException, a null reply or a non-zero error
	 * code, the flag stays false. If the name appears more than once, the last match wins, and the
	 * method always returns true.
	 */
	private boolean loadMMConfig() {
		MMConfigsParamReq req = new MMConfigsParamReq();
		req.getParamReqList().add("MMS2_ALLOW_USE_SCALABLE_RESOURCE_FOR_DDB_DV_JOB");
		MMConfigsParamResp resp = null;
		try {
			resp = ((MMConfigsParamResp) XMLServerObject.getInstance(getContext()).requestServer(req));
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		if ((resp != null) && (resp.getError().getErrorCode() == 0L)) {
			Iterator<MMConfigsParam> paramList = resp.getParamRespList().iterator();
			while (paramList.hasNext()) {
				MMConfigsParam param = ((MMConfigsParam) paramList.next());
				if (param.getName().equals("MMS2_ALLOW_USE_SCALABLE_RESOURCE_FOR_DDB_DV_JOB")) {
					setAllowUseScalableResourceForDDBDVJob((param.getValue() > 0));
				}
			}
		}
		return true;
	}
	/**
	 * Returns false before initUI has created the check box.
	 */
	public boolean isScalableResourceSelected(){
		return (useScalableResourceCB != null) ? useScalableResourceCB.isSelected() :false;
	}
}
