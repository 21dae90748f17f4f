/*
 * Lists common cloud-app flags, each a distinct single bit (1, 2, 4, 8), so several can be OR-ed
 * into one int and each tested with a bitwise AND against its getEnumValue().
 */
package telnerex.msgs.web.Ida;

/*
 * Enum for All Common Cloud Apps Flag
 */
public enum CloudAppCommonFlag {
    /*
     * Is oneDrive is enabled for office365 content
     */
    ONE_DRIVE_ENABLED(0x00000001),
    /*
 	 ** SharePoint content is not associated
     */
    SHAREPOINT_CONTENT_NOT_ASSOCIATED(0x00000002),

    /*
 	 ** Dynamics365 instance not accessible, exclude from discovery
     */
    D365_INSTANCE_IS_NOT_ACCESSIBLE(0x00000004),
	
    /*
 	 ** SharePoint plan is set manually
     */
    SHAREPOINT_MANUAL_PLAN(0x00000008),
    ;

    int value;

    /** Constructor storing the numeric value of each enum. */
    CloudAppCommonFlag(int enumVal)
    {
  	  value = enumVal;
    }

    /* Gets the enum value. */
    public int getEnumValue() { return value; }
}
