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
* <p>Description: PrivateConfig Java Class definition</p>
*/

@Id(2446981)
@TagId(50)
public class PrivateConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String UPLOAD_URL = "uploadURL";
        String USE_UPLOAD_URL_FOR_LINKS = "useUploadUrlForLinks";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UploadURL = new BinaryFieldDef(Fields.UPLOAD_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14348206, false, false);
        BinaryFieldDef UseUploadUrlForLinks = new BinaryFieldDef(Fields.USE_UPLOAD_URL_FOR_LINKS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14519159, false, false);
    }

    protected String  uploadURL = null;
    protected Boolean  useUploadUrlForLinks = null;

    public PrivateConfig()
    {
    }

   /**
    *Gets the value of the 'UploadURL' property.
    */ 
    public String getUploadURL(boolean checkNull)
    {
        if(checkNull)
        {
            return getUploadURL();
        }
        else{
            return uploadURL;
        }
    }

   /**
    *Gets the value of the 'UploadURL' property.
    */      
    public String getUploadURL()
    {
        if(uploadURL == null)
        {
            uploadURL = "";
        }
        return uploadURL;
    }

   /**
    *Sets the value of the 'UploadURL' property.
    */   
    public void setUploadURL(String uploadURL)
    {
        String _oldUploadURL = this.uploadURL;
        this.uploadURL = uploadURL;
        firePropertyChange(Fields.UPLOAD_URL, _oldUploadURL, this.uploadURL); 
    }

   /**
    *Gets the value of the 'UseUploadUrlForLinks' property.
    */ 
    public Boolean getUseUploadUrlForLinks(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseUploadUrlForLinks();
        }
        else{
            return useUploadUrlForLinks;
        }
    }

   /**
    *Gets the value of the 'UseUploadUrlForLinks' property.
    */      
    public boolean getUseUploadUrlForLinks()
    {
        if(useUploadUrlForLinks == null)
        {
            useUploadUrlForLinks = false;
        }
        return useUploadUrlForLinks;
    }

   /**
    *Sets the value of the 'UseUploadUrlForLinks' property.
    */   
    public void setUseUploadUrlForLinks(boolean useUploadUrlForLinks)
    {
Boolean _oldUseUploadUrlForLinks = this.useUploadUrlForLinks;
        this.useUploadUrlForLinks = useUploadUrlForLinks;
        firePropertyChange(Fields.USE_UPLOAD_URL_FOR_LINKS, _oldUseUploadUrlForLinks, this.useUploadUrlForLinks); 
    }

   /**
    *Gets the names of the fields declared in the PRIVATECONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.UPLOAD_URL);
        allFields.add(Fields.USE_UPLOAD_URL_FOR_LINKS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PRIVATECONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UploadURL);
        fDefList.add(FieldDefs.UseUploadUrlForLinks);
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
                if (id == 14348206)
                    return FieldDefs.UploadURL;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 14519159)
                    return FieldDefs.UseUploadUrlForLinks;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2446981;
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
                if (id == 14348206)
                        return this.uploadURL;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 14519159)
                        return this.useUploadUrlForLinks;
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
                if (id == 14348206)
                {
                    this.uploadURL = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 14519159)
                {
                    this.useUploadUrlForLinks = (Boolean)value;
                    return;
                }
        }
    }
}
