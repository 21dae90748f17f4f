/*
 * Runs the wizard that adds or modifies an alert, resolves a job or task type to an alert type and
 * its category, and builds an alert's standard notification text. Every createUpdateAlert overload
 * ends in one of two main variants, which either build a new Alert seeded with the current user or
 * fetch the existing one from the server, then build the wizard with createWizardDialog. That
 * wizard's finish handler sends the create or modify request. The boolean variant also fills the
 * pages itself through processWizardSteps. Job types pass through alertTypeMapping, then
 * alertTypeCategoryMap, then the server lookup in getAlertListItem; both maps and the alertLists
 * cache are static and shared by all instances.
 */
package telnerex.alert;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.components.Utilities;
import telnerex.cte.alert.AlertGeneralPage;
import telnerex.cte.alert.AlertNotifCriteriaPage;
import telnerex.cte.alert.AlertSummaryPage;
import telnerex.cte.alert.UserAndGroupSelectionPage;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertCriteria;
import telnerex.cte.alert.model.AlertListItem;
import telnerex.cte.alert.model.AlertType;
import telnerex.cte.alert.model.RssFeeds;
import telnerex.cte.alert.model.SaveAlertToDisk;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.DefaultWizardController;
import telnerex.cte.component.wizard.IWizardController;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.cte.util.DateUtilities;
import telnerex.dialog.WizardDialog;
import telnerex.frame.BaseFrame;
import telnerex.i18n.MsgGetLocales;
import telnerex.msgs.CVGui.AlertMsgsForLocaleReq;
import telnerex.msgs.CVGui.AlertMsgsForLocaleResp;
import telnerex.msgs.CVGui.AlertNotifMsg;
import telnerex.msgs.CVGui.CommCellTreeNode;
import telnerex.msgs.CVGui.CustomQueryDetailsForAlert;
import telnerex.msgs.CVGui.Locale;
import telnerex.msgs.CVGui.TrackingJobs;
import telnerex.msgs.CVGui.TrackingJobsNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.JobManager.EJobType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.IdIdItem;
import telnerex.net.XMLServerObject;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * One instance exists per context, obtained through getInstance; its only state is that context,
 * so the static maps and the alertLists cache are what all instances share.
 */
@Singleton
public class AlertUtils implements CommCellAware {

    /**
     * Category ids; they are the values stored in alertTypeCategoryMap, and 0x08 is used there as
     * a literal category.
     */
    public static final int        NT_CATEGORY_JOB_MANAGEMENT       = 1;
    public static final int        NT_CATEGORY_QINETIX_UPDATES      = 5;
    
    /**
     * Alert type ids; they are the keys of alertTypeCategoryMap and the values of
     * alertTypeMapping, so each one used as a job mapping target should also have a category entry
     * for the lookups below to succeed.
     */
    public static final int        DATA_PROTECTION                      = 3;
    private static final String    ALERT_CREATE_MSG                     = AlertStringBank.Do_you_want_to_configure_alert_for_this_job9.getI18n();
    private static final String    ALERT_CREATE_TITLE                   = AlertStringBank.Alert_Configure_Message.getI18n();
    public static final int        DATA_RECOVERY                        = 4;
    public static final int        ERASE_BACKUPDATA                     = 22;
    public static final int        DR_JOB                               = 5;
    public static final int        AUX_COPY_JOB                         = 2;
    public static final int        DATA_VERIFICATION                    = 6;
    public static final int        QUINETIX_UPDATE                      = 20;
    public static final int        FTP_DOWNLOAD                         = 19;
    public static final int        ARCHIVE_PRUNING                      = 1;
    /**
     * When the requested alert type equals this value, the criteria page is left out of the wizard
     * and only the criterion whose id is 6 starts selected.
     */
    public static final int        MEDIA_PREDICTION                     = 1000;
    public static final int        OFFLINE_CI                           = 29;
    public static final int        SRM                                  = 51;
    public static final int        SNAP_TO_TAPE                         = 30;
    public static final int        SCHEDULED_REPORT                     = 52;
    public static final int        INFORAMTION_MANAGEMENT         = 53;
    public static final int        MEDIA_REFRESHING               = 54;
    public static final int        RECONSTRUCT_DEDUPE_DB          = 55;
    public static final int        BACKUP_COPY_WORK_FLOW          = 61;
    public static final int        NT_ALERTTYPE_WORK_FLOW                              = 63;
    public static final int        NT_ALERTTYPE_VIRTUALIZE_ME                          = 64;
    public static final int        DATA_ANALYTICS                                      = 66;
    public static final int        NT_ALERTTYPE_UNINSTALL_SOFTWARE                     = 67;
    public static final int        NT_ALERTTYPE_UPGRADE_CLIENT                         = 68;
    public static final int        NT_ALERTTYPE_INSTALL_SOFTWARE                       = 69;
    public static final int        NT_ALERTTYPE_ADMIN_JOB                              = 73;
    public static final int        NT_ALERTTYPE_COMMSERV_FAILOVER                    = 74;
    public static final int        NT_ALERTTYPE_SPACE_RECLAIM                          = 77;
    public static final int        NT_ALERTTYPE_MEDIA_ERASE                     = 9;
    /**
     * Notification type values; convertAlertNotifMsg compares the first two with == against a
     * message's notif type to decide which extra settings to copy.
     */
    public static final int        RSS_NOTIF_TYPE                    = 1024;
    public static final int      SAVE_ALERT_NOTIF_TYPE               = 512;
    public static final int  LIVE_FEEDS_ALERTNOTIF   = 0x2000;
    public static final int        SCOM_ALERTNOTIF    = 0x8000;    
    public static final int        WORKFLOW_ALERTNOTIF = 0x10000;
    /**
     * Static cache of alert details keyed by alert name id; it stays null unless assigned from
     * outside, and only the five-argument createUpdateAlert writes to it after a completed wizard.
     */
    public static Map<Integer,AlertListItem> alertLists = null;
   
    /**
     * Maps alert type id to category id, for example AUX_COPY_JOB (2) to
     * NT_CATEGORY_JOB_MANAGEMENT (1); a type repeated in one list just rewrites the same value,
     * while a type placed under two categories would keep the last category put.
     */
    private static HashMap alertTypeCategoryMap = new HashMap();
    static {
        putIntoMap(alertTypeCategoryMap, NT_CATEGORY_JOB_MANAGEMENT, new int[] {
            ARCHIVE_PRUNING, AUX_COPY_JOB, DATA_PROTECTION, DATA_RECOVERY, DR_JOB,
            DATA_VERIFICATION, ERASE_BACKUPDATA,ARCHIVE_PRUNING,AUX_COPY_JOB, OFFLINE_CI,
            SNAP_TO_TAPE, SCHEDULED_REPORT,SRM,INFORAMTION_MANAGEMENT,MEDIA_REFRESHING,
            RECONSTRUCT_DEDUPE_DB,BACKUP_COPY_WORK_FLOW,NT_ALERTTYPE_VIRTUALIZE_ME,DATA_ANALYTICS,NT_ALERTTYPE_WORK_FLOW,
            NT_ALERTTYPE_MEDIA_ERASE,NT_ALERTTYPE_ADMIN_JOB, NT_ALERTTYPE_SPACE_RECLAIM
        });
        
        putIntoMap(alertTypeCategoryMap, NT_CATEGORY_QINETIX_UPDATES,new int[] {QUINETIX_UPDATE,FTP_DOWNLOAD
        	, NT_ALERTTYPE_UNINSTALL_SOFTWARE, NT_ALERTTYPE_UPGRADE_CLIENT, NT_ALERTTYPE_INSTALL_SOFTWARE}); 
        
        putIntoMap(alertTypeCategoryMap, 0x08,new int[] {NT_ALERTTYPE_COMMSERV_FAILOVER});
    }
    
    /**
     * Inverts a category list: each value becomes a key mapped to the single key, so putIntoMap(m,
     * 5, {20, 19}) yields 20→5 and 19→5.
     */
    static void putIntoMap(Map map, int key, int [] values) {
       for (int i=0; i< values.length;i++) {
          map.put(new Integer(values[i]), new Integer(key)) ;
       } 
    }
    
    // mapping of alert types with types of job types..
    static Hashtable alertTypeMapping = new Hashtable() {
        {
            // Each entry maps a job or task type to an alert type. Enum ordinals and literal job
            // numbers share one key space and later puts overwrite earlier ones, so order matters:
            // 53 is put by the array below with value 3 and then again with OFFLINE_CI (29),
            // leaving 29.
            this.createAlertTypeMap(61, AlertUtils.BACKUP_COPY_WORK_FLOW);
            this.createAlertTypeMap(TaskOperationType.DATA_AGING.ordinal(), 1);
            this.createAlertTypeMap(TaskOperationType.WORK_FLOW.ordinal(), AlertUtils.NT_ALERTTYPE_WORK_FLOW);
            this.createAlertTypeMap(TaskOperationType.OFFLINE_CONTENT_INDEX.ordinal(), 29);
            // One alert type for several keys, mixing a task operation ordinal with two job type
            // enum values.
            this.createAlertTypeMap(new int[]{TaskOperationType.DATA_ANALYTICS.ordinal(), EJobType.DATA_ANALYTICS.getEnumValue(),
                EJobType.ONLINE_CRAWL.getEnumValue()}, AlertUtils.DATA_ANALYTICS);
            this.createAlertTypeMap(68, AlertUtils.NT_ALERTTYPE_UNINSTALL_SOFTWARE);
            this.createAlertTypeMap(67, AlertUtils.NT_ALERTTYPE_INSTALL_SOFTWARE);
            this.createAlertTypeMap(TaskOperationType.AUX_COPY.ordinal(), 2);
            this.createAlertTypeMap(TaskOperationType.AUXCOPY2.ordinal(), 2);
            this.createAlertTypeMap(2341, 3);
            this.createAlertTypeMap(2343, 4);
            this.createAlertTypeMap(TaskOperationType.DRBACKUP.ordinal(), 5);
            this.createAlertTypeMap(TaskOperationType.ARCHIVE_CHECK.ordinal(), 6);
            this.createAlertTypeMap(new int[]{5784,4308,4309}, AlertUtils.QUINETIX_UPDATE);
            this.createAlertTypeMap(5785, AlertUtils.FTP_DOWNLOAD);
            this.createAlertTypeMap(new int[]{7301,7302}, AlertUtils.ERASE_BACKUPDATA);
            this.createAlertTypeMap(10, 1);
            this.createAlertTypeMap(13, 2);
            this.createAlertTypeMap(104,2);
            this.createAlertTypeMap(74,54);
            this.createAlertTypeMap(127,54);
            this.createAlertTypeMap(60,3);
            this.createAlertTypeMap(new int[]{4,30,22,23,24,18,14,98,57,53,59,65}, 3);
            this.createAlertTypeMap(53, AlertUtils.OFFLINE_CI);
            this.createAlertTypeMap(new int[]{5,27,34,37,40,45,48,25,29,49,12,12}, 4);
            this.createAlertTypeMap(11, 5);
            this.createAlertTypeMap(31, 6);
            this.createAlertTypeMap(35,68);
            this.createAlertTypeMap(36,19);
            this.createAlertTypeMap(new int[]{44,38},22);
            this.createAlertTypeMap(58,51);
            this.createAlertTypeMap(9288,52);
            this.createAlertTypeMap(64, 53);
            this.createAlertTypeMap(80, 55);
            this.createAlertTypeMap(7355,30);
            this.createAlertTypeMap(new int[]{7713,7791,7731,7705,7798,7797,7799,7710,7711,7795,7712,7714,7715,7721,
                7717,7716,7719,7788,7720,7722,7733,7718,7792,7732,7789,7784,7790,7775,7785,7786,7782,7783,7741,7742,7787,7796,
                7737,7738,7740,7766,7756,7750,7761,7767,7743,7744,7746,7757,7758,7759,8014},52);
            this.createAlertTypeMap(90,AlertUtils.NT_ALERTTYPE_WORK_FLOW);
            this.createAlertTypeMap(32,AlertUtils.NT_ALERTTYPE_MEDIA_ERASE);
            this.createAlertTypeMap(106,6);
            this.createAlertTypeMap(141,AlertUtils.NT_ALERTTYPE_SPACE_RECLAIM);
        }
        

        // Boxes both ids and stores one entry, replacing any earlier alert type for the same job
        // type.
        public void createAlertTypeMap(int jobType, int alertType) {
            this.put(new Integer(jobType), new Integer(alertType));
        }
        
        // Array form of the put above; each listed job type gets the same alert type, and a
        // repeated number inside one array is harmless.
        private void createAlertTypeMap(int[] jobTypes, int alertType) {
            for (int j = 0; j < jobTypes.length; j++) {
                this.put(new Integer(jobTypes[j]), new Integer(alertType));
            }
        }
    };
    

    
    /**
     * Connection context handed to every server object this class requests, and returned by
     * getContext.
     */
    private IContext context;
    
    /**
     * @param context       IContext
     */
    private AlertUtils(IContext context) {
        super();
        this.context = context;
    }

    /**
     * @return  the AlertUtils instance for the given context
     */
    public static AlertUtils getInstance(IContext context) {
        // The context only selects the factory; createInstance receives an empty argument array,
        // so repeated calls for the same context depend on the factory for reuse.
        return (AlertUtils) CommCellFactory.instance(context).createInstance(AlertUtils.class, new Object[0]);
    }
    
        
    /**
     * The overload chain fills defaults in steps: no job ids, alert type -1 (matching no constant,
     * so all pages are kept), and no general page.
     */
    public Alert createUpdateAlert(AlertListItem alertListItem, int operation) {
        return createUpdateAlert(alertListItem, operation, null);
    }

    public Alert createUpdateAlert(AlertListItem alertListItem, int operation, int alertType) {
        return createUpdateAlert(alertListItem, operation, null, alertType);
    }

    public Alert createUpdateAlert(AlertListItem alertListItem, int operation, long[] jobIds) {
        return createUpdateAlert(alertListItem, operation, jobIds, -1);
    }

    public Alert createUpdateAlert(AlertListItem alertListItem, int operation, long[] jobIds, int alertType) {
        return createUpdateAlert(alertListItem, operation, jobIds, alertType, null);
    }
    
    /**
     * Variant that shows the wizard to the user and records the result in alertLists when that
     * cache exists.
     */
    public Alert createUpdateAlert(AlertListItem alertListItem, int operation, long[] jobIds, int alertType, Integer alertGeneralPage) {        
        AlertServerObject server = AlertServerObject.getInstance(getContext());
        Alert.AlertUser gaUser = server.getGalaxyAndExternalUsersCollection().getCurrentUserForAlertCreation();        
        Alert alert = null;
        
        String title = null;
        // Operation 1 builds a new alert locally; any other value modifies by fetching the stored
        // alert for alertListItem, and that value also reaches DefaultWizardController and the
        // finish handler.
        if (operation == 1) {
            alert = new Alert(server, alertListItem, new IdNameItem(gaUser.getId(), gaUser.getUserName()));
            
            if(alertType == AlertUtils.MEDIA_PREDICTION) {
                // The cast through raw List lets the criteria be iterated as AlertCriteria; every
                // criterion is set, so all but id 6 end up cleared.
                for(AlertCriteria criteria : (List<AlertCriteria>) (List) alert.getCriteria()) {
                    criteria.setSelected(criteria.getCriteria().getCriterta().getId() == 6);
                }
            }
            // The new alert starts with the current user as its only recipient, wrapped with that
            // user's criteria value.
            List userList = new ArrayList();
            userList.add(new IdIdNameItem(gaUser.getId(), gaUser.getCriteria(), gaUser.getUserName()));            
            alert.setUserListTo(userList);
            alert.setSenderDisplayName(server.csNode.senderName);
            alert.setSenderEmailId(server.csNode.sendersAddress);
            
            // Failover alerts get the name "<type> <Alert>", while all other types get "<type> -
            // <date and time>", where the current time in milliseconds is divided by 1000 and cast
            // to int seconds for the formatter.
            if(NT_ALERTTYPE_COMMSERV_FAILOVER == alert.getAlertDetails().getAlertType().getId()) {
                alert.getAlertDetails().setAlertName(new IdNameItem(0, alert.getAlertDetails().getAlertType()+" "+AlertStringBank.Alert_String.getI18n()));
            } else {
                alert.getAlertDetails().setAlertName(new IdNameItem(0, alert.getAlertDetails().getAlertType()+" - "+DateUtilities.instance().getUserSpecificLongDateAndTimeFormat((int)(Calendar.getInstance().getTime().getTime() / 1000) )) );
            }
            title = AlertStringBank.Add_Alert_Wizard.getI18n();
        } else {
            alert = server.requestAlert(alertListItem); 
            title = AlertStringBank.Modify_Alert_Wizard.getI18n();
        }                
        
        // Builds the full page set with the given general page and no report id; help uses module
        // title -1.
        WizardDialog wDialog = createWizardDialog(title, alert,operation, jobIds, alertType, alertGeneralPage, null);
        wDialog.initHelp(Utilities.getHelpModuleTitle(-1));
        wDialog.setVisible(true);
        
        // Only action code 4 yields the controller's data; for any other code null is returned and
        // alertLists is left untouched.
        if (wDialog.getActionPerformed() == 4) {                    
            Alert retAlert = (Alert) wDialog.getWizardController().getData();
            // The key is the alert name id, which the finish handler may have replaced with the id
            // returned by the server.
            if(alertLists != null)
              alertLists.put(retAlert.getAlertDetails().getAlertName().getId(), retAlert.getAlertDetails());
            return retAlert;
        } else {
            return null;
        }
    }
    
    /**
     * Variant that fills the wizard pages itself. Compared with the one above, it adds the
     * AlertUser object directly through setUserList, sets no sender fields, has no failover
     * naming, passes no general page and never updates alertLists.
     */
    public Alert createUpdateAlert(AlertListItem alertListItem, int operation, long[] jobIds, int alertType, boolean showContinuousMessage) {        
        AlertServerObject server = AlertServerObject.getInstance(getContext());
        Alert.AlertUser gaUser = server.getGalaxyAndExternalUsersCollection().getCurrentUserForAlertCreation();        

        Alert alert = null;
        
        String title = null;
        if (operation == 1) {
            alert = new Alert(server, alertListItem, new IdNameItem(gaUser.getId(), gaUser.getUserName()));
            
            if(alertType == AlertUtils.MEDIA_PREDICTION) {
                for(AlertCriteria criteria : (List<AlertCriteria>) (List) alert.getCriteria()) {
                    criteria.setSelected(criteria.getCriteria().getCriterta().getId() == 6);
                }
            }
            List userList = new ArrayList();
            userList.add(gaUser);
            alert.setUserList(userList);
            alert.getAlertDetails().setAlertName(new IdNameItem(0, 
                    alert.getAlertDetails().getAlertType() + " - "+
                    DateUtilities.instance().getUserSpecificLongDateAndTimeFormat((int)(Calendar.getInstance().getTime().getTime() / 1000) )) );
            title = AlertStringBank.Add_Alert_Wizard.getI18n();
            
        } else {
            alert = server.requestAlert(alertListItem); 
            title = AlertStringBank.Modify_Alert_Wizard.getI18n();
        }                
        
        WizardDialog wDialog = createWizardDialog(title, alert,operation, jobIds, alertType);
        wDialog.initHelp(Utilities.getHelpModuleTitle(-1));
        // With showContinuousMessage false the dialog is never shown and processWizardSteps drives
        // it while hidden.
        wDialog.setVisible(showContinuousMessage);
        processWizardSteps(wDialog, alertType);
        if (wDialog.getActionPerformed() == 4) { 
            return (Alert) wDialog.getWizardController().getData();
        } else {
            return null;
        }
    }

    /**
     * Relies on the page order from createWizardDialog when no general page is given. For a normal
     * type it does criteria (job failed and succeeded checked), notification type (regular email
     * checked), tokens, users, then finish. For MEDIA_PREDICTION every index shifts down by one
     * because the criteria page is absent. The security and summary pages are never selected
     * before finish, and the casts throw ClassCastException if the page order changes.
     */
    private static void processWizardSteps(WizardDialog wDialog, int alertType) {
        int  pageno = 0;        
        IWizardController controller = wDialog.getWizardController();
        
        if(alertType != AlertUtils.MEDIA_PREDICTION) {
            wDialog.selectPage(pageno++);
            
            AlertNotifCriteriaPage notifPage = (AlertNotifCriteriaPage) controller.getCurrentPage();
            notifPage.setJobFailedAndSucceeded(true);
            wDialog.nextButton();
        }
        

        
        wDialog.selectPage(pageno++);
        AlertNotifTypeSelectionPage as = (AlertNotifTypeSelectionPage)controller.getCurrentPage();
        as.getEmailPanel().setRegularNotifSelected(true);
        wDialog.nextButton();            

        wDialog.selectPage(pageno++);
        // The returned page is not used; the page only needs to be current before moving on.
        controller.getCurrentPage();
        wDialog.nextButton();
        

        wDialog.selectPage(pageno++);
        controller.getCurrentPage();
        
        wDialog.finishButton();

    }

    /**
     * Shorthand that builds the wizard with no general page and no report id.
     */
    private WizardDialog createWizardDialog(String title, Alert alert,
            int operation, long[] jobIds, int alertType) {
       return createWizardDialog(title, alert,operation, jobIds, alertType, null, null);
    } 
    
    private WizardDialog createWizardDialog(String title, Alert alert,
											final int operation, final long[] jobIds, int alertType, Integer alertGeneralPage, Integer reportId) {
	// The initial 500x520 size is replaced by setSize after pack; the override saves the alert
	// before the normal finish runs.
	WizardDialog wDialog = new WizardDialog(BaseFrame.instance(), title, true, 500, 520) {
	    @Override
	    public void finishButtonActionPerfomed(ActionEvent e) {
		AlertServerObject  aOb =  AlertServerObject.getInstance(AlertUtils.this.getContext());            
		Alert alert = (Alert) getWizardController().getData();
		alert.getAlertDetails().setStatus(alert.getAlertDetails().getStatus());
		// Each 64-bit job id is split into two 32-bit halves, for example 0x100000005 gives low 5
		// and high 1. The nodes are serialized to XML and attached as the alert's job-based
		// entity.
		if (jobIds != null) {
		    CommCellTreeNode cCTreeNode = new CommCellTreeNode();
		    cCTreeNode.setTrackingJobs(new TrackingJobs());
		    for (int i = 0; i < jobIds.length; i++) {
			TrackingJobsNode tJNode = new TrackingJobsNode();
			tJNode.setJobId_l((int) jobIds[i]);
			tJNode.setJobId_h((int) (jobIds[i] >> 32));
			cCTreeNode.getTrackingJobs().getJobs().add(tJNode);
		    }
		    String entity = Utilities.serialiseToXML(cCTreeNode);
		    alert.setJobBasedEntity(entity);
		}
		// A result of -1 sends the user back to the first page and keeps the wizard open without
		// calling the base finish. Any other negative result is negated into the alert name id
		// (for example -42 becomes 42). Zero or a positive result leaves the id as it was.
		int result = 0;
		if (operation == 1) {
		    // add alert.
		    result = aOb.createAlert(alert);
		} else {
		    result = aOb.modfyAlert(alert);
		}
		if (result == -1) {
		    // operation fails.
		    selectPage(0);                    
		    return;
		} else if (result < 0) {
		    alert.getAlertDetails().getAlertName().setId(-result);
		}
		super.finishButtonActionPerfomed(e);
	    }
	};
	// Pages are shown in the order they are added here, which processWizardSteps depends on.
	IWizardController controller = new DefaultWizardController(operation, alert);
	// The general page is added only for a non-null value other than 7; the value 7 is instead
	// passed as a flag to the notification type page.
	if (alertGeneralPage != null && alertGeneralPage.intValue() != 7) {
	    controller.addPage(new AlertGeneralPage(wDialog, alertGeneralPage));
	}
	// An alert-typed entity for the security page to work with.
	GenericEntity entity = new GenericEntity();
	entity.set_type_(EntityType.ALERT_ENTITY);
	// the criteria page is skipped for media prediction
	if (alertType != AlertUtils.MEDIA_PREDICTION) {
	    AlertNotifCriteriaPage criteriaPage = new AlertNotifCriteriaPage(wDialog);
	    // The report id reaches only the criteria page, so for MEDIA_PREDICTION it is not used.
	    criteriaPage.setReportId(reportId);
	    controller.addPage(criteriaPage);
	}
	controller.addPage(new AlertNotifTypeSelectionPage(alertGeneralPage != null && alertGeneralPage.intValue() == 7, getContext(),
		wDialog));
	controller.addPage(new AlertTokenCriteriaSelectionPage(getContext(), wDialog));
	controller.addPage(new UserAndGroupSelectionPage(wDialog, Utilities.isEnableSSOForActionableAlertsSet()));
	controller.addPage(new SecurityPage(getContext(), wDialog, entity));
	controller.addPage(new AlertSummaryPage(wDialog, Boolean.valueOf(true)));
	// The controller must be attached before pack so the pages take part in layout; the fixed
	// 920x700 size then overrides the packed size.
	wDialog.setWizardController(controller);
	wDialog.pack();
	wDialog.setSize(920, 700);
	return wDialog;
    }

    /**
     * The type must be a key of alertTypeCategoryMap; otherwise categoryType is null and unboxing
     * it throws NullPointerException.
     */
    public AlertListItem getAlertListItem(int alertType) {
        Integer categoryType = (Integer) alertTypeCategoryMap.get(new Integer(alertType));
        return getAlertListItem(new IdIdItem(categoryType.intValue(), alertType));
    }
    
    /**
     * Resolves a job type to a list item, for example 31 → alert type 6 → category 1. Unmapped
     * types return null unless the console key bEnableAlertForAllAdminJobs is set, in which case
     * they fall back to NT_ALERTTYPE_ADMIN_JOB, which is in the job management category.
     */
    public AlertListItem getAlertTypeForJob(int type) {
        Integer alertType = (Integer) alertTypeMapping.get(new Integer(type));
        if(alertType == null) {
            if(!Utilities.isConsoleKeyEnabled("bEnableAlertForAllAdminJobs")) {
                return null;
            }
            
            // if key(bEnableAlertForAllAdminJobs) is set and type not available, set type as Admin job...
            alertType = NT_ALERTTYPE_ADMIN_JOB;
        }
        Integer categoryType = (Integer) alertTypeCategoryMap.get(alertType);
        return getAlertListItem(new IdIdItem(categoryType.intValue(), alertType.intValue() )) ;
    }
    
    /**
     * The first id is the category and the second is the alert type. The item is filled only when
     * the server's category list contains that category; otherwise an empty AlertListItem is
     * returned, and only the first match is used.
     */
    private AlertListItem getAlertListItem(IdIdItem retObj) {
        AlertServerObject serverob = AlertServerObject.getInstance(getContext());
        AlertListItem listItem = new AlertListItem();
        AlertType type = serverob.getAlertType(retObj.getSecondId(), retObj.getFirstId());
        IdNameItem[] alertCategories = serverob.getAlertCategories();
        for (int i = 0; i < alertCategories.length; i++) {
            if (alertCategories[i].getId() == retObj.getFirstId()) {
                listItem.setAlertCategory(alertCategories[i]);
                listItem.setAlertType(new IdNameItem(type.getAlertTypeId(), type.getAlertTypeName()));
                break;
            }
        }
        return listItem;
    }

    /**
     * The job type must resolve through getAlertTypeForJob; a null item would throw at
     * setAlertName. The server then returns the alert matching that type and name.
     */
    public Alert getAlert(IdNameItem name, int jobType) {
        Alert alert = null;
        AlertServerObject server = AlertServerObject.getInstance(getContext());
        AlertListItem c_alert = getAlertTypeForJob(jobType);
        c_alert.setAlertName(name);
        alert = server.requestAlert(c_alert);
        return alert;    
	}
    
    /**
     * Returns null when the alert has no type. Otherwise it loads that type's standard messages
     * for the alert's locale, stores them on the type, and returns the job management messages
     * with their conditional token sections resolved, one message per line.
     */
    public String getStandardAlertMsg(Alert alert)
    {
	AlertType alertType = alert.getAlertType();
	if (alertType == null)
	    return null;
    
    // The alert's own locale wins over the default, and the chosen locale is written back to the
    // alert further down.
    IdNameItem locale = MsgGetLocales.getInstance(getContext()).getDefaultLocale();
    if(alert.getLocale() != null)
    	locale = alert.getLocale();
            	
    //fetch the details of Customquery for report jobs
    int queryId = 0 ;
    // Report alerts carry custom query details, and their query id picks the matching messages;
    // without details the request sends 0.
    CustomQueryDetailsForAlert customReportDetails = ((AlertServerObject)alert.getAlertServerObject()).getCustomQueryDetailsForAlert();
    if(customReportDetails != null)
       	queryId = customReportDetails.getQueryId();
    
    AlertMsgsForLocaleReq  request = new  AlertMsgsForLocaleReq();

    Locale loc = new Locale();
    loc.setLocaleID(locale.getId());
    request.setLocale(loc);    
    request.setAlertTypeId(alert.getAlertType().getAlertTypeId());
    request.setQueryId(queryId);
    
    AlertMsgsForLocaleResp resp = new AlertMsgsForLocaleResp();
    
    // On RemoteException the stack trace is printed and the freshly constructed, empty response is
    // used in its place.
    try {      
        XMLServerObject xmlServerObject = XMLServerObject.getInstance(getContext());
        resp = (AlertMsgsForLocaleResp) xmlServerObject.requestServer(request);
    } catch (RemoteException e) {
        e.printStackTrace();
    }

    // Server messages are converted to model messages and replace the alert type's standard
    // message list.
    List stdMessages = new ArrayList();
       List lst = resp.getMsgs();
       Iterator iter = lst.iterator();
       
       while(iter.hasNext())
       {
           AlertNotifMsg msg1 = (AlertNotifMsg)iter.next();
           telnerex.cte.alert.model.AlertNotifMsg modMsg = convertAlertNotifMsg(msg1, alert);
           stdMessages.add(modMsg);
       }
       
       alert.setLocale(locale);
       alert.getAlertType().setStdNotifMsgList(stdMessages);
    
    List notifMessages = alertType.getStdNotifMsgList();
    if (notifMessages == null)
	    return null;
	Iterator i = notifMessages.iterator();
	StringBuilder sb = new StringBuilder();
	while (i.hasNext()) {
	    telnerex.cte.alert.model.AlertNotifMsg msg = (telnerex.cte.alert.model.AlertNotifMsg) i.next();
	    // Only messages whose notif type equals 1 are included in the returned text.
	    if (msg.getNotifType() != NT_CATEGORY_JOB_MANAGEMENT)
	        continue;
	    String text = msg.getNotifMessage();
	    // Resolves each "<MsgTokSep ids body MsgTokSep>" section, where ids are comma-separated
	    // criterion ids ending at the second space. For "A <MsgTokSep 3,5 failed MsgTokSep> B"
	    // with criterion 5 selected, the result is "A  failed B"; with neither selected it is "A
	    // B". The character after the closing marker is dropped as well. A malformed section stops
	    // processing and leaves the rest unchanged, and a non-numeric id makes parseInt throw
	    // NumberFormatException.
	    while (true) {
	        int index = text.indexOf("<MsgTokSep");
	        if (index < 0)
		        break;
	        
		    int op = text.indexOf(' ', index + 1);
            if (op < 0)
                break;
		    int cp = text.indexOf(' ', op + 1);
            if (cp < 0)
                break;
            
		    String[] cis = text.substring(op+1, cp).split(",");
		
		    int end = text.indexOf("MsgTokSep>", op);
		    if (end < 0)
		        break;
		    boolean selected = false;
	        for (String crit: cis) {
				int ci = Integer.parseInt(crit);
				if (alert.isCriteriaSelected(ci)) {
				    selected = true;
				    break;
				}
			}
	        
			if (!selected) {
				text = text.substring(0, index) + text.substring(end + "MsgTokSep>".length() + 1);
			} else {
				text = text.substring(0, index) + text.substring(cp, end) + text.substring(end + "MsgTokSep>".length() + 1);
			}
	    }
	    sb.append(text+"\n");
	}
	return sb.toString();
    }    

    /**
     * Supplies the context required by CommCellAware.
     */
    @Override
    public IContext getContext() {
        return context;
    }

    /**
     * Copies the common fields of a server message into a model message. For save-to-disk and RSS
     * types, the extra settings come from the alert's existing message of the same type when there
     * is one, otherwise from the server message.
     */
    public static telnerex.cte.alert.model.AlertNotifMsg convertAlertNotifMsg(AlertNotifMsg msg, Alert alert) {
        telnerex.cte.alert.model.AlertNotifMsg m2 = new telnerex.cte.alert.model.AlertNotifMsg();
        m2.setEsclationLevel(msg.getEsclationLevel());
        m2.setNotifMessage(msg.getNotifMessage());
        m2.setNotifMessageHtml(msg.getNotifMessageHtml());
        m2.setNotifType(msg.getNotifType());
        m2.setNotifOptions(msg.getNotifOptions());
        m2.setEntity(msg.getEntity());
        if (msg.getNotifType() == SAVE_ALERT_NOTIF_TYPE) {
            SaveAlertToDisk diskNotif = new SaveAlertToDisk();
            boolean fallback = true;
            // The loop does not break, so when several messages match, the last one's settings
            // win.
            for (telnerex.cte.alert.model.AlertNotifMsg nm1 : (List<telnerex.cte.alert.model.AlertNotifMsg>) (List) alert.getNotifMsgs()) {                
                if (nm1.getNotifType() == SAVE_ALERT_NOTIF_TYPE) {
                    fallback = false;
                    diskNotif.setImpersonateUser(nm1.getSaveAlertToDisk().getImpersonateUser());
                    diskNotif.setLoginName(nm1.getSaveAlertToDisk().getLoginName());
                    diskNotif.setPassword(nm1.getSaveAlertToDisk().getPassword());
                    diskNotif.setAlertLocation(nm1.getSaveAlertToDisk().getAlertLocation());
                    diskNotif.setUseNetworkShare(nm1.getSaveAlertToDisk().getUseNetworkShare());
                }
            }
            if (fallback) {
                diskNotif.setImpersonateUser(msg.getSaveAlertToDisk().getImpersonateUser());
                diskNotif.setLoginName(msg.getSaveAlertToDisk().getLoginName());
                diskNotif.setPassword(msg.getSaveAlertToDisk().getPassword());
                diskNotif.setAlertLocation(msg.getSaveAlertToDisk().getAlertLocation());
                diskNotif.setUseNetworkShare(msg.getSaveAlertToDisk().getUseNetworkShare());
            }
            m2.setSaveAlertToDisk(diskNotif);        
        }
            
    
        if (msg.getNotifType() == RSS_NOTIF_TYPE) {
            RssFeeds feed = new RssFeeds();
            boolean fallback = true;
            for (telnerex.cte.alert.model.AlertNotifMsg nm1 : (List<telnerex.cte.alert.model.AlertNotifMsg>) (List) alert.getNotifMsgs()) {                
                if (nm1.getNotifType() == RSS_NOTIF_TYPE) {
                    fallback = false;
                    feed.setBaseLocation(nm1.getFeed().getBaseLocation());
                    feed.setSelectedChannel(nm1.getFeed().getSelectedChannel());
                    // Channel names are copied into a new TreeSet, so the result is sorted, has no
                    // duplicates, and is separate from the source collection.
                    feed.setChannelNames(new TreeSet(nm1.getFeed().getChannelNames())); 
                }
            }
            if (fallback) {
                feed.setBaseLocation(msg.getFeeds().getBaseLocation());
                feed.setSelectedChannel(msg.getFeeds().getSelectedChannel());
                feed.setChannelNames(new TreeSet(msg.getFeeds().getChannelNames())); 
            }
            m2.setFeed(feed);                                    
        }
        return m2;
    }
}
