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
* <p>Description: LMCreateCloudReq Java Class definition</p>
*/

@Id(13607718)
@TagId(50)
public class LMCreateCloudReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLOUD_NAME = "cloudName";
        String LM_NODE_LIST = "lmNodeList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CloudName = new BinaryFieldDef(Fields.CLOUD_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9874016, false, false);
        BinaryFieldDef LmNodeList = new BinaryFieldDef(Fields.LM_NODE_LIST, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 15098465, false, false);
    }

    protected String  cloudName = null;
    protected List<ClientEntity>  lmNodeList = null;

    public LMCreateCloudReq()
    {
    }

   /**
    *Gets the value of the 'CloudName' property.
    */ 
    public String getCloudName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudName();
        }
        else{
            return cloudName;
        }
    }

   /**
    *Gets the value of the 'CloudName' property.
    */      
    public String getCloudName()
    {
        if(cloudName == null)
        {
            cloudName = "";
        }
        return cloudName;
    }

   /**
    *Sets the value of the 'CloudName' property.
    */   
    public void setCloudName(String cloudName)
    {
        String _oldCloudName = this.cloudName;
        this.cloudName = cloudName;
        firePropertyChange(Fields.CLOUD_NAME, _oldCloudName, this.cloudName); 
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
    *Gets the names of the fields declared in the LMCREATECLOUDREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLOUD_NAME);
        allFields.add(Fields.LM_NODE_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LMCREATECLOUDREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CloudName);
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
            case 6:
                if (id == 9874016)
                    return FieldDefs.CloudName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13607718;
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
            case 6:
                if (id == 9874016)
                        return this.cloudName;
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
            case 6:
                if (id == 9874016)
                {
                    this.cloudName = (String)value;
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
