package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SqlArchiveOptions Java Class definition</p>
*/

@Id(9160906)
@TagId(30)
public class SqlArchiveOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE_DATABASE_INFO = "sourceDatabaseInfo";
        String DEST_DATABASE_INFO = "destDatabaseInfo";
        String SOURCE_DB_NAME = "sourceDBName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SourceDatabaseInfo = new BinaryFieldDef(Fields.SOURCE_DATABASE_INFO, "", "", 511748241, "DatabaseInformation", 0, 0, 0, false, false, false, true, 0, 7479428, false, false);
        BinaryFieldDef DestDatabaseInfo = new BinaryFieldDef(Fields.DEST_DATABASE_INFO, "", "", 515664043, "DestDatabaseInfo", 0, 0, 0, false, false, false, true, 0, 16262283, false, false);
        BinaryFieldDef SourceDBName = new BinaryFieldDef(Fields.SOURCE_DB_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12267524, false, false);
    }
    protected DatabaseInformation  sourceDatabaseInfo = null;
    protected DestDatabaseInfo  destDatabaseInfo = null;
    protected String  sourceDBName = null;


    public SqlArchiveOptions()
    {
    }

   /**
    *Gets the value of the 'SourceDatabaseInfo' property.
    */ 
    public DatabaseInformation getSourceDatabaseInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceDatabaseInfo();
        }
        else{
            return sourceDatabaseInfo;
        }
    }

   /**
    *Gets the value of the 'SourceDatabaseInfo' property.
    */      
    public DatabaseInformation getSourceDatabaseInfo()
    {
        if(sourceDatabaseInfo == null)
        {
            sourceDatabaseInfo = new DatabaseInformation();
        }
        return sourceDatabaseInfo;
    }

   /**
    *Sets the value of the 'SourceDatabaseInfo' property.
    */   
    public void setSourceDatabaseInfo(DatabaseInformation sourceDatabaseInfo)
    {
DatabaseInformation _oldSourceDatabaseInfo = this.sourceDatabaseInfo;
        this.sourceDatabaseInfo = sourceDatabaseInfo;
        firePropertyChange(Fields.SOURCE_DATABASE_INFO, _oldSourceDatabaseInfo, this.sourceDatabaseInfo); 
    }

   /**
    *Gets the value of the 'DestDatabaseInfo' property.
    */ 
    public DestDatabaseInfo getDestDatabaseInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestDatabaseInfo();
        }
        else{
            return destDatabaseInfo;
        }
    }

   /**
    *Gets the value of the 'DestDatabaseInfo' property.
    */      
    public DestDatabaseInfo getDestDatabaseInfo()
    {
        if(destDatabaseInfo == null)
        {
            destDatabaseInfo = new DestDatabaseInfo();
        }
        return destDatabaseInfo;
    }

   /**
    *Sets the value of the 'DestDatabaseInfo' property.
    */   
    public void setDestDatabaseInfo(DestDatabaseInfo destDatabaseInfo)
    {
        DestDatabaseInfo _oldDestDatabaseInfo = this.destDatabaseInfo;
        this.destDatabaseInfo = destDatabaseInfo;
        firePropertyChange(Fields.DEST_DATABASE_INFO, _oldDestDatabaseInfo, this.destDatabaseInfo); 
    }

   /**
    *Gets the value of the 'SourceDBName' property.
    */ 
    public String getSourceDBName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceDBName();
        }
        else{
            return sourceDBName;
        }
    }

   /**
    *Gets the value of the 'SourceDBName' property.
    */      
    public String getSourceDBName()
    {
        if(sourceDBName == null)
        {
            sourceDBName = "";
        }
        return sourceDBName;
    }

   /**
    *Sets the value of the 'SourceDBName' property.
    */   
    public void setSourceDBName(String sourceDBName)
    {
        String _oldSourceDBName = this.sourceDBName;
        this.sourceDBName = sourceDBName;
        firePropertyChange(Fields.SOURCE_DB_NAME, _oldSourceDBName, this.sourceDBName); 
    }

   /**
    *Gets the names of the fields declared in the SQLARCHIVEOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE_DATABASE_INFO);
        allFields.add(Fields.DEST_DATABASE_INFO);
        allFields.add(Fields.SOURCE_DB_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLARCHIVEOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SourceDatabaseInfo);
        fDefList.add(FieldDefs.DestDatabaseInfo);
        fDefList.add(FieldDefs.SourceDBName);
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
            case 3:
                if (id == 16262283)
                    return FieldDefs.DestDatabaseInfo;
            case 4:
                if (id == 12267524)
                    return FieldDefs.SourceDBName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7479428)
                    return FieldDefs.SourceDatabaseInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9160906;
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
            case 3:
                if (id == 16262283)
                        return this.destDatabaseInfo;
            case 4:
                if (id == 12267524)
                        return this.sourceDBName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7479428)
                        return this.sourceDatabaseInfo;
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
            case 3:
                if (id == 16262283)
                {
                    this.destDatabaseInfo = (DestDatabaseInfo)value;
                    return;
                }
            case 4:
                if (id == 12267524)
                {
                    this.sourceDBName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7479428)
                {
                    this.sourceDatabaseInfo = (DatabaseInformation)value;
                    return;
                }
        }
    }
}
