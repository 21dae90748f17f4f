/*
 * Signals a share folder that could not be resolved, with a flag for whether the folder exists and
 * an optional custom message. UnknownClientExceptionHandler reads both: an existing folder leads
 * to the invite page, and a non-null custom message replaces the localized text.
 */
package telnerex.web.summary.exc;

import telnerex.web.core.exc.ErrorHandler;

public class UnknownShareFolderException extends UnknownTargetException {
	/**
	 * The flag defaults to false, so the short constructors always lead to the not-found message.
	 */
	private boolean shareFolderExists = false;
	private String customMessage;

	public UnknownShareFolderException (Integer id) { super (id);}
	public UnknownShareFolderException (String name, Integer id) { super (name, id);}
	public UnknownShareFolderException (Integer id, boolean shareExists, String customMsg) {
		this (id);
		setShareFolderExists (shareExists);
		setCustomMessage (customMsg);
	}
	public UnknownShareFolderException (String name, Integer id, boolean shareExists, String customMsg) {
		this (name, id);
		setShareFolderExists (shareExists);
		setCustomMessage (customMsg);
	}
	public UnknownShareFolderException (String name) { super (name);}
	public ErrorHandler getErrorHandler () {
		return new UnknownClientExceptionHandler();
	}

	public boolean isShareFolderExists() {
		return shareFolderExists;
	}

	public void setShareFolderExists(boolean shareFolderExists) {
		this.shareFolderExists = shareFolderExists;
	}

	public String getCustomMessage() {
		return customMessage;
	}

	public void setCustomMessage(String customMessage) {
		this.customMessage = customMessage;
	}
}
