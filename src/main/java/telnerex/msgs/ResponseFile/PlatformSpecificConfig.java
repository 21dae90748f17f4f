package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PlatformSpecificConfig Java Class definition</p>
*/

@Id(3131015)
@TagId(33)
public class PlatformSpecificConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String GO_TO_MINI_SET_UP = "goToMiniSetUp";
        String WIN__DOMAIN_CREDS = "win_DomainCreds";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef GoToMiniSetUp = new BinaryFieldDef(Fields.GO_TO_MINI_SET_UP, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7169603, false, false);
        BinaryFieldDef Win_DomainCreds = new BinaryFieldDef(Fields.WIN__DOMAIN_CREDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4517502, false, false);
    }

    protected Integer  goToMiniSetUp = null;
    protected String  win_DomainCreds = null;

    public PlatformSpecificConfig()
    {
    }

   /**
    *Gets the value of the 'GoToMiniSetUp' property.
    */ 
    public Integer getGoToMiniSetUp(boolean checkNull)
    {
        if(checkNull)
        {
            return getGoToMiniSetUp();
        }
        else{
            return goToMiniSetUp;
        }
    }

   /**
    *Gets the value of the 'GoToMiniSetUp' property.
    */      
    public int getGoToMiniSetUp()
    {
        if(goToMiniSetUp == null)
        {
            goToMiniSetUp = 0;
        }
        return goToMiniSetUp;
    }

   /**
    *Sets the value of the 'GoToMiniSetUp' property.
    */   
    public void setGoToMiniSetUp(int goToMiniSetUp)
    {
        Integer _oldGoToMiniSetUp = this.goToMiniSetUp;
        this.goToMiniSetUp = goToMiniSetUp;
        firePropertyChange(Fields.GO_TO_MINI_SET_UP, _oldGoToMiniSetUp, this.goToMiniSetUp); 
    }

   /**
    *Gets the value of the 'Win_DomainCreds' property.
    */ 
    public String getWin_DomainCreds(boolean checkNull)
    {
        if(checkNull)
        {
            return getWin_DomainCreds();
        }
        else{
            return win_DomainCreds;
        }
    }

   /**
    *Gets the value of the 'Win_DomainCreds' property.
    */      
    public String getWin_DomainCreds()
    {
        if(win_DomainCreds == null)
        {
            win_DomainCreds = "";
        }
        return win_DomainCreds;
    }

   /**
    *Sets the value of the 'Win_DomainCreds' property.
    */   
    public void setWin_DomainCreds(String win_DomainCreds)
    {
        String _oldWin_DomainCreds = this.win_DomainCreds;
        this.win_DomainCreds = win_DomainCreds;
        firePropertyChange(Fields.WIN__DOMAIN_CREDS, _oldWin_DomainCreds, this.win_DomainCreds); 
    }

   /**
    *Gets the names of the fields declared in the PLATFORMSPECIFICCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.GO_TO_MINI_SET_UP);
        allFields.add(Fields.WIN__DOMAIN_CREDS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PLATFORMSPECIFICCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.GoToMiniSetUp);
        fDefList.add(FieldDefs.Win_DomainCreds);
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
                if (id == 4517502)
                    return FieldDefs.Win_DomainCreds;
            case 3:
                if (id == 7169603)
                    return FieldDefs.GoToMiniSetUp;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3131015;
    }

    public int getTagIdValue() 
    {
        return 33;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 4517502)
                        return this.win_DomainCreds;
            case 3:
                if (id == 7169603)
                        return this.goToMiniSetUp;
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
                if (id == 4517502)
                {
                    this.win_DomainCreds = (String)value;
                    return;
                }
            case 3:
                if (id == 7169603)
                {
                    this.goToMiniSetUp = (Integer)value;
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
