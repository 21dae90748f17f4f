/*
 * Configures a report threshold alert: the user picks a report from the catalog category mapped
 * from the alert type and edits filter conditions joined by AND or OR. Construction loads the
 * report list and, when a saved threshold expression is given, parses it into a Filter against
 * that report's displayable columns before building and laying out the widgets. Each report keeps
 * its own condition table model in repModelMap, so switching reports swaps the table and switching
 * back restores earlier edits. fillRequestObject serializes the filter through buildThresholdInfo
 * into a ThresholdInfo and copies report id and expression into the alert's first criteria.
 */
package telnerex.alert;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.alert.AbstractAlertCritPanel;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertCriteria;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.SRMReports.RSReportColumnInfo;
import telnerex.msgs.SRMReports.RSReportInfo;
import telnerex.msgs.SRMReports.ThresholdInfo;
import telnerex.newreports.util.ReportsLogger;
import telnerex.reports.net.SrmReportsMsgHelper;
import telnerex.reports.util.DataColumn;
import telnerex.reports.util.Filter;
import telnerex.reports.util.FilterPart;
import telnerex.reports.util.Operator;
import telnerex.reports.util.ReportFilterTableModel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableModel;

public class RepThreshholdPanel extends AbstractAlertCritPanel implements ActionListener, ItemListener, CommCellAware{
	private IContext context;
	private JTextField txtName;
	private JCheckBox ckEnabled;
	private JComboBox cmbReports;
	private JPanel pnlConditions;
	private JComboBox cmbMatchType;
	private JTable tblConditions;
	private JButton btnAdd;
	private JButton btnEdit;
	private JButton btnDel;
	/**
	 * Derived from the alert type; selects which report catalog fills the combo.
	 */
	private int reportCategory;
	private ComboBoxModel reportModel;
	private ReportFilterTableModel tableModel;
	/**
	 * Parsed from the saved threshold; null when none was given, so the first table model then
	 * starts from a null filter.
	 */
	private Filter filter;
	/**
	 * Report whose conditions are being edited; updated on each combo item event.
	 */
	private RSReportInfo currentReport;
	/**
	 * Operator from the saved filter, applied to the match-type combo in initComponents.
	 */
	private Operator oper;

	@Override
	public IContext getContext() {
		return context;
    }

	/**
	 * Makes itemStateChanged ignore item events fired while initComponents selects the saved
	 * report, before its table model is registered.
	 */
	private boolean initialLayoutDone = false;
	/**
	 * Created here only for a non-blank threshold string; otherwise buildThresholdInfo creates it
	 * on first use.
	 */
	private ThresholdInfo _threshold;
	private String LOG_MSG_1 = AlertStringBank.Failed_to_get_the_details_for_report_1121s13.getI18n();
	/**
	 * Columns most recently fetched by getDataColumnsForRep; the edit action passes this array to
	 * its dialog.
	 */
	private DataColumn[] dataColumns;

	public RepThreshholdPanel(IContext context, int alertType, int repId, String threshHold) {
		this(context, alertType, repId, threshHold, false);
	}
	/**
	 * Order matters: initReportModel creates cmbReports and tableModel that initComponents
	 * configures, and layoutComps places widgets initComponents created. hideNameFields drops the
	 * configure, name and enabled rows.
	 */
	public RepThreshholdPanel(IContext context, int alertType, int repId, String threshHold, boolean hideNameFields) {
		super(new GridBagLayout());
		this.context = context;
		reportCategory = ReportTypeAlertTypeMap.getReportTypeForAlertType(alertType);
		if (threshHold != null && !threshHold.trim().equals("")) {
			_threshold = new ThresholdInfo();
			_threshold.setThresholdReportFilter(threshHold);
			_threshold.setReportId(repId);
		}
		initReportModel(repId);
		initComponents();
		layoutComps(hideNameFields);
    }

	private void initReportModel(int repId) {
	    List<RSReportInfo> slist = SrmReportsMsgHelper.instance(getContext()).getReportCatalogs(reportCategory);
	    // DefaultComboBoxModel selects the first entry of a non-empty array, so currentReport
	    // defaults to it; a saved threshold or positive repId below overrides that.
	    reportModel = new DefaultComboBoxModel<RSReportInfo>(slist.toArray(new RSReportInfo[0]));
	    cmbReports = new JComboBox<RSReportInfo>(reportModel);
	    if (currentReport == null &&
	        cmbReports.getSelectedItem() != null &&
	        cmbReports.getSelectedItem() instanceof RSReportInfo) {
	        currentReport = (RSReportInfo) cmbReports.getSelectedItem();
        }
	    
		// A saved threshold's own report id wins over repId; its expression is parsed with that
		// report's columns and the operator kept for the combo.
		if (_threshold != null) {
			filter = new Filter();
	        filter.loadFromThresholdXpath(_threshold.getThresholdReportFilter(), getDataColumnsForRep(_threshold.getReportId()));
	        oper = filter.getOperator();
	        
	        RSReportInfo reportDetails = SrmReportsMsgHelper.instance(getContext()).getReportDetails(_threshold.getReportId());
	        // If details cannot be loaded, the default first catalog entry stays current and a
	        // severe log entry records the id.
	        if (reportDetails != null)
	        {
	            currentReport = reportDetails;
	        }
	        else
	        {
	            /* cannot get the report details for report id. */
	            ReportsLogger.log(Level.SEVERE, LOG_MSG_1, new Object[] {_threshold.getReportId()});
	        }
		} else if (repId > 0) {
	        RSReportInfo reportDetails = SrmReportsMsgHelper.instance(getContext()).getReportDetails(repId);
	        if (reportDetails != null)
	        {
	            currentReport = reportDetails;
	        }
	        else
	        {
	            /* cannot get the report details for report id. */
	            ReportsLogger.log(Level.SEVERE, LOG_MSG_1, new Object[] {repId});
	        }
		}
		// filter is still null here unless a threshold was parsed.
		tableModel = new ReportFilterTableModel(filter);
    }

	private void initComponents() {
		txtName = new JTextField();
		ckEnabled = new JCheckBox(StringBank.ENABLED_1.getI18n());
		cmbReports.setRenderer(new ReportCellRenderer());
		cmbReports.setPreferredSize(new Dimension(300, 25));
		cmbReports.setMinimumSize(new Dimension(300, 25));
		cmbReports.addItemListener(this);
		
		pnlConditions = new JPanel(new GridBagLayout());
		pnlConditions.setBorder(new TitledBorder(AlertStringBank.Threshold_Conditions.getI18n()));
		
		// Only AND and OR are offered as match types.
		cmbMatchType = new JComboBox<>(new Object[] {Operator.AND, Operator.OR});
        cmbMatchType.setPreferredSize(new Dimension(100, 25));
        cmbMatchType.setMinimumSize(new Dimension(100,25));
		tblConditions = new JTable(tableModel);
		
		btnAdd = new JButton(StringBank.ADD.getI18n());
		btnAdd.addActionListener(this);
		btnEdit = new JButton(StringBank.EDIT.getI18n());
		btnEdit.addActionListener(this);
		btnDel = new JButton(StringBank.DELETE.getI18n());
		btnDel.addActionListener(this);
		
		if (oper != null) {
			cmbMatchType.setSelectedItem(oper);
		}
		if (currentReport != null) {
			cmbReports.getModel().setSelectedItem(currentReport);
		}
		if (cmbReports.getSelectedItem() != null) {
			// Registers the initial model under the selected report id, so switching away and back
			// restores these conditions.
			repModelMap.put(((RSReportInfo)cmbReports.getSelectedItem()).getId(), tableModel);
		}
		initialLayoutDone = true;
    }

	private void layoutComps(boolean hideNameFields) {
		if (!hideNameFields) {
			GridbagHelper.addLabelTextField(this, new JSLabel(StringBank.CONFIGURE.getI18n()), new JPanel());
			GridbagHelper.addLabelTextField(this, new JSLabel(StringBank.NAME_1.getI18n()), txtName);
			GridbagHelper.addCheckBox(this, ckEnabled);
		}
		
		GridbagHelper.addLabelTextField(this, new JSLabel(StringBank.TYPE_COLON_1.getI18n()), cmbReports);
		GridbagHelper.addPanelStretched(this, pnlConditions);
		
		JPanel pnl = new JPanel();
		pnl.setLayout(new BoxLayout(pnl,BoxLayout.X_AXIS));
		pnl.add(new JSLabel(AlertStringBank.Match_Type7.getI18n()));
		cmbMatchType.setMaximumSize(new Dimension(100,20));
		pnl.add(cmbMatchType);
		pnl.add(Box.createGlue());
		// Match-type row sits above the scrolling condition table, with Add, Edit and Delete
		// beside it.
		GridbagHelper.addLabelListAndButtons(pnlConditions, pnl, new JScrollPane(tblConditions),  new JComponent[] {btnAdd, btnEdit, btnDel});
		GridbagHelper.addPanelStretched(this, new JPanel());
    }
	
	/**
	 * Valid only when the current report's model has at least one condition; a null filter counts
	 * as invalid.
	 */
	public boolean checkValid() {
		Filter f = tableModel.getFilter();
		return f != null && !f.getFilters().isEmpty();
	}
	
	/**
	 * buildThresholdInfo runs first so _threshold reflects the table and match type; with no
	 * conditions it returns false and leaves any earlier _threshold as it was. Requires a selected
	 * report and a first criteria entry that is an AlertCriteria.
	 */
	public void fillRequestObject(Alert alert) {
		buildThresholdInfo();
		AlertCriteria crit = (AlertCriteria) alert.getCriteria().get(0);
		crit.setReportId(((RSReportInfo)cmbReports.getSelectedItem()).getId());
		if (currentReport != null) {
			alert.setRemoteCmdAssoc(currentReport.getRemoteCmdAssoc());
		}
		try {
			if(_threshold!=null)
				crit.setAlertValue(_threshold.getThresholdReportFilter());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Caches displayable columns per report id, so each report's columns are requested from the
	 * server once.
	 */
	private Map<Integer, DataColumn[]> dataColumnMap = new HashMap<Integer, DataColumn[]>();
	private DataColumn[] getDataColumnsForRep(int repId) {
		if (dataColumnMap.containsKey(repId)) {
			return (DataColumn[])dataColumnMap.get(repId);
		}
		List<RSReportColumnInfo> infoList = SrmReportsMsgHelper.instance(getContext()).getReportColumns(repId);
		List<DataColumn> ds = new ArrayList<DataColumn>(infoList.size());
		for (RSReportColumnInfo info : infoList) {
			// Only columns with forDisplay equal to 1 are kept; e.g. five columns of which two are
			// flagged yield a two-element array.
			if (info.getForDisplay() == 1) {
				DataColumn dc = new DataColumn(info);
				ds.add(dc);
			}
		}
		dataColumns = ds.toArray(new DataColumn[0]);
		// Also left in dataColumns, which the edit action reuses.
		dataColumnMap.put(repId, dataColumns);
		return dataColumns;
	}


	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();
		if (src == btnAdd) {
			DataColumn[] ds = getDataColumnsForRep(((RSReportInfo)cmbReports.getSelectedItem()).getId());
			// A blank part for the dialog to fill; it is added only when the dialog result is
			// true.
			FilterPart filterPart = new FilterPart(null, null, "");
			ReportFilterPartDialog d = new ReportFilterPartDialog(ds, filterPart, false);
			d.setVisible(true);
			if (d.getResult()) {
				tableModel.addFilterPart(filterPart);
				tableModel.refresh();
				// Adding or removing a condition can change whether the alert is valid, so the
				// wizard buttons are refreshed; editing keeps the count and does not refresh them.
				getAlertNotifCriteriaPage().updateWizardButtonState();
			}
		} else if (src == btnDel) {
			// -1 means no row is selected, so there is nothing to delete.
			int i = tblConditions.getSelectedRow();
			if (i < 0) {
				return;
			}
			FilterPart fp = tableModel.getFilterPart(i);
			tableModel.removeFilterPart(fp);
			tableModel.refresh();
			getAlertNotifCriteriaPage().updateWizardButtonState();
		} else if (src == btnEdit) {
			int i = tblConditions.getSelectedRow();
			if (i < 0) {
				return;
			}
			FilterPart fp = tableModel.getFilterPart(i);
			// The dialog edits the selected part in place, so an accepted edit needs only a table
			// refresh.
			ReportFilterPartDialog d = new ReportFilterPartDialog(dataColumns, fp, false);
			d.setVisible(true);
			if (d.getResult()) {
				tableModel.refresh();
			}
		}
	}
	
	/**
	 * Shows each report by name and an empty string for anything else, copying the list's colors,
	 * font and enabled state; setOpaque(true) lets the selection background be painted.
	 */
	static class ReportCellRenderer extends JSLabel implements ListCellRenderer {
        @Override
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            String s;
            if (value != null && value instanceof RSReportInfo) {
            	s = (((RSReportInfo)value).getName());
            } else {
            	s = "";
            }
            if(isSelected) {
                setBackground(list.getSelectionBackground());
                setForeground(list.getSelectionForeground());
            }
            else {
                setBackground(list.getBackground());
                setForeground(list.getForeground());
            }
            setEnabled(list.isEnabled());
            setFont(list.getFont());
            setOpaque(true);
            setText(s);
            return this;
        }
    }

	/**
	 * Returns false without touching _threshold when the table has no conditions. Otherwise the
	 * combo's operator is written into the filter before storing, so the expression carries the
	 * chosen match type.
	 */
	public boolean buildThresholdInfo() {
	    String repName = "rep name";
	    repName.trim();
	    Filter filter = tableModel.getFilter();
	    if (filter.getFilterParts().size() == 0) {
	        return false;
	    }
	    filter.setOperator((Operator)cmbMatchType.getSelectedItem());
	    String s = filter.storeToThresholdXpath();
	    if (_threshold == null) {
	    	_threshold = new ThresholdInfo();
	    }
	    // Report id, name and type come from the combo selection, not from currentReport.
	    _threshold.setReportId(((RSReportInfo)cmbReports.getSelectedItem()).getId());
	    _threshold.setReportName(((RSReportInfo)cmbReports.getSelectedItem()).getName());
	    _threshold.setReportTypeId(((RSReportInfo)cmbReports.getSelectedItem()).getType());
	    _threshold.setThresholdReportFilter(s);
	    return true;
	}
	/**
	 * Selects the report with this id and disables the combo; null or 0 is ignored, and an id
	 * absent from the catalog leaves selection and enabled state unchanged. reportId is unboxed,
	 * so ids match by value.
	 */
	public void setReport(Integer reportId) {
		if (reportId == null || reportId == 0) return;
		//select report type
		int size = reportModel.getSize();
		for (int i = 0; i < size; i++) {
			RSReportInfo r = (RSReportInfo) reportModel.getElementAt(i);
			if (reportId == r.getId()) {
				// Fires itemStateChanged, which swaps in this report's condition model.
				cmbReports.setSelectedIndex(i);
				//make report combo disable
				cmbReports.setEnabled(false);
				break;
			}
		}
	}
	
	/**
	 * One condition table model per report id, created on a report's first selection and reused
	 * afterwards.
	 */
	private Map<Integer, TableModel> repModelMap = new HashMap<Integer, TableModel>();

	@Override
	public void itemStateChanged(ItemEvent event) {
		if (! initialLayoutDone) return;
		Object item = event.getItem();
		// A selection change sends a DESELECTED event for the old report and then a SELECTED one
		// for the new; both pass through here, and the later one leaves currentReport and the
		// table on the new report.
		if (item instanceof RSReportInfo) {
			RSReportInfo sr = (RSReportInfo)item;
			currentReport = sr;
			TableModel reportTableModel = (TableModel) repModelMap.get(sr.getId());
			if (reportTableModel != null) {
				this.tableModel = (ReportFilterTableModel)reportTableModel;
				this.filter = tableModel.getFilter();
				this.oper = filter.getOperator();
			} else {
				// A report seen for the first time starts from a null filter and a new model,
				// registered so later switches restore it.
				this.filter = null;
				this.tableModel = new ReportFilterTableModel(filter);
				reportTableModel = tableModel;
				this.oper = null;
				repModelMap.put(sr.getId(), reportTableModel);
			}
			// The table shows the chosen report's model; its rows are the conditions used by
			// checkValid and buildThresholdInfo.
			tblConditions.setModel(reportTableModel);
		}
	}
}
