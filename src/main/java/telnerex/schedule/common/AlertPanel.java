/*
 * Builds the alert part of a task editor: it picks an alert type number from the task's policy
 * type, creates an AlertJobPanel for that type, and links the panel's alertId and alertName to the
 * bound alert model. The type lookup uses a static map that is filled on first use and then shared
 * by every instance. The two-argument constructor also listens for policyType changes and rebuilds
 * the panel with the new type. The three-argument constructor takes the type directly and never
 * rebuilds.
 */
package telnerex.schedule.common;

import com.jgoodies.binding.beans.PropertyConnector;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.Trigger;

import telnerex.alert.AlertJobPanel;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.schedule.CVTask;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Map;

/**
 * The Class AlertPanel.
 */
public class AlertPanel extends BindingPanel {
	/** The panel. */
	private AlertJobPanel panel;

	/** The task. */
	private CVTask task;
	
	/** Maps a policy type (or operation type) value to its alert type. */
	private static Map<Integer, Integer> policyAlertTypeMap;
	
	/**
	 * Fills the shared map. Some keys share a value: DATA_PROTECTION and SUBCLIENT_FILTER both map
	 * to 3.
	 */
	private static void loadPolicyMap() {
     policyAlertTypeMap = new HashMap<Integer, Integer>();
    policyAlertTypeMap.put(PolicyType.DATA_PROTECTION.getEnumValue(), 	3);
    policyAlertTypeMap.put(PolicyType.AUX_COPY.getEnumValue(), 		2);
    policyAlertTypeMap.put(PolicyType.CONTENT_INDEX.getEnumValue(), 	29);
    policyAlertTypeMap.put(PolicyType.SRM_REPORT.getEnumValue(), 		52);
    policyAlertTypeMap.put(PolicyType.SINGLE_INSTANCING.getEnumValue(), 61);
    policyAlertTypeMap.put(PolicyType.SRM_JOBS.getEnumValue(),  51);
    policyAlertTypeMap.put(PolicyType.SUBCLIENT_FILTER.getEnumValue(),  3);
    policyAlertTypeMap.put(TaskOperationType.SELECTIVE_DELETE.getEnumValue(),  22);
    policyAlertTypeMap.put(PolicyType.DATA_VERIFICATION.getEnumValue(),  6);
    policyAlertTypeMap.put(PolicyType.DDB_SPACE_RECLAMATION.getEnumValue(),  77);
    policyAlertTypeMap.put(PolicyType.CONTENT_INDEX_SUBCLIENT.getEnumValue(),   29);
    policyAlertTypeMap.put(PolicyType.WORKFLOW.getEnumValue(),   63);
    // The DEFERRED_CATALOGING entry exists only while this console setting is true. The default is
    // false, so without the setting that policy falls back to 73.
    if((Boolean)(Utilities.getConsoleSettingKeyValue("bEnableDeferredCatalogScheduleType", false)) == true)
    policyAlertTypeMap.put(PolicyType.DEFERRED_CATALOGING.getEnumValue(),  3);
	}
	/**
	 * Instantiates a new alert panel.
	 * 
	 * @param task
	 *            the task
	 * @param tigger
	 *            the trigger
	 */
	public AlertPanel(CVTask task, Trigger tigger) {
		super(task.getTask().getAlert(), tigger);
		this.task = task;
		// On a policy change the old content is cleared and init runs again, so the alert type
		// always follows the current policy type.
		task.getTask().addPropertyChangeListener("policyType", new PropertyChangeListener(){

			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				// Without removeAll, a second AlertJobPanel would be added as a new row under the
				// old one.
				removeAll();
				init(getAlertType());
				doLayout();
			}
		});
		
		init(getAlertType());
	}

	/**
	 * Gets the alert type.
	 * 
	 * @return the alert type
	 */
	private int getAlertType() {
		// The map loads on the first call from any instance.
		if(policyAlertTypeMap == null)
		  loadPolicyMap();
		// A data-protection task whose sub task is a selective delete uses the SELECTIVE_DELETE
		// entry (22) instead of 3. When the job is null, this check is skipped.
		if(task.getTask().getPolicyType() == PolicyType.DATA_PROTECTION && 
				task.getJob() != null && 
				task.getJob().getSubTask().getOperationType() == TaskOperationType.SELECTIVE_DELETE)
			return policyAlertTypeMap.get(TaskOperationType.SELECTIVE_DELETE.getEnumValue());
		Integer alertId= policyAlertTypeMap.get(task.getTask().getPolicyType().getEnumValue());
		// Any policy type without an entry gets 73.
		if(alertId == null)
			return 73;
		else
		  return alertId;
	}

	/**
	 * Initializes.
	 * 
	 * @param alertType
	 *            the alert type
	 */
	private void init(int alertType) {
		// Each call replaces the panel field with a new AlertJobPanel.
		panel = new AlertJobPanel(task.getContext(), alertType);
		
		AbstractValueModel id = model.getModel("alertId");
		AbstractValueModel name = model.getModel("alertName");
		
		// The panel is seeded with the stored alert before the connectors are set up.
		panel.setAlert(task.getTask().getAlert().getAlertId(), task.getTask().getAlert().getAlertName());
		
		// PropertyConnector keeps the panel property and the value model in sync both ways, so a
		// selection in the panel reaches the bound alert.
		PropertyConnector.connect(panel, "alertId", id, "value");
		PropertyConnector.connect(panel, "alertName", name, "value");
		
		LayoutUtils.addRow(this, panel);
		LayoutUtils.fillRemaining(this);
	}
	
	/**
	 * Instantiates a new alert panel.
	 * 
	 * @param task
	 *            the task
	 * @param tigger
	 *            the trigger
	 * @param alertType
	 *            the alert type
	 */
	public AlertPanel(CVTask task, Trigger tigger, int alertType) {
		super(task.getTask().getAlert(), tigger);
		this.task = task;
		// This path registers no policyType listener, so the given type stays fixed.
		init(alertType);
		
	}
 }
