/*
 * Builds and runs the disaster-recovery settings panel for an IBM i subclient: an inner binding
 * panel lays out text fields, spinners, a notification toggle and browse buttons bound to the
 * panel data's property message. initData must run before constructUI, because constructUI reads
 * this.data; postInit then turns on fireUpdate so later data or action events mark the panel
 * modified. updateCVTask switches that flag off while the inner panel normalises values,
 * validation is delegated to the inner panel, and updateDataForSubmission hands the composite data
 * to the data handler. Each browse button records its Browse_Type, opens a client browse dialog,
 * and setSrcPath routes the chosen path into the matching model field.
 */
package telnerex.ida.common.subclient.control;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.ISeriesDRPanelData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.LaptopFoldersTreeRenderer;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.FSTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.IFSDataHandler;
import telnerex.ida.unixfs.IBMiConstants;
import telnerex.msgs.App.BrowseLevelInGUI;
import telnerex.msgs.App.IBMIDRSubclientProp;
import telnerex.treenode.ClientsNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.tree.DefaultTreeCellRenderer;

public class ISeriesDRConfigPanel extends SubclientGenericPanel implements PropertyChangeListener, ActionListener {
	/**
	 * Set in initData and nulled in releaseUIResources; propertyChange, actionPerformed and
	 * setIsModified dereference it, so they must not run after release.
	 */
	protected ISeriesDRPanelData data;
	private DRConfigPanel drconfigPanel;

	/**
	 * Each constant carries a localized title pattern that browseContentAction formats with the
	 * client name; only BOOT_DIR limits browsing to folders and enables write mode in the dialog.
	 */
	private enum Browse_Type {
		BOOT_DIR(StringBank.BROWSE_SR_DIR.getI18n()),
		USER_COMMAND(StringBank.BROWSE_USER_COMMAND.getI18n()),
		USER_PROGRAM(StringBank.BROWSE_USER_DIR.getI18n()),
		USER_IPL_PROGRAM(StringBank.BROWSE_USER_IPL_DIR.getI18n());

		private String title;

		Browse_Type(String title) {
			this.title = title;
		}

		public String getTitle() {
			return this.title;
		}

		public boolean isFolderOnly() {
			return this == BOOT_DIR;
		}

		public boolean isCreateNewDir() {
			return this == BOOT_DIR;
		}

	}

	/**
	 * The context's composite data must be an ISCompositeData, or the casts here throw
	 * ClassCastException; its ISeriesDRPanelData becomes this panel's data.
	 */
	public ISeriesDRConfigPanel(ICContext ctx, Enum panelName) {
		super(ctx.getContext(), panelName, ((ISCompositeData) ctx.getCompositeData()).getISeriesDRPanelData(),
				(ISCompositeData) ctx.getCompositeData());

	}

	@Override
	public void initData() {
		this.data = getCompositeData().getISeriesDRPanelData();
		this.data.addDataChangeListener(this);
		this.getCompositeData().getDistributedSubClientData().addDataChangeListener(this);
		this.compositeData.addViewListener(getPanelName().name(), this);
	}

	@Override
	public void constructUI() {
		this.drconfigPanel = new DRConfigPanel(this.data.getISeriesDRPanelData());
		LayoutUtils.addRow(this, this.drconfigPanel);
		LayoutUtils.fillRemaining(this);
	}

	@Override
	public void postInitPanel() {
	}

	@Override
	public void preInit() {
	}

	@Override
	public Object getUiState(String key, Object value) {
		return null;
	}

	@Override
	public void postInit() {
		// propertyChange and actionPerformed test data.fireUpdate before calling fireDataChange,
		// so events are only reported as modifications once this flag is set.
		this.data.fireUpdate = true;
		this.getCompositeData().getDistributedSubClientData().fireUpdate = true;
	}

	@Override
	public void propertyChange(PropertyChangeEvent event) {
		// Only the panel data's flag is tested, also for events coming from the distributed
		// subclient data.
		if (this.data.fireUpdate)
			fireDataChange(true);
	}

	@Override
	public void updateCVTask() {
		// Cleared so the model writes done by the inner updateCVTask do not mark the panel
		// modified; it is set back to true afterwards whatever its earlier value.
		data.fireUpdate = false;
		drconfigPanel.updateCVTask();
		data.fireUpdate = true;
	}

	@Override
	public boolean isUserInputValid() {
		createValidationResult();
		// A panel whose inner panel was never built counts as valid.
		if (drconfigPanel != null && drconfigPanel.isUserInputValid() == false)
			return false;
		return true;
	}

	@Override
	public boolean isModified() {
		// Reports modified unconditionally, independent of the isModified field.
		return true;
	}

	public ISCompositeData getCompositeData() {
		return (ISCompositeData) this.compositeData;
	}

	@Override
	public void releaseUIResources() {
		// Listener removal depends on data being non-null; afterwards both references are null, so
		// any method using them must not be called again.
		if (this.data != null) {
			this.data.removeDataChangeListener(this);
			this.compositeData.getGenericData().removeDataChangeListener(this);
		}
		if (this.compositeData != null)
			this.compositeData.removeViewListener(this.getPanelName().name());
		this.data = null;
		this.compositeData = null;
		super.dispose();
	}

	@Override
	public void releaseData() {
		// Empties the data object but keeps the reference, unlike releaseUIResources.
		if (this.data != null)
			this.data.clear();
	}

	@Override
	public void fireDataChange(boolean isModified) {
		// Only ever raises the modified state; a false argument is ignored, so setIsModified is
		// the way to clear it.
		if (isModified) {
			this.isModified = isModified;
			this.data.setIsModified(isModified);
		}
	}

	@Override
	public GenericPanelData getData() {
		return this.data;
	}

	@Override
	public void stateChanged(String state, Object event) {
	}

	@Override
	public void updateDataForSubmission(Object securityOverrideObj) {
		((IFSDataHandler) controllerServiceProvider.getDataHandler()).setISeriesDRPanelData(getCompositeData(),
				securityOverrideObj);
	}

	@Override
	public GenericTabState.TabState getPanelState() {
		return this.state;
	}

	@Override
	public void setIsModified(boolean isModified) {
		this.isModified = isModified;
		this.data.setIsModified(isModified);
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		if (this.data.fireUpdate)
			fireDataChange(true);
		if (this.controllerServiceProvider != null && this.isModified) {
		}
	}

	class DRConfigPanel extends BindingPanel implements IBMIDRSubclientProp.Fields, BrowsePath {

		private FSTextField srBootDir;
		private JTextArea notificationMessage;
		/**
		 * Remembers which browse button was pressed last, so the shared setSrcPath callback knows
		 * which field receives the path.
		 */
		private Browse_Type CURRENT_BROWSE_ITEM = Browse_Type.BOOT_DIR;

		public DRConfigPanel(IBMIDRSubclientProp prop) {
			super(prop);

			srBootDir = this.getTextField("SRBootServerDir");
			notificationMessage = this.getTextArea();

			// For IBM VTL composite data the temporary-directory and DVD image rows are left out,
			// though srBootDir is still created.
			if (!SubClientDataHelper.isIBMVTL(ISeriesDRConfigPanel.this.compositeData)) {
				LayoutUtils.addRow(this, new JComponent[] { new JLabel(StringBank.Temp_dir_For_Iseries.getI18n()), srBootDir,
						this.getBrowseButton(Browse_Type.BOOT_DIR) }, false);

				LayoutUtils.addRow(this, new JComponent[] { new JLabel(StringBank.DVD_Image_File_Format.getI18n()),
						this.getTextField("DVDImageFileFormat") }, false);

				LayoutUtils.addRow(this, new JComponent[] { new JLabel(StringBank.DVD_Image_File_Format_Note.getI18n()) },
						286);
			}

			// Backup time spinner: default 30, range 5 to 999, step 1.
			LayoutUtils.addRow(this, new JLabel(StringBank.DR_BACKUP_TIME.getI18n()),
					this.getNumericSpinner("backupMaxTime", 30, 5, 999, 1));

			// The checkbox bound to notifyuser heads a toggle panel holding the delay spinner
			// (default 5, range 0 to 30) and the message area.
			TogglePanel p1 = new TogglePanel(
					UIFactory.createCheckBox(model.getModel("notifyuser"), StringBank.Notify_Users.getI18n()));

			LayoutUtils.addRow(p1, new JLabel(StringBank.Notify_Delay.getI18n()),
					this.getNumericSpinner("notifyDelay", 5, 0, 30, 1));
			LayoutUtils.addRow(p1, new JLabel(StringBank.Notify_Message.getI18n()), notificationMessage);

			LayoutUtils.addRow(this, p1);

			LayoutUtils.addRow(this, new JComponent[] { new JLabel(StringBank.User_Command.getI18n()), this.getTextField("userCommand"),
					this.getBrowseButton(Browse_Type.USER_COMMAND) }, false);

			LayoutUtils.addRow(this, new JComponent[] { new JLabel(StringBank.User_Program.getI18n()), this.getTextField("userProgram"),
					this.getBrowseButton(Browse_Type.USER_PROGRAM) }, false);

			LayoutUtils.addRow(this, new JComponent[] { new JLabel(StringBank.User_IPL_Program.getI18n()),
					this.getTextField("userIPLProgram"), this.getBrowseButton(Browse_Type.USER_IPL_PROGRAM) }, false);

			LayoutUtils.fillRemaining(this);

		}

		private JTextArea getTextArea() {
			// Three rows by forty columns, bound to the notifyMessage model entry.
			final JTextArea textAreaComp = this.createTextArea("notifyMessage");
			textAreaComp.setRows(3);
			textAreaComp.setColumns(40);
			return textAreaComp;
		}

		private FSTextField getTextField(String id) {
			// Every text field here shares the same controlled-field settings and gets 30 columns
			// unless a width is given.
			return getTextField(id, 30);
		}

		private FSTextField getTextField(String id, int columns) {
			final FSTextField txt = UIFactory.createControlledFSTextField(model.getModel(id),
					"/", 0, 512, true);
			txt.setColumns(columns);
			return txt;
		}

		private JButton getBrowseButton(Browse_Type type) {
			final JButton button = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
			button.addActionListener(event -> browseContentAction(type));
			return button;
		}

		private JSpinner getNumericSpinner(String id, int defaultValue, int minimum, int maximum, int stepSize) {
			JSpinner s = this.createNumberSpinner(id, defaultValue, minimum, maximum, stepSize);
			// The width is narrowed to five columns only when the spinner uses a number editor
			// that exposes a text field.
			if (s.getEditor() instanceof JSpinner.NumberEditor) {
				if (((JSpinner.NumberEditor) s.getEditor()).getTextField() != null)
					((JSpinner.NumberEditor) s.getEditor()).getTextField().setColumns(5);
			}
			return s;
		}

		@Override
		public void updateCVTask() {
			// With notifications off the delay is forced to 0, so a disabled notification carries
			// no delay.
			if (model.getModel("notifyuser").getValue().equals(Boolean.FALSE))
				model.getModel("notifyDelay").setValue(0);
		}

		@Override
		public boolean isUserInputValid() {
			// Checks run in order and stop at the first failure: empty text, a name ending in
			// ".LIB" (for example "/QSYS.LIB/X.LIB"), a null path, then a non-IFS folder according
			// to IBMiConstants.
			if (srBootDir.getText().isEmpty()) {
				Utilities.showErrorMessage(this, StringBank.SR_DIR_Error1.getI18n());
				srBootDir.requestFocus();
				return false;
			}

			if (!srBootDir.getText().isEmpty() && srBootDir.getText().endsWith(".LIB")) {
				Utilities.showErrorMessage(this, StringBank.SR_DIR_Error2.getI18n());
				srBootDir.requestFocus();
				return false;
			}
			// This case fails silently, with no message and no focus change.
			if (srBootDir.getPath() == null)
				return false;
			if (IBMiConstants.isNonIFSFolder(srBootDir.getText())) {
				// This message is shown without a parent component and focus is not moved.
				Utilities.showErrorMessage(StringBank.SR_DIR_Error3.getI18n());
				return false;
			}

			// A message is required only while notifications are enabled; the value's toString is
			// tested for emptiness.
			if (model.getModel("notifyuser").getValue().equals(Boolean.TRUE)) {
				if (model.getModel("notifyMessage").getValue().toString().isEmpty()) {
					Utilities.showErrorMessage(this, StringBank.Notify_Message_Error.getI18n());
					notificationMessage.requestFocus();
					return false;
				}
			}

			return true;
		}

		private void browseContentAction(Browse_Type type) {
			// Recorded before the dialog opens, because setSrcPath later switches on it to choose
			// the target field.
			CURRENT_BROWSE_ITEM = type;
			BrowseInformation browseInfo = new BrowseInformation();
			ClientNode _clientNode = (ClientNode) ClientsNode.instance(ISeriesDRConfigPanel.this.getContext())
					.getChildOfId(ISeriesDRConfigPanel.this.compositeData.getClientId());
			int browseApplicationId = ISeriesDRConfigPanel.this.applicationId;
			// Application id 93 is browsed as application 1; every other id is passed through
			// unchanged.
			if (browseApplicationId == 93) {
				browseApplicationId = 1;
			}
			browseInfo.setBrowseLevelInGUI(BrowseLevelInGUI.RESTORE_DESTINATION);

			String clientName = _clientNode.toString();
			Object args[] = { clientName };

			// The client node's display text fills the {0} slot of the type's title pattern.
			String title = MessageFormat.format(type.getTitle(), args);

			ClientBrowseDialog _clientBrowseDlg = new ClientBrowseDialog(false, this,
					_clientNode, 0, 1025, ISeriesDRConfigPanel.this.compositeData.getInstanceId(),
					ISeriesDRConfigPanel.this.compositeData.getBackupsetId(), title, type.isFolderOnly(),
					browseApplicationId, false, false, browseInfo);
			_clientBrowseDlg.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
			LaptopFoldersTreeRenderer renderer = new LaptopFoldersTreeRenderer();
			_clientBrowseDlg.getExplorer().getTree().getTree().setCellRenderer(renderer);

			// Write mode is enabled only for BOOT_DIR, matching isCreateNewDir.
			if (type.isCreateNewDir()) {
				_clientBrowseDlg.enableWriteMode();
			}
			_clientBrowseDlg.setVisible(true);

		}

		@Override
		public void setSrcPath(Object srcPath) {
			// Ignores the callback when no browse is recorded, the argument is not a StringPath,
			// or it carries no path.
			if (CURRENT_BROWSE_ITEM == null || !(srcPath instanceof StringPath)
					|| ((StringPath) srcPath).getPath() == null)
				return;

			final String selectedPath = ((StringPath) srcPath).getPath();
			// Values go into the bound model entries rather than the widgets, so the binding
			// refreshes the matching text field.
			switch (CURRENT_BROWSE_ITEM) {
			case BOOT_DIR:
				model.getModel("SRBootServerDir").setValue(selectedPath);
				break;
			case USER_COMMAND:
				model.getModel("userCommand").setValue(selectedPath);
				break;
			case USER_PROGRAM:
				model.getModel("userProgram").setValue(selectedPath);
				break;
			case USER_IPL_PROGRAM:
				model.getModel("userIPLProgram").setValue(selectedPath);
				break;
			default:
				break;
			}

		}
	}

}
