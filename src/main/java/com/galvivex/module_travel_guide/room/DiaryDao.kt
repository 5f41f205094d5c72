/*
 * Room DAO for diary_table, with insert, delete and list-all queries.
 */
package com.galvivex.module_travel_guide.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DiaryDao {

    /**
     * REPLACE means that inserting a bean whose id already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDiaryBean(diaryBean: DiaryBean)


    @Delete
    fun deleteDiaryBean(diaryBean: DiaryBean)

    @Query("select * from diary_table")
    fun queryAllDiaryBean(): List<DiaryBean>

}
