/*
 * Wraps a font size for display in a selection list. toString renders 12 as "12pt", and buildArray
 * wraps each given size in the order given.
 */
package telnerex.workflow;

import java.util.ArrayList;
import java.util.List;

public class GraphFontSize 
{
    private Integer size;
    
    /**
     * A null size in the arguments throws NullPointerException when the constructor unboxes it.
     */
    public static GraphFontSize[] buildArray(Integer ...sizes) 
    {
        List<GraphFontSize> rets = new ArrayList<GraphFontSize>();
        for(Integer i : sizes)
        {
            rets.add(new GraphFontSize(i));
        }
        return rets.toArray(new GraphFontSize[0]);
    }

    public GraphFontSize(int size) 
    {
        this.size = size;
    }

    public Integer getSize() 
    {
        return size;
    }
    
    @Override
    public String toString()
    {
        return size + "pt";
    }
}
