package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SearchAndRetrieve Java Class definition</p>
*/

@Id(1589323)
@TagId(97)
public class SearchAndRetrieve extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RETRIEVE = "retrieve";
        String EMAIL_TO_USERS = "emailToUsers";
        String SAVE_TOFILE = "saveTofile";
        String FILE_NAME = "fileName";
        String ATTACHMENT = "attachment";
        String COMPRESSED = "compressed";
        String USERS = "users";
        String USER_GROUPS = "userGroups";
        String SEARCH_REQUEST = "searchRequest";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Retrieve = new BinaryFieldDef(Fields.RETRIEVE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8732732, false, false);
        BinaryFieldDef EmailToUsers = new BinaryFieldDef(Fields.EMAIL_TO_USERS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3385617, false, false);
        BinaryFieldDef SaveTofile = new BinaryFieldDef(Fields.SAVE_TOFILE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3091028, false, false);
        BinaryFieldDef FileName = new BinaryFieldDef(Fields.FILE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2475559, false, false);
        BinaryFieldDef Attachment = new BinaryFieldDef(Fields.ATTACHMENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16210211, false, false);
        BinaryFieldDef Compressed = new BinaryFieldDef(Fields.COMPRESSED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16426881, false, false);
        BinaryFieldDef Users = new BinaryFieldDef(Fields.USERS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 10915336, false, false);
        BinaryFieldDef UserGroups = new BinaryFieldDef(Fields.USER_GROUPS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5139839, false, false);
        BinaryFieldDef SearchRequest = new BinaryFieldDef(Fields.SEARCH_REQUEST, "", "", 1634084775, "SearchRequest", 0, 0, 0, false, false, false, true, 0, 13039559, false, false);
    }

    protected Boolean  retrieve = null;
    protected Boolean  emailToUsers = null;
    protected Boolean  saveTofile = null;
    protected String  fileName = null;
    protected Boolean  attachment = null;
    protected Boolean  compressed = null;
    protected List  users = null;
    protected List  userGroups = null;
    protected SearchRequest  searchRequest = null;

    public SearchAndRetrieve()
    {
    }

   /**
    *Gets the value of the 'Retrieve' property.
    */ 
    public Boolean getRetrieve(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetrieve();
        }
        else{
            return retrieve;
        }
    }

   /**
    *Gets the value of the 'Retrieve' property.
    */      
    public boolean getRetrieve()
    {
        if(retrieve == null)
        {
            retrieve = false;
        }
        return retrieve;
    }

   /**
    *Sets the value of the 'Retrieve' property.
    */   
    public void setRetrieve(boolean retrieve)
    {
        Boolean _oldRetrieve = this.retrieve;
        this.retrieve = retrieve;
        firePropertyChange(Fields.RETRIEVE, _oldRetrieve, this.retrieve); 
    }

   /**
    *Gets the value of the 'EmailToUsers' property.
    */ 
    public Boolean getEmailToUsers(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailToUsers();
        }
        else{
            return emailToUsers;
        }
    }

   /**
    *Gets the value of the 'EmailToUsers' property.
    */      
    public boolean getEmailToUsers()
    {
        if(emailToUsers == null)
        {
            emailToUsers = false;
        }
        return emailToUsers;
    }

   /**
    *Sets the value of the 'EmailToUsers' property.
    */   
    public void setEmailToUsers(boolean emailToUsers)
    {
        Boolean _oldEmailToUsers = this.emailToUsers;
        this.emailToUsers = emailToUsers;
        firePropertyChange(Fields.EMAIL_TO_USERS, _oldEmailToUsers, this.emailToUsers); 
    }

   /**
    *Gets the value of the 'SaveTofile' property.
    */ 
    public Boolean getSaveTofile(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaveTofile();
        }
        else{
            return saveTofile;
        }
    }

   /**
    *Gets the value of the 'SaveTofile' property.
    */      
    public boolean getSaveTofile()
    {
        if(saveTofile == null)
        {
            saveTofile = false;
        }
        return saveTofile;
    }

   /**
    *Sets the value of the 'SaveTofile' property.
    */   
    public void setSaveTofile(boolean saveTofile)
    {
        Boolean _oldSaveTofile = this.saveTofile;
        this.saveTofile = saveTofile;
        firePropertyChange(Fields.SAVE_TOFILE, _oldSaveTofile, this.saveTofile); 
    }

   /**
    *Gets the value of the 'FileName' property.
    */ 
    public String getFileName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileName();
        }
        else{
            return fileName;
        }
    }

   /**
    *Gets the value of the 'FileName' property.
    */      
    public String getFileName()
    {
        if(fileName == null)
        {
            fileName = "";
        }
        return fileName;
    }

   /**
    *Sets the value of the 'FileName' property.
    */   
    public void setFileName(String fileName)
    {
        String _oldFileName = this.fileName;
        this.fileName = fileName;
        firePropertyChange(Fields.FILE_NAME, _oldFileName, this.fileName); 
    }

   /**
    *Gets the value of the 'Attachment' property.
    */ 
    public Boolean getAttachment(boolean checkNull)
    {
        if(checkNull)
        {
            return getAttachment();
        }
        else{
            return attachment;
        }
    }

   /**
    *Gets the value of the 'Attachment' property.
    */      
    public boolean getAttachment()
    {
        if(attachment == null)
        {
            attachment = false;
        }
        return attachment;
    }

   /**
    *Sets the value of the 'Attachment' property.
    */   
    public void setAttachment(boolean attachment)
    {
        Boolean _oldAttachment = this.attachment;
        this.attachment = attachment;
        firePropertyChange(Fields.ATTACHMENT, _oldAttachment, this.attachment); 
    }

   /**
    *Gets the value of the 'Compressed' property.
    */ 
    public Boolean getCompressed(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompressed();
        }
        else{
            return compressed;
        }
    }

   /**
    *Gets the value of the 'Compressed' property.
    */      
    public boolean getCompressed()
    {
        if(compressed == null)
        {
            compressed = false;
        }
        return compressed;
    }

   /**
    *Sets the value of the 'Compressed' property.
    */   
    public void setCompressed(boolean compressed)
    {
        Boolean _oldCompressed = this.compressed;
        this.compressed = compressed;
        firePropertyChange(Fields.COMPRESSED, _oldCompressed, this.compressed); 
    }

   /**
    *Gets the value of the 'Users' property.
    */ 
    public List getUsers(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsers();
        }
        else{
            return users;
        }
    }

   /**
    *Gets the value of the 'Users' property.
    */      
    public List getUsers()
    {
        if(users == null)
        {
            users = new ArrayList<Object>();
        }
        return users;
    }

   /**
    *Sets the value of the 'Users' property.
    */   
    public void setUsers(List users)
    {
        List _oldUsers = this.users;
        this.users = users;
        firePropertyChange(Fields.USERS, _oldUsers, this.users); 
    }

   /**
    *Gets the value of the 'UserGroups' property.
    */ 
    public List getUserGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGroups();
        }
        else{
            return userGroups;
        }
    }

   /**
    *Gets the value of the 'UserGroups' property.
    */      
    public List getUserGroups()
    {
        if(userGroups == null)
        {
            userGroups = new ArrayList<Object>();
        }
        return userGroups;
    }

   /**
    *Sets the value of the 'UserGroups' property.
    */   
    public void setUserGroups(List userGroups)
    {
        List _oldUserGroups = this.userGroups;
        this.userGroups = userGroups;
        firePropertyChange(Fields.USER_GROUPS, _oldUserGroups, this.userGroups); 
    }

   /**
    *Gets the value of the 'SearchRequest' property.
    */ 
    public SearchRequest getSearchRequest(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchRequest();
        }
        else{
            return searchRequest;
        }
    }

   /**
    *Gets the value of the 'SearchRequest' property.
    */      
    public SearchRequest getSearchRequest()
    {
        if(searchRequest == null)
        {
            searchRequest = new SearchRequest();
        }
        return searchRequest;
    }

   /**
    *Sets the value of the 'SearchRequest' property.
    */   
    public void setSearchRequest(SearchRequest searchRequest)
    {
        SearchRequest _oldSearchRequest = this.searchRequest;
        this.searchRequest = searchRequest;
        firePropertyChange(Fields.SEARCH_REQUEST, _oldSearchRequest, this.searchRequest); 
    }

   /**
    *Gets the names of the fields declared in the SEARCHANDRETRIEVE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RETRIEVE);
        allFields.add(Fields.EMAIL_TO_USERS);
        allFields.add(Fields.SAVE_TOFILE);
        allFields.add(Fields.FILE_NAME);
        allFields.add(Fields.ATTACHMENT);
        allFields.add(Fields.COMPRESSED);
        allFields.add(Fields.USERS);
        allFields.add(Fields.USER_GROUPS);
        allFields.add(Fields.SEARCH_REQUEST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SEARCHANDRETRIEVE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Retrieve);
        fDefList.add(FieldDefs.EmailToUsers);
        fDefList.add(FieldDefs.SaveTofile);
        fDefList.add(FieldDefs.FileName);
        fDefList.add(FieldDefs.Attachment);
        fDefList.add(FieldDefs.Compressed);
        fDefList.add(FieldDefs.Users);
        fDefList.add(FieldDefs.UserGroups);
        fDefList.add(FieldDefs.SearchRequest);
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
            case 1:
                if (id == 16210211)
                    return FieldDefs.Attachment;
                if (id == 16426881)
                    return FieldDefs.Compressed;
            case 2:
                if (id == 8732732)
                    return FieldDefs.Retrieve;
            case 6:
                if (id == 10915336)
                    return FieldDefs.Users;
            case 7:
                if (id == 3385617)
                    return FieldDefs.EmailToUsers;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3091028)
                    return FieldDefs.SaveTofile;
            case 9:
                if (id == 2475559)
                    return FieldDefs.FileName;
                if (id == 5139839)
                    return FieldDefs.UserGroups;
                if (id == 13039559)
                    return FieldDefs.SearchRequest;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1589323;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 16210211)
                        return this.attachment;
                if (id == 16426881)
                        return this.compressed;
            case 2:
                if (id == 8732732)
                        return this.retrieve;
            case 6:
                if (id == 10915336)
                        return this.users;
            case 7:
                if (id == 3385617)
                        return this.emailToUsers;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3091028)
                        return this.saveTofile;
            case 9:
                if (id == 2475559)
                        return this.fileName;
                if (id == 5139839)
                        return this.userGroups;
                if (id == 13039559)
                        return this.searchRequest;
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
            case 1:
                if (id == 16210211)
                {
                    this.attachment = (Boolean)value;
                    return;
                }
                if (id == 16426881)
                {
                    this.compressed = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 8732732)
                {
                    this.retrieve = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 10915336)
                {
                    this.users = (List)value;
                    return;
                }
            case 7:
                if (id == 3385617)
                {
                    this.emailToUsers = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3091028)
                {
                    this.saveTofile = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 2475559)
                {
                    this.fileName = (String)value;
                    return;
                }
                if (id == 5139839)
                {
                    this.userGroups = (List)value;
                    return;
                }
                if (id == 13039559)
                {
                    this.searchRequest = (SearchRequest)value;
                    return;
                }
        }
    }
}
