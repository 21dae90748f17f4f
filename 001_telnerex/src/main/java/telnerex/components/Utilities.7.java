/*
 * Static helpers shared across the console's Swing screens, falling into a few groups: text and
 * HTML builders, date and size formatters, Swing layout and tab helpers, object cloning and
 * reflection, and a few server queries. Most methods are independent and read nothing but their
 * arguments. Shared state is limited to the public dateFormat field, whose time zone getDateString
 * changes on every call, and the test-code flag behind isFromTestCode. The server-backed methods
 * (isDataProtectionCapUser, getClientsForGroup, getFileSystemInstalledClients) need a live
 * IContext and make their requests on the calling thread.
 */
package telnerex.components;

import com.jgoodies.validation.ValidationMessage;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.client.ClientNode;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.MailParamsDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.subclient.DataPath;
import telnerex.ida.common.subclient.DataPaths;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.menu.HelpInitializer;
import telnerex.msgs.EVGui.Agents;
import telnerex.msgs.EVGui.GetEntities;
import telnerex.msgs.EVGui.GetEntitiesResp;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.net.CvEntity;
import telnerex.net.DataCollector;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowserRootNode;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * The Utilities class contains static utility methods.  The purpose of this class is to remove commonly recurring logic found in several
 * different areas of the application and share it in a central location for code reuse.  
 **/
public final class Utilities implements ObserverEx, DataCollector, Comparator, ResponseListener
{
	/**
	 * Shared by every caller: getDateString sets its time zone before formatting, so that zone
	 * stays on the field for any later user of it.
	 */
	public static final DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
	
	/**
	 * Only read and written through isFromTestCode and setFromTestCode; nothing else in this class
	 * looks at it.
	 */
	private static boolean isFromTestCode = false;
	/**
	 * This method returns an error string based on whether or not the user chose to change the storage 
	 * policy (or data paths)
	 *  
	 * @param hideWarningText
	 *            indicates whether to show the warning text or not.
	 * @return
	 * 		An HTML based error string that is usually shown to the end user on the property dialog.
	 **/
    public static final String getChangingStoragePolicyWarning(CvEntity entity, IdNameItem policy, DeviceNode deviceNode, 
    															boolean hideWarningText, boolean secondStatement, boolean isAutoCopy)
    {
    	// A null policy means there is nothing to warn about, so no data paths are loaded.
    	// deviceNode, by contrast, must be non-null because it is dereferenced below.
    	if(policy == null)
    	{
			return UTF8String.emptyString;
    	}
    	
    	// The default trailing text; it is appended only on the LAN or no-data-path branch at the
    	// end.
    	String someAdditionalText = ComponentsStringBank.components_Utilities_key1184.getI18n();
    	
        // Data paths are loaded here so that the preferred path's LAN status can choose the branch
        // below.
        DataPaths dataPaths = new DataPaths(deviceNode.getContext() , deviceNode.getIdNameItem(), policy, false);
        dataPaths.loadDataPaths();    
        DataPath dataPath = dataPaths.getPreferredDataPath();
        
		if(entity != null)
		{
			// Proxy application types and two further application ids take a different trailing
			// text.
			int appId = entity.getApplicationId();
			if ( GUIMessage.isProxyAppType(appId) || appId == 76 || appId == 87)
			{
				someAdditionalText = ComponentsStringBank.components_Utilities_key1186.getI18n();
			}
		}

		// The warning is overwritten in order: the default, then the reference-copy text, then the
		// auto-copy text, then the second-statement text. The last flag that is true wins; for
		// example, isAutoCopy and secondStatement both true yield CHANGING_STORAGE_POLICY_2.
		String warning = StringBank.CHANGING_STORAGE_POLICY_1.getI18n();
		
		// Reference copy clients get their own warning text.
    	if(ClientsUtil.getInstance(deviceNode.getContext() ).getClient(policy.getId()).isReferenceCopyClient())
    	{
    		warning = StringBank.CHANGING_STORAGE_POLICY_REFERENCE_COPY.getI18n();
    	}
		
		if(isAutoCopy)
		{
			warning = StringBank.CHANGING_STORAGE_POLICY_3.getI18n();
		}
		
		if(secondStatement)
			warning = StringBank.CHANGING_STORAGE_POLICY_2.getI18n();
		
		//if we have a data path and it is a non LAN data path.
        if( dataPath != null && !dataPath.isLanDataPath())
        {
			// On a non-LAN preferred path the warning is returned as plain text without HTML
			// wrapping or the trailing text, or empty when hidden.
			if(hideWarningText)
				return UTF8String.emptyString;
			else
				return warning;
        }
        else
		{
			// No warning for NAS agents.
			if ( entity != null && (GUIMessage.isNasAppType(entity.getApplicationId()) ) )
			{
				// NAS agents get an empty string on this branch even when hideWarningText is
				// false.
				return UTF8String.emptyString;
			}

			// Hiding blanks only the warning; the trailing text is still wrapped and returned.
			if(hideWarningText)
				warning = UTF8String.emptyString;
			return wrapStringInHtml(warning + someAdditionalText);
		}
    }
	
	/**
	 * This method creates a char array from a string, appending a terminal null
	 * if indicated.
	 *  
	 * @param input
	 *            The input string
	 * @param size
	 *            The maximum size of the output array
	 * @param addNull
	 *            Indicates if a null terminator should be appended to the array
	 *            as the last element
	 * @return A char array based on the supplied input.
	 **/
	public static char[] getChars(String input, int size, boolean addNull)
	{
		char [] buffer = null;
		// With addNull the array is one longer than size and its last slot starts as '\0';
		// otherwise it is exactly size long. Unused slots stay '\0' because new char arrays are
		// zero-filled.
		if(addNull)
		{//1 for trailing \0
			buffer = new char[size +1];
			buffer[size] = '\0';
		}
		else
		{
			buffer = new char [size];
		}
	
		// The empty default keeps stringBuf non-null, so a null input yields a buffer of size (+1)
		// zero chars.
		char [] stringBuf = new char[0];
		if ( input  != null )
		{
			stringBuf = input.toCharArray();
		}
			
		// Copies at most buffer.length chars, so input longer than the buffer is cut off. For
		// example, "abcdef" with size 3 and addNull false gives {'a','b','c'}.
		for(int i = 0 ; input != null && i < input.length() && i < buffer.length ; ++i)
		{
			buffer[i] = stringBuf[i];
		}
		return  buffer;
	}
	
     /**
     * This method returns the first direct child of the supplied component that is focusable,
     * or null if there is none.
     **/
     public static Component findFirstFocusableComponent(JComponent container)
    {
    	if(container == null )
    	{
  			return null;
    	}
    	else
    	{
           	// Only direct children are checked, in container order; focusable grandchildren are
           	// not found.
           	for(int i = 0 ; i < container.getComponentCount() ; ++i)
        	{
        		if(container.getComponent(i).isFocusable())
        		{
        			return container.getComponent(i);
        		}
        	 }
    	}
      
		return null;
	}

    
	/**
	 * This method determines if the supplied policy Id is
	 * supported for this agent.
	 *  
	 * @param policyApp
	 *            The type of the policy.
	 * @return True if it is supported.
	 **/
	public static boolean isSubClientPolicySupported(int policyApp)
	{
		boolean isPolicySupported = false;
		// Each listed application id returns true; any other value, including negatives, returns
		// false.
		switch(policyApp)
		{
			case 1:
			case 11:
			case 12:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 29:
			case 33:
			case 34:
			case 36:
			case 42:
			case 43:
			case 63:
			case 64:
			case 74:
			case 86:
				isPolicySupported = true;
			break; 
			default:
				isPolicySupported = false;
		}
		return isPolicySupported;
	}
	
	/**
	 * Takes a raw address and transfers it to a viewable IP address.
	 *   
	 *@return A viewable IP address
	 **/
	public static final String getIPAddressFromRawAddress(int rawAddress)
	{
		// Each byte of the raw address, highest first, forms one part of the dotted address.
		return ((rawAddress >> 24) & 0xFF) + "." + ((rawAddress >> 16 ) & 0xFF) + "." + ((rawAddress >> 8) & 0xFF)  + "." + (rawAddress & 0xFF);
	}

	public static final void initializeHelp(IContext context)
	{
		System.out.println("Initializing Help");
		
		// Help is set up here only when HelpInitializer reports it is not loaded on instance;
		// otherwise this method just prints its message.
		if(!HelpInitializer.getLoadHelpOnInstance())
		{
			HelpInitializer.initializeHelp(CommNetBrowserRootNode.instance(context).getDocumentationURL());
		}

	}
	/**
	 * This method makes the supplied text break every 80 characters.
	 */
	public static String insertHtmlBreaks(String text)
	{
		return insertHtmlBreaks(text, 80);
	}

	/**
	 * This method makes the supplied text break at the first space after every <code>length</code> characters.
	 * @param text - string to disseminate html break characters
	 * @param length - length of 1 line
	 * 
	 * @return <code>String</code> object after addition of line breaks.
	 */
	public static String insertHtmlBreaks(String text, int length)
	{
		StringBuffer mesg = new StringBuffer();
		int startIndex = 0 ;
		int endIndex = 0 ;
		int lineBreakCharMaxLength = length;
		
		// A null text throws here, and an empty text returns "" without entering the loop.
		while(endIndex < text.length())
		{

			// Only searches for a break point when at least length chars remain after startIndex;
			// a shorter tail is appended as it is.
			if(( startIndex + lineBreakCharMaxLength ) <= text.length())
			{
				// The break falls at the first space at or after startIndex + length, so lines can
				// run longer than length. For example, with length 5 "hello world foo" breaks
				// after "hello" and after " world".
				endIndex = text.indexOf(" ",  startIndex + lineBreakCharMaxLength );
			}	
			
			// Covers both "no later space" (indexOf returns -1) and a tail too short to search,
			// where endIndex still equals startIndex; either way the rest of the text ends the
			// loop.
			if(endIndex <= startIndex)
			{
				endIndex = text.length();
			}

			//build a substring.
			mesg.append(text.substring(startIndex,  endIndex ));
			
			if(endIndex < text.length())
			{
				// The next segment starts at the space itself, so every line after the first
				// begins with that space.
				startIndex =  endIndex ;
				mesg.append(" <br>");
			}
		}
		
		return mesg.toString();
	
	}
	
	public static boolean isWildCardString(String path)
	{
		// Null, empty or all-blank paths are never treated as wildcards.
		if(path == null || path.trim().length() == 0)
			return false;

		// Possible wildcards constants
		final char [] WILDCARD_PARTS = {'*', '?', '['};
		for(int i = 0; i < WILDCARD_PARTS.length; ++i)
		{
			if(path.indexOf( WILDCARD_PARTS[i]) >= 0)
				return true;
		}
		return false;
	}
	
	/**
	 * Checks if the given String begins with "<html>" tag, if not wraps it with html tags
	 * @param string The string to be wrapped with HTML
	 * @return The wrapped string
	 */
	public static String getHtmlWrappedString(String string)
	{
		// The check is case-sensitive and ignores leading spaces, so "<HTML>" or " <html>" get
		// wrapped a second time.
		if(string.startsWith("<html>"))
		{
			return string;
		}
		else
		{
			return "<html>" + string + "</html>";
		}
	}
	
	/**
	 * This method is used to validate the chars in a supplied string
	 * 
	 * @param input
	 *            The string to validate
	 * @param allowedCharsString
	 *            all characters should be converted to a string and simply passed along
	 * @param disallowAlphaCharacters
	 *            Indicates if alphabetic characters are disallowed
	 * @param disallowNumericCharacters
	 *            Indicates if numeric characters are disallowed
	 * @return Indicates whether the string is valid according to the specified rules
	 **/
	public static boolean isValidString(String input, String allowedCharsString, boolean disallowAlphaCharacters, boolean disallowNumericCharacters) 
	{
		// Empty input passes at once. Letters and digits, including non-ASCII ones per Character,
		// are governed only by the two flags and never need to be in allowedCharsString. Every
		// other char must appear in allowedCharsString, which must be non-null.
		char[] buffer = new char[input.length()];
		input.getChars(0, input.length(), buffer, 0);
		for (char c : buffer) 
		{
			if (Character.isLetter(c))
			{
				if (disallowAlphaCharacters)
					return false;
			}
			else if (Character.isDigit(c))
			{
				if (disallowNumericCharacters)
					return false;
			}
			else if (allowedCharsString.indexOf(c) == -1)
			{
				return false;
			}
		}
		return true;
	}
	
	
	/**
	 * Builds an HTML table row with the default font size.
	 **/
	public static String addHTMLTableRow(boolean heading, String... data)
	{
		return addHTMLTableRow(heading, -1, data);
	}
	
	/**
	 * This method will take html table row elements in form of string arrays and dynamically construct them into
	 * a table row (&lt;tr&gt;) with each element placed in a table data element (&lt;td&gt;)
	 * @param heading indicates if you want the first element to be displayed in bold
	 * @param fontSize The font size to use, or -1 for the default size
	 * @param data The elements that need to be put in the html table
	 * @return An HTML table row (&lt;tr&gt;)
	 **/
	public static String addHTMLTableRow(boolean heading, int fontSize, String... data)
	{
		StringBuffer table = new StringBuffer();
		table.append("<tr valign=top align=left>");
		// A fontSize of -1 leaves out the size attribute; any other value, including 0, is written
		// as size='n'.
		String fontLabel = "<font face='Verdana' " + ((fontSize == -1) ? "" : "size='"+fontSize+"'") + ">";
		String headerLabel = "<b>" + fontLabel;
		int index = 0;
		for(String datum : data)
		{
			// index++ runs for every element, so only the very first datum can be bolded. With
			// heading true and data ("Name", "x"), "Name" is bold and "x" is plain.
			if(index++ == 0 && heading)
			{
				table.append("<td>").append(headerLabel);
				table.append(datum);
				table.append("</font></b></td>");
			}
			else
			{
				table.append("<td>").append(fontLabel);
				table.append(datum);
				table.append("</font></td>");
			}
		}
		return table.toString();
	}
	
	
	public static String addHTMLTableRow(boolean heading, boolean addFont, int fontSize, String... data)
	{
		// With addFont the call goes to the font-tagged overload; otherwise the cells below carry
		// no font tag and fontSize is ignored.
		if(addFont)
		{
			return addHTMLTableRow(heading, fontSize, data);
		}
		StringBuffer table = new StringBuffer();
		table.append("<tr valign=top align=left>");
		int index = 0;
		for(String datum : data)
		{
			if(index++ == 0 && heading)
			{
				table.append("<td><b>");
				table.append(datum);
				table.append("</b></td>");
	
			}
			else
			{
				table.append("<td>");
				table.append(datum);
				table.append("</td>");
			}
		}
		return table.toString();
	}
	
	/**
	 * This method will take a List of elements in an array specified by {@link List} and returns 
	 * a {@link String} object of the elements comma delimited.
	 **/
	public static String addListElements(List listOfElements)
	{
		StringBuffer dataList = new StringBuffer();
		for(Object obj : listOfElements)
		{
			// Every element is followed by ", ", and the last separator is cut off below. For
			// example, [a, b] becomes "a, b" and an empty list gives "". A null element throws.
			dataList.append(obj.toString()).append(", ");
		}
	
		if(dataList.length() >= 2)
		{
			return dataList.substring(0, dataList.length() - 2);
		}
		else
		{
			return dataList.toString();
		}
	}
	
	/**
	 * This method will set the minimum size, preferred size and size of a {@link JNumericTextField}
	 * to its current preferred size.
	 **/
	public static void setPreferredSizeForNumericField(JNumericTextField field)
	{
		// Sizes are fixed at the preferred size as measured now, so later text or font changes do
		// not resize the field through layout.
		Dimension dim = field.getPreferredSize();
		field.setMinimumSize(dim);
		field.setPreferredSize(dim);
		field.setSize(dim);
	}
	
	/**
	 * This method will set the size, preferred-size and minimum-size of a {@link JComponent}
	 **/
	public static void setAllSizes(JComponent component, Dimension dim)
	{
		component.setMinimumSize(dim);
		component.setPreferredSize(dim);
		component.setSize(dim);
	}
	
	/**
	 * This method will take an array of elements and returns 
	 * a {@link String} object of the elements placed in unordered list (&lt;ul&gt;)
	 **/
	public static String addListElements(Object[] listOfElements)
	{
	    StringBuffer txt = new StringBuffer("<ul style='margin:13'>");
	    for(Object o : listOfElements)
	    {
	    	txt.append("<li>");
	    	// Elements are inserted through toString() without HTML escaping; a null element
	    	// throws.
	    	txt.append(o.toString());
	    	txt.append("</li>");
	    }
		txt.append("</ul>");
	    return txt.toString();
	}
	
	/**
	 * This method recursively iterates the supplied container, and sets every {@code JComponent} opaque
	 * property to the supplied value.  This method will recurr on any child elements of type {@code Container}
	 * 
	 * @param jContainer The container to recurr on.
	 * @param makeOpaque Indicates what to set the opaque property of each component inside of the container too.
	 **/
	public static void makeAllOpaque(Container jContainer, boolean makeOpaque)
	{
		// Recursion covers every nested JComponent, since each is also a Container. The passed
		// container's own opaque property is left unchanged.
		for(int i = 0; i < jContainer.getComponentCount(); ++i)
		{
			Component comp = jContainer.getComponent(i);
			if(comp instanceof JComponent)
			{
				((JComponent)comp).setOpaque(makeOpaque);
			}
			if(comp instanceof Container)
			{
				makeAllOpaque((Container)comp, makeOpaque);
			}
		}
	}
	
	/**
	 * This method will return the {@code Component} that is found as the child of the supplied {@code JTabbedPane} if it exists in the 
	 * receiving {@code JTabbedPane}
	 * @param pane The {@code JTabbedPane} containing the component to return
	 * @param componentTitle The title of the child component to return
	 * @return The found {@code Component} if it exists, null otherwise
	 **/
	public static Component getTabWithTitle(JTabbedPane pane, String componentTitle)
	{
		for(int i = 0; i < pane.getTabCount(); ++i)
		{
			// Returns the first tab whose title matches exactly, case-sensitively. Without a match
			// the result is null.
			if(pane.getTitleAt(i).equals(componentTitle))
			{
				return pane.getComponentAt(i);
			}
		}
		return null;
	}
	
	/**
	 * This method will convert a size in bytes to a viewable string representing the size in the most viable format
	 * 
	 * @param bytes The bytes of Size measured
	 * @return A viewable String that displays the bytes in the most viable format
	 **/
	public static String getSizeString(double bytes)
	{
		String backupString = UTF8String.emptyString;
		NumberFormat nf = NumberFormat.getNumberInstance();
		nf.setMaximumFractionDigits(2);
		nf.setMinimumFractionDigits(1);
		
		// Thresholds are powers of 1024, checked from largest down, and the value is scaled by the
		// first one reached. For example, 1536 bytes gives 1536 / 1024 = "1.5 KB", and 2048 gives
		// "2.0" because at least one fraction digit is kept.
		if(bytes >= 1.125899906842624E15)
		{
			backupString = nf.format((bytes / 1.125899906842624E15)) + " " + StringBank.PB.getI18n();
		}
		else if(bytes >= 1.099511627776E12)
		{
			backupString = nf.format((bytes / 1.099511627776E12)) + " " + StringBank.TB.getI18n();
		}
		else if(bytes >= 1.073741824E09)
		{
			backupString = nf.format((bytes / 1.073741824E09)) + " " + StringBank.GB.getI18n();
		}
		else if(bytes >= 1.048576E06)
		{
			backupString = nf.format(bytes / 1.048576E06) + " " + StringBank.MB.getI18n();
		}
		else if(bytes >= 1024.0)
		{
			backupString = nf.format(bytes / 1024.0) + " " + StringBank.KB.getI18n();
		}
		else
		{
			// Below 1024 the value is truncated to an int, so 500.9 shows as 500 bytes. Separators
			// follow the default locale in the branches above.
			backupString = ((int)bytes) + " " + StringBank.BYTES.getI18n();
		}
		return backupString;
	}
	
	/**
	 * @return the fromTestCode
	 */
	public static boolean isFromTestCode()
	{
		return isFromTestCode;
	}

	/**
	 * @param fromTestCode
	 *            the fromTestCode to set
	 */
	public static void setFromTestCode(boolean fromTestCode)
	{
		isFromTestCode = fromTestCode;
	}

	/**
	 * This method accepts a unixTime (int value representing time in seconds since midnight Greenwich time January 1 1970) and 
	 * returns a user friendly representation of the time in the CommServe time zone
	 **/
	public static String getFormattedDateFromUnixTime(int unixTime)
	{
		// The cast to long before multiplying by 1000 keeps the milliseconds from overflowing int,
		// which would happen for any time past about 24 days.
		final Date date = new Date((long)(unixTime) * (long) 1000);
		final DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
		// Formats in the CommServe time zone held by Application, not the local zone.
		format.setTimeZone(Application.commServerTimeZone);
		return format.format(date);
	}
	
	/**
	 * This method will take a group of radio buttons and add them to a group, which in return forces only one of the
	 * buttons in the receiving {@code JRadioButton[]} to be available to be selected at any given time.
	 * 
	 * @param radioButtons The radio buttons to group together
	 **/
	public static void addRadioButtonsToGroup(JRadioButton[] radioButtons)
	{
		// The group is only referenced by the buttons after this method returns, and that is
		// enough to keep them mutually exclusive.
		final ButtonGroup group = new ButtonGroup();
		for(int i = 0; i < radioButtons.length; ++i)
		{
			group.add(radioButtons[i]);
		}
	}
	
	public static String getBaselineStatus(int status)
	{
		// Only the exact values 1, 2, 4, 8 and 16 map to text; a combination such as 3 falls to
		// the unknown label.
		switch(status)
		{
		case 1:
			return ComponentsStringBank.Up_To_Date.getI18n();
		case 2:
			return ComponentsStringBank.Needs_Update.getI18n();
		case 4:
			return ComponentsStringBank.Ahead_of_Cache.getI18n();
		case 8:
			return StringBank.N_SLASH_A.getI18n();
		case 16:
			return StringBank.HAS_DIAGNOSTIC_UPDATES.getI18n();
		default:
			return StringBank.UNKNOWN_1.getI18n();
		}
	}
	
	/**
	 * Removes the tab with the specified title from the {@code JTabbedPane}
	 * @param tabbedPane The {@code JTabbedPane} that will be modified
	 * @param title The title of the tab to remove
	 * @return A value of true is returned if the tab was successfully removed
	 **/
	public static boolean removeTabWithTitle(JTabbedPane tabbedPane, String title)
	{
		boolean removed = false;
		// indexOfTab gives -1 when no tab has the title. Only the first matching tab is removed,
		// and false means nothing changed.
		int index = tabbedPane.indexOfTab(title);
		if(index > -1)
		{
			tabbedPane.remove(index);
			removed = true;
		}
		return removed;
	}
	
	/**
	 * This method will serialize an {@link Object} into an XML representation of the object.
	 * @param obj The object to serialize
	 * @return The XML representation of the serialized object, or null if encoding fails
	 **/
	public static String serialiseToXML(Object obj)
	{
		try {
			// Returns null instead of throwing when encoding fails, so callers must check for
			// null.
			return XMLEncoder.encode(obj);
		} catch(Exception e) {
			// Encoding failed; log it instead of exiting the application
	 		e.printStackTrace();
			return null;
		}
	}
	
	public static void dispose(Object obj)
	{
		
	}
	
	public static String getDateString(int unixTime, int timezone)
	{
		final Date d = new Date( (long)(unixTime )  * (long)1000);
		// Looks up the zone by its numeric id through Application and leaves it set on the shared
		// dateFormat.
		dateFormat.setTimeZone(Application.instance().getTimzone( timezone ));
		return dateFormat.format(d);
	}
	
	public static Point getCenterPoint(Window window)
	{
		// The point is relative to the window's own origin, not to the screen.
		return new Point(window.getWidth()/2, window.getHeight()/2);
	}
	
	public static MailParamsDialog.InitMailData buildInitMailData()
	{
	    // Fills the mail dialog with the four user-preference defaults, in the order the
	    // InitMailData constructor takes them.
	    UserPreferences up = UserPreferences.instance() ; 
		return new MailParamsDialog.InitMailData(up.getDefaultMailToList(), up.getDefaultSmtpHost(), 
				up.getDefaultFromUser(), 
				up.getDefaultSubject()
				);
	}
	
	/**
	 * This method will return a clone of the entered {@code Object}, using Java serialization for
	 * {@code SubTaskInfo} and an XML round trip otherwise. The original is returned if cloning fails.
	 * @param obj The {@code Object} to clone
	 * @return The cloned {@code Object}
	 **/
	public static <T> T clone(T obj)
	{
		try
		{
			// SubTaskInfo is copied through Java serialization, writing to bytes and then reading
			// them back. Every other type goes through an XML encode and decode round trip.
			if(obj instanceof SubTaskInfo)
			{
				final ByteArrayOutputStream baos = new ByteArrayOutputStream();
				new ObjectOutputStream(baos).writeObject(obj);
				final byte[] stream = baos.toByteArray(); 
				final ByteArrayInputStream bais = new ByteArrayInputStream((byte[])stream.clone());
				return (T)new ObjectInputStream(bais).readObject();
			}
			return (T) XMLDecoder.decode(XMLEncoder.encode(obj));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// Reached only when copying fails; the same instance is then returned, so the caller gets
		// no copy and cannot tell from the result.
		return obj;
	}
	
	/**
	 * This method will return a new list holding a clone of each element of the entered list
	 * @param obj The list to clone
	 * @return The cloned list
	 **/
	public static <T> List<T> clone(List<T> obj) throws Exception
	{
		// Each element is cloned separately with clone(T), so a failing element is stored as its
		// original object.
		final List<T> newList = new ArrayList<T>();
		for(T t : obj)
		{
			newList.add(clone(t));
		}
		return newList;
	}
	
	/**
	 * Asks the server for the data protection user capability of the current user.
	 * Returns false if the returned id is 1, true otherwise.
	 **/
	public static boolean isDataProtectionCapUser(IContext context)
	{
	    final IdNameItem item = new IdNameItem();
	    
	    final ResponseItemObserver observer = new ResponseItemObserver(context, item);
	    // Capability query for the current user; the observer receives the response and is linked
	    // to item.
	    CommCellRuntimeContext.instance(context).getGUIServer().getUserCapabilities(
				4096,
				0,			// int mntType,
				0,			// int appType,
				0,			// int svcType	
				0,			// int medType 
				0,			// int JobControl,
				0,			// int jobId
				0, 
				0, 
				observer
			);
		
		// Waits on the observer before item is read, so this call blocks the calling thread for
		// the server round trip.
		telnerex.ida.common.Utils.waitFor(observer);

		// An id of 1 means false; any other id, including an unchanged default, means true.
		return item.getId() != 1;
	}
	
	/**
	 * @param value Text to HTML encode 
	 * @param breakTags true if using "&lt;BR&gt; only. false if string is to be space separated
	 * @return HTML encoded data
	 */
	public static String HTMLEntityEncode(String value, boolean breakTags)
	{
	    //Line separator is "\r\n" if the text contains it
	    String lineSeperator = "\n"; 
	    // A null value throws here. Only <, >, ! and " are escaped; & is left as it is.
	    String result = value;
	    // encode <, >, ! and "
	    result = result.replace("<", "&lt;");
	    result = result.replace(">", "&gt;");
	    result = result.replace("!", "&#33;");
	    result = result.replace("\"", "&quot;");
	    
	    // Switches to "\r\n" when the text contains it, so each CRLF pair becomes a single break
	    // or space rather than two.
	    if( result.indexOf("\r\n") > 0)
	    {
	    	lineSeperator = "\r\n";
	    }
	    
	    if( result.indexOf(lineSeperator) > 0)
	    {
	    	if( breakTags )
	    	{
	    	  result = result.replace(lineSeperator, "<BR>");
	    	  // A second pass catches bare "\n" left over in text that mixes CRLF and LF endings.
	    	  if( result.indexOf("\n") > 0)
	    	 {
	    		  result = result.replace("\n", "<BR>");
	    	 } 	      
	    	}
	    	else
	    	{
	    	    result = result.replace(lineSeperator, " ");
	    	    if( result.indexOf("\n") > 0)
	    		{
	    		  result = result.replace("\n", " ");
	    		}
	    	}    	
	    }
	    return result;
	}
	
	/**
	 * This method will show an error dialog with each of the entered error messages displayed as a numbered line.
	 * Uses {@link #showErrorMessage(Component, String)}
	 * 
	 * @param messages The error messages to display to the user
	 **/
	public static void showErrorMessages(List<ValidationMessage> messages)
	{
		// Messages are numbered from 1, each on its own <br> line after the header; an empty list
		// shows the header alone.
		StringBuilder builder = new StringBuilder(ComponentsStringBank.Please_correct_the_following_errors7.getI18n());
		int count = 1;
		for(ValidationMessage message : messages)
		{
			builder.append("<br>" + (count++) + ". "  + message.formattedText());
		}
		showErrorMessage(BaseFrame.instance(), builder.toString());
	}
	
	
	/** This method will parse out the backup level that will be used for
	 *  virtual machine protection and return
	 *  the found value In an understandable format.
	 *  
	 *  @param choice The backup level for virtual machine protection as an int Value 
	 *  @return A string representation of the virtualmachine backup level found in above parameter.
	 **/
	
	public static String getVmBackupLevel(int choice)
	{
		// The choice is turned into a VirtualServerBackupViewLevelType through EnumUtil, and any
		// value matching none of the three levels gives the unknown label.
		if (EnumUtil.getEnum(GUIMessageConstants.VirtualServerBackupViewLevelType.values(), choice) == GUIMessageConstants.VirtualServerBackupViewLevelType.APP_VIRTSERV_FILE_VIEW_LEVEL)
		{
			return ComponentsStringBank.File_Level.getI18n();
		}
		else if (EnumUtil.getEnum(GUIMessageConstants.VirtualServerBackupViewLevelType.values(), choice) == GUIMessageConstants.VirtualServerBackupViewLevelType.APP_VIRTSERV_VOLUME_VIEW_LEVEL)
		{
			return ComponentsStringBank.Volume_Level.getI18n();
		}
		else if (EnumUtil.getEnum(GUIMessageConstants.VirtualServerBackupViewLevelType.values(), choice) == GUIMessageConstants.VirtualServerBackupViewLevelType.APP_VIRTSERV_DISK_VIEW_LEVEL)
		{
			return ComponentsStringBank.Disk_Level.getI18n();
		}
		else
		{
			return StringBank.UNKNOWN_1.getI18n();
		}
	}
	
	
	/** This method will parse out the backup level that will be used for
	 *  VMWare virtual machine protection and return
	 *  the found value In an understandable format.
	 *  
	 *  @param level The backup level for virtual machine protection as an long Value 
	 *  @return A string representation of the virtualmachine backup level found in above parameter.
	 */
	public static String getVmwareBackupLevel(long level)
	{
		// Keeps only bits 39 and 40. Bit 39 alone (549755813888) means file level, bit 40 alone
		// (1099511627776) volume level, and both together (1649267441664) disk level. Neither bit
		// set gives unknown; for example, level 0x10000000005 masks to 0x10000000000 and returns
		// volume level.
		long tmp = level & 0x18000000000L; 

		if((tmp & 0x18000000000L) == 549755813888L)
		{
			return ComponentsStringBank.File_Level.getI18n();
		}
		else if ((tmp & 0x18000000000L) == 1099511627776L)
		{
			return ComponentsStringBank.Volume_Level.getI18n();
		}
		else if ((tmp & 0x18000000000L) == 1649267441664L)
		{
			return ComponentsStringBank.Disk_Level.getI18n();
		}
		else
		{
			return StringBank.UNKNOWN_1.getI18n();
		}
	}
		

    public static void invokeLater(Runnable runnable)
    {
     // On the event thread the runnable runs at once, before this method returns. From any other
     // thread it is only queued, so callers must not expect it to have run.
     if (javax.swing.SwingUtilities.isEventDispatchThread())
        runnable.run();
      else
        javax.swing.SwingUtilities.invokeLater(runnable);
    }
    
	/** This method will get the current date
	 * @return Current Date in yyyy/MM/dd HH:mm:ss format
	 */
	public static String getDateTime()
	{
		// Current time truncated to whole seconds, formatted in the local time zone by the
		// overload below.
		return getDateTime((new Date()).getTime() / 1000);
	}
	
	/** This method converts Unix Time to standard date time (Local time zone)
	 * @param unixTime - unixtime in seconds
	 * @return Date in yyyy/MM/dd HH:mm:ss format, or an empty string for 0
	 */
	public static String getDateTime( long unixTime ) 
	{
		// Zero is treated as "no time" and gives an empty string rather than the 1970 epoch.
		if (unixTime==0)
			return "";
		
		// For example, unixTime 86400 becomes 86400000 ms, one day after the epoch; the result
		// depends on the default time zone that Calendar.getInstance uses.
		long millisecond = unixTime * 1000;

		Date d = new Date();
		d.setTime(millisecond);
	
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);

		String dateTime;
		dateTime = "" + cal.get(Calendar.YEAR) + "/";

		//Calendar.MONTH is 0 based
		dateTime += formatNum(cal.get(Calendar.MONTH) + 1) + "/";
		dateTime += formatNum(cal.get(Calendar.DATE)) + " ";
		dateTime += formatNum(cal.get(Calendar.HOUR_OF_DAY)) + ":";
		dateTime += formatNum(cal.get(Calendar.MINUTE)) + ":";
		dateTime += formatNum(cal.get(Calendar.SECOND));
		return dateTime;
	}
	

	/** This method converts Unix Time to a standard date as specified by the given format and given time zone
	 * @param unixTime - unixtime in seconds.
	 * 		  pattern, see <code>SimpleDateFormat</code> for date time pattern. If pattern is <code>null</code>, then an
	 * 		  empty string is returned.
	 * 		  timeZone - if <code>null</code> then default time zone is used to construct the Date.
	 * @return Date in the given format.
	 **/
	public static String getFormatedDate( long unixTime, String pattern, TimeZone timeZone)
	{
		// Zero time or a null pattern returns an empty string before any formatting is done.
		if (unixTime==0)
			return "";
		if( pattern == null )
			return "";		
		
		long millisecond = unixTime * 1000;

		Date d = new Date();
		d.setTime(millisecond);
		
		SimpleDateFormat sdf = new SimpleDateFormat( pattern );
		// With a null zone SimpleDateFormat keeps its default zone.
		if (timeZone != null)
			sdf.setTimeZone(timeZone);
		
		return sdf.format(d);
	}

	/**
	 * Pads the number with a leading zero if it is below 10; used by getDateTime()
	 */
	public static String formatNum(int num)
	{
		String fNum="";
		// Pads to two digits for date parts, for example 7 becomes "07" and 12 stays "12". Values
		// of 100 or more are not cut.
		if ( num < 10 )
			fNum += "0" + num;
		else
			fNum += num;
		return fNum;
	}
	
	public static int getPushFirewallConfirmation()
	{
	    final Object[] options = { StringBank.CONTINUE_1.getI18n(), StringBank.CANCEL.getI18n()};
	    // The dialog is modal, owned by the main frame and defaults to Continue, and this call
	    // blocks until the user answers.
	    final int n = JOptionPane.showOptionDialog(BaseFrame.instance(),
			    ControlpanelStringBank.PUSH_FIREWALL_WARNING.getI18n(),
			    StringBank.WARNING.getI18n(),
			    JOptionPane.DEFAULT_OPTION,
			    JOptionPane.WARNING_MESSAGE,
			    null,
			    options,
			    options[0]);
	    
		// Only Continue returns 0; Cancel and closing the dialog (which returns -1) both give 1.
		if(n == 0 )
	    {
	        return 0;
	    }
		return 1; 
	}
	
	public static Set<ClientNode> getClientsForGroup(IContext context, AppGroupDef agentGroup)
	{
		// A HashSet, so a node returned for several matching agents of one client is stored once.
		final Set<ClientNode> clientList = new HashSet<ClientNode>();
		try {
			final GetEntities getEnti = new GetEntities();
			// Fetches every agent entity from the server in one request, then filters on the
			// client side by application id.
			final GetEntitiesResp entiResp = (GetEntitiesResp) XMLServerObject.getInstance(context).requestSPFromServer(getEnti);
			for(Agents agent : (List<Agents>) (List) entiResp.getAgents())
			{
				if(agentGroup.isIdExists(agent.getApplicationId()))
				{
					// Clients the ClientsNode tree does not know return null and are skipped.
					final ClientNode clientNode = ClientsNode.instance(context).getClientForId(agent.getClientId());
					if(clientNode != null)
					{
						clientList.add(clientNode);
					}
				}
			}
		} catch (RemoteException re) {
			// A remote failure is only printed, and whatever was collected before it is returned,
			// possibly an empty set.
			re.printStackTrace();
		}
		
		return clientList;
	}

	/**
	 * Returns the clients with Windows or Unix file system agents installed
	 * @param context
	 * @return
	 */
	public static Set<ClientNode> getFileSystemInstalledClients(IContext context)
	{
		final Set<ClientNode> clientList = new HashSet<ClientNode>();
		try {
			final GetEntities getEnti = new GetEntities();
			final GetEntitiesResp entiResp = (GetEntitiesResp) XMLServerObject.getInstance(context).requestSPFromServer(getEnti);
			for(Agents agent : (List<Agents>) (List) entiResp.getAgents())
			{
				// Keeps only agents whose application id is a Windows or Unix file system type.
				if(GUIMessage.isWindowsFileSystemIDA(agent.getApplicationId()) 
						|| GUIMessage.isUnixFileSystem(agent.getApplicationId()) )
				{
					final ClientNode clientNode = ClientsNode.instance(context).getClientForId(agent.getClientId());
					if(clientNode != null)
					{
						clientList.add(clientNode);
					}
				}
			}
		} catch (RemoteException re) {
			re.printStackTrace();
		}
		return clientList;
	}

	/**
	 * Set a field to null using Reflection, searching the superclasses if the class doesn't declare it.
	 * @param fldName
	 * @param obj
	 */
	public static void setNull(String fldName, Object obj){
		try {
			Field fld;
			// Only fields declared on the object's own class are found here; inherited fields
			// raise NoSuchFieldException and go to the superclass search.
			fld = obj.getClass().getDeclaredField(fldName);
			
			EncoderUtil.setAccessible(fld);
			// Primitive fields cannot take null; the exception this throws is caught and printed
			// below.
			fld.set(obj, null);

		} catch (NoSuchFieldException e) {
			setNullRecursively( fldName, obj , obj.getClass());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private static void setNullRecursively(String fldName, Object obj , Class cls)
	{
		Field fld;
		try
		{
			// Walks one superclass per call. After Object, getSuperclass returns null and the
			// resulting exception ends the search, caught and printed below.
			fld = cls.getSuperclass().getDeclaredField(fldName);
			EncoderUtil.setAccessible(fld);
			fld.set(obj, null);
		}
		catch (NoSuchFieldException e) 
		{
			setNullRecursively( fldName, obj , cls.getSuperclass());
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

}
