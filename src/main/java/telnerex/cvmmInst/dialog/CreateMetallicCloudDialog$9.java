/*
 * Orders replication entries ascending by their numeric enum value; the dialog reference stored on
 * construction is not used when comparing.
 */
package telnerex.cvmmInst.dialog;

import telnerex.msgs.App.MetallicReplication;

import java.util.Comparator;

 class CreateMetallicCloudDialog$9 implements Comparator<MetallicReplication> {
	CreateMetallicCloudDialog$9(CreateMetallicCloudDialog dialog) {
		 this$0 = dialog;
	}
	public int compare(MetallicReplication o1, MetallicReplication o2){
		return Integer.compare(o1.getEnumValue(), o2.getEnumValue());
	}
 final  CreateMetallicCloudDialog this$0;
 }
