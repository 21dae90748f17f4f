/*
 * Modal dialog that edits one filter condition (a column, an operator and a value) and writes them
 * into a FilterPart only when OK passes validation. Selecting a column fires the item listener,
 * which calls updateOperatorList to rebuild the operator list; that method then calls
 * updateInputControls to show one of six stacked value editors, picked by getCurrentValueField
 * from the column's class. The constructors build the widgets first, then refreshWidgets copies an
 * existing part's column, operator and value into them. On OK, updateInternalVars reads the shown
 * editor's FilterValue, checks it with the operator and only then changes the part, which
 * getResult and getPart expose afterwards.
 */
package telnerex.alert;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.reports.net.GenericEnum;
import telnerex.reports.util.Capacity;
import telnerex.reports.util.CapacityMB;
import telnerex.reports.util.DataColumn;
import telnerex.reports.util.FilterPart;
import telnerex.reports.util.FilterValue;
import telnerex.reports.util.FilterValueFactory;
import telnerex.reports.util.Operator;
import telnerex.reports.util.date.DateTimePanel;
import telnerex.reports.util.xpath.XmlDateCodec;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractAction;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.Document;

public class ReportFilterPartDialog extends JDialog implements CommCellAware
{
    private static final String	RESOURCES	= "reportManager";
    
    private final static String HELP_ID	= "en-us-QSM-Server-NO_TOCHEADINGS.txt-Add/EditFilter";

	private JButton _ok;
	private JPanel _btnBar;
	private JComboBox _opList;
	private JComboBox _colList;
	private JButton _cancel;
	private JSLabel _colLabel;
	private JSLabel _valLabel;
	private JPanel _btnHldr;
	private JPanel _descr;
	private JButton _help;
	private JPanel _filterPartPanel;
	/**
	 * One editor per kind of value; all six share the value cell of the grid, and
	 * updateInputControls keeps one of them visible for the selected column.
	 */
	private StringInputControl _valueFieldStr = new StringInputControl();
	private DateInputControl _valueFieldDate = new DateInputControl();
	private BooleanInputControl _valueFieldBool = new BooleanInputControl();
        private NumberInputControl _valueFieldNum = new NumberInputControl();
        private CapacityInputControl _valueFieldCap = new CapacityInputControl();
    private GenericEnumInputControl _valueFieldEnum = new GenericEnumInputControl();
	private JPanel _main;
	private JSLabel _opLabel;
	private JSLabel _descrText;
	/**
	 * Stays false unless OK passes validation; Cancel resets it to false, and closing the window
	 * leaves it unchanged.
	 */
	private boolean _result = false;
	/**
	 * Never null after construction: a blank FilterPart with a null column, a null operator and an
	 * empty value is created when the caller gives none.
	 */
	private FilterPart _part = null;
        /**
         * Passed to Operator.getOperatorsForClass to choose which operators the operator list
         * offers.
         */
        private boolean _isLocal = true;
	private DataColumn[] _columnList;

	/**
	 * Declared after the six control fields because Java runs field initializers in declaration
	 * order; placed above them, this array would be filled with nulls.
	 */
	private InputControl[] _inputs = new InputControl[]
	{
		_valueFieldStr, _valueFieldDate, _valueFieldBool, _valueFieldNum, _valueFieldCap, _valueFieldEnum
	};

    
    /**
     * Set only by the constructor that takes an IContext; getContext hands it to
     * GenericEnum.getEnums when enum choices are loaded.
     */
    private IContext context;
    
        /**
         * Used for a new filter: it passes a null part, so the main constructor creates a blank
         * FilterPart.
         */
        public ReportFilterPartDialog(IContext context, Dialog parent, DataColumn[] columns, boolean isLocal) {
            this(context, parent, columns, null, isLocal);
        }
    
        
        //Constructor...
	public ReportFilterPartDialog(IContext context, Dialog parent, DataColumn[] columns, FilterPart part, boolean isLocal) {
            // Modal over the parent dialog, so setVisible(true) blocks the caller until
            // closeDialog hides it.
            super(parent, true);
            this.context = context;
            _columnList = columns;
            if (part != null) {
                _part = part;
            } else {
                _part = new FilterPart(null, null, "");
            }
            _isLocal = isLocal;

            // The widgets must exist before refreshWidgets can select the part's column, operator
            // and value in them.
            initComponents();
            refreshWidgets();

            setLocationRelativeTo(parent);
	}//CONSTRUCTOR

        
        //Constructor...
	public ReportFilterPartDialog(DataColumn[] columns, FilterPart part, boolean isLocal){
            // Has no owner window and stores no IContext; the dialog is centred on the
            // application's main frame instead.
            super((JFrame) null, true);
            _columnList = columns;
            if (part != null) {
                _part = part;
            } else {
                _part = new FilterPart(null, null, "");
            }
            _isLocal = isLocal;
            initComponents();
            refreshWidgets();

            setLocationRelativeTo(BaseFrame.getInstance());
	}//CONSTRUCTOR
        
	/**
	 * Builds the dialog: buttons in the south, the description in the north, and in the centre a
	 * grid of labels with the column list, operator list and value editors; the column listener
	 * ties the operator list and value editor to the column choice.
	 */
	private void initComponents() {
		_btnBar = new JPanel();
		_btnHldr = new JPanel();
		_ok = new JButton();
		_cancel = new JButton();
		_help = new JButton();
		_main = new JPanel();
		_filterPartPanel = new JPanel();
		_colLabel = new JSLabel();
		_opLabel = new JSLabel();
		_valLabel = new JSLabel();
		_colList = new JComboBox();
		_opList = new JComboBox();
		_descr = new JPanel();
		_descrText = new JSLabel();

		setTitle(AlertStringBank.Add26Edit_Filter.getI18n());
		setResizable(false);
		// Closing from the window frame takes the same exit as the buttons but leaves _result as
		// it is.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				closeDialog(e);
			}
		});

		// FlowLayout(2) is FlowLayout.RIGHT, so the button holder sits at the right edge.
		_btnBar.setLayout(new FlowLayout(2));

		// One row and zero columns gives every button an equal width, with a 3-pixel gap between
		// them.
		_btnHldr.setLayout(new GridLayout(1, 0, 3, 0));

		_ok.setText(StringBank.OK.getI18n());
		_ok.addActionListener(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Only input accepted by updateInternalVars sets _result and closes the dialog;
				// otherwise the dialog stays open and focus goes back to the editor for the
				// selected column's class.
				if (updateInternalVars()) {
					_result = true;
					closeDialog(null);
				}
				else {
					//Input was rejected: return focus to the current value field
					Class errClass = ((DataColumn) _colList.getSelectedItem()).getColumnClass();
					_opList.getSelectedItem();
					InputControl errInput = getCurrentValueField(errClass);
					errInput.getFilterValue();
					
					errInput.requestFocus();
				}
			}//actionPerformed()
		});
		_btnHldr.add(_ok);

		_cancel.setText(StringBank.CANCEL.getI18n());
		_cancel.addActionListener(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				_result = false;
				closeDialog(null);
			}
		});
		_btnHldr.add(_cancel);
		
		_help.setText(StringBank.HELP.getI18n());

		_btnBar.add(_btnHldr);

		getContentPane().add(_btnBar, BorderLayout.SOUTH);

		_main.setLayout(new FlowLayout(0));	//Flow To The Left

		_filterPartPanel.setLayout(new GridBagLayout());

		final Insets SPACER_INSETS = new Insets(2, 5, 2, 5);	//Defines Insets For Everything In This Panel.

		_colLabel.setLabelFor(_colList);
		_colLabel.setText(AlertStringBank.Column.getI18n());
		GridBagConstraints gridBagConstraints;
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = SPACER_INSETS;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		_filterPartPanel.add(_colLabel, gridBagConstraints);

		_opLabel.setLabelFor(_opList);
		_opLabel.setText(AlertStringBank.Operator.getI18n());
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.insets = SPACER_INSETS;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		_filterPartPanel.add(_opLabel, gridBagConstraints);

		_valLabel.setText(StringBank.VALUE_1.getI18n());
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.insets = SPACER_INSETS;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		_filterPartPanel.add(_valLabel, gridBagConstraints);

        // DefaultComboBoxModel selects the first column of a non-empty array; an empty array
        // leaves no selection, which updateOperatorList and updateInputControls treat as "no
        // column".
        _colList.setModel(new DefaultComboBoxModel(_columnList));
		_colList.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// One selection change fires both DESELECTED and SELECTED; reacting only to
				// SELECTED rebuilds the operator list once per change.
				if (e.getStateChange() == ItemEvent.SELECTED) {
					updateOperatorList();
				}
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = SPACER_INSETS;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		_filterPartPanel.add(_colList, gridBagConstraints);
		// Fills the operator list for the initially selected column; the editor visibility set by
		// its updateInputControls call is reset by the loop below and set again by the
		// updateInputControls call after that loop.
		updateOperatorList();
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = SPACER_INSETS;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		_filterPartPanel.add(_opList, gridBagConstraints);

                // All six editors go into the same cell (column 1, row 2), each hidden, so the one
                // made visible takes the cell; setColumns has an effect only on the string editor
                // and the number editor, which inherits it.
                for (int i = _inputs.length -1; i >= 0; i--) {
                    _inputs[i].setColumns(15);
                    _inputs[i].setVisible(false);
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 1;
                    gridBagConstraints.gridy = 2;
                    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                    gridBagConstraints.insets = SPACER_INSETS;
                    gridBagConstraints.anchor = GridBagConstraints.WEST;
                    _filterPartPanel.add(_inputs[i], gridBagConstraints);
                }//for:_inputs

		// Shows the editor that matches the selected column now that every editor is in the panel.
		updateInputControls();

		_main.add(_filterPartPanel);

		getContentPane().add(_main, BorderLayout.CENTER);

		_descr.setLayout(new FlowLayout(FlowLayout.LEFT));

		_descrText.setText(StringBank.DESCRIPTION_1.getI18n());
		_descr.add(_descrText);

		getContentPane().add(_descr, BorderLayout.NORTH);

		// Sizes the dialog to the visible widgets.
		pack();
        
		// Pressing Enter in a field triggers OK, so Enter also runs validation.
		getRootPane().setDefaultButton(_ok);
	}

	/** Closes the dialog */
	private void closeDialog(WindowEvent evt) {
		// The event argument is not used; the fields stay readable after dispose, so getResult and
		// getPart still work once the dialog has closed.
		this.setVisible(false);
		dispose();
	}

	/**Returns true if the user pressed the "OK" button on this dialog to save the data entered in the dialog.
	 */
	public boolean getResult() {
		return _result;
	}//getResult()

	//Encapsulates the differences in data entry for different Java types.
	public abstract class InputControl extends JPanel {
		public abstract String getTextValue();
		public abstract FilterValue getFilterValue();
		public abstract void setTextValue(String str);
		public abstract void setFilterValue(FilterValue val);
		/**
		 * Does nothing by default; text-based editors override it to set their field width.
		 */
		public void setColumns(int cols) {}
		public abstract void clear(); 	//Clears its field.
	}

	/**
	 * Its text form is "1" for true and "0" for false; setTextValue maps every string except "1"
	 * to false.
	 */
	public class BooleanInputControl extends InputControl {
		private String _trueValue = "1";
		private String _falseValue = "0";
		private JComboBox _choices = new JComboBox(new Boolean[] {Boolean.TRUE, Boolean.FALSE});

		public BooleanInputControl() {
			super();
			setLayout(new GridLayout());
			add(_choices);
		}

		@Override
		public String getTextValue() {
			// Comparing by identity works because the combo holds the Boolean.TRUE and
			// Boolean.FALSE constants themselves.
			return (_choices.getSelectedItem() == Boolean.TRUE ? _trueValue : _falseValue);
		}

		@Override
		public void setTextValue(String in) {
			_choices.setSelectedItem(in.equals(_trueValue)?Boolean.TRUE:Boolean.FALSE);
		}

		@Override
		public FilterValue getFilterValue() {
			FilterValueFactory.BooleanFilterValue val = new FilterValueFactory.BooleanFilterValue();
			val.setValue((_choices.getSelectedItem() == Boolean.TRUE ? Boolean.TRUE : Boolean.FALSE));
			return val;
		}

		@Override
		public void setFilterValue(FilterValue val) {
			if (val == null) {
				return;
			}
			// JComboBox leaves a non-editable combo's selection unchanged when the object is not
			// among its items.
			_choices.setSelectedItem(val.getValue());
		}

		@Override
		public void clear() {
			_choices.setSelectedItem(Boolean.FALSE);
		}
	}//BooleanInputControl

	public class DateInputControl extends InputControl {
		/**
		 * Starts at the time it was built; clear resets it to the time of that call.
		 */
		private DateTimePanel _timePanel = new DateTimePanel(new Date());

		public DateInputControl() {
			super();
			setLayout(new GridLayout());
			add(_timePanel);

		}

		@Override
		public String getTextValue() {
			Date date = _timePanel.getDate();
			// The text form is whatever XmlDateCodec produces, and setTextValue reads it back
			// through XmlDateCodec.decode.
			return XmlDateCodec.encode(date);
		}

		@Override
		public void setTextValue(String in) {
			// Null or empty text leaves the panel's date untouched.
			if (in == null || in.equals(UTF8String.emptyString)) return;
			
			//Strip surrounding quotes, if any
			Pattern p = Pattern.compile("\\s*\"([^\"]*)\"\\s*");
			Matcher matcher = p.matcher(in);
			if (matcher.matches()) {
				in = matcher.group(1);
			}
			
			Date d = XmlDateCodec.decode(in);
			// A null decode result keeps the current date rather than clearing it.
			if (d != null) _timePanel.setDate(d);
		}

		@Override
		public FilterValue getFilterValue() {
			FilterValueFactory.DateFilterValue val = new FilterValueFactory.DateFilterValue();
			val.setValue(_timePanel.getDate());
			return val;
		}

		@Override
		public void setFilterValue(FilterValue val) {
			if (val == null) {
				return;
			}
			// The cast requires the value to hold a Date.
			_timePanel.setDate((Date) val.getValue());
		}

		@Override
		public void clear() {
				_timePanel.setDate(new Date());
		}
	}//DateInputControl

	public class StringInputControl extends InputControl {
		private JTextField _textField = new JTextField();

		public StringInputControl() {
			super();
			setLayout(new GridLayout());
			add(_textField);
		}

		@Override
		public void setColumns(int cols) {
			_textField.setColumns(cols);
		}

		@Override
		public String getTextValue() {
			return _textField.getText();
		}

		@Override
		public void setTextValue(String in) {
			_textField.setText(in);
		}

		public void setDocument(Document doc) {
			_textField.setDocument(doc);
		}

		@Override
		public FilterValue getFilterValue() {
			// Empty text still produces a FilterValue, so it passes the null check in
			// updateInternalVars and is left to the operator's validateInput.
			return new FilterValue(_textField.getText());
		}

		@Override
		public void setFilterValue(FilterValue val) {
			if (val != null) {
				_textField.setText(val.toString());
			}
		}

		@Override
		public void clear() {
			_textField.setText("");
		}
	}//StringInputControl

	public class NumberInputControl extends StringInputControl {
		public NumberInputControl() {
			super();
			// Replaces the text field's document with a NumericDocument built with the full int
			// range as its bounds.
			this.setDocument(new NumericDocument(Integer.MIN_VALUE, Integer.MAX_VALUE));
		}

		@Override
		public FilterValue getFilterValue() {
			String key = super.getTextValue();
			// Empty text, or text that fromString rejects, gives null, which updateInternalVars
			// treats as invalid, so OK keeps the dialog open.
			if (key != null && !key.equals("")) {
				FilterValueFactory.NumberFilterValue val = new FilterValueFactory.NumberFilterValue();
				try {
					val.fromString(key);
				} catch (Exception e) {
					val = null;
				}
				return val;
			} else {
				return null;
			}
		}

		@Override
		public void setFilterValue(FilterValue val) {
			// Writes the value's toString straight into the field.
			super.setTextValue(val.toString());
		}
	}//NumberInputControl

    /**
     * Takes a number in a formatted field plus a unit from Capacity.Formatter._formats; the
     * selected column's class decides whether the value is built as CapacityMB or Capacity.
     */
    public class CapacityInputControl extends InputControl {
    
        /**
         * Created once and reused by getTextValue and the byte-column path of getFilterValue
         * instead of being created for each call.
         */
        private Capacity _cap;
    
        private JFormattedTextField _textField;
    
        private JComboBox _units;
    
        public CapacityInputControl() {
            super();
            setLayout(new java.awt.FlowLayout());
    
            _cap = new Capacity();
    
            // DecimalFormat("#.##") shows at most two decimals, so 1.234 is shown as 1.23.
            _textField = new JFormattedTextField(new DecimalFormat("#.##"));
            _textField.setHorizontalAlignment(JTextField.RIGHT);
            _textField.setColumns(10);
            add(_textField);
    
            _units = new JComboBox(Capacity.Formatter._formats);
            add(_units);
        }//CONSTRUCTOR
    
        /** The capacity is reported to the caller in terms of the current
         * data type.  This may either be in Megabytes or Bytes (as the
         * data column in the filter may either be CapacityMB or Capacity).
         */
        @Override
        public String getTextValue() {
            Capacity.Formatter f = (Capacity.Formatter) _units.getSelectedItem();
            _cap.setValue(((Number) _textField.getValue()).longValue(), f);

            Capacity.Formatter useFormat = null;
            Class<?> colClass = ((DataColumn) _colList.getSelectedItem()).
            getColumnClass();
            // The amount is first stored in the chosen unit and then read back in the column's
            // unit: megabytes for CapacityMB columns, bytes for all others.
            if (colClass == CapacityMB.class) {
                useFormat = Capacity.Formatter.MBYTES;
            } else {
                useFormat = Capacity.Formatter.BYTES;
            }

            return Double.toString(_cap.getValue(useFormat));
        }//getTextValue()
    
        /** Selects the unit matching the column's capacity type and shows the
         * given value in the text field.
         */
        @Override
        public void setTextValue(String in) {
            // The unit is picked from the part's column rather than from the combo's selection;
            // Float.valueOf throws NumberFormatException for text that is not a number.
            if (_part.getColumn().getColumnClass() == CapacityMB.class) {
                _units.setSelectedItem(Capacity.Formatter.MBYTES);
            } else {
                _units.setSelectedItem(Capacity.Formatter.BYTES);
            }
            _textField.setValue(Float.valueOf(in));
        }
    
        @Override
        public FilterValue getFilterValue() {
            Capacity.Formatter f = (Capacity.Formatter) _units.getSelectedItem();
            Class<?> colClass = ((DataColumn) _colList.getSelectedItem()).
                    getColumnClass();
    
            FilterValue val;
            try {
                if (colClass == CapacityMB.class) {
                    Number cval = (Number) _textField.getValue();
                    // No committed number yet gives null, which the OK check rejects.
                    if (cval == null){
                        return null;
                    }
                    
                    CapacityMB cap = new CapacityMB(cval.doubleValue(), f);

                    val = new FilterValueFactory.CapacityMBFilterValue();
                    ((FilterValueFactory.CapacityMBFilterValue) val).setValue(cap);

                } else {
                    // The byte path writes into the shared _cap instead of building a new object.
                    _cap.setValue(((Number) _textField.getValue()).doubleValue(), f);
                    val = new FilterValueFactory.CapacityFilterValue();

                    ((FilterValueFactory.CapacityFilterValue) val).setValue(_cap);
                }
            }//TRY
            catch (NumberFormatException nfe) {
                // A parse failure becomes null, which updateInternalVars treats as invalid.
                val = null;
            }//CATCH
        
            return val;
        }//getFilterValue()
    
        @Override
        public void setFilterValue(FilterValue val) {
            if (val == null){
                return;
            }

            // Shows the unit that the stored Capacity reports, with the amount expressed in that
            // unit.
            Capacity cap = (Capacity) val.getValue();
            Capacity.Formatter f = cap.getFormatter();
            _units.setSelectedItem(f);
            _textField.setValue(new Float(cap.getValue(f)));
        }//setFilterValue()
    
        @Override
        public void clear() {
            // Resets the editor to 0 in the first unit of the list.
            _textField.setValue(new Float(0));
            _units.setSelectedIndex(0);
        }
    }//CLASS

	
	/**
	 * Offers the GenericEnum values of the selected column's enum type, loaded through the
	 * dialog's IContext.
	 */
	public class GenericEnumInputControl extends InputControl {
		private JComboBox _choices = new JComboBox();

		public GenericEnumInputControl() {
			super();
			setLayout(new GridLayout());
			add(_choices);
		}

		/** Return as the text value the toString() of the enum's toString().
		 */
		@Override
		public String getTextValue() {
			GenericEnum val = (GenericEnum) _choices.getSelectedItem();
			return val.toString();
		}//getTextValue()

		/** Assumes that the in value is the same as the String returned by
		 * the enum's toString().
		 */
		@Override
		public void setTextValue(String in) {
			// Matches the text against each item's toString; text with no match throws
			// IllegalArgumentException and leaves the selection as it was.
			ComboBoxModel model = _choices.getModel();
			String item;
			
			for (int i = 0; i < model.getSize(); ++i) {
				item = model.getElementAt(i).toString();
				if (item.toString().equals(in)) {
					_choices.setSelectedIndex(i);
					return;
				}//if:found it
			}//for:i
			throw new IllegalArgumentException("Unrecognized enum value found.");
		}//setTextValue()

		@Override
		public FilterValue getFilterValue() {
			// The filter value takes its enum type from the selected item.
			GenericEnum enumVal = (GenericEnum) _choices.getSelectedItem();
			FilterValueFactory.GenericEnumFilterValue val = 
					new FilterValueFactory.GenericEnumFilterValue(enumVal.getEnumType());
			val.setValue(enumVal);
			return val;
		}

		@Override
		public void setFilterValue(FilterValue val) {
			if (val == null) {
				return;
			}
			_choices.setSelectedItem(val.getValue());
		}

		@Override
		public void clear() {
			_choices.setSelectedIndex(0);
		}
		
		
		/******** Special Combo-Box Specific Methods ********/
		
		public void loadEnumValues(DataColumn col) {
			// A fresh model is built each time, so an earlier selection is dropped and
			// DefaultComboBoxModel selects the first enum when the list is not empty.
			_choices.setModel(
					new DefaultComboBoxModel(
							GenericEnum.getEnums(getContext(), col.getReportEnumTypeId())
					)
				);
		}//loadEnumValues(DataColumn)

		@Override
		public void setVisible(boolean bool) {
			// Every call, whether showing or hiding, reloads the choices when the selected column
			// holds GenericEnum values; updateInputControls hides and then shows this editor, so
			// switching to an enum column loads the list twice.
			super.setVisible(bool);
			DataColumn col = (DataColumn) _colList.getSelectedItem();
			if (col != null && col.getColumnClass() == GenericEnum.class) {
				_valueFieldEnum.loadEnumValues((DataColumn) _colList.getSelectedItem());
			}
		}
	}//GenericEnumInputControl

	/** Updates the current input control based on what is currently selected.
	 */
	protected void updateInputControls() {
		DataColumn col = (DataColumn) _colList.getSelectedItem();
		if (col != null) {
			Class<?> currentClass = col.getColumnClass();
			// Hiding every editor first means the chosen one is the only one shown; clearing it
			// before it is shown drops any value typed for the previous column.
			for (int i = _inputs.length -1; i >= 0; --i) {
				_inputs[i].setVisible(false);
			}
			InputControl ctrl = getCurrentValueField(currentClass);

                        ctrl.clear();
			ctrl.setVisible(true);
		} else {
			// With no column selected, the string editor is shown.
			_valueFieldStr.setVisible(true);
		}

		// Resizes the dialog to fit the newly shown editor.
		pack();
	}//updateInputControls()

	/**
	 * Boolean and Date are matched by exact class, Capacity and then Number by assignability, and
	 * the string editor covers the rest; GenericEnum is checked last and overrides the others.
	 * Example: Integer.class fails the first three tests, passes the Number test and gets the
	 * number editor.
	 */
	protected InputControl getCurrentValueField(Class<?> currentClass)
	{
		InputControl currentField = _valueFieldStr;

		if (currentClass == Boolean.class)
		{
			currentField = _valueFieldBool;
		}//if:Boolean.class
		else if (currentClass == Date.class)
                {
                    currentField = _valueFieldDate;
		}//elseif:Date.class
                else if (Capacity.class.isAssignableFrom(currentClass))
                {
                    currentField = _valueFieldCap;
                }//elseif:Capacity
		else if (Number.class.isAssignableFrom(currentClass))
                {
                    currentField = _valueFieldNum;
                }//elseif:Number.class

		if (currentClass == GenericEnum.class){
			currentField = _valueFieldEnum;
		}//if:GenericEnum.class

		return currentField;
	}//VALUE FIELD

	/** Updates the internal filterpart variables AND returns true if the
	 * data in input text controls is valid.
	 */
	protected boolean updateInternalVars() {
		DataColumn col = (DataColumn) _colList.getSelectedItem();
		Operator op = (Operator) _opList.getSelectedItem();
		// Chosen by the same rule as the shown editor, so the value read is the one the user sees.
		InputControl ctrl = getCurrentValueField(col.getColumnClass());
		FilterValue val = ctrl.getFilterValue();
		
		// The part is changed only when both checks pass; rejected input leaves its column,
		// operator and value as they were.
		if (val != null && op.validateInput(val.getValue()))
		{
			_part.setColumn(col);
			_part.setOperator(op);
			_part.setValue(val);
			return true;
		}//if:input is valid
		return false;
	}//updateInternalVars()

	//Returns the part that was fed into this instance from the constructor.
	public FilterPart getPart()
	{
		return _part;
	}//getPart()

	/** Refresh the editor's widgets with the data in the FilterPart
	 * that was passed in at instatiation.
	 */
	protected void refreshWidgets()
	{
		DataColumn col = _part.getColumn();
		if (col != null)
		{
			// Selecting a different column fires the item listener, which rebuilds the operator
			// list and clears the value editor; that is why the operator and value are applied
			// after this step.
			_colList.setSelectedItem(col);
		}//if:something to show
		Operator op = _part.getOperator();
		if (op != null)
		{
			_opList.setSelectedItem(op);
		}//if:something to show
		FilterValue val = _part.getValue();
		if (val != null && col != null)
		{
			// The value is applied only when the part also has a column, because the editor is
			// chosen from that column's class.
			InputControl ctrl = getCurrentValueField(_part.
				getColumn().getColumnClass());
			ctrl.setFilterValue(val);
		}//if:value to show

	}//refreshWidgets()

	/** Updates the operator combo box with operators suitable
	 * for the currently selected column.
	 */
	protected void updateOperatorList() {
		DataColumn col = (DataColumn) _colList.getSelectedItem();
		if (col != null)	//Returns null if the list is empty
		{
			Operator[] ops = Operator.getOperatorsForClass(col.getColumnClass(), _isLocal);	//Filter the list of all operators to just those that are relevant
            // A new model selects the first operator of a non-empty array, so the previous
            // operator choice is dropped whenever the column changes.
            _opList.setModel(new DefaultComboBoxModel(ops));

			// The value editor also follows the column change.
			updateInputControls();
		}//if:one is selected
	}//updateOperatorList()

    /**
     * Returns the IContext given to the first constructor; it is null when the frameless
     * constructor was used.
     */
    @Override
    public IContext getContext() {
        return context;
    }
}
