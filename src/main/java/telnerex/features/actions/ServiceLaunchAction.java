/*
 * Swing action that starts an external service manager executable through cmd.exe. It passes the
 * manager an instance name read from the first line of a file kept beside the executable. The
 * constructor enables the action only outside an applet and only when both the instance file and
 * the executable exist, and it attaches an icon from the classpath.
 */
package telnerex.features.actions;

import telnerex.components.Utilities;
import telnerex.sys.RuntimeContext;

import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;

public class ServiceLaunchAction extends AbstractAction
{
  private static final String instanceFile    = "..\\Base\\QinetixVM";
  private static final String processName     = "..\\Base\\GalaxySCM.exe";
  private static final String processOptions  = "-vm";

  public ServiceLaunchAction()
  {
    super(ActionsStringBank.Service_Control_Manager.getI18n());
    // Both paths are relative, so the check depends on the working directory the client was
    // started from.
    setEnabled(!RuntimeContext.isApplet() && isFileExists());

    // add the icon indicator
    try
    {
      ClassLoader classLoader = getClass().getClassLoader();
      // A missing resource gives a null URL and ImageIcon then throws, so the action is kept
      // without an icon.
      Icon icon = new ImageIcon(classLoader.getResource("images/Services_Icon_16x16.gif"));
      putValue(Action.SMALL_ICON, icon);
    } catch (RuntimeException e)
    {
      e.printStackTrace();
    }
  }

  private boolean isFileExists()
  {
    File inst = new File(instanceFile);
    File exec = new File(processName);
    return inst.exists() && exec.exists();
  }

  public void actionPerformed(ActionEvent e)
  {
    try
    {
      String instance;
      try (BufferedReader reader = new BufferedReader(new FileReader(new File(instanceFile))))
      {
        instance = reader.readLine();
      }
      // An empty instance file makes readLine return null, so the default instance name is passed
      // instead.
      if (instance == null) instance = "Instance001";
      Runtime.getRuntime().exec(new String[]
      { "cmd.exe", "/C", processName, processOptions, instance });
    } catch (IOException ex)
    {
      Utilities.showErrorMessage(ActionsStringBank.Could_not_launch_the_Service_Control_Manager.getI18n());
      ex.printStackTrace();
    }
  }
}
