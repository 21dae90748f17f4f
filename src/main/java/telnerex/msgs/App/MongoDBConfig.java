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
* <p>Description: MongoDBConfig Java Class definition</p>
*/

@Id(12369460)
@TagId(30)
public class MongoDBConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MDB_SERVER_LIST = "mdbServerList";
        String MDB_SERVER_TYPE = "mdbServerType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MdbServerList = new BinaryFieldDef(Fields.MDB_SERVER_LIST, "", "", 511666741, "MongoDBServer", 0, 0, 0, true, false, false, true, 0, 11772556, false, false);
        BinaryFieldDef MdbServerType = new BinaryFieldDef(Fields.MDB_SERVER_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12026152, false, false);
    }

    protected List<MongoDBServer>  mdbServerList = null;
    protected String  mdbServerType = null;

    public MongoDBConfig()
    {
    }

   /**
    *Gets the value of the 'MdbServerList' property.
    */ 
    public List<MongoDBServer> getMdbServerList(boolean checkNull)
    {
        if(checkNull)
        {
            return getMdbServerList();
        }
        else{
            return mdbServerList;
        }
    }

   /**
    *Gets the value of the 'MdbServerList' property.
    */      
    public List<MongoDBServer> getMdbServerList()
    {
        if(mdbServerList == null)
        {
            mdbServerList = new ArrayList<MongoDBServer>();
        }
        return mdbServerList;
    }

   /**
    *Sets the value of the 'MdbServerList' property.
    */   
    public void setMdbServerList(List<MongoDBServer> mdbServerList)
    {
        List<MongoDBServer> _oldMdbServerList = this.mdbServerList;
        this.mdbServerList = mdbServerList;
        firePropertyChange(Fields.MDB_SERVER_LIST, _oldMdbServerList, this.mdbServerList); 
    }

   /**
    *Gets the value of the 'MdbServerType' property.
    */ 
    public String getMdbServerType(boolean checkNull)
    {
        if(checkNull)
        {
            return getMdbServerType();
        }
        else{
            return mdbServerType;
        }
    }

   /**
    *Gets the value of the 'MdbServerType' property.
    */      
    public String getMdbServerType()
    {
        if(mdbServerType == null)
        {
            mdbServerType = "";
        }
        return mdbServerType;
    }

   /**
    *Sets the value of the 'MdbServerType' property.
    */   
    public void setMdbServerType(String mdbServerType)
    {
        String _oldMdbServerType = this.mdbServerType;
        this.mdbServerType = mdbServerType;
        firePropertyChange(Fields.MDB_SERVER_TYPE, _oldMdbServerType, this.mdbServerType); 
    }

   /**
    *Gets the names of the fields declared in the MONGODBCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MDB_SERVER_LIST);
        allFields.add(Fields.MDB_SERVER_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MONGODBCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MdbServerList);
        fDefList.add(FieldDefs.MdbServerType);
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
            case 2:
                if (id == 12026152)
                    return FieldDefs.MdbServerType;
            case 6:
                if (id == 11772556)
                    return FieldDefs.MdbServerList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12369460;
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
            case 2:
                if (id == 12026152)
                        return this.mdbServerType;
            case 6:
                if (id == 11772556)
                        return this.mdbServerList;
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
            case 2:
                if (id == 12026152)
                {
                    this.mdbServerType = (String)value;
                    return;
                }
            case 6:
                if (id == 11772556)
                {
                    this.mdbServerList = (List)value;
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
