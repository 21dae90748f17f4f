/*
 * Builds the General tab for an MSSQL subclient and binds it to the general panel data taken from
 * the composite data. It shows the client, billing department, agent, instance and subclient name,
 * then SQL-specific options (multiple readers, auto-discovery, recovery type) and a description.
 * initData fetches the data and registers listeners, and preInit creates the name field and
 * description panel; constructUI needs both. postInit turns on fireUpdate, so later description
 * edits mark the data modified. updateCVTask copies widget state into the data,
 * updateDataForSubmission passes it to the data handler only when modified, and releaseUIResources
 * detaches listeners and drops references.
 */
package telnerex.ida.sql;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.MSSQLGeneralPanelData;
import telnerex.bizdata.subclient.MSSQLGenericData;
import telnerex.components.StringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.IMSSQLCompositeData;
import telnerex.ida.common.subclient.IMSSQLDataHandler;
import telnerex.ida.common.subclient.MSSQLCompositeData;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.common.subclient.control.GeneralPanel;
import telnerex.ida.wfs.WfsStringBank;
import telnerex.msgs.App.SqlSubClientType;
import telnerex.msgs.App.SubclientRecoveryType;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.IdNameItem;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;

import javax.swing.JCheckBox;

public class MSSQLGeneralPanel extends GeneralPanel {
	private static final long		serialVersionUID		= -4619215077318024636L;

	private MSSQLGeneralPanelData		data;

	protected NameTextField			subClientNameTF;
	protected DescriptionPanel		descriptionPanel;
	private javax.swing.JCheckBox	useMultipleStreamsCB;
	private javax.swing.JCheckBox	disableAutoDiscovery;
	private SortedComboBoxModel		subclientRecoveryTypeComboBoxModel;
	private SComboBox				recoveryTypeCombo		= null;

	public MSSQLGeneralPanel(Object owner) {
		super(owner);
	}

	public MSSQLGeneralPanel(ICContext comContext, Enum panelName) {
		super(comContext, panelName);
	}

	@Override
	public void initData() {
		data = getCompositeData().getGeneralPanelData();
		// Registering on both the panel data and the generic data routes changes from either of
		// them to this panel's fireDataChange.
		data.addDataChangeListener(this);
		getCompositeData().getGenericData().addDataChangeListener(this);
		getCompositeData().addViewListener(getPanelName().name(), this);
	}

	@Override
	public void preInit() {
		// Created here, before constructUI, because addNamesPanel places this field in the
		// subclient name row.
		subClientNameTF = UIFactory.createNameTextField(getCompositeData().getGenericData().getSubClientEntity(), "subclientName", 128, "");
		descriptionPanel = new DescriptionPanel();
	}

	@Override
	public void constructUI() {

		addNamesPanel();

		// The index-backup note appears only when a subclient node exists and that node is an
		// indexing backup subclient.
		if (compositeData.getGenericData().getSubClientNode() != null && compositeData.getGenericData().getSubClientNode().isIndexingBackupSubClient()) {
			Utils.addRow(this, null, new JSLabel(DialogStringBank.note_index_backup_subclient.getI18n()));
		}
		addSqlServerSpecificOptions();
		if (compositeData.getGenericData().isDefault()) {
			Utils.addRow(this, null, new JSLabel(WfsStringBank.Note7_This_is_a_default_subclient6.getI18n()));
		}

		Utils.addRow(this, descriptionPanel, true, true);
		descriptionPanel.setDescription(data.getDescription());
		// Added after setDescription, so the initial text does not raise a property change through
		// this panel.
		descriptionPanel.addPropertyChangeListener(this);

		Utils.fillRemaining(this);
	}

	@Override
	protected void addNamesPanel() {
		
		Utils.addRow(this, new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()), new JSLabel(compositeData.getGenericData().getSubClientEntity().getClientName()));

		if (RuntimeContext.showBilling()) {
			Utils.addRow(this, new JSLabel(telnerex.ida.common.CommonStringBank.Billing_Department.getI18n()), new JSLabel(compositeData.getGenericData().getDepartmentString()));
		}

		Utils.addRow(this, new JSLabel(StringBank.IDATAAGENT2.getI18n()), new JSLabel(compositeData.getGenericData().getSubClientEntity().getAppName()));
		Utils.addRow(this, new JSLabel(StringBank.INSTANCE_NAME_1.getI18n()), new JSLabel(compositeData.getGenericData().getSubClientEntity().getInstanceName()));
		JSLabel label = new JSLabel(StringBank.SUBCLIENT_NAME2.getI18n());
		Utils.addRow(this, label, subClientNameTF, true);
		label.setDisplayedMnemonic('S');
		label.setLabelFor(subClientNameTF);
	}

	/**
	 * Add Sql server specific options.
	 */
	protected void addSqlServerSpecificOptions() {
		// no multiple streams option for DB archive subclients
		if (!compositeData.getGenericData().isDbArchiveSubclent() && AppTypes.APPGRP_SqlServerAppType.isIdExists(compositeData.getApplicationId())) {
			useMultipleStreamsCB = new javax.swing.JCheckBox(CommonStringBank.dialog_allowMultipleReadersForBackupCopy.getI18n());
			useMultipleStreamsCB.setSelected(compositeData.getGeneralPanelData().getUseMultipleStreams());
			Utils.addRow(this, useMultipleStreamsCB);

			SqlSubClientType subClientType = ((IMSSQLCompositeData) compositeData).getSqlSubClientType();
			// The auto-discovery checkbox and the recovery type combo exist only for DATABASE-type
			// subclients.
			if (subClientType != null && subClientType.equals(SqlSubClientType.DATABASE)) {
				disableAutoDiscovery = new JCheckBox(StringBank.Disable_Auto_Discovery.getI18n());
				disableAutoDiscovery.setSelected(data.isDisableAutoDiscovery());
				Utils.addRow(this, disableAutoDiscovery);
				subclientRecoveryTypeComboBoxModel = new SortedComboBoxModel();

				final IdNameItem none = new IdNameItem(SubclientRecoveryType.NONE.getEnumValue(), IdaStringBank.None.getI18n());
				final IdNameItem systemDatabase = new IdNameItem(SubclientRecoveryType.SYSTEM.getEnumValue(), IdaStringBank.SystemDatabases.getI18n());
				final IdNameItem fullRecoveryModel = new IdNameItem(SubclientRecoveryType.FULL.getEnumValue(), IdaStringBank.FullRecoveryModel.getI18n());
				final IdNameItem simpleRecoveryModel = new IdNameItem(SubclientRecoveryType.SIMPLE.getEnumValue(), IdaStringBank.SimpleRecoveryModel.getI18n());

				subclientRecoveryTypeComboBoxModel.addAll(new IdNameItem[] { none, fullRecoveryModel, systemDatabase, simpleRecoveryModel });

				recoveryTypeCombo = new SComboBox(subclientRecoveryTypeComboBoxModel);
				// Hides the auto-discovery checkbox while NONE is chosen and shows it for any
				// other type. For example, switching from None to Full recovery model makes it
				// visible.
				recoveryTypeCombo.addItemListener(new ItemListener() {

					@Override
					public void itemStateChanged(ItemEvent e) {
						IdNameItem idNameItem = (IdNameItem) recoveryTypeCombo.getSelectedItem();
						if (idNameItem.getId() == SubclientRecoveryType.NONE.getEnumValue()) {
							disableAutoDiscovery.setVisible(false);
						} else {
							disableAutoDiscovery.setVisible(true);
						}
					}
				});
				
				// The listener is attached before this selection, so choosing the stored recovery
				// type also sets the checkbox visibility. An id of -1 instead forces NONE with the
				// checkbox hidden.
				if (compositeData.getSubclientId() == -1) {
					recoveryTypeCombo.setSelectedItem(none);
					disableAutoDiscovery.setVisible(false);
				} else {
					recoveryTypeCombo.setSelectedItem(data.getSubclientRecoveryType());
				}

				// A default subclient always shows the checkbox and never gets the combo row. A
				// pseudo AG client hides the checkbox and also skips the row. The combo object
				// still exists in both cases, so updateCVTask can read its selection.
				if (compositeData.getGenericData().isDefault()) {
					disableAutoDiscovery.setVisible(true);
				} else {
					compositeData = (MSSQLCompositeData) compositeData;
					CVSqlSubclientNode cvSqlSubclientNode = ((MSSQLGenericData) compositeData.getGenericData()).getCVSqlSubClientNode();
					if (cvSqlSubclientNode != null && cvSqlSubclientNode.getClientNode() != null && cvSqlSubclientNode.getClientNode().isPseudoMSSQLAG()) {
						disableAutoDiscovery.setVisible(false);
					} else {
						Utils.addRow(this, new JSLabel(IdaStringBank.Special_Subclient_Type.getI18n()), recoveryTypeCombo);						
					}
				}
			}
		}
	}

	@Override
	public boolean isUserInputValid() {

		String subclientName = compositeData.getGenericData().getSubClientEntity().getSubclientName();
		// Starts a new validation result that the addError calls below fill.
		createValidationResult();
		boolean valid = true;

		if (!subClientNameTF.isValidText()) {
			// The field's last failed rule picks the message: NoSpaceRule gets the leading-space
			// message, and every other rule gets the generic invalid-name message.
			if (subClientNameTF.getLastRuleIdentifier().equals("NameRule"))
				addError(StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n());
			else if (subClientNameTF.getLastRuleIdentifier().equals("NoSpaceRule"))
				addError(StringBank.NO_LEADING_2.getI18n());
			else
				addError(StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n());
			valid = false;
		}

		String strError = descriptionPanel.validateDescription();
		if (strError != null) {
			addError(strError);
			valid = false;
		}

		CommNetTreeNode agentNode = (CommNetTreeNode) ((CommNetTreeNode) compositeData.getSubClientNode()).getParent();
		if (agentNode != null) {
			CommNetTreeNode subClient = agentNode.getChildOfName(subclientName);
			// A conflict needs a sibling under the same parent with this name that differs from
			// the edited node both by id and by reference. For example, renaming to an existing
			// sibling's name fails, but keeping the node's own name passes.
			if ((subClient != null) && ((compositeData.getSubClientNode().getId() != subClient.getId()) && (subClient != compositeData.getSubClientNode()))) {
				addError(StringBank.NAME_CONFLICTED_1.getI18n());
				valid = false;
			}
		}

		// On any failure the General tab is brought forward so the errors are shown with their
		// fields.
		if (!valid)
			selectTab(telnerex.ida.common.subclient.SubClientFactory.General, false);

		return valid;
	}

	@Override
	public void updateCVTask() {
		super.updateCVTask();
		data.setUseMultipleStreams(useMultipleStreamsCB.isSelected());
		if (getCompositeData().getSqlSubClientType().equals(SqlSubClientType.DATABASE)) {
			// A hidden checkbox stores true whatever its check state. For example, with recovery
			// type NONE selected, auto-discovery is saved as disabled.
			data.setDisableAutoDiscovery((disableAutoDiscovery.isVisible() ? disableAutoDiscovery.isSelected() : true));
			data.setSubclientRecoveryType((IdNameItem) recoveryTypeCombo.getSelectedItem());
		}
		data.setDescription(descriptionPanel.getDescription());

	}

	@Override
	public void updateDataForSubmission(Object appData) {
		// Unmodified data is not sent to the data handler at all.
		if (data.isModified())
			((IMSSQLDataHandler) controllerServiceProvider.getDataHandler()).setGeneralPanelData(compositeData, appData);
	}

	@Override
	public void fireDataChange(boolean isUserChangeData) {
		// Only user changes set the flag, and a false argument never clears it; setIsModified is
		// the way to reset it.
		if (isUserChangeData) {
			this.isModified = isUserChangeData;
			data.setIsModified(isUserChangeData);
		}
	}

	@Override
	public void stateChanged(String property, Object value) {
	}

	@Override
	public Object getUiState(String property, Object value) {
		return null;
	}

	@Override
	public void postInit() {
		// Until this runs, propertyChange ignores description events.
		data.fireUpdate = true;
		getCompositeData().getGenericData().fireUpdate = true;
	}

	@Override
	public boolean isModified() {
		return isModified;
	}

	@Override
	public void setIsModified(boolean isModified) {
		this.isModified = isModified;
		data.setIsModified(isModified);
	}

	@Override
	public void releaseUIResources() {
		// Listeners are removed before data and compositeData are set to null, because the removal
		// calls go through both references.
		if (data != null) {
			data.removeDataChangeListener(this);
			getCompositeData().getGenericData().removeDataChangeListener(this);
		}

		// Remove view listener
		if (getCompositeData() != null)
			getCompositeData().removeViewListener(getPanelName().name());

		data = null;
		compositeData = null;
		if (descriptionPanel != null) {
			descriptionPanel.removePropertyChangeListener(this);
		}
		this.descriptionPanel = null;
		this.subClientNameTF = null;
		super.dispose();
	}

	@Override
	public void releaseData() {
		// Unlike releaseUIResources, this empties the panel data but keeps the object referenced.
		if (data != null)
			data.clear();
	}

	@Override
	public GenericPanelData getData() {
		return data;
	}

	@Override
	public GenericTabState.TabState getPanelState() {
		return state;
	}

	public IMSSQLCompositeData getCompositeData() {
		return (IMSSQLCompositeData) this.compositeData;
	}

	@Override
	public void propertyChange(PropertyChangeEvent e) {
		// Only DESCRIPTION property events count as a user change, compared without regard to
		// case, and only once postInit has set fireUpdate.
		if (DESCRIPTION.equalsIgnoreCase(e.getPropertyName()) && data.fireUpdate)
			fireDataChange(true);
	}
}
