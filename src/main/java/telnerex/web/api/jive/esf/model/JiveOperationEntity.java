/*
 * Holds one file operation's details as plain get/set properties for passing between layers: the
 * operation, container guid, the esp file and version ids and their creators, the latest version
 * size, the version count, a CvFileResource and a JiveContainerContext. It has no logic and no
 * validation, so any property may be null until set.
 */
package telnerex.web.api.jive.esf.model;

public class JiveOperationEntity {

	/**
	 * Keep the field and accessor spelling as it stands; the getter and setter names come from it.
	 */
	private JiveOperation		jiveOpertaion;
	private String				containerGuid;
	private String				espFileId;
	private String				espVersionId;
	private String				espFileCreator;
	private String				espVersionCreator;
	/**
	 * Boxed, so null means the size is unknown; unboxing it to long while null throws
	 * NullPointerException.
	 */
	private Long				latestVersionSize;
	/**
	 * Boxed like the size; null until set, and unboxing null throws.
	 */
	private Integer				versionCount;
	private CvFileResource		cvFileResource;
	private JiveContainerContext	jiveContainerContext;
	
	public Integer getVersionCount() {
		return versionCount;
	}
	public void setVersionCount(Integer versionCount) {
		this.versionCount = versionCount;
	}

	public CvFileResource getCvFileResource() {
		return cvFileResource;
	}
	public void setCvFileResource(CvFileResource cvFileResource) {
		this.cvFileResource = cvFileResource;
	}
	public JiveOperation getJiveOpertaion() {
		return jiveOpertaion;
	}
	public void setJiveOpertaion(JiveOperation jiveOpertaion) {
		this.jiveOpertaion = jiveOpertaion;
	}
	public String getContainerGuid() {
		return containerGuid;
	}
	public void setContainerGuid(String containerGuid) {
		this.containerGuid = containerGuid;
	}
	public String getEspFileId() {
		return espFileId;
	}
	public void setEspFileId(String espFileId) {
		this.espFileId = espFileId;
	}
	public String getEspVersionId() {
		return espVersionId;
	}
	public void setEspVersionId(String espVersionId) {
		this.espVersionId = espVersionId;
	}
	public String getEspFileCreator() {
		return espFileCreator;
	}
	public void setEspFileCreator(String espFileCreator) {
		this.espFileCreator = espFileCreator;
	}
	public String getEspVersionCreator() {
		return espVersionCreator;
	}
	public void setEspVersionCreator(String espVersionCreator) {
		this.espVersionCreator = espVersionCreator;
	}
	public JiveContainerContext getJiveContainerContext() {
		return jiveContainerContext;
	}
	public void setJiveContainerContext(JiveContainerContext jiveContainerContext) {
		this.jiveContainerContext = jiveContainerContext;
	}
	public Long getLatestVersionSize() {
		return latestVersionSize;
	}
	public void setLatestVersionSize(Long latestVersionSize) {
		this.latestVersionSize = latestVersionSize;
	}

	
}
