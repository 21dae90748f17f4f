package telnerex.controlpanel;

import telnerex.components.InternetSettingsDialog;
import telnerex.components.StringBank;
import telnerex.components.SystemOwnerCapabilitiesDialog;
import telnerex.components.WorkstationSettingsDialog;
import telnerex.controlpanel.usability.UsabilityDialog;
import telnerex.controlpanel.userprefs.UserPreferencesDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.dialog.NASClientConfigDialog;
import telnerex.dialog.TroubleShootingDialog;
import telnerex.features.filerManagement.FilerUserNameMangementXML;
import telnerex.features.finmonths.FinancialCalendarsAction;
import telnerex.frame.BaseFrame;
import telnerex.frame.GalaxyControlPanelNew;
import telnerex.ida.cloudConnector.CloudConnectorStringBank;
import telnerex.sys.RuntimeContext;

import java.awt.Cursor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;

/**
 * The entries of the CommCell's control panel as actions: each shows its dialog for the CommCell
 * of its context (the master CommServe's when it has none). The shared actions below are the
 * ones the ribbon, the tool bar and the menu bar hang on their buttons; getControlPanelActions and
 * getControlPanelActionsMap give them as a list and grouped for the control panel window.
 */
public class ControlPanelActions
{
  public static final String DIALOG_CLASS_NAME = "DIALOG_CLASS_NAME";

  public static final String SMALL_ICON = "SmallIcon";

  public static final String MEDIUM_ICON = "MEDIUM_ICON";

  public static final String LARGE_ICON = "LARGE_ICON";

  /**
   * The icons, loaded from images/&lt;name&gt;_16x16 and _32x32 with the enum's file type.
   */
  public enum Images
  {
    Alert("png"), Control_Panel("png"), userpref_icon("png"), Library_And_Drive_Config("png"), Job_Management("png"),
    Audit_Trail, ER_Backup("png"), Email_And_IIS("png"), Operation_Window("png"), Set_Holidays("png"),
    Media_Management("png"), Hardware_Maintenance("png"), TroubleShoot_Settings("png"), Array_Management,
    Owner_Permissions("png"), Internet_Settings("png"), SNMP_Configuration("png"), CustomCalendar("png"), System("png"),
    Credential_Manager("png"), Usability("png"), Mobile_Notifications("png"), Cloud_Connector("png"), Workstation_Settings("png"),
    NAS_Client_Configuration("png"), Key_Management("png");

    String fileType = "gif";

    private Images(String fileType)
    {
      this.fileType = fileType;
    }

    private Images()
    {
    }

    public String getFileType()
    {
      return this.fileType;
    }
  }

  public static Action CONTROL_PANEL;

  public static Action LD_CONFIG_TOOLS;

  public static Action MM_PARAMETERS;

  public static Action MM_HARDWARE_MAINTENANCE;

  public static Action FILER_MANAGEMENT;

  public static Action KEY_MANAGEMENT_SERVERS;

  public static Action EMAIL_SERVER;

  public static Action SNMPV3_CONFIG;

  public static Action AUDIT_TRAIL;

  public static Action AUDIT_TRAIL_XML;

  public static Action JOB_MANAGE;

  public static Action DR_BACKUP_XML;

  public static Action ER_BACKUP;

  public static Action TROUBLESHOOT_LOGS;

  public static Action OWNER_CAPABILITIES;

  public static Action INTERNET_SETTINGS;

  public static Action FINANCIAL_CALENDARS;

  public static Action OPERATION_WIN;

  public static Action HOLIDAYS;

  public static Action DISPLAY;

  public static Action SYSTEM;

  public static Action USER_CREDENTIALS;

  public static Action USABILITY;

  public static Action MOBILE_NOTIFICATIONS;

  public static Action CLOUD_CONNECTOR;

  public static Action WORKSTATION_SETTINGS;

  public static Action NAS_CLIENT_CONFIG;

  static
  {
    initActions(null);
  }

  /**
   * Builds the shared actions for the context. Entries whose dialog is not part of this console
   * are made disabled.
   */
  private static synchronized void initActions(IContext context)
  {
    CONTROL_PANEL = new ActionImpl(context, StringBank.CONTROL_PANEL, StringBank.CONTROL_PANEL.getI18n(), Images.Control_Panel)
    {
      @Override
      protected void run()
      {
        GalaxyControlPanelNew.getInstance(getContext()).showControlPanel();
      }
    };
    LD_CONFIG_TOOLS = new ActionImpl(context, ControlpanelStringBank.Library_and_Drive_Configuration,
        ControlpanelStringBank.Configure_Libraries_and_Drives.getI18n(), Images.Library_And_Drive_Config)
    {
      @Override
      protected void run()
      {
        // edited under the CommCell's media management lock (1), which closing the window gives back
        telnerex.net.ResponseReturnHandler lock = new telnerex.net.ResponseReturnHandler(getContext());
        telnerex.cvmmInst.net.GUIMMServer.instance(getContext()).lockMMConfiguration(1, lock);
        lock.waitForResponse();
        if (lock.isErrorReceived())
          telnerex.components.Utilities.showErrorMessage(lock.getResponseText());
        else
          telnerex.cvmmInst.dialog.CVMMInstDialog.getInstance(getContext()).setVisible(true);
      }
    };
    MM_PARAMETERS = new ActionImpl(context, ControlpanelStringBank.Media_Management,
        ControlpanelStringBank.components_ControlPanelActions_key9.getI18n(), Images.Media_Management)
    {
      @Override
      protected void run()
      {
        new telnerex.mediamanagement.dialog.MManagerGlobalParamsDialog.MMParameter(getContext(), true).setVisible(true);
      }
    };
    MM_HARDWARE_MAINTENANCE = new ActionImpl(context, ControlpanelStringBank.Hardware_Maintenance,
        ControlpanelStringBank.Configure_Hardware_use_thresholds.getI18n(), Images.Hardware_Maintenance)
    {
      @Override
      protected void run()
      {
        new telnerex.mediamanagement.dialog.MManagerGlobalParamsDialog.HardwareMaintenance(getContext(), true).setVisible(true);
      }
    };
    FILER_MANAGEMENT = new ActionImpl(context, ControlpanelStringBank.Array_Management,
        ControlpanelStringBank.components_ControlPanelActions_key40.getI18n(), Images.Array_Management,
        FilerUserNameMangementXML.class.getName());
    KEY_MANAGEMENT_SERVERS = new ActionImpl(context, ControlpanelStringBank.Key_Management_Servers,
        ControlpanelStringBank.Encryption_Key_Management_Servers.getI18n(), Images.Key_Management, KeyManagementServersDialog.class.getName());
    EMAIL_SERVER = new ActionImpl(context, ControlpanelStringBank.EMail_Webserver_FTP_Server,
        ControlpanelStringBank.telnerex_components_ControlPanel_EmailServer_tooltip.getI18n(), Images.Email_And_IIS)
    {
      @Override
      protected void run()
      {
        new MailServerSettingsDialog(getContext(), false).setVisible(true);
      }
    };
    SNMPV3_CONFIG = new ActionImpl(context, ControlpanelStringBank.SNMPV3_Configuration,
        ControlpanelStringBank.SNMPV3_Configuration.getI18n(), Images.SNMP_Configuration, null);
    AUDIT_TRAIL = new ActionImpl(context, ControlpanelStringBank.Audit_Trail, ControlpanelStringBank.Set_the_Audit_Trail.getI18n(),
        Images.Audit_Trail, null);
    AUDIT_TRAIL_XML = new ActionImpl(context, ControlpanelStringBank.Audit_Trail,
        ControlpanelStringBank.Set_the_Audit_Trail.getI18n(), Images.Audit_Trail, null);
    JOB_MANAGE = new ActionImpl(context, ControlpanelStringBank.Job_Management,
        ControlpanelStringBank.Control_How_Jobs_are_Managed.getI18n(), Images.Job_Management, telnerex.jobmanager.JobManagerDialog.class.getName());
    DR_BACKUP_XML = new ActionImpl(context, ControlpanelStringBank.DR_Backup,
        ControlpanelStringBank.Configure_Disaster_Recovery_Backups.getI18n(), Images.ER_Backup, null);
    ER_BACKUP = new ActionImpl(context, ControlpanelStringBank.DR_Backup,
        ControlpanelStringBank.Configure_Disaster_Recovery_Backups.getI18n(), Images.ER_Backup, telnerex.dialog.ERBackupDialog.class.getName());
    TROUBLESHOOT_LOGS = new ActionImpl(context, ControlpanelStringBank.Troubleshooting_Settings,
        ControlpanelStringBank.components_ControlPanelActions_key12.getI18n(), Images.TroubleShoot_Settings,
        TroubleShootingDialog.class.getName());
    OWNER_CAPABILITIES = new ActionImpl(context, ControlpanelStringBank.OWNER_PERMISSIONS,
        ControlpanelStringBank.OWNER_PERMISSIONS.getI18n(), Images.Owner_Permissions, SystemOwnerCapabilitiesDialog.class.getName());
    INTERNET_SETTINGS = new ActionImpl(context, ControlpanelStringBank.INTERNET_SETTINGS,
        ControlpanelStringBank.INTERNET_SETTINGS.getI18n(), Images.Internet_Settings, InternetSettingsDialog.class.getName());
    FINANCIAL_CALENDARS = new ActionImpl(context, telnerex.features.finmonths.FinmonthsStringBank.Custom_Calendars,
        FinancialCalendarsAction.TOOLTIP, Images.CustomCalendar)
    {
      @Override
      protected void run()
      {
        new FinancialCalendarsAction(getContext()).actionPerformed(null);
      }
    };
    OPERATION_WIN = new ActionImpl(context, ControlpanelStringBank.Define_Operation_Rules_for_Jobs,
        ControlpanelStringBank.Define_Operation_Rules_for_Jobs.getI18n(), Images.Operation_Window)
    {
      @Override
      protected void run()
      {
        new telnerex.commcell.operationwindow.OperationWindowDialog(new telnerex.net.CvEntity(getContext())).setVisible(true);
      }
    };
    HOLIDAYS = new ActionImpl(context, ControlpanelStringBank.Set_Holidays, ControlpanelStringBank.Define_Exclusions_for_Schedules.getI18n(),
        Images.Set_Holidays)
    {
      @Override
      protected void run()
      {
        new telnerex.commcell.holidays.SetHolidayDialog(telnerex.treenode.CommNetBrowserRootNode.instance(getContext())).setVisible(true);
      }
    };
    DISPLAY = new ActionImpl(context, ControlpanelStringBank.User_Preference,
        ControlpanelStringBank.Set_User_Preferences_for_the_CommCell_Console.getI18n(), Images.userpref_icon,
        UserPreferencesDialog.class.getName());
    SYSTEM = new ActionImpl(context, ControlpanelStringBank.System, ControlpanelStringBank.Change_Passwords_and_Set_Threshold_Values.getI18n(),
        Images.System, SystemDialog.class.getName());
    USER_CREDENTIALS = new ActionImpl(context, ControlpanelStringBank.CredentialVault, ControlpanelStringBank.Set_User_Credentials.getI18n(),
        Images.Credential_Manager, UserCredentialsManagerDialog.class.getName());
    USABILITY = new ActionImpl(context, ControlpanelStringBank.Usability, ControlpanelStringBank.Customize_tools.getI18n(), Images.Usability,
        UsabilityDialog.class.getName());
    MOBILE_NOTIFICATIONS = new ActionImpl(context, ControlpanelStringBank.MobileNotificaiton,
        ControlpanelStringBank.MobileNotificaitonSettings.getI18n(), Images.Mobile_Notifications, MobileNotificationParmsDialog.class.getName());
    CLOUD_CONNECTOR = new ActionImpl(context, CloudConnectorStringBank.Cloud_Connector,
        CloudConnectorStringBank.CC_Control_Panel_Description.getI18n(), Images.Cloud_Connector, CloudConnectorControlPanelDialog.class.getName());
    WORKSTATION_SETTINGS = new ActionImpl(context, ControlpanelStringBank.Workstation_Settings,
        ControlpanelStringBank.Workstation_Settings.getI18n(), Images.Workstation_Settings, WorkstationSettingsDialog.class.getName());
    NAS_CLIENT_CONFIG = new ActionImpl(context, ControlpanelStringBank.NAS_Client_Configuration,
        ControlpanelStringBank.Manage_NAS_Clients.getI18n(), Images.NAS_Client_Configuration, NASClientConfigDialog.class.getName());
  }

  /**
   * The control panel's actions for the context, in the order they are shown.
   */
  public static Action[] getControlPanelActions(IContext context)
  {
    initActions(context);
    List<Action> actions = new ArrayList<Action>();
    for (Action[] group : groups().values())
    {
      for (Action action : group)
      {
        actions.add(action);
      }
    }
    return actions.toArray(new Action[actions.size()]);
  }

  /**
   * The control panel's actions for the context, grouped under their headings.
   */
  public static Map<String, Action[]> getControlPanelActionsMap(IContext context)
  {
    initActions(context);
    return groups();
  }

  private static Map<String, Action[]> groups()
  {
    Map<String, Action[]> map = new LinkedHashMap<String, Action[]>();
    // the DR backup entry the ribbon takes too (the XML one unless the CommServe turns its protocol off)
    Action drBackup = ((Boolean) telnerex.components.Utilities.getConsoleSettingKeyValue("bEnableXMLProtocolForDRBackup", Boolean.TRUE))
        .booleanValue() ? DR_BACKUP_XML : ER_BACKUP;
    map.put(StringBank.Commcell.getI18n(), new Action[] { EMAIL_SERVER, SNMPV3_CONFIG, AUDIT_TRAIL_XML, drBackup, JOB_MANAGE,
        TROUBLESHOOT_LOGS, OWNER_CAPABILITIES, INTERNET_SETTINGS, FINANCIAL_CALENDARS, OPERATION_WIN, HOLIDAYS, SYSTEM,
        USER_CREDENTIALS, MOBILE_NOTIFICATIONS, CLOUD_CONNECTOR, WORKSTATION_SETTINGS });
    map.put(StringBank.Storage.getI18n(), new Action[] { LD_CONFIG_TOOLS, MM_PARAMETERS, MM_HARDWARE_MAINTENANCE, FILER_MANAGEMENT,
        NAS_CLIENT_CONFIG, KEY_MANAGEMENT_SERVERS });
    map.put(StringBank.USER_1.getI18n(), new Action[] { DISPLAY, USABILITY });
    return map;
  }

  /**
   * One control panel entry: its title, description and icons, and the dialog it shows (a class
   * with a constructor taking the context).
   */
  public static class ActionImpl extends AbstractAction
  {
    private final IContext context;

    public ActionImpl(IContext context, Enum<?> e, String desc, Images icon)
    {
      super(EnumUtil.getI18n(e));
      this.context = context;
      putValue(Action.ACTION_COMMAND_KEY, e.toString());
      putValue(Action.SHORT_DESCRIPTION, desc);
      putValue(SMALL_ICON, loadIcon(icon, "_16x16."));
      putValue(MEDIUM_ICON, loadIcon(icon, "_32x32."));
      putValue(LARGE_ICON, loadIcon(icon, "_32x32."));
    }

    public ActionImpl(IContext context, Enum<?> e, String desc, Images icon, String dialogClsName)
    {
      this(context, e, desc, icon);
      putValue(DIALOG_CLASS_NAME, dialogClsName);
      setEnabled(dialogClsName != null);
    }

    private ImageIcon loadIcon(Images icon, String size)
    {
      java.net.URL url = getClass().getClassLoader().getResource("images/" + icon + size + icon.getFileType());
      if (url == null)
      {
        Logger.instance().println("Icon=images/" + icon + size + icon.getFileType() + " is missing");
        return null;
      }
      return new ImageIcon(url);
    }

    public IContext getContext()
    {
      return context != null ? context : RuntimeContext.instance().getMasterCSContext();
    }

    public String getTitle()
    {
      return (String) getValue(Action.NAME);
    }

    public ImageIcon getIcon()
    {
      return (ImageIcon) getValue(MEDIUM_ICON);
    }

    @Override
    public void actionPerformed(ActionEvent event)
    {
      BaseFrame.instance().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      try
      {
        run();
      }
      finally
      {
        BaseFrame.instance().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      }
    }

    /**
     * Shows the entry's dialog, made with its (IContext) constructor.
     */
    protected void run()
    {
      String className = (String) getValue(DIALOG_CLASS_NAME);
      if (className == null)
      {
        return;
      }
      try
      {
        Object dialog = Class.forName(className).getConstructor(IContext.class).newInstance(getContext());
        if (dialog instanceof Window)
        {
          ((Window) dialog).setVisible(true);
        }
      }
      catch (Exception e)
      {
        // the dialog's own failure, where the reflective call wrapped it
        Logger.instance().println(new Object[] { e.getCause() != null ? e.getCause() : e });
      }
    }
  }
}
