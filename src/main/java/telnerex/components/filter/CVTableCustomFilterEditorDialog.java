/*
 * A modal dialog for creating or modifying a saved CVFilter. Its General tab holds a name field,
 * the Jide criteria editor and AND/OR radio buttons, and its Security tab holds the filter's
 * security panel. For MODIFY, the controls are pre-filled by deserializing the filter's stored
 * criteria. On OK, the input is validated, the editor's criteria are serialized back into
 * FilterItems on cvFilter, and the change is sent through FilterUtils. On success, the caller's
 * filters list is updated.
 */
package telnerex.components.filter;

import com.jidesoft.filter.Filter;
import com.jidesoft.grid.IFilterableTableModel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.Api.TableFilterType;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

public class CVTableCustomFilterEditorDialog extends PDialog
{
	private TableModel tableModel;
	private CVTableCustomFilterEditor filterEditor;
	private JTextField nameTf;
	private TableFilterType filterType;
	/**
	 * The two buttons share a ButtonGroup. ADD pre-selects AND, and MODIFY selects one of them
	 * from cvFilter.
	 */
	JRadioButton andBtn = new JRadioButton(StringBank.And_criteria_text.getI18n());
	JRadioButton orBtn = new JRadioButton(StringBank.Or_criteria_text.getI18n());
	private CVFilter cvFilter;
	private OperationType opType;
	/**
	 * This is the caller's list. The duplicate-name check reads it, and saveFilter adds or
	 * replaces entries in it.
	 */
	private List<CVFilter> filters;
	private EntityType entityType;
    private CVTableFilterSecurityPanel securityPanel;

	public CVTableCustomFilterEditorDialog(IContext context, TableModel tableModel,
			TableFilterType filterType, CVFilter cvFilter, OperationType opType, Enum tag,
			List<CVFilter> filters, EntityType entityType)
	{
		super(context, BaseFrame.instance(), tag, true);
		this.tableModel = tableModel;
		this.filterType = filterType;
		this.cvFilter = cvFilter;
		this.opType = opType;
		this.filters = filters;
		this.entityType = entityType;
		// initComponents must run before setSelectedValues, because it creates nameTf and
		// filterEditor, which that method fills.
		initComponents();
		if(opType.equals(OperationType.MODIFY))
			setSelectedValues();
		
		pack();
	}

	private void setSelectedValues()
	{
		nameTf.setText(cvFilter.getTableFilter().getFilterName());
		andBtn.setSelected(cvFilter.isAndFilter());
		orBtn.setSelected(!cvFilter.isAndFilter());
		List<IFilterableTableModel.FilterItem> filterList = new ArrayList<IFilterableTableModel.FilterItem>();
		// A criterion that fails to deserialize is printed and left out, so the editor shows only
		// the criteria that could be read.
		for(FilterItem filterItem : cvFilter.getFilterCriterias())
		{
			try
            {
                Filter f = (Filter)(new ObjectInputStream(
                        new ByteArrayInputStream(filterItem.getFilter()))).
                        readObject();
                IFilterableTableModel.FilterItem fItem = new IFilterableTableModel.FilterItem();
                fItem.setColumn(filterItem.getColumnIndex());
                fItem.setFilter(f);
                filterList.add(fItem);
                
            }
            catch(IOException ex)
            {
                ex.printStackTrace();
            }
            catch(ClassNotFoundException ex)
            {
                ex.printStackTrace();
            }
		}
		filterEditor.setFilterItems(filterList.toArray(new IFilterableTableModel.FilterItem[0]));
	}

	private void initComponents()
	{
		nameTf = new JTextField();
		filterEditor = new CVTableCustomFilterEditor(tableModel);
		JPanel generalPanel = new JPanel();
		generalPanel.setLayout(new GridBagLayout());
		LayoutUtils.addRow(generalPanel, new JSLabel(StringBank.NAME_1.getI18n()),
				nameTf, true);
		
		JPanel editorPanel = new JPanel(new GridBagLayout());
		editorPanel.setBorder(BorderFactory.createTitledBorder(StringBank.Filtering_Criteria.getI18n()));
		LayoutUtils.fillRemaining(editorPanel, filterEditor);
		LayoutUtils.fillRemaining(generalPanel, editorPanel);
		
		ButtonGroup andOrGroupBtn = new ButtonGroup();
		andOrGroupBtn.add(andBtn);
		andOrGroupBtn.add(orBtn);
		if(opType.equals(OperationType.ADD))//set And Selected as default
			andBtn.setSelected(true); 
		LayoutUtils.addRow(generalPanel, andBtn);
		LayoutUtils.addRow(generalPanel, orBtn);
		
		setPreferredSize(new Dimension(550, 450));
		getTabbedPane().addTab(StringBank.GENERAL, generalPanel);
		
		// This dereferences cvFilter, so a non-null cvFilter is required for ADD as well as
		// MODIFY.
		securityPanel = new CVTableFilterSecurityPanel(getContext(), cvFilter.getFilterSecurity(), this);
        getTabbedPane().addTab(StringBank.SECURITY, securityPanel);

	}

	@Override
	public void okButtonActionPerformed(ActionEvent arg0)
	{
		// Invalid input clears actionCommand and returns before super.okButtonActionPerformed, so
		// PDialog's OK handling does not run and nothing is saved.
		if(!isUserInputValid())
		{
			actionCommand = null;
			return;
		}
		saveFilter();
		super.okButtonActionPerformed(arg0);
	}


	private boolean isUserInputValid()
	{
		// Only the untrimmed text is tested for emptiness here, so a name made only of spaces
		// passes this check.
		if(nameTf.getText().isEmpty())
		{
			Utilities.showErrorMessage(StringBank.FILTER_RULE_1.getI18n());
			actionCommand = null;
			return false;
		}
		
		// Duplicate names are checked only on ADD, ignoring case and using the trimmed input. For
		// example, " Daily " is rejected when "daily" already exists.
		if(opType.equals(OperationType.ADD))
		{
			for(CVFilter filter : filters)
			{
				if(filter.getTableFilter().getFilterName().equalsIgnoreCase(nameTf.getText().trim()))
				{
					Utilities.showErrorMessage(StringBank.FILTER_RULE_2.getI18n());
					return false;
				}
			}
		}
		
		// At least one criterion is required.
		if(filterEditor.getFilterItems().length == 0)
		{
			Utilities.showErrorMessage(StringBank.FILTER_RULE_3.getI18n());
			return false;
		}
		
		 if (!securityPanel.isUserInputValid())
	            return false;
		 
		return true;
	}

	private void saveFilter()
	{
		List<FilterItem> filterList = new ArrayList<FilterItem>();
		IFilterableTableModel.FilterItem aFilterItem[] =
			    filterEditor.getFilterItems();
		for(int i = 0; i < aFilterItem.length; i++)
        {
        IFilterableTableModel.FilterItem fi = aFilterItem[i];
        // Each Jide filter is written with Java serialization, which CVFilter.applyFilter1 and
        // setSelectedValues read back.
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try
        {
            (new ObjectOutputStream(b)).writeObject(fi.filter);
        }
        catch(IOException ex)
        {
            ex.printStackTrace();
        }
        FilterItem filterItem = new FilterItem();
        filterItem.columnIndex = fi.column;
        filterItem.filter = b.toByteArray();
        filterList.add(filterItem);
        }		
        
		// The name is stored as typed, without trimming.
		cvFilter.getTableFilter().setFilterName(nameTf.getText());
		cvFilter.setFilterCriterias(filterList);
		cvFilter.setAndFilter(andBtn.isSelected());
		cvFilter.setFilterType(filterType);
		cvFilter.setEntityType(entityType);
		// cvFilter's fields are set above either way, but the shared list changes only when the
		// request reports success.
		if(FilterUtils.sendTableFilterOperationRequest(getContext(), cvFilter, opType))
        {
        	if(opType == OperationType.ADD)
	        {
	        	// A newly added filter records the current user's id as its creator before it
	        	// joins the list.
	        	cvFilter.getCreator().setUserId(CommCellRuntimeContext.instance(getContext()).getUserItem().getId());
	        	filters.add(cvFilter);
	        }
	        else
	        {
	        	// indexOf finds the entry through CVFilter.equals, which compares the filter id
	        	// and the case-insensitive name.
	        	filters.set(filters.indexOf(cvFilter), cvFilter);
		    }
        }

	}
}
