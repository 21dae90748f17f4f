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
* <p>Description: MyApplicationInfo Java Class definition</p>
*/

@Id(4199090)
@TagId(30)
public class MyApplicationInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AUXILIARY_APPS = "auxiliaryApps";
        String MY_APP_ID = "myAppId";
        String LABEL = "label";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AuxiliaryApps = new BinaryFieldDef(Fields.AUXILIARY_APPS, "", "", 509995023, "MyApplicationWrapper", 0, 0, 0, false, false, false, true, 0, 15776856, false, false);
        BinaryFieldDef MyAppId = new BinaryFieldDef(Fields.MY_APP_ID, "", "", 510512100, "MyApplication", 0, 0, 0, false, true, false, false, 0, 4861136, false, false);
        BinaryFieldDef Label = new BinaryFieldDef(Fields.LABEL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2064116, false, false);
    }

    protected MyApplicationWrapper  auxiliaryApps = null;
    protected MyApplication  myAppId = null;
    protected String  label = null;

    public MyApplicationInfo()
    {
    }

   /**
    *Gets the value of the 'AuxiliaryApps' property.
    */ 
    public MyApplicationWrapper getAuxiliaryApps(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuxiliaryApps();
        }
        else{
            return auxiliaryApps;
        }
    }

   /**
    *Gets the value of the 'AuxiliaryApps' property.
    */      
    public MyApplicationWrapper getAuxiliaryApps()
    {
        if(auxiliaryApps == null)
        {
            auxiliaryApps = new MyApplicationWrapper();
        }
        return auxiliaryApps;
    }

   /**
    *Sets the value of the 'AuxiliaryApps' property.
    */   
    public void setAuxiliaryApps(MyApplicationWrapper auxiliaryApps)
    {
        MyApplicationWrapper _oldAuxiliaryApps = this.auxiliaryApps;
        this.auxiliaryApps = auxiliaryApps;
        firePropertyChange(Fields.AUXILIARY_APPS, _oldAuxiliaryApps, this.auxiliaryApps); 
    }

   /**
    *Gets the value of the 'MyAppId' property.
    */ 
    public MyApplication getMyAppId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMyAppId();
        }
        else{
            return myAppId;
        }
    }

   /**
    *Gets the value of the 'MyAppId' property.
    */      
    public MyApplication getMyAppId()
    {
        return myAppId;
    }

   /**
    *Sets the value of the 'MyAppId' property.
    */   
    public void setMyAppId(MyApplication myAppId)
    {
        MyApplication _oldMyAppId = this.myAppId;
        this.myAppId = myAppId;
        firePropertyChange(Fields.MY_APP_ID, _oldMyAppId, this.myAppId); 
    }

   /**
    *Gets the value of the 'Label' property.
    */ 
    public String getLabel(boolean checkNull)
    {
        if(checkNull)
        {
            return getLabel();
        }
        else{
            return label;
        }
    }

   /**
    *Gets the value of the 'Label' property.
    */      
    public String getLabel()
    {
        if(label == null)
        {
            label = "";
        }
        return label;
    }

   /**
    *Sets the value of the 'Label' property.
    */   
    public void setLabel(String label)
    {
        String _oldLabel = this.label;
        this.label = label;
        firePropertyChange(Fields.LABEL, _oldLabel, this.label); 
    }

   /**
    *Gets the names of the fields declared in the MYAPPLICATIONINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AUXILIARY_APPS);
        allFields.add(Fields.MY_APP_ID);
        allFields.add(Fields.LABEL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MYAPPLICATIONINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AuxiliaryApps);
        fDefList.add(FieldDefs.MyAppId);
        fDefList.add(FieldDefs.Label);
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
                if (id == 2064116)
                    return FieldDefs.Label;
                if (id == 4861136)
                    return FieldDefs.MyAppId;
                if (id == 15776856)
                    return FieldDefs.AuxiliaryApps;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4199090;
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
            case 6:
                if (id == 2064116)
                        return this.label;
                if (id == 4861136)
                        return this.myAppId;
                if (id == 15776856)
                        return this.auxiliaryApps;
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
            case 6:
                if (id == 2064116)
                {
                    this.label = (String)value;
                    return;
                }
                if (id == 4861136)
                {
                    this.myAppId = (MyApplication)value;
                    return;
                }
                if (id == 15776856)
                {
                    this.auxiliaryApps = (MyApplicationWrapper)value;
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
