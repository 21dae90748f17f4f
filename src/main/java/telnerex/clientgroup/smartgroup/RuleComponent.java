/*
 * Builds and drives one editable row of a rule: a subject combo of identifiers, a filter combo, a
 * value area whose widget depends on the identifier's ConditionType, and remove/plus buttons. init
 * creates the widgets, selects the condition's stored identifier and filter indexes, and calls
 * resolve0 to fill the value area; its listeners then rebuild that area when the subject changes
 * or when the filter moves into or out of a between-style filter. resolve0 ends each rebuild by
 * revalidating and asking the model to recompute its query for the top-level group. Enum choices
 * come from the server through getEnumValues and are cached per enum name in enumMap.
 * AdvancedCriteriaDialog edits a bit-flag integer that is written back to this row through
 * setAdvancedCriteriaFlags.
 */
package telnerex.clientgroup.smartgroup;

import static telnerex.cte.component.Utilities.userDefinedFont;

import com.jgoodies.binding.value.Trigger;
import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.combobox.ListExComboBoxSearchable;

import telnerex.alert.AlertStringBank;
import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.clientgroup.smartgroup.SCGModel.Condition;
import telnerex.clientgroup.smartgroup.SCGModel.ConditionType;
import telnerex.clientgroup.smartgroup.SCGModel.Filter;
import telnerex.clientgroup.smartgroup.SCGModel.GroupCondition;
import telnerex.clientgroup.smartgroup.SCGModel.Identifier;
import telnerex.clientgroup.smartgroup.SCGPanel.CreatedFrom;
import telnerex.clientgroup.smartgroup.TreeCombo.GroupRuleTreeComboNodeData;
import telnerex.components.SearchableComboFactory;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialogEx;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.AdvanceKeyInfo;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.EnumValueLabel;
import telnerex.msgs.App.SCGFilterLabel;
import telnerex.msgs.App.SCGGetEnumValuesReq;
import telnerex.msgs.App.SCGGetEnumValuesResp;
import telnerex.msgs.App.SCGRuleValueList;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.LogMonitoring.OperationType;
import telnerex.msgs.TMMsg.AppGroupSelection;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.reports.ReportsStringBank;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.CommonTaskUtil;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class RuleComponent extends JPanel {

	/**
	 * Seeds the widgets (identifier index, filter index, values, advanced flags); the subject
	 * listener clears its value, second value and flags whenever a new identifier is chosen.
	 */
	protected  SCGModel.Condition condition;
	
	/**
	 * The group that owns this row; used for the rule count, adding and removing rows, and for
	 * locating the top-level panel whose query is recomputed.
	 */
	protected GroupRuleComponent mainParent;

	// Index of group component.
	protected int groupIndex; 

	/**
	 * Recreated on every resolve0 call from the condition's current flags and type, so its
	 * checkboxes always reflect the condition at the last rebuild.
	 */
	AdvancedCriteriaDialog advancedCriteriaDialog;

	/**
	 * Replaced with a new dialog by the DATE branch of resolve0; otherwise created lazily by
	 * getDateTimeChooser.
	 */
	SingleDateMultipleTimeIntervalDialog dateTimeChooser;
	
	/**
	 * Null until resolve0 first copies the condition's flags; afterwards replaced by the dialog's
	 * OK handler.
	 */
	protected Integer advancedCriteriaFlags;

	/**
	 * Maps the unset state to 0 so callers never receive null.
	 */
	public Integer getAdvancedCriteriaFlags() {
		if(advancedCriteriaFlags == null)
			return new Integer(0);
		return advancedCriteriaFlags;
	}
	
	/**
	 * Only builds a dialog when the DATE branch of resolve0 has not already put one in place.
	 */
	public SingleDateMultipleTimeIntervalDialog getDateTimeChooser() {
		if(dateTimeChooser == null) {
			dateTimeChooser = new SingleDateMultipleTimeIntervalDialog(null);
		}
		return dateTimeChooser;
	}

	public void setAdvancedCriteriaFlags(Integer advancedCriteriaFlags) {
		this.advancedCriteriaFlags = advancedCriteriaFlags;
	}

	public RuleComponent(LayoutManager lmgr, Condition condition, GroupRuleComponent mainParent, int groupIndex) {
		super(lmgr);
		this.condition = condition;
		this.mainParent = mainParent;
		this.groupIndex = groupIndex;
	}
	

	/**
	 * Each enum name holds the list built by populateEnumMap; every successful server fetch
	 * replaces the previous list for that name.
	 */
	private final Map<String, List<EnumValueLabelWrapper>> enumMap = new HashMap<String, List<EnumValueLabelWrapper>>();
	
	/**
	 * Wraps one server enum entry; combos display it through toString, so the label is what the
	 * user sees. Ordering uses the label, while equals and hashCode use only the numeric value and
	 * the owning RuleComponent.
	 */
	class EnumValueLabelWrapper implements Comparable{
		
		protected Integer value = null;
		protected String label = null;
		protected String enumValue = null;
		public Integer getValue() {
			return value;
		}
		public void setValue(Integer value) {
			this.value = value;
		}
		public String getLabel() {
			return label;
		}
		public void setLabel(String label) {
			this.label = label;
		}
		public String getEnumValue() {
			return enumValue;
		}
		public void setEnumValue(String enumValue) {
			this.enumValue = enumValue;
		}
		public String toString() {
			return this.label;
		}
		/**
		 * Case-sensitive label comparison; a null label on this side, or an argument that is not a
		 * wrapper, throws.
		 */
		public int compareTo(Object obj) {
			return this.label.compareTo(((EnumValueLabelWrapper)obj).getLabel());
		}
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			// Including the outer instance keeps hashCode consistent with equals, which also
			// compares outer instances.
			result = prime * result + getOuterType().hashCode();
			result = prime * result + ((value == null) ? 0 : value.hashCode());
			return result;
		}
		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			EnumValueLabelWrapper other = (EnumValueLabelWrapper) obj;
			// Wrappers from two different rows are never equal, even when they carry the same
			// value.
			if (!getOuterType().equals(other.getOuterType()))
				return false;
			if (value == null) {
				if (other.value != null)
					return false;
			} else if (!value.equals(other.value))
				return false;
			return true;
		}
		private RuleComponent getOuterType() {
			return RuleComponent.this;
		}
		
		
	}
	
	/**
	 * Sends the enum name to the server for the model's context and caches the reply. Only an
	 * SCGGetEnumValuesResp updates enumMap; any other reply, or a RemoteException (which is
	 * logged), leaves the cached entry as it was, including absent.
	 */
	private void getEnumValues(String enumName) {
		SCGGetEnumValuesReq request = new SCGGetEnumValuesReq();
		request.setEnumName(enumName);
		Object bytesReceived=null;
		try {
			XMLServerObject conn = XMLServerObject.getInstance(condition.getSCGModel().getContext());
			bytesReceived=conn.requestServer(request);
			if(bytesReceived!=null && bytesReceived instanceof SCGGetEnumValuesResp){
				SCGGetEnumValuesResp resp = (SCGGetEnumValuesResp)(bytesReceived);
				populateEnumMap(enumName, resp);
			}
		} catch (RemoteException e) {
			Logger.instance().println(e.getMessage());
		}
	}
	

	/**
	 * Converts the reply into wrappers. For CLIENT_GROUP the entry whose value equals the
	 * top-level panel's rule id is skipped, so the rule being edited is not offered as its own
	 * choice. CLIENT_VERSION keeps the server's order; every other list is sorted
	 * case-insensitively, e.g. "beta", "Alpha" becomes "Alpha", "beta".
	 */
	private void populateEnumMap(String enumName, SCGGetEnumValuesResp resp) {
		List enumValues = resp.getEnumValues();
		List<EnumValueLabelWrapper> filteredList = new ArrayList<EnumValueLabelWrapper>();
		Iterator enumValuesIter = enumValues.iterator();
		// Read for every enum name, although only the CLIENT_GROUP check uses it.
		int clientGroupId = GroupRuleComponent.getTopLevelSCPanel(mainParent).getRuleId();
		while(enumValuesIter.hasNext())	{
			EnumValueLabel evl = (EnumValueLabel) enumValuesIter.next();
			EnumValueLabelWrapper wrapper = new EnumValueLabelWrapper();
			if(enumName.equals("CLIENT_GROUP") && clientGroupId == evl.getValue())
				continue;
			wrapper.setEnumValue(enumName);
			wrapper.setLabel(evl.getLabel());
			wrapper.setValue(evl.getValue());
			filteredList.add(wrapper);
		}
		if(!enumName.equals("CLIENT_VERSION")) {
			Collections.sort(filteredList, new Comparator<EnumValueLabelWrapper>(){
				public int compare(EnumValueLabelWrapper o1, EnumValueLabelWrapper o2) {
					return o1.getLabel().compareToIgnoreCase(o2.getLabel());
				}				
			});
		}
		enumMap.put(enumName, filteredList);
		
	}
	
	/**
	 * Linear search of the cached list for a value; returns null when no wrapper matches. The enum
	 * name must already be cached, since a missing list is dereferenced directly.
	 */
	private EnumValueLabelWrapper getEnumWrapperById(String enumName, int id) {
		List<EnumValueLabelWrapper> labelList = enumMap.get(enumName);
		Iterator<EnumValueLabelWrapper> iter = labelList.iterator();
		while(iter.hasNext()) {
			EnumValueLabelWrapper nextWrapper =  iter.next();
			// The Integer is unboxed against the int, so this is a numeric comparison rather than
			// a reference check.
			if(nextWrapper.getValue() == id)
				return nextWrapper;
		}
		return null;
	}

	/**
	 * Created only in init, so enableRemove must not be called before init.
	 */
	JButton remove = null;

	/**
	 * The filter that last caused a value-area rebuild; the filter listener compares the new
	 * selection against it to detect crossing the between boundary.
	 */
	private Filter prevFilter;

	private JComboBox subject;

	private JComboBox rule;

	private JTextField valueField;
	
	public void enableRemove(boolean onOff) {
		remove.setEnabled(onOff);
	}

	/**
	 * Builds the row's widgets, wires their listeners and lays them out, returning this so
	 * creation and initialisation can be chained.
	 */
	public RuleComponent init() {
		// The factory-made searchable combo is used only when that feature is on and the row comes
		// from ALERTS or SCG_PROPERTIES; its items are sorted only for SCG_PROPERTIES. All other
		// cases get a non-editable ListExComboBox with type-ahead search.
		if (Utilities.isSearchableComboEnabled()== true && (CreatedFrom.ALERTS == condition.scgModel.createdFrom || CreatedFrom.SCG_PROPERTIES == condition.scgModel.createdFrom)){
			 boolean sorted = false;
			 if (CreatedFrom.ALERTS != condition.scgModel.createdFrom){
				 sorted = true;
			 }
			 subject = SearchableComboFactory.getSearchableCombo(sorted);
			  final SortedComboBoxModel comboModel = new SortedComboBoxModel(condition.getIdentifiers(), sorted);
			  subject.setModel(comboModel);
		}
		else {
			subject = new ListExComboBox(condition.getIdentifiers());
			subject.setEditable(false);
			 new ListExComboBoxSearchable((ListExComboBox)subject);
		}
	     // Heights here and below are one size taller whenever userDefinedFont is non-zero.
	     subject.setPreferredSize(new Dimension(165, (userDefinedFont == 0)?20:22));

		rule = new JComboBox();
		rule.setPreferredSize(new Dimension((userDefinedFont == 0)? 125:150, (userDefinedFont == 0)?20:22));
		
		final JPanel ruleValue = new JPanel(new GridBagLayout());
		ruleValue.setSize(new Dimension(340, 20));//fill this panel with required components		

		remove = new JButton(telnerex.cte.component.Utilities.getIcon("minus.gif"));
		remove.setPreferredSize(new Dimension(22, 24));
		remove.setEnabled(true);
		
			
		//disable the remove button if only one rule is present
		if(mainParent.getRuleCount() == 0)
			remove.setEnabled(false);
		
		final JButton plus = new JButton(telnerex.cte.component.Utilities.getIcon("plus.gif"));
		plus.setPreferredSize(new Dimension(22, 24));
		
		final JButton more = new JButton(telnerex.cte.component.Utilities.getIcon("more.gif"));
		more.setPreferredSize(new Dimension(22, 24));
		
		final JLabel errorLabel = new JLabel();//provide error Label for this component.
		
		// Set Values
		
		ConditionType type = condition.getIdentifiers()[condition.getIdIndex()].getType();
		
		// FILTERS maps each ConditionType to the filter choices valid for it.
		rule.setModel(new DefaultComboBoxModel(condition.getSCGModel().FILTERS.get(type)));
		
		subject.setSelectedIndex(condition.getIdIndex());
		rule.setSelectedIndex(condition.getFilterIndex());
		setToolTip(subject, subject.getSelectedItem());
		
		Filter selFilter = (Filter)(rule.getSelectedItem());
		type = ((Identifier)(subject.getSelectedItem())).getType();
		prevFilter = selFilter;
		// Called directly rather than through resolveValueComponent, whose component-count guard
		// would return early because the row has not been laid out yet.
		resolve0(condition, rule, ruleValue, selFilter, type, ((Identifier)(subject.getSelectedItem())).getEnumName());
		
		//add action listeners
		subject.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (subject.getSelectedItem() instanceof Identifier) {
					Identifier selIdentifier = (Identifier)subject.getSelectedItem();
					condition.setValue("");
					condition.setSecValue("");
					condition.setAdvCriteriaFlags(0);
					if(selIdentifier != null) {
						ConditionType type = selIdentifier.getType();
						if(type == ConditionType.ENUM) {
							String enumName = selIdentifier.getEnumName();
							// APP_TYPE is not refetched here; resolve0 still fetches it when its
							// list is not yet cached.
							if(!enumName.equals("APP_TYPE"))
								getEnumValues(enumName);
						}
						rule.setModel(new DefaultComboBoxModel(condition.getSCGModel().FILTERS.get(type)));
						resolveValueComponent(rule, subject, condition, ruleValue, selIdentifier.getEnumName());
					}
					// Once prevFilter is an alert filter it is never replaced here.
					if(prevFilter.getFilterType() != Filter.FilterType.ALERT_FILTER)
						prevFilter = ((Filter)(rule.getSelectedItem()));
					setToolTip(subject, subject.getSelectedItem());		
				}					
			}//end actionPerformed
		});
		
		// Set Values
		rule.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				// Defers the check until the current selection event has finished dispatching.
				SwingUtilities.invokeLater(new Runnable() {
					
					public void run() {
							if(prevFilter.getScgFilter() != null){
						        Filter curFilter = (Filter)(rule.getSelectedItem());
								// Rebuilds only when the filter crosses between the range pair and
								// any other filter: EQUALS to BETWEEN swaps one field for two,
								// while BETWEEN to NOT_BETWEEN keeps the existing fields. When
								// prevFilter carries no SCG filter, nothing is rebuilt.
								if(((prevFilter.getScgFilter().getLabel() == SCGFilterLabel.BETWEEN) || (prevFilter.getScgFilter().getLabel() == SCGFilterLabel.NOT_BETWEEN)) 
										&& ((curFilter.getScgFilter().getLabel() != SCGFilterLabel.BETWEEN) && (curFilter.getScgFilter().getLabel() != SCGFilterLabel.NOT_BETWEEN)) 
										|| ((prevFilter.getScgFilter().getLabel() != SCGFilterLabel.BETWEEN) && (prevFilter.getScgFilter().getLabel() != SCGFilterLabel.NOT_BETWEEN)) 
										&& ((curFilter.getScgFilter().getLabel() == SCGFilterLabel.BETWEEN) || (curFilter.getScgFilter().getLabel() == SCGFilterLabel.NOT_BETWEEN))) {
									Identifier subjectItemSCG = (Identifier) subject.getSelectedItem();
									resolveValueComponent(rule, subject, condition, ruleValue, subjectItemSCG.getEnumName());
									prevFilter = curFilter;
								}
							}
					}
				});
			}//end of actionPerformed
		});
		
		// Removes this row from its group, revalidates, and recomputes the query on the containing
		// panel.
		remove.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				final RuleComponent parent = RuleComponent.this;

				mainParent.removeRule(parent);
				
				SCGPanel._validateNow(mainParent);
			
				condition.scgModel.updateQuery((SCGPanel) mainParent.getContainer());
			
			}//end of action performed
		});

		plus.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				// Appends a new row built from the model's default condition to the same group.
				RuleComponent rule = GroupRuleComponent.createRule(mainParent, condition.scgModel.getDefaultCondition());
				mainParent.addRule(rule);
				SCGPanel._validateNow(mainParent);
			
				condition.scgModel.updateQuery((SCGPanel) mainParent.getContainer());
			}
		});
		
		// Inserts a new nested group directly below this row, indented 10 pixels deeper than the
		// current group; the row must already be registered in INDEXES or the handler throws.
		more.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				final GroupCondition cond = condition.getSCGModel().getDefaultGroupCondition();
				if (!GroupRuleComponent.INDEXES.containsKey(RuleComponent.this))
					throw new IllegalArgumentException("Couldn't find index");
				
				int index = GroupRuleComponent.INDEXES.get(RuleComponent.this).intValue();
				GroupRuleComponent grc = GroupRuleComponent.createForCondition(cond, mainParent, index);
				int newindent = GroupRuleComponent.getCurrentIndent(mainParent) + 10;
				mainParent.add(GroupRuleComponent.getIndentedBox(newindent,grc), index + 1);
				SCGPanel._validateNow(RuleComponent.this);
				condition.scgModel.updateQuery(GroupRuleComponent.getTopLevelGroup(RuleComponent.this));
			}
		});
		
		// ruleValue is already filled by resolve0, so the row is complete once added.
		LayoutUtils.addRow(this, new JComponent[] {subject, rule, ruleValue, remove, plus, errorLabel}, 0, true, 2);
				
		return this;
	}

	private void getEnumValsFromCombo(String enumName) {
	}

	/**
	 * Rebuilds the value area for the current identifier and filter, but only once the row has
	 * been laid out.
	 */
	private void resolveValueComponent(final JComboBox rule,
			final JComboBox subject, final SCGModel.Condition condition, final Container ruleValue, final String enumName) {// based on identifier and filter put value Component
		Filter selFilter = (Filter)(rule.getSelectedItem());
		ConditionType type = ((Identifier)(subject.getSelectedItem())).getType();

				
		// Before init's addRow this panel has fewer than two children, so listener-driven rebuilds
		// during setup are skipped.
		if (getComponentCount() < 2)
			return;
		
		resolve0(condition, rule, ruleValue, selFilter, type, enumName);
	}

	/**
	 * Chooses the value widget from the condition type: each branch empties ruleValue and adds
	 * exactly one widget or box seeded from the stored condition values. The shared key listener
	 * recomputes the top-level query on every key release. The dialog's "more" button is added
	 * only in the ALERTS string and non-range integer layouts.
	 */
	private void resolve0(final SCGModel.Condition condition, JComboBox rule, final Container ruleValue, Filter filter,
			ConditionType type, String enumName) {
		
		final KeyAdapter listener = new KeyAdapter() {
		public void keyReleased(KeyEvent e) {
			condition.scgModel.updateQuery(GroupRuleComponent.getTopLevelSCPanel(ruleValue));
		}
     }; 
       		
		// Flags are copied from the condition, discarding any unsaved value previously set through
		// the dialog.
		advancedCriteriaFlags = condition.getAdvCriteriaFlags();
		advancedCriteriaDialog = new AdvancedCriteriaDialog(null, LMStringBank.Advanced_Criteria_Options, condition.getAdvCriteriaFlags(), type);		
		final JButton more = new JButton(telnerex.cte.component.Utilities.getIcon("more.gif"));
       	more.setPreferredSize(new Dimension(24, 24));
		more.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				advancedCriteriaDialog.setVisible(true);
			}
		});
		
			// A createdFrom other than ALERTS or SCG_PROPERTIES leaves ruleValue empty, because
			// the switch has no default case.
			if(type == ConditionType.STRING || type == ConditionType.STRING_V2){
				valueField = new JTextField();
				valueField.addKeyListener(listener);
				
		       	if (condition.getValue() != null) {
		       		valueField.setText(condition.getValue());
		       	}
		       	
		       	ruleValue.removeAll();
		       	
		       	switch (condition.scgModel.createdFrom) {
		       	
		       	case ALERTS:
		       		valueField.setPreferredSize(new Dimension (126, (userDefinedFont == 0)?24:26));
		       		final Box valueBox = Box.createHorizontalBox();
		           	valueBox.add(valueField);
		           	valueBox.add(more);
		       		LayoutUtils.addRow(ruleValue, new JComponent[]{valueBox}, 0, -4);
		       		break;
		       	case SCG_PROPERTIES:
		       		valueField.setPreferredSize(new Dimension (150, (userDefinedFont == 0)?24:26));
		       		LayoutUtils.addRow(ruleValue, new JComponent[]{valueField}, 0, -4);
		       		break;
		       	}
				
			}
		else if (type == ConditionType.BOOLEAN || type == null){
				ruleValue.removeAll();
				JLabel label = new JLabel();
				label.setPreferredSize(new Dimension (150, (userDefinedFont == 0)?20:22));
				Box valueBox = Box.createHorizontalBox();
				valueBox.add(label);
	           	
	       		LayoutUtils.addRow(ruleValue, new JComponent[]{valueBox}, 0, -4);
				
		}else if(type == ConditionType.INTEGER || type == ConditionType.INTEGER_2_V2 || type == ConditionType.INTEGER_3_V2){
			
			// Range mode applies to an SCG BETWEEN or NOT_BETWEEN filter and to an alert BETWEEN
			// filter; the stored value is the lower bound and the second value is the upper bound.
			if(((filter.getFilterType() == Filter.FilterType.SCG_FILTER) && ((filter.getScgFilter().getLabel() == SCGFilterLabel.BETWEEN) || (filter.getScgFilter().getLabel() == SCGFilterLabel.NOT_BETWEEN))) ||
					((filter.getFilterType() == Filter.FilterType.ALERT_FILTER) && (filter.getAlertFilter() == OperationType.BETWEEN))) {// If Filter is between
				Box valueBox = Box.createHorizontalBox();
				// Accepts only whole numbers from 0 to Integer.MAX_VALUE.
				final JNumericTextField fromTF = new JNumericTextField("0", new NumericDocument(0L, 2147483647L));
				// Stored bounds are parsed as decimal integers; an empty or null value leaves the
				// field at 0.
				if (condition.getValue() != null && !"".equals(condition.getValue())){
					fromTF.setInt(Integer.parseInt(condition.getValue()));
				}
				fromTF.setPreferredSize(new Dimension (80, (userDefinedFont == 0)?24:26));
				
				final JLabel to = new JLabel(" " + SCGModel.TO_TEXT + " ");
				to.setPreferredSize(new Dimension (30, (userDefinedFont == 0)?24:26));
					
									
				final JNumericTextField tillTF = new JNumericTextField("0", new NumericDocument(0L, 2147483647L));
				tillTF.setPreferredSize(new Dimension (80, (userDefinedFont == 0)?24:26));
				
				if (condition.getSecValue() != null && !"".equals(condition.getSecValue())){
					tillTF.setInt(Integer.parseInt(condition.getSecValue()));
				}
				
				
		       	ruleValue.removeAll();
		       	fromTF.getTextField().addKeyListener(listener);
		       	tillTF.getTextField().addKeyListener(listener);
	           	valueBox.add(fromTF);
	           	valueBox.add(to);
	           	valueBox.add(tillTF);
	           	
	       		LayoutUtils.addRow(ruleValue, new JComponent[]{valueBox}, 0, -4);
	       		
			}else{
			
				// Single-value integers: ALERTS uses a plain text field with the dialog button,
				// SCG_PROPERTIES a numeric field; any other origin leaves the area empty.
				ruleValue.removeAll();
				switch (condition.getSCGModel().createdFrom) {
		       	
				case ALERTS:
					valueField = new JTextField();
					valueField.addKeyListener(listener);
					valueField.setPreferredSize(new Dimension (80, (userDefinedFont == 0)?24:26));
		       	
					if (condition.getValue() != null && !"".equals(condition.getValue())) {
						valueField.setText(condition.getValue());
						}
		       
		       		final Box valueBoxEr = Box.createHorizontalBox();
		           	valueBoxEr.add(valueField);
		           	valueBoxEr.add(more);
		       		LayoutUtils.addRow(ruleValue, new JComponent[]{valueBoxEr}, 0, -4);
		       		break;
				case SCG_PROPERTIES:
					final JNumericTextField jntfIntegerType = new JNumericTextField("0", new NumericDocument(0L, 2147483647L));
					jntfIntegerType.getTextField().addKeyListener(listener);
					jntfIntegerType.setPreferredSize(new Dimension (150, (userDefinedFont == 0)?24:26));
		       	
					if (condition.getValue() != null && !"".equals(condition.getValue())){
						jntfIntegerType.setInt(Integer.parseInt(condition.getValue()));
					}
		       	
		       		LayoutUtils.addRow(ruleValue, new JComponent[]{jntfIntegerType}, 0, -4);
				break;
				}
			
				
		    }
		
		}else if (type == ConditionType.ENUM) {
			// The flag is true only while this combo lays itself out, and it is reset in finally
			// so an exception cannot leave it set.
			final JComboBox enumDropdown = new ListExComboBox() {
				private boolean layingOut = false;
				public void doLayout() {
					try {
						layingOut = true;
						super.doLayout();
					}
					finally {
						layingOut = false;
					}
				}
				
				// keep the popup at least 180 pixels wide outside of layout
				public Dimension getSize() {
					Dimension size = super.getSize();
					if(!layingOut) {
						size.width = Math.max(180, getPreferredSize().width);
					}
					return size;
				}
			};
			
			new ListExComboBoxSearchable ((ListExComboBox) enumDropdown).setFromStart(false);
			enumDropdown.setEditable(false);
			enumDropdown.setPreferredSize(new Dimension (150, (userDefinedFont == 0)?24:26));
			
			// Fetched only when not cached; if the fetch fails, valueArray stays empty and the
			// dropdown has no items.
			if(enumMap.get(enumName) == null) {
				getEnumValues(enumName);
			}

			Object valueArray[] = new String[0];
			if(enumMap != null && enumMap.get(enumName) != null) {
				List<EnumValueLabelWrapper> filteredSet = enumMap.get(enumName);
				valueArray = filteredSet.toArray();
			}
			enumDropdown.setModel(new DefaultComboBoxModel(valueArray));

			if (condition.getValue() != null && !"".equals(condition.getValue())){
				// The stored value is an enum id; if no cached wrapper has it, null is selected
				// and the dropdown shows nothing.
				enumDropdown.setSelectedItem(getEnumWrapperById(enumName, Integer.parseInt(condition.getValue())));
			}
			setToolTip(enumDropdown, enumDropdown.getSelectedItem());
			// Swing sends both a deselect and a select event for one change, so the query can be
			// recomputed twice.
			enumDropdown.addItemListener(new ItemListener() {
				
				public void itemStateChanged(ItemEvent arg0) {
					condition.scgModel.updateQuery(GroupRuleComponent.getTopLevelSCPanel(ruleValue));
					setToolTip(enumDropdown, enumDropdown.getSelectedItem());					
				}
			});
			
			ruleValue.removeAll();
			LayoutUtils.addRow(ruleValue, new JComponent[]{enumDropdown}, 0, -4);
			
		}else if (type == ConditionType.SELECTION_V2){	
			// Always refetches. The stored value is an XML-encoded SCGRuleValueList of ids; a
			// decode failure is printed and leaves nothing preselected.
			getEnumValues(enumName);

			List<EnumValueLabelWrapper> filteredSet = enumMap.get(enumName);
			SCGRuleValueList scgRVL = null;
			try {
				if (condition.getValue() != null && !"".equals(condition.getValue())){
					scgRVL = (SCGRuleValueList) XMLDecoder.decode(condition.getValue());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			List availableList = new ArrayList();
			if(filteredSet != null) {
				for(EnumValueLabelWrapper elw : filteredSet) {
					GroupRuleTreeComboNodeData nodeData = new GroupRuleTreeComboNodeData(null, elw.getLabel(), elw.getValue().intValue());
					availableList.add(nodeData);
				}
			}

			List selectedList = new ArrayList();
			if (scgRVL != null){
				List values  = scgRVL.getId();
				for(Object i: values) {
					// Selected nodes carry only the id, with an empty label.
					GroupRuleTreeComboNodeData nodeData = new GroupRuleTreeComboNodeData(null, "", ((Integer) i).intValue());
					selectedList.add(nodeData);
				}
			}
			Identifier id = (Identifier)subject.getSelectedItem();
			final TreeCombo treeCombo = new TreeCombo(id != null ? id.getName() : "", availableList, selectedList);
			// The selected-only filter starts on only when at least one id was stored.
			treeCombo.setShowSelectedOnlyFilter(selectedList != null && selectedList.size() > 0 ? true:false);
			treeCombo.setToolTipText(treeCombo.getTreeSelection());
			
	       	treeCombo.setPreferredSize(new Dimension (150, (userDefinedFont == 0)?24:26));
	       	
			ruleValue.removeAll();
			LayoutUtils.addRow(ruleValue, new JComponent[]{treeCombo}, 0, -4);
			
		}else if (type == ConditionType.SELECTION){	
			
			// The stored value decodes as AdvanceKeyInfo, whose package ids preselect entries in
			// the multi-select combo built over the fetched list.
			if (enumName != null && (enumName.equals("PACKAGE_INSTALLED") )){
				getEnumValues(enumName);
				List<EnumValueLabelWrapper> filteredSet = enumMap.get(enumName);
				
				final MultiSelectionCombobox multipleSelectionCombo = new MultiSelectionCombobox(filteredSet);
				
				multipleSelectionCombo.addActionListener(e -> {
					setToolTip(multipleSelectionCombo, multipleSelectionCombo.getSelectedItem());
				});
				
				multipleSelectionCombo.setPreferredSize(new Dimension (150, (userDefinedFont == 0)?24:26));

				if (condition.getValue() != null && !"".equals(condition.getValue())){
					try { 
						AdvanceKeyInfo advanceAppInfo = (AdvanceKeyInfo) XMLDecoder.decode(condition.getValue());
						
						multipleSelectionCombo.setSelectedIds(advanceAppInfo.getPackages());
						
						setToolTip(multipleSelectionCombo, multipleSelectionCombo.getSelectedItem());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				ruleValue.removeAll();
				LayoutUtils.addRow(ruleValue, new JComponent[]{multipleSelectionCombo}, 0, -4);
			}else if (enumName != null && (enumName.equals("VSA_DISCOVER_CLIENT") || enumName.equals("VSA_BACKEDUP_CLIENT"))){
				ruleValue.removeAll();
				List value = new ArrayList();
				IContext con = condition.getSCGModel().getContext();
				if (condition.getValue() != null && !condition.getValue().isEmpty()){
					try  {
						Associations vsc = (Associations) XMLDecoder.decode(condition.getValue());
						value = vsc.getEntity();
						if (value == null){
							value = new ArrayList();
						}
					} catch (Exception e) {
						value = new ArrayList();
					}
				}
				
				final SubclientSelectionComboBox subclientCombo = new SubclientSelectionComboBox(con, value);			
				subclientCombo.setPreferredSize(new Dimension (150, (userDefinedFont == 0)?24:26));
				
				LayoutUtils.addRow(ruleValue, new JComponent[]{subclientCombo}, 0, -4);
				
			}else{
				// Builds task and group contexts from a blank GenericEntity to drive
				// AgentTypeComboBox; a stored AppGroupSelection is then marked in its hierarchy.
				IContext refCon = condition.getSCGModel().getContext();
				GenericEntity entity = new GenericEntity();
				
				final TaskInfo ti = CommonTaskUtil.createTaskInfo(refCon, entity);
				final boolean selectApp = false;
				IGroupContext subtaskContext1 = AppGroupContext.createContext(refCon, entity, ti.getAppGroup(), selectApp);
				final CVTask task = new CVTask(refCon, ti, subtaskContext1, (SubTaskInfo) ti.getSubTasks().get(0));

				AppGroupContext.createContext(condition.getSCGModel().getContext(), new GenericEntity(), task.getTaskInfo().getAppGroup(), false);
				
				
				AgentTypeComboBox agentCombo = new AgentTypeComboBox(subtaskContext1);	
				agentCombo.setPreferredSize(new Dimension (150, (userDefinedFont == 0)?24:26));
				
				if (condition.getValue() != null && !"".equals(condition.getValue())){
					try { 
						AppGroupSelection agSelection = (AppGroupSelection) XMLDecoder.decode(condition.getValue());
						
						AgentTypeComboBox.selectionAppGroups(agentCombo.getAppGroupHierarchy(), agSelection);
						agentCombo.setTreeSelection();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				ruleValue.removeAll();
				LayoutUtils.addRow(ruleValue, new JComponent[]{agentCombo}, 0, -4);
			}
			
		}else if (type == ConditionType.DATE){	
			// Replaces the filter model with the two date choices, so getSelectedFilterForDate is
			// the accessor that applies to this row.
			replaceDropdownConditionsForDate(rule, condition.getAdvCriteriaFlags());
			this.dateTimeChooser = new SingleDateMultipleTimeIntervalDialog(null);		
//			Set Start date / End date to the dialog.
			try{
				this.dateTimeChooser.setStartDate(Integer.parseInt(condition.getValue()));
			}catch(Exception E){
				this.dateTimeChooser.setStartDate(null);
			}
			try{
				this.dateTimeChooser.setEndDate(Integer.parseInt(condition.getSecValue()));
			}catch(Exception E){
				this.dateTimeChooser.setEndDate(null);
			}
			if(condition.getTimeIntervals().size() > 0){
				this.dateTimeChooser.setTimeIntervals(condition.getTimeIntervals());
			}
			
			String strLabelVal = AlertStringBank.Specify_time_range.getI18n();
			final JButton dateRangeButton = new JButton(strLabelVal);

			dateRangeButton.setSize(new Dimension(155, (userDefinedFont == 0)?24:26));
			dateRangeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent arg0) {
					dateTimeChooser.setVisible(true);
				}
			});
			
			final Box valueBox = Box.createHorizontalBox();
			JLabel lblLabel = new JLabel();
			lblLabel.setPreferredSize(new Dimension (29, (userDefinedFont == 0)?24:26));
			valueBox.add(dateRangeButton);
			valueBox.add(lblLabel);

			ruleValue.removeAll();
			LayoutUtils.addRow(ruleValue, new JComponent[]{valueBox}, 0, -4);
			
		}
		// Every branch ends here. While the row is not yet attached to a top-level group, grc is
		// null and the query update is skipped.
		SCGPanel._validateNow(this);
		GroupRuleComponent grc = GroupRuleComponent.getTopLevelGroup(this);
		if(grc != null)
			condition.scgModel.updateQuery(grc);
		
	}
	
	/**
	 * Before init, or when the selection is not an Identifier, this returns a placeholder with an
	 * empty name and a null type.
	 */
	public Identifier getSelectedIdentifier(){
		if (subject != null && (subject.getSelectedItem() instanceof Identifier)){
			return (Identifier) subject.getSelectedItem();
		}
		return new Identifier("", null);
	}

	public Filter getSelectedFilter(){
		if (rule != null && (rule.getSelectedItem() instanceof Filter)){
			return (Filter) rule.getSelectedItem();
		}
		return new Filter();
	}

	/**
	 * Only yields a real item after the DATE branch has put IdNameItem entries into the filter
	 * combo.
	 */
	public IdNameItem getSelectedFilterForDate(){
		if (rule != null && (rule.getSelectedItem() instanceof IdNameItem)){
			return (IdNameItem) rule.getSelectedItem();
		}
		return new IdNameItem();
	}
	
	/**
	 * Returns the text of the last plain text field built by resolve0; branches that build other
	 * widgets do not reset valueField.
	 */
	public String getRuleValue(){
		if (valueField != null ){
			return valueField.getText();
		}
		return "";
	}
	
	/**
	 * Index 1 is selected only when the flags equal NOT_IN_SPECIFIED_DATETIME exactly; any other
	 * value leaves the first choice selected.
	 */
	private void replaceDropdownConditionsForDate(JComboBox ruleDropdown, int advancedCriteriaIndex){
//		Change the Condition names for display in the dropdown.
		IdNameItem object1 = new IdNameItem(AdvancedCriteria.IN_SPECIFIED_DATETIME.getEnumValue(), AlertStringBank.In_specified_range.getI18n());
		IdNameItem object2 = new IdNameItem(AdvancedCriteria.NOT_IN_SPECIFIED_DATETIME.getEnumValue(), AlertStringBank.Not_in_specified_range.getI18n());
		ruleDropdown.setModel(new DefaultComboBoxModel(new IdNameItem[]{object1, object2}));
		
		if(advancedCriteriaIndex == AdvancedCriteria.NOT_IN_SPECIFIED_DATETIME.getEnumValue()){
			ruleDropdown.setSelectedIndex(1);
		}
	}

	/**
	 * REGEX, CASE_SENSITIVE, WHOLE_WORD and INCLUSIVE are single bits OR-ed into one flag integer,
	 * e.g. regex plus whole word gives 5. The two date entries are compared as whole values, and 5
	 * equals that same bit combination.
	 */
	public static enum AdvancedCriteria{
		REGEX(1),
		CASE_SENSITIVE(2),
		WHOLE_WORD(4),
		INCLUSIVE(8),
		IN_SPECIFIED_DATETIME(5),
		NOT_IN_SPECIFIED_DATETIME(6);

		int value;
		
		AdvancedCriteria(int value){
			this.value = value;
		}
		
		public int getEnumValue(){
			return this.value;
		}		
	}
	
	/**
	 * Modal dialog whose checkboxes mirror the flag bits; OK writes the new flags to the enclosing
	 * RuleComponent, not to the condition. Cancel, help and closing the window flush the trigger.
	 */
	class AdvancedCriteriaDialog extends PropertyDialogEx {
		JCheckBox isRegex;
		JCheckBox isInclusive;
		JCheckBox matchWholeWord;
		JCheckBox isCaseSensitive;
		ConditionType conditionType; 

		/**
		 * Committed on OK and flushed on every other way of leaving the dialog.
		 */
		Trigger trigger = new Trigger();
		
		public AdvancedCriteriaDialog(IContext context, Enum title,
				int advanceCriteriaFlags, ConditionType conditionType) {
			super(BaseFrame.instance(), title, true);
			this.conditionType = conditionType;
			init(advanceCriteriaFlags);
		}

		private void init(int advanceCriteriaFlags) {
			setSize(380, 280);
			createContentPanel();		
			fillValues(advanceCriteriaFlags);
			setLocationRelativeTo(BaseFrame.instance());
		}
		
		private void createContentPanel() {
			//Dialog panel where user can change values
			getContentPane().setLayout(new BorderLayout());
       		  		
			JPanel okPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 10));
			okButton.setSize(cancelButton.getSize());
			okPanel.add(okButton);
			okPanel.add(cancelButton);
			okPanel.add(helpButton);
			
			JPanel panel1 = new JPanel(new BorderLayout());
			panel1.add(new JSeparator(SwingConstants.HORIZONTAL), BorderLayout.NORTH);
			panel1.add(okPanel,BorderLayout.SOUTH);
			
			JPanel criteriaValues = new JPanel(new GridBagLayout());
			
			isRegex = new JCheckBox(ReportsStringBank.Regular_Expression.getI18n());
			isCaseSensitive = new JCheckBox(DialogStringBank.Case_Sensitive.getI18n());
			isInclusive = new JCheckBox(AlertStringBank.Inclusive.getI18n());
			matchWholeWord = new JCheckBox(AlertStringBank.Match_whole_word.getI18n());
			
						
			LayoutUtils.addRow(criteriaValues, isRegex);
			LayoutUtils.addRow(criteriaValues, isCaseSensitive);
			LayoutUtils.addRow(criteriaValues, matchWholeWord);
			LayoutUtils.addRow(criteriaValues, isInclusive);
			LayoutUtils.fillRemaining(criteriaValues);
			

			getContentPane().add(criteriaValues);
			
			getContentPane().add(panel1, BorderLayout.SOUTH);
			
			addWindowListener(new WindowListener() {				
				public void windowOpened(WindowEvent e) {
				}				
				public void windowIconified(WindowEvent e) {				
				}				
				public void windowDeiconified(WindowEvent e) {					
				}				
				public void windowDeactivated(WindowEvent e) {					
				}				
				public void windowClosing(WindowEvent e) {
					trigger.triggerFlush();
				}				
				public void windowClosed(WindowEvent e) {
				}				
				public void windowActivated(WindowEvent e) {
				}
			});
		}
		
		/**
		 * Bit 0 is regex, bit 1 case-sensitive, bit 2 whole word and bit 3 inclusive; for example,
		 * flags 10 (binary 1010) tick case-sensitive and inclusive. Integer types clear and
		 * disable all options except regex, string types clear and disable inclusive, and a null
		 * type leaves all four enabled.
		 */
		private void fillValues(int advanceCriteriaFlags) {
			isRegex.setSelected(((advanceCriteriaFlags & 1) == 1));
			isCaseSensitive.setSelected((((advanceCriteriaFlags >> 1) & 1) == 1));
			matchWholeWord.setSelected((((advanceCriteriaFlags >> 2) & 1) == 1));
			isInclusive.setSelected((((advanceCriteriaFlags >> 3) & 1) == 1));
			if(this.conditionType != null){
			switch (this.conditionType) {
			case INTEGER:
			case INTEGER_2_V2:
			case INTEGER_3_V2:
				isInclusive.setEnabled(false);
				isCaseSensitive.setEnabled(false);
				matchWholeWord.setEnabled(false);
				isInclusive.setSelected(false);
				isCaseSensitive.setSelected(false);
				matchWholeWord.setSelected(false);
				break;
			case STRING:
			case STRING_V2:
				isInclusive.setEnabled(false);
				isInclusive.setSelected(false);
				break;
			default:
				break;
			}
			}
						
		}
		
		public boolean isRegexSelected(){
			return isRegex.isSelected();
		}
		
		public boolean isInclusiveSelected(){
			return isInclusive.isSelected();
		}
		
		private boolean isMatchWholeWordSelected(){
			return matchWholeWord.isSelected();
		}
		
		private boolean isCaseSensitiveSelected(){
			return isCaseSensitive.isSelected();
		}
		
		/**
		 * Rebuilds the flags from the checkboxes, e.g. regex plus case-sensitive gives 3, and
		 * stores them before committing the trigger and closing.
		 */
		public void okButtonActionPerformed(java.awt.event.ActionEvent arg0) {
			int advCriteriaFlags = 0;
			if(isRegexSelected()){
				advCriteriaFlags |= AdvancedCriteria.REGEX.getEnumValue();
			}
			if(isCaseSensitiveSelected()){
				advCriteriaFlags |= AdvancedCriteria.CASE_SENSITIVE.getEnumValue();				
			}				
			if(isMatchWholeWordSelected()){
				advCriteriaFlags |= AdvancedCriteria.WHOLE_WORD.getEnumValue();				
			}				
			if(isInclusiveSelected()){
				advCriteriaFlags |= AdvancedCriteria.INCLUSIVE.getEnumValue();				
			}
			
			RuleComponent.this.setAdvancedCriteriaFlags(advCriteriaFlags);
			
			trigger.triggerCommit();
			super.okButtonActionPerformed(arg0);
		}		
		
		public void cancelButtonActionPerformed(java.awt.event.ActionEvent arg0) {
			trigger.triggerFlush();
			super.cancelButtonActionPerformed(arg0);
		}
		
		public void helpButtonActionPerformed(java.awt.event.ActionEvent arg0) {
			trigger.triggerFlush();
			super.helpButtonActionPerformed(arg0);
		}
		
	}
	
	/**
	 * A null value leaves the existing tooltip unchanged.
	 */
	private void setToolTip(JComponent component, Object value){
		if(null != value)
			component.setToolTipText(value.toString());
	}
	
}
