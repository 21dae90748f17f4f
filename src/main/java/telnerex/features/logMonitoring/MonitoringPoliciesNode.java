/*
 * Root tree node for monitoring policies: it defines the table columns, builds the right-click
 * menus and sends menu commands to dialogs, the creation wizard or web pages. getInstance obtains
 * the shared instance from CommCellFactory instead of calling the private constructor. refresh
 * clears the children, marks the node virgin and calls populate. loadFromServer fetches the policy
 * list, adds one MonitoringPolicyNode per policy, sorts them and then fires the row-insert event
 * on the Swing event thread. menuAction must compare against exactly the same formatted strings
 * that getPopupStrings produces.
 */
package telnerex.features.logMonitoring;

import telnerex.commcell.CommCellFactory;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.net.CvEntity;
import telnerex.schedule.ScheduleStringBank;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.SwingUtilities;

@Singleton
public class MonitoringPoliciesNode extends CommNetTreeNode {

	private IContext aContext = null;

	private MonitoringPoliciesNode(IContext context) {
		super(context, LMStringBank.Monitoring_Policies.getI18n(), false);
		aContext = context;
		setTreeIcon(ImageManager.getInstance().getIcon("Monitoring_Policy"));
		addColumns();
	}

	private void addColumns() {
		columnNames.add(StringBank.NAME.getI18n());
		columnNames.add(LMStringBank.Template.getI18n());
		columnNames.add(StringBank.DESCRIPTION_1.getI18n());
		columnNames.add(StringBank.STATUS.getI18n());
		columnNames.add(ScheduleStringBank.SchedulePattern.getI18n());
		columnNames.add(ComponentsStringBank.Associations.getI18n());
		columnNames.add(StringBank.DC_SEARCH_ENGINE_CONF.getI18n());
		columnNames.add(ComponentsStringBank.Associated_Objects.getI18n());
		// The Associated Subclient column is added only when the bEnableLmScalability console
		// setting is true.
		if ((Boolean) Utilities.getConsoleSettingKeyValue("bEnableLmScalability", true)) {
			columnNames.add(LMStringBank.Associated_Subclient.getI18n());
		}
	}

	public static MonitoringPoliciesNode getInstance(IContext context) {
		return (MonitoringPoliciesNode) CommCellFactory.instance(context)
				.createInstance(MonitoringPoliciesNode.class, new Object[0]);
	}

	@Override
	public IContext getContext() {
		return aContext;
	}

	public String[] getPopupStrings() {
		List<String> menuList = new ArrayList<String>();
		menuList.add(LMStringBank.New_Monitoring_Policy.getI18n());
		menuList.add(LMStringBank.Manage_Templates.getI18n());
		menuList.add(LMStringBank.Continuous_Monitoring_Status.getI18n());
		menuList.add(LMStringBank.Import_MonitoringPolicy.getI18n());
		menuList.add(StringBank.PROPERTIES.getI18n());
		// The Console entry ends in "->", and a "<-" entry closes the list after the link items
		// that follow it.
		menuList.add(LMStringBank.Console.getI18n() + "->");
		menuList.add(LMUtils.getFormattedString(LMStringBank.Log_Monitoring
				.getI18n()));
		// The On Demand and System Monitoring Status links are offered only when a policy of the
		// matching monitoring type exists.
		if (LMUtils.isPolicyOfTypeFound(MonitoringType.UPLOADED_FILES,
				aContext)) {
			menuList.add(LMUtils.getFormattedString(LMStringBank.On_Demand
					.getI18n()));
		}
		if (LMUtils.isPolicyOfTypeFound(MonitoringType.SYSTEM_MONITORING,
				aContext)) {
			menuList.add(LMUtils
					.getFormattedString(LMStringBank.System_Monitoring_Status
							.getI18n()));
		}
		menuList.add("<-");
		return menuList.toArray(new String[0]);
	}

	@Override
	public void menuAction(String actionCmd) {
		if (actionCmd.equals(LMStringBank.New_Monitoring_Policy.getI18n())) {
			newMonitoringPolicyAction();
		} else if (actionCmd
				.equals(LMStringBank.Manage_Templates.getI18n())) {
			manageTemplatesAction();
		} else if (actionCmd
				.equals(LMStringBank.Continuous_Monitoring_Status.getI18n())) {
			monitoringStatusAction();
		} else if (actionCmd.equals(StringBank.PROPERTIES.getI18n())) {
			propertyAction();
		} else if (actionCmd
				.equals(LMStringBank.Import_MonitoringPolicy.getI18n())) {
			importAction();
		} else if (actionCmd.equals(LMUtils
				.getFormattedString(LMStringBank.Log_Monitoring.getI18n()))) {
			LMUtils.addSessionAndOpenLink("logMonitoring.do?viewId=0",
					aContext);
		} else if (actionCmd
				.equals(LMUtils
						.getFormattedString(LMStringBank.System_Monitoring_Status
								.getI18n()))) {
			LMUtils.addSessionAndOpenLink("sysMonitoring.do?viewId=0",
					aContext);
		} else if (actionCmd
				.equals(LMUtils.getFormattedString(LMStringBank.On_Demand
						.getI18n()))) {
			LMUtils.addSessionAndOpenLink("logMonitoring.do?viewId=2",
					aContext);
		}
	}

	private void importAction() {
		MonitoringPolicyImportDialog dialog = new MonitoringPolicyImportDialog(
				aContext);
		// The tree is reloaded only if the import dialog reports success.
		if (dialog.importSuccess) {
			refresh(null);
		}
	}

	private void propertyAction() {
		MonitoringPoliciesPropertyDialog dialog = new MonitoringPoliciesPropertyDialog(
				aContext);
		dialog.setVisible(true);
	}

	private void manageTemplatesAction() {
		ManageTemplatesDialog dialog = new ManageTemplatesDialog(getContext(),
				BaseFrame.instance(), LMStringBank.Manage_Templates, true);
		dialog.setVisible(true);
	}

	private void monitoringStatusAction() {
		CLMStatusDialog dialog = new CLMStatusDialog(getContext(),
				BaseFrame.instance(),
				LMStringBank.Continuous_Monitoring_Status, true);
		dialog.setVisible(true);
	}

	private void newMonitoringPolicyAction() {
		LMWizardDialog dialog = LMUtils.createWizard(getContext(),
				new MonitoringPolicy(), 1);
		dialog.setVisible(true);
		// The tree is reloaded only when the wizard reports action code 4.
		if (dialog.getActionPerformed() == 4) {
			refresh(null);
		}
	}

	@Override
	public void refresh(Object obj) {
		Logger.instance().log(Logger.INFO, this, "refresh", new Object[] {
				"Refreshing Monitoring Policies node" });
		// The busy cursor wraps the full reload, and notifyAllExplorers(-1) tells open explorers
		// to redraw.
		BaseFrame.instance().setFullBusyCursor();
		removeAll();
		// Marking the node virgin makes populate treat it as unloaded and fetch its children
		// again.
		setVirgin(true);
		populate();
		notifyAllExplorers(-1);
		BaseFrame.instance().resetFullBusyCursor();
	}

	public void loadFromServer() {
		removeAll();
		// Existing children are removed first, so the node holds only the policies returned by
		// this fetch.
		List<MonitoringPolicy> subclients = (List<MonitoringPolicy>) (List) LMUtils.getMonitoringPolicies(
				getContext()).getMonitoringPolicies();
		for (MonitoringPolicy policy : subclients) {
			addLogicalChild(new MonitoringPolicyNode(policy, getContext()));
		}
		sortChildren();
		notifyAllExplorers(-1);
		// These flags are cleared once the children are in place.
		isLoading = false;
		isVirgin = false;
		// The row-insert event is posted to the Swing event thread and covers every row now
		// present.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				fireTableRowsInserted(0, getRowCount());
			}
		});
	}

	public String[] getMultiSelectPopupString(@SuppressWarnings("rawtypes") Vector v) {
		List<String> menuList = new ArrayList<String>();
		// Actions marked with '*' are prefixed that way only where listed here. Delete always has
		// no prefix, and the prefix on Enable and Disable depends on the current state of the
		// selection.
		menuList.add('*' + StringBank.EDIT.getI18n());
		menuList.add(StringBank.DELETE.getI18n());
		menuList.add('*' + StringBank.CLONE.getI18n());
		menuList.add('*' + StringBank.EXPORT_1.getI18n());
		// If every selected policy is enabled, Enable gets the '*' prefix. If every one is
		// disabled, Disable gets it. For a mixed selection neither does. With an empty selection,
		// both checks pass and the enabled branch is used.
		if (allSelectedNodesAreEnabled(v)) {
			menuList.add('*' + StringBank.ENABLE_1.getI18n());
			menuList.add(StringBank.DISABLE_1.getI18n());
		} else if (allSelectedNodesAreDisabled(v)) {
			menuList.add(StringBank.ENABLE_1.getI18n());
			menuList.add('*' + StringBank.DISABLE_1.getI18n());
		} else {
			menuList.add(StringBank.ENABLE_1.getI18n());
			menuList.add(StringBank.DISABLE_1.getI18n());
		}
		menuList.add('*' + StringBank.RUN_IMMIDIATE.getI18n());
		menuList.add('*' + ScheduleStringBank.View_Nobs.getI18n());

		return menuList.toArray(new String[0]);
	}

	@SuppressWarnings("rawtypes")
	private boolean allSelectedNodesAreDisabled(Vector v) {
		for (int i = 0; i < v.size(); i++) {
			// Each element is cast to MonitoringPolicyNode, so the vector must hold only policy
			// nodes; the loop returns false at the first enabled policy.
			if (!((MonitoringPolicyNode) v.get(i)).getPolicy().getDisabled()) {
				return false;
			}
		}
		return true;
	}

	@SuppressWarnings("rawtypes")
	private boolean allSelectedNodesAreEnabled(Vector v) {
		for (int i = 0; i < v.size(); i++) {
			if (((MonitoringPolicyNode) v.get(i)).getPolicy().getDisabled()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public CvEntity getEntity() {
		CvEntity msgEntity = new CvEntity(getContext());
		// The entity carries only the type that stands for all monitoring policies.
		msgEntity.set_type_(EntityType.LM_ALL_MONITORING_POLICIES_ENTITY);
		return msgEntity;
	}
}
