/*
 * Controls the backups-on-media report wizard. It builds five option pages, adds four of them as
 * wizard steps (media location, prune options, media tree, output), and owns its own detail-level
 * and sort-order controls. getReportTaskItem merges the tree selection, the output settings and a
 * flag word OR-ed from the pages and controls into a BackupsOnMediaRptTaskItem. setReportTaskItem
 * pushes a saved item back into the same pages and controls. For report id 7739, the location,
 * prune and detail settings are skipped when loading, building and validating.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.net.IdIdNameItem;
import telnerex.dialog.NewReportNameDialog;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.treenode.ReportBrowseTreeNode;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/** 
 * This class is the intermediate class between the report page and the actual sub-pages.
 * This will call next on the sub-pages. 
 */

public class BackupsOnMediaReportController extends ReportControllerImpl 
        implements ActionListener, SetReportController{

    ReportMediaInCopyWP treePage;
    ReportMediaStatusWP mediaStatus;
    ReportMediaLocationWP mediaLocation;
    ReportMediaPruneOptionWP mediaPruneOption;
    ReportOutputWP output;
    /**
     * Set from the constructor, and the wizard constructor passes null. Its id sets the message
     * type and selects the 7739 branches.
     */
    IdNameItem reportIdNameItem;
    JRadioButton standardDetailsRB = new JRadioButton(ReportsStringBank.Standard_Details.getI18n());
    JRadioButton fullCycleDetailsRB = new JRadioButton(ReportsStringBank.Full_Cycle_Details.getI18n());
    JRadioButton sortByMediaRB = new JRadioButton(ReportsStringBank.By_Media.getI18n());
    JRadioButton sortBySubClientRB = new JRadioButton(ReportsStringBank.By_Subclient.getI18n());
    JCheckBox retentionCyclesCB = new JCheckBox(ReportsStringBank.Check_Retention_Cycles.getI18n());
    JCheckBox auxCopyStatusCB = new JCheckBox(ReportsStringBank.Check_Auxiliary_Copy_Status.getI18n());
    JPanel stdDetailsPanel = new JPanel();
    /**
     * Bits of the report flag word built by getDetailsFlag and getSortOptionsFlag.
     * SHOW_DATA_ON_MEDIA is zero, so OR-ing it changes nothing; it only names the empty start
     * value.
     */
    public final static int SHOW_DATA_ON_MEDIA = 0;
    public final static int SHOW_MEDIA_CANNOT_PRUNED = 0x00000001;
    public final static int CHECK_CYCLES = 0x00000100;
    public final static int CHECK_COPIED = 0x00000200;
    public final static int DATA_ONMEDIA_DETAIL = 0x00001000;
    public final static int SORT_BY_SUBCLIENT = 0x00000400;

    private int m_operationForSchedule = 1;
    private ScheduleViewItem m_schViewItem = null;

    public BackupsOnMediaReportController(IdNameItem reportIdNameItem) {
        super(CommCellAware.DEFAULT,null);
	init(reportIdNameItem);
    }

    public BackupsOnMediaReportController(Wizard wizard) {
        super(CommCellAware.DEFAULT,wizard);
	init(null);
    }

    /**
     * mediaStatus and mediaPruneOption are both built with 7780. mediaStatus is never added as a
     * wizard step, but it is still validated in verifyValues and read in getReportTaskItem.
     */
    private void init(IdNameItem reportIdNameItem) {
	this.reportIdNameItem = reportIdNameItem;
	treePage = new ReportMediaInCopyWP(wizard);
	mediaStatus  =new ReportMediaStatusWP(wizard, 7780);
	mediaLocation = new ReportMediaLocationWP(wizard);
	mediaPruneOption = new ReportMediaPruneOptionWP(wizard, 7780); 
	output = new ReportOutputWP(this,wizard);

	// Hides status values 4 and 32, shows 128, 256 and 32768, and pre-checks the read-only and
	// bad-media boxes.
	mediaStatus.setStatusVisible(4, false);
    mediaStatus.setStatusVisible(32, false);
    mediaStatus.setStatusVisible(128, true);
    mediaStatus.setStatusVisible(256, true);
    mediaStatus.setStatusVisible(32768, true);
    mediaStatus.readOnlyCheck.setSelected(true);
    mediaStatus.badMediaCheck.setSelected(true);
	// Only the two detail radio buttons are listened to. actionPerformed enables or disables the
	// detail checkboxes from them.
	fullCycleDetailsRB.addActionListener (this);
    standardDetailsRB.addActionListener (this);
        if (wizard != null) {
	    controllers.add(mediaLocation);
            controllers.add(mediaPruneOption);
	    controllers.add(treePage);
	    controllers.add(output);
	}
    }

    public ReportOutputWP getOutputWP() {
        return output;
    }

    public ReportMediaInCopyWP getPage() {
        return treePage;
    }
    public ReportMediaStatusWP getMediaStatusWP() {
	return mediaStatus;
    }

    public ReportMediaLocationWP getMediaLocationWP() {
	return mediaLocation;
    }

    public ReportMediaPruneOptionWP getMediaPruneOptionWP() {
	return mediaPruneOption;
    }

    public int getMessageType() {
        return reportIdNameItem.getId();
    }
    
    /**
     * Each call makes a new ButtonGroup over the shared radio buttons and adds them to the shared
     * stdDetailsPanel. It then resets the defaults: standard details selected and auxiliary copy
     * status checked.
     */
    public JPanel getDetailsPanel(){
        ButtonGroup bg = new ButtonGroup();
	bg.add(standardDetailsRB);
 	bg.add(fullCycleDetailsRB);
	standardDetailsRB.setSelected(true);
    auxCopyStatusCB.setSelected(true);
	JPanel detailsPanel = new JPanel(new GridBagLayout());
	detailsPanel.setBorder(new TitledBorder( ReportsStringBank.Level_of_Job_Detail.getI18n()));
	GridBagConstraints cnstraints = new GridBagConstraints();
	stdDetailsPanel.setLayout(new GridBagLayout());	
	stdDetailsPanel.add(standardDetailsRB,Utilities.getConstraints
			(cnstraints,GridBagConstraints.RELATIVE,
			 GridBagConstraints.RELATIVE,0,1,1.0,0.0,
			 GridBagConstraints.CENTER, 
			 GridBagConstraints.HORIZONTAL,
			 new Insets(0,7, 3, 10)));

	stdDetailsPanel.add(retentionCyclesCB,Utilities.getConstraints
			(cnstraints,GridBagConstraints.RELATIVE,
			 GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
                     GridBagConstraints.CENTER, 
			 GridBagConstraints.HORIZONTAL,
			 new Insets(0,20, 3, 10)));

	stdDetailsPanel.add(auxCopyStatusCB,Utilities.getConstraints
			(cnstraints,GridBagConstraints.RELATIVE,
			 GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
			 GridBagConstraints.CENTER,
			  GridBagConstraints.BOTH,
			 new Insets(0,20, 3, 10)));
	detailsPanel.add(stdDetailsPanel,Utilities.getConstraints
			 (cnstraints,GridBagConstraints.RELATIVE,
			  GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
			  GridBagConstraints.CENTER, 
			  GridBagConstraints.HORIZONTAL,
			  new Insets(0,10, 3, 10)));
	
	detailsPanel.add(fullCycleDetailsRB,Utilities.getConstraints
			 (cnstraints,GridBagConstraints.RELATIVE,
			  GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
			  GridBagConstraints.CENTER,
			  GridBagConstraints.BOTH,
			  new Insets(0,18, 3, 10)));
        return detailsPanel;
    }

    /**
     * Full cycle forces all three detail bits: 0x100|0x200|0x1000 = 0x1300. With standard details,
     * each checked box adds its own bit, so both checked gives 0x300 and neither gives 0.
     */
    public int getDetailsFlag(){
	int flag = SHOW_DATA_ON_MEDIA;
	if(fullCycleDetailsRB.isSelected()){
        flag=flag|CHECK_CYCLES|CHECK_COPIED|DATA_ONMEDIA_DETAIL;
    }
	else
	{
	    if(retentionCyclesCB.isSelected())
	        flag=flag|CHECK_CYCLES;
	    if(auxCopyStatusCB.isSelected())
	        flag=flag | CHECK_COPIED;
	}

	return flag; 
    }
    /**
     * Only a word with all three bits (0x1300) selects full cycle and disables the checkboxes.
     * Otherwise each bit present checks its box, and no box is ever unchecked, so earlier state
     * survives. For example, 0x300 checks both boxes and leaves the radio selection as it was.
     */
    public void setDetailsFlag(long flag){
      if(CHECK_CYCLES ==(flag&0x00000100)&&
  		 CHECK_COPIED ==(flag&0x00000200)&&
		 DATA_ONMEDIA_DETAIL ==(flag&0x00001000))
	{
	    fullCycleDetailsRB.setSelected(true);
	    retentionCyclesCB.setEnabled(false);
	    auxCopyStatusCB.setEnabled(false);
	}
        else
	{
	   
	    if(CHECK_CYCLES == (flag&0x00000100))
	        retentionCyclesCB.setSelected(true);
	    if(CHECK_COPIED == (flag&0x00000200))
	        auxCopyStatusCB.setSelected(true);
	}
    }
    /**
     * Resets the sort to By Media each time the panel is built.
     */
    public JPanel getSortByPanel(){
        JPanel sortByPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
	sortByPanel.add(new JSLabel(ReportsStringBank.Sort_By7.getI18n()+"      "));
	sortByPanel.add(sortByMediaRB);
	sortByPanel.add(sortBySubClientRB);
	sortByMediaRB.setSelected(true);
        ButtonGroup bg = new ButtonGroup();
	bg.add(sortByMediaRB);
 	bg.add(sortBySubClientRB);
        return sortByPanel;
    }

    /**
     * Only bit 0x400 is ever produced here; sorting by media yields 0.
     */
    public int getSortOptionsFlag(){
	int flag=0;
	if(sortBySubClientRB.isSelected())
	    flag = flag | SORT_BY_SUBCLIENT;
	return flag; 
    }
    /**
     * A whole flag word of zero, not merely a clear sort bit, resets the sort to media. It also
     * unchecks the retention box, checks the auxiliary copy box and disables both, overriding what
     * setDetailsFlag just applied in setReportTaskItem. Any non-zero word sets only the subclient
     * radio, from bit 0x400.
     */
    public void setSortOptionsFlag(long flag){
	if(flag==0)
        {
	    sortByMediaRB.setSelected(true);
	    sortBySubClientRB.setSelected(false);
            retentionCyclesCB.setSelected(false);
            auxCopyStatusCB.setSelected(true);  
            retentionCyclesCB.setEnabled(false);
            auxCopyStatusCB.setEnabled(false);  
        }
	else
	    sortBySubClientRB.setSelected(SORT_BY_SUBCLIENT ==(flag&0x00000400));
    }
    public void setReportTaskItem(ReportTaskItem rptItem)
    {
	// Requires a BackupsOnMediaRptTaskItem, because any other ReportTaskItem fails these casts.
	treePage.setReportTaskItem(((BackupsOnMediaRptTaskItem)rptItem).getPolicies(),
				   ((BackupsOnMediaRptTaskItem)rptItem).getCopies(),
					((BackupsOnMediaRptTaskItem)rptItem).isAllPoliciesSelected());
	output.setReportTaskItem(rptItem);
	long flag = ((BackupsOnMediaRptTaskItem)rptItem).getReportFlags();
    // For 7739, the location, prune and detail controls keep their current values.
    if(reportIdNameItem.getId() != 7739)
    {
	    mediaLocation.setReportTaskItem(rptItem);
	    mediaPruneOption.setOptions(flag);
	    setDetailsFlag(flag);
    }
	setSortOptionsFlag(flag);
	mediaStatus.setReportTaskItem(rptItem);

    }
    public ReportTaskItem getReportTaskItem() {
	BackupsOnMediaRptTaskItem taskItem = new  BackupsOnMediaRptTaskItem(reportIdNameItem);
	// When nothing is selected in the tree, the item is marked as having no policy or copy. When
	// data is selected but the selection list is empty, all policies are marked.
	if(!treePage.isDataSelected())
	    taskItem.setNoSPorCopySelected(true);
	else
	{
	    ArrayList l = treePage.getSelectedItems();
	    for(int i=0; i<l.size(); i++)
	    {
		ReportBrowseTreeNode node = (ReportBrowseTreeNode)l.get(i);
		// Node type 1 is a policy. Type 2 is a copy, stored with its parent node's id so it stays
		// tied to its policy. Other node types are skipped.
		if(node.getNodeType() ==1)
		    taskItem.addPolicy(node.getIdNameItem());
		else 
		if(node.getNodeType() ==2)
		    taskItem.addCopy(new IdIdNameItem(((ReportBrowseTreeNode)node.getParent()).getId(), 
						           node.getId(), node.toString()));
	    }
	    if(l.size() ==0)
		taskItem.setAllPoliciesSelected();
	}		
        long flag = 0L;
        // For 7739 the flag stays 0. Otherwise the pieces are OR-ed together, so a bit set by more
        // than one source simply merges.
        if(reportIdNameItem.getId() != 7739)
        {
            flag =flag |getSortOptionsFlag()|mediaLocation.getMediaLocation()
	        |mediaPruneOption.getOptionValue()
	        |getDetailsFlag()|mediaStatus.getMediaStatus();
        }
	    taskItem.setReportFlags(flag);


	// The credentials and copy location are set only when saving is selected and are cleared to
	// null otherwise.
	if(!output.isSaveReportSelected())
	{
	    taskItem.setUserNameItem(null);
	    taskItem.setPasswordItem(null);
	    taskItem.setReportCopyLocation(null);
	}else
	{
	    taskItem.setUserNameItem(output.getUserName());
	    taskItem.setPasswordItem(output.getUserPassword());
	    taskItem.setReportCopyLocation(output.getOutputLocation());
	}
	taskItem.setReportFormatItem(output.getSelectedFormat());

        taskItem.setOperationForSchedule(getOperationForSchedule() );
        if(NewReportNameDialog.isSavedButtonPressed())
	{
	    taskItem.setSaveReportItem(1);
  	    taskItem.setName(NewReportNameDialog.getReportName());
		
	}
	if(getScheduleViewItem() != null)
	{
	    getScheduleViewItem().setTaskItem(taskItem);
	    taskItem.setScheduleViewItem(getScheduleViewItem());
	}

	return taskItem;

    }

    public void sendData() {
	getReportTaskItem().sendData();
    }

    public void sendData(ObserverEx observer) {
	getReportTaskItem().sendData(observer);
    }    
    // Schedule support
    public void setOperationForSchedule( int operation)
    {
        m_operationForSchedule = operation;
    }
    public int getOperationForSchedule()
    {
        return m_operationForSchedule;
    }
    public void setScheduleViewItem( ScheduleViewItem schViewItem )
    {
        m_schViewItem = schViewItem;
    }
    public ScheduleViewItem getScheduleViewItem()
    {
        return m_schViewItem;
    }

    /**
     * Stops at the first page that fails. The output path is checked for every report id; for 7739
     * it is checked along with the tree only.
     */
    public boolean verifyValues() {
        if(reportIdNameItem.getId() != 7739)
        {
            if (!treePage.validateInput()) return false;
	    if (!mediaStatus.validateInput()) return false;
	    if (!mediaLocation.validateInput()) return false; 
        }
        else
        {
            if (!treePage.validateInput()) return false;
        }
        if (!output.validatePath()) return false;
	return true;
    }

     /**
      * Same gate as the other controllers: a failing current page keeps the wizard on that page
      * and returns focus to it.
      */
     public void next() {
	if (currentIndex < controllers.size()) {
            Object obj = controllers.get(currentIndex);
            if (obj instanceof WizardPage) {
                if (!((WizardPage)obj).validateInput()) {
		    wizard.requestFocus();
		    return;
		}
	    }
        }
	super.next();
    }

    public boolean isSaveReportOptionSelected()
    {
        return output.isSaveReportCheckBoxSelected();
    }

	/**
	 * The two radio buttons share a group, so selecting one fires its own action. Full cycle
	 * disables both checkboxes and asks the prune page to show data-on-media. Standard re-enables
	 * the checkboxes.
	 */
	public void actionPerformed(ActionEvent event){

		if (event.getSource() == fullCycleDetailsRB)
		{
			if (fullCycleDetailsRB.isSelected())
			{
                mediaPruneOption.setShowDataOnMediaSelection(true);
				retentionCyclesCB.setEnabled(false);
				auxCopyStatusCB.setEnabled(false);

			}
			else 
			{
				retentionCyclesCB.setEnabled(true);
				auxCopyStatusCB.setEnabled(true);
                
			}
		}
		
		if (event.getSource() == standardDetailsRB)
		{
			if (standardDetailsRB.isSelected()==false)
			{

				retentionCyclesCB.setEnabled(false);
				auxCopyStatusCB.setEnabled(false);
			}
            else
            {
                retentionCyclesCB.setEnabled(true);
                auxCopyStatusCB.setEnabled(true);
            }
		}
            
        }

  
}
