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
        String WIN_LICENCE_KEY = "win_licenceKey";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef GoToMiniSetUp = new BinaryFieldDef(Fields.GO_TO_MINI_SET_UP, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7169603, false, false);
        BinaryFieldDef Win_DomainCreds = new BinaryFieldDef(Fields.WIN__DOMAIN_CREDS, "", "", 564866747, "DomainCredsForWindows", 0, 0, 0, false, false, false, true, 0, 4517502, false, false);
        BinaryFieldDef Win_licenceKey = new BinaryFieldDef(Fields.WIN_LICENCE_KEY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5766801, false, false);
    }

    protected Integer  goToMiniSetUp = null;
    protected DomainCredsForWindows  win_DomainCreds = null;
    protected String  win_licenceKey = null;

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
    public DomainCredsForWindows getWin_DomainCreds(boolean checkNull)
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
    public DomainCredsForWindows getWin_DomainCreds()
    {
        if(win_DomainCreds == null)
        {
            win_DomainCreds = new DomainCredsForWindows();
        }
        return win_DomainCreds;
    }

   /**
    *Sets the value of the 'Win_DomainCreds' property.
    */   
    public void setWin_DomainCreds(DomainCredsForWindows win_DomainCreds)
    {
DomainCredsForWindows _oldWin_DomainCreds = this.win_DomainCreds;
        this.win_DomainCreds = win_DomainCreds;
        firePropertyChange(Fields.WIN__DOMAIN_CREDS, _oldWin_DomainCreds, this.win_DomainCreds); 
    }

   /**
    *Gets the value of the 'Win_licenceKey' property.
    */ 
    public String getWin_licenceKey(boolean checkNull)
    {
        if(checkNull)
        {
            return getWin_licenceKey();
        }
        else{
            return win_licenceKey;
        }
    }

   /**
    *Gets the value of the 'Win_licenceKey' property.
    */      
    public String getWin_licenceKey()
    {
        if(win_licenceKey == null)
        {
            win_licenceKey = "";
        }
        return win_licenceKey;
    }

   /**
    *Sets the value of the 'Win_licenceKey' property.
    */   
    public void setWin_licenceKey(String win_licenceKey)
    {
        String _oldWin_licenceKey = this.win_licenceKey;
        this.win_licenceKey = win_licenceKey;
        firePropertyChange(Fields.WIN_LICENCE_KEY, _oldWin_licenceKey, this.win_licenceKey); 
    }

   /**
    *Gets the names of the fields declared in the PLATFORMSPECIFICCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.GO_TO_MINI_SET_UP);
        allFields.add(Fields.WIN__DOMAIN_CREDS);
        allFields.add(Fields.WIN_LICENCE_KEY);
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
        fDefList.add(FieldDefs.Win_licenceKey);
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
                if (id == 5766801)
                    return FieldDefs.Win_licenceKey;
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
            case 1:
                if (id == 5766801)
                        return this.win_licenceKey;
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
            case 1:
                if (id == 5766801)
                {
                    this.win_licenceKey = (String)value;
                    return;
                }
            case 2:
                if (id == 4517502)
                {
                    this.win_DomainCreds = (DomainCredsForWindows)value;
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
