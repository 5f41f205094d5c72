package com.galvivex.module_travel_guide.activity

import android.content.Context
import com.galvivex.module_travel_guide.room.DataUtil
import com.galvivex.module_travel_guide.room.DiaryBean

/**
 * Stores [diaryBean] in Room: a null id adds a diary with a new id, an existing id replaces that diary.
 * Runs the query on the calling thread, so call it off the main thread.
 */
@Suppress("UNUSED_PARAMETER")
fun saveDiary(diaryBean: DiaryBean, context: Context) {
    DataUtil.insertDiaryBean(diaryBean)
}
