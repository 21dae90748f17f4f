/*
 * Builds a conversation tab for a CommunicationMessage. The constructor stores the message, the
 * context and an optional title prefix, then initUI sets the tab title from the recipients and
 * embeds a UserCommunicatorPanel. load, reached through loadFeature, pushes the currently held
 * message into the panel. refreshCommunicationMessage only replaces that held message, so a
 * refreshed message reaches the panel on the next load. Ctrl+S shows a warning and then a save
 * dialog that writes the panel's conversation as RTF markup or, after a second confirmation, as
 * plain text, and closing the feature stops the panel's timer.
 */
package telnerex.features.UserCommunicator;

import telnerex.components.StringBank;
import telnerex.cte.component.KeyHandler;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.GuiServer.CommunicationMessage;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

public class PureJavaUserCommunicatorFeature extends UserCommunicatorFeature implements KeyHandler {

    String defaultFileName = "conversation";
    CommunicationMessage message = new CommunicationMessage();
    IContext context;
    /**
     * Optional title prefix; when non-null its toString replaces the recipient names in the tab
     * title.
     */
    Object extra = null;
    public UserCommunicatorPanel userCommunicatorPanel;
    JLabel lastMessageLabel = null;

    public PureJavaUserCommunicatorFeature(CommunicationMessage message, IContext context, Object extra1) {
        super(message, context);
        this.message = message;
        this.context = context;
        this.extra = extra1;
        // Called last because it reads message and extra, which must already be assigned.
        initUI();

    }

    public void initUI() {
        // Copies the recipients so that removing the local user below changes only this list and
        // not the message.
        List<UserEntity> userList = new ArrayList<>(this.message.getToUsersList());

        // The local user is dropped only when there are several recipients; with a single
        // recipient that entry is kept so the title still has a name.
        if(userList.size() > 1) {
            userList.remove(CommCellRuntimeContext.instance(context).getUserEntity());
        }

        if(this.extra != null) {
            setTabTitle(this.extra.toString() + UserCommunicatorStringBank.Conversation_Title.getI18n());
        } else if(userList.size() > 1) {
            StringBuilder sb = new StringBuilder();
            for (UserEntity user : userList) {
                sb.append(user.getUserName()).append(",");
            }
            // Each name is followed by a comma and the last comma is deleted, so recipients a and
            // b give "a,b" followed by the localized title suffix.
            setTabTitle((sb.deleteCharAt(sb.length() -1).toString()) + UserCommunicatorStringBank.Conversation_Title.getI18n());
        } else {
            // Reached with zero or one recipient; an empty recipient list makes get(0) throw.
            setTabTitle(userList.get(0).getUserName() + UserCommunicatorStringBank.Conversation_Title.getI18n());
        }

        userCommunicatorPanel = new UserCommunicatorPanel(message, context);
        setLayout(new BorderLayout());
        userCommunicatorPanel.setMinimumSize(new Dimension(100, 100));
        add(userCommunicatorPanel, BorderLayout.CENTER);
        setMinimumSize(new Dimension(100, 100));
    }

    public void load() {
        // Uses the message field, which refreshCommunicationMessage may have replaced since
        // construction.
        userCommunicatorPanel.updateConversation(this.message);
    }

    /**
     * Stops the conversation timer when the feature is closed.
     */
    public boolean featureClosing() {
        userCommunicatorPanel.stopTimer();
        return true;
    }


    @Override
    public void refreshCommunicationMessage(CommunicationMessage msg) {
        // Only the field is updated; the panel shows the new message after the next load call.
        this.message = msg;
    }


    public void loadFeature() {
        load();
    }

    public void handleKeyEvent(KeyEvent e) {
        if (e.isControlDown() && (e.getKeyCode() == KeyEvent.VK_S)) {
            // The warning is modal, so the save dialog opens only after the user dismisses it.
            JOptionPane.showMessageDialog(BaseFrame.getInstance(), UserCommunicatorStringBank.save_conversation_message_1.getI18n(), StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE);
            saveConversationAction();
        }
    }

    private void saveConversationAction() {
        JFileChooser chooser = new JFileChooser();
        FileFilter filter1 = new FileFilter() {
            @Override
            public String getDescription() {
                return "Text Document";
            }

            @Override
            public boolean accept(File fil) {
                if (fil.isDirectory()) {
                    return true;
                } else if (fil.getName().toLowerCase().endsWith(".txt")) {
                    return true;
                } else {
                    return false;
                }
            }
        };
        FileFilter filter2 = new FileFilter() {
            @Override
            public String getDescription() {
                return "RTF Document";
            }

            @Override
            public boolean accept(File fil) {
                if (fil.isDirectory()) {
                    return true;
                } else if (fil.getName().toLowerCase().endsWith(".rtf")) {
                    return true;
                } else {
                    return false;
                }
            }
        };
        // Both calls set the current filter, so the RTF filter is active when the dialog opens,
        // matching the suggested name conversation.rtf.
        chooser.setFileFilter(filter1);
        chooser.setFileFilter(filter2);
        chooser.setSelectedFile(new File("conversation.rtf"));
        // Keeps the extension of the suggested file name in step with whichever filter the user
        // picks.
        chooser.addPropertyChangeListener("fileFilterChanged", new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent pce) {
                FileFilter tempFilter = chooser.getFileFilter();
                if (tempFilter.getDescription().contentEquals("RTF Document")) {
                    chooser.setSelectedFile(new File("conversation.rtf"));
                } else if(tempFilter.getDescription().contentEquals("Text Document")) {
                    chooser.setSelectedFile(new File("conversation.txt"));
                }
            }
        });
        // Only the two custom filters are offered, so getFileFilter below returns one of them.
        chooser.setAcceptAllFileFilterUsed(false);
        int resturn = chooser.showSaveDialog(this);
        if (resturn == JFileChooser.APPROVE_OPTION) {
            try {
                String destPath = UTF8String.emptyString;
                FileFilter destFileFilter = chooser.getFileFilter();
                String fullPath = chooser.getSelectedFile().getCanonicalPath();
                // Directory part up to and including the last backslash; with no backslash
                // lastIndexOf gives -1 and location is empty.
                String location = fullPath.substring(0, 1 + fullPath.lastIndexOf('\\'));
                // Double quotes in the typed name become spaces and the result is trimmed.
                String filename = (chooser.getSelectedFile()
                        .getName()).replace("\"", " ").trim();
                // The dot test runs on the whole canonical path; with no dot the extension of the
                // active filter is appended, e.g. C:\docs\chat under the Text filter becomes
                // C:\docs\chat.txt.
                if (!chooser.getSelectedFile().getCanonicalPath().contains(".")) {

                    if (destFileFilter.getDescription().contentEquals("RTF Document")) {
                        filename = location + filename + ".rtf";
                    } else if(destFileFilter.getDescription().contentEquals("Text Document")) {
                        filename = location + filename + ".txt";
                    }
                } else {
                    filename = location + filename;

                }
                // An existing file is replaced only after a yes; a no reopens the whole save
                // dialog through a recursive call.
                if (new File(filename).exists()) {
                    if (JOptionPane.showConfirmDialog(chooser, UserCommunicatorStringBank.File_Overwrite_Confirmation_Message.getI18n(),
                            StringBank.CONFIRMATION_1.getI18n(),
                            JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                        // Opening the stream truncates the file before the content choice is made,
                        // so declining the plain text prompt leaves it empty.
                        FileOutputStream out = new FileOutputStream(filename);
                        if (filename.endsWith(".rtf")) {
                            // getBytes encodes with the platform default charset.
                            out.write(userCommunicatorPanel.getChatConversation().getBytes());
                        } else {
                            // Any name not ending in .rtf is treated as plain text and needs this
                            // extra confirmation.
                            if (JOptionPane.showConfirmDialog(BaseFrame.getInstance(),
                                    UserCommunicatorStringBank.save_conversation_message_2.getI18n(),
                                    StringBank.CONFIRMATION_1.getI18n(),
                                    JOptionPane.YES_NO_OPTION)
                                    == JOptionPane.YES_OPTION) {
                                try {
                                    out.write(userCommunicatorPanel.getChatPlainText().getBytes());
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                        out.close();

                    } else {
                        saveConversationAction();
                    }

                } else {
                    // Same write sequence as the overwrite branch, for a file that does not yet
                    // exist.
                    FileOutputStream out = new FileOutputStream(filename);
                    if (filename.endsWith(".rtf")) {
                        out.write(userCommunicatorPanel.getChatConversation().getBytes());
                    } else {
                        if (JOptionPane.showConfirmDialog(BaseFrame.getInstance(),
                                UserCommunicatorStringBank.save_conversation_message_2.getI18n(),
                                StringBank.CONFIRMATION_1.getI18n(),
                                JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                            try {
                                out.write(userCommunicatorPanel.getChatPlainText().getBytes());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }
                    }
                    out.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

}
