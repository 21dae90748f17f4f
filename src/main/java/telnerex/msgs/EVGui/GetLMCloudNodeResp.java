package telnerex.msgs.EVGui;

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
* <p>Description: GetLMCloudNodeResp Java Class definition</p>
*/

@Id(15212624)
@TagId(50)
public class GetLMCloudNodeResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LM_NODE_LIST = "lmNodeList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LmNodeList = new BinaryFieldDef(Fields.LM_NODE_LIST, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 15098465, false, false);
    }

    protected List<ClientEntity>  lmNodeList = null;

    public GetLMCloudNodeResp()
    {
    }

   /**
    *Gets the value of the 'LmNodeList' property.
    */ 
    public List<ClientEntity> getLmNodeList(boolean checkNull)
    {
        if(checkNull)
        {
            return getLmNodeList();
        }
        else{
            return lmNodeList;
        }
    }

   /**
    *Gets the value of the 'LmNodeList' property.
    */      
    public List<ClientEntity> getLmNodeList()
    {
        if(lmNodeList == null)
        {
            lmNodeList = new ArrayList<ClientEntity>();
        }
        return lmNodeList;
    }

   /**
    *Sets the value of the 'LmNodeList' property.
    */   
    public void setLmNodeList(List<ClientEntity> lmNodeList)
    {
        List<ClientEntity> _oldLmNodeList = this.lmNodeList;
        this.lmNodeList = lmNodeList;
        firePropertyChange(Fields.LM_NODE_LIST, _oldLmNodeList, this.lmNodeList); 
    }

   /**
    *Gets the names of the fields declared in the GETLMCLOUDNODERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LM_NODE_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETLMCLOUDNODERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LmNodeList);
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
                if (id == 15098465)
                    return FieldDefs.LmNodeList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15212624;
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
            case 5:
                if (id == 15098465)
                        return this.lmNodeList;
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
                if (id == 15098465)
                {
                    this.lmNodeList = (List)value;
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
