/*
 * Hook the wizard helper calls when a CDR-entry deduplication request returns code 1.
 */
package telnerex.features.ezlibconfig;

public interface EzLibWizardEventCallback {
	public void debupPolicyCallBack();

}
