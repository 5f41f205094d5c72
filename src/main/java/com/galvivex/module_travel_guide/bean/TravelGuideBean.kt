/*
 * Groups one country's two images with its strategies and attractions.
 */
package com.galvivex.module_travel_guide.bean

data class TravelGuideBean(val country:String,val norImage:String,val selImage:String,val strategy : List<Strategy>,val attractions:List<Attraction>)
