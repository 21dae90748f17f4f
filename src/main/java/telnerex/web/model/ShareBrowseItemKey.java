/*
 * Key of the per-request map of shared browse paths: a client id, a parent share folder id and a
 * path. Two keys are equal when all three are.
 */
package telnerex.web.model;

import java.util.Objects;

public class ShareBrowseItemKey {
    private Integer clientId;
    private Integer shareFolderId;
    private String path;

    public Integer getClientId() {
        return clientId;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public Integer getShareFolderId() {
        return shareFolderId;
    }

    public void setShareFolderId(Integer shareFolderId) {
        this.shareFolderId = shareFolderId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int hashCode() {
        return Objects.hash(clientId, shareFolderId, path);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ShareBrowseItemKey)) {
            return false;
        }
        ShareBrowseItemKey other = (ShareBrowseItemKey) obj;
        return Objects.equals(clientId, other.clientId) && Objects.equals(shareFolderId, other.shareFolderId)
                && Objects.equals(path, other.path);
    }
}
