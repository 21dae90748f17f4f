/*
 * Builds the toolbar for one filter type. From it the user picks, views, creates, applies and
 * deletes saved job-controller filters, and switches between pause and play. The combo box is
 * filled from the shared JobControllerFiltersList. Every button and the combo send their actions
 * to actionPerformed, which dispatches on the action command or on the source button. Apply,
 * delete and pause/play announce their results to listeners kept in m_listenerList. The panel
 * registers itself in that list, and the list is handed to each FilterDetailDialog, so created,
 * changed and modified filters come back into the combo through the panel's own handlers. The
 * filter widgets are built only when table filters are disabled. The pause and play buttons are
 * always configured but are not added to the panel; callers reach them through their getters.
 */
package telnerex.jobmanager;

import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.swing.JideButton;
import com.jidesoft.swing.JideToggleButton;

import telnerex.CX;
import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.net.CommObserver;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventListener;
import java.util.Observable;
import java.util.TimerTask;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.event.EventListenerList;

public class JobControllerFilterPanel extends JPanel
implements FilterCreatedListener,
FilterChangeListener,
FilterModifiedListener,
ActionListener,
CommObserver, CommCellAware {

    /**
     * Used to look up the shared filters list and the runtime context.
     * JobControllerFiltersList.instance ignores this argument once the shared list already exists.
     */
    private IContext context;

    /**
     * @return the context
     */
    public IContext getContext() {
        return context;
    }

    JSLabel m_filterListLabel   = new JSLabel(JobmanagerStringBank.Filters7.getI18n());
    ListExComboBox m_filterList = null;
    SortedComboBoxModel m_comboboxModel = null;
    JideToggleButton playButton  = new JideToggleButton(ImageManager.getInstance().getIcon("playIcon"));
    JideToggleButton pauseButton = new JideToggleButton(ImageManager.getInstance().getIcon("pauseIcon"));

    JideButton detailButton  = new JideButton(new ImageIcon(this.getClass().getClassLoader().getResource("images/edit_icon.gif")));
    JideButton newFilterButton = new JideButton(ImageManager.getInstance().getIcon("new12Icon"));
    JideButton deleteFilterButton = new JideButton(ImageManager.getInstance().getIcon("delete12Icon"));
    Utils.NoFocusButton applyButton = new Utils.NoFocusButton(StringBank.APPLY_1.getI18n());

    /**
     * One registry for every listener kind, keyed by listener class. The same object is passed to
     * each FilterDetailDialog, so listeners added here also receive that dialog's events.
     */
    EventListenerList m_listenerList = new EventListenerList();
    TimerTask m_timerTask = null;

    /**
     * Payload values of PausePlayEvent; firePausePlayEvent maps the PAUSE action command to 0 and
     * any other command to 1.
     */
    public static final int PAUSE = 0;
    public static final int PLAY = 1;

    /**
     * Starts as PLAY to match playButton being preselected in initComponents; firePausePlayEvent
     * compares against it to suppress repeat events.
     */
    int currentState = PLAY;

    /**
     * Chooses which filters the combo lists and the type given to new filters;
     * JobControllerFiltersList seeds type 1 with Show All Jobs and type 2 with Show All Schedules.
     */
    int m_filterType = 1;


    /**
     * Building the first panel in a process creates the shared filters list, which blocks in
     * loadFromServer until the server's filter list arrives or the connection drops.
     */
    public JobControllerFilterPanel(IContext context, int filterType) {
        super(new FlowLayout(FlowLayout.LEFT, 5, 0));
        this.context = context;
        this.m_filterType = filterType;
        initComponents();
    }

    public void initComponents() {
        if(!Utilities.isTableFiltersEnabled()) {
            // getFilters returns a fresh Vector, so the combo model owns its own list while the
            // FilterOptions elements are the cached objects.
            Vector vFilters = JobControllerFiltersList.instance(this.getContext()).getFilters(m_filterType);
            m_comboboxModel = new SortedComboBoxModel(vFilters);
            m_filterList = new ListExComboBox(m_comboboxModel);
            m_filterList.setActionCommand("FilterListAction");
            m_filterList.addActionListener(this);
            // The prototype value fixes the combo's width so it does not resize with the selected
            // filter's name.
            m_filterList.setPrototypeDisplayValue("ABC DEF GHI JKL MNO");
            // Starting with no selection keeps the detail action unavailable until
            // filterListAction sees a real filter.
            m_filterList.setSelectedItem(null);

            detailButton.setToolTipText(JobmanagerStringBank.Shows_the_filter_details6.getI18n());
            newFilterButton.setToolTipText(JobmanagerStringBank.Creates_a_new_filter6.getI18n());
            applyButton.setToolTipText(JobmanagerStringBank.Change_filter6.getI18n());
            deleteFilterButton.setToolTipText(JobmanagerStringBank.Deletes_selected_filter6.getI18n());

            applyButton.addActionListener(this);
            detailButton.addActionListener(this);
            newFilterButton.addActionListener(this);
            deleteFilterButton.addActionListener(this);

            detailButton.setActionCommand("FilterDetail");
            newFilterButton.setActionCommand("NewFilter");
            deleteFilterButton.setActionCommand("FilterDeleteAction");

            detailButton.setEnabled(false);
            // Self-registration routes filterCreatedAction, filterChanged and filterModifiedAction
            // back into this combo when these events are fired from the list, including by the
            // detail dialog.
            m_listenerList.add(FilterCreatedListener.class, this);
            m_listenerList.add(FilterChangeListener.class, this);
            m_listenerList.add(FilterModifiedListener.class, this);

            applyButton.setActionCommand("ApplyFilter");

            if(m_filterType == 2) {
            }
            // In multi-CommCell mode the filter widgets are built and wired but not added to the
            // panel.
            if(!CX.ConsoleParams.multiCommCell) {
                add(m_filterListLabel);
                add(m_filterList);
                add(detailButton);
                add(applyButton);
                add(newFilterButton);
                add(deleteFilterButton);
            }
        }

        pauseButton.setText(JobmanagerStringBank.Pause.getI18n());
        playButton.setText(JobmanagerStringBank.Playing.getI18n());
        // The group keeps exactly one of pause and play selected; selecting one deselects the
        // other.
        ButtonGroup bg = new ButtonGroup();

        playButton.setSelected(true);

        bg.add(pauseButton);
        bg.add(playButton);
        playButton.addActionListener(this);
        pauseButton.addActionListener(this);
        // The action commands are localized StringBank texts, and firePausePlayEvent and
        // pauseplayAction compare them back case-insensitively, so both sides must use the same
        // StringBank entries.
        pauseButton.setActionCommand(StringBank.PAUSE.getI18n());
        playButton.setActionCommand(StringBank.PLAY.getI18n());
    }

    public void filterDetailAction(ActionEvent event) {
        // Relies on a selection existing; the detail button is enabled only after filterListAction
        // sees a non-null filter with a nonzero id. The dialog gets a copy, and edits return
        // through filterModifiedAction.
        FilterOptions selectedFilter = (FilterOptions) m_comboboxModel.getSelectedItem();
        FilterDetailDialog d = new FilterDetailDialog
                (selectedFilter.getCopy(), m_filterType, m_listenerList);
        d.setVisible(true);
    }

    public void filterCreatedAction(FilterCreatedEvent event) {
        // Adds the new filter only to this combo model; the shared JobControllerFiltersList is not
        // updated here.
        m_comboboxModel.addElement(event.getNewFilter());
    }

    public void filterChanged(FilterChangeEvent event) {
        // The event's string is used as the lookup key into the shared list, whose map is keyed by
        // filter name.
        String filterId = event.getNewFilter();
        setSelectedFilter(JobControllerFiltersList.instance(this.getContext()).getFilter(filterId));
    }

    /**
     * Null clears the selection. Otherwise the combo entry is matched by numeric id, so an equal
     * filter held as a different object still selects the right entry. An id with no entry leaves
     * the current selection unchanged.
     */
    public void setSelectedFilter(FilterOptions options) {
        if(options == null) {
            m_filterList.setSelectedItem(null);
            return;
        }
        int filterId = options.getFilterId().getId();
        FilterOptions filter = null;
        for(int i=0; i < m_comboboxModel.getSize(); i++) {
            FilterOptions tempFilter = (FilterOptions) m_comboboxModel.getElementAt(i);
            if(tempFilter.getFilterId().getId() == filterId) {
                filter = tempFilter;
                break;
            }
        }
        if(filter!=null) {
            m_filterList.setSelectedItem(filter);
        }
    }

    /**
     * Events with a null command are ignored. Pause and play are recognised by source identity,
     * because their commands are localized strings rather than fixed keys.
     */
    public void actionPerformed(ActionEvent event) {
        String command = event.getActionCommand();


        if(command!=null) {
            if(command.equals("ApplyFilter")) {
                applyFilterAction(event);
                // Delete stays disabled after an apply until the next combo selection runs
                // filterListAction again.
                deleteFilterButton.setEnabled(false);
            } else if(command.equals("NewFilter")) {
                newFilterAction(event);
            } else if(command.equals("FilterDetail")) {
                filterDetailAction(event);
            } else if(event.getSource() == pauseButton) {
                pauseplayAction(event, command, ((JideToggleButton) event.getSource()).isSelected());
                // Both labels are refreshed because the button group may have just deselected the
                // other button; for example, pressing pause shows "Paused" and "Play".
                pauseButton.setText(pauseButton.isSelected() ? JobmanagerStringBank.Paused.getI18n() : JobmanagerStringBank.Pause.getI18n());
                playButton.setText(playButton.isSelected() ? JobmanagerStringBank.Playing.getI18n() : JobmanagerStringBank.Play.getI18n());
            } else if(event.getSource() == playButton) {
                pauseplayAction(event, command, ((JideToggleButton) event.getSource()).isSelected());
                playButton.setText(playButton.isSelected() ? JobmanagerStringBank.Playing.getI18n() : JobmanagerStringBank.Play.getI18n());
                pauseButton.setText(pauseButton.isSelected() ? JobmanagerStringBank.Paused.getI18n() : JobmanagerStringBank.Pause.getI18n());
            } else if(command.equals("FilterListAction")) {
                filterListAction();
            } else if(command.equals("FilterDeleteAction")) {
                filterDeleteAction();
            }
        }
    }

    /**
     * Refuses when nothing is selected or when the filter's usage count, looked up by its
     * toString, is nonzero. Otherwise it asks the server to delete the filter and blocks in
     * Utils.waitFor until the observer gets the reply. An id of 0 in the reply marks an error,
     * whose text is in the name. After the wait the entry leaves the combo, and every
     * FilterDeletedListener is told.
     */
    public void filterDeleteAction() {
        FilterOptions selectedFilter = (FilterOptions) m_filterList.getSelectedItem();
        if(selectedFilter == null) {
            Utilities.showErrorMessage(JobmanagerStringBank.You_need_to_select_the_filter6.getI18n());
        } else if(JobControllerFiltersList.instance(this.getContext()).getFilterUsageCount(selectedFilter.toString()) != 0) {
            Utilities.showErrorMessage(JobmanagerStringBank.Currently_you_are_using_this_filter6.getI18n());
        } else {

            IdNameItem idNameItem = new IdNameItem();
            ResponseItemObserver responseObserver = new ResponseItemObserver(this.getContext(), (IdNameItem) idNameItem);
            CommCellRuntimeContext.instance(this.getContext()).getGUIServer().deleteFilter(selectedFilter, responseObserver);
            Utils.waitFor(responseObserver);
            if(idNameItem.getId() == 0) {
                Utilities.showErrorMessage(idNameItem.getName());
            }
            m_comboboxModel.removeElement(selectedFilter);
            m_comboboxModel.setSelectedItem(null);
            // The busy cursor spans the listener calls and is reset after them.
            BaseFrame.instance().setBusyCursor();
            FilterOptions filter = selectedFilter;
            if(filter!=null) {
                FilterDeletedEvent filterDeletedEvent = new FilterDeletedEvent(filter);
                EventListener listeners[] = m_listenerList.getListeners(FilterDeletedListener.class);
                for(int i = 0; i < listeners.length; i++) {
                    ((FilterDeletedListener) listeners[i]).filterDeleted(filterDeletedEvent);
                }
            }
            BaseFrame.instance().resetCursor();

        }


    }

    /**
     * Detail and delete are enabled only for a selected filter with a nonzero id, so the built-in
     * id-0 "Show All" entries can be neither viewed nor deleted.
     */
    public void filterListAction() {
        FilterOptions selectedFilter = (FilterOptions) m_filterList.getSelectedItem();
        if(selectedFilter == null) {
            detailButton.setEnabled(false);
            deleteFilterButton.setEnabled(false);
        } else if(selectedFilter.getFilterId().getId() == 0) {
            detailButton.setEnabled(false);
            deleteFilterButton.setEnabled(false);
        } else {
            detailButton.setEnabled(true);
            deleteFilterButton.setEnabled(true);
        }
    }

    /**
     * Only the button that became selected fires; a click that leaves a button unselected sends
     * nothing.
     */
    public void pauseplayAction(ActionEvent event, String command, boolean isSelected) {
        Object source = event.getSource();
        if (isSelected && command.equalsIgnoreCase(StringBank.PLAY.getI18n())) {
            // play the job controller
            firePausePlayEvent(event);
        } else if (isSelected && command.equalsIgnoreCase(StringBank.PAUSE.getI18n())) {
            // pause the job controller
            firePausePlayEvent(event);
        }
    }

    /**
     * Fires a FilterChangeEvent to every FilterChangeListener, including this panel itself; when
     * nothing is selected, no event is fired but the busy cursor still toggles.
     */
    public void applyFilterAction(ActionEvent event) {
        BaseFrame.instance().setBusyCursor();
        FilterOptions selectedFilter = (FilterOptions) m_filterList.getSelectedItem();

        FilterChangeEvent filterChangeEvent = null;
        if(selectedFilter!=null) {
            filterChangeEvent = new FilterChangeEvent(selectedFilter);
            EventListener listeners[] = m_listenerList.getListeners(FilterChangeListener.class);
            for(int i = 0; i < listeners.length; i++) {
                ((FilterChangeListener) listeners[i]).filterChanged(filterChangeEvent);
            }
        }
        BaseFrame.instance().resetCursor();

    }

    public void newFilterAction(ActionEvent event) {

        // Starts from a blank filter of this panel's type; the dialog's creation event reaches
        // filterCreatedAction through the shared listener list.
        FilterOptions newFilter = new FilterOptions(this.getContext(), m_filterType);
        FilterDetailDialog d = new FilterDetailDialog(newFilter, m_filterType, m_listenerList);
        d.setVisible(true);
    }

    public void addFilterChangeEventListener(FilterChangeListener event) {
        m_listenerList.add(FilterChangeListener.class, event);
    }

    public void removeFilterChangeEventListener(FilterChangeListener event) {
        m_listenerList.remove(FilterChangeListener.class, event);
    }

    public void addFilterCreatedEventListener(FilterCreatedListener event) {
        m_listenerList.add(FilterCreatedListener.class, event);
    }

    public void removeFilterCreatedEventListener(FilterCreatedListener event) {
        m_listenerList.remove(FilterCreatedListener.class, event);
    }

    public void addFilterModifiedEventListener(FilterModifiedListener event) {
        m_listenerList.add(FilterModifiedListener.class, event);
    }

    public void removeFilterModifiedEventListener(FilterModifiedListener event) {
        m_listenerList.remove(FilterModifiedListener.class, event);
    }
    /**
     * Pause/play listeners are registered only through this method; the panel does not add itself
     * for them.
     */
    public void addPausePlayEventListener(PausePlayEventListener event) {
        m_listenerList.add(PausePlayEventListener.class, event);
    }

    public void removePausePlayEventListener(PausePlayEventListener event) {
        m_listenerList.remove(PausePlayEventListener.class, event);
    }
    /**
     * Deleted-filter listeners are notified from filterDeleteAction once its server reply has been
     * awaited.
     */
    public void addFilterDeletedEventListener(FilterDeletedListener event) {
        m_listenerList.add(FilterDeletedListener.class, event);
    }

    public void removeFilterDeletedEventListener(FilterDeletedListener event) {
        m_listenerList.remove(FilterDeletedListener.class, event);
    }
    /**
     * Updates the existing combo entry in place instead of adding a new one.
     */
    public void filterModifiedAction(FilterModifiedEvent event) {
        replaceFilter(event.getModifiedFilter());
    }

    // Assistant methods

    public void firePausePlayEvent(ActionEvent event) {

        // For example, with currentState PLAY, pressing pause yields state 0, which differs, so it
        // is stored and 0 is sent to every listener. Pressing pause again yields 0 again and
        // returns early.
        JideToggleButton source = (JideToggleButton) event.getSource();
        int state = (source.getActionCommand().equalsIgnoreCase(StringBank.PAUSE.getI18n())) ? PAUSE : PLAY;
        if(currentState == state)
            return;
        else currentState = state;

        EventListener listeners[] = m_listenerList.getListeners(PausePlayEventListener.class);
        // The payload recomputes the same state from the same action command, so it always equals
        // the value just stored in currentState.
        PausePlayEvent pausePlayEvent = new PausePlayEvent(
                new Integer((((JideToggleButton) source).getActionCommand().equalsIgnoreCase(StringBank.PAUSE.getI18n()))? PAUSE : PLAY));

        for(int i = 0; i < listeners.length; i++) {
            ((PausePlayEventListener) listeners[i]).pausePlayActionPerformed(pausePlayEvent);
        }
        m_timerTask = null;
    }

    /**
     * Copies the new values into the first entry with the same numeric id, so the combo keeps the
     * same object and its selection. If no entry has that id, nothing changes.
     */
    private void replaceFilter(FilterOptions modifiedFilterOptions) {
        int n = m_comboboxModel.getSize();

        for(int i=0; i < n; i++) {
            FilterOptions filter = (FilterOptions) m_comboboxModel.getElementAt(i);
            if(filter.getFilterId().getId() == modifiedFilterOptions.getFilterId().getId()) {
                filter.copyFrom(modifiedFilterOptions);
                break;
            }
        }
    }

    public void update(Observable o, Object o1) {
        // dummy method as this class needs to observe
        // but does not care about the messages
    }

    /**
     * @return the pauseButton
     */
    public JideToggleButton getPauseButton() {
        return pauseButton;
    }

    /**
     * @return the playButton
     */
    public JideToggleButton getPlayButton() {
        return playButton;
    }

}
