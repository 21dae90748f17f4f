create table WF_ActivityGroup (
    ActivitySetId int NOT NULL,
    ActivityId int NOT NULL,
    primary key (ActivitySetId, ActivityId)
);;
