package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CassandraGatewayNode Java Class definition</p>
*/

@Id(904094)
@TagId(30)
public class CassandraGatewayNode extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String GATEWAY_CQL_USER = "gatewayCQLUser";
        String NODE = "node";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef GatewayCQLUser = new BinaryFieldDef(Fields.GATEWAY_CQL_USER, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 15485893, false, false);
        BinaryFieldDef Node = new BinaryFieldDef(Fields.NODE, "", "", 519534538, "CassandraNode", 0, 0, 0, false, false, false, true, 0, 3386882, false, false);
    }

    protected UserPassword  gatewayCQLUser = null;
    protected CassandraNode  node = null;

    public CassandraGatewayNode()
    {
    }

   /**
    *Gets the value of the 'GatewayCQLUser' property.
    */ 
    public UserPassword getGatewayCQLUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getGatewayCQLUser();
        }
        else{
            return gatewayCQLUser;
        }
    }

   /**
    *Gets the value of the 'GatewayCQLUser' property.
    */      
    public UserPassword getGatewayCQLUser()
    {
        if(gatewayCQLUser == null)
        {
            gatewayCQLUser = new UserPassword();
        }
        return gatewayCQLUser;
    }

   /**
    *Sets the value of the 'GatewayCQLUser' property.
    */   
    public void setGatewayCQLUser(UserPassword gatewayCQLUser)
    {
        UserPassword _oldGatewayCQLUser = this.gatewayCQLUser;
        this.gatewayCQLUser = gatewayCQLUser;
        firePropertyChange(Fields.GATEWAY_CQL_USER, _oldGatewayCQLUser, this.gatewayCQLUser); 
    }

   /**
    *Gets the value of the 'Node' property.
    */ 
    public CassandraNode getNode(boolean checkNull)
    {
        if(checkNull)
        {
            return getNode();
        }
        else{
            return node;
        }
    }

   /**
    *Gets the value of the 'Node' property.
    */      
    public CassandraNode getNode()
    {
        if(node == null)
        {
            node = new CassandraNode();
        }
        return node;
    }

   /**
    *Sets the value of the 'Node' property.
    */   
    public void setNode(CassandraNode node)
    {
        CassandraNode _oldNode = this.node;
        this.node = node;
        firePropertyChange(Fields.NODE, _oldNode, this.node); 
    }

   /**
    *Gets the names of the fields declared in the CASSANDRAGATEWAYNODE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.GATEWAY_CQL_USER);
        allFields.add(Fields.NODE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CASSANDRAGATEWAYNODE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.GatewayCQLUser);
        fDefList.add(FieldDefs.Node);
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
                if (id == 3386882)
                    return FieldDefs.Node;
            case 3:
                if (id == 15485893)
                    return FieldDefs.GatewayCQLUser;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 904094;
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
                if (id == 3386882)
                        return this.node;
            case 3:
                if (id == 15485893)
                        return this.gatewayCQLUser;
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
                if (id == 3386882)
                {
                    this.node = (CassandraNode)value;
                    return;
                }
            case 3:
                if (id == 15485893)
                {
                    this.gatewayCQLUser = (UserPassword)value;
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
