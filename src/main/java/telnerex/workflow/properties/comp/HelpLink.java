/*
 * An action value that opens help when performed. A HELPURL link is opened in the desktop browser,
 * while a HELPID link is handed to the shared HelpManager as the topic to display. The display
 * name defaults to the value itself and is what toString shows.
 */
package telnerex.workflow.properties.comp;

import telnerex.cte.help.HelpManager;

import java.awt.Desktop;
import java.net.MalformedURLException;
import java.net.URL;

public class HelpLink implements ActionValue {

	public static enum HELP_TYPE {
		HELPID, HELPURL
	}

	private HELP_TYPE helpType;
	private String value;
	private String displayName;

	public HelpLink(HELP_TYPE type, String value) {
		this(type, value, value);
	}

	public HelpLink(HELP_TYPE helpType, String value, String displayName) {
		this.helpType = helpType;
		this.value = value;
		this.displayName = displayName;
	}

	public HELP_TYPE getHelpType() {
		return helpType;
	}

	public String getValue() {
		return value;
	}

	public String getDisplayName() {
		return displayName;
	}

	@Override
	public void performAction() {
		System.out.println(HelpManager.getInstance().getHelpBroker().getDocumentationUrl());
		if(helpType == HELP_TYPE.HELPURL){
			URL url = null;
			try {
				// A malformed URL ends the action after printing the stack trace, and nothing is
				// opened.
				url = new URL(value);
			} catch (MalformedURLException e) {
				e.printStackTrace();
				return;
			}
			// Where the desktop API is unavailable, the URL is silently not opened.
			if (Desktop.isDesktopSupported()) {
				try {
					Desktop.getDesktop().browse(url.toURI());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}else{
			HelpManager.getInstance().setCurrentID(String.valueOf(value));
            HelpManager.getInstance().displayHelp();
		}
	}

	public String toString() {
		return displayName;
	}

}
