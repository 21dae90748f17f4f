/*
 * Holds request parameter names for table echo, paging and sorting; the private constructor
 * prevents instantiation.
 */
package telnerex.web.model;

public class DataTablesConstants {
	
	private DataTablesConstants() { }
    
	public static final String PARAM_SECHO = "sEcho";
	public static final String PARAM_DISPLAY_START = "iDisplayStart";
	public static final String PARAM_DISPLAY_LENGTH = "iDisplayLength";
	
	public static final String PARAM_DTSORTFIELD = "dtSortField";
	public static final String PARAM_DTSORTTYPE = "dtSortType";
}
