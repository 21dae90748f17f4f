/*
 * Builds the optional content page of the PST ingestion wizard, with a from/to time range and a
 * read-only file filter preset to the *.pst name pattern. The constructor builds all widgets once.
 * activated() then enables or disables the time controls according to the PSTIngestion task type.
 * deactivated() checks the range and writes it into the shared PSTIngestion as epoch seconds. The
 * same PSTIngestion instance is given in by the wizard's owner, so values set here are what the
 * owner later sends.
 */
package telnerex.ida.xChange.op.wizard;

import telnerex.components.StringBank;
import telnerex.cte.common.xml.FilteredSearchGroup;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.cte.util.Application;
import telnerex.databrowse.DatabrowseStringBank;
import telnerex.ida.common.browse.FilterBasePanel;
import telnerex.ida.common.subclient.ContentListModel;
import telnerex.ida.common.subclient.referencecopy.FilterValueWrapper;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.Ida.PSTIngestion;
import telnerex.msgs.Ida.PSTTaskType;
import telnerex.msgs.databrowse.FilteredBrowseCriteriaValue;
import telnerex.msgs.databrowse.FilteredBrowseField;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class PSTContentPanel extends AbstractWizardPage{

	private JPanel contentPanel = new JPanel();
	private JScrollPane jScrollPane = new JScrollPane();
	private JScrollPane jContentPanelScrollPane = new JScrollPane();
	/**
	 * Set twice in initContenPanel, and the second instance, built with the default *.pst wrapper,
	 * is the one shown.
	 */
	private FilterBasePanel filterBaseBlockPanel = null;
	
	/**
	 * @return the filterBaseBlockPanel
	 */
	public FilterBasePanel getFilterBaseBlockPanel() {
		return filterBaseBlockPanel;
	}

	
	/**
	 * Fixed to the file search group, so the filter panel offers file-level criteria.
	 */
	private FilteredSearchGroup type;
	private final JCheckBox toCheckBox = new JCheckBox(StringBank.TO_TIME.getI18n());
	private JSLabel browseFromLabel = new JSLabel(StringBank.FROM_TIME.getI18n());
	private JSLabel browseToLabel = new JSLabel(DatabrowseStringBank.Browse_Data_Before7.getI18n());
	
	private TimeChooser timeZoneList=new TimeChooser();
    private TimeChooser timeZoneListTo=new TimeChooser();
    private TimeZonePanel timeZonePanel = new TimeZonePanel(true);
    protected SortedListModel contentListModel=new ContentListModel();
    protected SList contentList=new SList(contentListModel);
    /**
     * Shared with the other wizard pages and the dialog, which read the times written here.
     */
    private PSTIngestion pstIngestion;
	
	private static final long serialVersionUID = 1L;

	public PSTContentPanel(WizardDialog dialog, PSTIngestion pstIngestion) {
		super(dialog);
		setTitle(StringBank.ADVANCED.getI18n());
		this.pstIngestion = pstIngestion;
		initContenPanel();
		setLayout(new GridBagLayout());
		LayoutUtils.addRow(this, contentPanel, true, true);

	}
	
	/**
	 * Order matters: the checkbox listener and the disabled initial state of the "to" chooser must
	 * be set before the page is shown, so the chooser matches the unchecked box.
	 */
	private void initContenPanel() {
		contentPanel.setLayout(new BorderLayout());
        JPanel buttonPanel = new JPanel(new FlowLayout());
        jScrollPane.getViewport().add(contentList);
        
        jContentPanelScrollPane.setPreferredSize(new Dimension(600, 220));
		jContentPanelScrollPane.getViewport().add(contentPanel);
		
        // Starts in the server's time zone, and both choosers are registered below as listeners so
        // they follow any zone change.
        timeZonePanel.setSelectedTimeZone(Application.commServerTimeZone);
        
        JPanel timePanelFrom=new JPanel(new GridLayout(2, 1));
        timePanelFrom.add(browseFromLabel);
        timePanelFrom.add(timeZoneList);

        JPanel timePanelTo=new JPanel(new GridLayout(2, 1));
        timePanelTo.add(toCheckBox);
        
        // Keeps the "to" chooser editable only while the box is ticked, since deactivated()
        // ignores the "to" value otherwise.
        toCheckBox.addActionListener(new ActionListener() {
             public void actionPerformed(ActionEvent e) {
                 timeZoneListTo.setEnabled(toCheckBox.isSelected());
             }
         });
        
        timeZoneListTo.setEnabled(false);
        timePanelTo.add(timeZoneListTo);        

        timeZoneList.setPreferredSize(new Dimension(150, 20), new Dimension(100, 20));
        timeZoneListTo.setPreferredSize(new Dimension(150, 20), new Dimension(100, 20));
        
        timeZonePanel.addTimZoneListener(timeZoneList);
        timeZonePanel.addTimZoneListener(timeZoneListTo);

        JPanel timePanelFromTo=new JPanel(new GridBagLayout());

        LayoutUtils.addRow(timePanelFromTo, new JLabel());
        
        GridBagConstraints cc = LayoutUtils.getLeftConstraints();
        cc.fill=GridBagConstraints.NONE;
        cc.insets.top = 5;
        // Together with the 25 left inset on the "to" panel, this leaves 25 + 25 = 50 pixels
        // between the two time columns.
        cc.insets.right = 25;
        timePanelFromTo.add(timePanelFrom,cc);

        cc = LayoutUtils.getRightConstraints();
        cc.insets.left = 25;
        cc.insets.top = 5;
        cc.fill=GridBagConstraints.HORIZONTAL;

        timePanelFromTo.add(timePanelTo, cc);
        
        LayoutUtils.addRow(timePanelFromTo, new JPanel());
        
        contentPanel.add(timePanelFromTo, BorderLayout.NORTH);

        type = FilteredSearchGroup.file;
        filterBaseBlockPanel= new FilterBasePanel(null, type, null);
        //fill the default values for initial steps
		FilterValueWrapper wrapper = new FilterValueWrapper();
		wrapper.setFilterName(StringBank.PST_FILES.getI18n());
		List<FilteredBrowseCriteriaValue> filteredBrowseCriteriaValueList = new ArrayList<FilteredBrowseCriteriaValue>();
		FilteredBrowseCriteriaValue filteredBrowseCriteriaValue = new FilteredBrowseCriteriaValue();
		filteredBrowseCriteriaValue.setField(FilteredBrowseField.FileName);
		List<String> values = new ArrayList<String>();
		values.add("*.pst");
		
		filteredBrowseCriteriaValue.setValues(values);
		filteredBrowseCriteriaValueList.add(filteredBrowseCriteriaValue);
		wrapper.setFilteredBrowseCriteriaValueList(filteredBrowseCriteriaValueList);
		contentListModel.addElement(wrapper);
		
        filterBaseBlockPanel= new FilterBasePanel(null, type, wrapper);
        // The preset filter is shown for information only, so every nested control is disabled.
        enableDisablePanel(filterBaseBlockPanel, false);
        contentPanel.add(decorateFilterPSTPanel(filterBaseBlockPanel), BorderLayout.CENTER);		
	}

	private JPanel decorateFilterPSTPanel(FilterBasePanel filterBasePanel) {
		// Returns null for a null panel, so callers must not pass null where a component is
		// required.
		if(filterBasePanel == null) return null;
		
		JPanel containerPanel = new JPanel();
		containerPanel.setLayout(new BorderLayout());
		containerPanel.setBorder(BorderFactory.createEtchedBorder());
		
		containerPanel.add(filterBasePanel, BorderLayout.NORTH);
		
		return containerPanel;
	}
	
	/**
	 * Walks the component tree depth first and sets each child before its parent. A panel nested
	 * three levels deep is therefore disabled too, and not just its top-level container.
	 */
	private void enableDisablePanel(Container pContainer, boolean fFlag) {
		Component components[] = pContainer.getComponents();
		for (int i = components.length -1; i >= 0; i--) {
			if(components[i] instanceof Container) 
				enableDisablePanel((Container)components[i], fFlag);
			components[i].setEnabled(fFlag);
		}
		pContainer.setEnabled(fFlag);
	}
	
	
	public void activated() {
		// For backups found through the file system, only the "from" chooser is enabled. For other
		// task types the from label, the chooser and the "to" checkbox are all disabled, which
		// also blocks enabling the "to" chooser.
		if (pstIngestion.getTaskType() == PSTTaskType.byFileSystemBackup) {
			timeZoneList.setEnabled(true);
		}
		else {
			timeZoneList.setEnabled(false);
			toCheckBox.setEnabled(false);
			browseFromLabel.setEnabled(false);
		}
	}

	@Override
	public void deactivated() {
		// Rejects the page when "to" is ticked and earlier than "from" by throwing
		// IllegalStateException with a localised message. The exception is the wizard's signal
		// that the page is invalid.
		if(toCheckBox.isSelected() && (timeZoneList.getTime().getTimeInMillis() > timeZoneListTo.getTime().getTimeInMillis()) ) {
    		throw new IllegalStateException(XChangeStringBank.Please_specify_valid_browse_time_range6.getI18n());
    	}
    	// Milliseconds are divided by 1000 and cast to int. For example, 1,700,000,000,000 ms
    	// gives 1,700,000,000 seconds, which is below the int limit of 2,147,483,647. The "to"
    	// time is written only when its box is ticked, otherwise the earlier value in pstIngestion
    	// is kept.
    	this.pstIngestion.setFromTime((int)(timeZoneList.getTime().getTimeInMillis() / 1000));
    	if (toCheckBox.isSelected())
    		this.pstIngestion.setToTime((int) (timeZoneListTo.getTime().getTimeInMillis() / 1000));
	}
	
	
	/**
     *	Returns <b>true<b> if the page is valid.
     */
    @Override
    public boolean checkValid() {
    	return true;
    }
    
    /**
     * The page can be skipped only for folder-location ingestion, where a time range does not
     * apply.
     */
    public boolean canSkip() {
    	return pstIngestion.getTaskType() == PSTTaskType.byFolderLocation; 
    }
	

}
