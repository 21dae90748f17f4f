package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.LocaleEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ConvertHtmlToPDFReq Java Class definition</p>
*/

@Id(10149541)
@TagId(30)
public class ConvertHtmlToPDFReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EXPORT_FILES = "exportFiles";
        String SESSIONID = "sessionid";
        String ORIENTATION = "orientation";
        String LEFT_MARGIN = "leftMargin";
        String RIGHT_MARGIN = "rightMargin";
        String TOP_MARGIN = "topMargin";
        String BOTTOM_MARGIN = "bottomMargin";
        String LOCALE = "locale";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ExportFiles = new BinaryFieldDef(Fields.EXPORT_FILES, "", "", 507731824, "ExportFile", 0, 0, 0, true, false, false, true, 0, 12511011, false, false);
        BinaryFieldDef Sessionid = new BinaryFieldDef(Fields.SESSIONID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3818033, false, false);
        BinaryFieldDef Orientation = new BinaryFieldDef(Fields.ORIENTATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3339728, false, false);
        BinaryFieldDef LeftMargin = new BinaryFieldDef(Fields.LEFT_MARGIN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16232597, false, false);
        BinaryFieldDef RightMargin = new BinaryFieldDef(Fields.RIGHT_MARGIN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4075242, false, false);
        BinaryFieldDef TopMargin = new BinaryFieldDef(Fields.TOP_MARGIN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5250915, false, false);
        BinaryFieldDef BottomMargin = new BinaryFieldDef(Fields.BOTTOM_MARGIN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1015737, false, false);
        BinaryFieldDef Locale = new BinaryFieldDef(Fields.LOCALE, "", "", 303204093, "LocaleEntity", 0, 0, 0, false, false, false, true, 0, 9834074, false, false);
    }

    protected List<ExportFile>  exportFiles = null;
    protected Integer  sessionid = null;
    protected String  orientation = null;
    protected Integer  leftMargin = null;
    protected Integer  rightMargin = null;
    protected Integer  topMargin = null;
    protected Integer  bottomMargin = null;
    protected LocaleEntity  locale = null;

    public ConvertHtmlToPDFReq()
    {
    }

   /**
    *Gets the value of the 'ExportFiles' property.
    */ 
    public List<ExportFile> getExportFiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getExportFiles();
        }
        else{
            return exportFiles;
        }
    }

   /**
    *Gets the value of the 'ExportFiles' property.
    */      
    public List<ExportFile> getExportFiles()
    {
        if(exportFiles == null)
        {
            exportFiles = new ArrayList<ExportFile>();
        }
        return exportFiles;
    }

   /**
    *Sets the value of the 'ExportFiles' property.
    */   
    public void setExportFiles(List<ExportFile> exportFiles)
    {
        List<ExportFile> _oldExportFiles = this.exportFiles;
        this.exportFiles = exportFiles;
        firePropertyChange(Fields.EXPORT_FILES, _oldExportFiles, this.exportFiles); 
    }

   /**
    *Gets the value of the 'Sessionid' property.
    */ 
    public Integer getSessionid(boolean checkNull)
    {
        if(checkNull)
        {
            return getSessionid();
        }
        else{
            return sessionid;
        }
    }

   /**
    *Gets the value of the 'Sessionid' property.
    */      
    public int getSessionid()
    {
        if(sessionid == null)
        {
            sessionid = 0;
        }
        return sessionid;
    }

   /**
    *Sets the value of the 'Sessionid' property.
    */   
    public void setSessionid(int sessionid)
    {
        Integer _oldSessionid = this.sessionid;
        this.sessionid = sessionid;
        firePropertyChange(Fields.SESSIONID, _oldSessionid, this.sessionid); 
    }

   /**
    *Gets the value of the 'Orientation' property.
    */ 
    public String getOrientation(boolean checkNull)
    {
        if(checkNull)
        {
            return getOrientation();
        }
        else{
            return orientation;
        }
    }

   /**
    *Gets the value of the 'Orientation' property.
    */      
    public String getOrientation()
    {
        if(orientation == null)
        {
            orientation = "";
        }
        return orientation;
    }

   /**
    *Sets the value of the 'Orientation' property.
    */   
    public void setOrientation(String orientation)
    {
        String _oldOrientation = this.orientation;
        this.orientation = orientation;
        firePropertyChange(Fields.ORIENTATION, _oldOrientation, this.orientation); 
    }

   /**
    *Gets the value of the 'LeftMargin' property.
    */ 
    public Integer getLeftMargin(boolean checkNull)
    {
        if(checkNull)
        {
            return getLeftMargin();
        }
        else{
            return leftMargin;
        }
    }

   /**
    *Gets the value of the 'LeftMargin' property.
    */      
    public int getLeftMargin()
    {
        if(leftMargin == null)
        {
            leftMargin = 0;
        }
        return leftMargin;
    }

   /**
    *Sets the value of the 'LeftMargin' property.
    */   
    public void setLeftMargin(int leftMargin)
    {
        Integer _oldLeftMargin = this.leftMargin;
        this.leftMargin = leftMargin;
        firePropertyChange(Fields.LEFT_MARGIN, _oldLeftMargin, this.leftMargin); 
    }

   /**
    *Gets the value of the 'RightMargin' property.
    */ 
    public Integer getRightMargin(boolean checkNull)
    {
        if(checkNull)
        {
            return getRightMargin();
        }
        else{
            return rightMargin;
        }
    }

   /**
    *Gets the value of the 'RightMargin' property.
    */      
    public int getRightMargin()
    {
        if(rightMargin == null)
        {
            rightMargin = 0;
        }
        return rightMargin;
    }

   /**
    *Sets the value of the 'RightMargin' property.
    */   
    public void setRightMargin(int rightMargin)
    {
        Integer _oldRightMargin = this.rightMargin;
        this.rightMargin = rightMargin;
        firePropertyChange(Fields.RIGHT_MARGIN, _oldRightMargin, this.rightMargin); 
    }

   /**
    *Gets the value of the 'TopMargin' property.
    */ 
    public Integer getTopMargin(boolean checkNull)
    {
        if(checkNull)
        {
            return getTopMargin();
        }
        else{
            return topMargin;
        }
    }

   /**
    *Gets the value of the 'TopMargin' property.
    */      
    public int getTopMargin()
    {
        if(topMargin == null)
        {
            topMargin = 0;
        }
        return topMargin;
    }

   /**
    *Sets the value of the 'TopMargin' property.
    */   
    public void setTopMargin(int topMargin)
    {
        Integer _oldTopMargin = this.topMargin;
        this.topMargin = topMargin;
        firePropertyChange(Fields.TOP_MARGIN, _oldTopMargin, this.topMargin); 
    }

   /**
    *Gets the value of the 'BottomMargin' property.
    */ 
    public Integer getBottomMargin(boolean checkNull)
    {
        if(checkNull)
        {
            return getBottomMargin();
        }
        else{
            return bottomMargin;
        }
    }

   /**
    *Gets the value of the 'BottomMargin' property.
    */      
    public int getBottomMargin()
    {
        if(bottomMargin == null)
        {
            bottomMargin = 0;
        }
        return bottomMargin;
    }

   /**
    *Sets the value of the 'BottomMargin' property.
    */   
    public void setBottomMargin(int bottomMargin)
    {
        Integer _oldBottomMargin = this.bottomMargin;
        this.bottomMargin = bottomMargin;
        firePropertyChange(Fields.BOTTOM_MARGIN, _oldBottomMargin, this.bottomMargin); 
    }

   /**
    *Gets the value of the 'Locale' property.
    */ 
    public LocaleEntity getLocale(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocale();
        }
        else{
            return locale;
        }
    }

   /**
    *Gets the value of the 'Locale' property.
    */      
    public LocaleEntity getLocale()
    {
        if(locale == null)
        {
            locale = new LocaleEntity();
        }
        return locale;
    }

   /**
    *Sets the value of the 'Locale' property.
    */   
    public void setLocale(LocaleEntity locale)
    {
        LocaleEntity _oldLocale = this.locale;
        this.locale = locale;
        firePropertyChange(Fields.LOCALE, _oldLocale, this.locale); 
    }

   /**
    *Gets the names of the fields declared in the CONVERTHTMLTOPDFREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EXPORT_FILES);
        allFields.add(Fields.SESSIONID);
        allFields.add(Fields.ORIENTATION);
        allFields.add(Fields.LEFT_MARGIN);
        allFields.add(Fields.RIGHT_MARGIN);
        allFields.add(Fields.TOP_MARGIN);
        allFields.add(Fields.BOTTOM_MARGIN);
        allFields.add(Fields.LOCALE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONVERTHTMLTOPDFREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ExportFiles);
        fDefList.add(FieldDefs.Sessionid);
        fDefList.add(FieldDefs.Orientation);
        fDefList.add(FieldDefs.LeftMargin);
        fDefList.add(FieldDefs.RightMargin);
        fDefList.add(FieldDefs.TopMargin);
        fDefList.add(FieldDefs.BottomMargin);
        fDefList.add(FieldDefs.Locale);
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
                if (id == 12511011)
                    return FieldDefs.ExportFiles;
            case 2:
                if (id == 4075242)
                    return FieldDefs.RightMargin;
            case 3:
                if (id == 3818033)
                    return FieldDefs.Sessionid;
            case 4:
                if (id == 9834074)
                    return FieldDefs.Locale;
            case 5:
                if (id == 5250915)
                    return FieldDefs.TopMargin;
            case 7:
                if (id == 1015737)
                    return FieldDefs.BottomMargin;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 16232597)
                    return FieldDefs.LeftMargin;
            case 8:
                if (id == 3339728)
                    return FieldDefs.Orientation;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10149541;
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
            case 1:
                if (id == 12511011)
                        return this.exportFiles;
            case 2:
                if (id == 4075242)
                        return this.rightMargin;
            case 3:
                if (id == 3818033)
                        return this.sessionid;
            case 4:
                if (id == 9834074)
                        return this.locale;
            case 5:
                if (id == 5250915)
                        return this.topMargin;
            case 7:
                if (id == 1015737)
                        return this.bottomMargin;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 16232597)
                        return this.leftMargin;
            case 8:
                if (id == 3339728)
                        return this.orientation;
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
                if (id == 12511011)
                {
                    this.exportFiles = (List)value;
                    return;
                }
            case 2:
                if (id == 4075242)
                {
                    this.rightMargin = (Integer)value;
                    return;
                }
            case 3:
                if (id == 3818033)
                {
                    this.sessionid = (Integer)value;
                    return;
                }
            case 4:
                if (id == 9834074)
                {
                    this.locale = (LocaleEntity)value;
                    return;
                }
            case 5:
                if (id == 5250915)
                {
                    this.topMargin = (Integer)value;
                    return;
                }
            case 7:
                if (id == 1015737)
                {
                    this.bottomMargin = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 16232597)
                {
                    this.leftMargin = (Integer)value;
                    return;
                }
            case 8:
                if (id == 3339728)
                {
                    this.orientation = (String)value;
                    return;
                }
        }
    }
}
