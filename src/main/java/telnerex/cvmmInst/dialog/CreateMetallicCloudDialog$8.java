/*
 * Orders storage class entries ascending by their numeric enum value; the dialog reference stored
 * on construction is not used when comparing.
 */
package telnerex.cvmmInst.dialog;

import telnerex.msgs.App.MetallicStorageClass;

import java.util.Comparator;

 class CreateMetallicCloudDialog$8 implements Comparator<MetallicStorageClass> {
	CreateMetallicCloudDialog$8(CreateMetallicCloudDialog dialog) {
		 this$0 = dialog;
	}
	public int compare(MetallicStorageClass o1, MetallicStorageClass o2){
		return Integer.compare(o1.getEnumValue(), o2.getEnumValue());
	}
 final  CreateMetallicCloudDialog this$0;
 }
