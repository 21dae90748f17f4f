package telnerex.cte.component.wizard;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps through its pages in the order they were added. Subclasses decide on branches by
 * overriding nextPage, prevPage and hasNext.
 */
public class DefaultWizardController implements IWizardController
{
    protected List<IWizardPage> pages = new ArrayList<IWizardPage>();
    protected int currentIndex = 0;
    protected int mode;
    protected Object data;

    public DefaultWizardController()
    {
    }

    public DefaultWizardController(int mode, Object data)
    {
        this.mode = mode;
        this.data = data;
    }

    public void addPage(IWizardPage page)
    {
        pages.add(page);
    }

    /** Adds the pages in their order, each as addPage does. */
    public void addMultiplePages(List<? extends IWizardPage> pagesToAdd)
    {
        for (IWizardPage page : pagesToAdd)
        {
            addPage(page);
        }
    }

    /**
     * Removes a page; when it stands before the current one, the current index moves back with it
     * so that the same page stays current.
     */
    public void removePage(IWizardPage page)
    {
        int index = pages.indexOf(page);
        if (index < 0)
            return;
        pages.remove(index);
        if (index < currentIndex)
            currentIndex--;
    }

    /** Drops every page but keeps the current index. */
    public void removeAllPages()
    {
        pages.clear();
    }

    public List<IWizardPage> getPages()
    {
        return pages;
    }

    public IWizardPage getCurrentPage()
    {
        if (currentIndex < 0 || currentIndex >= pages.size())
            return null;
        return pages.get(currentIndex);
    }

    public int getCurrentIndex()
    {
        return currentIndex;
    }

    public void setCurrentIndex(int index)
    {
        if (index < 0 || index >= pages.size())
            throw new IllegalStateException("No wizard page at " + index);
        currentIndex = index;
    }

    public String[] getSteps()
    {
        String[] steps = new String[pages.size()];
        for (int i = 0; i < steps.length; i++)
            steps[i] = pages.get(i).getTitle();
        return steps;
    }

    public boolean hasNext()
    {
        return currentIndex < pages.size() - 1;
    }

    public boolean hasPrevious()
    {
        return currentIndex > 0;
    }

    public boolean hasActiveNextPage()
    {
        return false;
    }

    public synchronized void nextPage()
    {
        if (hasNext())
            currentIndex++;
    }

    public synchronized void prevPage()
    {
        if (hasPrevious())
            currentIndex--;
    }

    public int getMode()
    {
        return mode;
    }

    public void setMode(int mode)
    {
        this.mode = mode;
    }

    public Object getData()
    {
        return data;
    }

    public void setData(Object data)
    {
        this.data = data;
    }
}
