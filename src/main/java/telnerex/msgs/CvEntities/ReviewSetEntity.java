package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ReviewSetEntity Java Class definition</p>
*/

@Id(12901965)
@TagId(18)
public class ReviewSetEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REVIEW_SET_NAME = "reviewSetName";
        String FLAGS = "flags";
        String REVIEW_SET_ID = "reviewSetId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReviewSetName = new BinaryFieldDef(Fields.REVIEW_SET_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2807701, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", 308983876, "EntityFlags", 0, 0, 0, false, false, false, true, 0, 13627015, false, false);
        BinaryFieldDef ReviewSetId = new BinaryFieldDef(Fields.REVIEW_SET_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6235301, false, false);
    }

    protected String  reviewSetName = null;
    protected EntityFlags  flags = null;
    protected String  reviewSetId = null;

    public ReviewSetEntity()
    {
    }

   /**
    *Gets the value of the 'ReviewSetName' property.
    */ 
    public String getReviewSetName(boolean checkNull)
    {
        if(checkNull)
        {
            return getReviewSetName();
        }
        else{
            return reviewSetName;
        }
    }

   /**
    *Gets the value of the 'ReviewSetName' property.
    */      
    public String getReviewSetName()
    {
        if(reviewSetName == null)
        {
            reviewSetName = "";
        }
        return reviewSetName;
    }

   /**
    *Sets the value of the 'ReviewSetName' property.
    */   
    public void setReviewSetName(String reviewSetName)
    {
        String _oldReviewSetName = this.reviewSetName;
        this.reviewSetName = reviewSetName;
        firePropertyChange(Fields.REVIEW_SET_NAME, _oldReviewSetName, this.reviewSetName); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public EntityFlags getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public EntityFlags getFlags()
    {
        if(flags == null)
        {
            flags = new EntityFlags();
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(EntityFlags flags)
    {
        EntityFlags _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'ReviewSetId' property.
    */ 
    public String getReviewSetId(boolean checkNull)
    {
        if(checkNull)
        {
            return getReviewSetId();
        }
        else{
            return reviewSetId;
        }
    }

   /**
    *Gets the value of the 'ReviewSetId' property.
    */      
    public String getReviewSetId()
    {
        if(reviewSetId == null)
        {
            reviewSetId = "";
        }
        return reviewSetId;
    }

   /**
    *Sets the value of the 'ReviewSetId' property.
    */   
    public void setReviewSetId(String reviewSetId)
    {
        String _oldReviewSetId = this.reviewSetId;
        this.reviewSetId = reviewSetId;
        firePropertyChange(Fields.REVIEW_SET_ID, _oldReviewSetId, this.reviewSetId); 
    }

   /**
    *Gets the names of the fields declared in the REVIEWSETENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REVIEW_SET_NAME);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.REVIEW_SET_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REVIEWSETENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReviewSetName);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.ReviewSetId);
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
                if (id == 2807701)
                    return FieldDefs.ReviewSetName;
                if (id == 6235301)
                    return FieldDefs.ReviewSetId;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12901965;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 2807701)
                        return this.reviewSetName;
                if (id == 6235301)
                        return this.reviewSetId;
            case 5:
                if (id == 13627015)
                        return this.flags;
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
                if (id == 2807701)
                {
                    this.reviewSetName = (String)value;
                    return;
                }
                if (id == 6235301)
                {
                    this.reviewSetId = (String)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (EntityFlags)value;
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
