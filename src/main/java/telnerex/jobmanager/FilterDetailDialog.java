/*
 * Modal dialog that edits a filter through a FilterDetailPanel. On OK it validates through the
 * panel, then saves a modified filter to the server and blocks for the reply. A new filter takes
 * the server's id and is added to the shared filter list. When a listener list was given, it fires
 * a created or modified event and, if the user agrees, a change event to apply the filter. A
 * filter counts as new when its id is 0 at construction.
 */
package telnerex.jobmanager;

import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.EventListener;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.EventListenerList;

/**
 * This class is a dialog for editing filter detail.
 *				
 */

public class FilterDetailDialog extends PropertyDialog2 implements CommCellAware
{
	private IContext context;
	
    public IContext getContext() {
		return context;
	}
	/**
	 * Listener list shared with the caller; null means no events are fired and no apply prompt is
	 * shown.
	 */
	FilterDetailPanel m_filterDetailPanel = null;
	EventListenerList m_listenerList = null;
	boolean isNewFilter = false;

    /**
     * The constructor shows a dialog for the filter detail information.
     */
	public FilterDetailDialog(FilterOptions filterOptions, int dialogType, 
				EventListenerList listenerList)
	{
		super(filterOptions.getContext(), BaseFrame.instance(), JobmanagerStringBank.Filter_Definition.getI18n(), true);
		this.context = filterOptions.getContext();
		
		m_listenerList = listenerList;
		m_filterDetailPanel = new FilterDetailPanel(getContext(), this, filterOptions, dialogType);
		JPanel panelCenter = getCenterPanel();
		panelCenter.setLayout(new java.awt.BorderLayout());
		panelCenter.add(m_filterDetailPanel, java.awt.BorderLayout.CENTER);
		
        createHelpLink();
        
		// Decided once here; the id written after a save does not change it.
		isNewFilter = (filterOptions.getFilterId().getId() == 0);
		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}

    //
	// return: false--stay in dialog
	// 		   true--will exit
	//
	protected boolean makeMin() {
		return m_filterDetailPanel.makeMin();
	}

	public IdNameItem saveFilter(FilterOptions filterOpts) {
		// The observer fills this item; id 0 means the save failed and the name holds the message
		// to show.
		IdNameItem response = new IdNameItem(1, "");
		ResponseItemObserver observer = new ResponseItemObserver(getContext(), response);
		CommCellRuntimeContext.instance(getContext()).getGUIServer().saveFilter(filterOpts, observer);
		// this function blocks until response is received
		Utils.waitFor(observer);
		return response;
	}
	
    /**
     * When click "OK" button, this method will be invoked.
     * It will make validation to check whether the input information is valid.
     */
	public void okButtonActionPerformed(ActionEvent actionEvent)
	{	
		// A false result keeps the dialog open with nothing saved.
		if(!makeMin())
		{
			return;			
		}
		
		// An unmodified filter skips the save and all events and the dialog just closes.
		if(m_filterDetailPanel.isModified())
		{
			FilterOptions filterOpts = m_filterDetailPanel.getFilterObject();
			IdNameItem response = saveFilter(filterOpts);
			
			// With id 0 the error is shown and the dialog stays open, so the user can correct and
			// retry.
			if(response.getId() == 0) {
				Utilities.showErrorMessage(this, response.getName());
				return;
			} else {
				if(isNewFilter) {
					// The server's id is stored before the list add and the events, so listeners
					// see the saved id.
					filterOpts.getFilterId().setId(response.getId());
					JobControllerFiltersList.instance(getContext()).addFilter(filterOpts);
				}
			}
			
			if (m_listenerList != null) {
				// Notify the filter panel
				if(isNewFilter) {
					this.fireFilterCreatedEvent(filterOpts);
				} else {
					this.fireFilterModifiedEvent(filterOpts);
				}
				
				// The apply question comes after the created or modified event; only YES fires the
				// change event.
				int ret = Utilities.showYesNoMessage(this, JobmanagerStringBank.Do_you_want_to_apply_this_filter.getI18n(), JobmanagerStringBank.Filter_Confirm.getI18n());
				if (ret == JOptionPane.YES_OPTION) {
					this.fireFilterChangedEvent(filterOpts);
				}
			}
		}
        // Closes the dialog once every save and notification is done.
        super.okButtonActionPerformed(actionEvent);
	}
	
	
	public void fireFilterCreatedEvent(FilterOptions options) {
		// Needs a non-null m_listenerList; okButtonActionPerformed calls it only after that check.
		EventListener[] listeners = m_listenerList.getListeners(FilterCreatedListener.class);
		FilterCreatedEvent event = new FilterCreatedEvent(options);

		for (int i = 0; i < listeners.length; i ++) {
			((FilterCreatedListener) listeners[i]).filterCreatedAction(event);
		}
	}
	
	public void fireFilterChangedEvent(FilterOptions options) {
		EventListener[] listeners = m_listenerList.getListeners(FilterChangeListener.class);
		FilterChangeEvent event = new FilterChangeEvent(options);

		for (int i = 0; i < listeners.length; i ++) {
			((FilterChangeListener) listeners[i]).filterChanged(event);
		}
	}

    public void fireFilterModifiedEvent(FilterOptions options) {
        EventListener[] listeners = m_listenerList.getListeners(FilterModifiedListener.class);
        FilterModifiedEvent event = new FilterModifiedEvent(options);

        for (int i = 0; i < listeners.length; i ++) {
            ((FilterModifiedListener) listeners[i]).filterModifiedAction(event);
        }
    }

    /**
     * When click "Cancel" button, this method will be invoked.
     */
	public void cancelButtonActionPerformed(ActionEvent actionEvent)
	{
        super.cancelButtonActionPerformed(actionEvent);
	}

    private void createHelpLink() {
        int idx = 0;
        // Help module 0 supplies the title for the help broker; the topic is then set to the
        // filter definition page.
        String helpModuleTitle = Utilities.getHelpModuleTitle(idx);
        Utilities.getHelpModuleExtension(idx);
        createHelpBroker(helpModuleTitle);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-FilterDefinition");
    }
}
