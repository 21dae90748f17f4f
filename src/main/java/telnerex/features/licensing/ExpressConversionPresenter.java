/*
 * Connects the conversion model to its view. The constructor copies the totals and data into the
 * view, registers itself for conversion changes, and then shows the view; each later change
 * refreshes the free-token field.
 */
package telnerex.features.licensing;

/**
 * Controller for conversion from evaluation to permanent
 * 
 */
public class ExpressConversionPresenter
implements ExpressConversionListener
{
    /** Data MVC model */
    private ExpressConversionData data;
    
    /** GUI view */
    private ExpressConversionView view;
    
    public ExpressConversionPresenter(ExpressConversionData model, ExpressConversionView view)
    {
        this.data = model;
        this.view = view;
        
        setupView();
    }
    
    private void setupView()
    {
        loadViewFromModel();       
        addConvertListener();

        // Shown last, so the view already holds its values and the listener is registered.
        view.setVisible(true);
    }
    
    private void addConvertListener()
    {
        data.setConvertListener(this);
    }
    
    private void loadViewFromModel()
    {
        view.setTotalTokens(data.getTotalTokens());
        view.setCurrFreeTokens(data.getCurrFreeTokens());
        view.setTableData(data);
    }
    
    public void licenseConverted()
    {
        view.setCurrFreeTokens(data.getCurrFreeTokens());
    }
}
