/*
 * Runs fingerprint generation. It creates an empty FingerPrint model and a FingerPrintDialog,
 * wires them through a FingerPrintPresenter, and if OK was clicked sends that same model to
 * generate the fingerprint, showing any errors over the parent dialog.
 */
package telnerex.features.licensing;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.features.licensing.net.MsgGenerateFingerprint;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;

/**
 * Handles the action when generating a fingerprint to upload to upgrade 
 * an lite license/to a permanent license
 * 
 */ 
public class FingerPrintAction extends AbstractAction 
implements CommCellAware
{
    private IContext context;

    public IContext getContext() {
        return this.context;
    }

    private static final String GENERATE_FINGERPRINT = 
        LicensingStringBank.Generate_Fingerprint.getI18n();
    
    private BasicJDialog parent;
    
    public FingerPrintAction(IContext context, BasicJDialog parent)
    {
        super(GENERATE_FINGERPRINT);
        
        this.context = context;
        this.parent = parent;
    }

    public void actionPerformed(ActionEvent e)
    {
        FingerPrint model = new FingerPrint();
        FingerPrintDialog view = new FingerPrintDialog(getContext(), parent);
        FingerPrintPresenter controller = new FingerPrintPresenter(model, view);
                
        // Read right after the presenter is constructed. The model sent below is the instance the
        // presenter was given.
        if(controller.isOkClicked())
        {
            List errorList = new ArrayList();
            MsgGenerateFingerprint.send(getContext(), model, errorList);
            // Called even when the list is empty, and nothing else happens on errors.
            Utilities.showErrorMessage(parent, errorList);
        }
    }    
}
