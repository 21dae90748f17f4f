package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: HBaseConfig Java Class definition</p>
*/

@Id(13662171)
@TagId(30)
public class HBaseConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HBASE_CLIENT_NODE = "hbaseClientNode";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef HbaseClientNode = new BinaryFieldDef(Fields.HBASE_CLIENT_NODE, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 3978374, false, false);
    }

    protected ClientEntity  hbaseClientNode = null;

    public HBaseConfig()
    {
    }

   /**
    *Gets the value of the 'HbaseClientNode' property.
    */ 
    public ClientEntity getHbaseClientNode(boolean checkNull)
    {
        if(checkNull)
        {
            return getHbaseClientNode();
        }
        else{
            return hbaseClientNode;
        }
    }

   /**
    *Gets the value of the 'HbaseClientNode' property.
    */      
    public ClientEntity getHbaseClientNode()
    {
        if(hbaseClientNode == null)
        {
            hbaseClientNode = new ClientEntity();
        }
        return hbaseClientNode;
    }

   /**
    *Sets the value of the 'HbaseClientNode' property.
    */   
    public void setHbaseClientNode(ClientEntity hbaseClientNode)
    {
        ClientEntity _oldHbaseClientNode = this.hbaseClientNode;
        this.hbaseClientNode = hbaseClientNode;
        firePropertyChange(Fields.HBASE_CLIENT_NODE, _oldHbaseClientNode, this.hbaseClientNode); 
    }

   /**
    *Gets the names of the fields declared in the HBASECONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HBASE_CLIENT_NODE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the HBASECONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.HbaseClientNode);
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
            case 4:
                if (id == 3978374)
                    return FieldDefs.HbaseClientNode;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13662171;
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
            case 4:
                if (id == 3978374)
                        return this.hbaseClientNode;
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
            case 4:
                if (id == 3978374)
                {
                    this.hbaseClientNode = (ClientEntity)value;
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
