/*
 * Lists the calls the presenter makes on its view, so the view can be driven without the concrete
 * dialog.
 */
package telnerex.features.licensing;

/**
 * Interface for ExpressConversionDialog
 * 
 */
public interface ExpressConversionView
{

    public abstract void setTotalTokens(int tokens);

    public abstract void setCurrFreeTokens(int tokens);

    public abstract void setTableData(ExpressConversionData licenses);

    public abstract void setVisible(boolean b);
}
