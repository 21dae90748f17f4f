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
* <p>Description: CassandraSubclientProps Java Class definition</p>
*/

@Id(6198765)
@TagId(30)
public class CassandraSubclientProps extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONTENT_LIST = "contentList";
        String IS_CONTENT_VALIDATED = "isContentValidated";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ContentList = new BinaryFieldDef(Fields.CONTENT_LIST, "", "", 516797873, "CassandraContent", 0, 0, 0, true, false, false, true, 0, 13268151, false, false);
        BinaryFieldDef IsContentValidated = new BinaryFieldDef(Fields.IS_CONTENT_VALIDATED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 961247, false, false);
    }

    protected List<CassandraContent>  contentList = null;
    protected Boolean  isContentValidated = null;

    public CassandraSubclientProps()
    {
    }

   /**
    *Gets the value of the 'ContentList' property.
    */ 
    public List<CassandraContent> getContentList(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentList();
        }
        else{
            return contentList;
        }
    }

   /**
    *Gets the value of the 'ContentList' property.
    */      
    public List<CassandraContent> getContentList()
    {
        if(contentList == null)
        {
            contentList = new ArrayList<CassandraContent>();
        }
        return contentList;
    }

   /**
    *Sets the value of the 'ContentList' property.
    */   
    public void setContentList(List<CassandraContent> contentList)
    {
        List<CassandraContent> _oldContentList = this.contentList;
        this.contentList = contentList;
        firePropertyChange(Fields.CONTENT_LIST, _oldContentList, this.contentList); 
    }

   /**
    *Gets the value of the 'IsContentValidated' property.
    */ 
    public Boolean getIsContentValidated(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsContentValidated();
        }
        else{
            return isContentValidated;
        }
    }

   /**
    *Gets the value of the 'IsContentValidated' property.
    */      
    public boolean getIsContentValidated()
    {
        if(isContentValidated == null)
        {
            isContentValidated = false;
        }
        return isContentValidated;
    }

   /**
    *Sets the value of the 'IsContentValidated' property.
    */   
    public void setIsContentValidated(boolean isContentValidated)
    {
        Boolean _oldIsContentValidated = this.isContentValidated;
        this.isContentValidated = isContentValidated;
        firePropertyChange(Fields.IS_CONTENT_VALIDATED, _oldIsContentValidated, this.isContentValidated); 
    }

   /**
    *Gets the names of the fields declared in the CASSANDRASUBCLIENTPROPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONTENT_LIST);
        allFields.add(Fields.IS_CONTENT_VALIDATED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CASSANDRASUBCLIENTPROPS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ContentList);
        fDefList.add(FieldDefs.IsContentValidated);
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
                if (id == 13268151)
                    return FieldDefs.ContentList;
            case 7:
                if (id == 961247)
                    return FieldDefs.IsContentValidated;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6198765;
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
            case 1:
                if (id == 13268151)
                        return this.contentList;
            case 7:
                if (id == 961247)
                        return this.isContentValidated;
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
                if (id == 13268151)
                {
                    this.contentList = (List)value;
                    return;
                }
            case 7:
                if (id == 961247)
                {
                    this.isContentValidated = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
