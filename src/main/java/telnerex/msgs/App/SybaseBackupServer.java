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
* <p>Description: SybaseBackupServer Java Class definition</p>
*/

@Id(6528924)
@TagId(30)
public class SybaseBackupServer extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SERVER_NAME = "serverName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ServerName = new BinaryFieldDef(Fields.SERVER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2606190, false, false);
    }


    protected String  serverName = null;

    public SybaseBackupServer()
    {
    }

   /**
    *Gets the value of the 'ServerName' property.
    */ 
    public String getServerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getServerName();
        }
        else{
            return serverName;
        }
    }

   /**
    *Gets the value of the 'ServerName' property.
    */      
    public String getServerName()
    {
        if(serverName == null)
        {
            serverName = "";
        }
        return serverName;
    }

   /**
    *Sets the value of the 'ServerName' property.
    */   
    public void setServerName(String serverName)
    {
        String _oldServerName = this.serverName;
        this.serverName = serverName;
        firePropertyChange(Fields.SERVER_NAME, _oldServerName, this.serverName); 
    }

   /**
    *Gets the names of the fields declared in the SYBASEBACKUPSERVER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SERVER_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SYBASEBACKUPSERVER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ServerName);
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
                if (id == 2606190)
                    return FieldDefs.ServerName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6528924;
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
                if (id == 2606190)
                        return this.serverName;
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
                if (id == 2606190)
                {
                    this.serverName = (String)value;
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
