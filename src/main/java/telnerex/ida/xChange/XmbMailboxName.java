/*
 * Holds a mailbox's display name, alias, email address and path string. They are filled either by
 * splitting a string delimited by char 18 or from one of several metadata types. toString returns
 * the display name, so that is what callers show for a mailbox. Only the Gmail constructor sets
 * apptypeId; the others leave it 0.
 */
package telnerex.ida.xChange;

import telnerex.components.SlashStringPath;
import telnerex.components.StringBank;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.msgs.Ida.UserMailBoxInfo;
import telnerex.msgs.IdxMetadata.ExchangeData;
import telnerex.msgs.databrowse.ExchData;
import telnerex.msgs.databrowse.ExchDataV2;
import telnerex.msgs.IdxMetadata.ExchangeDataV2;
import telnerex.msgs.IdxMetadata.GmailFolderMetadata;

public class XmbMailboxName {

	/**
	 * string = dMailbox (aMailbox) { 18 } eMailbox
	 */
	private String string = UTF8String.emptyString;

	private String dName = UTF8String.emptyString;

	private String aName = UTF8String.emptyString;

	private String eName = UTF8String.emptyString;
	
	private int apptypeId = 0;

	public XmbMailboxName(String string) {
		this.string = string;
		SetXmbMailBoxValues(string);
	}

	/**
	 * Sets only the display name and path and leaves alias and address empty; ALL_MAILBOX is built
	 * with it.
	 */
	private XmbMailboxName(String dname, String name) {
		this.dName = dname;
		this.string = name;
	}

	/**
	 * Text before the first delimiter becomes the display name, with the SlashStringPath
	 * replacements applied. Text between later delimiters becomes the alias, and the last such
	 * segment wins. Text after the last delimiter becomes the email address. Example
	 * "d"+18+"a"+18+"e" gives "d", "a" and "e". With no delimiter the whole text becomes the
	 * address and the display name stays empty.
	 */
	private void SetXmbMailBoxValues(String  stringToParse ) {
		char delimiter = 18;
		Object[] trace = {"delimitor = " + delimiter };
		// The delimiter is logged on every parse.
		Logger.instance().println(trace);
		StringBuffer currentString = new StringBuffer();
		int nbDelimitor = 0;
		for (int i = 0; i < stringToParse.length(); i++) {
			char nextChar = stringToParse.charAt(i);
			if (nextChar == delimiter) {
				nbDelimitor++;
				if ( nbDelimitor == 1) {
					dName = currentString.toString();
					dName = dName.replace(SlashStringPath._BSLASH, SlashStringPath.BSLASH);
					dName = dName.replace(SlashStringPath._SLASH, SlashStringPath.SLASH);
				}
				else {
					aName = currentString.toString();
				}
				currentString = new StringBuffer();
			} else {
				currentString.append(nextChar);
			}
		}
		eName = currentString.toString();
	}
	
	/**
	 * The metadata's display name is parsed as a delimited string, while the path comes from name.
	 */
	public XmbMailboxName(ExchangeData emn, String name) {
		String dName = emn.getMailboxDisplayName();
		this.string = name;
		SetXmbMailBoxValues(dName);
	}
	
	/** The same, for the Exchange metadata of a browse item (databrowse.ExchData). */
	public XmbMailboxName(ExchData emn, String name) {
		this.string = name;
		SetXmbMailBoxValues(emn.getMailboxDisplayName());
	}

	/** The same, for the Exchange metadata of a browse item (databrowse.ExchDataV2). */
	public XmbMailboxName(ExchDataV2 emn, String name) {
		this(XmbMessageName.toExchangeDataV2(emn), name);
	}

	/**
	 * Both the path and the address take eMailAddress, and the alias stays empty.
	 */
	public XmbMailboxName(GmailFolderMetadata gmm, String eMailAddress, int apptypeId) {
		dName = gmm.getMailboxDisplayName();
		eName = eMailAddress;
		string = eMailAddress;
		this.apptypeId = apptypeId;
	}

	/**
	 * Splits the name at the last " (". dName is the text before it, and eName is the text after
	 * it minus its final character. Example "Sales (s)" gives "Sales" and "s". Without " (" the
	 * whole text is the display name and the address stays empty.
	 */
	public XmbMailboxName(ExchangeDataV2 emn, String name) {
		String dispName = emn.getMbxInfo().getName();
		
		int emailIndex = dispName.lastIndexOf(" (");
		
		if (emailIndex != -1) { 
			dName = dispName.substring(0,emailIndex);
			eName = dispName.substring(emailIndex+2, dispName.length()-1);
		}
		else {
			dName = dispName;
		}
		
		this.string=name;
	}
	
	public XmbMailboxName(UserMailBoxInfo umi, String name) {
		dName = umi.getDisplayName();
		eName = umi.getSmtpAdrress();
		this.string = name;		
	}
	
	public String getDisplayName() {
		return dName;
	}

	public String getAliasName() {
		return aName;
	}

	public String getEmailAddress() {
		return eName;
	}

	public String getPathName() {
		return string;
	}

	public String toString() {
		return this.getDisplayName();
	}

	/**
	 * A shared entry for the all-mailboxes choice, with the localized ALL label as its display
	 * name and MB_1 as its path.
	 */
	public final static XmbMailboxName ALL_MAILBOX = new XmbMailboxName(StringBank.ALL.getI18n(), StringBank.MB_1.getI18n());

	public int getAppTypeId() {
		return apptypeId;
	}

}
