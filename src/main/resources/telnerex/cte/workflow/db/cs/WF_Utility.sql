create table WF_Utility (
    UtilityId int IDENTITY NOT NULL,
    LocationId int,
    ClassName ntext,
    ImportType int,
    Modified datetime,
    primary key (UtilityId)
);;
