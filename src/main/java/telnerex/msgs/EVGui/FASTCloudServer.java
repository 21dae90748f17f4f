package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: FASTCloudServer Java Class definition</p>
*/

@Id(14091228)
@TagId(50)
public class FASTCloudServer extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SERVER = "server";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Server = new BinaryFieldDef(Fields.SERVER, "", "", 853522711, "utf8IdName", 0, 0, 0, false, false, false, true, 0, 143171, false, false);
    }

    protected utf8IdName  server = null;

    public FASTCloudServer()
    {
    }

   /**
    *Gets the value of the 'Server' property.
    */ 
    public utf8IdName getServer(boolean checkNull)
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
    public utf8IdName getServer()
    {
        if(server == null)
        {
            server = new utf8IdName();
        }
        return server;
    }

   /**
    *Sets the value of the 'Server' property.
    */   
    public void setServer(utf8IdName server)
    {
utf8IdName _oldServer = this.server;
        this.server = server;
        firePropertyChange(Fields.SERVER, _oldServer, this.server); 
    }

   /**
    *Gets the names of the fields declared in the FASTCLOUDSERVER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SERVER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FASTCLOUDSERVER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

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
        return 14091228;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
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
            case 1:
                if (id == 143171)
                {
                    this.server = (utf8IdName)value;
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
