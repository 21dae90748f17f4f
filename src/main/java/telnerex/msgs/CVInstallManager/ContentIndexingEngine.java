package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ContentIndexingEngine Java Class definition</p>
*/

@Id(11253995)
@TagId(98)
public class ContentIndexingEngine extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CREATE_NEW_CLOUD = "createNewCloud";
        String FAST_CLOUD_NAME = "fastCloudName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CreateNewCloud = new BinaryFieldDef(Fields.CREATE_NEW_CLOUD, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8884625, false, false);
        BinaryFieldDef FastCloudName = new BinaryFieldDef(Fields.FAST_CLOUD_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9476452, false, false);
    }

    protected Boolean  createNewCloud = null;
    protected String  fastCloudName = null;

    public ContentIndexingEngine()
    {
    }

   /**
    *Gets the value of the 'CreateNewCloud' property.
    */ 
    public Boolean getCreateNewCloud(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateNewCloud();
        }
        else{
            return createNewCloud;
        }
    }

   /**
    *Gets the value of the 'CreateNewCloud' property.
    */      
    public boolean getCreateNewCloud()
    {
        if(createNewCloud == null)
        {
            createNewCloud = false;
        }
        return createNewCloud;
    }

   /**
    *Sets the value of the 'CreateNewCloud' property.
    */   
    public void setCreateNewCloud(boolean createNewCloud)
    {
        Boolean _oldCreateNewCloud = this.createNewCloud;
        this.createNewCloud = createNewCloud;
        firePropertyChange(Fields.CREATE_NEW_CLOUD, _oldCreateNewCloud, this.createNewCloud); 
    }

   /**
    *Gets the value of the 'FastCloudName' property.
    */ 
    public String getFastCloudName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFastCloudName();
        }
        else{
            return fastCloudName;
        }
    }

   /**
    *Gets the value of the 'FastCloudName' property.
    */      
    public String getFastCloudName()
    {
        if(fastCloudName == null)
        {
            fastCloudName = "";
        }
        return fastCloudName;
    }

   /**
    *Sets the value of the 'FastCloudName' property.
    */   
    public void setFastCloudName(String fastCloudName)
    {
        String _oldFastCloudName = this.fastCloudName;
        this.fastCloudName = fastCloudName;
        firePropertyChange(Fields.FAST_CLOUD_NAME, _oldFastCloudName, this.fastCloudName); 
    }

   /**
    *Gets the names of the fields declared in the CONTENTINDEXINGENGINE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CREATE_NEW_CLOUD);
        allFields.add(Fields.FAST_CLOUD_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONTENTINDEXINGENGINE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CreateNewCloud);
        fDefList.add(FieldDefs.FastCloudName);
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
            case 2:
                if (id == 9476452)
                    return FieldDefs.FastCloudName;
            case 5:
                if (id == 8884625)
                    return FieldDefs.CreateNewCloud;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11253995;
    }

    public int getTagIdValue() 
    {
        return 98;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 9476452)
                        return this.fastCloudName;
            case 5:
                if (id == 8884625)
                        return this.createNewCloud;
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
            case 2:
                if (id == 9476452)
                {
                    this.fastCloudName = (String)value;
                    return;
                }
            case 5:
                if (id == 8884625)
                {
                    this.createNewCloud = (Boolean)value;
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
