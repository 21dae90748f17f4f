create table WF_SuperProcess (
    SuperProcessId int IDENTITY NOT NULL,
    jobId bigint,
    ProcessStepId int,
    DeploymentId int,
    ContextId int,
    LoopIndex int,
    State int,
    Started int,
    Completed int,
    Execution ntext,
    Variables ntext,
    primary key (SuperProcessId)
);;
