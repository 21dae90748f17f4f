/*
 * Adapts a component and a text field to BrowseString. setSrcPath writes the path's toString into
 * the field, and repaint repaints the component passed as the dialog, not the field.
 */
package telnerex.client.clientbrowse;

import java.awt.Component;

import javax.swing.text.JTextComponent;

public class BrowseStringImpl implements BrowseString
{
    Component m_dialog;

    JTextComponent m_field;

    public BrowseStringImpl(Component dialog,JTextComponent field)
    {

        m_dialog = dialog;
        m_field = field;
    }

    @Override
    public void repaint()
    {
        m_dialog.repaint();

    }

    @Override
    public void setSrcPath(Object src)
    {
        m_field.setText(src.toString());
    }
}
