package com.galvivex.module_travel_guide.bean

/**
 * 日记封面
 */
class CoverBean()
