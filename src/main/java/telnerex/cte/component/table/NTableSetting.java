package telnerex.cte.component.table;

import java.util.HashMap;
import java.util.Map;

/**
 * A table's settings as its table hands them out: which columns are shown (in model order) and
 * the width of each shown column by its title.
 */
public class NTableSetting
{
    private boolean[] init;
    private Map<String, Integer> map = new HashMap<String, Integer>();

    public boolean[] getInit()
    {
        return init;
    }

    public void setInit(boolean[] init)
    {
        this.init = init;
    }

    public Map<String, Integer> getMap()
    {
        return map;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void setMap(Map map)
    {
        this.map = map;
    }
}
