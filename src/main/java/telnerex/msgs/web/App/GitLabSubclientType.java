/*
 * Maps each GitLab subclient kind to a fixed numeric code.
 */
package telnerex.msgs.web.App;

public enum GitLabSubclientType 
{
	PERSONAL (1),
	ALL (2);

	int value;
	
	private GitLabSubclientType (int enumVal) 
	{
		value = enumVal;
	}
	
	public int getEnumValue () { return value; }
}
