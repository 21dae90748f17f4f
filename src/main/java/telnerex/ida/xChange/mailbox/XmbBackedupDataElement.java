package telnerex.ida.xChange.mailbox;

import telnerex.components.BackedupDataElement;
import telnerex.components.StringBank;
import telnerex.ida.xChange.XChangeStringBank;

/**
 * Describes one backed-up Exchange item; type picks which of the string fields apply and the label
 * getTypeDesc returns.
 */
public class XmbBackedupDataElement extends BackedupDataElement {
    /**
     * Type codes run 0 to 3; any other value makes getTypeDesc return the unknown label.
     */
    public static final int   TYPE_ALL_MAILBOXES   = 0;
    public static final int   TYPE_MAILBOX         = 1;
    public static final int   TYPE_FOLDER          = 2;
    public static final int   TYPE_MESSAGE         = 3;

    /**
     * Not set by the constructor, so it starts at 0, the all-mailboxes type, until setType is
     * called.
     */
    private int   type;
    /**
     * Text fields start as empty strings rather than null; setters accept null and then getters
     * return it.
     */
    private String  mailbox   = "";
    private String  folder    = "";
    private String  msgFrom   = "";
    private String  msgTo     = "";
    private String  msgSubject = "";
    private String  msgDateTime   = "";

    public XmbBackedupDataElement(
       String text
    )
    {
        super( text);
    }

    /**
     * Returns the folder.
     * @return String
     */
    public String getFolder()
    {
        return folder;
    }

    /**
     * Sets the folder.
     * @param folder The folder to set
     */
    public void setFolder(String folder)
    {
        this.folder = folder;
    }

    /**
     * Returns the mailbox.
     * @return String
     */
    public String getMailbox()
    {
        return mailbox;
    }

    /**
     * Sets the mailbox.
     * @param mailbox The mailbox to set
     */
    public void setMailbox(String mailbox)
    {
        this.mailbox = mailbox;
    }

    /**
     * Returns the msgDateTime.
     * @return String
     */
    public String getMsgDateTime()
    {
        return msgDateTime;
    }

    /**
     * Sets the msgDateTime.
     * @param msgDate The msgDateTime to set
     */
    public void setMsgDateTime(String msgDate)
    {
        this.msgDateTime = msgDate;
    }

    /**
     * Returns the msgFrom.
     * @return String
     */
    public String getMsgFrom()
    {
        return msgFrom;
    }

    /**
     * Sets the msgFrom.
     * @param msgFrom The msgFrom to set
     */
    public void setMsgFrom(String msgFrom)
    {
        this.msgFrom = msgFrom;
    }

    /**
     * Returns the msgSubject.
     * @return String
     */
    public String getMsgSubject()
    {
        return msgSubject;
    }

    /**
     * Sets the msgSubject.
     * @param msgSubject The msgSubject to set
     */
    public void setMsgSubject(String msgSubject)
    {
        this.msgSubject = msgSubject;
    }

    /**
     * Returns the msgTo.
     * @return String
     */
    public String getMsgTo()
    {
        return msgTo;
    }

    /**
     * Sets the msgTo.
     * @param msgTo The msgTo to set
     */
    public void setMsgTo(String msgTo)
    {
        this.msgTo = msgTo;
    }

    /**
     * Returns the type.
     * @return int
     */
    public int getType()
    {
        return type;
    }

    /**
     * Returns a localized label for type, e.g. 2 gives the folder label and 7 the unknown label.
     */
    public String getTypeDesc()
    {
        String result = StringBank.UNKNOWN_1.getI18n();
        switch (type)
        {
            case TYPE_ALL_MAILBOXES : result = XChangeStringBank.All_Mailboxes.getI18n();
                                                 break;
            case TYPE_MAILBOX : result = StringBank.MAILBOX_1.getI18n();
                                                 break;
            case TYPE_FOLDER : result = StringBank.FOLDER.getI18n();
                                                 break;
            case TYPE_MESSAGE : result = StringBank.MESSAGE_1.getI18n();
                                                 break;
        }
        return result;
    }
    
    /**
     * Sets the type.
     * @param type The type to set
     */
    public void setType(int type)
    {
        this.type = type;
    }

}
