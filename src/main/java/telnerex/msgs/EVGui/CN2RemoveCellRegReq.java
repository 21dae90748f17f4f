package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CN2RemoveCellRegReq Java Class definition</p>
*/

@Id(14831191)
@TagId(50)
public class CN2RemoveCellRegReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMMCELL = "commcell";
        String FORCE_UNREGISTER = "forceUnregister";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Commcell = new BinaryFieldDef(Fields.COMMCELL, "", "", 854694659, "CN2CommcellInfo", 0, 0, 0, false, false, false, true, 0, 1495662, false, false);
        BinaryFieldDef ForceUnregister = new BinaryFieldDef(Fields.FORCE_UNREGISTER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8622471, false, false);
    }

    protected CN2CommcellInfo  commcell = null;
    protected Boolean  forceUnregister = null;

    public CN2RemoveCellRegReq()
    {
    }

   /**
    *Gets the value of the 'Commcell' property.
    */ 
    public CN2CommcellInfo getCommcell(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcell();
        }
        else{
            return commcell;
        }
    }

   /**
    *Gets the value of the 'Commcell' property.
    */      
    public CN2CommcellInfo getCommcell()
    {
        if(commcell == null)
        {
            commcell = new CN2CommcellInfo();
        }
        return commcell;
    }

   /**
    *Sets the value of the 'Commcell' property.
    */   
    public void setCommcell(CN2CommcellInfo commcell)
    {
        CN2CommcellInfo _oldCommcell = this.commcell;
        this.commcell = commcell;
        firePropertyChange(Fields.COMMCELL, _oldCommcell, this.commcell); 
    }

   /**
    *Gets the value of the 'ForceUnregister' property.
    */ 
    public Boolean getForceUnregister(boolean checkNull)
    {
        if(checkNull)
        {
            return getForceUnregister();
        }
        else{
            return forceUnregister;
        }
    }

   /**
    *Gets the value of the 'ForceUnregister' property.
    */      
    public boolean getForceUnregister()
    {
        if(forceUnregister == null)
        {
            forceUnregister = false;
        }
        return forceUnregister;
    }

   /**
    *Sets the value of the 'ForceUnregister' property.
    */   
    public void setForceUnregister(boolean forceUnregister)
    {
        Boolean _oldForceUnregister = this.forceUnregister;
        this.forceUnregister = forceUnregister;
        firePropertyChange(Fields.FORCE_UNREGISTER, _oldForceUnregister, this.forceUnregister); 
    }

   /**
    *Gets the names of the fields declared in the CN2REMOVECELLREGREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMMCELL);
        allFields.add(Fields.FORCE_UNREGISTER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CN2REMOVECELLREGREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Commcell);
        fDefList.add(FieldDefs.ForceUnregister);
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
                if (id == 8622471)
                    return FieldDefs.ForceUnregister;
            case 2:
                if (id == 1495662)
                    return FieldDefs.Commcell;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14831191;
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
            case 1:
                if (id == 8622471)
                        return this.forceUnregister;
            case 2:
                if (id == 1495662)
                        return this.commcell;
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
                if (id == 8622471)
                {
                    this.forceUnregister = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 1495662)
                {
                    this.commcell = (CN2CommcellInfo)value;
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
