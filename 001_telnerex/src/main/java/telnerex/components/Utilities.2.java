/*
 * Collects shared Swing helpers for the console: GridBag constraint builders, time-unit splitters,
 * a table from client type to help module title, HTML wrapping of message text, and modal message,
 * yes/no and error dialogs. An instance also serves as a one-shot request for a log file path.
 * getLogFilePath registers it with the GUI server as both data writer and observer, writeData
 * serializes the request, and update parses the reply and wakes the waiting caller through
 * lockObject. The fields clientType, ID and logFilePath carry state across that exchange, so one
 * instance should run one request at a time. The static message helpers funnel through
 * showMessage, which picks an owner window and keeps modal dialogs off the network thread.
 */
package telnerex.components;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.frame.LoginFrame;
import telnerex.net.DataCollector;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;
import java.io.IOException;
import java.util.Comparator;
import java.util.List;
import java.util.Observable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.StyledEditorKit;

public final class Utilities
    implements ObserverEx, DataCollector, Comparator, ResponseListener {
  /**
   * Context used by the log path request; both constructors overwrite this default.
   */
  private IContext context = CommCellAware.ASSIGNED;

  /**
   * Result slot for getLogFilePath. It is cleared at each request and filled by update when the
   * reply carries item type 7410.
   */
  private String logFilePath = null;
  /**
   * Request parameters that writeData sends; getLogFilePath sets them before the request is
   * pumped.
   */
  private int clientType;
  private int ID;
  private int messageType;

  /**
   * Monitor that getLogFilePath waits on and that update notifies once the reply has been handled.
   */
  private Object lockObject = new Object();
  private static boolean isFromTestCode;

  public Utilities(IContext context) {
    this.context = context;
  }

  /**
   * Only this constructor stores messageType; the other one leaves it 0.
   */
  public Utilities(IContext context, int messageType) {
    this.context = context;
    this.messageType = messageType;
  }

  public String getLogFilePath(int clientType, int ID) {
    // Cleared so that a reply without a path item returns null rather than an earlier result.
    logFilePath = null;
    this.clientType = clientType;
    this.ID = ID;

    // The status text set here is cleared by update through resetStatusMessage once the reply has
    // been read.
    RuntimeContext.setRequestStatusMessage();
    // This instance is passed both as the data collector (writeData builds the body for cookie
    // 7615) and as the observer (update receives the reply).
    CommCellRuntimeContext.instance(this.getContext()).
        getGUIServer().
        pumpData(this, 7615, this);
    // Blocks the caller until update calls notifyAll. An interrupt or other exception is printed,
    // and the current, possibly null, logFilePath is returned.
    try {
      synchronized (lockObject) {
        lockObject.wait();
      }
    }
    catch (Exception e) {
      // ignore
      e.printStackTrace();
    }

    return logFilePath;
  }

  public void writeData(int id, UTFOuputStream os, int eventCookie) {
    try {
      // Only cookie 7615 produces a request body: an item count of 1, then the client type, the
      // constant 4 and the ID, in that order. Any other cookie writes a count of 0.
      if (eventCookie == 7615) {
        os.writeInt(1);

        // Logs the request; client type 4106 is labelled COMM_CELL_ID_ITEM, and every other value
        // is labelled CLIENT_ID_ITEM.
        Object[] p = new Object[] {
            "Client Machine type=" +
            ( (clientType == 4106) ?
             "COMM_CELL_ID_ITEM" : "CLIENT_ID_ITEM") +
            ";ID=" +
            ID};

        Logger.instance().println(p);

        os.writeInt(clientType);
        os.writeInt(4);
        os.writeInt(ID);
      }
      else {
        os.writeInt(0);
      }
    }
    catch (Exception e) {
      // ignore
      e.printStackTrace();
    }
  }

  /**
   * Synchronized on the instance. The notify calls still take lockObject separately, because that
   * is the monitor getLogFilePath waits on.
   */
  @Override
  public synchronized void update(Observable o, Object arg) {
    GUIMessageIterator gmi = (GUIMessageIterator) arg;
    // Only replies with subtype 7616 and message type 9 are parsed; other message types fall
    // through to break.
    if (gmi.getSubType() == 7616) {
      switch (gmi.getType()) {
        case 9:
          try {
            Object[] p = new Object[] {
                "noOfItems=" + gmi.getNoOfItems()};

            Logger.instance().println(p);

            RuntimeContext.setResponseStatusMessage();
            // Walks every item in the reply. A path item (7410) is stored, and an IdNameItem
            // (2051) whose id is 0 is treated as an error whose name is the text shown.
            while (gmi.next()) {
              int t = gmi.getItemType();
              Object[] o0 = new Object[] {
                  "Type = " + t + " Size = " + gmi.getItemSize()};

              Logger.instance().println(o0);
              if (t == 7410) {
                logFilePath = gmi.getUTFString();
                Object[] o1 = new Object[] {
                    "Log File Path=" + logFilePath};

                Logger.instance().println(o1);
              }
              else if (t == 2051) {
                IdNameItem item = gmi.getIdNameItem();
                if (item.getId() == 0) {
                  // The waiter is released before the modal error dialog opens, so getLogFilePath
                  // returns, with the path read so far or null, while the dialog is still up.
                  synchronized (lockObject) {
                    lockObject.notifyAll();
                  }

                  JOptionPane.showMessageDialog(BaseFrame.instance(),
                                                item.getName(),
                                                StringBank.ERROR.getI18n(),
                                                JOptionPane.ERROR_MESSAGE);
                }
              }
            }

            // On normal completion the status text is cleared and the waiting caller is released.
            RuntimeContext.resetStatusMessage();
            synchronized (lockObject) {
              lockObject.notifyAll();
            }
          }
          catch (IOException e) {
            // ignore
            e.printStackTrace();
          }
          break;
        default:
          break;
      }
    }
    else if (gmi.getSubType() == 7616) {
      ResponseReceiver.handleResponseReturnMessage(gmi, StringBank.ERROR.getI18n());
      synchronized (lockObject) {
        lockObject.notifyAll();
      }
    }
  }

  /**
   * Shared default insets. getConstraints assigns this same Insets object, so changing it alters
   * every constraints object built through the nine-argument overload.
   */
  private static Insets zeroInsets = new Insets(0, 0, 0, 0);
  /**
   * Shared constraints object used when callers pass null and by getPanelConstraints; each such
   * call overwrites it.
   */
  private static final GridBagConstraints commonConstraints;

  public static GridBagConstraints getConstraints(GridBagConstraints gbc,
                                                 int x, int y, int xSpan,
                                                 int ySpan, double wx,
                                                 double wy, int anchor,
                                                 int fill) {
    return getConstraints(gbc, x, y, xSpan, ySpan, wx, wy, anchor, fill,
                          zeroInsets);
  }

  public static GridBagConstraints getConstraints(GridBagConstraints gbc,
                                                 int x, int y, int xSpan,
                                                 int ySpan, double wx,
                                                 double wy, int anchor,
                                                 int fill, Insets insets) {
    // A null gbc means the shared commonConstraints is filled in and returned. The result must be
    // used, for example passed to add, before the next such call rewrites it; GridBagLayout copies
    // constraints when a component is added.
    if (gbc == null) {
      gbc = commonConstraints;
    }

    gbc.gridx = x;
    gbc.gridy = y;
    gbc.gridwidth = xSpan;
    gbc.gridheight = ySpan;
    gbc.weightx = wx;
    gbc.weighty = wy;
    gbc.insets = insets;
    gbc.anchor = anchor;
    gbc.fill = fill;

    return gbc;
  }

  /**
   * Preset for a single-column form: column 0, and row RELATIVE so each added component lands
   * below the previous one. Components are anchored west, stretched horizontally, with 5-pixel
   * insets on every side.
   */
  public static GridBagConstraints getPanelConstraints() {
    return getConstraints(commonConstraints, 0, GridBagConstraints.RELATIVE, 1, 1,
                          0.0, 0.0, GridBagConstraints.WEST,
                          GridBagConstraints.HORIZONTAL,
                          new Insets(5, 5, 5, 5));
  }

  /**
   * Prints the current call stack to standard error by creating an exception that is never thrown.
   */
  public static void printStackTrace() {
    (new NullPointerException()).printStackTrace();
  }

  /**
   * Whole hours in a second count. Together with getMinsFromSecs, 3725 seconds gives 1 hour and 2
   * minutes (3725 % 3600 = 125, 125 / 60 = 2). Leftover seconds are dropped, and negative input
   * truncates toward zero.
   */
  public static int getHoursFromSecs(int secs) {
    return secs / 3600;
  }

  public static int getMinsFromSecs(int secs) {
    return secs % 3600 / 60;
  }

  /**
   * Splits minutes into hours and remainder: 135 minutes gives 2 and 15.
   */
  public static int getHoursFromMins(int mins) {
    return mins / 60;
  }

  public static int getMinsFromMins(int mins) {
    return mins % 60;
  }

  /**
   * Maps a client type code to its help module title. Several codes share a title, and any code
   * not listed falls back to MAINHELPMODULE.
   */
  public static String getHelpModuleTitle(int clientType) {
    switch (clientType) {
      case 1:
        return FILESYSHELPMODULE;

      case 2:
      case 22:
      case 23:
        return ORACLEHELPMODULE;

      case 3:
        return INFORMIXHELPMODULE;

      case 4:
      case 5:
      case 16:
      case 70:
      case 81:
        return SQLHELPMODULE;

      case 6:
        return LNDBHELPMODULE;

      case 7:
        return LNDOCHELPMODULE;

      case 8:
        return EXMBHELPMODULE;

      case 9:
        return EXDBHELPMODULE;

      case 10:
        return NWFSHELPMODULE;

      case 11:
        return W2KHELPMODULE;

      case 12:
      case 71:
      case 86:
        return NWFSHELPMODULE;

      case 13:
      case 88:
      case 500:
        return NETAPPSHELPMODULE;

      case 14:
        return EXMB2HELPMODULE;

      case 15:
        return EXDB2HELPMODULE;

      case 17:
      case 18:
        return HPUNIXHELPMODULE;

      case 19:
      case 20:
      case 74:
        return UNIXHELPMODULE;

      case 21:
        return AIXHELPMODULE;

      case 24:
        return SERVERLESSHELPMODULE;

      case 25:
        return PROXYHOSTHELPMODULE;

      case 27:
        return FASTRAX_EXDB_55_HELPMODULE;

      case 29:
        return LINUXHELPMODULE;

      case 31:
        return FASTRAX_EXDB_2K_HELPMODULE;

      case 32:
        return SHAREPOINTHELPMODULE;

      case 33:
      case 34:
        return WINXPHELPMODULE;

      case 35:
        return EXPFHELPMODULE;

      case 36:
        return TRU64HELPMODULE;

      case 37:
        return DB2HELPMODULE;

      case 40:
        return PROXYHOSTHELPMODULE;

      case 41:
        return ADFILESYSHELPMODULE;

      case 42:
        return DOTNETHELPMODULE;

      case 43:
        return DOTNETHELPMODULE;

      case 44:
        return EXWFHELPMODULE;

      case 45:
        return DMEXEXTIHELPMODULE;

      case 46:
      case 78:
      case 89:
        return SHAREPOINTDOCHELPMODULE;

      case 47:
        return DATAREPLICATORHELPMODULE;

      case 48:
        return SERVERLESSHELPMODULE;

      case 50:
        return DATAREPLICATORHELPMODULE;

      case 51:
        return LNDBHELPMODULE;

      case 52:
      case 60:
      case 90:
        return LNDOCHELPMODULE;

      case 53:
        return EXDB2HELPMODULE;

      case 54:
        return EXMB2HELPMODULE;

      case 55:
        return EXWFHELPMODULE;

      case 56:
        return DMEXEXTIHELPMODULE;

      case 57:
        return DMEXEXTIHELPMODULE;

      case 58:
        return DMEXWFSHELPMODULE;

      case 59:
        return LNDBHELPMODULE;

      case 61:
      case 79:
        return SAPHELPMODULE;

      case 62:
        return DB2HELPMODULE;

      case 63:
        return MACHELPMODULE;

      case 64:
        return IRIXHELPMODULE;

      case 65:
        return IMAGELEVELHELPMODULE;

      case 66:
        return DMEXUFSHELPMODULE;

      case 67:
        return DARCHEXTIHELPMODULE;

      case 68:
        return DARCHEXTIHELPMODULE;

      case 69:
        return SHAREPOINTHELPMODULE;

      case 72:
        return DATAREPLICATORHELPMODULE;

      case 73:
        return DMEXWFSHELPMODULE;

      case 75:
        return IMAGELEVELHELPMODULE;

      case 76:
        return PROXYHOSTHELPMODULE;

      case 77:
        return LNDBHELPMODULE;

      case 82:
        return DMEXEXTIHELPMODULE;

      case 83:
        return DMEXWFSHELPMODULE;

      case 87:
        return PROXYHOSTHELPMODULE;

      case 100:
        return EMCHELPMODULE;

      case 200:
        return CHAMELEONHELPMODULE;

      case 300:
        return BLUEARCHELPMODULE;

      case 502:
        return EMCHELPMODULE;

      case 511111:
        return UNIVERSALHELPMODULE;

      default:
        return MAINHELPMODULE;
    }
  }

  /**
   * Builds an inline CSS block that sets the body to the font's name and point size and removes
   * paragraph margins, so HTML text matches the pane's font.
   */
  private static String getFontStyle(Font fnt) {
    return "<style type=\"text/css\">" +
        "body{font-family:" + fnt.getFontName() + ";" + "font-size:" + fnt.getSize() + "pt;" +
        "}" +
        "p" + " { margin: 0px; }" +
        "</style>";
  }

  /**
   * Strings that already contain a style tag are returned unchanged. Otherwise the method keeps
   * the text before the first '>', inserts the style block, wraps everything between that '>' and
   * the last closing html tag in a body element, and appends the tail. The lowercase copy only
   * locates the tags; the original text is what gets cut. A string with no closing html tag makes
   * substring throw.
   */
  private static String addFontStyleToHtmlStr(String str, Font fnt){
    if(str.toLowerCase().contains("<style")){
      return str;
    }
    String htmlLower = str.toLowerCase();
    String HtmlBody = str.substring(htmlLower.indexOf(">") + 1,
                                    htmlLower.lastIndexOf("</html>"));
    return str.substring(0, htmlLower.indexOf(">")) + getFontStyle(fnt) +
        "<body>" + HtmlBody + "</body>" +
        str.substring(htmlLower.lastIndexOf("</html>"));
  }

  public static String wrapStringInHtml(String str) {
    return wrapStringInHtml(str, false);
  }

  /**
   * The wrap flag is only passed on to HTMLEntityEncode for plain text.
   */
  public static String wrapStringInHtml(String str, boolean wrap) {
    return wrapStringInHtml(str, wrap, false, null);
  }

  /**
   * Three cases, all checked case-insensitively. A string starting with <html> is returned as is,
   * with a style block added when addStyle is set and fnt is present. Text with embedded <p> or
   * <br> is wrapped in html tags without escaping. Anything else, such as "a < b", goes through
   * HTMLEntityEncode and is wrapped in html and body tags, with the style block first when
   * requested.
   */
  public static String wrapStringInHtml(String str, boolean wrap, boolean addStyle, Font fnt) {
    if(str.toLowerCase().startsWith("<html>")) {
      return (addStyle && fnt != null) ? addFontStyleToHtmlStr(str, fnt) : str;
    }else if(isStringHtmlFormatted(str)){
      String wrappedHtmlStr = wrapHtmlFormattedStringInHtmlTags(str);
      return (addStyle && fnt != null)? addFontStyleToHtmlStr(wrappedHtmlStr, fnt) : wrappedHtmlStr;
    }else{
      return  str.toLowerCase().startsWith("<html>") ? str :
                        ("<html>" + ((addStyle && fnt != null)? getFontStyle(fnt) : "") + "<body>" +
                        HTMLEntityEncode(str, wrap) + "</body></html>");
    }
  }

  /**
   * This method is used to decide whether or not a passed string
   * consists of HTML tags. It is most likely
   * that a string is html formatted when
   * it contains <p> tag or <br> tag
   * @param str String
   * @return boolean
   */
  private static boolean isStringHtmlFormatted(String str){
    // The match is case-insensitive and finds only the bare tags, so forms such as <br/> or <p
    // class=x> do not count.
    String tmpStr = str.toLowerCase();
    return (tmpStr.indexOf("<p>") > 0) || (tmpStr.indexOf("<br>") > 0);
  }

  /**
   * wrap html formatted String in html tags. In this case,
   * contents are not escaped.(compare to the other wrapStringInHtml() method)
   * @param str String
   * @return String
   */
  public static String wrapHtmlFormattedStringInHtmlTags(String str){
    // The case-insensitive check keeps a string that already starts with <html> from being wrapped
    // twice.
    return str.toLowerCase().startsWith("<html>")? str :
        ("<html>" + str + "</html>");
  }

  /**
   * Shows the localized loading text next to the Progress-Blue icon, centered.
   */
  public static JLabel createLoadingLabel() {
    return new JLabel(StringBank.LOADING_DOTS.getI18n(),
                      ImageManager.getInstance().getIcon("Progress-Blue"),
                      JLabel.CENTER);
  }

  public static void showErrorMessage(Object owner, List messages) {
    // Only the first message is shown, cast to String. An owner that is not a Component, or an
    // empty list, shows nothing.
    if ((owner == null || owner instanceof Component) && messages.size() > 0) {
      String msg = (String) messages.get(0);
      showErrorMessage((Component) owner, msg);
    }
  }

  public static void showErrorMessage(String msg) {
    showErrorMessage(null, msg, StringBank.ERROR.getI18n());
  }

  public static void showErrorMessage(String msg, String title) {
    showErrorMessage(null, msg, title);
  }

  public static void showErrorMessage(Component component, String msg) {
    showErrorMessage(component, msg, StringBank.ERROR.getI18n());
  }

  public static void showErrorMessage(Component component, String msg, String title) {
    showMessage(component, msg, title, JOptionPane.ERROR_MESSAGE);
  }

  public static void showWarningMessage(String msg) {
    showMessage(null, msg, StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE);
  }

  public static void showWarningMessage(String msg, String title) {
    showMessage(null, msg, title, JOptionPane.WARNING_MESSAGE);
  }

  public static void showWarningMessage(Component component, String msg) {
    showMessage(component, msg, StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE);
  }

  public static void showInfoMessage(Object owner, String msg, String title) {
    showMessage(owner, msg, title, JOptionPane.INFORMATION_MESSAGE);
  }

  public static void showInfoMessage(String msg) {
    showMessage(null, msg, StringBank.INFORMATION.getI18n(), JOptionPane.INFORMATION_MESSAGE);
  }

  public static void showInfoMessage(String msg, String title) {
    showMessage(null, msg, title, JOptionPane.INFORMATION_MESSAGE);
  }

  public static void showMessage(Object owner, String msg, String title, int msgType) {
    // An owner that is neither null nor a Component shows nothing.
    if (owner != null && !(owner instanceof Component)) {
      return;
    }
    Component component = (Component) owner;
    String text = msg;
    // a generic XML response carries the text to show in its errorMessage element or attribute
    if (msg != null && !msg.trim().isEmpty() && msg.contains("GenericResp")) {
      // The element form wins, and the attribute is tried only when no element matched. For
      // example, <GenericResp errorMessage="Disk full"/> shows just Disk full. If neither pattern
      // matches, the whole response text is shown.
      Matcher tagMatcher = Pattern.compile("<errorMessage>([^<]*)<\\/errorMessage>").matcher(msg);
      boolean found = false;
      if (tagMatcher.find()) {
        text = tagMatcher.group(1);
        found = true;
      }
      Matcher attrMatcher = Pattern.compile("errorMessage=\"([^\"]*)\"").matcher(msg);
      if (!found && attrMatcher.find()) {
        text = attrMatcher.group(1);
      }
    }
    // The pane is built first so that its width and font can be measured before choosing between
    // it and the scrollable version.
    JOptionPane pane = new JOptionPane(wrapStringInHtml(text), msgType);
    Font font = pane.getFont();
    // Owner fallback order: the active window, then, if that is missing or hidden, the BaseFrame
    // instance, or a new JFrame when running from test code.
    if (component == null) {
      component = getActiveWindow();
    }
    if (component == null || !component.isVisible()) {
      if (!isFromTestCode()) {
        component = BaseFrame.instance();
      }
      else {
        component = new JFrame();
      }
    }
    System.out.println("owner=" + component);
    JDialog msgDialog = pane.createDialog(component, title);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // too wide for the screen: show the text in a scrollable pane instead
    if (pane.getWidth() > screenSize.width * 3 / 4) {
      // On a 1920-pixel-wide screen the threshold is 1440 pixels. The replacement dialog reuses
      // the first pane's font and can be resized.
      msgDialog = getLargeMessagePane(text, msgType, font).createDialog(component, title);
      msgDialog.setResizable(true);
    }
    final JDialog dialog = msgDialog;
    dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
    dialog.setModal(true);
    // Size checking is skipped when the owner is the login frame.
    if (!(component instanceof LoginFrame)) {
      checkDialogSize(dialog, wrapStringInHtml(text), component);
    }
    try {
      // Off the network thread, the code falls through to pack and show the dialog, blocking until
      // it closes. On the network thread, a shared pool job shows the dialog on the event thread
      // through invokeAndWait, and this method returns at once without waiting for the user.
      if (isNetworkThreadCurrent()) {
        // never block the network thread with a modal dialog
        try {
          ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            @Override
            public void run() {
              try {
                SwingUtilities.invokeAndWait(new Runnable() {
                  @Override
                  public void run() {
                    dialog.setVisible(true);
                  }
                });
              }
              catch (Exception e1) {
                e1.printStackTrace();
              }
            }
          });
        }
        catch (Exception e) {
          e.printStackTrace();
        }
        return;
      }
    }
    catch (NullPointerException e) {
      // A NullPointerException from the thread check is logged, and the dialog is then shown on
      // the current thread as usual.
      Object[] p = new Object[] {e};
      Logger.instance().println(p);
    }
    // Packing happens only on this path; the pool path shows the dialog at the size it was created
    // with.
    dialog.pack();
    dialog.setVisible(true);
  }

  /**
   * Builds a modal yes/no dialog with a message and a read-only, word-wrapped description area
   * sized width by height. Returns 0 when the localized Yes label was chosen and 1 for any other
   * selection.
   */
  public static int showYesNoMessage(IContext context, Component component, String msg, String title,
                                     int msgType, int defaultOption, int height, int width,
                                     String description) {
    String[] options = {StringBank.YES.getI18n(), StringBank.NO.getI18n()};
    // The pane gets an empty options array so it draws no buttons of its own;
    // MyConfirmOptionDialog is given the Yes and No labels and defaultOption.
    JOptionPane pane = new JOptionPane(msg, msgType, JOptionPane.DEFAULT_OPTION, null, new String[0]);
    JTextArea area = new JTextArea();
    area.setText(description);
    area.setWrapStyleWord(true);
    area.setLineWrap(true);
    area.setEditable(false);
    area.setBorder(BorderFactory.createTitledBorder(StringBank.DESCRIPTION_1.getI18n()));
    JScrollPane scrollPane = new JScrollPane(area);
    scrollPane.setPreferredSize(new Dimension(width, height));
    pane.add(scrollPane);
    MyConfirmOptionDialog dialog = new MyConfirmOptionDialog(context, pane, options, defaultOption);
    dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
    dialog.setTitle(title);
    dialog.setModal(true);
    // A height or width of -1 keeps the dialog's current size in that dimension. In an applet, 30
    // pixels are added to the height, so 200 becomes 230.
    if (height != -1) {
      Dimension size = dialog.getSize();
      size.height = height;
      RuntimeContext.instance();
      if (telnerex.cte.util.RuntimeContext.isApplet()) {
        size.height += 30;
      }
      dialog.setSize(size);
    }
    if (width != -1) {
      Dimension size = dialog.getSize();
      size.width = width;
      dialog.setSize(size);
    }
    dialog.getSize();
    checkDialogSize(dialog, msg, component);
    dialog.setLocationRelativeTo(component);
    // Blocks here because the dialog is modal; the selection is read after it closes.
    dialog.setVisible(true);
    if (dialog.getSelection().equals(StringBank.YES.getI18n())) {
      return 0;
    }
    return 1;
  }

  /**
   * Same layout as showYesNoMessage, but with a single OK choice and no result returned.
   */
  public static void showErrorMessage(IContext context, Component component, String msg, String title,
                                      int msgType, int defaultOption, int height, int width,
                                      String description) {
    String[] options = {StringBank.OK.getI18n()};
    JOptionPane pane = new JOptionPane(msg, msgType, JOptionPane.DEFAULT_OPTION, null, new String[0]);
    JTextArea area = new JTextArea();
    area.setText(description);
    area.setWrapStyleWord(true);
    area.setLineWrap(true);
    area.setEditable(false);
    area.setBorder(BorderFactory.createTitledBorder(StringBank.DESCRIPTION_1.getI18n()));
    JScrollPane scrollPane = new JScrollPane(area);
    scrollPane.setPreferredSize(new Dimension(width, height));
    pane.add(scrollPane);
    MyConfirmOptionDialog dialog = new MyConfirmOptionDialog(context, pane, options, defaultOption);
    dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
    dialog.setTitle(title);
    dialog.setModal(true);
    // Same sizing rules as showYesNoMessage: -1 keeps the current dimension, and applets get 30
    // extra pixels of height.
    if (height != -1) {
      Dimension size = dialog.getSize();
      size.height = height;
      RuntimeContext.instance();
      if (telnerex.cte.util.RuntimeContext.isApplet()) {
        size.height += 30;
      }
      dialog.setSize(size);
    }
    if (width != -1) {
      Dimension size = dialog.getSize();
      size.width = width;
      dialog.setSize(size);
    }
    dialog.getSize();
    checkDialogSize(dialog, msg, component);
    dialog.setLocationRelativeTo(component);
    dialog.setVisible(true);
  }

  /**
   * Builds the form used for messages too wide for a plain option pane. It is a read-only HTML
   * editor pane styled with the caller's font, inside a borderless scroll pane whose preferred
   * size is half the screen wide and 50 pixels tall, wrapped in a new option pane of the same
   * message type.
   */
  private static JOptionPane getLargeMessagePane(String msg, int msgType, Font fnt) {
    JEditorPane editorPane = new JEditorPane();
    editorPane.setEditorKit(new StyledEditorKit());
    editorPane.setContentType("text/html");
    editorPane.setText(wrapStringInHtml(msg, false, true, fnt));
    editorPane.setForeground(Color.black);
    // The panel background makes the editor pane blend into the dialog instead of looking like a
    // text field.
    final Color bkClr = UIManager.getDefaults().getColor("Panel.background");
    editorPane.setBackground(bkClr);
    editorPane.setEditable(false);
    editorPane.setEnabled(true);
    JScrollPane scrollPane = new JScrollPane(editorPane) {
      @Override
      public void paint(Graphics graphics) {
        super.paint(graphics);
        Component view = getViewport().getComponent(0);
        view.setForeground(Color.black);
        view.setBackground(bkClr);
      }
    };
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    scrollPane.setPreferredSize(new Dimension(screenSize.width / 2, 50));
    scrollPane.setBorder(null);
    scrollPane.setViewportBorder(null);
    // Setting the caret to 0 keeps the view scrolled to the start of the message.
    editorPane.setCaretPosition(0);
    return new JOptionPane(scrollPane, msgType);
  }

  /**
   * Help module titles returned by getHelpModuleTitle; MAINHELPMODULE is the result for any client
   * type the switch does not list.
   */
  public static final String MAINHELPMODULE;
  public static final String UNIVERSALHELPMODULE;
  public static final String FILESYSHELPMODULE;
  public static final String UNIXHELPMODULE;
  public static final String AIXHELPMODULE;
  public static final String HPUNIXHELPMODULE;
  public static final String LINUXHELPMODULE;
  public static final String EXDBHELPMODULE;
  public static final String EXMBHELPMODULE;
  public static final String W2KHELPMODULE;
  public static final String NWFSHELPMODULE;
  public static final String SQLHELPMODULE;
  public static final String NETAPPSHELPMODULE;
  public static final String EMCHELPMODULE;
  public static final String CHAMELEONHELPMODULE;
  public static final String LNDBHELPMODULE;
  public static final String LNDOCHELPMODULE;
  public static final String EXDB2HELPMODULE;
  public static final String EXMB2HELPMODULE;
  public static final String ORACLEHELPMODULE;
  public static final String INFORMIXHELPMODULE;
  public static final String PROXYHOSTHELPMODULE;
  public static final String SERVERLESSHELPMODULE;
  public static final String SHAREPOINTHELPMODULE;
  public static final String FASTRAX_EXDB_55_HELPMODULE;
  public static final String FASTRAX_EXDB_2K_HELPMODULE;
  public static final String TRU64HELPMODULE;
  public static final String WINXPHELPMODULE;
  public static final String EXPFHELPMODULE;
  public static final String BLUEARCHELPMODULE;
  public static final String ADFILESYSHELPMODULE;
  public static final String DOTNETHELPMODULE;
  public static final String DMEXWFSHELPMODULE;
  public static final String DMEXEXTIHELPMODULE;
  public static final String DARCHEXTIHELPMODULE;
  public static final String SHAREPOINTDOCHELPMODULE;
  public static final String DATAREPLICATORHELPMODULE;
  public static final String SAPHELPMODULE;
  public static final String DB2HELPMODULE;
  public static final String DMEXUFSHELPMODULE;
  public static final String EXWFHELPMODULE;
  public static final String IMAGELEVELHELPMODULE;

  public static final String IRIXHELPMODULE;

  public static final String MACHELPMODULE;
}
