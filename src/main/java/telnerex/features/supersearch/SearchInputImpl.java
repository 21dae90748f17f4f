/*
 * Holds one set of search criteria and turns it into a SearchRequest, or rebuilds it from one.
 * Most field criteria live in searchMap, keyed by SearchField, as strings, time ranges or string
 * lists. Query options live in optionMap and entity fields in entityMap, with the remaining
 * settings in plain fields. getSearchRequest hands this object to DM290StructureConverter and then
 * appends similarity parameters. The inner NewDm2MsgToMainCriteria reverses that path: it reads a
 * CVSearchReq and writes straight into these maps and fields. When the context carries an initial
 * input, the constructor rebuilds from that input and ignores the request it was given.
 */
package telnerex.features.supersearch;

import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.xml.SearchCriteriaDef;
import telnerex.cte.util.EnumUtil;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.TimeRangeType;
import telnerex.msgs.DM2.SearchCriteria;
import telnerex.msgs.DM2.SearchField;
import telnerex.msgs.DM2ContentIndexing.CIEngineSelection;
import telnerex.msgs.DM2ContentIndexing.CIServer;
import telnerex.msgs.DM2ContentIndexing.CVDiscoveryFilter;
import telnerex.msgs.DM2ContentIndexing.CVGalaxySecurityClient;
import telnerex.msgs.DM2ContentIndexing.CVGalaxySecurityGroup;
import telnerex.msgs.DM2ContentIndexing.CVSearchGroup;
import telnerex.msgs.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.DM2ContentIndexing.CvAdvancedSearchGroup;
import telnerex.msgs.DM2ContentIndexing.FieldValue;
import telnerex.msgs.DM2ContentIndexing.GResultItem;
import telnerex.msgs.DM2ContentIndexing.GroupName;
import telnerex.msgs.DM2ContentIndexing.IRBooleanOperator;
import telnerex.msgs.DM2ContentIndexing.Modifier;
import telnerex.msgs.DM2ContentIndexing.ModifierType;
import telnerex.msgs.DM2ContentIndexing.ModifierValue;
import telnerex.msgs.DM2ContentIndexing.SearchParameters;
import telnerex.msgs.DM2ContentIndexing.SearchRequest;
import telnerex.msgs.DM2ContentIndexing.SearchSimilarVals;
import telnerex.msgs.DM2ContentIndexing.ValueDataType;
import telnerex.msgs.DM2ContentIndexing.ValueType;
import telnerex.msgs.databrowse.Criteria;
import telnerex.net.GUIMessage;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Holds the user selected search criteria and converts it to and from a {@link SearchRequest}.
 */
public class SearchInputImpl implements SearchInput, SearchInput.AdvancedSearchInput {
	
	/**
	 * Supplies the application id for the multi-index check and is handed to
	 * DM290StructureConverter when a request is built.
	 */
	private SearchContext context;
	
	/**
	 * Values are of mixed types: String for single-value fields, CVTimeRange for the three date
	 * fields, and List<String> for list fields. Each getter casts to the type it expects.
	 */
	private HashMap<SearchField, Object> searchMap = new HashMap<SearchField, Object>();
	/**
	 * Maps entity field names to their values joined with ";". It is filled from the request's
	 * entity group.
	 */
	private HashMap<String,String>entityMap = new HashMap<String, String>();
	/**
	 * Maps query-option names to flags. A missing key reads as false through getBoolean.
	 */
	private HashMap<String, Boolean> optionMap = new HashMap<String, Boolean>();
	
	private boolean oldSearch = false;
	private boolean isCaseInSensitive = false;
	private String language = "";
	private String sortBy;
	/**
	 * Used as the sort direction until setSortDirection or a SORT_STYLE query parameter replaces
	 * it.
	 */
	private String sortStyle = "DESCENDING";
	
	/**
	 * Sample size of one unless set by the caller or by the request's processing info.
	 */
	private int sampling = 1;
	private int pageSize = 0;
	private int optionsFlag;
	private int backupsetId;
	
	private List<Integer> clientList = new ArrayList<Integer>();
	private List<Integer> clientGroupList = new ArrayList<Integer>();
	private List<Integer> idaList = new ArrayList<Integer>();
	
	private String contentString;
	private String searchWithInResult;
	

	private CIEngineSelection ciEngineSelection = new CIEngineSelection();
	
	private SearchCriteria fileCriteria;
	private SearchCriteria emailCriteria;
	private SearchCriteria fqlCriteria;
	private SearchSimilarVals similarityType;
	private ResultItem rs;
	private SearchContext.SearchByJobOptions searchByJobOptions;
	/**
	 * Each instance gets a fresh random UUID, including copies made with the copy constructor,
	 * unless setFindGuid replaces it.
	 */
	private String findGuid;
	
	public SearchInputImpl(SearchContext context) {
		this(context, null);
	}
	
	/**
	 * Copies by building a full SearchRequest from the other input and replaying it through the
	 * converter. The new object gets its own maps and lists rather than sharing the source's.
	 */
	public SearchInputImpl(SearchInputImpl input) {
		this(input.context, input.getAdvancedSearchInput().getSearchRequest());
	}
	
	/**
	 * A null searchRequest with no initial input in the context leaves every criterion at its
	 * default.
	 */
	public SearchInputImpl(SearchContext context, SearchRequest searchRequest) {
		this.context = context;
		findGuid = UUID.randomUUID().toString();
		
		// An initial input in the context takes precedence, so its request replaces the
		// searchRequest argument. That request is built with this object's similarity fields,
		// which are still null here, so no similarity parameters are added.
		if(context.getInitSearchInput() != null) {
			searchRequest = getSearchRequest((SearchInputImpl) context.getInitSearchInput());
		}

		if(searchRequest != null) {
			// The converter writes into this object's maps and fields through the outer-instance
			// reference.
			NewDm2MsgToMainCriteria converter = new NewDm2MsgToMainCriteria(this);
			converter.populateSearchCriteriaMap(searchRequest.getSearchReq90());
		}
		else {
			if(context.getInitSearchInput() != null) {
				NewDm2MsgToMainCriteria converter = new NewDm2MsgToMainCriteria(this);
				converter.populateSearchCriteriaMap(context.getInitSearchInput().getAdvancedSearchInput().getSearchRequest().getSearchReq90());
			}
		}
	}
	
	@Override
	public SearchContext getContext() {
		return context;
	}
	
	public SearchInput.AdvancedSearchInput getAdvancedSearchInput() {
		return this;
	}
	 
    private void setValue(SearchField criterion, Object value) {
    	searchMap.put(criterion, value);
    }
    
    /**
     * The range type comes from EnumUtil, which resolves the integer to a TimeRangeType constant.
     */
    private void setCvTimeValue(SearchField criterion, int fromTime, int toTime, int type) {
    	
    	CVTimeRange cvTimeRange = new CVTimeRange();
    	cvTimeRange.setFromTime(Integer.parseInt(String.valueOf(fromTime)));
    	cvTimeRange.setToTime(Integer.parseInt(String.valueOf(toTime)));
    	
    	cvTimeRange.setType((TimeRangeType)EnumUtil.getEnum(TimeRangeType.class, type));
    	
    	searchMap.put(criterion, cvTimeRange);
    }
    
    private String getValue(SearchField criterion) {
    	// Reads as "" when the field is absent. The same happens when buildString stored null for
    	// an empty value list. The cast expects a String, so this suits only single-value fields.
    	return (String) (searchMap.get(criterion) == null ? "" : searchMap.get(criterion));
    }
    
    private int getFromTime(SearchField criterion) {
    	// Returns 0 when the date field is unset. A set value must be a CVTimeRange, written
    	// either by setCvTimeValue or by the request converter.
    	return searchMap.get(criterion) == null ? 0 : ((CVTimeRange) searchMap.get(criterion)).getFromTime();
    }
    
    private int getToTime(SearchField criterion) {
    	return searchMap.get(criterion) == null ? 0 : ((CVTimeRange) searchMap.get(criterion)).getToTime();
    }
    
    private int getNamedTime(SearchField criterion) {
    	return -1;
    }
    
    @Override
    public String getContentString() {
    	return contentString;
    }

    @Override
    public String getFileSearchFolder() {
        return getValue(SearchField.folder);
    }

    @Override
    public String getNamePattern() {
        return getValue(SearchField.fileName);
    }

    /** {@inheritDoc} */
    public int getModifiedFromDate() {
        return getFromTime(SearchField.modifiedTime);
    }

    /** {@inheritDoc} */
    public int getModifiedToDate() {
        return getToTime(SearchField.modifiedTime);
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getReceiveFromDate() {
        return getFromTime(SearchField.receivedTime);
    }

    public int getReceiveToDate() {
        return getToTime(SearchField.receivedTime);
    }

    public int getSampling() {
        return sampling;
    }

    /** {@inheritDoc} */
    public String getSubject() {
        return getValue(SearchField.subject);
    }

    /** {@inheritDoc} */
    public String getFrom() {
    	return getValue(SearchField.from);
    }

    /** {@inheritDoc} */
    public String getBCC() {
    	return getValue(SearchField.bcc);
    }

    /** {@inheritDoc} */
    public String getCC() {
    	return getValue(SearchField.cc);
    }

    /** {@inheritDoc} */
    public String getTo() {
    	return getValue(SearchField.to);
    }

    /** {@inheritDoc} */
    public String getAttachmentName() {
    	return getValue(SearchField.attachment);
    }

    /** {@inheritDoc} */
    public int getToTime() {
        return getToTime(SearchField.backupJobTime);
    }

    /** {@inheritDoc} */
    public int getFromTime() {
        return getFromTime(SearchField.backupJobTime);
    }

    /** {@inheritDoc} */
    public void setBrowseTime(int fromTime, int toTime, int timeType) {
        setCvTimeValue(SearchField.backupJobTime, fromTime, toTime, timeType);
    }

    /** {@inheritDoc} */
    public void setBcc(String bCC) {
        setValue(SearchField.bcc, bCC);
    }

    public void setCc(String cC) {
        setValue(SearchField.cc, cC);
    }

    /** {@inheritDoc} */
    public void setFrom(String from) {
    	setValue(SearchField.from, from);
    }

    /** {@inheritDoc} */
    public void setSubject(String subject) {
        setValue(SearchField.subject, subject);
    }

    /** {@inheritDoc} */
    public void setReceiveDate(int fromTime, int toTime, int timeType) {
    	setCvTimeValue(SearchField.receivedTime, fromTime, toTime, timeType);
    }

    /** {@inheritDoc} */
    public void setTo(String to) {
        setValue(SearchField.to, to);
    }

    /** {@inheritDoc} */
    public void setAttachmentName(String attachmentName) {
        setValue(SearchField.attachment, attachmentName);
    }

    @Override
    public void setContentStrings(String contentToSearch) {
        contentString = contentToSearch;
    }

    @Override
    public void setModifiedDate(int fromTime, int toTime, int timeType) {
    	setCvTimeValue(SearchField.modifiedTime, fromTime, toTime, timeType);
    }

    @Override
    public void setFolderPath(String folderPath) {
    	setValue(SearchField.folder, folderPath);
    }

    @Override
    public void setNamePattern(String namePattern) {
		setValue(SearchField.fileName, namePattern);
    }

    @Override
    public void setLanguage(String language) {
        this.language = language;
    }

    /** {@inheritDoc} */
    @Override
	public SearchCriteria getFileCriteria() {
        return fileCriteria;
    }

    /** {@inheritDoc} */
    @Override
	public SearchCriteria getEmailCriteria() {
        return emailCriteria;
    }

    /** {@inheritDoc} */
    @Override
	public SearchCriteria getFqlCriteria() {
		return fqlCriteria;
	}

	/** {@inheritDoc} */
    @Override
	public void setEmailCriteria(SearchCriteria emailCriteria) {
        this.emailCriteria = emailCriteria;
    }

    /** {@inheritDoc} */
    @Override
	public void setFileCriteria(SearchCriteria fileCriteria) {
        this.fileCriteria = fileCriteria;
    }

    /** {@inheritDoc} */
    @Override
	public void setFqlCriteria(SearchCriteria fqlCriteria) {
		this.fqlCriteria = fqlCriteria;
	}
    
	@Override
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	@Override
	public void setSampling(int sampling) {
		this.sampling = sampling;
	}

	@Override
	public int getBackupsetId() {
		return backupsetId;
	}

	@Override
	public List<Integer> getClientGroups() {
		return getListValue(clientGroupList);
	}

	@Override
	public List<Integer> getClients() {
		return getListValue(clientList);
	}
	
	/**
	 * A null list yields a fresh empty list that is not stored. Callers that clear and refill the
	 * result, as the inner converter does, change the field only while it is non-null.
	 */
	private List<Integer> getListValue(List<Integer> list) {
		if(list == null) {
			list = new ArrayList<Integer>();
		}
		return list;
	}
	
	@Override
	public List<Integer> getIDAs() {
		return getListValue(idaList);
	}

	@Override
	public void setClientGroups(List clientGroupList) {
		this.clientGroupList = clientGroupList;
	}

	@Override
	public void setClients(List<Integer> clientList) {
		this.clientList = clientList;
	}

	@Override
	public void setIDAs(List<Integer> idaList) {
		this.idaList = idaList;
	}

	@Override
	public String getLanguage() {
		return language;
	}

	@Override
	public int getOptions() {
		return optionsFlag;
	}

	@Override
	public List<String> getOwnerGroupList() {
		return getValueList(SearchField.userGroup);
	}
	
	private List<String> getValueList(SearchField criterion) {
		// Absent fields read as a new empty list. A present value is returned as the stored list
		// itself, not a copy.
		return (searchMap.get(criterion) == null ? new ArrayList() : (List) searchMap.get(criterion));
	}

	@Override
	public List<String> getOwnerList() {
		return getValueList(SearchField.domainUsers);
	}

	@Override
	public List<String> getFileAccessList() {
		return getValueList(SearchField.accesibleUserGroup);
	}

	@Override
	public int getSizeRangeMax() {
		// Reads the "min;max" string written by setSizeRange, or joined from two request values.
		// For example, "10;200" gives 200 here and 10 from getSizeRangeMin.
		String range = (String) searchMap.get(SearchField.folderSize);
		if(range == null) {
			return 0;
		}
		
		List<String> tokens = Arrays.asList(range.split(";"));
		// Anything other than exactly two tokens, such as a lone "500", reads as 0.
		if(tokens.size() != 2) {
			return 0;
		}
		
		return Integer.parseInt(tokens.get(1));
	}

	@Override
	public int getSizeRangeMin() {
		String range = (String) searchMap.get(SearchField.folderSize);
		if(range == null) {
			return 0;
		}
		
		List<String> tokens = Arrays.asList(range.split(";"));
		if(tokens.size() != 2) {
			return 0;
		}
			
		return Integer.parseInt(tokens.get(0));
	}

	@Override
	public void setSizeRange(long min, long max) {
		// A range with both bounds at zero or below is not stored, so a range set earlier stays.
		// For example, setSizeRange(0, 0) leaves an existing "10;200" in place.
		if(min > 0 || max > 0) {
			searchMap.put(SearchField.folderSize, String.valueOf(min) + ";" + String.valueOf(max));
		}
	}

	@Override
	public String getMailSearchFolder() {
		return getValue(SearchField.emailFolder);
	}
	
	@Override
	public void setEmailFolderPath(String mailSearchPath) {
		setValue(SearchField.emailFolder, mailSearchPath);
	}

	@Override
	public List<String> getTags() {
		return getValueList(SearchField.tags);
	}

	@Override
	public void setOwnerGroupList(List<String> ownerGroupList) {
		searchMap.put(SearchField.userGroup, ownerGroupList);
	}

	@Override
	public void setOwnerList(List<String> ownerList) {
		searchMap.put(SearchField.domainUsers, ownerList);
	}

	@Override
	public void setTags(List<String> tagList) {
		searchMap.put(SearchField.tags, tagList);
	}

	@Override
	public boolean isCaseInSensitive() {
		return isCaseInSensitive;
	}

	private boolean isMultiIndexingiDAs() {
		return (GUIMessage.isDMA(context.getAppIdItem().getApplicationId())|| context.getAppIdItem().getApplicationId() == 60);
	}
	
	@Override
	public boolean isMultiIndexSearchSelected() {
		// True if any one condition holds: the user preference is on, the application qualifies in
		// isMultiIndexingiDAs, a backup-job start time is set, or a received-from date is set. For
		// example, backup from-time 0 with received-from 1000 returns true.
		return UserPreferences.instance().isMultiIndexEnabled() || isMultiIndexingiDAs()
			|| getFromTime() > 0 || (getFromTime() <= 0 && getReceiveFromDate() > 0);
	}

	@Override
	public boolean isOldSearch() {
		return oldSearch;
	}

	@Override
	public void setSortBy(String sortField) {
		this.sortBy = sortField;
	}

	@Override
	public int getNamedBackupTime() {
		return getNamedTime(SearchField.backupJobTime);
	}

	@Override
	public int getNamedReceivedTime() {
		return getNamedTime(SearchField.receivedTime);
	}

	@Override
	public int getNamedModifiedTime() {
		return getNamedTime(SearchField.modifiedTime);
	}

	@Override
	public void setFileAccessList(List<String> fileAccessUserList) {
		setValue(SearchField.accesibleUserGroup, fileAccessUserList);
	}

	@Override
	public void setOptions(int insensitive) {
		this.optionsFlag = insensitive;
	}

	@Override
	public boolean getSynonymSearch() {
		return getBoolean("ENABLE_SYNONYM");
	}

	@Override
	public String getSearchJobId() {
		return getValue(SearchField.jobs);
	}

	@Override
	public SearchRequest getSearchRequest() {
		return getSearchRequest(this);
	}
	
	/**
	 * The converter reads criteria from input, but the similarity parameters come from this
	 * instance's rs and similarityType. The constructor relies on that when it rebuilds from
	 * another input.
	 */
	public SearchRequest getSearchRequest(SearchInputImpl input) {
		SearchRequest searchRequest = new SearchRequest();
		
    	DM290StructureConverter converter1 = new DM290StructureConverter(context, input);
    	converter1.populate(searchRequest);
    	// Runs after the converter has filled the request, because it appends to the
    	// query-parameter list of the request's SearchReq90.
    	populateSimilaritySearchParamter(rs, similarityType, searchRequest);

		return searchRequest;
	}
	
	@Override
	public CIEngineSelection getSelectedCIEngine() {
		return ciEngineSelection;
	}

	@Override
	public boolean isExpandUsergroup() {
		return getBoolean("EXPAND_GROUP");
	}

	@Override
	public void setExpandUserGroup(boolean expandUserGroup) {
		setBoolean("EXPAND_GROUP", expandUserGroup);
	}

	@Override
	public boolean getLemmatization() {
		return getBoolean("ENABLE_LEMMATIZATION");
	}
	
	private boolean getBoolean(String key) {
		// A missing key returns false, so an option absent from the request counts as off.
		return optionMap.get(key) == null ? false : new Boolean(optionMap.get(key));
	}

	@Override
	public void setBackupsetId(int backupsetId) {
		this.backupsetId = backupsetId;
	}

	@Override
	public void setCIStateSearchOption(SearchContext.SearchByJobOptions searchByJobOptions) {
		this.searchByJobOptions = searchByJobOptions;
	}

	@Override
	public SearchContext.SearchByJobOptions getCIStateSearchOption() {
		// Null occurs when nothing was set or when getCIStateFromReq found no ciState values.
		if(searchByJobOptions == null) {
			return SearchContext.SearchByJobOptions.INVALID;
		}
		return searchByJobOptions;
	}
	
	@Override
	public void setCaseInSensitive(boolean caseInSensitive) {
	}

	@Override
	public void setLemmatization(boolean lemmatization) {
		setBoolean("ENABLE_LEMMATIZATION", lemmatization);
	}

	@Override
	public void setOwnerGroupBreakDown(int value) {
		// Not in use
	}

	@Override
	public void setOwnerGroupBreakDown(boolean selected) {
		// Not in use
	}

	@Override
	public void setQuerySource(String querySource) {
		// Not in use
	}

	@Override
	public void setSearchJobId(String jobId) {
		setValue(SearchField.jobs, jobId);
	}

	@Override
	public void setSearchJobOption(int option) {
		// Chooses the constant whose ordinal equals option. For example, 0 selects the first
		// constant declared. An option with no matching ordinal leaves the previous selection
		// unchanged.
		for(SearchContext.SearchByJobOptions byJobOption : SearchContext.SearchByJobOptions.values()) {
			if(byJobOption.ordinal() == option) {
				searchByJobOptions = byJobOption;
				break;
			}
		}
	}

	@Override
	public void setSearchPrimarySecondary(String value) {
		// Not in use 
	}

	@Override
	public void setSearchWithinResults(String searchWithin) {
		this.searchWithInResult = searchWithin;
	}

	@Override
	public void setSelectedCIEngine(CIEngineSelection ciEngine) {
		this.ciEngineSelection = ciEngine;
	}
	
	private void populateSimilaritySearchParamter(ResultItem rs, SearchSimilarVals similarityType, SearchRequest searchRequest) {
        // Without a result item no similarity search was requested, so the request is left as the
        // converter built it.
        if(rs == null) {
            return;
        }

		// The result's source object must be a GResultItem, because its document vector becomes
		// the second parameter.
		GResultItem result = (GResultItem) rs.getSrcObject();
        SearchParameters similarParam = new SearchParameters();
        similarParam.setParam(FeatureStringBank.SIMILARITY.toString());
        similarParam.setValue(similarityType.toString());
        ValueType vType = new ValueType();
        vType.setValTyp(ValueDataType.literal);
        similarParam.setValtype(vType);

        // The single NONE modifier goes on the shared ValueType, so both added parameters carry
        // it.
        Modifier modifier = buildModifier(ModifierType.NONE, ModifierValue.NONE, ValueDataType.literal);
        vType.getModifiers().add(modifier);
        similarParam.setValtype(vType);

        SearchParameters docVectorParam = new SearchParameters();
		docVectorParam.setParam(FeatureStringBank.DOCVECTOR.toString());
        docVectorParam.setValue(result.getDocVector());
        docVectorParam.setValtype(vType);

        searchRequest.getSearchReq90().getSearchProcessingInfo().getQueryParams().add(similarParam);
        searchRequest.getSearchReq90().getSearchProcessingInfo().getQueryParams().add(docVectorParam);
	}
	
	@Override
	public void setSortDirection(String sortOrder) {
		sortStyle = sortOrder;
	}

	@Override
	public String getSortDirection() {
		return sortStyle;
	}

	@Override
	public void setSynonymSearch(boolean synonymSearch) {
		setBoolean("ENABLE_SYNONYM", synonymSearch);
	}
	
	private void setBoolean(String key, boolean flag) {
		optionMap.put(key, new Boolean(flag));
	}
	
	/**
	 * Rebuilds the outer object's state from a CVSearchReq. It maps request field names to
	 * SearchField constants and writes values into searchMap, optionMap, entityMap and the outer
	 * setters.
	 */
	class NewDm2MsgToMainCriteria {
		private HashMap<String, SearchField> searchFieldMap;
		private CVSearchGroup entityGroup;
		private SearchInputImpl input;
		
		public NewDm2MsgToMainCriteria(SearchInputImpl input) {
			this.input = input;
		}
		
		/**
		 * Filter groups are read in the order file, email, common, then discovery. When two groups
		 * carry the same field, the later one overwrites the earlier in searchMap. The CI state is
		 * derived only after all filters are read, because it comes from the ciState values just
		 * stored. The entity map is built last, because the entity group is captured during
		 * buildSearchMap.
		 */
		public void populateSearchCriteriaMap(CVSearchReq cvSearchReq) {
			CvAdvancedSearchGroup searchGrp = cvSearchReq.getAdvSearchGrp();
		
			if(searchFieldMap == null) {
				initializeSearchFieldMap();
			}
			
			if (searchGrp.getFileFilter(false) != null){
				buildSearchMap(searchGrp.getFileFilter());
			}
			
			if (searchGrp.getEmailFilter(false) != null){
				buildSearchMap(searchGrp.getEmailFilter());
			}
			if (searchGrp.getCommonFilter(false) != null){
				buildSearchMap(searchGrp.getCommonFilter());
			}
			
			if(searchGrp.getDiscoveryFilter(false) != null) {
				buildSearchMap1(searchGrp.getDiscoveryFilter());
			}
			
			if(cvSearchReq.getSearchProcessingInfo().getQueryParams(false) != null) {
				buildOptionsMap(cvSearchReq.getSearchProcessingInfo().getQueryParams(false));
			}
			SearchInputImpl.this.setBackupsetId(searchGrp.getBackupset().getBackupsetId());
			setClientsAndAgents(searchGrp);
			setClientGroupList(searchGrp.getClientGroups());

			SearchInputImpl.this.setSelectedCIEngine(getCIEngine(cvSearchReq));
			SearchInputImpl.this.setContentStrings(searchGrp.getCvSearchKeyword().getKeyword());
			SearchInputImpl.this.setPageSize(cvSearchReq.getSearchProcessingInfo().getPageSize());
			SearchInputImpl.this.setSampling(cvSearchReq.getSearchProcessingInfo().getSampleSize());
			SearchInputImpl.this.setCIStateSearchOption(getCIStateFromReq());
			
			if(entityGroup != null) {
				buildEntityMap();
			}		
			// The outer object is fully populated before DM2MsgToSearchCriteria receives it
			// together with the search group.
			new DM2MsgToSearchCriteria(input, searchGrp);
		
		}
		
		private SearchContext.SearchByJobOptions getCIStateFromReq() {
			// Reads the ciState list that buildSearchMap or buildSearchMap1 stored as a list
			// field.
			List<String> ciStateList = (List<String>) searchMap.get(SearchField.ciState);
			if(ciStateList != null) {
				// Only the list size decides the option: 7 entries give OFFLINE_CI_SUCCESS, 4 give
				// OFFLINE_CI_ERROR, and any other non-empty size gives OFFLINE_CI_ALL. An empty or
				// absent list returns null.
				if(ciStateList.size() == 7) {
					return SearchContext.SearchByJobOptions.OFFLINE_CI_SUCCESS;
				}
				else if(ciStateList.size() == 4) {
					return SearchContext.SearchByJobOptions.OFFLINE_CI_ERROR;
				}
				else if(ciStateList.size() > 0) {
					return SearchContext.SearchByJobOptions.OFFLINE_CI_ALL;
				}
			}
			return null;
		}

		private CIEngineSelection getCIEngine(CVSearchReq cvSearchReq) {
			CIEngineSelection engineSelection = new CIEngineSelection();
			// Only the first CI server counts. With none, a default CIEngineSelection is returned.
			if(cvSearchReq.getListOfCIServer(false) != null && cvSearchReq.getListOfCIServer(false).size() > 0) {
				CIServer engine = cvSearchReq.getListOfCIServer().get(0);
				// An empty engine ID becomes 0. A non-numeric ID makes Integer.parseInt throw
				// NumberFormatException.
				engineSelection.setCiEngineId(Integer.parseInt(engine.getEngineID().length() == 0 ? "0" : engine.getEngineID()));
				engineSelection.setCiEngineName(engine.getEngineName());
				engineSelection.setUnityServerSelected(engine.getIsUnity());
			}
			return engineSelection;
		}

		private void setClientsAndAgents(CvAdvancedSearchGroup searchGrp) {
			// The client list is cleared first so the request replaces any earlier clients. Every
			// client of every galaxy group is then added, duplicates included.
			SearchInputImpl.this.getClients().clear();
			
			// agent list is taken from the first client only
			boolean isDone = false;
			for(CVGalaxySecurityGroup galaxy : searchGrp.getGalaxyFilter()) {
				for(CVGalaxySecurityClient client : galaxy.getClients()) {
					SearchInputImpl.this.getClients().add(client.getClientId());
					if(!isDone) {
						setIDAList(client.getAppTypeGroups());
						isDone = true;
					}
				}
			}
		}
		
		private void setClientGroupList(List<ClientGroupEntity> clientGroupList) {
			SearchInputImpl.this.getClientGroups().clear();

			for(ClientGroupEntity clientGroup : clientGroupList) {
				SearchInputImpl.this.getClientGroups().add(clientGroup.getClientGroupId());
			}
		}
		
		/**
		 * Each agent id string is parsed as an integer. A non-numeric entry throws
		 * NumberFormatException partway through, leaving the list partly filled.
		 */
		private void setIDAList(List<String> idaList) {
			SearchInputImpl.this.getIDAs().clear();

			for(String ida : idaList) {
				SearchInputImpl.this.getIDAs().add(Integer.parseInt(ida));
			}
		}
		
		/**
		 * LANGUAGE, SORTFIELD and SORT_STYLE go to their setters. Any other parameter becomes a
		 * flag that is true only when its value is exactly "On", so "on" or "ON" are stored as
		 * false. A repeated name keeps its last value.
		 */
		private void buildOptionsMap(List<SearchParameters> querySearchParam){
			for(SearchParameters param:querySearchParam){
				if(param.getParam().equals("LANGUAGE")){
					setLanguage(param.getValue());
				}
				else if(param.getParam().equals("SORTFIELD")) {
					setSortBy(param.getValue());
				}
				else if(param.getParam().equals("SORT_STYLE")) {
					setSortDirection(param.getValue());
				}
				else {
					optionMap.put(param.getParam(), (param.getValue().equals("On") ? new Boolean(true) : new Boolean(false)));
				}
			}
			
		}
		
		private void buildSearchMap(List<CVSearchGroup> searchGroupList){
			for(CVSearchGroup group: searchGroupList){
				// Only groups marked as old criteria are read. Others are skipped entirely,
				// including any entity group among them.
				if(! group.getOldCriteria()) continue;
				String buf;
				
				// The entity group is kept aside for buildEntityMap rather than mapped field by
				// field. If several appear, the last one is used.
				if (group.getGroupId() == GroupName.Entities.getEnumValue()) {
					entityGroup = group;
					continue;
				}
				
				for(FieldValue filter: group.getFilter().getFilters()){
					SearchField criterion = searchFieldMap.get(filter.getField());
					// Field names without a matching SearchCriteriaDef text are ignored.
					if(searchFieldMap.get(filter.getField()) == null){
						continue;
					}
					
					// Inside a File group, EMAIL_SUBJECT values set the file-name pattern instead
					// of the subject.
					if(group.getGroupId() == GroupName.File.getEnumValue() && filter.getField().equals("EMAIL_SUBJECT")) {
						buf = buildString(filter.getFieldValues().getValues());
						searchMap.put(SearchField.fileName, buf);
						continue;
					}
						
					if(isDateSpecificField(criterion)){
						// A date field needs exactly a from value and a to value. Any other count
						// drops the field. The range type is left unset here.
						if(filter.getFieldValues().getValues().size() != 2){
							continue;
						}
						CVTimeRange timeRange = new CVTimeRange();
						timeRange.setFromTime(Integer.parseInt(filter.getFieldValues().getValues().get(0)));
						timeRange.setToTime(Integer.parseInt(filter.getFieldValues().getValues().get(1)));
						searchMap.put(criterion, timeRange);
					}
					else if(isListCase(criterion)) {
						// A negated tag filter ORs 1536 into the options flag and keeps bits
						// already set. For example, options 4 become 1540.
						if(criterion == SearchField.tags && filter.getIntraFieldOp() == IRBooleanOperator.FTNot) {
							SearchInputImpl.this.setOptions(SearchInputImpl.this.getOptions() | 1536);
						}
						// Stores the request's own value list rather than a copy.
						searchMap.put(criterion, filter.getFieldValues().getValues());
					}
					else {
						buf = buildString(filter.getFieldValues().getValues());
						searchMap.put(criterion, buf);
					}
				}
				
			}
		}
		
		private boolean isListCase(SearchField criterion) {
			return criterion == SearchField.tags || criterion == SearchField.domainUsers || criterion == SearchField.userGroup 
				|| criterion == SearchField.accesibleUserGroup || criterion == SearchField.ciState;
		}
		/**
		 * Reads the discovery filters. Unlike buildSearchMap, there is no old-criteria check and
		 * no date handling, so every mapped field is stored as a list or a joined string.
		 */
		private void buildSearchMap1(List<CVDiscoveryFilter> discoveryGroupList){

			String buf;
			for(CVDiscoveryFilter group:discoveryGroupList){
			
				for(FieldValue filter:group.getFilters()){
					
					SearchField criterion = searchFieldMap.get(filter.getField());
					if(searchFieldMap.get(filter.getField()) == null){
						continue;
					}
					
					if(isListCase(criterion))
						searchMap.put(criterion, filter.getFieldValues().getValues());
					else{
						buf = buildString(filter.getFieldValues().getValues());
						searchMap.put(criterion, buf);
					}
					
				}
				
			}
		}
		
		private void buildEntityMap(){
			String buf;
			// Every entity field is stored under its raw request name, whether or not it maps to a
			// SearchField.
			for(FieldValue filter: entityGroup.getFilter().getFilters()){
				buf = buildString(filter.getFieldValues().getValues());
				entityMap.put(filter.getField(), buf);
			}
		}
		
		private boolean isDateSpecificField(SearchField criterion){
			return (criterion == SearchField.receivedTime || criterion  == SearchField.modifiedTime ||
					criterion == SearchField.backupJobTime);
		}
		
		private String buildString(List<String> list){
			// An empty list yields null, which getValue later reports as "".
			if (list.size() == 0) return null;
			
			// Appends each value followed by ";" and then drops the final separator, so ["a","b"]
			// becomes "a;b" and ["x"] becomes "x".
			StringBuffer buf = new StringBuffer();
			for(String s: list)
				buf.append(s + ";");

			return buf.substring(0, buf.length() - 1);
		}
		
		private void initializeSearchFieldMap(){
			searchFieldMap = new HashMap<String, SearchField>();
			for(SearchField criterion : SearchField.values()){
				try {
					// An enum constant is a public static field of its class, so the
					// SearchCriteriaDef annotation can be read through reflection and its text
					// used as the key.
					Field field = criterion.getClass().getField(criterion.name());
					SearchCriteriaDef transKey = field.getAnnotation(SearchCriteriaDef.class);
					searchFieldMap.put(transKey.text(), criterion);
				} 
				catch (Exception e) {
					continue;
				}
			}
		}
		
		
	}

	@Override
	public String getSortBy() {
		return sortBy;
	}

	@Override
	public HashMap<String, String> getEntityGroup() {
		return entityMap;
	}

	@Override
	public void setEntityGroup(HashMap<String, String> entityMap) {
		this.entityMap = entityMap;
	}
	
	/**
	 * Writes the modifier's field and value as the enum constant names, for example "NONE".
	 */
	private Modifier buildModifier(ModifierType type, ModifierValue val, ValueDataType dataType) {
        Modifier m = new Modifier();
        m.setField(type.name());
        m.setValue(val.name());
        m.setValDataType(dataType);
        return m;
    }

	@Override
	public void setSimilaritySearchParamter(ResultItem rs, SearchSimilarVals similarityType) {
		// Only stored here. The parameters are added later, each time getSearchRequest builds a
		// request.
		this.rs = rs;
		this.similarityType = similarityType;
	}

	/**
	 * Returns the live map, so changes made by the caller affect later requests built from this
	 * input.
	 */
	public HashMap<SearchField, Object> getSearchMap() {
		return searchMap;
	}

	public HashMap<String, Boolean> getOptionMap() {
		return optionMap;
	}

	@Override
	public String getCIJobId() {
		return getValue(SearchField.CIJOBID);
	}

	@Override
	public void setCIJobId(String ciJobId) {
		setValue(SearchField.CIJOBID, ciJobId);
	}

	@Override
	public String getVmPattern() {
		return null;
	}

	@Override
	public void setVmPattern(String vmPattern) {
	}

	@Override
	public String getVolumePattern() {
		return null;
	}

	@Override
	public void setVolumePattern(String volumePattern) {
	}

	@Override
	public String getFindGuid() {
		return findGuid;
	}

	@Override
	public void setFindGuid(String findGuid) {
		this.findGuid = findGuid;
	}

	@Override
	public List<Criteria> getCriteriaList() {
		return null;
	}

	@Override
	public void setCriteriaList(List<Criteria> criteriaList) {
	}

	@Override
	public boolean isViewFailedFile() {
		return false;
	}

	@Override
	public void setViewFailedFile(boolean viewFailedFiles) {
		
	}
}
