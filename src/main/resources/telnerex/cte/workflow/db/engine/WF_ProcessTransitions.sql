create table WF_ProcessTransitions (
    ProcessTransitionId int IDENTITY NOT NULL,
    jobId bigint,
    commCellId int,
    TransitionId int,
    SourceProcessStepId int,
    SourceActivity nvarchar(255),
    TargetProcessStepId int,
    TargetStepId int,
    ContextId int,
    Created int,
    primary key (ProcessTransitionId)
);;
