/*
 * Public mutable fields carrying the inputs for creating a QR policy. WfQrPolicyCreationWP reads
 * scratchPoolNeeded to pick its panel, then hands the whole object to that panel.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.snrconfig.CopyManager;
import telnerex.snrconfig.SNRHost;
import telnerex.snrconfig.SnapEngine;

import java.util.List;

public class WfQrPolicyCreationData {
	public SnapEngine snapEngine;
	public SNRHost poolHost;
	public SNRHost sourceHost;
	public String policyName;
	public String poolName;
	public boolean scratchPoolNeeded;
	public boolean enableQrVolCreation;
	public CopyManager copyManager;
	/**
	 * Raw List; its element type is not fixed here.
	 */
	public List volumes;
}
