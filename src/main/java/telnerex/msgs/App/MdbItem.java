package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MdbItem Java Class definition</p>
*/

@Id(7102270)
@TagId(30)
public class MdbItem extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MDB_CONFIG = "mdbConfig";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MdbConfig = new BinaryFieldDef(Fields.MDB_CONFIG, "", "", 515685940, "MongoDBConfig", 0, 0, 0, false, false, false, true, 0, 14674125, false, false);
    }

    protected MongoDBConfig  mdbConfig = null;

    public MdbItem()
    {
    }

   /**
    *Gets the value of the 'MdbConfig' property.
    */ 
    public MongoDBConfig getMdbConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getMdbConfig();
        }
        else{
            return mdbConfig;
        }
    }

   /**
    *Gets the value of the 'MdbConfig' property.
    */      
    public MongoDBConfig getMdbConfig()
    {
        if(mdbConfig == null)
        {
            mdbConfig = new MongoDBConfig();
        }
        return mdbConfig;
    }

   /**
    *Sets the value of the 'MdbConfig' property.
    */   
    public void setMdbConfig(MongoDBConfig mdbConfig)
    {
        MongoDBConfig _oldMdbConfig = this.mdbConfig;
        this.mdbConfig = mdbConfig;
        firePropertyChange(Fields.MDB_CONFIG, _oldMdbConfig, this.mdbConfig); 
    }

   /**
    *Gets the names of the fields declared in the MDBITEM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MDB_CONFIG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MDBITEM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MdbConfig);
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
            case 5:
                if (id == 14674125)
                    return FieldDefs.MdbConfig;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7102270;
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
            case 5:
                if (id == 14674125)
                        return this.mdbConfig;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
            case 5:
                if (id == 14674125)
                {
                    this.mdbConfig = (MongoDBConfig)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
