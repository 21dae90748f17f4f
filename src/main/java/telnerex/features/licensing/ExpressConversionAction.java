/*
 * Runs the conversion of evaluation licenses to permanent ones. It fetches conversion records into
 * an ExpressConversionData model, fills in client and license names, and shows an
 * ExpressConversionDialog through its presenter. If OK was clicked, it sends the selected license
 * type and client ID pairs for conversion. The owner dialog shows a busy cursor for the whole
 * flow, and an optional LicenseDialog is told when it finishes. setTotalTokens and
 * setLicenseDialog should be called before the action fires, since both are read during it.
 */
package telnerex.features.licensing;

import telnerex.commcell.CommCellAware;
import telnerex.components.ClientIdToNameMap;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.features.licensing.net.MsgConvertEvalToPermanent;
import telnerex.features.licensing.net.MsgGetExpressConversionDetails;
import telnerex.net.IdIdItem;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles the action when a converting an evaluation license to a permanent license
 * on a Express install
 *  
 */
public class ExpressConversionAction extends ActionInNewThread
implements CommCellAware
{
    private IContext context;

    public IContext getContext() {
        return this.context;
    }

    private static final String CONVERT = StringBank.CONVERT_1.getI18n();
    
    private BasicJDialog owner;
    private int totalTokens = 0;
    private ClientIdToNameMap clientNameMap;
    private LicenseDialog licenseDialog; // notified when the action completes
    
    public ExpressConversionAction(BasicJDialog dialog, IContext context)
    {
        super(CONVERT);
        this.context = context;        
        owner = dialog;
        this.context = context;
    }
    
    public void actionPerformedInNewThread(ActionEvent e) 
    {
        owner.setBusyCursor();
        actualAction();
        
        if(licenseDialog != null)
        {
            // Called whether or not OK was clicked or any message reported errors.
            licenseDialog.expressConversionActionCompleted();
        }
        
        owner.resetCursor();        
    }
    
    private void actualAction() 
    {
        ExpressConversionData model = new ExpressConversionData(getContext());
        // Set before the fetch so the model starts with all tokens free.
        model.setTotalTokens(totalTokens);
        
        List errors = new ArrayList();
        MsgGetExpressConversionDetails.send(getContext(), model, errors);
        // Errors are shown but do not stop the flow. The dialog still opens with whatever records
        // the fetch left in the model.
        Utilities.showErrorMessage(owner, errors);
        
        // The name map is built once and reused on later runs of this action.
        initClientNameMap();       
        model.setClientNameMap(clientNameMap);
        
        // Both name updates run before the dialog is built, since the table reads these names.
        model.updateRecordsWithClientName();
        model.updateRecordsWithLicenseName();

        ExpressConversionDialog view = new ExpressConversionDialog(getContext(), owner);
        new ExpressConversionPresenter(model, view);
        
        // Read right after the presenter's constructor, which calls setVisible(true) on the view.
        if(view.okClicked())
        {
            List errs = new ArrayList();           
            IdIdItem licenses[] = model.getLicensesToConvert();
            MsgConvertEvalToPermanent.send(getContext(), licenses, errs);
            Utilities.showErrorMessage(owner, errs);
        }        
    }
    
    public void setTotalTokens(int total)
    {
        totalTokens = total;
    }

    private void initClientNameMap() 
    {
        if(clientNameMap == null)
        {
            clientNameMap = new ClientIdToNameMap(getContext(), true);            
        }
    } 
    
    public void setLicenseDialog(LicenseDialog dialog)
    {
        licenseDialog = dialog;
    }
}
