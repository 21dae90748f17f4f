create table WF_ActivitySet (
    ActivitySetId int IDENTITY NOT NULL,
    Name nvarchar(255),
    Description ntext,
    Created datetime,
    Modified datetime,
    primary key (ActivitySetId)
);;
