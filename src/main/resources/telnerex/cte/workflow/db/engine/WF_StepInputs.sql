create table WF_StepInputs (
    StepId int NOT NULL,
    Inputs ntext,
    primary key (StepId)
);;
