package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DocumentumRepository Java Class definition</p>
*/

@Id(15441085)
@TagId(22)
public class DocumentumRepository extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DOC_BASE_NAME = "docBaseName";
        String USER_ACCOUNT = "userAccount";
        String DOCUMENTUM_HOME_PATH = "documentumHomePath";
        String DOCUMENTUM_SHARED_PATH = "documentumSharedPath";
        String DOCBASE_ID = "docbaseId";
        String DOCBASE_VERSION = "docbaseVersion";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DocBaseName = new BinaryFieldDef(Fields.DOC_BASE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14702164, false, false);
        BinaryFieldDef UserAccount = new BinaryFieldDef(Fields.USER_ACCOUNT, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 13986786, false, false);
        BinaryFieldDef DocumentumHomePath = new BinaryFieldDef(Fields.DOCUMENTUM_HOME_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16518071, false, false);
        BinaryFieldDef DocumentumSharedPath = new BinaryFieldDef(Fields.DOCUMENTUM_SHARED_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8607613, false, false);
        BinaryFieldDef DocbaseId = new BinaryFieldDef(Fields.DOCBASE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3037956, false, false);
        BinaryFieldDef DocbaseVersion = new BinaryFieldDef(Fields.DOCBASE_VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4724879, false, false);
    }

    protected String  docBaseName = null;
    protected UserPassword  userAccount = null;
    protected String  documentumHomePath = null;
    protected String  documentumSharedPath = null;
    protected String  docbaseId = null;
    protected String  docbaseVersion = null;

    public DocumentumRepository()
    {
    }

   /**
    *Gets the value of the 'DocBaseName' property.
    */ 
    public String getDocBaseName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDocBaseName();
        }
        else{
            return docBaseName;
        }
    }

   /**
    *Gets the value of the 'DocBaseName' property.
    */      
    public String getDocBaseName()
    {
        if(docBaseName == null)
        {
            docBaseName = "";
        }
        return docBaseName;
    }

   /**
    *Sets the value of the 'DocBaseName' property.
    */   
    public void setDocBaseName(String docBaseName)
    {
        String _oldDocBaseName = this.docBaseName;
        this.docBaseName = docBaseName;
        firePropertyChange(Fields.DOC_BASE_NAME, _oldDocBaseName, this.docBaseName); 
    }

   /**
    *Gets the value of the 'UserAccount' property.
    */ 
    public UserPassword getUserAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserAccount();
        }
        else{
            return userAccount;
        }
    }

   /**
    *Gets the value of the 'UserAccount' property.
    */      
    public UserPassword getUserAccount()
    {
        if(userAccount == null)
        {
            userAccount = new UserPassword();
        }
        return userAccount;
    }

   /**
    *Sets the value of the 'UserAccount' property.
    */   
    public void setUserAccount(UserPassword userAccount)
    {
        UserPassword _oldUserAccount = this.userAccount;
        this.userAccount = userAccount;
        firePropertyChange(Fields.USER_ACCOUNT, _oldUserAccount, this.userAccount); 
    }

   /**
    *Gets the value of the 'DocumentumHomePath' property.
    */ 
    public String getDocumentumHomePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDocumentumHomePath();
        }
        else{
            return documentumHomePath;
        }
    }

   /**
    *Gets the value of the 'DocumentumHomePath' property.
    */      
    public String getDocumentumHomePath()
    {
        if(documentumHomePath == null)
        {
            documentumHomePath = "";
        }
        return documentumHomePath;
    }

   /**
    *Sets the value of the 'DocumentumHomePath' property.
    */   
    public void setDocumentumHomePath(String documentumHomePath)
    {
        String _oldDocumentumHomePath = this.documentumHomePath;
        this.documentumHomePath = documentumHomePath;
        firePropertyChange(Fields.DOCUMENTUM_HOME_PATH, _oldDocumentumHomePath, this.documentumHomePath); 
    }

   /**
    *Gets the value of the 'DocumentumSharedPath' property.
    */ 
    public String getDocumentumSharedPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDocumentumSharedPath();
        }
        else{
            return documentumSharedPath;
        }
    }

   /**
    *Gets the value of the 'DocumentumSharedPath' property.
    */      
    public String getDocumentumSharedPath()
    {
        if(documentumSharedPath == null)
        {
            documentumSharedPath = "";
        }
        return documentumSharedPath;
    }

   /**
    *Sets the value of the 'DocumentumSharedPath' property.
    */   
    public void setDocumentumSharedPath(String documentumSharedPath)
    {
        String _oldDocumentumSharedPath = this.documentumSharedPath;
        this.documentumSharedPath = documentumSharedPath;
        firePropertyChange(Fields.DOCUMENTUM_SHARED_PATH, _oldDocumentumSharedPath, this.documentumSharedPath); 
    }

   /**
    *Gets the value of the 'DocbaseId' property.
    */ 
    public String getDocbaseId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDocbaseId();
        }
        else{
            return docbaseId;
        }
    }

   /**
    *Gets the value of the 'DocbaseId' property.
    */      
    public String getDocbaseId()
    {
        if(docbaseId == null)
        {
            docbaseId = "";
        }
        return docbaseId;
    }

   /**
    *Sets the value of the 'DocbaseId' property.
    */   
    public void setDocbaseId(String docbaseId)
    {
        String _oldDocbaseId = this.docbaseId;
        this.docbaseId = docbaseId;
        firePropertyChange(Fields.DOCBASE_ID, _oldDocbaseId, this.docbaseId); 
    }

   /**
    *Gets the value of the 'DocbaseVersion' property.
    */ 
    public String getDocbaseVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getDocbaseVersion();
        }
        else{
            return docbaseVersion;
        }
    }

   /**
    *Gets the value of the 'DocbaseVersion' property.
    */      
    public String getDocbaseVersion()
    {
        if(docbaseVersion == null)
        {
            docbaseVersion = "";
        }
        return docbaseVersion;
    }

   /**
    *Sets the value of the 'DocbaseVersion' property.
    */   
    public void setDocbaseVersion(String docbaseVersion)
    {
        String _oldDocbaseVersion = this.docbaseVersion;
        this.docbaseVersion = docbaseVersion;
        firePropertyChange(Fields.DOCBASE_VERSION, _oldDocbaseVersion, this.docbaseVersion); 
    }

   /**
    *Gets the names of the fields declared in the DOCUMENTUMREPOSITORY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DOC_BASE_NAME);
        allFields.add(Fields.USER_ACCOUNT);
        allFields.add(Fields.DOCUMENTUM_HOME_PATH);
        allFields.add(Fields.DOCUMENTUM_SHARED_PATH);
        allFields.add(Fields.DOCBASE_ID);
        allFields.add(Fields.DOCBASE_VERSION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DOCUMENTUMREPOSITORY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DocBaseName);
        fDefList.add(FieldDefs.UserAccount);
        fDefList.add(FieldDefs.DocumentumHomePath);
        fDefList.add(FieldDefs.DocumentumSharedPath);
        fDefList.add(FieldDefs.DocbaseId);
        fDefList.add(FieldDefs.DocbaseVersion);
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
                if (id == 16518071)
                    return FieldDefs.DocumentumHomePath;
            case 3:
                if (id == 8607613)
                    return FieldDefs.DocumentumSharedPath;
            case 4:
                if (id == 14702164)
                    return FieldDefs.DocBaseName;
            case 6:
                if (id == 3037956)
                    return FieldDefs.DocbaseId;
                if (id == 13986786)
                    return FieldDefs.UserAccount;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 4724879)
                    return FieldDefs.DocbaseVersion;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15441085;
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
            case 1:
                if (id == 16518071)
                        return this.documentumHomePath;
            case 3:
                if (id == 8607613)
                        return this.documentumSharedPath;
            case 4:
                if (id == 14702164)
                        return this.docBaseName;
            case 6:
                if (id == 3037956)
                        return this.docbaseId;
                if (id == 13986786)
                        return this.userAccount;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 4724879)
                        return this.docbaseVersion;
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
                if (id == 16518071)
                {
                    this.documentumHomePath = (String)value;
                    return;
                }
            case 3:
                if (id == 8607613)
                {
                    this.documentumSharedPath = (String)value;
                    return;
                }
            case 4:
                if (id == 14702164)
                {
                    this.docBaseName = (String)value;
                    return;
                }
            case 6:
                if (id == 3037956)
                {
                    this.docbaseId = (String)value;
                    return;
                }
                if (id == 13986786)
                {
                    this.userAccount = (UserPassword)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 4724879)
                {
                    this.docbaseVersion = (String)value;
                    return;
                }
        }
    }
}
