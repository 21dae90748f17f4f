/*
 * Static helpers for a Swing client, grouped into date formatting, HTML label text, modal dialogs,
 * text width, font scaling, XML pretty-printing, small file and string routines, and environment
 * checks. The message overloads all go through showMessage, and the confirm overloads go through
 * showConfirmMessage. The OK/Cancel and input variants that need their own buttons build a
 * MyConfirmOptionDialog and read back the label of the button that was pressed. Every dialog
 * method first checks RuntimeContext.isNonGUIVersion() and, in that mode, returns a fixed value
 * without showing anything. Some state is shared: RTM_FLAG caches the manifest lookup,
 * userDefinedFont is written by setUIFont and read by resetRowHeight, and one hidden label serves
 * all default-font width measurements.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;
import telnerex.cte.common.xml.UI;
import telnerex.cte.component.table.TableUtils;
import telnerex.cte.util.Application;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.ProtectedString;
import telnerex.cte.util.ResourceBundleManager;
import telnerex.cte.util.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.basic.BasicOptionPaneUI;
import javax.swing.plaf.metal.MetalMenuBarUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;
import javax.xml.XMLConstants;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class Utilities extends LayoutUtils
{
    /**
     * Cache for isRTMBuild: null until the first call, then fixed at the value found, or at false
     * if none was found.
     */
    static Boolean RTM_FLAG = null;
    public static ResourceBundleManager bundleMgr = new ResourceBundleManager("cte_interactive_ui");
    /**
     * Preferred size given to every button of MyConfirmOptionDialog, except a button labelled
     * "Continue", which is widened to 90 pixels.
     */
    public static final Dimension STANDARD_BUTTON_DIMENSION = new Dimension(80, 24);

    /**
     * Zero until setUIFont accepts a size above 11; resetRowHeight keys the tree row height off
     * this value.
     */
    public static int userDefinedFont = 0;
    public static boolean isFindOptionOpted = false;

    public static final Cursor WAIT_CURSOR = new Cursor(Cursor.WAIT_CURSOR);

    /**
     * Never shown; it only supplies the default font's metrics, and the font set on it by
     * getLineWidth(Font, String) stays in place for later calls.
     */
    private static final JLabel fontMetricsLabel = new JLabel();
    /**
     * Reused by getLineWidth(int), which clears it on each call instead of allocating a new
     * buffer.
     */
    private static final StringBuffer fontMetricsBuffer = new StringBuffer();

    static final String LF = System.getProperty("line.separator");

    public static String getDateTime()
    {
        // Date.getTime() is in milliseconds, so it is divided by 1000 to match the epoch-seconds
        // overloads.
        return getDateTime((new Date()).getTime()/1000);
    }

    public static String getDateTime(long epochSeconds)
    {
    	// Without an explicit zone, times are shown in Application.commServerTimeZone rather than
    	// the local default.
    	return getDateTime(epochSeconds, Application.commServerTimeZone);
    }

    public static String getDateTime(long epochSeconds, TimeZone timeZone)
    {
    	// Zero is treated as "no time", so it yields an empty string instead of a 1970 timestamp.
    	if (epochSeconds == 0) return "";
        // When the user-format switch is on, that formatter takes over completely and timeZone is
        // not used.
        if (DateUtilities.useUserDateFormat)
        {
            return DateUtilities.instance().getUserSpecificDateAndTimeFormat(epochSeconds);
        }

    	String dateData = "";
        
    	// The Calendar works in milliseconds, so seconds are scaled back up here.
    	long longDate = epochSeconds * 1000;
        Date clientDate = new Date();
        clientDate.setTime(longDate);    
        Calendar calendar = Calendar.getInstance();
        
        // A null zone leaves the calendar in the JVM default zone.
        if (timeZone != null)
        	calendar.setTimeZone(timeZone);
        
        calendar.setTime(clientDate);

        int month;
        int day;
        int hour;
        int minute;
        int second;
        int year;

        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to give 1 to 12.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY); //HOUR => 12 hour format, HOUR_OF_DAY -> 24 hour format
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);

        // The result has the shape yyyy/MM/dd HH:mm:ss; every field after the year is padded to
        // two digits by formatNum.
        dateData += year + "/";
        dateData += formatNum(month) + "/";
        dateData += formatNum(day) +" ";
        dateData += formatNum(hour) + ":";
        dateData += formatNum(minute) + ":";
        dateData += formatNum(second);
        return dateData;
    }

    /**
     * Pads values below 10 with a leading zero, so 7 becomes "07" while 12 stays "12".
     */
    public static String formatNum(int num)
    {
        String ret = "";
        if(num < 10)
        {
            ret += "0" + num ;
        }
        else
        {
            ret += num ;
        }
        return ret;
    }

    /**
     * Builds Swing HTML label text. With bold, underline and opaque red, the result is
     * "<html><b><u><font color=#ffff0000>text</u></font></b></html>". toHexString of getRGB
     * includes the alpha byte, which gives eight hex digits. The colour is applied only when
     * underMline is true.
     */
    public  static String getFormattedText(String text, boolean bold, boolean underMline, Color color)
    {
        String ret = "<html>";
        if (bold)
        {
            ret += "<b>";
        }
        if (underMline)
        {
            if (color != null)
            {
                ret += "<u><font color=#" + Integer.toHexString(color.getRGB())
                + ">";
            }
            else
            {
                ret += "<u>";
            }
        }
        ret += text;
        if (underMline)
        {
            if (color != null)
            {
                ret += "</u></font>";
            }
            else
            {
                ret += "</u>";
            }
        }
        if (bold)
        {
            ret += "</b>";
        }
        ret += "</html>";
        return ret;
    }

    public static ImageIcon getIcon(String iconName)
    {
        try
        {
            // Images are looked up under "images/" with the class loader of the CVFrame instance's
            // class, so icons must be packaged on that loader's path.
            return new ImageIcon(CVFrame.instance().getClass().getClassLoader().getResource("images/" + iconName));
        }
        catch(Exception e)
        {
            // Any exception, such as one raised for a missing resource, is logged and turned into
            // a null return, so callers must allow for null.
            Logger.write(Logger.INFO, "", "getIcon", "images/" + iconName);
            return null;
        }
    }

    public static boolean isRTMBuild()
    {
        // The manifest scan runs only until RTM_FLAG has been set; later calls return the cached
        // value.
        Boolean retValue = RTM_FLAG;

        if (retValue == null)
        {
            try
            {
                ClassLoader classLoader = Utilities.class.getClassLoader();
                Enumeration<URL> resEnum = classLoader.getResources("META-INF/MANIFEST.MF");

                while (resEnum.hasMoreElements())
                {
                    URL url = (URL) resEnum.nextElement();

                    // Only the first manifest whose URL contains "cv.jar" is read; manifests of
                    // other jars are skipped.
                    if (url.toString().contains("cv.jar"))
                    {
                        Manifest manifest = new Manifest(url.openStream());
                        Attributes mainAttributes = manifest.getMainAttributes();

                        String buildInfo = mainAttributes.getValue("RTM_BUILD");
                        // Boolean.parseBoolean gives false for a missing attribute and true only
                        // for "true" in any case.
                        retValue = Boolean.parseBoolean(buildInfo);
                        break;
                    }
                }
            }
            catch (Exception e)
            {
            }

            if (retValue == null)
                retValue = false;

            RTM_FLAG = retValue;
        }

        return retValue;
    }

    public static ResourceBundle getBundle(Enum enumeration)
    {
        // The bundle base name is the canonical class name of the enum, so the properties files
        // must sit in that enum's package and carry its name.
        return ResourceBundle.getBundle(enumeration.getClass().getCanonicalName());
    }

    public static ResourceBundle getBundle(Enum enumeration, Locale locale)
    {
        return ResourceBundle.getBundle(enumeration.getClass().getCanonicalName(), locale);
    }

    /**
     * Marks text with '$' at both ends. "Hi" becomes "$Hi$", "<html>Hi</html>" becomes
     * "<html>$Hi$</html>", and text starting with "http" is returned unchanged.
     */
    public static String insertSharpInString(String source)
    {
        if(excludeFromSharpInsertion(source))
        {
            return source;
        }

        String newSource = "";
        if(source.startsWith("<html>"))
        {
            newSource = insertSharpInHtmlString(source);
        }
        else
        {
            newSource = "$" + source + "$";
        }

        return newSource;
    }

    private static String insertSharpInHtmlString(String source)
    {
        int htmlStart = "<html>".length();
        int paragraphStart = source.indexOf("<p>", htmlStart);

        if (htmlStart < 0)
        {
            return source;
        }

        // In a regex replacement a bare '$' starts a group reference, so it is escaped as "\\$" to
        // insert a literal dollar sign.
        source = source.replaceFirst("<html>", "<html>\\$");
        // replaceAll puts a '$' before every "</html>" in the string, not only the last one.
        source = source.replaceAll("</html>", "\\$</html>");

        return source;
    }

    private static boolean excludeFromSharpInsertion(String source)
    {
        boolean excludeSharp = false;
        if(source.startsWith("http"))
        {
            excludeSharp = true;
        }
        return excludeSharp;
    }

    public static Cursor createWaitPointCusrsor()
    {
        // The hotspot is the top-left pixel of the busy image.
        return Toolkit.getDefaultToolkit().createCustomCursor(Utilities.getIcon("busy.GIF").getImage(), new Point(0,0), "Busy");
    }

    private static String getErrorTitle()
    {
        return CteStringBank.Error.getI18n();
    }

    public static void showErrorMessage(String contents)
    {
        showErrorMessage((Component)null, contents, getErrorTitle());
    }

    public static void showErrorMessage(String contents, boolean wait)
    {
        showErrorMessage((Component)null, contents, getErrorTitle(), wait);
    }

    public static void showErrorMessage(String contents, String title)
    {
        showErrorMessage((Component)null, contents, title);
    }

    public static void showErrorMessage(String contents, String title, boolean wait)
    {
        showErrorMessage((Component)null, contents, title, wait);
    }

    public static void showErrorMessage(Component c, String contents)
    {
        showErrorMessage(c, contents, getErrorTitle());
    }

    public static void showErrorMessage(Component c,String contents,boolean wait)
    {
        showErrorMessage(c, contents, getErrorTitle(), wait);
    }

    public static void showErrorMessage(Component c, String contents, String title)
    {
        showMessage(c, contents, title, JOptionPane.ERROR_MESSAGE);
    }

    public static void showErrorMessage(Component c, String contents, String title, boolean wait)
    {
        showMessage(c, contents, title, JOptionPane.ERROR_MESSAGE, wait);
    }

    public static void showInfoMessage(Component c, String contents, String title)
    {
        showMessage(c, contents, title, JOptionPane.INFORMATION_MESSAGE);
    }

    public static void showInfoMessage(Component c, String contents, String title, boolean wait)
    {
        showMessage(c, contents, title, JOptionPane.INFORMATION_MESSAGE, wait);
    }

    public static void showInfoMessage(String contents, String title)
    {
        showMessage(null, contents, title, JOptionPane.INFORMATION_MESSAGE);
    }

    public static void showInfoMessage(String contents,String title, boolean wait)
    {
        showMessage(null, contents, title, JOptionPane.INFORMATION_MESSAGE, wait);
    }

    public static void showMessage(Component c, String contents, String title, int type)
    {

        showMessage(c, contents, title, type, true);

    }
    public static void showMessage(Component c, String contents, String title, int type, boolean wait)
    {
        // In non-GUI mode nothing is shown and the call returns at once.
        if(!RuntimeContext.isNonGUIVersion())
        {
            // Passing true turns ".\n" sentence breaks into <BR> line breaks in the dialog text.
            contents = wrapStringInHtml(contents, true);
            JDialog dialog = new JOptionPane(contents, type).createDialog(c, title);
            dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
            dialog.setResizable(false);
            // When wait is true, setVisible below blocks the caller until the dialog is closed;
            // otherwise the call returns at once.
            dialog.setModal(wait);
            dialog.setVisible(true);
        }
    }

	public static void disposeAllDialogs()
	{
		// The work is queued on the event dispatch thread, so it runs after the current event,
		// which lets a caller inside a modal dialog finish first.
		SwingUtilities.invokeLater(new Runnable(){
            public void run(){
                Window[] windows = JDialog.getWindows();
                for(Window window : windows)
                {
                    // Only visible modal dialogs are disposed; frames and modeless dialogs stay
                    // open.
                    if (window instanceof Dialog && ((Dialog)window).isModal() && ((Dialog)window).isVisible() )
                    {
                        window.dispose();
                    }
                }
            }
        });
	}

    /**
     * Returns -1 in non-GUI mode and NO_OPTION when the dialog is closed without a choice;
     * otherwise it returns the option index chosen.
     */
    public static int showHighPriorityMessage(String contents, String title, String errorCode,
            boolean isFromProgrammaticException, int messageType, int optionType)
    {
        int returnValue = -1;
        if (!RuntimeContext.isNonGUIVersion()) 
        {
            JOptionPane pane = new JOptionPane(contents, messageType, optionType);
            JDialog dialog = pane.createDialog(CVFrame.instance(), title);
            dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
            dialog.setResizable(false);
            dialog.setModal(true);
            // APPLICATION_EXCLUDE keeps this dialog usable even while other application-modal
            // dialogs are open.
            dialog.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
            dialog.setVisible(true);
            dialog.toFront();
            Object resultValue = pane.getValue();
			// For programmatic exceptions every other open modal dialog is queued for disposal
			// once this one has closed.
			if (isFromProgrammaticException)
			{
				disposeAllDialogs();
			}

            if(resultValue != null && resultValue instanceof Integer)
            {
                returnValue = ((Integer)resultValue).intValue();
            }
            else
            {
                returnValue = JOptionPane.NO_OPTION;
            }
        }
        return returnValue;
    }

    public static int showOKCancelMessage(String contents, String title, int messageType)
    {
        return Utilities.showConfirmMessage(null, contents, title, messageType, JOptionPane.OK_CANCEL_OPTION);
    }

    public static int showOKCancelMessage(Component parentComp, String contents, String title, int messageType)
    {
        return Utilities.showConfirmMessage(parentComp, contents, title, messageType, JOptionPane.OK_CANCEL_OPTION);
    }

	public static int showOKCancelMessage(Component parentComp, String contents, String title, int messageType, int defaultOptionType, int dialogHeight)
    {
        // Non-GUI mode answers Cancel without asking.
        if (RuntimeContext.isNonGUIVersion())
			return JOptionPane.CANCEL_OPTION;

		String[] options = {UIConstants.OK, UIConstants.CANCEL};
        // The empty options array keeps JOptionPane from drawing its own buttons;
        // MyConfirmOptionDialog supplies OK and Cancel instead.
        JOptionPane pane = new JOptionPane(contents, messageType, JOptionPane.DEFAULT_OPTION, null, new String[0]);

		MyConfirmOptionDialog dialog = new MyConfirmOptionDialog(pane, options, defaultOptionType);
        dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
        dialog.setTitle(title);
        dialog.setResizable(false);
		dialog.setModal(true);

		// -1 keeps the computed height
		if(dialogHeight != -1) {
			Dimension dialogSize = dialog.getSize();
			dialogSize.height = dialogHeight;
			if(RuntimeContext.instance().isApplet()) {
				// applets get 30 extra pixels of height
				dialogSize.height = dialogSize.height + 30;
			}
			dialog.setSize(dialogSize);
		}

		dialog.setVisible(true);

		// The answer is read from the label recorded by the pressed button, so only the OK
		// button's label maps to OK_OPTION.
		if (dialog.getSelection().equals(UIConstants.OK)) {
			return JOptionPane.OK_OPTION;
		}
		else {
			return JOptionPane.CANCEL_OPTION;
		}
    }

    public static String showInputDialog(String contents, String title)
    {
		String returnValue = "";

        if (RuntimeContext.isNonGUIVersion())
		{
			// In non-GUI mode this marker string is returned in place of user input, so callers
			// can tell the case apart from null (cancelled) and from real text.
			returnValue = "isNonGUIVersion";
		}
		else
		{
		
			JOptionPane pane = new JOptionPane(contents,
						JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION,
						null, null, null);


			JDialog dialog = pane.createDialog(CVFrame.getInstance(), title);
			dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
			// Input is enabled after the dialog has been created, and selectInitialValue then
			// focuses the text field.
			pane.setWantsInput(true);
			pane.selectInitialValue();
			dialog.setResizable(false);
			dialog.setModal(true);
			// The modal show blocks here until the user closes the dialog.
			dialog.show();

			Object selectedValue = pane.getInputValue();

			// The input value stays UNINITIALIZED_VALUE when the user cancels or closes, so that
			// case maps to null.
			if(selectedValue == JOptionPane.UNINITIALIZED_VALUE)
			{
				returnValue = null;
			}
			else
			{
				returnValue = selectedValue.toString();
			}
		}
		return returnValue;
    }

    /**
     * BasicOptionPaneUI.resetInputValue copies the text field's contents into the pane's input
     * value; overriding it here only makes it public so showInputDialog can call it.
     */
    private static class MyOptionPaneUI extends BasicOptionPaneUI
	{
		public MyOptionPaneUI()
		{
			super();
		}
		public void resetInputValue()
		{
			super.resetInputValue();
		}
	}

	public static String showInputDialog(Component parentComp, String contents, String title, int messageType, int defaultOptionType)
	{
        if (RuntimeContext.isNonGUIVersion())
			return "isNonGUIVersion";

		String[] options = {UIConstants.OK, UIConstants.CANCEL};
        // As in showOKCancelMessage, the empty options array suppresses the pane's own buttons, so
        // the pane never commits its input value by itself.
        JOptionPane pane = new JOptionPane(contents, messageType, JOptionPane.DEFAULT_OPTION, null, new String[0]);
		MyOptionPaneUI optionPaneUI = new MyOptionPaneUI();
		// The custom UI has to be installed before setWantsInput, because the input field is built
		// by the installed UI.
		pane.setUI(optionPaneUI);
		pane.setWantsInput(true);
		String retVal = null;

		MyConfirmOptionDialog dialog;
		// When the parent is a JDialog the new dialog is owned by it, so it stays above that
		// dialog.
		if(parentComp instanceof JDialog)
		{
			dialog = new MyConfirmOptionDialog((JDialog)parentComp, pane, options, defaultOptionType);
		}
		else
		{
			dialog = new MyConfirmOptionDialog(pane, options, defaultOptionType);
		}
        dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
        dialog.setTitle(title);
        dialog.setResizable(false);
        dialog.setModal(true);
		dialog.setVisible(true);
		// Runs after the modal dialog closes; this is the step that moves the typed text into
		// getInputValue.
		optionPaneUI.resetInputValue();

		String returnValue = dialog.getSelection();
		// Any answer other than the OK label, including closing the window when no button was
		// recorded, gives null.
		if (returnValue == null || !returnValue.equals(UIConstants.OK))
		{
			retVal = null;
		}
		else
		{
			retVal =  pane.getInputValue().toString();
		}

		return retVal;
	}

	public static int showYesNoMessage(String contents, String title, int messageType)
	{
		return Utilities.showConfirmMessage(null, contents, title, messageType, JOptionPane.YES_NO_OPTION);
	}

	public static int showYesNoMessage(String contents, String title)
	{
		return Utilities.showConfirmMessage(null, contents, title, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
	}

	public static int showYesNoMessage(Component parentComp, String contents, String title, int messageType)
	{
		return Utilities.showConfirmMessage(parentComp, contents, title, messageType, JOptionPane.YES_NO_OPTION);
	}

	public static int showYesNoMessage(Component parentComp, String contents, String title)
	{
		return Utilities.showConfirmMessage(parentComp, contents, title, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
	}

	public static int showYesNoCancelMessage(String contents, String title, int messageType)
	{
		return Utilities.showConfirmMessage(null, contents, title, messageType, JOptionPane.YES_NO_CANCEL_OPTION);
	}

	public static int showYesNoCancelMessage(Component parentComp, String contents, String title, int messageType)
	{
		return Utilities.showConfirmMessage(parentComp, contents, title, messageType, JOptionPane.YES_NO_CANCEL_OPTION);
	}

	public static int showConfirmMessage(String contents, String title, int messageType, int optionType)
	{
		return Utilities.showConfirmMessage(null, contents, title, messageType, optionType);
	}

	public static int showConfirmMessage(Component parentComp, String contents, String title,
										int messageType, int optionType)
	{
        // Non-GUI mode answers CLOSED_OPTION without asking.
        if (RuntimeContext.isNonGUIVersion())
			return JOptionPane.CLOSED_OPTION;

        JOptionPane pane = new JOptionPane(contents, messageType, optionType);

        JDialog dialog = pane.createDialog(parentComp, title);
        dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
        dialog.setResizable(false);
        dialog.setModal(true);
        dialog.setVisible(true);

        Object resultValue = pane.getValue();

		// The value is an Integer only when a button was pressed; closing the window leaves no
		// Integer, which is mapped to the negative answer of the option type.
		if(resultValue != null && resultValue instanceof Integer)
        {
            return ((Integer)resultValue).intValue();
        }
        else if ((optionType == JOptionPane.YES_NO_CANCEL_OPTION) ||
				 (optionType == JOptionPane.OK_CANCEL_OPTION))
		{
			return JOptionPane.CANCEL_OPTION;
		}
		else if(optionType == JOptionPane.YES_NO_OPTION)
        {
            return JOptionPane.NO_OPTION;
        }
		else
		{
			return JOptionPane.CLOSED_OPTION;
		}
	}

  
	/**
	 * Lays out a JOptionPane above the inherited ok, cancel and help buttons and records the label
	 * of the button pressed. Its size is the pane's preferred size plus 15 pixels wide and 50
	 * high. Up to three option labels are used in order; any button without a label is hidden.
	 * Only OK_OPTION and CANCEL_OPTION pick a default button.
	 */
	private static class MyConfirmOptionDialog extends PropertyDialog
	{
		private JButton defaultButton;
		/**
		 * Stays null until the OK or Cancel handler runs, which is how callers tell a closed
		 * window from a pressed button.
		 */
		private String returnValue = null;

		public MyConfirmOptionDialog(JOptionPane pane, Object [] options, int defaultOptionType)
		{
			super();

			// The inherited content is cleared so that only the pane and the three buttons are
			// shown.
			contentPane.removeAll();
			contentPane.setLayout(new BorderLayout());
			JPanel southPanel = new JPanel(new FlowLayout());
			southPanel.add(okButton);
			southPanel.add(cancelButton);
			southPanel.add(helpButton);

			okButton.setPreferredSize(STANDARD_BUTTON_DIMENSION);
			cancelButton.setPreferredSize(STANDARD_BUTTON_DIMENSION);
			helpButton.setPreferredSize(STANDARD_BUTTON_DIMENSION);

			contentPane.add(southPanel, BorderLayout.SOUTH);
			contentPane.add(pane, BorderLayout.CENTER);


			Dimension dim = pane.getPreferredSize();
			// The extra height and width leave room for the button row and the window borders
			// around the pane.
			dim.height += 50;
			dim.width += 15;

			this.setSize(dim);


			int nOptions = 0;
			if(options != null)
			{
				nOptions = options.length;
			}

			if(nOptions > 0)
			{
				okButton.setText(options[0].toString());

				// "Continue" is compared without case, and a button with that label gets a wider
				// preferred size than the standard one.
				if(options[0].toString().equalsIgnoreCase("Continue"))
				{
					okButton.setPreferredSize(new Dimension(90, 24));
				}
			}
			else
			{
				okButton.setVisible(false);
			}

			if(nOptions > 1)
			{
				cancelButton.setText(options[1].toString());
			}
			else
			{
				cancelButton.setVisible(false);
			}

			if(nOptions > 2)
			{
				helpButton.setText(options[2].toString());
			}
			else
			{
				helpButton.setVisible(false);
			}

			// The dialog is always centred on the main frame, whatever parent it is given.
			this.setLocationRelativeTo(CVFrame.getInstance());

			// OK_OPTION and CANCEL_OPTION choose the default button; any other value leaves none,
			// and setFirstFocus then does nothing.
			if (defaultOptionType ==  JOptionPane.OK_OPTION)
			{
				okButton.setDefaultOn(true);
				defaultButton = okButton;
			}
			else if (defaultOptionType == JOptionPane.CANCEL_OPTION)
			{
				cancelButton.setDefaultOn(true);
				defaultButton = cancelButton;
			}
		}
		/**
		 * Same layout as the constructor above, with the dialog owned by parentDialog.
		 */
		public MyConfirmOptionDialog(JDialog parentDialog, JOptionPane pane, Object [] options, int defaultOptionType)
		{
			super(parentDialog);

			contentPane.removeAll();
			contentPane.setLayout(new BorderLayout());
			JPanel southPanel = new JPanel(new FlowLayout());
			southPanel.add(okButton);
			southPanel.add(cancelButton);
			southPanel.add(helpButton);

			okButton.setPreferredSize(STANDARD_BUTTON_DIMENSION);
			cancelButton.setPreferredSize(STANDARD_BUTTON_DIMENSION);
			helpButton.setPreferredSize(STANDARD_BUTTON_DIMENSION);
			contentPane.add(southPanel, BorderLayout.SOUTH);
			contentPane.add(pane, BorderLayout.CENTER);

			Dimension dim = pane.getPreferredSize();
			dim.height += 50;
			dim.width += 15;

			this.setSize(dim);


			int nOptions = 0;
			if(options != null)
			{
				nOptions = options.length;
			}

			if(nOptions > 0)
			{
				okButton.setText(options[0].toString());

				if(options[0].toString().equalsIgnoreCase("Continue"))
				{
					okButton.setPreferredSize(new Dimension(90, 24));
				}
			}
			else
			{
				okButton.setVisible(false);
			}

			if(nOptions > 1)
			{
				cancelButton.setText(options[1].toString());
			}
			else
			{
				cancelButton.setVisible(false);
			}

			if(nOptions > 2)
			{
				helpButton.setText(options[2].toString());
			}
			else
			{
				helpButton.setVisible(false);
			}

			// Centred on the main frame even though the owner is parentDialog.
			this.setLocationRelativeTo(CVFrame.getInstance());

			if (defaultOptionType ==  JOptionPane.OK_OPTION)
			{
				okButton.setDefaultOn(true);
				defaultButton = okButton;
			}
			else if (defaultOptionType == JOptionPane.CANCEL_OPTION)
			{
				cancelButton.setDefaultOn(true);
				defaultButton = cancelButton;
			}

			}

		/**
		 * Gives focus to the button chosen as default in the constructor, if there is one.
		 */
		public void setFirstFocus()
		{
			if (defaultButton != null) {
				defaultButton.requestFocus();
			}
		}

		/**
		 * Returns the label of the pressed button, or null if neither OK nor Cancel was pressed.
		 */
		public String getSelection()
		{
			return returnValue;
		}

		public void okButtonActionPerformed(ActionEvent e)
		{
			// The label is stored before the inherited handler runs, so it is in place by the time
			// the modal dialog closes and the caller reads it.
			returnValue = okButton.getText();
			super.okButtonActionPerformed(e);
		}

		public void cancelButtonActionPerformed(ActionEvent e)
		{
			returnValue = cancelButton.getText();
			super.cancelButtonActionPerformed(e);
		}

		/**
		 * Always answers false, whatever component is passed.
		 */
		public boolean acceptChanges(Component component)
		{
			return false;
		}

	}

    /**
	 * A JButton that can make itself the default button of its root pane.
     */
    public static class DefaultCapableButton extends JButton
    {
		boolean performingAClick = false;
		/**
		 * Set by setDefaultOn; setting it to false does not remove the button from its root pane's
		 * default.
		 */
		private boolean defaultOn = true;

		public DefaultCapableButton()
		{
			super();
		}

		public DefaultCapableButton(Icon icon)
		{
			super(icon);
		}

		public DefaultCapableButton(String text)
		{
			super(text);
		}

		public DefaultCapableButton(String text, Icon icon)
		{
			super(text, icon);
		}

		public void setDefaultOn(boolean defaultOn)
		{
			this.defaultOn = defaultOn;
			// Registration works only once the button is inside a window; before that getRoot
			// finds no RootPaneContainer and only the flag is stored.
			if(this.defaultOn == true)
			{
				Component root = SwingUtilities.getRoot(this);
				if (root instanceof RootPaneContainer)
				{
					((RootPaneContainer)root).getRootPane().setDefaultButton(this);
				}
			}
		}


		/**
		 * Always keeps the button default-capable, whatever value is passed.
		 */
		public void setDefaultCapable(boolean defaultCapable)
		{
			// The argument is ignored on purpose.
			super.setDefaultCapable(true);
		}

		public boolean isDefaultOn()
		{
			return defaultOn;
		}
	}

	/**
	 * A JButton that always stays default-capable.
     */
	public static class NonDefaultButton extends JButton
	{
		/**
		 * Each constructor only passes its arguments on to JButton.
		 */
		public NonDefaultButton(){super();}
		public NonDefaultButton(Icon icon){super(icon);}
		public NonDefaultButton(String text){super(text);}
		public NonDefaultButton(String text, Icon icon){super(text, icon);}

		/**
		 * Always keeps the button default-capable, whatever value is passed.
		 */
		public void setDefaultCapable(boolean defaultCapable)
		{
			// The argument is ignored on purpose.
			super.setDefaultCapable(true);
		}
	}

	/*
	 * to get the line width.
	 *
	 */

	public static FontMetrics getFontMetrics(Component comp)
	{
		// return the fontMetrics of the given component ( panel )
		return comp.getFontMetrics(comp.getFont());
	}

	/*
	 * get Width of the string in the given connponent.
	 *
	 */
	public static int getLineWidth(String printingString,
								  Component component)
	{
		// The width comes from the component's own font, so a component with no font set gives the
		// font metrics of its parent.
		FontMetrics metrics = getFontMetrics(component);
		// get length of the string
		return metrics.stringWidth(printingString);
	}

	public static int getLineWidth(String printingString)
	{
		// Measures with the shared hidden label's current font.
		FontMetrics metrics = getFontMetrics(fontMetricsLabel);
		// get length of the string
		return metrics.stringWidth(printingString);
	}
	/**
	 * Estimates the width of numChars characters by measuring that many 'm' glyphs, a wide letter;
	 * zero or a negative count measures an empty string and gives 0.
	 */
	public static int getLineWidth(int numChars)
	{
		fontMetricsBuffer.setLength(0);

		for (int i=0; i<numChars; ++i) {
			fontMetricsBuffer.append('m');
		}
		return getLineWidth(fontMetricsBuffer.toString());
	}

	public static int getLineWidth(Font font, String printingString)
	{
		// The font set here stays on the shared label, so later getLineWidth(String) calls also
		// measure in this font.
		fontMetricsLabel.setFont(font);
		FontMetrics metrics = getFontMetrics(fontMetricsLabel);
		// get length of the string
		return metrics.stringWidth(printingString);
	}

	/**
	* Disables a component without setting its visible property
	* @param comp the component to disable
	*/
	public static final void disableComponent(Component comp, boolean disable)
	{
		// Null is ignored, so the recursion can pass any child without checking it first.
		if (comp == null) return;
		comp.setEnabled(!disable);
		if (comp instanceof JTable)
		{
			// A table header is a separate component that is not among the table's children, so it
			// is switched explicitly.
			JTableHeader header = ((JTable)comp).getTableHeader();
			if (header != null)
			{
				header.setEnabled(!disable);
			}
			((JTable)comp).setEnabled(!disable);
		}
		// Every Swing component is a Container, so the enabled state is pushed down through the
		// whole subtree.
		if (comp instanceof Container)
		{
			Component[] ch = ((Container)(comp)).getComponents();
			for (int i = 0; i < ch.length; i++)
			{
				disableComponent(ch[i], disable);
			}
		}
	}

	/**
	* Opens a modal dialog to show a help error message
	* @param parent the partent dialog to which this dialog  attaches to
	*/
	public static void showHelpErrorDialog( javax.swing.JDialog parent,
											String helpErrorMessage )
	{
        // This switch is static, so every JDialog created afterwards also gets look-and-feel
        // window decorations.
        javax.swing.JDialog.setDefaultLookAndFeelDecorated( true );
        javax.swing.JDialog dialog = new javax.swing.JDialog( parent, true );
		dialog.setTitle( "Help Error Dialog" );
        dialog.setDefaultCloseOperation( javax.swing.JDialog.DISPOSE_ON_CLOSE );

        // Create and initialize the contents.
        javax.swing.JComponent contentPane = new HelpErrorPanel(helpErrorMessage);
        contentPane.setOpaque( true );
		((HelpErrorPanel)contentPane).setDialog(dialog);
        dialog.setContentPane( contentPane );

        // Show it.
        dialog.pack();
		// The fixed size replaces the packed size, and long messages must fit within 750 by 250.
		dialog.setSize(new Dimension(750, 250));
        dialog.setLocationRelativeTo( parent );
        dialog.setVisible(true);
    }

	/**
	* Opens a modal dialog without an owner to show a help error message
	* @param helpErrorMessage the help message to be displayed
	*/
	public static void showHelpErrorDialog( String helpErrorMessage )
	{
        javax.swing.JDialog.setDefaultLookAndFeelDecorated( true );
        // A null Frame owner gives an ownerless modal dialog, which is placed wherever the toolkit
        // puts it because no location is set.
        javax.swing.JDialog dialog = new javax.swing.JDialog((java.awt.Frame)null, "Help Error", true );
        dialog.setDefaultCloseOperation( javax.swing.JDialog.DISPOSE_ON_CLOSE );

        // Create and initialize the contents.
        javax.swing.JComponent contentPane = new HelpErrorPanel(helpErrorMessage);
        contentPane.setOpaque( true );
		((HelpErrorPanel)contentPane).setDialog(dialog);
        dialog.setContentPane( contentPane );

        // Show it.
        dialog.pack();
		// As in the other overload, the fixed size replaces the packed size.
		dialog.setSize(new Dimension(545, 231));
        dialog.setVisible(true);
    }

	/*
	 * Creates a transformer that does not resolve external DTDs or stylesheets.
	 */
	private static Transformer newTransformer() throws Exception
	{
		TransformerFactory factory = TransformerFactory.newInstance();
		try
		{
			// An empty value permits no protocol at all, so DTDs and stylesheets cannot be loaded
			// from outside.
			factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
			factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
		}
		catch (IllegalArgumentException e)
		{
			// attributes not supported by this implementation
		}
		return factory.newTransformer();
	}

	/*
	 * creates properly formated xml (adds indentations, linefeeds)
	 * from the xml string passed to it
	 *
	 */
	public static String getXMLFormattedString( String xmlString ) throws Exception
	{
		// The default leaves out the XML declaration.
		return getXMLFormattedString( xmlString, true );
	}

	public static String getXMLFormattedString( String xmlString, boolean omitHeader ) throws Exception
	{
        Transformer transformer = newTransformer();
        // With the declaration kept, it names ISO-8859-1 because of the encoding property below.
        if(omitHeader) transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        transformer.setOutputProperty(OutputKeys.METHOD, "xml");
		transformer.setOutputProperty(OutputKeys.ENCODING,"ISO-8859-1");
        // This key is the Xalan indent-width property used by the JDK's built-in transformer;
        // INDENT must also be "yes" for any indentation to appear.
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");

        StringWriter sw=new StringWriter();
        StreamResult sr = new StreamResult(sw);

        transformer.transform( new StreamSource( new StringReader( xmlString )), sr);

        return sw.toString();
	}
	
	/**
	 * Unlike getXMLFormattedString, this sets no indentation or encoding properties, so line
	 * breaks and spacing follow the transformer's defaults.
	 */
	public static String getXMLFormattedStringForSharepoint(String xmlString, boolean omitHeader) throws Exception
    {
        Transformer transformer = newTransformer();
        if(omitHeader) transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        transformer.setOutputProperty(OutputKeys.METHOD, "xml");

        StringWriter sw=new StringWriter();
        StreamResult sr = new StreamResult(sw);

        transformer.transform( new StreamSource( new StringReader( xmlString )), sr);

        return sw.toString();
    }

	/**
	 *
	 * returns a string with all data in the table delimited by character
	 * such as a ','
	 */
	public static String buildCSVDataFromTableModel( TableModel model, char delimiter )
	{
		// The whole model is exported by passing the row range 0 to getRowCount().
		return TableUtils.convertToString( model, delimiter, 0, model.getRowCount() );
	}

	public static void showSaveDialogAndSave(java.awt.Component component, String instruction, FileFilter fFilter)
	{
	}


	public static void writeToFile(String data, String fName) throws Exception
    {
		// The file is opened in append mode, so data is added after any existing content, and the
		// file is created if it is missing.
		PrintWriter out = new PrintWriter(new FileWriter(fName, true), true);
		out.print(data);
        out.close();
	}

    public static String getFileContent(String fileName) throws Exception
    {
        // Lines are rejoined with the platform separator, so "\r\n" and "\n" both become LF, and
        // the last line always ends with a separator.
        BufferedReader in = new BufferedReader(new FileReader(fileName));
        StringBuilder bf = new StringBuilder();
		String line;
       	while ((line = in.readLine()) != null) {
            bf.append(line + LF);
        }
        in.close();
        return bf.toString();
    }

    public static String join(String[] names, String separator) {
        // A null array gives an empty string, and so does an empty array; for example {"a","b"}
        // with "," gives "a,b".
        if (names == null) return "";
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            if (i != 0) buffer.append(separator);
            buffer.append(names[i]);
        }
        return buffer.toString();
    }

    /**
     * changes the string to a capital case string
     * Capital case - makes the first letter of the each word a capital letter
     * and drops the spaces between the words
     * @param str string to be capitalized
     * @return the capitalized string
     */
    public static String toCapitalCase(String str)
    {
        // "hello big world" becomes "HelloBigWorld". Letters after the first of each word keep
        // their case. Only Unicode space separators split words, so tabs and newlines are kept as
        // they are.
        StringBuilder retStr = new StringBuilder();
        boolean capNext = true;
        for (char ch : str.toCharArray())
		{
            if (Character.isSpaceChar(ch)) {
                capNext = true;
            } else if (capNext) {
                retStr.append(Character.toUpperCase(ch));
                capNext = false;
            } else {
                retStr.append(ch);
            }
        }
        return retStr.toString();
    }

	/**
	 * Opens a dialog to get the mail parameters to which the mail to be sent to
	 * @param attachmentData the data to attach
	 * @param fileName the name of the attachment
	 */
	public static void sendEmail(String attachmentData, String fileName)
	{
		// The attachment data and file name are handed to the mail dialog before it is shown.
		MailParamsDialog mailDialog = new MailParamsDialog();
		mailDialog.setData(attachmentData);
		mailDialog.setFileName(fileName);
		mailDialog.setVisible( true );
    }


    public static void print(String message)
    {
    }

	/**
	 * Wraps the given string with <html> </html> conditionally.
	 * It will convert all newline to spaces and no more \n can be added.
	 * @param contents Input string to wrap in HTML.
	 *
	 * @return Returns "<html> " + constents + "</html>" if not already starting with <html>.
	 *				Else it will return contents as it is.
	 */
	public static String wrapStringInHtml(String contents)
	{
		 // The one-argument form turns ".\n" into a plain space instead of a line break.
		 return wrapStringInHtml(contents, false);
	}

	/**
	 * Wraps the given string with <html> </html> conditionally.
	 * It will convert all newline to spaces and no more \n can be added.
	 * @param contents Input string to wrap in HTML.
	 * @param newLine whether ".\n" becomes ".<BR>" instead of a space
	 * 
	 * @return Returns "<html> " + constents + "</html>" if not already starting with <html>.
	 *				Else it will return contents as it is.
	 */
	public static String wrapStringInHtml(String contents, boolean newLine)
	{
		String wrappedContent = contents;
		String newLinePattern = ".\n";
        // "Done.\nNext" gives "Done.<BR>Next" when newLine is true and "Done. Next" when it is
        // false. A ".\n" at index 0 does not trigger the <BR> branch.
        String newContents = (contents.indexOf(newLinePattern)> 0 && newLine)?
        						contents.replace(newLinePattern, ".<BR>") : contents.replace(newLinePattern," ");

        // Other newlines become spaces, because a Swing HTML label ignores raw line breaks.
        if(newContents.indexOf("\n") > 0)
        {
            newContents = newContents.replace("\n", " ");
        }

		// If the text already starts with <html> in any case, the original contents are returned
		// and the newline replacements above are not applied.
		if (!newContents.toLowerCase().startsWith("<html>"))
        {
            wrappedContent = "<html>" + newContents + "</html>";
        }

        return wrappedContent;
	}


	
	/**
	 * Delegates to the two-string overload, which treats contents2 as the dialog title.
	 */
	public static int showYesNoMessage(String contents1, String contents2, String title)
	{
		return showYesNoMessage(contents1, contents2);
	}

	public static boolean isUIField(Class dataClass,String attribute)
	{
		boolean bReturn = true;
		// Only fields declared directly on dataClass are searched, not those of its superclasses.
		Field fields[] = dataClass.getDeclaredFields();

		for (Field field: fields)
		{
			if (field.getName().equals(attribute))
			{
				UI uiAnnotation = (UI)field.getAnnotation(UI.class);
				if(uiAnnotation != null)
				{
					// A field counts as a UI field unless its @UI annotation says visible is
					// false; if the name is not found or the field has no annotation, the answer
					// is true.
					bReturn = uiAnnotation.visible();
				}
				break;
			}
		}
		return bReturn;
	}

	/**
	 * ("id", "a, b", ",", true) gives " id in ('a','b')". Blank values give " id in ('')", so the
	 * clause stays valid SQL. The delimiter is passed to String.split and so is read as a regular
	 * expression.
	 */
	public static String createInClause(String columnName, String values, String delimiter, boolean in)
	{
		String inOrNotIn = (in)?" in ":" not in ";
		String retVal = " "+columnName+ inOrNotIn +"(";
		if(values.trim().length()==0) return retVal + "'')";

		String[] valueArray = values.split(delimiter);

		for(String value: valueArray)
		{
			retVal += "'"+value.trim()+"',";
		}

		// Drops the comma left after the last value.
		retVal = retVal.substring(0, retVal.length() - 1);
		retVal += ")";
		return retVal;

	}

	/**
	 * This method makes a "deep copy" of any Java object it is
	 * passed.
	 * @param SourceObj the object to copy
	 * @return the copy, or null if copying fails
	 */

	public static Object deepCopy(Serializable SourceObj)
	{
			// The copy is a Java serialization round trip through a byte array. Every object
			// reached from the source must be Serializable, or the copy fails and null is
			// returned.
			Object objDest = null;
			try
			{
		       ByteArrayOutputStream bos = new ByteArrayOutputStream();
		       ObjectOutputStream out = new ObjectOutputStream(bos);
		       out.writeObject(SourceObj);
		       out.close();

		       ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
		       ObjectInputStream in = new ObjectInputStream(bis);
		       objDest = in.readObject();
		       in.close();

		    }
		    catch (Exception e)
		    {
		       e.printStackTrace();
		       objDest = null;
		    }

		    return objDest;
	}

	/**
	 * Applies the user defined font size to all fonts of the UIManager defaults
	 * when it is larger than 11, then refreshes the given component tree.
	 */
	public static void setUIFont(int userDefinedFontSize, Component mainFrame)
	{
		// Sizes of 11 or less change nothing, and userDefinedFont keeps its earlier value.
		if (userDefinedFontSize <= 11)
		{
			return;
		}
		userDefinedFont = userDefinedFontSize;

		Enumeration keys = UIManager.getDefaults().keys();
		while (keys.hasMoreElements())
		{
			Object key = keys.nextElement();
			Object value = UIManager.get (key);
			String arialUIFontName = "Arial Unicode MS Regular"; // Default setting for Chinese/Japanese

			if (value != null && value instanceof Font)
			{
				boolean defaltSetting = false;
				Font font = (Font)value;
				int fontSize = font.getSize();
				// When the requested size is 12, fonts that are already 12 get 13. For a request
				// of 12, a 12-point font becomes 13 while an 11-point font becomes 12; any other
				// request sets every font to exactly that size.
				if(userDefinedFontSize == 12 && userDefinedFontSize == fontSize)
				{
					defaltSetting = true;
				}

				// setting font size 1 point larger than actual size for defult settings
				Font newFont = null;

				Locale locale = Locale.getDefault();

				newFont = font.deriveFont(font.getStyle(), defaltSetting ?((float)userDefinedFont+1): userDefinedFont);

				// A FontUIResource is kept a UIResource, so a later look-and-feel change still
				// treats it as a default it may replace. For Chinese and Japanese locales the face
				// is switched to the named Unicode font while keeping the style and size.
				if(value instanceof FontUIResource)
					UIManager.put (key, new FontUIResource((locale != null && locale.getLanguage() != null && locale.getLanguage().equalsIgnoreCase("zh")) ||
														   (locale != null && locale.getLanguage() != null && locale.getLanguage().equalsIgnoreCase("ja")) ? arialUIFontName: newFont.getName(), newFont.getStyle(), newFont.getSize()));
				else
					UIManager.put (key, new Font((locale != null && locale.getLanguage() != null && locale.getLanguage().equalsIgnoreCase("zh")) ||
												 (locale != null && locale.getLanguage() != null && locale.getLanguage().equalsIgnoreCase("ja")) ? arialUIFontName: newFont.getName(), newFont.getStyle(), newFont.getSize()));
			}
		}
		if (mainFrame != null)
		{
			// Without this refresh, components that already exist would keep their old fonts.
			SwingUtilities.updateComponentTreeUI(mainFrame);
		}
	}

	/**
	* Sets the tree row height to match the user defined font size.
	*/
	public static void resetRowHeight(JTree tree)
	{
		if(tree != null)
		{
			// A user font of 12 to 14 gives rows 20 pixels high and 15 gives 22. Zero or any other
			// value leaves the current row height.
			tree.setRowHeight(userDefinedFont == 0 ? tree.getRowHeight(): userDefinedFont > 14 && userDefinedFont <= 15 ? 22 : userDefinedFont >= 12 && userDefinedFont <= 14 ? 20 : tree.getRowHeight());
		}
	}

	/**
	 * Returns the directory of the native library: the configured path when it
	 * contains the expected marker, otherwise the current directory.
	 * @return the directory followed by the file separator
	 */
	public static String getDllPath()
	{
        byte[] markerBytes       = new byte[]{99, 116, 101, 106, 97, 118, 97};
        byte[] propertyKeyBytes  = new byte[]{106, 97, 118, 97, 46, 108, 105, 98, 114, 97, 114, 121, 46, 112, 97, 116, 104};

        boolean markerFound = false;
		String propertyValue = null;
		// The system property key is built from a byte array and passed through ProtectedString
		// before it is used for the lookup.
		String propertyKey = new ProtectedString(new String(propertyKeyBytes)).s();
        propertyValue = System.getProperty(propertyKey);

		if (propertyValue != null && propertyValue.trim().length() > 0)
		{
		    ProtectedString pStrPropertyValue = new ProtectedString(propertyValue);
		    ProtectedString pStrMarker        = new ProtectedString(new String(markerBytes));

		    // The marker test lowercases the trimmed property value and compares it with the
		    // trimmed marker.
		    markerFound = pStrPropertyValue.s().trim().toLowerCase().contains(pStrMarker.s().trim());
		}

		propertyKey = null;

        if (markerFound)
        {
        	return propertyValue + File.separator;
        }
        else
        {
	        String path = "";
	
	        try
	        {
	            // When the canonical path cannot be resolved, path stays empty and the method
	            // returns just the separator.
	            path = new File(".").getCanonicalPath();
	        }
	        catch(IOException e)
	        {
	            e.printStackTrace();
	        }
	
	        return path+File.separator;
        }
	}

	public final static boolean isGUIRunningOnMacOS()
	{
		final String theOSName = System.getProperty("os.name");
		// The match is case-sensitive and looks for "Mac" anywhere in os.name.
		return theOSName.indexOf("Mac") > -1;
	}

    /**
     * Returns an instance of {@link JMenuBar} with initialized state required for GUI to run on MAC OS.
     */
	public static JMenuBar getMenuBar()
	{
		JMenuBar menuBar = new JMenuBar();
		if (isGUIRunningOnMacOS())
		{
			// Other systems keep the current look and feel's menu bar UI.
			menuBar.setUI(new MetalMenuBarUI());
		}
		return menuBar;
	}

	public static String escapeXml(String attributeValue) 
	{
	    final StringBuilder result = new StringBuilder();
	    // All five XML special characters are escaped. The apostrophe uses the numeric form
	    // &#039;, which is valid in both HTML and XML.
	    final StringCharacterIterator iterator = new StringCharacterIterator(attributeValue);
	    // "a<b & 'c'" becomes "a&lt;b &amp; &#039;c&#039;"; an empty string yields DONE at once
	    // and returns "".
	    char character =  iterator.current();
	    while (character != CharacterIterator.DONE ){
	      if (character == '<') {
	        result.append("&lt;");
	      }
	      else if (character == '>') {
	        result.append("&gt;");
	      }
	      else if (character == '\"') {
	        result.append("&quot;");
	      }
	      else if (character == '\'') {
	        result.append("&#039;");
	      }
	      else if (character == '&') {
	         result.append("&amp;");
	      }
	      else {
	        //the char is not a special one
	        result.append(character);
	      }
	      character = iterator.next();
	    }
	    return result.toString();
    }
	
  
  	public static void disableAccessWarnings() {
		try {
			// Everything is done by reflection, so the class compiles without referring to these
			// internal types.
			Class unsafeClass = Class.forName("sun.misc.Unsafe");
			Field field = unsafeClass.getDeclaredField("theUnsafe");
			field.setAccessible(true);
			Object unsafe = field.get(null);
			Method putObjectVolatile = unsafeClass.getDeclaredMethod("putObjectVolatile", Object.class, long.class, Object.class);
			Method staticFieldOffset = unsafeClass.getDeclaredMethod("staticFieldOffset", Field.class);
			Class loggerClass = Class.forName("jdk.internal.module.IllegalAccessLogger");
			Field loggerField = loggerClass.getDeclaredField("logger");
			// The static field offset is used to write null into IllegalAccessLogger's static
			// logger field through Unsafe. If either class or member is not present, the exception
			// is swallowed and nothing changes.
			Long offset = (Long) staticFieldOffset.invoke(unsafe, loggerField);
			putObjectVolatile.invoke(unsafe, loggerClass, offset, null);
		} catch (Exception ignored) {
		}
	}

}
