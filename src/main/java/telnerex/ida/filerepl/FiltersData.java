/*
 * Holds the include and exclude path filters and the global filter settings for one application
 * type, with a changed flag that the add and remove methods set. The exclude list accepts any
 * object, while the string getters return only its String entries, so non-string exclude entries
 * are reached only through getExcludePaths1. The bulk setters replace a list's contents without
 * touching the changed flag.
 */
package telnerex.ida.filerepl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class FiltersData 
{
	private List 	includePaths = new ArrayList();
	private List 	excludePaths = new ArrayList();
	private int	   appTypeId ;
	private String 	separator;
	private boolean isCaseSensitive;
	private boolean isDataChanged = false;
	private int	  globalFilterOption;
	private String[] globalExcludeFilters;
	
	// constructor
	
	public FiltersData ( int appTypeId, String sep, boolean isCaseSens )
	{
		this.appTypeId = appTypeId;
		this.separator = sep;
		this.isCaseSensitive = isCaseSens;
	}

	public int getAppTypeId() 
	{
		return appTypeId;
	}

	public void setAppTypeId(int appTypeId) 
	{
		this.appTypeId = appTypeId;
	}

	public boolean isCaseSensitive() 
	{
		return isCaseSensitive;
	}

	public void setCaseSensitive(boolean isCaseSensitive) 
	{
		this.isCaseSensitive = isCaseSensitive;
	}

	public String getSeparator() 
	{
		return separator;
	}

	public void setSeparator(String separator) 
	{
		this.separator = separator;
	}
	
	/**
	 * Copies only String entries into a new array; for example, an exclude list of "/tmp", a
	 * non-String object and "/var" yields the two strings in that order.
	 */
	public String[] getExcludePaths()
	{
		ArrayList tempExcudePaths = new ArrayList ();
		for ( Iterator usI  = excludePaths.iterator(); usI.hasNext(); )
		{
			Object obj = usI.next();
			if ( obj instanceof String )
				tempExcudePaths.add(( String )obj);
		}
		
		return (String[]) tempExcudePaths.toArray( new String[0] );
		
	}
    /**
     * Returns every exclude entry, String or not, as an Object array in insertion order.
     */
    public Object[] getExcludePaths1()
    {
        
        return excludePaths.toArray( new Object[0]);
        
    }
	public String[] getIncludePaths()
	{
		ArrayList tempIncludePaths = new ArrayList ();
		for ( Iterator usI  = includePaths.iterator(); usI.hasNext(); )
		{
			Object obj = usI.next();
			if ( obj instanceof String )
				tempIncludePaths.add((String )obj);
		}
		return (String[]) tempIncludePaths.toArray( new String[0] );
	}
	
	/**
	 * Takes an Object, unlike addIncludePath, which is how the exclude list can come to hold
	 * non-String entries.
	 */
	public void addExcludePath ( Object  path )
	{
		excludePaths.add ( path );
		setDataChanged(true);
	}

	public void addIncludePath ( String path )
	{
		includePaths.add ( path );
		setDataChanged(true);
	}
	
	public void removeExcludePath ( String path )
	{
		// List.remove drops only the first entry equal to path, and the changed flag is set
		// whether or not any entry matched.
		excludePaths.remove ( path ); 
		setDataChanged(true);
	}

	public void removeIncludePath ( String path )
	{
		includePaths.remove ( path );
		setDataChanged(true);
	}

	public void setExcludeFilters ( String[] excludeArr )
	{
		// The list is cleared before Arrays.asList runs, so a null array throws
		// NullPointerException after the old filters are already gone; the changed flag is not set
		// here.
		excludePaths.clear();
		excludePaths.addAll( Arrays.asList( excludeArr ));
		
	}

	public void setIncludeFilters ( String[] includeArr )
	{
		includePaths.clear();
		includePaths.addAll( Arrays.asList( includeArr ));
	}

	public boolean isDataChanged()
	{
		return isDataChanged;
	}

	public void setDataChanged(boolean isDataChanged) 
	{
		this.isDataChanged = isDataChanged;
	}
	
	public void setGlobalExcludeFilters(String[] globalExcludedFilters)
	{
		this.globalExcludeFilters = globalExcludedFilters;
		
	}
	
	public String[] getGlobalExcludeFilters(){
		// Never returns null: filters that were never set read as an empty array.
		if ( globalExcludeFilters != null)
			return globalExcludeFilters;
		else
			return new String[0];
	}

	public int getGlobalFilterOption() {
		return globalFilterOption;
	}

	public void setGlobalFilterOption(int globalFilterOption) {
		this.globalFilterOption = globalFilterOption;
	}
	
	
}
