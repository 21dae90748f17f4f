/*
 * Builds a wizard page with an include list, an exclude list and an "include all" checkbox placed
 * at the top of mainPanel. The constructors add the checkbox and select it before filling the
 * lists, so the lists start disabled. setReportTaskItem restores a saved task item: it chooses the
 * item's stored vector by item type and listSelectionType, then either selects the checkbox or
 * splits getFULLList into included and excluded entries by matching toString values. While the
 * checkbox is selected, checkListSize disables both lists and all four move buttons, and
 * validateInput accepts the page without the superclass checks. After any action with the checkbox
 * selected, the page notifies the two known controller types.
 */
package telnerex.reports;

import telnerex.clientgroup.ClientGroupSortingModel;
import telnerex.components.Utilities;
import telnerex.cte.component.SList;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.reports.treenode.TrackingReportTreeNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;

/**
 *
 *  List contents page with an "include all" option.
 *
 */

public class ReportModifyListContentWP extends ReportListContentsWP implements ActionListener
{
    JCheckBox includeAllOption =  new JCheckBox();
    DefaultWizardController controller;
	/**
	 * Stays -1 unless set by a constructor or setSelectionType; setReportTaskItem and
	 * actionPerformed read it, and the values 3 to 7 choose which stored vector is read.
	 */
	int listSelectionType = -1;

    public ReportModifyListContentWP(String title,Vector inclList,Vector exclList)
    {
        this.title = title;

        init();
        // Index 0 puts the checkbox above the components that init already placed.
        mainPanel.add(includeAllOption,Utilities.getConstraints(new GridBagConstraints(),
        -1, -1,0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(1, 10, 1, 5)),0);
        includeAllOption.setText(ReportsStringBank.Include_All.getI18n() +" "+title);
        includeAllOption.addActionListener(this);
        includeAllOption.setMnemonic('A');
        // The checkbox is selected before the lists are filled so that the checkListSize calls in
        // setIncludeList and setExcludeList find it selected and disable the lists.
        includeAllOption.setSelected(true);
        setIncludeList(inclList);
        setExcludeList(exclList);
    }
    public ReportModifyListContentWP(String title,Vector inclList,Vector exclList,String includeAllOptionText)
    {
        this.title = title;
        init();
        mainPanel.add(includeAllOption,Utilities.getConstraints(new GridBagConstraints(),
        -1, -1,0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(1, 10, 1, 5)),0);
        includeAllOption.setText(includeAllOptionText);
        includeAllOption.addActionListener(this);
        includeAllOption.setMnemonic('A');
        includeAllOption.setSelected(true);
        setIncludeList(inclList);
        setExcludeList(exclList);
    }
	//Loads the included items from the task item; a single "all" entry selects the include-all option.
	public void setReportTaskItem(ReportTaskItem ri){
		Vector vec = null;
		// Any item type not tested here falls to the last branch, which treats it as a
		// TrackingRptTaskItem.
		if (ri instanceof MediaInLibRptTaskItem)
			vec = new Vector(((MediaInLibRptTaskItem)ri).getListOfElements());
		else if (ri instanceof MediaInformationReportTaskItem)
		{
			if(listSelectionType== 3)
				vec = new Vector(((MediaInformationReportTaskItem)ri).getListOfLocation());
			else if(listSelectionType == 4)
				vec = new Vector(((MediaInformationReportTaskItem)ri).getListOfRepository());
			else
				vec = new Vector(((MediaInformationReportTaskItem)ri).getListOfElements());
		}
		else if(ri instanceof CommCellSummaryReportTaskItem)
		{
			if(listSelectionType== 5)
				vec = new Vector(((CommCellSummaryReportTaskItem)ri).getListOfMediaAgent());
			else if(listSelectionType == 6)
			{
				vec = new Vector(((CommCellSummaryReportTaskItem)ri).getPolicies());
				// With all policies selected, a placeholder with id 0 is appended and the checkbox
				// is selected; the lists are left as they were.
				if(((CommCellSummaryReportTaskItem)ri).isAllPoliciesSelected())
				{
					IdNameItem item = new IdNameItem(0,"");
					vec.addElement(item);
					includeAllOption.setSelected(true);
					return;
				}
			}
			else
				vec = new Vector(((CommCellSummaryReportTaskItem)ri).getListOfElements());
		}
		else if(ri instanceof CommCellReadynessReportTaskItem)
		{
			vec = new Vector(((CommCellReadynessReportTaskItem)ri).getListOfMediaAgent());
		}
		else if(ri instanceof NASBackupArchiveRptTaskItem)
		{
				vec = new Vector(((NASBackupArchiveRptTaskItem)ri).getListOfElements());
		}
    	else if(ri instanceof CommonRptTaskItem){
   			vec = new Vector(((CommonRptTaskItem)ri).getListOfElements());
   		}
   		else{
   			if(listSelectionType== 3)
   				vec = new Vector(((TrackingRptTaskItem)ri).getListOfLocation());
   			else 
   				if(listSelectionType == 4)
   					vec = new Vector(((TrackingRptTaskItem)ri).getListOfRepository());
   			else 
   				if(listSelectionType == 7){
                    vec = new Vector(((TrackingRptTaskItem)ri).getListOfPolicies());
   			}
   			else
   				vec = new Vector(((TrackingRptTaskItem)ri).getListOfElements());
   		}
		
		Vector vFULLList = getFULLList();
		// A single stored entry with IdNameItem id 0, or with IdIdNameItem first id -1, stands for
		// "all" and selects the checkbox without touching the lists.
		if (vec.size() == 1){
			if (vec.elementAt(0) instanceof IdNameItem){
				if (((IdNameItem)vec.elementAt(0)).getId() == 0){
					includeAllOption.setSelected(true);
					return;
				}
                
				includeAllOption.setSelected(false);
			}
			else if (vec.elementAt(0) instanceof IdIdNameItem){
				if (((IdIdNameItem)vec.elementAt(0)).getFirstId() == -1){
					includeAllOption.setSelected(true);
					return;
				}
				includeAllOption.setSelected(false);
			}
		}else if (vec.size() == 0){
			includeAllOption.setSelected(false);
			checkListSize();
			return;
		}
        
		includeAllOption.setSelected(false);
		Vector newList = new Vector();
		// Each stored entry moves the first full-list entry with the same toString into newList,
		// and entries with no match are dropped. Example: stored [B, A] and full [A, B, C] give
		// newList [A, B] and leave [C] as the exclude list. Matched entries are removed from the
		// vector that getFULLList returned.
		for (int i=vec.size()-1;i>=0;i--){
			String strItem = vec.elementAt(i).toString();
			for (int j=vFULLList.size()-1;j>=0;j--){
				if (strItem.equals(vFULLList.elementAt(j).toString())){
					newList.addElement(vFULLList.remove(j));
					break;
				}
			}
		}
		setIncludeList(newList);
		setExcludeList(vFULLList);
	}
    public ReportModifyListContentWP(String title,CommNetTreeNode selNode)
    {
        this(title,selNode,false);
    }
    public ReportModifyListContentWP(String title,CommNetTreeNode selNode,boolean control)
    {
        // Unlike the Vector constructors, this one reads its entries from the tree node through
        // populateList instead of taking ready-made lists.
        super(true);
        this.title = title;
        this.listNode = selNode;

        init();
        mainPanel.add(includeAllOption,Utilities.getConstraints(new GridBagConstraints(),
        -1, -1,0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(5, 10, 5, 5)),0);
        includeAllOption.setText(ReportsStringBank.Include_All.getI18n() +" "+title);
        includeAllOption.addActionListener(this);
        includeAllOption.setMnemonic('A');
        includeAllOption.setSelected(true);

        populateList(control);
    }
    public ReportModifyListContentWP(Wizard wizard,String title, CommNetTreeNode selNode,int listSelectionType)
    {
        this(wizard,title,selNode,false,listSelectionType);
    }
    public ReportModifyListContentWP(Wizard wizard,String title,CommNetTreeNode selNode,boolean control,int listSelectionType)
    {
        this(wizard,title,selNode,control,listSelectionType,null);
    }
    public ReportModifyListContentWP(Wizard wizard,String title,CommNetTreeNode selNode,boolean control,int listSelectionType,TrackingReportTreeNode tRptNode)
    {

        super(wizard);
        this.title = title;
        this.listNode = selNode;
		// The field and the superclass selection type are both set before init and populateList,
		// so that both already see the type.
		this.listSelectionType = listSelectionType;

        super.setSelectionType(listSelectionType);
        init();
        mainPanel.add(includeAllOption,Utilities.getConstraints(new GridBagConstraints(),
        -1, -1,0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(5, 10, 5, 5)),0);
        includeAllOption.setText(ReportsStringBank.Include_All.getI18n() +" "+title);
        includeAllOption.addActionListener(this);
        includeAllOption.setMnemonic('A');
        includeAllOption.setSelected(true);
        populateList(control,tRptNode);
    }
    /**
     * Neither protected constructor runs init or adds the checkbox to mainPanel.
     */
    protected ReportModifyListContentWP(Wizard wizard){
        super(wizard);
    }
    protected ReportModifyListContentWP(){
        super(true);
    }
    protected void checkListSize()
    {
        if(includeAllOption.isSelected())
        {
            includeList.setEnabled(false);
            excludeList.setEnabled(false);
            includeAllButton.setEnabled(false);
            excludeAllButton.setEnabled(false);
            includeButton.setEnabled(false);
            excludeButton.setEnabled(false);
        }
        else
        {
            includeList.setEnabled(true);
            excludeList.setEnabled(true);
            // The superclass decides the state of the move buttons when include-all is off.
            super.checkListSize();
        }
    }
    public void setListCellRenderer(ListCellRenderer renderer)
    {
        includeList.setCellRenderer(renderer);
        excludeList.setCellRenderer(renderer);
    }
    public void setIncludeList(Vector v1){
        // Clears the model first, so a null vector leaves the list empty; in that case
        // checkListSize is not run.
        ClientGroupSortingModel model1= (ClientGroupSortingModel)includeList.getActualModel();
        model1.removeAllElements();
        if (v1 == null)
            return;
        int listCntInclude = v1.size();
        listCntInclude--;
        // Elements are added from the last to the first.
        for(int i = listCntInclude; i >= 0; i--)
        {
            model1.addElement(v1.elementAt(i));
        }
        checkListSize();
    }
    public void setExcludeList(Vector v1){
        ClientGroupSortingModel model1= (ClientGroupSortingModel)excludeList.getActualModel();
        model1.removeAllElements();
        if (v1 == null)
            return;
        int listCntInclude = v1.size();
        listCntInclude--;
        for(int i = listCntInclude; i >= 0; i--)
        {
            model1.addElement(v1.elementAt(i));
        }
        checkListSize();
    }
    public Vector<Object> getIncludeList()
    {
		return getList(includeList);
    }
    public Vector<Object> getExcludeList()
    {
        return getList(excludeList);
    }
    protected Vector<Object> getList(SList list)
    {
        // Reads getModel, not the getActualModel that the setters fill, and copies its elements in
        // display order.
        ListModel model1 = list.getModel();
        int listCntInclude = model1.getSize();
        Vector<Object> vec = new Vector<Object>(listCntInclude);
        for(int i = 0; i < listCntInclude; i++)
        {
                vec.addElement(model1.getElementAt(i));
        }
        return vec;
    }

    public boolean isIncludeAllSelected(){
        return includeAllOption.isSelected();
    }
    public void setIsIncludeAllSelected(boolean val){
        includeAllOption.setSelected(val);
        checkListSize();
    }
    public void setIncludeAllEnabled(boolean val){
        includeAllOption.setEnabled(val);
    }
	public void actionPerformed(ActionEvent ae)
	{
        if (ae.getSource() == includeAllOption){
            checkListSize();
        }else{
            super.actionPerformed(ae);
        }
        // Runs after every action with include-all selected, whether it came from the checkbox or
        // from a superclass button. The two controller methods take the same values in a different
        // argument order.
        if(includeAllOption.isSelected() && controller != null )
		{
			if(controller instanceof MediaInformationReportController)
				((MediaInformationReportController)controller).noLibraryiesSelected(listSelectionType,false);
			if(controller instanceof CommCellSummaryReportController)
				((CommCellSummaryReportController)controller).noLibraryiesSelected(false,listSelectionType);
		}
	}
	public boolean validateInput()
	{
        if (includeAllOption.isSelected())
            return true;
		return super.validateInput();
	}
	public void setController(DefaultWizardController controller)
	{
		// The controller is kept for the notifications in actionPerformed and is also passed to
		// the superclass.
		this.controller = controller;
		super.setController(controller);
	}
	public void setSelectionType(int listSelectionType)
	{
        // The field copy is what setReportTaskItem and actionPerformed read.
        this.listSelectionType = listSelectionType;
       	super.setSelectionType(listSelectionType);
	}
    public void setCheckBoxMnemonic(char c){
        includeAllOption.setMnemonic(c);
    }
    public void addComponentPanel(JPanel compPanel){
        // Inserted at index 0, so a panel added after the constructor ends up above the
        // include-all checkbox.
        mainPanel.add(compPanel,Utilities.getConstraints(new GridBagConstraints(),
        -1, -1,0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 10, 0, 5)),0);
    }
    public void setAllowExcludeAll(boolean val){
        super.setAllowExcludeAll(val);
    }
    public void excludeAll(){
        // The checkbox is cleared and the button enabled first, because doClick does nothing on a
        // disabled button and checkListSize keeps the buttons disabled while include-all is
        // selected.
        includeAllOption.setSelected(false);
        excludeAllButton.setEnabled(true);
        excludeAllButton.doClick();
    }

    public void hideIncludeAllCheckBox(){
        includeAllOption.setVisible(false);
    }
}
