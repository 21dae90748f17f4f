/*
 * Keeps one mutable list of browse paths: setBrowsePaths replaces its contents with the given
 * elements, setSrcPath with a single object, and getBrowsePaths returns that same list rather than
 * a copy.
 */
package telnerex.dialog;

import telnerex.cte.common.ui.BrowsePath;

import java.util.ArrayList;
import java.util.List;

public class BrowsePathList implements BrowsePath
{

    private List _pathList = new ArrayList();

    public void setBrowsePaths(List pathList)
    {
        _pathList.clear();
        _pathList.addAll(pathList);

    }

    public List getBrowsePaths()
    {
        return _pathList;
    }

    public void setSrcPath(Object srcPath)
    {
        _pathList.clear();
        _pathList.add(srcPath);
    }

}
