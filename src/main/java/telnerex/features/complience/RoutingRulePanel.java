/*
 * Builds an editor for a record connector: a name field bound to the connector, a table-backed
 * combo of record routing rules fetched from the server, and a scrolling area with one input row
 * per property of the selected rule. populateGUI must run after construction to fill the combo. It
 * then selects the first rule or the rule whose name is saved on the connector. Each selection
 * change fires the combo's item listener, which calls createCriteriaPanel to rebuild the rows and
 * to clear and refill the shared criteriaList. validateUserInput later reads that same list to
 * check that every criterion has a value.
 */
package telnerex.features.complience;

import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.validation.ValidationResult;
import com.jidesoft.combobox.TableComboBox;
import com.jidesoft.grid.SortableTable;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.binder.CVPresentationModel;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.DesktopBrowserLauncher;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.CVTableModel;
import telnerex.msgs.DM2ContentIndexing.ContentTypeProperties;
import telnerex.msgs.DM2ContentIndexing.DateTimeFormat;
import telnerex.msgs.DM2ContentIndexing.RecordConnector;
import telnerex.msgs.DM2ContentIndexing.RecordRoutingRule;
import telnerex.msgs.DM2ContentIndexing.RoutingRuleCriteria;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

/**
 * For creation of Record routing rules
 * 
 * 
 */
public class RoutingRulePanel extends BindingPanel implements RecordConnector.Fields, CommCellAware {

	/**
	 * Kept so populateGUI can obtain the server utility instance for this context.
	 */
	private IContext context;

	public IContext getContext() {
		return context;
	}

	/**
	 * Holds a single child, which is replaced on every routing rule selection.
	 */
	JPanel criteriaPanel = new JPanel(new BorderLayout());
	/**
	 * Final so the same instance is passed to every rebuild, which clears and refills it;
	 * validateUserInput reads whatever the last rebuild left here.
	 */
	final ArrayList<RoutingRuleCriteria> criteriaList = new ArrayList<RoutingRuleCriteria>();
	TableComboBox recordRoutingRulesCombo;
	/**
	 * The combo's selected index is used directly as an index into this list, so it must stay the
	 * list handed to the table model.
	 */
	List<RecordRoutingRule> recordRoutingRules;
	private RecordConnector recordConnector;

	CVTableModel<RecordRoutingRule> recordRountingRulesModel;

	/**
	 * super binds the connector as the panel's bean, which lets initUI bind the name field through
	 * the inherited model.
	 */
	public RoutingRulePanel(final IContext context, final RecordConnector recordConnector) {
		super(recordConnector);
		this.context = context;
		this.recordConnector = recordConnector;
		this.setLayout(new BorderLayout());
		initUI();
	}

	/**
	 * refresh is passed through to getRecordingRules. The first rule is selected before the saved
	 * name is looked up, so the criteria area shows a rule even when no saved name matches.
	 */
	public void populateGUI(boolean refresh) {

		Utilities.setBusyCursor(this);

		recordRoutingRules = ComplianceDirectorServerUtils.getInstance(getContext()).getRecordingRules(recordConnector.getRecordCenterId(),
				refresh);
		recordRountingRulesModel.setDatas(recordRoutingRules);

		if (recordRoutingRules != null && recordRoutingRules.size() > 0)
			recordRoutingRulesCombo.setSelectedIndex(0);

		// Example: with rules [A, B] and saved name "B", index 1 is selected after index 0. The
		// listener rebuilds the criteria area on each selection change and ends on B. The first
		// matching name wins.
		if (null != recordConnector.getMoss().getSelectedRecordRoutingName()
				&& 0 != recordConnector.getMoss().getSelectedRecordRoutingName().length()) {
			for (int i = 0; i < recordRountingRulesModel.getDatas().size(); i++) {
				if (recordRountingRulesModel.getDatas().get(i).getRecordRoutingRuleName()
						.equals(recordConnector.getMoss().getSelectedRecordRoutingName())) {
					recordRoutingRulesCombo.setSelectedIndex(i);
					break;
				}
			}

		}

		Utilities.resetBusyCursor(this);

	}

	private void initUI() {

		// The nested "properties" field is removed so it does not become a column of the dropdown
		// table.
		List<String> fields = RecordRoutingRule.getAllFields();
		fields.remove("properties");
		recordRountingRulesModel = new CVTableModel<RecordRoutingRule>(RecordRoutingRule.class, fields, recordRoutingRules);

		// The dropdown is built on a SortableTable, so its rows can be sorted by column.
		recordRoutingRulesCombo = new TableComboBox(recordRountingRulesModel) {
			@Override
			protected JTable createTable(TableModel dataModel) {
				return new SortableTable(dataModel);
			}
		};

		recordRoutingRulesCombo.setMaximumRowCount(12);
		// Column 0 supplies the value that the combo displays for a selected row.
		recordRoutingRulesCombo.setValueColumnIndex(0);

		recordRoutingRulesCombo.setEditable(false);

		final JPanel panel1 = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(panel1, new JSLabel(ComplienceStringBank.Connector_Name7.getI18n()),
				UIFactory.createTextField(model.getModel("name")), true);
		final JButton button = new JButton(ComplienceStringBank.Refresh.getI18n());
		button.setToolTipText(ComplienceStringBank.features_complience_RoutingRulePanel_key3.getI18n());
		button.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Passing true asks the server utility to refresh rather than reuse its rule list.
				populateGUI(true);

			}
		});
		recordRoutingRulesCombo.addItemListener(new ItemListener() {

			public void itemStateChanged(ItemEvent e) {
				// Only SELECTED events rebuild, so the DESELECTED event of the previous item does
				// nothing.
				if (e.getStateChange() == ItemEvent.SELECTED) {
					int index = recordRoutingRulesCombo.getSelectedIndex();
					// A negative index means nothing is selected, and the current criteria area
					// stays as it is.
					if (index < 0) {

						return;
					}

					RecordRoutingRule routingRule = recordRoutingRules.get(index);
					criteriaPanel.removeAll();

					// Passes true for newCriteria when the connector id is zero or negative.
					// createCriteriaPanel then prefills default values for currency and number
					// fields.
					JPanel newPanel = createCriteriaPanel(routingRule, criteriaList,
							recordConnector.getMoss().getRoutingRuleCriterias(), recordConnector.getId() <= 0);
					criteriaPanel.setSize(newPanel.getSize());
					criteriaPanel.add(newPanel);
					// The children changed after layout, so validate and repaint are needed to
					// show the new rows.
					criteriaPanel.validate();
					criteriaPanel.repaint();
				}

			}

		});
		panel1.add(new JSLabel(ComplienceStringBank.Select_Routing_Rule7.getI18n()), LayoutUtils.getLeftConstraints());
		panel1.add(recordRoutingRulesCombo, LayoutUtils.getLeftConstraints(true));
		panel1.add(button, LayoutUtils.getRightConstraints());
		LayoutUtils.addRow(panel1, new JSLabel(ComplienceStringBank.Properties7.getI18n()));
		add(panel1, BorderLayout.NORTH);

		// Only vertical scrolling is enabled, so tall rule forms scroll while width follows the
		// viewport.
		final JScrollPane pane = new JScrollPane(criteriaPanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		add(pane);
	}

	/**
	 * Trims the name and writes it back to the connector, then collects every error instead of
	 * stopping at the first. A criterion passes when either value is non-empty or values holds at
	 * least one entry. Example: a checkbox choice with value "" and values ["a"] passes.
	 */
	public void validateUserInput() {
		final ValidationResult result = new ValidationResult();
		recordConnector.setName(recordConnector.getName().trim());
		if (0 == recordConnector.getName().length()) {
			result.addError(ComplienceStringBank.A_record_connector_name_is_required.getI18n());
		}
		if (recordRoutingRulesCombo.getSelectedItem() == null) {
			result.addError(ComplienceStringBank.A_record_routing_rule_is_required.getI18n());
		}
		for (final RoutingRuleCriteria ruleCriteria : criteriaList) {
			if (ruleCriteria.getValue().length() == 0 && (ruleCriteria.getValues() == null || ruleCriteria.getValues().size() == 0)) {
				result.addError(ComplienceStringBank.Please_give_a_valid_value_for.getI18n() + " " + ruleCriteria.getName());
			}
		}

		setValidationResult(result);
	}

	/**
	 * Exact, case-sensitive linear search. Returns null when no saved criterion has the name, and
	 * the caller then keeps the property's own rule.
	 */
	private static RoutingRuleCriteria getRoutingRuleCriteriaByName(final String name, List<RoutingRuleCriteria> ruleCriterias) {
		for (RoutingRuleCriteria criteria : ruleCriterias) {
			if (name.equals(criteria.getName())) {
				return criteria;
			}
		}
		return null;
	}

	/**
	 * For each property, names and types its rule, swaps in a saved criterion of the same name,
	 * binds a BindingPanel to the rule and adds a widget chosen by type. Text and Note add their
	 * own rows and continue; the other types break to the shared row at the end, and unknown types
	 * throw IllegalArgumentException.
	 */
	public static JPanel createCriteriaPanel(RecordRoutingRule recordRoutingRule, final List<RoutingRuleCriteria> criteriaList,
			final List<RoutingRuleCriteria> ruleCriterias, final boolean newCriteria) {

		final JPanel panel = new JPanel(new GridBagLayout());
		// Index 0 leaves the text editable. The other entries replace it with a placeholder and
		// disable it.
		final String[] options1 = { "None", "Client Name", "Tags" };

		// Cleared so the list holds only the criteria of the rule being shown.
		criteriaList.clear();
		for (final ContentTypeProperties property : recordRoutingRule.getProperties()) {
			boolean expandHorizontally = false;
			// Properties without a content type are logged to stderr and skipped. They get no row
			// and no entry in criteriaList.
			if (property.getContentType() == null) {
				System.err.println("Content type null for record routing rule: " + property.getName());
				continue;
			}
			// Name and type are set before the lookup, so a rule that is not replaced still
			// carries them. The switch below reads the type from the rule.
			property.getRule().setName(property.getName());
			property.getRule().setType(property.getContentType());

			RoutingRuleCriteria ruleCriteria = getRoutingRuleCriteriaByName(property.getName(), ruleCriterias);

			// A saved criterion replaces the property's rule, so the widgets edit the connector's
			// stored values.
			if (ruleCriteria != null) {
				property.setRule(ruleCriteria);
			}
			final BindingPanel ruleBindingPanel = new BindingPanel(property.getRule());

			final CVPresentationModel ruleModel = ruleBindingPanel.getBindingModel();
			final AbstractValueModel model = ruleModel.getModel("value");

			final AbstractValueModel valuesModel = ruleModel.getModel("values");

			criteriaList.add(property.getRule());
			ruleBindingPanel.setLayout(new BorderLayout());
			switch (property.getRule().getType()) {
				case Text:
					final JTextField tf = UIFactory.createTextField(model);

					final int maxLength = property.getTextField().getMaxLength();
					expandHorizontally = false;
					tf.addFocusListener(new FocusListener() {

						@Override
						public void focusLost(FocusEvent e) {
							// The length limit applies only when it is positive and only on focus
							// loss. The isEnabled check skips fields holding a placeholder. Text
							// that is too long is cleared after the error.
							if (maxLength > 0 && tf.isEnabled() && tf.getText().length() > maxLength) {
								Number min = new Double(maxLength);
								Object[] params = { min };
								Utilities.showErrorMessage(MessageFormat.format(ComplienceStringBank.features_complience_RoutingRulePanel_key19.getI18n(), params));
								((JTextField) e.getSource()).setText("");
							}

						}

						@Override
						public void focusGained(FocusEvent arg0) {
						}
					});
					tf.setColumns(40);

					final JComboBox combo = new JComboBox<String>(options1);
					combo.setSelectedIndex(0);
					combo.addItemListener(new ItemListener() {

						public void itemStateChanged(ItemEvent e) {
							if (combo.getSelectedIndex() == 0) {
								tf.setText("");
								tf.setEnabled(true);
							} else {
								// Example: choosing "Tags" sets the field to "%%Tags%%" and
								// disables it; choosing "None" clears and re-enables it.
								tf.setText("%%" + combo.getSelectedItem().toString() + "%%");
								tf.grabFocus();
								tf.setEnabled(false);
								combo.grabFocus();

							}

						}

					});

					JPanel panel2 = new JPanel();
					panel2.add(new TitledComponent(property.getRule().getName(), tf));
					panel2.add(new TitledComponent(ComplienceStringBank.Map_to7.getI18n(), combo));
					ruleBindingPanel.add(panel2);
					// Text adds its own row without a label, because the field is titled with the
					// rule name; continue skips the shared row.
					LayoutUtils.addRow(panel, null, ruleBindingPanel, 17, expandHorizontally, 0, 10);
					continue;
				case DateTime:
					// An empty value defaults to now in epoch seconds. Example: 1700000000000 ms
					// becomes "1700000000".
					if (property.getRule().getValue(false) == null || property.getRule().getValue(false).length() == 0)
						property.getRule().setValue((new Date().getTime() / 1000) + "");
					// DateOnly rules use the date-only format; every other format uses the
					// combined date-and-time format.
					if (property.getDataTimeField().getDateTimeFormat() == DateTimeFormat.DateOnly) {
						ruleBindingPanel.add(UIFactory.createTimeChooser(new DateTimeFormatter(model, property.getDataTimeField()
								.getDateFormat()), -1));
					} else {
						ruleBindingPanel.add(UIFactory.createTimeChooser(new DateTimeFormatter(model, property.getDataTimeField()
								.getDateAndTimeFormat())));
					}
					break;
				case Boolean:
					ruleBindingPanel.add(UIFactory.createCheckBox(model, ""));
					break;
				case LookupMulti:
				case LookupType:
					ruleBindingPanel.add(UIFactory.createComboBox(new SelectionInList<String>(property.getLookupField()
							.getSelectedValues(), model)));
					break;
				case Choice:
				case MultiChoice:
					switch (property.getChoiceField().getFormat()) {
						case Dropdown:
							expandHorizontally = true;
							// Dropdown and RadioButtons seed a null value with the default choice
							// so that an option starts selected.
							if (property.getRule().getValue(false) == null) {
								property.getRule().setValue(property.getChoiceField().getDefaultChoice());
							}
							final JComboBox box = UIFactory.createComboBox(new SelectionInList<String>(property.getChoiceField()
									.getPossibleChoices(), model));
							// If the bound value selects nothing in the list, the default choice
							// is selected explicitly.
							if (box.getSelectedItem() == null) {
								box.setSelectedItem(property.getChoiceField().getDefaultChoice());
							}

							ruleBindingPanel.add(box);
							break;
						case ItemCheckBox:
							JPanel downPanel = new JPanel(new VerticalFlowLayout(0, 0, 0, true, false));
							for (final String choice : property.getChoiceField().getPossibleChoices()) {
								// Construct a valueModel for the subitem.
								final AbstractValueModel fileExtVModel = new AbstractConverter(valuesModel) {
									public Object convertFromSubject(Object subjectValue) {
										final ArrayList<String> selected = (ArrayList<String>) subjectValue;
										if (selected == null)
											return false;
										else
											return selected.contains(choice);
									}

									public void setValue(Object newValue) {
										final Boolean isAdding = (Boolean) newValue;
										final List<String> propIdList = property.getRule().getValues();
										if (isAdding && !propIdList.contains(choice))
											propIdList.add(choice);
										if (!isAdding && propIdList.contains(choice))
											propIdList.remove(choice);
										subject.setValue(propIdList);
									}
								};
								downPanel.add(UIFactory.createCheckBox(fileExtVModel, choice));
							}
							ruleBindingPanel.add(downPanel);
							break;
						case RadioButtons:
							if (property.getRule().getValue(false) == null) {
								property.getRule().setValue(property.getChoiceField().getDefaultChoice());
							}
							JPanel panel3 = new JPanel();
							panel3.setLayout(new BoxLayout(panel3, BoxLayout.Y_AXIS));
							for (String choice : property.getChoiceField().getPossibleChoices()) {
								panel3.add(UIFactory.createRadioButton(model, choice, choice));

							}
							ruleBindingPanel.add(panel3);
					}
					break;
				case Note:
					final JTextArea ta = UIFactory.createTextArea(model);
					// The row count comes from the note field's configured number of lines.
					ta.setRows(property.getNoteField().getNumberOfLines());

					ta.setColumns(40);

					final JComboBox combo1 = new JComboBox<String>(options1);
					combo1.setSelectedIndex(0);
					combo1.addItemListener(new ItemListener() {

						public void itemStateChanged(ItemEvent e) {
							if (combo1.getSelectedIndex() == 0) {
								ta.setText("");
								ta.setEnabled(true);
							} else {
								ta.setText("%%" + combo1.getSelectedItem().toString() + "%%");
								ta.grabFocus();
								ta.setEnabled(false);
								combo1.grabFocus();

							}

						}

					});

					JPanel panel4 = new JPanel();
					panel4.add(new TitledComponent(property.getRule().getName(), new JScrollPane(ta)));
					panel4.add(new TitledComponent(ComplienceStringBank.Map_to7.getI18n(), combo1));
					ruleBindingPanel.add(panel4);
					// Note adds its own row without a label, because its text area is titled with
					// the rule name.
					LayoutUtils.addRow(panel, ruleBindingPanel, expandHorizontally);
					continue;
				case Currency:
					if (property.getRule().getValue(false) == null) {
						// A null value starts as "$0".
						property.getRule().setValue("$0");
					}
					// Uses the default locale's currency format; fraction digits come from the
					// field definition, and grouping is allowed when parsing.
					final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
					currencyFormat.setMaximumFractionDigits(property.getCurrentyField().getCurrencyDecimals());
					currencyFormat.setGroupingUsed(true);
					currencyFormat.setMaximumIntegerDigits(100);

					final JTextField currentField = UIFactory.createTextField(new AbstractConverter(model) {

						// Shows the stored value with a "$" prefix when the currency format can
						// parse it, and an empty string otherwise.
						public Object convertFromSubject(Object subjectValue) {
							String value = (String) subjectValue;

							try {
								if (!value.startsWith("$")) {
									value = "$" + value;
								}
								currencyFormat.parse(value);
								return value;
							} catch (ParseException e) {

								return "";
							}

						}

						// Stores the parsed number's plain string. Example in a US locale:
						// "1,234.50" becomes "$1,234.50", then 1234.5, stored as "1234.5";
						// unparseable input stores "".
						public void setValue(Object newValue) {
							String oldVal = newValue.toString();
							try {

								if (!oldVal.startsWith("$")) {
									oldVal = "$" + oldVal;
								}
								Number value = currencyFormat.parse(oldVal);
								subject.setValue(value.toString());
							} catch (Exception e) {
								subject.setValue("");
							}
						};
					});
					currentField.setColumns(10);
					final double min = property.getCurrentyField().getCurrencyMin();
					final double max = property.getCurrentyField().getCurrencyMax();
					final boolean isMax = property.getCurrentyField().getIsCurrencyMaxSpecified();
					final boolean isMin = property.getCurrentyField().getIsCurrencyMinSpecified();
					// Only new criteria with a specified default are prefilled, so saved values
					// are never overwritten.
					if (newCriteria && property.getCurrentyField().getIsDefaultValueSpecified()) {
						currentField.setText(property.getCurrentyField().getSelectedValue() + "");
					}

					// Range checks run on focus loss. When both bounds are set, one combined
					// message covers both; otherwise each bound has its own message. Example: min
					// 10, max 100, and "$150" shows the between message and clears the field.
					// Parse failures clear the field silently.
					currentField.addFocusListener(new FocusListener() {

						@Override
						public void focusGained(FocusEvent arg0) {
						}

						@Override
						public void focusLost(FocusEvent e) {
							try {
								Number valNum = currencyFormat.parse(((JTextField) e.getSource()).getText());
								if (isMin && isMax && (valNum.doubleValue() < min || valNum.doubleValue() > max)) {
									Number minObj = new Double(min);
									Number maxObj = new Double(max);
									Object[] params = { minObj, maxObj };
									Utilities.showErrorMessage(MessageFormat
											.format(ComplienceStringBank.Please_give_a_value_between_10012_and_10112.getI18n(), params));
									((JTextField) e.getSource()).setText("");
									return;
								}
								if (isMin && valNum.doubleValue() < min) {
									Number minObj = new Double(min);
									Object[] params = { minObj };
									Utilities.showErrorMessage(MessageFormat
											.format(ComplienceStringBank.Value_should_be_greater_than_or_equal_to_10012.getI18n(), params));
									((JTextField) e.getSource()).setText("");
									return;
								}
								if (isMax && valNum.doubleValue() > max) {
									Number maxObj = new Double(max);
									Object[] params = { maxObj };
									Utilities.showErrorMessage(MessageFormat
											.format(ComplienceStringBank.Value_should_be_less_than_or_equal_to_10012.getI18n(), params));
									((JTextField) e.getSource()).setText("");
									return;
								}

							} catch (Exception ex) {
								((JTextField) e.getSource()).setText("");
							}

						}
					});
					ruleBindingPanel.add(currentField);
					break;
				case Number:
					// Stores the text only if it parses as an int, otherwise "0". Example: "12" is
					// stored as "12", "abc" as "0". The field starts with the range 0 to
					// Integer.MAX_VALUE.
					final JNumericTextField currentNumberField = UIFactory.createNumericTF(new AbstractConverter(model) {

						public Object convertFromSubject(Object subjectValue) {
							if (subjectValue == null)
								return "";

							return subjectValue.toString();
						}

						public void setValue(Object newValue) {
							try {
								Integer.parseInt(newValue.toString());
								subject.setValue(newValue.toString());
							} catch (Exception e) {
								e.printStackTrace();
								subject.setValue("0");
							}

						};
					}, 0, Integer.MAX_VALUE);

					// Specified bounds narrow the range; they are cast from the field's values to
					// int.
					if (property.getNumberField().getIsNumberMinSpecified()) {
						((JNumericTextField) currentNumberField).setMinValue((int) property.getNumberField().getNumberMin());
					}
					if (property.getNumberField().getIsNumberMaxSpecified()) {
						((JNumericTextField) currentNumberField).setMaxValue((int) property.getNumberField().getNumberMax());
					}
					// Prefills the default only for new criteria.
					if (newCriteria && property.getNumberField().getIsDefaultValueSpecified()) {
						((JNumericTextField) currentNumberField).setLong((long) property.getNumberField().getSelectedValue());
					}
					ruleBindingPanel.add(currentNumberField);
					break;
				case URL:
					expandHorizontally = true;
					JPanel webPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

					final JTextField currentTexField = UIFactory.createTextField(model);
					webPanel.add(new JSLabel(ComplienceStringBank.Type_the_Web_address.getI18n()));
					webPanel.add(UIFactory.createLinkButton(new CTEAction(ComplienceStringBank._3Click_here_to_test4.getI18n(),
							new ActionListener() {
						// Empty text is ignored. Otherwise the text is opened in the desktop
						// browser, and an IOException is shown as an error message.
						public void actionPerformed(ActionEvent e) {
							if (currentTexField.getText().equals(""))
								return;

							try {
								DesktopBrowserLauncher.openURL(currentTexField.getText());
							} catch (IOException e1) {
								Utilities.showErrorMessage(e1.getMessage());
								e1.printStackTrace();
							}

						}
					})));

					ruleBindingPanel.add(new TitledComponent(webPanel, currentTexField));
					break;
				default:
					// Any type not handled above fails the whole panel build.
					throw new IllegalArgumentException("Unimplemented type: " + property.getRule().getType());
			}
			// Shared row for the types that break out of the switch, labelled with the rule name.
			LayoutUtils.addRow(panel, new JSLabel(property.getRule().getName()), ruleBindingPanel, expandHorizontally);

		}

		// Fills the remaining space so the rows stay packed at the top.
		LayoutUtils.fillRemaining(panel);

		return panel;
	}

}
