/*
 * Carries the policy list into the selection page and the user's choice back out. When createNew
 * is true, selectedQrPolicy is null.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.snrconfig.ReplicationPolicy;

import java.util.List;

public class WfQrPolicySelectionData {
	// IN
	public List qrPolicies;
	
	// OUT
	public ReplicationPolicy selectedQrPolicy;
	
	// OUT
	public boolean createNew;
}
