package telnerex.features.logMonitoring;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.GridBagLayout;

import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * This class is used to display a template panel when the view or validate button is pressed.
 * 
 */

public class LMViewValidateTemplateDialog extends PropertyDialog2
{    
    JPanel panel;
    
    public LMViewValidateTemplateDialog( IContext context, JDialog frame, Enum title, JPanel panel )
    {
        // The dialog is modal, so the caller's setVisible(true) blocks until the dialog is closed.
        super(context, frame, title, true);
        this.panel = panel;
        init();
    }
        
    protected void init()
    {
        // The supplied panel is stretched to fill the whole center area, and pack() then sizes the
        // dialog to that panel's preferred size.
        JPanel dialogPanel = getCenterPanel();        
        dialogPanel.setLayout(new GridBagLayout());
        LayoutUtils.fillRemaining(dialogPanel,panel);
        pack();
    }    
 }
