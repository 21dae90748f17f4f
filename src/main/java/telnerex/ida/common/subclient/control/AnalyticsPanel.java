/*
 * Builds a subclient settings panel with one of two layouts: a maximum-streams number field when
 * isGmailGDrive matches the subclient's cloud-app instance type, or otherwise an analytics toggle
 * holding a monitoring-policy combo box and a create-policy button. initData binds the panel to
 * the composite data's analytics section, preInit creates the checkbox, label and button,
 * constructUI builds the combo and lays out the chosen form, and postInit turns on
 * data.fireUpdate. While fireUpdate is true, checkbox and combo events mark the shared data
 * modified. updateCVTask turns the widgets into a new AnalyticsSubclientProp stored in data, and
 * updateDataForSubmission passes it on only when it is modified.
 */
package telnerex.ida.common.subclient.control;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.AnalyticsPanelData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.features.logMonitoring.LMUtils;
import telnerex.features.logMonitoring.LMWizardDialog;
import telnerex.features.logMonitoring.MonitoringPoliciesNode;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.IFSDataHandler;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.msgs.App.AnalyticsSubclientProp;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.CvEntities.MonitoringPolicyEntity;
import telnerex.msgs.LogMonitoring.GetMonitoringPoliciesListResp;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.TMMsg.MonitoringApplicationType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;

public class AnalyticsPanel extends SubclientGenericPanel implements
		ActionListener {

	protected AnalyticsPanelData data;

	protected JCheckBox enableAnalytics;
	
	private JSLabel  monitoringPolicyLabel;
	
	protected JComboBox monitoringPolicyComboBox;

	protected JButton monitoringPolicyButton;

	protected SortedComboBoxModel sortedComboBoxModel;

	/**
	 * Entity whose id or name last matched in getMonitoringPolicyEntities; constructUI and the
	 * wizard path use it to preselect the combo.
	 */
	protected MonitoringPolicyEntity monitoringEntity;
	
	protected SubClientInfo sci;
	
	ICContext iCContext;
	
	/**
	 * Starts at "5" and accepts only 1 to 2147483647, the positive int range, so getInt never
	 * yields zero or a negative count.
	 */
	protected JNumericTextField txtBackupDataStreamsExchange = new JNumericTextField(
			"5",
			new NumericDocument(1L, 2147483647L), 1);
	
	public AnalyticsPanel(Object context) {
		super(context);
	}
	
	public AnalyticsPanel(Enum panelName, Object context) {
		super(panelName, context);
	}

	public AnalyticsPanel(ICContext context, Enum panelName,
			Trigger panelTrigger) {
		super(context.getContext(), panelName,
				((ISCompositeData) context.getCompositeData())
						.getAnalyticsPanelData(),
				((ISCompositeData) context.getCompositeData()), panelTrigger);
		iCContext = context;
		
		// sci stays null for other context data, so isGmailGDrive is false and the analytics
		// toggle layout is used.
		if(context.getContextData() instanceof SubClientInfo)
			this.sci = (SubClientInfo)context.getContextData();
	}

	@Override
	public void initData() {
		data = ((ISCompositeData) compositeData).getAnalyticsPanelData();
		data.addDataChangeListener(this);
        compositeData.addViewListener(getPanelName().name(),this);
		
	}

	@Override
	public void preInit() {
		enableAnalytics = new JCheckBox(IdaStringBank.Enable_Provisioning_Policy.getI18n());
		monitoringPolicyLabel = new JSLabel(LMStringBank.Please_select_the_Monitoring_Policy.getI18n());
		monitoringPolicyButton = new JButton(
				LMStringBank.Create_Monitoring_Policy.getI18n());
	}

	@Override
	public void postInit() {
		// Enabled only after constructUI, so later checkbox and combo events reach fireDataChange
		// from actionPerformed.
		data.fireUpdate = true;
	}

	@Override
	public void constructUI() {
		// initComponents needs the button and checkbox from preInit, because it attaches listeners
		// to them, and needs data from initData.
		initComponents();
		if(isGmailGDrive()){
			Utils.addRow(this,new JSLabel(StringBank.MAXIMUM_STREAMS.getI18n()),txtBackupDataStreamsExchange);
			Utils.fillRemaining(this);
			// A stored count of zero or less keeps the default of 5; a positive one, such as 12,
			// replaces it.
			if(data.getAnalyticsPanelData().getNumOfStreams()>0)
				txtBackupDataStreamsExchange.setInt(data.getAnalyticsPanelData().getNumOfStreams());
		} else {
			GridbagHelper.addGapOnTop(this);
			
			TogglePanel togglePanel = new TogglePanel(enableAnalytics);
			
			
			Utils.addRow(this, null, togglePanel, true);
			
			LayoutUtils.addRow(togglePanel, 
					monitoringPolicyLabel, monitoringPolicyComboBox,
					true);
			Utils.addRow(togglePanel, null, monitoringPolicyButton,
					13);
			
			
			monitoringPolicyButton.setEnabled(false);
			
			GridbagHelper.addPanelStretched(this, new JPanel());
	
			Utils.fillRemaining(this);
			if (data.getAnalyticsPanelData().getEnableAnalytics()) {
				enableAnalytics.setSelected(true);
			}
			
			// A stored id above zero means a policy was saved; monitoringEntity was set in
			// initComponents when a listed policy had that id, otherwise the selection gets
			// monitoringEntity's current value, null if nothing has set it.
			if (data.getAnalyticsPanelData().getMonitoringPolicy().getPolicyId() > 0) {
				monitoringPolicyComboBox.setSelectedItem(monitoringEntity);
			}
		}
	}

	private void initComponents() {
		
		// Passes the stored policy id so the matching entity is recorded in monitoringEntity while
		// the list is built.
		sortedComboBoxModel = new SortedComboBoxModel(getMonitoringPolicyEntities(
						LMUtils.getMonitoringPolicies(getContext(), MonitoringApplicationType.LOG_MONITORING), "", (int) data.getAnalyticsPanelData().getMonitoringPolicy().getPolicyId()).toArray());
		
		monitoringPolicyComboBox = new JComboBox(sortedComboBoxModel);
		
		monitoringPolicyButton.addActionListener(this);
		enableAnalytics.addActionListener(this);
		monitoringPolicyComboBox.addActionListener(this);
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		// Checkbox and combo edits only mark the data modified; the button alone opens the wizard.
		if (isSource(e.getSource())) {
			if (data.fireUpdate) {
				fireDataChange(true);
			}
		} else if (e.getSource() == monitoringPolicyButton) {
			if (monitoringPolicyComboBox != null && monitoringPolicyComboBox.getSelectedItem() != null){
				// Kept so that, if no reloaded policy matches the wizard's policy name, the combo
				// is reset to this earlier choice.
				monitoringEntity = (MonitoringPolicyEntity) monitoringPolicyComboBox.getSelectedItem();
			}
			
			MonitoringPolicy monitoringPolicy = new MonitoringPolicy();
			LMWizardDialog monitoringPolicyWizard = LMUtils.createWizard(getContext(), monitoringPolicy, 1);
			monitoringPolicyWizard.setVisible(true);
			// Only when the wizard reports action code 4 are the policy tree node and the combo
			// list reloaded.
			if (monitoringPolicyWizard.getActionPerformed() == 4) {
				MonitoringPoliciesNode.getInstance(getContext()).refresh(null);
				
				sortedComboBoxModel.removeAllElements();
				// Matches on the new policy's name, so that policy becomes monitoringEntity and is
				// selected just below.
				sortedComboBoxModel.addAll(getMonitoringPolicyEntities(
						LMUtils.getMonitoringPolicies(getContext(), MonitoringApplicationType.LOG_MONITORING)
						, monitoringPolicy.getMonitoringPolicyName(), 0).toArray());
				
				monitoringPolicyComboBox.setSelectedItem(monitoringEntity);
			}
		}
	}
	
	/**
	 * Keeps only policies whose first monitoring type is SUBCLIENT_MONITORING. A policy is
	 * recorded in monitoringEntity when its name equals policyName or its id equals policyid, with
	 * the last such policy winning. For example, with policyid 7, the entity for policy 7 is
	 * recorded. If nothing matches, monitoringEntity keeps its earlier value.
	 */
	private List<MonitoringPolicyEntity> getMonitoringPolicyEntities(GetMonitoringPoliciesListResp response, String policyName, int policyid) {
		List<MonitoringPolicyEntity> monitoringPolicyEntities = new ArrayList<MonitoringPolicyEntity>(response.getMonitoringPolicies().size());
		for (MonitoringPolicy policy : response.getMonitoringPolicies()) {
			if (policy.getMonitoringTypes().get(0) == MonitoringType.SUBCLIENT_MONITORING) {
				MonitoringPolicyEntity monitoringPolicyEntity = new MonitoringPolicyEntity();
				
				monitoringPolicyEntity.setPolicyId(policy.getMonitoringPolicyid());
				monitoringPolicyEntity.setPolicyName(policy.getMonitoringPolicyName());
				
				monitoringPolicyEntities.add(monitoringPolicyEntity);
				if (policy.getMonitoringPolicyName().equals(policyName) || policy.getMonitoringPolicyid() == policyid) {
					monitoringEntity = monitoringPolicyEntity;
				}
			}
		}
		return monitoringPolicyEntities;
	}
	
	private boolean isSource(Object source) {
		return source == enableAnalytics
				|| source == monitoringPolicyComboBox;
	}

	@Override
	public void updateCVTask() {
		
		// A fresh object each time, so settings not set below are not carried over from the
		// previous data.
		final AnalyticsSubclientProp analytics = new AnalyticsSubclientProp();
		
		if (enableAnalytics != null && enableAnalytics.isSelected()) {
			data.fireUpdate = false;
			analytics.setEnableAnalytics(Boolean.valueOf(true));
			
			if (monitoringPolicyComboBox != null && monitoringPolicyComboBox.getSelectedItem() != null){
				analytics.setMonitoringPolicy((MonitoringPolicyEntity) monitoringPolicyComboBox.getSelectedItem());
			} else {
				// Enabled with no policy chosen still marks the panel modified; isUserInputValid
				// reports this case as an error.
				setIsModified(true);
			}
		} else {
			analytics.setEnableAnalytics(Boolean.valueOf(false));
		}

		// For the matched cloud-app types analytics is always enabled, whatever the checkbox says.
		// The modified flag is set only when the field differs from the stored count: stored 5 and
		// typed 8 gives true, while equal values give false and clear any earlier true.
		if(isGmailGDrive()){
			analytics.setEnableAnalytics(Boolean.valueOf(true));
			analytics.setNumOfStreams(txtBackupDataStreamsExchange.getInt());
			setIsModified(!(txtBackupDataStreamsExchange.getInt()
					== data.getAnalyticsPanelData().getNumOfStreams()));
		}

		// Replaces the stored properties only after the comparison above has read the old stream
		// count.
		data.setAnalyticsPanelData(analytics);
		data.fireUpdate = true;
	}

	@Override
	public boolean isUserInputValid() {
		createValidationResult();
		boolean validInput = true;

		if (enableAnalytics != null) {
			// Fails only when analytics is enabled, the combo exists and nothing is selected; the
			// Analytics tab is brought forward before the error is added.
			if (enableAnalytics != null && enableAnalytics.isSelected() && monitoringPolicyComboBox != null && monitoringPolicyComboBox.getSelectedItem() == null) {
				selectTab(SubClientFactory.Analytics, false);
				addError(LMStringBank.You_need_to_select_the_Monitoring_Policy.getI18n());
				validInput = false;
			}
		}

		return validInput;
	}

	@Override
	public boolean isModified() {
		return data.isModified();
	}

	@Override
	public void releaseUIResources() {
		// Unregisters from composite data and panel data and drops the widgets before
		// super.dispose; afterwards data and compositeData are null.
		if (compositeData != null) {
            compositeData.removeViewListener(getPanelName().name());
        }
        compositeData = null;
        
        if (data != null) {
        	data.removeDataChangeListener(this);
			data = null;
        }
		
		if (enableAnalytics != null) {
			monitoringPolicyButton.removeActionListener(this);
			enableAnalytics.removeActionListener(this);
		}
		
		monitoringPolicyButton = null;
		enableAnalytics = null;
		
        super.dispose();
	}

	@Override
	public void releaseData() {
		if (data != null) {
			data.clear();
		}
	}

	/**
	 * Only true is passed on, so this cannot clear the flag; setIsModified(false) does that.
	 */
	@Override
	public void fireDataChange(boolean isModified) {
		if (isModified) {
			this.isModified = isModified;
			data.setIsModified(this.isModified);
		}
	}

	@Override
	public GenericPanelData getData() {
		return data;
	}

	@Override
	public void updateDataForSubmission(Object libObj) {
		// Unmodified data is not sent to the data handler.
		if (data.isModified()) {
			((IFSDataHandler) controllerServiceProvider.getDataHandler())
					.setAnalyticsPanelData((ISCompositeData) compositeData,
							libObj);
		}
	}

	@Override
	public Object getUiState(String componentName, Object uiComponent) {
		return null;
	}

	@Override
	public void stateChanged(String componentName, Object uiComponent) {
	}

	@Override
	public GenericTabState.TabState getPanelState() {
		return GenericTabState.TabState.Visible;
	}
	
	@Override
	public void setIsModified(boolean isModified) {
		this.isModified = isModified;
		data.setIsModified(isModified);
	}
	
	/**
	 * True only when sci is present and its instance type is one of the three constants checked.
	 */
	private boolean isGmailGDrive() {
		return (sci != null && (sci.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.GOOGLE_DRIVE
				|| sci.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.GOOGLE_MAIL || sci
				.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.ONEDRIVE));
	}

	@Override
	public void postInitPanel() {
	}

}
