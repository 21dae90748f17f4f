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
* <p>Description: GetSILServersListResp Java Class definition</p>
*/

@Id(2013534)
@TagId(30)
public class GetSILServersListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SIL_SERVER = "silServer";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SilServer = new BinaryFieldDef(Fields.SIL_SERVER, "", "", 504594329, "SilServer", 0, 0, 0, true, false, false, true, 0, 10575801, false, false);
    }

    protected List<SilServer>  silServer = null;

    public GetSILServersListResp()
    {
    }

   /**
    *Gets the value of the 'SilServer' property.
    */ 
    public List<SilServer> getSilServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getSilServer();
        }
        else{
            return silServer;
        }
    }

   /**
    *Gets the value of the 'SilServer' property.
    */      
    public List<SilServer> getSilServer()
    {
        if(silServer == null)
        {
            silServer = new ArrayList<SilServer>();
        }
        return silServer;
    }

   /**
    *Sets the value of the 'SilServer' property.
    */   
    public void setSilServer(List<SilServer> silServer)
    {
        List<SilServer> _oldSilServer = this.silServer;
        this.silServer = silServer;
        firePropertyChange(Fields.SIL_SERVER, _oldSilServer, this.silServer); 
    }

   /**
    *Gets the names of the fields declared in the GETSILSERVERSLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SIL_SERVER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSILSERVERSLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SilServer);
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
                if (id == 10575801)
                    return FieldDefs.SilServer;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2013534;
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
                if (id == 10575801)
                        return this.silServer;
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
                if (id == 10575801)
                {
                    this.silServer = (List)value;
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
