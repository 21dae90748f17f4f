/*
 * Builds the General tab of a subclient dialog and keeps its data in step with it. The tab shows
 * read-only client, application and backup set rows, an editable name field, an optional subclient
 * policy combo box and a description panel. It checks the name and description, then copies the
 * edited values back into GeneralPanelData. The composite data supplies this panel's
 * GeneralPanelData and the shared generic data; initData subscribes this panel to both, and
 * releaseUIResources unsubscribes it. preInit must create the name field and description panel
 * before constructUI lays them out. Edits reach fireDataChange through propertyChange and the
 * combo listener; updateCVTask copies the widget values into the data, and updateDataForSubmission
 * sends modified data to the data handler.
 */
package telnerex.ida.common.subclient.control;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.GeneralPanelData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.ida.common.subclient.ICommonDataHandler;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.wfs.WfsStringBank;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.CvEntities.SubclientPolicyEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.scp.SubclientPoliciesNode;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class GeneralPanel extends SubclientGenericPanel implements PropertyChangeListener {

	/**
	 * Set in initData and nulled in releaseUIResources; most methods here dereference it without a
	 * check, so they assume they are called between those two points.
	 */
	protected GeneralPanelData data;

	protected NameTextField subClientNameTF;

	protected DescriptionPanel descriptionPanel;

	/**
	 * Property name compared, ignoring case, with events from descriptionPanel in propertyChange
	 * to recognise description edits.
	 */
	protected static String DESCRIPTION = "description";

	/**
	 * Created only by addSubclientPolicyCMB, which constructUI calls for a default subclient whose
	 * applicationId is not 64; otherwise it stays null, and updateCVTask checks for that.
	 */
	protected JComboBox subClientPolicyCB;

	/**
	 * Built the first time the policy popup opens; once it is non-null, loadSubclientPolicyies
	 * does nothing on later opens.
	 */
	protected SortedComboBoxModel subClientPolicyModel;

	@Override
	public boolean isUserInputValid() {
		String subclientName = ((ICommonCompositeData) compositeData).getGenericData().getSubClientEntity()
				.getSubclientName();
		boolean isUserInputValid = true;
		createValidationResult();

		// Validate name. Take name from name text field.
		if (!subClientNameTF.isValidText()) {
			// The identifier of the last rule the field failed picks the message: NoSpaceRule gets
			// the leading-space message, while NameRule and any other rule get the generic
			// invalid-name message.
			String identifier = subClientNameTF.getLastRuleIdentifier();
			if (identifier.equals("NameRule")) {
				addError(StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n());
			} else if (identifier.equals("NoSpaceRule")) {
				addError(StringBank.NO_LEADING_2.getI18n());
			} else {
				addError(StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n());
			}
			isUserInputValid = false;
		}

		// Validate description
		if (!((ICommonCompositeData) compositeData).getGenericData().isEdgeSubClient()) {
			String msg = descriptionPanel.validateDescription();
			if (msg != null) {
				isUserInputValid = false;
				addError(msg);
			}
			// Validate to ensure subclient is not conflicted with other
			// subclients
			CommNetTreeNode parentBsNode = (CommNetTreeNode) ((SubClientNode) ((ICommonCompositeData) compositeData)
					.getGenericData().getSubClientNode()).getParent();
			// A node with no parent has no siblings to clash with, so the conflict check is
			// skipped.
			if (parentBsNode != null) {
				CommNetTreeNode retNode = parentBsNode.getChildOfName(subclientName);
				if (retNode != null) {
					// A sibling with the same name is a conflict only when both its id and its
					// identity differ from this subclient's node, so finding the subclient itself,
					// e.g. when it is edited without a rename, is not an error.
					if ((((ICommonCompositeData) compositeData).getGenericData().getSubClientNode()
							.getId() != retNode.getId())
							&& (retNode != ((ICommonCompositeData) compositeData).getGenericData().getSubClientNode())) {
						isUserInputValid = false;
						addError(StringBank.NAME_CONFLICTED_1.getI18n());
					}
				}
			}
		}

		if (!isUserInputValid) {
			selectTab(SubClientFactory.General, false);
		}
		return isUserInputValid;
	}

	public GeneralPanel(Object model) {
		super(model);
	}

	public GeneralPanel(ICContext icContext, Enum panelName) {

		// The composite in icContext must be an ICommonCompositeData, or these casts throw
		// ClassCastException.
		super(icContext.getContext(), panelName, ((ICommonCompositeData) icContext.getCompositeData())
				.getGeneralPanelData(), (ICommonCompositeData) icContext.getCompositeData());

	}

	@Override
	public void fireDataChange(boolean needSave) {
		if (needSave) {
			isModified = true;
			data.setIsModified(true);

		}
	}

	@Override
	public void stateChanged(String tab, Object state) {
	}

	@Override
	public Object getUiState(String tab, Object state) {
		return null;
	}

	@Override
	public void initData() {
		// Registers with the panel data, the shared generic data and the composite's view
		// listeners under the panel name; releaseUIResources removes these registrations, so the
		// two must stay paired.
		data = ((ICommonCompositeData) compositeData).getGeneralPanelData();
		data.addDataChangeListener(this);
		((ICommonCompositeData) compositeData).getGenericData().addDataChangeListener(this);
		((ICommonCompositeData) compositeData).addViewListener(getPanelName().name(), this);
	}

	@Override
	public void preInit() {
		// Built from the subclient entity and its subclientName property; it must exist before
		// constructUI, because addNamesPanel lays it out.
		subClientNameTF = UIFactory.createNameTextField(
				((ICommonCompositeData) compositeData).getGenericData().getSubClientEntity(), "subclientName", 128.0, "");
		descriptionPanel = new DescriptionPanel();
	}

	@Override
	public void postInit() {
		// Notification is turned on only after construction, and propertyChange checks
		// data.fireUpdate, so changes raised while the UI is built are not counted as edits.
		data.fireUpdate = true;
		((ICommonCompositeData) compositeData).getGenericData().fireUpdate = true;
	}

	@Override
	public void constructUI() {

		// Rows appear on the tab in call order: names, default and index notes, policy combo, DDB
		// note, then description.
		addNamesPanel();
		if (((ICommonCompositeData) compositeData).getGenericData().isDefault()) {
			Utils.addRow(this, null, new JSLabel(WfsStringBank.Note7_This_is_a_default_subclient6.getI18n()));
		}
		if (((ICommonCompositeData) compositeData).getGenericData().getSubClientNode() != null
				&& ((ICommonCompositeData) compositeData).getGenericData().getSubClientNode()
						.isIndexingBackupSubClient()) {
			Utils.addRow(this, null, new JSLabel(DialogStringBank.note_index_backup_subclient.getI18n()));
		}
		if (((ICommonCompositeData) compositeData).getGenericData().isDefault()
				&& applicationId != 64) {
			addSubclientPolicyCMB();
		}
		addNoteDBLabel();
		addDescriptionPanel();

	}

	@Override
	public void postInitPanel() {

	}

	@Override
	public boolean isModified() {
		// Reports the data's flag, not the panel's own isModified field; setIsModified keeps the
		// two in step.
		return data.isModified();
	}

	@Override
	public void setIsModified(boolean needSave) {
		this.isModified = needSave;
		data.setIsModified(needSave);

	}

	@Override
	public void releaseUIResources() {
		// Listeners are removed before data and compositeData are nulled, because the removals
		// need both references.
		if (data != null) {
			data.removeDataChangeListener(this);
			((ICommonCompositeData) compositeData).getGenericData().removeDataChangeListener(this);
		}

		if (compositeData != null)
			compositeData.removeViewListener(getPanelName().name());

		data = null;
		compositeData = null;

		if (descriptionPanel != null)
			descriptionPanel.removePropertyChangeListener(this);

		descriptionPanel = null;
		subClientNameTF = null;
	}

	@Override
	public void releaseData() {
		if (data != null)
			data.clear();
	}

	@Override
	public void updateDataForSubmission(Object cmd) {
		// Submits nothing unless the data is modified; the handler receives the whole composite
		// together with the command object.
		if (data.isModified()) {
			((ICommonDataHandler) controllerServiceProvider.getDataHandler()).setGeneralPanelData(compositeData, cmd);

		}
	}

	@Override
	public GenericTabState.TabState getPanelState() {
		return state;
	}

	@Override
	public GenericPanelData getData() {
		return data;
	}

	protected void addDescriptionPanel() {
		// The stored description is set before this panel registers as a property listener, so
		// loading it does not raise a change here.
		Utils.addRow(this, descriptionPanel, true, true);
		descriptionPanel.setDescription(data.getDescription());
		descriptionPanel.addPropertyChangeListener(this);
	}

	@Override
	public void propertyChange(PropertyChangeEvent event) {
		// Needs both a matching property name and data.fireUpdate; fireUpdate is false before
		// postInit and during updateCVTask, so changes the code makes itself do not mark the tab
		// modified.
		if (DESCRIPTION.equalsIgnoreCase(event.getPropertyName()) && data.fireUpdate) {
			fireDataChange(true);
		}
	}

	/**
	 * Adds read-only rows for the client, the optional billing department, the application and the
	 * backup set, then the editable name field, then a policy label when the subclient has a
	 * policy with a non-empty name.
	 */
	protected void addNamesPanel() {

		// add client's name
		IdNameItem client = new IdNameItem(
				((ICommonCompositeData) compositeData).getGenericData().getSubClientEntity().getClientId(),
				((ICommonCompositeData) compositeData).getGenericData().getSubClientEntity().getClientName());
		Utils.addRow(this, new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()),
				new JSLabel(Utilities.getClientDisplayName(getContext(), client)));

		// add billing department
		if (RuntimeContext.showBilling()) {
			Utils.addRow(this, new JSLabel(CommonStringBank.Billing_Department.getI18n()),
					new JSLabel(((ICommonCompositeData) compositeData).getGenericData().getDepartmentString()));
		}

		// add application type
		int appId = ((ICommonCompositeData) compositeData).getGenericData().getSubClientEntity().getApplicationId();
		// For applicationId 64 the label joins the entity's app name and the node's localized
		// cluster type, e.g. "AppName / Type"; with no type, only the name is shown.
		if (appId == 64) {
			DistributedClusterType type = ((ICommonCompositeData) compositeData).getGenericData().getSubClientNode()
					.getType();
			// if create subclient action, then show Distributed Client
			// name only
			if (((ICommonCompositeData) compositeData).getGenericData().getSubClientEntity().getSubclientId() <= 0) {
				((ICommonCompositeData) compositeData).getGenericData().getSubClientEntity()
						.setAppName(IdaStringBank.Distributed_Client.getI18n());
			}
			String appName = null;
			// A new subclient (subclientId 0 or less) first has its entity app name replaced by
			// the Distributed Client string, so that string appears before the type.
			if (type != null) {
				appName = ((ICommonCompositeData) compositeData).getGenericData().getSubClientEntity().getAppName()
						+ " / " + EnumUtil.getI18n(type);
			} else {
				appName = ((ICommonCompositeData) compositeData).getGenericData().getSubClientEntity().getAppName();
			}

			Utils.addRow(this, new JSLabel(StringBank.IDATAAGENT2.getI18n()), new JSLabel(appName));
		} else {
			Utils.addRow(this, new JSLabel(StringBank.IDATAAGENT2.getI18n()),
					new JSLabel(((ICommonCompositeData) compositeData).getGenericData().getSubClientEntity().getAppName()));
		}
		// The backup set row is left out for TimeFinder and SDM-like applications and for
		// applicationIds 48, 128 and 64.
		if (!isTimeFinder() && !GUIMessage.isSDMLikeIDA(appId)) {
			if (appId != 48 && appId != 128
					&& appId != 64) {
				Utils.addRow(this, new JSLabel(StringBank.BACKUP_SET2.getI18n()),
						new JSLabel(((ICommonCompositeData) compositeData).getGenericData().getSubClientEntity().getBackupsetName()));
			}
		}

		// add subclient name text field
		JSLabel subClientNameLabel = new JSLabel(StringBank.SUBCLIENT_NAME2.getI18n());
		Utils.addRow(this, subClientNameLabel, subClientNameTF, true);
		// The mnemonic together with setLabelFor makes Alt+S move focus to the name field.
		subClientNameLabel.setDisplayedMnemonic('S');
		subClientNameLabel.setLabelFor(subClientNameTF);
		if (SubClientDataHelper
				.hasSubclientPolicy(((ICommonCompositeData) compositeData).getGenericData().getSubClientNode())) {
			String policyName = SubClientDataHelper
					.getPolicyName(((ICommonCompositeData) compositeData).getGenericData().getSubClientNode());
			if (policyName != null && !policyName.isEmpty()) {
				LayoutUtils.addRow(this, new JSLabel(StringBank.SUBCLIENT_POLICY_1.getI18n()), new JSLabel(policyName));
			}
		}
	}

	protected boolean isTimeFinder() {
		return SubClientDataHelper.isTimeFinder(((ICommonCompositeData) compositeData).getGenericData().getSubClientNode());
	}

	@Override
	public void updateCVTask() {
		// Copies widget values with data.fireUpdate off, which propertyChange checks, then sets it
		// back to true rather than to its earlier value.
		if (data != null) {
			// turn off data change notification here
			data.fireUpdate = false;

			if (descriptionPanel != null) {
				// Written only when the text differs ignoring case, so changing "Backup" to
				// "backup" leaves the data unchanged.
				if (!data.getDescription().equalsIgnoreCase(descriptionPanel.getDescription()))
					data.setDescription(descriptionPanel.getDescription());
			}
			if (showSubclientPolicy() && subClientPolicyCB != null) {
				// If the selection is the None string rather than a policy entity, a new empty
				// SubclientPolicyEntity is stored instead.
				SubclientPolicyEntity subclientPolicyEntity = new SubclientPolicyEntity();
				Object obj = subClientPolicyCB.getSelectedItem();
				if (obj instanceof SubclientPolicyEntity) {
					subclientPolicyEntity = (SubclientPolicyEntity) obj;
				}
				data.setSubclientPolicyEntity(subclientPolicyEntity);
			}
			data.fireUpdate = true;
		}

	}

	private void loadSubclientPolicyies() {
		// Runs on every popup open but loads only once: it replaces the model, re-adds and selects
		// None, and only then attaches the item listener, so these setup selections do not trigger
		// the message.
		if (subClientPolicyModel == null) {
			List<SubclientPolicyEntity> policylist = SubclientPoliciesNode.getInstance(getContext())
					.getSubclientPolicies(((ICommonCompositeData) compositeData).getGenericData().getSubClientNode()
							.getClientNode().getClient());
			subClientPolicyModel = new SortedComboBoxModel(policylist.toArray(), true);
			subClientPolicyCB.setModel(subClientPolicyModel);
			subClientPolicyCB.addItem(StringBank.NONE_LT_1.getI18n());
			subClientPolicyCB.setSelectedItem(StringBank.NONE_LT_1.getI18n());
			subClientPolicyCB.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent e) {
					// Every later selection, including choosing None again, shows the association
					// message and marks the tab modified; deselection events are ignored.
					if (e.getStateChange() == ItemEvent.SELECTED) {
						JOptionPane.showMessageDialog(null,
								DialogStringBank.SubClient_Policy_association_on_Backup_Set_Msg.getI18n());
						fireDataChange(true);
					}

				}
			});
		}

	}

	protected void addSubclientPolicyCMB() {
		// Starts with only the None entry; the real policies are loaded when the popup first
		// opens.
		subClientPolicyCB = new JComboBox();
		// The prototype value sets the combo's width no matter how long the policy names are.
		subClientPolicyCB.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU XYZ");
		subClientPolicyCB.addItem(StringBank.NONE_LT_1.getI18n());
		subClientPolicyCB.setSelectedItem(StringBank.NONE_LT_1.getI18n());
		// The combo is always created, but it is placed on the tab only when showSubclientPolicy
		// allows it.
		if (showSubclientPolicy()) {
			LayoutUtils.addRow(this, new JLabel(DialogStringBank.Subclient_Policy7.getI18n()), subClientPolicyCB);

		}

		subClientPolicyCB.addPopupMenuListener(new PopupMenuListener() {
			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				loadSubclientPolicyies();
			}

			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
			}

			@Override
			public void popupMenuCanceled(PopupMenuEvent e) {
			}
		});
	}

	private boolean showSubclientPolicy() {

		// Returns true when the node is missing or its parent is not a BackupSetNode. Under a
		// backup set it returns false if the set is on demand, has user-defined subclients or a
		// policy, if applicationId is 38, or if the subclient itself has a policy.
		if (((ICommonCompositeData) compositeData).getGenericData().getSubClientNode() != null
				&& ((ICommonCompositeData) compositeData).getGenericData().getSubClientNode().getParent() instanceof BackupSetNode) {

			BackupSetNode parent =
					(BackupSetNode) ((ICommonCompositeData) compositeData).getGenericData().getSubClientNode().getParent();
			return !(parent.isOnDemand() || parent.hasUserDefinedSubclients() || parent.hasSubclientPolicy() ||
					applicationId == 38 || ((ICommonCompositeData) compositeData).getGenericData().getSubClientNode().hasSubclientPolicy());
		}

		return true;
	}

	protected void addNoteDBLabel() {
		// show note DB subclient label
		if (SubClientDataHelper.isMediaAgentType(getContext(), clientId, applicationId)
				&& SubClientDataHelper.is90OrRecent(getContext(), clientId)
				&& ((ICommonCompositeData) compositeData).getGenericData().getEnableDdbBackup()
				&& !SubClientDataHelper.parentHasDDBSubclient(((ICommonCompositeData) compositeData).getGenericData().getSubClientNode())
				&& ((BackupSetNode) ((ICommonCompositeData) compositeData).getGenericData().getSubClientNode().getParent())
						.isDefault()) {
			Utils.addRow(this, new JSLabel(WfsStringBank.Note7_This_is_a_DDB_subclient6.getI18n()));
		}
	}

}
