/*
 * Edits the stamp-media options of a task's library option through bound form controls. The panel
 * binds directly to the task's StampMedia object, so user edits go straight into the task. Two
 * radio buttons bound to the same property choose between values false and true of
 * useLabellingScheme. That property also drives whether the media identifier row can be edited. A
 * description field is bound to the task itself rather than to the stamp-media options.
 */
package telnerex.schedule.admin;

import telnerex.cte.binder.ValueModelUtil;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.Enabler;
import telnerex.cte.component.JSLabel;
import telnerex.ida.common.Utils;
import telnerex.msgs.TMMsg.LibraryOption;
import telnerex.msgs.TMMsg.StampMedia;
import telnerex.schedule.CVTask;

import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Panel for stamp media option.
 *
 */
public class StampMediaPanel extends BindingPanel implements LibraryOption.Fields, StampMedia.Fields {

    private CVTask task;

    public StampMediaPanel(CVTask task)
    {
        // The binding source must exist before any field is created, so the stamp-media object is
        // handed to the superclass before init runs.
        super(task.getJob().getOptions().getAdminOpts().getLibraryOption()
                .getStampMedia());
        this.task = task;
        init();
    }

    private void init()
    {
        // The field is bound to the mediaLabel property of the stamp-media options.
        final JTextField mediaIdentifierTf = createTextField("mediaLabel");

        // The replacement document caps the label at 256 characters. For example, with 250
        // characters present a 6-character paste is accepted (total 256), but a 10-character paste
        // (total 260) is dropped whole rather than cut to fit.
        mediaIdentifierTf.setDocument(new PlainDocument() {
            @Override
            public void insertString(int offs, String str, AttributeSet a)
                        throws BadLocationException
            {
                if (mediaIdentifierTf.getText().length() > 256
                        || mediaIdentifierTf.getText().length() + str.length() > 256)
                {
                    return;
                }
                super.insertString(offs, str, a);
            }
        });

        // Both buttons bind to useLabellingScheme, and the second argument is the value each one
        // writes: false for the first, true for the second.
        Utils.addRow(this, createRadioButton("useLabellingScheme", false));
        Utils.addRow(this, createRadioButton("useLabellingScheme", true));

        JPanel twoCols = new JPanel(new GridBagLayout());

        Utils.addRow(twoCols, new JSLabel(
                AdminStringBank.media_identifier.getI18n()), mediaIdentifierTf, true);

        Utils.addRow(this, twoCols);

        // The media identifier row is switched on and off from the current value of
        // useLabellingScheme, so the text field follows the radio choice.
        Enabler enabler =
                new Enabler(model.getModel("useLabellingScheme"));
        enabler.enable(twoCols);

        Utils.addRow(this, UIFactory.createDescriptionUI(
                ValueModelUtil.createValueModel(task.getTask(), "description")));
    }
}
