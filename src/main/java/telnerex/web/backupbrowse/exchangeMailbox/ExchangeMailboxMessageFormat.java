/*
 * Holds the parts of one mail message: message id, recipient, sender, a one-character flag,
 * subject and matched search text. There are three ways to fill it. Values can be passed directly.
 * They can be read from BrowseData Exchange metadata, where the shape depends on appId. Or a raw
 * string can be parsed, split on the 0x12 separator, with 0x13 starting text that goes to
 * matchedString. The String constructor always uses the XMB layout, in which the first field is
 * skipped; parseArchiverMessage uses a layout in which the first field is the message id.
 */
package telnerex.web.backupbrowse.exchangeMailbox;

import telnerex.cte.util.UTF8String;
import telnerex.msgs.web.IdxMetadata.ExchangeDataV2;
import telnerex.msgs.web.databrowse.BrowseData;

public class ExchangeMailboxMessageFormat
{

	private String string = UTF8String.emptyString;

	private String messageID = UTF8String.emptyString;

	private String recipient = UTF8String.emptyString;

	private String sender = UTF8String.emptyString;

	/**
	 * This is the fallback flag whenever a parsed flag field is malformed or empty.
	 */
	private char DEFAULT_FLAG = '1';

	private char flag = DEFAULT_FLAG;

	private String subject = UTF8String.emptyString;

	private String matchedString = UTF8String.emptyString;

	public ExchangeMailboxMessageFormat(String p_string, String p_messageID, String p_recipient, String p_sender, char p_flag, String p_subject)
	{
		string = p_string;
		messageID = p_messageID;
		recipient = p_recipient;
		sender = p_sender;
		flag = p_flag;
		subject = p_subject;
	}

	public void parseXmbMessage(String string)
	{
		// field separator and start-of-matched-text marker
		char delimitor = 0x12;
		char delimitor1 = 0x13;

		boolean foundMatchStringDelimitor = false;
		StringBuffer stringBuffer = new StringBuffer();
		StringBuffer matchedStringBuffer = new StringBuffer();
		int count = 0;
		int strlen;
		for (int i = 0; (i <= (strlen = string.length())) || (count < 5); i++)
		{
			char aChar;
			if (i < strlen)
			{
				aChar = string.charAt(i);
			}
			else
			{
				aChar = delimitor;
			}

			if (aChar == delimitor)
			{
				foundMatchStringDelimitor = false;
				// Fields after the sixth are read but discarded, since no branch handles a count
				// above 6.
				if (++count == 2)
				{
					messageID = stringBuffer.toString();
				}
				else if (count == 3)
				{
					recipient = stringBuffer.toString();
				}
				else if (count == 4)
				{
					sender = stringBuffer.toString();
				}
				else if (count == 5)
				{
					// If flag value is not a single character, it's probably
					// bad.
					if (stringBuffer.length() == 1)
					{
						flag = stringBuffer.charAt(0);
					}
					else
					{
						flag = DEFAULT_FLAG;
					}
				}
				else if (count == 6)
				{
					subject = stringBuffer.toString();
				}
				stringBuffer = new StringBuffer();
			}
			else if (aChar == delimitor1)
			{
				// After a 0x13 marker, characters go to the matched buffer until the next
				// separator. Matched fragments from several fields are joined together with
				// nothing between them.
				foundMatchStringDelimitor = true;
			}
			else
			{
				if (foundMatchStringDelimitor)
				{
					matchedStringBuffer.append(aChar);
				}
				else
				{
					stringBuffer.append(aChar);
				}
			}
		}

		// matchedString is replaced on each parse, but the other fields keep their earlier values
		// when the input lacks them.
		foundMatchStringDelimitor = false;
		matchedString = matchedStringBuffer.toString();
	}

	/**
	 * messageID, flag and string keep their initial values here; only subject, sender and
	 * recipient are set. In the V2 branch the sender is the From name up to the first '|', so
	 * "Ann|x" gives "Ann". The other branch splits the sender info on a regex-escaped '|' and
	 * keeps the first part.
	 */
	public ExchangeMailboxMessageFormat(BrowseData item, int appId)
	{
		if (appId == 137)
		{
			ExchangeDataV2 exchDataV2 = item.getAdvancedData().getBrowseMetaData().getExchDataV2();
			subject = exchDataV2.getSubject();
			String name = exchDataV2.getFrom().getName();
			int indexOf = name.indexOf("|");
			if (indexOf == -1)
				sender = name;
			else
				sender = exchDataV2.getFrom().getName().substring(0, indexOf);
			recipient = exchDataV2.getTo().getName();

		}
		else
		{
			subject = item.getAdvancedData().getBrowseMetaData().getExchData().getSubject();
			String[] chopped = item.getAdvancedData().getBrowseMetaData().getExchData().getFromRecipientInfo().split("\\|");

			if (chopped.length > 0 && chopped[0] != null)
				sender = chopped[0];
			else
				sender = "";
			recipient = item.getAdvancedData().getBrowseMetaData().getExchData().getToRecipientInfo();
		}
	}

	/**
	 * appId is ignored here; the string is always parsed with the XMB layout, in which the first
	 * field is skipped.
	 */
	public ExchangeMailboxMessageFormat(String string, int appId)
	{

		this.string = string;
		init();
	}

	public void init()
	{

		parseXmbMessage(string);

	}

	public void parseArchiverMessage(String string)
	{
		// field separator and start-of-matched-text marker
		char delimitor = 0x12;
		char delimitor1 = 0x13;

		boolean foundMatchStringDelimitor = false;
		StringBuffer stringBuffer = new StringBuffer();
		StringBuffer matchedStringBuffer = new StringBuffer();
		int count = 0;
		for (int i = 0; i < string.length(); i++)
		{
			char aChar = string.charAt(i);
			if (aChar == delimitor)
			{
				foundMatchStringDelimitor = false;
				if (++count == 1)
				{
					messageID = stringBuffer.toString();
				}
				else if (count == 2)
				{
					recipient = stringBuffer.toString();
				}
				else if (count == 3)
				{
					sender = stringBuffer.toString();
				}
				else if (count == 4)
				{
					flag = stringBuffer.length() > 0 ? stringBuffer.charAt(0) : DEFAULT_FLAG;
				}
				else if (count == 5)
				{
					subject = stringBuffer.toString();
				}
				stringBuffer = new StringBuffer();
			}
			else if (aChar == delimitor1)
			{
				foundMatchStringDelimitor = true;
			}
			else
			{
				if (foundMatchStringDelimitor)
				{
					matchedStringBuffer.append(aChar);
				}
				else
				{
					stringBuffer.append(aChar);
				}
			}
		}

		foundMatchStringDelimitor = false;
		matchedString = matchedStringBuffer.toString();
	}

	/**
	 * This returns the message id field, not the whole raw string.
	 */
	public String getMessage()
	{
		return messageID;
	}

	public String getRecipient()
	{
		return recipient;
	}

	public String getSender()
	{
		return sender;
	}

	/**
	 * Each call wraps the current flag character in a new XMessageFlag.
	 */
	public XMessageFlag getFlag()
	{
		return new XMessageFlag(flag);
	}

	public String getSubject()
	{
		return subject;
	}

	public String getMatchedString()
	{
		return matchedString;
	}

	/**
	 * Returns the raw string given to the String or six-argument constructor. The parse methods
	 * never change it.
	 */
	public String toString()
	{
		return string;
	}

	/**
	 * This is a non-static inner class, so creating one needs an enclosing instance. Its toString
	 * returns UTF8String.emptyString rather than the character, so callers read the flag through
	 * getChar.
	 */
	public class XMessageFlag
	{

		char aChar = '1';

		public XMessageFlag(char aChar)
		{
			this.aChar = aChar;
		}

		public char getChar()
		{
			return aChar;
		}

		public String toString()
		{
			return UTF8String.emptyString;
		}

	}

}
