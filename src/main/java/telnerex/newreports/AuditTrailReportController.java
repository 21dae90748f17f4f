/*
 * Drives the audit trail report wizard, which has a playback level and search page, an output
 * page, a time range page, and a user and group picker paired with an include-all checkbox.
 * getCVTaskDetails creates a fresh task and copies in the time range, output settings, playback
 * level and search string, then fixes the report type. It then adds either a single
 * include-flagged user entry or the selected users and groups. setCVReportTaskItem reverses this,
 * restoring an explicit picker selection only when the saved lists hold more than the include-all
 * entry. actionPerformed keeps the picker disabled while include-all is checked.
 */
package telnerex.newreports;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CXFilterDnDPanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.net.IdIdNameItem;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.NotificationTaskPanel;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.UsersNode;
import telnerex.wizard.WizardPage;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;

/*********************************************************************************
 * 
 * A controller implementation class which contains methods to return AuditRecordLevelWP , ReportOutPutWP  
 *and ReportTimeChooserWP for further display of the information in these corresponding pages. 
 ********************************************************************************/

public class AuditTrailReportController extends ReportWizardController implements SetReportController , ActionListener
{
   private AuditRecordLevelWP details;
   private ReportOutputWP  output;
   private ReportTimeChooserWP  timeChooser;
   /**
    * Passed to the time chooser only; the task's report type is fixed to GUI_AUDIT_REPORT in
    * getCVTaskDetails.
    */
   private ReportType reportType;
   private CXFilterDnDPanel selectPane = null;
   private JCheckBox includeAllOption = new JCheckBox(NewreportsStringBank.Include_All.getI18n());
   /**
    * Registered on the include-all checkbox in init so that actionPerformed receives its clicks.
    */
   private WRActionListener selfActionListener = new WRActionListener(this); //-- ActionListeners
   
   public AuditTrailReportController(IContext context, final ReportType _reportType)
   {
      this(context, _reportType, null);
   }
   
   public AuditTrailReportController(IContext context, final ReportType _reportType, final CVTask inputTask)   {
      super(context);
      setCvTask(inputTask);
      init(_reportType);        
   }
 
   /**
    * init method to initialize all controllers needed to get playback detail level info.
    */
   private void init(final ReportType _reportType)   
   {

      // Assigned before the time chooser is built, because that constructor receives it.
      reportType = _reportType;
      
      details = new AuditRecordLevelWP(wizard);
      
      output =   new ReportOutputWP(this, wizard);
      
      output.enableFormatOption();

      timeChooser = new ReportTimeChooserWP(wizard, reportType);    
      selectPane = new CXFilterDnDPanel(StringBank.AVAILABLE_USERS_1.getI18n(), StringBank.SELECTED_USERS_1.getI18n(), false, 
                                                                  new NotificationTaskPanel.MyCellRenderer(getContext()), false, false, true);
      
      // The picker is filled with every available user and group that ReportsUtil returns for this
      // context.
      selectPane.setAvailableList(ReportsUtil.getAllAvailbaleUsersAndGroups(getContext()));

      // setting include all checkbox
      includeAllOption.setMnemonic('A');
      // only master users or users with cell level report management may include all users
      boolean isSetIncludeAll = (RuntimeContext.instance().isMasterUser() || Utilities.userHasReportManagementAtCellLevel(getContext()));
      // One flag both checks and enables the box. Master users and users with cell-level report
      // management start with include-all checked and the picker disabled. Other users see the box
      // unchecked and disabled, so they must pick entries, which verifyValues enforces.
      includeAllOption.setSelected(isSetIncludeAll);
      includeAllOption.setEnabled(isSetIncludeAll);
      // If include all option is checked, then disable the select pane
      selectPane.setEnabled(!isSetIncludeAll);
      
      // Inlucde all option check box listener
      includeAllOption.addActionListener(selfActionListener);
   }
   
   // Method to get the detail work panel controller - details 
   public AuditRecordLevelWP getDetailWP(){
      return details;
   }
   
   // Method to get the outPut work panel controller - output
   public ReportOutputWP getOutputWP(){
      return output;
   }
   
   // Method to get the time chooser work panel controller- TimeChooser
   public ReportTimeChooserWP getTimeChooserWP(){
      return timeChooser;
   }

   @Override
   public boolean verifyValues() 
   {     
      // Checks run in this order: user selection, output path, time range. For example,
      // include-all unchecked with an empty picker shows an error and returns false before the
      // path is checked.
      if(!includeAllOption.isSelected() && selectPane.getSelectedList().isEmpty()) { 
         Utilities.showErrorMessage(NewreportsStringBank.Please_select_at_least_one_or_more_Availble_Users.getI18n());
         return false;
      }
      
      if(!output.validatePath()) 
         return false;  

      if(!timeChooser.validateInput()){
          return false;
      }

      return true;
   }
   
   @Override
   public void setCVReportTaskItem(ReportOption _reportOption, CVTask _cvtask)
   {
      timeChooser.setCVReportTaskItem(_reportOption);
      output.setCVReportTaskItem(_reportOption);
      details.setPlayBackLevel(_reportOption.getGUIAuditTrailReport().getPlayBackLevel());
      details.setSearchString(_reportOption.getGUIAuditTrailReport().getSearchString());
      
      // Restore the explicit user and group selection unless only the include-all user entry is present
      if(_reportOption.getUsersList().size() > 1 || 
         (_reportOption.getUsersList().size() == 1 && _reportOption.getUsersList().get(0).getUserId() != 0 ) || _reportOption.getGalaxyUserGroups().size() > 0 || _reportOption.getExternalUserGroups().size() > 0 ) 
      {
         // The picker is enabled and made editable and include-all is cleared, so the restored
         // selection is the one that getCVTaskDetails will read back.
         selectPane.setEnabled(true);
         selectPane.setEditable(true);

         includeAllOption.setSelected(false);

         Vector selectedList = new Vector();

         //users
         List<UserEntity> users = _reportOption.getUsersList();
         for (UserEntity user : users) {
            // The item's kind is 0 when UsersNode reports the user as enabled and 2 otherwise;
            // galaxy groups get 1 and external groups get 3. getCVTaskDetails later splits the
            // selection by these kinds. Names are trimmed before display.
            IdIdNameItem userItem = new IdIdNameItem(user.getUserId(),
                    UsersNode.instance(getContext()).isEnabledUser(user.getUserId()) ? 0 : 2, user.getUserName().trim());
            selectedList.add(userItem);
         }

         //galaxy groups
         List<UserGroupEntity> galaxyGroups = _reportOption.getGalaxyUserGroups();
         for (UserGroupEntity group : galaxyGroups)
         {
            IdIdNameItem userGroupItem = new IdIdNameItem(group.getUserGroupId(),
                    1, group.getUserGroupName().trim());

            selectedList.add(userGroupItem);
         }
         List<UserGroupEntity> externalgroups = _reportOption.getExternalUserGroups();

         for (UserGroupEntity group : externalgroups)
         {
            IdIdNameItem userGroupItem = new IdIdNameItem(group.getUserGroupId(),
                    3, group.getUserGroupName().trim());
            selectedList.add(userGroupItem);
         }

         // The combined users and both group kinds are passed to the picker as one selected list.
         selectPane.setSelectedList(selectedList);
         
      }
   }
   
   @Override
   public void next()
   {      
      // Same guard as in the other report controllers: an invalid current page keeps the wizard
      // where it is and returns focus to it.
      if( currentIndex < controllers.size())
      {
         Object wp = controllers.get( currentIndex);
         if(wp instanceof WizardPage){
            if(!((WizardPage) wp).validateInput()) {
               wizard.requestFocus();
               return;
            }
         }
      }
      super.next();
   }
   
   @Override
   public CVTask getCVTaskDetails()
   {
      // A new task on every call; all of the settings below are written into its report option.
      CVTask cvTask =  ReportsUtil.createTask(getContext());  ; // create a task
      ReportOption reportOption = cvTask.getReportOption(); // get the report option
      // The following line is to get the ReportTimeChooserWP output.
      reportOption.setTimeRangeOption(ReportsUtil.setTimeRangeDetails(timeChooser,reportOption.getTimeRangeOption())) ;
      
      // The following line is to get the ReportOutputWP output.
      reportOption.setCommonOpt(ReportsUtil.setOutputDetails(output,reportOption.getCommonOpt()));
      
      reportOption.getGUIAuditTrailReport().setPlayBackLevel(details.getPlayBackLevel());
      reportOption.getGUIAuditTrailReport().setSearchString(details.getSearchString());
      
      // Common options are set after the output details, and the report type is then forced to
      // GUI_AUDIT_REPORT whatever reportType holds.
      reportOption.setCommonOpt(ReportsUtil.setCommonOptions(cvTask));
      reportOption.getCommonOpt().setReportType(ReportType.GUI_AUDIT_REPORT);
      
      if(includeAllOption.isSelected()){
         //Creating the entity and passing the entity with flag info
         UserEntity userEntity = new UserEntity();
         userEntity.getFlags().setInclude(true);         
         reportOption.getUsersList().add(userEntity);
      }
      else{
         // Users
         ArrayList<IdIdNameItem> list = selectPane.getSelectedList();

         ArrayList<UserEntity> usersList = new ArrayList<UserEntity>();

         // Users of kind 2 are listed before those of kind 0, and the combined list replaces the
         // task's users list.
         usersList.addAll(ReportsUtil.getRptUserList(list, 2) );

         usersList.addAll(ReportsUtil.getRptUserList(list, 0));
         reportOption.setUsersList(usersList);

         // groups
         ArrayList<UserGroupEntity> extgrouplist = ReportsUtil.getRptExternalGroupList(list);
         reportOption.setExternalUserGroups(extgrouplist);
         List<UserGroupEntity> cvgrouplist = ReportsUtil.getRptUserGroupList(list);
         reportOption.setGalaxyUserGroups(cvgrouplist);
      }
      
      return cvTask;
   }
   
   /**
    * Both getters return the same picker instance.
    */
   public CXFilterDnDPanel getUsersPanel()
   {    
      return selectPane;
   }
    
   public CXFilterDnDPanel getNewUsersPanel(){
      return selectPane;
   }
   
   public JCheckBox getIncludeAll(){
      return includeAllOption;
   }
   
   // event handling
   @Override
   public void actionPerformed(ActionEvent e) {
      // Only the include-all checkbox is handled here. Checking it disables the picker and
      // unchecking enables it; the picker's selection is kept, but getCVTaskDetails ignores it
      // while include-all is checked.
      if(e.getSource() == includeAllOption)
         selectPane.setEnabled(!includeAllOption.isSelected());
   }

}
