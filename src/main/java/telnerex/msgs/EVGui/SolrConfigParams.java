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
* <p>Description: SolrConfigParams Java Class definition</p>
*/

@Id(14662026)
@TagId(50)
public class SolrConfigParams extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SINGLE_STREAM_SIZE_LIMIT = "singleStreamSizeLimit";
        String STELLENT_TIME_OUT = "stellentTimeOut";
        String IF_IMG_PREIVEW_FOR_PPT = "ifImgPreivewForPPT";
        String IF_GENERATE_THUMB_NAIL_IMAGE = "ifGenerateThumbNailImage";
        String IF_EXACT_KEYWORD_MATCH = "ifExactKeywordMatch";
        String IF_GENERATE_PREVIEW = "ifGeneratePreview";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SingleStreamSizeLimit = new BinaryFieldDef(Fields.SINGLE_STREAM_SIZE_LIMIT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3256114, false, false);
        BinaryFieldDef StellentTimeOut = new BinaryFieldDef(Fields.STELLENT_TIME_OUT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8383354, false, false);
        BinaryFieldDef IfImgPreivewForPPT = new BinaryFieldDef(Fields.IF_IMG_PREIVEW_FOR_PPT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5786503, false, false);
        BinaryFieldDef IfGenerateThumbNailImage = new BinaryFieldDef(Fields.IF_GENERATE_THUMB_NAIL_IMAGE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6439425, false, false);
        BinaryFieldDef IfExactKeywordMatch = new BinaryFieldDef(Fields.IF_EXACT_KEYWORD_MATCH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7773790, false, false);
        BinaryFieldDef IfGeneratePreview = new BinaryFieldDef(Fields.IF_GENERATE_PREVIEW, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5141942, false, false);
    }

    protected Integer  singleStreamSizeLimit = null;
    protected Integer  stellentTimeOut = null;
    protected Boolean  ifImgPreivewForPPT = null;
    protected Boolean  ifGenerateThumbNailImage = null;
    protected Boolean  ifExactKeywordMatch = null;
    protected Boolean  ifGeneratePreview = null;

    public SolrConfigParams()
    {
    }

   /**
    *Gets the value of the 'SingleStreamSizeLimit' property.
    */ 
    public Integer getSingleStreamSizeLimit(boolean checkNull)
    {
        if(checkNull)
        {
            return getSingleStreamSizeLimit();
        }
        else{
            return singleStreamSizeLimit;
        }
    }

   /**
    *Gets the value of the 'SingleStreamSizeLimit' property.
    */      
    public int getSingleStreamSizeLimit()
    {
        if(singleStreamSizeLimit == null)
        {
            singleStreamSizeLimit = 0;
        }
        return singleStreamSizeLimit;
    }

   /**
    *Sets the value of the 'SingleStreamSizeLimit' property.
    */   
    public void setSingleStreamSizeLimit(int singleStreamSizeLimit)
    {
        Integer _oldSingleStreamSizeLimit = this.singleStreamSizeLimit;
        this.singleStreamSizeLimit = singleStreamSizeLimit;
        firePropertyChange(Fields.SINGLE_STREAM_SIZE_LIMIT, _oldSingleStreamSizeLimit, this.singleStreamSizeLimit); 
    }

   /**
    *Gets the value of the 'StellentTimeOut' property.
    */ 
    public Integer getStellentTimeOut(boolean checkNull)
    {
        if(checkNull)
        {
            return getStellentTimeOut();
        }
        else{
            return stellentTimeOut;
        }
    }

   /**
    *Gets the value of the 'StellentTimeOut' property.
    */      
    public int getStellentTimeOut()
    {
        if(stellentTimeOut == null)
        {
            stellentTimeOut = 0;
        }
        return stellentTimeOut;
    }

   /**
    *Sets the value of the 'StellentTimeOut' property.
    */   
    public void setStellentTimeOut(int stellentTimeOut)
    {
        Integer _oldStellentTimeOut = this.stellentTimeOut;
        this.stellentTimeOut = stellentTimeOut;
        firePropertyChange(Fields.STELLENT_TIME_OUT, _oldStellentTimeOut, this.stellentTimeOut); 
    }

   /**
    *Gets the value of the 'IfImgPreivewForPPT' property.
    */ 
    public Boolean getIfImgPreivewForPPT(boolean checkNull)
    {
        if(checkNull)
        {
            return getIfImgPreivewForPPT();
        }
        else{
            return ifImgPreivewForPPT;
        }
    }

   /**
    *Gets the value of the 'IfImgPreivewForPPT' property.
    */      
    public boolean getIfImgPreivewForPPT()
    {
        if(ifImgPreivewForPPT == null)
        {
            ifImgPreivewForPPT = false;
        }
        return ifImgPreivewForPPT;
    }

   /**
    *Sets the value of the 'IfImgPreivewForPPT' property.
    */   
    public void setIfImgPreivewForPPT(boolean ifImgPreivewForPPT)
    {
        Boolean _oldIfImgPreivewForPPT = this.ifImgPreivewForPPT;
        this.ifImgPreivewForPPT = ifImgPreivewForPPT;
        firePropertyChange(Fields.IF_IMG_PREIVEW_FOR_PPT, _oldIfImgPreivewForPPT, this.ifImgPreivewForPPT); 
    }

   /**
    *Gets the value of the 'IfGenerateThumbNailImage' property.
    */ 
    public Boolean getIfGenerateThumbNailImage(boolean checkNull)
    {
        if(checkNull)
        {
            return getIfGenerateThumbNailImage();
        }
        else{
            return ifGenerateThumbNailImage;
        }
    }

   /**
    *Gets the value of the 'IfGenerateThumbNailImage' property.
    */      
    public boolean getIfGenerateThumbNailImage()
    {
        if(ifGenerateThumbNailImage == null)
        {
            ifGenerateThumbNailImage = false;
        }
        return ifGenerateThumbNailImage;
    }

   /**
    *Sets the value of the 'IfGenerateThumbNailImage' property.
    */   
    public void setIfGenerateThumbNailImage(boolean ifGenerateThumbNailImage)
    {
        Boolean _oldIfGenerateThumbNailImage = this.ifGenerateThumbNailImage;
        this.ifGenerateThumbNailImage = ifGenerateThumbNailImage;
        firePropertyChange(Fields.IF_GENERATE_THUMB_NAIL_IMAGE, _oldIfGenerateThumbNailImage, this.ifGenerateThumbNailImage); 
    }

   /**
    *Gets the value of the 'IfExactKeywordMatch' property.
    */ 
    public Boolean getIfExactKeywordMatch(boolean checkNull)
    {
        if(checkNull)
        {
            return getIfExactKeywordMatch();
        }
        else{
            return ifExactKeywordMatch;
        }
    }

   /**
    *Gets the value of the 'IfExactKeywordMatch' property.
    */      
    public boolean getIfExactKeywordMatch()
    {
        if(ifExactKeywordMatch == null)
        {
            ifExactKeywordMatch = false;
        }
        return ifExactKeywordMatch;
    }

   /**
    *Sets the value of the 'IfExactKeywordMatch' property.
    */   
    public void setIfExactKeywordMatch(boolean ifExactKeywordMatch)
    {
        Boolean _oldIfExactKeywordMatch = this.ifExactKeywordMatch;
        this.ifExactKeywordMatch = ifExactKeywordMatch;
        firePropertyChange(Fields.IF_EXACT_KEYWORD_MATCH, _oldIfExactKeywordMatch, this.ifExactKeywordMatch); 
    }

   /**
    *Gets the value of the 'IfGeneratePreview' property.
    */ 
    public Boolean getIfGeneratePreview(boolean checkNull)
    {
        if(checkNull)
        {
            return getIfGeneratePreview();
        }
        else{
            return ifGeneratePreview;
        }
    }

   /**
    *Gets the value of the 'IfGeneratePreview' property.
    */      
    public boolean getIfGeneratePreview()
    {
        if(ifGeneratePreview == null)
        {
            ifGeneratePreview = false;
        }
        return ifGeneratePreview;
    }

   /**
    *Sets the value of the 'IfGeneratePreview' property.
    */   
    public void setIfGeneratePreview(boolean ifGeneratePreview)
    {
        Boolean _oldIfGeneratePreview = this.ifGeneratePreview;
        this.ifGeneratePreview = ifGeneratePreview;
        firePropertyChange(Fields.IF_GENERATE_PREVIEW, _oldIfGeneratePreview, this.ifGeneratePreview); 
    }

   /**
    *Gets the names of the fields declared in the SOLRCONFIGPARAMS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SINGLE_STREAM_SIZE_LIMIT);
        allFields.add(Fields.STELLENT_TIME_OUT);
        allFields.add(Fields.IF_IMG_PREIVEW_FOR_PPT);
        allFields.add(Fields.IF_GENERATE_THUMB_NAIL_IMAGE);
        allFields.add(Fields.IF_EXACT_KEYWORD_MATCH);
        allFields.add(Fields.IF_GENERATE_PREVIEW);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SOLRCONFIGPARAMS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SingleStreamSizeLimit);
        fDefList.add(FieldDefs.StellentTimeOut);
        fDefList.add(FieldDefs.IfImgPreivewForPPT);
        fDefList.add(FieldDefs.IfGenerateThumbNailImage);
        fDefList.add(FieldDefs.IfExactKeywordMatch);
        fDefList.add(FieldDefs.IfGeneratePreview);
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
                if (id == 7773790)
                    return FieldDefs.IfExactKeywordMatch;
            case 2:
                if (id == 5141942)
                    return FieldDefs.IfGeneratePreview;
            case 3:
                if (id == 5786503)
                    return FieldDefs.IfImgPreivewForPPT;
            case 4:
                if (id == 3256114)
                    return FieldDefs.SingleStreamSizeLimit;
                if (id == 8383354)
                    return FieldDefs.StellentTimeOut;
            case 5:
                if (id == 6439425)
                    return FieldDefs.IfGenerateThumbNailImage;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14662026;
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
                if (id == 7773790)
                        return this.ifExactKeywordMatch;
            case 2:
                if (id == 5141942)
                        return this.ifGeneratePreview;
            case 3:
                if (id == 5786503)
                        return this.ifImgPreivewForPPT;
            case 4:
                if (id == 3256114)
                        return this.singleStreamSizeLimit;
                if (id == 8383354)
                        return this.stellentTimeOut;
            case 5:
                if (id == 6439425)
                        return this.ifGenerateThumbNailImage;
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
                if (id == 7773790)
                {
                    this.ifExactKeywordMatch = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 5141942)
                {
                    this.ifGeneratePreview = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 5786503)
                {
                    this.ifImgPreivewForPPT = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 3256114)
                {
                    this.singleStreamSizeLimit = (Integer)value;
                    return;
                }
                if (id == 8383354)
                {
                    this.stellentTimeOut = (Integer)value;
                    return;
                }
            case 5:
                if (id == 6439425)
                {
                    this.ifGenerateThumbNailImage = (Boolean)value;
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
