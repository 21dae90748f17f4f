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
* <p>Description: DiscoveryContent Java Class definition</p>
*/

@Id(5031113)
@TagId(30)
public class DiscoveryContent extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SC_DISCOVERY_CONTENT = "scDiscoveryContent";
        String MODE = "mode";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ScDiscoveryContent = new BinaryFieldDef(Fields.SC_DISCOVERY_CONTENT, "", "", 517328076, "DiscoveryContentAssoc", 0, 0, 0, true, false, false, true, 0, 8794905, false, false);
        BinaryFieldDef Mode = new BinaryFieldDef(Fields.MODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3357091, false, false);
    }

    protected List<DiscoveryContentAssoc>  scDiscoveryContent = null;
    protected Integer  mode = null;

    public DiscoveryContent()
    {
    }

   /**
    *Gets the value of the 'ScDiscoveryContent' property.
    */ 
    public List<DiscoveryContentAssoc> getScDiscoveryContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getScDiscoveryContent();
        }
        else{
            return scDiscoveryContent;
        }
    }

   /**
    *Gets the value of the 'ScDiscoveryContent' property.
    */      
    public List<DiscoveryContentAssoc> getScDiscoveryContent()
    {
        if(scDiscoveryContent == null)
        {
            scDiscoveryContent = new ArrayList<DiscoveryContentAssoc>();
        }
        return scDiscoveryContent;
    }

   /**
    *Sets the value of the 'ScDiscoveryContent' property.
    */   
    public void setScDiscoveryContent(List<DiscoveryContentAssoc> scDiscoveryContent)
    {
        List<DiscoveryContentAssoc> _oldScDiscoveryContent = this.scDiscoveryContent;
        this.scDiscoveryContent = scDiscoveryContent;
        firePropertyChange(Fields.SC_DISCOVERY_CONTENT, _oldScDiscoveryContent, this.scDiscoveryContent); 
    }

   /**
    *Gets the value of the 'Mode' property.
    */ 
    public Integer getMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getMode();
        }
        else{
            return mode;
        }
    }

   /**
    *Gets the value of the 'Mode' property.
    */      
    public int getMode()
    {
        if(mode == null)
        {
            mode = 0;
        }
        return mode;
    }

   /**
    *Sets the value of the 'Mode' property.
    */   
    public void setMode(int mode)
    {
        Integer _oldMode = this.mode;
        this.mode = mode;
        firePropertyChange(Fields.MODE, _oldMode, this.mode); 
    }

   /**
    *Gets the names of the fields declared in the DISCOVERYCONTENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SC_DISCOVERY_CONTENT);
        allFields.add(Fields.MODE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISCOVERYCONTENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ScDiscoveryContent);
        fDefList.add(FieldDefs.Mode);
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
                if (id == 3357091)
                    return FieldDefs.Mode;
            case 5:
                if (id == 8794905)
                    return FieldDefs.ScDiscoveryContent;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5031113;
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
                if (id == 3357091)
                        return this.mode;
            case 5:
                if (id == 8794905)
                        return this.scDiscoveryContent;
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
                if (id == 3357091)
                {
                    this.mode = (Integer)value;
                    return;
                }
            case 5:
                if (id == 8794905)
                {
                    this.scDiscoveryContent = (List)value;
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
