/*
 * Collects media movement filter criteria in a panel and, when OK is pressed, opens
 * MediaMovementHistoryDialog with those criteria. The filter data is taken from the panel before
 * the superclass OK handling runs. dispose releases the panel before the dialog itself.
 */
package telnerex.dialog;

import telnerex.components.MediaMovementHistoryFilterPanel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.frame.BaseFrame;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

public class MediaMovementHistoryFilterDialog extends PropertyDialog2{



    MediaMovementHistoryFilterPanel m_filterPanel;
	private IContext context;


    public MediaMovementHistoryFilterDialog(IContext context){
		super(context);
		this.context=context;
		setTitle(DialogStringBank.Media_Movement_Filter_Criteria.getI18n());
        m_filterPanel = new MediaMovementHistoryFilterPanel(context, this);
        getContentPane().add(m_filterPanel, BorderLayout.CENTER);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * Reads the criteria before the superclass handling, then opens the history dialog, which
     * shows itself in its own constructor, so no reference to it is kept.
     */
    public void okButtonActionPerformed(ActionEvent event){
        MediaMovementFilterData filterData = m_filterPanel.getFilterData();
        super.okButtonActionPerformed(event);
        MediaMovementHistoryDialog mediaMovementHistoryDialog = new MediaMovementHistoryDialog(getContext(), filterData);
    }

    /**
     * Filled by MediaMovementHistoryFilterPanel and sent unchanged with each history list request.
     */
    public static class MediaMovementFilterData{
        public int m_startTime;
        public int m_endTime;

        public IdIdNameItem m_timeZone;


    }

    /**
     * Disposes the panel first, then the dialog.
     */
    public void dispose(){
        m_filterPanel.dispose();
        super.dispose();
    }

	public IContext getContext()
	{
		return context;
	}
}
