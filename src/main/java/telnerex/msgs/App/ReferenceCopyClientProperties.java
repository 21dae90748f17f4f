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
* <p>Description: ReferenceCopyClientProperties Java Class definition</p>
*/

@Id(15602878)
@TagId(30)
public class ReferenceCopyClientProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REFERENCE_COPY_CLIENT_TYPE = "referenceCopyClientType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReferenceCopyClientType = new BinaryFieldDef(Fields.REFERENCE_COPY_CLIENT_TYPE, "", "", 503995141, "ReferenceCopyClientType", 0, 0, 0, false, true, false, false, 0, 4031269, false, false);
    }

    protected ReferenceCopyClientType  referenceCopyClientType = null;

    public ReferenceCopyClientProperties()
    {
    }

   /**
    *Gets the value of the 'ReferenceCopyClientType' property.
    */ 
    public ReferenceCopyClientType getReferenceCopyClientType(boolean checkNull)
    {
        if(checkNull)
        {
            return getReferenceCopyClientType();
        }
        else{
            return referenceCopyClientType;
        }
    }

   /**
    *Gets the value of the 'ReferenceCopyClientType' property.
    */      
    public ReferenceCopyClientType getReferenceCopyClientType()
    {
        return referenceCopyClientType;
    }

   /**
    *Sets the value of the 'ReferenceCopyClientType' property.
    */   
    public void setReferenceCopyClientType(ReferenceCopyClientType referenceCopyClientType)
    {
        ReferenceCopyClientType _oldReferenceCopyClientType = this.referenceCopyClientType;
        this.referenceCopyClientType = referenceCopyClientType;
        firePropertyChange(Fields.REFERENCE_COPY_CLIENT_TYPE, _oldReferenceCopyClientType, this.referenceCopyClientType); 
    }

   /**
    *Gets the names of the fields declared in the REFERENCECOPYCLIENTPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REFERENCE_COPY_CLIENT_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REFERENCECOPYCLIENTPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReferenceCopyClientType);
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
                if (id == 4031269)
                    return FieldDefs.ReferenceCopyClientType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15602878;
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
            case 9:
                if (id == 4031269)
                        return this.referenceCopyClientType;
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
                if (id == 4031269)
                {
                    this.referenceCopyClientType = (ReferenceCopyClientType)value;
                    return;
                }
        }
    }
}
