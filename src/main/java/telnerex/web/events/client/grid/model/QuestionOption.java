/*
 * Serializable description of one option of a question: its ids, title, default flag, option type
 * and value. It also has a custom response, which only its setter fills.
 */
package telnerex.web.events.client.grid.model;

import java.io.Serializable;

public class QuestionOption implements Serializable {
	private static final long serialVersionUID = 1L;
    /**
     * The two ids, questionOptionId and optionId, are set separately and never derived from each
     * other.
     */
    private Integer questionOptionId;
    private Integer optionId;
    private String optionTitle;
    /**
     * isDefault starts false, and with the no-arg constructor every other field starts null.
     */
    private boolean isDefault;
    private String questionOptionType;
    private String optionValue;
    private String customResponse;
    
    public QuestionOption() {}

	/**
	 * customResponse is not a constructor argument and stays null until setCustomResponse is
	 * called.
	 */
	public QuestionOption(Integer questionOptionId, Integer optionId, String optionTitle, boolean isDefault,
			String questionOptionType, String optionValue) {
		super();
		this.questionOptionId = questionOptionId;
		this.optionId = optionId;
		this.optionTitle = optionTitle;
		this.isDefault = isDefault;
		this.questionOptionType = questionOptionType;
		this.optionValue = optionValue;
	}

	public Integer getOptionId() {
		return optionId;
	}

	public void setOptionId(Integer optionId) {
		this.optionId = optionId;
	}

	public String getOptionTitle() {
		return optionTitle;
	}

	public void setOptionTitle(String optionTitle) {
		this.optionTitle = optionTitle;
	}

	/**
	 * The bean accessors are isDefault and setDefault, so under JavaBeans naming the property is
	 * called default, not isDefault.
	 */
	public boolean isDefault() {
		return isDefault;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public Integer getQuestionOptionId() {
		return questionOptionId;
	}

	public void setQuestionOptionId(Integer questionOptionId) {
		this.questionOptionId = questionOptionId;
	}

	public String getQuestionOptionType() {
		return questionOptionType;
	}

	public void setQuestionOptionType(String questionOptionType) {
		this.questionOptionType = questionOptionType;
	}

	public String getOptionValue() {
		return optionValue;
	}

	public void setOptionValue(String optionValue) {
		this.optionValue = optionValue;
	}

	public String getCustomResponse() {
		return customResponse;
	}

	public void setCustomResponse(String customResponse) {
		this.customResponse = customResponse;
	}

}
