package telnerex.ida.ci;

/**
 * Holds only the key name, not a separator; read the separator through the system property under
 * this key.
 */
public interface CIConstants {

	/** Key of the line separator system property */
	public static final String LINE_SEPARATOR = "line.separator";

}
