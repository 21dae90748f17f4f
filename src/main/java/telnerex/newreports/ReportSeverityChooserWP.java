/*
 * A wizard page of four checkboxes for the report severity levels (information, minor, major,
 * critical), each shown next to its icon. The checkbox states are read and written either as a bit
 * mask of the SEVERITY_* constants (getSeverity/setSeverity) or as an RptEventSeverityLevels
 * message (getEventSeverityLevels/setSeverity1). init chooses one of two layouts: a vertical list
 * with one level per row, or a single horizontal row. validateInput keeps the page from advancing
 * until at least one level is checked.
 */
package telnerex.newreports;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.RptEventSeverityLevels;
import telnerex.sys.image.ImageManager;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class ReportSeverityChooserWP extends WizardPage
{
	/**
	 * These are single-bit flags, so getSeverity can OR any mix of them into one int and
	 * setSeverity can test each one by masking. For example, info plus major gives 0x100 | 0x400 =
	 * 0x500.
	 */
	public static final int SEVERITY_INFO		=	0x00000100 ;
	public static final int SEVERITY_MINOR		=	0x00000200 ;
	public static final int SEVERITY_MAJOR		=	0x00000400 ;
	public static final int SEVERITY_CRITICAL	=	0x00000800 ;
	
	JCheckBox info		= new JCheckBox(StringBank.INFORMATION.getI18n());
	JCheckBox minor		= new JCheckBox(StringBank.MINOR_1.getI18n());
	JCheckBox major		= new JCheckBox(StringBank.MAJOR_1.getI18n());
	JCheckBox critical	= new JCheckBox(StringBank.CRITICAL_1.getI18n());
	JPanel mainPanel ;
	/**
	 * Held in a field, unlike the other icons, so that customizeForLMReport can hide it along with
	 * the minor checkbox.
	 */
	JLabel minorIcon = new JLabel(ImageManager.getInstance().getIcon("minorIcon"));

	/**
	 * Calls init(0), which builds the single horizontal row layout.
	 */
	public ReportSeverityChooserWP(IContext context)
	{
		super(context,true);
		init(0);
	}

	public ReportSeverityChooserWP(Wizard wizard)
	{
		super(wizard);
		// A null wizard gets the horizontal row layout, and a real wizard gets the vertical list.
		init((wizard==null)?0:1);
	}

	/**
	 * i == 1 places each checkbox in column 1 and its icon in column 2 of rows 1 to 4. Any other
	 * value places all eight components in one row. The icon's gridwidth of 0 (REMAINDER) ends
	 * each row.
	 */
	private void init(int i)
	{
		info.setMnemonic('N');
		minor.setMnemonic('M');
		major.setMnemonic('J');
		critical.setMnemonic('I');

	
		// Every level starts checked, so an untouched page reports 0xF00 and passes validateInput.
		info.setSelected(true);
		minor.setSelected(true);
		major.setSelected(true);
		critical.setSelected(true);

		GridBagConstraints	gbc	=	new GridBagConstraints() ;
		// Without a wizard the components go straight onto this page. With one they go onto a
		// separate panel, which getComponentsPanel later wraps.
		mainPanel	=	this	;

		// val is the left indent and top is the top inset of the first row. Inside a wizard these
		// grow from 25 and 2 to 35 and 10.
		int val	=	25 ;
		int top	=	2 ;
		if (wizard != null)
		{
			mainPanel	=	new JPanel()	;
			val	=	35 ;
			top	=	10;
		}

		mainPanel.setLayout(new GridBagLayout()) ;
		
		mainPanel.setBorder(new TitledBorder(NewreportsStringBank.Severity_Levels.getI18n())) ;
		

		if (i == 1 ) {
			Insets	infoIns = new Insets(0, val, 5, 10) ;
			Insets 	iconIns = new Insets(0, 0, 5, 10) ;
			mainPanel.add(info,			Utilities.getConstraints(gbc,1, 1, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(top, val,5, 10))) ;
			mainPanel.add(new JLabel(ImageManager.getInstance().getIcon("infoIcon")), 	Utilities.getConstraints(gbc,2, 1, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(top,0, 5, 10))) ; 
			mainPanel.add(minor,		Utilities.getConstraints(gbc,1, 2, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, infoIns)) ;
			mainPanel.add(minorIcon, 	Utilities.getConstraints(gbc,2, 2, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, iconIns)) ; 
			mainPanel.add(major,		Utilities.getConstraints(gbc,1, 3, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, infoIns)) ;
			mainPanel.add(new JLabel(ImageManager.getInstance().getIcon("majorIcon")), 	Utilities.getConstraints(gbc,2, 3, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, iconIns)) ; 
			mainPanel.add(critical,		Utilities.getConstraints(gbc,1, 4, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, infoIns)) ;
			mainPanel.add(new JLabel(ImageManager.getInstance().getIcon("criticalIcon")), 	Utilities.getConstraints(gbc,2, 4, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, iconIns)) ; 
			if (wizard != null)
			{
				// An empty label with weight 1.0 soaks up leftover space, so the rows stay pinned
				// to the top-left.
				mainPanel.add(new JLabel(	" "	), Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0,0,1.0,1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE ));
			}
		}
		else {

		mainPanel.add(info,			Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 0, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(top,val, 5,0))) ;
		mainPanel.add(new JLabel(ImageManager.getInstance().getIcon("infoIcon")), 	Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 0, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(top,0, 5,20))) ; 

		mainPanel.add(minor,		Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 0, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(top,0, 5,0))) ;
		mainPanel.add(minorIcon, 	Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 0, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(top,0, 5,20))) ; 
		mainPanel.add(major,		Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 0, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(top,0, 5,0))) ;
		mainPanel.add(new JLabel(ImageManager.getInstance().getIcon("majorIcon")), 	Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 0, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(top,0, 5,20))) ; 
		mainPanel.add(critical,		Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 0, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(top,0, 5,0))) ;
		mainPanel.add(new JLabel(ImageManager.getInstance().getIcon("criticalIcon")), 	Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(top,0, 5,20)));

		}
		if (wizard != null)
		{
			// Both sizes are set to 240x190, so the GridBagLayout of the parent cannot shrink the
			// panel below its preferred size.
			mainPanel.setPreferredSize(new Dimension(240,190));
			mainPanel.setMinimumSize(new Dimension(240,190)) ;
			String header = NewreportsStringBank.reports_ReportSeverityChooserWP_key8.getI18n();
			String footer = "" ;
			helpUtil = new HelpUtility();
			helpUtil.setHeaderText(header);
			helpUtil.setFooterText(footer);
			addComponents();
		}
	}

	/**
	 * Wraps mainPanel in a new panel with 24-pixel side padding, filled in both directions. A
	 * Swing component has only one parent, so each call moves mainPanel into the newest wrapper.
	 */
	public JPanel getComponentsPanel()
	{
		JPanel panel	=	new JPanel() ;
		GridBagLayout	gbl	=	new GridBagLayout() ;
		panel.setLayout(gbl) ;
		GridBagConstraints	gbc	=	new GridBagConstraints() ;

		panel.setBorder(BorderFactory.createEmptyBorder(0,24,0,24));

		gbc	=	Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,new Insets(0,0,0,0) );
		gbl.setConstraints(mainPanel,gbc);
		panel.add(mainPanel);
		return panel;
	}

	/**
	 * Starts at 0 and ORs in the bit of each checked box. When none are checked the result is 0.
	 */
	public int getSeverity()
	{
		int	severity	=	0 ;
		if ( info.isSelected() )
			severity	|=	SEVERITY_INFO	;
		if ( minor.isSelected() )
			severity	|=	SEVERITY_MINOR	;
		if ( major.isSelected() )
			severity	|=	SEVERITY_MAJOR	;
		if ( critical.isSelected() )
			severity	|=	SEVERITY_CRITICAL	;
		return severity;
	}

	public RptEventSeverityLevels getEventSeverityLevels()
	{
		RptEventSeverityLevels levels = new RptEventSeverityLevels() ;
		levels.setInformation( info.isSelected() ) ;
		levels.setMinor(minor.isSelected()) ;
		levels.setMajor(major.isSelected()) ;
		levels.setCritical(critical.isSelected());
		
		return levels ;
	}
	/**
	 * Each box is checked only if its bit is set in the mask, and bits outside 0xF00 are ignored.
	 * For example, setSeverity(0x900) checks info and critical and clears minor and major.
	 */
	public void setSeverity(long severity)
	{
		info.setSelected( (SEVERITY_INFO == (severity & SEVERITY_INFO)) ) ;
		minor.setSelected( (SEVERITY_MINOR == (severity & SEVERITY_MINOR))  );
		major.setSelected( (SEVERITY_MAJOR == (severity & SEVERITY_MAJOR))  );
		critical.setSelected( (SEVERITY_CRITICAL == (severity & SEVERITY_CRITICAL))  );
	}	
	/**
	 * Copies the four flags of the message straight onto the checkboxes. This is the inverse of
	 * getEventSeverityLevels.
	 */
	public void setSeverity1( RptEventSeverityLevels levels )
	{
		info.setSelected (levels.getInformation());
		minor.setSelected(levels.getMinor());
		major.setSelected(levels.getMajor());
		critical.setSelected(levels.getCritical());
	}
	
	public boolean isAtleastOnSelected() 
	{
		if( info.isSelected() || minor.isSelected() || major.isSelected() || critical.isSelected())
			return true ;
		return false ;
	}
	
	@Override
	public boolean validateInput()
	{
		// On failure the error dialog is shown before returning false.
		if ( isAtleastOnSelected() )
			return true ;
		Utilities.showErrorMessage(NewreportsStringBank.Please_select_at_least_one_severity_level6.getI18n());
		return false ;
	}

	public void customizeForLMReport()
	{
		// minor is not supported in LM Report
		minor.setVisible(false);
		minorIcon.setVisible(false);
		// Unchecking minor as well as hiding it keeps SEVERITY_MINOR out of getSeverity and clears
		// setMinor in getEventSeverityLevels. Only the label of the major box changes, so it still
		// maps to SEVERITY_MAJOR.
		minor.setSelected(false);

		// lower major to warning
		major.setText(StringBank.WARNING.getI18n());
	}
}
