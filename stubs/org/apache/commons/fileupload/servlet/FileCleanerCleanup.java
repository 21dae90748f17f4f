/*
 * Replacement for commons-fileupload's FileCleanerCleanup for Jakarta servlet contexts (the 1.x
 * library's listener takes javax.servlet types): keeps one FileCleaningTracker in the servlet
 * context, which deletes the temporary files of uploads once their items are garbage collected,
 * and stops it when the context is destroyed.
 */
package org.apache.commons.fileupload.servlet;

import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletContextEvent;
import jakarta.servlet.ServletContextListener;

import org.apache.commons.io.FileCleaningTracker;

public class FileCleanerCleanup implements ServletContextListener {

    public static final String FILE_CLEANING_TRACKER_ATTRIBUTE = FileCleanerCleanup.class.getName() + ".FileCleaningTracker";

    public static FileCleaningTracker getFileCleaningTracker(ServletContext servletContext) {
        return (FileCleaningTracker) servletContext.getAttribute(FILE_CLEANING_TRACKER_ATTRIBUTE);
    }

    public static void setFileCleaningTracker(ServletContext servletContext, FileCleaningTracker tracker) {
        servletContext.setAttribute(FILE_CLEANING_TRACKER_ATTRIBUTE, tracker);
    }

    @Override
    public void contextInitialized(ServletContextEvent event) {
        setFileCleaningTracker(event.getServletContext(), new FileCleaningTracker());
    }

    @Override
    public void contextDestroyed(ServletContextEvent event) {
        FileCleaningTracker tracker = getFileCleaningTracker(event.getServletContext());
        if (tracker != null) {
            tracker.exitWhenFinished();
        }
    }
}
