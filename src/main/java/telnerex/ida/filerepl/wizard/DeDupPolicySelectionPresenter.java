/*
 * Connects a dedup policy list panel to the helper and to ConfigForDedupWizardData. Construction
 * makes the helper load the dedup policies and any existing subclient settings, then hands the
 * policy vector to the panel. Validation requires a selected row, and saving maps that row back to
 * the helper's vector to store the device's IdNameItem.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;

public class DeDupPolicySelectionPresenter extends AbstractWizardPresenter {

	private final static String PLEASE_SELECT_A_DEDUP_POLICY = FilereplStringBank.Please_select_a_DEDUP_policy.getI18n();
	private ConfigForDedupWizardData data;
	private IConfigForDedupWizardHelper helper;
	private DeDupStoragePolicySelectionPanel panel;

	public DeDupPolicySelectionPresenter(ConfigForDedupWizardData data,
			IConfigForDedupWizardHelper helper,
			DeDupStoragePolicySelectionPanel panel) {
		this.data = data;
		this.helper = helper;
		this.panel = panel;
		initHelper();
		initPanel();
	}

	private void initPanel() {
		loadViewFromModel();
	}

	private void loadViewFromModel() {
		panel.setDedupPolicyList(helper.getDedupPolicies());
	}

	public boolean isUserInputValid() {
		if (panel.getSelectedDedupPolicyIndex() < 0) {
			helper.showErrorMessage(PLEASE_SELECT_A_DEDUP_POLICY);
			return false;
		}
		return true;
	}

	public void saveInput() {
		loadModelFromView();
	}

	private void loadModelFromView() {

		// The index is nonnegative because isUserInputValid ran first, and it matches the helper's
		// vector as long as the panel keeps the list order it was given.
		DeviceNode device = (DeviceNode) helper.getDedupPolicies().get(panel.getSelectedDedupPolicyIndex());
		data.setDedupStoragePolicy(device.getIdNameItem());
	}

	/**
	 * Yields -1 when the stored policy is not among the loaded policies; the data must already
	 * hold a policy.
	 */
	private int getSourceDedupPolicyIndexFromData() {
		return helper.getDedupPolicyIndex(data.getDedupStoragePolicy().getId());
	}

	/**
	 * The helper needs its client node set before this runs, because
	 * getExistingSubclientForFileSys walks it.
	 */
	private void initHelper() {
		helper.loadDedupPolicies();
		helper.getExistingSubclientForFileSys();
	}
}
