/*
 * Static helpers for a Swing client UI. They cover window and cursor handling, recursive enabling
 * of components, formatting of throughput and percentages, parsing of search strings into words,
 * phrases and excluded words, and switch-based lookups that map integer application-type ids to
 * feature support or menu labels. Window helpers resolve the active or modal window through the
 * focus manager and fall back to BaseFrame.instance() when none is found. The search-string parser
 * and its getPhrase and getExcludeWord helpers share one character array and cursor: each helper
 * returns the index where it stopped so the caller's loop can resume there. No instance state is
 * kept; the only fields are two localized strings resolved once when the class loads.
 */
package telnerex.components;
import telnerex.client.ClientNode;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.CvEntities.GalaxyRelease;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;
import telnerex.net.DataCollector;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.NetworkThread;
import telnerex.net.ObserverEx;
import telnerex.oem.OEMType;
import telnerex.treenode.CommNetTreeNode;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Comparator;
import java.util.Vector;
import javax.swing.FocusManager;
import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

public final class Utilities implements ObserverEx, DataCollector, Comparator, ResponseListener
{
    /**
     * Resolved through the string bank once, at class load, and returned by the
     * content-indexing-failures option text and title methods regardless of their argument.
     */
    private static final String CONTENT_INDEXING_FAILURES_LIST    = ComponentsStringBank.Content_Indexing_Failures_List.getI18n();
    private static final String VIEW_CONTENT_INDEXING_FAILURES_LIST = ComponentsStringBank.View_content_indexing_failures_list.getI18n();

    /**
     * Captures the full printed stack trace as text. The PrintWriter is auto-flushing and
     * printStackTrace writes with println, so the bytes are in the buffer before toString decodes
     * them with the platform default charset.
     */
    static public String getStackTraceString(Exception exception)
    {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        exception.printStackTrace(new PrintWriter(bos, true));
        return bos.toString();
    }

    /**
     * Element-by-element equality of two char arrays; both must be non-null, since their lengths
     * are read first. Arrays of different length are unequal at once, and two empty arrays are
     * equal.
     */
    public static boolean compareCharArrays(char[] Array1, char[] Array2) {

     if(Array1.length != Array2.length)
       return false;
     if(Array1.length > 0)
      for(int i=0;i< Array1.length;i++) {
       if(Array1[i] != Array2[i])
        return false;
      }
       return true;
    }

   public static boolean isNetworkThreadCurrent() {
    return NetworkThread.isNetworkThreadCurrent();
   }
   /**
    * Builds a tree node with a fixed icon for a given parent context.
    */
   public static CommNetTreeNode getStaticNode(IContext parentContext, String name, Icon icon)
   {
       CommNetTreeNode node = new CommNetTreeNode(parentContext, name, true);
       node.setTreeIcon(icon);
       node.setVirgin(false); // since it's static
       return node;
   }
   public static String getUserPrePostErrorString ()
   {
       return ComponentsStringBank.components_Utilities_key155.getI18n();
   }
    public static String getUserPrePostWarningString ()
    {
        return ComponentsStringBank.components_Utilities_key156.getI18n();
    }

   /**
    * Returns the index of the first NUL character, so "ab\0c" gives 2; a string with no NUL gives
    * its full length, which lets callers use the result directly as a substring end. The name must
    * be non-null.
    */
   public static int getFirstNullIndexInString(String name)
   {
       int len = name.length();
       for (int i = 0; i<len; ++i)
       {
           if (name.charAt(i) == 0)
           {
               return i;
           }
       }
       return len;
   }

  /**
   * Returns false for the application types that do not support selective copy.
   * @param option
   */
  public static boolean isSelectiveCopyOptionSupported(int option)
  {
    // Starts as supported; only the listed application-type ids turn it off, so any id not listed,
    // including unknown ones, counts as supported.
    boolean supported = true;

    switch (option)
    {
    case 3:
    case 37:
    case 45:
    case 56:
    case 57:
    case 58:
    case 62:
    case 66:
    case 67:
    case 68:
    case 73:
    case 82:
    case 83:
        supported = false;
        break;
    default:
        break;
    }

    return supported;
  }

  /**
   * Pre/post impersonation is supported by default; the listed application
   * types don't support it.
   *
   * @param option
   */
  public static boolean isPrePostImpersonationSupported(int option)
  {
    // Same opt-out scheme as selective copy: every id outside the list is reported as supporting
    // pre/post impersonation.
    boolean supported = true;

    switch (option)
    {
    case 2:
    case 10:
    case 12:
    case 38:
    case 40:
    case 48:
    case 66:
    case 75:
    case 83:
    case 86:
    case 87:
    case 135:
        supported = false;
        break;
    default:
        break;
    }

    return supported;
  }
  /**
   * Returns the active window only when it is a modal Dialog; otherwise, including when nothing is
   * active, it returns null.
   */
  public static Dialog getModalDialogWithCurrentFocus()
  {
    KeyboardFocusManager stub = KeyboardFocusManager.getCurrentKeyboardFocusManager(); 
    if (stub != null)
    {
     Window activeWindow = stub.getActiveWindow();
     if ((activeWindow != null) && (activeWindow instanceof Dialog))
     {
      Dialog dialog = (Dialog)activeWindow;
      if (dialog.isModal())
       return dialog;
     }
    }
    return null;
  }
  /**
   * Falls back to the main frame when the focus manager reports no active window, so callers
   * normally get a non-null window.
   */
  public static Window getActiveWindow()
  {
   final FocusManager localFocusManager = FocusManager.getCurrentManager();
    
   Window mainWindow = localFocusManager.getActiveWindow();
   if (mainWindow == null) 
    mainWindow = BaseFrame.instance();
    
   return mainWindow; 
  }
  public static Window getModalActiveWindow()
  {
   // Walks the owner chain upward from the active window until it reaches a non-Dialog window or a
   // modal dialog. For example, a non-modal dialog owned by a modal one yields the modal one; if
   // the chain runs out, the main frame is used.
   Window mainWindow = getActiveWindow();
    
   // walk up past non-modal dialogs
   while(null != mainWindow)
   { 
    if (!(mainWindow instanceof Dialog)
        ||
        (((Dialog)mainWindow).isModal())) 
     break;
    else 
      mainWindow = mainWindow.getOwner();
   } 
   if (mainWindow == null) 
    mainWindow = BaseFrame.instance();
    
   return mainWindow; 
  } 
  /**
   * Returns a window rather than the focused component: the focused modal dialog if there is one,
   * otherwise the main frame.
   */
  public static Component getFocusOwner()
  {
   Component focusOwner = Utilities.getModalDialogWithCurrentFocus();
   if(focusOwner == null)
    focusOwner = BaseFrame.instance();
   return focusOwner;
  }
  /**
   * The ids handled are single bit values (1, 2, 4, 8, 16), each mapped to its own localized state
   * name. Any other value, including a combination such as 3, keeps the id but gets an empty name.
   */
  public static IdNameItem getStateIdNameItem(int source)
  {
      IdNameItem idNameItem = new IdNameItem();
      idNameItem.setId(source);
      switch (source)
      {
      case 1:
        idNameItem.setName(ComponentsStringBank.At_Source.getI18n());
        break;
      case 2:
        idNameItem.setName(ComponentsStringBank.At_Destination.getI18n());
        break;
      case 4:
          idNameItem.setName(ComponentsStringBank.In_Transit.getI18n());
          break;
      case 8:
          idNameItem.setName(ComponentsStringBank.In_Virtual_Mail_Slot.getI18n());
          break;
      case 16:
          idNameItem.setName(ComponentsStringBank.Failed_to_reach_destination.getI18n());
          break;
          default:
            idNameItem.setName(UTF8String.emptyString);
            break;
      }

      return idNameItem;
  }

  /**
   * Pairs the raw time value, as the id, with its date text from getDateString.
   */
  static public IdNameItem getTimeAsIdNameItem(int timeValue)
  {
      return new IdNameItem(timeValue, getDateString(timeValue));
  }

  /**
   * @param option
   * @return whether the application type supports content indexing
   *
   */
  public static boolean isContentIndexOptionSupported(int option)
  {
    // Opt-in lookup: only the listed application-type ids support content indexing, and every
    // other id is false.
    boolean supported = false;

    switch (option)
    {
    case 1:
    case 8:
    case 11:
    case 12:
    case 14:
    case 17:
    case 18:
    case 19:
    case 20:
    case 21:
    case 28:
    case 29:
    case 33:
    case 34:
    case 36:
    case 42:
    case 43:
    case 45:
    case 54:
    case 56:
    case 57:
    case 58:
    case 64:
    case 66:
    case 67:
    case 68:
    case 73:
    case 83:
    case 86:
        supported = true;
        break;
    default:
      supported = false;
      break;
    }

    return supported;
  }


  public final static String getFindMediaMenuString()
  {
    return null;
  }
  public final static String getFindMediaMenuStringForSubClient()
  {
    return null;
  }

    /**
     * Recursively enables or disables a component and all of its descendants; a null component is
     * ignored. A JTable's header is set separately because, in a scroll pane, the header sits in
     * the column header view rather than among the table's children, so the recursion would not
     * reach it.
     */
    public final static void disableComponent(Component component,
                                               boolean disable)
    {
        if (component == null)
        {
            return;
        }

        component.setEnabled(!disable);

        if (component instanceof JTable)
        {
            JTableHeader th = ((JTable) component).getTableHeader();

            if (th != null)
            {
                th.setEnabled(!disable);
            }
            ((JTable) component).setEnabled(!disable);
        }

        // Recursion descends through every Container, so disabling a panel greys out everything
        // nested inside it.
        if (component instanceof Container)
        {
            Component[] comps = ((Container) component).getComponents();

            for (int i = 0; i < comps.length; i++)
            {
                disableComponent(comps[i], disable);
            }
        }
    }

    /**
     * Splits a search string into plain words, quoted phrases and words prefixed by '-', adding
     * each to its list; a null list just drops that kind. Tracing "foo \"bar baz\" -qux" gives
     * words [foo], phrases [bar baz] and excluded [qux], and returns 0. A null or empty string
     * returns -1, as does an opening quote with no closing one.
     */
    public static int parseString(String str, Vector<String> wrdList,
                              Vector<String> phList,
                              Vector<String> exWrdList)
  {
    if (str == null || str.length() == 0)
    {
       return -1;
    }

    char curChar;
    char[] charArr;
    StringBuffer word = new StringBuffer();

    charArr = str.toCharArray();

    for (int i = 0; i < charArr.length; i++)
    {
      curChar = charArr[i];

      // A quote or hyphen only starts a phrase or exclusion at the very start of the string or
      // after a space. Inside a word it is kept as a literal character, so "e-mail" stays one
      // word.
      if(curChar == ' ' || curChar == '\"' || curChar == '-')
      {
         if (curChar == ' ')
         {
           if(word.length() > 0 &&
               wrdList != null)
           {
             wrdList.add(word.toString());
           }
           // Clears the buffer; the word can never be longer than i characters, so deleting up to
           // i removes all of it.
           word.delete(0, i); //clear the word
         }
         else if (curChar == '\"')
         {
           if (i==0)
           {
              //phrase at begining of string
             i = getPhrase(charArr,++i ,phList);
              if (i == -1)
              { //operator not properly formatted
                return i;
              }
           }
           else if (charArr[i-1] != ' ')
           {
             word.append(curChar);
           }
           else //prev char is space
           {
             // After the phrase the cursor lands on the closing quote, and the following space
             // then ends an empty word, which is not added.
             i = getPhrase(charArr, ++i, phList);
             if (i == -1)
             {
                return i;
             }
           }
         }
         else if(curChar == '-')
         {
           if (i == 0)
           {
              i = getExcludeWord(charArr,++i ,exWrdList);
              if (i == -1)
              { //operator not properly formatted
                return i;
              }
           }
           else if (charArr[i-1] != ' ')
           {
             word.append(curChar);
           }
           else //space is previous char
           {
              // No -1 check is needed here because getExcludeWord never returns -1; it stops at
              // the next space or at the last index.
              i = getExcludeWord(charArr, ++i, exWrdList);
           }
         }
       } // if loop
       else
       {
           word.append(curChar);
       }
    } //for loop
    // Flushes a final word that was not followed by a space.
    if (word.length() > 0 && wrdList != null)
    {
      wrdList.add(word.toString());
    }
    return 0;
  }

  /**
   * Writes the tag and then each element on its own tab-indented line to standard output.
   */
  public static void printList(String tag, Vector list)
  {
    System.out.println(tag);
    for (int i=0; i<list.size(); i++)
    {
      System.out.println("\t" + list.get(i));
    }
  }

  /**
   * Wraps each element in double quotes with a trailing space, then drops the last character, so
   * prefix "p:" with [a b, c] gives p:"a b" "c".
   */
  public static String getPhraseListString(String prefix, Vector list)
  {
    StringBuffer str = new StringBuffer();
    str.append(prefix);
    String op = "";
    for (int i = 0; i<list.size(); i++)
    {
      str.append("\"");
      str.append(list.get(i).toString());
      str.append("\" ");
    }
    if (str.length() > 0)
    {
      str.deleteCharAt(str.length()-1);
    }

    return str.toString();
  }

  /**
   * Joins the elements with the delimiter and drops the final delimiter. When exclude is false, an
   * element with no '*' is wrapped in '*' wildcards, so [abc, d*e] with ',' gives *abc*,d*e. When
   * exclude is true, elements are copied unchanged.
   */
  public static String getListString(String prefix, Vector list,
                                char delimit, boolean exclude)
  {
    StringBuffer str = new StringBuffer();
    str.append(prefix);
    boolean addWC = false;
    if (!exclude)
    {
       addWC = true;
    }
    for (int i =0; i<list.size(); i++)
    {
      if (!exclude && list.get(i).toString().indexOf('*') == -1)
      {
        addWC = true;
      }
      else
      {
        addWC = false;
      }
      if (addWC)
      {
         str.append("*");
      }
      str.append(list.get(i));
      if (addWC)
      {
          str.append("*");
      }
      str.append(delimit);
    }
    if (str.length() > 0)
    {
      str.deleteCharAt(str.length()-1);
    }
    return str.toString();
  }

  /**
   * Collects characters from start up to the next double quote and adds them as one phrase. It
   * returns the index of that closing quote, or -1 if the array ends first; in that case nothing
   * is added.
   */
  public static int getPhrase(char[] str, int start, Vector phList)
  {
    StringBuffer word = new StringBuffer();
    int i = start;
    boolean done = false;
    for ( ; i<str.length; i++)
    {
        if (str[i] != '\"') //start
        {
           word.append(str[i]);
           continue;
        }
        else
        {
            //start or end handled
            done = true;
            break;
        }
      }
      if (done)
      {
        if (phList != null)
        {
           phList.add(word.toString());
        }
        done = true;
      }
      if (done)
      {
        return i; //done
      }
      else //done is false
      {
        return -1; //no closing quote
      }
  }

  /**
   * Collects characters from start up to the next space and always adds the result, even when it
   * is empty, as it is for a lone trailing '-'. It returns the index of the space, or the last
   * index of the array when the word runs to the end, so the caller's loop then terminates.
   */
  public static int getExcludeWord(char[] str, int start, Vector exWordList)
  {
    StringBuffer word = new StringBuffer();
    int i = start;
    boolean done = false;
    for ( ; i<str.length; i++)
    {
      if (str[i] != ' ') //start or end
      {
         word.append(str[i]);
         continue;
      }
      else
      {
          done = true;
          break;
      }
    }
    if (exWordList != null)
    {
        exWordList.add(word.toString());
    }
    if (done)
    {
      return i; //done
    }
    else
    {
      return str.length -1;
    }
  }

  /**
   * Returns the amount of data transferred in the given number of seconds
   * in GB/Hour format.
   */
  public static String getFormattedThroughput(long dataTransferred, long timeTaken)
  {
    String elapsedTimeInGBPerHour = "";

    // A zero time or zero amount gives the not-applicable text instead of a number, which also
    // avoids dividing by zero.
    if ( !(timeTaken == 0 || dataTransferred == 0) )
    {
      final long K = 1024;
      final long K_CUBE = K*K*K;
      final long timeOfTransferInSeconds = timeTaken;
      final long SECONDS_PER_HOUR = 60*60;
      // Converts bytes per second into binary gigabytes per hour: 2,147,483,648 bytes in 1800
      // seconds gives 2147483648 × 3600 / (1073741824 × 1800) = 4. The value is shown with at most
      // two decimals.
      double dThroughput = (double)dataTransferred*SECONDS_PER_HOUR/(K_CUBE*timeOfTransferInSeconds);

      NumberFormat nf = NumberFormat.getInstance();
      nf.setMaximumFractionDigits(2);

      elapsedTimeInGBPerHour = nf.format(dThroughput);
    }
    else
    {
      elapsedTimeInGBPerHour = StringBank.NOT_APPLICABLE.getI18n();
    }

    return elapsedTimeInGBPerHour;
  }

  /**
   * Shows an already computed rate with exactly two decimals, inserted into the given
   * MessageFormat pattern as argument {0} when one is given; zero gives the not-applicable text.
   */
  public static String getFormattedThroughput(String gbFormatMsg, double dataTransfer)
  {
    String elapsedTimeInGBPerHour = "";

    if (dataTransfer != 0)
    {
      NumberFormat nf = NumberFormat.getInstance();
      nf.setMaximumFractionDigits(2);
      nf.setMinimumFractionDigits(2);

      if (gbFormatMsg != null)
      {
        elapsedTimeInGBPerHour = MessageFormat.format(gbFormatMsg, nf.format(dataTransfer));
      }
      else
      {
        elapsedTimeInGBPerHour = nf.format(dataTransfer);
      }
    }
    else
    {
      elapsedTimeInGBPerHour = StringBank.NOT_APPLICABLE.getI18n();
    }

    return elapsedTimeInGBPerHour;
  }

  public static String getFormattedPercentTime(String pctFormatMsg, double value)
  {
    String percentTimeStr = "";
    if (value != 0)
    {
      NumberFormat nf = NumberFormat.getInstance();
      nf.setMaximumFractionDigits(2);
      nf.setMinimumFractionDigits(2);
      // A fractional value such as 12.5 is pre-formatted to "12.50". A whole value such as 12.0 is
      // passed as a Double, so a MessageFormat pattern formats it with its own number format,
      // while the no-pattern path gives plain string concatenation, "12.0".
      boolean isFloat = ((value % 1) != 0);
      if (pctFormatMsg != null)
      {
        percentTimeStr = MessageFormat.format(pctFormatMsg, isFloat ? nf.format(value) : Double.valueOf(value));
      }
      else
      {
        percentTimeStr = isFloat ? nf.format(value) : ((value) + "");
      }
    }
    else
    {
      percentTimeStr = StringBank.NOT_APPLICABLE.getI18n();
    }

    return percentTimeStr;
  }

  public static String getOperationWindowsMenu()
  {
   // When OEMType.isLittleQOem() is true, the same localized label is returned with a leading '*'.
   if (!OEMType.isLittleQOem()) 
    return StringBank.OPERATION_WINDOW.getI18n();
   else
    return '*' +  StringBank.OPERATION_WINDOW.getI18n();
  }

  /**
   * This method is used to remove a given flag from options.
   * @param option
   * @param flagToRemove
   * @return
   */
  public static int removeFlagFromOption(int option, int flagToRemove)
  {
    // Clears the given bits: OR sets them, then XOR clears them. With option 11 (1011) and flag 2
    // (0010), 11 | 2 = 11 and 11 ^ 2 = 9. A flag that is not set leaves the option unchanged: 11 |
    // 4 = 15 and 15 ^ 4 = 11.
    return (option | flagToRemove) ^ flagToRemove;
  }

  /**
   * Checks to see if RecoveryDirector is installed on the passed in client.
   * @param client
   * @return
   */
  public static boolean isRecoveryDirectorInstalledOnClient(ClientNode client)
  {
    // Looks up child id 72 of a non-null client. A child that exists but is marked for delete
    // counts as not installed.
    CommNetTreeNode rdNode = client.getChildOfId(72);
    return (rdNode != null && !rdNode.isMarkedForDelete());
  }

  /**
   * Queues the runnable on the Swing event thread and blocks the calling thread until it has
   * finished. The caller must not be the event thread itself, because the queued task could not
   * start while that thread waits here.
   */
  public static void runInEventThreadAndWait(Runnable runnable)
  {
    final Object lockObject = new Object();
    // A one-element array is used because the anonymous class can only capture effectively final
    // locals, yet it must set the flag the waiting thread reads.
    final boolean[] done = new boolean[1];
    done[0] = false;

    SwingUtilities.invokeLater(new Thread() {


      public void run() {

        synchronized (lockObject) {
          runnable.run();
          // The flag is set and the notify sent under the same lock, so a waiter that checks the
          // flag before waiting cannot miss the signal.
          done[0] = true;
          lockObject.notifyAll();
        }

      }



    });

    synchronized (lockObject)
    {

      // Re-checks the flag around every wait. This covers spurious wakeups and a runnable that
      // finished before this thread took the lock. Interrupts are swallowed and the wait
      // continues.
      while (!done[0]) {
        try {
          lockObject.wait();
        }
        catch (InterruptedException ex) {
        }
      }
    }

  }

    /**
     * Sets the wait cursor on the active window, or on the main frame when no window is active.
     */
    public final static void setBusyCursor()
    {
        Window mainwindow = getActiveWindow();
        if(mainwindow == null) mainwindow = BaseFrame.instance();
        if (mainwindow != null)
         mainwindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    public final static void resetBusyCursor()
    {
        Window mainwindow = getActiveWindow();
        if(mainwindow == null) mainwindow = BaseFrame.instance();
        if (mainwindow!=null)
         mainwindow.setCursor(Cursor.getDefaultCursor());
    }

    /**
     * BasicJDialog and BaseFrame are tested before plain Component so that their own busy-cursor
     * methods are used. Any other Component just gets the wait cursor, and a null or non-component
     * handle is ignored.
     */
    public final static void setBusyCursor(Object handle)
    {
        if (handle instanceof BasicJDialog)
        {
            ((BasicJDialog) handle).setBusyCursor();
        }
        else if (handle instanceof BaseFrame)
        {
            ((BaseFrame) handle).setBusyCursor();
        }
        else if (handle instanceof java.awt.Component)
        {
            ((java.awt.Component) handle).setCursor(
                Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
    }

    /**
     * Mirrors setBusyCursor(Object) with the same order of type checks, restoring the default
     * cursor.
     */
    public final static void resetBusyCursor(Object handle)
    {
        if (handle instanceof BasicJDialog)
        {
             ((BasicJDialog) handle).resetCursor();
        }
        else if (handle instanceof BaseFrame)
        {
            ((BaseFrame) handle).resetCursor();
        }
        else if (handle instanceof java.awt.Component)
        {
            ((java.awt.Component) handle).setCursor(
                Cursor.getDefaultCursor());
        }
    }
    /**
     * Lookup MAJOR GALAXY RELEASE ENUM  for given version.
     * Strips the REL_ prefix and replaces the _ with a .
     * ex: REL_9_0 gives 9.0
     */
    public final static String getGalaxyVersionString(int version)
    {
        // Resolves the int through EnumUtil into a GalaxyRelease constant and uses its name.
        // REL_11_0 gives "11.0", and a name without the REL_ prefix is returned as it stands.
        String galaxyRelease = ((GalaxyRelease)EnumUtil.getEnum(GalaxyRelease.class, version)).toString();

        return galaxyRelease.startsWith("REL_") ? galaxyRelease.substring("REL_".length()).replace('_', '.') : galaxyRelease;
    }

    /**
     * Opt-in list: only these application-type ids offer the view-protected-data action, and every
     * other id returns false.
     */
    public static final boolean isViewProtectedDataSupported(int option)
    {
        boolean supported = false;

        switch (option)
        {
        case 1:
        case 8:
        case 11:
        case 12:
        case 13:
        case 14:
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 29:
        case 33:
        case 34:
        case 35:
        case 36:
        case 41:
        case 42:
        case 43:
        case 45:
        case 54:
        case 55:
        case 56:
        case 57:
        case 58:
        case 63:
        case 64:
        case 66:
        case 67:
        case 68:
        case 73:
        case 74:
        case 81:
        case 82:
        case 83:
        case 84:
        case 86:
        case 88:
        case 91:
        case 100:
        case 107:
        case 134:
        case 300:
        case 500:
        case 502:
            supported = true;
            break;
        default:
            supported = false;
            break;
        }
        return supported;
    }

    /**
     * Chooses the menu label by id group. Ids not listed, including 41's neighbours, fall back to
     * the same backup-items label used by the first group.
     */
    public static final String getViewProtectedDataOptionText(int option)
    {
        String optionText = UTF8String.emptyString;

        switch (option)
        {
        case 1:
        case 11:
        case 33:
        case 34:
        case 42:
        case 43:
            optionText = ComponentsStringBank.View_backup_items.getI18n();
            break;
        case 8:
        case 14:
        case 54:
            optionText = ComponentsStringBank.View_Backed_Up_Messages.getI18n();
            break;
        case 41:
            optionText = ComponentsStringBank.View_Backed_Up_Objects.getI18n();
            break;
        case 45:
        case 56:
        case 57:
        case 58:
        case 66:
        case 73:
        case 82:
        case 83:
            optionText = ComponentsStringBank.View_archived_file_List.getI18n();
            break;
        case 67:
        case 68:
            optionText = ComponentsStringBank.View_Archived_Messages.getI18n();
            break;
        default:
            optionText = ComponentsStringBank.View_backup_items.getI18n();
            break;
        }
        return optionText;
    }

    /**
     * Title lookup parallel to the option text, but id 41 has no case here and takes the default
     * backup file list title. Ids 8, 14 and 54 get the backup file list title even though their
     * text speaks of messages.
     */
    public static final String getViewProtectedDataOptionTitle(int option)
    {
        String optionTitle = UTF8String.emptyString;

        switch (option)
        {
        case 1:
        case 11:
        case 33:
        case 34:
        case 42:
        case 43:
            optionTitle = ComponentsStringBank.Backup_file_List.getI18n();
            break;
        case 8:
        case 14:
        case 54:
            optionTitle = ComponentsStringBank.Backup_file_List.getI18n();
            break;
        case 45:
        case 56:
        case 57:
        case 58:
        case 66:
        case 73:
        case 82:
        case 83:
            optionTitle = ComponentsStringBank.Archived_file_List.getI18n();
            break;
        case 67:
        case 68:
            optionTitle = ComponentsStringBank.Archived_Messages_List.getI18n();
            break;
        default:
            optionTitle = ComponentsStringBank.Backup_file_List.getI18n();
            break;
        }
        return optionTitle;
    }
    /**
     * Returns whether SRM data collection is supported for the entity's
     * application type; releases before 9.0 never support it.
     * 
     * @param entity
     * @param galaxyVersion
     * @return
     *
     */
    public static boolean isSRMDataCollectionSupported(GenericEntity entity, int galaxyVersion)
    {
        boolean supported = false;
        
        // Compares against the REL_9_0 enum value before the entity is read, so an older release
        // returns false without dereferencing the entity.
        if (galaxyVersion < GalaxyRelease.REL_9_0.getEnumValue())
        {
            return supported;
        }
        
        int appType = entity.getApplicationId();
        switch (appType)
        {
        case 11:
        case 13:
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 29:
        case 33:
        case 34:
        case 42:
        case 43:
        case 53:
        case 58:
        case 66:
        case 73:
        case 83:
        case 106:
        case 600:
            supported = true;
            break;
        default:
            supported = false;
            break;
        }
            
        return supported;
    }

    /**
     * Returns whether the application type supports the SRM devices node.
     * 
     * @param applicationId
     * @return
     *
     */
    public static boolean supportsSRMDevicesNode(int applicationId)
    {
        // Opt-in list of application ids that get the SRM devices node; every other id returns
        // false.
        boolean isSupported = false;
        switch (applicationId)
        {
        case 11:
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 29:
        case 33:
        case 34:
        case 42:
        case 43:
        case 53:
        case 63:
        case 66:
        case 73:
        case 600:
        case 602:
        case 605:
        case 606:
            isSupported = true;
            break;
        default:
            isSupported = false;
            break;
        }
        return isSupported;
    }

    public static boolean isPreserveFolderSizeSupported(GenericEntity entity)
    {
        boolean isSupported = false;
        // There is no default branch, so any id not listed keeps the initial false; the entity
        // must be non-null.
        switch (entity.getApplicationId())
        {
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 29:
        case 58:
        case 106:
            isSupported = true;
            break;
        }
        return isSupported;
    }

    public static final boolean isViewContentIndexingFailuresSupported(int appType)
    {
        // True when any one of the GUIMessage application-type predicates accepts the type.
        return GUIMessage.isDMA(appType) ||
                GUIMessage.isFileSystemIDA(appType) ||
                GUIMessage.isProxyAppType(appType) ||
                GUIMessage.isExchangeMailboxAppType(appType);
    }

    public static final String getViewContentIndexingFailuresOptionText(int option)
    {
        return VIEW_CONTENT_INDEXING_FAILURES_LIST;
    }

    public static final String getViewContentIndexingFailuresOptionTitle(int option)
    {
        String optionTitle = CONTENT_INDEXING_FAILURES_LIST;
       
        return optionTitle;
    }

    /**
     * Centres the dialog over comp, or over the main frame when comp is null or not a Window. A
     * parent at (100,100) sized 800×600 and a 400×300 dialog give (300,250). The result is then
     * clamped so the dialog stays within the screen.
     */
    public static final void centerDialog(Dialog targetDialog, Component comp)
    {
        if((comp == null) || (!(comp instanceof Window)))
         comp = BaseFrame.instance();
        
        Dimension parentSize = comp.getSize ();
        // getLocationOnScreen needs the parent to be showing, or AWT throws
        // IllegalComponentStateException.
        Point p = comp.getLocationOnScreen ();

        Dimension paneSize = targetDialog.getSize ();
        p.x += (parentSize.width  - paneSize.width ) / 2;
        p.y += (parentSize.height - paneSize.height) / 2;
        if ( p.x < 0 )
        {
            p.x = 0;
        }

        if ( p.y < 0 )
        {
            p.y = 0;
        }

        Dimension screenSize = targetDialog.getToolkit().getScreenSize();

        // The width and height are capped at the screen size only so the right and bottom clamps
        // below use sensible numbers; the dialog itself is never resized.
        if (paneSize.width > screenSize.width)
        {
            paneSize.width = screenSize.width;
        }

        if (paneSize.height > screenSize.height)
        {
            paneSize.height = screenSize.height;
        }

        if ((p.x + paneSize.width) > screenSize.width )
        {
            p.x = screenSize.width - paneSize.width;
        }

        if ((p.y + paneSize.height) > screenSize.height )
        {
            p.y = screenSize.height - paneSize.height;
        }

        targetDialog.setLocation (p.x, p.y);
    }
    /**
     * Maps the integer error state to a boolean, where only 1 means true, and passes false for
     * both middle flags.
     */
    public static final String getChangingStoragePolicyWarning(CvEntity muAgent, IdNameItem newSp, DeviceNode ddbDeviceNode, int errorState)
    {
        return getChangingStoragePolicyWarning(muAgent, newSp, ddbDeviceNode, false, false, errorState == 1);
    }

    /**
     * Shorthand with all three flags false.
     */
    public static final String getChangingStoragePolicyWarning(CvEntity muAgent, IdNameItem newSp, DeviceNode ddbDeviceNode)
    {
        return getChangingStoragePolicyWarning(muAgent, newSp, ddbDeviceNode, false, false, false);
    }



    /**
     * Passes hasChildren through and keeps the other two flags false.
     */
    public static final String getChangingStoragePolicyWarning(CvEntity muAgent, IdNameItem newSp, DeviceNode ddbDeviceNode, boolean hasChildren)
    {
        return getChangingStoragePolicyWarning(muAgent, newSp, ddbDeviceNode, hasChildren, false, false);
    }
}
