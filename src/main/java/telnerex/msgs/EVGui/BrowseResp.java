package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.databrowse.BrowseItem;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BrowseResp Java Class definition</p>
*/

@Id(261530)
@TagId(50)
public class BrowseResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATA_PATH_CONTENTS = "dataPathContents";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DataPathContents = new BinaryFieldDef(Fields.DATA_PATH_CONTENTS, "", "", 2030050525, "BrowseItem", 0, 0, 0, true, false, false, true, 0, 9192233, false, false);
    }

    protected List<BrowseItem>  dataPathContents = null;

    public BrowseResp()
    {
    }

   /**
    *Gets the value of the 'DataPathContents' property.
    */ 
    public List<BrowseItem> getDataPathContents(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataPathContents();
        }
        else{
            return dataPathContents;
        }
    }

   /**
    *Gets the value of the 'DataPathContents' property.
    */      
    public List<BrowseItem> getDataPathContents()
    {
        if(dataPathContents == null)
        {
            dataPathContents = new ArrayList<BrowseItem>();
        }
        return dataPathContents;
    }

   /**
    *Sets the value of the 'DataPathContents' property.
    */   
    public void setDataPathContents(List<BrowseItem> dataPathContents)
    {
        List<BrowseItem> _oldDataPathContents = this.dataPathContents;
        this.dataPathContents = dataPathContents;
        firePropertyChange(Fields.DATA_PATH_CONTENTS, _oldDataPathContents, this.dataPathContents); 
    }

   /**
    *Gets the names of the fields declared in the BROWSERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATA_PATH_CONTENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DataPathContents);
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
                if (id == 9192233)
                    return FieldDefs.DataPathContents;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 261530;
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
            case 3:
                if (id == 9192233)
                        return this.dataPathContents;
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
                if (id == 9192233)
                {
                    this.dataPathContents = (List)value;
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
