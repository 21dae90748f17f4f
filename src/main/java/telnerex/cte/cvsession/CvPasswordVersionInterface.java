package telnerex.cte.cvsession;

/**
 * 
 * Interface which has the enumeration of supported versions.
 *
 */
public interface CvPasswordVersionInterface {
	
	/**
	 * Currently, V2 and V3 are the only versions supported for passwords.
	 *
	 */
	public enum version { VERSION_1, VERSION_2, VERSION_3};
}
