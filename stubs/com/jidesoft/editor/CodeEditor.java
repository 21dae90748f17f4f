/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.editor;

import java.awt.Font;

import javax.swing.JTextArea;

import com.jidesoft.editor.language.LanguageSpec;

/**
 * A plain-text code editor: a text area in a fixed-width font, set up for a language by
 * LanguageSpec.configureCodeEditor.
 */
public class CodeEditor extends JTextArea
{
    private boolean virtualSpaceAllowed = true;
    private LanguageSpec languageSpec;

    public CodeEditor()
    {
        setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        setTabSize(4);
    }

    /** Whether the caret may go past the end of a line (a text area keeps it within the text). */
    public void setVirtualSpaceAllowed(boolean allowed)
    {
        virtualSpaceAllowed = allowed;
    }

    public boolean isVirtualSpaceAllowed()
    {
        return virtualSpaceAllowed;
    }

    public LanguageSpec getLanguageSpec()
    {
        return languageSpec;
    }

    public void setLanguageSpec(LanguageSpec languageSpec)
    {
        this.languageSpec = languageSpec;
    }
}
