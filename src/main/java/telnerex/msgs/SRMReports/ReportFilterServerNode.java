package telnerex.msgs.SRMReports;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ReportFilterServerNode Java Class definition</p>
*/

@Id(8718065)
@TagId(24)
public class ReportFilterServerNode extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_GROUP = "clientGroup";
        String CLIENT = "client";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientGroup = new BinaryFieldDef(Fields.CLIENT_GROUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5421428, false, false);
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 403720057, "ReportFilterClientNode", 0, 0, 0, true, false, false, true, 0, 1242059, false, false);
    }

    protected List  clientGroup = null;
    protected List<ReportFilterClientNode>  client = null;

    public ReportFilterServerNode()
    {
    }

   /**
    *Gets the value of the 'ClientGroup' property.
    */ 
    public List getClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroup();
        }
        else{
            return clientGroup;
        }
    }

   /**
    *Gets the value of the 'ClientGroup' property.
    */      
    public List getClientGroup()
    {
        if(clientGroup == null)
        {
            clientGroup = new ArrayList<Object>();
        }
        return clientGroup;
    }

   /**
    *Sets the value of the 'ClientGroup' property.
    */   
    public void setClientGroup(List clientGroup)
    {
        List _oldClientGroup = this.clientGroup;
        this.clientGroup = clientGroup;
        firePropertyChange(Fields.CLIENT_GROUP, _oldClientGroup, this.clientGroup); 
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public List<ReportFilterClientNode> getClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient();
        }
        else{
            return client;
        }
    }

   /**
    *Gets the value of the 'Client' property.
    */      
    public List<ReportFilterClientNode> getClient()
    {
        if(client == null)
        {
            client = new ArrayList<ReportFilterClientNode>();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(List<ReportFilterClientNode> client)
    {
        List<ReportFilterClientNode> _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the names of the fields declared in the REPORTFILTERSERVERNODE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_GROUP);
        allFields.add(Fields.CLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REPORTFILTERSERVERNODE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientGroup);
        fDefList.add(FieldDefs.Client);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5421428)
                    return FieldDefs.ClientGroup;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8718065;
    }

    public int getTagIdValue() 
    {
        return 24;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5421428)
                        return this.clientGroup;
            case 9:
                if (id == 1242059)
                        return this.client;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5421428)
                {
                    this.clientGroup = (List)value;
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (List)value;
                    return;
                }
        }
    }
}
