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
* <p>Description: GetAssociatedEntitiesProc Java Class definition</p>
*/

@Id(16465331)
@TagId(30)
public class GetAssociatedEntitiesProc extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INDIVIDUAL_REQS = "individualReqs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IndividualReqs = new BinaryFieldDef(Fields.INDIVIDUAL_REQS, "", "", 506525778, "GetAssociatedEntitiesProcIndividualReq", 0, 0, 0, true, false, false, true, 0, 3112398, false, false);
    }

    protected List<GetAssociatedEntitiesProcIndividualReq>  individualReqs = null;

    public GetAssociatedEntitiesProc()
    {
    }

   /**
    *Gets the value of the 'IndividualReqs' property.
    */ 
    public List<GetAssociatedEntitiesProcIndividualReq> getIndividualReqs(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndividualReqs();
        }
        else{
            return individualReqs;
        }
    }

   /**
    *Gets the value of the 'IndividualReqs' property.
    */      
    public List<GetAssociatedEntitiesProcIndividualReq> getIndividualReqs()
    {
        if(individualReqs == null)
        {
            individualReqs = new ArrayList<GetAssociatedEntitiesProcIndividualReq>();
        }
        return individualReqs;
    }

   /**
    *Sets the value of the 'IndividualReqs' property.
    */   
    public void setIndividualReqs(List<GetAssociatedEntitiesProcIndividualReq> individualReqs)
    {
        List<GetAssociatedEntitiesProcIndividualReq> _oldIndividualReqs = this.individualReqs;
        this.individualReqs = individualReqs;
        firePropertyChange(Fields.INDIVIDUAL_REQS, _oldIndividualReqs, this.individualReqs); 
    }

   /**
    *Gets the names of the fields declared in the GETASSOCIATEDENTITIESPROC class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INDIVIDUAL_REQS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETASSOCIATEDENTITIESPROC object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IndividualReqs);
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
                if (id == 3112398)
                    return FieldDefs.IndividualReqs;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16465331;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3112398)
                        return this.individualReqs;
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
                if (id == 3112398)
                {
                    this.individualReqs = (List)value;
                    return;
                }
        }
    }
}
