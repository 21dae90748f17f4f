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
* <p>Description: DocbaseProperties Java Class definition</p>
*/

@Id(7086588)
@TagId(22)
public class DocbaseProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FTI_LIST = "ftiList";
        String DOCBASE_ID = "docbaseId";
        String DOCBASE_VERSION = "docbaseVersion";
        String DATABASE_TYPE = "databaseType";
        String SA_LIST = "saList";
        String FTI_ENABLED = "ftiEnabled";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FtiList = new BinaryFieldDef(Fields.FTI_LIST, "", "", 374551368, "DocumentumFTI", 0, 0, 0, true, false, false, true, 0, 10063001, false, false);
        BinaryFieldDef DocbaseId = new BinaryFieldDef(Fields.DOCBASE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3037956, false, false);
        BinaryFieldDef DocbaseVersion = new BinaryFieldDef(Fields.DOCBASE_VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4724879, false, false);
        BinaryFieldDef DatabaseType = new BinaryFieldDef(Fields.DATABASE_TYPE, "", "", 376517493, "DatabaseType", 0, 0, 0, false, true, false, false, 0, 10870613, false, false);
        BinaryFieldDef SaList = new BinaryFieldDef(Fields.SA_LIST, "", "", 369816225, "DocumentumSA", 0, 0, 0, true, false, false, true, 0, 12082188, false, false);
        BinaryFieldDef FtiEnabled = new BinaryFieldDef(Fields.FTI_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15264102, false, false);
    }

    protected List<DocumentumFTI>  ftiList = null;
    protected String  docbaseId = null;
    protected String  docbaseVersion = null;
    protected DatabaseType  databaseType = null;
    protected List<DocumentumSA>  saList = null;
    protected Boolean  ftiEnabled = null;

    public DocbaseProperties()
    {
    }

   /**
    *Gets the value of the 'FtiList' property.
    */ 
    public List<DocumentumFTI> getFtiList(boolean checkNull)
    {
        if(checkNull)
        {
            return getFtiList();
        }
        else{
            return ftiList;
        }
    }

   /**
    *Gets the value of the 'FtiList' property.
    */      
    public List<DocumentumFTI> getFtiList()
    {
        if(ftiList == null)
        {
            ftiList = new ArrayList<DocumentumFTI>();
        }
        return ftiList;
    }

   /**
    *Sets the value of the 'FtiList' property.
    */   
    public void setFtiList(List<DocumentumFTI> ftiList)
    {
List<DocumentumFTI> _oldFtiList = this.ftiList;
        this.ftiList = ftiList;
        firePropertyChange(Fields.FTI_LIST, _oldFtiList, this.ftiList); 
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
    *Gets the value of the 'DatabaseType' property.
    */ 
    public DatabaseType getDatabaseType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabaseType();
        }
        else{
            return databaseType;
        }
    }

   /**
    *Gets the value of the 'DatabaseType' property.
    */      
    public DatabaseType getDatabaseType()
    {
        return databaseType;
    }

   /**
    *Sets the value of the 'DatabaseType' property.
    */   
    public void setDatabaseType(DatabaseType databaseType)
    {
DatabaseType _oldDatabaseType = this.databaseType;
        this.databaseType = databaseType;
        firePropertyChange(Fields.DATABASE_TYPE, _oldDatabaseType, this.databaseType); 
    }

   /**
    *Gets the value of the 'SaList' property.
    */ 
    public List<DocumentumSA> getSaList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaList();
        }
        else{
            return saList;
        }
    }

   /**
    *Gets the value of the 'SaList' property.
    */      
    public List<DocumentumSA> getSaList()
    {
        if(saList == null)
        {
            saList = new ArrayList<DocumentumSA>();
        }
        return saList;
    }

   /**
    *Sets the value of the 'SaList' property.
    */   
    public void setSaList(List<DocumentumSA> saList)
    {
        List<DocumentumSA> _oldSaList = this.saList;
        this.saList = saList;
        firePropertyChange(Fields.SA_LIST, _oldSaList, this.saList); 
    }

   /**
    *Gets the value of the 'FtiEnabled' property.
    */ 
    public Boolean getFtiEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getFtiEnabled();
        }
        else{
            return ftiEnabled;
        }
    }

   /**
    *Gets the value of the 'FtiEnabled' property.
    */      
    public boolean getFtiEnabled()
    {
        if(ftiEnabled == null)
        {
            ftiEnabled = false;
        }
        return ftiEnabled;
    }

   /**
    *Sets the value of the 'FtiEnabled' property.
    */   
    public void setFtiEnabled(boolean ftiEnabled)
    {
Boolean _oldFtiEnabled = this.ftiEnabled;
        this.ftiEnabled = ftiEnabled;
        firePropertyChange(Fields.FTI_ENABLED, _oldFtiEnabled, this.ftiEnabled); 
    }

   /**
    *Gets the names of the fields declared in the DOCBASEPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FTI_LIST);
        allFields.add(Fields.DOCBASE_ID);
        allFields.add(Fields.DOCBASE_VERSION);
        allFields.add(Fields.DATABASE_TYPE);
        allFields.add(Fields.SA_LIST);
        allFields.add(Fields.FTI_ENABLED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DOCBASEPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FtiList);
        fDefList.add(FieldDefs.DocbaseId);
        fDefList.add(FieldDefs.DocbaseVersion);
        fDefList.add(FieldDefs.DatabaseType);
        fDefList.add(FieldDefs.SaList);
        fDefList.add(FieldDefs.FtiEnabled);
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
                if (id == 10063001)
                    return FieldDefs.FtiList;
            case 2:
                if (id == 15264102)
                    return FieldDefs.FtiEnabled;
            case 3:
                if (id == 10870613)
                    return FieldDefs.DatabaseType;
            case 6:
                if (id == 3037956)
                    return FieldDefs.DocbaseId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 12082188)
                    return FieldDefs.SaList;
            case 9:
                if (id == 4724879)
                    return FieldDefs.DocbaseVersion;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7086588;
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
                if (id == 10063001)
                        return this.ftiList;
            case 2:
                if (id == 15264102)
                        return this.ftiEnabled;
            case 3:
                if (id == 10870613)
                        return this.databaseType;
            case 6:
                if (id == 3037956)
                        return this.docbaseId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 12082188)
                        return this.saList;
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
                if (id == 10063001)
                {
                    this.ftiList = (List)value;
                    return;
                }
            case 2:
                if (id == 15264102)
                {
                    this.ftiEnabled = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 10870613)
                {
                    this.databaseType = (DatabaseType)value;
                    return;
                }
            case 6:
                if (id == 3037956)
                {
                    this.docbaseId = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 12082188)
                {
                    this.saList = (List)value;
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
