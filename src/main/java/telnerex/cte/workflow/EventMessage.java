/*
 * Turns message names into numeric message ids, and sends formatted messages, alerts and events
 * through native methods in the WorkflowEvent library. loadEventHeaders must run before
 * getMessageId or getContainer can return a non-zero id. It reads the two tab files named in
 * TAB_FILES from workflowEngine.jar in the install folder. Each id combines an entry's position in
 * its file with that file's subsystem id. The Java wrappers around the native calls catch every
 * failure, so a missing library or a bad call falls back quietly instead of throwing.
 */
package telnerex.cte.workflow;

import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.workflow.logger.CTELogger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

public class EventMessage
{
  private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(EventMessage.class);
  public static final String JM_WORKFLOW_ACTIVITY_TIMEOUT = "JM_WORKFLOW_ACTIVITY_TIMEOUT";
  public static final String JM_WORKFLOW_FAILED_SHUTDOWN = "JM_WORKFLOW_FAILED_SHUTDOWN";
  public static final String GUIMSG_QUICKRUN_TOOL_NOT_IN_CLIENT = "GUIMSG_QUICKRUN_TOOL_NOT_IN_CLIENT";
  public static final String JM_WORKFLOW_INVALID_XPATH_TRAN = "JM_WORKFLOW_INVALID_XPATH_TRAN";
  public static final int JOBMGR_ID = 19;
  public static final int GUIMSG_ID = 35;
  public static final int JOBMGR_SSID = 318767104;
  public static final int GUIMSG_SSID = 587202560;
  
  /**
   * Looks up the id through the shared instance; an unknown name, or a call made before
   * loadEventHeaders has run, gives id 0.
   */
  public static EvMessageContainer getContainer(String messageName, Object... args)
  {
    return new EvMessageContainer(getInstance().getMessageId(messageName), args);
  }
  
  /**
   * Files are read in this order, so if a name appears in both files, the jmlocale.tab entry
   * replaces the guimsglocale.tab one.
   */
  private static final String[] TAB_FILES = { "guimsglocale.tab", "jmlocale.tab" };
  private static final Map<String, Integer> TAB_SSID = new HashMap();
  private static EventMessage instance;
  private Map<String, Integer> eventMap = new HashMap();
  
  static
  {
    TAB_SSID.put("guimsglocale.tab", Integer.valueOf(587202560));
    TAB_SSID.put("jmlocale.tab", Integer.valueOf(318767104));
  }
  
  public static EventMessage getInstance()
  {
    if (instance == null) {
      instance = new EventMessage();
    }
    return instance;
  }
  
  /**
   * The native library is loaded once, when the singleton is created, and a failure to load it is
   * ignored. After that, native calls fail at the point of use, and the wrappers below catch that.
   */
  private EventMessage()
  {
    try
    {
      System.loadLibrary("WorkflowEvent");
    }
    catch (Throwable e) {}
  }
  
  public void loadEventHeaders()
  {
    File engineFile = new File(WorkflowRegistry.getInstance().getInstallFolder(), "workflowEngine.jar");
    
    JarFile jar;
    try
    {
      jar = new JarFile(engineFile);
    }
    catch (IOException excep)
    {
      // If the jar cannot be opened, nothing is loaded and every message id stays 0.
      return;
    }
    for (String tab : TAB_FILES)
    {
      ZipEntry entry = jar.getEntry(tab);
      if (entry != null) {
        try
        {
          InputStream headerStream = jar.getInputStream(entry);
          int ssid = ((Integer)TAB_SSID.get(tab)).intValue();
          
          Scanner scanner = new Scanner(headerStream);
          int index = 0;
          while (scanner.hasNextLine())
          {
            String nextLine = scanner.nextLine().trim();
            // Blank lines and lines starting with # are skipped and do not advance the index, so
            // ids count only real entries, starting at 1.
            if ((nextLine.length() != 0) && (!nextLine.startsWith("#")))
            {
              index++;
              // The name is the first token of the line, cut at the first whitespace and then at
              // the first comma. A line such as "NAME,1 text" gives the key NAME.
              String key = nextLine.split("\\s")[0].split(",")[0];
              // message id is the line index combined with the subsystem id of the tab file
              this.eventMap.put(key, Integer.valueOf(index | ssid));
            }
          }
          scanner.close();
          headerStream.close();
        }
        catch (Exception e) {}
      }
    }
    try
    {
      jar.close();
    }
    catch (IOException e) {}
  }
  
  public int getMessageId(String messageName)
  {
    Integer id = (Integer)this.eventMap.get(messageName);
    if (id == null) {
      return 0;
    }
    return id.intValue();
  }
  
  protected native boolean initialize(String paramString);
  
  private native String formatMessage(long paramLong, int paramInt, String paramString);
  
  public native boolean sendAlert(String paramString);
  
  private native boolean generateEvent(int paramInt1, long paramLong, int paramInt2, String paramString);
  
  public native boolean setPort(long paramLong);
  
  public native boolean debugLog(String paramString1, long paramLong, int paramInt, long paramLong2, String paramString2);
  
  public native String getRegistryNumber(String paramString1, String paramString2, long paramLong);
  
  public native boolean setRegistryNumber(String paramString1, String paramString2, long paramLong);
  
  public native String getRegistryString(String paramString1, String paramString2, String paramString3);
  
  public native String[] getRegistryChildKeys(String paramString);
  
  /**
   * If encoding the arguments or the native call fails, the message id is returned as text, so the
   * caller always gets a string back.
   */
  public String formatMessage(EvMessageContainer container, int localeId)
  {
    try
    {
      String args = XMLEncoder.encode(container.getArgumentInfo());
      logger.debug("formatting message for id [%s], locale id [%s], arguments [%s]", new Object[] { Integer.valueOf(container.getMessageId()), Integer.valueOf(localeId), args });
      return formatMessage(localeId, container.getMessageId(), args);
    }
    catch (Throwable excep) {}
    return String.valueOf(container.getMessageId());
  }
  
  public void generateEvent(EvEvent event)
  {
    // Events with no message container are dropped, and any failure while sending is ignored.
    if (event.getContainer() != null) {
      try
      {
        EvMessageContainer container = event.getContainer();
        
        String args = XMLEncoder.encode(container.getArgumentInfo());
        generateEvent(container.getMessageId(), event.getJobId(), event.getSeverity().getEnumValue(), args);
      }
      catch (Throwable e) {}
    }
  }
}
