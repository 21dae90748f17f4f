/*
 * Builds a read-only Swing summary of an alert as a tabbed pane. The first tab is an HTML text
 * pane showing alert information, the notification configuration for each escalation level, token
 * rules and security associations. A second tab holds a tree of monitored entities that is filled
 * in only when a tab change first occurs. getSummary creates a throwaway writer whose writeSummary
 * turns ordered label-to-value maps from createAlertInfoMap, getAlertConfigsMap and
 * getSecurityAssociationsMap into HTML tables. The helpers return iterators of strings that
 * getString joins; an empty iterator gives null, and writeInTabularForm then drops that row.
 */
package telnerex.cte.alert;

import telnerex.cte.CteStringBank;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertNotifMsg;
import telnerex.cte.alert.model.ReportingCriteria;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.tree.AlertMultiStateTreeNode;
import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.component.tree.EntityTreePanel;
import telnerex.net.IdIdNameItem;
import telnerex.msgs.App.SecurityAssociationForEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;

import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class SummaryWriter {

    private final static String prefix = "telnerex.cte.alert.AlertSummaryPage";

    // tab names
    private static final String SUMMARY = CteStringBank.Summary.getI18n();
    /**
     * These labels are static finals, so each is resolved through getI18n once, when the class
     * initialises, and keeps that locale's text for the life of the JVM.
     */
    private static final String MONITORED_NODES = CteStringBank.Monitored_Nodes.getI18n();

    // labels
    private static final String ALERT_CRITERIA = CteStringBank.Alert_Criteria.getI18n();
    private static final String USER_USERGROUPS = CteStringBank.User_and_User_Groups.getI18n();
    private static final String NOTIFICATION_TYPE = CteStringBank.Notification_Types.getI18n();
    private static final String REPORTING_CRITERIA = CteStringBank.Reporting_Criteria.getI18n();

    private static final String EXTERNAL_GROUPS = CteStringBank.External_Groups.getI18n();
    private static final String NON_GALAXY_USERS = CteStringBank.Non15Galaxy_Users.getI18n();
    private static final String NON_GALAXY_USERS_TO = CteStringBank.Non15Galaxy_Users_To.getI18n();
    private static final String NON_GALAXY_USERS_CC = CteStringBank.Non15Galaxy_Users_Cc.getI18n();
    private static final String NON_GALAXY_USERS_BCC = CteStringBank.Non15Galaxy_Users_Bcc.getI18n();
    private static final String FEED_LOCATION = CteStringBank.RSS_Feeds_Location.getI18n();
    private static final String SECURITY_ASSOC = CteStringBank.Security_Assoc.getI18n();
    /**
     * The HTML non-breaking space entity, used three times to indent each table key and once on
     * each side of the colon separator.
     */
    private final static String SPACE = "&nbsp;";
    
     /**
      * Row label for the agent filter row, which is added only when the alert type's
      * allowed-actions mask has bit 0x10 set.
      */
     private static final String APP_TYPE_FILTER = CteStringBank.Agent_Type_Filter.getI18n();


    /**
     * Instances hold no fields and are created only inside getSummary, one per call, so the
     * private helpers can stay instance methods without any shared state.
     */
    private SummaryWriter() {
    }

    /**
     * Compared against the alert type id in writeSummary; it suppresses the information section
     * only when the caller also passes isScheduledReport as true.
     */
    public static final int SCHEDULED_REPORT = 52;

    /**
     * Assembles the whole summary as a single html document. Sections are appended in a fixed
     * order: information, configuration at level 1, escalation configuration at level 2, token
     * rules, then security associations. The optional sections are separated by br tags.
     */
    private String writeSummary(Alert alert, boolean isScheduledReport) {
        StringBuffer summary = new StringBuffer();
        summary.append(getHtmlStartTag());

        // Both conditions must hold to skip the information block. A type-52 alert shown with
        // isScheduledReport false still gets it, and any other type always gets it.
        if (!(alert.getAlertDetails().getAlertType().getId() == SCHEDULED_REPORT && isScheduledReport)) {
            // Category id 7 only swaps the section heading. The same id check reappears below for
            // the configuration heading and in getAlertConfigsMap for the notification row label.
            if (alert.getAlertDetails().getAlertCategory().getId() == 7) {
                summary.append(writeTitle(CteStringBank.Schedule_Information.getI18n()));
            } else {
                summary.append(writeTitle(CteStringBank.Alert_Information.getI18n()));
            }
            summary.append(writeInTabularForm(createAlertInfoMap(alert)));

            summary.append("<br>");
        }

        // alert configuration
        if (alert.getAlertDetails().getAlertCategory().getId() == 7) {
            summary.append(writeTitle(CteStringBank.Notification_Configuration.getI18n()));
        } else {
            summary.append(writeTitle(CteStringBank.Alert_Configuration.getI18n()));
        }
        summary.append(writeInTabularForm(getAlertConfigsMap(alert, 1)));
        // Escalation settings are stored per level. Passing 2 makes every level-aware helper
        // filter for escalation entries instead of the primary ones.
        if (alert.isEscalationSelected()) {
            // write notification config for escalations
            summary.append("<br>");
            summary.append(writeTitle(CteStringBank.Alert_Escalation_Configuration.getI18n()));
            summary.append(writeInTabularForm(getAlertConfigsMap(alert, 2)));
        }
        

        if (alert.getTokenRulesSummary() != null && !alert.getTokenRulesSummary().isEmpty()) {
            // token rules summary
            summary.append("<br>");
            summary.append(writeTitle(CteStringBank.Token_rules.getI18n()));
            summary.append("<br>");
            // The token rules text is appended as is, without escaping, so any HTML it contains is
            // rendered by the text pane.
            summary.append(alert.getTokenRulesSummary());
        }
        
        // The section appears only when at least one association exists. Each of its two rows can
        // still be dropped separately if it ends up with no entries.
        if (alert.getSecurityAssociations().getAssociations().size() != 0){
            //security association for users
            summary.append("<br>");
             summary.append(writeTitle(CteStringBank.Security_Assoc.getI18n()));
             summary.append(writeInTabularForm(getSecurityAssociationsMap(alert)));

        }

        summary.append(getHTMLEndTag());
        return summary.toString();
    }
/**
 * Produces two rows, one for users and one for user groups. getSecurityAssociations walks the full
 * association list on each call and keeps only one kind. A kind with no entries yields null
 * through getString, so its row vanishes.
 */
private Map getSecurityAssociationsMap(Alert alert) {
        Map map = new LinkedHashMap();

        map.put(CteStringBank.Alert_user.getI18n(), getString(getSecurityAssociations(alert, true)));
        map.put(CteStringBank.Alert_user_group.getI18n(), getString(getSecurityAssociations(alert, false)));


        return map;
    }

    public static JComponent getSummary(Alert alert) {
        return getSummary(alert, false);
    }

    /**
     * Returns a tab pane whose summary tab is filled immediately. The monitored-nodes tab starts
     * empty and is only populated by the change listener below. When the alert is disabled, the
     * text pane is disabled as well, which greys the rendered summary.
     */
    public static JComponent getSummary(Alert alert, boolean isScheduledReport) {

        SummaryWriter summaryWriter = new SummaryWriter();
        final JTabbedPane pan = new JTabbedPane();

        JPanel summary = new JPanel(new GridBagLayout());
        pan.addTab(SUMMARY, summary);

        JTextPane tp = new JTextPane();
        tp.setContentType("text/html");
        tp.setEditable(false);
        tp.setText(summaryWriter.writeSummary(alert, isScheduledReport));
        tp.setEnabled(alert.getAlertDetails().isEnabled());
        Utilities.fillRemaining(summary, new JScrollPane(tp));

        // The tree tab is added when the root entity has at least one child. Category 9 alerts get
        // it regardless, because their tree may come from the server-side rule root node instead
        // of the alert's own entities.
        if ((alert.getRootEntity() != null && alert.getRootEntity().getChildren() != null
                && alert.getRootEntity().getChildren().size() != 0)
                || (alert.getAlertDetails().getAlertCategory().getId() == 9)) {
            // show entity summary when there are some entities to monitor
            final JPanel entitySummary = new JPanel(new GridBagLayout());
            pan.addTab(MONITORED_NODES, entitySummary);

            pan.addChangeListener(new ChangeListener() {

                @Override
                public void stateChanged(ChangeEvent evt) {
                    // ChangeListener fires on every tab switch. The empty-panel check makes the
                    // tree get built only on the first switch, and later switches reuse the panel
                    // already filled. The wait cursor covers the time spent loading.
                    if (entitySummary.getComponentCount() == 0) {
                        pan.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                        AlertMultiStateTreeNode rootNode = null;
                        boolean customAlert = false;
                        // For category 9 the alert type name is used as the entity type to fetch a
                        // rule tree. When that lookup returns null, customAlert stays false and
                        // the normal entity tree is built instead.
                        if (alert.getAlertDetails().getAlertCategory().getId() == 9) {
                            String entityType = alert.getAlertDetails().getAlertType().getName();
                            rootNode = alert.getAlertServerObject().getAlertRuleRootNode(entityType);
                            if (rootNode != null) {
                                customAlert = true;
                            }
                        }
                        if (!customAlert) {
                            HashMap tempMapWithEntities = null;
                            // The app-type entity map is loaded only when bit 0x10 of the
                            // allowed-actions mask is set; otherwise the context receives null.
                            // getAlertConfigsMap checks the same bit to add the agent filter row.
                            if ((alert.getAlertType().getActionsAllowed() & 0x10) != 0) {
                                tempMapWithEntities = alert.getAlertServerObject().getClientAppTypeEntitiesMap();
                            }

                            AlertEntityAppTypeContext appContext = new AlertEntityAppTypeContext(alert, -1, tempMapWithEntities);
                            rootNode = new AlertMultiStateTreeNode(alert.getRootEntity(), appContext);
                            // Selections and exclusions are applied after the node is constructed,
                            // because the context needs the root node to mark which entities the
                            // alert covers.
                            appContext.loadSelectionsAndExclusions(rootNode);
                        }

                        EntityTree tree = new EntityTree(rootNode, false);
                        EntityTreePanel entityTreePanel;
                        // Only the first child's path is expanded, so a large tree opens one level
                        // deep under its first branch rather than fully.
                        if (rootNode.getChildCount() > 0) {
                            TreePath path = new TreePath(((DefaultMutableTreeNode) rootNode.getChildAt(0)).getPath());
                            tree.expandPath(path);
                        }
                        entityTreePanel = new EntityTreePanel(tree);

                        // The panel is switched to show selected nodes only, so the tab lists what
                        // the alert monitors rather than every entity.
                        entityTreePanel.setShowSelectedOnly();
                        Utilities.fillRemaining(entitySummary, entityTreePanel);
                        pan.setCursor(Cursor.getDefaultCursor());
                    }
                }
            });

        }
        return pan;
    }

    private String writeTitle(String title) {
        return new StringBuffer().append("<font size=3>").append("<b>").append(title).append("</b></font>").toString();
    }

    private String getHtmlStartTag() {
        return "<html>";
    }

    private String getHTMLEndTag() {
        return "</html>";
    }

    /**
     * Renders each map entry in iteration order as a table row of up to three cells: the key
     * indented by three non-breaking spaces, an optional bold colon cell, and the value. Entries
     * whose value is null produce no row at all. This is how the callers hide empty settings.
     * noSeparator removes the colon cell, and italics wraps only the key.
     */
    private String writeInTabularForm(Map map, boolean noSeparator, boolean italics) {
        StringBuffer buffer = new StringBuffer(" <table cellspacing=0 cellpadding=0> ");
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getValue() != null) {
                buffer.append("<tr>");
                buffer.append("<td nowrap align=left, valign=top>");
                if (italics) {
                    buffer.append("<i>");
                }
                buffer.append(SummaryWriter.SPACE).append(SummaryWriter.SPACE).append(SummaryWriter.SPACE).append(entry.getKey());
                if (italics) {
                    buffer.append("</i>");
                }
                buffer.append("</td>");
                if (!noSeparator) {
                    buffer.append("<td nowrap align=left, valign=top> <b>");
                    buffer.append(SummaryWriter.SPACE).append(":").append(SummaryWriter.SPACE);
                    buffer.append("</b></td>");
                }
                if (entry.getValue() != null) {
                    buffer.append("<td align=left, valign=top>");
                    buffer.append(entry.getValue());
                    buffer.append("</td>");
                }
                buffer.append("</tr>");
            }
        }

        buffer.append(" </table> ");

        return buffer.toString();

    }

    /**
     * The form used by every caller in this class: colon separator on, keys not italic.
     */
    private String writeInTabularForm(Map map) {
        return writeInTabularForm(map, false, false);
    }

    /**
     * Builds the information rows in display order, relying on LinkedHashMap to keep insertion
     * order. The rows are category, type, criteria, and then optional status-driven rows.
     */
    private Map createAlertInfoMap(Alert alert) {
        Map map = new LinkedHashMap();
        map.put(CteStringBank.Alert_Category.getI18n(), alert.getAlertDetails().getAlertCategory().getName());
        // Category 9 takes the type name from the alert details. Every other category uses the
        // name reported by the alert type object.
        if (alert.getAlertDetails().getAlertCategory().getId() == 9) {
            map.put(CteStringBank.Alert_Type.getI18n(), alert.getAlertDetails().getAlertType().getName());
        } else {
            map.put(CteStringBank.Alert_Type.getI18n(), alert.getAlertType().getAlertTypeName());
        }
        // Copies the alert's criteria so the status-driven sentences added below do not change the
        // alert's own list.
        List<Object> criteriaList = new ArrayList<Object>(alert.getCriteria());
        if ((alert.getAlertDetails().getStatus() & 0x10) == 0x10) {
            criteriaList.add(CteStringBank.Send_individual_notification_for_this_alert.getI18n());
        }

        // Status bit 0x400 adds a per-machine notification sentence. Type id 3 picks the backed-up
        // wording, and any other type picks the restored wording.
        if ((alert.getAlertDetails().getStatus() & 0x400) == 0x400) {
            if ((alert.getAlertDetails().getAlertType().getId() == 3)) {
                criteriaList.add(CteStringBank.Send_individual_notification_for_each_backed_up_discovered_virtual_machine.getI18n());
            } else {
                criteriaList.add(CteStringBank.Send_individual_notification_for_each_restored_discovered_virtual_machine.getI18n());
            }
        }

        String allCriteria = null;
      // Type 58 shows its criteria differently from other types. Its stored event criteria XML is
      // decoded, and the private criteriaName field plus the isregex flag of the first condition
      // are read by reflection. The criteria list built above is not used on this path.
      if (alert.getAlertDetails().getAlertType().getId() == 58) {
	       String criteriaName = null; 
	       Field fieldCriteriaName=null ;
	       boolean bool = false;
	    try{
	           // the decoded event criteria is read reflectively by field name
	           Object eventDescriptionCriteria =  XMLDecoder.decode(alert.getEventCriteria());
	           // getDeclaredFields returns only fields declared by the decoded object's own class,
	           // so fields inherited from a superclass are not found by these name matches.
	           Field[] myFields = eventDescriptionCriteria.getClass().getDeclaredFields() ;
	           for (int i=0; i < myFields.length; i ++){
	           Field  f = myFields[i];
	           if (f.getName().equals("criteriaName")){
	           f.setAccessible(true);
	           fieldCriteriaName=f;
	      
	   
	           }else if (f.getName().equals("conditions")){
	           f.setAccessible(true);
	           ArrayList criterialist = (ArrayList)f.get(eventDescriptionCriteria);
		               // Only the first condition's isregex value is read. Later conditions do not
		               // affect how the name is displayed.
		               if(criterialist!=null && criterialist.size() > 0){
	               Object obj = criterialist.get(0);
	               Field[] condinitonFields = obj.getClass().getDeclaredFields() ;
	                        for(int j=0; j<condinitonFields.length; j++){
	                    Field  f1 = condinitonFields[j] ;
	                   if(f1.getName().equals("isregex")){
	                    f1.setAccessible(true);
	                    bool = (Boolean) f1.get(obj);
	                    break;
	                    }
	               }
               }
           }
           }
           criteriaName=(String)fieldCriteriaName.get(eventDescriptionCriteria);
	    }catch(Exception e){e.printStackTrace();}

                   // When the regex flag is set, the pipe and ampersand operators are spelled out.
                   // For example, "a|b&c" is shown as "a OR b AND c". Otherwise the name is shown
                   // unchanged.
                   if(bool)
                   map.put(ALERT_CRITERIA,criteriaName.toString().replace("|", " OR ").replaceAll("&", " AND "));
                   else
                   map.put(ALERT_CRITERIA,criteriaName.toString());        
        }else { 
        // Non-58 types list every criterion joined with commas. An empty criteria list gives null,
        // and the criteria row is dropped.
        map.put(ALERT_CRITERIA, getString(criteriaList.iterator()));
        }

        // Custom-disabled status is reported only for category 9 with status bit 0x200 set.
        if ((alert.getAlertDetails().getAlertCategory().getId() == 9)
                && ((alert.getAlertDetails().getStatus() & 0x200) > 0)) {
            map.put(CteStringBank.Custom_Alert_Status.getI18n(), CteStringBank.Custom_Disabled.getI18n());
        }
        // The same status bit 0x80 also makes getAlertConfigsMap hide the three user and group
        // recipient rows.
        if (((alert.getAlertDetails().getStatus() & 0x80) > 0)) {
            map.put(CteStringBank.subscription_enabled.getI18n(), CteStringBank.Yes.getI18n());
        }
        return map;
    }

    /**
     * Joins items with a comma and a non-breaking space, trimming one trailing period from each.
     * For example, ["Failed.", "Killed"] becomes "Failed,&nbsp;Killed". An empty iterator returns
     * null, not "", so the caller's row is dropped.
     */
    private String getString(Iterator iterator) {

        StringBuffer result = new StringBuffer();
        if (iterator.hasNext()) {
            result.append(modifyString(iterator.next().toString()));
            while (iterator.hasNext()) {
                result.append(',');
                result.append(SummaryWriter.SPACE);
                result.append(modifyString(iterator.next().toString()));
            }
            return result.toString();
        }

        return null;

    }

    /**
     * Collects names for one escalation level: users through
     * AlertUser.addUserNameForMatchingCriteria, then groups whose second id equals the level,
     * wrapped in bold tags. A null list is treated as empty by the loop condition.
     */
    private Iterator getUserAndGroupsList(Alert alert, int level) {
        List temp = new ArrayList();

        for (int i = 0; alert.getUserList() != null && i < alert.getUserList().size(); i++) {
            Alert.AlertUser user = (Alert.AlertUser) alert.getUserList().get(i);
            user.addUserNameForMatchingCriteria(level, temp);
        }

        for (int i = 0; alert.getUserGroupList() != null && i < alert.getUserGroupList().size(); i++) {
            IdIdNameItem userGroup = (IdIdNameItem) alert.getUserGroupList().get(i);
            if (userGroup.getSecondId() == level) {
                temp.add("<b>" + userGroup.getName() + "</b>");
            }
        }

        return temp.iterator();
    }

    /**
     * Same level filter as for user groups, applied to the external group list, with names wrapped
     * in bold tags.
     */
    private Iterator getExternalGroupsList(Alert alert, int level) {
        List temp = new ArrayList();

        for (int i = 0; alert.getExternalGroupList() != null && i < alert.getExternalGroupList().size(); i++) {
            IdIdNameItem userGroup = (IdIdNameItem) alert.getExternalGroupList().get(i);
            if (userGroup.getSecondId() == level) {
                temp.add("<b>" + userGroup.getName() + "</b>");
            }
        }

        return temp.iterator();
    }

    /**
     * Renders each association as "name - role". Only the first element of getUserOrGroup is
     * examined. USER_ENTITY entries go to the user list and all other types to the group list.
     * Both lists are filled, but forUsers decides which one is returned.
     */
    private Iterator getSecurityAssociations(Alert alert, boolean forUsers){
        List userSA = new ArrayList();
        List userGroupSA = new ArrayList();
        for (int i = 0; alert.getSecurityAssociations() != null && i < alert.getSecurityAssociations().getAssociations().size(); i++) {
            SecurityAssociationForEntity sa = (SecurityAssociationForEntity) alert.getSecurityAssociations().getAssociations().get(i);
            String rolename = "";
            // A missing role becomes the custom-role text. A role whose real name equals that text
            // takes the same branch, so both show their granted categories and permissions instead
            // of a role name.
            String temp = sa.getProperties().getRole(false) == null? CteStringBank.Custom_Role.getI18n() : sa.getProperties().getRole(false).getRoleName();
            if(temp.equals(CteStringBank.Custom_Role.getI18n())){
                StringBuilder partialPermission = new StringBuilder();
                // Each level of the property chain is null-checked through the false-argument
                // getters before the permission list is read, so a missing level simply leaves the
                // permission string empty.
                if(sa.getProperties(false) != null && sa.getProperties().getCategoryPermission(false) != null && sa.getProperties().getCategoryPermission().getCategoriesPermissionList(false) != null){
                List<GenericEntity> cp =  (List<GenericEntity>) (List) sa.getProperties().getCategoryPermission().getCategoriesPermissionList();
                for(GenericEntity g: cp){
                    // Category entities contribute their category name and permission entities
                    // their permission name, each followed by a comma. Entities of other types or
                    // with no type add nothing.
                    if(g.get_type_(false) != null && g.get_type_().equals(EntityType.CATEGORY_ENTITY)){
                    partialPermission.append(g.getCategoryName());
                    partialPermission.append(",");
                    }else if(g.get_type_(false) != null && g.get_type_().equals(EntityType.PERMISSION_ENTITY)){
                    partialPermission.append(g.getPermissionName());
                    partialPermission.append(",");
                    }
                }
                }
                // Removes the single trailing comma. For example, categories "A" and permission
                // "B" give "A,B,", which becomes "A,B". With no matching entities the role text
                // stays empty, giving "name - ".
                if(!partialPermission.toString().isEmpty() && partialPermission.toString().endsWith(",")){
                partialPermission.deleteCharAt(partialPermission.length() - 1);
                }
                rolename = partialPermission.toString();
            }else{
            rolename = temp;
            }
            if(((GenericEntity)sa.getUserOrGroup().get(0)).get_type_() == EntityType.USER_ENTITY){
                if(forUsers == true){
                userSA.add(((GenericEntity)sa.getUserOrGroup().get(0)).getUserName() + " - " + rolename);   
                }
            }
            else{
                if(forUsers == false)
                userGroupSA.add(((GenericEntity)sa.getUserOrGroup().get(0)).getUserGroupName() + " - " + rolename);  
            }

        }
        if(forUsers == true)
            return userSA.iterator();
        else
            return userGroupSA.iterator();
    }

    /**
     * Returns plain, unbolded names of external recipients on the To list whose second id equals
     * the level. The Cc and Bcc variants below differ only in the list they read.
     */
    private Iterator getNonGalaxyUsersList(Alert alert, int level) {
        List temp = new ArrayList();

        for (int i = 0; alert.getNonGalaxyUserList() != null && i < alert.getNonGalaxyUserList().size(); i++) {
            IdIdNameItem nonGalaxyUser = (IdIdNameItem) alert.getNonGalaxyUserList().get(i);
            if (nonGalaxyUser.getSecondId() == level) {
                temp.add(nonGalaxyUser.getName());
            }
        }

        return temp.iterator();
    }

    private Iterator getNonGalaxyUsersListCc(Alert alert, int level) {
        List temp = new ArrayList();

        for (int i = 0; alert.getNonGalaxyUserListCc() != null && i < alert.getNonGalaxyUserListCc().size(); i++) {
            IdIdNameItem nonGalaxyUser = (IdIdNameItem) alert.getNonGalaxyUserListCc().get(i);
            if (nonGalaxyUser.getSecondId() == level) {
                temp.add(nonGalaxyUser.getName());
            }
        }

        return temp.iterator();
    }

    private Iterator getNonGalaxyUsersListBcc(Alert alert, int level) {
        List temp = new ArrayList();

        for (int i = 0; alert.getNonGalaxyUserListBcc() != null && i < alert.getNonGalaxyUserListBcc().size(); i++) {
            IdIdNameItem nonGalaxyUser = (IdIdNameItem) alert.getNonGalaxyUserListBcc().get(i);
            if (nonGalaxyUser.getSecondId() == level) {
                temp.add(nonGalaxyUser.getName());
            }
        }

        return temp.iterator();
    }

    /**
     * Bit i of the level's notification mask selects TABNAMES[i]. For example, a mask of 5 sets
     * bits 0 and 2 and yields TABNAMES[0] and TABNAMES[2]. Level 1 reads the primary mask, and any
     * other level reads the escalation mask. Output order follows the TABNAMES index.
     */
    private Iterator getNotificationTypes(Alert alert, int level, boolean hideZero) {
        List temp = new ArrayList();
        int notifType = 0;
        for (int i = 0; i < AlertConstants.TABNAMES.length; i++) {
            notifType = level == 1 ? alert.getAlertDetails().getNotifType() : alert.getAlertDetails().getEscNotifType();
            if ((notifType & ((int) Math.pow(2, i))) > 0) {
                String tabName = AlertConstants.TABNAMES[i];
                // Bits 0x40000 and 0x80000 do not add names of their own. They append an NT_ACTION
                // suffix to the email and live-feed names when those are selected.
                if (tabName.equals(AlertConstants.EMAIL) && (notifType & 0x40000) > 0) {
                    tabName = tabName.concat("(" + AlertConstants.NT_ACTION + ")");
                }
                if (tabName.equals(AlertConstants.LIVEFEEDS) && (notifType & 0x80000) > 0) {
                    tabName = tabName.concat("(" + AlertConstants.NT_ACTION + ")");
                }
                // Entries equal to ZERO are skipped. So is an entry whose TABNAMES element is the
                // NT_ACTION constant itself, so the action flag appears only as a suffix.
                if (!tabName.equals(AlertConstants.ZERO) && AlertConstants.TABNAMES[i] != AlertConstants.NT_ACTION) {
                    temp.add(tabName);
                }
            }
        }
        // hideZero is true only on the category 7 path. There, the data archiver entry is appended
        // when the level's run command requests it.
        if (hideZero && alert.getRunCommand(level).isRunDataArchiver()) {
            temp.add(AlertConstants.RUN_DATA_ARCHIVER);
        }

        return temp.iterator();
    }

    /**
     * Builds the configuration rows for one level, in display order: types, reporting criteria,
     * user and group To/Cc/Bcc, external To/Cc/Bcc, sender details, feed location, then the agent
     * filter.
     */
    private Map getAlertConfigsMap(Alert alert, int level) {
        Map map = new LinkedHashMap();

        // notification configs
        if (alert.getAlertDetails().getAlertCategory().getId() == 7) {
            // For category 7 the types row is stored under the Action_Types label. The
            // NOTIFICATION_TYPE lookup further down then finds nothing, so no sender rows appear
            // on that path.
            map.put(CteStringBank.Action_Types.getI18n(), getString(getNotificationTypes(alert, level, true)));
        } else {
            map.put(NOTIFICATION_TYPE, getString(getNotificationTypes(alert, level, false)));
        }
        map.put(REPORTING_CRITERIA, getString(getReportingCriteria(level, alert)));

        if ((alert.getAlertDetails().getStatus() & 0x80) > 0) {
            // A null value hides the row, because writeInTabularForm skips null entries. With
            // status bit 0x80 set, the three user and group recipient rows are therefore left out.
            map.put(CteStringBank.User_and_UserGroupsTo.getI18n(), null);
            map.put(CteStringBank.User_and_UserGroupsCc.getI18n(), null);
            map.put(CteStringBank.User_and_UserGroupsBcc.getI18n(), null);
        } else {
            map.put(CteStringBank.User_and_UserGroupsTo.getI18n(), getString(getUserAndGroupsForSummary(alert.getToUsersList(level))));
            map.put(CteStringBank.User_and_UserGroupsCc.getI18n(), getString(getUserAndGroupsForSummary(alert.getCcUsersList(level))));
            map.put(CteStringBank.User_and_UserGroupsBcc.getI18n(), getString(getUserAndGroupsForSummary(alert.getBccUsersList(level))));
        }
         
        map.put(NON_GALAXY_USERS_TO, getString(getNonGalaxyUsersList(alert, level)));
        map.put(NON_GALAXY_USERS_CC, getString(getNonGalaxyUsersListCc(alert, level)));
        map.put(NON_GALAXY_USERS_BCC, getString(getNonGalaxyUsersListBcc(alert, level)));
        
        Object notificationTypes = map.get(NOTIFICATION_TYPE);
        // The sender rows are added when the joined type string contains the email name anywhere,
        // including the suffixed form. A null sender value drops its own row.
        if (notificationTypes != null && notificationTypes.toString().contains(AlertConstants.EMAIL)) {
            map.put(CteStringBank.Sender_Display_Name.getI18n(), alert.getSenderDisplayName());
            map.put(CteStringBank.Sender_Email_Id.getI18n(), alert.getSenderEmailId());
        }
        map.put(FEED_LOCATION, getString(getFeedLocation(alert, level)));
        if((alert.getAlertType().getActionsAllowed() & 0x10) != 0) {
            // An empty filter list makes getString return null, which is turned into "All Agents".
            // That way the row always appears when the 0x10 action bit is set.
            String appTypes = getString(getAppTypeFilter(alert).iterator());
            if(appTypes==null || appTypes.length()==0)
                appTypes = "All Agents";
            map.put(APP_TYPE_FILTER, appTypes);
        }

        return map;
    }

    
    /**
     * Prefers each entity's app name, checked with the non-throwing false-argument getter.
     * Otherwise it falls back to the display label for the entity's app group id.
     */
    private ArrayList<String> getAppTypeFilter(Alert alert) {
        ArrayList<String> listAppTypes = new ArrayList<>();
        List<GenericEntity> appTypes = alert.getAppTypeFilter();
        if(appTypes !=null ) {
            for (Iterator<GenericEntity> iterator = appTypes.iterator(); iterator.hasNext();) {
                GenericEntity next = iterator.next();
                if(next.getAppName(false) != null) //app name specified
                    listAppTypes.add(next.getAppName());
                else 
                    listAppTypes.add(getAppGroupName(next.getAppGroupId()));
            }    
        }
        return listAppTypes;
    }

    /**
     * Maps fixed app group ids to display labels. An id with no case returns an empty string,
     * which still becomes an empty item in the joined filter text.
     */
    public static String getAppGroupName(int appGroupId) {
        String appGroupName="";
        switch(appGroupId){
                case 1:                //------------ FileSystem -----------------
                        appGroupName = "Protected Files";
                        break;
                case 6:         //------------ Exchange -------------------
                        appGroupName = "Protected Mail";
                        break;
                case 10:                //------------- Oracle ---------------------
                        appGroupName = "Oracle";
                        break;
                case 12:                    //-------------- Domino ---------------------
                        appGroupName = "Notes DB";
                        break;
                case 104:          //---------------- DominoLog --------------
                        appGroupName = "Notes DB (Transaction Log Subclients)";
                        break;
                case 13:                //--------------- Sybase -------------------
                        appGroupName = "Sybase";
                        break;
                case 14:
                        appGroupName = "Exchange DB";
                        break;
                case 22:
                        appGroupName = "Windows File System";
                        break;
                case 90:                        //-------------- Sql ------------------------
                        appGroupName = "SQL Server";
                        break;
                case 11:                        //-------------- DB2 ------------------------
                        appGroupName = "DB2";
                        break;
                case 100:                //---------------- MySql ----------------------
                        appGroupName = "MySQL";
                        break;
                case 3:                //--------------- DocumentTypes -----------
                        appGroupName = "Protected Documents";
                        break;
                case 68:                //--------------- Notes Documents -----------
                        appGroupName = "Notes Document";
                        break;
                case 7:                        //--------------------- eVault Mail Folder --------------------------
                        appGroupName = "Archived Mail";
                       break; 
                case 8:                        //--------------------- Exchange Journal Archive --------------------------
                        appGroupName = "Journaled Mail";
                       break;
                case 67:                        //--------------------- Domino Mail Archive --------------------------
                        appGroupName = "Domino Mailbox Archiver";
                       break;
                case 5:                        //--------------------- File Archiver Folder --------------------------
                        appGroupName = "Archived Files";
                       break;
                case 2:                        //--------------------- Document Archiver Folder --------------------------
                        appGroupName = "Archived Documents";
                       break;
                case 101:                //------------- SAP For Oracle ---------------------
                        appGroupName = "SAP for Oracle";
                        break;
                case 83:
                        appGroupName="GroupWise DB";
                        break;
                case 114: // ----------------Postgre Sql ---------------------
                        appGroupName = "PostgreSQL";
                    break; 
                case 111: // ---------------Informix  ---------------------
                        appGroupName = "Informix";
                    break;          
                case 135: // -------------- Cloud Applications  ---------------------
                        appGroupName = "Cloud Apps";               
                    break;
                case 134: //----- --------------Big Data Applications  ---------------------
                        appGroupName = "Big Data Apps";
                    break;
                case 115: 
                        appGroupName = "Documentum";
                    break;
                case 129: 
                appGroupName = "Sap Hana";
            break;
        }
        return appGroupName ;
    }
     
    /**
     * Any shared bit between the mask and the option counts as selected. Callers pass single-bit
     * options, so this tests one flag.
     */
    private boolean isOptionSelected(int options, int option) {
        return ((options & option) > 0);
    }

    /**
     * Splits seconds into the hour and minute strings used as MessageFormat arguments, dropping
     * leftover seconds. For example, 5400 gives {"1","30"} and 59 gives {"0","0"}.
     */
    private Object[] getTime(int timeInSecs) {
        Object[] timeItems = new Object[2];
        int mins = timeInSecs / 60;
        int hours = mins / 60;
        timeItems[0] = hours + "";
        timeItems[1] = (mins - hours * 60) + "";
        return timeItems;
    }

    /**
     * Collects "baseLocation/channel" for each notification message with type 1024 whose
     * escalation level matches. Messages are read in list order.
     */
    private Iterator getFeedLocation(Alert alert, int level) {

        List temp = new ArrayList();

        ListIterator iter = alert.getNotifMsgs().listIterator();

        while (iter.hasNext()) {
            AlertNotifMsg msg = (AlertNotifMsg) iter.next();

            if (msg.getNotifType() == 1024 && msg.getEsclationLevel() == level) {
                temp.add(msg.getFeed().getBaseLocation() + "/" + msg.getFeed().getSelectedChannel());
            }
        }

        return temp.iterator();
    }

    /**
     * Produces one sentence per selected reporting option. Output follows the order of these
     * checks (1, 16, 32, 8, 256, 2, 4, 128), not numeric bit order. A null criteria object yields
     * an empty iterator, so the reporting row is dropped.
     */
    private Iterator getReportingCriteria(int level, Alert alert) {
        ReportingCriteria reportCriteria = alert.getReportingCriteria(level);

        List temp = new ArrayList();

        if (reportCriteria == null) {
            return temp.iterator();
        }

        int reportingOption = reportCriteria.getReportingOptions();

        if (isOptionSelected(reportingOption, 1)) {
            temp.add(CteStringBank.Immediate_Notification.getI18n());
        }
        if (isOptionSelected(reportingOption, 16)) {
            temp.add(CteStringBank.Notify_if_job_has_extended_retention.getI18n());
        }
        if (isOptionSelected(reportingOption, 32)) {
            temp.add(CteStringBank.Notify_only_when_job_contains_failed_objects.getI18n());
        }
        // Options 8 and 256 both format the delay time, split into hours and minutes by getTime,
        // into their own message patterns.
        if (isOptionSelected(reportingOption, 8)) {
            String msg = MessageFormat.format(CteStringBank.telnerex_cte_component_AlertNotifCriteriaPage_key20.getI18n(),
                    getTime(reportCriteria.getDelayTimeSeconds()));

            temp.add(msg);

        }
        if (isOptionSelected(reportingOption, 256)) {
            String msg = MessageFormat.format(CteStringBank.telnerex_cte_component_AlertNotifCriteriaPage_key22.getI18n(),
                    getTime(reportCriteria.getDelayTimeSeconds()));
            temp.add(msg);

        }
        if (isOptionSelected(reportingOption, 2)) {
            String msg;
            // Option 2 formats the persist time. Type 58 uses the suppress-matching-events
            // wording, while other types use the generic pattern.
            if (alert.getAlertDetails().getAlertType().getId() == 58) {
                msg = MessageFormat.format(CteStringBank.Suppress_notification_for_matching_events.getI18n(),
                        getTime(reportCriteria.getPersistTimeSeconds()));
            } else {
                msg = MessageFormat.format(CteStringBank.telnerex_cte_component_AlertNotifCriteriaPage_key21.getI18n(),
                        getTime(reportCriteria.getPersistTimeSeconds()));
            }
            temp.add(msg);

        }

        if (isOptionSelected(reportingOption, 4)) {
            temp.add(CteStringBank.Notification_when_condition_clears.getI18n());
        }
        // Notify event for DDB job
        if (isOptionSelected(reportingOption, 128)) {
            temp.add(CteStringBank.Notify_DDB_Job.getI18n());
        }
        //Notify When Job Count Is More Than n
        if (alert.getMinJobCountForJobAnomaly() > 0) {
            String msg = MessageFormat.format(CteStringBank.Notify_When_Job_Count_Is_More_Than_n.getI18n(), alert.getMinJobCountForJobAnomaly());
            temp.add(msg);
        }
        return temp.iterator();
    }

    /**
     * Removes only one trailing period. For example, "Done.." becomes "Done.", and a string
     * without a final period is returned unchanged.
     */
    public String modifyString(String toEdit) {
        if (toEdit.endsWith(".")) {
            return toEdit.substring(0, toEdit.length() - 1);
        } else {
            return toEdit;
        }
    }

    /**
     * Items with second id 1 or 3 are listed plain, and items with 2 or 4 are wrapped in bold
     * tags. Any other second id is left out of the summary.
     */
    private Iterator getUserAndGroupsForSummary(List<IdIdNameItem> userOrgroup) {
        List temp = new ArrayList();
        Iterator it = userOrgroup.iterator();
        while (it.hasNext()) {
            IdIdNameItem item = (IdIdNameItem) it.next();
            if (item.getSecondId() == 1 || item.getSecondId() == 3) {
                temp.add(item.getName());
            } else if (item.getSecondId() == 2 || item.getSecondId() == 4) {
                temp.add("<b>" + item.getName() + "</b>");
            }
        }
        return temp.iterator();
    }
}
