package telnerex.msgs.IdxMetadata;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ExchangeDatabaseData Java Class definition</p>
*/

@Id(13449640)
@TagId(101)
public class ExchangeDatabaseData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DB_METADATA_TYPE = "dbMetadataType";
        String EX_DB_JOB_INFO = "exDBJobInfo";
        String DB_INFO = "dbInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DbMetadataType = new BinaryFieldDef(Fields.DB_METADATA_TYPE, "", "", 1706088735, "ExchDBMetadataType", 0, 0, 0, false, true, false, false, 0, 5038759, false, false);
        BinaryFieldDef ExDBJobInfo = new BinaryFieldDef(Fields.EX_DB_JOB_INFO, "", "", 1707812922, "ExDBJobInfo", 0, 0, 0, false, false, false, true, 0, 6389850, false, false);
        BinaryFieldDef DbInfo = new BinaryFieldDef(Fields.DB_INFO, "", "", 1704345953, "ExchDatabaseInfo", 0, 0, 0, false, false, false, true, 0, 2913868, false, false);
    }

    protected ExchDBMetadataType  dbMetadataType = null;
    protected ExDBJobInfo  exDBJobInfo = null;
    protected ExchDatabaseInfo  dbInfo = null;

    public ExchangeDatabaseData()
    {
    }

   /**
    *Gets the value of the 'DbMetadataType' property.
    */ 
    public ExchDBMetadataType getDbMetadataType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbMetadataType();
        }
        else{
            return dbMetadataType;
        }
    }

   /**
    *Gets the value of the 'DbMetadataType' property.
    */      
    public ExchDBMetadataType getDbMetadataType()
    {
        return dbMetadataType;
    }

   /**
    *Sets the value of the 'DbMetadataType' property.
    */   
    public void setDbMetadataType(ExchDBMetadataType dbMetadataType)
    {
        ExchDBMetadataType _oldDbMetadataType = this.dbMetadataType;
        this.dbMetadataType = dbMetadataType;
        firePropertyChange(Fields.DB_METADATA_TYPE, _oldDbMetadataType, this.dbMetadataType); 
    }

   /**
    *Gets the value of the 'ExDBJobInfo' property.
    */ 
    public ExDBJobInfo getExDBJobInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getExDBJobInfo();
        }
        else{
            return exDBJobInfo;
        }
    }

   /**
    *Gets the value of the 'ExDBJobInfo' property.
    */      
    public ExDBJobInfo getExDBJobInfo()
    {
        if(exDBJobInfo == null)
        {
            exDBJobInfo = new ExDBJobInfo();
        }
        return exDBJobInfo;
    }

   /**
    *Sets the value of the 'ExDBJobInfo' property.
    */   
    public void setExDBJobInfo(ExDBJobInfo exDBJobInfo)
    {
        ExDBJobInfo _oldExDBJobInfo = this.exDBJobInfo;
        this.exDBJobInfo = exDBJobInfo;
        firePropertyChange(Fields.EX_DB_JOB_INFO, _oldExDBJobInfo, this.exDBJobInfo); 
    }

   /**
    *Gets the value of the 'DbInfo' property.
    */ 
    public ExchDatabaseInfo getDbInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbInfo();
        }
        else{
            return dbInfo;
        }
    }

   /**
    *Gets the value of the 'DbInfo' property.
    */      
    public ExchDatabaseInfo getDbInfo()
    {
        if(dbInfo == null)
        {
            dbInfo = new ExchDatabaseInfo();
        }
        return dbInfo;
    }

   /**
    *Sets the value of the 'DbInfo' property.
    */   
    public void setDbInfo(ExchDatabaseInfo dbInfo)
    {
ExchDatabaseInfo _oldDbInfo = this.dbInfo;
        this.dbInfo = dbInfo;
        firePropertyChange(Fields.DB_INFO, _oldDbInfo, this.dbInfo); 
    }

   /**
    *Gets the names of the fields declared in the EXCHANGEDATABASEDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DB_METADATA_TYPE);
        allFields.add(Fields.EX_DB_JOB_INFO);
        allFields.add(Fields.DB_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHANGEDATABASEDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DbMetadataType);
        fDefList.add(FieldDefs.ExDBJobInfo);
        fDefList.add(FieldDefs.DbInfo);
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
                if (id == 6389850)
                    return FieldDefs.ExDBJobInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2913868)
                    return FieldDefs.DbInfo;
            case 9:
                if (id == 5038759)
                    return FieldDefs.DbMetadataType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13449640;
    }

    public int getTagIdValue() 
    {
        return 101;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 6389850)
                        return this.exDBJobInfo;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2913868)
                        return this.dbInfo;
            case 9:
                if (id == 5038759)
                        return this.dbMetadataType;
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
                if (id == 6389850)
                {
                    this.exDBJobInfo = (ExDBJobInfo)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2913868)
                {
                    this.dbInfo = (ExchDatabaseInfo)value;
                    return;
                }
            case 9:
                if (id == 5038759)
                {
                    this.dbMetadataType = (ExchDBMetadataType)value;
                    return;
                }
        }
    }
}
