/*
 * Wizard page that loads the MediaAgents once, in the constructor, and lets the user pick one
 * MediaAgent per management process from combo boxes. An empty or null list shows an error and
 * throws, so construction fails. setMgmtProcesses must be called before setupGroups, which
 * rebuilds one combo per process inside a scrollable panel. getSelectedGroupMAMap then reads the
 * combos back into a map keyed by process number. partitions is only stored and returned.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.net.IdNameItem;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.Util;
import telnerex.msgs.EVGui.IdName;

import java.awt.BorderLayout;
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

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class AGCParallelDedupeMediaAgentWP extends WizardPage implements ActionListener, ItemListener, CommCellAware
{
	WRActionListener                    selfActionListener;
    
	private IContext                	context;

	/**
	 * Content of the scroll pane; setupGroups clears it and refills it with one row per management
	 * process.
	 */
	private JPanel                      holderPanel;
	
	private JPanel                      componentPanel;
	
	//components
	
    // Cached list of MediaAgents
    private final List<IdName>          maList;
    
    /**
     * IdNameItem copies of maList, built once; every combo offers these same items.
     */
    private final List<IdNameItem> 		maItemList;
    	
    /**
     * Only stored and returned by this class.
     */
    private int								partitions;
    
    /**
     * Number of combo rows setupGroups builds; 0 leaves the panel empty.
     */
    private int								mgmtProcesses;
    
    public AGCParallelDedupeMediaAgentWP(final IContext context, final Wizard wizard)
    {
        super(wizard);
        this.context = context;
        
        String strHeaderText = WizardStringBank.wizard_AGCSingleInstDetailsWP_key9.getI18n();
        String strFooterText = StringBank.PRESS_NEXT_TO_CONTINUE.getI18n();

        helpUtil = new HelpUtility();
        helpUtil.setHeaderText(strHeaderText);
        helpUtil.setFooterText(strFooterText);
        
        selfActionListener = new WRActionListener(this);      

        // Fetched once per page; a failure here aborts construction before any component is built.
        maList = Util.getWinAndUnixMediaAgentsForParallelDedupCreation(this.getContext(), 16,
							        false, null);
        
        if (null == maList || maList.isEmpty()) {            
            Utilities.showErrorMessage(MediamanagementStringBank.Error_Loading_Media_Agents.getI18n());
            throw new RuntimeException();
        }
        
        // convert maList to maItemList
        maItemList = new ArrayList<IdNameItem>();
        
        for(IdName ma : maList) {
        	IdNameItem maItem = new IdNameItem(ma.getId(), ma.getName());
        	
        	// add
        	maItemList.add(maItem);
        }
        
        // Called last so the MediaAgent items exist before the panel is laid out.
        addComponents();
    }

    /*
     * (non-Javadoc)
     * @see telnerex.wizard.WizardPage#getComponentsPanel()
     */
    public JPanel getComponentsPanel()
    {
    	// initialize panels        
		componentPanel = new JPanel(new BorderLayout());
		
		// Keeps a minimum height so the scroll pane stays visible when there are few rows.
		Dimension componentPanelSize = new Dimension(100, 165);
		
		componentPanel.setMinimumSize(componentPanelSize);
		
		// padding through border
		componentPanel.setBorder(BorderFactory.createEmptyBorder(24, 24, 24, 24));
		// holder panel has the contents for scroll pane
		holderPanel = new JPanel(new GridBagLayout());
		// wrap contents in scroll pane
		JScrollPane bugsScrollPane = new JScrollPane(holderPanel);
		
		// add to main panel
		componentPanel.add(bugsScrollPane, BorderLayout.CENTER);

		return componentPanel;    	
    }
    
    public void setupGroups() {
    	
    	// Clears both the combos and the rows first, so calling this again replaces rather than
    	// appends.
    	combos.clear();
    	holderPanel.removeAll();
    	
    	for(int i=0; i<mgmtProcesses; i++) {

    		SComboBox dataPathMA = buildMACombo();
    		
    		// save in combos list
    		combos.add(dataPathMA);
    		
    		// Process labels count from 0: with 3 processes the rows read "... 0: ", "... 1: " and
    		// "... 2: ", which matches the map keys in getSelectedGroupMAMap.
    		LayoutUtils.addRow(holderPanel, new JLabel(WizardStringBank.Management_Process.getI18n() + " " + i + ": "), 
    				dataPathMA, new JLabel(), true);    		
            
            LayoutUtils.fillRemaining(holderPanel);
    	}
    	
    	// Needed so rows added after the page was shown get laid out.
    	componentPanel.revalidate();
    }
    
    public IContext getContext()
    {
        return context;
    }

    /*
     * (non-Javadoc)
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    public void itemStateChanged(ItemEvent ie)
    {
    }

    public void actionPerformed(ActionEvent e)
    {
    }
    
	public int getPartitions() {
		return partitions;
	}

	public void setPartitions(int partitions) {
		this.partitions = partitions;
	}

	public int getMgmtProcesses() {
		return mgmtProcesses;
	}

	public void setMgmtProcesses(int mgmtProcesses) {
		this.mgmtProcesses = mgmtProcesses;
	}

	// save all combos of DataPathMA here
	private final List<SComboBox> combos = new ArrayList<SComboBox>();
	
    private SComboBox buildMACombo() {
		
		// combo box
		final SComboBox dataPathMA = new SComboBox(maItemList.toArray(new IdNameItem[maItemList.size()]));

		return dataPathMA;
    }
    
    public GroupMAMap getSelectedGroupMAMap() {
		
    	// The key is the combo's position in combos, which is the process number in its label; the
    	// value is whatever that combo currently shows.
    	Map<Integer, IdNameItem> maMap = new HashMap<Integer, IdNameItem>();
    	
    	int i = 0;
		for(SComboBox combo : combos) {
			maMap.put(i++, (IdNameItem)combo.getSelectedItem());
		}
		
		GroupMAMap groupMAMap = new GroupMAMap(maMap);
		
		return groupMAMap;
	}

    // wrapper class to maintain map of Group Number to MA
    public static class GroupMAMap {
    	
    	/**
    	 * Wraps the given map without copying it, and getMap returns that same map.
    	 */
    	private final Map<Integer, IdNameItem> map;

		public GroupMAMap(Map<Integer, IdNameItem> map) {
			this.map = map;
		}

		public Map<Integer, IdNameItem> getMap() {
			return map;
		}
    }
    
}
