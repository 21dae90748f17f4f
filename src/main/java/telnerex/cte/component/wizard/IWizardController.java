package telnerex.cte.component.wizard;

/**
 * Holds the pages of a wizard, the current one, the wizard's mode and the data object that the
 * pages fill in. The WizardDialog asks it where to go on Next, Back, Finish and on a click in the
 * step list.
 */
public interface IWizardController
{
    void addPage(IWizardPage page);

    IWizardPage getCurrentPage();

    int getCurrentIndex();

    void setCurrentIndex(int index);

    /** The titles of the pages, in order. */
    String[] getSteps();

    boolean hasNext();

    boolean hasPrevious();

    /**
     * True when the current page still has work to do before the wizard may move on, so a walk
     * through the steps stops there.
     */
    boolean hasActiveNextPage();

    void nextPage();

    void prevPage();

    /** The operation the wizard was opened for (e.g. create, modify), as the caller numbers it. */
    int getMode();

    Object getData();

    void setData(Object data);
}
