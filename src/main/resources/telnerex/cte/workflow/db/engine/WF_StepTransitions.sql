create table WF_StepTransitions (
    TransitionId int IDENTITY NOT NULL,
    StepId int,
    TargetStepId int,
    SourceActivity nvarchar(255),
    TargetActivity nvarchar(255),
    DisplayName nvarchar(512),
    Status int,
    Value nvarchar(512),
    TransitionIndex int,
    flags int,
    Condition ntext,
    Inputs ntext,
    TransitionXml ntext,
    primary key (TransitionId)
);;
