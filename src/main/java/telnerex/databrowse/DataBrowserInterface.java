package telnerex.databrowse;

/**
 * The view around a browse explorer: the explorer tells it what is selected, so it can show the
 * path and enable its menus.
 */
public interface DataBrowserInterface
{
    public void setCurrentSelected(String path, int appTypeId);

    public void setSelectionsChanged(int selectedCount);

    public void modelChanged(String path, int appTypeId);

    public void setMenuState(String[] menuCapabilities);
}
