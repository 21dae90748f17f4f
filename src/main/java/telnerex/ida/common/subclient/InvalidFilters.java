package telnerex.ida.common.subclient;

/**
 * 
 * This class is a wrapper around any filter which is invalid. It is filter
 * along with the error string specifying why the filter is invalid.
 *
 */
public class InvalidFilters 
{

	private String filter = null;
	
	/**
	 * The message starts out empty rather than null.
	 */
	private String errorStr = "";
	
	public InvalidFilters(String filter , String errorStr,int validationErrorCode)
	{
		super();
		this.filter = filter;
		this.errorStr = errorStr;
		this.errorCode = validationErrorCode ;
		
	}
	
	/**
	 * @return the filter
	 */
	public String getFilter() 
	{
		return filter;
	}

	/**
	 * @param filter the filter to set
	 */
	public void setFilter(String filter) 
	{
		this.filter = filter;
	}

	/**
	 * @return the errorStr
	 */
	public String getErrorStr() 
	{
		return errorStr;
	}

	/**
	 * @param errorStr the errorStr to set
	 */
	public void setErrorStr(String errorStr) 
	{
		this.errorStr = errorStr;
	}

	/**
	 * @return the errorCode
	 */
	public int getErrorCode() 
	{
		return errorCode;
	}

	/**
	 * @param errorCode the errorCode to set
	 */
	public void setErrorCode(int errorCode) 
	{
		this.errorCode = errorCode;
	}

	/**
	 * The constructor sets this from validationErrorCode. The default of 0 is kept only because of
	 * the field's initializer.
	 */
	private int errorCode = 0;
	
	
}
