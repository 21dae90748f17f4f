/*
 * Shows a saved-filter combo with add, edit and delete buttons, either inside the given NTable's
 * toolbar or in this panel, and keeps the table in step with the chosen filter. The caller's
 * filter list is shared: the editor dialog and the delete and import paths change it, and the
 * combo model is then rebuilt from it. Picking an entry applies that filter's saved layout and
 * filter to the table and sends a FilterChangeEvent to registered listeners. After every action
 * the edit and delete buttons are re-enabled from the selection and the current user's rights.
 * setSelectedFilter may be called from any thread.
 */
package telnerex.components.filter;

import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.swing.JideButton;

import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.usability.ToolsConfigurationUtils;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.frame.UIPersistenceUtils;
import telnerex.jobmanager.FilterChangeEvent;
import telnerex.jobmanager.FilterChangeListener;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.msgs.Api.TableFilter;
import telnerex.msgs.Api.TableFilterType;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.schedule.ScheduleStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.workflow.CVFileChooser;
import telnerex.workflow.Util;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.EventListenerList;
import javax.swing.filechooser.FileNameExtensionFilter;

public class CVTableFilterPanel extends JPanel implements ActionListener{
	private IContext context;	
	private ListExComboBox filtersCombo;
	private JSLabel m_filterListLabel = new JSLabel(JobmanagerStringBank.Filters7.getI18n());
	private JideButton addFilterBtn = new JideButton(ImageManager.getInstance().getIcon("plusIcon"));
	private JideButton editFilterBtn = new JideButton(ImageManager.getInstance().getIcon("edit_viewIcon"));
	private JideButton deleteFilterBtn = new JideButton(ImageManager.getInstance().getIcon("TrashIcon"));		
	private TableFilterType filterType;
	private NTable table;	
	/**
	 * Caller-owned list, also handed to the editor dialog; after an add, edit, delete or import
	 * the combo model is rebuilt from it, so it decides what the combo lists.
	 */
	private List<CVFilter> filters;
	/**
	 * Holds the FilterChangeListeners told about selection changes from the combo and from
	 * selectFilter.
	 */
	EventListenerList m_listenerList = new EventListenerList();
	private SortedComboBoxModel comboModel;
	private EntityType entityType;

	public CVTableFilterPanel(IContext context, TableFilterType filterType, NTable table, List<CVFilter> filters, boolean addToToolbar, EntityType entityType){
		this(context,filterType,table,filters,addToToolbar,null,entityType);
	}
	
	public CVTableFilterPanel(IContext context, TableFilterType filterType, NTable table, List<CVFilter> filters, boolean addToToolbar , List<JComponent> additionalComponents, EntityType entityType){		
		super();
		this.context = context;
		this.filterType = filterType;
		this.table = table;
		this.filters = filters;		
		this.entityType = entityType;
		// Tables that support layout-based views label the combo with the views text instead of
		// the filters text.
		if(table.isTableLayoutBasedViewSupported()){
			m_filterListLabel.setText(JobmanagerStringBank.Views.getI18n());
		}
		// initComponents must run first because layoutComponents places the combo it creates.
		initComponents();
		layoutComponents(addToToolbar,additionalComponents);
	}

	private void initComponents(){
		// The model is seeded from an array copy, so later changes to filters show only after the
		// model is rebuilt.
		comboModel =  new SortedComboBoxModel(filters.toArray(new CVFilter[0])){
		};
		filtersCombo = new ListExComboBox(comboModel);
		// The prototype fixes the combo width at 30 characters, whatever the filter names are.
		filtersCombo.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
		filtersCombo.setRenderer(new DefaultListCellRenderer(){
			@Override
			public Component getListCellRendererComponent(JList list,
					Object value, int index, boolean isSelected,
					boolean cellHasFocus) {
				// Shows the filter's name rather than its toString; values that are not CVFilter
				// render unchanged.
				if(value instanceof CVFilter){
					CVFilter filter = (CVFilter)value;
					value = filter.getTableFilter().getFilterName();
				}
				return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			}
		});
		
		// Starts with no selection, so no filter is applied and edit and delete stay disabled.
		filtersCombo.setSelectedItem(null);
		addFilterBtn.addActionListener(this);		
		editFilterBtn.addActionListener(this);		
		deleteFilterBtn.addActionListener(this);
		addFilterBtn.setToolTipText(ScheduleStringBank.Add_new_filter.getI18n());
		editFilterBtn.setToolTipText(LMStringBank.EditFilter.getI18n());
		deleteFilterBtn.setToolTipText(ScheduleStringBank.Delete_filter.getI18n());
		filtersCombo.addActionListener(this);
		deleteFilterBtn.setEnabled(false);
		editFilterBtn.setEnabled(false);
		
		//FilterMenuButton
		table.getFilterMenuButton().addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {				
				if(!table.isTableLayoutBasedViewSupported()){
					filtersCombo.setSelectedItem(FilterUtils.emptyFilter);
				}
			}
		});
	}

	private void layoutComponents(boolean addToToolbar, List<JComponent> additionalComponents){
		// In toolbar mode any additional components come first, then the label, combo and buttons;
		// otherwise they go into this panel in the same order.
		if(addToToolbar){
			if(additionalComponents!=null){
				for(JComponent comp : additionalComponents){
					table.addToToolbar(comp);
				}
			}
			table.addToToolbar(m_filterListLabel);
			table.addToToolbar(filtersCombo);
			table.addToToolbar(addFilterBtn);
			table.addToToolbar(editFilterBtn);
			table.addToToolbar(deleteFilterBtn);
		}else{
			// Left-aligned, 5 pixels between components and no vertical gap.
			setLayout(new FlowLayout(FlowLayout.LEFT,5,0));
			add(m_filterListLabel);
			add(filtersCombo);
			add(addFilterBtn);
			add(editFilterBtn);
			add(deleteFilterBtn);
		}		
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if(e.getSource() == addFilterBtn){
			// A blank filter is handed to the dialog in ADD mode, and the dialog fills it in.
			CVFilter filter = new CVFilter();

			CVTableCustomFilterEditorDialog cvTableFilter = new CVTableCustomFilterEditorDialog(context, table.getModel(), filterType, filter, OperationType.ADD, StringBank.Add_Filter, filters,entityType);
			cvTableFilter.setVisible(true);
			// Only OK rebuilds the model and selects the new filter; cancelling leaves the combo
			// as it was.
			if(cvTableFilter.getActionCommand() == BasicJDialog.OK){
				comboModel = new SortedComboBoxModel(filters.toArray());
				filtersCombo.setModel(comboModel);
				filtersCombo.setSelectedItem(filter);
			}
		}else if(e.getSource() == editFilterBtn){
			// The edit button is enabled only for a selected filter with a positive id, so the
			// selection is a CVFilter here; it is fetched again by type and id so the dialog edits
			// the current copy.
			CVFilter filter = (CVFilter)filtersCombo.getSelectedItem();
			filter = FilterUtils.getFilter(context, filter.getFilterType(), filter.getTableFilter().getFilterId());
			@SuppressWarnings("unused")
			int index = filters.indexOf(filter);
			CVTableCustomFilterEditorDialog cvTableFilter = new CVTableCustomFilterEditorDialog(context, table.getModel(), filterType, filter, OperationType.MODIFY, LMStringBank.EditFilter, filters, entityType);
			cvTableFilter.setVisible(true);
			if(cvTableFilter.getActionCommand() == BasicJDialog.OK){//Edit filter
				comboModel = new SortedComboBoxModel(filters.toArray());
				filtersCombo.setModel(comboModel);
				filtersCombo.setSelectedItem(filter);
			}
		}else if(e.getSource() == deleteFilterBtn){
			Object selectedItem = filtersCombo.getSelectedItem();
			// Delete with nothing selected shows an error and stops before the button refresh at
			// the end.
			if(selectedItem==null){
				Utilities.showErrorMessage(JobmanagerStringBank.You_need_to_select_the_filter6.getI18n());
				return;
			}
			CVFilter filter = (CVFilter) selectedItem;
			String message = MessageFormat.format(ScheduleStringBank.Delete_filter_question.getI18n(), filter.getTableFilter().getFilterName());
			int confirm = Utilities.showConfirmMessage(message, StringBank.CONFIRM.getI18n(), 3, 0);
			if(confirm == JOptionPane.YES_OPTION){
				// The local list, table filters and saved layout change only if the delete request
				// succeeds; a refusal leaves everything in place.
				boolean result = FilterUtils.sendTableFilterOperationRequest(context, filter, OperationType.DELETE);
				if(result){
					filters.remove(filter);
					comboModel = new SortedComboBoxModel(filters.toArray());
					filtersCombo.setModel(comboModel);
					// After deletion the combo shows FilterUtils.showAllJobs, auto-filtering is
					// off, the filter model is cleared and the layout stored under the deleted id
					// is removed.
					filtersCombo.setSelectedItem(FilterUtils.showAllJobs);
					table.setAutoFilter(false);
					table.getFilterModel().clearFilters();
					UIPersistenceUtils.deleteTableLayout(filter.getTableFilter().getFilterId(),table, filterType);
				}
			}
		}else if( e.getSource() == filtersCombo){
			CVFilter filter = (CVFilter)filtersCombo.getSelectedItem();
			// A null selection, for example after selectFilter clears the combo, applies nothing
			// and notifies no one.
			if(filter == null) return;
			// A positive id means a stored filter: its layout is applied first, then the filter
			// itself; a failure is only printed, and the no-items text is still set.
			if(filter.getTableFilter().getFilterId()>0 ){
				try{
					UIPersistenceUtils.applyTableLayout(filter.getTableFilter().getFilterId(), table, TableFilterType.JOBCONTROLLER);
					filter.applyFilter(table);
				}catch(Exception e1){
					e1.printStackTrace();
				}
				table.getScrollPane().setDisplayString(ScheduleStringBank.No_items_found.getI18n());
			}else{
				if (filter.getTableFilter().getFilterName() == null
						|| filter.getTableFilter().getFilterName().trim().length() == 0
						|| filter.getTableFilter().getFilterId()==0){

					UIPersistenceUtils.applyTableLayout(filter.getTableFilter().getFilterId(), table, TableFilterType.JOBCONTROLLER);
				}
				table.setAutoFilter(false);
			}
			
			// The event carries the filter's name and whether its conditions combine with AND.
			FilterChangeEvent filterEvent = new FilterChangeEvent(filter.getTableFilter().getFilterName());
			filterEvent.setIsAndMode(filter.isAndFilter());
			
			//notify the filter change listeners
			Object[] listeners = m_listenerList.getListeners(FilterChangeListener.class);
			for(int index=0;index<listeners.length;index++){
				// setFilterChanged is inside the loop, so the table is marked changed only when at
				// least one listener is registered.
				table.setFilterChanged(true);
				((FilterChangeListener)listeners[index]).filterChanged(filterEvent);;
			}
		}
		// Runs after every branch except an early return, so button state follows the current
		// selection.
		enableDisableEditAndDeleteButtons();		
	}

	/**
	 * Writes the selected filter as formatted UTF-8 XML to a file the user picks, default name
	 * "<filter name>.xml".
	 */
	private void exportFilter(){
		CVFileChooser fc = new CVFileChooser("xml");
		CVFilter filter = (CVFilter) filtersCombo.getSelectedItem();
		fc.setSelectedFile(new File(filter.getTableFilter().getFilterName()+".xml"));
		int result = fc.showSaveDialog(CVFrame.getInstance());
		if(result == JFileChooser.APPROVE_OPTION){
			TableFilter f = filter.getActualTableFilter();			
			// Id, creator and security are cleared before encoding, so the file holds only the
			// filter definition.
			f.getTableFilter().setFilterId(0);
			f.setCreator(null);
			f.setFilterSecurity(null);

			OutputStreamWriter osw;
			try {
				osw = new OutputStreamWriter(new FileOutputStream(fc.getSelectedFile()), "UTF-8");
				osw.write(Util.formatXml(XMLEncoder.encode(f),72));
				osw.flush();
				osw.close();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}		
	}

	/**
	 * Reads a TableFilter from an XML file the user picks and adds it as a new filter.
	 */
	private void importFilter(){
		JFileChooser fc = new JFileChooser();
		// This local TableFilter hides the table field inside this method.
		TableFilter table = null;
		fc.addChoosableFileFilter(new FileNameExtensionFilter(String.format("%1$s (*.%1$s)", "xml"), "xml"));
		int result = fc.showOpenDialog(CVFrame.getInstance());	
		if(result == JFileChooser.APPROVE_OPTION){
			if(fc.getSelectedFile()!= null){
				Object obj = null;
				try {
					obj = XMLDecoder.decode(new FileInputStream(fc.getSelectedFile()),null);
				} catch (Throwable e) {
					e.printStackTrace();
					Utilities.showErrorMessage(ComponentsStringBank.import_failed_error_message.getI18n());
				}
				if(obj!=null){
					if(obj instanceof TableFilter){
						table = (TableFilter) obj;					
						// A filter of another type is rejected so it cannot join this table's
						// list.
						if(table.getFilterType() != filterType){
							Utilities.showErrorMessage(ComponentsStringBank.invalid_filter_type_specified.getI18n());
							return;
						}
					}else{
						Utilities.showErrorMessage(ComponentsStringBank.invalid_definition_file.getI18n());
					}
				}				
				if(table!=null){
					// Id reset to 0 and creator cleared so the ADD request creates a new filter
					// rather than targeting an existing one.
					table.getTableFilter().setFilterId(0);					
					table.setCreator(null);
					CVFilter filter = FilterUtils.getCVFilter(table);
					if(filter!=null){
						boolean addFilterResponse = FilterUtils.sendTableFilterOperationRequest(context, filter, OperationType.ADD);
						// The filter joins the list and is selected only if the ADD request
						// succeeds.
						if(addFilterResponse){
							filters.add(filter);
							comboModel = new SortedComboBoxModel(filters.toArray());
							filtersCombo.setModel(comboModel);
							filtersCombo.setSelectedItem(filter);
						}
					}
				}
			}			
		}		
	}
	
	/**
	 * Edit and delete are enabled only for a stored filter (id above 0) whose creator is the
	 * current user, or when the user has admin rights; for example id -1 stays disabled even for
	 * an admin.
	 */
	private void enableDisableEditAndDeleteButtons() {
		CVFilter filter = (CVFilter)filtersCombo.getSelectedItem();		
		if (filter != null) {
			boolean isAdmin = ToolsConfigurationUtils.isCurrentUserHasAdminCapability(context);
			
			boolean isCreator = (filter.getCreator().getUserId() == CommCellRuntimeContext.instance(context).getUserItem().getId());
			deleteFilterBtn.setEnabled(filter.getTableFilter().getFilterId() > 0 && (isCreator || isAdmin));
			editFilterBtn.setEnabled(filter.getTableFilter().getFilterId() > 0 && (isCreator || isAdmin));
		}
		else {
			deleteFilterBtn.setEnabled(false);
			editFilterBtn.setEnabled(false);
		}
	}

	public String getSelectedFilter(){
		CVFilter filter = (CVFilter)filtersCombo.getSelectedItem();
		// With no selection this returns an empty string rather than null.
		if(filter == null) {
			return "";
		}
		return filter.getTableFilter().getFilterName();
	}

	public void setSelectedFilter(final String name){
		// Selection changes the Swing components, so calls from other threads are queued to the
		// event dispatch thread.
		if(SwingUtilities.isEventDispatchThread()){
			selectFilter(name);
		}else{
			SwingUtilities.invokeLater(new Runnable(){
				@Override
				public void run() {
					selectFilter(name);					
				}				
			});
		}
	}
	
	
	/**
	 * Looks the filter up by name through FilterUtils for this panel's filter type.
	 */
	private void selectFilter(String name){
		CVFilter filter = FilterUtils.getFilter(context, filterType, name);
		//if not found, clear the selection and notify the listeners
		if(filter != null) {			
			filtersCombo.setSelectedItem(filter);
		} else {
			// If no filter has that name, auto-filtering is turned off, the combo is cleared and
			// listeners get an event with an empty name; unlike the combo path, setFilterChanged
			// is not called.
			table.setAutoFilter(false);
			filtersCombo.setSelectedItem(null);
			FilterChangeEvent filterEvent = new FilterChangeEvent("");			
			//notify the filter change listeners
			Object[] listeners = m_listenerList.getListeners(FilterChangeListener.class);
			for(int index=0;index<listeners.length;index++){
				((FilterChangeListener)listeners[index]).filterChanged(filterEvent);;
			}
		}
	}

	public void addFilterChangeEventListener(FilterChangeListener listener){
		m_listenerList.add(FilterChangeListener.class, listener);
	}
	
	public void removeFilterChangeEventListener(FilterChangeListener listener){
		m_listenerList.remove(FilterChangeListener.class, listener);
	}
	
}
