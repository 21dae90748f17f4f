create table WF_Chunk (
    ChunkId int IDENTITY NOT NULL,
    StepId int,
    jobId bigint,
    commCellId int,
    Chunk varbinary(max),
    Size int,
    Created int,
    Modified int,
    primary key (ChunkId)
);;
