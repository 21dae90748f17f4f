/*
 * Wizard page holding a group-by combo box for media reports, which translates the chosen label to
 * and from bits in a report's long flags. getMediaStatus maps the selected label to a flag, and
 * setMediaGroupBy selects the label matching a flag. Choosing Location enables the empty-slots
 * check box of an attached MediaInformationReportController. In mode 0 the label and combo go into
 * mainPanel, and getComponentsPanel wraps mainPanel with side margins.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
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

public class GroupByWP extends WizardPage implements ActionListener {
	
	/**
	 * Read only by the help-text switch in init, where every value takes the default branch.
	 */
	private int reportType;
	JPanel mainPanel;
	SComboBox groupByComboBox;
	/**
	 * Set only by the constructor that takes it; actionPerformed skips the empty-slots update
	 * while it is null.
	 */
	MediaInformationReportController controller;
	
	/**
	 * Group-by bits written by getMediaStatus and read by setMediaGroupBy. The last one lies above
	 * the int range, so it is a long.
	 */
	public final static int GROUP_BY_LIB = 0x10000;
	public final static int GROUP_BY_LOC = 0x20000;
	public final static int GROUP_BY_AG  = 0x40000;
	public final static int GROUP_BY_CONTAINER = 0x80000;
	public final static long GROUP_BY_LAST_WRITE_TIME = 0x200000000L;
	
	public static final String CONTAINER 	= new String(StringBank.CONTAINER_1.getI18n());
	public static final String LIBRARY 		= new String(StringBank.LIBRARY.getI18n());
	public static final String LOCATION 	= new String(StringBank.LOCATION_1.getI18n());
	public static final String BARCODE 		= new String(StringBank.BARCODE_1.getI18n());
	public static final String SP_COPY 		= new String(ReportsStringBank.Storage_Policy_26_Group_Name.getI18n());
	public static final String LAST_WRITE_TIME 		= ReportsStringBank.Last_Write_Time.getI18n();
	

	public GroupByWP(int reportType,int oprnMode)
	{
		super(CommCellAware.OLD_SCHEDULE,true);
		init(reportType, oprnMode);
	}
	
	public GroupByWP(int reportType,MediaInformationReportController controller)
	{
		this(reportType, 0);
		this.controller = controller;
	}	
	
	public GroupByWP(Wizard parent, int reportType)
	{
		super(parent);
		// Uses mode 1 when the superclass has set a wizard and mode 0 otherwise.
		init(reportType, (this.wizard == null ? 0 :1 ));
	}
	
	private void init(int reportType,int oprnMode)
	{
		this.reportType = reportType;
				
		Vector groupByVector = new Vector();
		groupByVector.add(BARCODE);
		groupByVector.add(CONTAINER);
		groupByVector.add(LIBRARY);
		groupByVector.add(LOCATION);
		groupByVector.add(SP_COPY);
		groupByVector.add(LAST_WRITE_TIME);
		
		groupByComboBox = new SComboBox(groupByVector);
		groupByComboBox.addActionListener(this);
		
		// mainPanel is the page itself unless a wizard exists; in that case the controls go into a
		// separate panel that getComponentsPanel wraps.
		mainPanel = this;
		if (wizard != null )
			mainPanel = new JPanel();
		GridBagConstraints constraints = new GridBagConstraints();

		// Mode 0 adds the label and combo. Other modes only set the layout, so init places no
		// controls there.
		if(oprnMode==0)
		{
			mainPanel.setLayout(new GridBagLayout());
			
			JSLabel groupByLabel = new JSLabel(StringBank.GROUP_BY_1.getI18n()+" ");
			mainPanel.add(groupByLabel, Utilities.getConstraints(constraints,-1,-1,1,1,0D,0D,17, 0, new Insets(0, 0, 0, 0)));
			mainPanel.add(groupByComboBox, Utilities.getConstraints(constraints,-1,-1,0,1,1D,0D,17, 0, new Insets(0, 0, 0, 0)));
		}
		else 
		{
			mainPanel.setLayout(new GridBagLayout());
			Insets checkBoxInsets = new Insets(0, 30, 5, 10);
		}
		
		// The switch has only a default branch, so every report type gets the same header and an
		// empty footer before addComponents runs.
		if( wizard != null )
		{
			switch (this.reportType)
			{
				default:
				{
					String header = ReportsStringBank.reports_ReportMediaStatusWP_key14.getI18n();
					String footer = "";
					helpUtil = new HelpUtility();
					helpUtil.setHeaderText(header);
					helpUtil.setFooterText(footer);
					addComponents();
					break;
				}
			}
		}
	}
	
	public JPanel getComponentsPanel()
	{
		JPanel panel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);
		GridBagConstraints constraints = new GridBagConstraints();
		// Empty 24-pixel margins on the left and right only; mainPanel is the panel's single
		// child.
		panel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
	
		GridBagConstraints constraints1 = Utilities.getConstraints(constraints,-1,-1,0,1,1d,1d,GridBagConstraints.CENTER, 1, new Insets(0, 0, 0, 0));
		layout.setConstraints(mainPanel,constraints1);
		panel.add(mainPanel);
		return panel;
	}
	
	public void setReportTaskItem(MediaInLibRptTaskItem reportTaskItem)
	{
		reportTaskItem.getReportFlags();
	}
	/**
	 * Maps the selected label to its group-by bit. For example, Location gives 0x20000 and Last
	 * Write Time gives 0x200000000, Barcode gives -1, and a label matching none gives 0. The
	 * selection must be non-null because compareTo is called on it.
	 */
	public long getMediaStatus()
	{
		long statusVal= 0L;  	
		String selGroup =(String) groupByComboBox.getSelectedItem();

		if(selGroup.compareTo(LIBRARY)==0)
			{
				statusVal |= GROUP_BY_LIB;
			}	
			else	
			{	
				
				if(selGroup.compareTo(LOCATION)==0)
				{
					statusVal |= GROUP_BY_LOC;
				}	
				else
				{
					if(selGroup.compareTo(SP_COPY)==0)
					{
						statusVal |= GROUP_BY_AG;
					}
					else
					{
						if(selGroup.compareTo(BARCODE)==0)
						{
							statusVal = -1L;
						}
						else
						{
							if(selGroup.compareTo(CONTAINER)==0)
							{
								statusVal |= GROUP_BY_CONTAINER;
							}	
							else
							{
								if(selGroup.compareTo(LAST_WRITE_TIME)==0)
								{
									statusVal |= GROUP_BY_LAST_WRITE_TIME;
								}
							}
						}
					}
				}
			}					
		return statusVal; 
	}	
	
	@Override
	public boolean validateInput() {
		return true;
	}

	/**
	 * Location enables the controller's empty-slots check box and any other choice disables it.
	 * JComboBox.setSelectedItem also fires this event, so setMediaGroupBy updates the check box
	 * too.
	 */
	@Override
	public void actionPerformed(ActionEvent evt) 
	{
		if(evt.getSource() == groupByComboBox)
		{
			String selGroup =(String) groupByComboBox.getSelectedItem();
			if(selGroup.compareTo(LOCATION)==0)
			{
				if(controller != null)
				{
					controller.enableDisableEmptySlotsCheckBox(true);
				}
			}
			else if(controller != null)
			{
				controller.enableDisableEmptySlotsCheckBox(false);
			}
		}   
	}
	
	/**
	 * Bits are checked in a fixed order and the first match wins, so flags 0x30000 select Library.
	 * Flags with none of these bits leave the current selection unchanged.
	 */
	public void setMediaGroupBy(MediaInformationReportTaskItem a_reportTaskItem) 
	{
		long flags = a_reportTaskItem.getReportFlags();
		
		if(GROUP_BY_LIB == (flags&GROUP_BY_LIB))
			groupByComboBox.setSelectedItem(LIBRARY);
		else if(GROUP_BY_LOC == (flags&GROUP_BY_LOC))
			groupByComboBox.setSelectedItem(LOCATION);
		else if(GROUP_BY_AG == (flags&GROUP_BY_AG))
			groupByComboBox.setSelectedItem(SP_COPY);
		else if(GROUP_BY_CONTAINER == (flags&GROUP_BY_CONTAINER))
			groupByComboBox.setSelectedItem(CONTAINER);
		else if(GROUP_BY_LAST_WRITE_TIME == (flags&GROUP_BY_LAST_WRITE_TIME))
			groupByComboBox.setSelectedItem(LAST_WRITE_TIME);
	}
}
