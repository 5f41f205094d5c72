package com.galvivex.module_travel_guide.bean

/**
 * One travel guide of a country: shown in the top card or the guide list, opened by its url.
 */
data class Strategy(val title: String, val desc: String, val image: String, val date: String, val url: String)
