/*
 * Row of diary_table. With id left null, autoGenerate lets Room assign the key on insert. Cover,
 * location and date must be given, while title, record and imgPaths may be null.
 */
package com.galvivex.module_travel_guide.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "diary_table")
data class DiaryBean(
    @ColumnInfo
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,

    @ColumnInfo
    var cover: Int,

    @ColumnInfo
    var title: String?,

    @ColumnInfo
    var record: String?,

    @ColumnInfo
    var imgPaths: String?,

    @ColumnInfo
    var location: String,

    @ColumnInfo
    var date: String
)
