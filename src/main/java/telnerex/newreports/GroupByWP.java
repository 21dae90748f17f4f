/*
 * Wizard page with one combo box of localized group-by labels, which it converts to and from an
 * RptGroupByOption. init fills the combo box and, for layout 0, places a caption and the combo box
 * on mainPanel. getComponentsPanel wraps that panel for display. getGroupBy and setGroupBy convert
 * in both directions by comparing against the shared label constants. Choosing the location label
 * asks the optional controller to enable its empty-slots check box.
 */
package telnerex.newreports;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptGroupByOption;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class GroupByWP extends WizardPage implements ActionListener
{
	/**
	 * Set by init from the constructor argument; it stays UNKNOWN only until init runs.
	 */
	private ReportType reportType = ReportType.UNKNOWN;

	/**
	 * Either this page itself, when no wizard is set, or a separate panel when one is. Components
	 * go onto it, and getComponentsPanel wraps it.
	 */
	JPanel mainPanel;

	SComboBox groupByComboBox; 

	/**
	 * Only the constructor that takes a controller assigns this. It is null otherwise, so
	 * actionPerformed checks it before each use.
	 */
	MediaInformationReportController controller;
	
	/**
	 * These labels are the combo items and also the keys that getGroupBy, setGroupBy and
	 * actionPerformed compare against. Comparison is by content, so the separate String copies
	 * still match.
	 */
	public final static String CONTAINER = new String(
			StringBank.CONTAINER_1 .getI18n());

	public final static String LIBRARY = new String(
			StringBank.LIBRARY.getI18n());

	public final static String LOCATION = new String(
			StringBank.LOCATION_1.getI18n());

	public final static String BARCODE = new String(
			StringBank.BARCODE_1.getI18n());

	public final static String SP_COPY = new String(
			NewreportsStringBank.Storage_Policy_26_Group_Name
					.getI18n());
	
	public final static String LAST_WRITE_TIME =
		NewreportsStringBank.Last_Write_Time.getI18n();


	public GroupByWP(IContext context, ReportType reportType, int layoutType)
	{
		super(context, true);
		init(reportType, layoutType);
	}

	public GroupByWP(IContext context, ReportType reportType, MediaInformationReportController ctrl)
	{
		this(context, reportType, 0);
		this.controller=ctrl;
	}	
	
	/**
	 * The layout type follows whether super(parent) left a wizard set: 0 without one, 1 with one.
	 */
	public GroupByWP(Wizard parent, ReportType reportType)
	{
		super(parent);
		init(reportType, wizard == null ? 0 : 1);
	}

	private void init(ReportType reportType, int layoutType)
	{
		this.reportType = reportType;

		// BARCODE goes first, which matches the fallback branch of getGroupBy and setGroupBy.
		Vector comboBoxItems = new Vector();
		comboBoxItems.add(BARCODE);
		comboBoxItems.add(CONTAINER);
		comboBoxItems.add(LIBRARY);
		comboBoxItems.add(LOCATION);
		comboBoxItems.add(SP_COPY);
		comboBoxItems.add(LAST_WRITE_TIME);
		groupByComboBox = new SComboBox(comboBoxItems);
		// The listener is registered before the controller constructor assigns controller, so an
		// event fired during construction sees a null controller.
		groupByComboBox .addActionListener(this);

		// Without a wizard the page holds its own components. With one, a fresh panel is used so
		// that getComponentsPanel can place it elsewhere.
		mainPanel = this;

		if (wizard != null)
		{
			mainPanel = new JPanel();
		}

		GridBagConstraints constraints = new GridBagConstraints();

		// Layout 0 puts the group-by caption, with a trailing space, and the combo box in one
		// GridBagLayout row on mainPanel.
		if (layoutType == 0)
		{
			mainPanel.setLayout(new GridBagLayout());

			JSLabel label = new JSLabel(StringBank.GROUP_BY_1 .getI18n()
					+ " ");

			mainPanel.add(label, Utilities.getConstraints(constraints, -1, -1,1, 1, 0.0, 0.0, GridBagConstraints.WEST,
																			GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
			
			mainPanel.add(groupByComboBox, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));

		}
		else
		{
			mainPanel.setLayout(new GridBagLayout());

			Insets filesInsets = new Insets(0, 30, 5, 10);
		}
	}

	/**
	 * Each call builds a new outer panel with 24-pixel empty borders left and right and adds
	 * mainPanel with CENTER anchor and BOTH fill. When mainPanel is the page itself, adding it
	 * moves the page into the new panel.
	 */
	public JPanel getComponentsPanel()
	{
		JPanel jpanel = new JPanel();
		GridBagLayout gridbaglayout = new GridBagLayout();
		jpanel.setLayout(gridbaglayout);
		GridBagConstraints gridbagconstraints = new GridBagConstraints();

		jpanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
		
		GridBagConstraints gridbagconstraints1 = Utilities.getConstraints(gridbagconstraints, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0));
		
		gridbaglayout.setConstraints(mainPanel, gridbagconstraints1);
		
		jpanel.add(mainPanel);
		return jpanel;
	}
    
	/**
	 * The result depends only on the current selection, checked in the order below. A label that
	 * matches none of the other branches, BARCODE included, yields BARCODE. If two localized
	 * labels were equal, the earlier check wins, for example LIBRARY before LOCATION. An item must
	 * be selected, because selected is dereferenced.
	 */
	public RptGroupByOption getGroupBy(RptGroupByOption groupby)
	{
		String selected = (String)groupByComboBox.getSelectedItem();
		if(selected.equals(LIBRARY))
		{
			return RptGroupByOption.LIBRARY;
		}
		else if(selected.equals(LOCATION))
		{
			return RptGroupByOption.LOCATION;
		}
		else if(selected.equals(SP_COPY))
		{
			return RptGroupByOption.STORAGEPOLICY_OR_SPAREGROUPNAME;
		}
		else if(selected.equals(CONTAINER))
		{
			return RptGroupByOption.CONTAINER;
		}
		else if(selected.equals(LAST_WRITE_TIME))
		{
			return RptGroupByOption.LAST_WRITE_TIME;
		}
		else
		{
			return RptGroupByOption.BARCODE;
		}
	}

	/**
	 * This is the inverse of getGroupBy. Any option without its own branch, null included, selects
	 * the BARCODE label.
	 */
	public void setGroupBy(RptGroupByOption groupBy)
	{
		if(groupBy == RptGroupByOption.LIBRARY)
		{
			groupByComboBox.setSelectedItem(LIBRARY);
		}
		else if(groupBy == RptGroupByOption.STORAGEPOLICY_OR_SPAREGROUPNAME)
		{
			groupByComboBox.setSelectedItem(SP_COPY);
		}
		else if(groupBy == RptGroupByOption.LOCATION)
		{
			groupByComboBox.setSelectedItem(LOCATION);
		}
		else if(groupBy == RptGroupByOption.CONTAINER)
		{
			groupByComboBox.setSelectedItem(CONTAINER);
		}
		else if(groupBy == RptGroupByOption.LAST_WRITE_TIME)
		{
			groupByComboBox.setSelectedItem(LAST_WRITE_TIME);
		}
		else
		{
			groupByComboBox.setSelectedItem(BARCODE);
		}
	}

	/**
	 * Any selection is accepted, because every combo item maps to an option.
	 */
	public boolean validateInput()
	{
		return true;
	}

	/**
	 * Only the LOCATION label enables the controller's empty-slots check box, and every other
	 * choice disables it. Without a controller the event changes nothing.
	 */
	public void actionPerformed(ActionEvent event)
	{
		if(event.getSource() == this.groupByComboBox)
		{
			String selStr = (String)groupByComboBox.getSelectedItem();
			if(selStr.compareTo(LOCATION) == 0)
			{
				// Enable the empty slot check box
				if(controller != null)
					controller.enableDisableEmptySlotsCheckBox(true);
			}else{
				// Disable the empty slot check box
				if(controller != null)
					controller.enableDisableEmptySlotsCheckBox(false);
			}
			 
		}
	}
	
}
