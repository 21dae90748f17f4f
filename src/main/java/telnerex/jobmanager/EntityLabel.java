/*
 * Label that can act as a link to an entity. With isEntity set, setText shows the HTML-escaped
 * text underlined with a hand cursor, unless the text cannot name a single entity. A left click
 * then asks EntityListener, for the label's context, to navigate, passing the held job if any,
 * else the entity object. A right click offers to copy the plain text. setJob can store a job
 * clone with the other side's client or media agent names blanked, so navigation reaches the
 * chosen side.
 */
package telnerex.jobmanager;

import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.IdNameItem;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.apache.commons.lang.StringEscapeUtils;

public class EntityLabel extends JSLabel implements MouseListener{
    private static final long serialVersionUID = 1L;

    /**
     * Which side of a job the label shows; setJob uses it to pick the names to blank.
     */
    public static enum entityType {
        CLIENT, MEDIA_AGENT, SOURCE, DESTINATION
    };

    private IContext context;

    private EntityType entity;

    /**
     * Link mode; setText clears it for good when a text is not linkable, so later texts show
     * plain.
     */
    private boolean isEntity = false;

    /**
     * Job handed to navigation; when set, it is used instead of entityObj.
     */
    private CXJob aJob;

    private GenericEntity entityObj;

    /**
     * Only the IContext constructors add the mouse listener; labels from the text constructors
     * have no context and no click or copy handling.
     */
    public EntityLabel(String theText) {
        super(theText);
    }

    public EntityLabel(String theText, boolean isEntity, EntityType entity) {
        super(theText);
        this.isEntity = isEntity;
        this.entity = entity;
    }

    public EntityLabel(IContext context, final boolean isEntity, final EntityType entity) {
        this(context, isEntity, entity, null, null);
    }

    public EntityLabel(IContext context, final boolean isEntity, final EntityType entity,
            final CXJob aJob) {
        this(context, isEntity, entity, aJob, null);
    }

    public EntityLabel(IContext context, final boolean isEntity, final EntityType entity,
            final CXJob aJob, final GenericEntity entityObj) {
        this.context = context;
        this.isEntity = isEntity;
        this.entity = entity;
        this.entityObj = entityObj;
        this.aJob = aJob;
        this.addMouseListener(this);
    }

    /**
     * Returns false for texts that are not one entity name: the all-copies or all labels of a
     * storage policy copy, any text with a comma such as "a, b", one fixed app type name, and a
     * library's loading placeholder.
     */
    private boolean isLinkApplicable(String labelText) {
        if (((entity == EntityType.STORAGE_POLICY_COPY_ENTITY) && ((labelText
                .equals(StringBank.ALL_COPIES_1.getI18n()) || labelText.equals(StringBank.ALL
                .getI18n()))))
                || (labelText.contains(","))
                || ((entity == EntityType.APPTYPE_ENTITY) && labelText
                        .equalsIgnoreCase("CommServe Management"))
                || ((entity == EntityType.LIBRARY_ENTITY) && labelText
                        .equals(StringBank.LOADING_DOTS.getI18n()))) {
            return false;
        }
        return true;
    }

    public void setText(String text) {
        if (isEntity) {
            if (!isLinkApplicable(text)) {
                super.setText(text);
                // The label stays plain from now on, even for later linkable texts.
                isEntity = false;
            }
            else {
                // Escaping first keeps text such as "A<B" from breaking the HTML wrapper; it
                // becomes "A&lt;B".
                String escapedText = StringEscapeUtils.escapeHtml(text);
                super.setText("<html><u>" + escapedText + "</u>" + "</html>");
                this.setCursor(java.awt.Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            }
        }
        else {
            super.setText(text);
        }
    }

    public String getPlainText() {
        if (isEntity) {
            // Strips the tags added by setText, so "<html><u>a</u></html>" gives "a"; escaped
            // entities such as "&amp;" stay as they are.
            return super.getText().replaceAll("\\<.*?>", "");
        }
        // Non-link labels hold the text exactly as set.
        return super.getText();
    }

    public EntityType getEntityType() {
        return entity;
    }

    public boolean isEntity() {
        return isEntity;
    }

    public void setIsEntity(boolean isEntity) {
        this.isEntity = isEntity;
    }

    public void setEntityType(EntityType entity) {
        this.entity = entity;
    }

    public void setJob(CXJob job, entityType types) {
        // Works on the object returned by clone, so the caller's job is not changed by the
        // blanking below.
        CXJob cxJob = (CXJob) job.clone();
        if (entity == EntityType.CLIENT_ENTITY) {
            // CLIENT blanks the destination client, DESTINATION blanks the source client; the
            // other kinds keep both.
            switch (types) {
                case CLIENT:
                    cxJob.setDstClient(new IdNameItem(0, ""));
                    break;
                case DESTINATION:
                    cxJob.setClient(new IdNameItem(0, ""));
                    break;
                default:
                    break;
            }
        }
        else if (entity == EntityType.MEDIAAGENT_ENTITY) {
            // Keeps the name of one media agent: DESTINATION keeps the destination, MEDIA_AGENT
            // the main one, SOURCE the source.
            switch (types) {
                case DESTINATION:
                    cxJob.setMAName("");
                    cxJob.setSrcMaName("");
                    break;
                case MEDIA_AGENT:
                    cxJob.setSrcMaName("");
                    cxJob.setDestMaName("");
                    break;
                case SOURCE:
                    cxJob.setMAName("");
                    cxJob.setDestMaName("");
                    break;
                default:
                    break;
            }
        }
        // For other entity types the clone is stored unchanged.
        this.aJob = cxJob;
    }

    public void setJob(CXJob job) {
        // Stores the job as given, with no clone or blanking.
        this.aJob = job;
    }

    //region mouse listeners overriden methods
    public void mouseClicked(MouseEvent e) {
        // The copy menu is offered on every label, link or not.
        if (SwingUtilities.isRightMouseButton(e)) {
            JPopupMenu popupMenu = new JPopupMenu();
            CTEAction copyAction = new CTEAction(CteStringBank.Copy.getI18n()) {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Clipboard access runs in a privileged block.
                    AccessController.doPrivileged(new PrivilegedAction<Object>() {
                        public Object run() {
                            DescriptionPanel.Clipboard.copy(EntityLabel.this.getPlainText());
                            return null;
                        }
                    });
                }
            };

            popupMenu.add(copyAction);
            popupMenu.show(this, e.getX(), e.getY());
        }
        else if (isEntity()) {
            // The wait cursor covers the navigator call; afterwards the default cursor is set,
            // even if neither job nor entity object was there.
            this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            if (aJob != null) {
                EntityListener.getInstance(context).navigator(entity, aJob, null, null);
            }
            else if (entityObj != null) {
                EntityListener.getInstance(context).navigator(entity, null, entityObj, null);
            }
            this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    //endregion

    public String toString() {
        // For a link label this returns the HTML form, not getPlainText.
        return getText();
    }
}
