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
* <p>Description: TransitionDefinition Java Class definition</p>
*/

@Id(10931368)
@TagId(56)
public class TransitionDefinition extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ACTIVITY = "activity";
        String DISPLAY_NAME = "displayName";
        String CONDITION = "condition";
        String VALUE = "value";
        String TRANSITION_INDEX = "transitionIndex";
        String DESCRIPTION = "description";
        String COMMENTED = "commented";
        String ORIGINAL_STYLE = "originalStyle";
        String STATUS = "status";
        String STYLE = "style";
        String SOURCE_X = "sourceX";
        String SOURCE_Y = "sourceY";
        String TARGET_X = "targetX";
        String TARGET_Y = "targetY";
        String X = "x";
        String Y = "y";
        String POINTS = "points";
        String OFFSET_X = "offsetX";
        String OFFSET_Y = "offsetY";
        String INPUTS = "inputs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Activity = new BinaryFieldDef(Fields.ACTIVITY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4977423, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
        BinaryFieldDef Condition = new BinaryFieldDef(Fields.CONDITION, "", "", 945480862, "ScriptDefinition", 0, 0, 0, false, false, false, true, 0, 11103515, false, false);
        BinaryFieldDef Value = new BinaryFieldDef(Fields.VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11309425, false, false);
        BinaryFieldDef TransitionIndex = new BinaryFieldDef(Fields.TRANSITION_INDEX, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2414717, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef Commented = new BinaryFieldDef(Fields.COMMENTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14933822, false, false);
        BinaryFieldDef OriginalStyle = new BinaryFieldDef(Fields.ORIGINAL_STYLE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6823520, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", 949901767, "TransitionStatus", 0, 0, 0, false, true, false, false, 0, 13488114, false, false);
        BinaryFieldDef Style = new BinaryFieldDef(Fields.STYLE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9117105, false, false);
        BinaryFieldDef SourceX = new BinaryFieldDef(Fields.SOURCE_X, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8166301, false, false);
        BinaryFieldDef SourceY = new BinaryFieldDef(Fields.SOURCE_Y, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8166302, false, false);
        BinaryFieldDef TargetX = new BinaryFieldDef(Fields.TARGET_X, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5226727, false, false);
        BinaryFieldDef TargetY = new BinaryFieldDef(Fields.TARGET_Y, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5226728, false, false);
        BinaryFieldDef X = new BinaryFieldDef(Fields.X, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 120, false, false);
        BinaryFieldDef Y = new BinaryFieldDef(Fields.Y, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 121, false, false);
        BinaryFieldDef Points = new BinaryFieldDef(Fields.POINTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7101667, false, false);
        BinaryFieldDef OffsetX = new BinaryFieldDef(Fields.OFFSET_X, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11873829, false, false);
        BinaryFieldDef OffsetY = new BinaryFieldDef(Fields.OFFSET_Y, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11873830, false, false);
        BinaryFieldDef Inputs = new BinaryFieldDef(Fields.INPUTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 7315945, false, false);
    }

    protected String  activity = null;
    protected String  displayName = null;
    protected ScriptDefinition  condition = null;
    protected String  value = null;
    protected Integer  transitionIndex = null;
    protected String  description = null;
    protected Boolean  commented = null;
    protected String  originalStyle = null;
    protected TransitionStatus  status = null;
    protected String  style = null;
    protected Integer  sourceX = null;
    protected Integer  sourceY = null;
    protected Integer  targetX = null;
    protected Integer  targetY = null;
    protected Integer  x = null;
    protected Integer  y = null;
    protected String  points = null;
    protected Integer  offsetX = null;
    protected Integer  offsetY = null;
    protected List<String>  inputs = null;

    public TransitionDefinition()
    {
    }

   /**
    *Gets the value of the 'Activity' property.
    */ 
    public String getActivity(boolean checkNull)
    {
        if(checkNull)
        {
            return getActivity();
        }
        else{
            return activity;
        }
    }

   /**
    *Gets the value of the 'Activity' property.
    */      
    public String getActivity()
    {
        if(activity == null)
        {
            activity = "";
        }
        return activity;
    }

   /**
    *Sets the value of the 'Activity' property.
    */   
    public void setActivity(String activity)
    {
        String _oldActivity = this.activity;
        this.activity = activity;
        firePropertyChange(Fields.ACTIVITY, _oldActivity, this.activity); 
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */ 
    public String getDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisplayName();
        }
        else{
            return displayName;
        }
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */      
    public String getDisplayName()
    {
        if(displayName == null)
        {
            displayName = "";
        }
        return displayName;
    }

   /**
    *Sets the value of the 'DisplayName' property.
    */   
    public void setDisplayName(String displayName)
    {
        String _oldDisplayName = this.displayName;
        this.displayName = displayName;
        firePropertyChange(Fields.DISPLAY_NAME, _oldDisplayName, this.displayName); 
    }

   /**
    *Gets the value of the 'Condition' property.
    */ 
    public ScriptDefinition getCondition(boolean checkNull)
    {
        if(checkNull)
        {
            return getCondition();
        }
        else{
            return condition;
        }
    }

   /**
    *Gets the value of the 'Condition' property.
    */      
    public ScriptDefinition getCondition()
    {
        if(condition == null)
        {
            condition = new ScriptDefinition();
        }
        return condition;
    }

   /**
    *Sets the value of the 'Condition' property.
    */   
    public void setCondition(ScriptDefinition condition)
    {
        ScriptDefinition _oldCondition = this.condition;
        this.condition = condition;
        firePropertyChange(Fields.CONDITION, _oldCondition, this.condition); 
    }

   /**
    *Gets the value of the 'Value' property.
    */ 
    public String getValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getValue();
        }
        else{
            return value;
        }
    }

   /**
    *Gets the value of the 'Value' property.
    */      
    public String getValue()
    {
        if(value == null)
        {
            value = "";
        }
        return value;
    }

   /**
    *Sets the value of the 'Value' property.
    */   
    public void setValue(String value)
    {
        String _oldValue = this.value;
        this.value = value;
        firePropertyChange(Fields.VALUE, _oldValue, this.value); 
    }

   /**
    *Gets the value of the 'TransitionIndex' property.
    */ 
    public Integer getTransitionIndex(boolean checkNull)
    {
        if(checkNull)
        {
            return getTransitionIndex();
        }
        else{
            return transitionIndex;
        }
    }

   /**
    *Gets the value of the 'TransitionIndex' property.
    */      
    public int getTransitionIndex()
    {
        if(transitionIndex == null)
        {
            transitionIndex = 0;
        }
        return transitionIndex;
    }

   /**
    *Sets the value of the 'TransitionIndex' property.
    */   
    public void setTransitionIndex(int transitionIndex)
    {
        Integer _oldTransitionIndex = this.transitionIndex;
        this.transitionIndex = transitionIndex;
        firePropertyChange(Fields.TRANSITION_INDEX, _oldTransitionIndex, this.transitionIndex); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'Commented' property.
    */ 
    public Boolean getCommented(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommented();
        }
        else{
            return commented;
        }
    }

   /**
    *Gets the value of the 'Commented' property.
    */      
    public boolean getCommented()
    {
        if(commented == null)
        {
            commented = false;
        }
        return commented;
    }

   /**
    *Sets the value of the 'Commented' property.
    */   
    public void setCommented(boolean commented)
    {
        Boolean _oldCommented = this.commented;
        this.commented = commented;
        firePropertyChange(Fields.COMMENTED, _oldCommented, this.commented); 
    }

   /**
    *Gets the value of the 'OriginalStyle' property.
    */ 
    public String getOriginalStyle(boolean checkNull)
    {
        if(checkNull)
        {
            return getOriginalStyle();
        }
        else{
            return originalStyle;
        }
    }

   /**
    *Gets the value of the 'OriginalStyle' property.
    */      
    public String getOriginalStyle()
    {
        if(originalStyle == null)
        {
            originalStyle = "";
        }
        return originalStyle;
    }

   /**
    *Sets the value of the 'OriginalStyle' property.
    */   
    public void setOriginalStyle(String originalStyle)
    {
        String _oldOriginalStyle = this.originalStyle;
        this.originalStyle = originalStyle;
        firePropertyChange(Fields.ORIGINAL_STYLE, _oldOriginalStyle, this.originalStyle); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public TransitionStatus getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public TransitionStatus getStatus()
    {
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(TransitionStatus status)
    {
        TransitionStatus _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'Style' property.
    */ 
    public String getStyle(boolean checkNull)
    {
        if(checkNull)
        {
            return getStyle();
        }
        else{
            return style;
        }
    }

   /**
    *Gets the value of the 'Style' property.
    */      
    public String getStyle()
    {
        if(style == null)
        {
            style = "";
        }
        return style;
    }

   /**
    *Sets the value of the 'Style' property.
    */   
    public void setStyle(String style)
    {
        String _oldStyle = this.style;
        this.style = style;
        firePropertyChange(Fields.STYLE, _oldStyle, this.style); 
    }

   /**
    *Gets the value of the 'SourceX' property.
    */ 
    public Integer getSourceX(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceX();
        }
        else{
            return sourceX;
        }
    }

   /**
    *Gets the value of the 'SourceX' property.
    */      
    public int getSourceX()
    {
        if(sourceX == null)
        {
            sourceX = 0;
        }
        return sourceX;
    }

   /**
    *Sets the value of the 'SourceX' property.
    */   
    public void setSourceX(int sourceX)
    {
        Integer _oldSourceX = this.sourceX;
        this.sourceX = sourceX;
        firePropertyChange(Fields.SOURCE_X, _oldSourceX, this.sourceX); 
    }

   /**
    *Gets the value of the 'SourceY' property.
    */ 
    public Integer getSourceY(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceY();
        }
        else{
            return sourceY;
        }
    }

   /**
    *Gets the value of the 'SourceY' property.
    */      
    public int getSourceY()
    {
        if(sourceY == null)
        {
            sourceY = 0;
        }
        return sourceY;
    }

   /**
    *Sets the value of the 'SourceY' property.
    */   
    public void setSourceY(int sourceY)
    {
        Integer _oldSourceY = this.sourceY;
        this.sourceY = sourceY;
        firePropertyChange(Fields.SOURCE_Y, _oldSourceY, this.sourceY); 
    }

   /**
    *Gets the value of the 'TargetX' property.
    */ 
    public Integer getTargetX(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetX();
        }
        else{
            return targetX;
        }
    }

   /**
    *Gets the value of the 'TargetX' property.
    */      
    public int getTargetX()
    {
        if(targetX == null)
        {
            targetX = 0;
        }
        return targetX;
    }

   /**
    *Sets the value of the 'TargetX' property.
    */   
    public void setTargetX(int targetX)
    {
        Integer _oldTargetX = this.targetX;
        this.targetX = targetX;
        firePropertyChange(Fields.TARGET_X, _oldTargetX, this.targetX); 
    }

   /**
    *Gets the value of the 'TargetY' property.
    */ 
    public Integer getTargetY(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetY();
        }
        else{
            return targetY;
        }
    }

   /**
    *Gets the value of the 'TargetY' property.
    */      
    public int getTargetY()
    {
        if(targetY == null)
        {
            targetY = 0;
        }
        return targetY;
    }

   /**
    *Sets the value of the 'TargetY' property.
    */   
    public void setTargetY(int targetY)
    {
        Integer _oldTargetY = this.targetY;
        this.targetY = targetY;
        firePropertyChange(Fields.TARGET_Y, _oldTargetY, this.targetY); 
    }

   /**
    *Gets the value of the 'X' property.
    */ 
    public Integer getX(boolean checkNull)
    {
        if(checkNull)
        {
            return getX();
        }
        else{
            return x;
        }
    }

   /**
    *Gets the value of the 'X' property.
    */      
    public int getX()
    {
        if(x == null)
        {
            x = 0;
        }
        return x;
    }

   /**
    *Sets the value of the 'X' property.
    */   
    public void setX(int x)
    {
        Integer _oldX = this.x;
        this.x = x;
        firePropertyChange(Fields.X, _oldX, this.x); 
    }

   /**
    *Gets the value of the 'Y' property.
    */ 
    public Integer getY(boolean checkNull)
    {
        if(checkNull)
        {
            return getY();
        }
        else{
            return y;
        }
    }

   /**
    *Gets the value of the 'Y' property.
    */      
    public int getY()
    {
        if(y == null)
        {
            y = 0;
        }
        return y;
    }

   /**
    *Sets the value of the 'Y' property.
    */   
    public void setY(int y)
    {
        Integer _oldY = this.y;
        this.y = y;
        firePropertyChange(Fields.Y, _oldY, this.y); 
    }

   /**
    *Gets the value of the 'Points' property.
    */ 
    public String getPoints(boolean checkNull)
    {
        if(checkNull)
        {
            return getPoints();
        }
        else{
            return points;
        }
    }

   /**
    *Gets the value of the 'Points' property.
    */      
    public String getPoints()
    {
        if(points == null)
        {
            points = "";
        }
        return points;
    }

   /**
    *Sets the value of the 'Points' property.
    */   
    public void setPoints(String points)
    {
        String _oldPoints = this.points;
        this.points = points;
        firePropertyChange(Fields.POINTS, _oldPoints, this.points); 
    }

   /**
    *Gets the value of the 'OffsetX' property.
    */ 
    public Integer getOffsetX(boolean checkNull)
    {
        if(checkNull)
        {
            return getOffsetX();
        }
        else{
            return offsetX;
        }
    }

   /**
    *Gets the value of the 'OffsetX' property.
    */      
    public int getOffsetX()
    {
        if(offsetX == null)
        {
            offsetX = 0;
        }
        return offsetX;
    }

   /**
    *Sets the value of the 'OffsetX' property.
    */   
    public void setOffsetX(int offsetX)
    {
        Integer _oldOffsetX = this.offsetX;
        this.offsetX = offsetX;
        firePropertyChange(Fields.OFFSET_X, _oldOffsetX, this.offsetX); 
    }

   /**
    *Gets the value of the 'OffsetY' property.
    */ 
    public Integer getOffsetY(boolean checkNull)
    {
        if(checkNull)
        {
            return getOffsetY();
        }
        else{
            return offsetY;
        }
    }

   /**
    *Gets the value of the 'OffsetY' property.
    */      
    public int getOffsetY()
    {
        if(offsetY == null)
        {
            offsetY = 0;
        }
        return offsetY;
    }

   /**
    *Sets the value of the 'OffsetY' property.
    */   
    public void setOffsetY(int offsetY)
    {
        Integer _oldOffsetY = this.offsetY;
        this.offsetY = offsetY;
        firePropertyChange(Fields.OFFSET_Y, _oldOffsetY, this.offsetY); 
    }

   /**
    *Gets the value of the 'Inputs' property.
    */ 
    public List<String> getInputs(boolean checkNull)
    {
        if(checkNull)
        {
            return getInputs();
        }
        else{
            return inputs;
        }
    }

   /**
    *Gets the value of the 'Inputs' property.
    */      
    public List<String> getInputs()
    {
        if(inputs == null)
        {
            inputs = new ArrayList<String>();
        }
        return inputs;
    }

   /**
    *Sets the value of the 'Inputs' property.
    */   
    public void setInputs(List<String> inputs)
    {
        List<String> _oldInputs = this.inputs;
        this.inputs = inputs;
        firePropertyChange(Fields.INPUTS, _oldInputs, this.inputs); 
    }

   /**
    *Gets the names of the fields declared in the TRANSITIONDEFINITION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ACTIVITY);
        allFields.add(Fields.DISPLAY_NAME);
        allFields.add(Fields.CONDITION);
        allFields.add(Fields.VALUE);
        allFields.add(Fields.TRANSITION_INDEX);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.COMMENTED);
        allFields.add(Fields.ORIGINAL_STYLE);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.STYLE);
        allFields.add(Fields.SOURCE_X);
        allFields.add(Fields.SOURCE_Y);
        allFields.add(Fields.TARGET_X);
        allFields.add(Fields.TARGET_Y);
        allFields.add(Fields.X);
        allFields.add(Fields.Y);
        allFields.add(Fields.POINTS);
        allFields.add(Fields.OFFSET_X);
        allFields.add(Fields.OFFSET_Y);
        allFields.add(Fields.INPUTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TRANSITIONDEFINITION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Activity);
        fDefList.add(FieldDefs.DisplayName);
        fDefList.add(FieldDefs.Condition);
        fDefList.add(FieldDefs.Value);
        fDefList.add(FieldDefs.TransitionIndex);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.Commented);
        fDefList.add(FieldDefs.OriginalStyle);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.Style);
        fDefList.add(FieldDefs.SourceX);
        fDefList.add(FieldDefs.SourceY);
        fDefList.add(FieldDefs.TargetX);
        fDefList.add(FieldDefs.TargetY);
        fDefList.add(FieldDefs.X);
        fDefList.add(FieldDefs.Y);
        fDefList.add(FieldDefs.Points);
        fDefList.add(FieldDefs.OffsetX);
        fDefList.add(FieldDefs.OffsetY);
        fDefList.add(FieldDefs.Inputs);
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
                if (id == 120)
                    return FieldDefs.X;
                if (id == 6823520)
                    return FieldDefs.OriginalStyle;
                if (id == 11873830)
                    return FieldDefs.OffsetY;
            case 1:
                if (id == 121)
                    return FieldDefs.Y;
                if (id == 2872941)
                    return FieldDefs.DisplayName;
                if (id == 8166301)
                    return FieldDefs.SourceX;
            case 2:
                if (id == 8166302)
                    return FieldDefs.SourceY;
                if (id == 14933822)
                    return FieldDefs.Commented;
            case 3:
                if (id == 4977423)
                    return FieldDefs.Activity;
            case 4:
                if (id == 13488114)
                    return FieldDefs.Status;
            case 5:
                if (id == 7315945)
                    return FieldDefs.Inputs;
                if (id == 9117105)
                    return FieldDefs.Style;
                if (id == 11103515)
                    return FieldDefs.Condition;
                if (id == 11309425)
                    return FieldDefs.Value;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
            case 7:
                if (id == 2414717)
                    return FieldDefs.TransitionIndex;
                if (id == 5226727)
                    return FieldDefs.TargetX;
                if (id == 7101667)
                    return FieldDefs.Points;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5226728)
                    return FieldDefs.TargetY;
            case 9:
                if (id == 11873829)
                    return FieldDefs.OffsetX;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10931368;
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
            case 0:
                if (id == 120)
                        return this.x;
                if (id == 6823520)
                        return this.originalStyle;
                if (id == 11873830)
                        return this.offsetY;
            case 1:
                if (id == 121)
                        return this.y;
                if (id == 2872941)
                        return this.displayName;
                if (id == 8166301)
                        return this.sourceX;
            case 2:
                if (id == 8166302)
                        return this.sourceY;
                if (id == 14933822)
                        return this.commented;
            case 3:
                if (id == 4977423)
                        return this.activity;
            case 4:
                if (id == 13488114)
                        return this.status;
            case 5:
                if (id == 7315945)
                        return this.inputs;
                if (id == 9117105)
                        return this.style;
                if (id == 11103515)
                        return this.condition;
                if (id == 11309425)
                        return this.value;
            case 6:
                if (id == 3507196)
                        return this.description;
            case 7:
                if (id == 2414717)
                        return this.transitionIndex;
                if (id == 5226727)
                        return this.targetX;
                if (id == 7101667)
                        return this.points;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5226728)
                        return this.targetY;
            case 9:
                if (id == 11873829)
                        return this.offsetX;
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
                if (id == 120)
                {
                    this.x = (Integer)value;
                    return;
                }
                if (id == 6823520)
                {
                    this.originalStyle = (String)value;
                    return;
                }
                if (id == 11873830)
                {
                    this.offsetY = (Integer)value;
                    return;
                }
            case 1:
                if (id == 121)
                {
                    this.y = (Integer)value;
                    return;
                }
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
                if (id == 8166301)
                {
                    this.sourceX = (Integer)value;
                    return;
                }
            case 2:
                if (id == 8166302)
                {
                    this.sourceY = (Integer)value;
                    return;
                }
                if (id == 14933822)
                {
                    this.commented = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 4977423)
                {
                    this.activity = (String)value;
                    return;
                }
            case 4:
                if (id == 13488114)
                {
                    this.status = (TransitionStatus)value;
                    return;
                }
            case 5:
                if (id == 7315945)
                {
                    this.inputs = (List)value;
                    return;
                }
                if (id == 9117105)
                {
                    this.style = (String)value;
                    return;
                }
                if (id == 11103515)
                {
                    this.condition = (ScriptDefinition)value;
                    return;
                }
                if (id == 11309425)
                {
                    this.value = (String)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
            case 7:
                if (id == 2414717)
                {
                    this.transitionIndex = (Integer)value;
                    return;
                }
                if (id == 5226727)
                {
                    this.targetX = (Integer)value;
                    return;
                }
                if (id == 7101667)
                {
                    this.points = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5226728)
                {
                    this.targetY = (Integer)value;
                    return;
                }
            case 9:
                if (id == 11873829)
                {
                    this.offsetX = (Integer)value;
                    return;
                }
        }
    }
}
