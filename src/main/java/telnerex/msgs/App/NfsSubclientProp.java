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
* <p>Description: NfsSubclientProp Java Class definition</p>
*/

@Id(7065139)
@TagId(30)
public class NfsSubclientProp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SERVER_INFO = "serverInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ServerInfo = new BinaryFieldDef(Fields.SERVER_INFO, "", "", 513585804, "NFSServerInfo", 0, 0, 0, false, false, false, true, 0, 2469521, false, false);
    }

    protected NFSServerInfo  serverInfo = null;

    public NfsSubclientProp()
    {
    }

   /**
    *Gets the value of the 'ServerInfo' property.
    */ 
    public NFSServerInfo getServerInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getServerInfo();
        }
        else{
            return serverInfo;
        }
    }

   /**
    *Gets the value of the 'ServerInfo' property.
    */      
    public NFSServerInfo getServerInfo()
    {
        if(serverInfo == null)
        {
            serverInfo = new NFSServerInfo();
        }
        return serverInfo;
    }

   /**
    *Sets the value of the 'ServerInfo' property.
    */   
    public void setServerInfo(NFSServerInfo serverInfo)
    {
NFSServerInfo _oldServerInfo = this.serverInfo;
        this.serverInfo = serverInfo;
        firePropertyChange(Fields.SERVER_INFO, _oldServerInfo, this.serverInfo); 
    }

   /**
    *Gets the names of the fields declared in the NFSSUBCLIENTPROP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SERVER_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the NFSSUBCLIENTPROP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ServerInfo);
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
                if (id == 2469521)
                    return FieldDefs.ServerInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7065139;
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
                if (id == 2469521)
                        return this.serverInfo;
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
                if (id == 2469521)
                {
                    this.serverInfo = (NFSServerInfo)value;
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
