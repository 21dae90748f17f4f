create table WF_LockObjects (
    objectId int IDENTITY NOT NULL,
    lockId int,
    jobId bigint,
    created int,
    stepId int,
    flags int,
    primary key (objectId)
);;
