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
* <p>Description: FASTCloudListResp Java Class definition</p>
*/

@Id(2495463)
@TagId(50)
public class FASTCloudListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FAST_CLOUDS = "fastClouds";
        String UNITY_CLOUDS = "unityClouds";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FastClouds = new BinaryFieldDef(Fields.FAST_CLOUDS, "", "", 846910718, "Clouds", 0, 0, 0, true, false, false, true, 0, 2488410, false, false);
        BinaryFieldDef UnityClouds = new BinaryFieldDef(Fields.UNITY_CLOUDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 8061107, false, false);
    }

    protected List<Clouds>  fastClouds = null;
    protected List  unityClouds = null;

    public FASTCloudListResp()
    {
    }

   /**
    *Gets the value of the 'FastClouds' property.
    */ 
    public List<Clouds> getFastClouds(boolean checkNull)
    {
        if(checkNull)
        {
            return getFastClouds();
        }
        else{
            return fastClouds;
        }
    }

   /**
    *Gets the value of the 'FastClouds' property.
    */      
    public List<Clouds> getFastClouds()
    {
        if(fastClouds == null)
        {
            fastClouds = new ArrayList<Clouds>();
        }
        return fastClouds;
    }

   /**
    *Sets the value of the 'FastClouds' property.
    */   
    public void setFastClouds(List<Clouds> fastClouds)
    {
        List<Clouds> _oldFastClouds = this.fastClouds;
        this.fastClouds = fastClouds;
        firePropertyChange(Fields.FAST_CLOUDS, _oldFastClouds, this.fastClouds); 
    }

   /**
    *Gets the value of the 'UnityClouds' property.
    */ 
    public List getUnityClouds(boolean checkNull)
    {
        if(checkNull)
        {
            return getUnityClouds();
        }
        else{
            return unityClouds;
        }
    }

   /**
    *Gets the value of the 'UnityClouds' property.
    */      
    public List getUnityClouds()
    {
        if(unityClouds == null)
        {
            unityClouds = new ArrayList<Object>();
        }
        return unityClouds;
    }

   /**
    *Sets the value of the 'UnityClouds' property.
    */   
    public void setUnityClouds(List unityClouds)
    {
        List _oldUnityClouds = this.unityClouds;
        this.unityClouds = unityClouds;
        firePropertyChange(Fields.UNITY_CLOUDS, _oldUnityClouds, this.unityClouds); 
    }

   /**
    *Gets the names of the fields declared in the FASTCLOUDLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FAST_CLOUDS);
        allFields.add(Fields.UNITY_CLOUDS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FASTCLOUDLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FastClouds);
        fDefList.add(FieldDefs.UnityClouds);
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
                if (id == 2488410)
                    return FieldDefs.FastClouds;
            case 7:
                if (id == 8061107)
                    return FieldDefs.UnityClouds;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2495463;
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
            case 0:
                if (id == 2488410)
                        return this.fastClouds;
            case 7:
                if (id == 8061107)
                        return this.unityClouds;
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
                if (id == 2488410)
                {
                    this.fastClouds = (List)value;
                    return;
                }
            case 7:
                if (id == 8061107)
                {
                    this.unityClouds = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
