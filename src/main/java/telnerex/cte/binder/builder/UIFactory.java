/*
 * Builds Swing components and binds them to JGoodies ValueModels or bean properties. Converters
 * adapt a model's stored form (an enum ordinal, a CVEnum value, an IdNameItem id, a number kept as
 * text) to what the component shows. PropertyConnector links a model to custom component
 * properties such as "time", "unixTime" or "description". The dual-list panels fill both lists
 * from the model and write the selected list back after every change. BrowseAction hands a text
 * field to the shared client browse bean so a chosen path flows back through the field into its
 * model.
 */
package telnerex.cte.binder.builder;

import com.jgoodies.binding.adapter.BasicComponentFactory;
import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.adapter.ToggleButtonAdapter;
import com.jgoodies.binding.beans.PropertyConnector;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.binding.value.ValueModel;
import com.jidesoft.swing.ButtonStyle;
import com.jidesoft.swing.JideButton;

import telnerex.cte.CteStringBank;
import telnerex.cte.I18nAware;
import telnerex.cte.binder.CVPresentationModel;
import telnerex.cte.binder.ValueModelUtil;
import telnerex.client.clientbrowse.ClientBrowseAction;
import telnerex.cte.common.ui.HourMinComponent;
import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.CNListSelectionPanel;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.FSTextField;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JNumericTextField2;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.NumericDocument2;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeRangePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.net.IdNameItem;
import telnerex.cte.util.Application;
import telnerex.cte.util.EnumUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * This class extends from jgoodies's BasicComponentFactory
 */
public class UIFactory extends BasicComponentFactory {
    /**
     * Factory method for creating editable JRadioButton. If a ButtonGroup is
     * given, the JRadioButton is additionally added to that group.
     *
     * @param valueModel the model that shows and stores the selection
     * @param group      group to which the radiobutton is added
     * @param label      the text to show for the radiobutton
     * @return a JRadioButton for selection
     */
    public static JRadioButton createRadioButton(ValueModel valueModel,
                                                 Object group,
                                                 String label) {

        // With a real ButtonGroup the model is treated as a boolean: ToggleButtonAdapter selects
        // the button while the model holds Boolean.TRUE, and the group keeps the buttons
        // exclusive. Any other object goes to the base factory, which treats that object as the
        // choice value the button stands for, so the button is selected when the model equals it.
        if (group instanceof ButtonGroup) {
            ButtonGroup buttonGroup = (ButtonGroup) group;
            JRadioButton radioButton = new JRadioButton(label);
            ToggleButtonAdapter adapter = new ToggleButtonAdapter(valueModel);
            radioButton.setModel(new RadioButtonModel(adapter));
            buttonGroup.add(radioButton);
            return radioButton;
        }
        return BasicComponentFactory.createRadioButton(valueModel,
                group,
                label);
    }


    /**
     * The subject stores an enum's ordinal as an Integer, and the view sees the enum itself. For
     * example, with options {LOW, MID, HIGH} a subject of 2 scans until HIGH.ordinal() equals 2
     * and returns HIGH. The equals test compares against an autoboxed Integer, so a Long 2 matches
     * nothing and gives null, as does an ordinal outside the options.
     */
    public static ValueModel createEnumToIntConverter(ValueModel model, final Enum enumOptions[]) {
        return new AbstractConverter(model) {
            public Object convertFromSubject(Object newIndex) {
                if (newIndex == null) {
                    return null;
                }
                for (Enum anEnum : enumOptions) {
                    if (newIndex.equals(anEnum.ordinal())) {
                        return anEnum;
                    }
                }
                return null;
            }

            // Writes the ordinal back, so setting HIGH stores 2. Null passes through unchanged,
            // and a non-enum value fails on the cast.
            public void setValue(Object newIndex) {
                if (newIndex != null) {
                    subject.setValue(((Enum) newIndex).ordinal());
                } else {
                    subject.setValue(newIndex);
                }
            }
        };
    }

    /**
     * A null model is replaced by a private ValueHolder so the field still works unbound. The
     * formatter keeps the placeholder out of the model, and the decorator below swaps text and
     * colour as focus, mouse, keys and the enabled state change.
     */
    public static JTextField createPlaceHolderTextField(ValueModel model, final String proxyHolderText) {
        // if text box is editable case
        if(model==null){
            model = new ValueHolder();
        }
        final JFormattedTextField tmpTextField = createFormattedTextField(model, new JFormattedTextField.AbstractFormatter() {
            // Null, empty or placeholder text (trimmed, case-insensitive) all commit as "", so
            // typing the placeholder word itself stores nothing.
            public Object stringToValue(String text) throws ParseException {
                //updating model with only valid and non-null value
                return text != null && !text.trim().equalsIgnoreCase(proxyHolderText) && !text.isEmpty() ? text : "";
            }

            // A null or blank model value is displayed as the placeholder, which the decorator
            // then greys out.
            public String valueToString(Object value) throws ParseException {
                //updating textfield text with placeholder if value is null otherwise its real value on model
                return value == null || value.toString().trim().isEmpty() ? proxyHolderText : value.toString();
            }
        });
        // Wraps the already bound field and owns its placeholder colouring. It only adds
        // listeners, so the ValueModel binding made above stays in place.
        class JTextFieldDecorator{
            private JTextField uiTextField;
            private String placeHolder;
            private Color defaultTextColor;
            private Color placeHolderColor;

            public JTextFieldDecorator(JTextField textField, String _placeHolder){
                this.placeHolderColor = Color.GRAY;
                this.uiTextField = textField;
                this.placeHolder=_placeHolder;
                build();
            }

            private void build(){
                if(this.uiTextField!=null) {
                    // The foreground is captured before the first reset turns the field grey, so
                    // defaultTextColor is the field's own colour and can be restored later.
                    this.defaultTextColor = this.uiTextField.getForeground();
                }
                this.resetToPlaceHolder();
                attachListeners();
            }


            /**
             * Acts only while the field is empty or shows the placeholder, so user text is never
             * overwritten. A disabled field gets "" rather than the placeholder text, though the
             * colour is still set to grey.
             */
            private void resetToPlaceHolder(){
                if(this.uiTextField!=null
                        && this.placeHolder!=null
                        && this.placeHolderColor!=null
                        && (this.uiTextField.getText().isEmpty() || this.uiTextField.getText().trim().equalsIgnoreCase(this.placeHolder))) {
                    this.uiTextField.setForeground(this.placeHolderColor);
                    this.uiTextField.setText(this.uiTextField.isEnabled()?this.placeHolder:"");
                    // The caret goes to the start so typing does not begin after the placeholder
                    // text.
                    this.uiTextField.setCaretPosition(0); //position the caret to 0
                }
            }
            /**
             * The mirror of resetToPlaceHolder: it clears and recolours only an empty or
             * placeholder field and leaves real content alone.
             */
            private void resetToDefault(){
                if( !(this.uiTextField.getText().isEmpty() || this.uiTextField.getText().trim().equalsIgnoreCase(this.placeHolder))){
                    return;
                }
                this.uiTextField.setForeground(this.defaultTextColor);
                this.uiTextField.setText("");
            }

            private void attachListeners(){
                // Gaining focus removes the placeholder for typing, and losing it restores the
                // placeholder if nothing was entered.
                this.uiTextField.addFocusListener(new FocusListener() {
                    public void focusGained(final FocusEvent e) {
                        resetToDefault();
                    }

                    @Override
                    public void focusLost(FocusEvent e) {
                        resetToPlaceHolder();
                    }
                });
                // Mouse exit restores the placeholder only when the field is still empty, while a
                // click clears it like gaining focus.
                this.uiTextField.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseExited(final MouseEvent e) {
                        resetToPlaceHolder();
                    }
                    @Override
                    public void mouseClicked(final MouseEvent e) {
                        resetToDefault();
                    }
                });

                // Any key press clears the placeholder before the character is inserted, so the
                // typed text never joins the placeholder.
                this.uiTextField.addKeyListener(new KeyAdapter() {
                    @Override
                    public void keyPressed(final KeyEvent e) {
                        resetToDefault();
                    }

                    @Override
                    public void keyTyped(final KeyEvent e) {
                        // Char 8 is backspace. When it leaves the field blank, the placeholder
                        // returns straight away instead of waiting for focus loss.
                        if(e.getKeyChar()==8 && uiTextField.getText().trim().isEmpty()){
                            resetToPlaceHolder();
                        }
                    }
                });
                this.uiTextField.addPropertyChangeListener(new PropertyChangeListener() {
                    @Override
                    public void propertyChange(final PropertyChangeEvent evt) {
                        // Disabling the field clears the placeholder, and enabling it shows the
                        // placeholder again if the field is empty.
                        if(evt.getPropertyName().trim().equalsIgnoreCase("enabled")){
                            if(evt.getNewValue() instanceof  Boolean) {
                                if(!((Boolean) evt.getNewValue())) {
                                    resetToDefault();
                                }else {
                                    resetToPlaceHolder();
                                }
                            }
                        }
                    }
                });

                // Inserted text is coloured by content: empty or exact placeholder text is grey,
                // anything else gets the default colour. This also fires when resetToPlaceHolder
                // inserts the placeholder, which keeps the colour consistent. Removals do not
                // recolour.
                this.uiTextField.getDocument().addDocumentListener(new DocumentListener() {
                    @Override
                    public void insertUpdate(DocumentEvent e) {
                        if (uiTextField.getText().length() == 0 ||
                                uiTextField.getText().equals(placeHolder)) {
                            uiTextField.setForeground(placeHolderColor);
                        } else {
                            uiTextField.setForeground(defaultTextColor);
                        }
                    }
                    @Override
                    public void removeUpdate(DocumentEvent e) {
                    }
                    @Override
                    public void changedUpdate(DocumentEvent e) {
                    }
                });
            }


            public JTextField getTextField(){
                return this.uiTextField;
            }
        }
        return  (new JTextFieldDecorator(tmpTextField, proxyHolderText)).getTextField();
    }

    /**
     * The subject holds an int code, and EnumUtil.getEnum maps it to a constant of the given type.
     * Any non-Integer subject, null included, shows as null.
     */
    public static ValueModel createIntToEnumConverter(ValueModel model, final Class type) {
        return new AbstractConverter(model) {
            public Object convertFromSubject(Object o) {
                if (o instanceof Integer) {
                    return EnumUtil.getEnum(type, ((Integer) o).intValue());
                }
                return null;
            }

            // Only CVEnum values are written back, as their getEnumValue() code. Null or other
            // types leave the subject unchanged.
            public void setValue(Object newEnumValue) {
                if (newEnumValue != null && newEnumValue instanceof CVEnum) {
                    List tempList = new ArrayList();
                    tempList.add(newEnumValue);
                    subject.setValue((((CVEnum) newEnumValue).getEnumValue()));
                }
            }
        };
    }

    /**
     * Convert ValueModel from an Integer to IdNameItem
     */
    public static ValueModel createIdNameItemConverter(ValueModel model, final List values) {
        // The subject holds an Integer id, and the view sees the matching item from values. For
        // example, with items of id 3 and 7, a subject of 7 returns the second item and 5 returns
        // null. When values or the subject is null, the result is the Integer 0 rather than an
        // item.
        return new AbstractConverter(model) {
            public Object convertFromSubject(Object o) {
                if (values != null && o != null) {
                    for (Object i : values) {
                        if (((IdNameItem) i).getId() == ((Integer) o).intValue()) {
                            return i;
                        }
                    }
                    return null;
                }
                return 0;
            }

            // Clearing the selection stores 0, so 0 is the subject's "nothing chosen" value, and
            // any other item stores its id.
            public void setValue(Object newValue) {
                if (newValue != null) {
                    subject.setValue(((IdNameItem) newValue).getId());
                } else {
                    subject.setValue(0);
                }
            }
        };
    }

    /**
     * Delegates with no minValText and, through the next overload, an empty prefix text.
     */
    public static JNumericTextField createNumericTF(ValueModel model, int minVal, int maxVal) {
        return createNumericTF(model, minVal, maxVal, null);
    }

    public static JNumericTextField createNumericTF(ValueModel model, int minVal, int maxVal, String minValText) {
        return createNumericTF("", model, minVal, maxVal, minValText);
    }

    /**
     * The NumericDocument gets the bounds, and the field text is bound through a converter that
     * holds the number as an Integer in the model.
     */
    public static JNumericTextField createNumericTF(String preText, ValueModel model, int minVal, int maxVal, String minValText) {
        final JNumericTextField jNumericTextField = new JNumericTextField(preText, new NumericDocument(minVal, maxVal), minValText);
        Bindings.bind(jNumericTextField.getTextField(), new AbstractConverter(model) {
            public Object convertFromSubject(Object newIndex) {
                if (newIndex == null) {
                    return "";
                }
                // A null number shows as an empty field, and anything else shows as its string
                // form.
                return "" + newIndex;
            }

            public void setValue(Object newValue) {
                // A null input first stores null; the parse below then throws and is swallowed, so
                // the model ends up null.
                if (newValue == null) {
                    subject.setValue(null);
                }

                // Text that does not parse is dropped and the model keeps its old value. For
                // example, "" when the field is cleared, "12a", or "3000000000", which overflows
                // int.
                try {
                    Integer tmpInt = Integer.parseInt((String) newValue);
                    subject.setValue(tmpInt);
                } catch (Exception e) {
                    //NOP
                }
            }
        });
        return jNumericTextField;
    }

    public static JNumericTextField2 createLongNumericTF(ValueModel model, long minVal, long maxVal) {
        return createLongNumericTF(model, minVal, maxVal, null);
    }

    /**
     * Same wiring as the int version, but with NumericDocument2 and Long values, so "3000000000"
     * parses and is stored as a Long.
     */
    public static JNumericTextField2 createLongNumericTF(ValueModel model, long minVal, long maxVal, String minValText) {
        final JNumericTextField2 jNumericTextField = new JNumericTextField2("", new NumericDocument2(minVal, maxVal), minValText);
        Bindings.bind(jNumericTextField.getTextField(), new AbstractConverter(model) {
            public Object convertFromSubject(Object newIndex) {
                if (newIndex == null) {
                    return "";
                }
                return "" + newIndex;
            }

            public void setValue(Object newValue) {
                if (newValue == null) {
                    subject.setValue(null);
                }

                try {
                    Long tmpInt = Long.parseLong((String) newValue);
                    subject.setValue(tmpInt);
                } catch (Exception e) {
                    //NOP
                }
            }
        });
        return jNumericTextField;
    }

    public static SList createList(ValueModel valueModel) {
        return new SList();
    }

    /**
     * Bindings.bind ties the list's contents and its selected item to the SelectionInList, so
     * selecting a row updates the selection holder and the reverse.
     */
    public static SList createList_2(SelectionInList selectionList) {
        SList list = new SList();
        Bindings.bind(list, selectionList);
        return list;
    }

    public static HourMinComponent createHourMinsChooser(ValueModel valueModel) {
        HourMinComponent minComponent = new HourMinComponent();
        // connectAndUpdate first copies the model's value into the component's "time" property,
        // then keeps the two in sync in both directions.
        PropertyConnector.connectAndUpdate(valueModel, minComponent, "time");
        return minComponent;
    }

    public static TimeChooser createTimeChooser(ValueModel valueModel) {
        TimeChooser timeChooser = new TimeChooser();
        // The model is synced with the chooser's "unixTime" property.
        PropertyConnector.connectAndUpdate(valueModel, timeChooser, "unixTime");
        return timeChooser;
    }

    public static TimeChooser createTimeChooser(ValueModel valueModel, int timezoneinseconds) {
        // The offset in seconds goes to the chooser's constructor, and the binding is the same as
        // in the overload above.
        TimeChooser timeChooser = new TimeChooser(timezoneinseconds);
        PropertyConnector.connectAndUpdate(valueModel, timeChooser, "unixTime");
        return timeChooser;
    }

    public static ControlledTextField createControlledTextField(ValueModel valueModel, boolean commitOnEdit) {
        // A size of 128 is used when none is given. With commitOnEdit true the model updates on
        // each keystroke, and with false only when focus is lost.
        ControlledTextField textField = new ControlledTextField("", "", 128);
        Bindings.bind(textField, valueModel, commitOnEdit);
        return textField;
    }

    public static ControlledTextField createControlledTextField(ValueModel valueModel, int size, boolean commitOnEdit) {
        ControlledTextField textField = new ControlledTextField("", "", size);
        Bindings.bind(textField, valueModel, commitOnEdit);
        return textField;
    }

    public static JButton createLinkButton(Action action) {
        // The Action supplies text, enabled state and handler. The hyperlink style, transparency,
        // leading alignment and hand cursor make it look and act like a text link that can still
        // take keyboard focus.
        final JideButton linkButton = new JideButton(action);
        linkButton.setButtonStyle(ButtonStyle.HYPERLINK_STYLE);
        linkButton.setOpaque(false);
        linkButton.setHorizontalAlignment(SwingConstants.LEADING);
        linkButton.setRequestFocusEnabled(true);
        linkButton.setFocusable(true);
        linkButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        return linkButton;
    }

    public static JPasswordField createCVPasswordField(ValueModel valueModel) {
        // ByteArrayConverter sits between the model and the field, so the field never binds to the
        // raw model value.
        return createPasswordField(new ValueModelUtil.ByteArrayConverter(valueModel));
    }

    public static JPasswordField createCVPasswordField(ValueModel valueModel, boolean commitOnEdit) {
        return createPasswordField(new ValueModelUtil.ByteArrayConverter(valueModel), commitOnEdit);
    }

    public static JButton createToolBarButton(Icon icon, Action action) {
        final JideButton jideButton = new JideButton(action);
        // The tooltip is read from the action's text before that text is nulled, so the button
        // shows only its icon and the label moves to the hover tip.
        jideButton.setToolTipText(jideButton.getText());
        jideButton.setText(null);
        jideButton.setIcon(icon);
        return jideButton;
    }

    public static CalendarComboBox createDateChooser(ValueModel valueModel) {
        // Defaults to a date-only chooser.
        return createDateChooser(valueModel, false);
    }

    public static CalendarComboBox createDateChooser(ValueModel valueModel, final boolean showTime) {
        CalendarComboBox calendarComboBox;

        calendarComboBox = new CalendarComboBox(showTime);

        // The model is bound to the popup calendar's "time" property, not to the combo box itself.
        PropertyConnector.connectAndUpdate(valueModel, calendarComboBox.getPopupCalendar(), "time");

        return calendarComboBox;
    }

    public static DescriptionPanel createDescriptionUI(ValueModel valueModel) {
        DescriptionPanel descriptionPanel = new DescriptionPanel();
        // The model's value is copied into the panel's "description" property and then kept in
        // sync.
        PropertyConnector.connectAndUpdate(valueModel, descriptionPanel, "description");
        return descriptionPanel;
    }

    public static <T> CNListSelectionPanel createDnDPanel(ValueModel valueModel, List<T> availableList, boolean isAllowDragFromList, boolean isAllowDropToList, DefaultListCellRenderer listCellRenderer) {
        // Overload without a change listener.
        return createDnDPanel(valueModel, availableList, isAllowDragFromList, isAllowDropToList, listCellRenderer, null);
    }

    public static <T> CNListSelectionPanel createDnDPanel(ValueModel valueModel, List<T> availableList, boolean isAllowDragFromList, boolean isAllowDropToList, final DefaultListCellRenderer listCellRenderer, WRActionListener changeListener) {
        final int width = 100;
        final int height = 15;
        final CNListSelectionPanel listSelectionPanel = new CNListSelectionPanel(isAllowDragFromList, isAllowDropToList, changeListener);
        // The model must hold a List, or null. Null is treated as an empty selection.
        List selectedObjects = (List) valueModel.getValue();

        if (selectedObjects == null) {
            selectedObjects = new ArrayList();
        }

        List tempList = new ArrayList();
        if (availableList != null) {
            tempList.addAll(availableList);
        }
        // removeAll uses equals, so the available list shows only what is not selected. For
        // example, available [A, B, C] with selected [B] shows A and C on the left and B on the
        // right. A selected item missing from availableList still appears on the right.
        tempList.removeAll(selectedObjects);


        // The casts require the panel's lists to be backed by SortedListModel.
        SortedListModel sortedListModel = (SortedListModel) listSelectionPanel.availableList.getModel();
        for (Object o : tempList) {
            sortedListModel.addElement(o);
        }
        sortedListModel = (SortedListModel) listSelectionPanel.selectedList.getModel();
        for (Object o : selectedObjects) {
            sortedListModel.addElement(o);
        }

        // The fixed 100x15 cell size lets the lists skip measuring every row.
        listSelectionPanel.selectedList.setFixedCellHeight(height);
        listSelectionPanel.availableList.setFixedCellHeight(height);

        listSelectionPanel.selectedList.setFixedCellWidth(width);
        listSelectionPanel.availableList.setFixedCellWidth(width);

        if (listCellRenderer != null) {
            listSelectionPanel.selectedList.setCellRenderer(listCellRenderer);
            listSelectionPanel.availableList.setCellRenderer(listCellRenderer);
        }

        final SortedListModel selectedModel = (SortedListModel) listSelectionPanel.selectedList.getModel();

        // The listener is added only after both lists are filled, so the seeding above does not
        // write back to the model.
        selectedModel.addListDataListener(new ListDataListener() {
            public void intervalAdded(ListDataEvent listDataEvent) {
                updateModel();
            }

            public void intervalRemoved(ListDataEvent listDataEvent) {
                updateModel();
            }

            public void contentsChanged(ListDataEvent listDataEvent) {
                updateModel();
            }

            private void updateModel() {
                // Each change stores a new fixed-size snapshot of the selected list, so listeners
                // on the model see a new value every time, and the stored list cannot be resized.
                valueModel.setValue(Arrays.asList(selectedModel.toArray()));
            }
        });

        return listSelectionPanel;
    }


    public static <T> CNFilterListSelectionPanel createCNFilterDnDPanel(ValueModel valueModel, List<T> availableList, boolean isAllowDragFromList, boolean isAllowDropToList, DefaultListCellRenderer listCellRenderer) {
        // Passes no change listener and no panel, so the full overload creates a new panel.
        return createCNFilterDnDPanel(valueModel, availableList, isAllowDragFromList, isAllowDropToList, listCellRenderer, null,null);
    }

    public static <T> CNFilterListSelectionPanel createCNFilterDnDPanel(ValueModel valueModel, List<T> availableList, boolean isAllowDragFromList, boolean isAllowDropToList, final DefaultListCellRenderer listCellRenderer, WRActionListener changeListener,CNFilterListSelectionPanel listSelectionPanel) {
        final int width = 100;
        final int height = 15;
        // A caller may pass an existing panel to refill. Otherwise a new one is made, with true as
        // its last constructor argument.
        if(listSelectionPanel ==null) {
            listSelectionPanel = new CNFilterListSelectionPanel(isAllowDragFromList, isAllowDropToList, changeListener,true);
        }
        List selectedObjects = (List) valueModel.getValue();

        if (selectedObjects == null) {
            selectedObjects = new ArrayList();
        }

        List tempList = new ArrayList();
        if (availableList != null) {
            tempList.addAll(availableList);
        }
        tempList.removeAll(selectedObjects);

        // Filling goes through getActualModel(), and the same selected model is later read for the
        // snapshot.
        SortedListModel sortedListModel = (SortedListModel)listSelectionPanel.availableList.getActualModel();
        for (Object o : tempList) {
            sortedListModel.addElement(o);
        }
        final SortedListModel selectedModel = (SortedListModel) listSelectionPanel.selectedList.getActualModel();
        for (Object o : selectedObjects) {
            selectedModel.addElement(o);
        }

        listSelectionPanel.selectedList.setFixedCellHeight(height);
        listSelectionPanel.availableList.setFixedCellHeight(height);

        listSelectionPanel.selectedList.setFixedCellWidth(width);
        listSelectionPanel.availableList.setFixedCellWidth(width);

        if (listCellRenderer != null) {
            listSelectionPanel.selectedList.setCellRenderer(listCellRenderer);
            listSelectionPanel.availableList.setCellRenderer(listCellRenderer);
        }

        // Events are heard on selectedList.getModel(), while the value written comes from the
        // actual model captured above. The rest follows createDnDPanel, with the same 100x15 cells
        // and the same available-minus-selected split.
        listSelectionPanel.selectedList.getModel().addListDataListener(new ListDataListener() {
            public void intervalAdded(ListDataEvent listDataEvent) {
                updateModel();
            }

            public void intervalRemoved(ListDataEvent listDataEvent) {
                updateModel();
            }

            public void contentsChanged(ListDataEvent listDataEvent) {
                updateModel();
            }

            private void updateModel() {
                valueModel.setValue(Arrays.asList(selectedModel.toArray()));
            }
        });

        return listSelectionPanel;
    }



    public static JComponent createTimeRangePanel(JRadioButton jRadioButton, Object source, String startTimeAttrName, String endTimeAttrName) {
        //TODO: connect and updateModel readOnly case of TimeRangePanel
        return new TimeRangePanel(true, false, true, jRadioButton);
    }

    public static JComponent createTimeRangePanelFromBrowser(Object source, String startTimeAttrName, String endTimeAttrName) {
        // Overload without a date part.
        return createTimeRangePanelFromBrowser(source, startTimeAttrName, endTimeAttrName, false);
    }

    public static TimeRangePanel createTimeRangePanelFromBrowser(Object source, String startTimeAttrName, String endTimeAttrName, boolean hasDate) {
        TimeRangePanel timeRangePanel = new TimeRangePanel(true, true, true, true, hasDate);
        // Unlike connectAndUpdate, connect does not copy the values at the start, so the panel
        // keeps its own start and end times until one side changes. After that, startTime and
        // endTime follow the named bean properties.
        PropertyConnector.connect(source, startTimeAttrName, timeRangePanel, "startTime");
        PropertyConnector.connect(source, endTimeAttrName, timeRangePanel, "endTime");
        return timeRangePanel;
    }

    public static JComponent createTimeRangePanelForFilter(Object bean, String startTimePropName, String endTimePropName) {
        TimeRangePanel timeRangePanel = new TimeRangePanel(true, true, true, true);
        // The filter variant uses the four-flag constructor and an etched border, and is bound the
        // same way as the browser variant.
        timeRangePanel.setBorder(BorderFactory.createEtchedBorder());
        PropertyConnector.connect(bean, startTimePropName, timeRangePanel, "startTime");
        PropertyConnector.connect(bean, endTimePropName, timeRangePanel, "endTime");
        return timeRangePanel;
    }

    public static JComponent createClientBrowse(IContext context, ValueModel valueModel) {
        // The text field is bound to the model, and the Browse button writes a chosen path into
        // that field, which passes it on to the model.
        JTextField srcTextField = createTextField(valueModel);
        JPanel panel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(panel, srcTextField, new JButton(new BrowseAction(srcTextField, context)));
        return panel;
    }

    public static JCheckBox createCheckBox(Object bindingStream, String attributeName, String title) {
        // Each call wraps bindingStream in a new CVPresentationModel and binds one named
        // attribute.
        return createCheckBox(new CVPresentationModel(bindingStream).getModel(attributeName), title);
    }

    public static JRadioButton createRadioButton(Object bindingStream, Object groupBox, String attributeName, String title) {
        // Goes through the ValueModel overload above, so a ButtonGroup groupBox gets the boolean
        // group handling.
        return createRadioButton(new CVPresentationModel(bindingStream).getModel(attributeName), groupBox, title);
    }

    public static DescriptionPanel createDescriptionUI(Object bindingStream, String attributeName) {
        return createDescriptionUI(new CVPresentationModel(bindingStream).getModel(attributeName));
    }

    public static NameTextField createNameTextField(Object bindingStream, String attributeName, double numColumns, String intialText) {
        NameTextField field = new NameTextField(numColumns, intialText);
        // The two-argument bind commits to the model when focus is lost, not on each keystroke.
        Bindings.bind(field, new CVPresentationModel(bindingStream).getModel(attributeName));
        return field;
    }

    public static FSTextField createFSTextField(Object bindingStream, String attributeName, String intialText, int numColumns) {
        FSTextField field = new FSTextField(intialText, numColumns);
        Bindings.bind(field, new CVPresentationModel(bindingStream).getModel(attributeName));
        return field;
    }

    public static FSTextField createControlledFSTextField(ValueModel valueModel, String intialText, int numColumns, int maxSize, boolean commitOnEdit) {
        FSTextField textField = new FSTextField(intialText, numColumns);
        // The character limit is set before binding, so it already applies when the model's value
        // is first shown.
        textField.setMaximumChars(maxSize);
        Bindings.bind(textField, valueModel, commitOnEdit);
        return textField;
    }

    /**
     * Renders values through their localized text. I18nAware is checked before Enum, so an enum
     * that implements I18nAware shows its own getI18n text rather than EnumUtil's.
     */
    public static ListCellRenderer getI18nListCellRenderer() {
        return new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                Object obj = value;
                if (value instanceof I18nAware) {
                    obj = ((I18nAware)value).getI18n();
                } else if(value instanceof Enum){
                    obj = EnumUtil.getI18n((Enum)value);
                } else if(value==null){
                    obj = " "; //space for empty case text enum
                }
                return super.getListCellRendererComponent(list,obj,index,isSelected,cellHasFocus);
            }
        };
    }

    /**
     * Swing Action that runs the application's shared ClientBrowseAction bean against a given text
     * field, with an optional docking context and a directory-only flag.
     */
    public static class BrowseAction extends AbstractAction {
        private JTextField fileLocation = null;
        private IContext context = null;
        private boolean dirOnly = false;

        public BrowseAction(JTextField fileLocation, IContext context) {
            // The button label defaults to the localized Browse string.
            this(fileLocation, context, CteStringBank.Browse.getI18n());
        }

        public BrowseAction(JTextField location, IContext context, String buttonLabel) {
            super(buttonLabel);
            this.fileLocation = location;
            this.context = context;
        }

        /**
         * The bean comes from Application and may be shared, so a null context leaves whatever
         * context it already had. dirOnly is written on every run.
         */
        public void actionPerformed(ActionEvent e) {
            ClientBrowseAction clientBrowseActionBean = Application.instance().getClientBrowseActionBean();
            if (context != null) {
                clientBrowseActionBean.setContext(context);
            }
            clientBrowseActionBean.setDirOnly(dirOnly);
            // The field's text and the bean's srcPath are connected before the browse runs, so the
            // path the bean picks ends up in the field and, through its binding, in the model.
            PropertyConnector.connect(fileLocation, "text", clientBrowseActionBean, "srcPath");
            clientBrowseActionBean.actionPerformed(e);
            // Focus goes back to the field after the browse so the user can edit the chosen path
            // at once.
            fileLocation.grabFocus();
        }

        /**
         * Takes effect on the next actionPerformed. A null value there leaves the bean's existing
         * context in place.
         */
        public void setContext(IContext context) {
            this.context = context;
        }

        /**
         * Read on each run, so changing it between clicks switches between file and directory
         * browsing.
         */
        public void setDirOnly(boolean dirOnly){
            this.dirOnly = dirOnly;
        }
    }
}
