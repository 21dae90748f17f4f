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
* <p>Description: ExchangeDAGDBInfo Java Class definition</p>
*/

@Id(1551187)
@TagId(30)
public class ExchangeDAGDBInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATABASE_NAME = "databaseName";
        String SERVER = "server";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DatabaseName = new BinaryFieldDef(Fields.DATABASE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10668710, false, false);
        BinaryFieldDef Server = new BinaryFieldDef(Fields.SERVER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 143171, false, false);
    }

    protected String  databaseName = null;
    protected String  server = null;

    public ExchangeDAGDBInfo()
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
    *Gets the value of the 'Server' property.
    */ 
    public String getServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getServer();
        }
        else{
            return server;
        }
    }

   /**
    *Gets the value of the 'Server' property.
    */      
    public String getServer()
    {
        if(server == null)
        {
            server = "";
        }
        return server;
    }

   /**
    *Sets the value of the 'Server' property.
    */   
    public void setServer(String server)
    {
        String _oldServer = this.server;
        this.server = server;
        firePropertyChange(Fields.SERVER, _oldServer, this.server); 
    }

   /**
    *Gets the names of the fields declared in the EXCHANGEDAGDBINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATABASE_NAME);
        allFields.add(Fields.SERVER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHANGEDAGDBINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DatabaseName);
        fDefList.add(FieldDefs.Server);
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
                if (id == 143171)
                    return FieldDefs.Server;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1551187;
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
            case 1:
                if (id == 143171)
                        return this.server;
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
            case 0:
                if (id == 10668710)
                {
                    this.databaseName = (String)value;
                    return;
                }
            case 1:
                if (id == 143171)
                {
                    this.server = (String)value;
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
