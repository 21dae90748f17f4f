package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: FormProperties Java Class definition</p>
*/

@Id(9444663)
@TagId(56)
public class FormProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HEIGHT = "height";
        String WIDTH = "width";
        String CSS = "css";
        String JAVA_SCRIPT = "javaScript";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Height = new BinaryFieldDef(Fields.HEIGHT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3707175, false, false);
        BinaryFieldDef Width = new BinaryFieldDef(Fields.WIDTH, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12463558, false, false);
        BinaryFieldDef Css = new BinaryFieldDef(Fields.CSS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 98819, false, false);
        BinaryFieldDef JavaScript = new BinaryFieldDef(Fields.JAVA_SCRIPT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11060621, false, false);
    }

    protected Integer  height = null;
    protected Integer  width = null;
    protected String  css = null;
    protected String  javaScript = null;

    public FormProperties()
    {
    }

   /**
    *Gets the value of the 'Height' property.
    */ 
    public Integer getHeight(boolean checkNull)
    {
        if(checkNull)
        {
            return getHeight();
        }
        else{
            return height;
        }
    }

   /**
    *Gets the value of the 'Height' property.
    */      
    public int getHeight()
    {
        if(height == null)
        {
            height = 0;
        }
        return height;
    }

   /**
    *Sets the value of the 'Height' property.
    */   
    public void setHeight(int height)
    {
        Integer _oldHeight = this.height;
        this.height = height;
        firePropertyChange(Fields.HEIGHT, _oldHeight, this.height); 
    }

   /**
    *Gets the value of the 'Width' property.
    */ 
    public Integer getWidth(boolean checkNull)
    {
        if(checkNull)
        {
            return getWidth();
        }
        else{
            return width;
        }
    }

   /**
    *Gets the value of the 'Width' property.
    */      
    public int getWidth()
    {
        if(width == null)
        {
            width = 0;
        }
        return width;
    }

   /**
    *Sets the value of the 'Width' property.
    */   
    public void setWidth(int width)
    {
        Integer _oldWidth = this.width;
        this.width = width;
        firePropertyChange(Fields.WIDTH, _oldWidth, this.width); 
    }

   /**
    *Gets the value of the 'Css' property.
    */ 
    public String getCss(boolean checkNull)
    {
        if(checkNull)
        {
            return getCss();
        }
        else{
            return css;
        }
    }

   /**
    *Gets the value of the 'Css' property.
    */      
    public String getCss()
    {
        if(css == null)
        {
            css = "";
        }
        return css;
    }

   /**
    *Sets the value of the 'Css' property.
    */   
    public void setCss(String css)
    {
        String _oldCss = this.css;
        this.css = css;
        firePropertyChange(Fields.CSS, _oldCss, this.css); 
    }

   /**
    *Gets the value of the 'JavaScript' property.
    */ 
    public String getJavaScript(boolean checkNull)
    {
        if(checkNull)
        {
            return getJavaScript();
        }
        else{
            return javaScript;
        }
    }

   /**
    *Gets the value of the 'JavaScript' property.
    */      
    public String getJavaScript()
    {
        if(javaScript == null)
        {
            javaScript = "";
        }
        return javaScript;
    }

   /**
    *Sets the value of the 'JavaScript' property.
    */   
    public void setJavaScript(String javaScript)
    {
        String _oldJavaScript = this.javaScript;
        this.javaScript = javaScript;
        firePropertyChange(Fields.JAVA_SCRIPT, _oldJavaScript, this.javaScript); 
    }

   /**
    *Gets the names of the fields declared in the FORMPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HEIGHT);
        allFields.add(Fields.WIDTH);
        allFields.add(Fields.CSS);
        allFields.add(Fields.JAVA_SCRIPT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FORMPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Height);
        fDefList.add(FieldDefs.Width);
        fDefList.add(FieldDefs.Css);
        fDefList.add(FieldDefs.JavaScript);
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
                if (id == 11060621)
                    return FieldDefs.JavaScript;
            case 5:
                if (id == 3707175)
                    return FieldDefs.Height;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 12463558)
                    return FieldDefs.Width;
            case 9:
                if (id == 98819)
                    return FieldDefs.Css;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9444663;
    }

    public int getTagIdValue() 
    {
        return 56;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 11060621)
                        return this.javaScript;
            case 5:
                if (id == 3707175)
                        return this.height;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 12463558)
                        return this.width;
            case 9:
                if (id == 98819)
                        return this.css;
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
                if (id == 11060621)
                {
                    this.javaScript = (String)value;
                    return;
                }
            case 5:
                if (id == 3707175)
                {
                    this.height = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 12463558)
                {
                    this.width = (Integer)value;
                    return;
                }
            case 9:
                if (id == 98819)
                {
                    this.css = (String)value;
                    return;
                }
        }
    }
}
