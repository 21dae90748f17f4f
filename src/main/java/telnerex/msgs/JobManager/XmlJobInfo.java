package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: XmlJobInfo Java Class definition</p>
*/

@Id(14678548)
@TagId(19)
public class XmlJobInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BKP_JOB_INFO = "bkpJobInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BkpJobInfo = new BinaryFieldDef(Fields.BKP_JOB_INFO, "", "", 327948004, "BkpJobInfo", 0, 0, 0, false, false, false, true, 0, 12204740, false, false);
    }

    protected BkpJobInfo  bkpJobInfo = null;

    public XmlJobInfo()
    {
    }

   /**
    *Gets the value of the 'BkpJobInfo' property.
    */ 
    public BkpJobInfo getBkpJobInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getBkpJobInfo();
        }
        else{
            return bkpJobInfo;
        }
    }

   /**
    *Gets the value of the 'BkpJobInfo' property.
    */      
    public BkpJobInfo getBkpJobInfo()
    {
        if(bkpJobInfo == null)
        {
            bkpJobInfo = new BkpJobInfo();
        }
        return bkpJobInfo;
    }

   /**
    *Sets the value of the 'BkpJobInfo' property.
    */   
    public void setBkpJobInfo(BkpJobInfo bkpJobInfo)
    {
        BkpJobInfo _oldBkpJobInfo = this.bkpJobInfo;
        this.bkpJobInfo = bkpJobInfo;
        firePropertyChange(Fields.BKP_JOB_INFO, _oldBkpJobInfo, this.bkpJobInfo); 
    }

   /**
    *Gets the names of the fields declared in the XMLJOBINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BKP_JOB_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the XMLJOBINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BkpJobInfo);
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
            case 0:
                if (id == 12204740)
                    return FieldDefs.BkpJobInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14678548;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 12204740)
                        return this.bkpJobInfo;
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
            case 0:
                if (id == 12204740)
                {
                    this.bkpJobInfo = (BkpJobInfo)value;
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
