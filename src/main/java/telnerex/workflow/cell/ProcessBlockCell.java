package telnerex.workflow.cell;

import com.mxgraph.model.mxGeometry;
import com.mxgraph.model.mxICell;

import telnerex.msgs.Workflow.Activity;

import java.util.Calendar;

/**
 * This cell represents an inline subprocess that is 
 * graphically defined. It will show up in the designer
 * as an area that can be expanded and contracted in size.
 * It starts with a sub process start child.
 */
public class ProcessBlockCell extends StepCell
{
    public static final String DEFAULT_CELL_STYLE = "swimlane";
    public static final int DEFAULT_CELL_HEIGHT = 240;
    public static final int DEFAULT_CELL_WIDTH = 160;

    public ProcessBlockCell(Activity a, mxGeometry geo, String style)
    {
        super(a, geo, style);
    }
    
    public ProcessBlockCell(Activity a)
    {
        // The default block is 160 wide by 240 high at the origin, drawn as a swimlane.
        this(a, new mxGeometry(0,0,DEFAULT_CELL_WIDTH, DEFAULT_CELL_HEIGHT), DEFAULT_CELL_STYLE);
    }
      
    
    
    @Override
    public void addChildren()
    {
       SubProcessStart start = new SubProcessStart();
       
       // The start node is inserted before it is named, presumably so that naming can see the
       // cell's place in the graph.
       this.insert(start,0);
       start.setNextUniqueName();
       start.setCreatedTime(Calendar.getInstance().getTimeInMillis());
    }
    
   
    
    /**
     * On start make sure the children have unique names
     */
    @Override
    public void checkChildren()
    {
        // Names every direct StepCell child and then recurses into it, so nested blocks are
        // covered. Other children are skipped.
        for (int i = 0; i < this.getChildCount(); i++)
        {
            mxICell cell = this.getChildAt(i);
            
            if (cell instanceof StepCell)
            {
                ((StepCell)cell).setNextUniqueName();
                ((StepCell)cell).checkChildren();
            }
        }
    }
}
