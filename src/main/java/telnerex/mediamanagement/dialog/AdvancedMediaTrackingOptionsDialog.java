/*
 * A modal-style property dialog titled for advanced media movement filtering. It holds a single
 * MovementHistoryTreeFilterPanel built from this dialog's context and the given parent dialog,
 * sized by pack and centred on that parent.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.MovementHistoryTreeFilterPanel;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.mediamanagement.MediamanagementStringBank;

import java.awt.BorderLayout;

import javax.swing.JCheckBox;

public class AdvancedMediaTrackingOptionsDialog extends PropertyDialog2 {

    MovementHistoryTreeFilterPanel m_filterTreePanel = null;
    JCheckBox m_advancedTrakingOption = new JCheckBox(MediamanagementStringBank.Advanced_Tracking_Options.getI18n());

    /**
     * Constructor to get the IContext
     *
     * @param context The IContext
     * @param parent  The dialog the filter panel belongs to
     */
    public AdvancedMediaTrackingOptionsDialog(IContext context, BasicJDialog parent) {
        super(context);

        setTitle(MediamanagementStringBank.Advanced_Media_Movement_Filter_Criteria.getI18n());

        // The panel is created only after super has supplied the context, and it is added before
        // pack so that pack can size the dialog around it.
        m_filterTreePanel = new MovementHistoryTreeFilterPanel(getContext(), parent);
        getContentPane().add(m_filterTreePanel, BorderLayout.CENTER);
        this.pack();
        setLocationRelativeTo(parent);

    }

}
