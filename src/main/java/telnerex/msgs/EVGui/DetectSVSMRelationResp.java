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
* <p>Description: DetectSVSMRelationResp Java Class definition</p>
*/

@Id(4317516)
@TagId(50)
public class DetectSVSMRelationResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SRC_CTRL_HOST_NAME_LIST = "srcCtrlHostNameList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SrcCtrlHostNameList = new BinaryFieldDef(Fields.SRC_CTRL_HOST_NAME_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 8461216, false, false);
    }

    protected List<String>  srcCtrlHostNameList = null;

    public DetectSVSMRelationResp()
    {
    }

   /**
    *Gets the value of the 'SrcCtrlHostNameList' property.
    */ 
    public List<String> getSrcCtrlHostNameList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrcCtrlHostNameList();
        }
        else{
            return srcCtrlHostNameList;
        }
    }

   /**
    *Gets the value of the 'SrcCtrlHostNameList' property.
    */      
    public List<String> getSrcCtrlHostNameList()
    {
        if(srcCtrlHostNameList == null)
        {
            srcCtrlHostNameList = new ArrayList<String>();
        }
        return srcCtrlHostNameList;
    }

   /**
    *Sets the value of the 'SrcCtrlHostNameList' property.
    */   
    public void setSrcCtrlHostNameList(List<String> srcCtrlHostNameList)
    {
        List<String> _oldSrcCtrlHostNameList = this.srcCtrlHostNameList;
        this.srcCtrlHostNameList = srcCtrlHostNameList;
        firePropertyChange(Fields.SRC_CTRL_HOST_NAME_LIST, _oldSrcCtrlHostNameList, this.srcCtrlHostNameList); 
    }

   /**
    *Gets the names of the fields declared in the DETECTSVSMRELATIONRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SRC_CTRL_HOST_NAME_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DETECTSVSMRELATIONRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SrcCtrlHostNameList);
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
            case 6:
                if (id == 8461216)
                    return FieldDefs.SrcCtrlHostNameList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4317516;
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
            case 6:
                if (id == 8461216)
                        return this.srcCtrlHostNameList;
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
            case 6:
                if (id == 8461216)
                {
                    this.srcCtrlHostNameList = (List)value;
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
