/*
 * Parses one result path into mailbox, folder and message parts for display and export. The
 * constructor calls initMailBox for mailbox paths or initPublicFolder for public folder paths.
 * Either one fills folder, mailBox and the XmbMessageName mn, whose subject, sender, recipient and
 * matched text the getters return as empty strings when unset. Received and reference times are
 * set later through setters. equals and hashCode compare only the raw path, the size and those two
 * times.
 */
package telnerex.ida.xChange;

import telnerex.components.XPBStringPath;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.util.UTF8String;

public class XmbFMString {

	/**
	 * The raw path exactly as passed to the constructor; toString and equals work from it.
	 */
	private String string = UTF8String.emptyString;

	private XmbMessageName mn;

	private String folder; // full path name from the root e.g.
							// "Inbox\AAA\BBB\CCC"
	private String mailBox;

	private String receivedTime;
	
	/**
	 * Stays -1 until setReferenceTime is called.
	 */
	private int referenceTime = -1;

	private long size;
	
	private Capacity sizeAsCapacity;

	public final String getMailbox() {

		return (mailBox == null) ? UTF8String.emptyString : mailBox;
	}

	public final String getFolder() {
		return (folder == null) ? UTF8String.emptyString : folder;
	}

	public final String getSub() {
		return (mn == null) ? UTF8String.emptyString : mn.getSubject();
	}

	public final String getFrom() {
		return (mn == null) ? UTF8String.emptyString : mn.getSender();
	}

	public final String getTo() {
		return (mn == null) ? UTF8String.emptyString : mn.getRecipient();
	}

	public String getMatchedString() {
		return (mn == null) ? UTF8String.emptyString : mn.getMatchedString();
	}

	public final String getReceivedTime() {
		return receivedTime;
	}
	
	public void setReceiveTime(String time) {
		receivedTime = time;
	}

	/**
	 * The size is kept raw for equals and hashCode, and as a Capacity for display.
	 */
	public XmbFMString(String s, int apptypeId, boolean isPublicFolders, long size) {
		if (isPublicFolders) {
			initPublicFolder(s);
		} else {
			initMailBox(s, apptypeId);
		}
		this.size = size;
		this.sizeAsCapacity = new Capacity(size);
	}

	/**
	 * Walks the path counting backslashes. Text after the second backslash, up to and including
	 * the third, goes to s1 (the mailbox). The segment after the third, up to and including the
	 * fourth, goes to s2. Everything after the fourth ends in msgID. Example "\MB\mbx\Inbox\msg":
	 * s1 is "mbx\", s2 is "Inbox\" and msgID is "msg".
	 */
	protected void initMailBox(String string, int apptypeId) {
		int count = 0;
		string = this.string = string;
		char BS = '\\';
		char ch;
		StringBuffer s1 = new StringBuffer();
		StringBuffer s2 = new StringBuffer();
		StringBuffer msgID = new StringBuffer();
		for (int i = 0; i < string.length(); i++) {
			ch = string.charAt(i);
			if (count > 2) {
				msgID.append(ch);
			}
			else if (count > 1) {
				s1.append(ch);
			}
			if (ch == BS) {
				count += 1;
				// From the fifth backslash on, msgID is no longer moved into s2, so the message
				// part keeps any further backslashes.
				if (count > 4) {
					continue;
				}
				s2.append(msgID);
				msgID = new StringBuffer();
			}
		}

		// folder lies between the third backslash and the last one
		int b1 = string.lastIndexOf(BS);
		int i = string.indexOf(BS);
		int b2 = string.indexOf(BS, i + 1);
		int b3 = string.indexOf(BS, b2 + 1);
		int b4 = b3 + 1;
		// For "\MB\mbx\Inbox\msg", b3 is 7 and b1 is 13, which gives folder "Inbox". With fewer
		// than three backslashes b3 is -1 and b4 is 0, so folder is everything before the last
		// backslash. s2 is used only when there is no backslash or when the third backslash is the
		// last one.
		if ((b1 >= 0) && (b4 >= 0) && (b4 <= b1)) {
			folder = string.substring(b4, b1);
		} else {
			folder = s2.toString().trim();
		}
		// The mailbox text goes through XmbMailboxName, so mailBox holds that object's display
		// name.
		mailBox = new XmbMailboxName(s1.toString().trim()).toString();
		mn = new XmbMessageName(msgID.toString().trim(), apptypeId);
	}

	// for public folders
	protected void initPublicFolder(String string) {
		// Strips a leading "\MB" plus the one character after it. It then needs a char 18
		// delimiter with the last backslash before it; otherwise it returns and leaves folder and
		// mn null. Folder is the text before that backslash. The text after the first delimiter is
		// cut at the indexes from XPBStringPath.getNextIndex into recipient, sender, flag and
		// subject.
		this.string = string;
		String aString = string;
		String publicFolderLabel = "\\MB";
		if (aString.startsWith(publicFolderLabel)) {
			if (aString.length() == (publicFolderLabel.length())) {
				aString = UTF8String.emptyString;
			} else {
				aString = aString.substring(publicFolderLabel.length() + 1);
			}
		}

		if (aString.length() == 0) {
			return;
		}
		int n = aString.indexOf((char) 18);
		if (n == -1) {
			return;
		}
		int a = aString.lastIndexOf("\\");
		if (a == -1 || a > n) {
			return;
		}
		folder = aString.substring(0, a);

		String rightString = aString.substring(n + 1);
		int l = XPBStringPath.getNextIndex(rightString, 0);
		String recipent = rightString.substring(0, l);
		
		int l1 = 0;
		l1 = l + 1;
		l = XPBStringPath.getNextIndex(rightString, l1);
		String sender = rightString.substring(l1, l);

		l1 = l + 1;
		l = XPBStringPath.getNextIndex(rightString, l1);
		String flag = rightString.substring(l1, l);

		String sub = rightString.substring(l + 1);
		// The whole original path becomes the message handle and the message id is empty. An empty
		// flag field falls back to '1'.
		mn = new XmbMessageName(string, UTF8String.emptyString, recipent, sender, (flag.length() == 0 ? '1' : flag.charAt(0)), sub);
	}

	/**
	 * Removes the char 19 marker together with the matched text that follows it. Example: if mn's
	 * matched string is "foo", then "ab" + char 19 + "foo" + "cd" loses four characters starting
	 * at the marker and gives "abcd". Without a marker, or without a parsed message, the raw path
	 * is returned.
	 */
	public final String toString() {
		int n = string.indexOf((char) 19);
		if (n == -1) {
			return string;
		}

		StringBuffer sb = new StringBuffer(string);
		if (mn == null) {
			return string;
		}
		sb.delete(n, n + mn.getMatchedString().length() + 1);
		return sb.toString();
	}

	public int getReferenceTime() {
		return referenceTime;
	}

	public void setReferenceTime(int referenceTime) {
		this.referenceTime = referenceTime;
	}

	public Capacity getSize() {
		return sizeAsCapacity;
	}	
	
	/**
	 * Parsed fields such as folder, mailBox and mn are not compared.
	 */
	public boolean equals(Object o) {
		if ( this == o) {
			return true;
		}
		if (!(this.getClass().equals(o.getClass()))) {
			return false;
		}
		XmbFMString xmbFMStringToCompare = (XmbFMString)o; 
		return string.equals(xmbFMStringToCompare.string)
				&& size == xmbFMStringToCompare.size
				&& receivedTime.equals(xmbFMStringToCompare.receivedTime)
				&& referenceTime == xmbFMStringToCompare.referenceTime;
	}
	
	public int hashCode() {
		// The sum is built as a long because size is a long, then cast to int, which drops the
		// high bits.
		return( (int) (string.hashCode() + size + receivedTime.hashCode() + referenceTime));
	}

	/**
	 * Builds a tab-separated line describing this entry.
	 * 
	 * @return the tab-separated line, ending with a line separator
	 */
	public String getStringForSaveToFile() {
		StringBuffer sb = new StringBuffer();
		// this.mailBox,folder,to, from,sub, receivedTime, size, matchedString
		sb.append(this.getMailbox());
		sb.append("\t");
		sb.append(this.getFolder());
		sb.append("\t");
		sb.append(this.getTo());
		sb.append("\t");
		sb.append(this.getFrom());
		sb.append("\t");
		sb.append(this.getSub());
		sb.append("\t");
		sb.append(this.getReceivedTime());
		sb.append("\t");
		sb.append(this.getSize().toString());
		sb.append("\t");
		sb.append(this.getMatchedString());
		sb.append(System.getProperty("line.separator")); // next line
		return sb.toString();
	}

	/**
	 * Character.getNumericValue turns the flag digit into its number, so '2' gives 2. A letter
	 * gives 10 to 35 and other characters give -1.
	 */
	public int getImportance() {
		return Character.getNumericValue(mn.getFlag().getChar());
	}

}
