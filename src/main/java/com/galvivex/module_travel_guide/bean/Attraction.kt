package com.galvivex.module_travel_guide.bean

/**
 * One sight of a country: listed in the guide tab and in search results, opened by its url.
 */
data class Attraction(val title: String, val desc: String, val image: String, val url: String)
