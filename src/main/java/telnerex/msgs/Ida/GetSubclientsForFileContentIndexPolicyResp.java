package telnerex.msgs.Ida;

import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetSubclientsForFileContentIndexPolicyResp Java Class definition</p>
*/

@Id(14030370)
@TagId(22)
public class GetSubclientsForFileContentIndexPolicyResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUBCLIENT_LIST = "subclientList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubclientList = new BinaryFieldDef(Fields.SUBCLIENT_LIST, "", "", 316205518, "SubClientEntity", 0, 0, 0, true, false, false, true, 0, 4925769, false, false);
    }

    protected List<SubClientEntity>  subclientList = null;

    public GetSubclientsForFileContentIndexPolicyResp()
    {
    }

   /**
    *Gets the value of the 'SubclientList' property.
    */ 
    public List<SubClientEntity> getSubclientList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientList();
        }
        else{
            return subclientList;
        }
    }

   /**
    *Gets the value of the 'SubclientList' property.
    */      
    public List<SubClientEntity> getSubclientList()
    {
        if(subclientList == null)
        {
            subclientList = new ArrayList<SubClientEntity>();
        }
        return subclientList;
    }

   /**
    *Sets the value of the 'SubclientList' property.
    */   
    public void setSubclientList(List<SubClientEntity> subclientList)
    {
        List<SubClientEntity> _oldSubclientList = this.subclientList;
        this.subclientList = subclientList;
        firePropertyChange(Fields.SUBCLIENT_LIST, _oldSubclientList, this.subclientList); 
    }

   /**
    *Gets the names of the fields declared in the GETSUBCLIENTSFORFILECONTENTINDEXPOLICYRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUBCLIENT_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSUBCLIENTSFORFILECONTENTINDEXPOLICYRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubclientList);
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
            case 9:
                if (id == 4925769)
                    return FieldDefs.SubclientList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14030370;
    }

    public int getTagIdValue() 
    {
        return 22;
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
            case 9:
                if (id == 4925769)
                        return this.subclientList;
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
            case 9:
                if (id == 4925769)
                {
                    this.subclientList = (List)value;
                    return;
                }
        }
    }
}
