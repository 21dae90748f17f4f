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
* <p>Description: ShareFolderEntity Java Class definition</p>
*/

@Id(12676944)
@TagId(18)
public class ShareFolderEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SHARE_ID = "shareId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ShareId = new BinaryFieldDef(Fields.SHARE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7396698, false, false);
    }

    protected Integer  shareId = null;

    public ShareFolderEntity()
    {
    }

   /**
    *Gets the value of the 'ShareId' property.
    */ 
    public Integer getShareId(boolean checkNull)
    {
        if(checkNull)
        {
            return getShareId();
        }
        else{
            return shareId;
        }
    }

   /**
    *Gets the value of the 'ShareId' property.
    */      
    public int getShareId()
    {
        if(shareId == null)
        {
            shareId = 0;
        }
        return shareId;
    }

   /**
    *Sets the value of the 'ShareId' property.
    */   
    public void setShareId(int shareId)
    {
        Integer _oldShareId = this.shareId;
        this.shareId = shareId;
        firePropertyChange(Fields.SHARE_ID, _oldShareId, this.shareId); 
    }

   /**
    *Gets the names of the fields declared in the SHAREFOLDERENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SHARE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SHAREFOLDERENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ShareId);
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
                if (id == 7396698)
                    return FieldDefs.ShareId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12676944;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7396698)
                        return this.shareId;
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
                if (id == 7396698)
                {
                    this.shareId = (Integer)value;
                    return;
                }
        }
    }
}
