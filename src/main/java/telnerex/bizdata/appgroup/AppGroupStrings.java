package telnerex.bizdata.appgroup;

/**
 * Names of application groups, compared against the text of the nodes that show them.
 */
public interface AppGroupStrings
{
	public static final String EXCHANGE_MAIL = "Exchange Mail";
	public static final String LOTUS_NOTES   = "Lotus Notes";
}
