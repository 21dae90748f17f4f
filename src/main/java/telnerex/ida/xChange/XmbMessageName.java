/*
 * Splits a message token or message metadata into id, recipient, sender, flag character, subject
 * and any matched search text. String tokens put char 18 between fields and char 19 before matched
 * text, and init picks the archiver or regular format by app type. The metadata constructors copy
 * fields directly and cut names at "|". The Exchange V2 path also derives a retention tag and an
 * expiration date. getFlag wraps the flag for XMessageFlagRenderer, and XmbFMString reads the
 * subject, sender, recipient and matched text.
 */
package telnerex.ida.xChange;

import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.UTF8String;
import telnerex.msgs.IdxMetadata.ExchangeData;
import telnerex.msgs.databrowse.ExchDataV2;
import telnerex.msgs.IdxMetadata.ExchangeDataV2;
import telnerex.msgs.IdxMetadata.GmailMessageMetadata;
import telnerex.net.GUIMessage;

public class XmbMessageName {

	/**
	 * string = FieldHandle { 18 } FieldRecipient { 18 } FieldSender { 18 }
	 * FieldFlag { 18 } FieldSubject flags in XNC: normal: 1 attachment: 6 read
	 * 5
	 */
	private String string = UTF8String.emptyString;

	private String messageID = UTF8String.emptyString;

	private String recipient = UTF8String.emptyString;

	private String sender = UTF8String.emptyString;

	private char DEFAULT_FLAG = '1';

	private char flag = DEFAULT_FLAG;

	private String subject = UTF8String.emptyString;

	private String matchedString = UTF8String.emptyString;

	private String archiverMessageId = UTF8String.emptyString;

	private String retentionTag;

	private String expirationDate;

	private int modificationTime;

	/**
	 * Fields are assigned in parameter order with no parsing: entryID to the handle string,
	 * firstNDR to the message id, lastSubm to recipient, origi to sender, priority to flag and
	 * subjSubk to subject.
	 */
	public XmbMessageName(String entryID, String firstNDR, String lastSubm, String origi, char priority, String subjSubk) {
		string = entryID;
		messageID = firstNDR;
		recipient = lastSubm;
		sender = origi;
		flag = priority;
		subject = subjSubk;
	}

	/**
	 * The loop runs past the end of the string, feeding synthetic delimiters until five fields are
	 * closed. Missing trailing fields therefore come out empty, and the last real field is still
	 * stored. Example "h"+18+"r"+18+"s" gives id "h", recipient "r", sender "s", the default flag
	 * and an empty subject. Plain text after the fifth delimiter is dropped.
	 */
	public void parseXmbMessage(String stringToParse) {
		char delimiter = 18;
		char delimiter2 = 19;
		boolean matchedPart = false;
		StringBuffer currentString = new StringBuffer();
		StringBuffer matchedString = new StringBuffer();		
		int nbDelimitor = 0;
		for (int i = 0; (i <= stringToParse.length()) || (nbDelimitor < 5); i++) {
			char nextChar;
			if (i < stringToParse.length()) {
				nextChar = stringToParse.charAt(i);
			} else {
				nextChar = delimiter;
			}
			// A delimiter also ends matched text, so char 19 marks matched text only up to the
			// next field boundary.
			if (nextChar == delimiter) {
				matchedPart = false;
				nbDelimitor++;
				if (nbDelimitor == 1)
					messageID = currentString.toString();
				else if (nbDelimitor == 2)
					recipient = currentString.toString();
				else if (nbDelimitor == 3)
					sender = currentString.toString();
				else if (nbDelimitor == 4) {
					// A flag field of any length other than one, including an empty one, falls
					// back to '1'.
					if (currentString.length() == 1) {
						flag = currentString.charAt(0);
					} else {
						flag = DEFAULT_FLAG;
					}
				} else if (nbDelimitor == 5) {
					subject = currentString.toString();
				}
				currentString = new StringBuffer();
			} else if (nextChar == delimiter2) {
				matchedPart = true;
			} else if (matchedPart) {
				// Matched characters stay out of the field text, and the matched pieces from all
				// fields pile up in one matchedString.
				matchedString.append(nextChar);				
			} else {
				currentString.append(nextChar);
			}
		}
		this.matchedString = matchedString.toString();
	}

	public XmbMessageName(String name) {
		this(name, 0);
	}

	public XmbMessageName(String name, int apptypeId) {
		string = name;
		init(apptypeId);
	}

	public XmbMessageName(ExchangeData emn, String name) {
		this.string = name;
		parseXmbMessage(emn);
	}
	
	public XmbMessageName(GmailMessageMetadata gmm, String name) {
		this.string = name;
		parseXmbMessage(gmm);
	}


	/**
	 * modificationTime must be set before parseXopMessage runs, because the expiration date uses
	 * it.
	 */
	public XmbMessageName(ExchangeDataV2 emn, String name, int msgModTime) {
		this.string = name;
		modificationTime = msgModTime;
		parseXopMessage(emn);
	}

	/** The same, for the Exchange metadata of a browse item (databrowse.ExchDataV2). */
	public XmbMessageName(ExchDataV2 emn, String name, int msgModTime) {
		this(toExchangeDataV2(emn), name, msgModTime);
	}

	/**
	 * The browse item's Exchange metadata as the index metadata type: the two share To, From,
	 * MbxInfo and RetentionTag; unset values stay unset.
	 */
	static ExchangeDataV2 toExchangeDataV2(ExchDataV2 md) {
		ExchangeDataV2 data = new ExchangeDataV2();
		data.setTo(md.getTo(false));
		data.setFrom(md.getFrom(false));
		data.setSubject(md.getSubject(false));
		data.setMbxInfo(md.getMbxInfo(false));
		data.setRetentionTag(md.getRetentionTag(false));
		if (md.getMsgImportance(false) != null) {
			data.setMsgImportance(md.getMsgImportance(false));
		}
		if (md.getHasAttachment(false) != null) {
			data.setHasAttachment(md.getHasAttachment(false));
		}
		return data;
	}

	/**
	 * Leaves the message id and matched text empty. The sender is cut at the first "|". The flag
	 * is the first character of the importance's string form, so importance 2 gives '2'.
	 */
	private void parseXopMessage(ExchangeDataV2 md) {
		
		recipient = md.getTo().getName();
		
		String s = md.getFrom().getName();
		
		if(s.indexOf("|") == -1) {
			sender = s;
		}
		else {
			sender = md.getFrom().getName().substring(0, s.indexOf("|"));
		}
		
		if (md.getMsgImportance(false) != null) {
			flag = String.valueOf(md.getMsgImportance(false)).charAt(0);
		} else {
			flag = DEFAULT_FLAG;
		}
		subject = md.getSubject();
		
		if(md.getRetentionTag(false) != null) {
			retentionTag = md.getRetentionTag().getTagName();		
			if(md.getRetentionTag().getTagValue(false) != null ) {
				// The tag value is read as a whole number of days.
				expirationDate = getExpirationDate(Long.parseLong(md.getRetentionTag().getTagValue()), modificationTime);
			}
		}
		
	}

	/**
	 * Converts days to seconds and adds modTime. For example, 30 days after 1000 gives 2592000 +
	 * 1000 = 2593000, which is then formatted.
	 */
	private String getExpirationDate(long days, long modTime) {
		long time = days * 24 * 60 * 60L + modTime;
		return DateUtilities.instance().getFormattedDate(time);
	}

	/**
	 * The recipient is taken whole, while the sender is cut at the first "|". The flag is the
	 * first character of the flags' string form, or '1' when the flags are absent.
	 */
	private void parseXmbMessage(ExchangeData emn) {
		recipient = emn.getToDisplayName();
		if (emn.getFromRecipientInfo().indexOf("|") == -1) {
			sender = emn.getFromRecipientInfo();
		} else {
			sender = emn.getFromRecipientInfo().substring(0, emn.getFromRecipientInfo().indexOf("|"));
		}
		if (emn.getMsgFlags(false) != null) {
			flag = String.valueOf(emn.getMsgFlags(false)).charAt(0);
		} else {
			flag = DEFAULT_FLAG;
		}
		subject = emn.getSubject();
	}

	/**
	 * Both recipient and sender are cut at the first "|". The flags map to the flag character as
	 * in the Exchange case.
	 */
	private void parseXmbMessage(GmailMessageMetadata gmm) {
		if(gmm.getToDisplayName().indexOf("|") == -1) {
			recipient = gmm.getToDisplayName();
		} else {
			recipient = gmm.getToDisplayName().substring(0, gmm.getToDisplayName().indexOf("|"));
		}
		
		if(gmm.getFrom().indexOf("|") == -1) {
			sender = gmm.getFrom();
		} else {
			sender = gmm.getFrom().substring(0, gmm.getFrom().indexOf("|"));
		}
		if( gmm.getFlags(false) != null) {
			flag = String.valueOf(gmm.getFlags(false)).charAt(0);
		} else {
			flag = DEFAULT_FLAG;  
		}
		
		subject = gmm.getSubject();
	}

	/**
	 * Must run after string is set; GUIMessage.isArchiver alone decides which parser runs.
	 */
	public void init(int apptypeId) {
		if (GUIMessage.isArchiver(apptypeId)) {
			parseArchiverMessage(string);
		} else {
			parseXmbMessage(string);
		}
	}

	/**
	 * Unlike parseXmbMessage, only real delimiters close fields, and the flag is the first
	 * character of the fourth field. The text after the last delimiter becomes archiverMessageId,
	 * and it also becomes the subject when the subject is still empty.
	 */
	public void parseArchiverMessage(String stringToParse) {
		char delimiter = 18;
		char delimiter2 = 19;
		boolean matchedPart = false;
		StringBuffer currentString = new StringBuffer();
		StringBuffer matchedString = new StringBuffer();
		int nbDelimitor = 0;
		for (int i = 0; i < stringToParse.length(); i++) {
			char nextChar = stringToParse.charAt(i);
			if (nextChar == delimiter) {
				matchedPart = false;
				nbDelimitor++;
				if (nbDelimitor == 1)
					messageID = currentString.toString();
				else if (nbDelimitor == 2)
					recipient = currentString.toString();
				else if (nbDelimitor == 3)
					sender = currentString.toString();
				else if (nbDelimitor == 4) {
					flag = currentString.charAt(0);
				} else if (nbDelimitor == 5) {
					subject = currentString.toString();
				}
				currentString = new StringBuffer();
			} else if (nextChar == delimiter2) {
				matchedPart = true;
			} else if (matchedPart) {
				matchedString.append(nextChar);
			} else {
				currentString.append(nextChar);
			}
		}
		// Example: "i"+18+"r"+18+"s"+18+"1"+18+"sub" has four delimiters, so subject and
		// archiverMessageId both become "sub". Appending 18+"A7" gives subject "sub" and
		// archiverMessageId "A7".
		if (subject.equals(UTF8String.emptyString)) {
			subject = currentString.toString();
		}
		this.matchedString = matchedString.toString();
		this.archiverMessageId = currentString.toString();
	}

	public String getMessage() {
		return messageID;
	}

	public String getRetentionTag() {
		return retentionTag;
	}

	public String getRecipient() {
		return recipient;
	}

	public String getSender() {
		return sender;
	}

	public XMessageFlag getFlag() {
		// A new wrapper is built on every call.
		XMessageFlag xMessageFlag = new XMessageFlag(flag);
		return xMessageFlag;
	}

	public String getSubject() {
		return subject;
	}

	public String getMatchedString() {
		return matchedString;
	}

	public String toString() {
		return string;
	}

	public String getExpirationDate() {
		return expirationDate;
	}

}
