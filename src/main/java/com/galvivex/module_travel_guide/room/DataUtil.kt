/*
 * Wraps the diary DAO in static helpers over one database, which is created from the application
 * when the companion is first used. BaseApplication.application must be set before then, or the !!
 * throws. Each call blocks the calling thread.
 */
package com.galvivex.module_travel_guide.room

import com.lansadex.lib_base.app.BaseApplication

class DataUtil {

    companion object {


        private val diaryBase: DiaryDateBase = DiaryDateBase.getInstance(BaseApplication.application!!)


        private val diaryDao: DiaryDao = diaryBase.diaryDao


        fun insertDiaryBean(diaryBean: DiaryBean) {
            diaryDao.insertDiaryBean(diaryBean);
        }

        fun deleteDiaryBean(diaryBean: DiaryBean) {
            diaryDao.deleteDiaryBean(diaryBean);
        }


        fun queryAllDiaryBean(): List<DiaryBean> {
            return diaryDao.queryAllDiaryBean();
        }

    }
}
