/*
 * Exception whose constructor logs the given name with a not-found suffix.
 */
package telnerex.cte.util;

public class ExceptionFileNotFoundInLangPack extends Exception {

	public ExceptionFileNotFoundInLangPack(String message) {
		Logger.instance().println(message +" not found in LangPack");
	}

}
