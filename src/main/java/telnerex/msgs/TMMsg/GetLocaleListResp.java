package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetLocaleListResp Java Class definition</p>
*/

@Id(2197214)
@TagId(12)
public class GetLocaleListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LOCALE_LIST = "localeList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LocaleList = new BinaryFieldDef(Fields.LOCALE_LIST, "", "", 214435400, "LocaleInfo", 0, 0, 0, true, false, false, true, 0, 16217624, false, false);
    }
    protected List<LocaleInfo>  localeList = null;


    public GetLocaleListResp()
    {
    }

   /**
    *Gets the value of the 'LocaleList' property.
    */ 
    public List<LocaleInfo> getLocaleList(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocaleList();
        }
        else{
            return localeList;
        }
    }

   /**
    *Gets the value of the 'LocaleList' property.
    */      
    public List<LocaleInfo> getLocaleList()
    {
        if(localeList == null)
        {
            localeList = new ArrayList<LocaleInfo>();
        }
        return localeList;
    }

   /**
    *Sets the value of the 'LocaleList' property.
    */   
    public void setLocaleList(List<LocaleInfo> localeList)
    {
        List<LocaleInfo> _oldLocaleList = this.localeList;
        this.localeList = localeList;
        firePropertyChange(Fields.LOCALE_LIST, _oldLocaleList, this.localeList); 
    }

   /**
    *Gets the names of the fields declared in the GETLOCALELISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LOCALE_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETLOCALELISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LocaleList);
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
            case 4:
                if (id == 16217624)
                    return FieldDefs.LocaleList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2197214;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 16217624)
                        return this.localeList;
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
            case 4:
                if (id == 16217624)
                {
                    this.localeList = (List)value;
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
