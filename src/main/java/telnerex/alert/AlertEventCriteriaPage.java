/*
 * Builds, checks and saves the event-criteria page of an alert wizard. The page has two layouts,
 * picked by the alert type id of the wizard's Alert. For id 58 it seeds a condition list, either
 * decoded from the alert's stored event criteria or made from the event row, and embeds a
 * CriteriaDialog's criteria panel; leaving the page clicks that dialog's OK button so the
 * conditions XML is written back into the alert. For id 65 it loads the custom query detail from
 * AlertServerObject and shows one input panel per query parameter plus an optional output-filter
 * panel; leaving the page encodes both into the alert's custom criteria. activated() rebuilds the
 * components only when the alert type name has changed, and the row given to setEventRowDetails is
 * read only during such a build.
 */
package telnerex.alert;

import telnerex.CX;
import telnerex.alert.smartgroup.CustomCriteriaPanel;
import telnerex.components.BrowserControl;
import telnerex.components.StringBank;
import telnerex.cte.alert.AlertNotifCriteriaPage;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.databrowse.DatabrowseStringBank;
import telnerex.features.logMonitoring.CriteriaDialog;
import telnerex.features.logMonitoring.LMCriteria;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.features.logMonitoring.LMUtils;
import telnerex.msgs.App.QueryDetail;
import telnerex.msgs.App.QueryOuputColumn;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.CVGui.CustomQueryDetailsForAlert;
import telnerex.msgs.CVGui.QueryAdditionalInfo;
import telnerex.msgs.CVGui.QueryParameter;
import telnerex.msgs.CVGui.QueryParameterList;
import telnerex.msgs.LogMonitoring.Column;
import telnerex.msgs.LogMonitoring.Condition;
import telnerex.msgs.LogMonitoring.ConditionsList;
import telnerex.msgs.LogMonitoring.ConditionsOperationType;
import telnerex.msgs.LogMonitoring.Criteria;
import telnerex.msgs.LogMonitoring.CriteriaList;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.LogMonitoring.OperationType;
import telnerex.msgs.LogMonitoring.TemplateXML;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

@SuppressWarnings({
		"serial", "rawtypes", "unchecked"
})
public class AlertEventCriteriaPage extends AlertNotifCriteriaPage {
	// Used as the link text, href, tooltip and clipboard content of the help pane, and passed to
	// Utilities.getLineWidth.
	private static final String DOCUMENTATION_URL = "http://docs.example/help/";

	IContext context;
	// Raw event row; only the element at index 6, or 7 in multi-CommCell mode, is read, as the
	// event code.
	Vector row;
	// One QueryCriteriaPanel per query input parameter; it stays null when the query has no input
	// parameters, and checkValid and deactivated then skip it.
	List<QueryCriteriaPanel> tokensList;
	boolean fromCtrlPanel;
	private JCheckBox criteriaCheckBox = new JCheckBox(DatabrowseStringBank.filters.getI18n());
	// Stays -1 until a query detail or the stored alert details supply a query id.
	int queryId = -1;
	// Alert type name the components were last built for; activated compares against it.
	String name = "";
	JTextField value1;
	JNumericTextField textField = null;
	String[] parsedValue = null;
	// Saved parameter values keyed by parameter name, filled in mode 2 and used as each input
	// panel's initial value; it is never cleared, and a duplicate name keeps the last value put.
	Map<String, QueryParameter> queryParameters = new HashMap<String, QueryParameter>();
	// Starts empty so the column loops run zero times when no query detail is found.
	List<QueryOuputColumn> queryOutputColumns = new ArrayList<QueryOuputColumn>();
	List<XMLSchema> queryInputParams = new ArrayList<XMLSchema>();
	// Output filtering is shown only when this is true and at least one output column is
	// filterable.
	boolean doesQuerySupportOutputFilter = false;
	LMCriteria criteria;
	// Created only for alert type 58; deactivated returns early while it is null.
	CriteriaDialog dialog;
	// Created only when the output-filter panel is shown; otherwise checkGroupRuleValid reports
	// valid.
	CustomCriteriaPanel groupRulePanel;
	boolean valid;

	public AlertEventCriteriaPage(WizardDialog wizard, IContext context, boolean fromCtrlPanel) {
		super(wizard);
		this.fromCtrlPanel = fromCtrlPanel;
		this.context = context;
	}

	// Returning to the page with the same alert type keeps the existing components and their
	// edited values; a changed name discards componentPanel and rebuilds it through initComponents
	// and addComponents.
	public void activated() {
		String name = getAlert().getAlertDetails().getAlertType().getName();
		if (!this.name.equals(name)) {
			remove(componentPanel);
			initComponents();
			addComponents();
			// The stored name changes only after the rebuild, so the next call with this type
			// skips it.
			this.name = name;
		}
	}

	private Alert getAlert() {
		return (Alert) getWizardController().getData();
	}

	// Takes effect only on the next build, and only for type 58 outside mode 2 and control-panel
	// use.
	void setEventRowDetails(Vector rowData) {
		this.row = rowData;
	}

	// Runs the superclass build first, then clears the alert criteria panel and fills it for type
	// 58 or 65; other types keep the superclass layout.
	protected void initComponents() {
		super.initComponents();
		if (getAlert().getAlertType().getAlertTypeId() == 58) {
			List<Condition> sourceCriteria = new ArrayList<Condition>();
			TemplateXML templateXML = getTemplateXML();
			// Stored conditions are reused when opened from the control panel or in mode 2;
			// otherwise conditions come from the template columns.
			if (fromCtrlPanel || getWizardController().getMode() == 2) {
				/*
				 * In Edit Mode, check what the value contains
				 */
				ConditionsList conditionsList = null;
				// A decode failure is printed and leaves conditionsList null, so sourceCriteria
				// stays an empty list.
				try {
					String s = getAlert().getEventCriteria();
					if (s != null) {
						Object o = XMLDecoder.decode(s);
						if (o != null && o instanceof ConditionsList)
							conditionsList = (ConditionsList) o;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (conditionsList != null)
					sourceCriteria = conditionsList.getConditions();
			} else {
				if (templateXML != null) {
					for (Column col : templateXML.getColumns()) {
						Condition con = new Condition();
						// Only the template column named "Event Code" yields a condition; other
						// columns are skipped.
						if (col.getColumn().getColumnName().equals("Event Code")) {
							// The event code column moves one place in multi-CommCell mode: with
							// multiCommCell true, row.elementAt(7) is read.
							int idx = 6;
							if (CX.ConsoleParams.multiCommCell)
								idx = 7;
							// With no row, the condition is still added, with no value1.
							if (row != null && row.elementAt(idx) != null)
								con.setValue1(row.elementAt(idx).toString());
							con.setColumn(col.getColumn());
							con.setOperation(OperationType.EQUALS);
							con.setIsregex(true);
							sourceCriteria.add(con);
						}
					}
				}
			}
			// Wraps the seeded conditions in a fresh Criteria, joined with AND.
			criteria = new LMCriteria(sourceCriteria, null, new Criteria(), ConditionsOperationType.AND);
			// The overridden OK handler does not close the dialog; it validates, commits, updates
			// the policy and stores the conditions XML as the alert's event criteria. Invalid
			// input throws IllegalStateException, which reaches the code that clicked the button.
			dialog = new CriteriaDialog(context, wizard, LMStringBank.Create_Criteria, criteria, templateXML,
					getReportingCriteriaPanel()) {
				public void okButtonActionPerformed(ActionEvent e) {
					if (criteriaPanel.isUserInputValid()) {
						trigger.triggerCommit();
						criteriaPanel.updatePolicy();
						String xml = AlertEventCriteriaPage.this.criteria.getActualCriteria().getConditionsXML();
						AlertEventCriteriaPage.this.getAlert().setEventCriteria(xml);
					} else
						throw new IllegalStateException();
				}
			};
			AlertCriteriaPanel pane = (AlertCriteriaPanel) getAlertCriteriaPanel();
			// Clearing first keeps a rebuild from stacking a second scroll pane in the panel.
			pane.removeAll();
			JPanel panel = new JPanel(new GridBagLayout());
			// The dialog's own criteria panel is placed inline on this page, without its border.
			JPanel criteriaPanel = dialog.getCriteriaPanel();
			criteriaPanel.setBorder(null);
			JSLabel lblExample = new JSLabel(AlertStringBank.Example.getI18n());
			lblExample.setBorder(BorderFactory.createEmptyBorder(4, 0, 0, 0));
			LayoutUtils.addRow(new JPanel(new GridBagLayout()), new JComponent[] {
					lblExample, getClickableDefaultOnlineHelp()
			}, 0, true);
			LayoutUtils.addRow(panel, new JComponent[] {
				criteriaPanel
			}, 0, true);
			Utilities.addRow(panel, null, new JSeparator(), true);
			LayoutUtils.addRow(panel, new JComponent[] {
				indvidualMessagesCh
			}, true);
			JScrollPane scrollPane1 = new JScrollPane(panel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			scrollPane1.setViewportBorder(BorderFactory.createEmptyBorder());
			pane.add(scrollPane1);
			// space fill
			LayoutUtils.fillRemaining(panel);
		} else if (getAlert().getAlertType().getAlertTypeId() == 65) {
			JPanel panel = new JPanel(new GridBagLayout());
			boolean showOutputFilterPanel = false;
			// Toggling the filter checkbox calls fireStateChanged through getFireStateChanged.
			criteriaCheckBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					getFireStateChanged();
				}
			});
			boolean toShowQueryFilterTab = false;

			// Stays null in mode 1; in mode 2 it comes from the stored criteria list XML.
			CriteriaList criteriaList = null;
			AlertServerObject serverObject = AlertServerObject.getInstance(context);
			AlertCriteriaPanel pane = (AlertCriteriaPanel) getAlertCriteriaPanel();
			pane.removeAll();
			JPanel panel1 = new JPanel(new GridBagLayout());
			QueryDetail queryDetail = null;
			// Looked up by alert type name; a null result leaves queryId and the column and
			// parameter lists as they were.
			queryDetail = serverObject.getCustomQueryDetail(context, getAlert().getAlertDetails().getAlertType()
					.getName());

			if (queryDetail != null) {
				queryId = queryDetail.getQueryEntity().getQueryId();
				doesQuerySupportOutputFilter = queryDetail.getDoesQuerySupportOutputFilter();
				queryOutputColumns = queryDetail.getQueryOutputColumns();
				queryInputParams = queryDetail.getQueryParamsList().getQueryParamsList();
			}

			/**
			 * only if atleast 1 of the columns is present for filtering then
			 * only consider doing group rule related task else not
			 */
			for (QueryOuputColumn queryOuputColumn : queryOutputColumns) {
				if (queryOuputColumn.getIsColumnFilterable()) {
					toShowQueryFilterTab = true;
					break;
				}
			}
			// The first column flagged as alert recipient marks the alert as supporting custom
			// recipients; this code never sets the flag back to false.
			for (QueryOuputColumn queryOuputColumn : queryOutputColumns) {
				if (queryOuputColumn.getColumnAdditionalDetails().getIsAlertRecipient()) {
					getAlert().setIsCustomRecipientColumnSupported(true);
					break;
				}
			}

			// Example: output filtering supported but no filterable column gives false, so no
			// toggle or group panel is built.
			if (this.doesQuerySupportOutputFilter && toShowQueryFilterTab)
				showOutputFilterPanel = true;
			// Mode 1 starts with the filter unchecked and an empty group panel, and copies the
			// query's severity into both the alert and the escalation severity.
			if (getWizardController().getMode() == 1) {
				criteriaCheckBox.setSelected(false);
				if (showOutputFilterPanel)
					groupRulePanel = CustomCriteriaPanel.loadCustomClient(criteriaList, wizard,
							queryOutputColumns, getContext());
				if (queryDetail != null) {
					if (queryDetail.getAdditionalQueryDetails().getQuerySeverity() != null) {
						int severity = queryDetail.getAdditionalQueryDetails().getQuerySeverity().getEnumValue();
						getAlert().setAlertSeverity(severity);
						getAlert().setEscalationSeverity(severity);
					}
				}
			} else if (getWizardController().getMode() == 2) {
				// querytype exists set the query id or primary key

				CustomQueryDetailsForAlert alertDetails = null;
				/*
				 * In Edit Mode, check what the value contains
				 */
				Object customCriteria = null;
				QueryParameterList queryParameterList = null;
				try {
					String s = getAlert().getCustomCriteria();
					if (s != null) {
						Object o = XMLDecoder.decode(s);
						if (o != null && o instanceof CustomQueryDetailsForAlert) {
							alertDetails = (CustomQueryDetailsForAlert) o;
							String criteriaValue = alertDetails.getCriteriaListxml();
							// A non-empty criteria XML selects the checkbox even when it does not
							// decode to a CriteriaList.
							if (criteriaValue != null && !criteriaValue.equalsIgnoreCase("")) {
								Object c = XMLDecoder.decode(criteriaValue);
								if (c != null && c instanceof CriteriaList)
									criteriaList = (CriteriaList) c;
								criteriaCheckBox.setSelected(true);
							} else
								criteriaCheckBox.setSelected(false);

							String queryParamXML = alertDetails.getAdditionalQueryInfo();
							// Saved parameter values are indexed by name, so each input panel
							// below can look up its own.
							if (queryParamXML != null && !queryParamXML.trim().isEmpty()) {
								Object c = XMLDecoder.decode(queryParamXML);
								if (c != null && c instanceof QueryAdditionalInfo) {
									QueryAdditionalInfo alertAdditionalQueryInfo = (QueryAdditionalInfo) c;
									if (alertAdditionalQueryInfo != null)
										queryParameterList = alertAdditionalQueryInfo.getQueryParameters();
									if (queryParameterList != null) {
										List<QueryParameter> queryParams = queryParameterList.getQueryParameters();
										for (QueryParameter queryParam : queryParams)
											queryParameters.put(queryParam.getParamName(), queryParam);
									}
								}
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The stored query id replaces the one taken from the query detail.
				queryId = alertDetails.getQueryId();
				if (showOutputFilterPanel)
					groupRulePanel = CustomCriteriaPanel.loadCustomClient(criteriaList, wizard,
							queryOutputColumns, getContext());
			}
			if (!queryInputParams.isEmpty()) {
				tokensList = new ArrayList<QueryCriteriaPanel>();
				// One listener is shared by every input panel and forwards only "valueChange"
				// events to fireStateChanged.
				PropertyChangeListener listener = new PropertyChangeListener() {
					public void propertyChange(PropertyChangeEvent event) {
						if (event.getPropertyName().equals("valueChange"))
							fireStateChanged();
					}
				};
				for (XMLSchema queryInputParam : queryInputParams) {
					// The initial value is null when no saved parameter has this input name.
					QueryCriteriaPanel panel2 = new QueryCriteriaPanel(context, queryInputParam, queryParameters
							.get(queryInputParam.getInputName()));
					panel2.addPropertyChangeListener("valueChange", listener);
					tokensList.add(panel2);
					// Each parameter's components form one row of panel.
					LayoutUtils.addRow(panel, panel2.getUIComponents().toArray(new JComponent[0]), true);
				}
				LayoutUtils.addRow(panel1, panel);
			}

			if (showOutputFilterPanel) {
				// The group panel sits in a TogglePanel built on the filter checkbox.
				TogglePanel togglePanel = new TogglePanel(criteriaCheckBox);
				LayoutUtils.addRow(togglePanel, new JComponent[] {
					groupRulePanel
				}, 0, true);
				LayoutUtils.addRow(panel1, new JComponent[] {
					togglePanel
				}, 0, true, -1);
			}
			// The individual-messages checkbox is left out only when the alert has a primary key
			// and the filter panel is shown; the separator is added only when something sits above
			// it.
			if (!(getAlert().getAlertDetails().getPrimaryKey() && showOutputFilterPanel)) {
				if (showOutputFilterPanel || !queryInputParams.isEmpty())
					Utilities.addRow(panel1, null, new JSeparator(), true);
				LayoutUtils.addRow(panel1, indvidualMessagesCh, true);
			}
			JScrollPane scrollPane1 = new JScrollPane(panel1, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			scrollPane1.setViewportBorder(BorderFactory.createEmptyBorder());
			pane.add(scrollPane1);
			// space fill
			LayoutUtils.fillRemaining(panel1);

		}

	}

	// Type 65 requires filled filter values, valid group rules, valid parameter panels and the
	// superclass check; type 58 always passes here; other types defer to the superclass.
	public boolean checkValid() {
		if (getAlert().getAlertType().getAlertTypeId() == 65) {
			boolean searchVal = true;
			boolean searchVal2 = true;
			boolean groupRuleValid = true;
			// Filter values and group rules are checked only while the filter checkbox is
			// selected.
			if (this.criteriaCheckBox != null && this.criteriaCheckBox.isSelected()) {

				// The capacity is only a size hint; the list starts empty and is filled from
				// groupRulePanel.
				List<Criteria> groupCriteriaList = new ArrayList<Criteria>(queryOutputColumns.size());
				if (this.groupRulePanel != null)
					groupCriteriaList.addAll(this.groupRulePanel.getcriteriaList(queryId, queryOutputColumns));

				/*
				 * groupCriteriaList contains the showCriteria for the Group.
				 * parse the xml & loop thru to check if condition value is
				 * empty/null
				 */
				for (Criteria criteriaObj : groupCriteriaList) {
					ConditionsList conditionsList = null;
					List<Condition> conditions = null;
					// A criteria whose XML is missing or fails to decode is skipped; the failure
					// is only printed.
					try {
						String conditionsXML = criteriaObj.getConditionsXML();
						if (conditionsXML != null && !conditionsXML.isEmpty()) {
							Object o = XMLDecoder.decode(conditionsXML);
							if (o != null && o instanceof ConditionsList)
								conditionsList = (ConditionsList) o;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (conditionsList != null) {
						conditions = conditionsList.getConditions();
					}
					if (conditions != null) {
						// A condition with a null or empty value1 sets searchVal false and stops
						// scanning that criteria's conditions.
						for (Condition conditionObj : conditions) {
							String value1 = conditionObj.getValue1();
							if (value1 == null || value1.isEmpty()) {
								searchVal = false;
								break;
							} else
								searchVal = true;
						}
					}
				}
				groupRuleValid = checkGroupRuleValid();
			}
			if (tokensList != null) {
				// The first parameter panel with invalid input stops the scan.
				for (QueryCriteriaPanel panel : tokensList) {
					if (!panel.isUserInputValid()) {
						searchVal2 = false;
						break;
					}
				}
			}
			return searchVal2 && searchVal && groupRuleValid && super.checkValid();
		} else if (getAlert().getAlertType().getAlertTypeId() == 58)
			return true;
		return super.checkValid();
	}

	public boolean checkGroupRuleValid() {

		// No group panel counts as valid.
		if (groupRulePanel != null) {
			return groupRulePanel.checkValid();

		} else {
			return true;
		}
	}

	// Writes the page's edits into the alert unless the wizard's action is 1.
	public void deactivated() {
		if (getAlert().getAlertType().getAlertTypeId() == 58) {
			// For type 58, clicking OK runs the overridden handler, which stores the event
			// criteria; with no dialog nothing is saved and super.deactivated is skipped.
			if (wizard.getActionPerformed() != 1) {
				if (dialog == null)
					return;
				dialog.okButton.doClick();
			}
		} else if (getAlert().getAlertType().getAlertTypeId() == 65) {
			// For type 65, action 1 returns before super.deactivated runs, unlike type 58.
			if (wizard.getActionPerformed() == 1)
				return;
			List<Criteria> groupCriteriaList = new ArrayList<Criteria>();
			CustomQueryDetailsForAlert alertDetails = null;
			// A selected filter lets groupRulePanel build the details; otherwise fresh details
			// carry only queryId and a null criteria XML.
			if (criteriaCheckBox.isSelected()) {
				alertDetails = groupRulePanel.createGroup(queryId, queryOutputColumns);
			} else {
				alertDetails = new CustomQueryDetailsForAlert();
				alertDetails.setCriteriaListxml(null);
				alertDetails.setQueryId(queryId);
			}

			String queryAdditionalInfoXML = null;
			QueryAdditionalInfo additionalInfo = new QueryAdditionalInfo();
			if (tokensList != null) {
				// Each panel's current value is saved under its input name, in panel order, for
				// the decoding done in mode 2.
				for (QueryCriteriaPanel panel : tokensList) {
					QueryParameter queryParam = new QueryParameter();
					queryParam.setParamName(panel.getQueryInputParam().getInputName());
					queryParam.setValue(panel.getValue());
					additionalInfo.getQueryParameters().getQueryParameters().add(queryParam);
				}
			}

			// An encoding failure is printed and leaves the XML null, which is then stored as is.
			try {
				queryAdditionalInfoXML = XMLEncoder.encode(additionalInfo);
			} catch (Exception e) {
				e.printStackTrace();
			}
			alertDetails.setAdditionalQueryInfo(queryAdditionalInfoXML);

			String criteriaXML = null;
			try {
				criteriaXML = XMLEncoder.encode(alertDetails);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The same details object is stored on the alert as XML and also handed to the alert's
			// server object.
			getAlert().setCustomCriteria(criteriaXML);
			// send customquerydetailsforalert
			((AlertServerObject) getAlert().getAlertServerObject()).setCustomQueryDetailsForAlert(alertDetails);
		}
		super.deactivated();
	}

	// Builds a read-only, transparent HTML pane with a fixed 300 by 25 preferred size, whose link
	// opens in a browser and whose popup menu copies the link.
	private JComponent getClickableDefaultOnlineHelp() {
		JComponent c = null;
		int maxWidth = Utilities.getLineWidth(DOCUMENTATION_URL);
		JEditorPane pane = new JEditorPane("text/html", "<html>" + "<a href="
				+ DOCUMENTATION_URL + "> " + "<font size = 2 face='verdana'>" + DOCUMENTATION_URL
				+ "</font> " + "</a>" + "</html>");
		pane.setEditable(false);
		pane.setOpaque(false);
		pane.addHyperlinkListener(new HyperlinkListener() {
			public void hyperlinkUpdate(HyperlinkEvent e) {
				if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
					// BrowserControl is given the context on every activation, before the URL is
					// shown.
					BrowserControl.instance(getContext());
					BrowserControl.displayURL(e.getURL().toString());
				}
			}
		});
		pane.setToolTipText(DOCUMENTATION_URL);
		JPopupMenu popupMenu = new JPopupMenu();
		JMenuItem menuItem = new JMenuItem(StringBank.COPY_1.getI18n());
		menuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
				String link = DOCUMENTATION_URL;
				StringSelection selection = new StringSelection(link);
				// The selection serves as both the clipboard contents and its owner.
				clipboard.setContents(selection, selection);
			}
		});
		popupMenu.add(menuItem);
		pane.setComponentPopupMenu(popupMenu);
		pane.setPreferredSize(new Dimension(300, 25));
		c = pane;
		return c;
	}

	// Defaults to the first template, then takes the first whose monitoring type matches the event
	// viewer type; a null or empty list gives null. Decode or cast failures are printed rather
	// than thrown.
	public TemplateXML getTemplateXML() {
		List<LMTemplate> lmTemplates = LMUtils.getAllTemplates(getContext());
		LMTemplate selectedLMTemplate = (lmTemplates != null && !lmTemplates.isEmpty()) ? lmTemplates.get(0) : null;
		if (lmTemplates != null) {
			for (LMTemplate lmTemplate : lmTemplates)
				if (lmTemplate.getTemplateForMonitoringType() == MonitoringType.SIMPANA_EVENTVIEWER) {
					selectedLMTemplate = lmTemplate;
					break;
				}
		}
		TemplateXML templateXML = null;
		if (selectedLMTemplate != null) {
			try {
				templateXML = (TemplateXML) XMLDecoder.decode(selectedLMTemplate.getLMTemplateXML());
				templateXML.setTemplateForMonitoringType(selectedLMTemplate.getTemplateForMonitoringType());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return templateXML;
	}

	public IContext getContext() {
		return context;
	}

	// Public entry to fireStateChanged, used by the filter checkbox listener.
	public void getFireStateChanged() {
		fireStateChanged();
	}

}
