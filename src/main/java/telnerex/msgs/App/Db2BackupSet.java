package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.StoragePolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Db2BackupSet Java Class definition</p>
*/

@Id(5206604)
@TagId(30)
public class Db2BackupSet extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DB2_SQL_CONNECT_INFO = "db2SqlConnectInfo";
        String DB2_DEFAULT_INDEX_SP = "DB2DefaultIndexSP";
        String USE_SQL_CONNECT = "useSQLConnect";
        String DB2_CATALOG_PARTITION_NUMBER = "DB2CatalogPartitionNumber";
        String DB2_AUTO_STORAGE = "DB2AutoStorage";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Db2SqlConnectInfo = new BinaryFieldDef(Fields.DB2_SQL_CONNECT_INFO, "", "", 514268798, "Db2SqlConnectInfo", 0, 0, 0, false, false, false, true, 0, 14868126, false, false);
        BinaryFieldDef DB2DefaultIndexSP = new BinaryFieldDef(Fields.DB2_DEFAULT_INDEX_SP, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, false, false, false, true, 0, 2385346, false, false);
        BinaryFieldDef UseSQLConnect = new BinaryFieldDef(Fields.USE_SQL_CONNECT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2553891, false, false);
        BinaryFieldDef DB2CatalogPartitionNumber = new BinaryFieldDef(Fields.DB2_CATALOG_PARTITION_NUMBER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9267726, false, false);
        BinaryFieldDef DB2AutoStorage = new BinaryFieldDef(Fields.DB2_AUTO_STORAGE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9648568, false, false);
    }

    protected Db2SqlConnectInfo  db2SqlConnectInfo = null;
    protected StoragePolicyEntity  DB2DefaultIndexSP = null;
    protected Boolean  useSQLConnect = null;
    protected Integer  DB2CatalogPartitionNumber = null;
    protected Boolean  DB2AutoStorage = null;

    public Db2BackupSet()
    {
    }

   /**
    *Gets the value of the 'Db2SqlConnectInfo' property.
    */ 
    public Db2SqlConnectInfo getDb2SqlConnectInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getDb2SqlConnectInfo();
        }
        else{
            return db2SqlConnectInfo;
        }
    }

   /**
    *Gets the value of the 'Db2SqlConnectInfo' property.
    */      
    public Db2SqlConnectInfo getDb2SqlConnectInfo()
    {
        if(db2SqlConnectInfo == null)
        {
            db2SqlConnectInfo = new Db2SqlConnectInfo();
        }
        return db2SqlConnectInfo;
    }

   /**
    *Sets the value of the 'Db2SqlConnectInfo' property.
    */   
    public void setDb2SqlConnectInfo(Db2SqlConnectInfo db2SqlConnectInfo)
    {
Db2SqlConnectInfo _oldDb2SqlConnectInfo = this.db2SqlConnectInfo;
        this.db2SqlConnectInfo = db2SqlConnectInfo;
        firePropertyChange(Fields.DB2_SQL_CONNECT_INFO, _oldDb2SqlConnectInfo, this.db2SqlConnectInfo); 
    }

   /**
    *Gets the value of the 'DB2DefaultIndexSP' property.
    */ 
    public StoragePolicyEntity getDB2DefaultIndexSP(boolean checkNull)
    {
        if(checkNull)
        {
            return getDB2DefaultIndexSP();
        }
        else{
            return DB2DefaultIndexSP;
        }
    }

   /**
    *Gets the value of the 'DB2DefaultIndexSP' property.
    */      
    public StoragePolicyEntity getDB2DefaultIndexSP()
    {
        if(DB2DefaultIndexSP == null)
        {
            DB2DefaultIndexSP = new StoragePolicyEntity();
        }
        return DB2DefaultIndexSP;
    }

   /**
    *Sets the value of the 'DB2DefaultIndexSP' property.
    */   
    public void setDB2DefaultIndexSP(StoragePolicyEntity DB2DefaultIndexSP)
    {
        StoragePolicyEntity _oldDB2DefaultIndexSP = this.DB2DefaultIndexSP;
        this.DB2DefaultIndexSP = DB2DefaultIndexSP;
        firePropertyChange(Fields.DB2_DEFAULT_INDEX_SP, _oldDB2DefaultIndexSP, this.DB2DefaultIndexSP); 
    }

   /**
    *Gets the value of the 'UseSQLConnect' property.
    */ 
    public Boolean getUseSQLConnect(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseSQLConnect();
        }
        else{
            return useSQLConnect;
        }
    }

   /**
    *Gets the value of the 'UseSQLConnect' property.
    */      
    public boolean getUseSQLConnect()
    {
        if(useSQLConnect == null)
        {
            useSQLConnect = false;
        }
        return useSQLConnect;
    }

   /**
    *Sets the value of the 'UseSQLConnect' property.
    */   
    public void setUseSQLConnect(boolean useSQLConnect)
    {
Boolean _oldUseSQLConnect = this.useSQLConnect;
        this.useSQLConnect = useSQLConnect;
        firePropertyChange(Fields.USE_SQL_CONNECT, _oldUseSQLConnect, this.useSQLConnect); 
    }

   /**
    *Gets the value of the 'DB2CatalogPartitionNumber' property.
    */ 
    public Integer getDB2CatalogPartitionNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getDB2CatalogPartitionNumber();
        }
        else{
            return DB2CatalogPartitionNumber;
        }
    }

   /**
    *Gets the value of the 'DB2CatalogPartitionNumber' property.
    */      
    public int getDB2CatalogPartitionNumber()
    {
        if(DB2CatalogPartitionNumber == null)
        {
            DB2CatalogPartitionNumber = 0;
        }
        return DB2CatalogPartitionNumber;
    }

   /**
    *Sets the value of the 'DB2CatalogPartitionNumber' property.
    */   
    public void setDB2CatalogPartitionNumber(int DB2CatalogPartitionNumber)
    {
        Integer _oldDB2CatalogPartitionNumber = this.DB2CatalogPartitionNumber;
        this.DB2CatalogPartitionNumber = DB2CatalogPartitionNumber;
        firePropertyChange(Fields.DB2_CATALOG_PARTITION_NUMBER, _oldDB2CatalogPartitionNumber, this.DB2CatalogPartitionNumber); 
    }

   /**
    *Gets the value of the 'DB2AutoStorage' property.
    */ 
    public Boolean getDB2AutoStorage(boolean checkNull)
    {
        if(checkNull)
        {
            return getDB2AutoStorage();
        }
        else{
            return DB2AutoStorage;
        }
    }

   /**
    *Gets the value of the 'DB2AutoStorage' property.
    */      
    public boolean getDB2AutoStorage()
    {
        if(DB2AutoStorage == null)
        {
            DB2AutoStorage = false;
        }
        return DB2AutoStorage;
    }

   /**
    *Sets the value of the 'DB2AutoStorage' property.
    */   
    public void setDB2AutoStorage(boolean DB2AutoStorage)
    {
        Boolean _oldDB2AutoStorage = this.DB2AutoStorage;
        this.DB2AutoStorage = DB2AutoStorage;
        firePropertyChange(Fields.DB2_AUTO_STORAGE, _oldDB2AutoStorage, this.DB2AutoStorage); 
    }

   /**
    *Gets the names of the fields declared in the DB2BACKUPSET class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DB2_SQL_CONNECT_INFO);
        allFields.add(Fields.DB2_DEFAULT_INDEX_SP);
        allFields.add(Fields.USE_SQL_CONNECT);
        allFields.add(Fields.DB2_CATALOG_PARTITION_NUMBER);
        allFields.add(Fields.DB2_AUTO_STORAGE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DB2BACKUPSET object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Db2SqlConnectInfo);
        fDefList.add(FieldDefs.DB2DefaultIndexSP);
        fDefList.add(FieldDefs.UseSQLConnect);
        fDefList.add(FieldDefs.DB2CatalogPartitionNumber);
        fDefList.add(FieldDefs.DB2AutoStorage);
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
                if (id == 2553891)
                    return FieldDefs.UseSQLConnect;
            case 6:
                if (id == 2385346)
                    return FieldDefs.DB2DefaultIndexSP;
                if (id == 9267726)
                    return FieldDefs.DB2CatalogPartitionNumber;
                if (id == 14868126)
                    return FieldDefs.Db2SqlConnectInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9648568)
                    return FieldDefs.DB2AutoStorage;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5206604;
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
            case 1:
                if (id == 2553891)
                        return this.useSQLConnect;
            case 6:
                if (id == 2385346)
                        return this.DB2DefaultIndexSP;
                if (id == 9267726)
                        return this.DB2CatalogPartitionNumber;
                if (id == 14868126)
                        return this.db2SqlConnectInfo;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9648568)
                        return this.DB2AutoStorage;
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
                if (id == 2553891)
                {
                    this.useSQLConnect = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 2385346)
                {
                    this.DB2DefaultIndexSP = (StoragePolicyEntity)value;
                    return;
                }
                if (id == 9267726)
                {
                    this.DB2CatalogPartitionNumber = (Integer)value;
                    return;
                }
                if (id == 14868126)
                {
                    this.db2SqlConnectInfo = (Db2SqlConnectInfo)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9648568)
                {
                    this.DB2AutoStorage = (Boolean)value;
                    return;
                }
        }
    }
}
