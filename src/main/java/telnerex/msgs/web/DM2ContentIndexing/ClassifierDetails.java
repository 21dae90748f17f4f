/*
 * Holds the settings and state of one classifier as a serializable bean. It covers where the
 * dataset and model live, the classifier kind, training progress and sample counts, the provider
 * account, the apps using it and an error slot. Each field has three accessors. The no-arg getter
 * replaces a null field with a default (an empty string, zero, or a new empty object or list) and
 * stores it. The getter taking a flag returns the raw field when the flag is false, and the setter
 * returns this so calls can be chained. The copy constructor makes a deep copy, and getAllFields
 * and Fields give the property names as strings.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassifierDetails implements Serializable 
{ 
	public ClassifierDetails(){
	}
	
	/**
	 * Builds an independent copy of obj. Strings and boxed numbers are re-created, and nested
	 * objects go through their own copy constructors. Enum fields are assigned directly, since
	 * each constant has a single instance. Null fields in obj stay null here instead of taking the
	 * getters' defaults, and a null obj gives an object whose fields are all null.
	 */
	public ClassifierDetails(ClassifierDetails obj) {
		if(obj == null) {
			return;
		}
		
		if(obj.uploadPath != null) {
			uploadPath = new String(obj.uploadPath);
		}
		if(obj.datasetType != null) {
			datasetType = new String(obj.datasetType);
		}
		datasetStorageType = obj.datasetStorageType;
		if(obj.trainDatasetURI != null) {
			trainDatasetURI = new String(obj.trainDatasetURI);
		}
		if(obj.validationDatasetURI != null) {
			validationDatasetURI = new String(obj.validationDatasetURI);
		}
		classifierType = obj.classifierType;
		trainingStatus = obj.trainingStatus;
		if(obj.classifierAccuracy != null) {
			classifierAccuracy = new Float(obj.classifierAccuracy);
		}
		if(obj.validationSamplesUsed != null) {
			validationSamplesUsed = new Integer(obj.validationSamplesUsed);
		}
		if(obj.trainingSamplesUsed != null) {
			trainingSamplesUsed = new Integer(obj.trainingSamplesUsed);
		}
		if(obj.totalSamples != null) {
			totalSamples = new Integer(obj.totalSamples);
		}
		modelStorageType = obj.modelStorageType;
		if(obj.modelURI != null) {
			modelURI = new String(obj.modelURI);
		}
		if(obj.modelGUID != null) {
			modelGUID = new String(obj.modelGUID);
		}
		if(obj.CAUsedInTraining != null) {
			CAUsedInTraining = new ContentAnalyzer(obj.CAUsedInTraining);
		}
		if(obj.syncedContentAnalyzers != null) {
			syncedContentAnalyzers = new ContentAnalyzerDetails(obj.syncedContentAnalyzers);
		}
		if(obj.err != null) {
			err = new Error(obj.err);
		}
		if(obj.lastUploadTime != null) {
			lastUploadTime = new Long(obj.lastUploadTime);
		}
		if(obj.appsUsingClassifier != null) {
			// The new list is sized to the source, and each element is copied, so adding to or
			// editing the copy leaves obj's list unchanged. The null check above means
			// getAppsUsingClassifier() returns the existing list here and never creates one.
			appsUsingClassifier = new ArrayList<AppsUsingClassifier>(obj.getAppsUsingClassifier().size());
			for (AppsUsingClassifier listObj : obj.getAppsUsingClassifier()) {
				appsUsingClassifier.add(new AppsUsingClassifier(listObj));
			}
		}
		provider = obj.provider;
		if(obj.providerCredentialId != null) {
			providerCredentialId = new Integer(obj.providerCredentialId);
		}
		if(obj.accountName != null) {
			accountName = new String(obj.accountName);
		}
		if(obj.accountKey != null) {
			accountKey = new String(obj.accountKey);
		}
	}
	
	/**
	 * With init true this behaves as getUploadPath(), turning null into "" and keeping it. With
	 * init false it returns the field as stored, so a caller can tell an unset value (null) from
	 * an empty one. Every getter(boolean) in this class follows this rule.
	 */
	public String getUploadPath(boolean init) {
		if(init) {
			return getUploadPath();
		}
		return uploadPath;
	}

	/**
	 * The first call on an unset field stores "". After that the field is no longer null, so
	 * getUploadPath(false) also returns "" and the unset state is lost.
	 */
	public String getUploadPath() {
		if(uploadPath == null) {
			uploadPath = "";
		}
		return uploadPath;
	}

	/**
	 * Stores the value as given, and null puts the field back to unset. Returning this allows
	 * chains such as new ClassifierDetails().setUploadPath(p).setDatasetType(t).
	 */
	public ClassifierDetails setUploadPath(String uploadPath) {
		this.uploadPath = uploadPath;
		return this;
	}
	
	public String getDatasetType(boolean init) {
		if(init) {
			return getDatasetType();
		}
		return datasetType;
	}

	public String getDatasetType() {
		if(datasetType == null) {
			datasetType = "";
		}
		return datasetType;
	}

	public ClassifierDetails setDatasetType(String datasetType) {
		this.datasetType = datasetType;
		return this;
	}
	
	/**
	 * Enum fields have no default, so this and getDatasetStorageType() both return null when unset
	 * and the init flag changes nothing. The same holds for classifierType, trainingStatus,
	 * modelStorageType and provider.
	 */
	public EntityStorageType getDatasetStorageType(boolean init) {
		if(init) {
			return getDatasetStorageType();
		}
		return datasetStorageType;
	}

	public EntityStorageType getDatasetStorageType() {
		return datasetStorageType;
	}

	public ClassifierDetails setDatasetStorageType(EntityStorageType datasetStorageType) {
		this.datasetStorageType = datasetStorageType;
		return this;
	}
	
	public String getTrainDatasetURI(boolean init) {
		if(init) {
			return getTrainDatasetURI();
		}
		return trainDatasetURI;
	}

	public String getTrainDatasetURI() {
		if(trainDatasetURI == null) {
			trainDatasetURI = "";
		}
		return trainDatasetURI;
	}

	public ClassifierDetails setTrainDatasetURI(String trainDatasetURI) {
		this.trainDatasetURI = trainDatasetURI;
		return this;
	}
	
	public String getValidationDatasetURI(boolean init) {
		if(init) {
			return getValidationDatasetURI();
		}
		return validationDatasetURI;
	}

	public String getValidationDatasetURI() {
		if(validationDatasetURI == null) {
			validationDatasetURI = "";
		}
		return validationDatasetURI;
	}

	public ClassifierDetails setValidationDatasetURI(String validationDatasetURI) {
		this.validationDatasetURI = validationDatasetURI;
		return this;
	}
	
	public ClassifierType getClassifierType(boolean init) {
		if(init) {
			return getClassifierType();
		}
		return classifierType;
	}

	public ClassifierType getClassifierType() {
		return classifierType;
	}

	public ClassifierDetails setClassifierType(ClassifierType classifierType) {
		this.classifierType = classifierType;
		return this;
	}
	
	public ModelTrainingStatus getTrainingStatus(boolean init) {
		if(init) {
			return getTrainingStatus();
		}
		return trainingStatus;
	}

	public ModelTrainingStatus getTrainingStatus() {
		return trainingStatus;
	}

	public ClassifierDetails setTrainingStatus(ModelTrainingStatus trainingStatus) {
		this.trainingStatus = trainingStatus;
		return this;
	}
	
	public Float getClassifierAccuracy(boolean init) {
		if(init) {
			return getClassifierAccuracy();
		}
		return classifierAccuracy;
	}

	/**
	 * An unset accuracy becomes 0F and is stored. From then on it reads the same as a real
	 * accuracy of zero, even through getClassifierAccuracy(false).
	 */
	public Float getClassifierAccuracy() {
		if(classifierAccuracy == null) {
			classifierAccuracy = 0F;
		}
		return classifierAccuracy;
	}

	public ClassifierDetails setClassifierAccuracy(Float classifierAccuracy) {
		this.classifierAccuracy = classifierAccuracy;
		return this;
	}
	
	public Integer getValidationSamplesUsed(boolean init) {
		if(init) {
			return getValidationSamplesUsed();
		}
		return validationSamplesUsed;
	}

	/**
	 * Like the other Integer counts, this defaults to 0 and stores it. For example, on a fresh
	 * object getValidationSamplesUsed() returns 0, and a later getValidationSamplesUsed(false)
	 * returns 0 instead of null.
	 */
	public Integer getValidationSamplesUsed() {
		if(validationSamplesUsed == null) {
			validationSamplesUsed = 0;
		}
		return validationSamplesUsed;
	}

	public ClassifierDetails setValidationSamplesUsed(Integer validationSamplesUsed) {
		this.validationSamplesUsed = validationSamplesUsed;
		return this;
	}
	
	public Integer getTrainingSamplesUsed(boolean init) {
		if(init) {
			return getTrainingSamplesUsed();
		}
		return trainingSamplesUsed;
	}

	public Integer getTrainingSamplesUsed() {
		if(trainingSamplesUsed == null) {
			trainingSamplesUsed = 0;
		}
		return trainingSamplesUsed;
	}

	public ClassifierDetails setTrainingSamplesUsed(Integer trainingSamplesUsed) {
		this.trainingSamplesUsed = trainingSamplesUsed;
		return this;
	}
	
	public Integer getTotalSamples(boolean init) {
		if(init) {
			return getTotalSamples();
		}
		return totalSamples;
	}

	/**
	 * Nothing in this class checks totalSamples against trainingSamplesUsed plus
	 * validationSamplesUsed. Each count is set and defaulted on its own.
	 */
	public Integer getTotalSamples() {
		if(totalSamples == null) {
			totalSamples = 0;
		}
		return totalSamples;
	}

	public ClassifierDetails setTotalSamples(Integer totalSamples) {
		this.totalSamples = totalSamples;
		return this;
	}
	
	public EntityStorageType getModelStorageType(boolean init) {
		if(init) {
			return getModelStorageType();
		}
		return modelStorageType;
	}

	public EntityStorageType getModelStorageType() {
		return modelStorageType;
	}

	public ClassifierDetails setModelStorageType(EntityStorageType modelStorageType) {
		this.modelStorageType = modelStorageType;
		return this;
	}
	
	public String getModelURI(boolean init) {
		if(init) {
			return getModelURI();
		}
		return modelURI;
	}

	public String getModelURI() {
		if(modelURI == null) {
			modelURI = "";
		}
		return modelURI;
	}

	public ClassifierDetails setModelURI(String modelURI) {
		this.modelURI = modelURI;
		return this;
	}
	
	public String getModelGUID(boolean init) {
		if(init) {
			return getModelGUID();
		}
		return modelGUID;
	}

	public String getModelGUID() {
		if(modelGUID == null) {
			modelGUID = "";
		}
		return modelGUID;
	}

	public ClassifierDetails setModelGUID(String modelGUID) {
		this.modelGUID = modelGUID;
		return this;
	}
	
	public ContentAnalyzer getCAUsedInTraining(boolean init) {
		if(init) {
			return getCAUsedInTraining();
		}
		return CAUsedInTraining;
	}

	/**
	 * Creates and keeps an empty ContentAnalyzer on first access. Callers can therefore fill in
	 * the returned object, and the change stays part of this instance.
	 */
	public ContentAnalyzer getCAUsedInTraining() {
		if(CAUsedInTraining == null) {
			CAUsedInTraining = new ContentAnalyzer();
		}
		return CAUsedInTraining;
	}

	public ClassifierDetails setCAUsedInTraining(ContentAnalyzer CAUsedInTraining) {
		this.CAUsedInTraining = CAUsedInTraining;
		return this;
	}
	
	public ContentAnalyzerDetails getSyncedContentAnalyzers(boolean init) {
		if(init) {
			return getSyncedContentAnalyzers();
		}
		return syncedContentAnalyzers;
	}

	/**
	 * Same lazy creation as getCAUsedInTraining, and the returned object is the stored one, not a
	 * copy.
	 */
	public ContentAnalyzerDetails getSyncedContentAnalyzers() {
		if(syncedContentAnalyzers == null) {
			syncedContentAnalyzers = new ContentAnalyzerDetails();
		}
		return syncedContentAnalyzers;
	}

	public ClassifierDetails setSyncedContentAnalyzers(ContentAnalyzerDetails syncedContentAnalyzers) {
		this.syncedContentAnalyzers = syncedContentAnalyzers;
		return this;
	}
	
	public Error getErr(boolean init) {
		if(init) {
			return getErr();
		}
		return err;
	}

	/**
	 * Reading the error through this getter creates and stores an empty Error. After that,
	 * getErr(false) is non-null even if nothing was ever reported, so check it with init false
	 * when null means no error.
	 */
	public Error getErr() {
		if(err == null) {
			err = new Error();
		}
		return err;
	}

	public ClassifierDetails setErr(Error err) {
		this.err = err;
		return this;
	}
	
	public Long getLastUploadTime(boolean init) {
		if(init) {
			return getLastUploadTime();
		}
		return lastUploadTime;
	}

	/**
	 * An unset lastUploadTime becomes 0 and is stored.
	 */
	public Long getLastUploadTime() {
		if(lastUploadTime == null) {
			lastUploadTime = new Long(0);
		}
		return lastUploadTime;
	}

	public ClassifierDetails setLastUploadTime(Long lastUploadTime) {
		this.lastUploadTime = lastUploadTime;
		return this;
	}
	
	public List<AppsUsingClassifier> getAppsUsingClassifier(boolean init) {
		if(init) {
			return getAppsUsingClassifier();
		}
		return appsUsingClassifier;
	}

	/**
	 * Returns the live list, not a copy, so adding to it changes this object. An unset list
	 * becomes an empty ArrayList first.
	 */
	public List<AppsUsingClassifier> getAppsUsingClassifier() {
		if(appsUsingClassifier == null) {
			appsUsingClassifier = new ArrayList<>();
		}
		return appsUsingClassifier;
	}

	/**
	 * Keeps the caller's list reference, so later changes the caller makes to that list show up
	 * here too.
	 */
	public ClassifierDetails setAppsUsingClassifier(List<AppsUsingClassifier> appsUsingClassifier) {
		this.appsUsingClassifier = appsUsingClassifier;
		return this;
	}
	
	public ClassifierProvider getProvider(boolean init) {
		if(init) {
			return getProvider();
		}
		return provider;
	}

	public ClassifierProvider getProvider() {
		return provider;
	}

	public ClassifierDetails setProvider(ClassifierProvider provider) {
		this.provider = provider;
		return this;
	}
	
	public Integer getProviderCredentialId(boolean init) {
		if(init) {
			return getProviderCredentialId();
		}
		return providerCredentialId;
	}

	/**
	 * An unset providerCredentialId becomes 0 and is stored, so a zero here can also mean no
	 * credential was ever set.
	 */
	public Integer getProviderCredentialId() {
		if(providerCredentialId == null) {
			providerCredentialId = 0;
		}
		return providerCredentialId;
	}

	public ClassifierDetails setProviderCredentialId(Integer providerCredentialId) {
		this.providerCredentialId = providerCredentialId;
		return this;
	}
	
	public String getAccountName(boolean init) {
		if(init) {
			return getAccountName();
		}
		return accountName;
	}

	public String getAccountName() {
		if(accountName == null) {
			accountName = "";
		}
		return accountName;
	}

	public ClassifierDetails setAccountName(String accountName) {
		this.accountName = accountName;
		return this;
	}
	
	public String getAccountKey(boolean init) {
		if(init) {
			return getAccountKey();
		}
		return accountKey;
	}

	public String getAccountKey() {
		if(accountKey == null) {
			accountKey = "";
		}
		return accountKey;
	}

	public ClassifierDetails setAccountKey(String accountKey) {
		this.accountKey = accountKey;
		return this;
	}
	/**
	 * Creates the metadata list on first use. addMetaInfo depends on this, so it never has to
	 * handle a null list itself.
	 */
	public List<NameValue> getMetaInfo() {
		if(metaInfo == null) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public ClassifierDetails setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends through getMetaInfo, which first replaces a null list. Entries are kept in call
	 * order, and adding the same name twice gives two entries.
	 */
	public ClassifierDetails addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Builds the NameValue through its chained setters and passes it to the single-argument
	 * overload.
	 */
	public ClassifierDetails addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list on every call, in field declaration order, so callers may change it
	 * without touching later results. Keep it in step with Fields when a field is added.
	 */
	public static List <String> getAllFields() {
		ArrayList <String> list = new ArrayList<String>();
		list.add("uploadPath");
		list.add("datasetType");
		list.add("datasetStorageType");
		list.add("trainDatasetURI");
		list.add("validationDatasetURI");
		list.add("classifierType");
		list.add("trainingStatus");
		list.add("classifierAccuracy");
		list.add("validationSamplesUsed");
		list.add("trainingSamplesUsed");
		list.add("totalSamples");
		list.add("modelStorageType");
		list.add("modelURI");
		list.add("modelGUID");
		list.add("CAUsedInTraining");
		list.add("syncedContentAnalyzers");
		list.add("err");
		list.add("lastUploadTime");
		list.add("appsUsingClassifier");
		list.add("provider");
		list.add("providerCredentialId");
		list.add("accountName");
		list.add("accountKey");
		return list;
	}

	/**
	 * Each constant's value equals both a getAllFields entry and a field name. The odd constant
	 * _CAUSED_IN_TRAINING maps to "CAUsedInTraining".
	 */
	public interface Fields {
		public static final String UPLOAD_PATH = "uploadPath";
		public static final String DATASET_TYPE = "datasetType";
		public static final String DATASET_STORAGE_TYPE = "datasetStorageType";
		public static final String TRAIN_DATASET_URI = "trainDatasetURI";
		public static final String VALIDATION_DATASET_URI = "validationDatasetURI";
		public static final String CLASSIFIER_TYPE = "classifierType";
		public static final String TRAINING_STATUS = "trainingStatus";
		public static final String CLASSIFIER_ACCURACY = "classifierAccuracy";
		public static final String VALIDATION_SAMPLES_USED = "validationSamplesUsed";
		public static final String TRAINING_SAMPLES_USED = "trainingSamplesUsed";
		public static final String TOTAL_SAMPLES = "totalSamples";
		public static final String MODEL_STORAGE_TYPE = "modelStorageType";
		public static final String MODEL_URI = "modelURI";
		public static final String MODEL_GUID = "modelGUID";
		public static final String _CAUSED_IN_TRAINING = "CAUsedInTraining";
		public static final String SYNCED_CONTENT_ANALYZERS = "syncedContentAnalyzers";
		public static final String ERR = "err";
		public static final String LAST_UPLOAD_TIME = "lastUploadTime";
		public static final String APPS_USING_CLASSIFIER = "appsUsingClassifier";
		public static final String PROVIDER = "provider";
		public static final String PROVIDER_CREDENTIAL_ID = "providerCredentialId";
		public static final String ACCOUNT_NAME = "accountName";
		public static final String ACCOUNT_KEY = "accountKey";
	}

	/**
	 * Fields start as null to mean unset, which the getters turn into defaults. They are
	 * protected, so subclasses in other packages can reach them directly without triggering the
	 * defaults.
	 */
	protected String uploadPath = null;
	protected String datasetType = null;
	protected EntityStorageType datasetStorageType = null;
	protected String trainDatasetURI = null;
	protected String validationDatasetURI = null;
	protected ClassifierType classifierType = null;
	protected ModelTrainingStatus trainingStatus = null;
	protected Float classifierAccuracy = null;
	protected Integer validationSamplesUsed = null;
	protected Integer trainingSamplesUsed = null;
	protected Integer totalSamples = null;
	protected EntityStorageType modelStorageType = null;
	protected String modelURI = null;
	protected String modelGUID = null;
	protected ContentAnalyzer CAUsedInTraining = null;
	protected ContentAnalyzerDetails syncedContentAnalyzers = null;
	protected Error err = null;
	protected Long lastUploadTime = null;
	protected List<AppsUsingClassifier> appsUsingClassifier = null;
	protected ClassifierProvider provider = null;
	protected Integer providerCredentialId = null;
	protected String accountName = null;
	protected String accountKey = null;
	/**
	 * Starts as null and is created lazily by getMetaInfo().
	 */
	protected List<NameValue> metaInfo;
}
