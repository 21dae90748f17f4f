/*
 * Two-constant enum mapping ASC to 0 and DESC to 1 through getEnumValue.
 */
package telnerex.msgs.web.JobManager;

public enum OrderBy{
	ASC(0),DESC(1);

	int value;

	OrderBy(int enumVal){
		value = enumVal;
	}

	public int getEnumValue(){
		return value;
	}

}
