/*
 * Extends the component-library dialog so each dialog class remembers its size between openings,
 * keyed by its runtime class name. On construction any stored size is applied, and the starting
 * size is captured later on the event queue. When the dialog is hidden or disposed, its current
 * size goes into a shared preference list, but only if it differs from that starting size. The
 * setSize and setPreferredSize overrides replace the requested size with the stored one whenever
 * retention is on. DialogUtils holds the process-wide preference list, read from and written to
 * XML. Retention needs the user preference and can be switched off per instance.
 */
package telnerex.dialog;

import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.controlpanel.userprefs.UserPreferences.DialogPreference;
import telnerex.controlpanel.userprefs.UserPreferences.DialogPreferences;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

public class BasicJDialog extends telnerex.cte.component.BasicJDialog
{

    private static final long serialVersionUID = 1L;
    private Dimension initialDialogSize;
    private boolean doNotRetainDialogSize = false; // Not to retain size for the dialog

    public BasicJDialog()
    {
        init();
    }

    public BasicJDialog(Dialog alife)
    {
        super(alife);
        init();
    }

    public BasicJDialog(Window awin)
    {
        super(awin);
        init();
    }

    public BasicJDialog(Dialog asParent, Enum<?> eLableText)
    {
        super(asParent, eLableText);
        init();
    }

    public BasicJDialog(Dialog alife, boolean flag)
    {
        super(alife, flag);
        init();
    }

    public BasicJDialog(Dialog asParent, Enum<?> eLableText, boolean flag)
    {
        super(asParent, eLableText, flag);
        init();
    }

    public BasicJDialog(Dialog alife, String s)
    {
        super(alife, s);
        init();
    }

    public BasicJDialog(Dialog alife, String s, boolean flag)
    {
        super(alife, s, flag);
        init();
    }

    public BasicJDialog(Frame aParent)
    {
        super(aParent);
        init();
    }

    public BasicJDialog(Frame aParent, Enum<?> anEnum)
    {
        super(aParent, anEnum);
        init();
    }

    public BasicJDialog(Frame aParent, Enum<?> anEnum, boolean isModal)
    {
        super(aParent, anEnum, isModal);
        init();
    }

    public BasicJDialog(Frame amain, boolean flag)
    {
        super(amain, flag);
        init();
    }

    public BasicJDialog(Frame amain, String s)
    {
        super(amain, s);
        init();
    }

    public BasicJDialog(Frame amain, String s, boolean flag)
    {
        super(amain, s, flag);
        init();
    }
    //allows the dialog to opt out of retaining its size
    public BasicJDialog(Frame amain, String s, boolean flag,boolean doNotRetainSize)
    {
        super(amain, s, flag);
        // Assigned before init runs, so a dialog built with this flag neither applies nor saves a
        // stored size.
        doNotRetainDialogSize = doNotRetainSize;
        init();
    }

    private void init()
    {
        // Every constructor calls this after the superclass constructor, so the stored size is
        // applied once the base dialog exists.
        retainDialogSize();
    }

    @Override
    public void dispose()
    {
        // The size is saved after the window is released; getSize still reports the dialog's last
        // size.
        super.dispose();
        saveDialogSize();
    }

    @Override
    public void setVisible(boolean b)
    {
        super.setVisible(b);
        // Only hiding triggers a save; showing the dialog does not.
        if (!b)
        {
            saveDialogSize();
        }
    }

    private void retainDialogSize()
    {
        if (!isRetainDialogSizeEnabled())
        {
            return; //Nothing to do here.
        }
        final Dimension d = getRetainedSize();
        if (d != null)
        {
            // Calls the superclass setters directly, bypassing the overrides, which would only
            // look up the same stored size again.
            super.setPreferredSize(d);
            super.setSize(d);
        }
        // The starting size is taken after the current event-queue work finishes, so sizing done
        // right after construction counts as the start rather than as a user resize.
        SwingUtilities.invokeLater(new Runnable()
        {
            @Override
            public void run()
            {
                initialDialogSize = getSize();
            }
        });
    }

    private void saveDialogSize()
    {
        if (!isRetainDialogSizeEnabled())
        {
            return;
        }
        // An unchanged size writes nothing, so a dialog the user never resized gets no entry.
        if (hasDialogResized())
        {
            String clsName = getClass().getName();
            DialogPreference pref = DialogUtils.instance().getDialogPreferenceFor(clsName);
            if (pref == null)
            {
                // A new entry is appended to the shared list, so the next lookup for this class
                // name finds it.
                pref = new DialogPreference(clsName);
                DialogUtils.instance().getDialogPreferences().getPreferences().add(pref);
            }
            pref.setDialogSize(getSize());
        }
    }

    private boolean hasDialogResized()
    {
        if (initialDialogSize != null)
        {
            // Returns false if the dialog is hidden before the deferred capture has run and
            // initialDialogSize is still null.
            return !initialDialogSize.equals(getSize());
        }
        return false;
    }

    private Dimension getRetainedSize()
    {
        final String clsName = getClass().getName();
        final DialogPreference pref = DialogUtils.instance().getDialogPreferenceFor(clsName);
        return (pref == null) ? null : pref.getSize();
    }

    @Override
    public void setPreferredSize(Dimension preferredSize)
    {
        // With retention on, a stored size overrides the caller's value; the caller's value is
        // used only when no entry exists for this class.
        if (isRetainDialogSizeEnabled())
        {
            final Dimension retainedSize = getRetainedSize();
            super.setPreferredSize((retainedSize == null) ? preferredSize : retainedSize);
        }
        else
        {
            super.setPreferredSize(preferredSize);
        }
    }

    @Override
    public void setSize(Dimension d)
    {
        if (isRetainDialogSizeEnabled())
        {
            final Dimension retainedSize = getRetainedSize();
            super.setSize((retainedSize == null) ? d : retainedSize);
        }
        else
        {
            super.setSize(d);
        }
    }

    @Override
    public void setSize(int w, int h)
    {
        if (isRetainDialogSizeEnabled())
        {
            final Dimension retainedSize = getRetainedSize();
            if (retainedSize == null)
            {
                super.setSize(w, h);
            }
            else
            {
                super.setSize(retainedSize.width, retainedSize.height);
            }
        }
        else
        {
            super.setSize(w, h);
        }
    }

    public static class DialogUtils
    {

        /**
         * Created on the first call to instance and shared by all dialogs afterwards.
         */
        private static DialogUtils instance = null;
        private final DialogPreferences preferences = new DialogPreferences();

        private DialogUtils()
        {
        }

        public static DialogUtils instance()
        {
            if (instance == null)
            {
                instance = new DialogUtils();
            }
            return instance;
        }

        public void initializeDialogProperties(String xml)
        {
            DialogPreferences prefs = null;
            try
            {
                // If decoding throws, the stack trace is printed and an empty preference set is
                // used, so all dialogs fall back to their own sizes.
                prefs = (DialogPreferences) XMLDecoder.decode(xml, new DialogPreferences());
            }
            catch (Exception e)
            {
                e.printStackTrace();
                prefs = new DialogPreferences();
            }
            // A null list is replaced with an empty one so getDialogPreferenceFor can always
            // iterate it.
            preferences.setPreferences((prefs.getPreferences() == null) ? new ArrayList<DialogPreference>() : prefs.getPreferences());
        }

        public DialogPreference getDialogPreferenceFor(String clsName)
        {
            DialogPreference pref = null;
            for (DialogPreference dlgPref : preferences.getPreferences())
            {
                // The first entry with exactly this class name wins; later duplicates are never
                // read.
                if (dlgPref.getClassName().equals(clsName))
                {
                    pref = dlgPref;
                    break;
                }
            }
            return pref;
        }

        public DialogPreferences getDialogPreferences()
        {
            return preferences;
        }

        public String getDialogPropertiesAsXml()
        {
            try
            {
                return XMLEncoder.encode(preferences);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // Returns an empty string when encoding fails.
            return "";
        }
    }
    /**
     * Checks retain dialog size settings and return true if enabled, otherwise
     * returns false.
     * @return true if the dialog size is retained
     */
    public boolean isRetainDialogSizeEnabled() {
        // Retention is on only when the user preference is set and this instance was not built
        // with doNotRetainSize.
        final boolean isSaveDialogSize = UserPreferences.instance().isSaveDialogSize();
        if(isSaveDialogSize) {
            return !doNotRetainDialogSize;
        } else {
            return isSaveDialogSize;
        }
    }
}
