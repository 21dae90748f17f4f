/*
 * Two node states, each tied to a fixed integer code returned by getEnumValue.
 */
package telnerex.msgs.web.WebReport;

public enum EDCNodeStatus {
		InActive(0),
		Active(1);

		int value;

		EDCNodeStatus(int enumVal){
			value = enumVal;
		}

		public int getEnumValue(){
			return value;
		}
	}
