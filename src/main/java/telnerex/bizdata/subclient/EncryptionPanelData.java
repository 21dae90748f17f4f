/*
 * Keeps the subclient's encryption setting for a panel. It reports ENC_NETWORK_AND_MEDIA while
 * nothing is set and fires a panel update on each change.
 */
package telnerex.bizdata.subclient;

import telnerex.bizdata.GenericPanelData;
import telnerex.msgs.App.ENCSubClientFlag;

public class EncryptionPanelData extends GenericPanelData {
	private ENCSubClientFlag encryptionFlag;
	
	public interface Fields {
		public static final String E_FLAG = "encryptionFlag";
	}
	
	public ENCSubClientFlag getEncryptionFlag () {
		if (encryptionFlag == null)
			return ENCSubClientFlag.ENC_NETWORK_AND_MEDIA;
		else
			return encryptionFlag;
	}
	
	public void setEncryptionFlag (ENCSubClientFlag encryptionFlag) {
		this.encryptionFlag = encryptionFlag;
		fireUpdate(fireUpdate);
	}
}
