package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ReviewSetEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetDM2ContainersResp Java Class definition</p>
*/

@Id(6322101)
@TagId(12)
public class GetDM2ContainersResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REVIEW_SETS = "reviewSets";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReviewSets = new BinaryFieldDef(Fields.REVIEW_SETS, "", "", 314891853, "ReviewSetEntity", 0, 0, 0, true, false, false, true, 0, 16437193, false, false);
    }

    protected List<ReviewSetEntity>  reviewSets = null;

    public GetDM2ContainersResp()
    {
    }

   /**
    *Gets the value of the 'ReviewSets' property.
    */ 
    public List<ReviewSetEntity> getReviewSets(boolean checkNull)
    {
        if(checkNull)
        {
            return getReviewSets();
        }
        else{
            return reviewSets;
        }
    }

   /**
    *Gets the value of the 'ReviewSets' property.
    */      
    public List<ReviewSetEntity> getReviewSets()
    {
        if(reviewSets == null)
        {
            reviewSets = new ArrayList<ReviewSetEntity>();
        }
        return reviewSets;
    }

   /**
    *Sets the value of the 'ReviewSets' property.
    */   
    public void setReviewSets(List<ReviewSetEntity> reviewSets)
    {
        List<ReviewSetEntity> _oldReviewSets = this.reviewSets;
        this.reviewSets = reviewSets;
        firePropertyChange(Fields.REVIEW_SETS, _oldReviewSets, this.reviewSets); 
    }

   /**
    *Gets the names of the fields declared in the GETDM2CONTAINERSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REVIEW_SETS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETDM2CONTAINERSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReviewSets);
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
            case 3:
                if (id == 16437193)
                    return FieldDefs.ReviewSets;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6322101;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 16437193)
                        return this.reviewSets;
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
            case 3:
                if (id == 16437193)
                {
                    this.reviewSets = (List)value;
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
