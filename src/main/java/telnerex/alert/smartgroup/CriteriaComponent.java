/*
 * Builds one rule row of an alert criteria group: a column drop-down, an operator drop-down, a
 * value editor, and remove and add buttons. The constructors only store their inputs, and init
 * builds the row, so init must run before enableRemove or any listener fires. The selected
 * column's data type decides the value editor, which resolve0 creates and which is rebuilt when
 * the column changes. Edits, additions and removals tell the wizard's current
 * AlertEventCriteriaPage to refresh its state. The data type and the generic value field are
 * static, shared by every instance, and read by the static checkValid.
 */
package telnerex.alert.smartgroup;

import telnerex.alert.AlertEventCriteriaPage;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.IWizardPage;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.App.LMDataType;
import telnerex.msgs.App.QueryOperationType;
import telnerex.msgs.App.QueryOuputColumn;
import telnerex.msgs.CvEntities.ColumnEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.LogMonitoring.AssociationsList;
import telnerex.msgs.LogMonitoring.Condition;
import telnerex.msgs.LogMonitoring.OperationType;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**
 * Create conditions for rule.
 */
public class CriteriaComponent extends JPanel {
	/**
	 * Main parent for criteria component
	 */
	protected CriteriaGroupComponent mainParent;

	/**
	 * Index of group
	 */
	protected int groupIndex;

	/**
	 * Selected condition list.
	 */
	protected List<Condition> conditions;

	/**
	 * Selected condition.Used while editing the report.
	 */
	protected Condition condition;

	/**
	 * Complete QueryOutput columns list.
	 */
	protected List<QueryOuputColumn> queryOutputColumns;

	/***
	 * List of columns names
	 */
	private SComboBox friendlyName;

	/**
	 * Context for wizard
	 */
	IContext context;

	/**
	 * Current rule value.
	 */
	private JTextField value;
	/***
	 * Current selected Data type.
	 */
	private static LMDataType dataType;

	/**
	 * Parent wizard for this component.
	 */
	WizardDialog wizard;

	/**
	 * Ordered column based on Data type.
	 */
	List<QueryOuputColumn> orderedcolumn;

	/**
	 * Panel to hold the value component.
	 */
	JPanel valuePanel = new JPanel();


	/**
	 * Code will work only for one time while generic field is JTextField.
	 */
	private static JTextField valueFieldGeneric;

	/**
	 * Create criteria component.It will create called used to create all children.
	 * @param context
	 * @param wizard
	 * @param layout
	 * @param queryOutputColumns
	 * @param conditions
	 * @param mainParent
	 * @param groupIndex
	 */
	public CriteriaComponent(IContext context,WizardDialog wizard,GridBagLayout layout,List<QueryOuputColumn> queryOutputColumns, List<Condition> conditions, CriteriaGroupComponent mainParent, int groupIndex) {
		// init replaces conditions with a fresh list, so the list passed here is kept only until
		// init runs.
		super(layout);
		this.context=context;
		this.wizard=wizard;
		this.queryOutputColumns = queryOutputColumns;
		this.conditions = conditions;
		this.mainParent = mainParent;
		this.groupIndex = groupIndex;
	}

	/**
	 * Create criteria component.It will create called used to create all children while edit mode.
	 * @param context
	 * @param wizard
	 * @param layout
	 * @param condition
	 * @param queryOutputColumns
	 * @param mainParent
	 * @param groupIndex
	 */
	public CriteriaComponent(IContext context,WizardDialog wizard,GridBagLayout layout,
			Condition condition, List<QueryOuputColumn> queryOutputColumns,CriteriaGroupComponent mainParent, int groupIndex) {
		// Edit-mode constructor: the stored condition lets init preselect the column, operator and
		// value, and is refilled into the value editor whenever the column changes.
		super(layout);
		this.context=context;
		this.wizard=wizard;
		this.condition = condition;
		this.queryOutputColumns = queryOutputColumns;
		this.mainParent = mainParent;
		this.groupIndex = groupIndex;
	}
	/**
	 * Supported operation types for selected columns.
	 */
	Map<String, List<QueryOperationType>> SupportOptypes = new HashMap<String, List<QueryOperationType>>();

	/**
	 * Mapping for column and there display names(friendly names).
	 */
	Map<String, String> columns = new HashMap<String, String>();

	/**
	 * Remove component.
	 */
	JButton remove = null;

	/**
	 * Enable/disable remove component.
	 * @param enable
	 */
	public void enableRemove(boolean enable)
	{
		// remove is created in init; calling this earlier throws NullPointerException.
		remove.setEnabled(enable);
	}

	/**
	 * Initialize criteria component.
	 * @return
	 */
	public CriteriaComponent init() {
		// Makes one Condition per filterable column returned by getColumns, storing the friendly
		// name as its column name. It also maps each friendly name to its operators and each
		// column name to its friendly name; for example, column "cpu" with friendly name "CPU
		// Usage" gives columns {"cpu" → "CPU Usage"} and a drop-down item "CPU Usage".
		conditions = new ArrayList<Condition>();
		orderedcolumn = getColumns(queryOutputColumns);
		if (orderedcolumn != null) {
			for (QueryOuputColumn c : orderedcolumn) {
				if (c.getIsColumnFilterable()) {
					Condition condition = new Condition();
					ColumnEntity ce = new ColumnEntity();
					ce.setColumnName(c.getColumnFriendlyName());
					condition.setColumn(ce);
					condition.setIsCaseSensitive(false);
					SupportOptypes.put(c.getColumnFriendlyName(), c.getSupportedOpTypes());
					columns.put(c.getColumnName(), c.getColumnFriendlyName());
					conditions.add(condition);
				}
			}
		}
		List<String> tempFriendlyNames = new ArrayList<String>();
		if (conditions != null) {
			for (Condition qc : conditions) {
				tempFriendlyNames.add(qc.getColumn().getColumnName());
			}
		}

		// Creating the default values
		value = new JTextField();
		value.setColumns(18);
		valuePanel.add(value);
		// Outside layout, getSize reports a width grown by three pixels per character of the
		// longest column name, or the preferred width if that is larger. Layout itself still sees
		// the real size. A longest name of 20 characters adds 60 pixels, and maxLength only ever
		// grows.
		friendlyName = new SComboBox(new DefaultComboBoxModel(tempFriendlyNames.toArray())) {

			private boolean layingOut = false;
			int maxLength =0;
			public void doLayout() {
				try {
					layingOut = true;
					super.doLayout();
				} finally {
					layingOut = false;
				}
			}
			public Dimension getSize() {
				Dimension dim = super.getSize();	
				if(conditions!=null)
				{
					for (Condition qc : conditions) {
						maxLength = Math.max(maxLength,qc.getColumn().getColumnName().length());
					}
				}
				if (!layingOut)
					dim.width = Math.max(dim.width+ maxLength*3, getPreferredSize().width);
				return dim;
			}
		};
		friendlyName.setPreferredSize(new Dimension(90, 20));

		// Creating the drop down values for OpTypes.
		final SComboBox supportedOpTypes = new SComboBox() {

			private boolean layingOut = false;
			public void doLayout() {
				try {
					layingOut = true;
					super.doLayout();
				} finally {
					layingOut = false;
				}
			}
			// Outside layout the operator drop-down reports at least 150 pixels of width.
			public Dimension getSize() {
				Dimension dim = super.getSize();				
				if (!layingOut)
					dim.width = Math.max(150, getPreferredSize().width);				
				return dim;
			}
		};
		supportedOpTypes.setPreferredSize(new Dimension(90, 20));
		final JPanel placeHolder = new JPanel(new GridBagLayout());
		placeHolder.setSize(new Dimension(180, 24));
		remove = new JButton(Utilities.getIcon("minus.gif"));
		remove.setPreferredSize(new Dimension(20, 20));
		//Disable the remove button by default if there is only one condition.
		if (mainParent.getRuleCount() == 0) {
			remove.setEnabled(false);
		}
		JButton add = new JButton(Utilities.getIcon("plus.gif"));
		add.setPreferredSize(new Dimension(20, 20));
		JLabel empty = new JLabel();
		dataType = LMDataType.STRING;
		// In edit mode the stored column name is mapped through columns to its friendly name, and
		// the combo item equal to it, ignoring case, is selected. If no item matches, match stays
		// null.
		if (condition != null) {
			Object match = null;
			if (friendlyName != null && !friendlyName.getSelectedItem().toString().equalsIgnoreCase(columns.get(condition.getColumn().getColumnName().toString()))) {
				for (int i = 0; i < friendlyName.getItemCount(); i++) {
					Object temp = friendlyName.getItemAt(i);
					if (temp.toString().equalsIgnoreCase(columns.get(condition.getColumn().getColumnName().toString()))) {
						match = temp;
						break;
					}
				}
				friendlyName.setSelectedItem(match);
			}
			value.setText((String) (condition.getValue1()));
		}
		// The selected column's data type picks the value editor. This loop has no break, so the
		// last matching column wins; the listener below stops at the first.
		String selectedFriendlyName = (String) friendlyName.getSelectedItem();

		if (selectedFriendlyName != null) {
			supportedOpTypes.setModel(new DefaultComboBoxModel(SupportOptypes.get(selectedFriendlyName).toArray()));
		}
		if (orderedcolumn != null) {
			for (QueryOuputColumn col : orderedcolumn) {
				if (col.getColumnFriendlyName().equalsIgnoreCase(selectedFriendlyName)) {
					dataType = col.getLmDataType();
				}
			}
		}
		// resolve0 is called directly because the row is not added yet, and resolveValueComponent
		// returns early while the panel has fewer than two children.
		resolve0(condition, placeHolder, dataType);
		friendlyName.addActionListener(new ActionListener() {

		
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				String selectedFriendlyName = (String) friendlyName.getSelectedItem();
				// The labeled break leaves the block at the first match. If no column matches,
				// dataType keeps its previous, shared value.
				loop: if (orderedcolumn != null) {
					for (QueryOuputColumn col : orderedcolumn) {
						if (col.getColumnFriendlyName().equalsIgnoreCase(selectedFriendlyName)) {
							dataType = col.getLmDataType();
							break loop;
						}
					}

				}
				if (selectedFriendlyName != null) {
					supportedOpTypes.setModel(new DefaultComboBoxModel(SupportOptypes.get(selectedFriendlyName).toArray()));
				}
				// Rebuilds the value editor for the new column's type; the edit-mode condition, if
				// any, refills it.
				resolveValueComponent(condition, placeHolder, dataType);
			}
		});

		// Shows operators by their localized names and sets the list tooltip to the selected
		// entry's name.
		supportedOpTypes.setRenderer(new BasicComboBoxRenderer() {
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				String disPalyString = EnumUtil.getI18n((Enum) value);
				if(value instanceof QueryOperationType)
					setText(disPalyString);
				if (isSelected) {
					setBackground(list.getSelectionBackground());
					setForeground(list.getSelectionForeground());
					if (index > -1&& value instanceof QueryOperationType) {
						list.setToolTipText(disPalyString);
					}
				} else {
					setBackground(list.getBackground());
					setForeground(list.getForeground());
				}
				return this;
			}
		});
		// The stored OperationType is converted by its numeric value so that the matching operator
		// is preselected.
		if (condition != null) {
			supportedOpTypes.setSelectedItem(convertOneEnumToAnother(condition
					.getOperation()));
		}

		remove.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {

				// Removes this row from its group, lays the group out again and lets the criteria
				// page recompute its state.
				CriteriaComponent component = CriteriaComponent.this;
				mainParent.removeRule(component);
				CustomCriteriaPanel._validateNow(mainParent);
				IWizardPage presentComponent = wizard.getWizardController().getCurrentPage();
				if(presentComponent instanceof AlertEventCriteriaPage)
				{
					((AlertEventCriteriaPage)presentComponent).getFireStateChanged();
				}		
			}
		});

		add.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				// The new row uses the same columns and this row's conditions list and is appended
				// to the same group.
				CriteriaComponent component = CriteriaGroupComponent.createRule(context,wizard,CriteriaComponent.this.mainParent, 
						CriteriaComponent.this.queryOutputColumns, CriteriaComponent.this.conditions);
				CriteriaComponent.this.mainParent.addRule(component);
				CustomCriteriaPanel._validateNow(mainParent);
				IWizardPage presentComponent = wizard.getWizardController().getCurrentPage();
				if(presentComponent instanceof AlertEventCriteriaPage)
				{
					((AlertEventCriteriaPage)presentComponent).getFireStateChanged();
				}
				
			}
		});

		//Disable the remove button by default if there is only one condition.
		if (mainParent.getRuleCount() == 0) {
			remove.setEnabled(false);
		}

		// Adds the six row components; after this the panel has more than one child, so column
		// changes go through resolveValueComponent.
		LayoutUtils.addRow(this, new JComponent[] { friendlyName,supportedOpTypes, placeHolder,
				remove, add, empty }, 0, true, 2);
		if (mainParent.getRuleCount() == 0) {
			remove.setEnabled(false);
		}

		return this;
	}

	/** 
	 * Convert OperationType to QueryOperationType
	 * @param op
	 * @return
	 */
	public static QueryOperationType convertOneEnumToAnother(OperationType op) {
		// Matches the two enums by shared numeric value; a null op throws NullPointerException.
		return QueryOperationType.getEnumByValue(op.getEnumValue());
	}

	/***
	 * Keep all non-entity columns and only the entity column with the lowest data type value.
	 * @param queryOutputColumns
	 * @return
	 */
	private List<QueryOuputColumn> getColumns(
			List<QueryOuputColumn> queryOutputColumns) {
		// Non-entity columns keep their input order, and at most one entity column is appended
		// after them. If the entity columns have enum values 5, 2 and 2, only the first column
		// with 2 is kept, because the strict comparison keeps the earliest of tied minimums.
		List<QueryOuputColumn> orderedQueryOutputColumns = new ArrayList<QueryOuputColumn>();
		List<QueryOuputColumn> entityQueryOutputColumns = new ArrayList<QueryOuputColumn>();
		for (QueryOuputColumn c : queryOutputColumns) {
			if ((c.getLmDataType() != LMDataType.SUBCLIENT_ENTITY)
					&& c.getLmDataType() != LMDataType.BACKUP_SET_ENTITY
					&& c.getLmDataType() != LMDataType.INSTANCE_ENTITY
					&& c.getLmDataType() != LMDataType.APPTYPE_ENTITY
					&& c.getLmDataType() != LMDataType.CLIENT_ENTITY) {
				orderedQueryOutputColumns.add(c);
			} else {
				entityQueryOutputColumns.add(c);
			}
		}
		if (entityQueryOutputColumns.size() > 0) {
			int min = entityQueryOutputColumns.get(0).getLmDataType()
					.getEnumValue();
			int minValIndex = 0;
			for (int gq = 1; gq < entityQueryOutputColumns.size(); gq++) {
				if (min > entityQueryOutputColumns.get(gq).getLmDataType()
						.getEnumValue()) {
					min = entityQueryOutputColumns.get(gq).getLmDataType()
							.getEnumValue();
					minValIndex = gq;
				}
			}
			orderedQueryOutputColumns.add(entityQueryOutputColumns
					.get(minValIndex));
		}

		return orderedQueryOutputColumns;
	}

	/**
	 * Resolve the value field.Data type will be combo box in case of entities
	 * otherwise text box.
	 * 
	 * @param cond
	 * @param holder
	 * @param dataType
	 */
	private void resolveValueComponent(Condition cond, Container holder,
			LMDataType dataType) {
		// Fewer than two children means init has not yet added the row, so no editor is built.
		if (getComponentCount() < 2) {
			return; // invisible
		}
		resolve0(cond, holder, dataType);
	}

	/**
	 * Resolve the value field.Data type will be combo box.
	 * @param cond
	 * @param holder
	 * @param dataType
	 */
	private void resolve0(Condition cond, final Container holder,
			LMDataType dataType) {
		// Picks the value editor from the data type, replaces the holder's contents with it, and
		// then lays the row out again.
		List<GenericEntity> associations = new ArrayList<GenericEntity>();
		JComponent comp;

		// listener1 only notifies the page; listener2 also consumes typed characters that are not
		// allowed in numeric input.
		KeyAdapter listener1 = new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent keyEvent) {
				criteriaFireStateChanged(holder);
			}
		};
		KeyAdapter listener2 = new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent keyEvent) {
				criteriaFireStateChanged(holder);
			}
			@Override
			public void keyTyped(KeyEvent keyEvent) {
				char keyCode = keyEvent.getKeyChar();
				/**
				 * Accept only digits,'.', Enter key, Backspace key, Delete key.
				 */
				if (!Character.isDigit(keyCode) && keyCode != '\b'
						&& keyCode != '\u007F' && keyCode != '\n'
						&& keyCode != '.') {
					keyEvent.consume();
				}
			}
		};

		if (dataType == null) {
			dataType = LMDataType.STRING;
		}

		
		if (dataType == LMDataType.STRING || dataType == LMDataType.INT 
				|| dataType == LMDataType.DATE || dataType == LMDataType.PERCENT || dataType == LMDataType.LIST
				|| dataType == LMDataType.DAY || dataType == LMDataType.TIME || dataType == LMDataType.DATETIME
				|| dataType == LMDataType.XML) {
			// Text-like types use a plain field, which becomes the shared field checked by
			// checkValid.
			valueFieldGeneric = new JTextField();
			valueFieldGeneric.addKeyListener(listener1);
			valueFieldGeneric.setPreferredSize(new Dimension(180, 24));
			if (cond != null) {
				valueFieldGeneric.setText((String) cond.getValue1());
			}
			holder.removeAll();
			LayoutUtils.addRow(holder, new JComponent[] { valueFieldGeneric}, 0, -4);
		} else if (dataType == LMDataType.BOOLEAN) {
			// BOOLEAN uses a numeric field limited to 0..1 and starting at "0". valueFieldGeneric
			// is not replaced here, so checkValid still checks the previously built field.
			JNumericTextField textField = new JNumericTextField("0",new NumericDocument(0L, 1L));
			textField.setColumns(12);
			textField.setPreferredSize(new Dimension(180, 24));
			if (cond != null) {
				textField.setText(cond.getValue1()+"");
			}
			holder.removeAll();
			LayoutUtils.addRow(holder, new JComponent[] { textField }, 0, -4);
		} else if (dataType == LMDataType.FLOAT || dataType == LMDataType.DOUBLE || dataType == LMDataType.LONG 
				|| dataType == LMDataType.SHORT) {
			// Numeric types filter keystrokes with listener2, and checkValid later parses the text
			// according to the shared dataType.
			valueFieldGeneric = new JTextField();
			valueFieldGeneric.addKeyListener(listener2);;
			valueFieldGeneric.setPreferredSize(new Dimension(180, 24));
			if (cond != null) {
				valueFieldGeneric.setText((String) cond.getValue1());
			}
			holder.removeAll();
			LayoutUtils.addRow(holder, new JComponent[] { valueFieldGeneric}, 0, -4);
		} else {
			// For entity types, text that starts with '<' is decoded as an AssociationsList. A
			// decode failure prints the trace and leaves associations empty.
			if ((value.getText() != null) && !value.getText().isEmpty()
					&& value.getText().startsWith("<")) {
				try {
					associations = ((AssociationsList) XMLDecoder.decode(value.getText())).getAssociations();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			SubclientComboBox valueField = new SubclientComboBox(context,wizard,dataType, associations);
			valueField.setPreferredSize(new Dimension(180, 24));
			// The combo's visible text is the summary built by diaplayStringForAssociations from
			// the decoded associations.
			valueField.getDataProtectionCombo().getModel().setSelectedItem(diaplayStringForAssociations(associations));
			valueField.addKeyListener(listener1);
			holder.removeAll();
			comp = valueField;
			LayoutUtils.addRow(holder, new JComponent[] { comp }, 0, -4);
		}
		CustomCriteriaPanel._validateNow(this);
		CriteriaGroupComponent.getTopLevelGroup(this);
		// An empty generic field or an empty association list makes the page re-check validity
		// right away, so a new blank row is taken into account.
		if((valueFieldGeneric!=null)&& valueFieldGeneric.getText().trim().isEmpty() || ((associations!=null) && associations.size()==0))
		{
			criteriaFireStateChanged(holder);
		}
	}
	
	/**
	 * Listener for Value component.
	 * @param holder
	 */
	private void criteriaFireStateChanged(final Container holder)
	{
		CriteriaGroupComponent.getTopLevelPanel(holder);		
		// Only an AlertEventCriteriaPage as the current page is told to refresh its state; other
		// pages are left alone.
		IWizardPage presentComponent = wizard.getWizardController().getCurrentPage();
		if(presentComponent instanceof AlertEventCriteriaPage)
		{
			((AlertEventCriteriaPage)presentComponent).getFireStateChanged();
		}
	}
	
	/**
	 * Used to display the associations.
	 * @param associations
	 * @return
	 */
	private String diaplayStringForAssociations(List<GenericEntity> associations)
	{
		// Joins the names of non-excluded entities as "name;name;", taking each entity type's own
		// name field. Other types add nothing. The loop stops after the first name that would push
		// the text past 50 characters.
		StringBuffer displayString= new StringBuffer();
		boolean finish;
		for(GenericEntity e1 :associations)
		{
			if(!e1.getFlags().getExclude())
			{
				finish=false;
				switch(e1.get_type_())
				{
				case CLIENT_ENTITY:
					finish=dispalyValue(e1.getClientName(), displayString);	break;
				case APPTYPE_ENTITY:
					finish=dispalyValue(e1.getAppName(), displayString);	break;
				case INSTANCE_ENTITY:
					finish=dispalyValue(e1.getInstanceName(), displayString);	break;
				case BACKUPSET_ENTITY:
					finish=dispalyValue(e1.getBackupsetName(), displayString);	break;
				case SUBCLIENT_ENTITY:
					finish=dispalyValue(e1.getSubclientName(), displayString);	break;
				case CLIENT_GROUP_ENTITY:
					finish=dispalyValue(e1.getClientGroupName(), displayString);	break;

				}
				if(finish)
				{
					break;
				}
			}
		}

		return displayString.toString();
	}
	
	/**
	 * Parser for display string.
	 * @param dispalyName
	 * @param displayStringBuffer
	 * @return
	 */
	private boolean dispalyValue(String dispalyName,StringBuffer displayStringBuffer)
	{
		// Example: the buffer holds "ClientA;" (8 characters) and the next name has 45 characters,
		// so 53 > 50 and "..." is appended and true returned. Null names are skipped, and empty
		// names add nothing.
		if(dispalyName!=null)
		{
			int totalSize = displayStringBuffer.toString().length();
			if(totalSize+dispalyName.length() > 50)
			{
				displayStringBuffer.append("...");
				return true;
			}
			if(!dispalyName.toString().isEmpty())
            {
				displayStringBuffer.append((String) dispalyName).append(";");
            }
			
		}
		return false;
	}
	/**
	 * @return Return true if criteria value is valid otherwise false.
	 */
	public static boolean checkValid() {
		// Checks only the most recently built generic field against the shared dataType. For
		// float, double, long and short an empty or unparsable text returns false. Other types, or
		// no field at all, return true.
		if (CriteriaComponent.valueFieldGeneric != null) {
			try {
				String value = CriteriaComponent.valueFieldGeneric.getText();
				switch (dataType) {
				case FLOAT:
					Float.parseFloat(value);
					break;
				case DOUBLE:
					Double.parseDouble(value);
					break;
				case LONG:
					Long.parseLong(value);
					break;
				case SHORT:
					Short.parseShort(value);
					break;
				default:
					break;
				}
			} catch (Exception ex) {
				return false;
			}
		}
		return true;
	}
}
