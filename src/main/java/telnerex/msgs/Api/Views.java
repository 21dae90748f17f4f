package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Views Java Class definition</p>
*/

@Id(15542862)
@TagId(118)
public class Views extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VIEW_ID = "viewId";
        String VIEW = "view";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ViewId = new BinaryFieldDef(Fields.VIEW_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5451424, false, false);
        BinaryFieldDef View = new BinaryFieldDef(Fields.VIEW, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3619493, false, false);
    }

    protected Integer  viewId = null;
    protected String  view = null;

    public Views()
    {
    }

   /**
    *Initializes a new instance of the VIEWS class using the data from an existing VIEWS object.
    */   
    public Views(Views existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.viewId = existingObject.viewId;

        this.view = existingObject.view;

    }

   /**
    *Gets the value of the 'ViewId' property.
    */ 
    public Integer getViewId(boolean checkNull)
    {
        if(checkNull)
        {
            return getViewId();
        }
        else{
            return viewId;
        }
    }

   /**
    *Gets the value of the 'ViewId' property.
    */      
    public int getViewId()
    {
        if(viewId == null)
        {
            viewId = 0;
        }
        return viewId;
    }

   /**
    *Sets the value of the 'ViewId' property.
    */   
    public void setViewId(int viewId)
    {
        Integer _oldViewId = this.viewId;
        this.viewId = viewId;
        firePropertyChange(Fields.VIEW_ID, _oldViewId, this.viewId); 
    }

   /**
    *Gets the value of the 'View' property.
    */ 
    public String getView(boolean checkNull)
    {
        if(checkNull)
        {
            return getView();
        }
        else{
            return view;
        }
    }

   /**
    *Gets the value of the 'View' property.
    */      
    public String getView()
    {
        if(view == null)
        {
            view = "";
        }
        return view;
    }

   /**
    *Sets the value of the 'View' property.
    */   
    public void setView(String view)
    {
        String _oldView = this.view;
        this.view = view;
        firePropertyChange(Fields.VIEW, _oldView, this.view); 
    }

   /**
    *Gets the names of the fields declared in the VIEWS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VIEW_ID);
        allFields.add(Fields.VIEW);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VIEWS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ViewId);
        fDefList.add(FieldDefs.View);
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
            case 3:
                if (id == 3619493)
                    return FieldDefs.View;
            case 4:
                if (id == 5451424)
                    return FieldDefs.ViewId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15542862;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 3619493)
                        return this.view;
            case 4:
                if (id == 5451424)
                        return this.viewId;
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
            case 3:
                if (id == 3619493)
                {
                    this.view = (String)value;
                    return;
                }
            case 4:
                if (id == 5451424)
                {
                    this.viewId = (Integer)value;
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
