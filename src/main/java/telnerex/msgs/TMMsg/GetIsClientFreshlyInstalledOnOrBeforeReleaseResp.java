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
* <p>Description: GetIsClientFreshlyInstalledOnOrBeforeReleaseResp Java Class definition</p>
*/

@Id(13317644)
@TagId(12)
public class GetIsClientFreshlyInstalledOnOrBeforeReleaseResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String UPGRADE_TIME = "upgradeTime";
        String FLAG = "flag";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UpgradeTime = new BinaryFieldDef(Fields.UPGRADE_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 914185, false, false);
        BinaryFieldDef Flag = new BinaryFieldDef(Fields.FLAG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3145580, false, false);
    }

    protected Integer  upgradeTime = null;
    protected Boolean  flag = null;

    public GetIsClientFreshlyInstalledOnOrBeforeReleaseResp()
    {
    }

   /**
    *Gets the value of the 'UpgradeTime' property.
    */ 
    public Integer getUpgradeTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getUpgradeTime();
        }
        else{
            return upgradeTime;
        }
    }

   /**
    *Gets the value of the 'UpgradeTime' property.
    */      
    public int getUpgradeTime()
    {
        if(upgradeTime == null)
        {
            upgradeTime = 0;
        }
        return upgradeTime;
    }

   /**
    *Sets the value of the 'UpgradeTime' property.
    */   
    public void setUpgradeTime(int upgradeTime)
    {
        Integer _oldUpgradeTime = this.upgradeTime;
        this.upgradeTime = upgradeTime;
        firePropertyChange(Fields.UPGRADE_TIME, _oldUpgradeTime, this.upgradeTime); 
    }

   /**
    *Gets the value of the 'Flag' property.
    */ 
    public Boolean getFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlag();
        }
        else{
            return flag;
        }
    }

   /**
    *Gets the value of the 'Flag' property.
    */      
    public boolean getFlag()
    {
        if(flag == null)
        {
            flag = false;
        }
        return flag;
    }

   /**
    *Sets the value of the 'Flag' property.
    */   
    public void setFlag(boolean flag)
    {
        Boolean _oldFlag = this.flag;
        this.flag = flag;
        firePropertyChange(Fields.FLAG, _oldFlag, this.flag); 
    }

   /**
    *Gets the names of the fields declared in the GETISCLIENTFRESHLYINSTALLEDONORBEFORERELEASERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.UPGRADE_TIME);
        allFields.add(Fields.FLAG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETISCLIENTFRESHLYINSTALLEDONORBEFORERELEASERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UpgradeTime);
        fDefList.add(FieldDefs.Flag);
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
                if (id == 3145580)
                    return FieldDefs.Flag;
            case 5:
                if (id == 914185)
                    return FieldDefs.UpgradeTime;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13317644;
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
            case 0:
                if (id == 3145580)
                        return this.flag;
            case 5:
                if (id == 914185)
                        return this.upgradeTime;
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
                if (id == 3145580)
                {
                    this.flag = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 914185)
                {
                    this.upgradeTime = (Integer)value;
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
