package com.galvivex.module_travel_guide.bean

/**
 * 日记封面
 */
class CoverBean(val coverRes: Int, var selected: Boolean)
