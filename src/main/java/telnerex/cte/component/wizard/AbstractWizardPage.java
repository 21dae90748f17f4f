package telnerex.cte.component.wizard;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import telnerex.cte.component.Utilities;

/**
 * A wizard page of a WizardDialog: a title row, a header panel, the page's own components
 * (componentPanel, which takes the remaining space) and a footer panel, laid out by addComponents.
 * A page tells the dialog that its input changed with fireStateChanged, so that the dialog checks
 * it again (checkValid) and updates its buttons.
 */
public abstract class AbstractWizardPage extends JPanel implements IWizardPage
{
    /** Notify-owners setting shared by the pages of the wizard being run; reset when a wizard starts. */
    public static int isNotifyOwners = 0;
    protected WizardDialog wizard;
    protected JLabel titleLabel = new JLabel();
    protected JPanel headerPanel = new JPanel();
    protected JPanel componentPanel = new JPanel();
    protected JPanel footerPanel = new JPanel();

    private String title;
    private String helpLink;
    private boolean activatedAlreadyCalled;
    private boolean finishAllowed;
    private final List<ChangeListener> changeListeners = new CopyOnWriteArrayList<ChangeListener>();

    public AbstractWizardPage(WizardDialog wizard)
    {
        this.wizard = wizard;
    }

    public IWizardController getWizardController()
    {
        return wizard == null ? null : wizard.getWizardController();
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
        titleLabel.setText(title);
    }

    public String getHelpLink()
    {
        return helpLink;
    }

    public void setHelpLink(String helpLink)
    {
        this.helpLink = helpLink;
    }

    public Component getPanel()
    {
        return this;
    }

    public void activated()
    {
    }

    public void deactivated()
    {
    }

    public boolean checkValid()
    {
        return true;
    }

    public boolean canSkip()
    {
        return false;
    }

    public boolean isFinishAllowed()
    {
        return finishAllowed;
    }

    public void setIsFinishAllowed(boolean finishAllowed)
    {
        this.finishAllowed = finishAllowed;
    }

    /** Whether the page may enable Finish of its own accord (see WizardDialog's button rules). */
    public boolean finishOverrideModify()
    {
        return false;
    }

    /** Whether the page's first activation has built it already. */
    public boolean isActivatedAlreadyCalled()
    {
        return activatedAlreadyCalled;
    }

    public void setActivatedAlreadyCalled(boolean activatedAlreadyCalled)
    {
        this.activatedAlreadyCalled = activatedAlreadyCalled;
    }

    public void addChangeListener(ChangeListener listener)
    {
        if (listener != null && !changeListeners.contains(listener))
            changeListeners.add(listener);
    }

    public void removeChangeListener(ChangeListener listener)
    {
        changeListeners.remove(listener);
    }

    protected void fireStateChanged()
    {
        ChangeEvent event = new ChangeEvent(this);
        for (ChangeListener listener : changeListeners)
            listener.stateChanged(event);
    }

    /** Lays the page out: title, header, components and footer, one under the other. */
    protected void addComponents()
    {
        setLayout(new GridBagLayout());
        addTitle();
        addHeaderPanel();
        addComponentsPanel();
        addFooterPanel();
    }

    /** The page's title in bold over a line. */
    protected void addTitle()
    {
        titleLabel.setText(getTitle());
        titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD));
        titleLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, titleLabel.getForeground()));
        Utilities.addRow(this, null, titleLabel, true);
    }

    protected void addHeaderPanel()
    {
        Utilities.addRow(this, null, headerPanel, true);
    }

    protected void addComponentsPanel()
    {
        Utilities.fillRemaining(this, componentPanel);
    }

    protected void addFooterPanel()
    {
        Utilities.addRow(this, null, footerPanel, true);
    }
}
