package telnerex.schedule.restore.oracle;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.IdaStringBank;
import telnerex.ida.db.DataMaskingDBMappingsPanel;
import telnerex.msgs.App.DBDMPolicy;
import telnerex.msgs.App.GetDataMaskingPoliciesReq;
import telnerex.msgs.App.GetDataMaskingPoliciesResponse;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Holds the data masking checkbox, the policy combo and, for SQL Server sources only, a mappings
 * panel. The task's masking options are read at construction and written back only by
 * updateCVTask.
 */
public class DataMaskingOptionsPanel {
	
	private JCheckBox dataMaskingCb = new JCheckBox();
	private JComboBox<String> dataMaskingComBo = new JComboBox<>();
	/**
	 * Map of policy name and DBDMPolicy
	 */
	private Map<String,DBDMPolicy> dataMaskingMap = new HashMap<>();
	/**
	 * Panel contains all the Data Masking options
	 */
	private JPanel dataMaskingPanel = new JPanel();
	/**
	 * Cvtask object
	 */
	private CVTask task;
	/**
	 * Control whether "Mask Sensitive data" is always enable
	 */
	private boolean alwaysEnable;
	/**
	 * Mapping panel.
	 */
	private DataMaskingDBMappingsPanel mappingPanel;
	
	/**
	 * Initiation the Data Masking Panel
	 * 
	 * @param task
	 * @param alwaysEnable
	 */
	public DataMaskingOptionsPanel(CVTask task, boolean alwaysEnable) {
		this.task = task;
		this.alwaysEnable = alwaysEnable;
		// The panel and combo must exist before policies are loaded, because loading adds items to
		// the combo and may push the selection into the mapping panel.
		initDataMaskingPanel();
		populateDataMaskingPolicies();
	}

	/**
	 * Whether Data masking mapping panel should be visible.
	 */
	protected boolean showDBMapping() {
		return GUIMessage.isSqlServerAppType(task.getSourceAppId().getApplicationId());
	}
	
	/**
	 * Panel name of Data Masking
	 */
	protected String getDataMaskingEnableText() {
		return IdaStringBank.Mask_Sensitive_Data.getI18n();
	}
	
	/**
	 * Initiation the Data Masking panel
	 */
	protected void initDataMaskingPanel() {
		dataMaskingCb.setText(getDataMaskingEnableText());
		if (alwaysEnable) {
			dataMaskingCb.setSelected(true);
			dataMaskingCb.setEnabled(false);
		} else {
			// When not forced on, the checkbox starts from the task's saved enabled flag.
			dataMaskingCb.setSelected(task.getRestoreOptions().getDbDataMaskingOptions().getEnabled());
		}
		JSLabel label = new JSLabel(getDataMaskingPolicyLbText());
		// The field is replaced by a TogglePanel driven by the checkbox, so getPanel returns this
		// panel, not the JPanel built at declaration.
		dataMaskingPanel = new TogglePanel(dataMaskingCb);
		dataMaskingPanel.setLayout(new GridBagLayout());

		LayoutUtils.addRow(dataMaskingPanel, label, dataMaskingComBo, true);
		if (showDBMapping()) {
			mappingPanel = new DataMaskingDBMappingsPanel(task);
			// The listener is only added when the mapping panel exists, so changing the combo
			// never touches a null mappingPanel.
			dataMaskingComBo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					populateMappingsPanel();
				}
			});
			LayoutUtils.addRow(dataMaskingPanel, mappingPanel, true);
		}
		LayoutUtils.fillRemainingSmallGap(dataMaskingPanel);
	}
	
	/**
	 * Sends the selected policy to the mapping panel, or null when nothing is selected. The
	 * showDBMapping check matches the one that created mappingPanel.
	 */
	private void populateMappingsPanel() {
		if (showDBMapping()) {
			if(dataMaskingComBo.getSelectedItem() == null) {
				mappingPanel.setDBDMPolicy(null);
			} else {
				mappingPanel.setDBDMPolicy(dataMaskingMap.get(dataMaskingComBo.getSelectedItem()));
			}
		}
	}

	/**
	 * Populate Data Masking policies combo box
	 */
	protected void populateDataMaskingPolicies(){
		GetDataMaskingPoliciesReq request = new GetDataMaskingPoliciesReq(); 
		
		CvEntity sourceId = task.getSourceAppId();
		request.getAssociation().setClientId(sourceId.getClientId());
		request.getAssociation().setApplicationId(sourceId.getApplicationId());
		request.getAssociation().setInstanceId(sourceId.getInstanceId());
		
		String selectedPolicy = null;
		// Anything other than a policies response leaves the combo empty, and the selection ends
		// up null.
		Object object = XMLServerObject.getInstance(task.getContext()).sendRequestAndHandleError(request, null, null);
		if(object instanceof GetDataMaskingPoliciesResponse) {
			GetDataMaskingPoliciesResponse response = (GetDataMaskingPoliciesResponse)object;
			for(DBDMPolicy policy: response.getPolicies()) {
				String policyName = policy.getPolicy().getPolicyName();
				dataMaskingMap.put(policyName, policy);
				dataMaskingComBo.addItem(policyName);
				//select the policy from taskOptions
				if (policyName.equals(task.getRestoreOptions().getDbDataMaskingOptions().getDbDMPolicy().getPolicy().getPolicyName())) {
					selectedPolicy = policyName;
				}
			}
		} 
		// This is called even when selectedPolicy is null so the combo shows no selection instead
		// of its first item. The call after it then clears the mapping panel.
		dataMaskingComBo.setSelectedItem(selectedPolicy);
		populateMappingsPanel();
	}   

	/**
	 * @return whether user input of this panel is valid.
	 */
	public boolean isUserInputValid() {
		List<String> errors = getErrors();
		if (!errors.isEmpty()) {
			Utilities.showErrorMessage(errors.get(0));
			return false;
		}
		return true;
	}
	
	/**
	 * Update with user input in this panel.
	 */
	public void updateCVTask() {
		// The policy is cleared before being written, so a disabled checkbox or a missing
		// selection leaves no stale policy on the task.
		task.getRestoreOptions().getDbDataMaskingOptions().setDbDMPolicy(null);
		task.getRestoreOptions().getDbDataMaskingOptions().setEnabled(dataMaskingCb.isSelected());
		if(dataMaskingCb.isSelected() && dataMaskingComBo.getSelectedItem() != null) {
			DBDMPolicy selectedPolicy = dataMaskingMap.get(dataMaskingComBo.getSelectedItem());
			if (selectedPolicy != null) {
				// The policy and its association are copied into the task's own policy object
				// rather than replacing that object.
				task.getRestoreOptions().getDbDataMaskingOptions().getDbDMPolicy().setPolicy(selectedPolicy.getPolicy());
				task.getRestoreOptions().getDbDataMaskingOptions().getDbDMPolicy().setAssociation(selectedPolicy.getAssociation());
			}
		}
		if (showDBMapping()) {
			mappingPanel.updateCVTask();
		}
	}

	/**
	 * @return list of errors in this panel, empty list if there are no errors.
	 */
	public List<String> getErrors() {
		List<String> errors = new ArrayList<>();
		
		//if Data masking check box enabled should have policies
		if(dataMaskingCb.isSelected() && dataMaskingComBo.getSelectedItem() == null) {
			errors.add(IdaStringBank.Data_Masking_Policy_Empty.getI18n());
		}
		return errors;
	}

	/**
	 * @return Data masking panel
	 */
	public JPanel getPanel() {
		return dataMaskingPanel;
	}
	
	/**
	 * @return Data masking checkbox
	 */
	public JCheckBox getDataMaskingCb() {
		return dataMaskingCb;
	}
	
	/**
	 * @return dataMaskingCombo
	 */
	public JComboBox<String> getDataMaskingCombo(){
		return dataMaskingComBo;
	}

	/**
	 * Whenever destination has changed.
	 */
	public void destinationChanged() {
		populateMappingsPanel();
	}
	
	/**
	 * "Data Masking Policy" text.
	 */
	protected String getDataMaskingPolicyLbText() {
		return IdaStringBank.Data_Masking_Policy.getI18n();
	}
}
