package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ContentStoreMailboxInfo Java Class definition</p>
*/

@Id(3092058)
@TagId(22)
public class ContentStoreMailboxInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LAST_ARCHIVE_JOB_RAN_TIME = "lastArchiveJobRanTime";
        String MAILBOX_SIZE = "mailboxSize";
        String NUMBER_OF_EMAILS = "numberOfEmails";
        String DISPLAY_NAME = "displayName";
        String SMTP_ADRRESS = "smtpAdrress";
        String MAIL_BOX_TYPE = "mailBoxType";
        String USER = "user";
        String CONTENT_STORE_CLIENTS = "contentStoreClients";
        String ASSOCIATED = "associated";
        String ALIAS_NAME = "aliasName";
        String IS_AUTO_DISCOVERED_USER = "isAutoDiscoveredUser";
        String DATABASE_NAME = "databaseName";
        String EXCHANGE_SERVER = "exchangeServer";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LastArchiveJobRanTime = new BinaryFieldDef(Fields.LAST_ARCHIVE_JOB_RAN_TIME, "", "", 383320923, "LastArchiveJobRanTime", 0, 0, 0, false, false, false, true, 0, 16233339, false, false);
        BinaryFieldDef MailboxSize = new BinaryFieldDef(Fields.MAILBOX_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9659093, false, false);
        BinaryFieldDef NumberOfEmails = new BinaryFieldDef(Fields.NUMBER_OF_EMAILS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16124791, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
        BinaryFieldDef SmtpAdrress = new BinaryFieldDef(Fields.SMTP_ADRRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1892812, false, false);
        BinaryFieldDef MailBoxType = new BinaryFieldDef(Fields.MAIL_BOX_TYPE, "", "", 385726958, "MailboxType", 0, 0, 0, false, true, false, false, 0, 13412846, false, false);
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", 371744747, "User", 0, 0, 0, false, false, false, true, 0, 3599307, false, false);
        BinaryFieldDef ContentStoreClients = new BinaryFieldDef(Fields.CONTENT_STORE_CLIENTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 6107392, false, false);
        BinaryFieldDef Associated = new BinaryFieldDef(Fields.ASSOCIATED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7460102, false, false);
        BinaryFieldDef AliasName = new BinaryFieldDef(Fields.ALIAS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5954811, false, false);
        BinaryFieldDef IsAutoDiscoveredUser = new BinaryFieldDef(Fields.IS_AUTO_DISCOVERED_USER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8145036, false, false);
        BinaryFieldDef DatabaseName = new BinaryFieldDef(Fields.DATABASE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10668710, false, false);
        BinaryFieldDef ExchangeServer = new BinaryFieldDef(Fields.EXCHANGE_SERVER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9978694, false, false);
    }

    protected LastArchiveJobRanTime  lastArchiveJobRanTime = null;
    protected Long  mailboxSize = null;
    protected String  numberOfEmails = null;
    protected String  displayName = null;
    protected String  smtpAdrress = null;
    protected MailboxType  mailBoxType = null;
    protected User  user = null;
    protected List  contentStoreClients = null;
    protected Boolean  associated = null;
    protected String  aliasName = null;
    protected Boolean  isAutoDiscoveredUser = null;
    protected String  databaseName = null;
    protected String  exchangeServer = null;

    public ContentStoreMailboxInfo()
    {
    }

   /**
    *Gets the value of the 'LastArchiveJobRanTime' property.
    */ 
    public LastArchiveJobRanTime getLastArchiveJobRanTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastArchiveJobRanTime();
        }
        else{
            return lastArchiveJobRanTime;
        }
    }

   /**
    *Gets the value of the 'LastArchiveJobRanTime' property.
    */      
    public LastArchiveJobRanTime getLastArchiveJobRanTime()
    {
        if(lastArchiveJobRanTime == null)
        {
            lastArchiveJobRanTime = new LastArchiveJobRanTime();
        }
        return lastArchiveJobRanTime;
    }

   /**
    *Sets the value of the 'LastArchiveJobRanTime' property.
    */   
    public void setLastArchiveJobRanTime(LastArchiveJobRanTime lastArchiveJobRanTime)
    {
        LastArchiveJobRanTime _oldLastArchiveJobRanTime = this.lastArchiveJobRanTime;
        this.lastArchiveJobRanTime = lastArchiveJobRanTime;
        firePropertyChange(Fields.LAST_ARCHIVE_JOB_RAN_TIME, _oldLastArchiveJobRanTime, this.lastArchiveJobRanTime); 
    }

   /**
    *Gets the value of the 'MailboxSize' property.
    */ 
    public Long getMailboxSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getMailboxSize();
        }
        else{
            return mailboxSize;
        }
    }

   /**
    *Gets the value of the 'MailboxSize' property.
    */      
    public long getMailboxSize()
    {
        if(mailboxSize == null)
        {
            mailboxSize = 0L;
        }
        return mailboxSize;
    }

   /**
    *Sets the value of the 'MailboxSize' property.
    */   
    public void setMailboxSize(long mailboxSize)
    {
        Long _oldMailboxSize = this.mailboxSize;
        this.mailboxSize = mailboxSize;
        firePropertyChange(Fields.MAILBOX_SIZE, _oldMailboxSize, this.mailboxSize); 
    }

   /**
    *Gets the value of the 'NumberOfEmails' property.
    */ 
    public String getNumberOfEmails(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfEmails();
        }
        else{
            return numberOfEmails;
        }
    }

   /**
    *Gets the value of the 'NumberOfEmails' property.
    */      
    public String getNumberOfEmails()
    {
        if(numberOfEmails == null)
        {
            numberOfEmails = "";
        }
        return numberOfEmails;
    }

   /**
    *Sets the value of the 'NumberOfEmails' property.
    */   
    public void setNumberOfEmails(String numberOfEmails)
    {
        String _oldNumberOfEmails = this.numberOfEmails;
        this.numberOfEmails = numberOfEmails;
        firePropertyChange(Fields.NUMBER_OF_EMAILS, _oldNumberOfEmails, this.numberOfEmails); 
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */ 
    public String getDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisplayName();
        }
        else{
            return displayName;
        }
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */      
    public String getDisplayName()
    {
        if(displayName == null)
        {
            displayName = "";
        }
        return displayName;
    }

   /**
    *Sets the value of the 'DisplayName' property.
    */   
    public void setDisplayName(String displayName)
    {
        String _oldDisplayName = this.displayName;
        this.displayName = displayName;
        firePropertyChange(Fields.DISPLAY_NAME, _oldDisplayName, this.displayName); 
    }

   /**
    *Gets the value of the 'SmtpAdrress' property.
    */ 
    public String getSmtpAdrress(boolean checkNull)
    {
        if(checkNull)
        {
            return getSmtpAdrress();
        }
        else{
            return smtpAdrress;
        }
    }

   /**
    *Gets the value of the 'SmtpAdrress' property.
    */      
    public String getSmtpAdrress()
    {
        if(smtpAdrress == null)
        {
            smtpAdrress = "";
        }
        return smtpAdrress;
    }

   /**
    *Sets the value of the 'SmtpAdrress' property.
    */   
    public void setSmtpAdrress(String smtpAdrress)
    {
        String _oldSmtpAdrress = this.smtpAdrress;
        this.smtpAdrress = smtpAdrress;
        firePropertyChange(Fields.SMTP_ADRRESS, _oldSmtpAdrress, this.smtpAdrress); 
    }

   /**
    *Gets the value of the 'MailBoxType' property.
    */ 
    public MailboxType getMailBoxType(boolean checkNull)
    {
        if(checkNull)
        {
            return getMailBoxType();
        }
        else{
            return mailBoxType;
        }
    }

   /**
    *Gets the value of the 'MailBoxType' property.
    */      
    public MailboxType getMailBoxType()
    {
        return mailBoxType;
    }

   /**
    *Sets the value of the 'MailBoxType' property.
    */   
    public void setMailBoxType(MailboxType mailBoxType)
    {
        MailboxType _oldMailBoxType = this.mailBoxType;
        this.mailBoxType = mailBoxType;
        firePropertyChange(Fields.MAIL_BOX_TYPE, _oldMailBoxType, this.mailBoxType); 
    }

   /**
    *Gets the value of the 'User' property.
    */ 
    public User getUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getUser();
        }
        else{
            return user;
        }
    }

   /**
    *Gets the value of the 'User' property.
    */      
    public User getUser()
    {
        if(user == null)
        {
            user = new User();
        }
        return user;
    }

   /**
    *Sets the value of the 'User' property.
    */   
    public void setUser(User user)
    {
        User _oldUser = this.user;
        this.user = user;
        firePropertyChange(Fields.USER, _oldUser, this.user); 
    }

   /**
    *Gets the value of the 'ContentStoreClients' property.
    */ 
    public List getContentStoreClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentStoreClients();
        }
        else{
            return contentStoreClients;
        }
    }

   /**
    *Gets the value of the 'ContentStoreClients' property.
    */      
    public List getContentStoreClients()
    {
        if(contentStoreClients == null)
        {
            contentStoreClients = new ArrayList<Object>();
        }
        return contentStoreClients;
    }

   /**
    *Sets the value of the 'ContentStoreClients' property.
    */   
    public void setContentStoreClients(List contentStoreClients)
    {
        List _oldContentStoreClients = this.contentStoreClients;
        this.contentStoreClients = contentStoreClients;
        firePropertyChange(Fields.CONTENT_STORE_CLIENTS, _oldContentStoreClients, this.contentStoreClients); 
    }

   /**
    *Gets the value of the 'Associated' property.
    */ 
    public Boolean getAssociated(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociated();
        }
        else{
            return associated;
        }
    }

   /**
    *Gets the value of the 'Associated' property.
    */      
    public boolean getAssociated()
    {
        if(associated == null)
        {
            associated = false;
        }
        return associated;
    }

   /**
    *Sets the value of the 'Associated' property.
    */   
    public void setAssociated(boolean associated)
    {
        Boolean _oldAssociated = this.associated;
        this.associated = associated;
        firePropertyChange(Fields.ASSOCIATED, _oldAssociated, this.associated); 
    }

   /**
    *Gets the value of the 'AliasName' property.
    */ 
    public String getAliasName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAliasName();
        }
        else{
            return aliasName;
        }
    }

   /**
    *Gets the value of the 'AliasName' property.
    */      
    public String getAliasName()
    {
        if(aliasName == null)
        {
            aliasName = "";
        }
        return aliasName;
    }

   /**
    *Sets the value of the 'AliasName' property.
    */   
    public void setAliasName(String aliasName)
    {
        String _oldAliasName = this.aliasName;
        this.aliasName = aliasName;
        firePropertyChange(Fields.ALIAS_NAME, _oldAliasName, this.aliasName); 
    }

   /**
    *Gets the value of the 'IsAutoDiscoveredUser' property.
    */ 
    public Boolean getIsAutoDiscoveredUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAutoDiscoveredUser();
        }
        else{
            return isAutoDiscoveredUser;
        }
    }

   /**
    *Gets the value of the 'IsAutoDiscoveredUser' property.
    */      
    public boolean getIsAutoDiscoveredUser()
    {
        if(isAutoDiscoveredUser == null)
        {
            isAutoDiscoveredUser = false;
        }
        return isAutoDiscoveredUser;
    }

   /**
    *Sets the value of the 'IsAutoDiscoveredUser' property.
    */   
    public void setIsAutoDiscoveredUser(boolean isAutoDiscoveredUser)
    {
        Boolean _oldIsAutoDiscoveredUser = this.isAutoDiscoveredUser;
        this.isAutoDiscoveredUser = isAutoDiscoveredUser;
        firePropertyChange(Fields.IS_AUTO_DISCOVERED_USER, _oldIsAutoDiscoveredUser, this.isAutoDiscoveredUser); 
    }

   /**
    *Gets the value of the 'DatabaseName' property.
    */ 
    public String getDatabaseName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabaseName();
        }
        else{
            return databaseName;
        }
    }

   /**
    *Gets the value of the 'DatabaseName' property.
    */      
    public String getDatabaseName()
    {
        if(databaseName == null)
        {
            databaseName = "";
        }
        return databaseName;
    }

   /**
    *Sets the value of the 'DatabaseName' property.
    */   
    public void setDatabaseName(String databaseName)
    {
        String _oldDatabaseName = this.databaseName;
        this.databaseName = databaseName;
        firePropertyChange(Fields.DATABASE_NAME, _oldDatabaseName, this.databaseName); 
    }

   /**
    *Gets the value of the 'ExchangeServer' property.
    */ 
    public String getExchangeServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchangeServer();
        }
        else{
            return exchangeServer;
        }
    }

   /**
    *Gets the value of the 'ExchangeServer' property.
    */      
    public String getExchangeServer()
    {
        if(exchangeServer == null)
        {
            exchangeServer = "";
        }
        return exchangeServer;
    }

   /**
    *Sets the value of the 'ExchangeServer' property.
    */   
    public void setExchangeServer(String exchangeServer)
    {
        String _oldExchangeServer = this.exchangeServer;
        this.exchangeServer = exchangeServer;
        firePropertyChange(Fields.EXCHANGE_SERVER, _oldExchangeServer, this.exchangeServer); 
    }

   /**
    *Gets the names of the fields declared in the CONTENTSTOREMAILBOXINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LAST_ARCHIVE_JOB_RAN_TIME);
        allFields.add(Fields.MAILBOX_SIZE);
        allFields.add(Fields.NUMBER_OF_EMAILS);
        allFields.add(Fields.DISPLAY_NAME);
        allFields.add(Fields.SMTP_ADRRESS);
        allFields.add(Fields.MAIL_BOX_TYPE);
        allFields.add(Fields.USER);
        allFields.add(Fields.CONTENT_STORE_CLIENTS);
        allFields.add(Fields.ASSOCIATED);
        allFields.add(Fields.ALIAS_NAME);
        allFields.add(Fields.IS_AUTO_DISCOVERED_USER);
        allFields.add(Fields.DATABASE_NAME);
        allFields.add(Fields.EXCHANGE_SERVER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONTENTSTOREMAILBOXINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LastArchiveJobRanTime);
        fDefList.add(FieldDefs.MailboxSize);
        fDefList.add(FieldDefs.NumberOfEmails);
        fDefList.add(FieldDefs.DisplayName);
        fDefList.add(FieldDefs.SmtpAdrress);
        fDefList.add(FieldDefs.MailBoxType);
        fDefList.add(FieldDefs.User);
        fDefList.add(FieldDefs.ContentStoreClients);
        fDefList.add(FieldDefs.Associated);
        fDefList.add(FieldDefs.AliasName);
        fDefList.add(FieldDefs.IsAutoDiscoveredUser);
        fDefList.add(FieldDefs.DatabaseName);
        fDefList.add(FieldDefs.ExchangeServer);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 10668710)
                    return FieldDefs.DatabaseName;
            case 1:
                if (id == 2872941)
                    return FieldDefs.DisplayName;
                if (id == 5954811)
                    return FieldDefs.AliasName;
                if (id == 16124791)
                    return FieldDefs.NumberOfEmails;
            case 2:
                if (id == 1892812)
                    return FieldDefs.SmtpAdrress;
                if (id == 6107392)
                    return FieldDefs.ContentStoreClients;
                if (id == 7460102)
                    return FieldDefs.Associated;
            case 3:
                if (id == 9659093)
                    return FieldDefs.MailboxSize;
            case 4:
                if (id == 9978694)
                    return FieldDefs.ExchangeServer;
            case 6:
                if (id == 8145036)
                    return FieldDefs.IsAutoDiscoveredUser;
                if (id == 13412846)
                    return FieldDefs.MailBoxType;
            case 7:
                if (id == 3599307)
                    return FieldDefs.User;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 16233339)
                    return FieldDefs.LastArchiveJobRanTime;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3092058;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 10668710)
                        return this.databaseName;
            case 1:
                if (id == 2872941)
                        return this.displayName;
                if (id == 5954811)
                        return this.aliasName;
                if (id == 16124791)
                        return this.numberOfEmails;
            case 2:
                if (id == 1892812)
                        return this.smtpAdrress;
                if (id == 6107392)
                        return this.contentStoreClients;
                if (id == 7460102)
                        return this.associated;
            case 3:
                if (id == 9659093)
                        return this.mailboxSize;
            case 4:
                if (id == 9978694)
                        return this.exchangeServer;
            case 6:
                if (id == 8145036)
                        return this.isAutoDiscoveredUser;
                if (id == 13412846)
                        return this.mailBoxType;
            case 7:
                if (id == 3599307)
                        return this.user;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 16233339)
                        return this.lastArchiveJobRanTime;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 10668710)
                {
                    this.databaseName = (String)value;
                    return;
                }
            case 1:
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
                if (id == 5954811)
                {
                    this.aliasName = (String)value;
                    return;
                }
                if (id == 16124791)
                {
                    this.numberOfEmails = (String)value;
                    return;
                }
            case 2:
                if (id == 1892812)
                {
                    this.smtpAdrress = (String)value;
                    return;
                }
                if (id == 6107392)
                {
                    this.contentStoreClients = (List)value;
                    return;
                }
                if (id == 7460102)
                {
                    this.associated = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 9659093)
                {
                    this.mailboxSize = (Long)value;
                    return;
                }
            case 4:
                if (id == 9978694)
                {
                    this.exchangeServer = (String)value;
                    return;
                }
            case 6:
                if (id == 8145036)
                {
                    this.isAutoDiscoveredUser = (Boolean)value;
                    return;
                }
                if (id == 13412846)
                {
                    this.mailBoxType = (MailboxType)value;
                    return;
                }
            case 7:
                if (id == 3599307)
                {
                    this.user = (User)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 16233339)
                {
                    this.lastArchiveJobRanTime = (LastArchiveJobRanTime)value;
                    return;
                }
        }
    }
}
