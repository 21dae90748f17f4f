package telnerex.web.core.blockapplicationservice;

import java.util.ArrayList;

/**
 * Holds the loaded block configuration: the applications list, a new-installation SP threshold and
 * free-form comments.
 */
public class BlockableApplicationConfig {

    ArrayList<String> comments;
    Integer newInstallationSpThreshold;

    ArrayList<BlockableApplication> applications;

    public ArrayList<BlockableApplication> getApplications() {
        return applications;
    }

    public void setApplications(ArrayList<BlockableApplication> applications) {
        this.applications = applications;
    }

    public Integer getNewInstallationSpThreshold() {
        return newInstallationSpThreshold;
    }

    public void setNewInstallationSpThreshold(Integer newInstallationSpThreshold) {
        this.newInstallationSpThreshold = newInstallationSpThreshold;
    }

    /**
     * Drops the comments by setting the list to null. No getter exposes them, so only code in this
     * package can reach them, through the field.
     */
    public void clearComments() {
        comments = null;
    }
}
