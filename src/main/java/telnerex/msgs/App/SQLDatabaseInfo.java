package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SQLDatabaseInfo Java Class definition</p>
*/

@Id(10630551)
@TagId(30)
public class SQLDatabaseInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATABASE_NAME = "databaseName";
        String DATABASE_ID = "databaseId";
        String CREATED_TIME = "createdTime";
        String VERSION = "version";
        String ASSOCIATED_SUBCLIENT = "associatedSubclient";
        String RECOVERY_MODEL_TYPE = "recoveryModelType";
        String DISCOVER_TYPE = "discoverType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DatabaseName = new BinaryFieldDef(Fields.DATABASE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10668710, false, false);
        BinaryFieldDef DatabaseId = new BinaryFieldDef(Fields.DATABASE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11184118, false, false);
        BinaryFieldDef CreatedTime = new BinaryFieldDef(Fields.CREATED_TIME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13406677, false, false);
        BinaryFieldDef Version = new BinaryFieldDef(Fields.VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16063704, false, false);
        BinaryFieldDef AssociatedSubclient = new BinaryFieldDef(Fields.ASSOCIATED_SUBCLIENT, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 13996965, false, false);
        BinaryFieldDef RecoveryModelType = new BinaryFieldDef(Fields.RECOVERY_MODEL_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14260718, false, false);
        BinaryFieldDef DiscoverType = new BinaryFieldDef(Fields.DISCOVER_TYPE, "", "", 519811811, "DiscoverType", 0, 0, 0, false, true, false, false, 0, 3169987, false, false);
    }

    protected String  databaseName = null;
    protected Integer  databaseId = null;
    protected String  createdTime = null;
    protected String  version = null;
    protected SubClientEntity  associatedSubclient = null;
    protected Integer  recoveryModelType = null;
    protected DiscoverType  discoverType = null;

    public SQLDatabaseInfo()
    {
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
    *Gets the value of the 'DatabaseId' property.
    */ 
    public Integer getDatabaseId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabaseId();
        }
        else{
            return databaseId;
        }
    }

   /**
    *Gets the value of the 'DatabaseId' property.
    */      
    public int getDatabaseId()
    {
        if(databaseId == null)
        {
            databaseId = 0;
        }
        return databaseId;
    }

   /**
    *Sets the value of the 'DatabaseId' property.
    */   
    public void setDatabaseId(int databaseId)
    {
        Integer _oldDatabaseId = this.databaseId;
        this.databaseId = databaseId;
        firePropertyChange(Fields.DATABASE_ID, _oldDatabaseId, this.databaseId); 
    }

   /**
    *Gets the value of the 'CreatedTime' property.
    */ 
    public String getCreatedTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreatedTime();
        }
        else{
            return createdTime;
        }
    }

   /**
    *Gets the value of the 'CreatedTime' property.
    */      
    public String getCreatedTime()
    {
        if(createdTime == null)
        {
            createdTime = "";
        }
        return createdTime;
    }

   /**
    *Sets the value of the 'CreatedTime' property.
    */   
    public void setCreatedTime(String createdTime)
    {
        String _oldCreatedTime = this.createdTime;
        this.createdTime = createdTime;
        firePropertyChange(Fields.CREATED_TIME, _oldCreatedTime, this.createdTime); 
    }

   /**
    *Gets the value of the 'Version' property.
    */ 
    public String getVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersion();
        }
        else{
            return version;
        }
    }

   /**
    *Gets the value of the 'Version' property.
    */      
    public String getVersion()
    {
        if(version == null)
        {
            version = "";
        }
        return version;
    }

   /**
    *Sets the value of the 'Version' property.
    */   
    public void setVersion(String version)
    {
        String _oldVersion = this.version;
        this.version = version;
        firePropertyChange(Fields.VERSION, _oldVersion, this.version); 
    }

   /**
    *Gets the value of the 'AssociatedSubclient' property.
    */ 
    public SubClientEntity getAssociatedSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedSubclient();
        }
        else{
            return associatedSubclient;
        }
    }

   /**
    *Gets the value of the 'AssociatedSubclient' property.
    */      
    public SubClientEntity getAssociatedSubclient()
    {
        if(associatedSubclient == null)
        {
            associatedSubclient = new SubClientEntity();
        }
        return associatedSubclient;
    }

   /**
    *Sets the value of the 'AssociatedSubclient' property.
    */   
    public void setAssociatedSubclient(SubClientEntity associatedSubclient)
    {
        SubClientEntity _oldAssociatedSubclient = this.associatedSubclient;
        this.associatedSubclient = associatedSubclient;
        firePropertyChange(Fields.ASSOCIATED_SUBCLIENT, _oldAssociatedSubclient, this.associatedSubclient); 
    }

   /**
    *Gets the value of the 'RecoveryModelType' property.
    */ 
    public Integer getRecoveryModelType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoveryModelType();
        }
        else{
            return recoveryModelType;
        }
    }

   /**
    *Gets the value of the 'RecoveryModelType' property.
    */      
    public int getRecoveryModelType()
    {
        if(recoveryModelType == null)
        {
            recoveryModelType = 0;
        }
        return recoveryModelType;
    }

   /**
    *Sets the value of the 'RecoveryModelType' property.
    */   
    public void setRecoveryModelType(int recoveryModelType)
    {
        Integer _oldRecoveryModelType = this.recoveryModelType;
        this.recoveryModelType = recoveryModelType;
        firePropertyChange(Fields.RECOVERY_MODEL_TYPE, _oldRecoveryModelType, this.recoveryModelType); 
    }

   /**
    *Gets the value of the 'DiscoverType' property.
    */ 
    public DiscoverType getDiscoverType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoverType();
        }
        else{
            return discoverType;
        }
    }

   /**
    *Gets the value of the 'DiscoverType' property.
    */      
    public DiscoverType getDiscoverType()
    {
        return discoverType;
    }

   /**
    *Sets the value of the 'DiscoverType' property.
    */   
    public void setDiscoverType(DiscoverType discoverType)
    {
        DiscoverType _oldDiscoverType = this.discoverType;
        this.discoverType = discoverType;
        firePropertyChange(Fields.DISCOVER_TYPE, _oldDiscoverType, this.discoverType); 
    }

   /**
    *Gets the names of the fields declared in the SQLDATABASEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATABASE_NAME);
        allFields.add(Fields.DATABASE_ID);
        allFields.add(Fields.CREATED_TIME);
        allFields.add(Fields.VERSION);
        allFields.add(Fields.ASSOCIATED_SUBCLIENT);
        allFields.add(Fields.RECOVERY_MODEL_TYPE);
        allFields.add(Fields.DISCOVER_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLDATABASEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DatabaseName);
        fDefList.add(FieldDefs.DatabaseId);
        fDefList.add(FieldDefs.CreatedTime);
        fDefList.add(FieldDefs.Version);
        fDefList.add(FieldDefs.AssociatedSubclient);
        fDefList.add(FieldDefs.RecoveryModelType);
        fDefList.add(FieldDefs.DiscoverType);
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
            case 4:
                if (id == 16063704)
                    return FieldDefs.Version;
            case 5:
                if (id == 13996965)
                    return FieldDefs.AssociatedSubclient;
            case 7:
                if (id == 3169987)
                    return FieldDefs.DiscoverType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13406677)
                    return FieldDefs.CreatedTime;
            case 8:
                if (id == 11184118)
                    return FieldDefs.DatabaseId;
                if (id == 14260718)
                    return FieldDefs.RecoveryModelType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10630551;
    }

    public int getTagIdValue() 
    {
        return 30;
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
            case 4:
                if (id == 16063704)
                        return this.version;
            case 5:
                if (id == 13996965)
                        return this.associatedSubclient;
            case 7:
                if (id == 3169987)
                        return this.discoverType;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13406677)
                        return this.createdTime;
            case 8:
                if (id == 11184118)
                        return this.databaseId;
                if (id == 14260718)
                        return this.recoveryModelType;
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
            case 4:
                if (id == 16063704)
                {
                    this.version = (String)value;
                    return;
                }
            case 5:
                if (id == 13996965)
                {
                    this.associatedSubclient = (SubClientEntity)value;
                    return;
                }
            case 7:
                if (id == 3169987)
                {
                    this.discoverType = (DiscoverType)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13406677)
                {
                    this.createdTime = (String)value;
                    return;
                }
            case 8:
                if (id == 11184118)
                {
                    this.databaseId = (Integer)value;
                    return;
                }
                if (id == 14260718)
                {
                    this.recoveryModelType = (Integer)value;
                    return;
                }
        }
    }
}
