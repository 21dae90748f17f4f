/*
 * Static helpers for console UI code: they turn second counts and activity bit masks into
 * localized text, build dialogs whose HTML links open in a browser, and check whether a client
 * version string names a service pack that is new enough. Version strings are handled as
 * comma-separated tokens; parseSPNumber, parseSPNumberFromPatches and convertVersion each
 * normalise one token form. Runtime flags are read from the console settings map of the master
 * context on every call, so nothing is cached here. The dialog helpers block until the user closes
 * the dialog.
 */
package telnerex.components;

import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.view.ValidationResultViewFactory;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.client.ClientNode;
import telnerex.cte.binder.validation.CVValidationResultModel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.net.DataCollector;
import telnerex.net.DateNameItem;
import telnerex.net.GUMMessageProtocolHandler;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ConsoleSettingMap;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.AWTEventListenerProxy;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Only static members are shown, and none of them keeps state between calls.
 */
public final class Utilities implements ObserverEx, DataCollector,
		Comparator, ResponseListener {

	/**
	 * Method to get the time string from the passed duration in seconds,
	 * split into years, days, hours, minutes and seconds.
	 * 
	 * @param minutes
	 *            - duration in seconds
	 * @return
	 */
	public static String getRelativeTimeString(int minutes) {
		// Each unit is carved out of the next smaller one with integer division and remainder,
		// from seconds up to years.
		int mins = 0;
		int hours = 0;
		int days = 0;
		int years = 0;
		// The input is read as seconds. For zero or a negative value the split is skipped, so
		// everything stays in seconds; an input of 0 returns an empty string.
		int seconds = minutes;

		// Split the time into years, days, hours, minutes
		if (minutes > 0) {
			// Isolate minutes
			mins = seconds / 60;

			// Isolate only seconds
			seconds = minutes % 60;
		}

		// convert minutes into hours
		if (mins >= 60) {
			// Worked example: 90061 gives mins 1501 and seconds 1, then hours 25 and mins 1, then
			// days 1 and hours 1, so the result is "1 Day 1 Hour 1 Minute 1 Second " with
			// localized labels.
			hours = mins / 60;

			// Other minutes
			mins = mins % 60;
		}

		// convert hours into days
		if (hours >= 24) {
			days = hours / 24;

			// other hours
			hours = hours % 24;
		}

		// Convert days into year
		if (days >= 365) {
			years = days / 365;

			// other days
			days = days % 365;
		}

		// Year & leap years are not accounted

		/* Construct the string */
		String sYear = ((years == 0) ? "" : years + " "
				+ ((years == 1) ? StringBank.Year.getI18n()
						: StringBank.Years.getI18n()) + " ");
		String sDay = ((days == 0) ? "" : days + " "
				+ ((days == 1) ? StringBank.Day.getI18n()
						: StringBank.DAYS2.getI18n()) + " ");
		String sHour = ((hours == 0) ? "" : hours + " "
				+ ((hours == 1) ? StringBank.Hour.getI18n()
						: StringBank.Hours_Small.getI18n()) + " ");
		String sMinutes = ((mins == 0) ? "" : mins + " "
				+ ((mins == 1) ? StringBank.Minute.getI18n()
						: StringBank.Minutes.getI18n()) + " ");
		// A unit equal to zero adds nothing, a count of 1 takes the singular label, and each part
		// ends in a space, so a non-empty result always has a trailing space.
		String sSeconds = ((seconds == 0) ? "" : seconds + " "
				+ ((seconds == 1) ? StringBank.Second.getI18n()
						: StringBank.Seconds.getI18n()) + " ");

		// Create the string
		return sYear + sDay + sHour + sMinutes + sSeconds;
	}

	/**
	 * Method to get the time string from the passed seconds The final time
	 * string does not have seconds information. If seconds is less than a
	 * minute, "less than a minute" message is returned
	 * 
	 * @param minutes
	 *            - duration in seconds
	 * @return
	 */
	public static String getRelativeTimeStringWithoutSeconds(int minutes) {
		// Same split as getRelativeTimeString, but the leftover seconds are never printed.
		int mins = 0;
		int hours = 0;
		int days = 0;
		int years = 0;
		int seconds = minutes;

		// Durations under a minute, including zero and negative ones, return only the localized
		// short-duration label. From 60 up the seconds are dropped, so 119 gives "1 Minute ".
		if (seconds < 60)
			return StringBank.Lessthan_a_minute.getI18n() + " ";
		// Split the time into years, days, hours, minutes
		if (minutes > 0) {
			// Isolate minutes
			mins = seconds / 60;

			// Isolate only seconds
			seconds = minutes % 60;
		}

		// convert minutes into hours
		if (mins >= 60) {
			hours = mins / 60;

			// Other minutes
			mins = mins % 60;
		}

		// convert hours into days
		if (hours >= 24) {
			days = hours / 24;

			// other hours
			hours = hours % 24;
		}

		// Convert days into year
		if (days >= 365) {
			years = days / 365;

			// other days
			days = days % 365;
		}

		// Year & leap years are not accounted

		/* Construct the string */
		String sYear = ((years == 0) ? "" : years + " "
				+ ((years == 1) ? StringBank.Year.getI18n()
						: StringBank.Years.getI18n()) + " ");
		String sDay = ((days == 0) ? "" : days + " "
				+ ((days == 1) ? StringBank.Day.getI18n()
						: StringBank.DAYS2.getI18n()) + " ");
		String sHour = ((hours == 0) ? "" : hours + " "
				+ ((hours == 1) ? StringBank.Hour.getI18n()
						: StringBank.Hours_Small.getI18n()) + " ");
		String sMinutes = ((mins == 0) ? "" : mins + " "
				+ ((mins == 1) ? StringBank.Minute.getI18n()
						: StringBank.Minutes.getI18n()) + " ");

		// Create the string
		return sYear + sDay + sHour + sMinutes;
	}

	/*
	 * sends null to all registered GUMMessageProtocolHandlers
	 */
	public static void notifyGUMMessage() {
		// Listeners registered with an event mask come back from the toolkit wrapped in
		// AWTEventListenerProxy, so the handler type is checked on the wrapped listener.
		for (int i = 0; i < Toolkit.getDefaultToolkit().getAWTEventListeners().length; i++) {
			AWTEventListener lstnr = Toolkit.getDefaultToolkit()
					.getAWTEventListeners()[i];
			if (lstnr instanceof AWTEventListenerProxy
					&& ((AWTEventListenerProxy) lstnr).getListener() instanceof GUMMessageProtocolHandler) {
				// eventDispatched is called on the proxy, which passes the null event on to the
				// wrapped handler. Handlers must accept a null event.
				lstnr.eventDispatched(null);
			}
		}
	}
	
	/**
	 * showErrorMessage
	 * 
	 * @param results
	 *            CVValidationResultModel
	 */
	public static void showErrorMessage(CVValidationResultModel results) {
		// With no messages, no dialog is shown at all.
		if (results.hasMessages()) {
			JPanel panel = new JPanel(new GridBagLayout());
			@SuppressWarnings("unchecked")
			List<ValidationMessage> errorMessages = results.getResult()
					.getMessages();
			for (Iterator<ValidationMessage> it = errorMessages.iterator(); it
					.hasNext();) {
				ValidationMessage msg = it.next();
				// Each validation message becomes one left-aligned row of the grid panel, in the
				// order the result lists them.
				LayoutUtils.addRowLeftAlign(panel, null, getMessageLabel(msg),
						GridBagConstraints.WEST, false, 0, 3);
			}

			JOptionPane.showMessageDialog(null, panel,
					StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);

		}
	}

	/**
	 * getMessageLabel
	 * 
	 * @param msg
	 *            ValidationMessage
	 * @return JSLabel
	 */
	public static JSLabel getMessageLabel(ValidationMessage msg) {
		// The formatted text goes through tokenize and then HTML wrapping so the label can span
		// several lines. The icon matches the message severity.
		String text = tokenize(msg.formattedText());
		return new JSLabel(wrapStringInHtml(text, true),
				ValidationResultViewFactory.getIcon(msg.severity()), JSLabel.LEFT);
	}

	/**
	 * Returns an appropriate I18n Description for the Activity Type Integer.
	 * 
	 * @param activityType
	 *            An ActivityType int combined using bit wise operators.
	 * @return the I18n String represented by the type.
	 */
	public static String getActivityStatus(int activityType) {
		// Each set bit adds its localized label and a comma, in bit order. Worked example: 0x3
		// gives the backup and restore labels, and the last comma is removed at the end.
		String retString = UTF8String.emptyString;
		String COMMA = ",";
		// Bit 0x80 means all activities. It replaces every other bit, so 0x81 yields only the
		// "all" label.
		if ((activityType & 0x80) == 0x80) {
			retString += StringBank.ALL.getI18n() + COMMA;
		} else {
			if ((activityType & 0x1) == 0x1) {
				retString += StringBank.BACKUP.getI18n() + COMMA;
			}
			if ((activityType & 0x2) == 0x2) {
				retString += StringBank.RESTORE.getI18n() + COMMA;
			}
			if ((activityType & 0x4) == 0x4) {
				retString += StringBank.AUXILIARY_COPY.getI18n() + COMMA;
			}
			if ((activityType & 0x8) == 0x8) {
				retString += AdminStringBank.Disaster_Recory.getI18n() + COMMA;
			}
			if ((activityType & 0x10) == 0x10) {
				retString += StringBank.ARCHIVE_PRUNING_1.getI18n() + COMMA;
			}
			if ((activityType & 0x20) == 0x20) {
				retString += StringBank.MediaRecycle.getI18n() + COMMA;
			}
			if ((activityType & 0x40) == 0x40) {
				retString += StringBank.SYNTHETIC_FULL.getI18n() + COMMA;
			}
			if ((activityType & 0x100) == 0x100) {
				retString += StringBank.SCHEDULE.getI18n() + COMMA;
			}
			if ((activityType & 0x200) == 0x200) {
				retString += StringBank.CONTENTINDEXING.getI18n() + COMMA;
			}
			if ((activityType & 0x400) == 0x400) {
				retString += StringBank.OFFLINE_CONTENT_INDEXING.getI18n() + COMMA;
			}
		}

		// Only the trailing comma is removed. A mask with no known bit, such as 0, returns an
		// empty string.
		if (retString.endsWith(COMMA)) {
			retString = retString.substring(0, retString.lastIndexOf(COMMA));
		}
		return retString;
	}

	/**
	 * Returns whether the given JComponent is empty.
	 * 
	 * @param c
	 *            is the JComponent to check
	 * @return whether the component is empty
	 */
	public static boolean isEmpty(JComponent c) {
		// A component with no children counts as empty.
		if (c.getComponentCount() == 0) {
			return true;
		}
		for (int i = 0; i < c.getComponentCount(); i++) {

			// Only JPanel children are searched recursively; their own visibility is not checked.
			// Any other child counts as content when it is visible.
			if (c.getComponent(i) instanceof JPanel) {
				if (!isEmpty((JPanel) c.getComponent(i))) {
					return false;
				}
			} else {
				if ((c.getComponent(i).isVisible())) {
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * escapeQuote
	 * replace all quotes with escape quote such as '' with double single quotes
     * for escape quotes 
	 * @param value String
	 * @return String
	 */
	public static String escapeQuote(String value){
		// Every single quote is doubled, so "it's" becomes "it''s".
		value = value.replaceAll("'", "''");
		return value;
	}
	
	/**
	 * Converts time to UTC.
	 * 
	 * @param time 
	 * @param tz 
	 * @return UTC(Greenwich Mean Time)Time
	 */
	public static long convertToUtc(long time, TimeZone tz){
		// Time is taken in seconds and scaled to milliseconds. The offset tz reports for the value
		// time is subtracted, and the result is scaled back to seconds by integer division.
		return (time*1000 - (tz.getOffset(time)))/1000;
	}	

	/**
	 * @param dialog
	 * @param msgWithLink
	 * @param title
	 * @param msgType
	 */
	public static void showMessageWithLink(final IContext context,JDialog dialog, String msgWithLink, String title,
			int msgType) {
		// The editor pane gets the dialog's background so the message blends into the option pane.
		Component edtr = getEditor(context, msgWithLink);
		edtr.setBackground(dialog.getBackground());
		JOptionPane.showMessageDialog(dialog, edtr, title,
				JOptionPane.WARNING_MESSAGE);
	}
	
    /**
     * Show a message. Any links in the message text are hyperlinked and can be
     * launched. Use {@link JOptionPane#showMessageDialog(Component, Object, String, int)}
     * if the text is known to not have any links.
     * @param parent The parent component for the message.
     * @param msg The message to display.
     * @param message title
     * @param messageType one of JOptionPane.INFORMATION_MESSAGE,
     * JOptionPane.ERROR_MESSAGE, etc.
     */
    public static void showMessageContainingLink(final IContext context, 
            Component parent, String msg, String title, int messageType) {
        Component edtr = getEditor(context, msg);
        // A null parent falls back to the main frame, and a null or empty title falls back to the
        // localized error title.
        if(parent == null) {
            parent = BaseFrame.instance();
        }
        if(title == null || title.length() == 0) {
            title = StringBank.ERROR.getI18n();
        }
        JOptionPane.showMessageDialog(parent, edtr, title, messageType);
    }
    
    private static Component getEditor(final IContext context, String msg) {
    	// The HTML pane is made read-only because Swing fires hyperlink events only from a
    	// non-editable JEditorPane. Making it non-opaque lets the dialog's background show
    	// through.
    	JEditorPane edtr = new JEditorPane("text/html", msg);
    	edtr.setEditable(false);
    	edtr.setOpaque(false);
		edtr.addHyperlinkListener(new HyperlinkListener() {
			public void hyperlinkUpdate(HyperlinkEvent e) {
				if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
					// Only a click (ACTIVATED) opens the link; hover events are ignored.
					BrowserControl.instance(context).displayURL(e.getURL().toString());
				}
			}
		});
		
		return edtr;
    }
    

	/**
	 * isVMPathHasMetadata
	 * 
	 * @param vmNodeList
	 *            Vector<VMBrowsePathNode>
	 * @return boolean
	 */
	public static boolean isVMPathHasMetadata(Vector<VMBrowsePathNode> vmNodeList) {
		// Returns true as soon as any node has metadata. An empty vector returns false.
		Iterator<VMBrowsePathNode> vmNodeListItr = vmNodeList.iterator();
		while (vmNodeListItr.hasNext()) {
			VMBrowsePathNode tempNode = vmNodeListItr.next();
			if (tempNode.isMetadataAvailable()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * isSomeVMHasNoMetadata
	 * 
	 * @param vmNodeList
	 *            Vector<VMBrowsePathNode>
	 * @return boolean
	 */
	public static boolean isSomeVMHasNoMetadata(Vector<VMBrowsePathNode> vmNodeList) {
		Iterator<VMBrowsePathNode> vmNodeListItr = vmNodeList.iterator();
		while (vmNodeListItr.hasNext()) {
			VMBrowsePathNode tempNode = vmNodeListItr.next();
			// Only nodes whose browse path contains ".vmdk", or drive nodes, are checked; any
			// other node never makes this true.
			if (tempNode.getBrowsePath().indexOf(".vmdk") != -1
					|| tempNode.isDriveNode()) {
				if (!tempNode.isMetadataAvailable()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns whether the client is on version 10 or later, or on version 9
	 * with service pack 2 or later.
	 * @param clientSelected
	 * @return
	 */
	public static boolean isPatchApplied(IContext context, int clientSelected) {
		boolean bRetVal = false;
		// Clients at version 10 or later pass without their version string being read. Only 9.x
		// clients go on to the service pack check below.
		if (ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientSelected)) {
			return true;
		} if (ClientsUtil.getInstance(context).is90OrMoreRecentClient(clientSelected)){
			ClientNode cNode = ClientsNode.instance(context).getClientForId(clientSelected);
			if (cNode == null) {
				return false;
			}

			String sVersion = cNode.getVersion();

			if (sVersion == null || sVersion.length() == 0) {
				return false;
			}

			// The version is split into comma-separated tokens, and the first token containing
			// "servicepack" (case-insensitive) decides the result.
			StringTokenizer st = new StringTokenizer(sVersion, ",");
			String sSADVal = "";
			while (st.hasMoreTokens()) {
				String value = st.nextToken().toLowerCase();
				int i = value.indexOf("servicepack");
				if (i == -1) {
					// Not the patch version
					continue;
				} else {
					// Read the patch value
					int spnum = 0;
					if (value.indexOf(":") != -1) {
						sSADVal = value.substring(value.indexOf(":") + 1,
								value.length()).trim();
						// Read only the valid part of the string.
						for (int j = 0; j <= sSADVal.length() - 1; j++) {
							// Leading decimal digits after the colon are built into spnum and
							// parsing stops at the first non-digit. So "servicepack:2b" reads 2
							// and passes, while "servicepack:1" reads 1 and fails.
							if (sSADVal.charAt(j) >= 0x30
									&& sSADVal.charAt(j) <= 0x39)
								spnum = 10 * spnum + sSADVal.charAt(j) - 0x30;
							else
								break;
						}
						if (spnum >= 2) {
							bRetVal = true;
						} 
					}
					// The loop stops at the first service pack token even when it has no colon, in
					// which case the result stays false.
					break;
				}
			}
		} 
		
		return bRetVal;
	}
	
	/**
	 * Checks whether both clients have a service pack recent enough for an
	 * out-of-place SQL snapshot restore.
	 * @param clientSelected Integer
	 * @param destinationClient Integer
	 * @return boolean
	 */
	public static boolean ShouldPatchBeAppliedForSqlSnapOOPRestore(IContext context, int clientSelected, int destinationClient){
		// Both thresholds are in the encoding returned by parseSPNumber. Each is compared strictly
		// with greater-than, and to both clients at once.
		int SP3_FOR_SNAP = 313;
		int SP5_FOR_SNAP = 53;
		boolean is10OrMore = ClientsUtil.getInstance(context).is10Client(clientSelected);
		boolean is11OrMore = ClientsUtil.getInstance(context).is11OrMoreRecentClient(clientSelected);
		boolean isDest10OrMore = ClientsUtil.getInstance(context).is10Client(destinationClient);
		boolean isDest11OrMore = ClientsUtil.getInstance(context).is11OrMoreRecentClient(destinationClient);
		// Source and destination must both be version 10 clients or both be 11-or-later clients; a
		// mixed pair returns false.
		if ((is10OrMore && isDest10OrMore) || (is11OrMore && isDest11OrMore)){
	    	ClientNode cNode = ClientsNode.instance(context).getClientForId(clientSelected);
	    	ClientNode cNodeDest=ClientsNode.instance(context).getClientForId(destinationClient);
	    	if (null == cNode || cNodeDest == null){
	    		return false;
	    	}
	    	if (cNode != null && cNodeDest != null){
	    		// getSelfProperty is called on both nodes before their version strings are read.
	    		cNode.getSelfProperty();
	    		cNodeDest.getSelfProperty();
	    	}
	    	String sSrcVersion =  cNode.getClientVersionForSharePoint();
	    	String sDestVersion =  cNodeDest.getClientVersionForSharePoint();
	    	
	    	if (sSrcVersion == null || sSrcVersion.length() == 0){
	    		return false;
	    	}

	    	if(sDestVersion == null || sDestVersion.length() == 0){
	    		return false;
	    	}
	    	// Both service pack numbers are logged before the threshold check.
	    	int spSrcNum = parseSPNumber(sSrcVersion);
	    	int spDestNum = parseSPNumber(sDestVersion);
    		Object[] srcmsgArgs = {"service pack tranlsation of source client = " + spSrcNum};
			Logger.instance().println(srcmsgArgs);
			Object[] dstmsgArgs = {"service pack tranlsation of destination client = " + spDestNum};
			Logger.instance().println(dstmsgArgs);
	    	// The threshold used depends on which generation pair matched.
	    	if ((is10OrMore && isDest10OrMore && spSrcNum > SP3_FOR_SNAP
	    			&& spDestNum > SP3_FOR_SNAP) || (is11OrMore && isDest11OrMore 
	    					&& spSrcNum > SP5_FOR_SNAP && spDestNum > SP5_FOR_SNAP)){
	    		return true;
	    	} else {
	    		return false;
	    	}
		} else {
			return false;
		}		
	}
	
	
	public static int parseSPNumber(String version) {
		String value,sSADVal = "";
		int spnum = 0;
		// Only the first comma-separated token containing "servicepack" (case-insensitive) is
		// parsed. With none, or with no colon in it, the result is 0.
		StringTokenizer stDestVersion = new StringTokenizer(version, ",");
		while (stDestVersion.hasMoreTokens()) {
			value = stDestVersion.nextToken().toLowerCase();
			int i = value.indexOf("servicepack");
			if (i == -1) {
				// Not the patch version
				continue;
			} else {
				if (value.indexOf(":") != -1) {
					int x = value.indexOf(":");
					if (value.substring(x + 1, value.length()) != null)
						sSADVal = value.substring(x + 1, value.length()).trim();
					// Only the part before the first dot is encoded, so "5.12" is read as "5".
					String[] stRestVersion = sSADVal.split("\\.");
					String version1 = stRestVersion[0];
					// Read only the valid part of the string.
					for (int j = 0; j <= version1.length() - 1; j++) {
						if (version1.charAt(j) >= 0x30
								&& version1.charAt(j) <= 0x39){
							spnum = 10 * spnum + version1.charAt(j) - 0x30;
							// When the part ends in a digit, the number is multiplied by 26,
							// leaving room for a letter suffix. Example: "5" gives 5 * 26 = 130.
							if (j == version1.length() -1){
								spnum *= 26;
							}
						
						}
						else if((version1.charAt(j)>=0x61)&&(version1.charAt(j)<=0x7A)&&(j == version1.length() -1))
						{
							// A trailing lowercase letter adds its position in the alphabet after
							// the shift by 26. Example: "3b" gives 3 * 26 + 2 = 80.
							spnum = 26 * spnum +(version1.charAt(j) - 0x60);
							break;
						}
						else{
							// Any other character stops parsing; digits read so far are shifted by
							// 26 as if no suffix followed. Example: "3x1" gives 78.
							if((j > 0)&& j <= version1.length()-1)
								spnum *= 26;
							break;
						}
					}
				}
				break;
			}
		}
		return spnum;
	}
	
	public static String convertVersion(String strVersion) {
		if (strVersion.isEmpty())
			return strVersion;

		// Text markers are stripped or turned into dots. " SP" and " HPK" become part separators,
		// while a and b become .1 and .2. Example: "11.0 SP5a" becomes "11.5.1".
		strVersion = strVersion.replace("(BUILD80)", "");
		String str = strVersion.replace(" R2", "")
				.replace(".0 SP", ".").replace(" SP", ".").replace(" HPK", ".")
				.replace("+", "").replace("-", "").replace("a", ".1").replace("b", ".2");
		// Pads with ".0" to at least three parts. With one part two are added and with two parts
		// one is added, so "11 SP5" becomes "11.5.0".
		int nlen = str.split("\\.").length;
		for (int i = 2; i >=nlen; i--) {
			str += (".0");
		}
		return str;
	}
	
	public static String convertClientBaselineUpdates(String source, String baseVersion) {
		String strBefore = source;
		// The service pack text runs from just after "SP" to the first space, or to the end when
		// there is none.
		int nIndex = source.indexOf(" ");
		
		nIndex = nIndex < 0 ? source.length() : nIndex;
		
		// Example: source "SP12 extra" with base "11" gives "11.12", which convertVersion pads to
		// "11.12.0".
		String strVersion = baseVersion + '.' + source.substring(source.indexOf("SP") + 2, nIndex);
		
		return convertVersion(strVersion);
	}
	
	public static String getAdditionalUpdatesFromVersionString(String version)
	{
		String strVersion = version;
		// A "Missing Packages" marker takes priority over "Additional Updates".
		int nIndex = strVersion.indexOf("Missing Packages");
		if (nIndex < 0)
		{
			nIndex = strVersion.indexOf("Additional Updates");
		}
		// The tail from the marker onward is returned. A marker at index 0 is treated like no
		// marker and gives an empty string, since the check is greater than zero.
		if (nIndex > 0)
		{
			strVersion = strVersion.substring(nIndex);
		}
		else
		{
			strVersion = "";
		}
		
		return strVersion;
	}
	
	public static String getAdditionalUpdatesFromVersionString(String strVersion, String baseSPVersion)
	{
		// A string without "Node:" is handled as a single node.
		int nIndex = strVersion.indexOf("Node:");
		if (nIndex < 0)
		{
			return getAdditionalUpdatesFromVersionString(strVersion);
		}
		
		final String splitNode = ",Node:";
		// The first piece is the part before any node and keeps only its additional-updates tail;
		// each later piece describes one node.
		String[] nodeStrs = strVersion.split(splitNode);
		StringBuffer buffer = new StringBuffer();
		int i = 0;
		
		if (nodeStrs != null && nodeStrs.length > 0)
		{
			
			buffer.append(Utilities.getAdditionalUpdatesFromVersionString(nodeStrs[0]));
		}
		
		for (i = 1; i < nodeStrs.length; i ++)
		{
			// The node name is the text up to the first comma of its piece.
			String nodeStr = ",Node:" + nodeStrs[i].substring(0, nodeStrs[i].indexOf(","));
			String nodeAdditional = Utilities.getAdditionalUpdatesFromVersionString(nodeStrs[i]);
			String nodeSP = Utilities.parseSPNumberFromPatches(nodeStrs[i]);
			// Example: piece "n2,ServicePack:5" with base "11" gives ",Node:n2,Version: 11.5.0".
			// When no service pack is found, parseSPNumberFromPatches returns "0", which becomes
			// "11.0.0".
			String nodeVersion = "Version: " + baseSPVersion + "." + (nodeSP.equals("0") ? "0.0" : nodeSP);
			nodeStr += "," + nodeVersion;
			
			if (!nodeAdditional.isEmpty())
			{
				nodeStr += "," + nodeAdditional;
			}
			
			buffer.append(nodeStr);
		}			
		
		return buffer.toString();
	}
	
	/**
	 * Parse the Patch version string and convert it to full string to be given to backend.
	 * @param value String
	 * @return String
	 */
	public static String parseSPNumberFromPatches(String value) {

		final String ServicePackSign = "ServicePack:";
		final String FeatureReleaseSign = "FeatureRelease:";
		final String HotFixPackSign = "Hotfix Pack:";
		
		String spVersion = "";
		int tempSPPosIndex = 0;
		int commaPos = 0;
		int hotfixpackPosIndex = 0;
		int StartPointData = 0;
		
		if (value != null) {
			// FeatureRelease is checked after ServicePack, so when both are present its value
			// wins.
			if (value.contains(ServicePackSign)) {
				StartPointData = value.indexOf(ServicePackSign) + ServicePackSign.length();
			}
			if (value.contains((FeatureReleaseSign))) {
				StartPointData = value.indexOf(FeatureReleaseSign) + FeatureReleaseSign.length();
			}
			
			int endPointData;
			if (value.contains(",")) {
				// The value ends at the first comma after its start, or at the end of the string.
				commaPos = value.indexOf(",", StartPointData);
			}
			if (commaPos > 0) {
				endPointData = commaPos;
			} else {
				endPointData = value.length();
			}
			if (StartPointData > 0) {
				spVersion = spVersion
						+ value.substring(StartPointData, endPointData);
			}
		}

		tempSPPosIndex = StartPointData;
		hotfixpackPosIndex = 0;
		
		// A hotfix pack value runs up to the first "(" in the whole string and is appended as a
		// new dot part. Example: ServicePack 5 with Hotfix Pack 3 gives "5.3".
		if (value.contains(HotFixPackSign)) {
			StartPointData = value.indexOf(HotFixPackSign)
					+ HotFixPackSign.length();
			String sb = "";
			int endPointData = value.indexOf("(");
			if (StartPointData > 0) {
				sb = value.substring(StartPointData, endPointData);
				spVersion = spVersion + "." + sb;
			}
		} else {
			// Without a hotfix pack, letter suffixes become dot parts, so "5a" becomes "5.1".
			spVersion = spVersion.replace("a", ".1").replace("b", ".2");
		}
		
		// Pad with ".0" while the version has too few parts
		for (int i = 1; i >= spVersion.split("\\.").length; i--) 
		{
			// The part count is recomputed on each pass. An empty version becomes ".0", "5"
			// becomes "5.0", and "5.3" is left as it is.
			spVersion += ".0";
		}
		
		// The leading dot left by padding an empty version is dropped, so "no service pack" comes
		// back as "0".
		if (spVersion.startsWith("."))
		{
			spVersion = spVersion.substring(1);
		}
		
		return spVersion;
	}
	
	/**
	 * isAdminCapUser
	 *  Return false if user has non-admin capabilities
	 * @return boolean bflag
	 */
	public static boolean isAdminCapUser(IContext context){
		IdNameItem id = new IdNameItem();
		ResponseItemObserver obs = new ResponseItemObserver(context, id);
		int adminType=1;
		int copyPrecedenceApplicable=0;
		int showEncrypted=0;
		int dedupeLevel=0;
		int backupLevel=0;
		int includeSubTasks=0;
		int removeSpecialChar=0;
		int includeOperations=0;
		int excludeOperations=0;
		boolean bflag = false;
		// The capability request is issued asynchronously with all filters at zero; the observer
		// fills id once the reply arrives.
		CommCellRuntimeContext.instance(context).getGUIServer().getUserCapabilities(adminType,copyPrecedenceApplicable,showEncrypted,dedupeLevel,backupLevel,includeSubTasks,removeSpecialChar,includeOperations, excludeOperations, obs);
		// Blocks until the observer has received the reply; only then is id read.
		telnerex.ida.common.Utils.waitFor(obs);
		// The user counts as admin only when the id returned equals the requested admin type, 1.
		if(id.getId() == adminType){
			bflag = true;
		}
		return bflag;
	}
	
	public static JDialog getDialogInFocus(){
		JDialog jdiag = null;
		// Returns the first focused window that is a JDialog. When a frame or nothing has focus,
		// the result is null.
		for(java.awt.Window window : java.awt.Window.getWindows()) {
		    if (window.isFocused() && window instanceof JDialog) {
		    	jdiag =  (JDialog) window;
		        break;
		    }
		}
		return jdiag;
	}
	
	public static DateNameItem getDateNameItem(final String dateFormat, final long time) {
		String userDateTimeFormat = DateUtilities.instance().getUserShortDateAndLongTimeFormat(dateFormat, time);
		// The label is formatted from the full long time, while the item id keeps time narrowed to
		// int.
		return new DateNameItem((int)time,userDateTimeFormat);
	}
	
	public static DateNameItem getDateNameItem(final String dateFormat, final long time, final TimeZone tz) {
		String userDateTimeFormat = DateUtilities.instance().getUserShortDateAndLongTimeFormat(dateFormat, time, tz);
		return new DateNameItem((int)time,userDateTimeFormat);
	}

	public static Boolean isAllowSaveAsScriptForAdminOnly() {
		// The setting is cast directly, so whatever the map returns for the key comes back
		// unchanged, including null.
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableSaveAsScript");
	}
	
	public static Boolean isHideReportsForNonAdmin() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bHideReportForNonAdmin");
	}
	
	public static Boolean isLiveSyncEnabled() {
		Object liveSyncEnabled = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableLiveSync");
		// Any value that is not a Boolean, null included, means live sync is on.
		if(liveSyncEnabled instanceof Boolean){
			return (Boolean) liveSyncEnabled;
		}else{
			return true;
		}
	}
	
	public static Boolean isVSAVMLiveSyncEnabled() {
		Object liveSyncVSAWithVMEnabled = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableVSAVMLiveSync");
		// Unlike the other live sync flags, a value that is not a Boolean here means disabled.
		if(liveSyncVSAWithVMEnabled instanceof Boolean){
			return (Boolean) liveSyncVSAWithVMEnabled;
		}else{
			return false;
		}
	}
	
	public static Boolean isOralceLiveSyncEnabled() {
		Object liveSyncOracleEnabled = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableOracleLiveSync");
		// A value that is not a Boolean means Oracle live sync is on.
		if(liveSyncOracleEnabled instanceof Boolean){
			return (Boolean) liveSyncOracleEnabled;
		}else{
			return true;
		}
	}
	
	public static Boolean isEdgeDriveEnabled() {
		// Always true; no setting is read.
		return true;
	}
	
	public static Boolean isCloudConnectorEnabled() {
		Object isCloudConnectorEnabled = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bAllowCloudConnectorDisplay");
		// A value that is not a Boolean means the cloud connector is hidden.
		if(isCloudConnectorEnabled instanceof Boolean){
			return (Boolean) isCloudConnectorEnabled;
		}
		else{
			return false;
		}
	}
	
	public static Boolean isSaveAsScriptFileOverWriteAllowed() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bAllowSaveAsScriptFileOverWrite");
	}

	public static Boolean isInstallOtherSoftwareAllowed() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bAllowInstallOtherSoftware");
	}
	
	public static Boolean isSQLLiveSyncEnabled() {
		boolean bRet = false;
		// Always true regardless of any setting.
		bRet = true;
		return bRet;
	}
	
	public static Boolean isUninstallSoftwareAllowed() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bAllowUninstallSoftwareAtClient");
	}

	public static Boolean isGettingStartedPageHidden() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bHideGettingStartedPage");
	}
	
	public static Boolean isWhatsNewPageHidden() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bHideWhatsNewPage");
	}
	
	public static Boolean isRunACommandVisible() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableLaptopRunACommand");
	}
	
	public static Boolean isChatInGUIDisabled() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bDisableChatInGUI");
	}	
	public static Boolean isRmsInContentIndexingEnabled() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableRmsInContentIndexing");
	}
	
}
