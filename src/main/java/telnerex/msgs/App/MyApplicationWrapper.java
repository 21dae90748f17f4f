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
* <p>Description: MyApplicationWrapper Java Class definition</p>
*/

@Id(6678543)
@TagId(30)
public class MyApplicationWrapper extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MY_APPLICATION = "myApplication";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MyApplication = new BinaryFieldDef(Fields.MY_APPLICATION, "", "", 507515570, "MyApplicationInfo", 0, 0, 0, true, false, false, true, 0, 13540356, false, false);
    }

    protected List<MyApplicationInfo>  myApplication = null;

    public MyApplicationWrapper()
    {
    }

   /**
    *Gets the value of the 'MyApplication' property.
    */ 
    public List<MyApplicationInfo> getMyApplication(boolean checkNull)
    {
        if(checkNull)
        {
            return getMyApplication();
        }
        else{
            return myApplication;
        }
    }

   /**
    *Gets the value of the 'MyApplication' property.
    */      
    public List<MyApplicationInfo> getMyApplication()
    {
        if(myApplication == null)
        {
            myApplication = new ArrayList<MyApplicationInfo>();
        }
        return myApplication;
    }

   /**
    *Sets the value of the 'MyApplication' property.
    */   
    public void setMyApplication(List<MyApplicationInfo> myApplication)
    {
        List<MyApplicationInfo> _oldMyApplication = this.myApplication;
        this.myApplication = myApplication;
        firePropertyChange(Fields.MY_APPLICATION, _oldMyApplication, this.myApplication); 
    }

   /**
    *Gets the names of the fields declared in the MYAPPLICATIONWRAPPER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MY_APPLICATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MYAPPLICATIONWRAPPER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MyApplication);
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
                if (id == 13540356)
                    return FieldDefs.MyApplication;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6678543;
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
                if (id == 13540356)
                        return this.myApplication;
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
                if (id == 13540356)
                {
                    this.myApplication = (List)value;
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
