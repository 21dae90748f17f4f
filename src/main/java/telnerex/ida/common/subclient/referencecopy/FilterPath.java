package telnerex.ida.common.subclient.referencecopy;

/**
 * Description: This class is for filter path.
 */
public class FilterPath
{
    @Override
	public String toString() {
		// A null path gives an empty string rather than null, so list and tree renderers can show
		// it directly.
		if ( m_spath != null ){
			return m_spath.toString();
		}else{
			return "";
		}
	}


	/** variable initialization for path . */

    protected String m_spath;


    public FilterPath (String path)
    {
    	m_spath = path ;
    }
}
