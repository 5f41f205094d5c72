/*
 * Builds the two tabs once in onCreate, pairing each bottom label with its fragment, and shows the
 * first. showTab handles every pair in one transaction: the chosen fragment is added on first use
 * and shown after that, and the others are hidden, so each fragment keeps its state between
 * switches.
 */
package com.lansadex.baseproject

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galvivex.module_travel_guide.fragment.TravelGuideFragment
import com.galvivex.module_travel_guide.fragment.TravelRecordFragment

/**
 * The launcher screen: the guide tab and the diary tab, switched by the two labels at the bottom.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var tabs: List<Pair<TextView, Fragment>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tabs = listOf(
            findViewById<TextView>(R.id.tv_tab_guide)!! to TravelGuideFragment(),
            findViewById<TextView>(R.id.tv_tab_record)!! to TravelRecordFragment(),
        )
        tabs.forEach { (label, fragment) -> label.setOnClickListener { showTab(fragment) } }
        showTab(tabs[0].second)
    }

    private fun showTab(shown: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        for ((label, fragment) in tabs) {
            label.isSelected = fragment === shown
            if (fragment === shown) {
                if (fragment.isAdded) transaction.show(fragment) else transaction.add(R.id.fl_tab_content, fragment)
            } else if (fragment.isAdded) {
                transaction.hide(fragment)
            }
        }
        // commitNow applies the change at once, so isAdded is already true when the next tap calls
        // showTab.
        transaction.commitNow()
    }
}
