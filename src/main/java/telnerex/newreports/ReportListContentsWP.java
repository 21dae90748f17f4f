/*
 * A wizard page that lets the user split a set of entity names between an exclude list on the left
 * and an include list on the right, using four buttons or drag and drop. The populate methods
 * clear the exclude list's underlying model and refill it from a tree node's children, from a
 * server entity request or from a vector. The user then moves names across, and getList and the
 * other getters turn the included names back into child nodes or id/name pairs. valueChanged
 * records the last selected value on each side, and dndPerformed later uses that value to finish a
 * drop. checkListSize runs after each change to keep the buttons' enabled state in step with both
 * lists, and a set controller is told when the include list is empty.
 */
package telnerex.newreports;

import com.jidesoft.list.QuickListFilterField;

import telnerex.clientgroup.ClientGroupSortingModel;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.App.GenericEntityNode;
import telnerex.msgs.App.GenericEntityReq;
import telnerex.msgs.App.GenericEntityResp;
import telnerex.msgs.App.IdName;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.newreports.treenode.CommCellReadynessReportTreeNode;
import telnerex.newreports.treenode.ReportTreeNode;
import telnerex.newreports.treenode.TrackingReportTreeNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ListModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** This class is a basic Wizard Page. It is showing the selected report
 * and asking the client/library/policy/etc what to be included and what to
 * be excluded.
 */

public class ReportListContentsWP extends WizardPage implements ActionListener, ListSelectionListener, CVFilterDnDList.DnDPerformedListener, CVFilterDnDList.DnDActionListener{
   /**
    * Selection-type codes passed to setSelectionType and to populateData(node, title, hierarchy,
    * type); that method maps only codes 2 to 7 to entity types, so CLIENT, AGENT and USER load
    * nothing there.
    */
   public static final int CLIENT_SELECTION = 0, AGENT_SELECTION = 1, LIBRARY_SELECTION = 2, LOCATION_SELECTION=3;
   public static final int REPOSITORY_SELECTION = 4 ,MEDIAAGENT_SELECTION = 5, STORAGEPOLICY_SELECTION = 6, TRACKINGPOLICY_SELECTION = 7;
   public static final int USER_SELECTION = 8;
   /**
    * Optional controller set through setController; only MediaInformationReportController and
    * CommCellSummaryReportController instances receive the all-excluded notices sent from this
    * page.
    */
   DefaultWizardController controler;
   /**
    * Stays -1 until setSelectionType is called; it is forwarded unchanged to
    * CommCellSummaryReportController.allLibraryExcluded.
    */
   int listSelectionType=-1;
   /**
    * Right-hand list of chosen names; getList, getFULLList, getListAsIdNameItems,
    * getListAsIdNames, validateInput and isAllExcluded all read its actual model.
    */
   CVFilterDnDList includeList=new CVFilterDnDList(new ClientGroupSortingModel(),true);
   /**
    * Left-hand list; each populate method clears and refills its actual model, so freshly loaded
    * entries always start out excluded.
    */
   CVFilterDnDList excludeList=new CVFilterDnDList(new ClientGroupSortingModel(),true);

   /**
    * The button captions also serve as action commands: actionPerformed picks the action by
    * comparing the event command against these same StringBank strings.
    */
   JButton includeAllButton= new JButton (StringBank.INCLUDE_ALL_LT_1.getI18n());
   JButton excludeAllButton= new JButton (StringBank.EXCLUDE_ALL_1.getI18n());
   JButton includeButton= new JButton (StringBank.INCLUDE_LT_1.getI18n());
   JButton excludeButton= new JButton (StringBank.EXCLUDE_2.getI18n());
   CommNetTreeNode listNode;
   String title = UTF8String.emptyString;
   JPanel mainPanel;
   /**
    * While false, validateInput refuses to leave the page when the include list is empty.
    */
   boolean allowExcludeAll=false;
   /**
    * Last value selected in the include list; valueChanged sets it, and dndPerformed uses it to
    * move that value to the exclude side and then resets it to null.
    */
   Object incldselectedValue=null;
   /**
    * Last value selected in the exclude list; dndPerformed uses it to move that value into the
    * include list and then resets it to null.
    */
   Object excldselectedValue=null;

   /**
    * Delegates with logical set to false, so the exclude list is filled from the node's plain
    * children.
    */
   public ReportListContentsWP(IContext context, String title, CommNetTreeNode node)
   {
      this(context, title, node, false);
   }

   /**
    * init runs before populateList because init reads title for the header text and the border,
    * while populateList needs listNode and the lists' models.
    */
   public ReportListContentsWP(IContext context, String title, CommNetTreeNode listNode, boolean logical) {
     
      super(context, true);
      
      this.title = title;
      this.listNode= listNode;
      init();
      populateList(logical);
   }

   public ReportListContentsWP(Wizard wizard, String title, CommNetTreeNode node)
   {
       this(wizard, title, node, false);
   }

   /**
    * Wizard-hosted variant with the same init-then-populate sequence.
    */
   public ReportListContentsWP(Wizard wizard, String title, CommNetTreeNode listNode, boolean logical) {
      super(wizard);
      this.title = title;
      this.listNode= listNode;
      init();
      populateList(logical);
   }

   /**
    * The protected constructors call neither init nor a populate method and leave listNode and
    * title unset, so the caller has to provide them before the page is built.
    */
   protected ReportListContentsWP(Wizard wizard) {
      super(wizard);
   }

   protected ReportListContentsWP(IContext context){
     super(context, true);
   }
   protected ReportListContentsWP(IContext context, boolean d){
     super(context, true);
   }

   /**
    * Replaces both lists with versions sharing the given filter field; no panel is built here and
    * listNode stays null.
    */
   public ReportListContentsWP(IContext context, QuickListFilterField qlff){
     super(context, true);
     includeList = new CVFilterDnDList(new ClientGroupSortingModel(), true, qlff);
     excludeList=new CVFilterDnDList(new ClientGroupSortingModel(), true, qlff);
   }

   /**
    * A null tree node skips both filtered branches, so every child is listed.
    */
   protected void populateList(boolean logical) {
       populateList(logical,null);
   }
   /**
    * The report node picks a filter. With a TrackingReportTreeNode only non-magnetic libraries of
    * a LibrariesNode are listed, and with a CommCellReadynessReportTreeNode only non-EDC media
    * agents of a MediaAgentsNode. In any other case every child is listed. The two filtered
    * branches read getChildAt even when logical is true.
    */
   protected void populateList(boolean logical,ReportTreeNode treeNode) {

       // Loads the node's children first so that the counts below reflect them.
       listNode.populate();

       // The loop bound follows the logical flag, for example getLogicalChildCount() when logical
       // is true.
       int number = logical?listNode.getLogicalChildCount():listNode.getChildCount();

       // Use the actual model, that's the whole point.
       ClientGroupSortingModel model = (ClientGroupSortingModel) excludeList.getActualModel();

       // Clearing first keeps repeated calls from piling up entries.
       model.removeAllElements();
       for(int i=0;i<number; ++i) {
           // In the filtered branches nothing is added when listNode is not the expected container
           // type, so the list ends up empty.
           if(treeNode instanceof TrackingReportTreeNode){
               if(listNode instanceof LibrariesNode && !(listNode.getChildAt(i) instanceof MagneticLibraryNode)){
                    model.addElement(listNode.getChildAt(i).toString());
               }
           }else if(treeNode instanceof CommCellReadynessReportTreeNode){
                // The cast requires every child of a MediaAgentsNode to be a MediaAgentNode.
                if(listNode instanceof MediaAgentsNode){
                    //If not edcmediaagent
                    if(!((MediaAgentNode)listNode.getChildAt(i)).isEdcMediaAgent()){
                        model.addElement(listNode.getChildAt(i).toString());
                    }
                }
            }else {
                 model.addElement((logical?listNode.getLogicalChildAt(i):listNode.getChildAt(i)).toString());
            }
       }

       // Refreshes the button states for the new contents.
       checkListSize();
   }

    /**
     * Translates a selection-type code into an entity type, for example LIBRARY_SELECTION (2)
     * becomes EntityType.LIBRARIES_ENTITY. Codes with no branch, including -1, leave both lists
     * untouched.
     */
    protected void populateData(CommNetTreeNode node, String title, boolean hierarchy, int listSelectionType){
        if(listSelectionType == STORAGEPOLICY_SELECTION)
            populateData(node,title, EntityType.STORAGE_POLICIES_ENTITY,hierarchy);
        else if(listSelectionType == LIBRARY_SELECTION)
            populateData(node,title, EntityType.LIBRARIES_ENTITY,hierarchy);
        else if(listSelectionType == MEDIAAGENT_SELECTION)
            populateData(node, title,EntityType.ALL_MEDIAAGENTS,hierarchy);
        else if(listSelectionType == TRACKINGPOLICY_SELECTION)
            populateData(node, title,EntityType.TRACKING_POLICIES_ENTITY,hierarchy);
        else if(listSelectionType == REPOSITORY_SELECTION)
            populateData(node, title,EntityType.SHELF_ENTITY,hierarchy);
        else if(listSelectionType == LOCATION_SELECTION)
            populateData(node, title,EntityType.LOCATION_ENTITY,hierarchy);
    }

    /**
     * Asks the server for entities of the given type through ReportsUtil.sendRequestObject on node
     * and replaces the exclude list with their names. A null node returns before anything is
     * cleared, so the old contents stay.
     */
    protected void populateData(CommNetTreeNode node,String title, EntityType entityType, boolean hierarchy) {
       if(node==null)
           return;
       // Use the actual model, that's the whole point.
      Vector dataList = null;
      ClientGroupSortingModel model = (ClientGroupSortingModel) excludeList.getActualModel();
      model.removeAllElements();
      // The busy cursor is shown for the duration of the request.
      BaseFrame.instance().setFullBusyCursor();
      GenericEntityReq req = new GenericEntityReq();
      req.setEntityType(entityType);
      //Restrict to NAS storage policies
      if(title != null && title.equals(NewreportsStringBank.NAS_Storage_Policies.getI18n()))
          req.setReportType(ReportType.NAS_BACKUP_ARCHIVE_REPORT.getEnumValue());

      // The response list is iterated straight away, so sendRequestObject is expected to return a
      // response whose list is not null.
      GenericEntityResp dataResp = (GenericEntityResp)ReportsUtil.sendRequestObject(node, req, new GenericEntityResp(), false);
      List responselist = dataResp.getResponse();

      dataList = new Vector();
      for(int i=0 ; i<responselist.size(); i++) {
          //check for null
          IdName response = ((GenericEntityNode)responselist.get(i)).getEntityInfo();
          // Entries without entity info add no name of their own, but their children are still
          // added when hierarchy is true.
          if(response != null)
              dataList.add(response.getName());
          // With hierarchy set, the child names follow their parent's name in dataList, for
          // example parent P with children c1 and c2 gives P, c1, c2.
          if(hierarchy) {
            List childList = ((GenericEntityNode)responselist.get(i)).getChildEntityInfo();
            if(childList != null) {
                for(int j=0; j<childList.size(); j++) {
                     IdName childResponse = (IdName)childList.get(j);
                     if(childResponse != null)
                         dataList.add(childResponse.getName());
                }
            }
        }
      }

      // dataList is never null at this point; the size check skips addAll when the response held
      // no names.
      if(dataList!= null && dataList.size() > 0){
          model.addAll(dataList);
      }
      // Refreshes the button states for the new contents.
      checkListSize();


    }

    /**
     * Sends a request built by the caller against listNode. Parent names already in the include
     * list are left out so a name is not shown on both sides. Child names added under hierarchy
     * are not checked against the include list. A null listNode returns before anything is
     * cleared.
     */
    protected void populateData(GenericEntityReq req, boolean hierarchy) {

      if(listNode== null)
          return;

      // Use the actual model, that's the whole point.
      ClientGroupSortingModel model = (ClientGroupSortingModel) excludeList.getActualModel();
      model.removeAllElements();

      // The include model is only read here, as the filter for names already chosen.
      ClientGroupSortingModel innerModel = (ClientGroupSortingModel) includeList.getActualModel();

      BaseFrame.instance().setFullBusyCursor();
      GenericEntityResp dataResp = null;

      dataResp = new GenericEntityResp();
      // The response list is iterated without a null check.
      List responselist = ((GenericEntityResp) ReportsUtil.sendRequestObject(listNode, req, dataResp, false)).getResponse();

      //Dont add the items which are already added
      Vector dataList = new Vector();
      for(int i=0 ; i<responselist.size(); i++) {
          IdName response = ((GenericEntityNode)responselist.get(i)).getEntityInfo();
          if((response != null) && (!innerModel.contains(response.getName()))){
              dataList.add(response.getName());
          }
          if(hierarchy) {
            List childList = ((GenericEntityNode)responselist.get(i)).getChildEntityInfo();
            if(childList != null) {
                for(int j=0; j<childList.size(); j++) {
                     IdName childResponse = (IdName)childList.get(j);
                     if(childResponse != null)
                         dataList.add(childResponse.getName());
                }
            }
        }
      }

      if(dataList!= null && dataList.size() > 0){
          model.addAll(dataList);
      }
      checkListSize();
    }

   /**
    * Replaces the exclude list with each element's toString; a null vector throws before anything
    * is cleared.
    */
   public void populateList(Vector data) {
         // Use the actual model, that's the whole point.
         ClientGroupSortingModel model = (ClientGroupSortingModel) excludeList.getActualModel();
         model.removeAllElements();

         for(int i=0;i<data.size(); ++i)
            model.addElement(data.elementAt(i).toString());

         checkListSize();
   }

   /**
    * Builds the panel and wires every listener: all four buttons go to actionPerformed, both lists
    * go to valueChanged, and the include list also reports drag-and-drop actions to this page.
    */
   protected void init() {
      includeButton.setMnemonic('I');
      excludeButton.setMnemonic('E');
      includeAllButton.setMnemonic('N');
      excludeAllButton.setMnemonic('X');
      includeList.addDnDActionListener(this);
      mainPanel = new JPanel(new GridBagLayout());

      // A single column of four rows spaced 10 pixels apart, in the order exclude, exclude all,
      // include, include all.
      JPanel buttonPanel=new JPanel(new GridLayout(4, 1, 0, 10));

      includeButton.addActionListener(this);
      excludeButton.addActionListener(this);
      includeAllButton.addActionListener(this);
      excludeAllButton.addActionListener(this);
      buttonPanel.add(excludeButton);
      buttonPanel.add(excludeAllButton);
      buttonPanel.add(includeButton);
      buttonPanel.add(includeAllButton);

      JPanel excldlist= new JPanel(new BorderLayout(0, 5));
      // Both list panels get the same preferred size so the two sides start out equal.
      excldlist.setPreferredSize(new Dimension(210, 190));
      JPanel incldlist= new JPanel(new BorderLayout(0, 5));
      incldlist.setPreferredSize(new Dimension(210, 190));
      incldlist.add(new JSLabel(StringBank.INCLUDE_1.getI18n()), BorderLayout.NORTH);
      incldlist.add(includeList.getCenterPanel(), BorderLayout.CENTER);
      excldlist.add(new JSLabel(StringBank.EXCLUDE_1.getI18n()), BorderLayout.NORTH);
      excldlist.add(excludeList.getCenterPanel(), BorderLayout.CENTER);
      

      GridBagConstraints gbc= new GridBagConstraints();
      // The three cells are placed one after another in a row. The two list panels fill BOTH and
      // the button column fills NONE, so resizing grows only the lists.
      mainPanel.add(excldlist, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 10, 10, 5)));
      mainPanel.add(buttonPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 1, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 10, 5)));
      mainPanel.add(incldlist, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 10, 10)));

      includeList.addListSelectionListener(this);
      excludeList.addListSelectionListener(this);

      // Without a wizard, mainPanel simply fills the page. With a wizard, the page uses a null
      // layout and the header text goes through HelpUtility before addComponents lays out the
      // page.
      if (wizard == null) {
            this.setLayout(new BorderLayout());
            this.add(mainPanel);
      } else {
          
          this.setLayout(null);

          // The header text is chosen by comparing title, ignoring case, against the localized
          // names for libraries, MediaAgents, NAS storage policies and storage policies; any other
          // title gets the generic template with title as argument 0.
          String headerText = "";
          String footerText = "";
          if (title!=null) {
              if(title.equalsIgnoreCase(StringBank.LIBRARIES_1.getI18n())){
                  JSLabel jsl1 = new JSLabel(NewreportsStringBank.Which_libraries_should_be_included.getI18n());
                  JSLabel jsl2 = new JSLabel(NewreportsStringBank.in_this_report9.getI18n());
                  headerText = NewreportsStringBank.reports_ReportListContentsWP_key29.getI18n();
              }
              else if(title.equalsIgnoreCase(StringBank.MEDIAAGENTS_1.getI18n())) {
                  JSLabel jsl1 = new JSLabel(NewreportsStringBank.Which_MediaAgents_should_be_included.getI18n());
                  JSLabel jsl2 = new JSLabel(NewreportsStringBank.in_this_report9.getI18n());
                  headerText = NewreportsStringBank.reports_ReportListContentsWP_key30.getI18n();
              }else if(title.equalsIgnoreCase(NewreportsStringBank.NAS_Storage_Policies.getI18n())) {
                  JSLabel jsl1 = new JSLabel(NewreportsStringBank.Which_NAS_storage_policies_should_be.getI18n());
                  JSLabel jsl2 = new JSLabel(NewreportsStringBank.included_in_this_report9.getI18n());
                  headerText = NewreportsStringBank.reports_ReportListContentsWP_key31.getI18n();
              }else if(title.equalsIgnoreCase(StringBank.POLICIES_1.getI18n())){
                  JSLabel jsl1 = new JSLabel(NewreportsStringBank.Which_storage_policies_should_appear_in.getI18n());
                  JSLabel jsl2 = new JSLabel(NewreportsStringBank.the_report9.getI18n());
                  headerText = NewreportsStringBank.reports_ReportListContentsWP_key32.getI18n();
              }
              else{
                  headerText = NewreportsStringBank.Please_select_the_10012.getI18n();
                  headerText=MessageFormat.format(headerText,new Object[] {title});
                  JSLabel jsl = new JSLabel(headerText);
              }
          }
          else {
              // MessageFormat writes a null argument as the text null, so a null title still
              // yields a header.
              headerText = NewreportsStringBank.Please_select_the_10012.getI18n();
              headerText=MessageFormat.format(headerText,new Object[] {title});
              JSLabel jsl = new JSLabel(headerText);
          }

          // mainPanel gets a fixed preferred and minimum size of 375 by 225 inside the wizard.
          Dimension d = new Dimension(375, 225);
          mainPanel.setPreferredSize(d);
          mainPanel.setMinimumSize(d);
          
          footerText = "";
          helpUtil = new HelpUtility();
          helpUtil.setHeaderText(headerText);
          helpUtil.setFooterText(footerText);
          addComponents();

      }
      
      mainPanel.setBorder(new TitledBorder(title));
      // Each list is both the drag source and the drop target of the other, so items can only be
      // dragged between the two lists, and a listener on both sides routes every completed drop to
      // dndPerformed.
      includeList.setDropTargetList(excludeList);
      excludeList.setDropTargetList(includeList);
      includeList.setDragSourceList(excludeList);
      excludeList.setDragSourceList(includeList);
      includeList.addDnDPerformedListener(this);
      excludeList.addDnDPerformedListener(this);
   }


    /**
     * Wraps mainPanel with 24-pixel side margins. The constants 10 and 1 passed below are
     * GridBagConstraints.CENTER and GridBagConstraints.BOTH.
     */
    public JPanel getComponentsPanel() {
      JPanel centerPanel = new JPanel();
      GridBagLayout gbl2 = new GridBagLayout();
      centerPanel.setLayout(gbl2);
      GridBagConstraints gbc2 = new GridBagConstraints();
      //To provide space in the wizardpage
      centerPanel.setBorder(BorderFactory.createEmptyBorder(0,24,0,24));

      GridBagConstraints k = Utilities.getConstraints(gbc2, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 1, 10, 1, new Insets(0,0,0,0));
      gbl2.setConstraints(mainPanel, k);
      centerPanel.add(mainPanel);

      return centerPanel;
    }


    /**
     * After a drop it refreshes the buttons and notifies the controller if the include list is
     * empty, then moves the recorded value. isAllExcluded is checked before that move, so the
     * controller sees the lists as they were before this method moved the value. Only one recorded
     * value is set at a time because valueChanged clears the other.
     */
    public void dndPerformed(Object object){        
        checkListSize();        
        if(isAllExcluded()){
            if(controler != null)
            {
                if(controler instanceof MediaInformationReportController){
                    ((MediaInformationReportController)controler).allLibraryExcluded(true);
                }else  if(controler instanceof CommCellSummaryReportController){
                    ((CommCellSummaryReportController)controler).allLibraryExcluded(true,listSelectionType);
                }
            }            
        }
         // An excluded value moves into the include list, and the include model is then reduced to
         // distinct entries so the value shows only once.
         if (excldselectedValue!=null) {
                includeActionPerformed(true);                
                includeList.setModel(removeDuplicates(includeList.getActualModel()));
                excldselectedValue=null;
            }
        // Mirror of the step above: an included value moves into the exclude list, and the exclude
        // model is then reduced to distinct entries.
        if (incldselectedValue!=null) {                
                excludeActionPerformed(true);
                excludeList.setModel(removeDuplicates(excludeList.getActualModel()));
                incldselectedValue=null;
            }  
    }

    /**
     * Requires a SortedListModel and rebuilds it in place from a HashSet, so entries that are
     * equal collapse to one; for example a, b, a becomes a and b. The same model instance is
     * returned, and entries are re-added in the set's iteration order.
     */
    public ListModel removeDuplicates(ListModel includeListModel) {
        SortedListModel lm=(SortedListModel) includeListModel;        
        
        Set hs = new HashSet();
        Object [] obj= new Object[lm.getSize()];
        lm.copyInto(obj);
        for (int i=0;i<obj.length;i++) {
            hs.add(obj[i]);
        }
        //Set has only distinct objects remove all the objects in includeListModel
        lm.clear();
        //Add all objects to the includeListModel
        Iterator iterator=hs.iterator();
        while (iterator.hasNext()) {
            Object listObject=iterator.next();
            lm.addElement(listObject);
        }    
        return lm;
    }

   
   /**
    * Exclude is enabled only when the include list has entries and one is selected, and Exclude
    * All only when it has entries; Include and Include All follow the same rule on the exclude
    * list. size is reused for the second list after the first check.
    */
   protected void checkListSize() {
         int size;

         if ((((size = includeList.getActualModel().getSize()) != 0) && includeList.getSelectedValue() != null)) {
             excludeButton.setEnabled(true);
         }
         else {
             excludeButton.setEnabled(false);
         }

         excludeAllButton.setEnabled((size != 0));

         if ((((size = excludeList.getActualModel().getSize()) != 0) && excludeList.getSelectedValue() != null)) {
                includeButton.setEnabled(true);
            }
            else {
                includeButton.setEnabled(false);
         }

         includeAllButton.setEnabled((size != 0));

   }

   /**
    * Tells the controller whether the include list counts as all excluded, first by size or
    * selection and then by size alone. For example, with three included names and none selected,
    * the first call passes true and the later call passes false.
    */
   public void enableDisableAgentandSubclient(){
       int size=-1;
       if(((size = includeList.getActualModel().getSize()) == 0 || includeList.getSelectedValue() == null))
       {
           if(controler != null)
            {
                if(controler instanceof MediaInformationReportController){
                    ((MediaInformationReportController)controler).allLibraryExcluded(true);
                }else  if(controler instanceof CommCellSummaryReportController){
                    ((CommCellSummaryReportController)controler).allLibraryExcluded(true,listSelectionType);
                }
            }
       }else {
            if(controler != null)
            {
                if(controler instanceof MediaInformationReportController){
                    ((MediaInformationReportController)controler).allLibraryExcluded(false);
                }else  if(controler instanceof CommCellSummaryReportController){
                    ((CommCellSummaryReportController)controler).allLibraryExcluded(false,listSelectionType);
                }
            }
        }
        if(controler != null)
        {
            if(controler instanceof MediaInformationReportController){
                ((MediaInformationReportController)controler).allLibraryExcluded(size== 0);
            }
            if(controler instanceof CommCellSummaryReportController){
                ((CommCellSummaryReportController)controler).allLibraryExcluded(size== 0, listSelectionType);
            }
        }
   }

   /**
    * Moves values from the exclude list to the include list. A drag uses the single value recorded
    * by valueChanged, and a button click uses the exclude list's current selection. The include
    * list is reduced to distinct entries before the values are taken off the exclude side.
    */
   private void includeActionPerformed(boolean isDnd) {
            Object[] selectedValues=null;
            if (isDnd) {
                selectedValues =  new Object[]{excldselectedValue};
            } else {
                selectedValues = excludeList.getSelectedValues();
            }
            if (selectedValues==null) {
               return;
            }
            SortedListModel model = (SortedListModel)includeList.getActualModel();
            for(int i=selectedValues.length-1 ; i>=0 ; --i)
                model.addElement(selectedValues[i]);

            checkIncludeList();

            SortedListModel model1 = (SortedListModel)excludeList.getActualModel();
            for(int i=selectedValues.length-1 ; i>=0 ; --i)
                model1.removeElement(selectedValues[i]);
    }

   /**
    * Mirror of includeActionPerformed that moves values from the include list to the exclude list.
    * No distinct-entry step is taken here; dndPerformed does that afterwards for drops.
    */
   private void excludeActionPerformed(boolean isDnd) {
       Object[] selectedValues=null;
        if (isDnd) {
                selectedValues =  new Object[]{incldselectedValue};
        } else {
            selectedValues = includeList.getSelectedValues();
        }
        if (selectedValues == null) {
            return;
        }
        SortedListModel model = (SortedListModel) excludeList.getActualModel();
        for (int i = selectedValues.length - 1; i >= 0; --i) {
            model.addElement(selectedValues[i]);
        }

        SortedListModel model1 = (SortedListModel) includeList.getActualModel();
        for (int i = selectedValues.length - 1; i >= 0; --i) {
            model1.removeElement(selectedValues[i]);
        }
   }

   /**
    * The action is chosen by comparing the event's command with the button captions; any command
    * matches at most one branch, and the buttons are refreshed in every case.
    */
   public void actionPerformed(ActionEvent e) {
            SortedListModel model,model1;
            String cmd = e.getActionCommand();

            if (cmd.equals(StringBank.INCLUDE_LT_1.getI18n())) {
                includeActionPerformed(false);
            } else if (cmd.equals(StringBank.INCLUDE_ALL_LT_1.getI18n())) {
                // include all is clicked -- begin
                model = (SortedListModel) includeList.getActualModel();
                model1 = (SortedListModel) excludeList.getActualModel();
                // Include All copies every excluded entry, reduces the include list to distinct
                // entries and only then empties the exclude list.
                for (int i = model1.getSize() - 1; i >= 0; --i) {
                    model.addElement(model1.getElementAt(i));
                }
                checkIncludeList();
                model1.removeAllElements();
                // include all is clicked -- end
            } else if (cmd.equals(StringBank.EXCLUDE_2.getI18n())) {
                excludeActionPerformed(false);
            } else if (cmd.equals(StringBank.EXCLUDE_ALL_1.getI18n())) {
                // exclude all is clicked -- begin
                model = (SortedListModel) includeList.getActualModel();
                model1 = (SortedListModel) excludeList.getActualModel();
                Object selectedValues[] = null;
                // Exclude All copies every included entry into the exclude list before clearing
                // the include list; no duplicate check is made on the exclude side.
                for (int i = model.getSize() - 1; i >= 0; --i) {
                    model1.addElement(model.getElementAt(i));
                }
                model.clear();
                // exclude all is clicked -- end
            }
            checkListSize();
   }

   /**
    * Reduces the include model to distinct entries in place through removeDuplicates.
    */
   public void checkIncludeList() {
       SortedListModel model = (SortedListModel)removeDuplicates(includeList.getActualModel());

       Object l[]=new Object[model.size()];
       model.copyInto(l);
   }
   /**
    * Maps each included name to listNode's child with that display name; names with no such child
    * are dropped. Under a DevicesNode the list element itself is cast to DeviceNode, which
    * requires the entry to be a DeviceNode object rather than a string.
    */
   public Vector getList() {
         Vector data = new Vector();
         CommNetTreeNode node;

         for(int i=0;i<includeList.getActualModel().getSize(); ++i) {

              node = listNode.getChildOfDisplayName(includeList.getActualModel().getElementAt(i).toString());
              if(node != null)
                  data.addElement(node);
              else if(listNode instanceof DevicesNode){
                   DeviceNode devNode = (DeviceNode) includeList.getActualModel().getElementAt(i);
                   // archive group flag 0x40 marks devices to keep without a matching child node
                   if((devNode.getArchiveGroupFlags() & 0x40) > 0){
                       data.addElement(devNode);
                   }
              }
         }

         return data;
    }

   /**
    * Excluded nodes come first, then included ones; names with no matching child are skipped on
    * both sides.
    */
   public Vector getFULLList() { //Returns full list: excluded and included
         Vector data = new Vector();
         CommNetTreeNode node;

         for(int i=0;i<excludeList.getActualModel().getSize(); ++i) {
              node = listNode.getChildOfDisplayName(excludeList.getActualModel().getElementAt(i).toString());
              if(node != null)
                data.addElement(node);
        }

         for(int i=0;i<includeList.getActualModel().getSize(); ++i) {
              node = listNode.getChildOfDisplayName(includeList.getActualModel().getElementAt(i).toString());
              if(node != null)
                data.addElement(node);
        }

         return data;
    }

     /**
      * Unlike getList, this looks children up with getChildOfName, and it returns each match's
      * id/name item; unmatched names are skipped.
      */
     public ArrayList getListAsIdNameItems() {
         ArrayList data = new ArrayList();
         CommNetTreeNode node;

         for(int i=0;i<includeList.getActualModel().getSize(); ++i) {
              node = listNode.getChildOfName(includeList.getActualModel().getElementAt(i).toString());
              if(node != null)
                data.add(node.getIdNameItem());
         }

         return data;
    }

     /**
      * Copies the id and name of each matching child into a new TMMsg.IdName; unmatched names are
      * skipped.
      */
     public List<telnerex.msgs.TMMsg.IdName> getListAsIdNames() {
         ArrayList<telnerex.msgs.TMMsg.IdName> data = new ArrayList<telnerex.msgs.TMMsg.IdName>();
         CommNetTreeNode node;
         telnerex.msgs.TMMsg.IdName idname;

         for(int i=0;i<includeList.getActualModel().getSize(); ++i) {
              node = listNode.getChildOfName(includeList.getActualModel().getElementAt(i).toString());
              if(node != null) {
                  idname = new telnerex.msgs.TMMsg.IdName();
                  idname.setId(node.getIdNameItem().getId());
                  idname.setName(node.getIdNameItem().getName());
                  data.add(idname);
              }
         }

         return data;
    }

    /**
     * Keeps at most one list selected at a time and records the selected value for dndPerformed,
     * resetting the other side's recorded value. The buttons are refreshed first so they match the
     * new selection.
     */
    public void valueChanged(ListSelectionEvent event) {
        checkListSize();
        if (event.getSource().equals(includeList) && includeList.getSelectedValue()!=null) {
            incldselectedValue=includeList.getSelectedValue();
            excldselectedValue=null;
            if (!excludeList.isSelectionEmpty()) {
                excludeList.clearSelection();
            }
        } else if (event.getSource().equals(excludeList) && excludeList.getSelectedValue()!=null){
            excldselectedValue=excludeList.getSelectedValue();
            incldselectedValue=null;
            if (!includeList.isSelectionEmpty()) {
                includeList.clearSelection();
            }
        }
    }


    /**
     * Every drag is allowed.
     */
    public boolean canPerformDnD(Object object) {
        return true;
    }

    /**
     * Shows an error naming the title and blocks the page when nothing is included, unless
     * excluding everything has been allowed.
     */
    public boolean validateInput() {
        if (!allowExcludeAll && includeList.getActualModel().getSize() == 0) {
                Utilities.showErrorMessage(MessageFormat.format(NewreportsStringBank.Please_select_at_least_one_or_more_10012.getI18n(), new Object[]{title}));
            return false;
        }
        return true;
    }

    /**
     * True exactly when the include list's actual model has no entries.
     */
    public boolean isAllExcluded() {
         if (includeList.getActualModel().getSize() == 0) {
             return true;
         }
         return false;
    }

    public void setController(DefaultWizardController thatObj) {
        this.controler = thatObj;
    }

   public void setAllowExcludeAll(boolean allowExcludeAll) {
          this.allowExcludeAll=allowExcludeAll;
   }

   public void setSelectionType(int listSelectionType) {
          this.listSelectionType=listSelectionType;
   }
   /**
    * Adds (to the EXCLUDE list) whatever is in Vector param passed
    * @param appliedEntities
    */
   public void addElements(Vector appliedEntities){
       ClientGroupSortingModel model = (ClientGroupSortingModel) excludeList.getActualModel();
       model.addAll(appliedEntities);
   }

   /**
    * For each given entity, removes the first entry in each list whose text matches, so an entity
    * listed twice needs to be passed twice to remove both.
    */
   public void removeElements(Vector appliedEntities){
       ClientGroupSortingModel exclModel = (ClientGroupSortingModel) excludeList.getActualModel();
       for(int i=0; i<appliedEntities.size(); i++){
           int indexOf = getIndexOfElement(exclModel, appliedEntities.get(i));
           if(indexOf > -1)
                exclModel.removeElementAt(indexOf);
       }

       ClientGroupSortingModel inclModel = (ClientGroupSortingModel) includeList.getActualModel();
       if(inclModel.getSize() > 0){
           for(int i=0; i<appliedEntities.size(); i++){
               int indexOf = getIndexOfElement(inclModel, appliedEntities.get(i));
               if(indexOf > -1)
                    inclModel.removeElementAt(indexOf);
           }
       }

   }

   /**
    * Matches by toString, so a name string and a node whose text is equal are treated as the same
    * entry; a null element or no match gives -1.
    */
   private int getIndexOfElement(ClientGroupSortingModel model, Object element){
       if(element != null){
           for (int i=0;i<model.getSize();i++){
                if(model.get(i) != null && model.get(i).toString().equals(element.toString()))
                    return i;
           }
       }
       return -1;
   }
}
