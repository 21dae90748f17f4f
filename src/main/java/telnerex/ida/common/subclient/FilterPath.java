/*
 * Wraps a filter path string; toString yields the path, or an empty string when null.
 */
package telnerex.ida.common.subclient;

public class FilterPath
{
  protected String m_spath;

  public FilterPath( String spath )
  {
    m_spath = spath;
  }

  public String toString()
  {
    if(m_spath != null)
		{
  		return m_spath.toString();
	  }
	  else
		{
  		return ("");
		}
  
  }
}
