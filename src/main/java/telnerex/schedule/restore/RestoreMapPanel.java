/*
 * Builds the restore options section that lets a user pick a map file, and binds its controls to
 * the task's map-file options so edits land in that message. The constructor binds the panel to
 * the map-file options, and initUI then adds the map-file block and, when allowed, a rename-suffix
 * row. For file-system agents, a client combo decides which client the browse button searches;
 * other agents browse the destination client, or the CommServe for application id 13.
 * validateUserInput checks the entered path before updateCVTask copies the path and the chosen
 * client back into the task.
 */
package telnerex.schedule.restore;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.beans.PropertyConnector;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.Trigger;
import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.combobox.ListExComboBoxSearchable;

import telnerex.client.clientbrowse.BrowseCommserverAction;
import telnerex.client.clientbrowse.BrowsePathImpl;
import telnerex.client.clientbrowse.ClientBrowseAction;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.TMMsg.RestoreMapFiles;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Panel for the restore map file options.
 */
public class RestoreMapPanel extends BindingPanel
	implements RestoreMapFiles.Fields {

	private static final long serialVersionUID = -7764905702354737091L;
	/** This holds the complete job description */
	private CVTask task = null;

	private JTextField renameFileField = null;
	private JCheckBox useMapFileChk = null;
	private JCheckBox restoreUnmappedChk = null;
	private FSTextField mapFilePathField = null;
	private JButton mapBtn = null;
	private ListExComboBox mapFileClientCombo;
	private JSLabel mapFileClientLb = new JSLabel(getLabel("mapFileClient"));

	private Vector<ClientEntity> mapClientList = new Vector<ClientEntity>();

	/**
	 * Constructor initializes the panel
	 *
	 */
	public RestoreMapPanel(CVTask task, Trigger parentTrigger) {
		// The superclass binds `model` to the task's map-file options, so every getModel name used
		// below is a property of that message.
		super(task.getRestoreOptions().getFileOption().getMapFiles(), parentTrigger);
		this.task = task;
		initUI();
		LayoutUtils.fillRemaining(this);
	}

	/**
	 * Initialize the UI Components of the panel
	 *
	 */
	private void initUI() {
		// The rename field is created and bound even when its row is not shown, so the suffix
		// property stays connected either way.
		renameFileField = UIFactory.createTextField(model.getModel("renameFilesSuffix"));
		LayoutUtils.addRow(this,getMapFilePanel(task), true /* grabVertical space*/);
		// The rename row appears only when RestoreTaskUtil.showRenamePanel accepts the context,
		// the source application id and the client id of the selected backup set.
		if (RestoreTaskUtil.showRenamePanel(task.getContext(),
				task.getSourceAppId().getApplicationId(),
				task.getRestoreOptions().getBrowseOption().getBackupset().getClientId())) {
			LayoutUtils.addRow(this, new JSLabel(getLabel("renameFilesSuffix")),
					renameFileField, true /* grabVertical space*/);
		}
	}

	private JPanel getMapFilePanel(CVTask task) {
		useMapFileChk = UIFactory.createCheckBox(model.getModel("useMapFile"), getLabel("useMapFile"));
		restoreUnmappedChk = UIFactory.createCheckBox(model.getModel("restoreUnmappedFiles"), getLabel("restoreUnmappedFiles"));

		// Application id 13 gets the path field of application id 1; validateUserInput makes the
		// same swap for id 13, so entry and checking use the same path rules.
		if(task.getSourceAppId().getApplicationId() == 13) {
			mapFilePathField = FSTextField.getTextField(1);
		} else {
			mapFilePathField = FSTextField.getTextField(task.getSourceAppId().getApplicationId());
		}

		// connectAndUpdate first copies the stored map-file path into the field and then keeps the
		// field text and the "mapFilePath" property in step both ways.
		PropertyConnector.connectAndUpdate(model.getModel("mapFilePath"), mapFilePathField, "text");

		TogglePanel panel = new TogglePanel(useMapFileChk);
		panel.setLayout(new GridBagLayout());

		if(GUIMessage.isFileSystemIDA(task.getSourceAppId().getApplicationId())) {
			List<ClientEntity> list = new ArrayList<ClientEntity>();
			// Application id 64 takes clients only from the query with 29, and every other
			// file-system agent takes the results of 33 and then 29.
			if(task.getSourceAppId().getApplicationId() == 64) {
				list = DistributedClientUtils.getMultiNodeSelectionClients(task.getContext(),
						29);
			} else {
				list.addAll(DistributedClientUtils.getMultiNodeSelectionClients(task.getContext(),
						33));
				list.addAll(DistributedClientUtils.getMultiNodeSelectionClients(task.getContext(),
						29));
			}
			// The list is rebuilt from scratch, so only the copies made below are offered in the
			// combo.
			mapClientList = new Vector<ClientEntity>();
			ClientEntity destClient = task.getRestoreOptions().getDestination().getDestClient();
			for(ClientEntity client: list) {
				// Each client is copied into a subclass whose toString shows the display name, or
				// the client name when the display name is empty. For example, a display name of
				// "" with client name "nodeA" shows as "nodeA".
				ClientEntity cnt = new ClientEntity() {
					private static final long serialVersionUID = 5841986659377862681L;
				@Override
				    public String toString()
				    {
				        return (this.displayName != null && !this.displayName.isEmpty())? this.displayName : this.clientName;
				    }

				};
				cnt.set_type_(EntityType.CLIENT_ENTITY);
				cnt.setClientId(client.getClientId());
				cnt.setClientName(client.getClientName());
				// A null display name becomes "", so toString's isEmpty test falls back to the
				// client name without a null check on the copy.
				cnt.setDisplayName(client.getDisplayName() != null ? client.getDisplayName() : "");
				mapClientList.add(cnt);
				// The destination client is swapped for its copy from the list, so the item
				// selected later is the very object the combo model holds.
				if(destClient.getClientId() == cnt.getClientId()) {
					destClient = cnt;
				}
			}
			mapFileClientCombo = new ListExComboBox();
			// This local `model` hides the panel's binding model, which is why the listener below
			// reaches the binding model through RestoreMapPanel.this.
			SortedComboBoxModel model = new SortedComboBoxModel(mapClientList);
			mapFileClientCombo.setEditable(false);
			new ListExComboBoxSearchable(mapFileClientCombo);
			mapFileClientCombo.setModel(model);
			// The button must exist before the listener is added and before the selection below,
			// because each selection change replaces the button's action.
			mapBtn = new JButton();
			mapFileClientCombo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent evt)
				{
					// On each selection change the path is cleared, because it belonged to the
					// previous client. The browse action is then rebuilt around the new client's
					// id and writes its result into "mapFilePath".
					com.jgoodies.binding.value.AbstractValueModel clientIdModel = new PresentationModel(
							mapFileClientCombo.getSelectedItem()).getModel("clientId");
					mapFilePathField.setText("");
					mapBtn.setAction(ClientBrowseAction.createAction(task.getContext(), clientIdModel,
							RestoreMapPanel.this.model.getModel("mapFilePath")));
				}

			});
			// Selecting the destination client here fires the listener, which gives the button its
			// first browse action.
			mapFileClientCombo.setSelectedItem(destClient);
			LayoutUtils.addRow(panel, mapFileClientLb, mapFileClientCombo, true);
		} else {
			AbstractValueModel model2 = new PresentationModel(
					task.getRestoreOptions().getDestination().getDestClient())
			.getModel("clientId");
			if(task.getSourceAppId().getApplicationId() == 13) {
				// Create commcell browse action so that it can be browsed on CS
				createNASBrowse();
			} else {
				mapBtn =  new JButton(
						ClientBrowseAction.createAction(
							task.getContext(), model2, model.getModel("mapFilePath")));
			}
		}
		useMapFileChk.addItemListener(useMapFileItemListener);

		JPanel pathPanel = new JPanel(new BorderLayout());
		pathPanel.add(mapFilePathField);
		pathPanel.add(mapBtn, BorderLayout.EAST);

		LayoutUtils.addRow(panel, new JSLabel(getLabel ("mapFilePath")), pathPanel, true);
		LayoutUtils.addRow(panel, restoreUnmappedChk, true);
		return panel;
	}

	/**
	 * The browse result is written straight into the path field through BrowsePathImpl, and the
	 * connector set up earlier carries it on to the model. The field must already exist when this
	 * runs.
	 */
	private void createNASBrowse() {
		BrowseCommserverAction action = new BrowseCommserverAction(task.getContext());
		action.setBrowseListener(new BrowsePathImpl(mapFilePathField));
		mapBtn = new JButton(action);
	}

	/**
	 * Validates user input on the panel.
	 *
	 */
	@Override
	public void validateUserInput() {
		// The path is checked only while the map-file option is ticked.
		if(useMapFileChk.isSelected()) {
			Object o = null;
			try {
				int destAppId = task.getRestoreOptions().getDestination().getDestAppId();
				// When the destination application id differs from the source, a path field for
				// the destination type, or type 1 for source id 13, is given the entered text. Its
				// own error message is suppressed, and it parses the text so the path is judged by
				// the target's rules.
				if(destAppId == task.getSourceAppId().getApplicationId()) {
					o = mapFilePathField.getPath();
				} else {
					FSTextField textField = FSTextField.getTextField(destAppId);
					if(task.getSourceAppId().getApplicationId() == 13) {
						textField = FSTextField.getTextField(1);
					}
					textField.setText(mapFilePathField.getText());
					textField.enableOrDisableShowErrorMessage(false);
					o = textField.getPath();
				}

			} catch(Exception ex) {
				o = null;
			}

			if(o == null) {
				addError(StringBank.YOU_NEED_TO_ENTER_VALID_MAP_FILE_PATH.getI18n());
				mapFilePathField.requestFocus();
			}
		}
	}

	/**
	 * Updates the job details depending on contents of the panel.
	 *
	 */
	@Override
	public void updateCVTask() {
		// The path is copied only if the field exists, and the client only when the combo holds a
		// ClientEntity whose id is greater than 0.
		if (this.mapFilePathField != null) {
			task.getRestoreOptions().getFileOption().getMapFiles().setMapFilePath(this.mapFilePathField.getText());
		}
		if (this.mapFileClientCombo != null
				&& this.mapFileClientCombo.getSelectedItem() instanceof ClientEntity
				&& ((ClientEntity)this.mapFileClientCombo.getSelectedItem()).getClientId() > 0) {
			task.getRestoreOptions().getFileOption().getMapFiles().setMapFileClient((ClientEntity)this.mapFileClientCombo.getSelectedItem());
		}
	}

	/**
	 * Listen to item event for map files selection
	 */
	private ItemListener useMapFileItemListener = new ItemListener() {
		public void itemStateChanged(ItemEvent evt) {
			// Only file-system agents build the combo, so this guard also keeps the combo from
			// being used when it is null.
			if(GUIMessage.isFileSystemIDA(task.getSourceAppId().getApplicationId())) {
				updateMapFileClientComponent();
			}
		}
	};

	public void updateMapFileClientComponent() {
		// With more than one stream the user may choose any client. Otherwise the combo is forced
		// to the destination client and locked.
		if (task.getRestoreOptions().getDestination().getNoOfStreams() > 1)
		{
			mapFileClientCombo.setEnabled(true);
			mapFileClientLb.setEnabled(true);
		} else {
			// The path is cleared only when the current selection is a different client from the
			// destination.
			if(((ClientEntity)mapFileClientCombo.getSelectedItem()).getClientId() != task.getRestoreOptions().getDestination().getDestClient().getClientId()) {
				mapFilePathField.setText("");
			}
			ClientEntity destClient = task.getRestoreOptions().getDestination().getDestClient();
			boolean found = false;
			for (ClientEntity cliEntity: mapClientList) {
				if (cliEntity.getClientId() == destClient.getClientId())
				{
					destClient = cliEntity;
					found = true;
				}
			}
			// A destination client that is not among the listed clients is added to the combo so
			// it can still be shown as selected.
			if (!found)
			{
				mapFileClientCombo.addItem(destClient);
			}
			mapFileClientCombo.setSelectedItem(destClient);
			mapFileClientCombo.setEnabled(false);
			mapFileClientLb.setEnabled(false);
		}
	}
}
