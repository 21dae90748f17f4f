/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.axis;

import java.util.ArrayList;
import java.util.List;

import com.jidesoft.range.Category;
import com.jidesoft.range.CategoryRange;

/** An axis over categories: one tick for each, labelled with its name. */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class CategoryAxis extends Axis
{
    public CategoryAxis(CategoryRange range)
    {
        super(range);
    }

    public CategoryAxis(CategoryRange range, String label)
    {
        super(range, label);
    }

    @Override
    protected Tick[] defaultTicks()
    {
        List<Tick> ticks = new ArrayList<Tick>();
        for (Object c : (CategoryRange) getRange()) {
            Category category = (Category) c;
            ticks.add(new Tick(category.position(), category.getName() != null ? category.getName() : String.valueOf(category.getValue())));
        }
        return ticks.toArray(new Tick[ticks.size()]);
    }
}
